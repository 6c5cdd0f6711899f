/*
 * One home-page category with its goods list; only the category name is observable, and each
 * CommodityBean is a plain read-only goods summary.
 */
package com.zaldario.integralstore.data.databindingBean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.zaldario.integralstore.BR;

import java.util.List;

/**
 * 首页 - 分类商品列表
 */
public class HomeListResBean extends BaseObservable {

    /** 分类ID */
    private String id;
    /** 分类名称 */
    private String t_name;
    /** 分类下的商品 */
    private List<CommodityBean> g_name;

    public String getId() {
        return id;
    }

    @Bindable
    public String getT_name() {
        return t_name;
    }

    public void setT_name(String t_name) {
        this.t_name = t_name;
        // Notifies views bound to getT_name so a renamed category shows at once.
        notifyPropertyChanged(BR.t_name);
    }

    /**
     * Returns the stored list itself, not a copy, so changes by the caller alter this bean's list;
     * it is null if never filled.
     */
    public List<CommodityBean> getG_name() {
        return g_name;
    }

    /**
     * 商品
     */
    public static class CommodityBean {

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

        public String getG_id() {
            return g_id;
        }

        public String getG_img() {
            return g_img;
        }

        public String getG_name() {
            return g_name;
        }

        /**
         * Points come as text, e.g. "100", and need parsing before arithmetic.
         */
        public String getG_integral() {
            return g_integral;
        }

        public String getG_sales() {
            return g_sales;
        }
    }
}
