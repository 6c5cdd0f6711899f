/*
 * Write-only request publishing a video: title, description, video address and cover image
 * address, all strings.
 */
package com.zaldario.integralstore.bean.http.bean;

/**
 * 发布 - 上传视频请求
 */
public class UploadReqBean {

    /** 视频标题 */
    private String videotitle;
    /** 视频描述 */
    private String describe;
    /** 视频地址 */
    private String file;
    /** 视频封面 */
    private String v_img;

    public void setVideotitle(String videotitle) {
        this.videotitle = videotitle;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * Takes the video's address, not the file contents; the field is a plain string.
     */
    public void setFile(String file) {
        this.file = file;
    }

    public void setV_img(String v_img) {
        this.v_img = v_img;
    }
}
