/*
 * Exercises the wallet screens reached from the mine tab: withdrawal, bills, recharge, Alipay
 * binding, coupons and sharing. Each test logs in through fromMineTab, taps a view on the mine
 * fragment, and rebuilds the started intent as a real activity with open. Results are compared
 * with rows read from the server's store through records and Store.s. Row contents come from
 * RecyclerViews that row lays out by hand. Taps after the first are spaced one second apart with
 * tapAgain.
 */
package com.quadetro.tlpts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quadetro.tlpts.activitys.HomePageActivity;
import com.quadetro.tlpts.home.AtyXiadan;
import com.quadetro.tlpts.mine.AtyAccountSecurity;
import com.quadetro.tlpts.mine.AtyBindZfb;
import com.quadetro.tlpts.mine.AtyChongZhi;
import com.quadetro.tlpts.mine.AtyKaQuan;
import com.quadetro.tlpts.mine.AtyShare;
import com.quadetro.tlpts.mine.AtyYuETiXian;
import com.quadetro.tlpts.mine.AtyZhangDan;
import com.quadetro.tlpts.mine.MineFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

import backend.Store;

/** Withdrawal, bills, recharge, the Alipay account, my coupons, inviting friends. */
public class WalletJobsTest extends AppTestBase {

    /** Logs in, opens the mine tab as a user does, taps the given view; returns the screen it opened. */
    private static <T extends Activity> T fromMineTab(String phone, String pwd, int viewId, Class<T> cls) {
        // The user bean is cleared so the poll below waits for the mine tab's own load of the user
        // data.
        loginAs(phone, pwd);
        ClassApplication.userInfoBean = null;
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // The clock is moved on one second before the tap, the same spacing that tapAgain uses.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(home.findViewById(R.id.rl_bottom_four));
        waitFor("the user data", () -> ClassApplication.userInfoBean != null);
        // mine stays null if no MineFragment is attached, and the click below would then throw.
        View mine = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = f.getView();
            }
        }
        // Each nextStarted call takes one pending intent. Draining them here means the intent read
        // after the click is the one that tap started.
        while (nextStarted(home) != null) {
            // drop the screens started before the tap
        }
        click(mine.findViewById(viewId));
        return open(cls, nextStarted(home));
    }

    private static <T extends Activity> T open(Class<T> cls, Intent started) {
        assertNotNull("no screen started", started);
        assertEquals(cls.getName(), started.getComponent().getClassName());
        // Building with the started intent carries its extras, such as type and cate_id, into the
        // new activity.
        return Robolectric.buildActivity(cls, started).setup().get();
    }

    private static View row(RecyclerView rv, int pos) {
        // The RecyclerView is measured and laid out at 1080 by 20000 px so the rows exist.
        // findViewHolderForAdapterPosition returns null for a position that was not laid out, and
        // itemView would then throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static TextView rowView(RecyclerView rv, int pos, int id) {
        return row(rv, pos).findViewById(id);
    }

    private static int count(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    private static void tapAgain(View v) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(v);
    }

    private static List<JsonObject> records(String table, String userId, String key, String value) {
        // Matches on two string fields compared as read by Store.s: user_id and one chosen key.
        return server.store().where(table, x -> userId.equals(Store.s(x, "user_id")) && value.equals(Store.s(x, key)));
    }

    @Test
    public void withdrawTakesTheWholeBalanceThenRefusesZero() {
        AtyYuETiXian aty = fromMineTab("13800000001", "123456", R.id.tv_yue, AtyYuETiXian.class);
        assertEquals("本次提现，免收手续费", textOf(aty, R.id.tv_tip));
        // User 1's whole balance, 500.00, is prefilled as the amount.
        assertEquals("500.00", textOf(aty, R.id.et_money));
        click(aty.findViewById(R.id.tv_commit));
        // The amount field dropping to 0.00 signals that the server took the withdrawal.
        waitFor("the new balance", () -> "0.00".equals(textOf(aty, R.id.et_money)));
        assertTrue(lastToast(), lastToast().contains("500.00"));
        assertEquals(0, server.store().balance("1").signum());
        // The withdrawal goes to the user's bound Alipay account. The balance log records the same
        // amount as "-500.00".
        List<JsonObject> outs = records("cash_outs", "1", "alipay_account", "xiaotu@example.com");
        assertEquals("500.00", Store.s(outs.get(0), "amount"));
        assertEquals(1, records("account_logs", "1", "show_number", "-500.00").size());

        // nothing left: refused on the screen, no request
        tapAgain(aty.findViewById(R.id.tv_commit));
        assertEquals("您的余额为0！", lastToast());
        assertEquals(1, server.store().where("cash_outs", x -> "1".equals(Store.s(x, "user_id"))).size());

        tapAgain(aty.findViewById(R.id.tv_detail));
        // The detail link opens the bills for type "3", the same log type used by the bills test.
        assertEquals("3", open(AtyZhangDan.class, nextStarted(aty)).getIntent().getStringExtra("type"));
    }

    @Test
    public void billsListOneKindNewestFirstTenAPage() {
        // Eleven extra type-3 lines, all with one create_time, are enough to overflow a ten-row
        // page.
        for (int i = 1; i <= 11; i++) {
            JsonObject log = new JsonObject();
            log.addProperty("user_id", "1");
            log.addProperty("log_type", "3");
            log.addProperty("title", "账单" + i);
            log.addProperty("show_number", "+1.00");
            log.addProperty("create_time", "2026-12-03 10:00:00");
            server.store().insert("account_logs", "id", log);
        }
        // Counted after the inserts, so it includes any type-3 lines user 1 already had.
        int balanceLines = records("account_logs", "1", "log_type", "3").size();
        loginAs("13800000001", "123456");
        AtyZhangDan bills = Robolectric.buildActivity(AtyZhangDan.class,
                new Intent(app(), AtyZhangDan.class).putExtra("type", "3")).setup().get();
        RecyclerView rv = bills.findViewById(R.id.rv_list);
        waitFor("the first page", () -> count(rv) == 10);
        // 账单11 is inserted last yet shown first, so the list puts the latest line at the top.
        assertEquals("账单11", rowView(rv, 0, R.id.tv_title).getText().toString());
        assertEquals("+1.00", rowView(rv, 0, R.id.tv_price).getText().toString());

        // pulling up appends the next page, pulling down starts again at page 1
        SmartRefreshLayout srl = bills.findViewById(R.id.srl_refresh);
        srl.autoLoadMore();
        // Loading more appends until the list holds every type-3 line of user 1.
        waitFor("the second page", () -> count(rv) == balanceLines);
        srl.autoRefresh();
        // A refresh replaces the list with page 1 again, back to ten rows.
        waitFor("page 1 again", () -> count(rv) == 10);

        // commission bills hold only commission lines
        AtyZhangDan commission = Robolectric.buildActivity(AtyZhangDan.class,
                new Intent(app(), AtyZhangDan.class).putExtra("type", "1")).setup().get();
        RecyclerView rv1 = commission.findViewById(R.id.rv_list);
        int lines = records("account_logs", "1", "log_type", "1").size();
        waitFor("the commission lines", () -> count(rv1) == lines);
        // The last row of the type-1 list must carry the commission title.
        assertEquals("推广佣金", rowView(rv1, lines - 1, R.id.tv_title).getText().toString());
    }

    @Test
    public void rechargeIsATitledScreen() {
        AtyChongZhi aty = fromMineTab("13800000001", "123456", R.id.ll_chongzhi_edu, AtyChongZhi.class);
        assertEquals("充值", textOf(aty, R.id.tv_title));
        // The recharge screen is started with type 0; the default of -1 would show that the extra
        // was missing.
        assertEquals(0, aty.getIntent().getIntExtra("type", -1));
    }

    @Test
    public void alipayAccountIsCheckedBoundAndTakesTheWithdrawal() {
        // user 2 has no Alipay account: the stand-in refuses the withdrawal and keeps the balance
        AtyYuETiXian cash = fromMineTab("13800000002", "654321", R.id.tv_yue, AtyYuETiXian.class);
        click(cash.findViewById(R.id.tv_commit));
        waitFor("the refusal", () -> "请先绑定支付宝账号".equals(lastToast()));
        // User 2's balance stays at 80.00 after the refusal.
        assertEquals("80.00", Store.s(server.store().user("2"), "balance"));

        // Built directly because user 2 is already logged in from the step above.
        AtyAccountSecurity security = Robolectric.buildActivity(AtyAccountSecurity.class).setup().get();
        click(security.findViewById(R.id.ll_add_zfb));
        AtyBindZfb bind = open(AtyBindZfb.class, nextStarted(security));
        click(bind.findViewById(R.id.tv_commit));
        // Each empty field is refused on the screen in turn, account first and then name. Nothing
        // reaches the store until both are filled.
        assertEquals("请输入支付宝账号", lastToast());
        type(bind, R.id.et_account, "worker@example.com");
        tapAgain(bind.findViewById(R.id.tv_commit));
        assertEquals("请输入真实姓名", lastToast());
        assertEquals("", Store.s(server.store().user("2"), "alipay_account"));
        type(bind, R.id.et_name, "师傅");
        tapAgain(bind.findViewById(R.id.tv_commit));
        waitFor("the binding", bind::isFinishing);
        assertEquals("绑定成功", lastToast());
        assertEquals("师傅", Store.s(server.store().user("2"), "alipay_name"));

        // The withdrawal screen from the start is tapped again and now sends the full 80.00 to the
        // newly bound account.
        tapAgain(cash.findViewById(R.id.tv_commit));
        waitFor("the new balance", () -> "0.00".equals(textOf(cash, R.id.et_money)));
        assertEquals("80.00", Store.s(records("cash_outs", "2", "alipay_account", "worker@example.com").get(0), "amount"));
    }

    @Test
    public void couponsMarkUsedOnesAndOpenOrderingForTheCategory() {
        JsonObject fresh = new JsonObject();
        fresh.addProperty("user_id", "1");
        fresh.addProperty("type_id", "1");
        fresh.addProperty("unique", "C7777777");
        fresh.addProperty("is_use", "0");
        fresh.addProperty("add_time", "2026-12-05 10:00:00");
        fresh.addProperty("validate_time", "2027-12-31 23:59:59");
        fresh.addProperty("use_time", "");
        // The used coupon is a copy of the fresh one that differs only in type_id and is_use.
        JsonObject used = fresh.deepCopy();
        used.addProperty("type_id", "2");
        used.addProperty("is_use", "1");
        server.store().insert("coupons", "coupon_id", fresh);
        server.store().insert("coupons", "coupon_id", used);
        // The finally block removes both coupons so later tests see user 1's original coupons.
        try {
            AtyKaQuan aty = fromMineTab("13800000001", "123456", R.id.ll_kaquan, AtyKaQuan.class);
            RecyclerView rv = aty.findViewById(R.id.rv_list);
            int mine = server.store().where("coupons", c -> "1".equals(Store.s(c, "user_id"))).size();
            waitFor("the coupons", () -> count(rv) == mine);
            // The two inserted coupons are expected as the last two rows, fresh before used.
            TextView freshUse = rowView(rv, mine - 2, R.id.tv_use);
            TextView usedMark = rowView(rv, mine - 1, R.id.tv_use);
            assertEquals("新人保洁券", rowView(rv, mine - 2, R.id.tv_type).getText().toString());
            // The type name and the rule text come from type_id 1.
            assertEquals("满100.00减20.00", rowView(rv, mine - 2, R.id.tv_beizhu).getText().toString());
            assertEquals("已使用", usedMark.getText().toString());
            assertFalse(usedMark.isEnabled());
            assertEquals("立即使用", freshUse.getText().toString());
            assertTrue(freshUse.isShown() && freshUse.isEnabled());
            click(freshUse);
            // Using the coupon must open ordering with cate_id equal to the pid of category 101.
            String pid = Store.s(server.store().find("cates", "id", "101"), "pid");
            assertEquals(pid, open(AtyXiadan.class, nextStarted(aty)).getIntent().getStringExtra("cate_id"));
        } finally {
            server.store().remove("coupons", fresh);
            server.store().remove("coupons", used);
        }
    }

    @Test
    public void shareNeedsACouponThenGoesToWeChat() {
        AtyShare aty = fromMineTab("13800000002", "654321", R.id.ll_share, AtyShare.class);
        assertEquals("邀请可得消费抵扣券", textOf(aty, R.id.tv_title));
        RecyclerView rv = aty.findViewById(R.id.rv_list);
        // Both the two coupon rows and the text arrive from the server, so the poll waits for
        // both.
        waitFor("the text and coupons", () -> count(rv) == 2 && "邀请好友领取优惠券".equals(textOf(aty, R.id.tv_cotent)));
        assertEquals("领取后30天内有效", rowView(rv, 0, R.id.tv_time).getText().toString());

        click(aty.findViewById(R.id.tv_commit));
        // Sending is refused until a coupon row is chosen.
        assertEquals("请选择优惠券", lastToast());
        click(row(rv, 0).findViewById(R.id.ll_item));
        tapAgain(aty.findViewById(R.id.tv_commit));
        // After a row is chosen the share goes on to WeChat. Here it stops with the toast saying
        // WeChat is not installed.
        assertEquals("您还没有安装微信", lastToast());
    }
}
