package com.zaldario.bean;

/**
 * 省市区条目，由assets中的provinces.json解析而来
 * <p>
 * The field names are the JSON keys, so Gson fills them without annotations.
 */
public class ProvincesBean {

    /** 行政区划代码 */
    private String ID;

    /** 上级行政区划代码 */
    private String ParentId;

    /** 层级：0中国，1省，2市，3区 */
    private String LevelType;

    /** 名称 */
    private String Name;

    public String getID() {
        return ID;
    }

    public String getParentId() {
        return ParentId;
    }

    /**
     * The only setter, so ParentId is the one field callers can change after Gson fills the
     * object.
     */
    public void setParentId(String parentId) {
        ParentId = parentId;
    }

    public String getLevelType() {
        return LevelType;
    }

    public String getName() {
        return Name;
    }
}
