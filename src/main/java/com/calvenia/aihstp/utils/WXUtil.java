/*
 * Builds a WeChat share message, either a web page with an optional thumbnail or plain text, and
 * hands it to the IWXAPI the caller passes in. Both public methods end in send, which checks that
 * WeChat is installed before it builds and sends the request, and shows a toast when that check or
 * the send fails.
 */
package com.calvenia.aihstp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.common.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

/**
 * Shares to WeChat. scene is SendMessageToWX.Req.WXSceneSession (a chat) or WXSceneTimeline
 * (moments); WeChat answers through wxapi.WXEntryActivity as a WXPayResultEvent of type 2.
 */
public class WXUtil {

    /**
     * Thumbnail edge in pixels; the resource is scaled to a 120 x 120 square whatever its shape,
     * so a non-square image is stretched.
     */
    private static final int THUMB_SIZE = 120;

    public static void shareWebpage(Context context, String url, String title, String desc, int thumbRes, int scene, IWXAPI api) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        // decodeResource gives null when the resource can't be decoded as a bitmap; the message is
        // then sent with no thumbData.
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), thumbRes);
        if (bmp != null) {
            Bitmap thumb = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.JPEG, 90, out);
            msg.thumbData = out.toByteArray();
        }
        // The kind name "webpage" becomes the start of the request's transaction string.
        send(context, msg, "webpage", scene, api);
    }

    public static void shareText(Context context, String text, int scene, IWXAPI api) {
        WXMediaMessage msg = new WXMediaMessage(new WXTextObject(text));
        msg.description = text;
        send(context, msg, "text", scene, api);
    }

    private static void send(Context context, WXMediaMessage msg, String type, int scene, IWXAPI api) {
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToastCenter(context, "您还未安装微信客户端");
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the kind followed by the current time in ms, so two requests of the
        // same kind differ as long as they are made in different milliseconds.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        // false means the request never reached WeChat; true only means it was handed over, and
        // the share's outcome arrives later as the answer event.
        if (!api.sendReq(req)) {
            ToastUtil.showToastCenter(context, "微信分享失败");
        }
    }
}
