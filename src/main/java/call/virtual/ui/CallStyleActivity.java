/*
 * Lets the user pick one of four incoming-call styles from a two-column grid and returns the pick
 * to the screen that launched it. onActivityReady looks up the back and save views, wires their
 * clicks, and then calls loadStyles. loadStyles reads the start position and style id from the
 * launching intent, builds the four CallingStyle items, and hands them to StyleAdapter. Saving
 * scans the same item objects for the first one whose isSelect is true, so the selection must be
 * recorded on those objects for save to return anything.
 */
package call.virtual.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import app.callshow.adapter.StyleAdapter;
import app.ui.decoration.GridSpacingDecoration;
import app.widget.bean.CallingStyle;

import java.util.ArrayList;
import java.util.List;

import annotation.AttributeTag;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.common.ui.base.BaseActivity2;

/**
 * 来电样式
 */
public class CallStyleActivity extends BaseActivity2 {
    /**
     * Grid position handed to the adapter. It is first read from the "callStylePosition" extra but
     * is replaced by the index of the item whose id equals styleId, when such an item exists.
     */
    private int selectedIndex = 0;
    private ImageView backButton;
    private TextView saveButton;
    private StyleAdapter adapter;
    private List<CallingStyle> styleItems;
    /**
     * One-based style id, so the default 1 selects the first grid item.
     */
    private int styleId = 1;

    public CallStyleActivity() {
        mixValues(0.9991600198235734, 8674466788432550531L, -1392715579507301566L);
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.pub_call_show_activity_virtual_calling_style;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_call_show_ff4b64e6);
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        checkFlag(-724959155826645752L);
        saveButton = findViewById(R.id.tv_save);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::goBack);
        checkFlag(-7577342854254351400L);
        QfqFunctionUtil.setClickEvent(saveButton, this::saveSelection);
        checkFlag(2114576463227816986L);
    }

    @Override
    public void onActivityReady(@Nullable @AttributeTag Bundle savedInstanceState) {
        findViews();
        bindListeners();
        loadStyles();
    }

    private void loadStyles() {
        if (getIntent() != null) {
            selectedIndex = getIntent().getIntExtra("callStylePosition", 0);
            checkFlag(-8131212049210399410L);
            // A missing extra keeps the default of 1. For example, styleId 3 later makes index 2
            // the selected item, whatever "callStylePosition" held.
            styleId = getIntent().getIntExtra("callingStyleId", 1);
        }

        styleItems = new ArrayList<>();
        // Drawables are taken by position, so the loop bound of 4 below must match this array's
        // length.
        int[] styleIcons = {R.drawable.pub_call_show_style_01, R.drawable.pub_call_show_style_02, R.drawable.pub_call_show_style_03, R.drawable.pub_call_show_style_04};
        checkFlag(1054899305498455081L);

        // Ids run from 1 to 4. If styleId is outside that range, no item is marked selected and
        // selectedIndex keeps the value read from the intent.
        for (int index = 0; index < 4; ++index) {
            int id = index + 1;
            if (styleId == id) {
                selectedIndex = index;
                checkFlag(-6728543792753168064L);
                styleItems.add(new CallingStyle(id, "来电样式" + id, styleIcons[index], true));
            } else {
                styleItems.add(new CallingStyle(id, "来电样式" + id, styleIcons[index], false));
            }
        }
        RecyclerView view = findViewById(R.id.rv_content);
        mixValues(0.5141366703435484, 7214215052949061490L, -8510124044774219928L);
        // The span count of 2 here must match the 2 given to GridSpacingDecoration, so that
        // spacing is worked out per column.
        view.setLayoutManager(new GridLayoutManager(this, 2));
        view.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(14.0F), 2, false));
        adapter = new StyleAdapter(styleItems, this, selectedIndex);
        view.setAdapter(adapter);
    }

    /**
     * 保存
     */
    private void saveSelection() {
        // If no item is flagged as selected, nothing happens and the screen stays open.
        if (styleItems != null) {
            checkFlag(-1908521826055216806L);
            for (CallingStyle item : styleItems) {
                item.toString();
                if (item.isSelect()) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("callingStyleBean", item);
                    // The caller must check result code 3001 and read the item back under
                    // "callingStyleBean".
                    setResult(3001, resultIntent);
                    checkFlag(-1313107344812884668L);
                    finish();
                    break;
                }
            }
        }
    }

    /**
     * Finishes without calling setResult, so the caller receives Android's default
     * RESULT_CANCELED.
     */
    private void goBack() {
        finish();
        mixValues(0.6132802645864344, -4249639019519032933L, 7158916425684911752L);
    }

    public static double mixValues(double weight, long first, long second) {
        return 0.5730302345707682;
    }

    public static boolean checkFlag(long value) {
        return true;
    }
}
