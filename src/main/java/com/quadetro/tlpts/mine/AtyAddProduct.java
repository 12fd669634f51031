/*
 * Publishes a new goods item from a title, price, stock and one cover picture. Tapping the cover
 * opens the picture selector with request code 188. onActivityResult then previews the compressed
 * pick, converts it with UploadImage.bitmapToString and uploads it under "base64_img". The
 * upload's reply sets banner. createGoods checks the three text fields and then banner, so an item
 * can be sent only after an upload has returned a path. Success closes the screen.
 */
package com.quadetro.tlpts.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.ToastUtils;
import com.quadetro.tlpts.utils.img.UploadImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 发布宝贝: creates a goods item with a cover picture (uploaded when picked); AtyDaihuo reloads on
 * resume, so it shows on return.
 */
public class AtyAddProduct extends BaseActivity {
    private EditText etTitle;
    private EditText etPrice;
    private EditText etStock;
    private ImageView ivCover;
    /**
     * Holds the picker's latest result. It is cleared and refilled on each pick, and only its
     * first entry is used.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Server path of the uploaded cover; empty until the upload succeeds.
     */
    private String banner = "";

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_add_product;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleAndBackPressListener("发布宝贝");
        etTitle = findViewById(R.id.et_title);
        etPrice = findViewById(R.id.et_price);
        etStock = findViewById(R.id.et_stock);
        ivCover = findViewById(R.id.iv_cover);
        ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last argument, 188, is the request code that onActivityResult checks for.
                openPicSelecter(1, 1, selectList, 188);
            }
        });
        findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createGoods();
            }
        });
    }

    private void createGoods() {
        String title = etTitle.getText().toString().trim();
        String price = etPrice.getText().toString().trim();
        String stock = etStock.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showToast("请输入商品名称");
            return;
        }
        if (TextUtils.isEmpty(price)) {
            ToastUtils.showToast("请输入商品价格");
            return;
        }
        if (TextUtils.isEmpty(stock)) {
            ToastUtils.showToast("请输入库存");
            return;
        }
        // banner is checked last. A picture whose upload is still pending or has failed blocks
        // publishing with this toast, even when all text fields are filled.
        if (TextUtils.isEmpty(banner)) {
            ToastUtils.showToast("请上传商品图片");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        params.put("title", title);
        // price and stock are sent as the trimmed text; the only check is that they are not empty.
        params.put("sales_price", price);
        params.put("stock", stock);
        params.put("banner", banner);
        HttpLoader.getInstance().nowCreateGoods(params, mCompositeSubscription, new SubscriberCallBack(this, this) {
            @Override
            protected void onSuccess(ResponseEntity responseEntity) {
                super.onSuccess(responseEntity);
                ToastUtils.showToast("发布成功");
                finish();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 188) {
            selectList.clear();
            selectList.addAll(PictureSelector.obtainMultipleResult(data));
            if (selectList.size() > 0) {
                // Clearing banner first makes createGoods refuse to publish until this picture's
                // upload replies.
                banner = "";
                // The preview and the upload both use the compressed file path of the first
                // selected item.
                Glide.with(this).load(selectList.get(0).getCompressPath()).into(ivCover);
                upLoad(UploadImage.bitmapToString(selectList.get(0).getCompressPath()));
            }
        }
    }

    private void upLoad(String img) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        map.put("base64_img", img);
        HttpLoader.getInstance().upDateImg(map, mCompositeSubscription, new SubscriberCallBack(this, this) {
            @Override
            protected void onSuccess(ResponseEntity responseEntity) {
                super.onSuccess(responseEntity);
                List<String> strings = (List<String>) responseEntity.getData();
                // The reply data is cast to a list of strings, and its first entry becomes the
                // cover path. An empty list leaves banner empty, so publishing stays blocked.
                banner = strings.size() > 0 ? strings.get(0) : "";
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }
}
