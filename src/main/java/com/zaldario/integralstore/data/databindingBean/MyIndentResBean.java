/*
 * Read-only order record for the user's order list, with status, goods, quantity and points totals
 * all kept as strings.
 */
package com.zaldario.integralstore.data.databindingBean;

/**
 * 我的 - 订单
 */
public class MyIndentResBean {

    /** 订单ID */
    private String id;
    /** 订单编号 */
    private String order_sn;
    /** 订单状态 1待发货 2待收货 3待评价 4已评价 7未完成 8驳回 */
    private String order_status;
    /** 商品类型 1虚拟 2实物 */
    private String type;
    /** 下单时间（秒） */
    private String create_time;
    /** 商品ID */
    private String g_id;
    /** 商品名称 */
    private String g_name;
    /** 数量 */
    private String g_num;
    /** 单件积分 */
    private String g_integral;
    /** 合计积分 */
    private String sum;
    /** 驳回原因 */
    private String content;

    public String getId() {
        return id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    /**
     * A string code from the field note, so compare with equals("2"), not the number 2.
     */
    public String getOrder_status() {
        return order_status;
    }

    public String getType() {
        return type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getG_id() {
        return g_id;
    }

    public String getG_name() {
        return g_name;
    }

    public String getG_num() {
        return g_num;
    }

    public String getG_integral() {
        return g_integral;
    }

    /**
     * Total points as sent; nothing here recomputes it from g_num times g_integral, e.g. 2 × 50 =
     * 100.
     */
    public String getSum() {
        return sum;
    }

    /**
     * Rejection reason text, meaningful with status "8".
     */
    public String getContent() {
        return content;
    }
}
