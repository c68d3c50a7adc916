/*
 * Serializable search result holding matched ShowBean items, labelled groups of ShowBean items, a
 * list of search key strings and a flag for whether another page follows. LabelListBean implements
 * MultiItem so that label groups can sit in a list that mixes item types.
 */
package app.ring.dao;

import java.io.Serializable;
import java.util.List;

import entity.MultiItem;

public class SearchResultBean implements Serializable {


    /**
     * Stays false unless it is set, which reads as no further page.
     */
    private boolean nextPage;
    private List<ShowBean> show;
    private List<LabelListBean> labellist;
    private List<String> searchkeys;

    public List<LabelListBean> getLabellist() {
        return labellist;
    }

    public List<String> getSearchkeys() {
        return searchkeys;
    }

    public List<ShowBean> getShow() {
        return show;
    }

    public boolean isNextPage() {
        return nextPage;
    }

    public void setLabellist(List<LabelListBean> labellist) {
        this.labellist = labellist;
    }

    public void setNextPage(boolean nextPage) {
        this.nextPage = nextPage;
    }

    public void setSearchkeys(List<String> searchkeys) {
        this.searchkeys = searchkeys;
    }

    public void setShow(List<ShowBean> show) {
        this.show = show;
    }

    public static class LabelListBean implements Serializable, MultiItem {
        private String label;
        private List<ShowBean> list;

        public String getLabel() {
            return label;
        }

        public List<ShowBean> getList() {
            return list;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setList(List<ShowBean> list) {
            this.list = list;
        }

        @Override
        public int getItemType() {
            // Every LabelListBean reports this same constant type, whatever its label or contents.
            return 2;
        }

    }


}
