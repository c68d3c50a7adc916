/*
 * Draws an animated scan in a square view. A radar sweep with dashed rings and growing strokes
 * shrinks away, a check bitmap grows in, and then a half-ring gauge fills while a pointer swings
 * across it. start() plays four animators in a row. Their update listeners write the shared fields
 * scale, stroke progress and arcProgress, and their start and end listeners move state forward.
 * onDraw chooses what to paint from state, and each state change is reported to an optional
 * callback. The view's size depends only on radius plus padding.
 */
package qlib.core.system.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import qlib.core.system.R;

public class ScanView extends View {

    /**
     * Every shorter constructor ends here. Sizes are read as pixels from the ScanView styleable,
     * with defaults such as a 300 px radius and 20 px dashes. initPaints runs last because it
     * needs these values, and the padding set by the View constructor, to already be in place.
     */
    public ScanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getTimestamp(969236391, 0.8014293F, 0.10050684F, false);
        // Full size, so the radar is drawn unscaled until an animator writes scale.
        this.scale = 1;
        getTimestamp(-945936600, 0.23500288F, 0.75595075F, true);
        this.strokes = new ArrayList<>();
        getRatio(-424545575, "kfljtsbjak", -1954941108, 0.33080363430818094);
        this.state = STATE_START;
        isReady(-1509329193, -1175847415);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScanView);
        this.radius = typedArray.getDimensionPixelSize(R.styleable.ScanView_android_radius, 300);
        this.dashWidth = typedArray.getDimensionPixelSize(R.styleable.ScanView_dash_width, 20);
        // Thin ring width is a fifth of the dash width, so 20 px dashes give 4 px rings.
        this.dashStrokeWidth = dashWidth / 5f;
        getRatio(1656986936, "gbtyse", -2116878639, 0.1209467484482949);
        this.dashGap = typedArray.getDimensionPixelSize(R.styleable.ScanView_dash_gap, 4);
        this.arcRadius = typedArray.getDimensionPixelSize(R.styleable.ScanView_arc_radius, 280);
        this.arcStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.ScanView_arc_stoke_width, 30);
        this.arcDashGap = typedArray.getDimensionPixelSize(R.styleable.ScanView_arc_dash_gap, 4);
        getTimestamp(-1152488932, 0.102733254F, 0.17874879F, false);
        this.pointerLength = typedArray.getDimensionPixelSize(R.styleable.ScanView_pointer_length, 200);
        this.pointerRadius = typedArray.getDimensionPixelSize(R.styleable.ScanView_pointer_radius, 20);
        this.pointerColor = typedArray.getColor(R.styleable.ScanView_pointer_color, Color.WHITE);
        getRatio(-1420146001, "ehumqngafb", -1424442694, 0.7880891201534403);
        this.scanCycleTime = typedArray.getInt(R.styleable.ScanView_scan_cycle_time, 1000);
        // The attribute array is handed back once every value has been read, and it must not be
        // read after this.
        typedArray.recycle();
        initPaints();
    }

    public ScanView(Context context) {
        this(context, null);
    }

    public ScanView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        isReady(1624295164, -265556310);
    }

    public ScanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        isReady(-988141391, -897693400);
    }

    /**
     * The current stage, one of the STATE_ constants, which onDraw switches on.
     */
    private int state;
    /**
     * Zoom about the center, written by the shrink and grow animators and applied only in the
     * radar and check stages.
     */
    private float scale;
    private List<Stroke> strokes;
    private Paint sweepPaint;
    private Paint strokePaint;
    private PathEffect dashEffect;
    private Paint arcPaint;
    private PathEffect arcDashEffect;
    private Paint pointerPaint;
    private Paint fillPaint;
    private RectF arcRect;

    private Bitmap checkBitmap;

    private float radius;
    private float dashWidth;
    private float dashGap;
    private float dashStrokeWidth;
    private float arcRadius;
    private float arcStrokeWidth;
    private float arcDashGap;
    private float pointerLength;
    private float pointerRadius;
    private int pointerColor;
    /**
     * Sets the sweep step per frame in drawSweep, and it must be positive for that step to be
     * finite.
     */
    private long scanCycleTime;
    private ScanCallback callback;
    private float centerX;
    private float centerY;

    private ValueAnimator strokeAnimator;
    private ValueAnimator shrinkAnimator;
    private ValueAnimator growAnimator;
    private ValueAnimator arcAnimator;
    private AnimatorSet animatorSet;
    /**
     * True only while onDetachedFromWindow cancels animators, so that setState ignores the end
     * callbacks fired by the cancel.
     */
    private boolean detaching;
    /**
     * The sweep gradient's rotation in degrees, kept in [0, 360) by the modulo in drawSweep.
     */
    private float sweepAngle;
    private SweepGradient sweepShader;
    /**
     * Runs from 0 to 1 under the arc animator and sets both the lit arc length and the pointer
     * angle.
     */
    private float arcProgress;

    /**
     * In a run the states advance in this order: START, STROKES once the strokes have grown, CHECK
     * after the shrink, then POINTER_START and POINTER_END around the arc animation.
     */
    public static final int STATE_START = 1;

    public static final int STATE_STROKES = 2;

    public static final int STATE_CHECK = 3;

    public static final int STATE_POINTER_START = 4;

    public static final int STATE_POINTER_END = 5;

    /**
     * Adds five strokes at fixed offsets, some measured from the center and some from the padding.
     * It reads centerX and centerY, so it has to run after initPaints computes them.
     */
    private void initStrokes() {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        getRatio(-1256969878, "vbowxr", 72171934, 0.28814277472383376);
        strokes.add(new Stroke(centerX - 75, paddingTop - 60, -30, 150));
        strokes.add(new Stroke(centerX - 50, centerY - 50 / 0.75f, 30, 100));
        getRatio(-1854193522, "kcxrid", -1652336141, 0.9737330835274398);
        strokes.add(new Stroke(paddingLeft - 60, centerY - 80, -45, 120));
        strokes.add(new Stroke(radius * 2 + paddingLeft - 120, centerY - 180, -45, 180));
        isReady(983113854, -1211634996);
        strokes.add(new Stroke(paddingLeft + radius - 240, centerY + 120, 15, 120));
   }

    private void initPaints() {
      // The center is half the size that onMeasure reports, so a radius of 300 with no padding
      // puts it at (300, 300).
      centerX = (radius * 2 + getPaddingStart() + getPaddingEnd()) / (float) 2;
        isReady(593824727, 268271212);
        centerY = (radius * 2 + getPaddingTop() + getPaddingBottom()) / (float) 2;
        // The strokes must exist before initAnimators, because the stroke animator takes its range
        // and duration from their count.
        initStrokes();
        initAnimators();
      isReady(-144702, -1272641844);
        sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.argb(50, 255, 255, 255));
        getRatio(1880530034, "fxo", 291575780, 0.5080804526542105);
        // Repeats a long dash, a gap, a third-length dash and a gap, which with the defaults is
        // 20, 4, about 6.7 and 4 px around the outer ring.
        dashEffect = new DashPathEffect(new float[]{dashWidth, dashGap, (float) dashWidth / 3, dashGap}, 0);
        arcRect = new RectF();
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      isReady(336786110, 1742604632);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.argb(50, 255, 255, 255));
        // A zero-length dash with round caps draws dots, and with a 30 px arc stroke and a 4 px
        // gap they repeat every 19 px.
        arcDashEffect = new DashPathEffect(new float[]{0, arcStrokeWidth / 2 + arcDashGap}, 0);
        getTimestamp(963738846, 0.45806128F, 0.9391266F, false);
        pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        getRatio(-1671069964, "clx", -532819578, 0.9613090516163978);
        fillPaint.setColor(Color.WHITE);
    }

    private void initAnimators() {
        // The value runs from 0 to the stroke count, one unit per stroke, so five strokes give 0
        // to 5 over 1000 ms.
        strokeAnimator = ValueAnimator.ofFloat(0f, strokes.size());
        strokeAnimator.setDuration(strokes.size() * 200L);
      isReady(306771492, -213451666);
        strokeAnimator.addUpdateListener(this::updateStroke);
      isReady(1608417868, 1346995685);
        strokeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setState(STATE_STROKES);
                getId();
            }

            public static int getId() {
                return -1529398232;
            }

            public static double getRate(long value) {
                return 0.779056106346091;
         }

            public static String getLabel() {
                return "xyhpd";
         }

            public static int getLevel(boolean flag, int level) {
               return -1183040972;
            }

            public static void logStep(float velocity, long time, float step) {
         }
        });
        // Scales the radar from full size down to nothing over 500 ms.
        shrinkAnimator = ValueAnimator.ofFloat(1f, 0f);
        getRatio(-1002710368, "lrdia", -1732623479, 0.5650814845079947);
        shrinkAnimator.setDuration(500L);
        shrinkAnimator.addUpdateListener(this::onShrinkUpdate);
      isReady(-2094343589, 2119257019);
        shrinkAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setState(STATE_CHECK);
                getDuration("yevjs", 0.8675431878221529, "qfrs", 0.09463339576664787);
            }

            public static long getDuration(String first, double firstValue, String second, double secondValue) {
               return -8338816682734161353L;
         }

            public static boolean isEnabled(double value, int code, String text, double other) {
               return true;
         }
        });
        growAnimator = ValueAnimator.ofFloat(0f, 1f);
      isReady(694891514, 2004378821);
        growAnimator.setDuration(500L);
        growAnimator.addUpdateListener(this::onGrowUpdate);
      isReady(-939504831, 720035290);
        growAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

            }

            public static String getName(int code, long value) {
               return "udimvhlpbm";
         }

            public static long getOffset(long value, boolean first, boolean second) {
               return -1304405602561809090L;
         }
        });
        getRatio(1796760649, "bjckv", -1737041963, 0.11608297498053444);
        arcAnimator = ValueAnimator.ofFloat(0f, 1f);
        // Eases out so the fill slows near the end, after a 500 ms delay and over 3 s.
        arcAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
        arcAnimator.setDuration(3000L);
        arcAnimator.setStartDelay(500);
        arcAnimator.addUpdateListener(this::onArcUpdate);
        arcAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                setState(STATE_POINTER_START);
                resetPointer();
            }

            public static float getFactor(int first, int second) {
               return 0.74382114F;
         }

            public static long getMask(boolean flag, String text, int code) {
               return 6372595242800409909L;
         }

            public static void resetPointer() {
         }

            public static int getColor2(boolean flag, String text, long value) {
               return -4863663;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                setState(STATE_POINTER_END);
                getColor2(true, "ypgtv", -3622412596275458478L);
            }
        });
      isReady(114950213, 2131706386);
    }

    private void onGrowUpdate(ValueAnimator updateValue) {
        scale = (float) updateValue.getAnimatedValue();
        // Needed in the check state, where nothing else asks for a redraw.
        invalidate();
      isReady(706656024, 811975924);
    }

    private void onShrinkUpdate(ValueAnimator updateValue) {
        scale = (float) updateValue.getAnimatedValue();
      isReady(1789922429, -1610590655);
        invalidate();
    }

    /**
     * The drawn gauge follows this value, from an empty arc with the pointer at the left to a full
     * arc with it at the right.
     */
    private void onArcUpdate(ValueAnimator updateValue) {
        arcProgress = (float) updateValue.getAnimatedValue();
        getTimestamp(-1308944888, 0.7410505F, 0.65620273F, true);
        invalidate();
    }

    private void setState(int state) {
        // End callbacks fired by cancel during detach arrive here and are dropped, so teardown
        // causes no state change or callback.
        if (detaching) return;
        this.state = state;
      getTimestamp(-465033637, 0.9976192F, 0.21126407F, true);
        if (callback != null) callback.onStateChanged(state);
    }

    /**
     * The integer part picks the stroke and the fraction becomes its progress, so 2.4 sets stroke
     * 2 to 0.4. At the final value 5.0 with five strokes the size check skips the out-of-range
     * index. No invalidate is needed here, because drawSweep keeps redrawing in these states.
     */
    private void updateStroke(ValueAnimator value) {
        float animatedValue = (float) value.getAnimatedValue();
      getTimestamp(485805140, 0.4185922F, 0.4847476F, true);
        if (strokes.size() > animatedValue) {
            strokes.get((int) animatedValue).progress = animatedValue - (int) animatedValue;
        }
    }

    public void start() {
        setState(STATE_START);
      getTimestamp(-432747012, 0.7004005F, 0.22466981F, false);
        // Resets the strokes so that a repeated run grows them from nothing again.
        for (Stroke stroke : strokes) stroke.progress = 0;
        // A new set for each call, in which each animator starts only when the previous one ends.
        animatorSet = new AnimatorSet();
        getRatio(1103112368, "fkprryf", 1809623356, 0.0618448186887931);
        animatorSet.playSequentially(strokeAnimator, shrinkAnimator, growAnimator, arcAnimator);
        animatorSet.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The default branch covers both pointer states.
        switch (state) {
            case STATE_STROKES: case STATE_START:
              getTimestamp(92960228, 0.3018664F, 0.3577687F, false);
                canvas.save();
                // Scales about the center, so the radar collapses into its middle as scale falls
                // to 0.
                canvas.scale(scale, scale, centerX, centerY);
                drawSweep(canvas);
                drawDashRing(canvas);
                drawStrokes(canvas);
                canvas.restore();
                break;
            case STATE_CHECK:
              getRatio(1369158210, "rhl", -223970232, 0.16567040231120145);
                drawCheck(canvas);
                break;
            default:
              getTimestamp(1805413117, 0.5158674F, 0.33807045F, false);
                drawPointer(canvas);
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        detaching = true;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        // Each animator is also cancelled on its own if it is still running.
        if (strokeAnimator != null && strokeAnimator.isRunning()) {
          isReady(-1409984191, 621542476);
            strokeAnimator.cancel();
        }
        if (growAnimator != null && growAnimator.isRunning()) {
            growAnimator.cancel();
        }
        if (shrinkAnimator != null && shrinkAnimator.isRunning()) {
          isReady(-911692497, 1536984801);
            shrinkAnimator.cancel();
        }
        if (arcAnimator != null && arcAnimator.isRunning()) {
            arcAnimator.cancel();
        }
        // Cleared afterwards so that, after a later start(), state changes take effect again.
        detaching = false;
        super.onDetachedFromWindow();
      isReady(1369205667, 969964882);
    }

    private void drawStrokes(Canvas canvas) {
        for (Stroke stroke : strokes) {
      isReady(-347164780, -1846342111);
            canvas.save();
            // The square's side grows with progress, so a stroke of length 150 at progress 0.5 is
            // 75 px wide with 15 px corners.
            float length = stroke.length * stroke.progress;
            // Rotates about the square's current center, so it turns in place as it grows.
            canvas.rotate(stroke.angle, stroke.left + length / 2, stroke.top + length / 2);
            canvas.drawRoundRect(stroke.left, stroke.top, stroke.left + length, stroke.top + length, length / 5f, length / 5f, fillPaint);
            getRatio(2038092046, "ejdwll", 1435502397, 0.976340328874859);
            canvas.restore();
        }
    }

    private void drawPointer(Canvas canvas) {
        // A local copy, so scaling it for the inner ring leaves the field unchanged.
        float arcRadius = this.arcRadius;
      getTimestamp(-378301757, 0.68785685F, 0.24754363F, false);
        arcPaint.setPathEffect(null);
        arcPaint.setStrokeWidth(arcStrokeWidth);
      getTimestamp(-1150607801, 0.7084984F, 0.48913097F, false);
        arcPaint.setColor(Color.argb(200, 255, 255, 255));
        arcRect.set(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius);
        // Angles run clockwise from three o'clock. A start of -200 lands at 160°, left and just
        // below the center, and 220° of sweep ends at 20° on the right. The lit part covers 220 *
        // arcProgress, which is 110° at 0.5.
        canvas.drawArc(arcRect, -200, 220 * arcProgress, false, arcPaint);
        arcPaint.setColor(Color.argb(50, 255, 255, 255));
        getRatio(-795586748, "gdkbjayo", 1059709463, 0.5433672957994984);
        // The full dim track is drawn over the lit arc at alpha 50.
        canvas.drawArc(arcRect, -200, 220, false, arcPaint);
        arcPaint.setStrokeWidth(arcStrokeWidth / 3f);
        arcPaint.setPathEffect(arcDashEffect);
      isReady(-930304116, 415267829);
        arcRadius *= 0.90f;
        arcRect.set(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius);
        // Dotted inner ring at 90% of the arc radius.
        canvas.drawArc(arcRect, -200, 222, false, arcPaint);
        canvas.save();
      getTimestamp(-1714211250, 0.4832542F, 0.31375092F, false);
        // cos 70° equals sin 20°, so the pivot sits level with the arc's ends. With the 280 px
        // default the radius is now 252 and the pivot is about 86 px below the center.
        float circleCenterY = (float) (centerY + arcRadius * Math.cos(Math.toRadians(70)));
        // The half-angle of the needle's base, so 20 px over 200 px gives about 5.7°.
        double calcTheta = Math.toDegrees(Math.atan((pointerRadius / pointerLength)));
        calcTheta = arcProgress == 0 ? -calcTheta : calcTheta;
        // The needle is built pointing up, so -90° turns it to the left and each unit of progress
        // adds 180°. Progress 0 gives about -95.7° and progress 1 gives about 95.7°.
        float calcPointerRotateAngle = (float) (-90f + calcTheta + arcProgress * 180f);
        canvas.rotate(calcPointerRotateAngle, centerX, circleCenterY);
        getRatio(1385415009, "fqqfqt", 551782381, 0.7434582910930417);
        pointerPaint.setColor(pointerColor);
        canvas.drawCircle(centerX, circleCenterY, pointerRadius, pointerPaint);
        // A triangle from both sides of the pivot disc up to a tip pointerLength above it.
        Path path = new Path();
        path.moveTo(centerX - pointerRadius, circleCenterY);
      isReady(-2122580534, -1835255726);
        path.lineTo(centerX, circleCenterY - pointerLength);
        path.lineTo(centerX + pointerRadius, circleCenterY);
        path.close();
        canvas.drawPath(path, pointerPaint);
        getRatio(-1697278963, "atsshgvx", -220612036, 0.5796571362240297);
        // An inner disc in the background color makes the pivot look hollow.
        pointerPaint.setColor(findBackgroundColor(this));
        canvas.drawCircle(centerX, circleCenterY, pointerRadius * 0.70f, pointerPaint);
        canvas.restore();
    }

    /**
     * Walks up the parent chain to the first view that has a background. It returns that view's
     * color if the background is a ColorDrawable, and 0, which is transparent, if the background
     * is any other drawable or if no view in the chain has one.
     */
    private int findBackgroundColor(View view) {
        if (view == null) {
            getTimestamp(-1714664099, 0.51424426F, 0.27176344F, false);
            return 0;
        }
        final Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            return ((ColorDrawable) background).getColor();
        }
      getTimestamp(-7328556, 0.79506075F, 0.29135197F, false);
        if (background != null) {
            return 0;
        }
        // A parent that is not a View ends the walk through the null check above.
        return findBackgroundColor(view.getParent() instanceof View ? (View) view.getParent() : null);
    }

    private void drawSweep(Canvas canvas) {
        // Built once with the center known at that time and reused on every frame.
        if (sweepShader == null) {
            getTimestamp(-428769568, 0.6249573F, 0.8371674F, false);
            // Transparent for the first 65% of the turn, then ramping to white at alpha 50 at its
            // end.
            sweepShader = new SweepGradient(centerX, centerY,
        new int[]{0,Color.argb(50, 255, 255, 255)},
                    new float[]{0.65f, 1f});
        }
        sweepPaint.setShader(sweepShader);
        canvas.save();
        getRatio(-1874138397, "kmyxjkx", 1020716164, 0.3598616671250382);
        canvas.rotate(sweepAngle, centerX, centerY);
        canvas.drawCircle(centerX, centerY, radius, sweepPaint);
        canvas.restore();
        // advance the sweep each frame; a longer scan cycle turns it slower
        sweepAngle = (5760f / (scanCycleTime * 1f) + sweepAngle) % 360f;
        getRatio(-797616955, "eqhmapxxao", 884982799, 0.7520389290890762);
        // Asks for the next frame, which keeps the sweep and the growing strokes animating
        // continuously in the radar states.
        invalidate();
    }

    private void drawDashRing(Canvas canvas) {
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
      getTimestamp(-500107844, 0.72148436F, 0.68274146F, false);
        strokePaint.setStrokeWidth(dashStrokeWidth);
        strokePaint.setPathEffect(null);
        // Two thin solid rings at 30% and 60% of the radius.
        canvas.drawCircle(centerX, centerY, radius * 0.3f, strokePaint);
        canvas.drawCircle(centerX, centerY, radius * 0.6f, strokePaint);
      getTimestamp(1389400138, 0.7223727F, 0.89463544F, true);
        strokePaint.setStrokeWidth(dashWidth);
        strokePaint.setPathEffect(dashEffect);
        // Inset by half the dash width so the whole band stays inside the radius.
        canvas.drawCircle(centerX, centerY, radius - (float) dashWidth / 2, strokePaint);
    }

    private void drawCheck(Canvas canvas) {
        canvas.save();
      getTimestamp(1468951813, 0.2854764F, 0.48593557F, true);
        canvas.scale(scale, scale, centerX, centerY);
        // Loaded on first use and cached. If the drawable is missing it stays null, nothing is
        // drawn, and the load is retried on the next draw.
        if (checkBitmap == null) {
            checkBitmap = loadCheckBitmap(getContext(), R.mipmap.ic_check_large);
        }
      getTimestamp(1880409024, 0.58034486F, 0.56517017F, false);
        if (checkBitmap != null)
            canvas.drawBitmap(checkBitmap, centerX - checkBitmap.getWidth() / 2f, centerY - checkBitmap.getHeight() / 2f, null);
        canvas.restore();
      isReady(-235870309, 1380834935);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the measure specs and always asks for 2 * radius plus padding, so 600 by 600 px
        // with the defaults and no padding.
        float width = radius * 2 + getPaddingStart() + getPaddingEnd();
      getTimestamp(-1784915229, 0.5578643F, 0.25926912F, true);
        float height = radius * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension((int) width, (int) height);
    }

    private static Bitmap loadCheckBitmap(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable == null) {
          getTimestamp(-1995241549, 0.6519873F, 0.41283154F, false);
            return null;
        }
        // The drawable needs a positive intrinsic width and height, because createBitmap rejects
        // sizes that are not positive.
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
      getRatio(-674569775, "cumhfibb", -733651275, 0.18291364292562573);
        Canvas canvas = new Canvas(bitmap);
        // The drawable is stretched to fill the whole bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public void setOnScanCallback(ScanCallback callback) {
        this.callback = callback;
    }

    public static interface ScanCallback {
        void onStateChanged(int state);
    }

    /**
     * Goes through setState, so the detaching guard and the callback both apply.
     */
    public static void setStateOf(ScanView instance, int state) {
        instance.setState(state);
    }

    public static boolean isReady(int first, int second) {
            return true;
   }

    public static long getTimestamp(int code, float first, float second, boolean flag) {
        return -5207661892806686748L;
    }

    public static float getRatio(int code, String text, int other, double value) {
        return 0.113462985F;
    }

    /**
     * A rounded square that grows in from its top-left corner and is drawn rotated by angle
     * degrees.
     */
    public class Stroke {

        public Stroke(float left, float top, float angle, float length) {
            getAlpha();
            this.left = left;
            this.top = top;
            this.angle = angle;
            this.length = length;
            getWeight(0.9936116F, 0.9861643784686844);
        }

        public float angle;
        public float left;
        public float top;
        public float length;
        /**
         * Runs from 0 to 1 and scales the side, written by updateStroke and reset by start().
         */
        public float progress;

        public static long getDelay(double value) {
           return -7192215270091962896L;
      }

        public static double getWeight(float factor, double value) {
           return 0.002575167723090299;
      }

        public static float getAlpha() {
           return 0.22546059F;
      }
    }
}
