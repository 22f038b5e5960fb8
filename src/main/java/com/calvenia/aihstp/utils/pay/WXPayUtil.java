/*
 * Creates a WeChat API object for the given app id, registers it, then fills a PayReq with the
 * seven signed order fields from the server, unchanged, and sends it. A toast reports a missing
 * WeChat app or a request that could not be sent.
 */
package com.calvenia.aihstp.utils.pay;

import android.content.Context;

import com.common.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Starts a WeChat payment with the order that the server prepared. WeChat answers through
 * wxapi.WXPayEntryActivity.
 */
public class WXPayUtil {

    public static void sendWXPayReq(Context context, String appId, String partnerId, String prepayId,
                                    String packageValue, String nonceStr, String timeStamp, String sign) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);
        api.registerApp(appId);
        // This check comes after registering, so a missing WeChat app only shows a toast and no
        // request is built.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToastCenter(context, "您还未安装微信客户端");
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        // false means the payment screen could not be opened; the payment's own result comes back
        // later.
        if (!api.sendReq(req)) {
            ToastUtil.showToastCenter(context, "调起微信支付失败");
        }
    }
}
