/*
 * Opens an author page screen whose arguments are handed over through static fields rather than
 * Intent extras: start stores them and launches the activity, and initData moves them into
 * instance fields and clears the statics. onCreate then validates them and either finishes or
 * places the fragment built from them into the layout's frame.
 */
package com.bytedance.sdk.dp.host.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.model.AuthorInfo;
import com.bytedance.sdk.dp.proguard.model.AuthorData;
import com.bytedance.sdk.dp.proguard.author.AuthorRequest;
import com.bytedance.sdk.dp.proguard.author.AuthorFragmentBuilder;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.StatusBarHelper;

import java.util.Map;

/**
 * 作者主页
 */
public class DPAuthor2Activity extends BaseActivity {

    private AuthorData authorData;
    private AuthorInfo authorInfo;
    private String authorId;
    private String from;
    private String tag;
    private Map<String, Object> extras;
    private AuthorRequest params;

    /**
     * Only one launch's arguments are held at a time; a second start before the first screen's
     * onCreate overwrites them.
     */
    private static AuthorData pendingAuthorData;
    private static AuthorInfo pendingAuthorInfo;
    private static String pendingFrom;
    private static String pendingTag;
    private static Map<String, Object> pendingExtras;
    private static AuthorRequest pendingParams;

    public static void start(AuthorData authorData, AuthorInfo authorInfo, String from, String tag,@NonNull AuthorRequest params, Map<String, Object> extras) {
        pendingAuthorData = authorData;
        pendingAuthorInfo = authorInfo;
        pendingFrom = from;
        pendingTag = tag;
        pendingParams = params;
        pendingExtras = extras;
        // NEW_TASK allows the launch when the stored context is not an activity.
        Intent intent = new Intent(InnerManager.getContext(), DPAuthor2Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        InnerManager.getContext().startActivity(intent);
    }

    private boolean initData() {
        authorData = pendingAuthorData;
        authorInfo = pendingAuthorInfo;
        from = pendingFrom;
        tag = pendingTag;
        params = pendingParams;
        extras = pendingExtras;

        // Clearing the statics keeps a later launch from picking up these stale values.
        pendingAuthorData = null;
        pendingAuthorInfo = null;
        pendingFrom = null;
        pendingTag = null;
        pendingParams = null;
        pendingExtras = null;

        // authorData's own info wins for the id; e.g. authorData whose info has id "42" and a null
        // authorInfo yields authorId "42" and authorInfo taken from authorData. With authorData
        // lacking info, the id comes from authorInfo.
        if (authorData != null && authorData.getAuthorInfo() != null) {
            authorId = authorData.getAuthorInfo().getId();
            if (authorInfo == null) {
                authorInfo = authorData.getAuthorInfo();
            }
        } else if (authorInfo != null) {
            authorId = authorInfo.getId();
        }

        // False when both objects are null or the derived id is null or empty, which makes
        // onCreate finish.
        return (authorData != null || authorInfo != null) && !TextUtils.isEmpty(authorId);
    }

    private void showAuthorFragment() {
        AuthorFragmentBuilder builder = new AuthorFragmentBuilder();
        builder.setAuthorData(authorData, authorInfo);
        builder.setParams(params, from, tag, extras);
        replaceFragment(R.id.ttdp_author2_frame, builder.getFragment());
    }

    @Override
    public Object getLayout() {
        return R.layout.ttdp_act_author2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.ttdp_anim_right_in, R.anim.ttdp_anim_no_anim);
        super.onCreate(savedInstanceState);

        if (!initData()) {
            LG.d("DPAuthor2Activity", "initData error then call finish");
            finish();
            return;
        }

        showAuthorFragment();
    }

    @Override
    public void configureWindow(@Nullable Window window) {
        // Makes the status bar translucent and transparent so the layout can extend beneath it.
        StatusBarHelper.setTranslucent(this);
        StatusBarHelper.setLightStatusText(this);
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
    }

}
