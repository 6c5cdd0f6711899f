/*
 * LitePal model for the signed-in user. Extending DataSupport lets saving, saveOrUpdate and
 * queries map these private fields to a table row.
 */
package com.zaldario.integralstore.bean.db;

import org.litepal.crud.DataSupport;

/**
 * 当前登录用户（登录返回，本地数据库保存）
 */
public class User extends DataSupport {

    /** 用户ID */
    private String uid;
    /** 登录令牌 */
    private String token;
    /** 手机号 */
    private String user_phone;
    /** 昵称 */
    private String user_name;
    /** 头像 */
    private String user_img;
    /** 性别 1男 2女 */
    private String user_sex;
    /** 生日 */
    private String user_birthday;

    /**
     * Returns null on the blank User that BasePresenter.getCurrentUser returns when no user is
     * stored.
     */
    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    /**
     * The token refresh in BasePresenter calls this and then saveOrUpdate; setting the field alone
     * does not write to the database.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }

    public void setUser_sex(String user_sex) {
        this.user_sex = user_sex;
    }

    public void setUser_birthday(String user_birthday) {
        this.user_birthday = user_birthday;
    }
}
