/*
 * Serializable holder for a list of labelled categories, each with an int id, a label string and
 * its own list of ShowBean items. The label is stored raw and is turned into a display title only
 * when it is read through ListBeanX.getLabel.
 */
package app.ring.dao;

import java.io.Serializable;
import java.util.List;

public class ListBean implements Serializable {

    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }
    public static class ListBeanX implements Serializable{
        private int labelid;
        private String label;
        private List<ShowBean> list;


        public int getLabelId() {
            return labelid;
        }

        // Maps short category labels to their display titles
        public String getLabel() {
            // A null label skips the switch, where switching on null would throw, and is returned
            // as null.
            if (label!=null)
            {
                // Nine fixed values map to a longer title; any other label falls through and is
                // returned unchanged.
                switch (label){
                    case "动画":
                        return "热门动画";
                    case "影视":
                        return "影视明星";
                    case "网红":
                        return "网红明星";
                    case "明星":
                        return "网红小姐姐";
                    case "萌宠":
                        return "搞笑萌宠";
                    case "风景":
                        return "最美风景";
                    case "酷炫":
                        return "超炫画质";
                    case "热门":
                        return "来电热搜榜";
                    case "搞笑":
                        return "搞笑有趣";
                }
            }
            return label;
        }

        public List<ShowBean> getList() {
            return list;
        }

        public void setLabelId(int labelid) {
            this.labelid = labelid;
        }

        /**
         * Stores the raw value, so passing getLabel's result back in would store the display title
         * instead.
         */
        public void setLabel(String label) {
            this.label = label;
        }

        public void setList(List<ShowBean> list) {
            this.list = list;
        }

    }



}
