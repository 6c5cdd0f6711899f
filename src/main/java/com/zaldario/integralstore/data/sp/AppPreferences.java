/*
 * Keeps a login flag and a guide-page flag in a SharedPreferences file whose name is injected.
 * Writes use apply(), so the disk write is queued in the background and a read right after sees
 * the in-memory value.
 */
package com.zaldario.integralstore.data.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaldario.integralstore.di.ApplicationContext;
import com.zaldario.integralstore.di.PreferenceInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * AppPreferences
 * SharedPreferences
 */
@Singleton
public class AppPreferences implements PreferencesHelper {
  private static final String KEY_LOGIN_STATE = "LOGIN_STATE";
  private static final String KEY_GUIDE_PAGER = "GUIDE_PAGER";
  private static String KEY_MY_MESSAGE_JPUSH = "SET_MY_MESSAGE_JPUSH";
  private final SharedPreferences mPreferences;

  @Inject
  public AppPreferences(@ApplicationContext Context context, @PreferenceInfo String prefFileName) {
    // MODE_PRIVATE limits the file to this app.
    this.mPreferences = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
  }

  @Override
  public boolean isLogin() {
    // Defaults to false, so a fresh install reads as logged out.
    return this.mPreferences.getBoolean(KEY_LOGIN_STATE, false);
  }

  @Override
  public void setLogin() {
    this.mPreferences.edit().putBoolean(KEY_LOGIN_STATE, true).apply();
  }

  @Override
  public void clearLogin() {
    this.mPreferences.edit().putBoolean(KEY_LOGIN_STATE, false).apply();
  }

  @Override
  public boolean isStartGuidePager() {
    // Defaults to true, so the guide shows until saveGuidePageState stores false.
    return this.mPreferences.getBoolean(KEY_GUIDE_PAGER, true);
  }

  @Override
  public void saveGuidePageState() {
    this.mPreferences.edit().putBoolean(KEY_GUIDE_PAGER, false).apply();
  }
}
