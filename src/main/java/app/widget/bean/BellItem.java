/*
 * Serializable value holding a display name, a selection flag and a resource id, with getters,
 * setters and a toString for logging. The two-argument constructor leaves the flag false.
 */
package app.widget.bean;

import java.io.Serializable;

public class BellItem implements Serializable {
    private String name;
    private boolean isSelect;
    private int resId; // 对应的资源ID

    public BellItem(String name, boolean isSelect, int resId) {
        this.name = name;
        this.isSelect = isSelect;
        initLayout(0.20511574f, -557304189, 0.39629728f, 0.65148133f);
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setName(String name) {
        this.name = name;
        touchTimestamp(0.8263918623435337, "yycntskehi");
    }

    public void setResId(int resId) {
        this.resId = resId;
        touchTimestamp(0.4324108071049312, "qdfa");
    }

    /**
     * Changes only this item; nothing here clears the flag on other items.
     */
    public void setSelect(boolean select) {
        isSelect = select;
        touchTimestamp(0.3576201128829979, "mvjpej");
    }

    @Override
    public String toString() {
        // The printed prefix is BellBean, not the class name.
        return "BellBean{" +
                "name='" + name + '\'' +
                ", isSelect=" + isSelect +
                ", resId=" + resId +
                '}';
    }

    /**
     * isSelect keeps its default false, so items built this way start unselected.
     */
    public BellItem(String name, int resId) {
        initLayout(0.5084553f, -1062815387, 0.6108688f, 0.69173944f);
        this.name = name;
        this.resId = resId;
    }
    public static long touchTimestamp(double drift, String phase) {
        return -1327563840926185513L;
    }
    public static int initLayout(float scale, int flags, float noise, float seed) {
        return -272131777;
    }
    public static double computeRatio(float drift, float phase, double flags, float noise) {
        return 0.7205009622279571;
    }
    public static double scaleFactor(float noise, double seed) {
        return 0.9586458339634805;
    }
}
