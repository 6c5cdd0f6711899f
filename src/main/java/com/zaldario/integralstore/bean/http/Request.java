/*
 * Outgoing request envelope pairing an access token with a typed payload; detectionTokenStatus
 * sets only data, leaving access_token null.
 */
package com.zaldario.integralstore.bean.http;

/**
 * 公共请求：令牌 + 业务数据
 */
public class Request<T> {

    /** 登录令牌 */
    private String access_token;
    /** 业务数据 */
    private T data;

    public Request() {
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setData(T data) {
        this.data = data;
    }
}
