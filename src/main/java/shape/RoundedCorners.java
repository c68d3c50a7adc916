package shape;

/** 可设置圆角的控件 */
public interface RoundedCorners {
    /** 四角相同的圆角半径（像素） */
    void setCornerRadius(float radius);

    /** 按左上、右上、右下、左下分别设置圆角半径（像素） */
    void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft);
}
