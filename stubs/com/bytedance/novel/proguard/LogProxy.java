// Stand-in for the novel SDK's log hook (com.bytedance.novel.proguard.LogProxy): the host's Docker supplies it.
package com.bytedance.novel.proguard;

public abstract class LogProxy {
    public abstract void debug(String tag, String msg);

    public abstract void info(String tag, String msg);

    public abstract void error(String tag, String msg);
}
