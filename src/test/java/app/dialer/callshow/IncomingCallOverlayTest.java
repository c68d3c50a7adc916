package app.dialer.callshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ring.dao.MediaRecord;
import cn.app_dialer.library.R;
import record.MediaRecordManager;

/** Job 31: the incoming-call video overlay is added over the call, or reports an error without a show. */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallOverlayTest {

    private final Context context = ApplicationProvider.getApplicationContext();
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
        ShadowWindowManagerImpl wm = (ShadowWindowManagerImpl) shadowOf(context.getSystemService(WindowManager.class));
        return wm.getViews();
    }

    private void saveDefaultShow() throws Exception {
        File video = new File(context.getFilesDir(), "show.mp4");
        video.createNewFile();
        MediaRecord record = new MediaRecord();
        record.setVideoLocalPath(video.getPath());
        MediaRecordManager.getInstance().save(record);
        // Robolectric 的播放器需要知道这段视频
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void defaultShowIsOverlaidAndEndRemovesIt() throws Exception {
        saveDefaultShow();
        FloatingCallView view = newView();

        view.showVideo("13800000000");

        assertEquals(1, overlays().size());
        View overlay = overlays().get(0);
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                ((WindowManager.LayoutParams) overlay.getLayoutParams()).type);
        overlay.findViewById(R.id.end_call).performClick();
        assertTrue(overlays().isEmpty());
        assertEquals("[end]", events.toString());
    }
}
