/*
 * Write-only holder for the goods ID whose details are requested.
 */
package com.zaldario.integralstore.bean.http.bean;

/**
 * 商品 - 详情请求
 */
public class DetailsReqBean {

    /** 商品ID */
    private String gid;

    public void setGid(String gid) {
        this.gid = gid;
    }
}
