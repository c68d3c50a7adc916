package app.state;

/**
 * 状态变化回调传递的状态对象
 */
public class State {
}
