/*
 * Write-only request holding five strings for posting a comment; the same shape serves video
 * comments and goods reviews, told apart by the type field.
 */
package com.zaldario.integralstore.bean.http.bean;

/**
 * 评论请求（视频评论、商品评价）
 */
public class CommentReqBean {

    /** 订单编号，商品评价时传 */
    private String order_sn;
    /** 评论人ID */
    private String comments_id;
    /** 评论内容 */
    private String content;
    /** 评论对象ID（视频ID或商品ID） */
    private String general;
    /** 类型 1视频评论 2商品评价 */
    private String type;

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setComments_id(String comments_id) {
        this.comments_id = comments_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGeneral(String general) {
        this.general = general;
    }

    /**
     * Type is a string code, so pass "1" or "2", not a number.
     */
    public void setType(String type) {
        this.type = type;
    }
}
