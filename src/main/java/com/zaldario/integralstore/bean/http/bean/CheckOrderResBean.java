/*
 * Holds a single value, the order number from the confirm-order response, through a plain getter
 * and setter.
 */
package com.zaldario.integralstore.bean.http.bean;

/**
 * 订单 - 确认订单
 */
public class CheckOrderResBean {

    /** 订单编号 */
    private String order_orderno;

    public String getOrder_orderno() {
        return order_orderno;
    }

    public void setOrder_orderno(String order_orderno) {
        this.order_orderno = order_orderno;
    }
}
