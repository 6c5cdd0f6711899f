/*
 * Banner item from the home page; type holds the string "2" for video items, whose video_url sits
 * beside the image URL.
 */
package com.zaldario.integralstore.bean.http.bean;

/**
 * 首页 - 轮播图
 */
public class BannerResBean {

    /** 图片地址 */
    private String img_url;
    /** 视频地址 */
    private String video_url;
    /** 类型 2视频 */
    private String type;

    public String getImg_url() {
        return img_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getType() {
        return type;
    }
}
