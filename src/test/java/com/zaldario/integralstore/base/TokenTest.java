/*
 * Drives MyPresenter directly, with an anonymous view that records either the loaded bean or the
 * error text in two fields. Each test calls getMyInfo, polls with Backend.waitFor until one of the
 * fields is set, then checks which one it was. The stub server is started before each test so that
 * the presenter's requests reach it.
 */
package com.zaldario.integralstore.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.zaldario.integralstore.Backend;
import com.zaldario.integralstore.bean.db.User;
import com.zaldario.integralstore.data.databindingBean.MyResBean;
import com.zaldario.integralstore.ui.main.my.MyMvpView;
import com.zaldario.integralstore.ui.main.my.MyPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.disposables.CompositeDisposable;

/** The token rules every user request rests on: refresh on an expired token, message without one. */
@RunWith(RobolectricTestRunner.class)
public class TokenTest {
    private MyResBean result;
    private String error;
    private MyPresenter<MyMvpView> presenter;

    @Before
    public void setUp() {
        Backend.server();
        presenter = new MyPresenter<>(Backend.dbManager(), new CompositeDisposable());
        presenter.onAttach(new MyMvpView() {
            @Override public void getMyInfoSuccess(MyResBean bean) { result = bean; }
            @Override public void onError(String message) { error = message; }
            // Errors given as resource ids are also turned into text, so the wait condition sees
            // them too.
            @Override public void onError(int resId) { error = "res " + resId; }
            @Override public void showLoading() { }
            @Override public void hideLoading() { }
            @Override public void showMessage(int resId) { }
            @Override public void showMessage(String message) { }
            @Override public void hideKeyboard() { }
        });
    }

    @Test
    public void expiredTokenIsRefreshedAndTheRequestRetried() {
        User user = Backend.loginInApp();
        // The tokens are invalidated after login, so the stored token is already expired on the
        // first call. Success, together with a different token now stored for the current user,
        // shows that the token was refreshed and the request retried.
        Backend.server().expireTokens();
        presenter.getMyInfo();
        Backend.waitFor(() -> result != null || error != null);
        assertNull(error);
        assertNotNull(result);
        assertNotEquals(user.getToken(), presenter.getCurrentUser().getToken());
    }

    @Test
    public void requestWithoutLoginShowsTheServerMessage() {
        // The user Observable completes without emitting anything, which confirms that this test
        // starts with no stored user.
        Backend.dbManager().getCurrentUser().test().assertNoValues().assertNoErrors().assertComplete();
        presenter.getMyInfo();
        Backend.waitFor(() -> result != null || error != null);
        assertNull(result);
        assertEquals("请先登录", error);
    }
}
