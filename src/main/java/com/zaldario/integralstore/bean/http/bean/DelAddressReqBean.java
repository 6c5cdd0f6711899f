/*
 * Request body for deleting an address, holding only its id; the getter is id(), not getId().
 */
package com.zaldario.integralstore.bean.http.bean;

/**
 * 我的 - 删除地址请求
 */
public class DelAddressReqBean {

    /** 地址ID */
    private String id;

    public String id() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
