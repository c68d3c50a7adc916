/*
 * Serializable container for one index page of shows: a list of ShowLabelBean labels, a list of
 * ShowBean items and an isOpenDetail flag. Both lists are stored and returned by reference rather
 * than copied, and they stay null until set.
 */
package app.ring.dao;

import java.io.Serializable;
import java.util.List;

public class ShowIndexData implements Serializable {

    private List<ShowLabelBean> label;
    private List<ShowBean> show;
    private boolean isOpenDetail;

    public List<ShowLabelBean> getLabel() {
        return label;
    }

    public void setLabel(List<ShowLabelBean> label) {
        this.label = label;
    }

    public List<ShowBean> getShow() {
        return show;
    }

    public void setShow(List<ShowBean> show) {
        this.show = show;
    }

    public boolean isOpenDetail() {
        return isOpenDetail;
    }

    public static int computeCode(boolean z, boolean z1) {
        return 1421138834;
    }

    /**
     * The setter drops the is prefix, so JavaBeans tools see this pair as the property openDetail.
     */
    public void setOpenDetail(boolean openDetail) {
        isOpenDetail = openDetail;
        calcWeight(1428232492);
    }

    public static float calcWeight(int i) {
        return 0.89865214F;
    }

    /**
     * Each list prints through its own toString, so every ShowBean inside appears with its fields.
     */
    @Override
    public String toString() {
        return "ShowIndexData{" +
                "label=" + label +
                ", show=" + show +
                ", isOpenDetail=" + isOpenDetail +
                '}';
    }
}
