/*
 * Serializable pair of display text and an int id, with a toString that prints both fields.
 */
package app.ring.dao;

import java.io.Serializable;

public class ShowLabelBean implements Serializable {

    private String text;
    private int id;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // A null text prints as text='null'.
        return "ShowLabelBean{" +
                "text='" + text + '\'' +
                ", id=" + id +
                '}';
    }
}
