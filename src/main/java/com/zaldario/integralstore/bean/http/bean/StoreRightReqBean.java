/*
 * Write-only paging request for a category's goods list: category ID and page number as strings.
 */
package com.zaldario.integralstore.bean.http.bean;

/**
 * 商城 - 商品列表请求
 */
public class StoreRightReqBean {

    /** 分类ID */
    private String tid;
    /** 页码 */
    private String page;

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
