// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.profile), not served by any registry: the user-profile component
package com.bytedance.sdk.dp.proguard.profile;

import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.proguard.feed.PlaceholderElement;

public class UserProfileLoader {

    private final IDPWidgetFactory.Callback callback;

    public UserProfileLoader(IDPWidgetFactory.Callback callback) {
        this.callback = callback;
    }

    public void load() {
        if (callback != null) {
            callback.onSuccess(new PlaceholderElement("个人主页"));
        }
    }
}
