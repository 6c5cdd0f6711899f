/*
 * Profile summary for the user page: name and avatar are @Bindable, but only the name has a
 * notifying setter, and the counts for orders, comments and messages are read-only strings.
 */
package com.zaldario.integralstore.data.databindingBean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.zaldario.integralstore.BR;

/**
 * 我的 - 个人信息
 */
public class MyResBean extends BaseObservable {

    /** 昵称 */
    private String user_name;
    /** 头像 */
    private String user_img;
    /** 积分 */
    private String recode;
    /** 待发货数 */
    private String delivery_num;
    /** 待收货数 */
    private String goods_sum;
    /** 待评价数 */
    private String evaluation;
    /** 评论数 */
    private String comments_sum;
    /** 消息数 */
    private String message_sum;

    @Bindable
    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
        // Views bound to getUser_name refresh after this call.
        notifyPropertyChanged(BR.user_name);
    }

    /**
     * Bindable but has no setter here, so binding sees only the value the bean was filled with.
     */
    @Bindable
    public String getUser_img() {
        return user_img;
    }

    public String getRecode() {
        return recode;
    }

    /**
     * Counts arrive as text such as "3", so parse them before comparing with zero.
     */
    public String getDelivery_num() {
        return delivery_num;
    }

    public String getGoods_sum() {
        return goods_sum;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public String getComments_sum() {
        return comments_sum;
    }

    public String getMessage_sum() {
        return message_sum;
    }
}
