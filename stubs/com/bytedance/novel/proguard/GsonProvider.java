// Stand-in for the novel SDK's shared Gson (com.bytedance.novel.proguard.GsonProvider).
package com.bytedance.novel.proguard;

import com.google.gson.Gson;

public class GsonProvider {
    public static final Gson gson = new Gson();

    public static Gson getGson() { return gson; }

    public static Gson gson() { return gson; }
}
