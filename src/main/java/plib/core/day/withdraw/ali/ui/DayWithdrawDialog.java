/*
 * Shows a seven-day withdraw panel built from a DayWithdrawListModel extra and runs the claim
 * chain behind its confirm button. onActivityReady fixes today's item, the last-day flag, the
 * video requirement and the no-ad flag once, and every later step reads them. On confirm, an ad
 * chosen by remote config plays, unless skipped, and then the account check runs. A bound account
 * leads to the award request; otherwise a failure dialog opens for binding, and its result
 * re-enters through onActivityResult. DayWithdrawResultDialog reports award outcomes, while close
 * and refusal report here.
 */
package plib.core.day.withdraw.ali.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import org.json.JSONObject;

import plib.core.day.withdraw.ali.R;
import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.widget.DayWithdrawView;

import app.ads3.AdConfig2;
import app.coins.NetworkApi.ResultCallback;
import app.coins.ServiceManager2;
import app.util3.AppToast;
import app.util3.HttpRequestBuilder;

import withdraw.DayWithdrawManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.common.ui.base.BaseActivity2;
import wkiod0.xya2.tmivxtsj0.lmdmjdp0.FeedView;

public class DayWithdrawDialog extends BaseActivity2 {
    /**
     * Holds the seven day views in display order; view i is bound to list entry i.
     */
    private ArrayList<DayWithdrawView> dayViews = new ArrayList<>();
    /**
     * Set only when an entry's 1-based position equals currentDay; otherwise it stays null,
     * although the claim steps read coin and additional from it.
     */
    private DayWithdrawItemModel currentItem;
    private boolean isLastDay;
    private boolean noAdFlag;
    /**
     * Confirm does nothing unless this is true, and it also picks the button image.
     */
    private boolean needsVideo = false;

    @Override
    public int getActivityLayoutId() {
        return R.layout.pub_day_withdraw_4_dialog_main;
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldSkipTransition() {
        return true;
    }

    @Override
    public void onActivityReady(@Nullable @annotation.AttributeTag Bundle savedInstanceState) {
        // A missing intent or missing extra closes the dialog before any view is touched.
        DayWithdrawListModel model = getIntent() != null ? (DayWithdrawListModel) getIntent().getSerializableExtra("dayWithdraw") : null;
        if (model == null) {
            finish();
            return;
        }
        dayViews.add(findViewById(R.id.view_day_1));
        dayViews.add(findViewById(R.id.view_day_2));
        dayViews.add(findViewById(R.id.view_day_3));
        dayViews.add(findViewById(R.id.view_day_4));
        dayViews.add(findViewById(R.id.view_day_5));
        dayViews.add(findViewById(R.id.view_day_6));
        dayViews.add(findViewById(R.id.view_day_7));
        noAdFlag = model.rtaNoAd;
        // Entries past the seventh are ignored, and fewer entries leave the trailing views
        // unbound. With seven entries and currentDay 7, i = 6 is today and isLastDay becomes true;
        // with currentDay 3, i = 2 is today and isLastDay is false.
        for (int i = 0; i < model.list.size(); i++) {
            if (i < dayViews.size()) {
                DayWithdrawItemModel itemModel = model.list.get(i);
                boolean isToday = model.currentDay == i + 1;
                if (isToday) {
                    currentItem = itemModel;
                    isLastDay = i == model.list.size() - 1;
                    needsVideo = itemModel.alipayEveryDayWithdrawEnum == 3;
                }
                dayViews.get(i).bindDay(model.currentDay == i + 1, String.format("第%d天", i + 1), itemModel);
            }
        }
        // The root is shown only after every day view is bound.
        findViewById(R.id.root).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.btn_positive)).setImageResource(needsVideo ? R.mipmap.pub_day_withdraw_4_dialog_day_withdraw_btn : R.mipmap.pub_day_withdraw_4_dialog_day_withdraw_btn_tomorrow);

        if (!DayWithdrawManager.getInstance().getRule().ignoreDayWithdrawNewFeed) {
            FeedView feedView = findViewById(R.id.qfq_feed);
            feedView.loadFeed();
        }
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirmClick);
        trackEvent("show");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @annotation.AttributeTag Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 18 matches the request made by openFailureDialog. RESULT_OK means binding
        // succeeded, so the award is requested again. Any other result, including the back or
        // close path, reports -2.
        if (requestCode == 18) {
            if (resultCode == RESULT_OK) {
                requestAward();
            } else {
                finishWithResult(-2, "用户拒绝支付宝授权");
            }
        }
    }

    private void onCloseClick() {
        trackEvent("close");
        finishWithResult(-1, "用户取消");
    }

    private void onConfirmClick() {
        if (needsVideo) {
            startVideoWithdraw();
        }
    }

    private void startVideoWithdraw() {
        trackEvent("click");
        // With the no-ad flag set and today's payout exactly 1, the ad is skipped and the account
        // check starts at once.
        if (noAdFlag && currentItem.coin == 1) {
            checkAlipayBinding();
            return;
        }
        ServiceManager2.getConfigService().fetchConfig(this::handleVideoResponse);
    }

    private void handleVideoResponse(JSONObject resp) {
        // A null response or a missing "daywithdraw" object gives videoType 0, which takes the
        // non-rewarded branch below.
        JSONObject obi = resp == null ? null : resp.optJSONObject("daywithdraw");
        int videoType = obi == null ? 0 : obi.optInt("dwVideoType");
        // The value -1 from config disables the ad entirely.
        if (videoType == -1) {
            checkAlipayBinding();
            return;
        }
        AdConfig2 adConfig = new AdConfig2(activityRef.get());
        // Type 2 loads a rewarded ad under "daywithdraw_full". Every other value, including 0,
        // loads a non-rewarded one under "daywithdraw_reward".
        if (videoType == 2) {
            adConfig.setRewarded(true);
            adConfig.setPrimaryId("daywithdraw_full");
        } else {
            adConfig.setRewarded(false);
            adConfig.setPrimaryId("daywithdraw_reward");
        }
        ServiceManager2.getAdService().loadInterstitial(adConfig, this::onVideoResult);
    }

    /**
     * A failed or skipped ad only shows a toast, so the dialog stays open and the user can press
     * confirm again.
     */
    private void onVideoResult(boolean success, String msg) {
        if (success) {
            checkAlipayBinding();
        } else {
            AppToast.showShort("视频播放无效,请稍后重试");
        }
    }

    /**
     * Claims today's payout by sending the item's additional value. Both outcomes open
     * DayWithdrawResultDialog, which notifies the manager's callbacks. onFinish closes this dialog
     * without notifying.
     */
    private void requestAward() {
        HttpRequestBuilder.get(ServiceManager2.getPlatformService().getPayBaseUrl(), "ali/ali7-days-registration-withdraw-award")
                .addParam("additional", currentItem.additional)
                .execute(new ResultCallback<String>() {
                    @Override
                    public Class<String> getClazz() {
                        return String.class;
                    }

                    @Override
                    public void onFinish(boolean success) {
                        finish();
                    }

                    @Override
                    public void onSuccess(String resp) {
                        // Only a claim on the final list entry flips the manager's visibility
                        // flag.
                        if (isLastDay) {
                            DayWithdrawManager.getInstance().setVisible(true);
                        }
                        QfqStatistics.create("daywithdraw")
                                .params("daywithdraw_don", currentItem.coin)
                                .send();
                        showSuccessFeed();
                        startActivity(new Intent(activityRef.get(), DayWithdrawResultDialog.class)
                                .putExtra("success", true));
                    }

                    @Override
                    public void onError(String error) {
                        // A failed claim still shows the feed video and opens the result dialog,
                        // this time carrying the server error text.
                        showSuccessFeed();
                        startActivity(new Intent(activityRef.get(), DayWithdrawResultDialog.class)
                                .putExtra("success", false)
                                .putExtra("errorMsg", error));
                    }
                });
    }

    private void showSuccessFeed() {
        if (!DayWithdrawManager.getInstance().getRule().ignoreDayWithdrawSuccessFeed) {
            ServiceManager2.getVideoService().showVideo(activityRef.get(), "daywithdraw_success_feed");
        }
    }

    /**
     * An "alipay" value of 1 counts as a bound account and goes straight to the award. Any other
     * value, a null body or a request error opens the binding dialog.
     */
    private void checkAlipayBinding() {
        HttpRequestBuilder.post(ServiceManager2.getPlatformService().getBaseUrl(), "v1/getuser")
                .execute(new ResultCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject resp) {
                        if (resp != null && resp.optInt("alipay") == 1) {
                            requestAward();
                        } else {
                            openFailureDialog();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        openFailureDialog();
                    }
                });
    }

    private void openFailureDialog() {
        if (!DayWithdrawManager.getInstance().getRule().ignoreDaWithdrawAlipayFeed) {
            ServiceManager2.getVideoService().showVideo(activityRef.get(), "daywithdraw_alipay_feed");
        }
        // The amount is passed as a double extra for display, and 18 is the request code checked
        // in onActivityResult.
        startActivityForResult(new Intent(activityRef.get(), DayWithdrawFailureDialog.class)
                .putExtra("reward", currentItem.coin), 18);
    }

    /**
     * The codes used here are -1 for a user close and -2 for a refused binding; award outcomes
     * report 1 or 0 from the result dialog.
     */
    private void finishWithResult(int result, String msg) {
        DayWithdrawManager.getInstance().notifyCallbacks(result, msg);
        finish();
    }

    private void trackEvent(String label) {
        QfqStatistics.create("daywithdraw")
                .params("daywithdraw_win", label)
                .send();
    }
}
