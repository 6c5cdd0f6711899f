/*
 * Declares the app-wide singleton component built from ApplicationModule and NetModule. Its
 * provision methods context, application and dbManager are the only bindings that dependent
 * components such as ActivityComponent can see, and plus opens a UserComponent configured by a
 * UserModule.
 */
package com.zaldario.integralstore.di.component;

import android.app.Application;
import android.content.Context;

import com.zaldario.integralstore.data.DbManager;
import com.zaldario.integralstore.di.ApplicationContext;
import com.zaldario.integralstore.di.module.ApplicationModule;
import com.zaldario.integralstore.di.module.NetModule;
import com.zaldario.integralstore.di.module.UserModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Application组件
 */
@Singleton
@Component(modules = {ApplicationModule.class, NetModule.class})
public interface ApplicationComponent {

    void inject(Application application);

    @ApplicationContext
    Context context();

    Application application();

    DbManager dbManager();

    UserComponent plus(UserModule userModule);

}
