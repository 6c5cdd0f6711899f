/*
 * Write-only request that sends a full address edit: the address ID plus every editable field,
 * each set through its own setter and stored as a string. Fields left unset stay null, so a caller
 * building a partial edit sends nulls for the rest.
 */
package com.zaldario.integralstore.bean.http.bean;

/**
 * 我的 - 修改地址请求
 */
public class EditAddressReqBean {

    /** 地址ID */
    private String id;
    /** 收货人 */
    private String user_name;
    /** 收货人电话 */
    private String user_phone;
    /** 省 */
    private String province;
    /** 市 */
    private String city;
    /** 区 */
    private String area;
    /** 详细地址 */
    private String detailed;
    /** 是否默认 1默认 2非默认 */
    private String status;

    public void setId(String id) {
        this.id = id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setDetailed(String detailed) {
        this.detailed = detailed;
    }

    /**
     * The default flag is a string code, "1" or "2" per the field note.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
