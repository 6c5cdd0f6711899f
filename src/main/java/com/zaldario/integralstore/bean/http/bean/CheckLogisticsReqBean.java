/*
 * Write-only holder for one order number sent in a logistics lookup request.
 */
package com.zaldario.integralstore.bean.http.bean;

/**
 * 我的 - 查看物流请求
 */
public class CheckLogisticsReqBean {

    /** 订单编号 */
    private String order_sn;

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }
}
