/*
 * Loads province, city and district records from a JSON asset and builds them into three
 * index-aligned lists: provinces, cities per province and districts per city. The lists are kept
 * in one shared instance for reuse. getProvincesData parses and groups the data on an RxJava io
 * thread, stores the lists in the instance fields and reports to the listener on the main thread.
 * A later call made while the lists are still filled is answered at once from them.
 * wipeOffProvinces and setMunicipal change how the lists are built and mark the cache stale, so
 * they take effect only if called before getProvincesData. The getters return null until the first
 * load starts.
 */
package com.zaldario.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldario.bean.ProvincesBean;
import com.zaldario.rxjava.JvtdObserverSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 省市区工具类
 *
 */

public class ProvincesUtils {

    /**
     * 省级层级
     */
    private static final String PROVINCE_LEVEL = "1";
    /**
     * 市级层级
     */
    private static final String CITY_LEVEL = "2";
    /**
     * 区级层级
     */
    private static final String AREA_LEVEL = "3";
    /**
     * 中国层级
     */
    private static final String CHINA_LEVEL = "0";

    /**
     * json文件名称
     */
    private static final String PROVINCES_NAME = "provinces.json";

    /**
     * 北京市行政区划代码
     */
    public static final String BJ_ID = "110000";

    /**
     * 天津市行政区划代码
     */
    public static final String TJ_ID = "120000";

    /**
     * 河北省行政区划代码
     */
    public static final String HE_ID = "130000";

    /**
     * 山西省行政区划代码
     */
    public static final String SX_ID = "140000";

    /**
     * 内蒙古自治区行政区划代码
     */
    public static final String NM_ID = "150000";

    /**
     * 辽宁省行政区划代码
     */
    public static final String LN_ID = "210000";

    /**
     * 吉林省行政区划代码
     */
    public static final String JL_ID = "220000";

    /**
     * 黑龙江省行政区划代码
     */
    public static final String HL_ID = "230000";

    /**
     * 上海市行政区划代码
     */
    public static final String SH_ID = "310000";

    /**
     * 江苏省行政区划代码
     */
    public static final String JS_ID = "320000";

    /**
     * 浙江省行政区划代码
     */
    public static final String ZJ_ID = "330000";

    /**
     * 安徽省行政区划代码
     */
    public static final String AH_ID = "340000";

    /**
     * 福建省行政区划代码
     */
    public static final String FJ_ID = "350000";

    /**
     * 江西省行政区划代码
     */
    public static final String JX_ID = "360000";

    /**
     * 山东省行政区划代码
     */
    public static final String SD_ID = "370000";

    /**
     * 河南省行政区划代码
     */
    public static final String HA_ID = "410000";

    /**
     * 湖北省行政区划代码
     */
    public static final String HB_ID = "420000";

    /**
     * 湖南省行政区划代码
     */
    public static final String HN_ID = "430000";

    /**
     * 广东省行政区划代码
     */
    public static final String GD_ID = "440000";

    /**
     * 广西壮族自治区行政区划代码
     */
    public static final String GX_ID = "450000";

    /**
     * 海南省行政区划代码
     */
    public static final String HI_ID = "460000";

    /**
     * 重庆市（直辖市）行政区划代码
     */
    public static final String CQ_ID = "500000";

    /**
     * 四川省行政区划代码
     */
    public static final String SC_ID = "510000";

    /**
     * 贵州省行政区划代码
     */
    public static final String GZ_ID = "520000";

    /**
     * 云南省行政区划代码
     */
    public static final String YN_ID = "530000";

    /**
     * 西藏自治区行政区划代码
     */
    public static final String XZ_ID = "540000";

    /**
     * 陕西省行政区划代码
     */
    public static final String SN_ID = "610000";

    /**
     * 甘肃省行政区划代码
     */
    public static final String GS_ID = "620000";

    /**
     * 青海省行政区划代码
     */
    public static final String QH_ID = "630000";

    /**
     * 宁夏回族自治区行政区划代码
     */
    public static final String NX_ID = "640000";

    /**
     * 新疆维吾尔自治区行政区划代码
     */
    public static final String XJ_ID = "650000";

    /**
     * 台湾省行政区划代码
     */
    public static final String TW_ID = "710000";

    /**
     * 香港特别行政区行政区划代码
     */
    public static final String HK_ID = "810000";

    /**
     * 澳门特别行政区行政区划代码
     */
    public static final String MO_ID = "820000";

    /**
     * 钓鱼岛代码
     */
    public static final String DYD_ID = "900000";

    /**
     * 删除钓鱼岛省份
     */
    private static final List<String> WIPEOFF_DYD = Collections.singletonList(DYD_ID);

    /**
     * 删除港、澳、台省份
     */
    private static final List<String> WIFEOFF_GHT = Arrays.asList(TW_ID, HK_ID, MO_ID, DYD_ID);

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile ProvincesUtils instance;

    /**
     * Holds the application context, so the shared instance does not keep the caller's activity
     * alive.
     */
    private final Context mContext;

    /**
     * 是否创建
     */
    private boolean isCreate = false;

    /**
     * 直辖市是否要精确到区
     */
    private boolean isMunicipal = false;

    /**
     * 无需的省份
     */
    private List<String> mWipeOffProvinces = new ArrayList<>(WIPEOFF_DYD);

    /**
     * 结构改变了
     */
    private boolean isUpdate = false;

    /**
     * 最外层
     */
    private ProvincesBean mChinaBean;

    /**
     * 省级类
     */
    private List<ProvincesBean> mProvincesBeans;

    /**
     * 市级类
     */
    private List<List<ProvincesBean>> mCityBeans;

    /**
     * 区级类
     */
    private List<List<List<ProvincesBean>>> mAreaBeans;


    /**
     * Only the first call's context is used; later calls return the same instance whatever they
     * pass.
     */
    public static ProvincesUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (ProvincesUtils.class) {
                if (instance == null) {
                    instance = new ProvincesUtils(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private ProvincesUtils(Context context) {
        mContext = context;
    }

    /**
     * 获取省级数据
     *
     * @return 返回省级数据
     */
    public List<ProvincesBean> getProvincesBeans() {
        // The cached list itself is returned, not a copy. It is null before any load, and empty
        // while a load runs or after a load fails.
        return mProvincesBeans;
    }

    /**
     * 获取市级数据
     *
     * @return 返回市级数据
     */
    public List<List<ProvincesBean>> getCityBeans() {
        // Aligned with the province list: entry p holds the cities of province p, or, with
        // setMunicipal(true), the districts of a municipality.
        return mCityBeans;
    }

    /**
     * 获取区级数据
     *
     * @return 返回区级数据
     */
    public List<List<List<ProvincesBean>>> getAreaBeans() {
        // areaBeans.get(p).get(c) holds the districts of city c in province p; each inner list may
        // be empty.
        return mAreaBeans;
    }

    /**
     * 是否已经创建了
     *
     * @return true：已经创建了；false：未创建
     */
    public boolean isCreate() {
        // Set only in the load callbacks, and only when a listener was passed; a cache hit leaves
        // it unchanged.
        return isCreate;
    }

    /**
     * 删除指定省份
     *
     * @param suffixs 需要删除的省份id列表，参见本类中的BJ_ID等字段
     * @return 操作上下文
     */
    public ProvincesUtils wipeOffProvinces(List<String> suffixs) {
        // Replaces the default list rather than adding to it, so DYD_ID is removed only if it is
        // listed again; null removes nothing. The caller's list is stored as given.
        mWipeOffProvinces = suffixs == null ? new ArrayList<String>() : suffixs;
        isUpdate = true;
        return this;
    }

    /**
     * 设置直辖市是否将区放到市级列表中
     *
     * @param municipal true：直辖市的区放到市级列表中；false：保持省、市、区三层级关系
     * @return 操作上下文
     */
    public ProvincesUtils setMunicipal(boolean municipal) {
        // Only a real change marks the cache stale, so repeating the current setting does not
        // force a reload.
        if (isMunicipal != municipal) {
            isMunicipal = municipal;
            isUpdate = true;
        }
        return this;
    }

    /***
     * 判断当前省是否是无需省份
     * @param provinceID 省份id
     * @return true：当前省份不需要；false：需要该省份
     */
    private boolean isWipeOffProvince(String provinceID) {
        // Linear scan with TextUtils.equals, so a null ID matches only a null entry.
        for (String wipeOffProvinceSuffix : mWipeOffProvinces) {
            if (TextUtils.equals(wipeOffProvinceSuffix, provinceID)) {
                return true;
            }
        }
        return false;
    }

    /***
     * 从json中获取省份数据
     * 当已加载的数据存在且结构未改变时直接使用，否则重新从json文件读取数据
     * @param onObtainListener 获取结果回调
     */
    @SuppressLint("CheckResult")
    public void getProvincesData(final OnObtainListener onObtainListener) {
        // A cache hit needs all three lists to hold data and no setting to have changed. The
        // listener then runs at once on the calling thread, while a reload answers later on the
        // main thread. If every province is removed, the lists stay empty and each call reloads.
        if (mProvincesBeans != null && mProvincesBeans.size() > 0 &&
                mCityBeans != null && mCityBeans.size() > 0 &&
                mAreaBeans != null && mAreaBeans.size() > 0 && !isUpdate) {
            if (null != onObtainListener)
                onObtainListener.onObtainSuccess(mProvincesBeans, mCityBeans, mAreaBeans);
            return;
        }
        // The lists are cleared before the background work starts, so getters return empty lists
        // until it finishes. A second call in that time finds them empty and starts its own load.
        isUpdate = false;
        mProvincesBeans = new ArrayList<>();
        mCityBeans = new ArrayList<>();
        mAreaBeans = new ArrayList<>();

        /*
          从json获取所有省份数据
         */
        Observable.fromCallable(() -> {
            Boolean isSuccess = false;
            String provincesJson = FileUtils.getJson(mContext, PROVINCES_NAME);
            try {
                List<ProvincesBean> provinceBeans = new ArrayList<>();
                List<ProvincesBean> province_c_beans = new ArrayList<>();
                List<ProvincesBean> province_a_beans = new ArrayList<>();
                List<List<ProvincesBean>> cityBeans = new ArrayList<>();
                List<List<List<ProvincesBean>>> areaBeans = new ArrayList<>();

                Type type = new TypeToken<List<ProvincesBean>>() {
                }.getType();
                // Any exception from reading, parsing or grouping is caught below and leaves
                // isSuccess false.
                ArrayList<ProvincesBean> arrayList = new Gson().fromJson(provincesJson, type);
                for (ProvincesBean bean : arrayList) {
                    // A removed province falls through all three checks, since its level matches
                    // neither city nor district, and is dropped; records of level 0 are dropped
                    // the same way.
                    if (TextUtils.equals(bean.getLevelType(), PROVINCE_LEVEL) && !isWipeOffProvince(bean.getID())) {
                        provinceBeans.add(bean);
                        continue;
                    }
                    // Cities and districts are kept whatever their province; those under a removed
                    // province never match a kept one below and stay unused.
                    if (TextUtils.equals(bean.getLevelType(), CITY_LEVEL)) {
                        province_c_beans.add(bean);
                        continue;
                    }
                    if (TextUtils.equals(bean.getLevelType(), AREA_LEVEL)) {
                        province_a_beans.add(bean);
                    }
                }
                // The three lists line up by index: cityBeans.get(p) holds the cities of province
                // p, and areaBeans.get(p).get(c) holds the districts of city c in that province.
                for (ProvincesBean bean : provinceBeans) {
                    String provinceId = bean.getID();
                    List<ProvincesBean> temp_city_list = new ArrayList<>();
                    List<List<ProvincesBean>> temp_area_list = new ArrayList<>();
                    for (int i = 0; i < province_c_beans.size(); i++) {
                        ProvincesBean child_city_bean = province_c_beans.get(i);
                        String cityId = child_city_bean.getID();
                        String parentId_c = child_city_bean.getParentId();
                        // Cities keep their file order within a province, and each gets a district
                        // list, possibly empty, so both lists for the province have the same size.
                        if (TextUtils.equals(parentId_c, provinceId)) {
                            List<ProvincesBean> temp_area = new ArrayList<>();
                            temp_city_list.add(child_city_bean);
                            for (int j = 0; j < province_a_beans.size(); j++) {
                                ProvincesBean child_area_bean = province_a_beans.get(j);
                                String parentId_a = child_area_bean.getParentId();
                                if (TextUtils.equals(parentId_a, cityId)) {
                                    temp_area.add(child_area_bean);
                                    // Matched districts are removed so later cities scan fewer
                                    // entries, and j-- makes the loop revisit the index the next
                                    // entry shifted into. For [A,B,C] with B matched at j=1, C
                                    // moves to index 1, j-- gives 0, and the next pass checks
                                    // index 1 again.
                                    province_a_beans.remove(j);
                                    j--;
                                }
                            }
                            temp_area_list.add(temp_area);
                            // Same removal as for districts: i-- keeps the city that slides into
                            // index i from being skipped.
                            province_c_beans.remove(i);
                            i--;
                        }
                    }
                    // Every kept province gets an entry, even one with no cities, so indexes stay
                    // aligned with provinceBeans.
                    cityBeans.add(temp_city_list);
                    areaBeans.add(temp_area_list);
                }

                // For Beijing, Tianjin, Shanghai and Chongqing, the city level is replaced by the
                // districts of their first city, whose parent is set to the municipality ID.
                // areaBeans is not rebuilt, so its index alignment with cityBeans no longer
                // holds for those provinces.
                if (isMunicipal) {
                    List<List<ProvincesBean>> temp_city_list = new ArrayList<>();
                    for (int i = 0; i < cityBeans.size(); i++) {
                        List<ProvincesBean> temp_c = cityBeans.get(i);
                        boolean isMunicipal_CY = false;
                        String parentId_MC = "";
                        int ci = 0;
                        // All cities in temp_c share this province as parent, so any match is at
                        // ci = 0. With no match, ci ends at the list size but is not used.
                        for (ci = 0; ci < temp_c.size(); ci++) {
                            ProvincesBean city = temp_c.get(ci);
                            if (TextUtils.equals(city.getParentId(), BJ_ID) ||
                                    TextUtils.equals(city.getParentId(), TJ_ID) ||
                                    TextUtils.equals(city.getParentId(), SH_ID) ||
                                    TextUtils.equals(city.getParentId(), CQ_ID)) {
                                isMunicipal_CY = true;
                                parentId_MC = city.getParentId();
                                break;
                            }
                        }
                        if (isMunicipal_CY) {
                            // The district list at these indexes exists because the grouping above
                            // adds one for every city.
                            List<ProvincesBean> temp_city = areaBeans.get(i).get(ci);
                            List<ProvincesBean> temp_temp_city = new ArrayList<>();
                            for (ProvincesBean temp : temp_city) {
                                // This changes the same bean objects that areaBeans holds, so
                                // their parent ID changes there as well.
                                temp.setParentId(parentId_MC);
                                temp_temp_city.add(temp);
                            }
                            temp_city_list.add(temp_temp_city);
                        } else {
                            // Other provinces keep their own city list object.
                            temp_city_list.add(temp_c);
                        }
                    }
                    cityBeans = temp_city_list;
                }
                // Each load fills its own lists and only then hands them over, so two loads at
                // once do not add to the same lists.
                mProvincesBeans = provinceBeans;
                mCityBeans = cityBeans;
                mAreaBeans = areaBeans;
                // Set only after all three fields are assigned, so a true result means the fields
                // hold the new lists.
                isSuccess = true;
            } catch (Exception e) {
                // On failure the fields stay as the empty lists set before the load began.
                e.printStackTrace();
            }
            return isSuccess;
        }).compose(observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new JvtdObserverSubscriber<Boolean>(null) {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        if (null != onObtainListener) {
                            if (isSuccess) {
                                isCreate = true;
                                // Passes the current fields, the same lists the getters return.
                                onObtainListener.onObtainSuccess(mProvincesBeans, mCityBeans, mAreaBeans);
                            } else {
                                isCreate = false;
                                onObtainListener.onObtainFailed();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != onObtainListener) {
                            isCreate = false;
                            onObtainListener.onObtainFailed();
                        }
                    }
                });
    }

    /**
     * Callbacks for getProvincesData. They run on the main thread after a load, or at once on the
     * calling thread when the cached lists are used.
     */
    public interface OnObtainListener {
        void onObtainSuccess(List<ProvincesBean> provincesBeans, List<List<ProvincesBean>> cityBeans,
                             List<List<List<ProvincesBean>>> areaBeans);

        void onObtainFailed();
    }
}
