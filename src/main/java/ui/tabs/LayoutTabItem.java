package ui.tabs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

/**
 * The strategy for creating pager tab views with custom layout.
 */
public class LayoutTabItem extends TabItem {

  private final int layoutResId;

  /**
   * Constructs a LayoutTabItem which holds the views creation strategy.
   *
   * @param title The title
   * @param weight Weight to evenly size the tab.
   * @param layoutResId The layout resource id
   */
  public LayoutTabItem(CharSequence title, float weight, @LayoutRes int layoutResId) {
    super(title, weight);
    this.layoutResId = layoutResId;
  }

  /**
   * Both factories only call the constructor; createDefault uses DEFAULT_WEIGHT.
   */
  public static LayoutTabItem create(CharSequence title, float weight, @LayoutRes int layoutResId) {
    return new LayoutTabItem(title, weight, layoutResId);
  }

  public static LayoutTabItem createDefault(CharSequence title, @LayoutRes int layoutResId) {
    return create(title, DEFAULT_WEIGHT, layoutResId);
  }

  /**
   * With attachToRoot false, the view gets the container's layout params, but the caller must add
   * it to the container itself.
   */
  public View inflate(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(layoutResId, container, false);
  }

}
