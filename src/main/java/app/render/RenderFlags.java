/*
 * Holds a compile-time constant that keeps render debugging switched off.
 */
package app.render;

public class RenderFlags {
    public static final boolean DEBUG_ENABLED = false;
}
