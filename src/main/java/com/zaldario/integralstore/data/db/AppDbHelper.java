/*
 * Stores the current User through LitePal and exposes each database step as an RxJava Observable,
 * so nothing touches the database until a caller subscribes. Saving and reading run on whatever
 * thread subscribes, while clearing goes through the project's async scheduler transformer.
 */
package com.zaldario.integralstore.data.db;

import android.util.Log;

import com.zaldario.integralstore.bean.db.User;
import com.zaldario.integralstore.rxjava.JvtdRxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.litepal.crud.DataSupport;

@Singleton
public class AppDbHelper implements DbHelper {
    private static final String TAG = "AppDbHelper";

    @Inject
    public AppDbHelper() {
    }

    @Override
    public Observable<Boolean> saveCurrentUser(User user) {
        // fromCallable waits for subscription, then emits the boolean that saveOrUpdate returns;
        // no scheduler is applied here, so the caller picks the thread.
        return Observable.fromCallable(user::saveOrUpdate);
    }

    @Override
    public Observable<Integer> clearCurrentUser() {
        return Observable.fromCallable(() -> DataSupport.deleteAll(User.class)).compose(JvtdRxSchedulers.applyObservableAsync());
    }

    @Override
    public Observable<User> getCurrentUser() {
        // The query runs on the subscribing thread. With no User row, findFirst gives null, and the
        // observable completes empty.
        return Observable.defer(() -> {
            User user = DataSupport.findFirst(User.class);
            Log.i(TAG, "User :" + user);
            return user == null ? Observable.<User>empty() : Observable.just(user);
        });
    }

}
