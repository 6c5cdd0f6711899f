/*
 * Write-only request for redeeming goods, carrying goods ID, quantity and delivery address ID, all
 * as strings.
 */
package com.zaldario.integralstore.bean.http.bean;

/**
 * 商品 - 兑换请求
 */
public class ConvertReqBean {

    /** 商品ID */
    private String g_id;
    /** 兑换数量 */
    private String g_num;
    /** 收货地址ID */
    private String address_id;

    public void setG_id(String g_id) {
        this.g_id = g_id;
    }

    /**
     * Quantity is text, so format the count, e.g. "2", before setting it.
     */
    public void setG_num(String g_num) {
        this.g_num = g_num;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }
}
