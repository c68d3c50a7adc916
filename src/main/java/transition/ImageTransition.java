package transition;

/**
 * 图片出现的过渡动画
 */
public interface ImageTransition<R> {
}
