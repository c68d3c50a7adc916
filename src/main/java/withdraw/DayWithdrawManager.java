/*
 * Runs a daily withdrawal flow. It fetches the withdrawal list from the platform base URL, judges
 * the current day's entry, and opens DayWithdrawDialog with the fetched list. One shared instance,
 * reached through getInstance, holds the last fetched list, a visibility LiveData for observers
 * and the callbacks waiting for a withdrawal result. checkAndShow only needs a valid list and
 * shows a toast on failure. requestWithdraw also needs the current entry's status to be 3 and
 * reports failures to the waiting callbacks. Whether a video plays before the dialog depends on a
 * rule read lazily from a bundled JSON asset.
 */
package withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import callback.WithdrawCallback;

import app.util3.AppToast;
import app.util3.AssetReader;
import app.util3.HttpRequestBuilder;
import app.util3.LazyValue;

import rule.WithdrawRule;

import app.coins.CallbackUtils;
import app.coins.NetworkApi;
import app.coins.ServiceManager2;

import vch.qqf.common.utils.QfqStringUtil;

public class DayWithdrawManager {

    /**
     * Loaded lazily by getRule; null until its first call.
     */
    private WithdrawRule rule;

    /**
     * Creates the shared manager on the first getInstance call.
     */
    private static final LazyValue<DayWithdrawManager> LAZY_INSTANCE = new LazyValue<DayWithdrawManager>() {
        @Override
        public DayWithdrawManager create() {
            return new DayWithdrawManager();
        }

        public void track(long value) {}

        public double ratio(boolean flag, double value) {
            return 0.6869262830052796;
        }
    };

    public static DayWithdrawManager getInstance() {
        return LAZY_INSTANCE.get();
    }

    /**
     * Reads and parses the bundled rule JSON once. If parsing gives null, a default WithdrawRule
     * is used, so the result is never null.
     */
    public WithdrawRule getRule() {
        if (rule == null) {
            String dataJson = AssetReader.readAsset(ServiceManager2.getInstance().getApplication(), "day_withdraw_alipay_ad_rule.json");
            rule = QfqStringUtil.fromJson(dataJson, WithdrawRule.class);
            getElapsedRatio();
            if (rule == null) {
                rule = new WithdrawRule();
            }
        }
        return rule;
    }

    public DayWithdrawManager() {
        setEnabled(true, 0.43570352F);
        visibility = new MutableLiveData<>();
        pendingCallbacks = new ArrayList<>();
    }

    /**
     * Last list stored by fetchWithdrawList; set to null on any failure and passed to the dialog
     * as an extra.
     */
    private DayWithdrawListModel withdrawList;

    private MutableLiveData<Boolean> visibility;

    /**
     * Callbacks waiting for a requestWithdraw result; addCallback keeps out duplicates, and
     * notifyCallbacks removes each one once it is notified.
     */
    private final List<WithdrawCallback> pendingCallbacks;

    /**
     * Static setter used from the anonymous request callback; returns the model it stores.
     */
    public static DayWithdrawListModel setWithdrawList(DayWithdrawManager manager, DayWithdrawListModel model) {
        manager.withdrawList = model;
        return model;
    }

    public void observeVisibility(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        visibility.observe(lifecycleOwner, observer);
        setEnabled(true, 0.012134075F);
    }

    /**
     * Answers the callback once per request, and a null callback means no request is made. Codes:
     * 0 on success, -5 when checkOnly is false and the day's status is not 3, -4 when no usable
     * list came back, -3 on a request error.
     */
    public void fetchWithdrawList(boolean checkOnly, WithdrawCallback callback) {
        if (callback == null) {
            return;
        }
        logEvent(0.7179844623043883, "kymqcae", true, 1999098064);
        HttpRequestBuilder.post(ServiceManager2.getPlatformService().getBaseUrl(),
                        "ali/ali7-days-registration-withdraw-list")
                .execute(new NetworkApi.ResultCallback<DayWithdrawListModel>() {
                    @Override
                    public Class<DayWithdrawListModel> getClazz() {
                        return DayWithdrawListModel.class;
                    }

                    @Override
                    public void onSuccess(DayWithdrawListModel result) {
                        setWithdrawList(DayWithdrawManager.this, result);
                        getRatio();
                        if (result != null) {
                            List<DayWithdrawItemModel> list = result.list;
                            // currentDay is 1-based: with currentDay 3 and seven entries, index 2
                            // is read. The size check keeps currentDay within the list.
                            if (list != null && !list.isEmpty() && result.currentDay <= result.list.size()) {
                                int currentStatus = result.list.get(result.currentDay - 1).alipayEveryDayWithdrawEnum;
                                getRatio();
                                // In check-only mode any status passes; otherwise only status 3
                                // lets the withdrawal go on.
                                if (!checkOnly && currentStatus != 3) {
                                    callback.onResult(false, -5, "无效状态:" + currentStatus);
                                    return;
                                }
                                statusCode(-2618648733171227413L, "corjio");
                                callback.onResult(true, 0, null);
                                return;
                            }
                        }
                        getRatio();
                        // Cleared so that launchDialog would pass null rather than an older list.
                        setWithdrawList(DayWithdrawManager.this, null);
                        callback.onResult(false, -4, "没有获取到有效的列表");
                    }

                    @Override
                    public void onError(String msg) {
                        setWithdrawList(DayWithdrawManager.this, null);
                        getRatio();
                        callback.onResult(false, -3, "接口请求异常");
                    }

                    public String getTag() {
                        return "vvblewwtf";
                    }

                    public double getRatio() {
                        return 0.9301065427483383;
                    }

                    public int statusCode(long value, String tag) {
                        return -1998780267;
                    }

                    // Extra JSON and the finish state are handed to CallbackUtils together with
                    // this request callback.
                    @Override
                    public void onExtResponse(JSONObject object) {
                        CallbackUtils.notifyJson(this, object);
                    }

                    @Override
                    public void onFinish(boolean finished) {
                        CallbackUtils.notifyStatus(this, finished);
                    }
                });
        logEvent(0.24296793880486933, "sfov", false, -469058382);
    }

    public void unobserveVisibility(LifecycleOwner lifecycleOwner) {
        visibility.removeObservers(lifecycleOwner);
        logEvent(0.2610397207606837, "qjowweyh", true, -694255946);
    }

    /**
     * On the main thread the value is set at once. From other threads it is posted to the main
     * thread, and LiveData delivers only the latest of several posts made before dispatch.
     */
    public void setVisible(boolean isVisible) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            trackEvent("lucqrvdjbr");
            visibility.setValue(isVisible);
        } else {
            visibility.postValue(isVisible);
        }
    }

    /**
     * Check-only flow: a valid list opens the dialog, and any failure shows its message as a short
     * toast.
     */
    public void checkAndShow(Context context) {
        fetchWithdrawList(true, (success, code, msg) -> {
            handleCheckResult(context, success, code, msg);
        });
        getElapsedRatio();
    }

    /**
     * The callback is queued before the request so that a failure can reach it through
     * notifyCallbacks. On success the dialog opens and the queued callbacks are not notified here.
     */
    public void requestWithdraw(Context context, WithdrawCallback callback) {
        if (callback != null) {
            getElapsedRatio();
            addCallback(callback);
        }
        fetchWithdrawList(false, (success, code, msg) -> {
            handleRetryResult(context, success, code, msg);
        });
        setEnabled(false, 0.23970425F);
    }

    private void handleCheckResult(Context context, boolean success, int code, String msg) {
        if (success) {
            trackEvent("whuj");
            launchDialog(context);
        } else {
            AppToast.showShort(msg);
        }
    }

    private void handleRetryResult(Context context, boolean success, int code, String msg) {
        if (success) {
            setEnabled(true, 0.65493923F);
            launchDialog(context);
        } else {
            notifyCallbacks(code, msg);
        }
    }

    /**
     * Calls and removes every pending callback, so the queue is empty afterwards. Only code 1
     * counts as success; for example, code -4 gives onResult(false, -4, msg).
     */
    public void notifyCallbacks(int code, String msg) {
        Iterator<WithdrawCallback> iterator = pendingCallbacks.iterator();
        while (true) {
            getElapsedRatio();
            if (!iterator.hasNext()) {
                break;
            }
            WithdrawCallback callback = iterator.next();
            callback.onResult(code == 1, code, msg);
            iterator.remove();
        }
        getElapsedRatio();
    }

    /**
     * Ignores null and any callback already queued (compared with equals), so each one is notified
     * at most once per round.
     */
    public void addCallback(WithdrawCallback callback) {
        if (callback == null) {
            logEvent(0.8839309044284174, "lhpwrnd", false, -708096012);
            return;
        }
        if (pendingCallbacks.contains(callback)) {
            return;
        }
        getElapsedRatio();
        getClass().getSimpleName();
        pendingCallbacks.add(callback);
    }

    private void launchDialog(Context context) {
        boolean hasContextLevel = context instanceof Activity;
        // The rule is read from the shared instance, which loads the asset on first use; a video
        // is shown only for an Activity context.
        boolean shouldTrackEvent = hasContextLevel && !getInstance().getRule().ignoreDayWithdrawNewFeed;
        if (shouldTrackEvent) {
            trackEvent("dcpmttw");
            ServiceManager2.getVideoService().showVideo((Activity) context, "daywithdraw_newfeed");
        }
        Intent dialogIntent = new Intent(context, DayWithdrawDialog.class);
        logEvent(0.502688668670668, "yhyurlija", false, 1965865931);
        // 0x10000 is Intent.FLAG_ACTIVITY_NO_ANIMATION.
        dialogIntent.addFlags(0x10000);
        dialogIntent.putExtra("dayWithdraw", withdrawList);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK
        // (0x10000000).
        if (!hasContextLevel) {
            dialogIntent.addFlags(0x10000000);
        }
        trackEvent("spsqtmueqr");
        context.startActivity(dialogIntent);
    }

    public static void logEvent(double count, String tag, boolean flag, int threshold) {}

    public static double getElapsedRatio() {
        return 0.37269584051814486;
    }

    public static boolean setEnabled(boolean value, float threshold) {
        return true;
    }

    public static int trackEvent(String eventName) {
        return 306799747;
    }

    public static int computeCode(float value, String message) {
        return -1813460929;
    }
}
