/*
 * Callback receiving the selected category's list position and its label id.
 */
package callbacks;

/**
 * 分类选择回调：位置与标签 ID
 */
public interface BaseAdapter2 {

    void onItemSelected(int position, int labelId);
}
