/*
 * Lists the device's local video files in a two-column grid once media read permission is held,
 * and otherwise shows a tip with a button that asks for it. Permission is checked when the view is
 * created. Once it is granted, a ContentObserver on the external video store and a CursorLoader
 * query start. A media change, a pull-to-refresh or a grant seen on return from the settings
 * screen destroys and recreates loader 1, so the query runs again. onLoadFinished turns the cursor
 * into ShowBean items marked as local, hands them to DialerShowAdapter and stores them in
 * WeakCache under "LOCAL_VIDEO". onDestroy unregisters the observer, destroys the loader and
 * closes the last cursor.
 */
package app.dialer.show.ui;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.decoration.GridSpacingDecoration;
import app.ring.dao.ShowBean;

import app.ringtone2.WeakCache;

import permission.PermissionHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import annotation.AttributeTag;

import annotation.ContextTag;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.core.common.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class LocalVideoFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private TextView permissionButton, tipsView,titleView;
    private ContentObserver observer;
    private LoaderManager loaderManager;
    private ContentResolver contentResolver;
    /**
     * Last cursor delivered to onLoadFinished; onDestroy closes it.
     */
    private Cursor cursor;
    /**
     * Reused across loads: cleared and refilled on each delivery, and the same list object goes to
     * both the adapter and WeakCache.
     */
    private List<ShowBean> videoList;
    private DialerShowAdapter videoAdapter;
    private SmartRefreshLayout refreshLayout;

    /**
     * The only value compared against: any other dialerType hides the title, drops the gradient
     * background and makes shouldApplyInset return false.
     */
    private static final int DIALER_TYPE_DEFAULT = 0x01;  // 默认样式

    private int dialerType = DIALER_TYPE_DEFAULT;
    private LinearLayout parentLayout;
    /**
     * Taken from shouldShowRequestPermissionRationale just before a request; onDenied uses it to
     * decide whether to open the settings screen.
     */
    private boolean shouldShowRationale = false;

    public static LocalVideoFragment newInstance(int dialerType) {
        Bundle bundle = new Bundle();
        bundle.putInt("dialerType", dialerType);
        LocalVideoFragment fragment = new LocalVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean shouldApplyInset() {
        return dialerType == DIALER_TYPE_DEFAULT;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttributeTag Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1050 is the request code passed to startSettingsIntent in onDenied, so this runs on
        // return from settings; if permission is still missing, the tip stays.
        if (requestCode == 1050) {
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_VIDEO"))
                    showVideos();
            } else {
                if (PermissionUtils.isGranted("STORAGE"))
                    showVideos();
            }
        }
    }

    @Override
    public void onCreate(@Nullable @AttributeTag Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent, which differs from the default type.
            dialerType = getArguments().getInt("dialerType");
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The three init calls must come first, because updatePermissionState touches the refresh
        // layout, grid and tip views they look up.
        initViews();
        initRecyclerView();
        initRefreshLayout();
        boolean isGranted;
        if (Build.VERSION.SDK_INT >= 33) {
            isGranted = PermissionUtils.isGranted("android.permission.READ_MEDIA_VIDEO");
        } else {
            isGranted = PermissionUtils.isGranted("STORAGE");
        }
        updatePermissionState(isGranted);

    }

    private void showVideos() {
        tipsView.setVisibility(View.INVISIBLE);
        permissionButton.setVisibility(View.INVISIBLE);
        registerObserver();
        refreshLayout.setEnableRefresh(true);
        // restartLoader also works when no loader exists yet, since it destroys one only if
        // loaderManager is set.
        restartLoader();
    }

    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            // Sampled before requesting, because the answer can change once the dialog has been
            // shown.
            shouldShowRationale = shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_VIDEO");
        } else {
            shouldShowRationale = shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
        }
        requestPermission();
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        // Two columns, matching the span count given to the spacing decoration; 10dp is converted
        // to pixels for the current screen.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 2, false));
        videoAdapter = new DialerShowAdapter(getActivity(), dialerType);
        recyclerView.setAdapter(videoAdapter);
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh reruns the media query; onLoadFinished stops the spinner with
        // finishRefresh.
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh(RefreshLayout event) {
        restartLoader();
    }

    private void initViews() {
        parentLayout = findViewById(R.id.ll_parent);
        parentLayout.setBackground(dialerType == DIALER_TYPE_DEFAULT
                ? getResources().getDrawable(R.drawable.pub_call_show_ff2b00a0_to_ff6034e0_bg) : null);
        titleView = findViewById(R.id.tv_title);
        titleView.setVisibility(dialerType == DIALER_TYPE_DEFAULT ? View.VISIBLE : View.GONE);
        tipsView = findViewById(R.id.tv_tips);
        permissionButton = findViewById(R.id.tv_get_permission);
        QfqFunctionUtil.setClickEvent(permissionButton, this::checkPermission);
    }

    /**
     * The granted path leaves refresh enabled, as initRefreshLayout set it. The denied path turns
     * refresh off and hides the grid, so only the tip and the button show.
     */
    private void updatePermissionState(boolean isGranted) {
        if (isGranted) {
            registerObserver();
            loadVideos();
            tipsView.setVisibility(View.INVISIBLE);
            permissionButton.setVisibility(View.INVISIBLE);
        } else {
            refreshLayout.setEnableRefresh(false);
            recyclerView.setVisibility(View.INVISIBLE);
            tipsView.setVisibility(View.VISIBLE);
            tipsView.setText(getString(R.string.pub_call_show_storage_permission));
            permissionButton.setVisibility(View.VISIBLE);
        }
    }

    private void loadVideos() {

        // Each column read by getColumnIndex in onLoadFinished must be listed here, or the lookup
        // returns -1.
        final String[] projection = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.SIZE};

        final String[] mimeType = {
                "video/mp4",
                "video/x-vnd.on2.vp8",
                "video/x-vnd.on2.vp9",
                "video/avc",
                "video/hevc",
                "video/mpeg2",
                "video/mp4v-es",
                "video/3gpp",
                "audio/3gpp",
                "audio/amr-wb",
                "audio/mpeg",
                "audio/mp4a-latm",
                "audio/vorbis",
                "audio/g711-alaw",
                "audio/g711-mlaw"
        };

        // Created once and kept, so restartLoader destroys loader 1 through the same manager.
        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(this);

        }
        // initLoader reuses an existing loader 1 and redelivers its data, which is why
        // restartLoader destroys it first when a fresh query is wanted.
        loaderManager.initLoader(1, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            @ContextTag
            public Loader<Cursor> onCreateLoader(int id, @Nullable @AttributeTag Bundle args) {
                if (id == 1) {
                    // For the types video/mp4 and video/avc, TextUtils.join gives
                    // video/mp4','video/avc, and the wrapping quotes make MIME_TYPE in
                    // ('video/mp4','video/avc'); rows come newest modification time first.
                    return new CursorLoader(getActivity(),
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            projection,
                            MediaStore.Video.Media.MIME_TYPE + " in ('" + TextUtils.join("','", mimeType) + "')",
                            null,
                            MediaStore.Video.Media.DATE_MODIFIED + " desc");
                }
                return null;
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull @ContextTag Loader<Cursor> loader, Cursor data) {
                if (data != null) {
                    try {
                        // The old cursor is closed only when a different one arrives, since the
                        // loader can deliver the same cursor again.
                        if (cursor != null && cursor != data && !cursor.isClosed())
                            cursor.close();
                        cursor = data;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A redelivered cursor has already been walked by moveToNext, so it is
                    // rewound and read again to fill the current view's adapter.
                    data.moveToPosition(-1);
                    if (videoList == null)
                        videoList = new ArrayList<>();
                    videoList.clear();
                    while (data.moveToNext()) {
                        String videoId = data.getString(data.getColumnIndex(MediaStore.Video.Media._ID));
                        String videoPath = data.getString(data.getColumnIndex(MediaStore.Video.Media.DATA));
                        String videoName = data.getString(data.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                        long videoSize = data.getLong(data.getColumnIndex(MediaStore.Video.Media.SIZE));

                        if (videoSize == 0) // 如果是0字节 过滤掉
                            continue;

                        ShowBean showBean = new ShowBean();
                        showBean.setDetailcover(videoPath + "");
                        showBean.setVideo(videoPath + "");
                        int id = 0;
                        // A missing or non-numeric id leaves 0; "42" becomes 42.
                        if (!QfqStringUtil.isStringEmpty(videoId)) {
                            try {
                                id = Integer.parseInt(videoId);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        showBean.setId(id);
                        if (!QfqStringUtil.isStringEmpty(videoName)) {
                            // The extension is cut at the last dot, so "my.clip.mp4" becomes
                            // "my.clip"; a name with no dot is kept whole.
                            int indexOf = videoName.lastIndexOf(".");
                            if(indexOf != -1){
                                videoName = videoName.substring(0, indexOf);
                            }
                        }
                        showBean.setTitle(videoName + "");
                        // 用于区分展示的视频是 本地视频 还是在线视频
                        showBean.setLocalData(true);
                        videoList.add(showBean);
                    }
                    // An empty result replaces the grid with a text tip asking the user to save a
                    // video first.
                    if (videoList == null || videoList.size() == 0) {
                        tipsView.setText("当前手机无视频文件,请先保存视频再来制作来电秀吧");
                        tipsView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.INVISIBLE);
                    } else {
                        tipsView.setVisibility(View.INVISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    if (videoAdapter != null) {
                        videoAdapter.setShows(videoList);
                        WeakCache.getInstance().put("LOCAL_VIDEO",videoList);
                    }
                    // Scrolls back to the top, so a reloaded list starts at its newest video.
                    recyclerView.smoothScrollToPosition(0);

                }

                // Runs even when data is null, so the refresh spinner always stops.
                refreshLayout.finishRefresh();

            }

            @Override
            public void onLoaderReset(@NonNull @ContextTag Loader<Cursor> loader) {

            }


        });
    }

    /**
     * Destroying before loadVideos makes initLoader build a new CursorLoader and query again.
     */
    public void restartLoader() {
        if (loaderManager != null) {
            loaderManager.destroyLoader(1);
        }
        loadVideos();
    }


    public void registerObserver() {
        // Keeps a single observer however many times permission is granted.
        if (observer != null) {
            return;
        }
        if (contentResolver == null) {
            contentResolver = getActivity().getContentResolver();
        }
        // onChange is posted through this handler, which uses the looper of the thread calling
        // registerObserver.
        observer = new ContentObserver(new MessageHandler()) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                restartLoader();
            }

        };
        // notifyForDescendants is false, so notifications sent only for item URIs beneath this one
        // do not trigger onChange.
        contentResolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, false, observer);
    }


    /**
     * 请求权限
     */
    public void requestPermission() {
        String[] permissionStr;
        if (Build.VERSION.SDK_INT >= 33) {
            permissionStr = new String[]{"android.permission.READ_MEDIA_VIDEO"};
        } else {
            permissionStr = new String[]{"STORAGE"};
        }
        PermissionUtils.permission(permissionStr)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @ContextTag List<String> permissionsGranted) {
                        tipsView.setVisibility(View.INVISIBLE);
                        permissionButton.setVisibility(View.INVISIBLE);
                        if (refreshLayout != null) {
                            refreshLayout.setEnableRefresh(true);
                        }
                        registerObserver();
                        loadVideos();
                    }

                    @Override
                    public void onDenied(@NonNull @ContextTag List<String> permissionsDeniedForever, @NonNull @ContextTag List<String> permissionsDenied) {
                        // If no rationale was due before the request and the permission is now
                        // denied forever, the user is sent to settings under code 1050, which
                        // onActivityResult checks.
                        if (!shouldShowRationale && permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                            // 引导用户设置权限
                            PermissionHelper.getInstance().startSettingsIntent(LocalVideoFragment.this, 1050);
                        }

                        refreshLayout.setEnableRefresh(false);
                        recyclerView.setVisibility(View.INVISIBLE);
                        tipsView.setText(getString(R.string.pub_call_show_storage_permission));
                        tipsView.setVisibility(View.VISIBLE);
                        permissionButton.setVisibility(View.VISIBLE);
                    }
                }).request();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The observer exists only after registerObserver, which also sets contentResolver.
        if (observer != null && contentResolver != null) {
            contentResolver.unregisterContentObserver(observer);
        }
        if (loaderManager != null) {
            loaderManager.destroyLoader(1);
        }
        if (cursor != null)
            cursor.close();
    }

    /**
     * Gives the ContentObserver a looper to post onChange on; it adds no message handling of its
     * own.
     */
    public static class MessageHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    }
}
