// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.host.core.privacy), not served by any registry: the content privacy settings page
package com.bytedance.sdk.dp.host.core.privacy;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.dp.utils.InnerManager;

public class DPPrivacySettingActivity extends AppCompatActivity {

    public static void launch(String category, String scene) {
        Intent intent = new Intent(InnerManager.getContext(), DPPrivacySettingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("category", category);
        intent.putExtra("scene", scene);
        InnerManager.getContext().startActivity(intent);
    }
}
