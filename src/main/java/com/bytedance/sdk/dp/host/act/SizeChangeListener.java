/*
 * Callback base whose onSizeChanged does nothing unless a subclass overrides it.
 */
package com.bytedance.sdk.dp.host.act;

public abstract class SizeChangeListener {


    public  void onSizeChanged(int w, int h ){

    }
}
