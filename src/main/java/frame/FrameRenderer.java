/*
 * One callback per frame from a drawing thread; DanMuController implements it to request redraws.
 */
package frame;

/**
 * 绘制线程每一帧的回调
 */
public interface FrameRenderer {
    void renderFrame();
}
