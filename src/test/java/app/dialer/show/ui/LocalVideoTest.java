/*
 * Registers a content provider under the MediaStore authority that answers every query with the
 * same two video rows, one of them zero bytes. It then hosts the local-video fragment in a plain
 * activity and checks that only the non-empty file becomes a local ShowBean in the LOCAL_VIDEO
 * cache. In the first test the provider is registered and READ_MEDIA_VIDEO is granted before
 * open() attaches the fragment. The second test does neither, and the fragment shows its
 * storage-permission prompt instead of a list.
 */
package app.dialer.show.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.dialer.TestKit;
import app.ring.dao.ShowBean;
import app.ringtone2.WeakCache;
import cn.app_dialer.library.R;

/** The device's videos (MediaStore) are listed as local shows; empty files are left out. */
@RunWith(RobolectricTestRunner.class)
public class LocalVideoTest {

    /** 系统媒体库的替身：两条视频，其中一条 0 字节。 */
    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores the uri, projection, selection and order it is given and always returns
            // these four columns. The _ID values are strings, and the test later expects the id 12
            // as a number.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.SIZE});
            cursor.addRow(new Object[]{"12", "/sdcard/DCIM/a.b.mp4", "a.b.mp4", 2048L});
            // Zero-byte row: the list is expected to hold one item out of these two rows, so this
            // file has to be filtered out.
            cursor.addRow(new Object[]{"13", "/sdcard/DCIM/empty.mp4", "empty.mp4", 0L});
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
     * Adds LocalVideoFragment.newInstance(1) to the content frame with commitNow, so the
     * fragment's views are in place when this returns and findViewById can reach them.
     */
    private FragmentActivity open() {
        TestKit.app();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, LocalVideoFragment.newInstance(1)).commitNow();
        return activity;
    }

    @Test
    public void mediaStoreVideoIsListedAsLocalShow() {
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        org.robolectric.Shadows.shadowOf(TestKit.app()).grantPermissions(android.Manifest.permission.READ_MEDIA_VIDEO);
        RecyclerView list = open().findViewById(R.id.recyclerView);

        // One item out of two cursor rows shows that the zero-byte video was dropped.
        TestKit.until(() -> list.getAdapter().getItemCount() == 1);
        ShowBean show = ((List<ShowBean>) WeakCache.getInstance().get("LOCAL_VIDEO")).get(0);
        assertEquals(12, show.getId());
        // a.b.mp4 is expected to give the title a.b, so only the final extension is stripped and
        // the inner dot stays.
        assertEquals("a.b", show.getTitle());
        assertEquals("/sdcard/DCIM/a.b.mp4", show.getVideo());
        assertTrue(show.isLocalData());
    }

    @Test
    public void withoutStoragePermissionItAsksForIt() {
        FragmentActivity activity = open();

        // No permission was granted in this test, so the get-permission button is visible and the
        // tip text is the storage-permission string.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_get_permission).getVisibility());
        assertEquals(activity.getString(R.string.pub_call_show_storage_permission),
                ((TextView) activity.findViewById(R.id.tv_tips)).getText().toString());
    }
}
