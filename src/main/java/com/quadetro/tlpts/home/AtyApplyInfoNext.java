/*
 * Collects an applicant's name, 18-character ID number, 11-character phone, picked address,
 * agreement tick and up to two photos, then posts them to HttpLoader.applyRole. Photos are chosen
 * with PictureSelector once the storage permission is granted. Each new photo is turned into a
 * base64 string, recorded in uploadedImgs and sent at once through upLoad, whose reply is stored
 * against that same string. The imgs field is rebuilt from uploadedImgs after each reply and each
 * deletion, and it is what the final request sends. The address comes back from
 * PoiKeywordSearchActivity, and verify must pass before applyRole runs, because applyRole reads
 * the text that verify copies into fields.
 */
package com.quadetro.tlpts.home;

import android.Manifest;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AtyApplyInfoNext extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.cb_agree)
    CheckBox cb_agree;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Not bound by ButterKnife; initViews looks it up by id itself.
     */
    private ImageView back_iv;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Snapshots of the three inputs, filled by verify and read later by applyRole; they stay null
     * until the first commit attempt.
     */
    private String mEtName, mEtCardNum, mEtPhone;
    private DialogTip dialogTip;//提示

    //上传图片的相关属性
    private GridImageAdapter adapter;
    /**
     * Cap on photos in the grid; the picker is asked only for the slots left, so with one photo
     * already picked it allows one more.
     */
    private int maxSelectNum = 2;
    /**
     * The adapter is given this same list, so grid contents follow the additions made in
     * onActivityResult.
     */
    private List<LocalMedia> selectList = new ArrayList<>();   //用多张图片时
    /**
     * Taken from the launching intent and null if that extra is absent; applyRole sends it as both
     * service_ids and service_city_ids.
     */
    private String service_ids;//类型的多选id

    /**
     * Launch-intent extra, sent as apply_role.
     */
    private String type;

    @Override
    protected void initViews() {
        super.initViews();
        // Must run before the listeners below are set, since tvCommit, tvAddress and recycler are
        // null until bound.
        ButterKnife.bind(this);

        back_iv = (ImageView) findViewById(R.id.back_iv);
        back_iv.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        tvAddress.setOnClickListener(this);
        service_ids = getIntent().getStringExtra("service_ids");
        type = getIntent().getStringExtra("type");

        //上传图片的相关设置
        bindEvent();

    }

    /**
     * 上传图片的相关设置
     */
    private void bindEvent() {
        // Two columns, scrolling vertically.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recycler.setAdapter(adapter);
    }

    /**
     * The add handler asks for WRITE_EXTERNAL_STORAGE on each tap and opens the gallery only if it
     * is granted; the delete handler keeps uploadedImgs and imgs in step with the grid.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermission = new RxPermissions(AtyApplyInfoNext.this);
            rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                // Selection is limited to the remaining slots, and the picked
                                // items arrive in onActivityResult under
                                // PictureConfig.CHOOSE_REQUEST.
                                PictureSelector.create(AtyApplyInfoNext.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .maxSelectNum(maxSelectNum - selectList.size())// 最大图片选择数量
                                        .minSelectNum(1)// 最小选择数量
                                        .imageSpanCount(8)// 每行显示个数
                                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                            } else {
                                Toast.makeText(AtyApplyInfoNext.this, "拒绝", Toast.LENGTH_SHORT).show();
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
    protected int getContentViewResId() {
        return R.layout.aty_apply_info_next;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_address:
                Intent intent = new Intent();
                intent.setClass(this, PoiKeywordSearchActivity.class);
                // Request code 1003 is not checked on return; the address result is recognised by
                // result code 1111 instead.
                startActivityForResult(intent, 1003);
                break;
            case R.id.tv_commit:
                // Nothing is sent unless every check passes; verify also fills the snapshot fields
                // that applyRole sends.
                if (verify()) {
                    applyRole(service_ids);
                }
            default:
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast, so only one
     * message shows per tap. Lengths must match exactly: a 17- or 19-character ID number, or a
     * 10-digit phone, is rejected. Photos are not checked here.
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
        if (mEtCardNum.length() != 18) {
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
        if (!cb_agree.isChecked()) {
            ToastUtils.showToast("请同意入驻协议");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo picks arrive with RESULT_OK; the address screen answers with the custom result
        // code 1111, handled in the else branch.
        if (resultCode == RESULT_OK) {//成功
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                // Appended, not replaced, so earlier picks stay in the grid.
                selectList.addAll(list);
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
                // 只上传本次新选的图片
                for (int i = 0; i < list.size(); i++) {
                    // Each image is read from its compressed path and sent as a base64 string;
                    // imgs is rebuilt in grid order as each upload completes.
                    String path = list.get(i).getCompressPath();
                    if (TextUtils.isEmpty(path)) {
                        path = list.get(i).getPath();
                    }
                    String bas = UploadImage.bitmapToString(path);
                    // Added before upLoad starts, so the later reply can be matched to this entry
                    // by its base64 string.
                    uploadedImgs.add(bas);
                    upLoad(bas);
                }
            }
        } else {
            if (1111 == resultCode) {
                //地址
                PoiAddressBean poiAddressBean = (PoiAddressBean) data.getSerializableExtra("address");
                // City, district and detail are joined with no separator, so parts A, B and C show
                // as ABC.
                tvAddress.setText(poiAddressBean.getCity() + poiAddressBean.getDistrict() + poiAddressBean.getDetailAddress());
            }
        }
    }

    /**
     * Builds the request from the snapshots that verify stored, plus imgs; the parameter shadows
     * the field of the same name.
     */
    private void applyRole(String service_ids) {
        HashMap map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        map.put("apply_role", type);
        map.put("username", mEtName);
        map.put("userphone", mEtPhone);
        // Holds whatever uploads have answered so far; if none has, the initial empty string is
        // sent.
        map.put("images", imgs);
        map.put("id_card", mEtCardNum);
        Map<String, String> address = new HashMap<>();
        address.put("address", tvAddress.getText().toString());
        // HashMap.toString wraps the single entry, so a picked address X is sent as the text
        // {address=X}.
        map.put("address", address.toString());
        map.put("service_ids", service_ids);
        map.put("service_city_ids", service_ids);
        HttpLoader.getInstance().applyRole(map, mCompositeSubscription, new SubscriberCallBack(this, AtyApplyInfoNext.this) {
            @Override
            protected void onSuccess(ResponseEntity responseEntity) {
                super.onSuccess(responseEntity);
                ToastUtils.showToast("您的申请已提交,请耐心等待！");
                // The dialog is created once and reused if the request succeeds again.
                if (dialogTip == null) {
                    dialogTip = new DialogTip(AtyApplyInfoNext.this, "applyTip", new OnDialogClick() {

                        @Override
                        public void onLeftBtnClick() {
                            // The left button opens HomePageActivity and then calls
                            // finishOtherAllActivity.
                            Intent intent = new Intent(AtyApplyInfoNext.this, HomePageActivity.class);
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
            protected void onFailure(ResponseEntity responseEntity) {
                ToastUtils.showToast(responseEntity.getMsg());
                // On failure the server message is shown and the progress indicator is hidden;
                // success relies on the superclass handler.
                hideProgress();
            }
        });
    }

    /**
     * Joined result of uploadedImgs, rebuilt after each upload reply or deletion.
     */
    String imgs = "";

    /**
     * Shared by picking, upload replies and deletion: entries are added in onActivityResult,
     * filled by put and removed by position.
     */
    private final UploadedImages uploadedImgs = new UploadedImages();

    /**
     * Sends one base64 image. The final parameter lets the reply be stored against the exact
     * string that was sent, whichever upload answers first.
     */
    private void upLoad(final String base64) {
        HashMap map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        map.put("base64_img", base64);
        HttpLoader.getInstance().upDateImg(map, mCompositeSubscription, new SubscriberCallBack(this, AtyApplyInfoNext.this) {
            @Override
            protected void onSuccess(ResponseEntity responseEntity) {
                super.onSuccess(responseEntity);
                //请求成功
                List<String> uploadImage = (List<String>) responseEntity.getData();
                uploadedImgs.put(base64, uploadImage);
                imgs = uploadedImgs.joined();
            }

            @Override
            protected void onFailure(ResponseEntity responseEntity) {
                ToastUtils.showToast(responseEntity.getMsg());
                hideProgress();
            }
        });
    }

}
