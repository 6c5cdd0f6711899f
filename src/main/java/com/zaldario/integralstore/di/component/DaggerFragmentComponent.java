/*
 * Builds the presenters for the app's fragments and injects them into fragment instances, using
 * Dagger's provider and members-injector types. A Builder collects a FragmentModule and an
 * ApplicationComponent, and build() refuses to proceed if either is missing. The constructor then
 * runs initialize, which turns those two inputs into a DbManager provider and a memoized
 * CompositeDisposable provider. Both are passed to a factory for each presenter type, and each
 * fragment's MembersInjector is bound to one of those presenter providers. The inject overloads
 * only hand a fragment to its matching injector, and several fragments share one presenter
 * provider.
 */
package com.zaldario.integralstore.di.component;

import com.zaldario.integralstore.data.DbManager;
import com.zaldario.integralstore.di.module.FragmentModule;
import com.zaldario.integralstore.di.module.FragmentModule_ProvideCompositeDisposableFactory;
import com.zaldario.integralstore.ui.login.LoginMvpView;
import com.zaldario.integralstore.ui.login.LoginPresenter;
import com.zaldario.integralstore.ui.login.LoginPresenter_Factory;
import com.zaldario.integralstore.ui.login.forgetPwd.ResetPwdFragment;
import com.zaldario.integralstore.ui.login.forgetPwd.ResetPwdFragment_MembersInjector;
import com.zaldario.integralstore.ui.login.pwdLogin.LoginFragment;
import com.zaldario.integralstore.ui.login.pwdLogin.LoginFragment_MembersInjector;
import com.zaldario.integralstore.ui.login.regist.InputCodeFragment;
import com.zaldario.integralstore.ui.login.regist.InputCodeFragment_MembersInjector;
import com.zaldario.integralstore.ui.login.regist.RegistFragment;
import com.zaldario.integralstore.ui.login.regist.RegistFragment_MembersInjector;
import com.zaldario.integralstore.ui.main.details.DetailsFragment;
import com.zaldario.integralstore.ui.main.details.DetailsFragment_MembersInjector;
import com.zaldario.integralstore.ui.main.details.DetailsMvpView;
import com.zaldario.integralstore.ui.main.details.DetailsPresenter;
import com.zaldario.integralstore.ui.main.details.DetailsPresenter_Factory;
import com.zaldario.integralstore.ui.main.details.convert.ConvertFragment;
import com.zaldario.integralstore.ui.main.details.convert.ConvertFragment_MembersInjector;
import com.zaldario.integralstore.ui.main.details.submit.SubmitFragment;
import com.zaldario.integralstore.ui.main.details.submit.SubmitFragment_MembersInjector;
import com.zaldario.integralstore.ui.main.home.HomeFragment;
import com.zaldario.integralstore.ui.main.home.HomeFragment_MembersInjector;
import com.zaldario.integralstore.ui.main.home.HomeMvpView;
import com.zaldario.integralstore.ui.main.home.HomePresenter;
import com.zaldario.integralstore.ui.main.home.HomePresenter_Factory;
import com.zaldario.integralstore.ui.main.home.scan.ScanResultFragment;
import com.zaldario.integralstore.ui.main.home.scan.ScanResultFragment_MembersInjector;
import com.zaldario.integralstore.ui.main.home.scan.ScanResultMvpView;
import com.zaldario.integralstore.ui.main.home.scan.ScanResultPresenter;
import com.zaldario.integralstore.ui.main.home.scan.ScanResultPresenter_Factory;
import com.zaldario.integralstore.ui.main.my.MyFragment;
import com.zaldario.integralstore.ui.main.my.MyFragment_MembersInjector;
import com.zaldario.integralstore.ui.main.my.MyMvpView;
import com.zaldario.integralstore.ui.main.my.MyPresenter;
import com.zaldario.integralstore.ui.main.my.MyPresenter_Factory;
import com.zaldario.integralstore.ui.main.my.address.AddressFragment;
import com.zaldario.integralstore.ui.main.my.address.AddressFragment_MembersInjector;
import com.zaldario.integralstore.ui.main.my.address.AddressMvpView;
import com.zaldario.integralstore.ui.main.my.address.AddressPresenter;
import com.zaldario.integralstore.ui.main.my.address.AddressPresenter_Factory;
import com.zaldario.integralstore.ui.main.my.address.add.AddAddressFragment;
import com.zaldario.integralstore.ui.main.my.address.add.AddAddressFragment_MembersInjector;
import com.zaldario.integralstore.ui.main.my.address.edit.EditAddressFragment;
import com.zaldario.integralstore.ui.main.my.address.edit.EditAddressFragment_MembersInjector;
import com.zaldario.integralstore.ui.main.my.basicInfo.BasicInfoFragment;
import com.zaldario.integralstore.ui.main.my.basicInfo.BasicInfoFragment_MembersInjector;
import com.zaldario.integralstore.ui.main.my.basicInfo.BasicInfoMvpView;
import com.zaldario.integralstore.ui.main.my.basicInfo.BasicInfoPresenter;
import com.zaldario.integralstore.ui.main.my.basicInfo.BasicInfoPresenter_Factory;
import com.zaldario.integralstore.ui.main.my.basicInfo.modify.ModifyFragment;
import com.zaldario.integralstore.ui.main.my.basicInfo.modify.ModifyFragment_MembersInjector;
import com.zaldario.integralstore.ui.main.my.basicInfo.modify.ModifyMvpView;
import com.zaldario.integralstore.ui.main.my.basicInfo.modify.ModifyPresenter;
import com.zaldario.integralstore.ui.main.my.basicInfo.modify.ModifyPresenter_Factory;
import com.zaldario.integralstore.ui.main.my.comment.CommentFragment;
import com.zaldario.integralstore.ui.main.my.comment.CommentFragment_MembersInjector;
import com.zaldario.integralstore.ui.main.my.comment.CommentMvpView;
import com.zaldario.integralstore.ui.main.my.comment.CommentPresenter;
import com.zaldario.integralstore.ui.main.my.comment.CommentPresenter_Factory;
import com.zaldario.integralstore.ui.main.my.comment.commodity.CommodityFragment;
import com.zaldario.integralstore.ui.main.my.comment.commodity.CommodityFragment_MembersInjector;
import com.zaldario.integralstore.ui.main.my.indent.IndentFragment;
import com.zaldario.integralstore.ui.main.my.indent.IndentFragment_MembersInjector;
import com.zaldario.integralstore.ui.main.my.indent.IndentMvpView;
import com.zaldario.integralstore.ui.main.my.indent.IndentPresenter;
import com.zaldario.integralstore.ui.main.my.indent.IndentPresenter_Factory;
import com.zaldario.integralstore.ui.main.my.indent.order.OrderFragment;
import com.zaldario.integralstore.ui.main.my.indent.order.OrderFragment_MembersInjector;
import com.zaldario.integralstore.ui.main.my.integral.IntegralFragment;
import com.zaldario.integralstore.ui.main.my.integral.IntegralFragment_MembersInjector;
import com.zaldario.integralstore.ui.main.my.integral.IntegralMvpView;
import com.zaldario.integralstore.ui.main.my.integral.IntegralPresenter;
import com.zaldario.integralstore.ui.main.my.integral.IntegralPresenter_Factory;
import com.zaldario.integralstore.ui.main.my.message.MessageFragment;
import com.zaldario.integralstore.ui.main.my.message.MessageFragment_MembersInjector;
import com.zaldario.integralstore.ui.main.my.message.MessageMvpView;
import com.zaldario.integralstore.ui.main.my.message.MessagePresenter;
import com.zaldario.integralstore.ui.main.my.message.MessagePresenter_Factory;
import com.zaldario.integralstore.ui.main.my.setting.SettingFragment;
import com.zaldario.integralstore.ui.main.my.setting.SettingFragment_MembersInjector;
import com.zaldario.integralstore.ui.main.my.setting.SettingMvpView;
import com.zaldario.integralstore.ui.main.my.setting.SettingPresenter;
import com.zaldario.integralstore.ui.main.my.setting.SettingPresenter_Factory;
import com.zaldario.integralstore.ui.main.release.ReleaseFragment;
import com.zaldario.integralstore.ui.main.release.ReleaseFragment_MembersInjector;
import com.zaldario.integralstore.ui.main.release.ReleaseMvpView;
import com.zaldario.integralstore.ui.main.release.ReleasePresenter;
import com.zaldario.integralstore.ui.main.release.ReleasePresenter_Factory;
import com.zaldario.integralstore.ui.main.result.ResultFragment;
import com.zaldario.integralstore.ui.main.result.ResultFragment_MembersInjector;
import com.zaldario.integralstore.ui.main.result.ResultMvpView;
import com.zaldario.integralstore.ui.main.result.ResultPresenter;
import com.zaldario.integralstore.ui.main.result.ResultPresenter_Factory;
import com.zaldario.integralstore.ui.main.search.SearchFragment;
import com.zaldario.integralstore.ui.main.search.SearchFragment_MembersInjector;
import com.zaldario.integralstore.ui.main.search.SearchMvpView;
import com.zaldario.integralstore.ui.main.search.SearchPresenter;
import com.zaldario.integralstore.ui.main.search.SearchPresenter_Factory;
import com.zaldario.integralstore.ui.main.store.StoreFragment;
import com.zaldario.integralstore.ui.main.store.StoreFragment_MembersInjector;
import com.zaldario.integralstore.ui.main.store.StoreMvpView;
import com.zaldario.integralstore.ui.main.store.StorePresenter;
import com.zaldario.integralstore.ui.main.store.StorePresenter_Factory;
import com.zaldario.integralstore.ui.main.video.VideoFragment;
import com.zaldario.integralstore.ui.main.video.VideoFragment_MembersInjector;
import com.zaldario.integralstore.ui.main.video.VideoMvpView;
import com.zaldario.integralstore.ui.main.video.VideoPresenter;
import com.zaldario.integralstore.ui.main.video.VideoPresenter_Factory;
import com.zaldario.integralstore.ui.main.video.details.VDetailsFragment;
import com.zaldario.integralstore.ui.main.video.details.VDetailsFragment_MembersInjector;
import com.zaldario.integralstore.ui.main.video.details.VDetailsMvpView;
import com.zaldario.integralstore.ui.main.video.details.VDetailsPresenter;
import com.zaldario.integralstore.ui.main.video.details.VDetailsPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Holds one Provider or MembersInjector field per binding. Every field is written once, inside
 * initialize during construction, and only read afterwards, so an instance can inject fragments as
 * soon as its constructor returns.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Holds no DbManager of its own; each get() asks the application component again, so whatever
   * that component returns at that moment is what presenters receive.
   */
  private Provider<DbManager> dbManagerProvider;

  /**
   * Once initialize wraps it in DoubleCheck, the first CompositeDisposable produced is cached.
   * Every presenter built through this component then receives that same instance, while a second
   * component gets its own.
   */
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  /**
   * Unlike the disposable provider, none of the presenter providers is wrapped in DoubleCheck, so
   * nothing in this class caches a presenter; what repeated get() calls return is decided by the
   * factory alone.
   */
  private Provider<HomePresenter<HomeMvpView>> homePresenterProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private Provider<MyPresenter<MyMvpView>> myPresenterProvider;

  private MembersInjector<MyFragment> myFragmentMembersInjector;

  private Provider<VideoPresenter<VideoMvpView>> videoPresenterProvider;

  private MembersInjector<VideoFragment> videoFragmentMembersInjector;

  private Provider<StorePresenter<StoreMvpView>> storePresenterProvider;

  private MembersInjector<StoreFragment> storeFragmentMembersInjector;

  private Provider<ReleasePresenter<ReleaseMvpView>> releasePresenterProvider;

  private MembersInjector<ReleaseFragment> releaseFragmentMembersInjector;

  private Provider<SearchPresenter<SearchMvpView>> searchPresenterProvider;

  private MembersInjector<SearchFragment> searchFragmentMembersInjector;

  private Provider<ResultPresenter<ResultMvpView>> resultPresenterProvider;

  private MembersInjector<ResultFragment> resultFragmentMembersInjector;

  private Provider<VDetailsPresenter<VDetailsMvpView>> vDetailsPresenterProvider;

  private MembersInjector<VDetailsFragment> vDetailsFragmentMembersInjector;

  /**
   * Backs four fragment injectors: login, registration, input code and password reset. Changing
   * the presenter type here therefore affects all four screens.
   */
  private Provider<LoginPresenter<LoginMvpView>> loginPresenterProvider;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private MembersInjector<RegistFragment> registFragmentMembersInjector;

  private MembersInjector<InputCodeFragment> inputCodeFragmentMembersInjector;

  private MembersInjector<ResetPwdFragment> resetPwdFragmentMembersInjector;

  private Provider<ScanResultPresenter<ScanResultMvpView>> scanResultPresenterProvider;

  private MembersInjector<ScanResultFragment> scanResultFragmentMembersInjector;

  private Provider<SettingPresenter<SettingMvpView>> settingPresenterProvider;

  private MembersInjector<SettingFragment> settingFragmentMembersInjector;

  private Provider<MessagePresenter<MessageMvpView>> messagePresenterProvider;

  private MembersInjector<MessageFragment> messageFragmentMembersInjector;

  private Provider<BasicInfoPresenter<BasicInfoMvpView>> basicInfoPresenterProvider;

  private MembersInjector<BasicInfoFragment> basicInfoFragmentMembersInjector;

  private Provider<ModifyPresenter<ModifyMvpView>> modifyPresenterProvider;

  private MembersInjector<ModifyFragment> modifyFragmentMembersInjector;

  /**
   * Shared by the comment and commodity fragment injectors.
   */
  private Provider<CommentPresenter<CommentMvpView>> commentPresenterProvider;

  private MembersInjector<CommentFragment> commentFragmentMembersInjector;

  private MembersInjector<CommodityFragment> commodityFragmentMembersInjector;

  /**
   * Shared by the indent and order fragment injectors.
   */
  private Provider<IndentPresenter<IndentMvpView>> indentPresenterProvider;

  private MembersInjector<IndentFragment> indentFragmentMembersInjector;

  private MembersInjector<OrderFragment> orderFragmentMembersInjector;

  private Provider<IntegralPresenter<IntegralMvpView>> integralPresenterProvider;

  private MembersInjector<IntegralFragment> integralFragmentMembersInjector;

  /**
   * Shared by the address list, edit address and add address fragment injectors.
   */
  private Provider<AddressPresenter<AddressMvpView>> addressPresenterProvider;

  private MembersInjector<AddressFragment> addressFragmentMembersInjector;

  private MembersInjector<EditAddressFragment> editAddressFragmentMembersInjector;

  private MembersInjector<AddAddressFragment> addAddressFragmentMembersInjector;

  /**
   * Shared by the details, convert and submit fragment injectors.
   */
  private Provider<DetailsPresenter<DetailsMvpView>> detailsPresenterProvider;

  private MembersInjector<DetailsFragment> detailsFragmentMembersInjector;

  private MembersInjector<ConvertFragment> convertFragmentMembersInjector;

  private MembersInjector<SubmitFragment> submitFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * builder fields are non-null before initialize reads them.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder on each call, so configuring one builder never alters components made
   * from another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw (Provider) casts below hand presenter providers to fragment injectors without the
   * compiler checking that the generic types line up. This annotation silences the unchecked
   * warnings those casts produce, so a mismatch here is not reported when compiling.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

      // The anonymous Factory copies the application component reference once, when initialize
      // runs. Setting a different component on the same Builder afterwards therefore leaves this
      // component's DbManager source unchanged.
      this.dbManagerProvider = new Factory<DbManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DbManager get() {
              // dbManager() is called on every get(), not once at build time. If it returns null,
              // the failure, a NullPointerException carrying this message, appears when a
              // presenter is being built, not when build() is called.
              return Preconditions.checkNotNull(
                      applicationComponent.dbManager(), "Cannot return null from a non-@Nullable component method");
          }
      };

      // DoubleCheck wraps the module factory so that FragmentModule's provider method runs at most
      // once per component, on first request, and its result is reused. This line must come before
      // the presenter factories, because each create call below reads this field's current value;
      // if it were still null they would capture null.
      this.provideCompositeDisposableProvider =
              DoubleCheck.provider(FragmentModule_ProvideCompositeDisposableFactory.create(builder.fragmentModule));

      // Each presenter factory gets a no-op members injector, so the presenter receives nothing
      // beyond its constructor arguments: the DbManager provider and the shared
      // CompositeDisposable provider. This assignment must also come before the fragment injector
      // on the next statement, since that injector captures whatever this field holds at create
      // time.
      this.homePresenterProvider =
              HomePresenter_Factory.create(
                      MembersInjectors.<HomePresenter<HomeMvpView>>noOp(),
                      dbManagerProvider,
                      provideCompositeDisposableProvider);

      // Binds HomeFragment injection to homePresenterProvider. The raw cast drops the generic
      // check between HomePresenter<HomeMvpView> and the type the injector declares.
      this.homeFragmentMembersInjector =
              HomeFragment_MembersInjector.create((Provider) homePresenterProvider);

      // Same pattern as the home presenter: no-op members injector plus the two shared providers,
      // assigned before the MyFragment injector that reads it.
      this.myPresenterProvider =
              MyPresenter_Factory.create(
                      MembersInjectors.<MyPresenter<MyMvpView>>noOp(),
                      dbManagerProvider,
                      provideCompositeDisposableProvider);

      this.myFragmentMembersInjector =
              MyFragment_MembersInjector.create((Provider) myPresenterProvider);

      // The video presenter follows the same wiring; its fragment injector on the next statement
      // depends on this field already being set.
      this.videoPresenterProvider =
              VideoPresenter_Factory.create(
                      MembersInjectors.<VideoPresenter<VideoMvpView>>noOp(),
                      dbManagerProvider,
                      provideCompositeDisposableProvider);

      this.videoFragmentMembersInjector =
              VideoFragment_MembersInjector.create((Provider) videoPresenterProvider);

      // The store presenter shares the same DbManager provider and the same cached
      // CompositeDisposable as every other presenter from this component.
      this.storePresenterProvider =
              StorePresenter_Factory.create(
                      MembersInjectors.<StorePresenter<StoreMvpView>>noOp(),
                      dbManagerProvider,
                      provideCompositeDisposableProvider);

      this.storeFragmentMembersInjector =
              StoreFragment_MembersInjector.create((Provider) storePresenterProvider);

      this.releasePresenterProvider =
              ReleasePresenter_Factory.create(
                      MembersInjectors.<ReleasePresenter<ReleaseMvpView>>noOp(),
                      dbManagerProvider,
                      provideCompositeDisposableProvider);

      this.releaseFragmentMembersInjector =
              ReleaseFragment_MembersInjector.create((Provider) releasePresenterProvider);

      // The search and result presenters below repeat the pattern, each bound to a single fragment
      // injector.
      this.searchPresenterProvider =
              SearchPresenter_Factory.create(
                      MembersInjectors.<SearchPresenter<SearchMvpView>>noOp(),
                      dbManagerProvider,
                      provideCompositeDisposableProvider);

      this.searchFragmentMembersInjector =
              SearchFragment_MembersInjector.create((Provider) searchPresenterProvider);

      this.resultPresenterProvider =
              ResultPresenter_Factory.create(
                      MembersInjectors.<ResultPresenter<ResultMvpView>>noOp(),
                      dbManagerProvider,
                      provideCompositeDisposableProvider);

      this.resultFragmentMembersInjector =
              ResultFragment_MembersInjector.create((Provider) resultPresenterProvider);

      // The presenter for the video details fragment follows the same wiring as the others.
      this.vDetailsPresenterProvider =
              VDetailsPresenter_Factory.create(
                      MembersInjectors.<VDetailsPresenter<VDetailsMvpView>>noOp(),
                      dbManagerProvider,
                      provideCompositeDisposableProvider);

      this.vDetailsFragmentMembersInjector =
              VDetailsFragment_MembersInjector.create((Provider) vDetailsPresenterProvider);

      // One login presenter provider is created and then reused by four fragment injectors in the
      // following statements.
      this.loginPresenterProvider =
              LoginPresenter_Factory.create(
                      MembersInjectors.<LoginPresenter<LoginMvpView>>noOp(),
                      dbManagerProvider,
                      provideCompositeDisposableProvider);

      this.loginFragmentMembersInjector =
              LoginFragment_MembersInjector.create((Provider) loginPresenterProvider);

      // RegistFragment is injected from loginPresenterProvider rather than a provider of its own,
      // so it receives the same presenter type as the login screen.
      this.registFragmentMembersInjector =
              RegistFragment_MembersInjector.create((Provider) loginPresenterProvider);

      // InputCodeFragment also draws on loginPresenterProvider.
      this.inputCodeFragmentMembersInjector =
              InputCodeFragment_MembersInjector.create((Provider) loginPresenterProvider);

      // ResetPwdFragment is the fourth injector built on loginPresenterProvider.
      this.resetPwdFragmentMembersInjector =
              ResetPwdFragment_MembersInjector.create((Provider) loginPresenterProvider);

      // The scan result presenter is wired like the home presenter, with one fragment injector.
      this.scanResultPresenterProvider =
              ScanResultPresenter_Factory.create(
                      MembersInjectors.<ScanResultPresenter<ScanResultMvpView>>noOp(),
                      dbManagerProvider,
                      provideCompositeDisposableProvider);

      this.scanResultFragmentMembersInjector =
              ScanResultFragment_MembersInjector.create((Provider) scanResultPresenterProvider);

      // The setting, message, basic info and modify presenters below each back exactly one
      // fragment injector.
      this.settingPresenterProvider =
              SettingPresenter_Factory.create(
                      MembersInjectors.<SettingPresenter<SettingMvpView>>noOp(),
                      dbManagerProvider,
                      provideCompositeDisposableProvider);

      this.settingFragmentMembersInjector =
              SettingFragment_MembersInjector.create((Provider) settingPresenterProvider);

      this.messagePresenterProvider =
              MessagePresenter_Factory.create(
                      MembersInjectors.<MessagePresenter<MessageMvpView>>noOp(),
                      dbManagerProvider,
                      provideCompositeDisposableProvider);

      this.messageFragmentMembersInjector =
              MessageFragment_MembersInjector.create((Provider) messagePresenterProvider);

      this.basicInfoPresenterProvider =
              BasicInfoPresenter_Factory.create(
                      MembersInjectors.<BasicInfoPresenter<BasicInfoMvpView>>noOp(),
                      dbManagerProvider,
                      provideCompositeDisposableProvider);

      this.basicInfoFragmentMembersInjector =
              BasicInfoFragment_MembersInjector.create((Provider) basicInfoPresenterProvider);

      this.modifyPresenterProvider =
              ModifyPresenter_Factory.create(
                      MembersInjectors.<ModifyPresenter<ModifyMvpView>>noOp(),
                      dbManagerProvider,
                      provideCompositeDisposableProvider);

      this.modifyFragmentMembersInjector =
              ModifyFragment_MembersInjector.create((Provider) modifyPresenterProvider);

      // The comment presenter provider is reused by the commodity fragment injector after it.
      this.commentPresenterProvider =
              CommentPresenter_Factory.create(
                      MembersInjectors.<CommentPresenter<CommentMvpView>>noOp(),
                      dbManagerProvider,
                      provideCompositeDisposableProvider);

      this.commentFragmentMembersInjector =
              CommentFragment_MembersInjector.create((Provider) commentPresenterProvider);

      // CommodityFragment has no presenter provider of its own; it is injected from
      // commentPresenterProvider.
      this.commodityFragmentMembersInjector =
              CommodityFragment_MembersInjector.create((Provider) commentPresenterProvider);

      // The indent presenter provider serves both the indent and order fragment injectors.
      this.indentPresenterProvider =
              IndentPresenter_Factory.create(
                      MembersInjectors.<IndentPresenter<IndentMvpView>>noOp(),
                      dbManagerProvider,
                      provideCompositeDisposableProvider);

      this.indentFragmentMembersInjector =
              IndentFragment_MembersInjector.create((Provider) indentPresenterProvider);

      // OrderFragment is injected from indentPresenterProvider.
      this.orderFragmentMembersInjector =
              OrderFragment_MembersInjector.create((Provider) indentPresenterProvider);

      this.integralPresenterProvider =
              IntegralPresenter_Factory.create(
                      MembersInjectors.<IntegralPresenter<IntegralMvpView>>noOp(),
                      dbManagerProvider,
                      provideCompositeDisposableProvider);

      this.integralFragmentMembersInjector =
              IntegralFragment_MembersInjector.create((Provider) integralPresenterProvider);

      // The address presenter provider is reused by three injectors: address list, edit and add.
      this.addressPresenterProvider =
              AddressPresenter_Factory.create(
                      MembersInjectors.<AddressPresenter<AddressMvpView>>noOp(),
                      dbManagerProvider,
                      provideCompositeDisposableProvider);

      this.addressFragmentMembersInjector =
              AddressFragment_MembersInjector.create((Provider) addressPresenterProvider);

      // EditAddressFragment reuses addressPresenterProvider.
      this.editAddressFragmentMembersInjector =
              EditAddressFragment_MembersInjector.create((Provider) addressPresenterProvider);

      // AddAddressFragment reuses addressPresenterProvider too.
      this.addAddressFragmentMembersInjector =
              AddAddressFragment_MembersInjector.create((Provider) addressPresenterProvider);

      // The details presenter provider is the last one assigned and serves the details, convert
      // and submit fragment injectors.
      this.detailsPresenterProvider =
              DetailsPresenter_Factory.create(
                      MembersInjectors.<DetailsPresenter<DetailsMvpView>>noOp(),
                      dbManagerProvider,
                      provideCompositeDisposableProvider);

      this.detailsFragmentMembersInjector =
              DetailsFragment_MembersInjector.create((Provider) detailsPresenterProvider);

      // ConvertFragment is injected from detailsPresenterProvider.
      this.convertFragmentMembersInjector =
              ConvertFragment_MembersInjector.create((Provider) detailsPresenterProvider);

      // SubmitFragment is injected from detailsPresenterProvider as well.
      this.submitFragmentMembersInjector =
              SubmitFragment_MembersInjector.create((Provider) detailsPresenterProvider);
  }

  /**
   * Every inject overload just forwards to its matching MembersInjector. Java picks the overload
   * from the argument's static type, so the variable's declared fragment class decides which
   * injector runs.
   */
  @Override
  public void inject(HomeFragment fragment) {
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyFragment fragment) {
    myFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(VideoFragment fragment) {
    videoFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(StoreFragment fragment) {
    storeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ReleaseFragment fragment) {
    releaseFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SearchFragment fragment) {
    searchFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ResultFragment fragment) {
    resultFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(VDetailsFragment fragment) {
    vDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LoginFragment fragment) {
    loginFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Routed through the injector built on loginPresenterProvider, like the login, input code and
   * password reset fragments.
   */
  @Override
  public void inject(RegistFragment fragment) {
    registFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(InputCodeFragment fragment) {
    inputCodeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ResetPwdFragment fragment) {
    resetPwdFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ScanResultFragment fragment) {
    scanResultFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SettingFragment fragment) {
    settingFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MessageFragment fragment) {
    messageFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BasicInfoFragment fragment) {
    basicInfoFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ModifyFragment fragment) {
    modifyFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CommentFragment fragment) {
    commentFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Routed through the injector built on commentPresenterProvider, the same provider the comment
   * fragment uses.
   */
  @Override
  public void inject(CommodityFragment fragment) {
    commodityFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(IndentFragment fragment) {
    indentFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Routed through the injector built on indentPresenterProvider, the same provider the indent
   * fragment uses.
   */
  @Override
  public void inject(OrderFragment fragment) {
    orderFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(IntegralFragment fragment) {
    integralFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AddressFragment fragment) {
    addressFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Uses the injector built on addressPresenterProvider, as do the address list and add address
   * fragments.
   */
  @Override
  public void inject(EditAddressFragment fragment) {
    editAddressFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AddAddressFragment fragment) {
    addAddressFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DetailsFragment fragment) {
    detailsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Uses the injector built on detailsPresenterProvider, as do the details and submit fragments.
   */
  @Override
  public void inject(ConvertFragment fragment) {
    convertFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The last overload; it also draws on detailsPresenterProvider.
   */
  @Override
  public void inject(SubmitFragment fragment) {
    submitFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two inputs for a component. Setters may be called in any order and repeated, with
   * the last value kept. build() can also be called more than once, each time producing a separate
   * component with its own cached CompositeDisposable.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public FragmentComponent build() {
      // Checked here rather than in the setters, because a setter that is never called leaves its
      // field null. The exception message names the missing type.
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself to the constructor. initialize reads both fields during
      // construction, so later setter calls on this builder do not change the component returned
      // here.
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // A null argument fails immediately with a NullPointerException, so build() only ever sees
      // this field either unset or non-null.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Same null rejection as fragmentModule, which keeps the application component check in
      // build() limited to the case where this setter was never called.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
