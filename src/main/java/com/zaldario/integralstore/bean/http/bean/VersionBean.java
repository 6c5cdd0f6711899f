/*
 * Read-only version info shown at startup, exposing a version number and the update notes as
 * strings.
 */
package com.zaldario.integralstore.bean.http.bean;

/**
 * 启动页 - 版本信息
 */
public class VersionBean {

    /** 版本号 */
    private String version_number;
    /** 更新内容 */
    private String content;

    public String getVersion_number() {
        return version_number;
    }

    public String getContent() {
        return content;
    }
}
