/*
 * A deprecated browser for search results. It reads logging fields from its intent and, on every
 * pause, sends a stay_search_result event with the time spent since the last resume.
 */
package com.bytedance.sdk.dp.host.act;

import android.content.Intent;
import android.os.SystemClock;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.utils.LG;

import java.util.Map;

/**
 * 搜索结果浏览器
 */
@Deprecated
public class DPSearchActivity extends DPBrowserActivity {

    private String category;
    private String enterFrom;
    private long groupId;
    private String wordsContent;
    private String categoryName;
    private String groupType;
    private String scene;
    private String sceneType;
    private Map<String, Object> commonParams;
    private String componentType;

    private long resumeTime;

    @Override
    public Object getLayout() {
        return R.layout.ttdp_act_search;
    }

    @Override
    public boolean initData() {
        Intent intent = getIntent();
        if (intent == null) {
            LG.d("DPSearchActivity", "initData error: intent=null");
            return false;
        }
        category = intent.getStringExtra("category");
        enterFrom = intent.getStringExtra("enter_from");
        // Defaults to -1 when the intent has no group_id.
        groupId = intent.getLongExtra("group_id", -1);
        wordsContent = intent.getStringExtra("words_content");
        groupType = intent.getStringExtra("group_type");
        scene = intent.getStringExtra("scene");
        categoryName = intent.getStringExtra("category_name");
        sceneType = intent.getStringExtra("scene_type");
        componentType = intent.getStringExtra("component_type");
        // An unchecked cast; when the extra is absent, this is null.
        commonParams = (Map<String, Object>) intent.getSerializableExtra("common_params");
        // Returns false only when the intent is missing; otherwise the parent's initData decides.
        return super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Milliseconds from elapsedRealtime, which ignores wall-clock changes. For example, resume
        // at 10000 and pause at 12500 give 2500. Without a recorded resume, the value is 0.
        long stayTime = resumeTime > 0 ? SystemClock.elapsedRealtime() - resumeTime : 0;

        //组装基本参数
        com.bytedance.sdk.dp.proguard.log.LogEvent logEvent = com.bytedance.sdk.dp.proguard.log.LogEvent.create(category, "stay_search_result", scene, commonParams)
                .put("group_id", groupId)
                .put("category_name", categoryName)
                .put("enter_from", enterFrom)
                .put("duration", stayTime)
                .put("words_content", wordsContent)
                .put("group_type", groupType)
                .put("scene_type", sceneType)
                .put("component_type", componentType);
        logEvent.send();

        // Reset so that a pause without a fresh resume reports a duration of 0.
        resumeTime = 0;
    }

}
