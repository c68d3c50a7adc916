// Stand-in for the novel SDK's preload item (com.bytedance.novel.proguard.PreloadInfo): a request the channel page may fetch ahead.
package com.bytedance.novel.proguard;

import com.google.gson.JsonObject;
import java.util.Objects;

public class PreloadInfo {
    private final String path;
    private final String method;
    private final JsonObject data;
    private final boolean useCommonParams;

    public PreloadInfo(String path, String method, JsonObject data, boolean useCommonParams) {
        this.path = path;
        this.method = method;
        this.data = data;
        this.useCommonParams = useCommonParams;
    }

    public PreloadInfo(String path, String method, JsonObject data) {
        this(path, method, data, true);
    }

    public String getPath() { return path; }
    public String getMethod() { return method; }
    public JsonObject getData() { return data; }
    public boolean getUseCommonParams() { return useCommonParams; }

    // 作为预加载表的键：路径、方法、参数相同即同一请求
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PreloadInfo)) return false;
        PreloadInfo other = (PreloadInfo) o;
        return Objects.equals(path, other.path) && Objects.equals(method, other.method) && Objects.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, method, data);
    }
}
