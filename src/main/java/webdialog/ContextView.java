/*
 * Holds a context and an optional custom content view; the self-bounded type parameter lets
 * subclasses name their own concrete type.
 */
package webdialog;

import android.content.Context;
import android.view.View;

/**
 * 持有所在 Context 与可选的自定义内容 View
 */
public class ContextView<T extends ContextView<T>> {
    protected final Context context;
    protected View customView;

    public ContextView(Context context) {
        this.context = context;
    }

    public ContextView(Context context, View customView) {
        this.context = context;
        this.customView = customView;
    }

    public ContextView(View customView) {
        // Takes the context from the view, so a null customView throws NullPointerException.
        this(customView.getContext(), customView);
    }
}
