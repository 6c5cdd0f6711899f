/*
 * Runtime-retained Dagger scope annotation for caching one instance per annotated component.
 */
package com.zaldario.integralstore.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
