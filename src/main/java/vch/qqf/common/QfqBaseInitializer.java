/*
 * Base for androidx.startup initializers. Each instance adds itself to one static list in create.
 * Two events, privacy confirmed and SDK info ready, are fanned out to every listed instance, and
 * an instance created after an event replays it in create. The lock guards only the list and the
 * stored event state. Callbacks run outside it, on whichever thread called create or a notify
 * method.
 */
package vch.qqf.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * 各功能模块的 androidx.startup 初始化基类。
 * 隐私同意与 SDK 初始化成功两个事件会分发给所有已创建的初始化器；
 * 事件发生后才创建的初始化器在 create 时立即补收。
 */
public abstract class QfqBaseInitializer<T> implements Initializer<T> {

    /**
     * Instances are added and never removed, so they live as long as the process.
     */
    private static final List<QfqBaseInitializer<?>> INITIALIZERS = new ArrayList<>();
    private static boolean privacyConfirmed;
    private static QfqSdkInfo sdkInfo;

    protected Context mContext;

    @Override
    public T create(@NonNull Context context) {
        // The application context is kept when there is one, so an initializer does not hold on to
        // a shorter-lived context.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        boolean confirmed;
        QfqSdkInfo info;
        // Adding this instance and reading the event state happen under one lock. Either a notify
        // call's snapshot already includes this instance, or this create sees the event, so
        // privacy confirmation reaches each instance exactly once.
        synchronized (INITIALIZERS) {
            INITIALIZERS.add(this);
            confirmed = privacyConfirmed;
            info = sdkInfo;
        }
        if (confirmed) {
            onPrivacyConfirm();
        }
        if (info != null) {
            onQfqSdkInitSuccess(info);
        }
        // Initializers built on this base produce no component, so startup records null.
        return null;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // No dependencies are declared, so nothing here orders initializers relative to each
        // other.
        return Collections.emptyList();
    }

    /**
     * 用户同意隐私协议后回调
     */
    public void onPrivacyConfirm() {
    }

    /**
     * SDK 信息就绪后回调
     */
    public abstract void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo);

    /**
     * 通知所有初始化器：用户已同意隐私协议（每个初始化器只收一次）
     */
    public static void notifyPrivacyConfirm() {
        List<QfqBaseInitializer<?>> targets;
        synchronized (INITIALIZERS) {
            if (privacyConfirmed) {
                // Later calls return here, so privacy confirmation is delivered once at most.
                return;
            }
            privacyConfirmed = true;
            // The copy lets callbacks create new initializers without changing the list being
            // looped over, and lets callbacks run outside the lock.
            targets = new ArrayList<>(INITIALIZERS);
        }
        for (QfqBaseInitializer<?> initializer : targets) {
            initializer.onPrivacyConfirm();
        }
    }

    /**
     * 通知所有初始化器：SDK 信息已就绪
     */
    public static void notifySdkInitSuccess(QfqSdkInfo info) {
        List<QfqBaseInitializer<?>> targets;
        synchronized (INITIALIZERS) {
            // Nothing stops repeat calls: each call overwrites the stored info and delivers again
            // to every instance. After a null info, existing instances receive null, but ones
            // created later get no replay.
            sdkInfo = info;
            // 公共服务也持有同一份，支付宝授权等从 QfqService 读取
            QfqService.getInstance().setSdkInfo(info);
            targets = new ArrayList<>(INITIALIZERS);
        }
        for (QfqBaseInitializer<?> initializer : targets) {
            initializer.onQfqSdkInitSuccess(info);
        }
    }
}
