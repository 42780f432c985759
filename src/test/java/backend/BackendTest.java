package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalsalor.yiyuan.bean.base.BasePageModel;
import com.dalsalor.yiyuan.bean.gift.GetGiftBean;
import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import cn.dalsalor.anjiukey.DataSign;
import cn.dalsalor.anjiukey.N;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The backend stand-in's rules the jobs rest on: signed login/registration, paging and search, one gift per user. */
public class BackendTest {
    private final OkHttpClient http = new OkHttpClient();
    private final Gson gson = new Gson();
    private String base;
    private String token = "";

    @Before
    public void setUp() {
        base = Backend.start(0);
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /** POSTs the fields as the app's signed body (BasePresenter.setPostParams_encode). */
    private <T> T signed(String path, Class<T> type, Object... kv) throws IOException {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], gson.toJsonTree(kv[i + 1]));
        N.getInstance().init("YOUR_SIGN_KEY");
        return post(path, gson.toJson(new DataSign().encodePost(o.toString())), type);
    }

    private <T> T post(String path, String json, Type type) throws IOException {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        return call(new Request.Builder().url(base + path).post(body), type);
    }

    private <T> T get(String query, Type type) throws IOException {
        return call(new Request.Builder().url(base + query), type);
    }

    private <T> T call(Request.Builder request, Type type) throws IOException {
        try (okhttp3.Response r = http.newCall(request.header("token", token).build()).execute()) {
            return gson.fromJson(r.body().string(), type);
        }
    }

    @Test
    public void registrationThenLoginGivesATokenThatNamesTheUser() throws IOException {
        LoginBean reg = signed("user/appreg/username/new", LoginBean.class, "username", "tester1", "password", "secret1");
        assertEquals(0, reg.getCode());
        assertEquals(1, reg.getData().getIsRegiest());

        LoginBean login = signed("user/applogin/username/new", LoginBean.class, "username", "tester1", "password", "secret1");
        assertEquals(0, login.getCode());
        token = login.getData().getToken();
        assertFalse(token.isEmpty());
        Map<String, Object> me = post("user/memberInfo", "{}", new TypeToken<Map<String, Object>>() {}.getType());
        assertEquals("tester1", ((Map<?, ?>) me.get("membersVo")).get("username"));
    }

    @Test
    public void wrongPasswordWrongCodeAndWrongSignatureAreRefused() throws IOException {
        LoginBean wrong = signed("user/applogin/username/new", LoginBean.class, "username", "demo", "password", "nope");
        assertEquals(1, wrong.getCode());
        assertEquals("账号或密码错误", wrong.getMessage());

        post("sms/app/getcode", "{\"type\":1,\"mobile\":\"91112222\",\"mobileCountryCode\":\"852\"}", LoginBean.class);
        String sent = Backend.sentCode("91112222");
        LoginBean badCode = signed("user/applogin/mobile/new", LoginBean.class, "mobile", "91112222", "code", sent.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", badCode.getMessage());
        assertEquals(0, signed("user/applogin/mobile/new", LoginBean.class, "mobile", "91112222", "code", sent).getCode());

        N.getInstance().init("another-key");
        LoginBean forged = post("user/applogin/username/new",
                gson.toJson(new DataSign().encodePost("{\"username\":\"demo\",\"password\":\"demo123\"}")), LoginBean.class);
        assertEquals("签名校验失败", forged.getMessage());
    }

    @Test
    public void searchMatchesTheKeywordAndListsPage() throws IOException {
        Type page = new TypeToken<BasePageModel<Map<String, Object>>>() {}.getType();
        BasePageModel<Map<String, Object>> found = get("search/searchgame?gamenameKey=%E6%98%9F&pageNo=2&pageSize=1", page);
        assertEquals(2, found.dataPage.totalCount);   // 星河传说, 星际矿工
        assertEquals(2, found.dataPage.totalPages);
        assertEquals(1, found.dataPage.result.size());
        assertTrue(((String) found.dataPage.result.get(0).get("gameName")).contains("星"));

        BasePageModel<Map<String, Object>> hot = get("search/hotgame?pageNo=2&pageSize=4", page);
        assertEquals(6, hot.dataPage.totalCount);
        assertEquals(2, hot.dataPage.result.size());
    }

    @Test
    public void aGiftIsHandedOutOncePerUser() throws IOException {
        token = signed("user/applogin/username/new", LoginBean.class, "username", "demo", "password", "demo123").getData().getToken();
        GetGiftBean first = signed("gift/getGift/new", GetGiftBean.class, "giftId", 1, "pfgameid", 101);
        assertEquals(0, first.getCode());
        assertEquals("XH-NEW-0001", first.getGiftVo.code);

        GetGiftBean again = signed("gift/getGift/new", GetGiftBean.class, "giftId", 1, "pfgameid", 101);
        assertEquals("您已领取过该礼包", again.getMessage());

        token = "";
        assertEquals(1001, signed("gift/getGift/new", GetGiftBean.class, "giftId", 2, "pfgameid", 101).getCode());
    }
}
