package com.calvenia.aihstp.even;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * A WeChat answer, posted by the wxapi activities. type is the SDK's BaseResp.getType():
 * 1 auth (login), 2 share, 5 pay. errCode is BaseResp.errCode: 0 ok, -1 failed, -2 cancelled,
 * -4 denied, -5 unsupported.
 */
public class WXPayResultEvent {

    private int type;
    private int errCode;
    private BaseResp resp;

    public WXPayResultEvent(int type, int errCode, BaseResp resp) {
        this.type = type;
        this.errCode = errCode;
        this.resp = resp;
    }

    public int getType() {
        return type;
    }

    public int getErrCode() {
        return errCode;
    }

    public BaseResp getResp() {
        return resp;
    }
}
