/*
 * Builds the share sheet's views in code rather than from a layout file, then turns the dialog's
 * window into a full-width sheet at the bottom with a slide animation. Each share item keeps its
 * WeChat scene constant in its own click listener, so the dialog only forwards taps to the
 * ShareListener and sends nothing itself.
 */
package com.calvenia.aihstp.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvenia.aihstp.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * Bottom dialog to share to WeChat: "微信好友" gives the listener the WeChat scene
 * WXSceneSession (0), "朋友圈" WXSceneTimeline (1); "取消" closes it. The listener decides
 * whether to dismiss.
 */
public class ShareDialog extends Dialog {
    private ShareListener mShareListener;

    public ShareDialog(Context context, ShareListener shareListener) {
        super(context, R.style.CommonDialog);
        this.mShareListener = shareListener;
        setContentView(createView(context));
        this.setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setWindowAnimations(R.style.MyAnimationBottom);
        // getAttributes returns the window's current parameters; the changed gravity, width and
        // height take effect only when passed back through setAttributes.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    private View createView(Context context) {
        // 16 dp converted to pixels and reused for every padding. For example, density 3 gives 48
        // px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // A width of 0 with weight 1 on both items splits the row into two equal halves.
        row.addView(createItem(context, "微信好友", SendMessageToWX.Req.WXSceneSession, pad),
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(createItem(context, "朋友圈", SendMessageToWX.Req.WXSceneTimeline, pad),
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(row);
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // This divider is 1 pixel high, whatever the screen density.
        root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        TextView tvCancel = new TextView(context);
        tvCancel.setText("取消");
        tvCancel.setTextColor(Color.parseColor("#666666"));
        tvCancel.setTextSize(16);
        tvCancel.setGravity(Gravity.CENTER);
        tvCancel.setPadding(pad, pad, pad, pad);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses the dialog and never calls the listener.
                dismiss();
            }
        });
        root.addView(tvCancel);
        return root;
    }

    private TextView createItem(Context context, String text, final int type, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        // The vertical padding is one and a half times pad, using integer math. For example, 48 px
        // gives 72 px, and 45 gives 67.
        tv.setPadding(pad, pad * 3 / 2, pad, pad * 3 / 2);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type is final so that the listener can capture it. With a null listener, taps on
                // the share items do nothing.
                if (mShareListener != null) mShareListener.share(ShareDialog.this, type);
            }
        });
        return tv;
    }

    public interface ShareListener {
        /**
         * @param type the WeChat scene: 0 friends (WXSceneSession), 1 Moments (WXSceneTimeline)
         */
        void share(ShareDialog shareDialog, int type);
    }
}
