/*
 * Dagger factory for SettingPresenter, generic over the view type. get() first builds the
 * presenter from a fresh DbManager and CompositeDisposable taken from their providers, then runs
 * the members injector on it. That second step fills any @Inject fields or methods declared on its
 * supertypes. The finished instance is returned from get(). The static create method only wraps
 * the three providers in a new factory, and a presenter is only built when get() is called.
 */
package com.zaldario.integralstore.ui.main.my.setting;

import com.zaldario.integralstore.data.DbManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SettingPresenter_Factory<V extends SettingMvpView>
    implements Factory<SettingPresenter<V>> {
  private final MembersInjector<SettingPresenter<V>> settingPresenterMembersInjector;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public SettingPresenter_Factory(
      MembersInjector<SettingPresenter<V>> settingPresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.settingPresenterMembersInjector = settingPresenterMembersInjector;
    this.dbManagerProvider = dbManagerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SettingPresenter<V> get() {
    // Injection runs after construction, so constructor-supplied state is already in place when
    // injected members are set.
    return MembersInjectors.injectMembers(
        settingPresenterMembersInjector,
        new SettingPresenter<V>(dbManagerProvider.get(), disposableProvider.get()));
  }

  public static <V extends SettingMvpView> Factory<SettingPresenter<V>> create(
      MembersInjector<SettingPresenter<V>> settingPresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new SettingPresenter_Factory<V>(
        settingPresenterMembersInjector, dbManagerProvider, disposableProvider);
  }
}
