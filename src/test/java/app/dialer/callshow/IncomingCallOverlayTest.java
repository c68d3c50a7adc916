/*
 * Checks the incoming-call overlay. A saved default show and a test contacts provider are set up,
 * and showing the video for a number adds one overlay window. The overlay shows the caller's name
 * and decoded photo, and the end button removes it. A listener records answer, end and error
 * callbacks in order, so the test can check that only end fired.
 */
package app.dialer.callshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.CacheMemoryStaticUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.dialer.TestKit;
import app.ring.dao.MediaRecord;
import cn.app_dialer.library.R;
import record.MediaRecordManager;

/** The incoming-call video overlay is added over the call, or reports an error without a show. */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallOverlayTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /** 通讯录的替身：来电号码是一位带头像的联系人。 */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // MatrixCursor rejects a row whose length differs from the projection, so the phone
            // query must ask for four columns and the photo query for one.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                // Values line up with the caller's projection by position.
                cursor.addRow(new Object[]{7, "138 0000-0000", "张三", 9L});
            } else {
                ByteArrayOutputStream photo = new ByteArrayOutputStream();
                // An 8×8 bitmap compressed to PNG gives the photo query valid image bytes to
                // decode.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, photo);
                cursor.addRow(new Object[]{photo.toByteArray()});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
    /**
     * Callbacks are appended as they fire, so toString shows their order.
     */
    private final List<String> events = new ArrayList<>();

    private FloatingCallView newView() {
        FloatingCallView view = new FloatingCallView(context);
        view.setListener(new FloatingCallView.CallActionListener() {
            @Override
            public void onAnswerCall() {
                events.add("answer");
            }

            @Override
            public void onEndCall() {
                events.add("end");
            }

            @Override
            public void onError() {
                events.add("error");
            }
        });
        return view;
    }

    private List<View> overlays() {
        // The shadow window manager keeps every view added through it, which is how the overlay is
        // found.
        ShadowWindowManagerImpl wm = (ShadowWindowManagerImpl) shadowOf(context.getSystemService(WindowManager.class));
        return wm.getViews();
    }

    private void saveDefaultShow() throws Exception {
        File video = new File(context.getFilesDir(), "show.mp4");
        // An empty file is enough, because the playback info is registered separately below.
        video.createNewFile();
        MediaRecord record = new MediaRecord();
        record.setVideoLocalPath(video.getPath());
        MediaRecordManager.getInstance().save(record);
        // Robolectric 的播放器需要知道这段视频
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void defaultShowIsOverlaidWithCallerPhotoAndEndRemovesIt() throws Exception {
        saveDefaultShow();
        // Registers the provider under the real contacts authority, so ContactsContract Uris
        // resolve to it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(TestKit.app()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        // Drops any contact list a previous test cached, so this lookup queries the provider
        // above.
        CacheMemoryStaticUtils.remove("CACHE_ALL_CONTACT");
        FloatingCallView view = newView();

        view.showVideo("13800000000");

        // Exactly one window is added for the call.
        assertEquals(1, overlays().size());
        View overlay = overlays().get(0);
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                ((WindowManager.LayoutParams) overlay.getLayoutParams()).type);
        // 联系人的头像经图片加载（后台解码、圆角）回到主线程放进头像
        ImageView avatar = overlay.findViewById(R.id.head_icon);
        // The photo is decoded off the main thread, so the test waits for the drawable instead of
        // reading it at once.
        TestKit.until(() -> avatar.getDrawable() instanceof BitmapDrawable);
        assertEquals("张三", ((TextView) overlay.findViewById(R.id.name_tv)).getText().toString());
        overlay.findViewById(R.id.end_call).performClick();
        // Ending the call removes the overlay window.
        assertTrue(overlays().isEmpty());
        // Only end fired; neither answer nor error was reported.
        assertEquals("[end]", events.toString());
    }
}
