package com.zaldario.integralstore.constants;

/**
 * 全局常量
 */
public class App {

    /** 默认加载数量 */
    public static final int LOAD_NUM = 10;
}
