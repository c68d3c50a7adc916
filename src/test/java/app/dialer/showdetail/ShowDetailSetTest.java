/*
 * Opens the detail screen on a list of one ShowBean and works its controls. The heart toggles the
 * like on the backend. The set button downloads a server show and makes it the default call show
 * and ringtone. A permission callback either sets a local show or opens the permission guide.
 * Server shows are read from DialerCache's show index, and local shows are built around an empty
 * file in the app's files directory. open() stores the activity in a field that later steps use
 * for the package name, the content resolver and started intents, so it has to run first.
 */
package app.dialer.showdetail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.cache.Await;
import app.dialer.DialerCache;
import app.dialer.ResultCallback;
import app.dialer.TestKit;
import app.incall.permission.PermissionGuideActivity;
import app.ring.dao.ShowBean;
import app.ring.dao.ShowIndexData;
import cn.app_dialer.library.R;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.liulishuo.filedownloader.services.FileDownloadService;
import manager.ShowManager;

/** The detail page likes a show on the server, and sets a show as the default call show and ringtone. */
@RunWith(RobolectricTestRunner.class)
public class ShowDetailSetTest {

    /**
     * Set by open(). Later steps read the package name, the content resolver and started intents
     * from it.
     */
    private DetailActivity activity;

    /**
     * Wraps DIALER_SHOW_TYPE 1 and the show list under argument_bundle. It lays the list out
     * before returning, because the tests look up the view holder at position 0.
     */
    private RecyclerView open(ArrayList<ShowBean> shows) {
        TestKit.app();
        // Robolectric 的播放器对任何视频都当作 1 秒
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Bundle bundle = new Bundle();
        bundle.putInt("DIALER_SHOW_TYPE", 1);
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", shows);
        activity = Robolectric.buildActivity(DetailActivity.class,
                new Intent().putExtra("argument_bundle", bundle)).setup().get();
        RecyclerView list = activity.findViewById(R.id.detail_recyclerview);
        TestKit.layout(list);
        return list;
    }

    /**
     * Fetches the show index with arguments 2 and 1, waits for the reply, then scans it for the
     * id. error() leaves page null, so only a successful reply can satisfy the wait.
     */
    private static ShowBean serverShow(int id) {
        AtomicReference<ShowIndexData> page = new AtomicReference<>();
        DialerCache.getInstance().fetchShowIndex(2, 1, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData result) {
                page.set(result);
            }

            @Override
            public void error() {
            }
        });
        TestKit.until(() -> page.get() != null);
        for (ShowBean show : page.get().getShow()) {
            if (show.getId() == id) {
                return show;
            }
        }
        // Reached when the page lacks the id, so the test fails here instead of later on a null
        // show.
        throw new AssertionError("no show " + id);
    }

    /**
     * Creates an empty mp4 in the files directory and a ShowBean that is marked local and
     * playable, with a new Star object.
     */
    private ShowBean localShow() throws Exception {
        File video = new File(activityDir(), "local-7.mp4");
        video.createNewFile();
        ShowBean show = new ShowBean();
        show.setId(7);
        show.setTitle("local");
        show.setVideo(video.getPath());
        show.setLocalData(true);
        show.setCanPlay(true);
        show.setStar(new ShowBean.Star());
        return show;
    }

    /**
     * Returns the application context's files directory, not a per-activity one.
     */
    private static File activityDir() {
        return androidx.test.core.app.ApplicationProvider.getApplicationContext().getFilesDir();
    }

    @Test
    public void heartTogglesTheLikeOnTheServer() {
        ShowBean show = serverShow(101);
        boolean liked = show.getStar().isIslike();
        // Expected count after one toggle: one less if the show was already liked, one more if
        // not. For example, a liked show at 12345 becomes 12344.
        long count = show.getStar().getCount() + (liked ? -1 : 1);
        ArrayList<ShowBean> shows = new ArrayList<>();
        shows.add(show);
        RecyclerView list = open(shows);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.anim_heart).performClick();

        // Rereads the server until the like flag flips, because the click alone does not guarantee
        // the change has landed.
        TestKit.until(() -> serverShow(101).getStar().isIslike() != liked);
        assertEquals(count, serverShow(101).getStar().getCount());
        TextView shown = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_like_count);
        // The label shows the count in units of ten thousand with two decimals, after two spaces.
        // For example, 12344 gives "  1.23w".
        assertEquals(String.format("  %.2fw", count / 10000.0), shown.getText().toString());
    }

    /** FileDownloader 的下载服务：Android 按清单绑定它，Robolectric 不绑，这里照样绑上。 */
    private static void bindDownloadService() {
        ComponentName name = new ComponentName(TestKit.app(), FileDownloadService.SeparateProcessService.class);
        // The binder comes from a service Robolectric builds, and it is returned for any bind to
        // this component name.
        IBinder binder = Robolectric.setupService(FileDownloadService.SeparateProcessService.class).onBind(new Intent().setComponent(name));
        shadowOf(TestKit.app()).setComponentNameAndServiceForBindService(name, binder);
    }

    @Test
    public void serverShowDownloadsAndBecomesTheCallShowAndRingtone() throws Exception {
        ShowBean show = serverShow(102);
        // Robolectric 的 MediaExtractor 不读文件：告诉它这条视频带音轨
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(show.getVideo()),
                MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1), new byte[0]);
        ArrayList<ShowBean> shows = new ArrayList<>();
        shows.add(show);
        RecyclerView list = open(shows);
        TestKit.grantCallShowPermissions();
        TestKit.grantWriteSettings();
        bindDownloadService();
        // 应用写进共享存储的文件由系统收进媒体库（Android 11 起由 FUSE 收录），Robolectric 不收：替它登记铃声要写的音频
        File ringtone = new File(Environment.getExternalStorageDirectory(),
                "Download/" + activity.getPackageName() + "/audio/" + show.getTitle() + "-" + show.getId() + ".aac");
        ContentValues indexed = new ContentValues();
        indexed.put(MediaStore.MediaColumns.DISPLAY_NAME, ringtone.getName());
        // Inserting first yields the row's uri, and DATA is added by the update below. The default
        // ringtone must equal this uri by the end of the test.
        Uri audio = activity.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, indexed);
        indexed.put(MediaStore.MediaColumns.DATA, ringtone.getPath());
        activity.getContentResolver().update(audio, indexed, null, null);

        // This single click is what has to lead to all three results checked below.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.setPRingBtn).performClick();

        // 下载进度由 FileDownloader 隔几毫秒送回主线程：边走时钟边等
        Await.until(() -> audio.equals(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE)));
        // The downloaded video must match the served waves.mp4 byte for byte.
        String video = ShowManager.getInstance().getDefaultShow().getVideoLocalPath();
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/media/waves.mp4")), Files.readAllBytes(Paths.get(video)));
        // 铃声是从下载的视频里取出的音轨
        assertEquals("soun", MovieCreator.build(ringtone.getPath()).getTracks().get(0).getHandler());
    }

    @Test
    public void grantedShowBecomesTheDefaultCallShow() throws Exception {
        ShowBean show = localShow();
        ArrayList<ShowBean> shows = new ArrayList<>();
        shows.add(show);
        RecyclerView list = open(shows);
        TestKit.grantCallShowPermissions();
        TestKit.grantWriteSettings();

        ((ShowDetailAdapter) list.getAdapter()).onPermissionGranted();

        // With no download involved, the local show's own file path becomes the default show's
        // video path.
        assertEquals(show.getVideo(), ShowManager.getInstance().getDefaultShow().getVideoLocalPath());
    }

    @Test
    public void withoutPermissionsTheGuideOpensAndNothingIsSet() throws Exception {
        // Saved first so the test can show that the default show is left untouched.
        String previous = ShowManager.getInstance().getDefaultShow().getVideoLocalPath();
        ArrayList<ShowBean> shows = new ArrayList<>();
        shows.add(localShow());
        RecyclerView list = open(shows);

        ((ShowDetailAdapter) list.getAdapter()).onPermissionGranted();

        // No permissions were granted in this test, so the adapter is expected to start
        // PermissionGuideActivity for a result instead of setting the show.
        Intent guide = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PermissionGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(previous, ShowManager.getInstance().getDefaultShow().getVideoLocalPath());
    }
}
