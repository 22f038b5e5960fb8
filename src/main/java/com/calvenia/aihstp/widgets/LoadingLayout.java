package com.calvenia.aihstp.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps a page's content (its children in the layout) and covers it with a status page while the
 * data is loading or has failed: setStatus 0 shows the content, 2 a load error, 3 no network and
 * 4 loading. The error and no-network pages have a reload button that calls the OnReloadListener.
 * The content itself is left as it is, so its own visibility settings stay.
 */
public class LoadingLayout extends FrameLayout {
    private LinearLayout statusView;
    private ProgressBar progressBar;
    private TextView tvTip;
    private TextView tvReload;
    private OnReloadListener mOnReloadListener;

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnReloadListener {
        void onReload(View v);
    }

    public void setOnReloadListener(OnReloadListener onReloadListener) {
        this.mOnReloadListener = onReloadListener;
    }

    /**
     * Built on first use and added last, so that it lies above the content; it takes the touches
     * meant for the content while it shows.
     */
    private void initStatusView() {
        float density = getResources().getDisplayMetrics().density;
        statusView = new LinearLayout(getContext());
        statusView.setOrientation(LinearLayout.VERTICAL);
        statusView.setGravity(Gravity.CENTER);
        statusView.setBackgroundColor(Color.WHITE);
        statusView.setClickable(true);
        progressBar = new ProgressBar(getContext());
        statusView.addView(progressBar);
        tvTip = new TextView(getContext());
        tvTip.setTextColor(Color.parseColor("#666666"));
        tvTip.setTextSize(14);
        tvTip.setPadding(0, (int) (12 * density), 0, 0);
        statusView.addView(tvTip);
        tvReload = new TextView(getContext());
        tvReload.setText("重新加载");
        tvReload.setTextColor(Color.parseColor("#333333"));
        tvReload.setTextSize(14);
        int padH = (int) (20 * density), padV = (int) (8 * density);
        tvReload.setPadding(padH, padV, padH, padV);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (16 * density);
        statusView.addView(tvReload, lp);
        tvReload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnReloadListener != null) mOnReloadListener.onReload(v);
            }
        });
        addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 0 content, 2 load error, 3 no network, 4 loading. Other values leave the view unchanged.
     */
    public void setStatus(int status) {
        if (status == 0) {
            if (statusView != null) statusView.setVisibility(View.GONE);
            return;
        }
        if (status != 2 && status != 3 && status != 4) {
            return;
        }
        if (statusView == null) {
            initStatusView();
        }
        statusView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(status == 4 ? View.VISIBLE : View.GONE);
        tvReload.setVisibility(status == 4 ? View.GONE : View.VISIBLE);
        if (status == 2) {
            tvTip.setText("加载失败");
        } else if (status == 3) {
            tvTip.setText("网络异常，请检查网络连接");
        } else {
            tvTip.setText("加载中");
        }
    }
}
