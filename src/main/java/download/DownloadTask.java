/*
 * Plain mutable holder with three public string fields and no checks.
 */
package download;

/**
 * 待安装应用的下载任务：应用名、安装包地址、包名。
 */
public class DownloadTask {
    public String name;
    public String fileAddress;
    public String packageName;
}
