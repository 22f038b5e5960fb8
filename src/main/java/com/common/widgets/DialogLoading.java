/*
 * A dimless, rounded dark dialog with a spinning indicator and a line of text. setLocking shows
 * the indicator and a progress text. setLockedFailed hides the indicator, shows the text and
 * schedules autoDismiss on the main thread. Every state change and dismiss first removes that
 * pending callback, so an earlier failure cannot close a dialog that has since gone back to
 * loading.
 */
package com.common.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.lib.avi.AVLoadingIndicatorView;

/**
 * 加载框：setLocking 显示转圈和文字；setLockedFailed 显示失败文字，1.5 秒后自动关闭
 */
public class DialogLoading extends Dialog {

    private static final long FAILED_SHOW_MILLIS = 1500;

    private final AVLoadingIndicatorView indicator;
    private final TextView tvText;
    /**
     * Tied to the main looper, so the delayed dismiss always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The isShowing check makes the delayed run do nothing if the dialog has already been closed.
     */
    private final Runnable autoDismiss = () -> {
        if (isShowing()) dismiss();
    };

    public DialogLoading(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setMinimumWidth((int) (120 * density));
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);

        indicator = new AVLoadingIndicatorView(context);
        indicator.setIndicatorColor(Color.WHITE);
        int size = (int) (36 * density);
        root.addView(indicator, new LinearLayout.LayoutParams(size, size));

        tvText = new TextView(context);
        tvText.setTextColor(Color.WHITE);
        tvText.setTextSize(14);
        tvText.setGravity(Gravity.CENTER);
        tvText.setPadding(0, padding / 2, 0, 0);
        root.addView(tvText);

        setContentView(root);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        getWindow().setDimAmount(0f);
        // Touches outside the panel do not close the dialog.
        setCanceledOnTouchOutside(false);
    }

    /**
     * 进行中：转圈并显示 text
     */
    public void setLocking(String text) {
        // Calling setLocking after setLockedFailed cancels the pending auto-close, so the dialog
        // stays open.
        handler.removeCallbacks(autoDismiss);
        indicator.setVisibility(View.VISIBLE);
        tvText.setText(text);
    }

    /**
     * 失败：显示 text，稍后自动关闭
     */
    public void setLockedFailed(String text) {
        // The earlier callback is removed first, so repeated failures restart the 1.5 second wait
        // and leave one pending close.
        handler.removeCallbacks(autoDismiss);
        indicator.setVisibility(View.GONE);
        tvText.setText(text);
        handler.postDelayed(autoDismiss, FAILED_SHOW_MILLIS);
    }

    @Override
    public void dismiss() {
        // Removing the callback here keeps a pending auto-close from firing on a dialog that was
        // already closed by other code.
        handler.removeCallbacks(autoDismiss);
        super.dismiss();
    }
}
