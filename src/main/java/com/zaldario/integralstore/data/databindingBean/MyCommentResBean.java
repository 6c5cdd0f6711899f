/*
 * One entry in the user's comment list, holding the comment, its author, and goods or video
 * details about what was commented on. Content, author name and goods points notify bound views
 * when set; the rest are read-only here.
 */
package com.zaldario.integralstore.data.databindingBean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.zaldario.integralstore.BR;

/**
 * 我的 - 我的评论
 */
public class MyCommentResBean extends BaseObservable {

    /** 评论内容 */
    private String comments_content;
    /** 评论时间（秒） */
    private String create_time;
    /** 评论人昵称 */
    private String user_name;
    /** 评论人头像 */
    private String user_img;
    /** 商品名称 */
    private String g_name;
    /** 商品图片 */
    private String g_img;
    /** 商品积分 */
    private String g_integral;
    /** 视频标题 */
    private String v_name;
    /** 视频封面 */
    private String v_img;
    /** 视频描述 */
    private String v_content;

    @Bindable
    public String getComments_content() {
        return comments_content;
    }

    public void setComments_content(String comments_content) {
        this.comments_content = comments_content;
        notifyPropertyChanged(BR.comments_content);
    }

    /**
     * Seconds, not milliseconds: a value of "60" is one minute past the epoch, so multiply by 1000
     * before building a java.util.Date.
     */
    public String getCreate_time() {
        return create_time;
    }

    @Bindable
    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
        notifyPropertyChanged(BR.user_name);
    }

    @Bindable
    public String getUser_img() {
        return user_img;
    }

    /**
     * Goods and video fields sit side by side; nothing here enforces that only one group is set,
     * so check each for null.
     */
    public String getG_name() {
        return g_name;
    }

    public String getG_img() {
        return g_img;
    }

    @Bindable
    public String getG_integral() {
        return g_integral;
    }

    public void setG_integral(String g_integral) {
        this.g_integral = g_integral;
        notifyPropertyChanged(BR.g_integral);
    }

    public String getV_name() {
        return v_name;
    }

    public String getV_img() {
        return v_img;
    }

    public String getV_content() {
        return v_content;
    }
}
