// Stand-in for the reader engine's paging hook base (com.bytedance.novel.proguard.PagingHandlerBase).
package com.bytedance.novel.proguard;

public abstract class PagingHandlerBase {
    public void onClientAttached() {
    }

    public void onDataArrived(RenderInterceptData args) {
    }
}
