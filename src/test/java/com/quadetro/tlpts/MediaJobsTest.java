/*
 * Drives the app's video, order and goods screens under Robolectric against the test server, then
 * checks both what the screens show and the records in server.store(). The helpers near the top
 * turn screen work into single calls. home logs in and builds the home page. row lays out a
 * RecyclerView and returns one row. nextScreen and pick consume the intents a screen started. tick
 * moves the main looper on by a second between taps. buyGoodsOfVideo2 and soldOrder build on one
 * another to set up the order tests, and some tests remove the records they added before
 * returning.
 */
package com.quadetro.tlpts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quadetro.tlpts.activitys.HomePageActivity;
import com.quadetro.tlpts.ditu.PoiAddressBean;
import com.quadetro.tlpts.ditu.PoiKeywordSearchActivity;
import com.quadetro.tlpts.home.AtyFenSi;
import com.quadetro.tlpts.home.AtyMyGuanzhu;
import com.quadetro.tlpts.home.AtyShiPInFenLeiResult;
import com.quadetro.tlpts.home.fragment.HomeFragment;
import com.quadetro.tlpts.mine.AtyAddProduct;
import com.quadetro.tlpts.mine.AtyDaiHuoGoodOrderDetails;
import com.quadetro.tlpts.mine.AtyDaihuo;
import com.quadetro.tlpts.mine.AtyEditDongTai;
import com.quadetro.tlpts.mine.AtyEditProduct;
import com.quadetro.tlpts.mine.AtyFabuDongtai;
import com.quadetro.tlpts.mine.AtyGoodOrder;
import com.quadetro.tlpts.mine.AtyPay;
import com.quadetro.tlpts.mine.AtyShouCang;
import com.quadetro.tlpts.mine.MineFragment;
import com.quadetro.tlpts.utils.FileSizeUtil;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.zimeiti.AtyMyVideoPlay;
import com.quadetro.tlpts.zimeiti.AtyShareGoodsXiaDan;
import com.quadetro.tlpts.zimeiti.AtyShiPinFenLei;
import com.quadetro.tlpts.zimeiti.AtyVideoPlay2;
import com.quadetro.tlpts.zimeiti.ZiMeiTiFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The video feed, watching, likes, comments, publishing, the creator panel and goods. */
public class MediaJobsTest extends AppTestBase {

    /** Logs in and opens the home page the way the login does; waits for the user data. */
    static HomePageActivity home(String phone, String password) {
        // Because loginAs waits for a token, clearing it first stops a token from an earlier login
        // from satisfying that wait.
        SharedPreferenceUtil.putUserPreferences("token", ""); // loginAs waits for a token to appear
        loginAs(phone, password);
        // Nulled so that the wait below passes only once this login's user data has loaded, not a
        // previous user's.
        ClassApplication.userInfoBean = null;
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        waitFor("the user data", () -> ClassApplication.userInfoBean != null);
        // Screens the home page started while loading are dropped, so a test's nextStarted or
        // nextScreen sees only what its own taps started.
        drain(home);
        return home;
    }

    /** Forgets the screens started so far (the queue is the app's, not the activity's). */
    static void drain(Activity activity) {
        // Each call takes one intent off the queue, and the loop ends when nextStarted returns
        // null.
        while (nextStarted(activity) != null) {
            // dropped
        }
    }

    /** Lays the list out and returns the row at pos. */
    static View row(RecyclerView rv, int pos) {
        // Robolectric does no real layout, so the list is measured and laid out by hand at 1080 by
        // 20000 pixels. The tall height gives every row of these short lists a view holder; a row
        // that was never laid out would have none, and findViewHolderForAdapterPosition would
        // return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** A finger's tap at (x, y) of the row: it lands on whatever the row lays out there. */
    static void touch(View row, float x, float y) {
        // Down and up share one timestamp, so the pair is a tap with no hold. The looper is idled
        // afterwards so that click work posted by the touch runs before the caller checks
        // anything.
        long now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int count(RecyclerView rv) {
        // A list with no adapter yet counts as empty, so waitFor conditions can poll it before the
        // data arrives.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    static String rowText(RecyclerView rv, int pos, int id) {
        // The view with that id must be a TextView inside the row, or the cast throws.
        return ((TextView) row(rv, pos).findViewById(id)).getText().toString();
    }

    /** The next screen the activity started, past permission requests. */
    static Intent nextScreen(Activity activity) {
        Intent i;
        // Intents without a component are skipped, and they are gone from the queue afterwards.
        // The loop stops at the first intent that names an activity, or at null when the queue
        // runs out.
        while ((i = nextStarted(activity)) != null && i.getComponent() == null) {
            // a permission request
        }
        return i;
    }

    static <T extends Activity> T open(Class<T> cls, Intent started) {
        // Fails if nothing was started or a different screen was started. Otherwise it builds the
        // activity with the very intent that was started, so the extras the app put there reach
        // it.
        assertNotNull("no screen started", started);
        assertEquals(cls.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(cls, started).setup().get();
    }

    static void tick() {
        // Runs whatever falls due in the next second of looper time. The tests call this between
        // taps on the same screen, so successive taps are a second apart on the looper clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static int videos(String filter) {
        // Counts the videos in the store whose is_delete isn't "1" and, when filter isn't null,
        // whose v_name contains filter. A null filter counts every live video. The tests compare
        // list sizes with this count rather than with fixed numbers, so they follow the seed data.
        return server.store().where("videos", v -> !"1".equals(v.get("is_delete").getAsString())
                && (filter == null || v.get("v_name").getAsString().contains(filter))).size();
    }

    @Test
    public void feedListsSearchesAndOpensAVideo() {
        HomePageActivity home = home("13800000001", "123456");
        // Each bottom tab's label is read from the tab's second child view.
        assertEquals("自媒体", ((TextView) ((ViewGroup) home.findViewById(R.id.rl_bottom_two)).getChildAt(1)).getText().toString());
        assertEquals("接单", ((TextView) ((ViewGroup) home.findViewById(R.id.rl_bottom_three)).getChildAt(1)).getText().toString());
        click(home.findViewById(R.id.rl_bottom_two));
        // The fragment is found by type among the manager's fragments. If none is a
        // ZiMeiTiFragment, f stays null and the next line throws.
        Fragment f = null;
        for (Fragment x : home.getSupportFragmentManager().getFragments()) {
            if (x instanceof ZiMeiTiFragment) {
                f = x;
            }
        }
        View v = f.getView();
        RecyclerView rv = v.findViewById(R.id.rv_list);
        // The feed is ready once it shows exactly as many rows as there are live videos in the
        // store.
        waitFor("the feed", () -> count(rv) == videos(null));
        ((TextView) v.findViewById(R.id.et_search)).setText("收纳");
        click(v.findViewById(R.id.iv_search));
        waitFor("the search", () -> count(rv) == videos("收纳"));
        assertEquals("衣柜收纳技巧", rowText(rv, 0, R.id.tv_name));
        // Tapping the first search result starts the player with the video's id in the "id" extra;
        // the matching seed video's id is "2".
        click(row(rv, 0));
        assertEquals("2", nextStarted(home).getStringExtra("id"));
        // Puts a looper second between this tap and the next one.
        tick();
        click(v.findViewById(R.id.iv_more));
        assertEquals(AtyShiPinFenLei.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void brandOpensItsVideos() {
        home("13800000001", "123456");
        // Built without an intent; the brand list loads on its own.
        AtyShiPinFenLei cats = Robolectric.buildActivity(AtyShiPinFenLei.class).setup().get();
        RecyclerView left = cats.findViewById(R.id.left_list);
        RecyclerView right = cats.findViewById(R.id.right_list);
        waitFor("the brands", () -> count(left) > 0);
        // Choosing the second entry on the left fills the right list, whose first row must then
        // read 收纳.
        click(row(left, 1));
        assertEquals("收纳", rowText(right, 0, R.id.goods_name));
        click(row(right, 0));
        Intent next = nextStarted(cats);
        // The chosen entry's id reaches the result screen as the "service_ids" extra, here "21".
        assertEquals("21", next.getStringExtra("service_ids"));
        AtyShiPInFenLeiResult result = open(AtyShiPInFenLeiResult.class, next);
        RecyclerView rv = result.findViewById(R.id.rv_list);
        waitFor("the brand's videos", () -> count(rv) == 1);
        assertEquals("衣柜收纳技巧", rowText(rv, 0, R.id.tv_name));
    }

    private AtyVideoPlay2 watch(String id) {
        // The shadow player reports a 10000 ms duration and no preparation delay for any source,
        // so playback can start without a real media file.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        AtyVideoPlay2 play = Robolectric.buildActivity(AtyVideoPlay2.class, new Intent().putExtra("id", id)).setup().get();
        // tv_content stays empty until the video's details arrive, so non-empty text marks the
        // load.
        waitFor("the video", () -> textOf(play, R.id.tv_content).length() > 0);
        drain(play);
        return play;
    }

    @Test
    public void j42j44WatchCountsAViewAndCommentsAreListed() {
        home("13800000001", "123456");
        JsonObject v = server.store().find("videos", "v_id", "1");
        // The view count is read before watching, so the check below compares against the count as
        // it stood.
        int views = v.get("view_count").getAsInt();
        AtyVideoPlay2 play = watch("1");
        assertEquals("十分钟学会红烧肉", textOf(play, R.id.tv_content));
        // The screen shows the count as loaded, before this viewing is counted.
        assertEquals(String.valueOf(views), textOf(play, R.id.tv_bfl));
        // Eleven seconds of looper time is past the 10000 ms duration given to the player; after
        // that the view count must rise by exactly one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // The wait reads v again on every poll, so it depends on v being the store's live record
        // and not a copy.
        waitFor("the view count", () -> v.get("view_count").getAsInt() == views + 1);

        click(play.findViewById(R.id.ll_pingjia));
        RecyclerView rv = play.findViewById(R.id.rv_list);
        waitFor("the comments", () -> count(rv) == 1);
        assertTrue(rowText(rv, 0, R.id.tv_text1).contains("看着就香"));
        tick();
        // An empty comment is refused with the toast asking for comment content.
        click(play.findViewById(R.id.tv_commit_pj));
        assertEquals("请输入评论内容", lastToast());
        type(play, R.id.et_pj_content, "学会了");
        tick();
        click(play.findViewById(R.id.tv_commit_pj));
        // The list grows from one row to two and the comment count shown becomes 2.
        waitFor("the new comment", () -> count(rv) == 2);
        assertEquals("评论成功", lastToast());
        assertEquals("2", textOf(play, R.id.tv_num_comment));
        // Exactly one stored reply may carry this text, so a double post would fail here.
        assertEquals(1, server.store().where("replies", r -> "学会了".equals(r.get("content").getAsString())).size());
    }

    @Test
    public void likeCollectAndFollowToggle() {
        home("13800000001", "123456");
        AtyVideoPlay2 play = watch("2");
        // zan is the like count shown before the tap. Any change in it marks the like, and the
        // value is then checked to be exactly one higher.
        String zan = textOf(play, R.id.tv_zan);
        click(play.findViewById(R.id.ll_dianzan));
        waitFor("the like", () -> !zan.equals(textOf(play, R.id.tv_zan)));
        assertEquals(Integer.parseInt(zan) + 1, Integer.parseInt(textOf(play, R.id.tv_zan)));
        assertEquals(1, server.store().where("likes", x -> "2".equals(x.get("video_id").getAsString())).size());
        tick();
        // A second tap undoes the like: the text returns to zan and video 2 has no likes left in
        // the store.
        click(play.findViewById(R.id.ll_dianzan));
        waitFor("the unlike", () -> zan.equals(textOf(play, R.id.tv_zan)));
        assertEquals(0, server.store().where("likes", x -> "2".equals(x.get("video_id").getAsString())).size());

        tick();
        click(play.findViewById(R.id.ll_shoucang));
        // The collect count shown for video 2 becomes "1", and user 1 gets one collect record.
        waitFor("the collect", () -> "1".equals(textOf(play, R.id.tv_shoucang)));
        assertEquals(1, server.store().where("collects", x -> "1".equals(x.get("user_id").getAsString())).size());

        // The author isn't followed at the start, so the button reads +关注. Following turns it to
        // 已关注 with a 关注成功 toast, and a second tap turns it back.
        assertEquals("+关注", textOf(play, R.id.tv_guanzhu));
        tick();
        click(play.findViewById(R.id.tv_guanzhu));
        waitFor("the follow", () -> "已关注".equals(textOf(play, R.id.tv_guanzhu)));
        assertEquals("关注成功", lastToast());
        assertEquals(1, server.store().where("follows", x -> "2".equals(x.get("author_id").getAsString())).size());
        tick();
        click(play.findViewById(R.id.tv_guanzhu));
        waitFor("the unfollow", () -> "+关注".equals(textOf(play, R.id.tv_guanzhu)));
        assertEquals(0, server.store().where("follows", x -> "2".equals(x.get("author_id").getAsString())).size());
        // the collect is left for the favourites job
        server.store().where("collects", x -> true).forEach(x -> server.store().remove("collects", x));
    }

    static View fragmentView(HomePageActivity home, Class<?> cls) {
        // Returns the view of the first fragment of the given type that has one. Fragments whose
        // view isn't created yet are passed over, and finding none fails with an AssertionError.
        for (Fragment x : home.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(x) && x.getView() != null) {
                return x.getView();
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** User 1 orders the goods shown on video 2 from its banner; returns the pay screen's intent. */
    private Intent buyGoodsOfVideo2() {
        home("13800000001", "123456");
        AtyVideoPlay2 play = watch("2");
        // The goods banner on the player opens the order screen for goods 1.
        click(play.findViewById(R.id.ll_guanggao));
        AtyShareGoodsXiaDan buy = open(AtyShareGoodsXiaDan.class, nextStarted(play));
        assertEquals("收纳盒三件套", textOf(buy, R.id.tv_name));
        // The order is submitted only after the default address has filled in.
        waitFor("the default address", () -> textOf(buy, R.id.tv_address).length() > 0);
        click(buy.findViewById(R.id.tv_commit));
        // A one-element array lets the lambda keep the intent it found, since a lambda can capture
        // only effectively final locals.
        Intent[] pay = new Intent[1];
        // nextScreen consumes what it reads, so the intent is kept here instead of being looked up
        // again.
        waitFor("the pay screen", () -> (pay[0] = nextScreen(buy)) != null);
        assertEquals(AtyPay.class.getName(), pay[0].getComponent().getClassName());
        return pay[0];
    }

    @Test
    public void goodsOfAVideoAreOrderedAndPaidFor() {
        // The stock is read before ordering so the drop of one unit can be checked.
        int stock = server.store().find("goods", "goods_id", "1").get("stock").getAsInt();
        Intent pay = buyGoodsOfVideo2();
        assertEquals("111", ClassApplication.order_type);
        assertEquals("big", pay.getStringExtra("type"));
        // Exactly one sub-order is stored under the pay screen's orderId: goods 1, with status
        // "1".
        List<JsonObject> subs = server.store().subOrdersOf(pay.getStringExtra("orderId"));
        assertEquals(1, subs.size());
        assertEquals("1", subs.get(0).get("goods_id").getAsString());
        assertEquals("1", subs.get(0).get("status").getAsString());
        assertEquals(stock - 1, server.store().find("goods", "goods_id", "1").get("stock").getAsInt());
    }

    @Test
    public void unpaidGoodsOrderPaysThroughThePayScreen() {
        // Starts from the unpaid order left by buyGoodsOfVideo2, still logged in as user 1.
        String orderId = buyGoodsOfVideo2().getStringExtra("orderId");
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        click(home.findViewById(R.id.rl_bottom_four));
        click(fragmentView(home, MineFragment.class).findViewById(R.id.tv_caigou_order));
        AtyGoodOrder list = open(AtyGoodOrder.class, nextStarted(home));
        RecyclerView rv = list.findViewById(R.id.rv_list);
        waitFor("the goods orders", () -> count(rv) > 0);
        assertEquals("收纳盒三件套", rowText(rv, 0, R.id.tv_question));
        // The unpaid order's button reads 待支付 ("awaiting payment").
        assertEquals("待支付", rowText(rv, 0, R.id.item_button));
        click(row(rv, 0).findViewById(R.id.item_linear));
        AtyDaiHuoGoodOrderDetails details = open(AtyDaiHuoGoodOrderDetails.class, nextScreen(list));
        // The order counts as loaded once tv_pay becomes visible.
        waitFor("the order", () -> details.findViewById(R.id.tv_pay).getVisibility() == View.VISIBLE);
        // Drained so that the next nextScreen call sees only what the pay tap starts.
        drain(details);
        click(details.findViewById(R.id.tv_pay));
        Intent next = nextScreen(details);
        assertEquals(orderId, next.getStringExtra("orderId"));
        AtyPay pay = open(AtyPay.class, next);
        click(pay.findViewById(R.id.ll_yue));
        tick();
        click(pay.findViewById(R.id.tv_pay));
        // The payment password dialog is taken as the latest dialog shown after the pay tap.
        Dialog pwd = ShadowDialog.getLatestDialog();
        ((TextView) pwd.findViewById(R.id.et_pay_pwd)).setText("888888");
        click(pwd.findViewById(R.id.tv_pwd_confirm));
        // Paying moves the first sub-order's status from "1" to "5".
        waitFor("the payment", () -> "5".equals(server.store().subOrdersOf(orderId).get(0).get("status").getAsString()));
        waitFor("the pay screen to close", pay::isFinishing);
        // Once the pay screen finishes, it has started the goods order list.
        assertEquals(AtyGoodOrder.class.getName(), nextScreen(pay).getComponent().getClassName());
    }

    /** A paid goods order of user 2's goods (bought by user 1). */
    private JsonObject soldOrder() {
        List<JsonObject> subs = server.store().subOrdersOf(buyGoodsOfVideo2().getStringExtra("orderId"));
        // The sub-orders are marked in the store directly with "3", so no pay screens run for the
        // sale.
        server.store().markPaid(subs, "3");
        return subs.get(0);
    }

    /** User 2's creator panel on the home page. */
    private View creatorPanel(HomePageActivity home) {
        View v = fragmentView(home, HomeFragment.class);
        // The ll_area tap brings up the panel. The goods tab text gains a full-width bracket, as
        // in 商品（2）, once the counts arrive. The toast shown at call time is put into the wait's
        // message.
        click(v.findViewById(R.id.ll_area));
        waitFor("the panel " + lastToast(), () -> ((TextView) v.findViewById(R.id.tv_two_good)).getText().toString().contains("（"));
        return v;
    }

    @Test
    public void j47j49CreatorPanelCountsAndShipsASoldOrder() {
        JsonObject sold = soldOrder();
        // The order was placed by user 1; the panel is then opened as user 2, the seller.
        HomePageActivity home = home("13800000002", "654321");
        View v = creatorPanel(home);
        RecyclerView orders = v.findViewById(R.id.rl_qy_good_order_list);
        // Waits for the order list to have rows and for tv_one_ship to hold more than two
        // characters.
        waitFor("the counts", () -> count(orders) > 0 && ((TextView) v.findViewById(R.id.tv_one_ship)).getText().length() > 2);
        // For example, with 5 live videos in the store the text must read 视频（5）.
        assertEquals("视频（" + videos(null) + "）", ((TextView) v.findViewById(R.id.tv_one_ship)).getText().toString());
        // Counts user 2's goods whose is_delete is "0".
        int goods = server.store().where("goods", g -> "2".equals(g.get("user_id").getAsString()) && "0".equals(g.get("is_delete").getAsString())).size();
        assertEquals("商品（" + goods + "）", ((TextView) v.findViewById(R.id.tv_two_good)).getText().toString());
        assertEquals("收藏", ((TextView) v.findViewById(R.id.tv_earn_money1)).getText().toString());
        click(v.findViewById(R.id.ll_shoucang));
        assertEquals(AtyShouCang.class.getName(), nextStarted(home).getComponent().getClassName());
        tick();
        click(v.findViewById(R.id.ll_cy_jiedan));
        assertEquals(AtyMyGuanzhu.class.getName(), nextStarted(home).getComponent().getClassName());
        tick();
        click(v.findViewById(R.id.ll_yy));
        assertEquals(AtyFenSi.class.getName(), nextStarted(home).getComponent().getClassName());
        tick();
        // The first goods row's rl_item opens that goods with "id" extra "1".
        click(row(v.findViewById(R.id.rl_qy_good_list), 0).findViewById(R.id.rl_item));
        assertEquals("1", nextStarted(home).getStringExtra("id"));
        tick();

        // Switches the panel to its order list before opening the sold order.
        click(v.findViewById(R.id.rl_order));
        click(row(orders, 0).findViewById(R.id.item_linear));
        AtyDaiHuoGoodOrderDetails ship = open(AtyDaiHuoGoodOrderDetails.class, nextStarted(home));
        waitFor("the order", () -> textOf(ship, R.id.tv_name).length() > 0);
        assertEquals("收纳盒三件套", textOf(ship, R.id.tv_name));
        // Shipping checks its fields in order: with no courier name, then with no number, a toast
        // names the missing field. Only the third tap goes through.
        click(ship.findViewById(R.id.tv_commit));
        assertEquals("请输入快递名称", lastToast());
        type(ship, R.id.et_kuaidi_name, "顺丰");
        tick();
        click(ship.findViewById(R.id.tv_commit));
        assertEquals("请输入快递单号", lastToast());
        type(ship, R.id.et_kuaidi_number, "SF100200");
        tick();
        click(ship.findViewById(R.id.tv_commit));
        waitFor("the courier", () -> "添加成功".equals(lastToast()));
        // sold is the record read before shipping, and its id fetches the current sub-order. That
        // sub-order must now hold the express number and status "10".
        JsonObject o = server.store().subOrder(sold.get("id").getAsString());
        assertEquals("SF100200", o.getAsJsonObject("express").get("express_no").getAsString());
        assertEquals("10", o.get("status").getAsString());
    }

    /** A tab of the Mine page, as the user opens it. */
    static View mine(HomePageActivity home) {
        // Keeps this tab tap a looper second away from any tap made just before.
        tick();
        click(home.findViewById(R.id.rl_bottom_four));
        return fragmentView(home, MineFragment.class);
    }

    /** Answers the picker the screen started (ACTION_GET_CONTENT) with the file. */
    static void pick(Activity activity, File file) {
        ShadowActivity.IntentForResult r;
        // Intents started for a result that aren't ACTION_GET_CONTENT are consumed and passed
        // over. The first picker found gets RESULT_OK with a file Uri of the given file.
        do {
            r = shadowOf(activity).getNextStartedActivityForResult();
        } while (r != null && !Intent.ACTION_GET_CONTENT.equals(r.intent.getAction()));
        assertNotNull("no picker", r);
        shadowOf(activity).receiveResult(r.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    static File write(String name, byte[] bytes) throws Exception {
        // Files go into the app's cache directory, and a file with the same name is overwritten.
        File f = new File(app().getCacheDir(), name);
        Files.write(f.toPath(), bytes);
        return f;
    }

    static File png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 4 by 4 bitmap compressed at quality 100 gives a small, valid PNG. Each call rewrites
        // cover.png.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return write("cover.png", out.toByteArray());
    }

    /** Taps a button until the check before it passes (an upload in flight); returns the toast. */
    static String tapUntilPast(Activity a, int button, String check) {
        String[] t = new String[1];
        waitFor("past " + check, () -> {
            // Toasts are reset each round so lastToast reflects only this tap. Any toast other
            // than check ends the wait and is returned.
            ShadowToast.reset();
            tick();
            click(a.findViewById(button));
            t[0] = lastToast();
            return !check.equals(t[0]);
        });
        return t[0];
    }

    @Test
    public void publishChecksInOrderUploadsAndPosts() throws Exception {
        // Storage permission is granted up front so picking files doesn't stop at a permission
        // request.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomePageActivity home = home("13800000002", "654321");
        click(fragmentView(home, HomeFragment.class).findViewById(R.id.tv_fbdt));
        AtyFabuDongtai fabu = open(AtyFabuDongtai.class, nextScreen(home));
        // Publish checks title, description, location, image and video in that order, and each tap
        // shows the toast for the first one missing. The test fills them one at a time to walk
        // through that order.
        click(fabu.findViewById(R.id.tv_fabu));
        assertEquals("请输入标题", lastToast());
        type(fabu, R.id.et_title, "周末烤面包");
        tick();
        click(fabu.findViewById(R.id.tv_fabu));
        assertEquals("请输入描述内容", lastToast());
        type(fabu, R.id.et_describe, "新手也能做");
        tick();
        click(fabu.findViewById(R.id.tv_fabu));
        assertEquals("请选择位置", lastToast());
        tick();
        click(fabu.findViewById(R.id.tv_address));
        Intent poi = nextScreen(fabu);
        assertEquals(PoiKeywordSearchActivity.class.getName(), poi.getComponent().getClassName());
        // The location screen's answer comes back with result code 1111 and a PoiAddressBean under
        // "address". Its address is the one found in the stored video at the end.
        shadowOf(fabu).receiveResult(poi, 1111, new Intent().putExtra("address",
                new PoiAddressBean("天安门", "北京市东城区东长安街", "北京", "东城区", "39.9087", "116.3975")));
        tick();
        click(fabu.findViewById(R.id.tv_fabu));
        assertEquals("请选择图片", lastToast());

        // The first cell of the image grid opens the picker.
        click(row(fabu.findViewById(R.id.iv_add_img), 0));
        pick(fabu, png());
        // The image uploads in the background, so publish is tapped until the image toast stops
        // showing. The next check asks for a video.
        assertEquals("请添加视频", tapUntilPast(fabu, R.id.tv_fabu, "请选择图片"));
        // a video over the limit is refused before any upload
        File big = new File(app().getCacheDir(), "big.mp4");
        // setLength makes the file one byte larger than FileSizeUtil.MAX_UPLOAD_SIZE without
        // writing any data.
        try (RandomAccessFile raf = new RandomAccessFile(big, "rw")) {
            raf.setLength(FileSizeUtil.MAX_UPLOAD_SIZE + 1);
        }
        RecyclerView videoGrid = fabu.findViewById(R.id.rv_video);
        click(row(videoGrid, 0));
        pick(fabu, big);
        assertEquals("视频文件超过限制", lastToast());
        // the upload's Base64 (with Base64.DEFAULT's line breaks) is decoded back to the same bytes
        byte[] clip = new byte[3000];
        // Seed 7 gives the same 3000 bytes on every run. They encode to 4000 Base64 characters,
        // far past the 76-character lines that Base64.DEFAULT breaks at.
        new Random(7).nextBytes(clip);
        tick();
        // The first video cell's tv_grid_del is tapped before a video is picked again.
        click(row(videoGrid, 0).findViewById(R.id.tv_grid_del));
        tick();
        click(row(videoGrid, 0));
        pick(fabu, write("clip.mp4", clip));
        waitFor("the video upload", () -> "上传视频成功".equals(lastToast()));

        tick();
        click(fabu.findViewById(R.id.tv_daihuo_goods));
        Intent goodsPick = nextScreen(fabu);
        AtyDaihuo daihuo = open(AtyDaihuo.class, goodsPick);
        RecyclerView goods = daihuo.findViewById(R.id.rv_list);
        waitFor("my goods", () -> count(goods) > 0);
        // Choosing a goods row sets result code 1112 with an intent. The test hands that result to
        // the publish screen itself, because the two activities were built separately.
        touch(row(goods, 0), 2, 2); // the row's padding, outside rl_item
        assertEquals(1112, shadowOf(daihuo).getResultCode());
        shadowOf(fabu).receiveResult(goodsPick, 1112, shadowOf(daihuo).getResultIntent());
        assertEquals("收纳盒三件套", textOf(fabu, R.id.tv_daihuo_goods));

        tick();
        click(fabu.findViewById(R.id.tv_fabu));
        waitFor("the post", () -> "发布成功".equals(lastToast()));
        // After the post, the screen started next carries "index" 0; -1 is only the default if the
        // extra is missing.
        assertEquals(0, nextScreen(fabu).getIntExtra("index", -1));
        JsonObject v = server.store().where("videos", x -> "周末烤面包".equals(x.get("v_name").getAsString())).get(0);
        assertEquals("1", v.get("goods_id").getAsString());
        assertEquals("11", v.get("category").getAsString());
        assertEquals("北京市东城区东长安街", v.getAsJsonObject("v_location").get("address").getAsString());
        // The stored route ends in the uploaded file's name, and the bytes saved under that name
        // must equal clip.
        String route = v.get("v_videoroute").getAsString();
        assertArrayEquals(clip, server.store().file(route.substring(route.lastIndexOf('/') + 1)));
    }

    @Test
    public void previewEditAndDeleteMyVideo() {
        // Two videos of user 2 are added: one with goods_id "1", and one with an empty goods_id.
        JsonObject mine = server.store().insert("videos", "v_id", new Gson().fromJson("{\"user_id\":\"2\",\"v_name\":\"我的小视频\","
                + "\"v_introduce\":\"试拍\",\"v_cover_img\":\"/files/red.png\",\"v_videoroute\":\"/files/v1.mp4\","
                + "\"v_time\":\"2026-12-06 08:00:00\",\"top_category\":\"1\",\"category\":\"11\",\"goods_id\":\"1\","
                + "\"view_count\":\"0\",\"is_delete\":\"0\",\"v_location\":{\"lat\":\"39.9\",\"lng\":\"116.4\",\"address\":\"北京\"}}",
                JsonObject.class));
        JsonObject plain = server.store().insert("videos", "v_id", new Gson().fromJson("{\"user_id\":\"2\",\"v_name\":\"没带货的视频\","
                + "\"v_introduce\":\"试拍\",\"v_cover_img\":\"/files/red.png\",\"v_videoroute\":\"/files/v1.mp4\","
                + "\"v_time\":\"2026-12-06 09:00:00\",\"top_category\":\"1\",\"category\":\"11\",\"goods_id\":\"\","
                + "\"view_count\":\"0\",\"is_delete\":\"0\",\"v_location\":{\"lat\":\"30.2\",\"lng\":\"120.2\",\"address\":\"杭州\"}}",
                JsonObject.class));
        // The preview plays a video, so the shadow player is given a duration as in watch.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        HomePageActivity home = home("13800000002", "654321");
        View v = creatorPanel(home);
        RecyclerView rv = v.findViewById(R.id.rl_qy_sp_list);
        waitFor("my videos", () -> count(rv) == videos(null));
        // Each video's row is found by its name, because the test doesn't fix the row order.
        int at = 0;
        while (!"我的小视频".equals(rowText(rv, at, R.id.tv_name))) {
            at++;
        }
        int atPlain = 0;
        while (!"没带货的视频".equals(rowText(rv, atPlain, R.id.tv_name))) {
            atPlain++;
        }
        // The same row view is used both for the preview tap and for the edit tap below.
        View item = row(rv, at);
        click(item.findViewById(R.id.iv_shop));
        AtyMyVideoPlay preview = open(AtyMyVideoPlay.class, nextScreen(home));
        waitFor("the preview", () -> "我的小视频".equals(textOf(preview, R.id.tv_content)));

        tick();
        click(item.findViewById(R.id.tv_update));
        AtyEditDongTai edit = open(AtyEditDongTai.class, nextScreen(home));
        waitFor("the goods", () -> "收纳盒三件套".equals(textOf(edit, R.id.tv_daihuo_goods)));
        type(edit, R.id.et_title, "我的小视频（新）");
        click(edit.findViewById(R.id.tv_fabu));
        // Saving an edit asks for confirmation, and the dialog's positive button accepts.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor("the edit", () -> "修改成功".equals(lastToast()));
        // mine is the store's live record, so the new title shows in it directly.
        assertEquals("我的小视频（新）", mine.get("v_name").getAsString());
        // a video without goods opens for editing: its details fill the screen without an error
        tick();
        // Toasts are cleared so that any toast raised while the plain video opens is caught below.
        ShadowToast.reset();
        click(row(rv, atPlain).findViewById(R.id.tv_update));
        AtyEditDongTai editPlain = open(AtyEditDongTai.class, nextScreen(home));
        // Waits until either a toast appears or the goods field no longer reads 带货商品. The
        // assertion then requires that no toast came.
        waitFor("the details", () -> lastToast() != null || !"带货商品".equals(textOf(editPlain, R.id.tv_daihuo_goods)));
        assertNull(lastToast());
        assertEquals("杭州", textOf(editPlain, R.id.tv_address));

        // two deletes in a row, the lower row first: each confirm deletes the video its own tap chose
        JsonObject[] order = at > atPlain ? new JsonObject[]{mine, plain} : new JsonObject[]{plain, mine};
        for (JsonObject video : order) {
            tick();
            click(row(rv, video == mine ? at : atPlain).findViewById(R.id.tv_del));
            // In the confirm dialog, tv_tip_left carries out the delete.
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip_left));
            waitFor("the delete", () -> "1".equals(video.get("is_delete").getAsString()));
            // The delete only marks is_delete "1", so the list shrinks to the new count of live
            // videos.
            waitFor("the list", () -> count(rv) == videos(null));
            assertEquals("删除成功", lastToast());
        }
    }

    @Test
    public void goodsAreAddedShownAndDeleted() throws Exception {
        HomePageActivity home = home("13800000002", "654321");
        click(mine(home).findViewById(R.id.ll_daihuo));
        Intent started = nextScreen(home);
        assertEquals(AtyDaihuo.class.getName(), started.getComponent().getClassName());
        // The controller is kept so the list screen can be paused and resumed around adding goods.
        ActivityController<AtyDaihuo> screen = Robolectric.buildActivity(AtyDaihuo.class, started).setup();
        AtyDaihuo list = screen.get();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        waitFor("my goods", () -> count(rv) == 1);
        // Paused while the add screen is open. After resume, the list must show two rows.
        screen.pause();
        click(list.findViewById(R.id.tv_commit));
        AtyAddProduct add = open(AtyAddProduct.class, nextScreen(list));
        type(add, R.id.et_title, "烘焙模具");
        // The price is typed as "25.50" and is stored as that same string.
        type(add, R.id.et_price, "25.50");
        type(add, R.id.et_stock, "8");
        click(add.findViewById(R.id.iv_cover));
        pick(add, png());
        // The cover image uploads in the background, so submit is tapped until the image check
        // passes.
        tapUntilPast(add, R.id.tv_commit, "请上传商品图片");
        waitFor("the new goods", () -> add.isFinishing());
        assertEquals("发布成功", lastToast());
        JsonObject g = server.store().where("goods", x -> "烘焙模具".equals(x.get("title").getAsString())).get(0);
        assertEquals("25.50", g.get("sales_price").getAsString());

        screen.resume();
        waitFor("the list", () -> count(rv) == 2);
        // The new goods appears in the first row.
        assertEquals("烘焙模具", rowText(rv, 0, R.id.tv_name));
        click(row(rv, 0).findViewById(R.id.rl_item));
        AtyEditProduct show = open(AtyEditProduct.class, nextScreen(list));
        waitFor("the goods", () -> "烘焙模具".equals(textOf(show, R.id.tv_name)));
        assertEquals("库存：8", textOf(show, R.id.tv_stock));

        tick();
        // The row button reads 删除 ("delete"); tv_tip_left in the dialog confirms it.
        assertEquals("删除", rowText(rv, 0, R.id.btnlahei));
        click(row(rv, 0).findViewById(R.id.btnlahei));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip_left));
        waitFor("the delete", () -> count(rv) == 1);
        assertEquals("删除成功", lastToast());
        // The goods stays in the store with is_delete "1", and the list drops it.
        assertEquals("1", g.get("is_delete").getAsString());
    }

    @Test
    public void fansAndFollowedAuthors() {
        // User 1 follows author 2; the record is removed at the end of the test.
        JsonObject follow = server.store().insert("follows", "id", new Gson().fromJson(
                "{\"user_id\":\"1\",\"author_id\":\"2\",\"create_time\":\"2026-12-07 10:00:00\"}", JsonObject.class));
        // The names shown are read from the store's user records, so the check follows the seed
        // data.
        String author = server.store().user("2").get("nike").getAsString();
        String fan = server.store().user("1").get("nike").getAsString();
        HomePageActivity home = home("13800000001", "123456");
        click(mine(home).findViewById(R.id.ll_guanzu));
        AtyMyGuanzhu following = open(AtyMyGuanzhu.class, nextScreen(home));
        RecyclerView rv = following.findViewById(R.id.rv_list);
        waitFor("the authors", () -> count(rv) == 1);
        assertEquals(author, rowText(rv, 0, R.id.tv_name));

        // Logs in again as the author, and a new home page replaces the first.
        home = home("13800000002", "654321");
        click(mine(home).findViewById(R.id.ll_fensi));
        AtyFenSi fans = open(AtyFenSi.class, nextScreen(home));
        RecyclerView fl = fans.findViewById(R.id.rv_list);
        waitFor("the fans", () -> count(fl) == 1);
        assertEquals(fan, rowText(fl, 0, R.id.tv_name));
        server.store().remove("follows", follow);
    }

    @Test
    public void favouriteVideoIsListedAndRemoved() {
        HomePageActivity home = home("13800000001", "123456");
        // The collect is added after the home page has loaded and before the favourites open.
        server.store().insert("collects", "id", new Gson().fromJson(
                "{\"user_id\":\"1\",\"video_id\":\"1\",\"create_time\":\"2026-12-07 10:00:00\"}", JsonObject.class));
        click(mine(home).findViewById(R.id.ll_shoucang));
        AtyShouCang fav = open(AtyShouCang.class, nextScreen(home));
        // The rl_shipin tab switches the favourites to their video list.
        click(fav.findViewById(R.id.rl_shipin));
        RecyclerView rv = fav.findViewById(R.id.rv_video_list);
        waitFor("the favourite videos", () -> count(rv) == 1);
        assertEquals("十分钟学会红烧肉", rowText(rv, 0, R.id.tv_name));
        click(row(rv, 0).findViewById(R.id.ll_item));
        assertEquals("1", nextScreen(fav).getStringExtra("id"));
        tick();
        // The row button reads 取消收藏 ("remove from favourites"). Tapping it empties the list and
        // leaves user 1 with no collects in the store.
        assertEquals("取消收藏", rowText(rv, 0, R.id.btnlahei));
        click(row(rv, 0).findViewById(R.id.btnlahei));
        waitFor("the removal", () -> count(rv) == 0);
        assertEquals(0, server.store().where("collects", x -> "1".equals(x.get("user_id").getAsString())).size());
    }
}
