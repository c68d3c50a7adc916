/*
 * Shows the items for one label. It reads a label id and an optional name from the launching
 * intent and closes itself when the id is missing. Otherwise it sets the title and adds a
 * ShowLabelFragment with show type 9 to its container. Setup runs as view lookup, then click
 * binding, then fragment insertion, because the last two steps use the views found first.
 */
package app.dialer.show.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import app.dialer.show.label.ShowLabelFragment;

import annotation.AttributeTag;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.common.ui.base.BaseActivity2;

public class GroupByLabelActivity extends BaseActivity2 {

   private int labelId;
   private String labelName;

   private ImageView backButton;
   private TextView labelText;
   private FrameLayout container;

   /**
    * -1 means no label. The id stays -1 when the intent has no labelId extra, and onActivityReady
    * then finishes the Activity.
    */
   public GroupByLabelActivity() {
      this.labelId = - 1;
   }

   @Override
   public int getStatusBarColor() {
      return Color.parseColor("#5B4AEC");
   }

   /**
    * Hook that returns the entry-point layout for this Activity.
    *
    * @return R.layout.pub_call_show_activity_dialer_show_group_by_label
    */
   @Override
   public int getActivityLayoutId() {
      return R.layout.pub_call_show_activity_dialer_show_group_by_label;
   }

   @Override
   public void onActivityReady(@Nullable @AttributeTag Bundle arguments) {
      // The bundle parameter is not used; both values come from the intent. Returning right after
      // finish() stops views and the fragment from being set up, so no ShowLabelFragment is
      // created here with id -1.
      if (getIntent() != null) {
         this.labelId = getIntent().getIntExtra("labelId", -1);
         this.labelName = getIntent().getStringExtra("labelName");
      }

      if (this.labelId == -1) {
         finish();
         return;
      }

      this.initViews();
      this.bindClickEvents();
      this.showFragment();
   }

   private void initViews() {
      this.backButton = this.findViewById(R.id.iv_back);
      this.labelText = this.findViewById(R.id.tv_label);
      this.container = this.findViewById(R.id.container);
   }

   private void bindClickEvents() {
      QfqFunctionUtil.setClickEvent(this.backButton, this::onBackClicked);
   }

   private void showFragment() {
      // With a null or empty name, tv_label keeps the text it already has from the layout.
      if (! StringUtils.isEmpty(this.labelName)) {
         this.labelText.setText(this.labelName);
      }

      ShowLabelFragment fragment = ShowLabelFragment.newInstance(this.labelId, 9);
      FragmentUtils.add(this.getSupportFragmentManager(), fragment, this.container.getId(), false);
   }

   private void onBackClicked() {
      finish();
   }
}
