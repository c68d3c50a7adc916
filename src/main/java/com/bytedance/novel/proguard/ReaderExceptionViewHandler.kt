/*
 * Builds the loading and error views for reader pages, using the Docker UI proxy when it supplies
 * one and the default handler otherwise. Tapping the error view sends a local "novel.retry"
 * broadcast. On each update, onHandle first refreshes the tagged loading view and strips the top
 * layout down to the purchase web view, if one is found. It then either renders normally or, when
 * that web view is not ready, lets the web view load the page instead.
 */
package com.bytedance.novel.proguard

import android.content.Intent
import android.view.View
import androidx.core.view.children
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bytedance.novel.docker.Docker
import com.bytedance.novel.pangolin.R
import com.bytedance.novel.view.PurchaseWebView

public class ReaderExceptionViewHandler : DefaultPageViewUpdateHandler() {

    val logTag = "NovelSdk.ReaderExceptionViewHandler"
    val loadingIconRes = R.drawable.icon_loading_black

    /**
     * The retry is only signalled by a local broadcast, so whoever registered for "novel.retry"
     * does the actual reload.
     */
    class RetryClickListener(val pageViewLayout: PageViewLayout) : View.OnClickListener {
        override fun onClick(v: View?) {
            Logger2.debug("Error", "Retry")
            val intent = Intent("novel.retry")
            LocalBroadcastManager.getInstance(pageViewLayout.context).sendBroadcast(intent)
        }
    }

    /**
     * The base loading view is used when the layout is null or the proxy yields nothing.
     */
    override fun getLoadingView(pageViewLayout: PageViewLayout?): View {
        pageViewLayout?.let {
            val result = Docker.getInstance()?.uiProxy?.createLoadingView(it.context);
            if (result != null) {
                return result
            }
        }
        return super.getLoadingView(pageViewLayout)
    }

    override fun updateLoadingRes(view: View?) {
        super.updateLoadingRes(view)
        if (view is LoadingProgressView) {
            view.update(AppContextHolder.get())
        }
    }

    override fun getErrorView(pageViewLayout: PageViewLayout?, error: Throwable): View {
        pageViewLayout?.let {
            val errorView =
                    Docker.getInstance()?.uiProxy?.createErrorView(it.context)?.apply {
                        setOnClickListener(RetryClickListener(it))
                    }
            if (errorView != null) {
                return errorView
            }
        }

        return super.getErrorView(pageViewLayout, error)
    }

    override fun onHandle(args: PageViewUpdateArgs) {
        // The loading view is stored as a tag on the layout, so it is refreshed only when that tag
        // holds a View.
        val loadingView =  args.viewLayout.getTag(R.id.reader_lib_progress_layout)
        if (loadingView is View) {
            updateLoadingRes(loadingView)
        }

        val layout = getTopView2(args.viewLayout)
        var selectWebView: PurchaseWebView? = null
        args.data?.let {
            // Only the first purchase web view line in the page is considered.
            val item = it.lineList.find { it is PurchaseWebViewLine }
            if (item is PurchaseWebViewLine) {
                selectWebView = item.getTopView(layout)
            }
        }
        // keep only the selected web view in the top layout
        if (selectWebView == null) {
            layout.removeAllViews()
        }
        else {
            // Children are gathered first and removed afterwards, so the child sequence is not
            // changed while it is being walked.
            val needRemoveList = ArrayList<View>()
            layout.children.forEach { child ->
                if (selectWebView != child) {
                    needRemoveList.add(child)
                }
            }
            needRemoveList.forEach {
                layout.removeViewInLayout(it)
            }
        }

        // Missing data, a stored error throwable or an empty line list go straight to the default
        // handling, which shows the loading or error state.
        if (args.data == null || args.data!!.getExtra("key_reader_error_throwable") != null || args.data!!.lineList.isEmpty()) {
            super.onHandle(args)
        } else {
            //check top web view
            if (selectWebView != null) {
                if (selectWebView!!.isReady()) {
                    Logger2.info(logTag, "top web is ready :${selectWebView!!.getDetailInfo().getTitle()}")
                    super.onHandle(args)
                } else {
                    // The normal render is skipped here and the web view loads the page into the
                    // layout itself.
                    selectWebView!!.loadPage(args.viewLayout, args.data!!)
                }
            } else {
                super.onHandle(args)
            }
        }
    }
}
