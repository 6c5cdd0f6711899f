/*
 * Read-only holder for one splash-screen carousel image address.
 */
package com.zaldario.integralstore.bean.http.bean;

/**
 * 启动页 - 轮播图
 */
public class SplashResBean {

    /** 图片地址 */
    private String img;

    public String getImg() {
        return img;
    }
}
