package app.dialer.show.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import app.dialer.show.ui.LocalVideoFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.common.ui.base.BaseActivity2;

/**
 * Full-screen Activity hosting {@link VideoListFragment} created with {@code 2}.
 */
public class CustomDialerActivity extends BaseActivity2 {

   /**
    * Both stay null until initViews runs in onActivityReady.
    */
   private ImageView backButton;
   private FrameLayout container;

   /**
    * Returns the layout id for this Activity.
    *
    * @return resource id for {@code R.layout.pub_call_show_activity_custom_dialer}
    */
   @Override
   public int getActivityLayoutId() {
      return R.layout.pub_call_show_activity_custom_dialer;
   }

   /**
    * Called once the Activity's content view is inflated.
    *
    * @param savedInstanceState saved bundle (may be {@code null})
    */
   @Override
   public void onActivityReady(Bundle savedInstanceState) {
      // Views are looked up first because both later steps use backButton and container.
      initViews();
      bindClickEvents();
      showDefaultFragment();
   }

   /**
    * Looks up {@link #backButton} and {@link #container} in the content view.
    */
   private void initViews() {
      backButton = findViewById(R.id.iv_back);
      container = findViewById(R.id.fl_container);
   }

   /**
    * Wires click handlers.  iv_back → finish().
    */
   private void bindClickEvents() {
      QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
   }

   /**
    * Adds a {@link VideoListFragment} (created via
    * {@code VideoListFragment.newInstance(2)}) into the fragment container.
    */
   private void showDefaultFragment() {
      LocalVideoFragment fragment = LocalVideoFragment.newInstance(2);
      // Unlike GroupByLabelActivity, this uses the overload without a hide flag.
      FragmentUtils.add(getSupportFragmentManager(), fragment, container.getId());
   }

   /**
    * Back-button click handler — finishes the Activity.
    */
   private void onBackClicked() {
      finish();
   }

   @Override
   public int getStatusBarColor() {
      // 0 as an ARGB colour is fully transparent, unlike the opaque colour GroupByLabelActivity
      // returns.
      return 0;
   }
}
