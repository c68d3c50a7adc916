// Stand-in for the novel SDK's UI hook (com.bytedance.novel.proguard.UiProxy): plain loading/error views, image loading and dialogs on Android's own widgets.
package com.bytedance.novel.proguard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import org.json.JSONObject;

public class UiProxy {
    public void loadImage(String imgUrl, ImageView view) {
        if (imgUrl != null && view != null) {
            view.setImageURI(Uri.parse(imgUrl));
        }
    }

    public View createLoadingView(Context context) {
        return new ProgressBar(context);
    }

    /** 出错页：点击即重试 */
    public View createErrorView(Context context) {
        return new ErrorView(context);
    }

    public WebView createWebView(Context context) {
        return new WebView(context);
    }

    public void dismissLoading(Activity activity) {
    }

    public void showDialog(Activity activity, JSONObject message, Runnable cancelTask, Runnable confirmTask) {
        new AlertDialog.Builder(activity)
                .setTitle(message.optString("title"))
                .setMessage(message.optString("message"))
                .setNegativeButton(message.optString("cancel_text", "取消"), (d, w) -> cancelTask.run())
                .setPositiveButton(message.optString("confirm_text", "确定"), (d, w) -> confirmTask.run())
                .show();
    }

    static class ErrorView extends TextView implements ErrorViewInterface {
        ErrorView(Context context) {
            super(context);
            setText("加载失败，点击重试");
            setGravity(Gravity.CENTER);
        }

        @Override
        public void setRetryCallBack(ErrorViewInterface.RetryCallback callBack) {
            setOnClickListener(v -> callBack.onRetry());
        }
    }
}
