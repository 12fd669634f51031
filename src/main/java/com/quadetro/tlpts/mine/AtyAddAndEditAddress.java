/*
 * Lets the user create a delivery address or edit one passed in, then sends it to the server.
 * initViews picks the mode. It reads the Serializable "address" extra only when the int extra
 * "type" is 2, and a non-null result sets the edit title and fills every field. save trims the
 * inputs and stops with a toast at the first failed check. It then posts one parameter map to the
 * update call or the add call, depending on whether an address was loaded. Success closes the
 * screen.
 */
package com.quadetro.tlpts.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.model.AddressEntity;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.HashMap;

/**
 * 新增/编辑地址: int extra "type" 1 adds an address; 2 edits the AddressEntity.ListBean in "address".
 */
public class AtyAddAndEditAddress extends BaseActivity {
    private EditText etName;
    private EditText etPhone;
    private EditText etProvince;
    private EditText etCity;
    private EditText etRegion;
    private EditText etAddress;
    private CheckBox cbDefault;
    /**
     * Non-null only in edit mode. It decides the title and which server call save uses, and it
     * supplies address_id.
     */
    private AddressEntity.ListBean address;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_add_edit_address;
    }

    @Override
    protected void initViews() {
        super.initViews();
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        etProvince = findViewById(R.id.et_province);
        etCity = findViewById(R.id.et_city);
        etRegion = findViewById(R.id.et_region);
        etAddress = findViewById(R.id.et_address);
        cbDefault = findViewById(R.id.cb_default);
        // A missing "type" falls back to 1. A type of 2 without an "address" extra leaves address
        // null, so the screen then acts as add.
        if (getIntent().getIntExtra("type", 1) == 2) {
            address = (AddressEntity.ListBean) getIntent().getSerializableExtra("address");
        }
        if (address != null) {
            setTitleAndBackPressListener("编辑地址");
            etName.setText(address.getUsername());
            etPhone.setText(address.getUserphone());
            etProvince.setText(address.getProvince());
            etCity.setText(address.getCity());
            etRegion.setText(address.getRegion());
            etAddress.setText(address.getAddress());
            // The default flag is the string "1" when checked, which matches the "1" or "0" that
            // save sends back.
            cbDefault.setChecked("1".equals(address.getIs_default()));
        } else {
            setTitleAndBackPressListener("新增地址");
        }
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String province = etProvince.getText().toString().trim();
        String city = etCity.getText().toString().trim();
        String region = etRegion.getText().toString().trim();
        String detail = etAddress.getText().toString().trim();
        // Checks run in field order and the first failure returns, so each tap shows at most one
        // toast.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入收货人姓名");
            return;
        }
        // Only the length is checked. After trimming, any 11-character entry passes, such as
        // "13800000000", while the 10-character "1380000000" is rejected. The characters
        // themselves are not checked to be digits.
        if (phone.length() != 11) {
            ToastUtils.showToast("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(region)) {
            ToastUtils.showToast("请输入所在地区");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            ToastUtils.showToast("请输入详细地址");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        params.put("username", name);
        params.put("userphone", phone);
        params.put("province", province);
        params.put("city", city);
        params.put("region", region);
        params.put("address", detail);
        params.put("is_default", cbDefault.isChecked() ? "1" : "0");
        // One callback serves both the add request and the update request. Its finish on success
        // returns to AtyAddress, which refetches the list in onResume.
        SubscriberCallBack callBack = new SubscriberCallBack(this, this) {
            @Override
            protected void onSuccess(ResponseEntity responseEntity) {
                super.onSuccess(responseEntity);
                ToastUtils.showToast("保存成功");
                finish();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }
        };
        if (address != null) {
            // Only the edit request carries address_id, taken from the loaded address.
            params.put("address_id", address.getId());
            HttpLoader.getInstance().updateAddress(params, mCompositeSubscription, callBack);
        } else {
            HttpLoader.getInstance().addAddress(params, mCompositeSubscription, callBack);
        }
    }
}
