/*
 * Shows one of four list states in an inflated layout: 0 loading, 1 no data, 2 network error, 3
 * load error. The builder setters store an image and a text for each state, but nothing is shown
 * until setType copies that state's pair into the views and toggles the loading indicator. Taps on
 * the text or the image report the current type, and which of the two was hit, to the registered
 * ClickListener.
 */
package com.calvenia.aihstp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.lib.avi.AVLoadingIndicatorView;
import com.calvenia.aihstp.R;

public class AihstpAdapterStatusView extends LinearLayout {
  private View view;
  private ImageView iv;
  private AVLoadingIndicatorView mAVLoadingIndicatorView;
  private TextView tv;

  /**
   * Image resources for each state stay 0 until the matching setImageText call; setType passes
   * them straight to setImageResource.
   */
  private int imageResId0, imageResId1, imageResId2, imageResId3;
  private String text0 = "加载中", text1 = "无数据", text2 = "网络错误", text3 = "加载错误";

  /**
   * Holds the last state passed to setType and is reported by both click handlers; it starts at 0
   * before any setType call.
   */
  private int type = 0;

  private ClickListener mClickListener;

  public interface ClickListener {
    /**
     * @param viewIndex 0 为文字，1 为图片
     */
    void onClickListener(int type, int viewIndex);
  }

  public AihstpAdapterStatusView(Context context) {
    super(context);
    initView();
  }

  public AihstpAdapterStatusView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public AihstpAdapterStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private void initView() {
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER);
    // Inflated without a parent, then added with match-parent params so the child fills this view.
    view = LayoutInflater.from(getContext()).inflate(R.layout.layout_status_view, null);
    iv = view.findViewById(R.id.iv);
    mAVLoadingIndicatorView = view.findViewById(R.id.mAVLoadingIndicatorView);
    tv = view.findViewById(R.id.tv);
    LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    addView(view, lp);
    tv.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        if (mClickListener != null) mClickListener.onClickListener(type, 0);
      }
    });
    iv.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (mClickListener != null) mClickListener.onClickListener(type, 1);
      }
    });
  }

  public AihstpAdapterStatusView setClickListener(ClickListener l) {
    this.mClickListener = l;
    return this;
  }

  //加载中
  public AihstpAdapterStatusView setImageText0(int imageId, String text) {
    this.imageResId0 = imageId;
    this.text0 = text;
    return this;
  }
  //无数据
  public AihstpAdapterStatusView setImageText1(int imageId, String text) {
    this.imageResId1 = imageId;
    this.text1 = text;
    return this;
  }
  public AihstpAdapterStatusView setBgColor(int color) {
    view.setBackgroundColor(color);
    return this;
  }
  public AihstpAdapterStatusView setBgResource(int bgResId) {
    view.setBackgroundResource(bgResId);
    return this;
  }
  //网络错误
  public AihstpAdapterStatusView setImageText2(int imageId, String text) {
    this.imageResId2 = imageId;
    this.text2 = text;
    return this;
  }
  //加载错误
  public AihstpAdapterStatusView setImageText3(int imageId, String text) {
    this.imageResId3 = imageId;
    this.text3 = text;
    return this;
  }


  /**
   * Each known state replaces both image and text, and only state 0 shows the loading indicator.
   * Values outside 0 to 3 change only the stored type.
   */
  public void setType(int type) {
    this.type = type;
    if (type == 0) {
      iv.setImageResource(imageResId0);
      tv.setText(text0);
      mAVLoadingIndicatorView.setVisibility(View.VISIBLE);
    }
    if (type == 1) {
      iv.setImageResource(imageResId1);
      tv.setText(text1);
      mAVLoadingIndicatorView.setVisibility(View.GONE);
    }
    if (type == 2) {
      iv.setImageResource(imageResId2);
      tv.setText(text2);
      mAVLoadingIndicatorView.setVisibility(View.GONE);
    }
    if (type == 3) {
      iv.setImageResource(imageResId3);
      tv.setText(text3);
      mAVLoadingIndicatorView.setVisibility(View.GONE);
    }
  }

  /**
   * Adds 0.5 before truncating to round to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
   * 0.5 = 28.
   */
  public static int dp2px(Context context, float dpVal) {
    return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
  }

}
