/*
 * Builds a centered confirm dialog with a title, content text, confirm and cancel texts, a divider
 * line and an optional close icon. The constructor inflates the layout, looks up the views and
 * hides the close icon, so setShowClose(true) is needed to show it. The setters return this, so
 * calls can be chained before show(). No click handlers are set on the confirm, cancel or close
 * views until setDialogIOSListener is called.
 */
package com.calvenia.aihstp.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.calvenia.aihstp.R;

public class DialogCommonHint extends Dialog {
    private int mode;
    private TextView tvTitle, tvContent, tvCancle, tvSure;
    private View line;
    private ImageView ivClose;

    public DialogCommonHint(@NonNull Context context) {
        this(context, R.style.CommonDialog);
    }

    public DialogCommonHint(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_common_hint);
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        tvCancle = findViewById(R.id.tvCancle);
        line = findViewById(R.id.line);
        tvSure = findViewById(R.id.tvSure);
        ivClose = findViewById(R.id.ivClose);
        ivClose.setVisibility(View.GONE);

        Window window = getWindow();

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Only the gravity changes here; no width is set, unlike the other dialogs, so the width
        // comes from the theme and layout.
        window.setAttributes(layoutParams);

    }


    /**
     * Single-button mode hides the cancel text together with the divider, leaving only the confirm
     * button; passing false shows both again.
     */
    public DialogCommonHint isSingleButton(boolean isSingleButton) {
        if (isSingleButton) {
            line.setVisibility(View.GONE);
            tvCancle.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
            tvCancle.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public DialogCommonHint setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public DialogCommonHint setContent(CharSequence content) {
        tvContent.setText(content);
        return this;
    }

    public DialogCommonHint setSureText(CharSequence sureText) {
        tvSure.setText(sureText);
        return this;
    }

    public DialogCommonHint setCancleText(CharSequence cancleText) {
        tvCancle.setText(cancleText);
        return this;
    }

    public DialogCommonHint setContentGravity(int contentGravity) {
        return this;
    }


    public DialogCommonHint setSureTextColor(@ColorInt int color) {
        tvSure.setTextColor(color);
        return this;
    }

    public DialogCommonHint setCancleTextColor(@ColorInt int color) {
        tvCancle.setTextColor(color);
        return this;
    }

    /**
     * Confirm calls sure and leaves the dialog open, so the listener has to dismiss it if that is
     * wanted. Cancel dismisses first and then calls cancle. Close only dismisses and calls no
     * listener method. The listener must be non-null, because each handler calls it directly.
     * Calling this method again replaces the earlier handlers.
     */
    public DialogCommonHint setDialogIOSListener(final DialogCommonHintListener mDialogCommonHintListener) {
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogCommonHintListener.sure(DialogCommonHint.this);
            }
        });

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mDialogCommonHintListener.cancle(DialogCommonHint.this);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return this;
    }

    /**
     * Has the same effect as setCanceledTouchOutside: both only forward to
     * setCanceledOnTouchOutside.
     */
    public DialogCommonHint setOnTouchOutsideCanceled(boolean canceledOnTouchOutside) {
        this.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    /**
     * This method cannot be named setCancelable. Dialog.setCancelable returns void, and a method
     * with the same parameters cannot change that return type.
     */
    public DialogCommonHint setMyCancelable(boolean cancelable) {
        this.setCancelable(cancelable);
        return this;
    }

    public DialogCommonHint setCanceledTouchOutside(boolean canceledOnTouchOutside) {
        this.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    public DialogCommonHint setShowClose(boolean showClose) {
        ivClose.setVisibility(showClose?View.VISIBLE:View.GONE);
        return this;
    }

    /**
     * For example, 150 pt at xdpi 160 is 150 × 160 / 72 = 333.33, plus 0.5 gives 333.83, which the
     * cast truncates to 333.
     */
    public static int pt2Px(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().xdpi / 72.0F + 0.5D);
    }

    //获取屏幕宽度
    public static int getPhoneWidth(Context mContext) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    //获取屏幕高度
    public static int getPhoneHight(Context mContext) {
        // Returns the height of the default display in pixels.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    /**
     * sure receives the dialog while it is still showing, and cancle receives it after dismiss has
     * already run.
     */
    public interface DialogCommonHintListener {

        public void sure(DialogCommonHint dialog);

        public void cancle(DialogCommonHint dialog);
    }
}
