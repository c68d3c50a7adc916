// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.widgetfactory), not served by any registry: makes a widget from its params
package com.bytedance.sdk.dp.proguard.widgetfactory;

import com.bytedance.sdk.dp.DPWidgetParam;
import com.bytedance.sdk.dp.IDPWidget;

public interface WidgetCreator<P extends DPWidgetParam> {

    IDPWidget create(P params);
}
