/*
 * Shares a web page link to WeChat through the Tencent open SDK. It gets an API handle for the
 * given app id and stops with a toast if WeChat is not installed. Otherwise it wraps the URL,
 * title, description and thumbnail in a media message and sends it to a chat session or to the
 * timeline.
 */
package com.quadetro.tlpts.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享工具类
 */
public class WxShareUtils {
    public static void shareWeb(Context context, String appid, String webpageUrl, String title, String description, Bitmap bitmap, String type) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appid);

        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast("您还没有安装微信");
            return;
        }

        //初始化一个WXWebpageObject，填写url
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        //设置缩略图
        msg.setThumbImage(bitmap);

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        // Only the exact string "haoyou" selects a chat session; null or any other value sends to
        // the timeline.
        if ("haoyou".equals(type)) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        //调用api接口发送数据到微信
        api.sendReq(req);
    }

}
