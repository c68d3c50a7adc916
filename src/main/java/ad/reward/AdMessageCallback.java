package ad.reward;

/**
 * 消息回调
 */
public interface AdMessageCallback {
    /**
     * 处理消息
     * 
     * @param message 消息内容
     */
    void onMessage(String message);
}
