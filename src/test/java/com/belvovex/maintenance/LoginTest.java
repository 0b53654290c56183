/*
 * Tests login and token handling through LoginPresenter, MaintenanceManager and Retrofit against
 * the test server of ServerTestBase. Callback results are stored in AtomicReferences and read back
 * on the test thread with await. The static helpers login and logout turn a failure into an
 * AssertionError that carries the message, which lets the token tests check the exact error text.
 * One test switches the API environment and restores it in a finally block.
 */
package com.belvovex.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.belvovex.maintenance.mode.Login;
import com.belvovex.maintenance.mvp.contract.LoginContract;
import com.belvovex.maintenance.mvp.presenter.LoginPresenter;
import com.belvovex.maintenance.network.ApiEnv;
import com.belvovex.maintenance.network.MaintenanceManager;
import com.belvovex.maintenance.network.callback.CommonCallback;
import com.example.libcommon.base.BaseResult;
import com.example.libcommon.base.Constant;
import com.example.libcommon.base.DataSource;
import com.example.libcommon.base.ExceptionHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ConnectException;
import java.util.concurrent.atomic.AtomicReference;

/** Login through LoginPresenter, MaintenanceManager and Retrofit against the platform's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTestBase {

    /**
     * A view that records only login results and error messages; the loading, toast and presenter
     * callbacks do nothing.
     */
    static class LoginView implements LoginContract.View {
        final AtomicReference<Login> login = new AtomicReference<>();
        final AtomicReference<String> error = new AtomicReference<>();

        @Override public void onLogin(Login l) { login.set(l); }
        @Override public void showError(String message) { error.set(message); }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showToast(String message) { }
        @Override public void setPresenter(LoginContract.Presenter presenter) { }
    }

    static Login login(String password) throws InterruptedException {
        LoginView view = new LoginView();
        new LoginPresenter(view).login("zhangsan", password);
        // Waits for whichever arrives first, a login or an error.
        await(() -> view.login.get() != null ? view.login.get() : view.error.get());
        // A failed login becomes an AssertionError carrying the message from showError.
        if (view.login.get() == null) throw new AssertionError(view.error.get());
        return view.login.get();
    }

    @Test
    public void rightPasswordReachesOnLoginWithTheUsersTokens() throws Exception {
        Login login = login("123456");
        assertEquals("1", login.getUserId());
        assertFalse(login.getAccessToken().isEmpty());
        assertFalse(login.getRefreshToken().isEmpty());
    }

    @Test
    public void wrongPasswordReachesShowErrorWithTheServersMessage() throws Exception {
        LoginView view = new LoginView();
        new LoginPresenter(view).login("zhangsan", "wrong");
        assertEquals("账号或密码错误", await(view.error::get));
        assertEquals(null, view.login.get());
    }

    static BaseResult logout() throws InterruptedException {
        // Holds either a BaseResult or a ResponseThrowable; the two are told apart with
        // instanceof.
        AtomicReference<Object> answer = new AtomicReference<>();
        MaintenanceManager.instance().logout(new DataSource.Callback<BaseResult>() {
            @Override public void onDataLoaded(BaseResult data) { answer.set(data); }
            @Override public void onDataFailure(ExceptionHandle.ResponseThrowable t) { answer.set(t); }
        });
        Object result = await(answer::get);
        if (result instanceof ExceptionHandle.ResponseThrowable) {
            // Rethrown as an AssertionError with the handler's message, which
            // refusedRefreshBroadcastsInvalidToken compares against.
            throw new AssertionError(((ExceptionHandle.ResponseThrowable) result).message);
        }
        return (BaseResult) result;
    }

    @Test
    public void refusedTokenIsRefreshedAndTheCallRepeated() throws Exception {
        Login login = login("123456");
        // A stale access token with a valid refresh token should make the client refresh the token
        // and repeat the logout call.
        AppSetting.putAccessToken("stale");
        AppSetting.putRefreshToken(login.getRefreshToken());
        assertEquals(0, logout().getCode());
        assertFalse(AppSetting.getAccessToken().equals("stale"));
        // A successful refresh sends no broadcast, invalid-token included.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
    }

    @Test
    public void refusedRefreshBroadcastsInvalidToken() throws Exception {
        AppSetting.putAccessToken("stale");
        AppSetting.putRefreshToken("stale");
        try {
            logout();
            // Thrown inside the try, but the catch accepts only AssertionError, so a logout that
            // succeeds fails the test.
            throw new IllegalStateException("logout passed with a refused token");
        } catch (AssertionError expected) {
            assertEquals("登录已失效，请重新登录", expected.getMessage());
        }
        assertEquals(Constant.INVALID_TOKEN_KEY,
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void theFormalServerIsReachedUnderTheSameApiPath() throws Exception {
        AppSetting.CurrentApiEnv = ApiEnv.FORMAL;
        try {
            // Rebuilds the HTTP setup for the FORMAL environment before logging in; the finally
            // block puts the environment back to TEST.
            AppSetting.setUpHttpConfig(false);
            assertEquals("1", login("123456").getUserId());
        } finally {
            AppSetting.CurrentApiEnv = ApiEnv.TEST;
        }
    }

    @Test
    public void anHttpErrorStatusReachesOnDataFailure() throws Exception {
        AtomicReference<ExceptionHandle.ResponseThrowable> failure = new AtomicReference<>();
        // userDetail is enqueued directly with CommonCallback, skipping MaintenanceManager, to
        // show that an HTTP error status reaches onDataFailure.
        MaintenanceApplication.api().userDetail().enqueue(new CommonCallback<>(new DataSource.Callback<BaseResult>() {
            @Override public void onDataLoaded(BaseResult data) { }
            @Override public void onDataFailure(ExceptionHandle.ResponseThrowable t) { failure.set(t); }
        }));
        assertEquals("网络错误", await(failure::get).message);
    }

    @Test
    public void exceptionsMapToCodeAndMessage() {
        // A ServerException keeps its own code and message.
        ExceptionHandle.ResponseThrowable server = ExceptionHandle.handleException(new ExceptionHandle.ServerException(7, "忙"));
        assertEquals(7, server.code);
        assertEquals("忙", server.message);
        assertEquals("连接失败", ExceptionHandle.handleException(new ConnectException()).message);
        // An exception of an unrecognised type still maps to a non-null message.
        assertNotNull(ExceptionHandle.handleException(new RuntimeException()).message);
    }
}
