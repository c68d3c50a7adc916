package roundcorner;

/** 可设置圆角的控件 */
public interface RoundCornerView {
    /** 设置四角相同的圆角半径（像素） */
    void setCornerRadius(float radius);
}
