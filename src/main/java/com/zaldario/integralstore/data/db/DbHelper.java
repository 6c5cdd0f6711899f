/*
 * Declares the RxJava operations for saving, clearing and reading the stored current User.
 */
package com.zaldario.integralstore.data.db;

import com.zaldario.integralstore.bean.db.User;

import io.reactivex.Observable;

/**
 * 数据库接口（User）
 */
public interface DbHelper {
    Observable<Boolean> saveCurrentUser(User user);

    Observable<Integer> clearCurrentUser();

    Observable<User> getCurrentUser();

}
