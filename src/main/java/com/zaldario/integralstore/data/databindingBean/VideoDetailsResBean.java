/*
 * Video detail data with its comment list; the outer class is plain and read-only, while each
 * ContentBean comment is observable, so its author name and text refresh bound views when set.
 */
package com.zaldario.integralstore.data.databindingBean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.zaldario.integralstore.BR;

import java.util.List;

/**
 * 视频 - 详情
 */
public class VideoDetailsResBean {

    /** 视频ID */
    private String v_id;
    /** 发布人ID */
    private String user_id;
    /** 发布人昵称 */
    private String u_name;
    /** 视频地址 */
    private String v_url;
    /** 视频描述 */
    private String v_content;
    /** 评论数 */
    private String v_eva;
    /** 发布时间（秒） */
    private String create_time;
    /** 评论列表 */
    private List<ContentBean> content;

    public String getV_id() {
        return v_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getU_name() {
        return u_name;
    }

    public String getV_url() {
        return v_url;
    }

    public String getV_content() {
        return v_content;
    }

    /**
     * Comment count as sent; it is not derived from content's size, so the two can differ after
     * local edits.
     */
    public String getV_eva() {
        return v_eva;
    }

    /**
     * Seconds since the epoch as text; multiply by 1000 for millisecond APIs.
     */
    public String getCreate_time() {
        return create_time;
    }

    /**
     * Returns the held list itself, so adding or removing comments through it changes this bean;
     * it is null if never filled.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * 评论
     */
    public static class ContentBean extends BaseObservable {

        /** 评论人ID */
        private String comments_id;
        /** 评论人昵称 */
        private String user_name;
        /** 评论人头像 */
        private String user_img;
        /** 评论人类型 */
        private String u_type;
        /** 评论内容 */
        private String comments_content;
        /** 评论时间（秒） */
        private String create_time;

        public String getComments_id() {
            return comments_id;
        }

        @Bindable
        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
            // Notifies bindings on getUser_name; the avatar getter is @Bindable but has no setter
            // here.
            notifyPropertyChanged(BR.user_name);
        }

        @Bindable
        public String getUser_img() {
            return user_img;
        }

        /**
         * Author type code as a string, with no notification.
         */
        public String getU_type() {
            return u_type;
        }

        @Bindable
        public String getComments_content() {
            return comments_content;
        }

        public void setComments_content(String comments_content) {
            this.comments_content = comments_content;
            // Views bound to getComments_content re-read it after this call.
            notifyPropertyChanged(BR.comments_content);
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
