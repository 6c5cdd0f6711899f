/*
 * Goods detail data that views bind to and that can travel between screens in a Parcel. Name,
 * points, sales and stock have @Bindable getters; the first three also have notifying setters,
 * while stock, type, images and recharge amount are read-only here. The Parcel constructor and
 * writeToParcel handle the same eight strings in the same order.
 */
package com.zaldario.integralstore.data.databindingBean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.zaldario.integralstore.BR;

/**
 * 商品 - 详情
 */
public class DetailsResBean extends BaseObservable implements Parcelable {

    /** 商品ID */
    private String g_id;
    /** 商品名称 */
    private String g_name;
    /** 单件积分 */
    private String g_integral;
    /** 销量 */
    private String g_sales;
    /** 库存 */
    private String g_num;
    /** 商品类型 1虚拟 2实物 */
    private String type;
    /** 商品图片，逗号分隔 */
    private String img_url;
    /** 充值面额 */
    private String recharge_price;

    public DetailsResBean() {
    }

    /**
     * Reads must mirror writeToParcel's order, g_id first and recharge_price last; a mismatch
     * silently swaps values between fields.
     */
    protected DetailsResBean(Parcel in) {
        g_id = in.readString();
        g_name = in.readString();
        g_integral = in.readString();
        g_sales = in.readString();
        g_num = in.readString();
        type = in.readString();
        img_url = in.readString();
        recharge_price = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(g_id);
        dest.writeString(g_name);
        dest.writeString(g_integral);
        dest.writeString(g_sales);
        dest.writeString(g_num);
        dest.writeString(type);
        dest.writeString(img_url);
        dest.writeString(recharge_price);
    }

    @Override
    public int describeContents() {
        // No file descriptors are in the contents, hence zero.
        return 0;
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor.
     */
    public static final Creator<DetailsResBean> CREATOR = new Creator<DetailsResBean>() {
        @Override
        public DetailsResBean createFromParcel(Parcel in) {
            return new DetailsResBean(in);
        }

        @Override
        public DetailsResBean[] newArray(int size) {
            return new DetailsResBean[size];
        }
    };

    public String getG_id() {
        return g_id;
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
    public String getG_integral() {
        return g_integral;
    }

    public void setG_integral(String g_integral) {
        this.g_integral = g_integral;
        // Points are a string; views bound to getG_integral re-read it after this call.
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

    @Bindable
    public String getG_num() {
        return g_num;
    }

    public String getType() {
        return type;
    }

    /**
     * Holds several image addresses joined by commas, e.g. "a.jpg,b.jpg", so split on ',' to get
     * each one.
     */
    public String getImg_url() {
        return img_url;
    }

    public String getRecharge_price() {
        return recharge_price;
    }
}
