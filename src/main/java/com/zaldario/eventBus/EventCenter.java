package com.zaldario.eventBus;

/**
 * EventBus事件载体
 * <p>
 * The event code tells receivers what happened; the data is optional and its type is known to
 * the receiver from the code.
 *
 * @param <T> 携带数据类型
 */
public class EventCenter<T> {

    /** 携带的数据 */
    private T data;

    /** 事件码 */
    private int eventCode;

    /**
     * Event with no payload; getData returns null for it.
     */
    public EventCenter(int eventCode) {
        this(null, eventCode);
    }

    public EventCenter(T data, int eventCode) {
        this.data = data;
        this.eventCode = eventCode;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
