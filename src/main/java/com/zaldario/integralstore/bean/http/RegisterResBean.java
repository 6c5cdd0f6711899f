package com.zaldario.integralstore.bean.http;

/**
 * 注册
 */
public class RegisterResBean {
}
