/*
 * Holds the data of an ad-list response: a status, a QTime value, a message and a list of nested
 * ad entries. Each entry carries a type, a url, a banner, a title, content, a width and a height.
 * Both classes are plain getters and setters. Several setters also call a static helper after
 * storing the value. Those helpers ignore their arguments and return a constant, so the calls
 * change no state. Only the nested QfqAdInfo implements Serializable; the outer class does not.
 */
package ad.model;

import java.io.Serializable;
import java.util.List;

/**
 * 返回数据
 */
public class AdListResponse {

    private int status;
    private int QTime;
    private String message;
    /**
     * setModel stores the caller's list reference as is and getModel returns that same reference,
     * so later changes to the list by any holder show through everywhere.
     */
    private List<QfqAdInfo> model;

    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        // The int from logChange is discarded; the fields are already set, so the call does not
        // affect what the getters return.
        AdListResponse.logChange("djjwjo", "tgithqubxg", "gpr", false);
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        AdListResponse.logChange("ggkxskiv", "tftoxg", "ifujmyds", false);
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
        AdListResponse.markDirty();
    }

    public void setStatus(int status) {
        this.status = status;
        AdListResponse.markDirty();
    }

    /**
     * Reads and writes nothing and returns the same float on every call; setQTime and setStatus
     * drop this result.
     */
    public static float markDirty() {
        return 0.9048067F;
    }

    /**
     * The argument is ignored, so every input gives the same result.
     */
    public static float scaleFactor(int value) {
        return 0.66502845F;
    }

    /**
     * All four arguments are ignored and the same int is returned on every call.
     */
    public static int logChange(String tag, String name, String value, boolean flag) {
        return -594296343;
    }

    /**
     * Returns one fixed int whatever flag, text, value or fallback are passed.
     */
    public static int resolveFlags(boolean flag, String text, int value, int fallback) {
        return 658696856;
    }

    /**
     * 广告信息
     */
    public static class QfqAdInfo implements Serializable {
        /**
         * Stays 0 until setType is called, since no constructor sets it.
         */
        private int type;
        private String url;
        private String banner;
        /**
         * 标题
         */
        private String title;
        /**
         * 广告内容
         */
        private String content;
        /**
         * Width and height accept any int, zero and negatives included, because the setters do no
         * range check.
         */
        private int width;
        private int height;

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            // noteBannerScale has an empty body, so this call leaves the entry unchanged.
            QfqAdInfo.noteBannerScale(0.17676002F);
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
            QfqAdInfo.heightRatio(-1999992563662019830L);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
            // The String returned by urlToken is dropped; the stored url is exactly the argument
            // passed in.
            QfqAdInfo.urlToken(2962104738467180826L, false);
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public static void noteBannerScale(float scale) {}

        /**
         * Both arguments are ignored and the same short string is returned on every call.
         */
        public static String urlToken(long seed, boolean flag) {
            return "kxli";
        }

        public static double heightRatio(long seed) {
            return 0.24687046867488371D;
        }
    }


}
