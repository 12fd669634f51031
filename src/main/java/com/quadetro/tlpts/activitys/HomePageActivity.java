/*
 * Main screen with four tab fragments in fl_container, switched by four bottom menu views.
 * BaseActivity.onCreate sets the layout and then runs initViews. initViews stores the instance
 * statically, requests missing runtime permissions, sizes and locks the side drawer, shows tab 0,
 * wires the menu and fetches coupons. A non-empty coupon list opens a dialog, and choosing an item
 * sends a claim request. setSelected keeps one fragment per tab in a map, hides the previous tab
 * and shows or creates the new one. A new intent picks a tab through the "index" extra, and two
 * back presses within two seconds exit the app.
 */
package com.quadetro.tlpts.activitys;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.quadetro.tlpts.ClassApplication;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.diolog.DialogYouHui;
import com.quadetro.tlpts.diolog.OnDialogClick;
import com.quadetro.tlpts.home.fragment.HomeFragment;
import com.quadetro.tlpts.jiedan.JieDanFragment;
import com.quadetro.tlpts.mine.MineFragment;
import com.quadetro.tlpts.model.CouponListBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.AppManager;
import com.quadetro.tlpts.utils.AutoUtils;
import com.quadetro.tlpts.utils.BaseUtils;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.StatusBarUtil;
import com.quadetro.tlpts.utils.ToastUtils;
import com.quadetro.tlpts.zimeiti.ZiMeiTiFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePageActivity extends BaseActivity {

	public static HomePageActivity HOMEAPAGEACTIVITY;
	/**
	 * Position here is the tab index, so it must match the order of bottomMenus and the values
	 * passed to setSelected.
	 */
	private Class[] mFragments = new Class[]{HomeFragment.class, ZiMeiTiFragment.class,
			JieDanFragment.class, MineFragment.class};

	View[] bottomMenus = new View[4];

	/**
	 * Fragments already added to the container, keyed by tab index. Each is created on first
	 * selection.
	 */
	Map<Integer, Fragment> mFragmentMaps = new HashMap<>();
	private DialogYouHui dialogYouHui;
	private List<CouponListBean.ListBean> mapCouponList = new ArrayList<>();

	@Override
	protected int getContentViewResId() {
		return R.layout.activity_home;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A missing extra means tab 0. When another tab is showing, this rebuilds the home
		// fragment.
		int index = intent.getIntExtra("index", 0);
		setSelected(index);
	}

	/**
	 * -1 means no tab shown yet, so the first setSelected neither returns early nor hides
	 * anything.
	 */
	int mCurrentSelectedPosition = -1;

	@Override
	protected void initViews() {
		super.initViews();
		// Cleared in onDestroy only while it still refers to this instance.
		HOMEAPAGEACTIVITY = this;
		AutoUtils.auto(this);
		getPersimmions();
		// Replaces the white status bar colour that BaseActivity.onCreate set before calling
		// initViews.
		StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.text_f16622), ContextCompat.getColor(this, R.color.transparent));
		bottomMenus[0] = findViewById(R.id.rl_bottom_one);
		bottomMenus[1] = findViewById(R.id.rl_bottom_two);
		bottomMenus[2] = findViewById(R.id.rl_bottom_three);
		bottomMenus[3] = findViewById(R.id.rl_bottom_four);
		drawer_layout = findViewById(R.id.drawer_layout);
		// Swiping cannot open the drawer. It stays closed unless opened from code.
		drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		navigation_view = findViewById(R.id.navigation_view);
		ViewGroup.LayoutParams params = navigation_view.getLayoutParams();
		//给侧滑菜单设置一个宽度(屏幕的2/3)
		params.width = getResources().getDisplayMetrics().widthPixels * 2 / 3;
		// Integer math truncates: a 1080-pixel-wide screen gives 720, and 1081 also gives 720
		// (2162 / 3).
		navigation_view.setLayoutParams(params);
		// The menu views must be found first, because setSelected updates their selected state.
		setSelected(0);
		bindEvent();
		getCouponList();
	}

	/**
	 * Requests the first page of up to 10 coupons for the city held in ClassApplication.
	 */
	private void getCouponList() {
		HashMap<String, Object> map = new HashMap<>();
		map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
		map.put("page", 1);
		map.put("limit", 10);
		map.put("city_id", ClassApplication.myCityID);
		map.put("ctype_index", "1");
		HttpLoader.getInstance().CouponList(map, mCompositeSubscription, new SubscriberCallBack<CouponListBean>(this, this) {
			@Override
			public void onCompleted() {
				super.onCompleted();
			}

			@Override
			protected void onSuccess(CouponListBean couponListBean) {
				super.onSuccess(couponListBean);
				// The same list object is refilled in place, so it stays the one passed to the
				// dialog when the dialog was first built.
				if (mapCouponList.size() > 0) {
					mapCouponList.clear();
				}
				mapCouponList.addAll(couponListBean.getList());
				if (mapCouponList.size() > 0) {
					// The dialog is built once and reused. Later responses only show it again.
					if (dialogYouHui == null) {
						dialogYouHui = new DialogYouHui(HomePageActivity.this, mapCouponList, new OnDialogClick() {
							@Override
							public void onLeftBtnClick() {
							}

							@Override
							public void onclick(int data) {
								// The chosen value is sent as the coupon type_id.
								dialogYouHui.dismiss();
								receiveCoupon(data);
							}
						});
					}
					dialogYouHui.show();
				}
			}

			@Override
			protected void onFailure(ResponseEntity responseEntity) {
				ToastUtils.showToast(responseEntity.getMsg());
				hideProgress();
			}
		});
	}

	private void receiveCoupon(int type_id) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
		map.put("type_id", type_id);
		HttpLoader.getInstance().receiveCoupon(map, mCompositeSubscription, new SubscriberCallBack(this, this) {
			@Override
			public void onCompleted() {
				super.onCompleted();
			}

			@Override
			protected void onSuccess(ResponseEntity responseEntity) {
				super.onSuccess(responseEntity);
				ToastUtils.showToast("领取优惠券成功");
			}

			@Override
			protected void onFailure(ResponseEntity responseEntity) {
				ToastUtils.showToast(responseEntity.getMsg());
				hideProgress();
			}
		});
	}

	private void bindEvent() {
		for (int i = 0; i < bottomMenus.length; i++) {
			final int position = i;
			bottomMenus[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Clicks that BaseUtils reports as a fast double click are ignored.
					if (!BaseUtils.isFastDoubleClick()) {
						setSelected(position);
					}
				}
			});
		}
	}

	/**
	 * The index must be 0 to 3. Outside that range, mFragments throws
	 * ArrayIndexOutOfBoundsException, which is not caught.
	 */
	public void setSelected(int currentSelectedPosition) {
		// Tapping the tab already shown does nothing, so the home fragment is not rebuilt while
		// visible.
		if (mCurrentSelectedPosition == currentSelectedPosition) {
			return;
		}

		try {
			Fragment fragment = mFragmentMaps.get(currentSelectedPosition);
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			if (fragment == null) {
				// newInstance needs a public no-argument constructor. If it throws, nothing is
				// committed and mCurrentSelectedPosition keeps its old value, though the menu
				// highlight below still moves.
				fragment = (Fragment) mFragments[currentSelectedPosition].newInstance();
				transaction.add(R.id.fl_container, fragment);
				mFragmentMaps.put(currentSelectedPosition, fragment);
			} else {
				// Tab 0 is replaced by a fresh instance instead of shown again, so the home
				// fragment starts over each time the user returns to it.
				if (currentSelectedPosition == 0) {
					transaction.remove(fragment);
					fragment = (Fragment) mFragments[currentSelectedPosition].newInstance();
					transaction.add(R.id.fl_container, fragment);
					mFragmentMaps.put(currentSelectedPosition, fragment);
				} else {
					transaction.show(fragment);
				}
			}

			// Hides the tab that was showing. Thanks to the early return, the inequality here
			// always holds.
			if (mCurrentSelectedPosition > -1 && mCurrentSelectedPosition != currentSelectedPosition) {
				Fragment firFragment = mFragmentMaps.get(mCurrentSelectedPosition);
				if (firFragment != null) {
					transaction.hide(firFragment);
				}
			}
			// commitAllowingStateLoss lets the switch run even after the activity state was saved,
			// with the risk that the change is not restored.
			transaction.commitAllowingStateLoss();
			mCurrentSelectedPosition = currentSelectedPosition;
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

		// Only the chosen menu item is marked selected.
		for (int i = 0; i < bottomMenus.length; i++) {
			if (i == currentSelectedPosition) {
				bottomMenus[i].setSelected(true);
			} else {
				bottomMenus[i].setSelected(false);
			}
		}

	}

	/**
	 * 权限相关检测
	 */
	private final int SDK_PERMISSION_REQUEST = 127;
	private String permissionInfo;

	@TargetApi(23)
	private void getPersimmions() {
		if (android.os.Build.VERSION.SDK_INT >= 23) {
			ArrayList<String> permissions = new ArrayList<String>();
			// 定位精确位置
			if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
			}
			if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
			}
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
			}

			// Phone state joins the request only when it is not granted and no rationale is due.
			if (addPermission(permissions, Manifest.permission.READ_PHONE_STATE)) {
				permissionInfo += "Manifest.permission.READ_PHONE_STATE Deny \n";
			}
			if (permissions.size() > 0) {
				requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
			}
		}
	}

	@TargetApi(23)
	private boolean addPermission(ArrayList<String> permissionsList, String permission) {
		if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
			if (shouldShowRequestPermissionRationale(permission)) {
				return true;
			} else {
				permissionsList.add(permission);
				return false;
			}

		} else {
			return true;
		}
	}

	@TargetApi(23)
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Starting at 0 puts the first back press outside the two-second window.
	 */
	private long exitTime = 0; // 再按一次退出的计时

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// For example, presses at 10,000 and 11,500 ms exit. Presses at 10,000 and 12,500 ms
			// only show the toast again and restart the window.
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				ToastUtils.showToast("请再按一次退出图论社");
				exitTime = System.currentTimeMillis();
				return true;
			}
			// After AppExit the key event still reaches super.
			AppManager.getAppManager().AppExit(this);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A newer HomePageActivity that has already replaced the static reference is left in
		// place.
		if (HOMEAPAGEACTIVITY == this) {
			HOMEAPAGEACTIVITY = null;
		}
	}
}
