/*
 * Write-only token refresh request pairing the user ID with the token being replaced.
 */
package com.zaldario.integralstore.bean.http.bean;

/**
 * 刷新token请求
 */
public class TokenReqBean {

    /** 用户ID */
    private String uid;
    /** 旧token */
    private String token;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
