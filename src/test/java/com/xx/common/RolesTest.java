package com.xx.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xx.common.base.BaseApplication;
import com.xx.common.entity.AppMessageDto;
import com.xx.common.net.ParamsBuilder;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.util.UserSession;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Response;

/** The rules the shared role classes hold. */
@RunWith(RobolectricTestRunner.class)
public class RolesTest {
    private final List<String> calls = new ArrayList<>();
    private final ApiCallbackAdapter<String> adapter = new ApiCallbackAdapter<>(new ApiCallback<String>() {
        @Override public void onSuccess(String data) { calls.add("ok " + data); }
        @Override public void onError(int code, String message) { calls.add(code + " " + message); }
    });

    private static AppMessageDto<String> answer(String json) {
        return new Gson().fromJson(json, new TypeToken<AppMessageDto<String>>() { }.getType());
    }

    @Test
    public void apiCallbackAdapterSplitsSuccessFromErrors() {
        adapter.onResponse(null, Response.success(answer("{\"code\":200,\"message\":\"成功\",\"data\":\"x\"}")));
        adapter.onResponse(null, Response.success(answer("{\"code\":401,\"message\":\"密码错误\"}")));
        adapter.onResponse(null, Response.error(500, ResponseBody.create(MediaType.get("text/plain"), "")));
        adapter.onFailure(null, new IOException("offline"));
        String network = BaseApplication.getAppContext().getString(com.xx.hwt.R.string.common_network_error);
        assertEquals(List.of("ok x", "401 密码错误", "500 " + network, "-1 " + network), calls);
    }

    @Test
    public void userSessionKeepsTokenAndLogoutKeepsOnlyTheUserCode() {
        UserSession session = UserSession.getInstance();
        session.init();
        String code = session.getUserCode();
        session.setToken("t-1");
        Context app = BaseApplication.getAppContext();
        assertEquals("t-1", app.getSharedPreferences("user_session", Context.MODE_PRIVATE).getString("token", null));
        session.logout();
        assertNull(session.getToken());
        assertEquals(code, session.getUserCode());
    }

    @Test
    public void paramsBuilderLeavesOutWhatIsNull() {
        assertEquals("{\"page\":\"home\",\"id\":5}", new ParamsBuilder().build("home", 5));
        assertEquals("{\"page\":\"news\"}", new ParamsBuilder().build("news"));
    }
}
