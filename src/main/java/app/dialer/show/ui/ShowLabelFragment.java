/*
 * Loads shows for one label and hosts them in a child VideoDetailFragment. On the first onResume
 * it runs two fetches in sequence. The first, fetchShowIndex(1, 1), only looks up the id of the
 * label whose text matches a fixed string. The second fetches page 1 of shows for that id, or for
 * the default id when no label matches. The show list reaches the child through WeakCache, while
 * the arguments bundle carries the label id and page; labelId is shared by both callbacks and
 * addShowFragment.
 */
package app.dialer.show.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.dialer.DialerCache;
import app.dialer.ResultCallback;
import app.dialer.showdetail.VideoDetailFragment;
import app.ring.dao.ShowBean;
import app.ring.dao.ShowIndexData;
import app.ring.dao.ShowLabelBean;

import app.ringtone2.WeakCache;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.core.common.ui.base.BaseFragment;

public class ShowLabelFragment extends BaseFragment {

    private FrameLayout container;

    /**
     * Default label id, used when the lookup fails or finds no matching label.
     */
    private int labelId = 1;

    private boolean loaded;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v4;
    }

    @Override
    public boolean shouldApplyInset() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initContainer();
        setupViews();
    }

    private void setupViews() {

    }

    private void initContainer() {
        container = findViewById(R.id.container);
    }

    public static ShowLabelFragment newInstance() {
        Bundle args = new Bundle();

        ShowLabelFragment fragment = new ShowLabelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // loaded is set before loading starts, so later resumes never reload, and a failed fetch
        // is not retried when the fragment resumes again.
        if (loaded) {
            return;
        }
        loaded = true;
        startLoading();
    }

    private void startLoading() {
        loadLabelData();
    }

    private void loadLabelData() {
        DialerCache.getInstance().fetchShowIndex(1, 1, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {
                if (data != null) {
                    if (data.getLabel() != null) {
                        // Use the id of the matching label; otherwise keep the default id
                        for (ShowLabelBean item : data.getLabel()) {
                            // Skipping empty text before the comparison also keeps equals from
                            // being called on a null text.
                            if (StringUtils.isEmpty(item.getText())) {
                                continue;
                            }
                            if (item.getText().equals("明星")) {
                                labelId = item.getId();
                                // The first match wins; later labels with the same text are
                                // ignored.
                                break;
                            }
                        }
                    }
                }
                requestShows(labelId);
            }

            @Override
            public void error() {
                // A failed lookup still loads shows, using the current labelId, which is the
                // default 1 unless a match was found earlier.
                requestShows(labelId);
            }
        });
    }

    private void requestShows(int lId) {
        loadShowList(lId);
    }

    private void loadShowList(int lId) {
        DialerCache.getInstance().fetchShowIndex(lId, 1, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {
                if (data == null) {
                    return;
                }
                // A null, missing or empty show list adds no child fragment, and error does
                // nothing, so the container stays empty in those cases.
                if (data.getShow() != null && data.getShow().size() > 0) {
                    showList(data.getShow());
                }
            }

            @Override
            public void error() {

            }
        });
    }


    private void showList(List<ShowBean> list) {
        addShowFragment(list);
    }

    private void addShowFragment(List<ShowBean> list) {

        Bundle args = new Bundle();

        // The list goes into WeakCache instead of args, under the same key name CoverAdapter uses
        // as a bundle key.
        WeakCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", list);

        // This reads the field, which holds the same id that loadLabelData passed in as lId.
        args.putInt("BUNDLE_LABEL_ID", labelId);
        args.putInt("BUNDLE_CURRENT_PN", 1);
        args.putInt("DIALER_SHOW_TYPE", 7);

        VideoDetailFragment fragment = VideoDetailFragment.newInstance(args);

        try {
            // The fetch callback may arrive after the fragment is detached; isAdded skips the
            // transaction then, and the catch block prints and swallows any exception thrown while
            // adding the child.
            if (isAdded()) {
                FragmentUtils.add(getChildFragmentManager(), fragment, container.getId(), false);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
