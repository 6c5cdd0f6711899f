package com.zaldario.integralstore.bean.http.bean;

/**
 * 启动页 - 版本信息请求
 */
public class VersionReqBean {
}
