/*
 * Reply of the verification-code check, holding the code and phone number as strings.
 */
package com.zaldario.integralstore.bean.http.bean;

/**
 * 登录 - 校验验证码返回
 */
public class CheckCodeResBean {

    /** 验证码 */
    private String code;
    /** 手机号 */
    private String tel;

    public String getCode() {
        return code;
    }

    public String getTel() {
        return tel;
    }
}
