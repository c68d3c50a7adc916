// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: surface events of the render view.
package video;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public interface RenderViewCallback {

    void surfaceCreated(SurfaceHolder holder);

    void surfaceDestroyed(SurfaceHolder holder);

    void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height);

    void onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture);
}
