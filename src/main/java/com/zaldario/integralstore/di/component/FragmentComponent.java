/*
 * Dagger component that fills the @Inject fields of the app's fragments, with one inject overload
 * per fragment class. Its graph combines the bindings from FragmentModule with those exposed by
 * ApplicationComponent, which it depends on. So an ApplicationComponent instance must exist and be
 * handed to this component's builder before it can be built. Each fragment calls inject on a
 * component instance, and bindings marked @FragmentScope are shared by every fragment injected
 * through that same instance.
 */
package com.zaldario.integralstore.di.component;

import com.zaldario.integralstore.di.FragmentScope;
import com.zaldario.integralstore.di.module.FragmentModule;
import com.zaldario.integralstore.ui.login.forgetPwd.ResetPwdFragment;
import com.zaldario.integralstore.ui.login.pwdLogin.LoginFragment;
import com.zaldario.integralstore.ui.login.regist.InputCodeFragment;
import com.zaldario.integralstore.ui.login.regist.RegistFragment;
import com.zaldario.integralstore.ui.main.details.DetailsFragment;
import com.zaldario.integralstore.ui.main.details.convert.ConvertFragment;
import com.zaldario.integralstore.ui.main.details.submit.SubmitFragment;
import com.zaldario.integralstore.ui.main.home.HomeFragment;
import com.zaldario.integralstore.ui.main.home.scan.ScanResultFragment;
import com.zaldario.integralstore.ui.main.my.MyFragment;
import com.zaldario.integralstore.ui.main.my.address.AddressFragment;
import com.zaldario.integralstore.ui.main.my.address.add.AddAddressFragment;
import com.zaldario.integralstore.ui.main.my.address.edit.EditAddressFragment;
import com.zaldario.integralstore.ui.main.my.basicInfo.BasicInfoFragment;
import com.zaldario.integralstore.ui.main.my.basicInfo.modify.ModifyFragment;
import com.zaldario.integralstore.ui.main.my.comment.CommentFragment;
import com.zaldario.integralstore.ui.main.my.comment.commodity.CommodityFragment;
import com.zaldario.integralstore.ui.main.my.indent.IndentFragment;
import com.zaldario.integralstore.ui.main.my.indent.order.OrderFragment;
import com.zaldario.integralstore.ui.main.my.integral.IntegralFragment;
import com.zaldario.integralstore.ui.main.my.message.MessageFragment;
import com.zaldario.integralstore.ui.main.my.setting.SettingFragment;
import com.zaldario.integralstore.ui.main.release.ReleaseFragment;
import com.zaldario.integralstore.ui.main.result.ResultFragment;
import com.zaldario.integralstore.ui.main.search.SearchFragment;
import com.zaldario.integralstore.ui.main.store.StoreFragment;
import com.zaldario.integralstore.ui.main.video.VideoFragment;
import com.zaldario.integralstore.ui.main.video.details.VDetailsFragment;

import dagger.Component;

/**
 * Only the provision methods declared on ApplicationComponent reach this graph, not every binding
 * inside it, so a fragment that needs an application-level object requires a getter there.
 * Unscoped bindings produce a new object for each injection.
 */
@FragmentScope
@Component(dependencies = ApplicationComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    /* ************************* 登陆注册页面 ************************ */

    void inject(ResetPwdFragment fragment);

    /**
     * Overloads are chosen at compile time by the argument's static type, so each fragment must
     * pass itself as its own class. If it passes itself as a superclass that has an overload, only
     * that superclass's fields are injected.
     */
    void inject(LoginFragment fragment);

    void inject(InputCodeFragment fragment);

    void inject(RegistFragment fragment);

    /* *********************** 首页 *********************** */

    void inject(DetailsFragment fragment);

    void inject(ConvertFragment fragment);

    void inject(SubmitFragment fragment);

    void inject(HomeFragment fragment);

    void inject(ScanResultFragment fragment);

    void inject(MyFragment fragment);

    void inject(AddressFragment fragment);

    void inject(AddAddressFragment fragment);

    void inject(EditAddressFragment fragment);

    void inject(BasicInfoFragment fragment);

    void inject(ModifyFragment fragment);

    void inject(CommentFragment fragment);

    void inject(CommodityFragment fragment);

    void inject(IndentFragment fragment);

    void inject(OrderFragment fragment);

    void inject(IntegralFragment fragment);

    void inject(MessageFragment fragment);

    void inject(SettingFragment fragment);
    
    /* ************************ 发布页面 ****************************** */

    void inject(ReleaseFragment fragment);

    void inject(ResultFragment fragment);

    void inject(StoreFragment fragment);

    void inject(SearchFragment fragment);

    /* ************************ 视频页面 *************************** */

    void inject(VideoFragment fragment);

    /**
     * Fields declared in a fragment's superclasses are injected too, before the fragment's own
     * fields.
     */
    void inject(VDetailsFragment fragment);
}
