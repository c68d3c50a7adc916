/*
 * Short-lived activity that asks for the phone-state permission and then finishes. It may first
 * start a reward-ad preload for the slot passed in the intent. onCreate reads the slot and preload
 * flag, then either requests the permission or goes straight to onPermissionDone. The permission
 * result routes back to the same method, so the preload path runs whether the permission was
 * granted or denied.
 */
package ad.popup;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.AdRequestManager;
import app.ads.AdSdk;

import codec.StringDecoder;

/**
 * 广告所需权限申请页：申请设备权限，带请求标记时随后预加载该广告位
 */
public class PermissionPromptActivity extends Activity {
    private static final int REQUEST_CODE = 1001;
    private String slot;
    private boolean preload;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The slot and preload flag are read once from the launching intent; a missing boolean
        // extra means no preload.
        slot = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        preload = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_CODE);
        } else {
            onPermissionDone();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this activity's own request code continues; grantResults are not inspected, so a
        // denial still reaches the preload step.
        if (requestCode == REQUEST_CODE) {
            onPermissionDone();
        }
    }

    // 权限处理完毕：按需预加载广告后关闭
    private void onPermissionDone() {
        // A preload needs all three: the flag, a non-empty slot and a loader factory registered
        // with AdSdk. If any is missing, the activity just finishes.
        if (preload && !TextUtils.isEmpty(slot) && AdSdk.getLoaderFactory() != null) {
            AdRequestManager manager = AdSdk.getLoaderFactory().createRequestManager(this);
            if (manager != null) {
                // A null listener means the preload's outcome is not observed here.
                manager.requestRewardAd(slot, null);
            }
        }
        // Reached on every path, so the activity never stays on screen after the permission step.
        finish();
    }
}
