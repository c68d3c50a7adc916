// Stand-in for ByteDance AppLog (com.bytedance.applog), not served by any registry: the log sink set on InitConfig.
package com.bytedance.applog;

public interface ILogger {

    void log(String msg, Throwable t);
}
