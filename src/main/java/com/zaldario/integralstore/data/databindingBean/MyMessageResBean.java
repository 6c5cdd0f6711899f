/*
 * Read-only message entry with title, content, type code and creation time in seconds, all
 * strings.
 */
package com.zaldario.integralstore.data.databindingBean;

/**
 * 我的 - 我的消息
 */
public class MyMessageResBean {

    /** 标题 */
    private String title;
    /** 内容 */
    private String content;
    /** 类型 */
    private String type;
    /** 时间（秒） */
    private String create_time;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    /**
     * Seconds; multiply by 1000 for millisecond time APIs.
     */
    public String getCreate_time() {
        return create_time;
    }
}
