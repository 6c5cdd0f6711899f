package com.zaldario.integralstore.bean.http.bean;

/**
 * 公共请求的EmptyBean
 */
public class EmptyBean {

}
