/*
 * Read-only goods category for the store's left list, plus a selected flag, the only field with a
 * setter, that holds local selection state.
 */
package com.zaldario.integralstore.bean.http.bean;

/**
 * 商城 - 商品分类
 */
public class StoreLeftResBean {

    /** 分类ID */
    private String id;
    /** 分类名称 */
    private String t_name;
    /** 是否选中（本地状态） */
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getT_name() {
        return t_name;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Selection is not tied to other instances; clearing the previous choice is up to the caller.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
