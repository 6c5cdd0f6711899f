/*
 * Read-only points summary: totals plus a list of RecodeBean entries, each a typed points change
 * with a timestamp in seconds.
 */
package com.zaldario.integralstore.data.databindingBean;

import java.util.List;

/**
 * 我的 - 我的积分
 */
public class MyIntegralResBean {

    /** 累计积分 */
    private String count_integral;
    /** 已用积分 */
    private String code_integral;
    /** 可用积分 */
    private String available;
    /** 积分记录 */
    private List<RecodeBean> recode;

    public String getCount_integral() {
        return count_integral;
    }

    public String getCode_integral() {
        return code_integral;
    }

    public String getAvailable() {
        return available;
    }

    /**
     * Returns the held list directly, or null if none was filled.
     */
    public List<RecodeBean> getRecode() {
        return recode;
    }

    /**
     * 积分记录
     */
    public static class RecodeBean {

        /** 类型 1、5支出 其他收入 */
        private String type;
        /** 积分 */
        private String code_integral;
        /** 时间（秒） */
        private String create_time;

        /**
         * Per the field note, "1" and "5" are spending and any other code is income, so a check
         * must cover both codes.
         */
        public String getType() {
            return type;
        }

        public String getCode_integral() {
            return code_integral;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
