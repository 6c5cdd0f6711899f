/*
 * Dagger module that holds the User passed at construction and exposes it as the @UserScope User
 * binding.
 */
package com.zaldario.integralstore.di.module;

import com.zaldario.integralstore.bean.db.User;
import com.zaldario.integralstore.di.UserScope;

import dagger.Provides;

@dagger.Module
public class UserModule {

    private User mUser;

    public UserModule(User user) {
        mUser = user;
    }

    @UserScope
    @Provides
    User provideUser() {
        return mUser;
    }

}
