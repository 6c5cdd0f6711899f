/*
 * Write-only holder for the video ID whose details are requested.
 */
package com.zaldario.integralstore.bean.http.bean;

/**
 * 视频 - 详情请求
 */
public class VideoDetailsReqBean {

    /** 视频ID */
    private String vid;

    public void setVid(String vid) {
        this.vid = vid;
    }
}
