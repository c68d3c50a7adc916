/*
 * Resets this process's animator duration scale to 1 whenever the current scale differs from 1, so
 * animations run at normal speed.
 */
package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Method;

/**
 * 动画工具
 */
public class AnimationUtil {

    /**
     * 系统关闭或缩放了动画时长（开发者选项）时，把本进程的动画时长比例恢复为 1
     */
    public static void fixDurationScale() {
        if (ValueAnimator.getDurationScale() == 1.0f) {
            return;
        }
        try {
            // setDurationScale is not public API, so it is looked up by reflection as a static
            // method and invoked with a null receiver.
            Method method = ValueAnimator.class.getMethod("setDurationScale", float.class);
            method.invoke(null, 1.0f);
        } catch (Throwable e) {
            // 隐藏接口不可用时保持系统设置
        }
    }
}
