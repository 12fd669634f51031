/*
 * Shows a role application the user has already submitted and lets them resubmit it with a new
 * phone number. On every resume, getRoleInfo loads the stored application for the role in the
 * "type" extra and fills the name, ID number, address, service city, image grid and service label.
 * The commit button checks only the phone and sends it through updateApplyInfo, which closes the
 * screen on success. onActivityResult takes picker results by their result codes and fills
 * serviceCity, the labels and service_ids. Picked images are each uploaded, and the returned paths
 * collect in imgs, which applyRole sends with the fields captured by verify.
 */
package com.quadetro.tlpts.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.activitys.HomePageActivity;
import com.quadetro.tlpts.diolog.DialogTip;
import com.quadetro.tlpts.diolog.OnDialogClick;
import com.quadetro.tlpts.ditu.PoiAddressBean;
import com.quadetro.tlpts.ditu.PoiKeywordSearchActivity;
import com.quadetro.tlpts.model.ApplyInfoBean;
import com.quadetro.tlpts.model.RoleInfo;
import com.quadetro.tlpts.model.ServiceBean;
import com.quadetro.tlpts.model.ServiceCity;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.third.CitySelect.util.GsonUtil;
import com.quadetro.tlpts.third.pitcureselect.FullyGridLayoutManager;
import com.quadetro.tlpts.third.pitcureselect.GridImageAdapter1;
import com.quadetro.tlpts.utils.AppManager;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.ToastUtils;
import com.quadetro.tlpts.utils.img.UploadImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AtyEditApplyService extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Built on the first successful applyRole and reused by later successes, so only one dialog
     * instance exists.
     */
    private DialogTip dialogTip;

    private ImageView back_iv;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_choose_service)
    TextView tv_choose_service;
    @BindView(R.id.cb_agree)
    CheckBox cb_agree;
    @BindView(R.id.tv_service_address)
    TextView tv_service_address;
    /**
     * Role code from the "type" extra: "1" takes the service-provider path for the category screen
     * and the service label; any other value, null included, takes the brand path; it is also sent
     * as "role" or "apply_role".
     */
    private String type;
    /**
     * Set after the first successful getRoleInfo, so later resumes keep a phone number the user
     * has already edited.
     */
    private boolean phoneLoaded;

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        // back_iv has no @BindView field, so it is looked up and wired here by hand.
        back_iv = (ImageView) findViewById(R.id.back_iv);
        back_iv.setOnClickListener(this);
        tvCommit.setOnClickListener(this);

        // Read once; every request in this class sends this value, so a missing extra sends null
        // as the role.
        type = getIntent().getStringExtra("type");
        bindEvent();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_edit_apply_service;
    }

    private GridImageAdapter1 adapter;    //图片展示

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the return from any screen started here, so server
        // values replace whatever the fields showed before, except the phone, which is filled once.
        getRoleInfo();
    }

    /**
     * Passed to the adapter as its selection cap of 2 images.
     */
    private int maxSelectNum = 2;            // 图片最大选取数量
    /**
     * Device images from the picker; each CHOOSE_REQUEST result is appended, so earlier picks stay
     * in the list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();//本地图片集合
    /**
     * Server image paths; this same list object backs the adapter, so getRoleInfo refills it in
     * place rather than replacing it.
     */
    private List<String> selectList1 = new ArrayList<>();//服务器端图片集合
    private void bindEvent() {
        // Two-column vertical grid for the image thumbnails.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                2, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        // The adapter holds selectList1 itself, so clearing and refilling that list and then
        // calling notifyDataSetChanged redraws the grid without a new adapter.
        adapter = new GridImageAdapter1(this, onAddPicClickListener, selectList1, "1");

        adapter.setSelectMax(maxSelectNum);

        recycler.setAdapter(adapter);

    }

    private GridImageAdapter1.onAddPicClickListener onAddPicClickListener = new GridImageAdapter1.onAddPicClickListener() {
        @Override
        @SuppressLint("CheckResult")
        public void onAddPicClick() {
        }
    };
    /**
     * Server paths joined by commas as upload responses arrive, sent as "images" by applyRole;
     * e.g. responses ["a"] then ["b","c"] give "a,b,c".
     */
    String imgs = "";

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_address:
                //地图位置选择
                Intent addressIntent = new Intent();
                addressIntent.setClass(AtyEditApplyService.this, PoiKeywordSearchActivity.class);
                // Both pickers use request code 1003; onActivityResult tells them apart by result
                // code, 1111 for the map and 1113 for the city.
                startActivityForResult(addressIntent, 1003);
                break;
            case R.id.tv_service_address:
                //地图服务位置选择
                Intent serviceAddressIntent = new Intent();
                serviceAddressIntent.setClass(AtyEditApplyService.this, AtyChooseServiceCity.class);
                startActivityForResult(serviceAddressIntent, 1003);
                break;

            case R.id.tv_choose_service:
                // A city must be shown before the category screen opens, because the city's id is
                // passed to that screen as "cityid".
                if(TextUtils.isEmpty(tv_service_address.getText())){
                    ToastUtils.showToast("请选择开通服务城市");
                    return;
                }
                //选择服务品类
                Intent chooseIntent = new Intent();
                if ("1".equals(type)) {//跳转到服务提供者
                    chooseIntent.setClass(AtyEditApplyService.this, AtyApplyServiceProvider.class);
                } else {//跳转到品牌商
                    chooseIntent.setClass(AtyEditApplyService.this, AtyApplyServiceBrands.class);
                }
                // serviceCity is assigned only by the 1113 city result, and its id is read here.
                chooseIntent.putExtra("cityid",serviceCity.getId());
                chooseIntent.putExtra("type", type);
                // The category screen answers with result code 1005, carrying service_ids and
                // service_name.
                startActivityForResult(chooseIntent, 1004);
                break;
            case R.id.tv_commit:
                // Only the phone is checked: it must be non-empty and exactly 11 characters long,
                // so "1380013800" (10) or a 12-character string stops at the second check; the
                // characters themselves are not checked.
                mEtPhone = etPhone.getText().toString();
                if (TextUtils.isEmpty(mEtPhone)) {
                    ToastUtils.showToast("手机号不能为空");
                    return;
                }
                if (mEtPhone.length() != 11) {
                    ToastUtils.showToast("请输入正确的手机号码");
                    return;
                }

                //修改申请只能修改电话号码
                updateApplyInfo();
                break;
            default:
                break;
        }
    }

    /**
     * Cached field text: the commit handler fills only mEtPhone, while verify fills all three for
     * applyRole.
     */
    private String mEtName, mEtCardNum, mEtPhone;
    /**
     * Set only from the 1005 category result.
     */
    private String service_ids,service_name;//服务类型的ids

    /**
     * Runs the checks in order and stops at the first failure with a toast: name, an 18-character
     * ID number, an 11-character phone, a non-empty address label, then the agreement box; returns
     * true only when all of them pass, and leaves the captured text in the mEt fields.
     */
    private boolean verify() {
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
        }
        if(mEtCardNum.length() != 18) {
            ToastUtils.showToast("请输入正确的身份证号码");
            return false;
        }
        if (TextUtils.isEmpty(mEtPhone)) {
            ToastUtils.showToast("请输入手机号");
            return false;
        }
        if (mEtPhone.length() != 11) {
            ToastUtils.showToast("请输入正确的手机号码");
            return false;
        }
        if (TextUtils.isEmpty(mEtName)) {
            ToastUtils.showToast("请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(tvAddress.getText().toString())) {
            ToastUtils.showToast("请选择地址");
            return false;
        }
        if(!cb_agree.isChecked()){
            ToastUtils.showToast("请同意入驻协议");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK carries only the image picker result; the other screens answer with their own
        // result codes, handled below whatever the request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();

                    // Every entry of selectList is converted to base64 from its compressed path
                    // and sent as its own upload request.
                    for (int i = 0; i < selectList.size(); i++) {
                        upLoad(UploadImage.bitmapToString(selectList.get(i).getCompressPath()));
                    }

                    break;
            }
        }else if (1111 == resultCode) {
            // The address is the city, district and detail joined with no separator, e.g. "A" +
            // "B" + "C" gives "ABC".
            PoiAddressBean poiAddressBean = (PoiAddressBean) data.getSerializableExtra("address");
            tvAddress.setText(poiAddressBean.getCity() + poiAddressBean.getDistrict() + poiAddressBean.getDetailAddress());
        } else if (1113 == resultCode) {
            // Kept for the "cityid" extra and the "service_city_ids" param; the label shows only
            // the district.
            serviceCity = (ServiceCity) data.getSerializableExtra("address");
            tv_service_address.setText(serviceCity.getDistrict());
        } else if (1005 == resultCode) {
            service_ids  = data.getStringExtra("service_ids");
            service_name = data.getStringExtra("service_name");
            tv_choose_service.setText(service_name);
        }
    }

    /**
     * 申请
     */
    private void applyRole(String serviceIds) {
        // Full application payload; the mEt fields must already hold values from verify, and
        // serviceCity must be set, because its id is read below.
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        params.put("apply_role", type);
        params.put("username", mEtName);//姓名
        params.put("userphone", mEtPhone);
        params.put("images", imgs);//图片
        params.put("id_card", mEtCardNum);
        Map<String, String> map = new HashMap<>();
        map.put("address", tvAddress.getText().toString());
        // The address goes as a JSON object with a single "address" key built from the label text.
        params.put("address", GsonUtil.getJSONObjectFromMap(map));
        params.put("service_ids", serviceIds);
        params.put("service_city_ids", serviceCity.getId());

        HttpLoader.getInstance().applyRole(params, mCompositeSubscription, new SubscriberCallBack(AtyEditApplyService.this, this) {
            @Override
            protected void onSuccess(ResponseEntity entity) {
                super.onSuccess(entity);
                if (dialogTip == null) {
                    dialogTip = new DialogTip(AtyEditApplyService.this, "applyTip", new OnDialogClick() {
                        @Override
                        public void onclick(int index) {

                        }

                        @Override
                        public void onLeftBtnClick() {
                            //清除之前所有activity
                            Intent intent = new Intent(AtyEditApplyService.this, HomePageActivity.class);
                            startActivity(intent);
                            AppManager.getAppManager().finishOtherAllActivity();
                        }
                    });
                }
                dialogTip.show();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
                // Failure shows the server message and hides the progress indicator itself.
                hideProgress();
            }
        });
    }


    private void upLoad(String base64) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        params.put("base64_img", base64);

        HttpLoader.getInstance().upDateImg(params, mCompositeSubscription, new SubscriberCallBack(AtyEditApplyService.this, this) {
            @Override
            protected void onSuccess(ResponseEntity entity) {
                super.onSuccess(entity);
                //转成list集合
                List<String> imgList = (List<String>) entity.getData();
                for (int i = 0; i < imgList.size(); i++) {
                    if (TextUtils.isEmpty(imgs)) {
                        imgs = imgList.get(i);//图片路径
                    } else {
                        imgs = imgs + "," + imgList.get(i);//图片路径
                    }
                }
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
                hideProgress();
            }
        });
    }

    /**
     * 获取申请内容
     */
    private void getRoleInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        // The role sent is the same type code that picks the branch below.
        params.put("role",type);

        HttpLoader.getInstance().getRoleInfo(params, mCompositeSubscription,
                new SubscriberCallBack<RoleInfo>(AtyEditApplyService.this,this) {
            @Override
            protected void onSuccess(RoleInfo data) {
                super.onSuccess(data);
                // Both branches fill the fields the same way; they differ only in the service
                // label, built from getName here and from getBrand_name in the else branch.
                if ("1".equals(type)) {
                    ApplyInfoBean.WorkerInfo workerInfo = data.getApplyInfo();
                    etName.setText(workerInfo.getUsername());
                    if (!phoneLoaded) etPhone.setText(workerInfo.getUserphone());
                    phoneLoaded = true;
                    etCardNum.setText(workerInfo.getId_card());
                    // A null address leaves the label showing whatever it held before.
                    if (workerInfo.getAddress() != null)
                        tvAddress.setText(workerInfo.getAddress().getAddress());
                    // Only the first service city is shown, so the list must hold at least one
                    // entry.
                    tv_service_address.setText(workerInfo.getServiceCities().get(0).getDistrict());
                    //证件
                    selectList1.clear();
                    selectList1.addAll(workerInfo.getImages());
                    adapter.notifyDataSetChanged();
                    //服务类型
                    String s = "";
                    for (int a = 0; a < workerInfo.getServices().size(); a++) {
                        if ("".equals(s)) {
                            s = workerInfo.getServices().get(a).getName();
                        } else {
                            s += "," + workerInfo.getServices().get(a).getName();
                        }
                    }
                    tv_choose_service.setText(s);
                } else {
                    ApplyInfoBean.WorkerInfo workerInfo = data.getApplyInfo();
                    etName.setText(workerInfo.getUsername());
                    if (!phoneLoaded) etPhone.setText(workerInfo.getUserphone());
                    phoneLoaded = true;
                    etCardNum.setText(workerInfo.getId_card());
                    if (workerInfo.getAddress() != null)
                        tvAddress.setText(workerInfo.getAddress().getAddress());
                    tv_service_address.setText(workerInfo.getServiceCities().get(0).getDistrict());
                    //证件
                    selectList1.clear();
                    selectList1.addAll(workerInfo.getImages());
                    adapter.notifyDataSetChanged();
                    //服务类型
                    String s = "";
                    for (int a = 0; a < workerInfo.getServices().size(); a++) {
                        if ("".equals(s)) {
                            s = workerInfo.getServices().get(a).getBrand_name();
                        } else {
                            s += "," + workerInfo.getServices().get(a).getBrand_name();
                        }
                    }
                    tv_choose_service.setText(s);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }
    /**
     * 修改申请信息
     */
    private void updateApplyInfo() {
        // Only token, role and phone are sent; mEtPhone was filled by the commit handler just
        // before this call.
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        params.put("apply_role", type);
        params.put("userphone", mEtPhone);
        HttpLoader.getInstance().updateApplyInfo(params, mCompositeSubscription,
                new SubscriberCallBack<RoleInfo>(AtyEditApplyService.this,this) {
            @Override
            protected void onSuccess(RoleInfo data) {
                super.onSuccess(data);
                ToastUtils.showToast("修改申请已提交");
                // Success closes the screen after the toast.
                finish();

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }
    /**
     * Null until the city picker returns 1113.
     */
    ServiceCity serviceCity;
}
