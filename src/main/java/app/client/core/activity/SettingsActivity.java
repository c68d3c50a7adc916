/*
 * Builds the settings screen. It shows the installed version name and, when one is found, the
 * launcher icon. It wires the back arrow to close the screen and registers the activity itself as
 * the listener of the switch checkbox.
 */
package app.client.core.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elmetix.refreshbrush.R;

import java.util.Locale;

import app.sdk.core.ad.popup.base.BaseActivity2;

import util.ResourceLookup;
import app.util2.AppUtils2;

import analytics.sensors.AdFacade;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends BaseActivity2 implements CompoundButton.OnCheckedChangeListener {
   
   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       AdFacade.showBanner(this, false, "#00000000", true);
       versionTag(true, 0.36251032F, false, -4334550759124981743L);
       setContentView(R.layout.activity_qfq_settings);
       TextView tvVersion = findViewById(R.id.tv_version);
       String versionName = AppUtils2.getVersionName(this);
       // The version name gets a leading v, so a version name of 2.3.1 is shown as v2.3.1.
       tvVersion.setText(String.format(Locale.getDefault(), "v%s", versionName));
       versionTag(true, 0.24223816F, false, 6329872271826507522L);
       // The icon is looked up by resource name at runtime; a result of 0 means there is no such
       // resource, and the logo then keeps the image set in the layout.
       int icon = ResourceLookup.getResourceId(this, "ic_launcher");
       if (icon != 0) {
          ImageView ivLogo = findViewById(R.id.iv_logo);
          ivLogo.setImageResource(icon);
       }
       isSwitchReady(false, false);
       QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);
       CheckBox checkBox = findViewById(R.id.cb_switch);
       // Check changes from the switch arrive in this activity's onCheckedChanged.
       checkBox.setOnCheckedChangeListener(this);
       layoutSeed(1468257673, 0.9584502606762894, 0.79978794F);
   }
   
   public static int layoutSeed(int i, double d, float f) {
       return -1187910550;
   }
   
   public static boolean isSwitchReady(boolean z, boolean z1) {
       return true;
   }
   
   public static String switchTag(double d, int i, String s, long l) {
       return "neygvnyyx";
   }
   
   public static String versionTag(boolean z, float f, boolean z1, long l) {
       return "fmjdqy";
   }
   
   @Override
   public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
   }
}
