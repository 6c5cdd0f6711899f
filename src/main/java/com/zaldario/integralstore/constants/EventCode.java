/*
 * Integer codes that name app events such as login state changes, address edits, profile edits and
 * list refreshes; each constant holds a distinct value.
 */
package com.zaldario.integralstore.constants;

/**
 * 消息事件码
 */
public class EventCode {
    /**
     * The values run 1 to 9 and then 16 to 22, leaving 10 to 15 unassigned; a new code should
     * avoid every value already used so two events cannot share one code.
     */
    public static final int SSO = 1;
    public static final int SHOW_MAIN = 2;
    /** 登录状态改变 */
    public static final int EVENT_CODE_LOGIN_STATE_CHANGE = 3;
    /** 退出登陆成功 */
    public static final int EVENT_CODE_USER_LOGOUT_SUCCESS = 4;
    /** 删除收货地址成功 */
    public static final int EVENT_CODE_DELETE_ADDRESS_SUCCESS = 5;
    /** 添加收货地址成功 */
    public static final int EVENT_CODE_ADD_ADDRESS_SUCCESS = 6;
    /** 编辑收货地址成功 */
    public static final int EVENT_CODE_EDIT_ADDRESS_SUCCESS = 7;
    /** 编辑名字 */
    public static final int EVENT_CODE_MODIFY_NAME = 8;
    /** 编辑性别 */
    public static final int EVENT_CODE_MODIFY_SEX = 9;
    /** 修改手机号码 */
    public static final int EVENT_CODE_MODIFY_PHONE = 16;
    /** 删除浏览记录 */
    public static final int EVENT_CODE_RECORD_REFRESH = 17;
    /** 删除账号成功 */
    public static final int EVENT_CODE_DETELE_USER = 18;
    /** 去积分兑换物刷新 */
    public static final int EVENT_CODE_MY_REFRESH = 19;
    /** 我的 - 去兑换刷新 */
    public static final int EVENT_CODE_INDENT_REFRESH = 20;
    /** 积分兑换商品刷新 */
    public static final int EVENT_CODE_COMMODITY_REFRESH = 21;
    /** 选择收货地址 */
    public static final int EVENT_CODE_SELECT_ADDRESS = 22;


}
