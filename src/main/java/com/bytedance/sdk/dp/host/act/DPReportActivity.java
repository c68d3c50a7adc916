/*
 * Shows a report page fragment in its own activity. Parameters arrive through a static field set
 * by launch; if launch was never called, fresh parameters are obtained. onCreate copies them, sets
 * height to zero, and wraps the caller's listener so each result, show and hide event reaches it.
 * A result of either kind also closes the activity.
 */
package com.bytedance.sdk.dp.host.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.base.FragmentProvider;
import com.bytedance.sdk.dp.utils.InnerManager;

import java.util.Map;

public class DPReportActivity extends BaseActivity {
    private static com.bytedance.sdk.dp.proguard.report.ReportParams reportParams;

    //反馈入口
    public static void launch(com.bytedance.sdk.dp.proguard.report.ReportParams params) {
        Intent intent = new Intent(InnerManager.getContext(), DPReportActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        InnerManager.getContext().startActivity(intent);
        // Parameters travel in a static field, not in the intent, and are read back in onCreate
        // through setupReportFragment.
        reportParams = params;
    }

    public static com.bytedance.sdk.dp.proguard.report.ReportParams getReportParams() {
        return reportParams;
    }

    @Override
    public Object getLayout() {
        return R.layout.ttdp_activity_report;
    }

    @Override
    public void configureWindow(@Nullable Window window) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupReportFragment();
    }

    private void setupReportFragment() {
        findViewById(R.id.ttdp_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (reportParams == null) {
            reportParams = com.bytedance.sdk.dp.proguard.report.ReportParams.obtain();
        }
        // Set on the shared parameters before copying, so the copy also carries zero height.
        reportParams.height = 0.0F;

        // The listener goes on the copy. Forwarding reads getReportParams() when each event fires,
        // so it reaches whichever parameters the static field holds at that moment.
        com.bytedance.sdk.dp.proguard.report.ReportParams params = com.bytedance.sdk.dp.proguard.report.ReportParams.copy(reportParams)
                .setListener(new com.bytedance.sdk.dp.proguard.report.ReportParams.ReportListener() {

                    @Override
                    public void onReportResult(boolean success, Map<String, Object> extras) {
                        if (getReportParams().listener != null) {
                            getReportParams().listener.onReportResult(success, extras);
                        }
                        // Closes after any result, success or failure, once the caller's listener
                        // has run.
                        finish();
                    }

                    @Override
                    public void onFragmentShow(FragmentProvider provider) {
                        if (getReportParams().listener != null) {
                            getReportParams().listener.onFragmentShow(provider);
                        }
                    }

                    @Override
                    public void onFragmentHide(FragmentProvider provider) {
                        if (getReportParams().listener != null) {
                            getReportParams().listener.onFragmentHide(provider);
                        }
                    }
                });

        FragmentProvider wrapper = com.bytedance.sdk.dp.proguard.report.ReportPage.newInstance(true)
                .setParams(params);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.ttdp_container, wrapper.getFragment())
                .commitAllowingStateLoss();
    }

}
