package app.resource;

/**
 * 资源相关的全局设置。
 */
public class ResourceHelper {

    // 图片加载时给 View 打 tag 用的资源 id
    private static int glideTag;

    public static void setGlideTag(int tagId) {
        glideTag = tagId;
    }
}
