package com.calvenia.aihstp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.calvenia.aihstp.activitys.mine.LoginA;
import com.calvenia.aihstp.widgets.DialogCommonHint;
import com.common.utils.ToastUtil;

/**
 * Routes to login or recharge, and shows the app's two-button hint dialog.
 */
public class UnLoginUtil {

    /**
     * Opens the login screen.
     */
    public static void goLoginNoDialog(Context context) {
        context.startActivity(new Intent(context, LoginA.class));
    }

    /**
     * Opens the login screen; the caller gets RESULT_OK with requestCode after a login.
     */
    public static void goLoginForResultNoDialog(Activity activity, int requestCode) {
        LoginA.startForResult(activity, requestCode);
    }

    /**
     * The server answered code 10 (not logged in or token expired): the stored login is dropped
     * and the login screen opens for a result.
     */
    public static void loginTimeOut(Activity activity, int requestCode) {
        UserInfoUtil.getInstance().setUserInfo("");
        ToastUtil.showToastCenter(activity, "登录已过期，请重新登录");
        LoginA.startForResult(activity, requestCode);
    }

    /**
     * Offers recharging VIP (sure) or buying the course (cancle); the listener does both.
     */
    public static void goRecharge(Activity activity, DialogCommonHint.DialogCommonHintListener listener) {
        showDialog(activity, "温馨提示", "会员课程，请先充值有声课程会员或购买课程！", "购买课程", "充值会员", 17, listener);
    }

    public static void showDialog(Context context, String title, CharSequence content, String cancle, String sure,
                                  int gravity, DialogCommonHint.DialogCommonHintListener listener) {
        new DialogCommonHint(context)
                .setTitle(title)
                .setContent(content)
                .setCancleText(cancle)
                .setSureText(sure)
                .setContentGravity(gravity)
                .setDialogIOSListener(listener)
                .show();
    }
}
