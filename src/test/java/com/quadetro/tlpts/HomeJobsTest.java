/*
 * Covers the home page and the screens it opens, run against the test server as user 1. Each test
 * first clears the city, the search history and the orders, then seeds its own notes through note.
 * It builds each screen with Robolectric, pumps the main looper with waitFor until the server's
 * answers show up, taps through tap, and reads the intent each tap starts through next. Row views
 * come from row, which lays a list out at full height so that every row exists.
 */
package com.quadetro.tlpts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quadetro.tlpts.activitys.HomePageActivity;
import com.quadetro.tlpts.home.AtyHomeMore;
import com.quadetro.tlpts.home.AtySearch;
import com.quadetro.tlpts.home.AtyWeiGuanStudy;
import com.quadetro.tlpts.home.AtyWeiGuanStudyResult;
import com.quadetro.tlpts.home.AtyXiadan;
import com.quadetro.tlpts.mine.AtyKeTangOrderDetails;
import com.quadetro.tlpts.mine.AtyPay;
import com.quadetro.tlpts.mine.AtySaleOrderDetails;
import com.quadetro.tlpts.third.CitySelect.CityPickerActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import db.DbController;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** The home page (coupon pop-up, city and weather, feeds), search, 微观学习, classroom notes. */
public class HomeJobsTest extends AppTestBase {

    /**
     * Runs before each test. The city and the search history are shared static or stored state, so
     * they are cleared first.
     */
    @Before
    public void signIn() {
        ClassApplication.myCityID = "";
        ClassApplication.myCity = "";
        DbController.getInstance(app()).clear();
        // each test places its own orders (the stand-in lives as long as the class)
        JsonArray orders = server.store().table("sub_orders");
        // Emptied in place, so the server's store keeps the same array object.
        while (orders.size() > 0) {
            orders.remove(0);
        }
        // Leaves a token in the preferences that every later request sends.
        loginAs("13800000001", "123456");
    }

    @After
    public void resetCity() {
        ClassApplication.myCityID = "";
        ClassApplication.myCity = "";
    }

    /** A shared classroom note (a finished service order of user 2, taken by user 2's worker card) in a city. */
    private static String note(String cityId, String cateId, String content) {
        // The point and address given here sit under the note's product details, next to the
        // category's own name and study price.
        JsonObject addr = new JsonObject();
        addr.addProperty("lat", "39.9087");
        addr.addProperty("lng", "116.3975");
        addr.addProperty("address", "北京市东城区");
        JsonObject cate = server.store().find("cates", "id", cateId);
        JsonObject pd = new JsonObject();
        pd.addProperty("cate_id", cateId);
        pd.addProperty("name", cate.get("name").getAsString());
        pd.addProperty("c_studyprice", cate.get("c_studyprice").getAsString());
        pd.addProperty("c_model", "0");
        pd.add("address", addr);
        JsonObject receiver = new JsonObject();
        receiver.addProperty("region", "东城区");
        JsonObject o = new JsonObject();
        // Every note gets a unique order_no from System.nanoTime(). The city comes from cityId,
        // and an empty cityId is stored as it is.
        for (String[] kv : new String[][]{{"user_id", "2"}, {"order_type", "1"}, {"order_no", "S" + System.nanoTime()},
                {"status", "20"}, {"is_share", "1"}, {"cate_id", cateId}, {"c_model", "0"}, {"content", content},
                {"create_time", "2026-12-10 09:00:00"}, {"take_user_id", "2"}, {"take_time", "1765000000"},
                {"pay_type", "balance"}, {"remark", ""}, {"coupon_code", ""}, {"sales_price", "100.00"},
                {"service_city_id", cityId}}) {
            o.addProperty(kv[0], kv[1]);
        }
        o.add("product_details", pd);
        o.add("receiver", receiver);
        o.add("imgs", new JsonArray());
        o.add("answer", new JsonArray());
        // The store assigns the id; callers use it to match detail screens and bought copies.
        return server.store().insert("sub_orders", "id", o).get("id").getAsString();
    }

    /**
     * The category grid filling up means the home page's first requests have answered.
     */
    private static HomePageActivity home() {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        waitFor("the home page's categories", () -> rows(home.findViewById(R.id.rv_list)) > 0);
        return home;
    }

    /**
     * A list without an adapter counts as empty rather than failing.
     */
    private static int rows(View list) {
        RecyclerView.Adapter a = ((RecyclerView) list).getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    /** The view of a list row (the list laid out first, as a screen would draw it). */
    private static View row(View list, int position) {
        // A RecyclerView creates row views only during layout. The 20000 px height is large enough
        // to lay out every row the tests reach, so the view holder exists.
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        return h.itemView;
    }

    /** A user's tap (after the double-tap guard's pause); screens started before it are dropped. */
    private static void tap(View v) {
        // Moves the clock 1 s past any earlier tap, so the app's double-tap guard accepts this
        // one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The body is left empty on purpose: the loop only pops intents until the queue is empty.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // the started-screens queue is the app's, shared by every activity
        }
        click(v);
    }

    /** The next screen the activity started (the permission request HomePageActivity sends is skipped). */
    private static Intent next(Activity a) {
        // Intents without a component, such as the permission request, are popped and skipped.
        // null means the tap started nothing.
        Intent i = nextStarted(a);
        while (i != null && i.getComponent() == null) {
            i = nextStarted(a);
        }
        return i;
    }

    private static void waitToast(String text) {
        waitFor("toast " + text, () -> ShadowToast.showedToast(text));
    }

    @Test
    public void couponPopUpClaimsOnce() {
        // The first home start is the one that offers the unclaimed coupon.
        HomePageActivity home = home();
        waitFor("the coupon pop-up", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_youhui);
        // only the coupon types of the home pop-up (ctype_index 1) that user 1 has not received
        assertEquals(1, rows(list));
        View item = row(list, 0);
        assertEquals("新人保洁券", ((TextView) item.findViewById(R.id.tv_type)).getText().toString());
        tap(item.findViewById(R.id.tv_use));
        waitToast("领取优惠券成功");
        assertFalse(dialog.isShowing());
        // Exactly one coupon of type 1 for user 1 shows that the tap claimed it a single time.
        assertEquals(1, server.store().where("coupons", c -> "1".equals(c.get("user_id").getAsString())
                && "1".equals(c.get("type_id").getAsString())).size());
        // the next start offers nothing more: no pop-up
        home.finish();
        // Clears the recorded dialogs, so the check below sees only dialogs from the second start.
        ShadowDialog.reset();
        HomePageActivity again = home();
        int[] turns = {0};
        // The condition turns true only on its 101st call, so this runs the looper for about 100
        // turns. That gives the coupon list time to answer, and the assertion then checks that no
        // pop-up came with it.
        waitFor("the coupon list's answer", () -> ++turns[0] > 100);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(again.isFinishing());
    }

    @Test
    public void cityPickerReloadsFeedsInThatCityAndWeatherShows() {
        note("1", "101", "东城的保洁笔记");
        note("2", "101", "浦东的保洁笔记");
        HomePageActivity home = home();
        // the weather of the located position (the location stand-in's default: 杭州 西湖区)
        waitFor("the weather", () -> !textOf(home, R.id.tv_weather_temperature).isEmpty()
                && textOf(home, R.id.tv_weather_temperature).endsWith("℃"));
        // The text must end in "℃", so the wait does not stop on some other text put there first.
        assertEquals("小雨8℃", textOf(home, R.id.tv_weather_temperature));
        // The city id is still empty from signIn, so the notes of both cities are listed.
        waitFor("the notes of every city", () -> rows(home.findViewById(R.id.rl_education)) == 2);

        tap(home.findViewById(R.id.tv_city));
        Intent pick = next(home);
        assertEquals(CityPickerActivity.class.getName(), pick.getComponent().getClassName());
        CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class, pick).setup().get();
        ListView cities = picker.findViewById(R.id.lv_list);
        // The picker lists the two service cities that the seeded notes use.
        waitFor("the cities", () -> cities.getAdapter().getCount() == 2);
        assertEquals("浦东新区", cities.getAdapter().getItem(1));
        shadowOf(cities).performItemClick(1);
        assertTrue(picker.isFinishing());
        // Robolectric does not pass results between activities built separately, so the picker's
        // result is handed to home by hand, under the same intent it was started with.
        shadowOf(home).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        assertEquals("浦东新区", textOf(home, R.id.tv_city));
        // The pick is stored in ClassApplication.myCityID, which later requests read; resetCity
        // clears it again.
        assertEquals("2", ClassApplication.myCityID);
        waitFor("the notes of 浦东新区", () -> rows(home.findViewById(R.id.rl_education)) == 1);
        assertEquals("浦东的保洁笔记", ((TextView) row(home.findViewById(R.id.rl_education), 0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void feedsPageAndCategoryTilesOpenOrdering() {
        // Twelve notes with no city: 10 fill page 1, load-more brings the other 2, and a refresh
        // falls back to the first 10.
        for (int i = 0; i < 12; i++) {
            note("", "101", "笔记" + i);
        }
        HomePageActivity home = home();
        View edu = home.findViewById(R.id.rl_education);
        waitFor("the first page of notes", () -> rows(edu) == 10);
        SmartRefreshLayout refresh = home.findViewById(R.id.all_refresh);
        refresh.autoLoadMore();
        waitFor("the second page", () -> rows(edu) == 12);
        refresh.autoRefresh();
        waitFor("page 1 again", () -> rows(edu) == 10);

        // study grid: the group's categories plus "更多"
        View grid = home.findViewById(R.id.rv_list);
        assertEquals(2, rows(grid));
        tap(row(grid, 0).findViewById(R.id.ll_item));
        Intent xiadan = next(home);
        assertEquals(AtyXiadan.class.getName(), xiadan.getComponent().getClassName());
        // Row 0 is the group's first category; row 1 is the "更多" tile.
        assertEquals("2", xiadan.getStringExtra("cate_id"));
        tap(row(grid, 1).findViewById(R.id.ll_item));
        Intent more = next(home);
        assertEquals(AtyHomeMore.class.getName(), more.getComponent().getClassName());
        assertEquals("study", more.getStringExtra("type"));
        AtyHomeMore moreScreen = Robolectric.buildActivity(AtyHomeMore.class, more).setup().get();
        View tree = moreScreen.findViewById(R.id.rv_list);
        waitFor("the study categories", () -> rows(tree) == 1);
        View types = row(tree, 0).findViewById(R.id.rv_list);
        // Three nested lists, top to bottom: a group, then its types, then the type's items.
        View leaf = row(row(types, 0).findViewById(R.id.rv_list), 0);
        assertEquals("家常菜速成课", ((TextView) leaf.findViewById(R.id.tv_title)).getText().toString());
        tap(leaf.findViewById(R.id.ll_item));
        Intent leafXiadan = next(moreScreen);
        assertEquals("2", leafXiadan.getStringExtra("cate_id"));
        assertEquals("201", leafXiadan.getStringExtra("cate_item_id"));
        // Picking an item also closes the "更多" screen.
        assertTrue(moreScreen.isFinishing());

        // a hot word opens the ordering of that item
        View hot = home.findViewById(R.id.rv_hot_search);
        waitFor("the hot words", () -> rows(hot) == 3);
        // A chip is narrower than its list, which shows the words are laid out in a flow rather
        // than one per row.
        assertTrue("a hot word is a chip", row(hot, 0).getWidth() < hot.getWidth());
        tap(row(hot, 0).findViewById(R.id.tv_item));
        Intent hotXiadan = next(home);
        assertEquals(AtyXiadan.class.getName(), hotXiadan.getComponent().getClassName());
        assertEquals("101", hotXiadan.getStringExtra("cate_item_id"));

        // the live orders: one order in progress; the refresh button pages on
        server.store().subOrder(note("", "102", "空调")).addProperty("is_share", "0");
        tap(home.findViewById(R.id.ll_lift));
        View life = home.findViewById(R.id.rl_life);
        waitFor("the live orders", () -> rows(life) == 10);
        tap(home.findViewById(R.id.tv_refresh));
        waitToast("更新成功");
        assertEquals(13, rows(life));
        // Cleared so the wait below looks only at toasts raised by this tap.
        ShadowToast.reset();
        tap(home.findViewById(R.id.tv_refresh));
        waitToast("没有更多数据了");
        assertEquals(13, rows(life));
    }

    @Test
    public void searchKeepsHistoryAndShowsNoContent() {
        HomePageActivity home = home();
        tap(home.findViewById(R.id.et_search));
        Intent open = next(home);
        assertEquals(AtySearch.class.getName(), open.getComponent().getClassName());
        AtySearch search = Robolectric.buildActivity(AtySearch.class, open).setup().get();
        tap(search.findViewById(R.id.iv_cancel));
        // With the field empty, the app only toasts and searches nothing.
        assertEquals("请输入搜索内容", lastToast());

        String noteId = note("", "101", "保洁前先收纳");
        type(search, R.id.et_search, "保洁");
        tap(search.findViewById(R.id.iv_cancel));
        View cates = search.findViewById(R.id.rec_categroy);
        View others = search.findViewById(R.id.rl_search);
        waitFor("the results", () -> rows(cates) > 0);
        // One category row matches the keyword, and one note row (the note just seeded).
        assertEquals(1, rows(cates));
        assertEquals(1, rows(others));
        // Lets pending layout passes run, so that isShown and getChildCount reflect what a screen
        // would draw.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the result rows are on screen", cates.isShown() && ((RecyclerView) cates).getChildCount() == 1
                && others.isShown() && ((RecyclerView) others).getChildCount() == 1);
        tap(row(cates, 0).findViewById(R.id.rl_item));
        Intent xiadan = next(search);
        assertEquals(AtyXiadan.class.getName(), xiadan.getComponent().getClassName());
        assertEquals("1", xiadan.getStringExtra("cate_id"));
        assertEquals("101", xiadan.getStringExtra("cate_item_id"));
        tap(row(others, 0).findViewById(R.id.ll_item));
        Intent details = next(search);
        assertEquals(AtyKeTangOrderDetails.class.getName(), details.getComponent().getClassName());
        assertEquals(noteId, details.getStringExtra("id"));

        // no match: the no-content view
        type(search, R.id.et_search, "没有这种服务");
        tap(search.findViewById(R.id.iv_cancel));
        View status = search.findViewById(R.id.status_view);
        waitFor("the no-content view", () -> status.getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", textOf(search, R.id.tv_status_text));

        // the history is kept: a new search screen lists it, a chip searches again
        AtySearch again = Robolectric.buildActivity(AtySearch.class).setup().get();
        View history = again.findViewById(R.id.rec_hot);
        assertEquals(2, rows(history));
        View chip = row(history, 0);
        // Row 0 is the oldest keyword, because the history is read in ascending _id order.
        assertEquals("保洁", ((TextView) chip.findViewById(R.id.tv_flow_text)).getText().toString());
        tap(chip);
        waitFor("the chip's results", () -> rows(again.findViewById(R.id.rec_categroy)) == 1);
        // The chip also puts its word back into the search field.
        assertEquals("保洁", textOf(again, R.id.et_search));
    }

    @Test
    public void studyCategoriesOpenTheirNotes() {
        note("", "101", "保洁笔记");
        note("", "102", "空调笔记");
        HomePageActivity home = home();
        tap(home.findViewById(R.id.tv_nessary));
        Intent open = next(home);
        assertEquals(AtyWeiGuanStudy.class.getName(), open.getComponent().getClassName());
        AtyWeiGuanStudy study = Robolectric.buildActivity(AtyWeiGuanStudy.class, open).setup().get();
        View right = study.findViewById(R.id.right_list);
        waitFor("the categories", () -> rows(right) > 0);
        // grab-mode tops (c_model 0) on the left; the first one's types on the right
        assertEquals(3, rows(study.findViewById(R.id.left_list)));
        assertEquals(2, rows(right));
        // Row 1 of the right list is the second type; its first child is the item with id 102.
        View child = row(row(right, 1).findViewById(R.id.rv_list), 0);
        tap(child);
        Intent result = next(study);
        assertEquals(AtyWeiGuanStudyResult.class.getName(), result.getComponent().getClassName());
        assertEquals("102", result.getStringExtra("service_ids"));
        AtyWeiGuanStudyResult notes = Robolectric.buildActivity(AtyWeiGuanStudyResult.class, result).setup().get();
        View list = notes.findViewById(R.id.rl_education);
        // Only the note in category 102 is listed; the note in category 101 is not.
        waitFor("the notes of 空调清洗", () -> rows(list) == 1);
        assertEquals("空调笔记", ((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void buyAClassroomNoteOpensPayment() {
        String id = note("", "201", "红烧肉要炒糖色");
        // The answer is stored on the shared note; the bought copy must show it after payment.
        server.store().subOrder(id).addProperty("answer_desc", "冰糖小火炒到枣红");
        HomePageActivity home = home();
        View edu = home.findViewById(R.id.rl_education);
        waitFor("the note", () -> rows(edu) == 1);
        tap(row(edu, 0));
        Intent open = next(home);
        assertEquals(AtyKeTangOrderDetails.class.getName(), open.getComponent().getClassName());
        AtyKeTangOrderDetails details = Robolectric.buildActivity(AtyKeTangOrderDetails.class, open).setup().get();
        waitFor("the note's record", () -> "红烧肉要炒糖色".equals(textOf(details, R.id.tv_question)));
        assertEquals("￥20.00", textOf(details, R.id.tv_price));
        tap(details.findViewById(R.id.item_button));
        Intent[] pay = new Intent[1];
        // The array holds the intent found inside the lambda; each poll pops the queue until the
        // order call has answered and the pay screen has started.
        waitFor("the payment", () -> (pay[0] = next(details)) != null);
        assertEquals(AtyPay.class.getName(), pay[0].getComponent().getClassName());
        assertEquals("big", pay[0].getStringExtra("type"));
        assertEquals("20.00", pay[0].getStringExtra("price"));
        assertTrue(details.isFinishing());
        // The bought copy is the order whose share_from_id is the note's id; the has check keeps
        // other orders from throwing.
        List<JsonObject> bought = server.store().where("sub_orders", o -> id.equals(o.has("share_from_id") ? o.get("share_from_id").getAsString() : ""));
        assertEquals(1, bought.size());
        assertEquals(pay[0].getStringExtra("orderId"), bought.get(0).get("order_id").getAsString());
        assertEquals("1", bought.get(0).get("user_id").getAsString());

        // paid (as the WeChat app would answer), the bought note shows its answer, taker and payment
        server.store().markPaid(bought, "wxpay");
        AtySaleOrderDetails mine = Robolectric.buildActivity(AtySaleOrderDetails.class,
                new Intent(app(), AtySaleOrderDetails.class).putExtra("id", bought.get(0).get("id").getAsString())).setup().get();
        waitFor("the bought note", () -> "支付方式：微信支付".equals(textOf(mine, R.id.tv_pay_way)));
        assertEquals("冰糖小火炒到枣红", textOf(mine, R.id.tv_answer));
        // The taker shown is user 2, who took the original note.
        assertEquals(server.store().user("2").get("nike").getAsString(), textOf(mine, R.id.tv_jiedan_name));
        assertTrue(textOf(mine, R.id.tv_jiedan_time).length() > 0);
    }

    @Test
    public void requestRulesSignCityNoContentAndNoNetwork() {
        // no notes: the study feed shows the no-content view
        HomePageActivity home = home();
        // Nothing has been seeded yet, because signIn emptied the orders.
        View empty = home.findViewById(R.id.status_view2);
        waitFor("the no-content view", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", ((TextView) empty.findViewById(R.id.tv_status_text)).getText().toString());

        note("1", "101", "东城保洁");
        note("2", "101", "浦东保洁");
        // createRequest1 signs the caller's city_id and then sends ClassApplication.myCityID instead:
        // the stand-in accepts the sign and answers for the sent city
        ClassApplication.myCityID = "2";
        AtySearch search = Robolectric.buildActivity(AtySearch.class).setup().get();
        type(search, R.id.et_search, "保洁");
        tap(search.findViewById(R.id.iv_cancel));
        View others = search.findViewById(R.id.rl_search);
        waitFor("the results", () -> rows(others) > 0);
        // Only the note of city 2 comes back, although both notes match the keyword.
        assertEquals(1, rows(others));
        assertEquals("浦东保洁", ((TextView) row(others, 0).findViewById(R.id.tv_name)).getText().toString());

        // no network: the request is answered "网络未连接" at once
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network from here on, for every request the app makes.
        shadowOf(cm).setActiveNetworkInfo(null);
        ShadowToast.reset();
        type(search, R.id.et_search, "空调");
        tap(search.findViewById(R.id.iv_cancel));
        // Checked at once, without waitFor: no looper turn is needed for this toast.
        assertTrue(ShadowToast.showedToast("网络未连接"));
    }
}
