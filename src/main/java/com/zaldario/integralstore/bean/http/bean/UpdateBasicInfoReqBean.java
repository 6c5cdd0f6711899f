/*
 * Request for editing the profile, with a getter and setter for each of its four string fields, so
 * the same object can be filled, read back and sent.
 */
package com.zaldario.integralstore.bean.http.bean;

/**
 * 我的 - 修改基本信息请求
 */
public class UpdateBasicInfoReqBean {

    /** 昵称 */
    private String user_name;
    /** 头像 */
    private String img;
    /** 性别 1男 2女 */
    private String sex;
    /** 生日 */
    private String birthday;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Sex is a string code, "1" or "2" as noted on the field.
     */
    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
