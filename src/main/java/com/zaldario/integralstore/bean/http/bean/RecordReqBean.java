package com.zaldario.integralstore.bean.http.bean;

/**
 * 请求
 */
public class RecordReqBean {
}
