/*
 * Runtime-retained Dagger scope annotation for bindings cached once per activity-level component.
 */
package com.zaldario.integralstore.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
