/*
 * Shows short toasts through one shared static Toast. When the toast already exists it is reused,
 * so a new message replaces the current text. Each call restyles the toast view with a translucent
 * black background and white text, then shows it at a given, centre or bottom gravity. A separate
 * helper shows a one-button dialog that dismisses itself on confirm.
 */
package com.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.widgets.DialogIOSOneButton;

/**
 *
 * 消息Toast提示封装
 *
 */
public class ToastUtil {
	/**
	 * Creates the toast on the first call from the application context, so the static field does
	 * not hold an Activity.
	 */
	public static void showToast(Context context, String text,int gravity){
		if (ToastUtil.toast != null) {
			ToastUtil.toast.setText(text);
			ToastUtil.toast.setDuration(Toast.LENGTH_SHORT);
		}else {
			ToastUtil.toast= Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
		}
		//设置背景透明度
		ToastUtil.toast.getView().setBackgroundColor(Color.parseColor("#CC000000"));
		//设置字体颜色
		TextView textView = (TextView) ((LinearLayout)ToastUtil.toast.getView()).getChildAt(0);
		// This relies on the default toast view being a LinearLayout whose first child is the
		// message TextView; with any other view the casts fail.
		textView.setTextColor(Color.parseColor("#ffffff"));

		ToastUtil.toast.setGravity(gravity, 0, 0);
        ToastUtil.toast.show();
    }
	/**
	 * Shared by all three show methods, so only the latest text and gravity apply.
	 */
	private static Toast toast = null;

	/**
	 * 中间显示
	 * @param context
	 * @param msg
     */
	public static void showToastCenter(Context context, String msg) {
		if (ToastUtil.toast != null) {
			ToastUtil.toast.setText(msg);
			ToastUtil.toast.setDuration(Toast.LENGTH_SHORT);
		}else {
			ToastUtil.toast= Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
		}
		//设置背景透明度
		ToastUtil.toast.getView().setBackgroundColor(Color.parseColor("#CC000000"));
		//设置字体颜色
		TextView textView = (TextView) ((LinearLayout)ToastUtil.toast.getView()).getChildAt(0);
		textView.setTextColor(Color.parseColor("#ffffff"));

		ToastUtil.toast.setGravity(Gravity.CENTER, 0, 0);
		ToastUtil.toast.show();
	}
	/**
	 * 底部显示
	 * @param context
	 * @param msg
	 */
	public static void showToastBottom(Context context, String msg) {
		if (ToastUtil.toast != null) {
			ToastUtil.toast.setText(msg);
			ToastUtil.toast.setDuration(Toast.LENGTH_SHORT);
		}else {
			ToastUtil.toast= Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
		}
		//设置背景透明度
		ToastUtil.toast.getView().setBackgroundColor(Color.parseColor("#CC000000"));
		//设置字体颜色
		TextView textView = (TextView) ((LinearLayout)ToastUtil.toast.getView()).getChildAt(0);
		textView.setTextColor(Color.parseColor("#ffffff"));

		ToastUtil.toast.setGravity(Gravity.BOTTOM, 0, 0);
		ToastUtil.toast.show();
	}

	/**
	 * 提示框
	 *
	 */
	public static void showDialog(Context context, String msg){

		// The title is fixed as 温馨提示, and the sure callback only dismisses the dialog.
		DialogIOSOneButton dialogIOSOneButton = new DialogIOSOneButton(context);
		dialogIOSOneButton
				.setTitle("温馨提示")
				.setContent(msg)
				.setDialogIOSOneButtonListener(new DialogIOSOneButton.DialogIOSOneButtonListener() {
					@Override
					public void sure(DialogIOSOneButton dialog) {
						dialog.dismiss();
					}
				})
				.show();
	}

	
}
