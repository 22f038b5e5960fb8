/*
 * Shows one of four list states: 0 loading, 1 no data, 2 network error, 3 load error, each with
 * its own image and tip text stored by the builder setters. setType applies a state's pair and
 * switches visibility, so loading shows the indicator and hides the reload button, while the other
 * three states show the reload button instead. Tapping reload calls the registered ReloadListener,
 * which receives no state information. Tip text size and colour can also be set.
 */
package com.calvenia.aihstp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.lib.avi.AVLoadingIndicatorView;
import com.common.widgets.ShapeTextView;
import com.calvenia.aihstp.R;

public class AihstpAdapterStatusViewNew extends LinearLayout {
  private View view;
  private ImageView iv;
  private AVLoadingIndicatorView mAVLoadingIndicatorView;
  private TextView tvTip;
  private TextView tvReload;

  private int imageResId0, imageResId1, imageResId2, imageResId3;
  private String text0 = "加载中", text1 = "无数据", text2 = "网络错误", text3 = "加载错误";

  private int type = 0;

  private ReloadListener mReloadListener;

  public interface ReloadListener {
    void onReload();
  }

  public AihstpAdapterStatusViewNew(Context context) {
    super(context);
    initView();
  }

  public AihstpAdapterStatusViewNew(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public AihstpAdapterStatusViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private void initView() {
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER);
    // Inflated without a parent, then added with match-parent params so it fills this layout.
    view = LayoutInflater.from(getContext()).inflate(R.layout.layout_aihstp_adapter_status_view_new, null);
    iv = view.findViewById(R.id.iv);
    mAVLoadingIndicatorView = view.findViewById(R.id.mAVLoadingIndicatorView);
    tvTip = view.findViewById(R.id.tvTip);
    // Cast to ShapeTextView at lookup but held as a TextView, since only text, click and
    // visibility are used.
    tvReload = (ShapeTextView) view.findViewById(R.id.tvReload);
    LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    addView(view, lp);
    tvReload.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        if (mReloadListener != null) mReloadListener.onReload();
      }
    });
  }

  public AihstpAdapterStatusViewNew setReloadListener(ReloadListener l) {
    this.mReloadListener = l;
    return this;
  }

  /**
   * Takes a dimension resource id, not a size. The resolved value is already in pixels, so it is
   * applied with COMPLEX_UNIT_PX to avoid scaling it a second time. E.g. a 14sp resource at scaled
   * density 3 resolves to 42 and is applied as 42 px.
   */
  public AihstpAdapterStatusViewNew setTipTextSize(int tipTextSizeResId) {
    tvTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(tipTextSizeResId));
    return this;
  }
  public AihstpAdapterStatusViewNew setTipTextColor(int tipTextColor) {
    tvTip.setTextColor(tipTextColor);
    return this;
  }

  //加载中
  public AihstpAdapterStatusViewNew setImageText0(int imageId, String text) {
    this.imageResId0 = imageId;
    this.text0 = text;
    return this;
  }
  //无数据
  public AihstpAdapterStatusViewNew setImageText1(int imageId, String text) {
    this.imageResId1 = imageId;
    this.text1 = text;
    return this;
  }
  public AihstpAdapterStatusViewNew setBgColor(int color) {
    view.setBackgroundColor(color);
    return this;
  }
  public AihstpAdapterStatusViewNew setBgResource(int bgResId) {
    view.setBackgroundResource(bgResId);
    return this;
  }
  //网络错误
  public AihstpAdapterStatusViewNew setImageText2(int imageId, String text) {
    this.imageResId2 = imageId;
    this.text2 = text;
    return this;
  }
  //加载错误
  public AihstpAdapterStatusViewNew setImageText3(int imageId, String text) {
    this.imageResId3 = imageId;
    this.text3 = text;
    return this;
  }


  /**
   * Values outside 0 to 3 update only the stored type and leave the views as they were.
   */
  public void setType(int type) {
    this.type = type;
    if (type == 0) {
      iv.setImageResource(imageResId0);
      tvTip.setText(text0);
      mAVLoadingIndicatorView.setVisibility(View.VISIBLE);
      tvReload.setVisibility(View.GONE);
    }
    if (type == 1) {
      iv.setImageResource(imageResId1);
      tvTip.setText(text1);
      mAVLoadingIndicatorView.setVisibility(View.GONE);
      tvReload.setVisibility(View.VISIBLE);
    }
    if (type == 2) {
      iv.setImageResource(imageResId2);
      tvTip.setText(text2);
      mAVLoadingIndicatorView.setVisibility(View.GONE);
      tvReload.setVisibility(View.VISIBLE);
    }
    if (type == 3) {
      iv.setImageResource(imageResId3);
      tvTip.setText(text3);
      mAVLoadingIndicatorView.setVisibility(View.GONE);
      tvReload.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Adds 0.5 before truncating to round to the nearest pixel: 1.5 dp at density 3 gives 4.5 + 0.5
   * = 5.
   */
  public static int dp2px(Context context, float dpVal) {
    return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
  }

}
