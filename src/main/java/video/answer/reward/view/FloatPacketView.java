/*
 * Floating packet view that draws above its sibling views. Each constructor chains down to the
 * four-argument one. That constructor inflates the packet layout directly into this MovingView as
 * its parent and sets a translationZ of 10.
 */
package video.answer.reward.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetix.refreshbrush.R;

import annotation.ContextTag;
import annotation.AttributeTag;

import app.core.client.widget.moving.MovingView;

/**
 * Floating packet view on top of MovingView. Its layout is inflated directly into it.
 */
public class FloatPacketView extends MovingView {
    public static boolean isPacketEnabled() {
        return false;
    }

    public static double computeOffset(boolean z, int i, String str, boolean z2) {
        return 0.07807468076370927d;
    }

    public static double computeAlpha(boolean z, boolean z2, float f) {
        return 1.741747285159967E-4d;
    }

    public FloatPacketView(@NonNull @ContextTag Context context) {
        this(context, null);
        computeFlag(0.7681979045544103d);
    }

    public FloatPacketView(@NonNull @ContextTag Context context, @Nullable @AttributeTag AttributeSet attrs) {
        this(context, attrs, 0);
        computeOffset(true, -1062330935, "oost", true);
    }

    public FloatPacketView(@NonNull @ContextTag Context context, @Nullable @AttributeTag AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeFlag(0.8966313541115376d);
    }

    /**
     * The layout is attached to this view, so its children are found through this view, not
     * through a separate root.
     */
    public FloatPacketView(@NonNull @ContextTag Context context, @Nullable @AttributeTag AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeOffset(false, 1101608369, "vtaydxjs", false);
        LayoutInflater.from(context).inflate(R.layout.video_answer_4_view_float_packet, this);
        // translationZ is in pixels and adds to elevation, so siblings with a lower total Z are
        // drawn underneath this view.
        setTranslationZ(10.0f);
    }

    public static boolean computeFlag(double d) {
        return false;
    }
}
