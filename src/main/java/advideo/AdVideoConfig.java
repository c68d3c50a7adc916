/*
 * A mutable bean of public fields for one ad slot. setSize records the rendered width and height,
 * and toString turns every field into a JSON text with Gson.
 */
package advideo;

import com.google.gson.Gson;

/**
 * H5 页面要求在指定位置展示的广告：类型（banner、feed 等）、广告位、是否隐藏，展示后回填实际宽高
 */
public class AdVideoConfig {
    public String type;
    public String codeId;
    public String content;
    public boolean hidden;
    public boolean autoPlay;
    public int width;
    public int height;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** 回传给页面的 JSON */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
