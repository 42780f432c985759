/*
 * Tests the customer-service entry points reached from a web page's "1Yuan.redirectPage" bridge
 * call, along with the direct guest consult and the not-bound dialog. Pages are opened and called
 * through WebJobsTest's helpers, and the outcome is read from the started intent or from Unicorn's
 * recorded chat title and user info. setUp logs out and clears ServiceChatHelper's cached URLs and
 * last user id, plus Unicorn's session, so each test begins logged out with nothing cached. The
 * first test relies on that reset: its second call is expected to hit the cache.
 */
package com.dalsalor.yiyuan.main.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.dalsalor.yiyuan.ScreenFinder;
import com.dalsalor.yiyuan.TestBackend;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.dialog.ContactCustomDialog;
import com.dalsalor.yiyuan.dialog.OKDialog;
import com.dalsalor.yiyuan.main.login.activity.PhoneLoginActivity;
import com.dalsalor.yiyuan.manager.UUIDManager;
import com.norteria.yiyuan.overseas.R;
import com.qiyukf.unicorn.api.Unicorn;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import app.service.ServiceChatHelper;
import app.util.AppHelper;

/**
 * Customer service as a page asks for it ("QiYu_customer_service": the support page with the encoded token
 * and the user's Qiyu data; "jumpqiyu": the Qiyu chat) and as the login screens' guests do.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CustomerServiceJobsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestBackend.start();
        // Logout runs after the backend starts; the cache reset matters because a URL left from an
        // earlier test would open without any request.
        AppHelper.logout(app);
        ServiceChatHelper.cachedUrls.clear();
        ServiceChatHelper.lastUserId = "";
        Unicorn.logout();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    private WebActivity openPage() {
        // Every test uses this one page, opened the same way, as the bridge's caller.
        return WebJobsTest.open("https://page.example/help", false);
    }

    private Intent awaitStarted(WebActivity from) {
        // Waits without consuming the intent, then takes it, so polling cannot lose it.
        TestBackend.waitFor("a screen opened", () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void supportPageOpensWithTheEncodedTokenAndTheUsersData() throws Exception {
        UserData user = TestBackend.login("demo@mail.example", "demo123");
        WebActivity page = openPage();
        WebJobsTest.call(page.mBinding.webView, "1Yuan.redirectPage", WebJobsTest.page("QiYu_customer_service", "", ""));
        Intent support = awaitStarted(page);
        assertEquals(WebActivity.class.getName(), support.getComponent().getClassName());
        // notitle defaults to false here, so a missing extra fails the check.
        assertTrue(support.getBooleanExtra("notitle", false));
        // The expected token is the session token's UTF-8 bytes in URL-safe Base64; Java's URL
        // encoder keeps the padding by default.
        String token = Base64.getUrlEncoder().encodeToString(AppHelper.getToken().getBytes(StandardCharsets.UTF_8));
        String url = support.getStringExtra("url");
        String head = "https://kefu.service.example/open?platformId=6&token=" + token + "&uid=" + user.getId()
                + "&name=" + user.getNickname() + "&phone=" + user.getMobile() + "&data=";
        // Only the prefix is compared as text; the trailing data is JSON and is parsed rather than
        // matched by string.
        assertTrue(url, url.startsWith(head));
        JSONArray data = new JSONArray(url.substring(head.length()));
        // Entry 3 of the data array carries the user id, and the last entry is the page source,
        // with its label and value.
        assertEquals(user.getId(), data.getJSONObject(3).getString("value"));
        JSONObject source = data.getJSONObject(data.length() - 1);
        assertEquals("首页", source.getString("value"));
        assertEquals("页面来源", source.getString("label"));

        // the same user again: the built page opens at once, without a request
        WebJobsTest.call(page.mBinding.webView, "1Yuan.redirectPage", WebJobsTest.page("QiYu_customer_service", "", ""));
        // Read without waiting: for the same user the cached URL starts the page synchronously,
        // and an identical url shows the cache was reused.
        assertEquals(url, shadowOf(page).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void loggedOutUserIsSentToLogInFirst() throws Exception {
        WebActivity page = openPage();
        WebJobsTest.call(page.mBinding.webView, "1Yuan.redirectPage", WebJobsTest.page("QiYu_customer_service", "", ""));
        // A logged-out user gets the login screen at once; idling after that and finding nothing
        // more shows the support page is not opened later either.
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        TestBackend.idle();
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void consultChatHandsTheUserAndSourceToQiyu() throws Exception {
        UserData user = TestBackend.login("demo@mail.example", "demo123");
        WebActivity page = openPage();
        WebJobsTest.call(page.mBinding.webView, "1Yuan.redirectPage", WebJobsTest.page("jumpqiyu", "福利活动", ""));
        // The chat opens only after asynchronous work, so the test waits for a recorded title.
        TestBackend.waitFor("the Qiyu chat", () -> Unicorn.openedTitle() != null);
        assertEquals(app.getString(R.string.xml_contact_the_customer_service), Unicorn.openedTitle());
        assertEquals(user.getId(), Unicorn.userInfo().userId);
        JSONArray data = new JSONArray(Unicorn.userInfo().data);
        // The call's second argument becomes the source, the last entry of the data.
        assertEquals("福利活动", data.getJSONObject(data.length() - 1).getString("value"));
    }

    @Test
    public void guestConsultIsHandedOverUnderTheDeviceId() throws Exception {
        WebActivity page = openPage();
        // Called directly, with no wait, so the hand-over to Unicorn has to be synchronous.
        ServiceChatHelper.startConsultWithSource(page, "找回账号");
        // A guest is identified by the device UUID and sends no auth token; the source is entry 0
        // of the data.
        assertEquals(UUIDManager.Companion.getInstance().getUuid(), Unicorn.userInfo().userId);
        assertNull(Unicorn.userInfo().authToken);
        assertEquals("找回账号", new JSONArray(Unicorn.userInfo().data).getJSONObject(0).getString("value"));
        assertEquals(app.getString(R.string.xml_contact_the_customer_service), Unicorn.openedTitle());
    }

    @Test
    public void accountNotBoundDialogHandsTheContactButtonToItsCaller() {
        // A one-element array lets the anonymous callback record the click.
        boolean[] contact = {false};
        ContactCustomDialog dialog = new ContactCustomDialog(openPage(), new OKDialog.Callback() {
            @Override
            public void no() {
            }

            @Override
            public void ok() {
                contact[0] = true;
            }
        });
        dialog.show();
        assertEquals(app.getString(R.string.xml_contact_the_customer_service), dialog.getBinding().okButton.getText().toString());
        ScreenFinder.tap(dialog.getBinding().okButton);
        // The contact button triggers the caller's ok(), not anything inside the dialog.
        assertTrue(contact[0]);
    }
}
