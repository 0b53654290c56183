/*
 * Lets responses pass through unless the request carried an accessToken header and the body's JSON
 * code is 401. In that case it posts the stored refreshToken to the refresh path and saves the new
 * token pair. It then retries the request once with the new token. If the refresh fails or cannot
 * be parsed, it broadcasts the invalid-token action and returns the first response.
 */
package com.example.libcommon.http.intercept;

import android.content.Intent;

import com.example.libcommon.base.Constant;
import com.example.libcommon.utils.SPUtils;
import com.example.libcommon.utils.Utils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 服务器以 code 401 拒绝 accessToken 时，先用 refreshToken 换新的 token 再重发一次请求；
 * 换不到就发出 invalid_token 广播，由界面退出登录
 */
public class TokenInterceptor implements Interceptor {

    public static final int CODE_INVALID_TOKEN = 401;
    private static final String TOKEN_KEY = "accessToken";
    private static final String REFRESH_TOKEN_KEY = "refreshToken";

    private final String baseUrl;

    public TokenInterceptor(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // peekBody reads a copy of the body, so the caller can still read the original; unparsable
        // bodies count as code 0 and pass through.
        if (request.header(TOKEN_KEY) == null || code(response.peekBody(Long.MAX_VALUE).string()) != CODE_INVALID_TOKEN) {
            return response;
        }
        SPUtils sp = new SPUtils("Duke");
        // baseUrl is joined by plain concatenation, so it must end with '/' for the path to attach
        // correctly.
        Request refresh = new Request.Builder().url(baseUrl + "app/user/accessToken/refresh")
                .post(new FormBody.Builder().add(REFRESH_TOKEN_KEY, sp.getString(REFRESH_TOKEN_KEY)).build())
                .build();
        // try-with-resources closes the refresh response on every exit, including the catch and
        // the return below.
        try (Response refreshed = chain.proceed(refresh)) {
            JsonObject result = JsonParser.parseString(refreshed.body().string()).getAsJsonObject();
            // A reply without a code field throws a NullPointerException here, which the catch
            // below turns into the invalid-token broadcast.
            if (result.get("code").getAsInt() == 0) {
                JsonObject login = result.getAsJsonObject("data");
                String accessToken = login.get(TOKEN_KEY).getAsString();
                sp.put(TOKEN_KEY, accessToken);
                sp.put(REFRESH_TOKEN_KEY, login.get(REFRESH_TOKEN_KEY).getAsString());
                // The rejected response is closed before the retry, because the caller only gets
                // the new one.
                response.close();
                // The retry's result is returned without another 401 check, so each request gets
                // at most one refresh.
                return chain.proceed(request.newBuilder().header(TOKEN_KEY, accessToken).build());
            }
        } catch (RuntimeException e) {
            // 刷新的应答读不出来，按失效处理
        }
        // Reached on a non-zero refresh code and on an unreadable refresh reply; the caller still
        // gets the original 401 response.
        Utils.context().sendBroadcast(new Intent(Constant.INVALID_TOKEN_KEY));
        return response;
    }

    private static int code(String body) {
        try {
            return JsonParser.parseString(body).getAsJsonObject().get("code").getAsInt();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
