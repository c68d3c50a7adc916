// Stand-in for the novel SDK's JS handler contract (com.bytedance.novel.proguard.INovelJSHandlerInterface).
package com.bytedance.novel.proguard;

import java.util.ArrayList;

public interface INovelJSHandlerInterface {
    void bindContext(NovelHostContext novelJSContext);

    /** 页面可调用的方法名 */
    ArrayList<String> getSupportName();

    void onEvent(String event, String data);
}
