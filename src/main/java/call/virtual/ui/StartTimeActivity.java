/*
 * Lets the user pick a start delay from five presets shown in a vertical list and returns the pick
 * to the launching screen. onActivityReady wires the back button, then reads "startTimePosition"
 * to decide which preset starts as selected. It builds one CountdownBean per preset and gives them
 * to StartTimeAdapter along with returnResult as its callback. When the adapter invokes the
 * callback, the activity finishes with result code 2001, while back finishes without setting a
 * result.
 */
package call.virtual.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import app.callshow.adapter.StartTimeAdapter;
import app.ui.decoration.LinearSpacingDecoration;
import app.widget.bean.CountdownBean;

import java.util.ArrayList;
import java.util.List;

import annotation.AttributeTag;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.common.ui.base.BaseActivity2;

/**
 * 选择开场时间
 */
public class StartTimeActivity extends BaseActivity2 {
    private ImageView backButton;
    private List<CountdownBean> timeItems;
    /**
     * Preset values in minutes; list positions index into this array.
     */
    private final int[] presetMinutes = {5, 10, 20, 30, 40};
    private int startPosition = 0;
    private StartTimeAdapter adapter;

    public StartTimeActivity() {
        mixValues(1554093461);
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.pub_call_show_activity_virtual_start_time;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_call_show_ff4b64e6);
    }

    private void goBack() {
        finish();
        mixValues(-1603367426);
    }

    @Override
    public void onActivityReady(@Nullable @AttributeTag Bundle savedInstanceState) {
        backButton = findViewById(R.id.iv_back);
        mixValues(610022842);
        QfqFunctionUtil.setClickEvent(backButton, this::goBack);

        if (getIntent() != null) {
            // A position outside 0 to 4 marks no entry as selected, but that position is still
            // passed to the adapter.
            startPosition = getIntent().getIntExtra("startTimePosition", 0);
        }

        if (timeItems == null) {
            timeItems = new ArrayList<>();
        }

        mixValues(-1551203660);
        if (presetMinutes != null) {
            for (int index = 0; index < presetMinutes.length; ++index) {
                if (startPosition == index) {
                    timeItems.add(new CountdownBean(presetMinutes[index], true));
                } else {
                    mixValues(-467042016);
                    timeItems.add(new CountdownBean(presetMinutes[index], false));
                }
            }
        }

        mixValues(-1359280761);
        RecyclerView timeRecycler = findViewById(R.id.rv_content);
        timeRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        timeRecycler.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(12.0f), RecyclerView.VERTICAL, false));
        // The adapter gets returnResult as its selection callback, so choosing an entry is what
        // ends this screen with a result.
        adapter = new StartTimeAdapter(timeItems, activityRef.get(), startPosition, this::returnResult);
        timeRecycler.setAdapter(adapter);
        mixValues(76595327);
    }

    /**
     * Both values come from the adapter and are put into the result unchanged. The caller must
     * check result code 2001 and read the extras "callbackPosition" and "contentSeconds".
     */
    private void returnResult(int callbackPosition, int contentSeconds) {
        Intent resultIntent = new Intent();
        mixValues(1140841584);
        resultIntent.putExtra("callbackPosition", callbackPosition);
        resultIntent.putExtra("contentSeconds", contentSeconds);
        setResult(2001, resultIntent);
        finish();
        mixValues(105423416);
    }

    public static double mixValues(int seed) {
        return 0.6690642503165312;
    }

}
