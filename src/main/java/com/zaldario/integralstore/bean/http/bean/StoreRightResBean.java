/*
 * Observable model for one product row in the store list, read by layouts through data binding.
 * Each setter stores its value and then calls notifyPropertyChanged with the generated BR id of
 * the matching @Bindable getter, so bound views re-read it.
 */
package com.zaldario.integralstore.bean.http.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.zaldario.integralstore.BR;

/**
 *商城 - 商品列表
 */
public class StoreRightResBean extends BaseObservable{

    /** 商品ID */
    private String g_id;
    /** 商品图片 */
    private String g_img;
    /** 单件积分 */
    private String g_integral;
    /** 商品名称 */
    private String g_name;

    /** 销量 */
    private String g_sales;

    @Bindable
    public String getG_id() {
        return g_id;
    }

    public void setG_id(String g_id) {
        this.g_id = g_id;
        // Firing the BR id after the assignment makes bound views pick up the new id; without it
        // they keep showing the old value.
        notifyPropertyChanged(BR.g_id);
    }
    @Bindable
    public String getG_name() {
        return g_name;
    }

    public void setG_name(String g_name) {
        this.g_name = g_name;
        notifyPropertyChanged(BR.g_name);
    }
    @Bindable
    public String getG_img() {
        return g_img;
    }

    public void setG_img(String g_img) {
        this.g_img = g_img;
        notifyPropertyChanged(BR.g_img);
    }
    @Bindable
    public String getG_integral() {
        // A null or empty points value comes back as "", so this getter never returns null; the
        // other getters return their field as it is, null included.
        return TextUtils.isEmpty(g_integral) ? "" : g_integral;
    }

    public void setG_integral(String g_integral) {
        this.g_integral = g_integral;
        notifyPropertyChanged(BR.g_integral);
    }
    @Bindable
    public String getG_sales() {
        return g_sales;
    }

    public void setG_sales(String g_sales) {
        this.g_sales = g_sales;
        notifyPropertyChanged(BR.g_sales);
    }
}
