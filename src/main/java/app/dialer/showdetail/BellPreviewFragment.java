/*
 * Shows a fixed, non-zoomable preview picture for one of two ringtone kinds and opens
 * WechatVideoActivity when the play button is tapped. The kind travels as the "type" argument:
 * newInstance stores it, onCreateView copies it into bellType before finding views, wiring the
 * click and choosing the picture, and openBellSelect forwards the same value as the "type" extra.
 */
package app.dialer.showdetail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.common.ui.base.BaseFragment;

public class BellPreviewFragment extends BaseFragment {

    private ImageView playButton;
    private SubsamplingScaleImageView imageView;
    private TextView titleView;
    
    // 预览类型：1-微信来电铃声，2-微信专属铃声
    private int bellType = 1;

    /**
     * Keep the "type" key in step with onCreateView, which reads it back when the fragment is
     * created or recreated.
     */
    public static BellPreviewFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        BellPreviewFragment fragment = new BellPreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_wechat_bell_content;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        if (getArguments() != null) {
            // Without arguments bellType keeps its default of 1; with arguments but no "type" key,
            // getInt returns 0, which matches neither branch of showPreviewImage and leaves the
            // image blank.
            bellType = getArguments().getInt("type");
        }
        
        findViews();
        bindClickEvents();
        showPreviewImage();
    }

    private void findViews() {
        titleView = findViewById(R.id.tv_title);
        playButton = findViewById(R.id.iv_video);
        imageView = findViewById(R.id.iv_content);
        imageView.setZoomEnabled(false);
    }



    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(playButton, () -> {
            openBellSelect();
        });
    }

    private void showPreviewImage() {
        // 根据类型显示不同的预览图
        if (bellType == 1) {
            // 显示微信来电铃声预览图
            imageView.setImage(ImageSource.resource(R.mipmap.pub_call_show_wechat_bell));
        } else if (bellType == 2) {
            // 显示微信专属铃声预览图
            imageView.setImage(ImageSource.resource(R.mipmap.pub_call_show_wechat_exclusive_bell));
        }
    }

    private void openBellSelect() {
        Intent intent = new Intent(getContext(), WechatVideoActivity.class);
        intent.putExtra("type", bellType);
        startActivity(intent);
    }
}
