// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: a short drama
package com.bytedance.sdk.dp;

public class DPDrama {

    public long id;
    public String title;
    public String coverImage;
    /** 0 连载中，1 已完结 */
    public int status;
    public int total;
    /** 当前集 */
    public int index = 1;
}
