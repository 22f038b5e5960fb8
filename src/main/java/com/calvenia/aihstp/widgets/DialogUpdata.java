/*
 * Shows a centered two-button update prompt whose width is the screen width minus 150 points. The
 * constructor inflates the layout and finds the views before it sizes the window. The setters
 * return this for chaining. The confirm and cancel views get their click handlers only when
 * setDialogIOSListener is called.
 */
package com.calvenia.aihstp.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calvenia.aihstp.R;

public class DialogUpdata extends Dialog {
    private TextView tvTitle, tvContent, tvCancle, tvSure;
    private View line;

    public DialogUpdata(@NonNull Context context) {
        this(context, R.style.CommonDialog);
    }

    public DialogUpdata(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_updata);
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        tvCancle = findViewById(R.id.tvCancle);
        line = findViewById(R.id.line);
        tvSure = findViewById(R.id.tvSure);

        Window window = getWindow();

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // On a screen 720 px wide at xdpi 240, 150 pt is 150 × 240 / 72 = 500 px, so the dialog is
        // 220 px wide.
        layoutParams.width = getPhoneWidth(context) - pt2Px(context,150);
        window.setAttributes(layoutParams);

    }


    /**
     * Single-button mode hides the cancel text together with the divider; passing false shows both
     * again.
     */
    public DialogUpdata isSingleButton(boolean isSingleButton) {
        if (isSingleButton) {
            line.setVisibility(View.GONE);
            tvCancle.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
            tvCancle.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public DialogUpdata setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public DialogUpdata setContent(CharSequence content) {
        tvContent.setText(content);
        return this;
    }

    public DialogUpdata setSureText(CharSequence sureText) {
        tvSure.setText(sureText);
        return this;
    }

    public DialogUpdata setCancleText(CharSequence cancleText) {
        tvCancle.setText(cancleText);
        return this;
    }

    public DialogUpdata setContentGravity(int contentGravity) {
        return this;
    }

    /**
     * Confirm calls sure without dismissing, so the dialog stays visible until the listener closes
     * it. Cancel dismisses before calling cancle. The listener must be non-null, since both
     * handlers call it directly, and calling this again replaces the earlier handlers.
     */
    public DialogUpdata setDialogIOSListener(final DialogUpdataListener mDialogUpdataListener) {
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogUpdataListener.sure(DialogUpdata.this);
            }
        });

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mDialogUpdataListener.cancle(DialogUpdata.this);
            }
        });
        return this;
    }

    /**
     * Has the same effect as setCanceledTouchOutside: both forward to setCanceledOnTouchOutside.
     */
    public DialogUpdata setOnTouchOutsideCanceled(boolean canceledOnTouchOutside) {
        this.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    /**
     * This method cannot be named setCancelable, since Dialog.setCancelable returns void and a
     * method with the same parameters cannot change that return type.
     */
    public DialogUpdata setMyCancelable(boolean cancelable) {
        this.setCancelable(cancelable);
        return this;
    }

    public DialogUpdata setCanceledTouchOutside(boolean canceledOnTouchOutside) {
        this.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    /**
     * Rounds value × xdpi / 72 to the nearest pixel by adding 0.5 before the int cast.
     */
    public static int pt2Px(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().xdpi / 72.0F + 0.5D);
    }

    //获取屏幕宽度
    public static int getPhoneWidth(Context mContext) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }
    /**
     * This dialog has no close icon, so these two callbacks are its only listener entry points.
     */
    public interface DialogUpdataListener {

        public void sure(DialogUpdata dialog);

        public void cancle(DialogUpdata dialog);
    }
}
