package com.zaldario.integralstore.data.sp;

/**
 * PreferencesHelper
 * SharedPreferences
 */
public interface PreferencesHelper {
    // 是否登录
    boolean isLogin();

    // 设置登录
    void setLogin();

    // 清除登录状态
    void clearLogin();

    // 是否启动引导页
    boolean isStartGuidePager();

    // 保存引导页状态
    void saveGuidePageState();
}
