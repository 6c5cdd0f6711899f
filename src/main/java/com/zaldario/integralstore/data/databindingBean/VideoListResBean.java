/*
 * Holds one video list entry as string fields for data binding. Views bound to the image, name,
 * comment count or user name read them through the @Bindable getters. Only the name, comment count
 * and user name have setters, and each setter raises its own BR id. The other fields have no
 * setter in this class, so nothing here changes them after the object is built.
 */
package com.zaldario.integralstore.data.databindingBean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.zaldario.integralstore.BR;

/**
 * 视频 - 列表
 */
public class VideoListResBean extends BaseObservable {

    /** 视频ID */
    private String v_id;
    /** 视频封面 */
    private String v_img;
    /** 视频标题 */
    private String v_name;
    /** 评论数 */
    private String v_eva;
    /** 审核状态 */
    private String v_status;
    /** 发布人ID */
    private String user_id;
    /** 发布人昵称 */
    private String user_name;
    /** 发布人头像 */
    private String user_img;
    /** 发布人类型 */
    private String u_type;

    public String getV_id() {
        return v_id;
    }

    /**
     * Bindable, but no setter here raises BR.v_img, so this class never signals a change to the
     * image.
     */
    @Bindable
    public String getV_img() {
        return v_img;
    }

    @Bindable
    public String getV_name() {
        return v_name;
    }

    public void setV_name(String v_name) {
        this.v_name = v_name;
        // The id passed must match the @Bindable getter's property; without this call, views bound
        // to the name keep the old text.
        notifyPropertyChanged(BR.v_name);
    }

    @Bindable
    public String getV_eva() {
        return v_eva;
    }

    public void setV_eva(String v_eva) {
        this.v_eva = v_eva;
        notifyPropertyChanged(BR.v_eva);
    }

    public String getV_status() {
        return v_status;
    }

    public String getUser_id() {
        return user_id;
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

    public String getU_type() {
        return u_type;
    }
}
