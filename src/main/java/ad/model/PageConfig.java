/*
 * Page display settings split into toolbar, status bar and button blocks, each a nested bean
 * reached through its getter and null until set. The nested classes are inner classes, so creating
 * one needs a PageConfig instance. Only the status bar block has logic: its dark and light
 * accessors depend on each other.
 */
package ad.model;

public class PageConfig {
    private QfqToolbar toolbar;
    private QfqStatusbar statusbar;
    private QfqButtonInfo buttonInfo;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
    }

    public class QfqToolbar {

        private String title;
        /**
         * The status number is stored unchanged; this class gives its values no meaning.
         */
        private int toolbarStatus;

        /**
         * The colour is kept as a string and is not parsed here.
         */
        private String toolbarBgColor;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
        }
    }

    public class QfqStatusbar {

        private boolean isLight; //是否浅色皮肤
        private String statusbarColor;

        // isLight 为 true 时，isDark 才有效
        private boolean isDark;

        private boolean isPenetrable; // 是否穿透

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * When isLight is false this returns true whatever is stored, so isLight false with isDark
         * false still reads as dark; the stored flag matters only when isLight is true.
         */
        public boolean isDark() {
            if (!isLight) {
                return true;
            }

            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        /**
         * setDark(true) clears isLight, after which isDark() returns true through its first
         * branch, while setDark(false) leaves isLight alone. Order matters: setLight(true) after
         * setDark(true) brings light back and the stored dark flag, still true, then applies;
         * setDark(true) after setLight(true) turns light off again.
         */
        public void setDark(boolean dark) {
            if (dark) {
                isLight = false;
            }

            isDark = dark;
        }

        public void setLight(boolean light) {
            isLight = light;
        }

        public void setPenetrable(boolean penetrable) {
            isPenetrable = penetrable;
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
        }
    }

    public class QfqButtonInfo {

        /**
         * All button flags default to false until their setters run.
         */
        private boolean hasBack; //是否显示返回键
        private boolean hasRefresh; // 是否显示刷新按钮
        private boolean hasClose; // 是否显示关闭按钮
        private boolean hasPullToRefresh; // 是否下拉刷新
        private boolean hasInterceptBackBtn;// 是否拦截返回键

        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
        }
    }
}
