/*
 * Drives the service-ordering flow end to end under Robolectric against the base class's backend
 * `server`. The flow runs in this order: AtyXiadan builds a cart in the app-wide
 * `ClassApplication.mlistXiadan`, its commit button starts AtySureOrder, and submitting that
 * screen creates the order on the server and starts AtyPay. The private helpers tie the screens
 * together. `tap` moves the clock before each click, `open` checks which screen an intent targets
 * and builds that screen with the same intent, and `waitFor` polls until the asynchronous server
 * answers land. The static cart and `order_type` are shared by every test, so they are reset
 * before each one. Tests that change seeded store records put them back at the end.
 */
package com.quadetro.tlpts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quadetro.tlpts.activitys.HomePageActivity;
import com.quadetro.tlpts.ditu.PoiKeywordSearchActivity;
import com.quadetro.tlpts.home.AtySureOrder;
import com.quadetro.tlpts.home.AtyXiadan;
import com.quadetro.tlpts.home.AtyXiadanDetails;
import com.quadetro.tlpts.jiedan.bean.OrderListBean;
import com.quadetro.tlpts.mine.AtyAddAndEditAddress;
import com.quadetro.tlpts.mine.AtyAddress;
import com.quadetro.tlpts.mine.AtyChooseKaQuan;
import com.quadetro.tlpts.mine.AtyPay;
import com.quadetro.tlpts.mine.AtySaleOrder;
import com.quadetro.tlpts.model.AddressEntity;
import com.quadetro.tlpts.utils.BigDecimalUtils;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import backend.Store;

/** Building the cart, confirming, addresses, coupons and paying. A tall screen shows every row. */
@Config(qualifiers = "h1200dp")
public class OrderJobsTest extends AppTestBase {

    /**
     * Runs before every test. The cart list and `order_type` are static and outlive each test in
     * the same process.
     */
    @Before
    public void emptyCart() {
        // Without this, items added by an earlier test would still be in the cart and would change
        // counts such as 共1项 and totals such as 180.00.
        ClassApplication.mlistXiadan.clear();
        ClassApplication.order_type = "";
    }

    /**
     * Reads a private field by reflection. `getDeclaredField` looks only at the object's own
     * class, so the field must be declared on the concrete activity. Reflection failures become an
     * AssertionError, so callers fail the test instead of declaring checked exceptions.
     */
    private static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Row i of a list, scrolled into view (a layout pass needs the clock to move). */
    private static View row(RecyclerView rv, int i) {
        // A RecyclerView only binds rows near the viewport, so the row is scrolled to first.
        rv.scrollToPosition(i);
        // Idling the main looper for 100 ms runs the queued layout pass. Before that pass,
        // `findViewHolderForAdapterPosition` finds no holder for the row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Logs in; the home page the login opens is left unopened. */
    private static void login(String phone, String pwd) {
        // Started intents are queued for the whole app. Draining the queue here means that a later
        // `nextStarted` sees only what the screen under test started, and not the home page that
        // the login opened.
        loginAs(phone, pwd);
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // started intents are kept app-wide
        }
    }

    /**
     * Moves the clock forward one second before every click. Back-to-back taps, such as the
     * repeated `tv_add` below, therefore reach the app a second apart instead of at the same
     * instant.
     */
    private static void tap(View v) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(v);
    }

    /**
     * `setup()` takes the activity through create, start and resume, so its views are laid out and
     * its first loads are requested before it is returned.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Fails with a clear message when the previous tap started nothing. Building from the started
     * intent carries its extras (totals, order id, titles) into the new screen.
     */
    private static <T extends Activity> T open(Intent started, Class<T> cls) {
        assertNotNull("nothing started", started);
        assertEquals(cls.getName(), started.getComponent().getClassName());
        return start(cls, started);
    }

    /** AtyXiadan for a top category, its first item's details loaded. */
    private static AtyXiadan xiadan(String cateId) {
        // `cate_id` picks the top category. The item details arrive asynchronously, so the helper
        // waits for `catesDetailsInfo` before any add or commit tap can use them.
        AtyXiadan x = start(AtyXiadan.class, new Intent(app(), AtyXiadan.class).putExtra("cate_id", cateId));
        waitFor("the item's details", () -> field(x, "catesDetailsInfo") != null);
        return x;
    }

    /** Logs in and opens the home page, which loads the user's data (its balance). */
    private static void startAs(String phone, String pwd) {
        // Clears `userInfoBean` first, so the wait below succeeds only on data loaded for this
        // login, not on a bean left by an earlier test.
        login(phone, pwd);
        ClassApplication.userInfoBean = null;
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        waitFor("the user's data", () -> ClassApplication.userInfoBean != null);
        // The loop empties the intents the home page started by itself, so the next `nextStarted`
        // belongs to the order screens.
        while (nextStarted(home) != null) {
            // what the home page started on its own (started intents are kept app-wide)
        }
    }

    /** A one-item cart (日常保洁, 100.00) committed from AtyXiadan; returns the confirm screen. */
    private static AtySureOrder sureOrder() {
        // Category 1's first item is added once and then committed.
        AtyXiadan x = xiadan("1");
        tap(x.findViewById(R.id.tv_add));
        tap(x.findViewById(R.id.tv_commit));
        AtySureOrder s = open(nextStarted(x), AtySureOrder.class);
        // `address_id` is -1 until the confirm screen has loaded the user's default address. The
        // cast unboxes the reflected Integer.
        waitFor("the default address", () -> (int) field(s, "address_id") != -1);
        return s;
    }

    /** Submits the confirm screen; returns the payment screen it opened. */
    private static AtyPay submit(AtySureOrder s) {
        // `nextStarted` consumes the intent it returns. The one-slot array keeps the intent found
        // inside the lambda, because a lambda can only capture effectively final locals.
        tap(s.findViewById(R.id.tv_commit));
        Intent[] next = new Intent[1];
        waitFor("the payment screen", () -> (next[0] = nextStarted(s)) != null);
        return open(next[0], AtyPay.class);
    }

    @Test
    public void j10_cartWithPhotoAndPickedAddress() throws Exception {
        // Checks that committing an empty cart is refused with 请添加服务项 before anything is added.
        login("13800000001", "123456");
        AtyXiadan x = xiadan("1");
        tap(x.findViewById(R.id.tv_commit));
        assertEquals("请添加服务项", lastToast());

        // a photo from the gallery, uploaded at once
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Row 0 of the photo list opens the gallery picker. The storage permission is granted just
        // before, so the tap reaches the ACTION_GET_CONTENT intent.
        RecyclerView photos = x.findViewById(R.id.recycler);
        tap(row(photos, 0));
        Intent pick = nextStarted(x);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Writes a real 4×4 PNG into the cache directory, so the app has a decodable file to
        // upload.
        File png = new File(app().getCacheDir(), "problem.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Feeds the picked file back as the gallery's result. The upload starts from this result,
        // and `imgs` stays empty until the server answers.
        shadowOf(x).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitFor("the upload", () -> !"".equals(field(x, "imgs")));

        // the address from the keyword search: result code 1111 with a PoiAddressBean
        tap(x.findViewById(R.id.rl_position));
        // The keyword-search screen answers with result code 1111. Its result intent is replayed
        // into AtyXiadan just as the system would deliver it.
        Intent poiIntent = nextStarted(x);
        PoiKeywordSearchActivity poi = open(poiIntent, PoiKeywordSearchActivity.class);
        type(poi, R.id.et_search, "杭州东站");
        tap(poi.findViewById(R.id.tv_search));
        ListView rows = poi.findViewById(R.id.lv_list);
        // The search for 杭州东站 must give exactly one row, so clicking position 0 selects a known
        // place.
        assertEquals(1, rows.getAdapter().getCount());
        rows.performItemClick(null, 0, 0);
        assertEquals(1111, shadowOf(poi).getResultCode());
        shadowOf(x).receiveResult(poiIntent, 1111, shadowOf(poi).getResultIntent());
        assertEquals("天城路1号", textOf(x, R.id.tv_address));
        assertEquals("杭州东站", textOf(x, R.id.tv_address_name));

        // The second `tv_add` on the same item gives the toast 此服务已添加 and leaves the count at 共1项.
        // Adding is keyed on the item, not on each tap.
        type(x, R.id.et_remakettip, "厨房油污多");
        tap(x.findViewById(R.id.tv_add));
        tap(x.findViewById(R.id.tv_add));
        assertEquals("此服务已添加", lastToast());
        assertEquals("共1项", textOf(x, R.id.tv_all_sum));
        // The single cart entry carries item id 101, the typed remark, the picked place's latitude
        // and the uploaded image URL.
        OrderListBean.ListBean item = ClassApplication.mlistXiadan.get(0).getBean();
        assertEquals("101", item.getId());
        assertEquals("厨房油污多", item.getContent());
        assertEquals("30.2906", item.getAddress().get("lat"));
        String url = item.getQuestionimgs();
        assertTrue(url, url.contains("/files/"));
        // The part of the URL after its last slash is the name under which the server stored the
        // upload.
        assertNotNull(server.store().file(url.substring(url.lastIndexOf('/') + 1)));

        // The pricing-standard link opens AtyXiadanDetails with the title passed as an extra, and
        // that screen shows the title in its header.
        tap(x.findViewById(R.id.tv_biaozhun));
        Intent details = nextStarted(x);
        assertEquals("定价标准", details.getStringExtra("title"));
        AtyXiadanDetails d = open(details, AtyXiadanDetails.class);
        assertEquals("定价标准", textOf(d, R.id.tv_title));

        // The commit passes the cart total and count as string extras. A single 100.00 item gives
        // allmoney "100.00" and allnum "共1项".
        tap(x.findViewById(R.id.tv_commit));
        Intent sure = nextStarted(x);
        assertEquals(AtySureOrder.class.getName(), sure.getComponent().getClassName());
        assertEquals("100.00", sure.getStringExtra("allmoney"));
        assertEquals("共1项", sure.getStringExtra("allnum"));
    }

    @Test
    public void j11_j13_confirmWithCouponCreatesOrderAndOpensPay() {
        login("13800000001", "123456");
        // The default address of user 1 fills the name and the joined address line on the confirm
        // screen.
        AtySureOrder s = sureOrder();
        assertEquals("小图", textOf(s, R.id.tv_name));
        assertEquals("北京市北京市东城区东长安街1号", textOf(s, R.id.tv_address));

        // The row's coupon picker lists the coupons valid for this item and price
        RecyclerView rows = s.findViewById(R.id.rv_list);
        // `ll_choose_yh` on a cart row opens the coupon picker for that row's item and price.
        tap(row(rows, 0).findViewById(R.id.ll_choose_yh));
        Intent pickIntent = nextStarted(s);
        AtyChooseKaQuan pick = open(pickIntent, AtyChooseKaQuan.class);
        RecyclerView coupons = pick.findViewById(R.id.rv_list);
        // Waits for the picker's list to fill, then checks that exactly one coupon qualifies for
        // this item at 100.00.
        waitFor("the coupons", () -> coupons.getAdapter().getItemCount() > 0);
        assertEquals(1, coupons.getAdapter().getItemCount());
        tap(row(coupons, 0));
        // A picked coupon closes the picker with result code 1002, which is replayed into the
        // confirm screen.
        assertEquals(1002, shadowOf(pick).getResultCode());
        shadowOf(s).receiveResult(pickIntent, 1002, shadowOf(pick).getResultIntent());
        // 100.00 minus the coupon's 5.00 gives ￥95.0.
        assertEquals("￥95.0", textOf(s, R.id.tv_all_money));
        assertEquals("满50.00减5.00", textOf(s, R.id.tv_youhui));
        // picking again replaces the coupon: the price comes off the original total once
        shadowOf(s).receiveResult(pickIntent, 1002, shadowOf(pick).getResultIntent());
        assertEquals("￥95.0", textOf(s, R.id.tv_bottom_price));

        // Submitting empties the shared cart and finishes the confirm screen. The pay screen
        // receives the big order's id as an extra.
        AtyPay pay = submit(s);
        assertTrue(ClassApplication.mlistXiadan.isEmpty());
        assertTrue(s.isFinishing());
        assertEquals("￥95.0", textOf(pay, R.id.tv_money));
        String bigId = pay.getIntent().getStringExtra("orderId");
        // The big order has one sub-order: status 1, charged 95.00, and linked to coupon 1. The
        // coupon is then marked used (is_use "1").
        List<JsonObject> subs = server.store().subOrdersOf(bigId);
        assertEquals(1, subs.size());
        assertEquals("1", Store.s(subs.get(0), "status"));
        assertEquals("95.00", Store.s(subs.get(0), "pay_price"));
        assertEquals("1", Store.s(subs.get(0), "coupon_id"));
        assertEquals("1", Store.s(server.store().find("coupons", "coupon_id", "1"), "is_use"));
    }

    /** A coupon picked on a second row replaces the first row's, so the rows, the total and the order agree. */
    @Test
    public void j13_couponOnASecondRowReplacesTheFirst() {
        login("13800000001", "123456");
        // Keeps the seeded coupon's use flag, because submitting marks the chosen coupon used and
        // other tests rely on the seeded value.
        JsonObject seeded = server.store().find("coupons", "coupon_id", "1");
        String seededUse = Store.s(seeded, "is_use");
        JsonObject[] mine = new JsonObject[2];
        for (int i = 0; i < 2; i++) { // 新人保洁券 (20.00 off 101/102 from 100.00) and 全场通用券 (5.00 off from 50.00)
            // Inserts two unused coupons for user 1 with type ids 1 and 2, so each row has a
            // coupon of its own type to pick.
            mine[i] = server.store().insert("coupons", "coupon_id", new Gson().fromJson("{\"user_id\":\"1\",\"type_id\":\"" + (i + 1)
                    + "\",\"unique\":\"C900000" + i + "\",\"is_use\":\"0\",\"add_time\":\"2026-12-01 10:00:00\",\"validate_time\":\"2027-12-31 23:59:59\",\"use_time\":\"\"}", JsonObject.class));
        }
        // Item 101 is added, then the second top chip switches the details to item 102, which is
        // added too. The cart then has two rows.
        AtyXiadan x = xiadan("1");
        tap(x.findViewById(R.id.tv_add));
        tap(row(x.findViewById(R.id.rv_top_list), 1).findViewById(R.id.ll_item));
        waitFor("the second item", () -> "102".equals(((com.quadetro.tlpts.model.CatesDetails) field(x, "catesDetailsInfo")).getId()));
        tap(x.findViewById(R.id.tv_add));
        tap(x.findViewById(R.id.tv_commit));
        AtySureOrder s = open(nextStarted(x), AtySureOrder.class);
        waitFor("the default address", () -> (int) field(s, "address_id") != -1);
        RecyclerView rows = s.findViewById(R.id.rv_list);
        // Row 0 gets the 满100.00减20.00 coupon first, and row 1 then gets 满50.00减5.00. The second
        // pick must replace the first.
        for (String[] pick : new String[][]{{"0", "满100.00减20.00"}, {"1", "满50.00减5.00"}}) {
            tap(row(rows, Integer.parseInt(pick[0])).findViewById(R.id.ll_choose_yh));
            Intent pickIntent = nextStarted(s);
            AtyChooseKaQuan picker = open(pickIntent, AtyChooseKaQuan.class);
            RecyclerView coupons = picker.findViewById(R.id.rv_list);
            waitFor("the coupons", () -> coupons.getAdapter().getItemCount() > 0);
            // Steps through the picker's rows until the `tv_beizhu` text matches the wanted
            // coupon. The picker's row order does not matter.
            int at = 0;
            while (!pick[1].equals(((TextView) row(coupons, at).findViewById(R.id.tv_beizhu)).getText().toString())) {
                at++;
            }
            tap(row(coupons, at));
            shadowOf(s).receiveResult(pickIntent, 1002, shadowOf(picker).getResultIntent());
        }
        // 100.00 + 80.00 = 180.00. Only row 1's 5.00 still applies, so the total is ￥175.0, and
        // row 0's coupon label is cleared.
        assertEquals("￥175.0", textOf(s, R.id.tv_all_money));
        assertEquals("", ((TextView) row(rows, 0).findViewById(R.id.tv_youhui)).getText().toString());
        assertEquals("满50.00减5.00", ((TextView) row(rows, 1).findViewById(R.id.tv_youhui)).getText().toString());
        AtyPay pay = submit(s);
        assertEquals("￥175.0", textOf(pay, R.id.tv_money));
        // Adds up every sub-order's charged price. `BigDecimal.equals` also compares scale, so the
        // sum must be exactly "175.00" with two decimals.
        BigDecimal charged = BigDecimal.ZERO;
        for (JsonObject sub : server.store().subOrdersOf(pay.getIntent().getStringExtra("orderId"))) {
            charged = charged.add(new BigDecimal(Store.s(sub, "pay_price")));
        }
        assertEquals(new BigDecimal("175.00"), charged);
        // Restores the seeded coupon and removes the two inserted coupons, so the coupon lists in
        // other tests are unchanged.
        seeded.addProperty("is_use", seededUse); // as before, for the other tests
        server.store().remove("coupons", mine[0]);
        server.store().remove("coupons", mine[1]);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void j12_addressBookAddEditPickAndDelete() {
        login("13800000001", "123456");
        AtySureOrder s = sureOrder();
        // The address row on the confirm screen opens AtyAddress. The controller is kept, so the
        // list can be paused and resumed later to reload it.
        tap(s.findViewById(R.id.rl_address));
        Intent listIntent = nextStarted(s);
        assertEquals(AtyAddress.class.getName(), listIntent.getComponent().getClassName());
        ActivityController<AtyAddress> lc = Robolectric.buildActivity(AtyAddress.class, listIntent).setup();
        AtyAddress list = lc.get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        waitFor("the addresses", () -> rows.getAdapter().getItemCount() == 1);

        // A seven-digit phone number is refused with 请输入正确的手机号码 before any save request.
        tap(list.findViewById(R.id.tv_add));
        AtyAddAndEditAddress add = open(nextStarted(list), AtyAddAndEditAddress.class);
        type(add, R.id.et_name, "老王");
        type(add, R.id.et_phone, "1390000");
        tap(add.findViewById(R.id.tv_save));
        assertEquals("请输入正确的手机号码", lastToast());
        type(add, R.id.et_phone, "13900000000");
        type(add, R.id.et_province, "浙江省");
        type(add, R.id.et_city, "杭州市");
        type(add, R.id.et_region, "西湖区");
        type(add, R.id.et_address, "文三路2号");
        tap(add.findViewById(R.id.tv_save));
        waitFor("the save", add::isFinishing);
        // After the save, user 1 has two addresses. The new one (second) is the default, and the
        // seeded one loses its default flag.
        List<JsonObject> mine = server.store().where("addresses", a -> "1".equals(Store.s(a, "user_id")));
        assertEquals(2, mine.size());
        assertEquals("0", Store.s(mine.get(0), "is_default"));
        assertEquals("1", Store.s(mine.get(1), "is_default"));

        // back on the list: edit the new one, then pick it for the order
        lc.pause().resume();
        waitFor("the new address", () -> rows.getAdapter().getItemCount() == 2);
        // Row 1 is the new address. Its edit button opens the form already filled with that
        // address's fields.
        tap(row(rows, 1).findViewById(R.id.tv_edit));
        AtyAddAndEditAddress edit = open(nextStarted(list), AtyAddAndEditAddress.class);
        assertEquals("老王", textOf(edit, R.id.et_name));
        type(edit, R.id.et_address, "文三路8号");
        tap(edit.findViewById(R.id.tv_save));
        waitFor("the edit", edit::isFinishing);
        // The stored record now holds the edited street.
        assertEquals("文三路8号", Store.s(mine.get(1), "address"));
        lc.pause().resume();
        // Waits until the reloaded list holds the edited street, so the rows checked next are not
        // the ones from before the edit.
        waitFor("the edited list", () -> "文三路8号".equals(((List<AddressEntity.ListBean>) field(list, "addressList")).get(1).getAddress()));
        assertEquals("默认", ((TextView) row(rows, 1).findViewById(R.id.tv_type)).getText().toString());
        // Tapping a row sets the list's result. That code and intent are replayed into the confirm
        // screen, which then shows the picked address and stores its id.
        tap(row(rows, 1));
        shadowOf(s).receiveResult(listIntent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("老王", textOf(s, R.id.tv_name));
        assertEquals("浙江省杭州市西湖区文三路8号", textOf(s, R.id.tv_address));
        assertEquals(Integer.parseInt(Store.s(mine.get(1), "id")), (int) field(s, "address_id"));

        // a new default shows on a new confirm screen; deleting it leaves the list with one
        AtySureOrder again = sureOrder();
        assertEquals("老王", textOf(again, R.id.tv_name));
        AtyAddress list2 = start(AtyAddress.class, new Intent(app(), AtyAddress.class));
        RecyclerView rows2 = list2.findViewById(R.id.rv_list);
        waitFor("the list", () -> rows2.getAdapter().getItemCount() == 2);
        // Deleting sets `is_delete` to "1" on the server and reloads the list down to one row.
        tap(row(rows2, 1).findViewById(R.id.tv_del));
        waitFor("the delete", () -> "1".equals(Store.s(mine.get(1), "is_delete")));
        waitFor("the reload", () -> rows2.getAdapter().getItemCount() == 1);
        // Makes the seeded address 1 the default again, because adding the new address took the
        // flag away.
        server.store().find("addresses", "id", "1").addProperty("is_default", "1"); // as seeded, for the other tests
    }

    @Test
    public void j14_balancePaymentChecksPasswordAndMovesBalance() {
        // `startAs` loads the user's data through the home page, so the pay screen has the user's
        // 500.00 balance to check prices against.
        startAs("13800000001", "123456");
        AtyPay pay = submit(sureOrder());
        String bigId = pay.getIntent().getStringExtra("orderId");
        // `ll_yue` picks balance payment, and `tv_pay` then opens the payment-password dialog
        // instead of paying at once.
        tap(pay.findViewById(R.id.ll_yue));
        tap(pay.findViewById(R.id.tv_pay));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((android.widget.TextView) dialog.findViewById(R.id.et_pay_pwd)).setText("123456");
        tap(dialog.findViewById(R.id.tv_pwd_confirm));
        waitFor("the refusal", () -> "支付密码错误".equals(lastToast()));
        assertEquals(0, server.store().balance("1").compareTo(new BigDecimal("500")));
        assertNull(nextStarted(pay));

        tap(pay.findViewById(R.id.tv_pay));
        dialog = ShadowDialog.getLatestDialog();
        ((android.widget.TextView) dialog.findViewById(R.id.et_pay_pwd)).setText("888888");
        tap(dialog.findViewById(R.id.tv_pwd_confirm));
        Intent[] next = new Intent[1];
        waitFor("the order list", () -> (next[0] = nextStarted(pay)) != null);
        assertEquals(AtySaleOrder.class.getName(), next[0].getComponent().getClassName());
        assertEquals(0, server.store().balance("1").compareTo(new BigDecimal("400")));
        assertEquals("5", Store.s(server.store().subOrdersOf(bigId).get(0), "status"));
    }

    @Test
    public void j14_alipayAndWechatStayUnpaidAndBalanceMustCover() {
        startAs("13800000001", "123456");
        AtyPay pay = submit(sureOrder());
        String bigId = pay.getIntent().getStringExtra("orderId");
        // Alipay (the default): the stand-in answers unpaid, the SDK's memo is shown
        tap(pay.findViewById(R.id.tv_pay));
        waitFor("Alipay's answer", () -> "用户取消".equals(lastToast()));
        // WeChat: the app is absent
        tap(pay.findViewById(R.id.ll_wx));
        tap(pay.findViewById(R.id.tv_pay));
        waitFor("WeChat's answer", () -> "您还没有安装微信".equals(lastToast()));
        assertEquals("1", Store.s(server.store().subOrdersOf(bigId).get(0), "status"));
        assertFalse(pay.isFinishing());

        // balance: the price above the balance is refused before any dialog
        AtyPay dear = start(AtyPay.class, new Intent(app(), AtyPay.class).putExtra("type", "big")
                .putExtra("orderId", bigId).putExtra("price", "500.01"));
        tap(dear.findViewById(R.id.ll_yue));
        tap(dear.findViewById(R.id.tv_pay));
        assertEquals("您的余额不足，请选择其他支付方式", lastToast());
        // A price equal to the balance is accepted and opens the dialog, so only a price strictly
        // above the balance is refused.
        AtyPay exact = start(AtyPay.class, new Intent(app(), AtyPay.class).putExtra("type", "big")
                .putExtra("orderId", bigId).putExtra("price", "500.00"));
        tap(exact.findViewById(R.id.ll_yue));
        tap(exact.findViewById(R.id.tv_pay));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cartTotalsCouponReplacementAndMissingAddress() {
        // BigDecimalUtils: decimal, not binary, subtraction
        assertEquals(0.2, BigDecimalUtils.subDouble(0.3, 0.1), 0);
        assertEquals(95.0, BigDecimalUtils.subDouble(100.0, 5.0), 0);

        // a user with no address: the confirm screen offers to add one and refuses to submit
        login("13800000002", "654321");
        AtyXiadan x = xiadan("1");
        tap(x.findViewById(R.id.tv_add));
        // the second item comes from the second top chip: the total is the sum of both prices
        RecyclerView chips = x.findViewById(R.id.rv_top_list);
        View chip = row(chips, 1);
        assertTrue("the chips stand side by side", chips.getChildCount() > 1);
        tap(chip.findViewById(R.id.ll_item));
        waitFor("the second item", () -> "102".equals(((com.quadetro.tlpts.model.CatesDetails) field(x, "catesDetailsInfo")).getId()));
        tap(x.findViewById(R.id.tv_add));
        tap(x.findViewById(R.id.tv_commit));
        Intent sure = nextStarted(x);
        // Item 101 at 100.00 plus item 102 at 80.00 gives allmoney "180.00" with 共2项.
        assertEquals("180.00", sure.getStringExtra("allmoney"));
        assertEquals("共2项", sure.getStringExtra("allnum"));
        AtySureOrder s = open(sure, AtySureOrder.class);
        // With no address, the confirm screen shows the `rl_no_address` prompt instead of an
        // address.
        waitFor("the empty address list", () -> s.findViewById(R.id.rl_no_address).getVisibility() == View.VISIBLE);
        // Submitting without an address is refused with 缺少地址信息. No unpaid sub-order is created for
        // user 2, and the cart still holds both items.
        tap(s.findViewById(R.id.tv_commit));
        assertEquals("缺少地址信息", lastToast());
        assertTrue(server.store().where("sub_orders", o -> "2".equals(Store.s(o, "user_id")) && "1".equals(Store.s(o, "status"))).isEmpty());
        assertEquals(2, ClassApplication.mlistXiadan.size());
        // The prompt opens the add-address form with `type` 1.
        tap(s.findViewById(R.id.rl_no_address));
        Intent add = nextStarted(s);
        assertEquals(AtyAddAndEditAddress.class.getName(), add.getComponent().getClassName());
        assertEquals(1, add.getIntExtra("type", 0));
    }
}
