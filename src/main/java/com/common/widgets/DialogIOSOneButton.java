/*
 * Builds a rounded white dialog in code, with a bold title, a content text, a thin divider and one
 * confirm button. The setters fill in the texts and can be chained. The button calls the listener
 * if one is set and otherwise dismisses the dialog.
 */
package com.common.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * iOS 风格的单按钮提示框：标题、内容和一个“确定”按钮
 */
public class DialogIOSOneButton extends Dialog {

    /**
     * Once a listener is set, the button no longer dismisses on its own, so sure must call dismiss
     * if the dialog should close.
     */
    public interface DialogIOSOneButtonListener {
        void sure(DialogIOSOneButton dialog);
    }

    private final TextView tvTitle;
    private final TextView tvContent;
    private DialogIOSOneButtonListener listener;

    public DialogIOSOneButton(Context context) {
        super(context);
        // requestWindowFeature must run before setContentView, so it comes first in the
        // constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // dp sizes are turned into pixels by multiplying by density, for example 16dp at density 3
        // gives 48px.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * density);
        root.setBackground(bg);

        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(17);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setPadding(padding, padding, padding, 0);
        root.addView(tvTitle);

        tvContent = new TextView(context);
        tvContent.setTextColor(Color.parseColor("#666666"));
        tvContent.setTextSize(15);
        tvContent.setGravity(Gravity.CENTER);
        tvContent.setPadding(padding, padding / 2, padding, padding);
        root.addView(tvContent);

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#DDDDDD"));
        // The divider is half a dp tall but never under 1px: density 3 gives 1px, and density 1
        // gives 0, which is raised to 1.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) (density / 2))));

        TextView tvSure = new TextView(context);
        tvSure.setText("确定");
        tvSure.setTextColor(Color.parseColor("#007AFF"));
        tvSure.setTextSize(17);
        tvSure.setGravity(Gravity.CENTER);
        tvSure.setOnClickListener(v -> {
            if (listener != null) {
                listener.sure(this);
            } else {
                dismiss();
            }
        });
        root.addView(tvSure, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));

        // The panel is fixed at 270dp wide and is as tall as its content.
        setContentView(root, new ViewGroup.LayoutParams((int) (270 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        // The window background is made transparent so that only the rounded white panel shows,
        // not a rectangle behind its corners.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * This overloads Dialog.setTitle(CharSequence) and does not override it, so a non-String
     * CharSequence argument goes to the Dialog method and does not reach tvTitle.
     */
    public DialogIOSOneButton setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public DialogIOSOneButton setContent(CharSequence content) {
        tvContent.setText(content);
        return this;
    }

    public DialogIOSOneButton setDialogIOSOneButtonListener(DialogIOSOneButtonListener listener) {
        this.listener = listener;
        return this;
    }
}
