/*
 * Dagger subcomponent that adds UserModule, so its @UserScope User is shared within each
 * subcomponent instance.
 */
package com.zaldario.integralstore.di.component;

import com.zaldario.integralstore.di.UserScope;
import com.zaldario.integralstore.di.module.UserModule;

import dagger.Subcomponent;

@UserScope
@Subcomponent(modules = UserModule.class)
public interface UserComponent {
}
