// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.host.core.base), not served by any registry: an SDK page: layout, view model and the widget handed to the host
package com.bytedance.sdk.dp.host.core.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.utils.InnerManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFragment<VM extends BaseViewModel, P> extends Fragment implements IDPWidget {

    protected VM mViewModel;
    protected P mWidgetParams;
    protected String mReportSource = "";
    private View mRootView;

    /** 布局 id 或现成的视图 */
    public abstract Object getLayoutRes();

    public void initView(View view) {
    }

    public void initData() {
    }

    public void onFragmentShow() {
    }

    public void onFragmentHide() {
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 按泛型参数创建视图模型
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type vm = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (vm instanceof Class) {
                mViewModel = new ViewModelProvider(this).get((Class<VM>) vm);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Object layout = getLayoutRes();
        mRootView = layout instanceof View ? (View) layout : inflater.inflate((Integer) layout, container, false);
        initView(mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        onFragmentShow();
    }

    @Override
    public void onPause() {
        super.onPause();
        onFragmentHide();
    }

    public View findView(int id) {
        return mRootView == null ? null : mRootView.findViewById(id);
    }

    public Context getHostContext() {
        Context context = getContext();
        return context != null ? context : InnerManager.getContext();
    }

    public LifecycleOwner getLifecycleOwner() {
        return getViewLifecycleOwner();
    }

    public void finishPage() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void destroy() {
    }
}
