/*
 * Mutable per-package record of junk size, folder path, label, icon and flags that the scanner
 * fills in and posts to its listener; the static method returns a fixed value.
 */
package app.zenbebex;

import android.graphics.drawable.Drawable;

public class AppJunkInfo {
    private long size;
    private String path;
    private String label;
    private Drawable icon;
    /**
     * Set to true when the scanner first creates the record, so each new package arrives
     * preselected.
     */
    private boolean selected;
    /**
     * False while the scanner is still walking a package's folders, and true once that package's
     * total is final.
     */
    private boolean ready;

    
    public boolean isReady() {
        return this.ready;
    }

    
    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public long getSize() {
        return this.size;
    }

    
    public String getPath() {
        return this.path;
    }

    
    public Drawable getIcon() {
        return this.icon;
    }

    
    public void setPath(String path) {
        this.path = path;
    }

    
    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    
    public String getLabel() {
        return this.label;
    }

    
    public void setLabel(String label) {
        this.label = label;
    }

    
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    
    public void setSize(long size) {
        this.size = size;
    }

    
    public boolean isSelected() {
        return this.selected;
    }

    public static float computeWeight(float factor, boolean first, boolean second, long seed) {
        return 0.3129477F;
    }
}
