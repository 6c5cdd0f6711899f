/*
 * Runtime-retained Dagger qualifier that separates bindings which share a type but not a meaning.
 */
package com.zaldario.integralstore.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceInfo {
}
