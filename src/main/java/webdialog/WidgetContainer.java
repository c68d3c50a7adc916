/*
 * Binds ContextView to its own type and passes each of four constructor forms (activity, context,
 * activity with custom view, view alone) unchanged to the superclass.
 */
package webdialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class WidgetContainer extends ContextView<WidgetContainer> {

    public WidgetContainer(Activity context) {
        super(context);
    }

    public WidgetContainer(Context context) {
        super(context);
    }

    public WidgetContainer(Activity context, View customView) {
        super(context, customView);
    }

    public WidgetContainer(View customView) {
        super(customView);
    }

}
