// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the view a video renders into (type 1: SurfaceView, otherwise TextureView).
package video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

public class RenderView {

    private final View view;
    private RenderViewCallback callback;

    public RenderView(Context context, int type) {
        if (type == 1) {
            SurfaceView surfaceView = new SurfaceView(context);
            surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    if (callback != null) {
                        callback.surfaceCreated(holder);
                    }
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    if (callback != null) {
                        callback.surfaceDestroyed(holder);
                    }
                }
            });
            view = surfaceView;
        } else {
            TextureView textureView = new TextureView(context);
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    if (callback != null) {
                        callback.onSurfaceTextureAvailable(surface, width, height);
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    if (callback != null) {
                        callback.onSurfaceTextureDestroyed(surface);
                    }
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
            view = textureView;
        }
    }

    public void setCallback(RenderViewCallback callback) {
        this.callback = callback;
    }

    public View getView() {
        return view;
    }
}
