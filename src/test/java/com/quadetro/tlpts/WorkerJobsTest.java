/*
 * Drives the app's worker-side screens under Robolectric against the test server's store, then
 * checks both what the screens show and what the store recorded. Helpers seed data (paidOrder,
 * takenOrder) and open the home activity as a logged-in user (home, workerPanel). Others follow
 * started intents into new activities (waitStarted, open) and read back toasts, dialogs and list
 * rows. Each test walks its own chain of screens in order, feeding activity results by hand where
 * a picker would answer. The static homeController holds the last built home activity, so a later
 * intent can be delivered to that same instance.
 */
package com.quadetro.tlpts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quadetro.tlpts.activitys.HomePageActivity;
import com.quadetro.tlpts.diolog.DialogQiangDan;
import com.quadetro.tlpts.diolog.DialogTip;
import com.quadetro.tlpts.ditu.PoiAddressBean;
import com.quadetro.tlpts.home.AtyApplyService;
import com.quadetro.tlpts.home.AtyApplyServiceBrands;
import com.quadetro.tlpts.home.AtyApplyServiceProvider;
import com.quadetro.tlpts.home.AtyBusinessCard;
import com.quadetro.tlpts.home.AtyBusinessCard1;
import com.quadetro.tlpts.home.AtyChooseServiceCity;
import com.quadetro.tlpts.home.AtyEditApplyService;
import com.quadetro.tlpts.home.AtyOtherBusinessCard;
import com.quadetro.tlpts.home.AtyTakeOverTheTask;
import com.quadetro.tlpts.jiedan.JieDanFragment;
import com.quadetro.tlpts.mine.AtyC2MSkill;
import com.quadetro.tlpts.mine.AtyChuangYeYongjin;
import com.quadetro.tlpts.mine.AtyOrderDetails;
import com.quadetro.tlpts.mine.AtyQuanMaYanZheng;
import com.quadetro.tlpts.mine.AtySkill;
import com.quadetro.tlpts.mine.MineFragment;
import com.quadetro.tlpts.model.OrderCreateEntity;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import rx.subscriptions.CompositeSubscription;

/** Applying for a role, the worker panel, grabbing, taken orders, answering, cards, commission, skills, coupon codes. */
public class WorkerJobsTest extends AppTestBase {
    /**
     * Phone logins used throughout: the customer places the orders, and the worker, with its own
     * password, takes them and owns both roles' cards.
     */
    private static final String CUSTOMER = "13800000001";
    private static final String WORKER = "13800000002";

    /** A paid order of user 1 for the item (as its own app would make it); returns the sub-order. */
    private static JsonObject paidOrder(String cateId) {
        // Keys use the bracketed indexed form, so the map describes a one-service order as a form
        // body would. The token comes from logging the customer in through the store directly, not
        // through the UI.
        HashMap<String, Object> p = new HashMap<>();
        p.put("user_token", server.store().login(server.store().userByPhone(CUSTOMER)));
        p.put("services[0][cate_id]", cateId);
        p.put("services[0][content]", "厨房油烟重");
        p.put("services[0][address][lat]", "39.9");
        p.put("services[0][address][lng]", "116.4");
        p.put("services[0][address][address]", "北京市东城区1号");
        // A one-element array lets the callback hand the big-order id out of the anonymous class.
        // It stays null until onSuccess runs, which the wait below polls for.
        String[] big = new String[1];
        HttpLoader.getInstance().nowCreateOrder(p, new CompositeSubscription(), new SubscriberCallBack<OrderCreateEntity>() {
            @Override
            protected void onSuccess(OrderCreateEntity created) {
                big[0] = created.getBig_order_id();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                // A failed create ends the calling test at once with the server's message, rather
                // than letting the wait time out.
                throw new AssertionError(entity.getMsg());
            }
        });
        waitFor("the order", () -> big[0] != null);
        // Payment is marked straight in the store for every sub-order of the big order. Only the
        // first sub-order is returned, which for this one-service request is the service created
        // above.
        List<JsonObject> subs = server.store().subOrdersOf(big[0]);
        server.store().markPaid(subs, "3");
        return subs.get(0);
    }

    /**
     * Set by home() so takenOrderTabsFilterByStatusAndComplaint can deliver a new intent to the
     * activity instance already built.
     */
    private static org.robolectric.android.controller.ActivityController<HomePageActivity> homeController;

    /**
     * Logs in, builds and starts HomePageActivity, and waits until the user info has loaded. For
     * tab 1 to 3 it then clicks that bottom tab, while tab 0 is left as the activity first shows
     * it. For example, tab 3 clicks rl_bottom_four, which the tests use to reach MineFragment.
     */
    private static HomePageActivity home(String phone, String pwd, int tab) {
        loginAs(phone, pwd);
        // Clearing the cached user info first makes the wait below see this login's info, not a
        // value left over from an earlier test.
        ClassApplication.userInfoBean = null;
        homeController = Robolectric.buildActivity(HomePageActivity.class, new Intent(app(), HomePageActivity.class)).setup();
        HomePageActivity home = homeController.get();
        waitFor("the user info", () -> ClassApplication.userInfoBean != null);
        int[] tabs = {R.id.rl_bottom_one, R.id.rl_bottom_two, R.id.rl_bottom_three, R.id.rl_bottom_four};
        if (tab > 0) {
            click(home.findViewById(tabs[tab]));
        }
        return home;
    }

    /** A view of the shown tab's fragment (the drawer holds views of the same ids). */
    private static <V extends View> V inTab(HomePageActivity home, Class<? extends Fragment> tab, int id) {
        // Returns from the first fragment of the class that is found; a matching fragment with no
        // view would throw here.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    /**
     * Polls nextStarted until an intent naming the target class turns up, and returns it. Intents
     * for other classes returned in the meantime are passed over, so a screen that starts
     * something else first still matches.
     */
    private static Intent waitStarted(Activity from, Class<?> target) {
        Intent[] next = new Intent[1];
        waitFor(target.getSimpleName(), () -> {
            Intent i = nextStarted(from);
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(target.getName())) {
                next[0] = i;
            }
            return next[0] != null;
        });
        return next[0];
    }

    /**
     * Builds the activity from the given intent and runs it through setup, in place of the
     * framework starting it.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Returns the first toast text that differs from the one shown before the click. An expected
     * message equal to the previous toast would therefore never be seen, and tests that repeat a
     * message read lastToast directly instead.
     */
    private static String toastAfter(View v) {
        String before = lastToast();
        click(v);
        waitFor("a toast", () -> lastToast() != null && !lastToast().equals(before));
        return lastToast();
    }

    /** The last shown dialog of the type, null if none is showing. */
    private static <T extends Dialog> T showing(Class<T> type) {
        // Walks every shown dialog and keeps overwriting found, so the result is the most recently
        // shown one still on screen.
        T found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                found = type.cast(d);
            }
        }
        return found;
    }

    /** The text of the view with the id outside any list (list rows reuse ids such as tv_name). */
    private static String cardText(Activity a, int id) {
        // Searches breadth-first from the decor view and returns the first TextView with the id.
        // RecyclerView subtrees are never entered, so a row's view with the same id cannot match.
        // Returns null when nothing outside the lists has the id.
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>();
        todo.add(a.getWindow().getDecorView());
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (v.getId() == id && v instanceof TextView) {
                return ((TextView) v).getText().toString();
            }
            if (v instanceof ViewGroup && !(v instanceof RecyclerView)) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    todo.add(((ViewGroup) v).getChildAt(i));
                }
            }
        }
        return null;
    }

    /** The gallery's answer: a small picture file. */
    private static Intent photo() throws java.io.IOException {
        // A 4 by 4 ARGB bitmap is compressed to PNG in the cache directory. The returned intent
        // carries only the file Uri as its data, which is what the photo result handlers receive.
        java.io.File png = new java.io.File(app().getCacheDir(), "photo.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Intent().setData(android.net.Uri.fromFile(png));
    }

    /**
     * Counts adapter items, not laid-out children, so rows beyond the screen count too. A list
     * whose adapter is not yet set reads as 0, which keeps the waits polling.
     */
    private static int rows(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /**
     * Runs the main looper a second ahead before the click, so posted and delayed work from the
     * previous step has run first.
     */
    private static void tap(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(a.findViewById(id));
    }

    /**
     * Walks the role application form from the home panel. It checks the validation messages in
     * their fixed order and feeds the address, city and service pickers by hand. It then checks
     * the stored application and the follow-up for the creator role.
     */
    @Test
    public void applyChecksFieldsInOrderThenRecordsTheApplication() throws Exception {
        HomePageActivity home = home(CUSTOMER, "123456", 0);
        click(home.findViewById(R.id.ll_cy));
        Intent form = waitStarted(home, AtyApplyService.class);
        assertEquals("1", form.getStringExtra("type"));
        AtyApplyService apply = open(AtyApplyService.class, form);
        // an ID photo from the album, uploaded at once
        shadowOf(app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = apply.findViewById(R.id.recycler);
        // Measuring and laying out the list creates its child views; without this, getChildAt(0)
        // would be null. The first child is the cell that adds a photo.
        photos.measure(0, 0);
        photos.layout(0, 0, 1000, 1000);
        click(photos.getChildAt(0));
        // The gallery's reply is delivered for the intent that the click started. The upload
        // counts as finished once the activity's imgs field is no longer empty.
        shadowOf(apply).receiveResult(nextStarted(apply), Activity.RESULT_OK, photo());
        waitFor("the upload", () -> !org.robolectric.util.ReflectionHelpers.<String>getField(apply, "imgs").isEmpty());

        // Each step either types into the view named by its first entry or, when that entry is
        // empty, submits and expects the toast. The checks run name, ID number, phone, then
        // address. The 17-digit ID and the 10-digit phone are rejected as malformed, while the
        // 18-digit and 11-digit ones pass.
        String[][] steps = {{"", "请输入姓名"}, {"et_name", "张三"}, {"", "请输入身份证号"}, {"et_card_num", "11010119900101123"},
                {"", "请输入正确的身份证号码"}, {"et_card_num", "110101199001011234"}, {"", "请输入手机号"},
                {"et_phone", "1390000000"}, {"", "请输入正确的手机号码"}, {"et_phone", "13900000009"}, {"", "请选择地址"}};
        for (String[] s : steps) {
            if (s[0].isEmpty()) {
                assertEquals(s[1], toastAfter(apply.findViewById(R.id.tv_commit)));
                // Advances the main looper a second, so the next step starts after the work of the
                // previous submit has run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            } else {
                type(apply, apply.getResources().getIdentifier(s[0], "id", apply.getPackageName()), s[1]);
            }
        }
        tap(apply, R.id.tv_address);
        Intent poi = nextStarted(apply);
        assertEquals(com.quadetro.tlpts.ditu.PoiKeywordSearchActivity.class.getName(), poi.getComponent().getClassName());
        // Request code 1111 is the one the form expects back from the place search. The bean
        // carries name, street, city, district and coordinates.
        shadowOf(apply).receiveResult(poi, 1111,
                new Intent().putExtra("address", new PoiAddressBean("天安门", "东长安街1号", "北京市", "东城区", "39.9", "116.4")));
        // With an address set, the next missing item is the service city.
        assertEquals("请选择开通服务城市", toastAfter(apply.findViewById(R.id.tv_commit)));
        // the services need a city first
        tap(apply, R.id.tv_choose_service);
        // This is the same text as the toast just shown, so toastAfter would wait for a change
        // that never comes; the last toast is read directly instead.
        assertEquals("请选择开通服务城市", lastToast());

        tap(apply, R.id.tv_service_address);
        Intent pick = nextStarted(apply);
        AtyChooseServiceCity cities = open(AtyChooseServiceCity.class, pick);
        RecyclerView list = cities.findViewById(R.id.rv_list);
        // Waits until the list holds one row for every row of the store's cities table before
        // laying the rows out.
        waitFor("the open cities", () -> rows(list) == server.store().table("cities").size());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        click(list.getChildAt(0).findViewById(R.id.ll_item_layout));
        // Picking a row finishes the picker with result code 1113, and that result is passed back
        // to the form unchanged.
        assertEquals(1113, shadowOf(cities).getResultCode());
        shadowOf(apply).receiveResult(pick, 1113, shadowOf(cities).getResultIntent());
        assertEquals("东城区", textOf(apply, R.id.tv_service_address));

        tap(apply, R.id.tv_choose_service);
        Intent services = nextStarted(apply);
        assertEquals(AtyApplyServiceProvider.class.getName(), services.getComponent().getClassName());
        AtyApplyServiceProvider provider = open(AtyApplyServiceProvider.class, services);
        // The provider screen refuses to continue while nothing is chosen. Its result is then
        // supplied directly, with request code 1005 and a service id and name.
        assertEquals("请选择您要申请的类型", toastAfter(provider.findViewById(R.id.tv_next)));
        shadowOf(apply).receiveResult(services, 1005, new Intent().putExtra("service_ids", "101").putExtra("service_name", "日常保洁2小时"));

        assertEquals("请同意入驻协议", toastAfter(apply.findViewById(R.id.tv_commit)));
        ((CheckBox) apply.findViewById(R.id.cb_agree)).setChecked(true);
        tap(apply, R.id.tv_commit);
        waitFor("the application dialog", () -> showing(DialogTip.class) != null);
        // The application must already be in the store while the dialog is showing. The role row
        // is found by this user and apply_role 1, and its check_status of 0 is the state the panel
        // later reports as waiting.
        String uid = Store_s(server.store().userByPhone(CUSTOMER), "user_id");
        JsonObject role = server.store().where("roles", r -> uid.equals(Store_s(r, "user_id")) && "1".equals(Store_s(r, "apply_role"))).get(0);
        assertEquals("张三", Store_s(role, "username"));
        assertEquals("110101199001011234", Store_s(role, "id_card"));
        assertEquals("101", Store_s(role, "service_ids"));
        assertEquals("1", Store_s(role, "service_city_ids"));
        assertEquals("0", Store_s(role, "check_status"));
        assertEquals(1, role.getAsJsonArray("images").size());
        Dialog tip = showing(DialogTip.class);
        click(tip.findViewById(R.id.tv_tip_left));
        // The dialog's left button goes back to the home activity.
        assertEquals(HomePageActivity.class.getName(), nextStarted(apply).getComponent().getClassName());

        // the role info now reports the waiting application
        tap(home, R.id.ll_cy);
        waitFor("the waiting notice", () -> "资料审核中, 请耐心等待".equals(lastToast()));
        // the creator role opens the same form, whose services come from the brand picker
        tap(home, R.id.ll_area);
        Intent form2 = waitStarted(home, AtyApplyService.class);
        assertEquals("2", form2.getStringExtra("type"));
        AtyApplyService apply2 = open(AtyApplyService.class, form2);
        shadowOf(apply2).receiveResult(pick, 1113, shadowOf(cities).getResultIntent());
        tap(apply2, R.id.tv_choose_service);
        assertEquals(AtyApplyServiceBrands.class.getName(), nextStarted(apply2).getComponent().getClassName());
    }

    /**
     * Short local name for the backend store's reader of a JSON field as a string.
     */
    private static String Store_s(JsonObject o, String k) {
        return backend.Store.s(o, k);
    }

    /** Logs in as the worker and opens the home worker panel. */
    private static HomePageActivity workerPanel() {
        // Uses tab 0 and opens the worker panel through ll_cy. The panel counts as loaded once the
        // worker's name is shown.
        HomePageActivity home = home(WORKER, "654321", 0);
        click(home.findViewById(R.id.ll_cy));
        waitFor("the worker card", () -> "李师傅".equals(textOf(home, R.id.tv_chuangye_name)));
        return home;
    }

    /**
     * Grabs a freshly paid order from the panel's pool and checks the store's taker fields and the
     * follow-up screens. It then grabs the same order a second time.
     */
    @Test
    public void workerPanelShowsCardAndPoolAndGrabOpensTheTask() {
        JsonObject order = paidOrder("101");
        HomePageActivity home = workerPanel();
        assertEquals("100002", textOf(home, R.id.tv_chuanye_id));
        RecyclerView pool = home.findViewById(R.id.rl_jiedan);
        waitFor("the grab pool", () -> rows(pool) > 0);
        pool.measure(0, 0);
        // The tall layout makes the first pool row exist as a child view.
        pool.layout(0, 0, 1000, 4000);
        View grab = pool.getChildAt(0).findViewById(R.id.tv_jiedan);
        click(grab);
        waitFor("the grab dialog", () -> showing(DialogQiangDan.class) != null);
        Dialog d = showing(DialogQiangDan.class);
        assertEquals("抢单成功", ((TextView) d.findViewById(R.id.tv_qiangdan_status)).getText().toString());
        // A successful grab sets status 10 and records the worker as taker. Both are checked in
        // the store before the dialog is closed.
        assertEquals("10", Store_s(server.store().subOrder(Store_s(order, "id")), "status"));
        assertEquals(Store_s(server.store().userByPhone(WORKER), "user_id"), Store_s(server.store().subOrder(Store_s(order, "id")), "take_user_id"));
        click(d.findViewById(R.id.tv_qiangdan_sure));
        Intent task = nextStarted(home);
        assertEquals(AtyTakeOverTheTask.class.getName(), task.getComponent().getClassName());
        // Confirming opens the task screen with the sub-order id in the order extra.
        assertEquals(Store_s(order, "id"), task.getStringExtra("order"));

        // the panel's other taps: a row opens its details, 收益 the commission, 接单 the taken orders
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(pool.getChildAt(0));
        Intent row = nextStarted(home);
        assertEquals(com.quadetro.tlpts.mine.AtyQiangDanDetails.class.getName(), row.getComponent().getClassName());
        assertEquals(Store_s(order, "id"), row.getStringExtra("id"));
        tap(home, R.id.ll_shoucang);
        Intent earn = nextStarted(home);
        assertEquals(AtyChuangYeYongjin.class.getName(), earn.getComponent().getClassName());
        assertEquals(1, earn.getIntExtra("type", 0));
        tap(home, R.id.ll_cy_jiedan);
        assertEquals(2, nextStarted(home).getIntExtra("index", 0));
        // The taken-orders entry opens index 2 and leaves index_yy at 0.
        assertEquals(0, ClassApplication.index_yy);

        // the same order again: it is taken, so the dialog tells of failure
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // grab still refers to the first row's button. The store now has a taker for that order,
        // so the dialog shows failure.
        click(grab);
        waitFor("the failure", () -> showing(DialogQiangDan.class) != null && "抢单失败".equals(
                ((TextView) showing(DialogQiangDan.class).findViewById(R.id.tv_qiangdan_status)).getText().toString()));

    }

    /** A paid grab-mode order taken by the worker the given minutes ago (status 10 unless changed). */
    private static JsonObject takenOrder(long secondsAgo, String status, String complain) {
        // Starts from a new paid order and sets the taker fields on the store's sub-order.
        // take_time is in Unix seconds, so 60 means taken a minute ago and 3590 leaves ten seconds
        // of the hour.
        JsonObject o = server.store().subOrder(Store_s(paidOrder("101"), "id"));
        o.addProperty("take_user_id", Store_s(server.store().userByPhone(WORKER), "user_id"));
        o.addProperty("take_time", String.valueOf(System.currentTimeMillis() / 1000 - secondsAgo));
        o.addProperty("status", status);
        o.addProperty("is_complain", complain);
        return o;
    }

    /** The order numbers the list's rows show. */
    private static java.util.Set<String> orderNos(RecyclerView rv) {
        // The 20000-pixel layout turns every row into a child, so its number can be read. Rows
        // without tv_order_num are skipped, and the label prefix is removed to leave the bare
        // number.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 20000);
        java.util.Set<String> nos = new java.util.HashSet<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView no = rv.getChildAt(i).findViewById(R.id.tv_order_num);
            if (no != null) {
                nos.add(no.getText().toString().replace("单号：", ""));
            }
        }
        return nos;
    }

    @Test
    public void takenOrderTabsFilterByStatusAndComplaint() {
        // Four orders, in this order in the array: taken, answered, answered with a complaint, and
        // finished.
        JsonObject[] orders = {takenOrder(60, "10", "0"), takenOrder(60, "15", "0"), takenOrder(60, "15", "1"), takenOrder(60, "20", "0")};
        // the panel's 异议 opens the taken-orders tab on its 有异议 page (HomePageActivity takes the
        // intent in onNewIntent, as a singleTask activity)
        HomePageActivity home = workerPanel();
        tap(home, R.id.ll_yy);
        // The panel's complaint entry starts HomePageActivity again with index 2. The test then
        // feeds that intent to the existing instance.
        Intent jieDan = waitStarted(home, HomePageActivity.class);
        assertEquals(2, jieDan.getIntExtra("index", 0));
        homeController.newIntent(jieDan);
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = inTab(home, JieDanFragment.class, R.id.vp_content);
        // The pager opens on page 3, the complaint page.
        assertEquals(3, pager.getCurrentItem());
        assertEquals(0, ClassApplication.index_yy);
        String[] titles = {"全部", "进行中", "待确认", "有异议", "已完成"};
        // the orders each tab must show (index into orders), all tabs show them all
        int[][] shown = {{0, 1, 2, 3}, {0}, {1}, {2}, {3}};
        for (int tab = 0; tab < titles.length; tab++) {
            assertEquals(titles[tab], pager.getAdapter().getPageTitle(tab));
            pager.setCurrentItem(tab, false);
            shadowOf(Looper.getMainLooper()).idle();
            // instantiateItem returns the page fragment the adapter already holds for that
            // position, which gives access to its list.
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, tab);
            RecyclerView rv = page.getView().findViewById(R.id.rv_list);
            int t = tab;
            // Waits for the first expected order to appear, because each page loads its own list.
            waitFor(titles[tab], () -> orderNos(rv).contains(Store_s(orders[shown[t][0]], "order_no")));
            java.util.Set<String> nos = orderNos(rv);
            for (int i = 0; i < orders.length; i++) {
                // want becomes true only when i is among the orders listed for this tab.
                boolean want = false;
                for (int k : shown[tab]) {
                    want |= k == i;
                }
                assertEquals(titles[tab] + " / order " + i, want, nos.contains(Store_s(orders[i], "order_no")));
            }
        }
    }

    @Test
    public void answerNeedsDescriptionAndFinishesTheOrder() throws Exception {
        loginAs(WORKER, "654321");
        // The order was taken 20 minutes ago. Answering is rejected without a description, and
        // then a photo and text finish the order.
        JsonObject order = takenOrder(20 * 60, "10", "0");
        AtyTakeOverTheTask task = open(AtyTakeOverTheTask.class, new Intent().putExtra("order", Store_s(order, "id")));
        waitFor("the order", () -> "厨房油烟重".equals(textOf(task, R.id.tv_question)));
        assertEquals("小图", textOf(task, R.id.tv_name));
        // 3600 − 1200 = 2400 seconds, which is 40 minutes left. With a few seconds gone, the
        // display reads 39 minutes and some seconds out of the 60.
        assertTrue(textOf(task, R.id.tv_time), textOf(task, R.id.tv_time).matches("-39分\\d+秒/60分钟"));
        assertEquals("请输入答案描述！", toastAfter(task.findViewById(R.id.tv_answer)));
        // a photo from the album, uploaded at once
        shadowOf(app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = task.findViewById(R.id.recycler);
        photos.measure(0, 0);
        photos.layout(0, 0, 1000, 1000);
        click(photos.getChildAt(0));
        // Clicking the add cell opens a popup menu held in the activity's pop field. Its album
        // item starts a get-content pick.
        android.widget.PopupWindow menu = org.robolectric.util.ReflectionHelpers.getField(task, "pop");
        click(menu.getContentView().findViewById(R.id.tv_album));
        Intent pick = nextStarted(task);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(task).receiveResult(pick, Activity.RESULT_OK, photo());
        waitFor("the upload", () -> !org.robolectric.util.ReflectionHelpers.<String>getField(task, "imgs").isEmpty());
        type(task, R.id.et_introduce, "已清洗完毕");
        tap(task, R.id.tv_answer);
        Intent details = waitStarted(task, AtyOrderDetails.class);
        assertEquals(Store_s(order, "id"), details.getStringExtra("id"));
        // Submitting opens the order details for the same id and closes the task screen.
        assertTrue(task.isFinishing());
        assertEquals("15", Store_s(order, "status"));
        assertEquals("已清洗完毕", Store_s(order, "answer_desc"));
        assertEquals(1, order.getAsJsonArray("answer").size());
        // The stored answer holds a URL. Everything up to /files/ is stripped to get the store's
        // file key, and that file must exist.
        assertNotNull(server.store().file(order.getAsJsonArray("answer").get(0).getAsString().replaceAll(".*/files/", "")));
    }

    @Test
    public void answerCountdownRunsOutAfterTheHour() {
        loginAs(WORKER, "654321");
        // taken 59 minutes 50 seconds ago: ten seconds are left
        JsonObject order = takenOrder(3590, "10", "0");
        AtyTakeOverTheTask task = open(AtyTakeOverTheTask.class, new Intent().putExtra("order", Store_s(order, "id")));
        // The countdown shows under a minute, since 3600 − 3590 = 10 seconds are left.
        waitFor("the countdown", () -> textOf(task, R.id.tv_time).startsWith("-0分"));
        TextView answer = task.findViewById(R.id.tv_answer);
        assertTrue(answer.isEnabled());
        // Twelve seconds of looper time run past the end of the hour. After that the button reads
        // as timed out and is disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertEquals("已超时", answer.getText().toString());
        assertFalse(answer.isEnabled());

        // a task opened after its hour has passed is already timed out
        JsonObject late = takenOrder(3700, "10", "0");
        // 3700 seconds is 100 seconds past the hour, so the screen starts in the timed-out state
        // without counting down.
        AtyTakeOverTheTask lateTask = open(AtyTakeOverTheTask.class, new Intent().putExtra("order", Store_s(late, "id")));
        waitFor("the timed-out task", () -> "已超时".equals(textOf(lateTask, R.id.tv_answer)));
        assertFalse(lateTask.findViewById(R.id.tv_answer).isEnabled());
    }

    @Test
    public void takerComplaintNeedsContentAndIsRecorded() {
        loginAs(WORKER, "654321");
        JsonObject order = takenOrder(60, "10", "0");
        AtyOrderDetails details = open(AtyOrderDetails.class, new Intent().putExtra("id", Store_s(order, "id")));
        // The details count as loaded once the order time is filled in.
        waitFor("the details", () -> !textOf(details, R.id.tv_order_time).isEmpty());
        tap(details, R.id.btn_complain);
        // The complaint button reveals the complaint panel, and an empty submission is refused.
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_faqishensu).getVisibility());
        assertEquals("申诉内容不能为空", toastAfter(details.findViewById(R.id.item_commit)));
        type(details, R.id.tv_shensu, "客户不在家");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("您的申诉已提交", toastAfter(details.findViewById(R.id.item_commit)));
        // The store records the complaint flag and the typed text on the order.
        assertEquals("1", Store_s(order, "is_complain"));
        assertEquals("客户不在家", Store_s(order, "complain"));
    }

    @Test
    public void businessCardsOfBothRolesAndOfAnotherUser() {
        // Checks the worker card from the panel and the creator card after switching panels. It
        // also checks another user's card, opened both by id and by a view intent.
        HomePageActivity home = workerPanel();
        tap(home, R.id.ll_role_1);
        Intent cardIntent = waitStarted(home, AtyBusinessCard.class);
        assertEquals("1", cardIntent.getStringExtra("type"));
        AtyBusinessCard card = open(AtyBusinessCard.class, cardIntent);
        // cardText is used because list rows reuse tv_name. The worker card lists 2 rows and the
        // creator card 1.
        waitFor("the worker card", () -> "李师傅".equals(cardText(card, R.id.tv_name)));
        assertEquals("100002", textOf(card, R.id.tv_id));
        assertEquals(2, rows(card.findViewById(R.id.rv_list)));
        // The title bar's right button reports that the sharing app is missing on the test device.
        assertEquals("您还没有安装微信", toastAfter(card.findViewById(R.id.titleBar_right)));

        // the creator panel's card
        tap(home, R.id.ll_area);
        // The panel switch is complete when the creator area becomes visible. ll_role_1 then opens
        // the creator card with type 2.
        waitFor("the creator panel", () -> home.findViewById(R.id.ll_quyu).getVisibility() == View.VISIBLE);
        tap(home, R.id.ll_role_1);
        Intent card1Intent = waitStarted(home, AtyBusinessCard1.class);
        assertEquals("2", card1Intent.getStringExtra("type"));
        AtyBusinessCard1 card1 = open(AtyBusinessCard1.class, card1Intent);
        waitFor("the creator card", () -> "200002".equals(textOf(card1, R.id.tv_id)));
        assertEquals("李师傅", cardText(card1, R.id.tv_name));
        assertEquals(1, rows(card1.findViewById(R.id.rv_list)));

        // another user's card: from a video's author (the creator card) and from a deep link of type 1 (the worker card)
        AtyOtherBusinessCard other = open(AtyOtherBusinessCard.class, new Intent().putExtra("user_id", "2"));
        waitFor("the other creator card", () -> "200002".equals(textOf(other, R.id.tv_id)));
        assertEquals("李师傅", cardText(other, R.id.tv_name));
        // Opened by a view intent instead of a user_id extra, the screen shows the worker card, id
        // 100002, for the same person.
        AtyOtherBusinessCard link = open(AtyOtherBusinessCard.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("myscheme://cssl/1-2")));
        waitFor("the worker card by link", () -> "100002".equals(textOf(link, R.id.tv_id)));
        assertEquals("李师傅", cardText(link, R.id.tv_name));
    }

    @Test
    public void commissionAndGoodsIncomeMoveIntoBalanceOnce() {
        // The customer is shown on tab 3. As a non-worker the skills entry is refused, while the
        // commission entry still opens with type 1.
        HomePageActivity home = home(CUSTOMER, "123456", 3);
        TextView role = inTab(home, MineFragment.class, R.id.tv_type);
        waitFor("the role label", () -> !role.getText().toString().isEmpty());
        // not a worker: no skills screen
        assertEquals("您还不是创业者", toastAfter(inTab(home, MineFragment.class, R.id.ll_jineng)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(inTab(home, MineFragment.class, R.id.ll_chuangye_yongjin));
        Intent intent = nextStarted(home);
        assertEquals(1, intent.getIntExtra("type", 0));
        AtyChuangYeYongjin yongjin = open(AtyChuangYeYongjin.class, intent);
        // The shown 120.00 is moved into the balance, which reads 620.00 afterwards, so it was
        // 500.00 before. The store's earn_money drops to 0.00.
        assertEquals("120.00", textOf(yongjin, R.id.et_money));
        assertEquals("转入余额成功", toastAfter(yongjin.findViewById(R.id.tv_commit)));
        assertEquals("620.00", server.store().balance("1").toPlainString());
        assertEquals("0.00", Store_s(server.store().user("1"), "earn_money"));
        // The screen reloads its amount after the move, and a second submit at 0.00 gets the
        // no-income message.
        waitFor("the refreshed amount", () -> "0.00".equals(textOf(yongjin, R.id.et_money)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("您暂无收益！", toastAfter(yongjin.findViewById(R.id.tv_commit)));

        // goods income (type 2) moves too while the commission is 0
        click(inTab(home, MineFragment.class, R.id.ll_zouhuo_shouru));
        AtyChuangYeYongjin goods = open(AtyChuangYeYongjin.class, nextStarted(home));
        // Goods income of 30.00 moves the same way: 620.00 + 30.00 = 650.00, and goods_income
        // resets to 0.00.
        assertEquals("30.00", textOf(goods, R.id.et_money));
        assertEquals("转入余额成功", toastAfter(goods.findViewById(R.id.tv_commit)));
        assertEquals("650.00", server.store().balance("1").toPlainString());
        assertEquals("0.00", Store_s(server.store().user("1"), "goods_income"));
    }

    @Test
    public void skillsListRoleServicesAndEditRecordsThePhone() {
        // The worker is shown on tab 3, ready once the role label contains the worker role's name.
        HomePageActivity home = home(WORKER, "654321", 3);
        TextView role = inTab(home, MineFragment.class, R.id.tv_type);
        waitFor("the role label", () -> role.getText().toString().contains("创业者"));
        click(inTab(home, MineFragment.class, R.id.ll_jineng));
        AtySkill skill = open(AtySkill.class, nextStarted(home));
        // The skills list shows the worker's two services. The title's right button opens the
        // editor for role type 1.
        waitFor("the worker services", () -> rows(skill.findViewById(R.id.rv_list)) == 2);
        tap(skill, R.id.title_right);
        Intent edit = nextStarted(skill);
        assertEquals(AtyEditApplyService.class.getName(), edit.getComponent().getClassName());
        assertEquals("1", edit.getStringExtra("type"));
        AtyEditApplyService editor = open(AtyEditApplyService.class, edit);
        // The editor loads the stored application, which shows in its phone field. A 7-digit phone
        // is rejected, and an 11-digit one is saved onto roles row 1.
        waitFor("the application", () -> "13800000002".equals(textOf(editor, R.id.et_phone)));
        type(editor, R.id.et_phone, "1390000");
        assertEquals("请输入正确的手机号码", toastAfter(editor.findViewById(R.id.tv_commit)));
        type(editor, R.id.et_phone, "13900000002");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("修改申请已提交", toastAfter(editor.findViewById(R.id.tv_commit)));
        assertEquals("13900000002", Store_s(server.store().find("roles", "id", "1"), "userphone"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The creator skills screen lists one service.
        click(inTab(home, MineFragment.class, R.id.ll_zimeiti));
        AtyC2MSkill c2m = open(AtyC2MSkill.class, nextStarted(home));
        waitFor("the creator services", () -> rows(c2m.findViewById(R.id.rv_list)) == 1);
    }

    @Test
    public void couponCodeLooksUpAndTakesTheOrder() {
        // Item 201 yields an order with a coupon code, and the code must be non-empty for the
        // lookup to mean anything.
        JsonObject order = server.store().subOrder(Store_s(paidOrder("201"), "id"));
        String code = Store_s(order, "coupon_code");
        assertFalse(code.isEmpty());
        HomePageActivity home = home(WORKER, "654321", 0);
        tap(home, R.id.tv_verification);
        AtyQuanMaYanZheng qm = open(AtyQuanMaYanZheng.class, nextStarted(home));
        // An unknown code is refused, while the real code shows the order and the take button.
        type(qm, R.id.et_code, "0000000000");
        assertEquals("券码无效", toastAfter(qm.findViewById(R.id.tv_search)));
        type(qm, R.id.et_code, code);
        tap(qm, R.id.tv_search);
        waitFor("the order", () -> qm.findViewById(R.id.tv_take).getVisibility() == View.VISIBLE);
        assertTrue(textOf(qm, R.id.tv_order_info).contains(Store_s(order, "order_no")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Taking by code records user 2 as taker with status 10, the same store state a grab
        // leaves.
        assertEquals("取单成功", toastAfter(qm.findViewById(R.id.tv_take)));
        assertEquals("2", Store_s(order, "take_user_id"));
        assertEquals("10", Store_s(order, "status"));
        // the taker's details of a coupon-code order show the code's validity
        AtyOrderDetails details = open(AtyOrderDetails.class, new Intent().putExtra("id", Store_s(order, "id")));
        // The validity reads 30 days before c_longtime is changed.
        waitFor("the validity", () -> "有效期：30天".equals(textOf(details, R.id.tv_time)));
        // an hour's validity is not a whole decimal of days
        order.addProperty("c_longtime", "3600");
        AtyOrderDetails hour = open(AtyOrderDetails.class, new Intent().putExtra("id", Store_s(order, "id")));
        waitFor("the hour's validity", () -> "有效期：0.04天".equals(textOf(hour, R.id.tv_time)));
    }
}
