// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.report), not served by any registry: what a report is about and who hears the result
package com.bytedance.sdk.dp.proguard.report;

import com.bytedance.sdk.dp.host.core.base.FragmentProvider;
import com.bytedance.sdk.dp.proguard.model.AuthorData;

import java.util.Map;

public class ReportParams {

    public interface ReportListener {
        void onReportResult(boolean success, Map<String, Object> extras);

        void onFragmentShow(FragmentProvider provider);

        void onFragmentHide(FragmentProvider provider);
    }

    public String category;
    public AuthorData feed;
    public String code;
    public float height;
    public ReportListener listener;

    public static ReportParams obtain() {
        return new ReportParams();
    }

    public static ReportParams copy(ReportParams source) {
        ReportParams params = new ReportParams();
        params.category = source.category;
        params.feed = source.feed;
        params.code = source.code;
        params.height = source.height;
        params.listener = source.listener;
        return params;
    }

    public ReportParams setCategory(String category) {
        this.category = category;
        return this;
    }

    public ReportParams setFeed(AuthorData feed) {
        this.feed = feed;
        return this;
    }

    public ReportParams setCode(String code) {
        this.code = code;
        return this;
    }

    public ReportParams setListener(ReportListener listener) {
        this.listener = listener;
        return this;
    }
}
