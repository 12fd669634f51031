/*
 * Drives the user's service-order screens end to end against a local server and its in-memory
 * store, logged in as user 1 before each test. The helper order() creates an order through the
 * app's own HttpLoader and moves it to a given status, acting as the taking user 2 where needed,
 * and returns the store record. Each test then opens AtySaleOrder on a tab, waits for the order's
 * row, taps its buttons and confirms dialogs. It checks both what the screen shows and what the
 * store recorded. The tests depend on the record returned by order() reflecting later server
 * changes, since they read its fields after each action.
 */
package com.quadetro.tlpts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quadetro.tlpts.activitys.AtyShowView;
import com.quadetro.tlpts.activitys.HomePageActivity;
import com.quadetro.tlpts.mine.AtyPay;
import com.quadetro.tlpts.mine.AtyPingJia;
import com.quadetro.tlpts.mine.AtySaleOrder;
import com.quadetro.tlpts.mine.AtySaleOrderDetails;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.BaseUtils;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;
import rx.subscriptions.CompositeSubscription;

/** My service orders (tabs, details, cancel, delete, confirm, complain, rate, recommend). */
@Config(qualifiers = "w400dp-h4000dp")
public class MyOrdersJobsTest extends AppTestBase {
    /**
     * Tab positions of AtySaleOrder, passed as its "index" extra and used to pick the page
     * fragment whose list is searched; the order must match the screen's tab order (the first test
     * checks the names).
     */
    private static final int ALL = 0, UNPAID = 1, AWAITING = 2, RUNNING = 3, DONE = 4, CANCELLED = 5;

    /**
     * Lets each request be written as a lambda that forwards to one HttpLoader method, so post()
     * can share the map building and the waiting.
     */
    private interface Call {
        @SuppressWarnings("rawtypes")
        void send(HttpLoader loader, HashMap<String, Object> map, CompositeSubscription subs, SubscriberCallBack cb);
    }

    @Before
    public void login() {
        // Runs before every test, so order() finds this user's token in preferences and all orders
        // belong to user 1.
        loginAs("13800000001", "123456");
    }

    /** Sends one request through the app's HttpLoader with the given user's token; fails unless it is answered 200. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void post(String token, Call call, String... kv) {
        // The token always goes in first; a key in kv named user_token would overwrite it.
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", token);
        // kv is read as key/value pairs, e.g. ("id", "7") adds id=7; an odd count throws on the
        // missing value.
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        AtomicReference<ResponseEntity> got = new AtomicReference<>();
        // Both callbacks store the response, so the wait ends on either outcome and the assert
        // below decides.
        call.send(HttpLoader.getInstance(), map, new CompositeSubscription(), new SubscriberCallBack() {
            @Override
            protected void onSuccess(ResponseEntity response) {
                got.set(response);
            }

            @Override
            protected void onFailure(ResponseEntity response) {
                got.set(response);
            }
        });
        waitFor("the stand-in's answer", () -> got.get() != null);
        // The server's message is the failure text, so a rejected request shows why it failed.
        assertEquals(got.get().getMsg(), 200, got.get().getCode());
    }

    /**
     * A new order of user 1 for service 101 (100.00; with the seed coupon, 5.00 off, when asked), moved on as its
     * people would move it: 5 paid, 10 taken by user 2, 15 answered by user 2, 20 confirmed. Returns the record.
     */
    private static JsonObject order(int status, boolean coupon) {
        // Read here rather than passed in, so orders are created as whoever login() signed in.
        String me = SharedPreferenceUtil.getUserPreferences("token", "");
        // Counting rows first lets the new record be found by position afterwards.
        int before = server.store().where("sub_orders", o -> true).size();
        post(me, (l, m, s, cb) -> l.nowCreateOrder(m, s, cb), "address_id", "1", "services[0][cate_id]", "101", "services[0][content]", "擦玻璃",
                "services[0][imgs]", "", "services[0][address][lat]", "39.9", "services[0][address][lng]", "116.4",
                "services[0][address][address]", "北京市东城区", "services[0][remark]", "", "services[0][coupon_id]", coupon ? "1" : "");
        List<JsonObject> all = server.store().where("sub_orders", o -> true);
        assertEquals(before + 1, all.size());
        // Taken at index before, which relies on where() listing rows in insertion order.
        JsonObject o = all.get(before);
        String id = Store.s(o, "id");
        // Thresholds are cumulative: order(15, …) is paid, taken and answered but not confirmed,
        // so each later step finds the order in the state it needs.
        if (status >= 5) {
            // Payment is set in the store directly rather than through a request, and only for
            // this new record.
            server.store().markPaid(all.subList(before, before + 1), "3");
        }
        // User 2's token is fetched for every status but used only from 10 up, so the taker is
        // never the buyer.
        String worker = server.store().login(server.store().user("2"));
        if (status >= 10) {
            post(worker, (l, m, s, cb) -> l.grabSubOrder(m, s, cb), "id", id);
        }
        if (status >= 15) {
            // The answer image URL is what the details test later expects in the full-screen
            // intent.
            post(worker, (l, m, s, cb) -> l.finishSubOrder(m, s, cb), "id", id, "answer", server.apiBase() + "files/green.png",
                    "answer_desc", "已擦干净");
        }
        if (status >= 20) {
            post(me, (l, m, s, cb) -> l.completeSubOrder(m, s, cb), "id", id);
        }
        return o;
    }

    private static AtySaleOrder openTab(int index) {
        return Robolectric.buildActivity(AtySaleOrder.class, new Intent(app(), AtySaleOrder.class).putExtra("index", index))
                .setup().get();
    }

    /** The row of the order on the tab's list as shown now (null when it is not there). */
    private static View find(AtySaleOrder screen, int tab, JsonObject order) {
        // Advancing the main looper 20 ms first lets pending list updates land before the rows are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        ViewPager pager = screen.findViewById(R.id.vp_content);
        // Only children currently laid out are checked, so a row below the visible area reads as
        // absent.
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.rv_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            // Rows are matched by the displayed order number, label prefix included, not by
            // position.
            if (((TextView) v.findViewById(R.id.tv_order_num)).getText().toString().equals("单号：" + Store.s(order, "order_no"))) {
                return v;
            }
        }
        return null;
    }

    /** The row of the order once the tab's list shows it (the list reloads after each action). */
    private static View row(AtySaleOrder screen, int tab, JsonObject order) {
        // Polling is needed because every action reloads the list asynchronously; the second
        // find() returns the fresh view.
        waitFor("the row of order " + Store.s(order, "id"), () -> find(screen, tab, order) != null);
        return find(screen, tab, order);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Confirms the DialogTip (or AlertDialog) the last tap opened. */
    private static void confirm() {
        // Always the most recent dialog; tests call this right after the tap that opens one.
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        if (d instanceof AlertDialog) {
            click(((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
        } else {
            // Dialogs that are not AlertDialogs are confirmed through their tv_tip_left view.
            click(d.findViewById(R.id.tv_tip_left));
        }
    }

    private static void toast(String text) {
        // Waits rather than asserting at once, because the toast follows an answer from the
        // server.
        waitFor("the toast " + text, () -> text.equals(lastToast()));
    }

    // ---------------------------------------------------------------- rules

    /** Each entry of the mine tab opens AtySaleOrder on the tab its button names. */
    @Test
    public void mineEntriesLandOnTheTabTheyName() {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        click(home.findViewById(R.id.rl_bottom_four));
        // buttons and tabs are parallel arrays: the i-th entry button must select the i-th tab
        // name.
        int[] buttons = {R.id.tv_all_sale_order, R.id.ll_daifukuan, R.id.ll_jinxingzhong, R.id.ll_daipingjia, R.id.ll_tui};
        String[] tabs = {"全部", "待付款", "进行中", "已完成", "已取消"};
        for (int i = 0; i < buttons.length; i++) {
            // Advances the main clock a second before each tap, letting pending main-thread work
            // run first.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            click(home.findViewById(buttons[i]));
            // The started intent is then used to build the screen, so the tab chosen comes from
            // the intent's extras.
            Intent next = nextStarted(home);
            assertEquals(AtySaleOrder.class.getName(), next.getComponent().getClassName());
            AtySaleOrder screen = Robolectric.buildActivity(AtySaleOrder.class, next).setup().get();
            TabLayout tl = screen.findViewById(R.id.tl_tabs);
            assertEquals(tabs[i], tl.getTabAt(tl.getSelectedTabPosition()).getText().toString());
        }
    }

    /** Which action a row offers by status, and the price it shows (sales price less coupon). */
    @Test
    public void rowActionsFollowTheStatusAndPriceLessCoupon() {
        // One order per row state; cancelled starts unpaid and gets status 30 written into the
        // store directly.
        JsonObject unpaid = order(1, true), waiting = order(5, false), taken = order(10, false), awaiting = order(15, false),
                done = order(20, false), cancelled = order(1, false);
        server.store().subOrder(Store.s(cancelled, "id")).addProperty("status", "30");
        AtySaleOrder screen = openTab(ALL);
        View r = row(screen, ALL, unpaid);
        // 100.00 less the 5.00 coupon gives 95.0; the orders without a coupon show 100.0.
        assertEquals("￥95.0", text(r, R.id.tv_price));
        assertEquals("待支付", text(r, R.id.item_button));
        // Only the unpaid row offers deletion here; paid, taken and answered rows hide it.
        assertTrue(shown(r, R.id.iv_del));
        assertEquals("￥100.0", text(row(screen, ALL, waiting), R.id.tv_price));
        assertEquals("取消", text(row(screen, ALL, waiting), R.id.item_button));
        assertFalse(shown(row(screen, ALL, waiting), R.id.iv_del));
        assertEquals("进行中", text(row(screen, ALL, taken), R.id.item_button));
        assertFalse(shown(row(screen, ALL, taken), R.id.iv_del));
        assertEquals("确认", text(row(screen, ALL, awaiting), R.id.item_button));
        assertFalse(shown(row(screen, ALL, awaiting), R.id.iv_del));
        r = row(screen, ALL, done);
        assertEquals("去评价", text(r, R.id.item_button));
        // The recommend button is shown for the done order and hidden for the cancelled one below.
        assertTrue(shown(r, R.id.btn_service));
        assertEquals("推荐学习", text(r, R.id.btn_service));
        assertEquals("已取消", text(row(screen, ALL, cancelled), R.id.item_button));
        assertFalse(shown(row(screen, ALL, cancelled), R.id.btn_service));
    }

    // ---------------------------------------------------------------- jobs

    /** The unpaid tab lists the unpaid order once; its button pays it through AtyPay. */
    @Test
    public void unpaidTabPaysThroughAtyPay() {
        JsonObject o = order(1, false);
        AtySaleOrder screen = openTab(UNPAID);
        row(screen, UNPAID, o);
        // About 50 × 10 ms of polling, each find() also idling the looper, gives the second load
        // time to replace the rows, so a duplicate would show up in the count.
        for (int i = 0; i < 50; i++) { // the first load and the refresh both answered
            find(screen, UNPAID, o);
            LockSupport.parkNanos(10_000_000L);
        }
        RecyclerView list = ((FragmentPagerAdapter) ((ViewPager) screen.findViewById(R.id.vp_content)).getAdapter())
                .getItem(UNPAID).getView().findViewById(R.id.rv_list);
        // Measuring the list 20000 px tall lays out every row, not just the visible ones, so the
        // count covers the whole list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            shown += text(list.getChildAt(i), R.id.tv_order_num).equals("单号：" + Store.s(o, "order_no")) ? 1 : 0;
        }
        // Exactly one match: the unpaid order must not appear twice after the refresh.
        assertEquals(1, shown);
        click(row(screen, UNPAID, o).findViewById(R.id.item_button));
        Intent pay = nextStarted(screen);
        assertEquals(AtyPay.class.getName(), pay.getComponent().getClassName());
        assertEquals(Store.s(o, "id"), pay.getStringExtra("orderId"));
        AtyPay payScreen = Robolectric.buildActivity(AtyPay.class, pay).setup().get();
        // No coupon was used, so the pay screen shows the full 100.0.
        assertEquals("￥100.0", textOf(payScreen, R.id.tv_money));
    }

    /** A row opens the details: the taker, the answer images (full screen on a tap), the complaint form. */
    @Test
    public void detailsShowTakerAnswerAndTakeAComplaint() {
        JsonObject o = order(15, false);
        // finish_time holds seconds, so subtracting 3600 moves it back one hour.
        o.addProperty("finish_time", String.valueOf(Long.parseLong(Store.s(o, "finish_time")) - 3600)); // answered an hour ago
        AtySaleOrder list = openTab(AWAITING);
        click(row(list, AWAITING, o).findViewById(R.id.item_linear));
        Intent next = nextStarted(list);
        assertEquals(AtySaleOrderDetails.class.getName(), next.getComponent().getClassName());
        AtySaleOrderDetails details = Robolectric.buildActivity(AtySaleOrderDetails.class, next).setup().get();
        // Details load asynchronously; the taker's name appearing marks the data as shown.
        waitFor("the details", () -> textOf(details, R.id.tv_jiedan_name).length() > 0);
        assertEquals(Store.s(server.store().user("2"), "nike"), textOf(details, R.id.tv_jiedan_name));
        assertEquals("已擦干净", textOf(details, R.id.tv_answer));
        RecyclerView answers = details.findViewById(R.id.rv_answer_img);
        // Lets the answer-image list lay out its first child before it is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        click(answers.getChildAt(0).findViewById(R.id.item_oimg));
        Intent show = nextStarted(details);
        assertEquals(AtyShowView.class.getName(), show.getComponent().getClassName());
        assertEquals(server.apiBase() + "files/green.png", show.getStringExtra("imgs"));

        click(details.findViewById(R.id.btn_complain));
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_faqishensu).getVisibility());
        click(details.findViewById(R.id.item_commit));
        // An empty complaint is refused locally with a toast and nothing is sent.
        assertEquals("申诉内容不能为空", lastToast());
        type(details, R.id.tv_shensu, "玻璃没擦");
        click(details.findViewById(R.id.item_commit));
        toast("您的申诉已提交");
        // The complaint is checked in the store as well as on screen.
        assertEquals("1", Store.s(o, "is_complain"));
        assertEquals("玻璃没擦", Store.s(o, "complain"));
        waitFor("the complaint shown", () -> "玻璃没擦".equals(textOf(details, R.id.tv_complain_title)));
        // The displayed time is the store's complain_time formatted the same way the app does.
        assertEquals("申诉时间：" + BaseUtils.timeStamp2Date(Store.s(o, "complain_time"), ""), textOf(details, R.id.tv_complain_time));
    }

    /** An unpaid order counts down its 15 minutes to pay. */
    @Test
    public void unpaidDetailsCountDown() {
        JsonObject o = order(1, false);
        AtySaleOrderDetails details = Robolectric.buildActivity(AtySaleOrderDetails.class,
                new Intent(app(), AtySaleOrderDetails.class).putExtra("id", Store.s(o, "id"))).setup().get();
        waitFor("the pay status", () -> "支付状态：待支付".equals(textOf(details, R.id.tv_pay_status)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds into a 15-minute window, e.g. 14:58, the text should contain 14 or 15; the
        // text itself is the failure message.
        assertTrue(textOf(details, R.id.tv_time), textOf(details, R.id.tv_time).matches(".*1[45].*"));
    }

    /** Cancelling a paid order nobody took refunds it and the list shows it cancelled. */
    @Test
    public void cancelAWaitingOrder() {
        JsonObject o = order(5, false);
        // Kept as a string to compare against the balance after the refund.
        String balance = server.store().balance("1").toPlainString();
        AtySaleOrder screen = openTab(RUNNING);
        click(row(screen, RUNNING, o).findViewById(R.id.item_button));
        confirm();
        toast("订单已取消");
        assertEquals("30", Store.s(o, "status"));
        // The refund is the full sales price: before + 100.
        assertEquals(new java.math.BigDecimal(balance).add(new java.math.BigDecimal("100")), server.store().balance("1"));
        // Switching tabs by tapping the tab view, as a user would, before looking for the row.
        click(((TabLayout) screen.findViewById(R.id.tl_tabs)).getTabAt(CANCELLED).view);
        assertEquals("已取消", text(row(screen, CANCELLED, o), R.id.item_button));
    }

    /** Deleting a cancelled order hides it from the user's lists. */
    @Test
    public void deleteACancelledOrder() {
        JsonObject o = order(1, false);
        // Cancelled directly in the store, since deletion is offered on cancelled rows.
        o.addProperty("status", "30");
        AtySaleOrder screen = openTab(CANCELLED);
        click(row(screen, CANCELLED, o).findViewById(R.id.iv_del));
        confirm();
        toast("订单删除成功");
        assertEquals("1", Store.s(o, "is_delete"));
        waitFor("the row gone", () -> find(screen, CANCELLED, o) == null);
        // A freshly opened All tab must not list the deleted order either.
        assertEquals(null, find(openTab(ALL), ALL, o));
    }

    /** Confirming an answered order makes it done and pays the taker. */
    @Test
    public void confirmAFinishedService() {
        JsonObject o = order(15, false);
        java.math.BigDecimal workerBefore = server.store().balance("2");
        AtySaleOrder screen = openTab(AWAITING);
        click(row(screen, AWAITING, o).findViewById(R.id.item_button));
        confirm();
        toast("确认该项服务");
        assertEquals("20", Store.s(o, "status"));
        // The taker gains the order's take_price, not the sales price the buyer paid.
        assertEquals(workerBefore.add(new java.math.BigDecimal(Store.s(o, "take_price"))), server.store().balance("2"));
    }

    /** A complaint needs text, is recorded and shows on the row, and can be withdrawn. */
    @Test
    public void complainAndWithdraw() {
        JsonObject o = order(15, false);
        AtySaleOrder screen = openTab(AWAITING);
        View r = row(screen, AWAITING, o);
        // The complaint is filed from the row itself; an empty field is refused with a toast.
        click(r.findViewById(R.id.item_commit));
        assertEquals("请输入申诉内容", lastToast());
        ((TextView) r.findViewById(R.id.tv_shensu)).setText("没有上门");
        click(r.findViewById(R.id.item_commit));
        confirm();
        toast("申诉中");
        assertEquals("1", Store.s(o, "is_complain"));
        // After filing, the same button turns into the withdraw action, and the row keeps the
        // complaint text.
        waitFor("the withdraw button", () -> "取消".equals(text(row(screen, AWAITING, o), R.id.item_commit)));
        assertEquals("没有上门", text(row(screen, AWAITING, o), R.id.tv_shensu));
        click(row(screen, AWAITING, o).findViewById(R.id.item_commit));
        confirm();
        toast("取消成功");
        // Withdrawing clears is_complain back to 0 in the store.
        assertEquals("0", Store.s(o, "is_complain"));
    }

    /** Rating a done order records the stars and text; the rated row shows them read-only. */
    @Test
    public void rateThenViewTheRating() {
        JsonObject o = order(20, false);
        AtySaleOrder screen = openTab(DONE);
        click(row(screen, DONE, o).findViewById(R.id.item_button));
        Intent next = nextStarted(screen);
        assertEquals(AtyPingJia.class.getName(), next.getComponent().getClassName());
        AtyPingJia rate = Robolectric.buildActivity(AtyPingJia.class, next).setup().get();
        // Submitting without text is refused before the rating is sent.
        click(rate.findViewById(R.id.titleBar_right));
        assertEquals("请输入评价内容", lastToast());
        ((RatingBar) rate.findViewById(R.id.mRatingBar)).setRating(3);
        type(rate, R.id.et_content, "很干净");
        click(rate.findViewById(R.id.titleBar_right));
        // The rating screen finishing marks the request as answered.
        waitFor("the rating sent", rate::isFinishing);
        assertEquals("评价成功", lastToast());
        // Rating moves the order on from 20 to 25 and stores the stars under comment.
        assertEquals("25", Store.s(o, "status"));
        assertEquals("3", Store.s(o.getAsJsonObject("comment"), "total_star"));

        // Reopened so the tab loads the rated order fresh.
        screen = openTab(DONE);
        View r = row(screen, DONE, o);
        assertEquals("已评价", text(r, R.id.item_button));
        click(r.findViewById(R.id.item_button));
        next = nextStarted(screen);
        // type 1 opens the rating screen read-only: text disabled, stars as saved.
        assertEquals(1, next.getIntExtra("type", 0));
        AtyPingJia view = Robolectric.buildActivity(AtyPingJia.class, next).setup().get();
        waitFor("the rating", () -> "很干净".equals(textOf(view, R.id.et_content)));
        assertFalse(view.findViewById(R.id.et_content).isEnabled());
        assertEquals(3f, ((RatingBar) view.findViewById(R.id.mRatingBar)).getRating(), 0f);
    }

    /** "推荐学习" shares a done order, which then shows in the home study feed. */
    @Test
    public void recommendADoneOrderToTheStudyFeed() {
        JsonObject o = order(20, false);
        AtySaleOrder screen = openTab(DONE);
        click(row(screen, DONE, o).findViewById(R.id.btn_service));
        confirm();
        toast("推荐学习分享成功");
        assertEquals("1", Store.s(o, "is_share"));
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        RecyclerView feed = home.findViewById(R.id.rl_education);
        // Each poll idles the looper so the feed can bind; the match is on the service content
        // that order() sent.
        waitFor("the study feed", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (int i = 0; i < feed.getChildCount(); i++) {
                if ("擦玻璃".equals(((TextView) feed.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) {
                    return true;
                }
            }
            return false;
        });
    }
}
