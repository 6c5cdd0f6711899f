/*
 * Reads just code and msg from a reply and leaves the payload out, for checking the result.
 */
package com.zaldario.integralstore.bean.http;

/**
 * 返回判断：只解析状态码和提示信息
 */
public class ResponseJudge {

    /** 状态码 */
    private int code;
    /** 提示信息 */
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
