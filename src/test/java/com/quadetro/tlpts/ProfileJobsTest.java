/*
 * Covers the account side of the app. These are the mine tab and the home page drawer, the
 * settings and account-security screens, the information texts, messages, customer service, and
 * the WeChat login, share and pay callbacks. Each test builds screens with Robolectric. The
 * `tap`/`open` helpers click a view, check which activity the click started and build it from that
 * intent, so a flow runs screen by screen. WeChat answers are replayed through the WeChat SDK's
 * own `MMessageActV2` channel into the app's callback activities. Tests share the saved token and
 * phone in SharedPreferenceUtil, `ClassApplication.order_type`, the SMS codes recorded by
 * BackendServer, and the server's store.
 */
package com.quadetro.tlpts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.daltabex.tulunshe.wxapi.WXEntryActivity;
import com.daltabex.tulunshe.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.quadetro.tlpts.activitys.HomePageActivity;
import com.quadetro.tlpts.home.fragment.HomeFragment;
import com.quadetro.tlpts.mine.AtyAbout;
import com.quadetro.tlpts.mine.AtyAboutDetail;
import com.quadetro.tlpts.mine.AtyAccountSecurity;
import com.quadetro.tlpts.mine.AtyBindZfb;
import com.quadetro.tlpts.mine.AtyChangePhone;
import com.quadetro.tlpts.mine.AtyCustomer;
import com.quadetro.tlpts.mine.AtyDaRenZhiShu;
import com.quadetro.tlpts.mine.AtyGoodOrder;
import com.quadetro.tlpts.mine.AtyHuoDongGuiz;
import com.quadetro.tlpts.mine.AtyMessage;
import com.quadetro.tlpts.mine.AtySaleOrder;
import com.quadetro.tlpts.mine.AtySet;
import com.quadetro.tlpts.mine.AtyShare;
import com.quadetro.tlpts.mine.AtyVerificationPhone;
import com.quadetro.tlpts.mine.AtyXieYi;
import com.quadetro.tlpts.mine.AtyYinSI;
import com.quadetro.tlpts.mine.MessageDetail;
import com.quadetro.tlpts.mine.MineFragment;
import com.quadetro.tlpts.model.OrderCreateEntity;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.time.Duration;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import rx.subscriptions.CompositeSubscription;

/** The mine tab and drawer, settings, account security, texts, messages, customer service, WeChat. */
public class ProfileJobsTest extends AppTestBase {

    /** Opens the mine tab of a started home page; returns the tab's view once the profile is shown. */
    private static View mineTab(HomePageActivity home) {
        // The clock moves a second before the click on `rl_bottom_four`, as in every tap helper,
        // so it is not taken as part of an earlier click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(home.findViewById(R.id.rl_bottom_four));
        View[] mine = new View[1];
        // The mine fragment is attached asynchronously, so the fragment list is searched on each
        // poll. `tv_yue` stays empty until the profile request has answered, which marks the tab
        // as loaded.
        waitFor("the profile", () -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.getView() != null) {
                    mine[0] = f.getView();
                }
            }
            return mine[0] != null && !text(mine[0], R.id.tv_yue).isEmpty();
        });
        return mine[0];
    }

    private static HomePageActivity home() {
        return Robolectric.buildActivity(HomePageActivity.class).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Builds the screen the given one started last (with the intent it sent). */
    private static <T extends Activity> T open(Activity from, Class<T> expected) {
        // Takes the last intent the given screen started, checks its target class and builds that
        // screen with it, so its extras are delivered.
        Intent next = nextStarted(from);
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /**
     * For taps on an activity's own views. The started screen is checked and then built.
     */
    private static <T extends Activity> T tap(Activity from, int id, Class<T> expected) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(from.findViewById(id));
        return open(from, expected);
    }

    /**
     * For views inside a hosted fragment. The click happens in the fragment's view, but the intent
     * is started through the host activity, so the host is queried.
     */
    private static <T extends Activity> T tap(Activity host, View root, int id, Class<T> expected) {
        Intent next = tapIntent(host, root, id);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Taps a view of a hosted fragment; returns what the host started. */
    private static Intent tapIntent(Activity host, View root, int id) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(root.findViewById(id));
        return nextStarted(host);
    }

    /** The intent the WeChat app sends back to one of the app's callback screens, made with the SDK's own channel. */
    private static Intent fromWeChat(Class<? extends Activity> entry, BaseResp resp) {
        // `toBundle` writes the response's fields in the SDK's format. The token key is the value
        // the SDK expects in the bundle, so the receiving entry activity accepts it as a WeChat
        // answer.
        Bundle b = new Bundle();
        resp.toBundle(b);
        b.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // Targets the app's own package and the given entry class, so `send` starts that activity
        // within this app.
        args.targetPkgName = app().getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = b;
        // `send` returns true once it has started the activity. That intent is then taken from the
        // app-wide started queue and returned for building the entry screen.
        assertTrue(MMessageActV2.send(app(), args));
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Logs in with an SMS code, which opens a new account for an unknown phone. */
    private static void codeLogin(String phone) {
        // Logs in by SMS code, which creates a new account for an unknown phone. The code is read
        // from the server's record of the last SMS sent to that phone.
        AtyLogin login = Robolectric.buildActivity(AtyLogin.class).setup().get();
        type(login, R.id.et_phone, phone);
        click(login.findViewById(R.id.tv_get_code));
        waitFor("the code", () -> BackendServer.lastSmsCode(phone) != null);
        type(login, R.id.et_code, BackendServer.lastSmsCode(phone));
        click(login.findViewById(R.id.tv_code_login));
        // A finished login screen marks that the login has succeeded and the token is saved.
        waitFor("the login", () -> login.isFinishing());
    }

    private static void toastAfter(Activity a, int id, String expected) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Clears the earlier toasts, so a toast with the same text from an earlier step cannot
        // satisfy the wait.
        ShadowToast.reset();
        click(a.findViewById(id));
        waitFor("toast " + expected, () -> expected.equals(lastToast()));
    }

    @Test
    public void mineTabAndDrawerShowTheAccount() {
        // Waits for the user data, because the drawer header is filled from it. The home
        // fragment's avatar (`iv_user`) is then clicked to open the drawer.
        loginAs("13800000001", "123456");
        ActivityController<HomePageActivity> c = Robolectric.buildActivity(HomePageActivity.class).setup();
        HomePageActivity home = c.get();
        // the drawer, opened from the home tab's avatar
        waitFor("the user data", () -> ClassApplication.userInfoBean != null);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                click(f.getView().findViewById(R.id.iv_user));
            }
        }
        View header = home.navigation_view.getHeaderView(0);
        assertEquals("13800000001", text(header, R.id.tv_phone));
        assertEquals("普通用户", text(header, R.id.tv_type));
        // The header's earnings line shows the seeded 500.00 balance.
        assertEquals("收益 ￥500.00", text(header, R.id.tv_earn_money));

        View mine = mineTab(home);
        assertEquals("小图", text(mine, R.id.tv_name));
        assertEquals("普通用户", text(mine, R.id.tv_type));
        assertEquals("余额：500.00", text(mine, R.id.tv_yue));
        View badge = mine.findViewById(R.id.tv_num_no_pay);
        // The unpaid-order badge is hidden while user 1 has no unpaid orders.
        waitFor("no unpaid orders", () -> badge.getVisibility() == View.GONE);

        // an order left unpaid shows on the badge when the tab comes back
        HashMap<String, Object> p = new HashMap<>();
        p.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        p.put("address_id", "1");
        p.put("services[0][cate_id]", "101");
        boolean[] made = new boolean[1];
        HttpLoader.getInstance().nowCreateOrder(p, new CompositeSubscription(), new SubscriberCallBack<OrderCreateEntity>(home, home) {
            @Override
            protected void onSuccess(OrderCreateEntity e) {
                made[0] = true;
            }

            @Override
            protected void onFailure(ResponseEntity e) {
            }
        });
        waitFor("the order", () -> made[0]);
        // Pausing and resuming the home page reloads the tab's counts, so the badge appears
        // showing 1.
        c.pause().resume();
        waitFor("the badge", () -> badge.getVisibility() == View.VISIBLE && "1".equals(text(mine, R.id.tv_num_no_pay)));

        AtyDaRenZhiShu daren = tap(home, mine, R.id.ll_daren, AtyDaRenZhiShu.class);
        assertEquals("达人指数", textOf(daren, R.id.tv_title));
    }

    @Test
    public void settingsRowsOpenSecurityAboutAndPrivacy() {
        loginAs("13800000001", "123456");
        HomePageActivity home = home();
        // Each row is tapped on the same settings screen, and each started screen is checked by
        // its header title.
        AtySet set = tap(home, mineTab(home), R.id.iv_set, AtySet.class);
        assertEquals("设置", textOf(set, R.id.tv_title));
        assertEquals("账户与安全", textOf(tap(set, R.id.tv_account_security, AtyAccountSecurity.class), R.id.tv_title));
        assertEquals("关于图论社", textOf(tap(set, R.id.tv_about, AtyAbout.class), R.id.tv_title));
        assertEquals("隐私政策", textOf(tap(set, R.id.tv_yinsi, AtyYinSI.class), R.id.tv_title));
    }

    @Test
    public void newPasswordAndPhoneWorkAtTheNextLogin() {
        // A code login with an unknown phone gives a fresh account with no password set.
        codeLogin("13900000056");
        AtyAccountSecurity security = Robolectric.buildActivity(AtyAccountSecurity.class).setup().get();

        // The change-password screen is filled with the logged-in phone. A sent code, two matching
        // passwords and a commit give 修改成功 and close the screen.
        AtyVerificationPhone pwd = tap(security, R.id.ll_change_login_pwd, AtyVerificationPhone.class);
        assertEquals("13900000056", textOf(pwd, R.id.et_phone));
        toastAfter(pwd, R.id.tv_get_code, "验证码已发送");
        type(pwd, R.id.et_code, BackendServer.lastSmsCode("13900000056"));
        type(pwd, R.id.et_password, "abc123");
        type(pwd, R.id.et_password2, "abc123");
        toastAfter(pwd, R.id.tv_commit, "修改成功");
        assertTrue(pwd.isFinishing());

        // Changing the phone with a code sent to the new number also updates the phone saved in
        // preferences.
        AtyChangePhone phone = tap(security, R.id.ll_change_phone, AtyChangePhone.class);
        type(phone, R.id.et_phone, "13900000057");
        toastAfter(phone, R.id.tv_get_code, "验证码已发送");
        type(phone, R.id.et_code, BackendServer.lastSmsCode("13900000057"));
        toastAfter(phone, R.id.tv_commit, "修改成功");
        assertEquals("13900000057", SharedPreferenceUtil.getUserPreferences("key_phone", ""));

        AtyBindZfb zfb = tap(security, R.id.ll_add_zfb, AtyBindZfb.class);
        type(zfb, R.id.et_account, "new@example.com");
        type(zfb, R.id.et_name, "新用户");
        toastAfter(zfb, R.id.tv_commit, "绑定成功");
        // The Alipay account is stored on the user now found by the new phone. The old phone no
        // longer matches any user.
        JsonObject user = server.store().userByPhone("13900000057");
        assertEquals("new@example.com", user.get("alipay_account").getAsString());
        assertNull(server.store().userByPhone("13900000056"));

        // Clears the saved token, then logs in with the new phone and the new password. The token
        // from that login must map to the same user record.
        SharedPreferenceUtil.putUserPreferences("token", "");
        loginAs("13900000057", "abc123");
        assertEquals(user, server.store().userByToken(SharedPreferenceUtil.getUserPreferences("token", "")));
    }

    @Test
    public void accountSecurityRefusesWrongCodesMismatchesAndTakenPhones() {
        codeLogin("13900000058");
        // Built directly with `type` "1", the form used for setting a login password.
        AtyVerificationPhone pwd = Robolectric.buildActivity(AtyVerificationPhone.class,
                new Intent(app(), AtyVerificationPhone.class).putExtra("type", "1")).setup().get();
        toastAfter(pwd, R.id.tv_get_code, "验证码已发送");
        String code = BackendServer.lastSmsCode("13900000058");
        type(pwd, R.id.et_password, "abc123");
        type(pwd, R.id.et_password2, "abc124");
        type(pwd, R.id.et_code, code);
        // Mismatched passwords are refused with 两次输入的密码不一致, even with the correct code.
        toastAfter(pwd, R.id.tv_commit, "两次输入的密码不一致");
        type(pwd, R.id.et_password2, "abc123");
        // Uses a code that surely differs from the one sent: 111111 when the sent code is 000000,
        // otherwise 000000.
        type(pwd, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        toastAfter(pwd, R.id.tv_commit, "验证码错误");
        assertFalse(pwd.isFinishing());
        // After both refusals the account's password is still empty.
        assertEquals("", server.store().userByPhone("13900000058").get("us_pwd").getAsString());

        AtyChangePhone phone = Robolectric.buildActivity(AtyChangePhone.class,
                new Intent(app(), AtyChangePhone.class).putExtra("type", "2")).setup().get();
        // A five-digit number is refused before any code is sent.
        type(phone, R.id.et_phone, "12345");
        toastAfter(phone, R.id.tv_get_code, "请输入正确的手机号码");
        type(phone, R.id.et_phone, "13900000059");
        toastAfter(phone, R.id.tv_get_code, "验证码已发送");
        // The same trick as above gives a wrong code for the new number, which is refused with
        // 验证码错误.
        type(phone, R.id.et_code, BackendServer.lastSmsCode("13900000059").equals("000000") ? "111111" : "000000");
        toastAfter(phone, R.id.tv_commit, "验证码错误");
        // another account's phone
        type(phone, R.id.et_phone, "13800000002");
        toastAfter(phone, R.id.tv_get_code, "验证码已发送");
        type(phone, R.id.et_code, BackendServer.lastSmsCode("13800000002"));
        toastAfter(phone, R.id.tv_commit, "该手机号已被绑定");
        assertEquals("13900000058", SharedPreferenceUtil.getUserPreferences("key_phone", ""));
        assertNotNull(server.store().userByPhone("13900000058"));
    }

    @Test
    public void informationScreensShowTheStandInTexts() {
        // None of these screens need a login. The version label is filled when the screen is
        // created, and the other texts arrive from the server, hence the waits.
        AtyAbout about = Robolectric.buildActivity(AtyAbout.class).setup().get();
        assertTrue(textOf(about, R.id.tv_bbh).startsWith("当前版本 V"));
        AtyAboutDetail detail = tap(about, R.id.ll_about, AtyAboutDetail.class);
        waitFor("about us", () -> textOf(detail, R.id.tv_introduce).contains("连接用户与服务者"));

        AtyXieYi xieyi = Robolectric.buildActivity(AtyXieYi.class).setup().get();
        waitFor("the agreement", () -> textOf(xieyi, R.id.tv_introduce).startsWith("服务商入驻协议"));
        AtyHuoDongGuiz rules = Robolectric.buildActivity(AtyHuoDongGuiz.class).setup().get();
        waitFor("the rules", () -> textOf(rules, R.id.tv_introduce).startsWith("活动规则"));
        AtyYinSI privacy = Robolectric.buildActivity(AtyYinSI.class).setup().get();
        waitFor("the privacy policy", () -> textOf(privacy, R.id.tv_introduce).startsWith("隐私政策"));
    }

    @Test
    public void openingAMessageMarksItRead() {
        loginAs("13800000001", "123456");
        HomePageActivity home = home();
        // The message list is built from the intent the mine tab's `ll_message` row started.
        ActivityController<AtyMessage> c = Robolectric.buildActivity(AtyMessage.class,
                tapIntent(home, mineTab(home), R.id.ll_message)).setup();
        AtyMessage list = c.get();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // Two notices are listed, and the first is titled 优惠券到账. Its `tv_isread` color is recorded
        // as the unread style.
        waitFor("the messages", () -> rv.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("优惠券到账", text(first, R.id.tv_title));
        int unread = ((TextView) first.findViewById(R.id.tv_isread)).getCurrentTextColor();

        click(first);
        MessageDetail detail = open(list, MessageDetail.class);
        waitFor("the message", () -> textOf(detail, R.id.detail_content).contains("全场通用券"));
        assertEquals("优惠券到账", textOf(detail, R.id.tv_title_1));
        // Opening notice 2 records user 1 in the notice's `read_by` list on the server.
        waitFor("the read mark", () -> server.store().find("notices", "notice_id", "2").has("read_by"));
        assertEquals("[\"1\"]", server.store().find("notices", "notice_id", "2").get("read_by").toString());

        // After a pause and resume the list reloads, and the first row's read marker takes a
        // different color than the recorded unread one.
        c.pause().resume();
        waitFor("the list marked read", () -> {
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(0);
            return h != null && ((TextView) h.itemView.findViewById(R.id.tv_isread)).getCurrentTextColor() != unread;
        });
    }

    @Test
    public void customerServiceShowsTheFaqAndDialsTheHotline() {
        loginAs("13800000001", "123456");
        HomePageActivity home = home();
        AtyCustomer customer = tap(home, mineTab(home), R.id.iv_customer, AtyCustomer.class);
        RecyclerView rv = customer.findViewById(R.id.rv_list);
        // Two FAQ entries load. Within an entry the question is laid out above its answer.
        waitFor("the FAQ", () -> rv.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        View faq = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1：如何下单?", text(faq, R.id.tv_question));
        assertTrue("the question stands above its answer", faq.findViewById(R.id.tv_question).getTop() < faq.findViewById(R.id.tv_answer).getTop());
        // The phone link starts an ACTION_DIAL intent for the hotline number, which leaves the
        // actual call to the dialer.
        click(customer.findViewById(R.id.tv_phone));
        Intent dial = nextStarted(customer);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void weChatLoginStoresTheTokenAndOpensHome() {
        AtyLogin login = Robolectric.buildActivity(AtyLogin.class).setup().get();
        // With no WeChat app present, the login button is refused with a toast before any auth
        // request.
        toastAfter(login, R.id.iv_wechat, "您还没有安装微信");

        // the WeChat app answers the auth request with a code for its user
        server.store().wxCode("code-j60", "o-j60");
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "code-j60";
        // State "login" and ERR_OK carry the code to the entry screen, which exchanges it, saves
        // the token, opens the home page and finishes.
        resp.state = "login";
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, resp)).setup().get();
        waitFor("the WeChat login", entry::isFinishing);
        JsonObject user = server.store().find("users", "wechat_openid", "o-j60");
        assertEquals(user, server.store().userByToken(SharedPreferenceUtil.getUserPreferences("token", "")));
        assertEquals(HomePageActivity.class.getName(), nextStarted(entry).getComponent().getClassName());
    }

    @Test
    public void weChatLoginCancelledOrWithAUsedCodeLogsNobodyIn() {
        // A cancelled auth finishes the entry screen at once and saves no token.
        SendAuth.Resp cancel = new SendAuth.Resp();
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, cancel)).setup().get().isFinishing());
        assertEquals("", SharedPreferenceUtil.getUserPreferences("token", ""));

        // the same answer played twice: its code is spent by the first exchange
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "code-twice";
        // The first delivery of `code-twice` logs in and starts a screen.
        WXEntryActivity first = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, resp)).setup().get();
        waitFor("the first login", first::isFinishing);
        assertNotNull(nextStarted(first));
        // The token is cleared and the toasts reset, so the second delivery's outcome shows only
        // in what it does itself.
        SharedPreferenceUtil.putUserPreferences("token", "");
        ShadowToast.reset();
        WXEntryActivity again = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, resp)).setup().get();
        // Replaying the same response is refused with a toast. The code was spent by the first
        // exchange, so no token is saved and nothing is started.
        waitFor("the refusal", () -> lastToast() != null);
        assertEquals("", SharedPreferenceUtil.getUserPreferences("token", ""));
        assertNull(nextStarted(again));
    }

    @Test
    public void shareIsRefusedWithoutWeChatAndItsAnswerIsToasted() {
        loginAs("13800000001", "123456");
        HomePageActivity home = home();
        // The share screen lists coupons. The first one is selected before sharing, and the share
        // is then refused because WeChat is missing.
        AtyShare share = tap(home, mineTab(home), R.id.ll_share, AtyShare.class);
        RecyclerView rv = share.findViewById(R.id.rv_list);
        waitFor("the coupons", () -> rv.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item));
        toastAfter(share, R.id.tv_commit, "您还没有安装微信");

        // A successful share response shows 微信分享成功 and closes the entry screen.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, resp)).setup().get();
        assertEquals("微信分享成功", lastToast());
        assertTrue(entry.isFinishing());
    }

    /**
     * Builds the pay callback screen from a `PayResp` with the given error code, delivered through
     * the SDK channel.
     */
    private static WXPayEntryActivity payResult(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, resp)).setup().get();
    }

    @Test
    public void payResultShowsAndOpensTheOrdersOnlyWhenPaid() {
        // A cancelled or failed payment only shows its text. Its back button closes the screen
        // without opening any order list.
        WXPayEntryActivity cancelled = payResult(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("用户取消支付", textOf(cancelled, R.id.pay_success));
        click(cancelled.findViewById(R.id.back_iv));
        assertTrue(cancelled.isFinishing());
        assertNull(nextStarted(cancelled));
        assertEquals("支付失败", textOf(payResult(BaseResp.ErrCode.ERR_COMM), R.id.pay_success));

        // a paid answer, played by the test: service orders, then (as the goods screens mark it) goods orders
        WXPayEntryActivity paid = payResult(BaseResp.ErrCode.ERR_OK);
        assertEquals("支付成功", textOf(paid, R.id.pay_success));
        click(paid.findViewById(R.id.back_iv));
        assertEquals(AtySaleOrder.class.getName(), nextStarted(paid).getComponent().getClassName());
        // With `order_type` "111", back opens the goods order list (AtyGoodOrder) instead and
        // resets `order_type` to empty.
        ClassApplication.order_type = "111";
        WXPayEntryActivity goods = payResult(BaseResp.ErrCode.ERR_OK);
        click(goods.findViewById(R.id.back_iv));
        assertEquals(AtyGoodOrder.class.getName(), nextStarted(goods).getComponent().getClassName());
        assertEquals("", ClassApplication.order_type);
    }
}
