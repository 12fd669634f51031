/*
 * Turns a local image file into a downsampled, PNG-encoded Base64 string. It also shows a bottom
 * popup whose buttons open PictureSelector's gallery or camera with request code 188, so the
 * chosen images reach the activity's onActivityResult. The popup lives in the static pop field:
 * showPop replaces it on each call, and both closePopupWindow and the dismiss listener reset it to
 * null. While the popup is showing, the activity window is dimmed to half alpha, and the alpha is
 * restored on dismiss.
 */
package com.quadetro.tlpts.utils.img;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.quadetro.tlpts.R;
import com.yalantis.ucrop.util.BitmapLoadUtils;

import java.io.ByteArrayOutputStream;

public class UploadImage {

    private static int maxSelectNum = 9;

    /**
     * Bitmap转化为base64字符串
     */
    public static String bitmapToString(String imgPath) {
        Bitmap bitmap = getSmallBitmap(imgPath);
        // PNG is lossless, so the quality value 100 has no effect; the size is reduced only by the
        // downsampling in getSmallBitmap.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //读取图片到ByteArrayOutputStream
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        Log.d("d", "压缩后的大小=" + bytes.length);
        // DEFAULT flags wrap the Base64 output with line breaks, so the string is multi-line.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }


    /**
     * 压缩图片
     */
    public static Bitmap getSmallBitmap(String filePath) {
        // Decodes in two passes so the full-size image is never loaded into memory.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this pass fills only the image's width and height into
        // options and allocates no pixels.
        BitmapFactory.decodeFile(filePath, options);
        // The sample size comes from those bounds and a 1080x1920 target, and it shrinks each
        // dimension by that factor on the real decode.
        options.inSampleSize = BitmapLoadUtils.calculateInSampleSize(options, 1080, 1920); // calculate inSampleSize
        // This must be reset, or the second decode would again return no pixels.
        options.inJustDecodeBounds = false;
        // BitmapFactory returns null when the path can't be read or decoded.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        return bitmap;
    }


    /**
     * Holds the popup that is currently shown, shared by showPop, its dismiss listener and
     * closePopupWindow; null when none is showing.
     */
    public static PopupWindow pop;

    public static void showPop(final Activity activity, final int maxSelectNum) {
        View bottomView = View.inflate(activity, R.layout.layout_bottom_dialog, null);//获取布局文件
        TextView mAlbum = (TextView) bottomView.findViewById(R.id.tv_album);//相册
        TextView mCamera = (TextView) bottomView.findViewById(R.id.tv_camera);//拍照
        TextView mCancel = (TextView) bottomView.findViewById(R.id.tv_cancel);//取消

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//只有设置了背景，下面两句的消失才有效
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // Dims the whole activity window behind the popup; the dismiss listener below restores
        // alpha 1.
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        //关闭时恢复窗口透明度
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
                // Clearing pop here also covers dismissal by an outside touch, which does not go
                // through closePopupWindow.
                pop = null;
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        // The popup is anchored to the decor view, so it sits at the bottom of the screen whatever
        // the layout is.
        pop.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album://相册
                        PictureSelector.create(activity)
                                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                                .forResult(188);//结果回调onActivityResult code
                        break;
                    case R.id.tv_camera://拍照
                        PictureSelector.create(activity).openCamera(PictureMimeType.ofImage())
                                .forResult(188);//结果回调onActivityResult code
                        break;
                    case R.id.tv_cancel://取消
                        break;
                }
                // Every button, including cancel, closes the popup after acting; the dismiss
                // triggers the listener, which restores the window alpha.
                closePopupWindow();
            }
        };

        mAlbum.setOnClickListener(onClickListener);
        mCamera.setOnClickListener(onClickListener);
        mCancel.setOnClickListener(onClickListener);
    }


    /**
     * 关闭popwindow
     */
    public static void closePopupWindow() {
        // Calling this when no popup exists or it is already hidden does nothing.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

}
