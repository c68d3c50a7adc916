/*
 * Holds one page-issued app-run check: package name, operation flag, duration in seconds and page
 * callback name.
 */
package ad.model2;

/**
 * 页面下发的"检查应用运行"任务：包名、时长（秒）、操作标记与页面回调函数名。
 */
public class PackageTask {
    public String pkgName;
    public String opt;
    public int timestamp;
    public String callback;
}
