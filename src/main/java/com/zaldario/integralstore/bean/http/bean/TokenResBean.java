/*
 * Read-only holder for the new token returned by a token refresh.
 */
package com.zaldario.integralstore.bean.http.bean;

/**
 * 刷新token返回
 */
public class TokenResBean {

    /** 新token */
    private String token;

    public String getToken() {
        return token;
    }
}
