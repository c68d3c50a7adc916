/*
 * Android helpers for copying asset trees to storage, screen size, package and service checks,
 * permission readiness, contact photos and an in-memory contact directory. The directory is the
 * only shared state. queryContacts builds a list of ContactEntry rows and stores it in
 * CacheMemoryStaticUtils under "CACHE_ALL_CONTACT". loadContactsAsync fills it in the background
 * ahead of use, and findContactByPhone reads it, building it first when it is empty.
 */
package app.ringtone2;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.RawContactsEntity;
import android.text.TextUtils;

import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.ring.dao.ContactEntry;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.dialer.ResultCallback;

import permission.PermissionHelper;

public class SystemUtils {
    /**
     * 将src目录下的文件复制到dstDir中
     */
    public static boolean copyAssets(Context context, String src, String dstDir) {
        if (TextUtils.isEmpty(src)) {
            return false;
        }

        try {
            InputStream in = null;
            OutputStream out = null;
            String list[] = context.getAssets().list(src);
            if (list != null && list.length > 0) {
                for (String file : list) {
                    copyAssets(context, src + File.separator + file, dstDir + File.separator + file);
                }
                return true;
            } else {
                // An asset directory with no entries also reaches this branch, and opening it as a
                // file throws, so the call returns false.
                File f = new File(dstDir);
                if (f.exists()) {
                    return true;
                }
                File p = f.getParentFile();
                // Missing parent directories are created first; if that fails, nothing is written.
                if (!p.exists()) {
                    if (!p.mkdirs()) {
                        return false;
                    }
                }

                f = new File(dstDir);
                // 复制文件
                try {
                    in = new BufferedInputStream(context.getAssets().open(src));
                    out = new BufferedOutputStream(new FileOutputStream(f));
                    byte[] buf = new byte[1024];
                    int i;
                    while ((i = in.read(buf)) != -1) {
                        out.write(buf, 0, i);
                    }
                    out.flush();
                    in.close();
                    out.close();
                    return true;
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (Exception ignored) {
                        }
                    }
                    if (out != null) {
                        try {
                            out.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 检测app是否已安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // An unknown package name throws NameNotFoundException, which maps to false.
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 1);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * Builds the contact cache on a background thread; the task ignores its result and any
     * failure, so callers are not told when it finishes.
     */
    public static void loadContactsAsync(final Context context) {
        ThreadUtils.executeBySingle(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() {
                cacheAllContacts(context);
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }
        });
    }

    /**
     * 根据id获取头像
     */
    public static byte[] getContactPhoto(Context context, int contact_id, long raw_contact_id) {
        ContentResolver content_Resolver = context.getContentResolver();
        if (content_Resolver == null) {
            return null;
        }
        byte[] photoBytes = null;
        // raw_contact_id only gates the query and must be positive. Rows are selected by
        // contact_id, the photo MIME type and not-deleted, and DATA15 holds the photo bytes for
        // that type. The first matching row is used, and a missing or empty blob gives null.
        if (raw_contact_id > 0) {
            Cursor c = content_Resolver.query(ContactsContract.RawContactsEntity.CONTENT_URI, new String[]{
                    RawContactsEntity.DATA15
            }, RawContactsEntity.CONTACT_ID + " = ? and " + RawContactsEntity.MIMETYPE + " = ? and " + RawContactsEntity.DELETED + " = ?", new String[]{
                    String.valueOf(contact_id),
                    "vnd.android.cursor.item/photo",
                    "0"
            }, null);
            if (c.moveToNext()) {
                photoBytes = c.getBlob(0);
            }
            c.close();
        }
        if (photoBytes == null || photoBytes.length == 0) {
            return null;
        }
        return photoBytes;
    }

    public static boolean isAllReady(Context context) {
        // True only when PermissionHelper reports storage with contacts, phone state and overlay
        // permission all granted.
        boolean haveStorage = PermissionHelper.getInstance().hasStorageAndContactsPermissions(context);
        boolean havePhoneState = PermissionHelper.getInstance().hasPhonePermissions(context);
        boolean haveOverlay = PermissionHelper.getInstance().canShowOverlay(context);
        if (haveOverlay && havePhoneState && haveStorage) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Matches by substring on running service class names, so names "Push" matches
     * "com.example.PushService". Returns false for an empty list and stops at the first match.
     */
    public static boolean isServiceNameContained(Context context, String names) {
        ActivityManager myManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager
                .getRunningServices(Integer.MAX_VALUE);
        if (runningService == null || runningService.isEmpty()) {
            return false;
        }
        boolean isRunning = false;
        for (int i = 0; i < runningService.size(); i++) {
            String serviceName = runningService.get(i).service.getClassName();
            if (!TextUtils.isEmpty(serviceName) && serviceName.contains(names)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    /**
     * 判断服务是否开启
     */
    public static boolean isServiceRunning(Context c, String mService_name) {
        ActivityManager myManager = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(Integer.MAX_VALUE);

        boolean isRunning = false;
        if (runningService != null) {
            for (ActivityManager.RunningServiceInfo info : runningService) {
                // Needs the exact fully qualified class name, unlike isServiceNameContained, and
                // keeps scanning the list after a match.
                if (mService_name.equals(info.service.getClassName())) {
                    isRunning = true;
                }
            }
        }
        return isRunning;
    }

    /**
     * 获取所有联系人名称，号码，photoID
     */
    public static void cacheAllContacts(Context context) {
        queryContacts(context);
    }

    /**
     * Does nothing without READ_CONTACTS or when the query returns no cursor, which leaves any
     * earlier cache in place. Each phone row becomes one entry, so a contact with two numbers
     * appears twice. The whole cache is replaced once the cursor is closed.
     */
    private static void queryContacts(Context context) {
        ContentResolver mContentResolver = context.getContentResolver();
        if (mContentResolver == null) {
            return;
        }
        // These indexes follow the order of the projection below, so changing one means changing
        // the other.
        int index_ContactID = 0;
        int index_PhoneNumber = 1;
        int index_DisplayName = 2;
        int index_PhotoID = 3;
        if (PermissionUtils.isGranted("android.permission.READ_CONTACTS")) {
            Cursor mCursor = mContentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.PHOTO_ID},
                    null, null, null);
            if (mCursor == null) {
                return;
            }
            List<ContactEntry> mLocalCaches = new ArrayList<ContactEntry>();
            try {
                while (mCursor.moveToNext()) {
                    int _contactId = mCursor.getInt(index_ContactID);
                    String phoneNumber_non = mCursor.getString(index_PhoneNumber);
                    String name = mCursor.getString(index_DisplayName);
                    long photo_id = mCursor.getLong(index_PhotoID);

                    // Spaces and hyphens are removed so numbers compare in one form: "138
                    // 0013-8000" becomes "13800138000". findContactByPhone applies the same rule
                    // to its input.
                    phoneNumber_non = phoneNumber_non.replace(" ", "");
                    String phoneNumber = phoneNumber_non.replace("-", "");
                    mLocalCaches.add(new ContactEntry(_contactId, phoneNumber, name, photo_id));
                }
            } finally {
                mCursor.close();
            }
            CacheMemoryStaticUtils.put("CACHE_ALL_CONTACT", mLocalCaches);
        }
    }

    /**
     * Normalises phoneNumber the same way as queryContacts, then searches the cache on a
     * background thread. If the cache is empty, the background step builds it and returns null,
     * and onSuccess then scans the new cache before reporting, so a first lookup can still find a
     * match. The callback gets the first entry whose number equals the input, or null; onFail
     * calls result.error().
     */
    public static void findContactByPhone(Context context, String phoneNumber, ResultCallback<ContactEntry> result) {
        String phoneNumber_non = phoneNumber.replace(" ", "");
        String phone = phoneNumber_non.replace("-", "");
        ThreadUtils.executeBySingle(new ThreadUtils.Task<ContactEntry>() {
            @Override
            public ContactEntry doInBackground() {
                List<ContactEntry> mLocalCaches = (List<ContactEntry>) CacheMemoryStaticUtils.get("CACHE_ALL_CONTACT");
                if (mLocalCaches == null || mLocalCaches.isEmpty()) {
                    cacheAllContacts(context);
                } else {
                    for (ContactEntry mc : mLocalCaches) {
                        if (phone.equals(mc.getPhone())) {
                            return mc;
                        }
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(ContactEntry e1) {
                if (e1 == null) {
                    List<ContactEntry> mLocalCaches = (List<ContactEntry>) CacheMemoryStaticUtils.get("CACHE_ALL_CONTACT");
                    if (mLocalCaches != null && !mLocalCaches.isEmpty()) {
                        for (ContactEntry mc : mLocalCaches) {
                            if (phone.equals(mc.getPhone())) {
                                result.onSuccess(mc);
                                return;
                            }
                        }
                    }
                }
                result.onSuccess(e1);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFail(Throwable t) {
                result.error();
            }
        });
    }

    public static long stepMarker() {
        return -5774310871300570189L;
    }

    public static long valueMarker(int seed, double ratio, float weight) {
        return -3595993938162694707L;
    }
}
