/*
 * Shows the privacy consent dialog, keeps a preference flag recording that the user agreed, and
 * returns the decision to the launching activity as an activity result. Callers use showIfNeeded,
 * which returns true when the flag is already set and otherwise starts this screen for a result
 * under REQUEST_CODE_PRIVACY. The screen has two panels: the main notice in ll_content_1 and a
 * reminder in ll_content_2, shown after a refusal when the splash config demands agreement, or
 * right away when opened through startDisagree. Every exit goes through finishWithResult, and only
 * RESULT_OK stores the flag and notifies the base initializer.
 */
package app.sdk.ad.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.client.app.login.LoginManager;
import com.elmetix.refreshbrush.R;
import app.sdk.core.splash.SplashConfig;

import util.CryptoUtils;
import app.util2.PageNavigator;
import app.util2.ActivityLauncher;
import app.util2.ToastUtil;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 用户隐私弹窗
 */
public class PrivacyActivity extends FragmentActivity {

    /**
     * Request code callers must match in onActivityResult to read the agree or refuse result.
     */
    public static final int REQUEST_CODE_PRIVACY = 70;
    /**
     * Preference key for the agreed flag; it is written true only on RESULT_OK and reset by
     * clearPrivacyConfirmed.
     */
    private static final String hasShownPrivacyKey = "HAS_SHOW_PRIVACY";
    /**
     * Intent extra that makes onCreate open straight on the refusal reminder panel.
     */
    private static final String showDisagreeKey = "SHOW_DISAGREE";

    private ImageView headerImage;
    private TextView titleView;
    private TextView contentView;
    private CheckBox privacyCheckBox;
    private CheckBox privacyCheckBox2;
    private TextView positiveButton;
    private TextView negativeButton;

    /**
     * Read once in onCreate from the login config's isAutoLoad; when true, both panels show a
     * checkbox that must be ticked before agreeing counts.
     */
    private boolean agreementRequired;

    public static boolean hasShownPrivacy(Context context) {
        return QfqPreferencesUtil.getBoolean(context, hasShownPrivacyKey);
    }

    /**
     * Writes false rather than removing the key, so the next showIfNeeded call launches the dialog
     * again.
     */
    public static void clearPrivacyConfirmed(Context context) {
        QfqPreferencesUtil.putBoolean(context, hasShownPrivacyKey, false);
    }

    /**
     * @return true-已经同意过协议，false-展示隐私协议页面
     */
    public static boolean showIfNeeded(Activity activity) {
        // A null activity yields false, the same value as "dialog launched", so callers cannot
        // tell the two apart from the return value.
        if (activity == null) {
            return false;
        }
        boolean hasShownPrivacy = hasShownPrivacy(activity.getApplicationContext());
        if (hasShownPrivacy) {
            return true;
        }
        // The outcome arrives later through the caller's onActivityResult; the false return only
        // means the caller should wait for it.
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /**
     * Unlike showIfNeeded, this does not check the stored flag, so it opens the reminder panel
     * even after earlier agreement.
     */
    public static void startDisagree(Activity activity) {
        Bundle b = new Bundle();
        b.putBoolean(showDisagreeKey, true);
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, b, REQUEST_CODE_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so it happens ahead of any fragment restore or view
        // inflation.
        CryptoUtils.initSecurity(this, 0);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_privacy);

        headerImage = (ImageView) findViewById(R.id.iv_header);
        headerImage.setVisibility(View.GONE);

        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);

        contentView = (TextView) findViewById(R.id.tv_content);

        positiveButton = (TextView) findViewById(R.id.tv_positive);
        negativeButton = (TextView) findViewById(R.id.tv_negative);

        privacyCheckBox = (CheckBox) findViewById(R.id.cb_privacy);
        privacyCheckBox.setChecked(false);

        // 是否需要展示单勾选框确认协议
        agreementRequired = LoginManager.getInstance().getConfig().isAutoLoad();

        // 由拒绝入口打开时直接展示拒绝后的提醒
        Intent intent = getIntent();
        // The early return skips building the main panel entirely, so its text, button listeners
        // and checkbox stay unset in this mode.
        if (intent != null && intent.getBooleanExtra(showDisagreeKey, false)) {
            showDisagreeContent();
            return;
        }

        // 设置内容，指定相应文字加点击效果
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("本隐私政策将向您说明:\n");
        appendNewline(ssb);
        ssb.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendNewline(ssb);
        ssb.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendNewline(ssb);
        ssb.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendNewline(ssb);
        ssb.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
        // Offsets 0 to 12 cover the heading line "本隐私政策将向您说明:" plus its newline (11 characters and
        // the line break), making only that line bold and dark.
        ssb.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The link offsets count back from the end of the final sentence: the last 22 characters
        // are the text after "》。", so the length-38 to length-32 span covers "《隐私政策》" and
        // length-31 to length-23 covers "《用户服务协议》". Editing the tail of that sentence shifts both
        // links.
        ssb.setSpan(new ClickableLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openPrivacyProtocol(PrivacyActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Drops the underline again after the base span's styling; this is the only link
                // here that repeats that step.
                ds.setUnderlineText(false);
            }
        }, ssb.length() - 38, ssb.length() - 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ClickableLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openUserProtocol(PrivacyActivity.this);
            }
        }, ssb.length() - 31, ssb.length() - 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(15, true), 0, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        contentView.setText(ssb);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps; without it the
        // links render but do nothing.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        // 设置按钮文字
        SpannableStringBuilder positiveString = new SpannableStringBuilder("同意并继续");
        positiveString.setSpan(new AbsoluteSizeSpan(18, true), 0, positiveString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveButton.setText(positiveString);

        SpannableStringBuilder negativeString = new SpannableStringBuilder("拒绝");
        negativeString.setSpan(new AbsoluteSizeSpan(15, true), 0, negativeString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeButton.setText(negativeString);

        positiveButton.setOnClickListener(this::onPositiveClick);
        negativeButton.setOnClickListener(this::onNegativeClick);
        // 没有单独设置的必选框隐藏掉
        if (agreementRequired) {
            privacyCheckBox.setVisibility(View.VISIBLE);
            setupLinkText(privacyCheckBox);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }
    }

    private void appendNewline(SpannableStringBuilder ssb) {
        // The blank line gets a 4dp size span so it acts as a small gap between paragraphs rather
        // than a full text line.
        ssb.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key means the dialog can only be left through its buttons, so a
        // result is always set explicitly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 根据配置决定直接关闭还是展示拒绝后的提醒
     */
    private void checkProtocolOrShow() {
        // When agreement is not mandatory, refusing closes with RESULT_CANCELED, leaving the
        // agreed flag unset.
        SplashConfig config = SplashManager.getInstance().getConfig();
        if (!config.isMustAgreeProtocol()) {
            finishWithResult(Activity.RESULT_CANCELED);
        } else {
            showDisagreeContent();
        }
    }

    /**
     * With the checkbox required and unticked, the screen stays open and only a toast is shown.
     */
    private void onPositiveClick(View view) {
        if (agreementRequired) {
            if (privacyCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    private void onNegativeClick(View view) {
        checkProtocolOrShow();
    }

    /**
     * Persisting the flag before finish ensures a later showIfNeeded returns true even if the
     * caller ignores the result.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), hasShownPrivacyKey, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        finish();
        // Called after finish to suppress the exit animation, in contrast to the fade used when
        // opening.
        overridePendingTransition(0, 0);
    }

    /**
     * 展示拒绝后的提醒
     */
    private void showDisagreeContent() {
        // Swaps panels in place, so the reminder replaces the notice without starting a new
        // activity.
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);
        // 设置内容，指定相应文字加点击效果
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Offsets 3 to 7 cover "隐私政策" and 8 to 12 cover "服务条款" in this sentence; the "、" at index
        // 7 stays plain.
        ssb.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        ssb.setSpan(new ClickableLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openPrivacyProtocol(PrivacyActivity.this);
            }
        }, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ClickableLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openUserProtocol(PrivacyActivity.this);
            }
        }, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(15, true), 0, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView textView2 = (TextView) findViewById(R.id.tv_content_2);
        textView2.setText(ssb);
        textView2.setMovementMethod(LinkMovementMethod.getInstance());

        // 设置标题
        SpannableStringBuilder titleString = new SpannableStringBuilder("隐私政策及权限说明");
        titleString.setSpan(new AbsoluteSizeSpan(16, true), 0, titleString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        titleString.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, titleString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        titleString.setSpan(new StyleSpan(Typeface.BOLD), 0, titleString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(titleString);

        TextView exitButton = (TextView) findViewById(R.id.tv_exit_app);
        TextView okButton = (TextView) findViewById(R.id.tv_ok);
        // This local checkbox (cb_privacy2) shadows the field of the same name; the OK button
        // below reads this one, not the main panel's box.
        CheckBox privacyCheckBox = (CheckBox) findViewById(R.id.cb_privacy2);
        privacyCheckBox.setChecked(false);

        if (agreementRequired) {
            privacyCheckBox.setVisibility(View.VISIBLE);
            setupLinkText(privacyCheckBox);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }

        // 设置按钮文字
        SpannableStringBuilder exitString = new SpannableStringBuilder("拒绝，退出APP");
        exitString.setSpan(new AbsoluteSizeSpan(18, true), 0, exitString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        exitButton.setText(exitString);

        SpannableStringBuilder okString = new SpannableStringBuilder("同意并继续");
        okString.setSpan(new AbsoluteSizeSpan(18, true), 0, okString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        okButton.setText(okString);

        // Exiting from the reminder always cancels, whatever the splash config says, so a refusal
        // here never reopens the reminder.
        exitButton.setOnClickListener(this::onExitClick);
        okButton.setOnClickListener(v -> {
            onPositiveBoxClick(privacyCheckBox, v);
        });
    }

    /**
     * Same rule as onPositiveClick, but checks whichever checkbox is passed, so the reminder panel
     * can use its own box.
     */
    private void onPositiveBoxClick(CheckBox checkBox, View v) {
        if (agreementRequired) {
            if (checkBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    private void onExitClick(View v) {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * The link offsets assume the privacy_content string resource: characters 6 to 11 open the
     * privacy policy and 11 to the end open the user agreement. Changing that text requires moving
     * these offsets.
     */
    private void setupLinkText(final CheckBox privacyCheckBox) {
        String linkString = getResources().getString(R.string.privacy_content);
        SpannableStringBuilder ssb = new SpannableStringBuilder(linkString);
        ssb.setSpan(new ClickableLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openPrivacyProtocol(PrivacyActivity.this);
            }
        }, 6, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ClickableLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openUserProtocol(PrivacyActivity.this);
            }
        }, 11, linkString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        privacyCheckBox.setText(ssb);
        // Without the movement method, a tap on the link text would only toggle the checkbox and
        // never open the pages.
        privacyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The private constructor limits subclasses to code inside PrivacyActivity, which is where
     * each link's anonymous onClick is defined.
     */
    public abstract static class ClickableLinkSpan extends ClickableSpan {
        private ClickableLinkSpan() {}

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Does not call super, so the platform's default link color and underline are replaced
            // entirely by this blue with no underline.
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false); // 去除下划线
        }
    }
}
