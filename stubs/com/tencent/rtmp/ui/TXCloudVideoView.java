// Stand-in for the Tencent LiteAV player (com.tencent.rtmp.ui), not served by any registry: a view holding the surface the player draws into.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

/**
 * Fills itself with a TextureView and passes its Surface to the one SurfaceCallback when the
 * texture appears or at registration, and null when it is destroyed; onDestroy drops the callback
 * and releases the surface.
 */
public class TXCloudVideoView extends FrameLayout {

    /** 画面可用时回调 */
    public interface SurfaceCallback {
        void onSurface(Surface surface);
    }

    private final TextureView textureView;
    private Surface surface;
    private SurfaceCallback callback;

    public TXCloudVideoView(Context context) {
        super(context);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (callback != null) {
                    callback.onSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                surface = null;
                if (callback != null) {
                    callback.onSurface(null);
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** 播放器绑定画面；已有画面时立即回调 */
    public void setSurfaceCallback(SurfaceCallback callback) {
        this.callback = callback;
        if (callback != null && surface != null) {
            callback.onSurface(surface);
        }
    }

    public void onDestroy() {
        callback = null;
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }
}
