/*
 * An immutable pair of title and description, set once in the constructor and only read
 * afterwards.
 */
package app.client.core.model;

/**
 * 权限说明页的一项：标题与说明。
 */
public class PermissionItem {

    private final String title;
    private final String desc;

    public PermissionItem(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
