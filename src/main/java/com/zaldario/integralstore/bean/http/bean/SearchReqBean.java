/*
 * Write-only paging request for keyword search, carrying the keyword and page number as strings.
 */
package com.zaldario.integralstore.bean.http.bean;

/**
 * 搜索 - 商品搜索请求
 */
public class SearchReqBean {

    /** 关键字 */
    private String name;
    /** 页码 */
    private String page;

    public void setName(String name) {
        this.name = name;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
