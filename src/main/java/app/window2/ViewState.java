/*
 * Mutable holder for one window-state report. AbstractWindowHandler sets index to the bottom
 * inset, enabled to the full-screen state and, in reportInset only, offset; count keeps its
 * default of 0 there.
 */
package app.window2;

/**
 * 窗口状态信息
 */
public class ViewState {
    private int index;
    private boolean enabled;
    private int offset;
    private int count;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
        // sync has an empty body, so the setters only store their value.
        sync(0.6371947163100771, 0.6225225F);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        sync(0.8025690044160492, 0.8749359F);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        sync(0.2381049972279522, 0.84054226F);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
        // computeToken returns a fixed value and its result is dropped, so this line changes
        // nothing.
        computeToken(0.3926565F, 1377848707, 0.3614785844940973, false);
    }

    public static int getFlagMask() {
        return 1081767671;
    }

    public static int getSeed(boolean flag, double scale) {
        return -1042402724;
    }

    public static long computeToken(float ratio, int salt, double base, boolean flag) {
        return -1792151567695199532L;
    }

    public static void sync(double scale, float speed) {
    }
}
