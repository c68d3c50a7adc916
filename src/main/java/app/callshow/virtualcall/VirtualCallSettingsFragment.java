/*
 * Collects settings for a simulated incoming call (start delay, style, caller name and number,
 * ring and vibration switches) and opens the call screen after the chosen delay. Row clicks open a
 * delay picker activity (request 2000), a style chooser activity (request 3000), or an input
 * dialog. Their results come back through onActivityResult and the dialog listener, which write
 * them into fields and text views. startSimulation reads those views together with the static
 * ringtone chosen in RingtoneSelectFragment. A pending-task list allows only one scheduled launch
 * at a time. The runnable is added before it is posted, and it clears the list once it has started
 * the activity.
 */
package app.callshow.virtualcall;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.dialer.callshow.ui.feature.virtualcall.dialog.InputDialogFragment;
import call.virtual.ui.IncomingCallActivity;
import call.virtual.ui.StartTimeActivity;
import call.virtual.ui.CallStyleActivity;
import app.widget.bean.BellItem;
import app.widget.bean.CallingStyle;

import java.util.ArrayList;
import java.util.List;

import annotation.AttributeTag;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.common.ui.base.BaseFragment;

public class VirtualCallSettingsFragment extends BaseFragment {

	/**
	 * Index returned by the delay picker; it is sent back on the next open so the picker can show
	 * the current choice.
	 */
	private int startTimePosition = 0;

    private TextView startTimeText;
    private TextView styleText;
    private TextView personText;
    private TextView numberText;
    private TextView beginButton;

    private LinearLayout startTimeRow;
    private LinearLayout styleRow;
    private LinearLayout personRow;
    private LinearLayout numberRow;
    private LinearLayout vibrationRow;
    private LinearLayout bellRow;

    private CheckBox vibrationCheck;
    private CheckBox bellCheck;

    private CallingStyle style;

    /**
     * Delay in seconds before the call screen opens; it stays 5 until the picker returns another
     * value.
     */
    private int contentSeconds = 5;
    
    /** 待执行的延时任务列表 */
    private List<Runnable> pendingTasks2 = null;


    public static VirtualCallSettingsFragment newInstance() {
        Bundle args = new Bundle();
        
        VirtualCallSettingsFragment fragment = new VirtualCallSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_virtual_calling;
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttributeTag Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code must pair with the request code (2000/2001 for the delay picker,
        // 3000/3001 for the style chooser); any other combination is ignored.
        if (requestCode == 2000 && resultCode == 2001) {
            if (data != null) {
                int callbackPosition = data.getIntExtra("callbackPosition", 0);
                startTimePosition = callbackPosition;

                // Falls back to 5 when the extra is absent; a returned 10 is shown through the
                // seconds format string.
                contentSeconds = data.getIntExtra("contentSeconds", 5);
                startTimeText.setText(String.format(getResources().getString(R.string.pub_call_show_format_seconds), contentSeconds));
            }
        } else if (requestCode == 3000 && resultCode == 3001) {
            // The extra is checked for null and for its type before the cast, so a missing or
            // foreign extra leaves the current style unchanged.
            if (data != null && data.getSerializableExtra("callingStyleBean") != null && data.getSerializableExtra("callingStyleBean") instanceof CallingStyle) {
                style = (CallingStyle) data.getSerializableExtra("callingStyleBean");
                styleText.setText("" + style.getName());
            }
        }
    }

    
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        bindClickListeners();
        // Shows the default delay; it needs bindViews to have run first, because startTimeText is
        // assigned there.
        updateStartTimeText();
    }

    private void bindViews() {
        startTimeRow = (LinearLayout) findViewById(R.id.ll_start_time);
        styleRow = (LinearLayout) findViewById(R.id.ll_style);
        personRow = (LinearLayout) findViewById(R.id.ll_person);
        numberRow = (LinearLayout) findViewById(R.id.ll_number);
        vibrationRow = (LinearLayout) findViewById(R.id.ll_vibration);
        bellRow = (LinearLayout) findViewById(R.id.ll_bell);

        startTimeText = (TextView) findViewById(R.id.tv_start_time);
        styleText = (TextView) findViewById(R.id.tv_style);
        personText = (TextView) findViewById(R.id.tv_person);
        numberText = (TextView) findViewById(R.id.tv_number);
        vibrationCheck = (CheckBox) findViewById(R.id.cb_vibration);
        bellCheck = (CheckBox) findViewById(R.id.cb_bell);
        beginButton = (TextView) findViewById(R.id.tv_begin_to_simulate);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(startTimeRow, this::openStartTimePicker);

        QfqFunctionUtil.setClickEvent(styleRow, this::openStyleChooser);

        QfqFunctionUtil.setClickEvent(personRow, this::showNameDialog);

        QfqFunctionUtil.setClickEvent(numberRow, this::showNumberDialog);

        QfqFunctionUtil.setClickEvent(beginButton, this::startSimulation);
    }


    private void openStartTimePicker() {
        Intent timeIntent = new Intent(getContext(), StartTimeActivity.class);
        
        timeIntent.putExtra("startTimePosition", startTimePosition);
        startActivityForResult(timeIntent, 2000);
    }

    private void openStyleChooser() {
        Intent intent = new Intent(getContext(), CallStyleActivity.class);
        // With no style chosen yet, id 1 is sent as the preselected style.
        if (style == null) {
            intent.putExtra("callingStyleId", 1);
        } else {
            intent.putExtra("callingStyleId", style.getId());
        }
        startActivityForResult(intent, 3000);
    }

    /**
     * Type 1 edits the caller name and type 2 the number; the listener and the initial text both
     * switch on this value.
     */
    private void showNameDialog() {
        showPersonDialog(1);
    }

    private void showNumberDialog() {
        showPersonDialog(2);
    }



    private void updateStartTimeText() {
        String TimeStr = String.format(getResources().getString(R.string.pub_call_show_format_seconds), contentSeconds);
        startTimeText.setText(TimeStr);
    }

    /**
     * 开始模拟
     */
    private void startSimulation() {

        if (pendingTasks2 == null) {
            pendingTasks2 = new ArrayList<>();
        }
        // Refuses with a toast while a launch is pending, so repeated taps cannot stack several
        // delayed call screens.
        if (pendingTasks2.size() > 0) {
            ToastUtils.showShort("已有任务进行中");
            return;
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Runs on the main looper after the delay and reads the views at that moment, so
                // edits made during the wait are included.
                Intent intent = new Intent(getContext(), IncomingCallActivity.class);
                
                // Covers the case where the ringtone list was never built: the first bundled sound
                // is used directly through its R.raw id.
                if (RingtoneSelectFragment.selectedRingtone == null) {
                    RingtoneSelectFragment.selectedRingtone = new BellItem("pub_call_show_beep_beep_beep_alarm", R.raw.pub_call_show_beep_beep_beep_alarm);
                }
                
                intent.putExtra("bellResId", RingtoneSelectFragment.selectedRingtone.getResId());
                intent.putExtra("name", personText.getText().toString().trim());
                intent.putExtra("number", numberText.getText().toString().trim());
                
                // With no style chosen, the first style drawable is used as the background.
                intent.putExtra("styleBgId", style == null ? R.drawable.pub_call_show_style_01 : style.getResourceId());
                intent.putExtra("isOpenBell", bellCheck.isChecked());
                intent.putExtra("isOpenVibration", vibrationCheck.isChecked());
                startActivity(intent);

                // Emptying the list after the launch lets the next tap schedule a new call.
                List<Runnable> cancelTasks = pendingTasks2;
                if (cancelTasks != null) {
                    cancelTasks.clear();
                }
            }
        };
        
        // Must be added before scheduleAlarm, which posts only the first task; for example, a 5
        // second setting posts it with a 5000 ms delay.
        pendingTasks2.add(runnable);
        
        scheduleAlarm(contentSeconds);

    }

    /**
     * Creates a main-looper handler on first use; the success toast appears only when there is a
     * task to post.
     */
    private void scheduleAlarm(long contentSeconds) {
        
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        List<Runnable> delayTasks = pendingTasks2;
        if (delayTasks != null  &&  delayTasks.size() > 0) {
            Runnable task = delayTasks.get(0);
            handler.postDelayed(task, contentSeconds * 1000L);

            ToastUtils.showShort("设置成功");
        }
    }

    /**
     * 显示弹窗
     *  @param dialogType 对话框类型：1 昵称 / 2 号码
     */
    private void showPersonDialog(int dialogType) {
        InputDialogFragment dialog = new InputDialogFragment();
        
        // The dialog passes its type back; empty input returns early, so the existing text is
        // kept.
        dialog.setListener(new InputDialogFragment.InputListener() {
            @Override
            public void onConfirm(int dialogType, String inputText) {
                if (dialogType == 1) {

                    if (StringUtils.isEmpty(inputText)) {
                        return;
                    }
                    TextView personText = getPersonText(VirtualCallSettingsFragment.this);
                    personText.setText(inputText);

                } else if (dialogType == 2) {

                    if (StringUtils.isEmpty(inputText)) {
                        return;
                    }
                    TextView numberText = getNumberText(VirtualCallSettingsFragment.this);
                    numberText.setText(inputText);
                }
            }
        });

        // The current text is passed to the dialog as its initial value; for any type other than 1
        // or 2 it stays null.
        String name = null;
        if (dialogType == 1) {
            name = personText.getText().toString();
        } else if (dialogType == 2) {
            name = numberText.getText().toString();
        }
        // Skips showing when the child fragment manager is already destroyed, which would
        // otherwise fail after the fragment is torn down.
        if (!dialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
            dialog.showDialog(getChildFragmentManager(), "callPersonDialogFragment", dialogType, name);
        }
    }

    /**
     * Static accessors used by the anonymous dialog listener to reach the fragment's views and
     * state.
     */
    public static TextView getPersonText(VirtualCallSettingsFragment fragment) {
        return fragment.personText;
    }

    public static TextView getNumberText(VirtualCallSettingsFragment fragment) {
        return fragment.numberText;
    }

    public static CallingStyle getStyle(VirtualCallSettingsFragment fragment) {
        return fragment.style;
    }

    public static CheckBox getBellCheck(VirtualCallSettingsFragment fragment) {
        return fragment.bellCheck;
    }

    public static CheckBox getVibrationCheck(VirtualCallSettingsFragment fragment) {
        return fragment.vibrationCheck;
    }

    public static List getPendingTasks(VirtualCallSettingsFragment fragment) {
        return fragment.pendingTasks2;
    }

}
