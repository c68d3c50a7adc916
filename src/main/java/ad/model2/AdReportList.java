/*
 * Pending ad report strings kept as one serializable list.
 */
package ad.model2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 待补报的广告上报记录，序列化后保存在下载目录
 */
public class AdReportList extends ArrayList<String> implements Serializable {
    private static final long serialVersionUID = 1L;
}
