/*
 * Singleton that checks and requests this app's Android permissions: runtime groups (phone,
 * storage or media, contacts, call log), overlay windows, notification listener access and writing
 * system settings. The constructor builds the permission arrays once for the running API level.
 * The has* methods test them through checkSelfPermission or platform settings queries and skip
 * empty placeholder entries. The request* methods show the system dialog on their first call;
 * later calls ask again only when a rationale is due and otherwise open a settings screen chosen
 * by createSettingsIntent. Special access is requested by starting settings activities for result
 * with the public request codes, and onRequestPermissionsResult handles denials under
 * REQUEST_CODE_DEFAULT.
 */
package permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.Arrays;

import vch.qqf.common.utils.QfqStringUtil;

public class PermissionHelper {
    /**
     * Used only by requestContactsPermissions; onRequestPermissionsResult acts only on
     * REQUEST_CODE_DEFAULT, so results under this code are left to the caller.
     */
    private static final int REQUEST_CODE_STORAGE = 3;
    public static final int REQUEST_CODE_WRITE_SETTINGS = 4;
    //悬浮窗权限
    public static final int REQUEST_CODE_OVERLAY = 2;
    //通知监听权限
    public static final int REQUEST_CODE_NOTIFICATION = 1;
    //常用权限
    public static final int REQUEST_CODE_DEFAULT = 0;

    /**
     * True until the first storage request is sent. It is shared by
     * requestStorageAndContactsPermissions and requestStoragePermissions, so whichever runs first
     * uses it up. Because the helper is a process-wide singleton and nothing sets the flag back to
     * true, the unconditional dialog happens once per process.
     */
    private boolean storageFirstRequest;
    /**
     * Same role for requestPhonePermissions: the first call goes straight to the system dialog,
     * and later calls check the rationale first.
     */
    private boolean phoneFirstRequest;


    /**
     * Runtime permissions asked for together by requestAllPermissions and asked for again from
     * onRequestPermissionsResult; it may hold an empty-string placeholder that the checks skip.
     */
    private String[] allPermissions;//所有权限
    /**
     * Media permissions on API 33 and later, external storage read and write below that; shared by
     * the storage checks and requests.
     */
    private String[] storagePermissions;
    private String[] contactsPermissions;


    /**
     * Delegates to InstanceHolder, whose static field is created when that class is first
     * initialized, so the instance is built lazily and only once under the JVM's
     * class-initialization locking.
     */
    public static PermissionHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Unlike hasAllPermissions this takes an Activity and does no null or empty-string check, so
     * callers must pass a real permission name.
     */
    private boolean hasPermission(Activity activity, String permission) {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * 仅检查activity是否为null，不做其他处理
     *
     * @param activity Activity
     */
    public void ensureNonNullActivity(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
    }


    private PermissionHelper() {
        storageFirstRequest = true;
        phoneFirstRequest = true;

        // API 33 swaps the two storage slots for media permissions; both variants have seven
        // entries with the placeholder last.
        if (Build.VERSION.SDK_INT >= 33) {
            // The last entry is an empty slot that the constructor fills on API 26 and later.
            // Below that the slot is dropped from the array.
            allPermissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG, ""};

        } else {
            allPermissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG, ""};

        }
        contactsPermissions = new String[]{//通讯录
                Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};
        if (Build.VERSION.SDK_INT >= 33) {
            storagePermissions = new String[]{Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO
            };
        } else {
            storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }

        // Example: on API 33 the seventh slot becomes ANSWER_PHONE_CALLS, giving seven names; on
        // API 24 copyOf trims the array to six names, with no placeholder left.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 填入末尾的空占位项
            allPermissions[allPermissions.length - 1] = Manifest.permission.ANSWER_PHONE_CALLS;
        } else {
            allPermissions = Arrays.copyOf(allPermissions, allPermissions.length - 1);
        }
    }

    public static class InstanceHolder {
        /**
         * Built when InstanceHolder is initialized, which getInstance triggers; the constructor
         * reads Build values, so the arrays match the device it runs on.
         */
        private static PermissionHelper instance = new PermissionHelper();

        private InstanceHolder() {
        }

        public static PermissionHelper getInstance() {
            return instance;
        }
    }

    /**
     * 判断是否有电话权限
     *
     * @param context Context
     * @return 有电话权限时返回true，否则返回false;
     */
    public boolean hasPhonePermissions(Context context) {
        // Below API 26 the third slot stays empty and hasAllPermissions skips it; from API 26 it
        // holds ANSWER_PHONE_CALLS, so three checks run.
        String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, ""};

        if (Build.VERSION.SDK_INT >= 26) {
            permissions[permissions.length - 1] = Manifest.permission.ANSWER_PHONE_CALLS;
        }
        return hasAllPermissions(context, permissions);
    }


    /**
     * 判断是否有通讯录权限
     *
     * @param context Context
     * @return 有通讯录权限时返回true，否则返回false;
     */
    public boolean hasContactsPermissions(Context context) {
        return hasAllPermissions(context, contactsPermissions);
    }

    /**
     * 判断是否有存储及通讯录权限，华为Android 9及以上只判断存储权限
     *
     * @param context Context
     * @return 有权限时返回true，否则返回false;
     */
    public boolean hasStorageAndContactsPermissions(Context context) {
        String[] permissions;
        // On devices matched by isHuaweiAndroid9Plus only storage is checked. Elsewhere the array
        // lists storage (media on API 33+) plus READ_CONTACTS and READ_CALL_LOG, but not
        // WRITE_CONTACTS as hasContactsPermissions does.
        if (isHuaweiAndroid9Plus()) {
            permissions = storagePermissions;
        } else if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG};
        }
        return hasAllPermissions(context, permissions);
    }

    /**
     * 判断是否有存储权限
     *
     * @return 有存储权限时返回true，否则返回false;
     */
    public boolean hasStoragePermissions() {
        // Goes through PermissionUtils, which needs no Context, against the version-specific
        // storagePermissions array.
        return PermissionUtils.isGranted(storagePermissions);
    }

    /**
     * Mirrors requestAllPermissions plus the two special accesses. It returns true only when every
     * non-empty entry of allPermissions is granted, notification listener access is on and
     * canShowOverlay passes. A null context yields false.
     */
    public boolean hasAllRequiredPermissions(Context context) {
        if (context == null) return false;
        // In this branch phone, contacts, listener access and overlay are not checked at all.
        if (isHuaweiAndroid9Plus()) {
            for (String permission : storagePermissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        } else {
            for (String permission : allPermissions) {
                if (permission.equals("")) {
                    //空占位项不检查
                } else {
                    if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
                        return false;
                }
            }
            // The special accesses are queried only after the runtime loop, so any denied runtime
            // permission returns false before these settings lookups run.
            if (isNotificationListenerEnabled(context) && canShowOverlay(context)) {
                return true;
            }
            return false;
        }

    }

    /**
     * The outcome arrives in the Activity's onActivityResult under requestCode; no dialog is
     * shown, and the user changes permissions on the settings screen.
     */
    public void startSettingsIntent(Activity activity, int requestCode) {
        Intent intent = createSettingsIntent(activity);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Same as the Activity overload, but the result goes to the Fragment and the package name and
     * intent resolution use fragment.getContext().
     */
    public void startSettingsIntent(Fragment fragment, int requestCode) {
        Intent intent = createSettingsIntent(fragment.getContext());
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Compares Build.MANUFACTURER case-insensitively and requires API 28 or later; callers use it
     * to narrow which permissions are checked and requested.
     */
    public boolean isHuaweiAndroid9Plus() {
        return "Huawei".equalsIgnoreCase(Build.MANUFACTURER)
                && Build.VERSION.SDK_INT >= 28;
    }

    /**
     * Tries up to three intents, moving to the next only when the PackageManager cannot resolve
     * the previous one: a vendor permission editor for the matching manufacturer, then this app's
     * details page, then the general settings screen.
     */
    private Intent createSettingsIntent(Context context) {

        Intent intent = null;

        // On other manufacturers intent stays null, which sends control straight to the
        // app-details fallback below.
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }

        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            // If even the app details page has no handler, the top-level settings screen is used
            // without checking that it resolves.
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_SETTINGS);
            }
        }
        return intent;
    }


    /**
     * 请求Activity获取常规权限
     *
     * @param activity 请求权限的Activity，不能为NULL
     */
    public void requestAllPermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        // Requests every entry of allPermissions at once, including ones already held; the result
        // comes back under REQUEST_CODE_DEFAULT and so passes through onRequestPermissionsResult.
        ActivityCompat.requestPermissions(activity, allPermissions, REQUEST_CODE_DEFAULT);
    }

    /**
     * 判断是否有所有指定权限，空字符串项不判断
     *
     * @param context Context
     * @return 有指定权限时返回true，否则返回false;
     */
    private boolean hasAllPermissions(Context context, String[] grantPermissions) {
        // An empty array skips the loop and returns true.
        if (context == null || grantPermissions == null) {
            return false;
        }

        for (String permission : grantPermissions) {
            // Empty strings are the placeholders from allPermissions and hasPhonePermissions, and
            // they count as granted.
            if (permission.equals("")) {
                continue;
            }
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 是否有任一权限需要显示申请说明
     */
    private boolean shouldShowRationale(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否有读写设置权限(当前包)
     *
     * @param context Context
     * @return 有权限时true
     */
    public boolean hasWriteSettingsPermission(Context context) {

        if (context == null) return false;

        // Settings.System.canWrite reports WRITE_SETTINGS special access, which is granted on a
        // settings screen rather than through a runtime dialog.
        return Settings.System.canWrite(context);
    }

    /**
     * 判断是否有通知监听权限(当前包)
     *
     * @param context Context
     * @return 有权限时true
     */
    public boolean isNotificationListenerEnabled(Context context) {
        if (context == null) {
            return false;
        }
        // Access counts as on when this package name appears among the enabled listener packages.
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /**
     * 能否显示悬浮窗
     *
     * @param context Context
     * @return true时表示可以显示悬浮窗
     */
    public boolean canShowOverlay(Context context) {
        if (context == null) {
            return false;
        }
        // Build.MANUFACTURER is normalised (null becomes a fixed string, then trimmed) before the
        // case-insensitive match, the same way requestOverlayPermission does it.
        String manufacturer = Build.MANUFACTURER;
        if (null == manufacturer) {
            manufacturer = "UNKNOWN";
        }
        manufacturer = manufacturer.trim();
        if ("vivo".equalsIgnoreCase(manufacturer)) {
            // Up to API 27 only the vendor provider query decides; from API 28 the vendor result,
            // the platform flag and a trial window must all agree.
            if (Build.VERSION.SDK_INT <= 27) {
                return hasIqooFloatWindowPermission(context);
            }
            return hasIqooFloatWindowPermission(context) && Settings.canDrawOverlays(context) && checkOverlayWindowPermission(context);
        }

        // On other devices the platform flag is enough. On API 26 exactly, a false flag is
        // double-checked by adding a window. Example: API 26, canDrawOverlays false but addView
        // succeeds, so the result is true.
        return Settings.canDrawOverlays(context) || (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && checkOverlayWindowPermission(context));
    }

    /**
     * 通过往系统添加一个窗口，判断是否有悬浮窗权限
     */
    private static boolean checkOverlayWindowPermission(Context context) {
        try {
            // Tests the real operation instead of a flag: it adds a zero-size, transparent window
            // that takes no focus or touches, then removes it at once so nothing stays on screen.
            // If the system refuses the window, addView throws and the catch returns false.
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager == null) {
                return false;
            }
            View view = new View(context);
            // Uses TYPE_APPLICATION_OVERLAY from API 26 and TYPE_PHONE below that.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    0,
                    0,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                    //FLAG_NOT_FOCUSABLE 不可聚焦
                    //FLAG_NOT_TOUCHABLE 不接收触摸事件
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    PixelFormat.TRANSPARENT);
            view.setLayoutParams(params);
            windowManager.addView(view, params);
            windowManager.removeView(view);
            return true;
        } catch (Exception e) {
            Log.e("iws", "has SYSTEM_ALERT_WINDOW PermissionForO e:" + e.toString());
            return false;
        }
    }

    /**
     * 判断是否vivo机型，需要单独打开悬浮窗权限
     */
    public boolean isVivoModelWithFloatWindow() {
        String model = Build.MODEL;
        if (QfqStringUtil.isStringEmpty(model)) {
            return false;
        }
        // Spaces are stripped so that a model name reported with spaces matches the space-free
        // entries below; every comparison ignores case.
        model = model.replaceAll(" ", "");
        if ("V1901A".equalsIgnoreCase(model) || "vivoX21".equalsIgnoreCase(model)) {
            return true;
        }
        if ("vivoX21A".equalsIgnoreCase(model) || "vivoX21i".equalsIgnoreCase(model)) {
            return true;
        }
        if ("vivoX20".equalsIgnoreCase(model) || "vivoX20A".equalsIgnoreCase(model)) {
            return true;
        }
        return false;
    }

    /**
     * Looks up this package's row in a vendor content provider, where mode 0 in the first row
     * means allowed. A failed query, a null cursor or no rows all fall back to
     * Settings.canDrawOverlays.
     */
    private static boolean hasVivoFloatWindowPermission(Context context) {
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps");
            cursor = context.getContentResolver().query(uri, null, "pkgname = ?", new String[]{context.getPackageName()}, null);
        } catch (Exception e) {
            // 查询失败时按系统悬浮窗权限判断
        }
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("currentmode");
                int mode = cursor.getInt(index);
                cursor.close();
                return (mode == 0);
            }
            cursor.close();
        }
        return Settings.canDrawOverlays(context);
    }

    /**
     * Same lookup against another vendor provider. When it throws, returns no cursor or finds no
     * row, hasVivoFloatWindowPermission decides, so up to two providers are tried before the
     * platform flag.
     */
    public static boolean hasIqooFloatWindowPermission(Context context) {
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp");
            cursor = context.getContentResolver().query(uri, null, "pkgname = ?", new String[]{context.getPackageName()}, null);
        } catch (Exception e) {
            // 查询失败时改用vivo权限管理判断
        }
        if (cursor != null) {
            cursor.getColumnNames();
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("currentlmode");
                // Example: a row with mode 0 returns true; any other mode returns false without
                // consulting the platform flag.
                int mode = cursor.getInt(index);
                cursor.close();
                return (mode == 0);
            } else {
                cursor.close();
                return hasVivoFloatWindowPermission(context);
            }
        } else {
            return hasVivoFloatWindowPermission(context);
        }
    }

    public void requestOverlayPermission(Activity activity) {
        try {
            // Returns early when overlays already work, so no settings screen opens for nothing.
            if (canShowOverlay(activity)) {
                return;
            }
            String manufacturer = Build.MANUFACTURER;
            if (null == manufacturer) {
                manufacturer = "UNKNOWN";
            }
            manufacturer = manufacturer.trim();
            // For that manufacturer below API 28, or for the models listed in
            // isVivoModelWithFloatWindow, the app permission page from createSettingsIntent opens;
            // other devices get the platform overlay screen for this package. Either way the
            // result arrives under REQUEST_CODE_OVERLAY.
            if ("vivo".equalsIgnoreCase(manufacturer) && (Build.VERSION.SDK_INT < 28 || isVivoModelWithFloatWindow())) {
                startSettingsIntent(activity, REQUEST_CODE_OVERLAY);
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, REQUEST_CODE_OVERLAY);
            }
        } catch (Exception e) {
            // Exceptions, such as no activity handling the intent, are only printed, so the caller
            // gets no signal and must recheck canShowOverlay on return.
            e.printStackTrace();
        }
    }


    public void openNotificationListenerSettings(Activity activity) {
        try {
            // Opens the listener settings only while access is off; the intent carries no package,
            // so the user has to find this app in the list.
            if (!isNotificationListenerEnabled(activity)) {
                activity.startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), REQUEST_CODE_NOTIFICATION);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * 请求Activity获取读写设置权限
     *
     * @param activity 请求权限的Activity，不能为NULL
     */
    public void requestWriteSettings(Activity activity) {
        try {
            // Returns without opening anything when access is already granted; otherwise the user
            // goes to this package's write-settings page and the result comes back under
            // REQUEST_CODE_WRITE_SETTINGS.
            if (hasWriteSettingsPermission(activity)) {
                return;
            }
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, REQUEST_CODE_WRITE_SETTINGS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求Fragment获取读写设置权限
     *
     * @param fragment 请求权限的Fragment，不能为NULL
     */
    public void requestWriteSettings(Fragment fragment) {
        try {
            if (hasWriteSettingsPermission(fragment.getContext())) {
                return;
            }
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            // The package name comes from AppUtils rather than the Fragment's context.
            intent.setData(Uri.parse("package:" + AppUtils.getAppPackageName()));
            fragment.startActivityForResult(intent, REQUEST_CODE_WRITE_SETTINGS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求Activity获取存储及通讯录权限
     *
     * @param activity 请求权限的Activity，不能为NULL
     */
    public void requestStorageAndContactsPermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        ArrayList<String> permissionList = new ArrayList<>();
        // Only missing permissions are added, so the list can be shorter than the full set;
        // storage is tested as a group through hasStoragePermissions, and contacts and call log
        // one by one.
        if (!hasStoragePermissions()) {
            if (Build.VERSION.SDK_INT >= 33) {
                permissionList.add(Manifest.permission.READ_MEDIA_AUDIO);

                permissionList.add(Manifest.permission.READ_MEDIA_VIDEO);

            } else {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);

            }
        }
        // Devices matched by isHuaweiAndroid9Plus are asked for storage only, matching
        // hasStorageAndContactsPermissions.
        if (!isHuaweiAndroid9Plus()) {
            if (!hasPermission(activity, Manifest.permission.READ_CONTACTS)) {
                permissionList.add(Manifest.permission.READ_CONTACTS);
            }

            if (!hasPermission(activity, Manifest.permission.READ_CALL_LOG)) {
                permissionList.add(Manifest.permission.READ_CALL_LOG);
            }
        }
        String[] permissions = permissionList.toArray(new String[permissionList.size()]);
        // The first call shows the dialog and clears the flag. Later calls show it again only if a
        // rationale is due, otherwise they open settings under REQUEST_CODE_DEFAULT. If nothing is
        // missing the array is empty, so on a later call shouldShowRationale is false and settings
        // open.
        if (storageFirstRequest) {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE_DEFAULT);
            storageFirstRequest = false;
        } else {
            if (shouldShowRationale(activity, permissions)) {
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE_DEFAULT);
            } else {
                startSettingsIntent(activity, REQUEST_CODE_DEFAULT);
            }

        }
    }


    /**
     * 请求Activity获取电话权限
     *
     * @param activity 请求权限的Activity，不能为NULL
     */
    public void requestPhonePermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        ArrayList<String> permissionList = new ArrayList<>();
        // Collects only the missing phone permissions; ANSWER_PHONE_CALLS is considered from API
        // 26, as in hasPhonePermissions.
        if (!hasPermission(activity, Manifest.permission.READ_PHONE_STATE)) {
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (!hasPermission(activity, Manifest.permission.CALL_PHONE)) {
            permissionList.add(Manifest.permission.CALL_PHONE);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            if (!hasPermission(activity, Manifest.permission.ANSWER_PHONE_CALLS)) {
                permissionList.add(Manifest.permission.ANSWER_PHONE_CALLS);
            }
        }
        String[] permissions = permissionList.toArray(new String[permissionList.size()]);
        // Follows the same first-call-then-rationale rule as the storage request but with its own
        // flag, so storage and phone prompts don't use up each other's first attempt.
        if (phoneFirstRequest) {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE_DEFAULT);
            phoneFirstRequest = false;
        } else {
            if (shouldShowRationale(activity, permissions)) {
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE_DEFAULT);
            } else {
                startSettingsIntent(activity, REQUEST_CODE_DEFAULT);
            }

        }
    }

    public void requestStoragePermissions(Fragment fragment, int requestCode) {
        // Asks for the whole storage array without filtering out granted entries, and shares
        // storageFirstRequest with the Activity storage request.
        String[] permissions = storagePermissions;
        if (storageFirstRequest) {
            fragment.requestPermissions(permissions, requestCode);
            storageFirstRequest = false;
        } else {
            // Only the first storage permission's rationale state decides between the dialog and
            // the settings screen.
            boolean shouldShowRationale = fragment.shouldShowRequestPermissionRationale(permissions[0]);
            if (shouldShowRationale) {
                fragment.requestPermissions(permissions, requestCode);
            } else {
                startSettingsIntent(fragment, requestCode);
            }

        }
    }


    /**
     * 请求Activity获取通讯录权限
     *
     * @param activity 请求权限的Activity，不能为NULL
     */
    public void requestContactsPermissions(Activity activity) {
        if (activity == null) {
            return;
        }

        // Requests all three contact entries, including WRITE_CONTACTS, under
        // REQUEST_CODE_STORAGE, which onRequestPermissionsResult does not handle.
        ActivityCompat.requestPermissions(activity, contactsPermissions, REQUEST_CODE_STORAGE);
    }


    /**
     * 处理权限请求结果：被拒绝时重新请求，若选择了不再询问则交给拒绝处理
     *
     * @param activity Activity
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (activity == null || grantResults == null) {
            return;
        }
        // Handles only REQUEST_CODE_DEFAULT, which covers requestAllPermissions and the
        // storage-and-contacts and phone requests; an empty grantResults does nothing. The first
        // denied entry decides: if a rationale is due, the full allPermissions set is asked for
        // again, otherwise PermissionDeniedHandler.onPermanentlyDenied is called. The break allows
        // at most one follow-up per result.
        if (requestCode == REQUEST_CODE_DEFAULT && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                        ActivityCompat.requestPermissions(activity, allPermissions, REQUEST_CODE_DEFAULT);
                    } else {
                        PermissionDeniedHandler.onPermanentlyDenied(activity);
                    }
                    break;
                }
            }
        }
    }
}
