/*
 * Screen for publishing a video post. The user types a title and description, picks a location
 * and, optionally, a product on other screens, and picks one cover image and one video. Each pick
 * comes back through onActivityResult, keyed by its request code. The image and the video are
 * Base64-encoded and uploaded as soon as they are picked, and the server paths that come back are
 * kept in imgs and videoPath. Publishing checks the fields in order, then sends createVideo with
 * the category from the logged-in user's first video service; on success it opens the home page
 * and finishes.
 */
package com.quadetro.tlpts.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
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
import com.quadetro.tlpts.ClassApplication;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.activitys.HomePageActivity;
import com.quadetro.tlpts.ditu.PoiAddressBean;
import com.quadetro.tlpts.ditu.PoiKeywordSearchActivity;
import com.quadetro.tlpts.model.DaiHuoGoodsEntity;
import com.quadetro.tlpts.model.ServiceVideoBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.third.pitcureselect.FullyGridLayoutManager;
import com.quadetro.tlpts.third.pitcureselect.GridImageAdapter;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AtyFabuDongtai extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fabu)
    TextView tv_fabu;
    @BindView(R.id.tv_hangye)
    TextView tvHangye;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.iv_add_img)
    RecyclerView rvImgList;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_daihuo_goods)
    TextView tvDaihuoGoods;


    private ServiceVideoBean videoBean;
    /**
     * Session token read in initViews and sent as user_token with every upload and with the
     * publish request.
     */
    private String TOKEN = "";
    private GridImageAdapter adapter;
    private GridImageAdapter videoAdapter;
    /**
     * Server path of the uploaded cover image, sent as cover_img. It is empty until an image
     * upload succeeds, and an empty value blocks publishing.
     */
    String imgs = "";
    private String mEtDescirbe;
    private String mEtTitle;
    private String mEtAddress;
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> selectListVideo = new ArrayList<>();
    /**
     * Server path returned by the video upload, sent as video. It is reset to empty on every new
     * pick or delete, so publishing waits for a fresh upload.
     */
    private String videoPath = "";
    private String hangye = "";
    private String lat;
    private String longit;
    /**
     * Stays empty unless a product is picked, so the publish request then sends an empty goods_id.
     */
    private String goodId = "";
    private Dialog mProgressDialog;
    private DaiHuoGoodsEntity.ListBean goodBean;

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.text_f16622), ContextCompat.getColor(this, R.color.transparent));

        TOKEN = SharedPreferenceUtil.getUserPreferences("token", "");
        // Assumes the user info holds at least one video service, and that this service has at
        // least one child; get(0) throws otherwise. The same first service and first child supply
        // the categories in createVideo.
        videoBean = ClassApplication.userInfoBean.getApplyInfo().getVideo().getServices().get(0);
        tvHangye.setText(videoBean.getBrand_name() + "/" + videoBean.getChild().get(0).getBrand_name());
        initData();
    }

    /**
     * Sets up two one-column grids, one for the cover image and one for the video. Each grid is
     * capped at one item and has its own click listener, so the two picks never share a list.
     */
    public void initData() {
        FullyGridLayoutManager imgManager = new FullyGridLayoutManager(this,
                1, FullyGridLayoutManager.VERTICAL, false);
        rvImgList.setLayoutManager(imgManager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        // The adapter is given the same list object that onActivityResult clears and refills, so
        // notifyDataSetChanged there is enough to redraw the grid.
        adapter.setList(selectList);
        adapter.setSelectMax(1);
        rvImgList.setAdapter(adapter);

        FullyGridLayoutManager videoManager = new FullyGridLayoutManager(this,
                1, FullyGridLayoutManager.VERTICAL, false);
        rvVideo.setLayoutManager(videoManager);
        videoAdapter = new GridImageAdapter(this, videoClickListener);
        videoAdapter.setList(selectListVideo);
        videoAdapter.setSelectMax(1);
        rvVideo.setAdapter(videoAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.tv_address, R.id.tv_daihuo_goods, R.id.back_iv, R.id.tv_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_fabu:
                mEtTitle = etTitle.getText().toString();
                mEtDescirbe = etDescribe.getText().toString();
                mEtAddress = tvAddress.getText().toString();
                // The checks run in a fixed order: title, description, location, image, video. The
                // first one that fails shows its toast and stops, so the user sees only one
                // message at a time.
                if (TextUtils.isEmpty(mEtTitle)) {
                    ToastUtils.showToast("请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(mEtDescirbe)) {
                    ToastUtils.showToast("请输入描述内容");
                    return;
                }
                // The location label still holding its placeholder text means no place was chosen.
                if ("所在位置".equals(tvAddress.getText().toString())) {
                    ToastUtils.showToast("请选择位置");
                    return;
                }
                // This checks the uploaded path, not the local pick, so a picked image whose
                // upload has not yet returned still blocks publishing.
                if (TextUtils.isEmpty(imgs)) {
                    ToastUtils.showToast("请选择图片");
                    return;
                }
                if (TextUtils.isEmpty(videoPath)) {
                    ToastUtils.showToast("请添加视频");
                    return;
                }
                createVideo();
                break;
            case R.id.tv_address:
                // Request code 1111 is matched in onActivityResult, which reads the chosen address
                // and coordinates.
                startActivityForResult(new Intent(this, PoiKeywordSearchActivity.class),1111);
                break;
            case R.id.tv_daihuo_goods:
                Intent intent =new Intent(this,AtyDaihuo.class);
                // The type extra tells the product screen it was opened from here; the pick
                // returns under request code 1112.
                intent.putExtra("type","fabudongtai");
                startActivityForResult(intent,1112);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK.
        if (resultCode == -1) {

            if (requestCode == 188) {
                // 图片选择
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // The shared list is refilled in place rather than replaced, because both adapter
                // and listener refer to this same object.
                if (this.selectList.size() > 0) {
                    this.selectList.clear();
                }
                this.selectList.addAll(selectList);
                adapter.setList(this.selectList);
                adapter.notifyDataSetChanged();
                if (selectList.size() > 0) {
                    // Only the compressed file of the first pick is uploaded; with select max 1
                    // there is only one pick.
                    upLoad(UploadImage.bitmapToString(selectList.get(0).getCompressPath()));
                }

            } else if (requestCode == 1001) {
                // 视频选择
                List<LocalMedia> videoList = PictureSelector.obtainMultipleResult(data);
                if (selectListVideo.size() > 0) {
                    selectListVideo.clear();
                }
                videoPath = "";
                selectListVideo.addAll(videoList);
                videoAdapter.setList(selectListVideo);
                videoAdapter.notifyDataSetChanged();
                // Over the size limit the pick stays shown in the grid, but nothing is uploaded
                // and videoPath stays empty.
                if (FileSizeUtil.getAutoFileOrFilesSizes(videoList.get(0).getPath())) {
                    File file = new File(videoList.get(0).getPath());
                    // A missing file returns silently, leaving the grid showing the pick while
                    // videoPath stays empty.
                    if (!file.exists()) {
                        return;
                    }
                    String base64 = videoToBase64(file);
                    if (base64 == null) {
                        ToastUtils.showToast("请添加视频");
                        return;
                    }
                    upLoadVideo(base64);
                } else {
                    ToastUtils.showToast("视频文件超过限制");
                }
            }
        } else if (requestCode == 1111) {
            //定位
            if (data != null) {
                PoiAddressBean poiAddressBean = (PoiAddressBean) data.getSerializableExtra("address");
                tvAddress.setText(poiAddressBean.getDetailAddress());
                lat = poiAddressBean.getLatitude();
                longit = poiAddressBean.getLongitude();

            }

        } else if (requestCode == 1112) {
            //选择代货产品
            if (data != null) {
                // With no good_id extra, the product picked earlier, if any, is kept.
                if (data.getSerializableExtra("good_id") == null)
                    return;
                goodBean = (DaiHuoGoodsEntity.ListBean) data.getSerializableExtra("good_id");
                goodId = goodBean.getGoods_id();
                tvDaihuoGoods.setText(goodBean.getTitle());
            }

        }
    }


    /**
     * Reads the whole file into one array sized from file.length() and encodes it with
     * Base64.DEFAULT, which inserts line breaks into the output. It returns null if the file
     * cannot be opened or read; both streams are closed in finally either way.
     */
    public static String videoToBase64(File file) {
        byte[] bytes = new byte[(int) file.length()];
        FileInputStream fis = null;
        BufferedInputStream bis = null;
        try {
            fis = new FileInputStream(file);
            bis = new BufferedInputStream(fis);
            bis.read(bytes);
        } catch (FileNotFoundException e) {
            LogUtil.e("文件" + file.getName() + "不能被找到：{}" + e.getMessage());
            return null;
        } catch (IOException e) {
            LogUtil.e("byte转换BASE64出错：" + e.getMessage());
            return null;
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    LogUtil.e("关闭输入流出错：" + e.getMessage());
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    LogUtil.e("关闭输入流出错：" + e.getMessage());
                }
            }
        }
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * 视频上传
     */
    private void upLoadVideo(String vediString) {
        // The dialog stays up until the upload returns and is hidden on both success and failure.
        showProgressDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", TOKEN);
        map.put("base64_video", vediString);
        // The type is always sent as mp4, whatever the picked file is.
        map.put("mime_type", "mp4");
        LogUtil.e(map.keySet().toString() + "--------------");
        HttpLoader.getInstance().upDateVideo(map, mCompositeSubscription, new SubscriberCallBack(this, this) {
            @Override
            protected void onSuccess(ResponseEntity responseEntity) {
                super.onSuccess(responseEntity);
                hideProgressDialog();
                LogUtil.e(responseEntity + "--------------");
                List<String> strings = (List<String>) responseEntity.getData();
                // Only the first path in the returned list is kept.
                videoPath = strings.get(0);
                ToastUtils.showToast("上传视频成功");

            }

            @Override
            protected void onFailure(ResponseEntity responseEntity) {
                ToastUtils.showToast(responseEntity.getMsg());
                hideProgressDialog();
            }
        });
    }

    private void upLoad(String imgs) {
        // Cleared before the request, so the publish check is blocked while the upload is in
        // flight and stays blocked if it fails.
        AtyFabuDongtai.this.imgs = "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", TOKEN);
        map.put("base64_img", imgs);
        HttpLoader.getInstance().upDateImg(map, mCompositeSubscription, new SubscriberCallBack(this, this) {
            @Override
            protected void onSuccess(ResponseEntity responseEntity) {
                super.onSuccess(responseEntity);
                AtyFabuDongtai.this.imgs = "";
                List<String> strings = (List<String>) responseEntity.getData();
                // All returned paths are joined with no separator; with one image this is just the
                // single path.
                for (int i = 0; i < strings.size(); i++) {
                    AtyFabuDongtai.this.imgs += strings.get(i);
                }
            }

            @Override
            protected void onFailure(ResponseEntity responseEntity) {
                ToastUtils.showToast(responseEntity.getMsg());
                hideProgress();
            }
        });
    }


    /**
     * Combines the validated fields with the category IDs of the user's first video service. lat
     * and longit come from the address pick and are sent as address[lat] and address[lng].
     */
    private void createVideo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", TOKEN);
        map.put("top_category", videoBean.getBrand_id());
        map.put("category", videoBean.getChild().get(0).getBrand_id());
        map.put("title", mEtTitle);
        map.put("cover_img", imgs);
        map.put("introduce", mEtDescirbe);
        map.put("video", videoPath);
        map.put("address[lat]", lat);
        map.put("address[lng]", longit);
        map.put("address[address]", mEtAddress);
        map.put("goods_id", goodId);
        HttpLoader.getInstance().createVideo(map, mCompositeSubscription, new SubscriberCallBack(this, this) {
            @Override
            protected void onSuccess(ResponseEntity responseEntity) {
                super.onSuccess(responseEntity);
                ToastUtils.showToast("发布成功");
                // Index 0 selects which page the home screen opens on; finishing keeps this form
                // off the back stack.
                Intent intent = new Intent(AtyFabuDongtai.this, HomePageActivity.class);
                intent.putExtra("index", 0);
                startActivity(intent);
                finish();
            }

            @Override
            protected void onFailure(ResponseEntity responseEntity) {
                ToastUtils.showToast(responseEntity.getMsg());
                hideProgress();
            }
        });
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {


            // Storage permission is requested again on every tap; if it is granted, the picker
            // opens with the current list preselected and returns under request code 188.
            RxPermissions rxPermission = new RxPermissions(AtyFabuDongtai.this);
            rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    if (permission.granted) {//申请成功
                        openPicSelecter(1, 1, selectList, 188);
                    } else {
                        //拒绝了
                        Toast.makeText(AtyFabuDongtai.this, "拒绝", Toast.LENGTH_SHORT).show();
                    }
                }
            });


        }

        @Override
        public void ondelPicClick(int position) {
            // Removes the entry at position from the comma-separated imgs. Example: for "a,b,c"
            // and position 1, the loop builds ",a,c" and the leading comma is stripped, giving
            // "a,c"; a single entry such as "a" simply becomes empty.
            String[] strArr = imgs.split(",");
            if (strArr.length == 1) {
                imgs = "";
            } else {
                imgs = "";
                for (int i = 0; i < strArr.length; i++) {
                    if (position != i) {
                        imgs += "," + strArr[i];
                    }
                }
            }
            if (imgs.startsWith(",")) {
                imgs = imgs.substring(1, imgs.length());
            }

        }

    };
    private GridImageAdapter.onAddPicClickListener videoClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermission = new RxPermissions(AtyFabuDongtai.this);
            rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    if (permission.granted) {//申请成功
                        // The video picker result comes back under request code 1001, which runs
                        // the size check and upload.
                        openPicSelecter("", 1, 1, null, 1001);
                    } else {
                        //拒绝了
                        Toast.makeText(AtyFabuDongtai.this, "拒绝", Toast.LENGTH_SHORT).show();
                    }
                }
            });


        }

        @Override
        public void ondelPicClick(int position) {
            // Only the uploaded path is cleared, which is enough to make publishing ask for a
            // video again.
            videoPath = "";
        }

    };


    @Override
    protected int getContentViewResId() {
        return R.layout.aty_fabu_dongtai;
    }
}
