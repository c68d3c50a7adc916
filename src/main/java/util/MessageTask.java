package util;

/**
 * 投递到 Handler 上执行的一条事件
 */
public interface MessageTask extends Runnable {
}
