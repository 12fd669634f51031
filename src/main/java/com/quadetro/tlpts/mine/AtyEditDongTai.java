/*
 * Lets the user edit a video post that has already been published. It is started with a serialized
 * VideoListBean.ListBean under the extra "map", and fills the title, description, address,
 * category, cover and video fields from it. It then calls getVideoDetails, whose callback adds the
 * linked goods. Picking a new cover (request 188) or a new video (1001) uploads the file as Base64
 * right away and replaces imgs or videoPath with the value the server returns. The location (1111)
 * and goods (1112) come back from other activities. Pressing tv_fabu checks the form, asks for
 * confirmation and then sends every current field through createVideo.
 */
package com.quadetro.tlpts.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.ditu.PoiAddressBean;
import com.quadetro.tlpts.ditu.PoiKeywordSearchActivity;
import com.quadetro.tlpts.model.AddressBean;
import com.quadetro.tlpts.model.DaiHuoGoodsEntity;
import com.quadetro.tlpts.model.VideoDetailsBean;
import com.quadetro.tlpts.model.VideoListBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.third.pitcureselect.FullyGridLayoutManager;
import com.quadetro.tlpts.third.pitcureselect.GridImageAdapter1;
import com.quadetro.tlpts.utils.FileSizeUtil;
import com.quadetro.tlpts.utils.LogUtil;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.StatusBarUtil;
import com.quadetro.tlpts.utils.ToastUtils;
import com.quadetro.tlpts.utils.img.UploadImage;

import io.reactivex.functions.Consumer;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AtyEditDongTai extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView ivBack;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.iv_add_img)
    RecyclerView rvImgList;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_fabu)
    TextView tv_fabu;
    @BindView(R.id.tv_hangye)
    TextView tvHangye;
    @BindView(R.id.tv_daihuo_goods)
    TextView tvDaihuoGoods;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Read once in initViews from the user preferences and sent as user_token with the upload and
     * update calls.
     */
    private String TOKEN = "";
    /**
     * Cover value sent as cover_img. It starts as the stored cover with its brackets removed.
     * upLoad sets it to "" when an upload starts and to the server data on success; while it is
     * empty, submitting is refused.
     */
    String imgs = "";
    /**
     * Holds the newly picked cover media. selectList1 holds the existing cover's string; the cover
     * adapter shows selectList1 first and switches to selectList after a pick.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<String> selectList1 = new ArrayList<>();
    /**
     * Same pairing for the video: selectListVideo holds picked media, and selectListVideo1 holds
     * the existing video route shown first.
     */
    private List<LocalMedia> selectListVideo = new ArrayList<>();
    private List<String> selectListVideo1 = new ArrayList<>();
    /**
     * Server route of the video, sent as video. It is cleared when a new video is picked and set
     * again only when the upload succeeds, so an empty value blocks submitting.
     */
    private String videoPath = "";

    private String hangye = "";
    /**
     * Sent as goods_id. It is set by the details response or by the goods picker.
     */
    private String goodId = "";
    private GridImageAdapter1 adapter;
    private GridImageAdapter1 adapter1;
    private Dialog mProgressDialog;
    /**
     * Snapshot of the form taken when tv_fabu is pressed; createVideo reads these values rather
     * than the views.
     */
    private String mEtTitle;
    private String mEtDescirbe;
    private String mEtAddress;
    /**
     * Coordinates kept as strings. Submitting needs both to be non-null and non-empty.
     */
    private String lat;
    private String longit;
    private DaiHuoGoodsEntity.ListBean goodBean;
    /**
     * The post being edited. createVideo reuses its id and both category ids unchanged, so this
     * screen never changes the category.
     */
    private VideoListBean.ListBean videoBean;
    private AddressBean addressBean;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_edit_dongtai;
    }

    /**
     * Needs the extra "map". Without it, videoBean is null and the first call on it throws.
     */
    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.text_f16622),
                ContextCompat.getColor(this, R.color.transparent));
        TOKEN = SharedPreferenceUtil.getUserPreferences("token", "");
        tv_fabu.setText("修改");
        videoBean = (VideoListBean.ListBean) getIntent().getSerializableExtra("map");
        // The category label joins the top brand and the brand, for example "A" and "B" give
        // "A/B".
        tvHangye.setText(videoBean.getTopBrandInfo().getBrand_name() + "/" + videoBean.getBrand().getBrand_name());
        addressBean = videoBean.getV_location();
        lat = addressBean.getLat();
        longit = addressBean.getLng();
        mEtAddress = addressBean.getAddress();
        tvAddress.setText(mEtAddress);
        etTitle.setText(videoBean.getV_name());
        etDescribe.setText(videoBean.getV_introduce());
        // This request is asynchronous. Its callback later sets goodId and the goods label, and
        // writes the location from videoBean again.
        getVideoDetails();
        // The stored cover comes as a bracketed string, so removing the brackets turns "[a.jpg]"
        // into "a.jpg".
        imgs = videoBean.getV_cover_img().replace("[", "").replace("]", "");
        videoPath = videoBean.getV_videoroute();
        selectList1.add(imgs);//封面图片
        selectListVideo1.add(videoPath);//视频
        initData();
    }

    /**
     * Sets up two one-column grids, each limited to one item. It must run after selectList1 and
     * selectListVideo1 are filled, because the adapters are built on those lists.
     */
    public void initData() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        rvImgList.setLayoutManager(manager);//封面图片
        adapter = new GridImageAdapter1(this, onAddPicClickListener, selectList1);
        adapter.setSelectMax(1);
        rvImgList.setAdapter(adapter);
        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        rvVideo.setLayoutManager(manager1);//视频
        adapter1 = new GridImageAdapter1(this, onAddPicClickListener1, selectListVideo1);
        adapter1.setSelectMax(1);
        rvVideo.setAdapter(adapter1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Cover add button. requestEach emits one Permission for the storage request. When it is
     * granted, the inherited openPicSelecter opens the picker with request code 188, which
     * onActivityResult treats as the cover.
     */
    private GridImageAdapter1.onAddPicClickListener onAddPicClickListener = new GridImageAdapter1.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            new RxPermissions(AtyEditDongTai.this)
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                openPicSelecter(1, 1, selectList, 188);
                            } else {
                                Toast.makeText(AtyEditDongTai.this, "拒绝", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    };

    /**
     * Video add button. It works the same way but uses the other openPicSelecter overload and
     * request code 1001.
     */
    private GridImageAdapter1.onAddPicClickListener onAddPicClickListener1 = new GridImageAdapter1.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            new RxPermissions(AtyEditDongTai.this)
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                openPicSelecter("", 1, 1, null, 1001);
                            } else {
                                Toast.makeText(AtyEditDongTai.this, "拒绝", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

        }
    };

    /**
     * tv_fabu runs the checks in order and shows the toast of the first one that fails.
     */
    @OnClick({R.id.back_iv, R.id.tv_address, R.id.tv_daihuo_goods, R.id.tv_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_address:
                startActivityForResult(new Intent(this, PoiKeywordSearchActivity.class), 1111);
                break;
            case R.id.tv_fabu:
                mEtTitle = etTitle.getText().toString();
                mEtDescirbe = etDescribe.getText().toString();
                mEtAddress = tvAddress.getText().toString();
                if (TextUtils.isEmpty(mEtTitle)) {
                    ToastUtils.showToast("请输入标题");
                } else if (TextUtils.isEmpty(mEtDescirbe)) {
                    ToastUtils.showToast("请输入描述内容");
                } else if ("所在位置".equals(tvAddress.getText().toString()) && "".equals(lat)) {
                    ToastUtils.showToast("请选择位置");
                } else if (TextUtils.isEmpty(imgs)) {
                    ToastUtils.showToast("请选择图片");
                } else if (TextUtils.isEmpty(videoPath)) {
                    ToastUtils.showToast("请添加视频");
                } else {
                    LogUtil.e("lat" + lat + "longit11111" + longit);
                    if (lat != null && longit != null && !"".equals(lat) && !"".equals(longit)) {
                        showEditVideo();
                    } else {
                        ToastUtils.showToast("请重新选择位置");
                    }
                }
                break;
            // Opens the goods list with type "fabudongtai"; the chosen goods returns under request
            // code 1112.
            case R.id.tv_daihuo_goods:
                Intent intent = new Intent(this, AtyDaihuo.class);
                intent.putExtra("type", "fabudongtai");
                startActivityForResult(intent, 1112);
                break;
        }

    }

    /**
     * Changes to the video are reviewed again, so the edit is sent only after the user confirms.
     * createVideo runs only from the positive button.
     */
    private void showEditVideo() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("修改动态")
                .setMessage("修改视频会重新审核，是否提交？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                createVideo();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    /**
     * The cover and video results are read only when resultCode is RESULT_OK. The address and
     * goods results are read in the other branch, whenever data is non-null there.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // The cover list is replaced and shown. The first image's compressed path is turned
            // into Base64 and uploaded, and imgs is reset until that upload returns.
            if (requestCode == 188) {
                //封面图片
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() > 0) {
                    selectList.clear();
                }
                selectList.addAll(images);
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
                if (images.size() > 0) {
                    upLoad(UploadImage.bitmapToString(images.get(0).getCompressPath()));
                }
            } else if (requestCode == 1001) {
                // images.get(0) below expects the picker to return at least one item. videoPath is
                // cleared first, so the form cannot be sent with the old route while the new video
                // uploads.
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                if (selectListVideo.size() > 0) {
                    selectListVideo.clear();
                }
                videoPath = "";
                selectListVideo.addAll(images);
                adapter1.setList(selectListVideo);
                adapter1.notifyDataSetChanged();


                // The video is read and uploaded only when FileSizeUtil accepts its size;
                // otherwise only a toast is shown and videoPath stays empty.
                if (FileSizeUtil.getAutoFileOrFilesSizes(images.get(0).getPath())) {

                    // A missing file returns without a toast, and videoPath stays empty.
                    File file = new File(images.get(0).getPath());
                    if (!file.exists()) {
                        return;
                    } else {
                        // A null result means reading failed, so the user is asked to add the
                        // video again.
                        String base64 = videoToBase64(file);
                        if (base64 == null) {
                            ToastUtils.showToast("请添加视频");
                            return;
                        }
                        upLoadVideo(base64);
                    }
                } else {
                    ToastUtils.showToast("视频文件超过限制");
                }
            }
        } else {
            if (requestCode == 1111) {
                if (data != null) {
                    // The POI screen returns a PoiAddressBean under "address". Its detail address
                    // replaces the label, and its coordinates replace lat and longit.
                    PoiAddressBean poiAddress = (PoiAddressBean) data.getSerializableExtra("address");
                    tvAddress.setText(poiAddress.getDetailAddress());
                    lat = poiAddress.getLatitude();
                    longit = poiAddress.getLongitude();
                }
            } else if (requestCode == 1112) {
                if (data != null) {
                    // The extra "good_id" carries the whole goods bean. Only its id is kept for
                    // sending, and its title is shown.
                    goodBean = (DaiHuoGoodsEntity.ListBean) data.getSerializableExtra("good_id");
                    goodId = goodBean.getGoods_id();
                    tvDaihuoGoods.setText(goodBean.getTitle());
                }
            }
        }

    }

    /**
     * Reads the whole file into one array sized from file.length() and encodes it. It returns null
     * if the file cannot be opened or read. Base64.DEFAULT adds line breaks, and for example a
     * 3,000,000-byte file gives 4,000,000 characters before those breaks.
     */
    public static String videoToBase64(File file) {
        byte[] buffer = new byte[(int) file.length()];
        InputStream in = null;
        BufferedInputStream bin = null;
        String base64 = "";
        try {
            in = new FileInputStream(file);
            bin = new BufferedInputStream(in);
            bin.read(buffer);
        } catch (FileNotFoundException e) {
            LogUtil.e("文件" + file.getName() + "不能被找到：{}" + e.getMessage());
            return null;
        } catch (IOException e) {
            LogUtil.e("byte转换BASE64出错：" + e.getMessage());
            return null;
        } finally {
            // Both streams are closed in finally, so they are released on every exit path. A
            // failure to close is only logged.
            if (bin != null) {
                try {
                    bin.close();
                } catch (IOException e) {
                    LogUtil.e("关闭输入流出错：" + e.getMessage());
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    LogUtil.e("关闭输入流出错：" + e.getMessage());
                }
            }
        }
        base64 = Base64.encodeToString(buffer, Base64.DEFAULT);
        return base64;
    }

    /**
     * Shows the progress dialog while the Base64 video is posted as mp4. On success, the data is
     * read as a list of strings and its first item becomes videoPath. Either outcome hides the
     * dialog.
     */
    private void upLoadVideo(String base64Str) {
        showProgressDialog();
        HashMap params = new HashMap<>();
        params.put("user_token", TOKEN);
        params.put("base64_video", base64Str);
        params.put("mime_type", "mp4");
        HttpLoader.getInstance().upDateVideo(params, mCompositeSubscription, new SubscriberCallBack(AtyEditDongTai.this, this) {
            @Override
            protected void onSuccess(ResponseEntity value) {
                super.onSuccess(value);
                hideProgressDialog();
                LogUtil.e(value + "--------------");
                List<String> stringList = (List<String>) value.getData();
                videoPath = stringList.get(0);
                ToastUtils.showToast("上传视频成功");
            }

            @Override
            protected void onFailure(ResponseEntity value) {
                ToastUtils.showToast(value.getMsg());
                hideProgressDialog();
            }
        });
    }


    /**
     * Clears imgs before sending, so pressing submit during the upload shows the missing-image
     * toast. Unlike the video upload, no progress dialog is shown.
     */
    private void upLoad(String base64Str) {
        imgs = "";
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_token", TOKEN);
        params.put("base64_img", base64Str);
        HttpLoader.getInstance().upDateImg(params, mCompositeSubscription, new SubscriberCallBack(AtyEditDongTai.this, this) {
            @Override
            protected void onSuccess(ResponseEntity value) {
                super.onSuccess(value);
                imgs = "";
                // The whole response data, turned into a string, becomes the cover value sent as
                // cover_img.
                imgs = value.getData().toString();
            }

            @Override
            protected void onFailure(ResponseEntity value) {
                ToastUtils.showToast(value.getMsg());
                hideProgress();
            }
        });
    }

    /**
     * Builds the update from the post's id and categories plus the form snapshot, imgs, videoPath
     * and the coordinates. The address is sent as address[lat], address[lng] and address[address].
     */
    private void createVideo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_token", TOKEN);
        params.put("id", videoBean.getV_id());
        params.put("top_category", videoBean.getTopBrandInfo().getBrand_id());
        params.put("category", videoBean.getBrand().getBrand_id());
        params.put("title", mEtTitle);
        params.put("cover_img", imgs);
        params.put("introduce", mEtDescirbe);
        params.put("video", videoPath);
        params.put("address[lat]", lat);
        params.put("address[lng]", longit);
        params.put("address[address]", mEtAddress);
        // goodId starts as "", so goods_id is sent even when no goods was chosen. It is left out
        // only if a response set goodId to null.
        if (goodId != null) {
            params.put("goods_id", goodId);
        }
        HttpLoader.getInstance().updateVideo(params, mCompositeSubscription, new SubscriberCallBack(AtyEditDongTai.this, this) {
            @Override
            protected void onSuccess(ResponseEntity value) {
                super.onSuccess(value);
                ToastUtils.showToast("修改成功");
                // Closes the screen only after the server accepts the update. On failure the
                // screen stays open with the entered data.
                finish();
            }

            @Override
            protected void onFailure(ResponseEntity value) {
                ToastUtils.showToast(value.getMsg());
                hideProgress();
            }
        });
    }

    /**
     * Fetches the post's details to get its linked goods. The location it writes comes from
     * videoBean, not from the response.
     */
    private void getVideoDetails() {
        HashMap map = new HashMap<>();
        map.put("id", videoBean.getV_id());
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        HttpLoader.getInstance().postMyVideoInfo(map, mCompositeSubscription, new SubscriberCallBack<VideoDetailsBean>(this, this) {
            @Override
            protected void onSuccess(VideoDetailsBean value) {
                super.onSuccess(value);
                hideProgress();
                // Whichever of this callback and the location or goods pickers finishes last sets
                // lat, longit, the address and goodId.
                goodId = value.getGoodsInfo().getGoods_id();
                lat = videoBean.getV_location().getLat();
                longit = videoBean.getV_location().getLng();
                mEtAddress = videoBean.getV_location().getAddress();
                tvAddress.setText(mEtAddress);
                tvDaihuoGoods.setText(value.getGoodsInfo().getTitle());
                LogUtil.e("lat" + lat + "longit" + longit);
            }

            @Override
            protected void onFailure(ResponseEntity value) {
                ToastUtils.showToast(value.getMsg());
                hideProgress();
            }
        });
    }
}
