/*
 * Write-only paging request shared by the comment and order lists, pairing a type code with a page
 * number.
 */
package com.zaldario.integralstore.bean.http.bean;

/**
 * 我的 - 评论、订单列表请求
 */
public class MyCommentReqBean {

    /** 类型 */
    private String type;
    /** 页码 */
    private String page;

    public void setType(String type) {
        this.type = type;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
