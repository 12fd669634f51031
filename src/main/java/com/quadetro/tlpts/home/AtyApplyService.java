/*
 * Collects a settlement application and submits it with applyRole: name, ID card number, phone,
 * home address, service city, chosen services or brands, photos, and agreement to the terms. The
 * address, city and services come back from child screens through onActivityResult, which tells
 * them apart mainly by result code. Photos are picked through PictureSelector. Each one is
 * base64-encoded and uploaded on its own, and the returned paths are kept in uploadedImgs and
 * joined into imgs. Submit runs verify first, which copies the text fields into the mEt* fields
 * that applyRole then sends.
 */
package com.quadetro.tlpts.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.activitys.HomePageActivity;
import com.quadetro.tlpts.diolog.DialogTip;
import com.quadetro.tlpts.diolog.OnDialogClick;
import com.quadetro.tlpts.ditu.PoiAddressBean;
import com.quadetro.tlpts.ditu.PoiKeywordSearchActivity;
import com.quadetro.tlpts.mine.AtyXieYi;
import com.quadetro.tlpts.model.ServiceCity;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.third.pitcureselect.FullyGridLayoutManager;
import com.quadetro.tlpts.third.pitcureselect.GridImageAdapter;
import com.quadetro.tlpts.utils.AppManager;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.ToastUtils;
import com.quadetro.tlpts.utils.img.UploadImage;
import com.quadetro.tlpts.utils.img.UploadedImages;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Describe: 我要入驻 服务者
 */

public class AtyApplyService extends BaseActivity implements View.OnClickListener {


    private ImageView back_iv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.et_name)
    EditText etName;   //姓名
    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.et_phone)
    EditText etPhone;

    /**
     * Read from the launching intent. "1" selects the provider flow and title; any other value,
     * including null, selects the brands flow. The value is also sent as apply_role.
     */
    private String type;
    /**
     * Passed to the adapter as its selection cap.
     */
    private int maxSelectNum = 5;
    /**
     * The adapter is given this same list. New picks are appended, so the grid shows every picture
     * picked so far.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    @BindView(R.id.tv_address)
    TextView tvAddress; //常住地址
    private GridImageAdapter adapter;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private String mEtName;
    private String mEtCardNum;
    private String mEtPhone;

    private DialogTip dialogTip;
    @BindView(R.id.tv_choose_service)
    TextView tv_choose_service;
    @BindView(R.id.tv_service_address)
    TextView tv_service_address;  //服务城市

    @BindView(R.id.cb_agree)
    CheckBox cb_agree;
    /**
     * Set from the 1005 result of the service or brand picker. It stays null until then and is
     * sent in that state.
     */
    private String service_ids;
    private String service_name;

    @BindView(R.id.tv_xy)
    TextView tv_xy;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_apply_service;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Binds the @BindView fields, so it must run before any of them is used below. back_iv has
        // no @BindView, so it is looked up by hand.
        ButterKnife.bind(this);
        back_iv = (ImageView) findViewById(R.id.back_iv);
        back_iv.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        tvAddress.setOnClickListener(this);
        tv_service_address.setOnClickListener(this);
        tv_choose_service.setOnClickListener(this);
        tv_xy.setOnClickListener(this);
        type = getIntent().getStringExtra("type");
        if ("1".equals(type)) {
            tvTitle.setText("创业入驻");
        } else {
            tvTitle.setText("视频号入驻");
        }
        bindEvent();
    }

    /**
     * 绑定事件
     */
    private void bindEvent() {
        // Lays the picture grid out in three vertical columns.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recycler.setAdapter(adapter);
    }

    /**
     * The add tile first asks for permission to write storage, and only a grant opens the picker.
     * The picker uses request code 188, so its reply lands in the 188 case of onActivityResult.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(AtyApplyService.this);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) {
                    if (permission.granted) {
                        openPicSelecter(5, 1, null, 188);
                    } else {
                        Toast.makeText(AtyApplyService.this, "拒绝", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }

        @Override
        public void ondelPicClick(int position) {
            // Drops the picture at position and rebuilds imgs in grid order.
            uploadedImgs.remove(position);
            imgs = uploadedImgs.joined();
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_commit:  //提交信息
                // verify also stores the field texts that applyRole reads, so it must run first.
                if (verify()) {
                    applyRole(service_ids);
                }
                break;
            case R.id.tv_address:  //常驻地址
                Intent intent = new Intent();
                intent.setClass(this, PoiKeywordSearchActivity.class);
                // Request code 1003 is shared with the service-city picker. The two replies are
                // told apart by result codes 1111 and 1113.
                startActivityForResult(intent, 1003);
                break;
            case R.id.tv_choose_service:
                // The service picker is filtered by city, so a city must be chosen first, and its
                // id goes out as the cityid extra. Example: with type "2", the brands screen opens
                // with that city id and type "2".
                if (!TextUtils.isEmpty(tv_service_address.getText())) {
                    Intent serviceIntent = new Intent();
                    if ("1".equals(type)) {         //创业人员
                        serviceIntent.setClass(this, AtyApplyServiceProvider.class);

                    } else {               //品牌商户
                        serviceIntent.setClass(this, AtyApplyServiceBrands.class);
                    }
                    serviceIntent.putExtra("cityid", poiAddressBean1.getId());
                    serviceIntent.putExtra("type", type);
                    startActivityForResult(serviceIntent, 1004);
                } else {
                    ToastUtils.showToast("请选择开通服务城市");
                }
                break;
            case R.id.tv_service_address:               //开通服务城市
                Intent intent1 = new Intent();
                intent1.setClass(this, AtyChooseServiceCity.class);
                startActivityForResult(intent1, 1003);
                break;
            case R.id.tv_xy:
                startActivity(new Intent(this, AtyXieYi.class));
                break;
        }
    }

    /**
     * 验证数据
     */
    private boolean verify() {
        // Checks run in order and stop at the first failure with a toast. Lengths must match
        // exactly: an ID number of 17 or 19 characters, or a phone number of 10, is rejected.
        // Content is not checked, so any 11 characters pass as a phone number.
        mEtName = etName.getText().toString();
        mEtCardNum = etCardNum.getText().toString();
        mEtPhone = etPhone.getText().toString();
        if (TextUtils.isEmpty(mEtName)) {
            ToastUtils.showToast("请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(mEtCardNum)) {
            ToastUtils.showToast("请输入身份证号");
            return false;
        } else {
            if (mEtCardNum.length() != 18) {
                ToastUtils.showToast("请输入正确的身份证号码");
                return false;
            }
        }
        if (TextUtils.isEmpty(mEtPhone)) {
            ToastUtils.showToast("请输入手机号");
            return false;
        } else {
            if (mEtPhone.length() != 11) {
                ToastUtils.showToast("请输入正确的手机号码");
                return false;
            }
        }
        if (TextUtils.isEmpty(mEtName)) {
            ToastUtils.showToast("请输入姓名");
            return false;
        }
        // The home address is checked through the label text, while the service city is checked
        // through poiAddressBean1 itself.
        if (TextUtils.isEmpty(tvAddress.getText().toString())) {
            ToastUtils.showToast("请选择地址");
            return false;
        }
        if (poiAddressBean1 == null) {
            ToastUtils.showToast("请选择开通服务城市");
            return false;
        }

        if (!cb_agree.isChecked()) {
            ToastUtils.showToast("请同意入驻协议");
            return false;
        }
        return true;
    }

    /**
     * Home address from the map search, delivered with result 1111. applyRole sends its latitude
     * and longitude.
     */
    PoiAddressBean poiAddressBean;
    /**
     * Service city, delivered with result 1113. Its id is the cityid passed to the service picker
     * and the service_city_ids value on submit.
     */
    ServiceCity poiAddressBean1;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker reply is handled as RESULT_OK. The other child screens return their own
        // result codes, which are checked below whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> selectListPic = PictureSelector.obtainMultipleResult(data);
                    // Existing picks stay and the new ones are appended, so picking 2 images and
                    // then 3 leaves 5 in the grid.
                    selectList.addAll(selectListPic);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    // only the newly picked images are uploaded
                    for (int i = 0; i < selectListPic.size(); i++) {
                        // Each compressed file is uploaded in its own request. imgs is rebuilt in
                        // grid order as each response arrives.
                        String bas = UploadImage.bitmapToString(selectListPic.get(i).getCompressPath());
                        uploadedImgs.add(bas);
                        upLoad(bas);
                    }
                    break;
            }
        } else if (1111 == resultCode) {
            poiAddressBean = (PoiAddressBean) data.getSerializableExtra("address");
            tvAddress.setText(poiAddressBean.getCity() + poiAddressBean.getDistrict() + poiAddressBean.getDetailAddress());
        } else if (1113 == resultCode) {
            poiAddressBean1 = (ServiceCity) data.getSerializableExtra("address");
            tv_service_address.setText(poiAddressBean1.getDistrict());
        }else if(1005==resultCode){
            service_ids = data.getStringExtra("service_ids");
            service_name = data.getStringExtra("service_name");
            tv_choose_service.setText(service_name);

        }
    }

    /**
     * 申请
     *
     * @param service_ids 选择的服务或品牌 id
     */
    private void applyRole(String service_ids) {
        // imgs holds whatever uploads have finished by now. With no picture it is still the empty
        // string.
        HashMap<String, Object> treeMap = new HashMap<>();
        treeMap.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        treeMap.put("apply_role", type);
        treeMap.put("username", mEtName);
        treeMap.put("userphone", mEtPhone);
        treeMap.put("images", imgs);
        treeMap.put("id_card", mEtCardNum);
        treeMap.put("address[lat]", poiAddressBean.getLatitude());
        treeMap.put("address[lng]", poiAddressBean.getLongitude());
        treeMap.put("address[address]", tvAddress.getText().toString());
        treeMap.put("service_ids", service_ids);
        treeMap.put("service_city_ids", poiAddressBean1.getId());

        // On success the tip dialog is built once and reused if applyRole succeeds again.
        HttpLoader.getInstance().applyRole(treeMap, mCompositeSubscription, new SubscriberCallBack(this, this) {
            @Override
            protected void onSuccess(ResponseEntity entity) {
                super.onSuccess(entity);
                if (dialogTip == null) {
                    dialogTip = new DialogTip(AtyApplyService.this, "applyTip", new OnDialogClick() {
                        @Override
                        public void onLeftBtnClick() {
                            // Opens the home page and closes every other activity through
                            // AppManager, which ends the apply flow.
                            Intent intent = new Intent(AtyApplyService.this, HomePageActivity.class);
                            startActivity(intent);
                            AppManager.getAppManager().finishOtherAllActivity();
                        }

                        @Override
                        public void onclick(int index) {

                        }
                    });
                }
                dialogTip.show();

            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
                AtyApplyService.this.hideProgress();
            }
        });
    }

    /**
     * Orders keys by String.compareTo, so "apply_role" sorts before "username".
     */
    public class MapKeyComparator implements Comparator<String> {


        @Override
        public int compare(String o1, String o2) {
            return o1.compareTo(o2);
        }
    }

    /**
     * Returns null for a null or empty map. Otherwise it returns a TreeMap copy ordered by key;
     * for example, keys user_token, images and apply_role come back as apply_role, images,
     * user_token.
     */
    public Map<String, Object> sortMapByKey(Map<String, Object> treeMap) {
        if (treeMap == null || treeMap.isEmpty()) {
            return null;
        }
        Map<String, Object> sortMap = new TreeMap<String, Object>(new MapKeyComparator());
        sortMap.putAll(treeMap);
        return sortMap;
    }

    /**
     * Rebuilt from uploadedImgs after every upload and delete. It starts empty, so a submission
     * without pictures sends "".
     */
    String imgs = "";

    /**
     * Entries are added in pick order, each before its upload starts, in the same order the
     * pictures join selectList.
     */
    private final UploadedImages uploadedImgs = new UploadedImages();

    /**
     * 上传 base64 图片
     */
    private void upLoad(final String bas) {
        // bas is captured as final so the response can be stored against the same string that was
        // added to uploadedImgs.
        HashMap<String, Object> treeMap = new HashMap<>();
        treeMap.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        treeMap.put("base64_img", bas);
        HttpLoader.getInstance().upDateImg(treeMap, mCompositeSubscription, new SubscriberCallBack(this, this) {
            @Override
            protected void onSuccess(ResponseEntity entity) {
                super.onSuccess(entity);
                // The response data is treated as a list of strings, comma-joined and kept for
                // this picture. imgs is then rebuilt in grid order.
                List<String> list = (List<String>) entity.getData();
                uploadedImgs.put(bas, list);
                imgs = uploadedImgs.joined();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                // put is not called for a failed upload; only the server message is shown.
                ToastUtils.showToast(entity.getMsg());
                AtyApplyService.this.hideProgress();
            }
        });
    }

}
