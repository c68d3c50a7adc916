package ui.tabs;

/**
 * Defines the strategy for creating pager tab views.
 */
public abstract class TabItem {

  /**
   * When every tab uses this weight, the tabs share the space equally.
   */
  public static final float DEFAULT_WEIGHT = 1;

  private final CharSequence title;
  private final float weight;

  /**
   * Constructs a TabItem with the specified data.
   *
   * @param title The title
   * @param weight Weight to evenly size the tab.
   */
  public TabItem(CharSequence title, float weight) {
    this.title = title;
    this.weight = weight;
  }

  public float getWeight() {
    return weight;
  }

  public CharSequence getTitle() {
    return title;
  }

}
