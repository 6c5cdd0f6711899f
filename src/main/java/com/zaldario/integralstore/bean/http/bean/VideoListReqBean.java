/*
 * Write-only paging request shared by video and message lists, carrying page, user ID, list type
 * and user type as strings.
 */
package com.zaldario.integralstore.bean.http.bean;

/**
 * 视频 - 列表请求（消息列表同用）
 */
public class VideoListReqBean {

    /** 页码 */
    private String page;
    /** 用户ID */
    private String uid;
    /** 类型 1他人视频 2我的视频 */
    private String type;
    /** 用户类型 */
    private String u_type;

    public void setPage(String page) {
        this.page = page;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * For example, "2" lists the user's own videos.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setU_type(String u_type) {
        this.u_type = u_type;
    }
}
