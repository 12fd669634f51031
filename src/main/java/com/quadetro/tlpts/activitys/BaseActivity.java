package com.quadetro.tlpts.activitys;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.diolog.DialogFactory;
import com.quadetro.tlpts.net.ProgressControlInterface;
import com.quadetro.tlpts.utils.AppManager;
import com.quadetro.tlpts.utils.AutoUtils;
import com.quadetro.tlpts.utils.BaseUtils;
import com.quadetro.tlpts.utils.StatusBarUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * Shared setup for activities. onCreate order: register with AppManager, size setup, screen
 * metrics, layout (only when the id is non-zero), subscriptions, loading dialog, status bar, then
 * both initViews hooks. Views exist before the hooks run.
 */
public abstract class BaseActivity extends BaseAPPActivity implements ProgressControlInterface {
	protected RxAppCompatActivity mContext;
	public int screenWidth;
	public int screenHeight;
	private Dialog mProgressDialog;
	/**
	 * Count of showProgressDialog calls not yet matched by hideProgressDialog; the dialog is
	 * dismissed only when it falls back to 0.
	 */
	private int mShowDialogTimes;
	private boolean isShowProgressDialog = true;
	public DrawerLayout drawer_layout;
	public NavigationView navigation_view;
	/**
	 * RxJava utils
	 */
	protected CompositeSubscription mCompositeSubscription;
	/**
	 * Gson实例
	 */
	public Gson gson;
	boolean isExit;
	/**
	 * Clears isExit when its message arrives, closing the two-second window opened by exit().
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			isExit = false;
		}
	};

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
		mContext = this;
		AutoUtils.setSize(mContext, true, 750, 1334);
		getScreen();
		gson = new GsonBuilder().enableComplexMapKeySerialization().create();
		// Returning 0 skips setContentView, and the subclass must then set its own content before
		// looking up views.
		if (getContentViewResId() != 0) {
			setContentView(getContentViewResId());
		}
		// Created before initViews so subclasses can attach requests there; it is unsubscribed in
		// onDestroy.
		mCompositeSubscription = new CompositeSubscription();
		mProgressDialog = DialogFactory.createLoadingDialog(this);
		// A dialog closed any other way, such as by back, resets the counter so that a stale count
		// cannot keep a later dialog open.
		mProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				mShowDialogTimes = 0;
			}
		});

		StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), ContextCompat.getColor(this, R.color.transparent));
		BaseUtils.changeStatusBarTextImgColor(true, this);
		// The no-arg hook runs first, then the Bundle variant; subclasses may override either or
		// both.
		initViews();
		initViews(savedInstanceState);
	}

	protected abstract int getContentViewResId();

	protected void initViews() {
	}

	protected void initViews(Bundle savedInstanceState) {
	}


	/**
	 * Called only from onDestroy. Once unsubscribed, an RxJava 1 CompositeSubscription
	 * unsubscribes anything added later.
	 */
	private void onUnsubscribe() {
		if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
			mCompositeSubscription.unsubscribe();
		}
	}

	@Override
	public void showProgress() {
	}

	@Override
	public void hideProgress() {
	}

	/**
	 * Counts every call, even when the dialog is suppressed or already showing, so each call needs
	 * one matching hideProgressDialog. Example: two requests give a count of 2; the first hide
	 * leaves 1 and the dialog stays; the second gives 0 and dismisses.
	 */
	protected void showProgressDialog() {
		mShowDialogTimes++;
		if (isShowProgressDialog && mProgressDialog != null && !mProgressDialog.isShowing()) {
			mProgressDialog.show();
		}
	}

	protected void hideProgressDialog() {
		// Never goes below 0, so an extra hide is harmless.
		if (mShowDialogTimes > 0) {
			mShowDialogTimes--;
		}
		if (mProgressDialog != null && mProgressDialog.isShowing() && mShowDialogTimes == 0) {
			mProgressDialog.dismiss();
		}
	}


	/**
	 * Pixel size of the default display, read once in onCreate and not refreshed afterwards.
	 */
	protected void getScreen() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
	}


	protected final void hideKeyBoard() {
		// Uses the decor view's window token, so it works whichever view has focus.
		InputMethodManager manager = ((InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE));
		manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
	}

	protected final void showKeyBoard() {
		//显示软键盘
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		View focus = getCurrentFocus();
		imm.showSoftInput(focus != null ? focus : getWindow().getDecorView(), InputMethodManager.SHOW_IMPLICIT);
	}

	/**
	 * Requires back_iv and tv_title in the layout; findViewById returns null without them and this
	 * throws.
	 */
	protected void setTitleAndBackPressListener(String title) {
		setTitle(title);
		findViewById(R.id.back_iv).setVisibility(View.VISIBLE);
		findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Overloads Activity.setTitle for String arguments only; a CharSequence or resource id still
	 * goes to the framework method.
	 */
	protected void setTitle(String title) {
		((TextView) findViewById(R.id.tv_title)).setText(title);
	}


	/**
	 * Press twice to leave: the first call shows a toast and arms a two-second window, and a
	 * second call inside that window finishes this activity.
	 */
	public void exit() {
		if (!isExit) {
			isExit = true;
			showToast(getString(R.string.str_exit));
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					mHandler.sendEmptyMessage(0);
				}
			}, 2000);
		} else {
			finish();
		}
	}

	public void showToast(String tip) {
		Toast.makeText(mContext, tip, Toast.LENGTH_SHORT).show();
	}


	/**
	 * Pending requests are cancelled here so their callbacks stop reaching this activity.
	 */
	@Override
	protected void onDestroy() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
		super.onDestroy();
		onUnsubscribe();
		AppManager.getAppManager().finishActivity(this);
	}

	/**
	 * Images with multi-select, between isSelectMode and chooseMode items. The result always comes
	 * back under request code 188.
	 */
	protected void openPicSelecter(int chooseMode, int isSelectMode, List<LocalMedia> localMedias) {
		PictureSelector.create(this)
				.openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
				.maxSelectNum(chooseMode)// 最大图片选择数量 int
				.minSelectNum(isSelectMode)// 最小选择数量 int
				.imageSpanCount(3)// 每行显示个数 int
				.selectionMedia(localMedias)// 是否传入已选图片 List<LocalMedia> list
				.selectionMode(PictureConfig.MULTIPLE)// 单选 or 多选 PictureConfig.SINGLE PictureConfig.MULTIPLE
				.previewImage(true)// 是否可预览图片 true or false
				.previewVideo(false)// 是否可预览视频 true or false
				.enablePreviewAudio(false) // 是否可播放音频 true or false
				.isCamera(true)// 是否显示拍照按钮 true or false
				.isZoomAnim(true)// 图片列表点击 缩放效果
				.imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
				.setOutputCameraPath("/TLPTCache")// 自定义拍照保存路径
				.enableCrop(false)// 是否裁剪 true or false
				.compress(true)// 是否压缩 true or false
				.compressSavePath(getExternalCacheDir().getPath())//压缩图片保存地址
				.synOrAsy(false)//同步false或异步true 压缩
				.glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
				.withAspectRatio(16, 9)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
				.isGif(false)// 是否显示gif图片 true or false
				.freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
				.circleDimmedLayer(false)// 是否圆形裁剪 true or false
				.openClickSound(true)// 是否开启点击声音 true or false
				.minimumCompressSize(50000)// 小于该大小的图片不压缩
				.forResult(188);//结果回调 int
	}

	/**
	 * A single video of at most 20 seconds, returned under the caller's code.
	 */
	protected void openPicSelecter(String name, int chooseMode, int isSelectMode, List<LocalMedia> localMedias, int code) {
		PictureSelector.create(this)
				.openGallery(PictureMimeType.ofVideo())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
				.maxSelectNum(chooseMode)// 最大图片选择数量 int
				.minSelectNum(isSelectMode)// 最小选择数量 int
				.imageSpanCount(3)// 每行显示个数 int
				.selectionMedia(localMedias)// 是否传入已选图片 List<LocalMedia> list
				.selectionMode(PictureConfig.SINGLE)// 单选 or 多选 PictureConfig.SINGLE PictureConfig.MULTIPLE
				.previewVideo(true)// 是否可预览视频 true or false
				.enablePreviewAudio(false) // 是否可播放音频 true or false
				.setOutputCameraPath("/TLPTCache")// 自定义拍照保存路径
				.enableCrop(false)// 是否裁剪 true or false
				.compress(true)// 是否压缩 true or false
				.videoMaxSecond(20)// 视频最大秒数
				.compressSavePath(getExternalCacheDir().getPath())//压缩图片保存地址
				.synOrAsy(false)//同步false或异步true 压缩
				.glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
				.withAspectRatio(3, 3)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
				.isGif(false)// 是否显示gif图片 true or false
				.freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
				.circleDimmedLayer(false)// 是否圆形裁剪 true or false
				.openClickSound(false)// 是否开启点击声音 true or false
				.minimumCompressSize(50000)// 小于该大小的图片不压缩
				.forResult(code);//结果回调 int
	}

	/**
	 * Any media type with multi-select; otherwise the same settings as the 188 image picker.
	 */
	protected void openPicSelecterAll(int chooseMode, int isSelectMode, List<LocalMedia> localMedias, int code) {
		PictureSelector.create(this)
				.openGallery(PictureMimeType.ofAll())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
				.maxSelectNum(chooseMode)// 最大图片选择数量 int
				.minSelectNum(isSelectMode)// 最小选择数量 int
				.imageSpanCount(3)// 每行显示个数 int
				.selectionMedia(localMedias)// 是否传入已选图片 List<LocalMedia> list
				.selectionMode(PictureConfig.MULTIPLE)// 单选 or 多选 PictureConfig.SINGLE PictureConfig.MULTIPLE
				.previewImage(true)// 是否可预览图片 true or false
				.previewVideo(false)// 是否可预览视频 true or false
				.enablePreviewAudio(false) // 是否可播放音频 true or false
				.isCamera(true)// 是否显示拍照按钮 true or false
				.isZoomAnim(true)// 图片列表点击 缩放效果
				.imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
				.setOutputCameraPath("/TLPTCache")// 自定义拍照保存路径
				.enableCrop(false)// 是否裁剪 true or false
				.compress(true)// 是否压缩 true or false
				.compressSavePath(getExternalCacheDir().getPath())//压缩图片保存地址
				.synOrAsy(false)//同步false或异步true 压缩
				.glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
				.withAspectRatio(16, 9)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
				.isGif(false)// 是否显示gif图片 true or false
				.freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
				.circleDimmedLayer(false)// 是否圆形裁剪 true or false
				.openClickSound(true)// 是否开启点击声音 true or false
				.minimumCompressSize(50000)// 小于该大小的图片不压缩
				.forResult(code);//结果回调 int
	}

	/**
	 * Differs from the 188 picker by a 1080x1920 list-load size, a 5000 compression threshold, a
	 * fixed crop frame and the caller's result code.
	 */
	protected void openPicSelecter(int chooseMode, int isSelectMode, List<LocalMedia> localMedias, int code) {
		PictureSelector.create(this)
				.openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
				.maxSelectNum(chooseMode)// 最大图片选择数量 int
				.minSelectNum(isSelectMode)// 最小选择数量 int
				.imageSpanCount(3)// 每行显示个数 int
				.selectionMedia(localMedias)// 是否传入已选图片 List<LocalMedia> list
				.selectionMode(PictureConfig.MULTIPLE)// 单选 or 多选 PictureConfig.SINGLE PictureConfig.MULTIPLE
				.previewImage(true)// 是否可预览图片 true or false
				.previewVideo(false)// 是否可预览视频 true or false
				.enablePreviewAudio(false) // 是否可播放音频 true or false
				.isCamera(true)// 是否显示拍照按钮 true or false
				.isZoomAnim(true)// 图片列表点击 缩放效果
				.imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
				.setOutputCameraPath("/TLPTCache")// 自定义拍照保存路径
				.enableCrop(false)// 是否裁剪 true or false
				.compress(true)// 是否压缩 true or false
				.compressSavePath(getExternalCacheDir().getPath())//压缩图片保存地址
				.synOrAsy(false)//同步false或异步true 压缩
				.glideOverride(1080, 1920)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
				.withAspectRatio(16, 9)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
				.isGif(false)// 是否显示gif图片 true or false
				.freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
				.circleDimmedLayer(false)// 是否圆形裁剪 true or false
				.openClickSound(true)// 是否开启点击声音 true or false
				.minimumCompressSize(5000)// 小于该大小的图片不压缩
				.forResult(code);//结果回调 int
	}

	/**
	 * Turns on cropping with a circular dimmed layer and turns compression off.
	 */
	protected void openPicRoundSelecter(int chooseMode, int isSelectMode, List<LocalMedia> localMedias, int code) {
		PictureSelector.create(this)
				.openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
				.maxSelectNum(chooseMode)// 最大图片选择数量 int
				.minSelectNum(isSelectMode)// 最小选择数量 int
				.imageSpanCount(3)// 每行显示个数 int
				.selectionMedia(localMedias)// 是否传入已选图片 List<LocalMedia> list
				.selectionMode(PictureConfig.MULTIPLE)// 单选 or 多选 PictureConfig.SINGLE PictureConfig.MULTIPLE
				.previewImage(true)// 是否可预览图片 true or false
				.previewVideo(false)// 是否可预览视频 true or false
				.enablePreviewAudio(false) // 是否可播放音频 true or false
				.isCamera(true)// 是否显示拍照按钮 true or false
				.isZoomAnim(true)// 图片列表点击 缩放效果
				.imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
				.setOutputCameraPath("/TLPTCache")// 自定义拍照保存路径
				.enableCrop(true)// 是否裁剪 true or false
				.compress(false)// 是否压缩 true or false
				.compressSavePath(getExternalCacheDir().getPath())//压缩图片保存地址
				.synOrAsy(false)//同步false或异步true 压缩
				.glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
				.withAspectRatio(16, 9)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
				.isGif(false)// 是否显示gif图片 true or false
				.freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
				.circleDimmedLayer(true)// 是否圆形裁剪 true or false
				.openClickSound(false)// 是否开启点击声音 true or false
				.minimumCompressSize(50000)// 小于该大小的图片不压缩
				.forResult(code);//结果回调 int
	}

	public void callPhone(String phone_num) {
		// ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
		// call permission is needed.
		Intent intent = new Intent(Intent.ACTION_DIAL);
		intent.setData(Uri.parse("tel:" + phone_num));
		startActivity(intent);
	}
}
