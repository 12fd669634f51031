/*
 * Shows the signed-in user's business card: profile text and avatar from a user-info request, a
 * skills list taken from the cached application-wide user info, and a 2D AMap with one marker at a
 * stored location. The title-bar button shares a web page for the card through WxShareUtils. The
 * page address is built from `use_id`, which the user-info request fills in, and from `type`. The
 * MapView needs its onCreate, onResume, onPause, onSaveInstanceState and onDestroy calls forwarded
 * from the matching activity callbacks, and these overrides do that.
 */
package com.quadetro.tlpts.home;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quadetro.tlpts.ClassApplication;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.home.adapter.MyBusinessCardSkillAdapter;
import com.quadetro.tlpts.home.adapter.ServiceAdapter;
import com.quadetro.tlpts.model.ApplyInfoBean;
import com.quadetro.tlpts.model.ServiceBean;
import com.quadetro.tlpts.model.UserInfoBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.GaodeLocation;
import com.quadetro.tlpts.utils.GetAgeUtils;
import com.quadetro.tlpts.utils.MapContainer;
import com.quadetro.tlpts.utils.RoundImageView;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.ToastUtils;
import com.quadetro.tlpts.utils.WxShareUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的名片
 */

public class AtyBusinessCard extends BaseActivity implements AMap.OnMapClickListener, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter, View.OnClickListener, MyBusinessCardSkillAdapter.ItemClick {
	@BindView(R.id.map_view)
	MapView mapView;
	@BindView(R.id.scrollview)
	ScrollView scrollview;
	@BindView(R.id.map_container)
	MapContainer mapContainer;
	private Marker locationMarker;
	private AMap mAMap;
	/**
	 * Built once when the activity is created, from the two static GaodeLocation values at that
	 * moment; later changes to them do not move the marker.
	 */
	private LatLonPoint lp = new LatLonPoint(GaodeLocation.myweidu, GaodeLocation.myjingdu);
	/**
	 * Decides whether the worker or the video part of the apply info fills the card, and is sent
	 * as the id parameter when sharing; initViews fixes it to "1".
	 */
	private String type;

	@BindView(R.id.titleBar_right)
	TextView titleBar_right;

	@BindView(R.id.iv_head)
	RoundImageView ivHead;
	@BindView(R.id.tv_id)
	TextView tvId;
	@BindView(R.id.tv_sign)
	TextView tvSign;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_age)
	TextView tvAge;
	@BindView(R.id.tv_school)
	TextView tvSchool;
	@BindView(R.id.tv_address)
	TextView tvAddress;
	@BindView(R.id.rl_mingpian)
	RelativeLayout rlMingpian;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_commit)
	TextView tvCommit;
	@BindView(R.id.back_iv)
	ImageView ivBack;
	@BindView(R.id.rv_list)
	RecyclerView mRvList;
	private List<ServiceBean> serviceList = new ArrayList<>();
	private ServiceAdapter serviceAdapter;
	private MyBusinessCardSkillAdapter skillAdapter;
	/**
	 * Stays null until getUserInfo succeeds, so a share sent earlier would put the text "null"
	 * into the user_id parameter.
	 */
	private String use_id;

	@Override
	protected int getContentViewResId() {
		return R.layout.aty_business_card;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		ButterKnife.bind(this);
		tvTitle.setText("我的名片");
		mapContainer.setScrollView(scrollview);
		type = "1";
		mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
		mapView.getMap().getUiSettings().setLogoPosition(2);
		// The saved state must reach the MapView before the map is used further, so this comes
		// ahead of init().
		mapView.onCreate(savedInstanceState);

		titleBar_right.setVisibility(View.VISIBLE);
		titleBar_right.setBackgroundResource(R.drawable.shape_f16622_bg);
		titleBar_right.setText("递名片");
		titleBar_right.setTextColor(getResources().getColor(R.color.white));
		init();

		// Assumes ClassApplication.userInfoBean already holds apply info with a worker part; if
		// any link in this chain is null, a NullPointerException is thrown while the screen is
		// created.
		serviceList = ClassApplication.userInfoBean.getApplyInfo().getWorker().getServices();
		mRvList.setLayoutManager(new LinearLayoutManager(this));
		skillAdapter = new MyBusinessCardSkillAdapter(serviceList, this);
		mRvList.setAdapter(skillAdapter);
		// With nested scrolling off, the list scrolls together with the outer ScrollView rather
		// than on its own.
		mRvList.setNestedScrollingEnabled(false);


		getUserInfo();

	}


	@OnClick({R.id.back_iv, R.id.titleBar_right})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.back_iv:
				this.finish();
				break;
			case R.id.titleBar_right:
				Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
				// The base address comes from the share.page.url system property, with a built-in
				// fallback. The share text carries the ID now shown in tvId, which is only filled
				// after getUserInfo succeeds.
				WxShareUtils.shareWeb(this, "YOUR_WX_APP_ID", System.getProperty("share.page.url", "http://127.0.0.1:8080/") + "Home/Mingpian/index.html?user_id=" + use_id + "&id=" + type, "协助我开启创业之旅！", "工号：" + tvId.getText().toString(), thumbBmp, "haoyou");
				break;
		}
	}

	private void init() {
		// The null check means listeners and the marker are registered only once, while the camera
		// is re-centred at zoom 14 on every call.
		if (mAMap == null) {
			mAMap = mapView.getMap();
			mAMap.setOnMapClickListener(this);
			mAMap.setOnMarkerClickListener(this);
			mAMap.setInfoWindowAdapter(this);
			// A 0.5/0.5 anchor centres the icon on the coordinate instead of hanging it from its
			// bottom edge.
			locationMarker = mAMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
					.icon(BitmapDescriptorFactory
							.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.map_b1)))
					.position(new LatLng(lp.getLatitude(), lp.getLongitude())));
		}
		mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lp.getLatitude(), lp.getLongitude()), 14f));

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	public void onClick(View view) {

	}

	@Override
	public View getInfoWindow(Marker marker) {
		return null;
	}

	@Override
	public View getInfoContents(Marker marker) {
		return null;
	}


	@Override
	public void onMapClick(LatLng latLng) {

	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		return false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}

	/**
	 * 获取一名片信息
	 */
	private void getUserInfo() {
		HashMap<String, Object> map = new HashMap<>();
		// Falls back to an empty token when none is stored, and the request is still sent.
		map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
		HttpLoader.getInstance().getUserInfo(map, mCompositeSubscription, new SubscriberCallBack<UserInfoBean>(this, this) {
			@Override
			protected void onSuccess(UserInfoBean response) {
				super.onSuccess(response);
				ApplyInfoBean applyInfoBean = response.getApplyInfo();
				use_id = response.getUser_id();
				tvId.setText(response.getShow_id());
				tvSign.setText(response.getSignature());
				// The age text is derived from the birthday string by GetAgeUtils.
				tvAge.setText(GetAgeUtils.getAgeByBirth(response.getBirthday()));
				// When the college is empty, the school field keeps whatever the layout shows.
				if (!TextUtils.isEmpty(response.getCollege()))
					tvSchool.setText(response.getCollege());
				// Only the worker branch loads an avatar; the other branch fills name and address
				// from the video part and leaves the head image unchanged.
				if ("1".equals(type)) {
					tvName.setText(applyInfoBean.getWorker().getUsername());
					tvAddress.setText(applyInfoBean.getWorker().getAddress().getAddress());

					// The same drawable serves as placeholder and error image, and circleCrop
					// trims the avatar to a circle.
					Glide.with(AtyBusinessCard.this).load(response.getWechat_headimgurl()).apply(new RequestOptions().placeholder(R.mipmap.user_head).error(R.mipmap.user_head).dontAnimate().circleCrop()).into(ivHead);
				} else {
					tvName.setText(applyInfoBean.getVideo().getUsername());
					tvAddress.setText(applyInfoBean.getVideo().getAddress().getAddress());
				}
			}

			@Override
			protected void onFailure(ResponseEntity mResponseEntity) {
				ToastUtils.showToast(mResponseEntity.getMsg());
				// Hides the progress display on failure in addition to showing the server message.
				hideProgress();
			}
		});
	}

	@Override
	public void itemClick(int position) {

	}
}
