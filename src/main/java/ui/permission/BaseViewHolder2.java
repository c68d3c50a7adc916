/*
 * The base for list-row holders. Each holder builds its view once, tags that view with itself for
 * reuse, and rebinds whenever setData receives a new item.
 */
package ui.permission;

import android.content.Context;
import android.view.View;

public abstract class BaseViewHolder2<T> {

    private final View rootView;
    private T data;
    public Context context;

    public BaseViewHolder2(Context context) {
        this.context = context;
        // createView runs from this constructor before subclass field initializers, and it must
        // return a non-null view because the view is tagged right after.
        rootView = createView();
        rootView.setTag(this);
    }

    public abstract View createView();

    public abstract void bindData();

    public void setData(T data) {
        this.data = data;
        bindData();
    }

    public T getData() {
        return this.data;
    }

    public View getRootView() {
        return rootView;
    }
}
