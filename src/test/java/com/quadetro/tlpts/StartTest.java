/*
 * Drives the start-up screens and the login through Robolectric against a server whose store the
 * tests read directly. The splash is run repeatedly so that each pass sees the state left by the
 * previous one: the guide flag, then tokens written to shared preferences. Network answers arrive
 * asynchronously, so each check polls with waitFor before asserting. Login tests read the saved
 * token back through the store to prove which user was logged in.
 */
package com.quadetro.tlpts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.quadetro.tlpts.activitys.HomePageActivity;
import com.quadetro.tlpts.mine.AtyVerificationPhone;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.SharedPreferenceUtils;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.BackendServer;

/** The splash, the guide and the login. */
public class StartTest extends AppTestBase {

    /** Starts the splash and lets its two seconds pass; returns the screen it opened. */
    private Intent splashRoute() {
        // The splash is built fresh on each call, and the main looper is advanced 2100 ms so its
        // two-second delay fires.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // A one-element array lets the polling lambda hand the found intent back out, since a
        // lambda cannot assign a local variable.
        Intent[] next = new Intent[1];
        waitFor("the splash's next screen", () -> (next[0] = nextStarted(splash)) != null);
        return next[0];
    }

    /**
     * The four routes are checked in this order on purpose. The first pass records that the guide
     * was shown, so the second pass skips it, and the later passes differ only in the stored
     * token.
     */
    @Test
    public void splashRoutesByGuideStateAndToken() {
        // first start: the guide
        assertEquals(GuideActivity.class.getName(), splashRoute().getComponent().getClassName());
        // then, with no token: the login
        assertEquals(AtyLogin.class.getName(), splashRoute().getComponent().getClassName());
        // a token the stand-in refuses ends at the login
        SharedPreferenceUtil.putUserPreferences("token", "no-such-token");
        // An unknown token is rejected by the server and the splash falls back to the login.
        assertEquals(AtyLogin.class.getName(), splashRoute().getComponent().getClassName());
        // a stored token: the user data is loaded and the home page opens
        SharedPreferenceUtil.putUserPreferences("token", server.store().login(server.store().userByPhone("13800000001")));
        // The user bean is cleared first so the non-null check below proves the splash loaded it,
        // not an earlier test.
        ClassApplication.userInfoBean = null;
        assertEquals(HomePageActivity.class.getName(), splashRoute().getComponent().getClassName());
        assertNotNull(ClassApplication.userInfoBean);
    }

    @Test
    public void guidePagesComeFromBannersAndLastPageOpensLogin() {
        // The pager's adapter is filled only after the banners arrive, hence the poll for a
        // non-empty adapter.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewpager);
        waitFor("the guide's banners", () -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        int pages = pager.getAdapter().getCount();
        // The page count must equal the number of banners whose ad_location is "2".
        assertEquals(server.store().where("banners", b -> "2".equals(b.get("ad_location").getAsString())).size(), pages);
        View enter = guide.findViewById(R.id.tv_logins);
        // Jumping to the last page without animation and then idling the looper lets the
        // page-change handling run before the entry button's visibility is read.
        pager.setCurrentItem(pages - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        assertEquals(AtyLogin.class.getName(), nextStarted(guide).getComponent().getClassName());

        // with two guide banners the entry is on the second page
        server.store().remove("banners", server.store().where("banners", b -> "2".equals(b.get("ad_location").getAsString())).get(0));
        // A fresh activity is needed because the first one already holds the old banner list.
        GuideActivity two = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager2 = two.findViewById(R.id.viewpager);
        waitFor("the two banners", () -> pager2.getAdapter() != null && pager2.getAdapter().getCount() == 2);
        pager2.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, two.findViewById(R.id.tv_logins).getVisibility());
    }

    @Test
    public void accountLoginChecksFieldsAndPassword() {
        AtyLogin login = Robolectric.buildActivity(AtyLogin.class).setup().get();
        // An empty account is rejected on the screen itself, so the toast is there at once without
        // polling.
        click(login.findViewById(R.id.tv_login));
        assertEquals("请输入账号", lastToast());

        type(login, R.id.et_account, "13800000001");
        type(login, R.id.et_password, "wrong");
        click(login.findViewById(R.id.tv_login));
        // The poll waits for any toast other than the earlier one, because the refusal comes from
        // the server.
        waitFor("the refusal", () -> lastToast() != null && !"请输入账号".equals(lastToast()));
        assertTrue(lastToast(), lastToast().contains("密码"));
        // A refused login must start no screen and store no token.
        assertNull(nextStarted(login));
        assertEquals("", SharedPreferenceUtil.getUserPreferences("token", ""));

        type(login, R.id.et_password, "123456");
        click(login.findViewById(R.id.tv_login));
        // Success is accepted either as a started screen or as the login finishing itself.
        waitFor("the home page", () -> shadowOf(login).getNextStartedActivity() != null || login.isFinishing());
        assertEquals("1", server.store().userByToken(SharedPreferenceUtil.getUserPreferences("token", "")).get("user_id").getAsString());
        assertEquals("13800000001", SharedPreferenceUtil.getUserPreferences("key_phone", ""));
    }

    @Test
    public void smsCodeLoginWithTheIssuedCode() {
        AtyLogin login = Robolectric.buildActivity(AtyLogin.class).setup().get();
        type(login, R.id.et_phone, "13800000002");
        click(login.findViewById(R.id.tv_get_code));
        // The code is read from the server's record of the last SMS sent to that number, so it
        // must be polled until the request has been handled.
        waitFor("the code", () -> BackendServer.lastSmsCode("13800000002") != null);
        type(login, R.id.et_code, BackendServer.lastSmsCode("13800000002"));
        click(login.findViewById(R.id.tv_code_login));
        // A non-empty token in preferences marks the end of the asynchronous code login.
        waitFor("the login", () -> !SharedPreferenceUtil.getUserPreferences("token", "").isEmpty());
        assertEquals("2", server.store().userByToken(SharedPreferenceUtil.getUserPreferences("token", "")).get("user_id").getAsString());
        assertEquals(HomePageActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordIsResetFromTheLoginAndTheNewOneLogsIn() {
        SharedPreferenceUtil.putUserPreferences("key_phone", "");
        AtyLogin login = Robolectric.buildActivity(AtyLogin.class).setup().get();
        click(login.findViewById(R.id.tv_forget));
        Intent next = nextStarted(login);
        assertEquals(AtyVerificationPhone.class.getName(), next.getComponent().getClassName());
        // The reset screen is built from the intent the login started, so any extras the login put
        // on it reach the screen.
        AtyVerificationPhone reset = Robolectric.buildActivity(AtyVerificationPhone.class, next).setup().get();
        type(reset, R.id.et_phone, "13800000002");
        click(reset.findViewById(R.id.tv_get_code));
        // This poll also makes sure the code exists before it is read on the next line.
        waitFor("the code", () -> "验证码已发送".equals(lastToast()));
        type(reset, R.id.et_code, BackendServer.lastSmsCode("13800000002"));
        type(reset, R.id.et_password, "new654");
        type(reset, R.id.et_password2, "new654");
        click(reset.findViewById(R.id.tv_commit));
        // The reset screen finishing marks the server's acceptance. The login afterwards with the
        // new password proves the change was stored for user 2.
        waitFor("the reset", reset::isFinishing);
        assertEquals("修改成功", lastToast());

        loginAs("13800000002", "new654");
        assertEquals("2", server.store().userByToken(SharedPreferenceUtil.getUserPreferences("token", "")).get("user_id").getAsString());
    }
}
