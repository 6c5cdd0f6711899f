/*
 * Wrapper for a server reply: a status code, a message, and a payload whose type T depends on the
 * call.
 */
package com.zaldario.integralstore.bean.http;

/**
 * 公共返回：状态码、提示信息、业务数据
 */
public class BaseResponse<T> {

    /** 状态码，200 成功 */
    private int code;
    /** 提示信息 */
    private String msg;
    /** 业务数据 */
    private T data;

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
