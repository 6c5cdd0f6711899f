/*
 * Plain goods row for search results; name, points and sales have setters but send no change
 * notification, since the class is not observable.
 */
package com.zaldario.integralstore.data.databindingBean;

/**
 * 搜索 - 商品列表
 */
public class SearchResBean {

    /** 商品ID */
    private String g_id;
    /** 商品图片 */
    private String g_img;
    /** 商品名称 */
    private String g_name;
    /** 单件积分 */
    private String g_integral;
    /** 销量 */
    private String g_sales;

    /**
     * The ID has no setter, so it keeps the value it was filled with.
     */
    public String getG_id() {
        return g_id;
    }

    public String getG_img() {
        return g_img;
    }

    public String getG_name() {
        return g_name;
    }

    public void setG_name(String g_name) {
        this.g_name = g_name;
    }

    /**
     * Points stay text, e.g. "100", so parse them before sorting numerically.
     */
    public String getG_integral() {
        return g_integral;
    }

    public void setG_integral(String g_integral) {
        this.g_integral = g_integral;
    }

    public String getG_sales() {
        return g_sales;
    }

    public void setG_sales(String g_sales) {
        this.g_sales = g_sales;
    }
}
