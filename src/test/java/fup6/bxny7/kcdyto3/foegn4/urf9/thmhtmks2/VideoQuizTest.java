/*
 * Runs VideoQuizFragment over the content SDK's draw feed after SDK initialization and the info
 * handout. It answers with the option labelled "A" and checks that the backend pays 200, the
 * streak becomes 1 and the fragment's index moves to 1. option finds that label by searching the
 * view tree.
 */
package fup6.bxny7.kcdyto3.foegn4.urf9.thmhtmks2;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import app.cache.Await;
import app.cache.SdkInfoHandout;
import app.elmetix.QuizBackend;

/** The quiz over the content SDK's draw feed pays for a right answer and turns to the next video. */
@RunWith(RobolectricTestRunner.class)
public class VideoQuizTest {

    /**
     * Depth-first, pre-order search that returns the first shown TextView whose text equals the
     * given text. isShown needs the view and every ancestor to be visible, and contentEquals
     * compares characters whatever CharSequence type getText returns.
     */
    private static TextView option(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = option(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void rightAnswerPaysAndTurnsToTheNextVideo() throws Exception {
        // 同意隐私、登录后：广告层开启，内容 SDK 初始化完成
        app.util2.SdkInitializer.initSdk(RuntimeEnvironment.getApplication());
        // The content SDK setup has to finish before the fragment is created; handOutAndAwait
        // blocks until it does.
        SdkInfoHandout.handOutAndAwait();
        // A wrong answer first resets the streak to 0, so the later check for exactly 1 holds
        // whatever earlier tests did.
        QuizBackend.get("video-question/answer?isRight=0");
        int coin = QuizBackend.coin();
        // 每轮第 adshow_per_round 题答对要看广告（这里没有广告填充）：从轮首开始
        MMKV.defaultMMKV().encode("video_show_answer_count", 0);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoQuizFragment fragment = VideoQuizFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = activity.findViewById(android.R.id.content);

        // 内容组件给的答案下标为0，即第一个选项
        Await.until(() -> option(root, "A") != null);
        option(root, "A").performClick();
        // Waits until the balance is exactly 200 above the balance read before the fragment
        // started.
        Await.until(() -> QuizBackend.coinOr(coin) - coin == 200);
        // index is read straight from the fragment; 1 means it has turned to the second video.
        Await.until(() -> fragment.index == 1);
        assertEquals(1, QuizBackend.streak());
        assertEquals(coin + 200, QuizBackend.coin());
    }
}
