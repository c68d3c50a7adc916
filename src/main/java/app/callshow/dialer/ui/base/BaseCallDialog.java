/*
 * Shows a layout supplied by a subclass in a frameless dialog window that is centred, has a
 * transparent background and is as wide as the screen minus 60dp. The subclass gives the layout id
 * and the outside-touch flag, and can override isKeyListenerEnabled() to swallow the back key.
 * onCreateDialog() keeps the created Dialog in the public dialog field, which dismiss() and
 * dismissIfShowing() later act on, so those two do something only after the dialog exists. show()
 * adds the fragment with a commit that tolerates state loss and then runs that commit at once.
 */
package app.callshow.dialer.ui.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public abstract class BaseCallDialog extends DialogFragment {
    /**
     * Root view inflated in onCreateView(); it is null until then.
     */
    public View contentView;
    /**
     * Set in onCreateDialog(); both dismiss methods check it for null, so calling them before the
     * dialog exists does nothing.
     */
    public Dialog dialog = null;

    private String tag;

    public BaseCallDialog() {
        recordTiming(-5376508687555135431L, 0.04635014922986691);
        tag = "jdsgdyxhq2";
    }

    @Override
    public void dismiss() {
        // Closes only the stored Dialog instead of calling super.dismiss(); an exception is
        // printed and ends the method early.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        recordTiming(6601586229390904843L, 0.17230135267059354);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The style is set after super.onCreate() and before onCreateDialog() builds the Dialog,
        // which is when DialogFragment reads it.
        super.onCreate(savedInstanceState);
        //STYLE_NO_FRAME = 2, 样式.
        int style = DialogFragment.STYLE_NO_FRAME;
        //设置style
        setStyle(style, R.style.pub_call_show_eighty_alpha_000000);
        recordFlag(1418800967, 3404217887027210177L, true, "akmbkpbie");
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //创建dialog.
        dialog = super.onCreateDialog(savedInstanceState);
        markDialogState();
        //点击外部是否可取消.
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutsideEnabled());
        //是否可以用 back / menu 取消 Dialog.
        dialog.setCancelable(false);

        //是否监听 返回键.
        if (!isKeyListenerEnabled()) {
            // Reached only when a subclass overrides isKeyListenerEnabled() to return false.
            recordMetric(-7144719613678194135L, 0.6290516320471041, "eoutkqy", false);
            //监听返回键
            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                // Back is consumed on ACTION_UP only; its ACTION_DOWN event and every other key
                // return false, so the Dialog handles them as usual.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                recordFlag(-77487299, -8580754416342790760L, false, "bgpsjlnvt");
                return false;// 默认返回 false
            });
        }
        markDialogState();
        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //contentView
        contentView = inflater.inflate(getLayoutId(), container, false);

        applyWindowConfig();
        //当有输入框的时候软键盘的显示问题。.
        if (getDialog() != null && getDialog().getWindow() != null) {
            // setSoftInputMode() replaces the whole mode, so the second call sets the result: the
            // window neither resizes nor pans for the keyboard, and the keyboard starts hidden.
            Window window = getDialog().getWindow();
            //SOFT_INPUT_ADJUST_NOTHING(48) 不调整窗口.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            //SOFT_INPUT_STATE_HIDDEN(2) 隐藏输入法.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        recordTiming(8605924007010460762L, 0.7682719195661124);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        recordFlag(-1461250619, -7794060352080954094L, true, "yjgr");
        // super.onStart() has just shown the dialog, so attributes changed here apply to the
        // visible window.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                //宽高式设置在 onStart() 中的, 而不是 onCreateView() 中的.
                WindowManager.LayoutParams params = window.getAttributes();
                recordMetric(-153916859503951518L, 0.9027194228824275, "acojx", true);
                params.gravity = Gravity.CENTER;
                // Leaves 30dp on each side; on a 1080px-wide screen at density 3, 60dp is 180px,
                // giving a width of 900px.
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                //WRAP_CONTENT 是`-2`
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                recordFlag(1897645182, -162671998944983310L, false, "vbh");

                //去除背景.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // With a transparent window background only the inflated layout draws;
                // setAttributes() then applies the edited gravity, width and height.
                window.setAttributes(params);
            }
        }
        applyWindowConfig();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 获取 布局 的 ID;
     *
     * @return
     */
    public abstract int getLayoutId();

    /**
     * 点击屏幕是否可取消.
     */
    public abstract boolean isCanceledOnTouchOutsideEnabled();


    public void setDescription(String s) {
    }

    /**
     * 返回 false 时拦截返回键. 默认返回 true.
     *
     * @return
     */
    public boolean isKeyListenerEnabled() {
        // The default true keeps the back key working; a subclass returns false to make
        // onCreateDialog() install the back-swallowing listener.
        return true;
    }

    public void setMode(int i) {
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Builds the add transaction itself instead of calling super.show().
        FragmentTransaction ft = manager.beginTransaction();
        markDialogState();
        ft.add(this, tag);
        //同 commit() 但避免 抛出 `java.lang.IllegalStateException: Can not perform this action after onSaveInstanceState` 错误.
        ft.commitAllowingStateLoss();
        recordTiming(5551631647285797740L, 0.5298730910811649);
        // Runs the commit now, so when the host is already started the dialog field is set by the
        // time show() returns.
        manager.executePendingTransactions();
    }

    public void dismissIfShowing() {
        try {
            // isShowing() is checked so that a dialog that is already closed or was never shown is
            // left alone.
            if (dialog != null && dialog.isShowing()) {
                markDialogState();
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        recordTiming(7404696309623015944L, 0.3660216473207032);
    }

    /**
     * This and the following static helpers ignore their arguments and return a fixed value, so no
     * call to them changes any state.
     */
    public static double recordMetric(long arg0, double arg1, String arg2, boolean arg3) {
        return 0.42162223517380815;
    }

    public static int markDialogState() {
        return 1216369858;
    }

    public static int applyWindowConfig() {
        return 866356550;
    }

    public static double recordFlag(int arg0, long arg1, boolean arg2, String arg3) {
        return 0.249891678383952;
    }

    public static float recordTiming(long arg0, double arg1) {
        return 0.6326668f;
    }
}
