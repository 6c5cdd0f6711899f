package com.zaldario.integralstore.ui.main.home;

import com.zaldario.integralstore.base.MvpView;
import com.zaldario.integralstore.bean.http.bean.BannerResBean;
import com.zaldario.integralstore.data.databindingBean.HomeListResBean;

import java.util.List;

/**
 * Callbacks a home view receives when banner data or home list data arrives, each carrying the
 * loaded list.
 */
public interface HomeMvpView extends MvpView {
    void getBannerSuccess(List<BannerResBean> list);

    void getHomeListSucces(List<HomeListResBean> list);
}
