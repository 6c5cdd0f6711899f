/*
 * Read-only holder for one past search keyword; no setter is exposed.
 */
package com.zaldario.integralstore.bean.http.bean;

/**
 * 搜索 - 搜索记录
 */
public class RecordResBean {

    /** 搜索关键字 */
    private String name;

    public String getName() {
        return name;
    }
}
