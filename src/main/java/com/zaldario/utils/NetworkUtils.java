/*
 * Reports the device's connectivity through the Android ConnectivityManager, either as one of
 * three int codes or as a yes/no flag. It can also test whether an outside host is reachable by
 * running a single ping through ShellUtils and reading its exit status.
 */
package com.zaldario.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 网络工具类
 *
 */

public final class NetworkUtils {

    /**
     * 无网络
     */
    public static final int NETWORK_NONE = -1;
    /**
     * 移动数据
     */
    public static final int NETWORK_MOBILE = 0;
    /**
     * Wifi
     */
    public static final int NETWORK_WIFI = 1;

    /**
     * This annotation is kept only in source, so it never reaches the class files; it has no
     * members here.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NetworkState {
    }

    /**
     * 获取网络连接状态
     *
     * @param context 上下文
     * @return -1：无网络；0：移动网络；1：wifi
     */
    public static int getNetworkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null == manager) {
            return NETWORK_NONE;
        }
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // An active network that is still connecting counts as no network, the same as a missing
        // service or no active network at all.
        if (null == networkInfo || !networkInfo.isConnected()) {
            return NETWORK_NONE;
        }
        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            return NETWORK_MOBILE;
        } else {
            // A connected network of any other type also yields NETWORK_NONE, so callers cannot
            // tell it apart from being offline.
            return NETWORK_NONE;
        }
    }

    /**
     * 判断网络是否可用
     *
     * @param context 上下文
     * @return true：可用；false：不可用
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mActiveNetwork = null != manager ? manager.getActiveNetworkInfo() : null;
        return null != mActiveNetwork && mActiveNetwork.isConnected();
    }

    /**
     * 判断能否ping通指定主机
     */
    public static boolean isAvailableByPing() {
        // ping 的地址，可以换成任何一种可靠的外网
        String ip = "223.5.5.5";
        // ping 命令，只发送一次
        String cmd = String.format("ping -c 1 %s", ip);
        ShellUtils.CommandResult result = ShellUtils.execCmd(cmd, false);
        // The shell exits with the ping's status, so only a reply gives 0; a failed launch gives
        // -1, which also means false.
        return result.getResult() == 0;
    }
}
