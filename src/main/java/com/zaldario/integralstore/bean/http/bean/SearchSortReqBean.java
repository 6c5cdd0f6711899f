/*
 * Write-only request that re-sorts a goods list; hotKey picks whether goodsType holds a category
 * ID or a keyword, and type with status choose the sort key and direction.
 */
package com.zaldario.integralstore.bean.http.bean;

/**
 * 搜索 - 商品排序请求
 */
public class SearchSortReqBean {

    /** 来源 1分类 2关键字 */
    private String hotKey;
    /** 分类ID或关键字 */
    private String goodsType;
    /** 排序 1积分 2销量 */
    private String type;
    /** 1升序 2降序 */
    private String status;
    /** 页码 */
    private String page;

    public void setHotKey(String hotKey) {
        this.hotKey = hotKey;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * For example, "2" here with status "1" asks for sales in ascending order.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
