/*
 * Scales a width and height pair so it fits inside a container while keeping its aspect ratio.
 */
package app.dialer.util;

import android.util.Pair;

/**
 * 尺寸计算
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    /**
     * 把 content 等比缩放到恰好放进 container（宽、高）内
     */
    public static Pair<Integer, Integer> scaleToFit(Pair<Integer, Integer> container, Pair<Integer, Integer> content) {
        // The smaller ratio wins so that both sides fit: a 100x50 container and 200x200 content
        // give min(0.5, 0.25) = 0.25, so the result is 50x50.
        float scale = Math.min(container.first / (float) content.first, container.second / (float) content.second);
        return new Pair<>(Math.round(content.first * scale), Math.round(content.second * scale));
    }
}
