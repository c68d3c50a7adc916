/*
 * Plain mutable holder for a title and subtitle; the fields are public, so the accessors are
 * optional.
 */
package app.model;

public class LabelModel {
    public String subtitle;
    public String title;

    public void setTitle(String label) {
        title = label;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
