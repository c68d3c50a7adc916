/*
 * Gives each list item an int type code through getItemType.
 */
package entity;

/**
 * 多类型列表条目：按类型选择布局
 */
public interface MultiItem {

    int getItemType();
}
