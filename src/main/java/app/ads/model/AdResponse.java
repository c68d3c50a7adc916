/*
 * Serializable data holder for an ad reply: a message, a status code, an originality style value
 * and a model whose list carries one QfqActionInfo per ad, each with a type, height, width and
 * content string. Values come in only through setters or the public model field and go out through
 * getters. Nothing is validated or derived from them.
 */
package app.ads.model;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {
    private String message;
    /**
     * Public as well as reachable through getModel and setModel, so code can assign it directly
     * without going through setModel.
     */
    public AdaList model;
    private int status;

    /**
     * Stored exactly as given, with no range check, and 0 until setOriginalityStyle is called.
     */
    private int originalityStyle;
    public int getOriginalityStyle() {
        return originalityStyle;
    }
    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        scoreWeight("hucdeasavs", 6443287330754775404L, 4912636646509007478L);
    }

    public AdaList getModel() {
        return model;
    }

    public void setModel(AdaList model) {
        this.model = model;
        labelForState(true, -369342396);
    }

    /**
     * A non-static inner class, so each AdaList must be created from an enclosing AdResponse
     * instance, as in response.new AdaList().
     */
    public class AdaList implements Serializable {
        /**
         * Null until setAdsList runs. The caller's list reference is stored without a copy, so
         * later changes to that list show through getAdsList.
         */
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
        }

        public static long defaultTimestamp() { return 3807549817651674074L; }

        /**
         * Ignores all four arguments and returns one fixed value, so every call gives the same
         * rank.
         */
        public static int computeRank(float weight, String label, int index, float score) { return 690209285; }

        public static String emptyLabel() { return ""; }

        public static int scaleToInt(double scale) { return 373309151; }

        public static int hashKey(String key, long seed) { return 369142262; }
    }

    /**
     * Also an inner class tied to an enclosing AdResponse. Its ints default to 0 and content to
     * null until their setters run.
     */
    public class QfqActionInfo implements Serializable {
        private int type;
        private int height;
        private int width;
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
            applyAlpha(0.23471123F);
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
            formatSize(94100437, 0.5680858F);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            applyAlpha(0.44365972F);
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        /**
         * Returns the same fixed string whatever size and scale are passed.
         */
        public static String formatSize(int size, float scale) { return "ftstxma"; }

        public static float ratioValue(double ratio) { return 0.71845454F; }

        public static void applyAlpha(float alpha) { }

        public static int mixColor(int color, float alpha, int other) { return 334772643; }

        public static String emptyText() { return ""; }
    }

    /**
     * Returns one constant for any combination of inputs.
     */
    public static long computeSeed(float a, float b, long seed, int count) { return -8788812996262114443L; }

    public static float scoreWeight(String key, long a, long b) { return 0.7487408F; }

    public static String labelForState(boolean flag, int state) { return "iopvchelo"; }

    public static void touchTimestamp(long timestamp, boolean flag) { }
}
