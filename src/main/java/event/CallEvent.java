/*
 * Holds an action name and a payload in final fields set once by the constructor.
 */
package event;

/**
 * 来电秀模块的 EventBus 事件：动作名和附带数据
 */
public class CallEvent {
    public final String action;

    public final Object payload;

    public CallEvent(String action, Object payload) {
        this.action = action;
        this.payload = payload;
    }
}
