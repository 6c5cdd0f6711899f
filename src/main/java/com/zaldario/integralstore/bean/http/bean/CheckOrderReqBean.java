/*
 * Write-only holder for the order ID sent when acting on an order.
 */
package com.zaldario.integralstore.bean.http.bean;

/**
 * 我的 - 订单操作请求（确认收货、删除订单）
 */
public class CheckOrderReqBean {

    /** 订单ID */
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
