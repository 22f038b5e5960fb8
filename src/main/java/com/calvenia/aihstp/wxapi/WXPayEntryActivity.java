package com.calvenia.aihstp.wxapi;

/**
 * WeChat calls this activity back with the answer to a payment (PayReq); it is handled like the
 * other answers, as a WXPayResultEvent of type 5.
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
