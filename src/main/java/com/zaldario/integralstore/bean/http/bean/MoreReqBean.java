/*
 * Write-only paging request for more goods in one category: a category ID and a page number, both
 * strings.
 */
package com.zaldario.integralstore.bean.http.bean;

/**
 * 首页 - 分类更多商品请求
 */
public class MoreReqBean {

    /** 分类ID */
    private String t_id;
    /** 页码 */
    private String page;

    public void setT_id(String t_id) {
        this.t_id = t_id;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
