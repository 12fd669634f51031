/*
 * Shows the service categories for a city as a nested list and returns the user's picks to the
 * screen that started this one. Each onResume fetches the categories for the `cityid` intent extra
 * and flattens them into `mlist`. `mlist` is the list instance the adapter was built with.
 * Toggling an entry's choose flag goes through childItemClick. The next button then walks the
 * three-level tree, joins the chosen ids and names with commas, and finishes with result code
 * 1005.
 */
package com.quadetro.tlpts.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.home.adapter.AllCatesAdapter;
import com.quadetro.tlpts.interfaces.CatesInterfaceClick;
import com.quadetro.tlpts.model.AllBrands;
import com.quadetro.tlpts.model.AllCates;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AtyApplyServiceProvider extends BaseActivity implements View.OnClickListener, CatesInterfaceClick {

	private ImageView back_iv;

	private TextView tv_next;

	@BindView(R.id.rv_list)
	RecyclerView rvList;
	/**
	 * The adapter holds this same instance, so it is only ever cleared and refilled in place;
	 * assigning a new list would leave the adapter showing the old one.
	 */
	private List<AllCates.CateGorys> mlist = new ArrayList<>();
	private AllCatesAdapter allCatesAdapter;
	private String cityid;
	private String type;

	@Override
	protected int getContentViewResId() {
		return R.layout.aty_apply_service_privider;
	}

	@Override
	protected void initViews() {
		super.initViews();
		ButterKnife.bind(this);
		// Both extras are null when the caller did not supply them; cityid is sent as-is in the
		// category request.
		type = getIntent().getStringExtra("type");
		cityid = getIntent().getStringExtra("cityid");

		rvList.setLayoutManager(new LinearLayoutManager(this));

		allCatesAdapter = new AllCatesAdapter(mlist, this);
		rvList.setAdapter(allCatesAdapter);
		tv_next = (TextView) findViewById(R.id.tv_next);
		back_iv = (ImageView) findViewById(R.id.back_iv);
		back_iv.setOnClickListener(this);
		tv_next.setOnClickListener(this);
		bindEvent();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refetching on every resume rebuilds `mlist` from fresh response objects, so choices made
		// before leaving the screen are not kept.
		getAllCates();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.back_iv:
				this.finish();
				break;
			case R.id.tv_next:
				String num = "";
				String name = "";
				// Only third-level entries are inspected; for chosen entries with ids 3 and 7
				// named A and B, num becomes "3,7" and name becomes "A,B".
				for (int i = 0; i < mlist.size(); i++) {
					List<AllCates.Children> child = mlist.get(i).getChild();
					for (int j = 0; j < child.size(); j++) {
						List<AllCates.CatesfirstBean> child1 = child.get(j).getChild();
						for (int k = 0; k < child1.size(); k++) {
							if (child1.get(k).isChoose()) {
								// An empty num marks the first match, which keeps a leading comma
								// out of both strings.
								if ("".equals(num)) {
									num = child1.get(k).getId();
									name = child1.get(k).getName();
								} else {
									num = num + "," + child1.get(k).getId();
									name = name + "," + child1.get(k).getName();
								}
							}
						}

					}
				}

				// The result is only set when at least one entry is chosen; otherwise the toast
				// asks the user to pick a type and the screen stays open.
				if (!"".equals(num)) {
					Intent intent = new Intent();
					intent.putExtra("service_ids", num);
					intent.putExtra("service_name", name);
					setResult(1005, intent);
					finish();
				} else {
					ToastUtils.showToast("请选择您要申请的类型");
				}

				break;

		}
	}


	/**
	 * 获取所有服务
	 */
	private void getAllCates() {
		HashMap<String, Object> map = new HashMap<>();
		map.put("city_ids", cityid);

		HttpLoader.getInstance().getAllCates(map, mCompositeSubscription, new SubscriberCallBack<List<AllCates>>(this, this) {
			@Override
			protected void onSuccess(List<AllCates> response) {
				super.onSuccess(response);
				// Clearing first keeps repeated resumes from appending duplicate categories.
				if (mlist.size() > 0) {
					mlist.clear();
				}
				// Each response element contributes its whole category list, in response order.
				for (int i = 0; i < response.size(); i++) {
					mlist.addAll(response.get(i).getCategorys());
				}
				allCatesAdapter.notifyDataSetChanged();
			}

			@Override
			protected void onFailure(ResponseEntity mResponseEntity) {
				// On failure the server message is shown and the current list is left untouched.
				ToastUtils.showToast(mResponseEntity.getMsg());
			}

			@Override
			public void onCompleted() {
				super.onCompleted();
			}
		});
	}


	@Override
	public void childItemClick(int childPosition, int parentPosition, String name) {
		// Finds the first top-level group with a second-level child named `name`, flips the flag
		// at parentPosition/childPosition inside that group, and stops both loops; if no name
		// matches nothing flips, but the adapter is still refreshed.
		for (int i = 0; i < mlist.size(); i++) {
			boolean b = false;
			for (int j = 0; j < mlist.get(i).getChild().size(); j++) {
				if (name.equals(mlist.get(i).getChild().get(j).getName())) {
					mlist.get(i).getChild().get(parentPosition).getChild().get(childPosition).setChoose(!mlist.get(i).getChild().get(parentPosition).getChild().get(childPosition).isChoose());
					b = true;
					break;
				}
			}
			if (b) {
				break;
			}

		}
		allCatesAdapter.notifyDataSetChanged();
	}

	@Override
	public void itemClick(int position) {

	}

	private void getAllBrands() {
		HashMap<String, Object> map = new HashMap<>();
		map.put("city_id", cityid);
		HttpLoader.getInstance().getAllBrands(map, mCompositeSubscription, new SubscriberCallBack<List<AllBrands>>(this, this) {
			@Override
			protected void onSuccess(List<AllBrands> response) {
				super.onSuccess(response);

			}

			@Override
			protected void onFailure(ResponseEntity mResponseEntity) {
				ToastUtils.showToast(mResponseEntity.getMsg());
			}

			@Override
			public void onCompleted() {
				super.onCompleted();
			}
		});
	}

	private void bindEvent() {
	}


}
