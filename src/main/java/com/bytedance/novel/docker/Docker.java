/*
 * Holds the process-wide set of host-supplied services (logging, network, monitoring, reporting,
 * account, app info, UI, book covers and reader lifecycle) behind one static instance. Until
 * attachDocker is called, getInstance returns a FakeDocker that never ran init, so its service
 * getters return null. attachDocker swaps in the given subclass, runs init with the context and
 * then sets hasInit. init builds each service once through the generate hooks and stores it, and
 * the getters return those stored objects. Debug items are kept keyed by their own key, alongside
 * a list of debug objects.
 */
package com.bytedance.novel.docker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import com.bytedance.novel.proguard.Account;
import com.bytedance.novel.proguard.AppInfo;
import com.bytedance.novel.proguard.BookCoverProxy;
import com.bytedance.novel.proguard.DebugItem;
import com.bytedance.novel.proguard.DebugObject;
import com.bytedance.novel.proguard.LogProxy;
import com.bytedance.novel.proguard.MonitorProxy;
import com.bytedance.novel.proguard.NetworkProxy;
import com.bytedance.novel.proguard.ReaderLifeCycleProxy;
import com.bytedance.novel.proguard.ReportProxy;
import com.bytedance.novel.proguard.UiProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import annotation.ContextTag;

public abstract class Docker {
    @SuppressLint("CI_StaticFieldLeak")
    private static Docker mInstance = new FakeDocker();
    /**
     * Set only after init returns; if init throws, mInstance has already been replaced but hasInit
     * stays false.
     */
    private static boolean hasInit = false;
    public Context app;
    public UiProxy uiProxy;
    private Account accountInfo;
    private AppInfo appInfo;
    private BookCoverProxy bookCoverProxy;
    private LogProxy logProxy;
    private MonitorProxy monitorProxy;
    private NetworkProxy networkProxy;
    private ReaderLifeCycleProxy readerLifeCycleProxy;
    private ReportProxy reportProxy;

    private HashMap<String, DebugItem> debugItems = new HashMap<>();
    private List<DebugObject> debugObjectList = new ArrayList<>();

    public static boolean isHasInit() {
        return hasInit;
    }

    public static void attachDocker(@ContextTag Docker docker, @ContextTag Context app) {
        mInstance = docker;
        docker.init(app);
        hasInit = true;
    }

    public static Docker getInstance() {
        return mInstance;
    }

    public final void addDebugObject(DebugObject debugObject) {
        debugObjectList.add(debugObject);
    }

    @ContextTag
    public ReaderLifeCycleProxy generateReaderLifeCycleProxy() {
        return new ReaderLifeCycleProxy();
    }

    @ContextTag
    public abstract LogProxy generateLogger();

    @ContextTag
    public abstract NetworkProxy generateNetworkProxy();

    @ContextTag
    public abstract MonitorProxy generateMonitor();

    @ContextTag
    public abstract BookCoverProxy generateBookCoverProxy();

    public final MonitorProxy getMonitorProxy() {
        return monitorProxy;
    }

    public final ReportProxy getReportProxy() {
        return reportProxy;
    }

    public final BookCoverProxy getBookCoverProxy() {
        return bookCoverProxy;
    }

    public final ReaderLifeCycleProxy getReaderLifeCycleProxy() {
        return readerLifeCycleProxy;
    }

    public final Context getContext() {
        return app;
    }

    @ContextTag
    public abstract ReportProxy generateReportProxy();

    @ContextTag
    public abstract AppInfo generateAppInfo();

    @ContextTag
    public UiProxy generateUIProxy() {
        // Anonymous subclass whose loadImage only delegates to UiProxy's own implementation.
        return new UiProxy() {
            @Override
            public void loadImage(@ContextTag String imgUrl, @ContextTag ImageView view) {
                super.loadImage(imgUrl, view);
            }
        };
    }

    public void init(@ContextTag Context app) {
        this.app = app;
        this.logProxy = generateLogger();
        this.networkProxy = generateNetworkProxy();
        // getAccount by default returns this same field, which is still null here. Unless a
        // subclass overrides getAccount to supply an account, the accountInfo.init call below
        // throws NullPointerException.
        this.accountInfo = getAccount();
        this.appInfo = generateAppInfo();
        this.reportProxy = generateReportProxy();
        this.monitorProxy = generateMonitor();
        this.readerLifeCycleProxy = generateReaderLifeCycleProxy();
        this.uiProxy = generateUIProxy();
        this.bookCoverProxy = generateBookCoverProxy();

        // Only these four services receive init(app); the others are used just as generated.
        networkProxy.init(app);
        accountInfo.init(app);
        monitorProxy.init(app);
        reportProxy.init(app);
    }

    public final LogProxy getLogProxy() {
        return logProxy;
    }

    public Account getAccount() {
        return accountInfo;
    }

    public final NetworkProxy getNetworkProxy() {
        return networkProxy;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public DebugItem getDebugItem(String sourceClass) {
        return debugItems.get(sourceClass);
    }

    public final List<DebugObject> getDebugObjectList() {
        // Returns a copy, so callers cannot change the registered list through it.
        return new ArrayList<>(debugObjectList);
    }

    public void setItem(DebugItem item) {
        if (item != null) {
            // A later item with the same key replaces the earlier one; null items are ignored.
            debugItems.put(item.getKey(), item);
        }
    }
}
