/*
 * Write-only holder for one redemption code exchanged for points on the home page.
 */
package com.zaldario.integralstore.bean.http.bean;

/**
 * 首页 - 兑换码兑换积分请求
 */
public class ConvertIntegralReqBean {

    /** 兑换码 */
    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}
