// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.report), not served by any registry: the report form: choosing a reason reports it
package com.bytedance.sdk.dp.proguard.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.host.core.base.FragmentProvider;

import java.util.HashMap;
import java.util.Map;

public class ReportPage extends Fragment implements FragmentProvider {

    private static final String[] REASONS = {"低俗色情", "虚假信息", "其他问题"};
    private ReportParams params;

    public static ReportPage newInstance(boolean fullScreen) {
        return new ReportPage();
    }

    public ReportPage setParams(ReportParams params) {
        this.params = params;
        return this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (final String reason : REASONS) {
            TextView item = new TextView(inflater.getContext());
            item.setText(reason);
            item.setOnClickListener(v -> {
                if (params != null && params.listener != null) {
                    Map<String, Object> extras = new HashMap<>();
                    extras.put("reason", reason);
                    extras.put("code", params.code);
                    params.listener.onReportResult(true, extras);
                }
            });
            list.addView(item);
        }
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (params != null && params.listener != null) {
            params.listener.onFragmentShow(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (params != null && params.listener != null) {
            params.listener.onFragmentHide(this);
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
