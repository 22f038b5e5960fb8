/*
 * Centred dialog that shows download progress as caller-supplied text. The constructor sets the
 * layout, finds the progress label and makes the window wrap its content, and fluent setters
 * adjust cancel behaviour.
 */
package com.calvenia.aihstp.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.calvenia.aihstp.R;

public class BookDownloadProgressDialog extends Dialog {
  private TextView tvProgress;

  public BookDownloadProgressDialog(Context context) {
    this(context, R.style.CommonDialog);
  }

  /**
   * setContentView runs first because findViewById for the progress label searches only the
   * inflated layout.
   */
  public BookDownloadProgressDialog(Context context, int theme) {
    super(context, theme);
    setContentView(R.layout.dialog_book_download_progress);
    setCanceledOnTouchOutside(true);
    tvProgress = findViewById(R.id.tvProgress);
    Window window = getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.gravity = Gravity.CENTER;
    lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setAttributes(lp);
  }

  public BookDownloadProgressDialog setCanceledTouchOutside(boolean touchOutside) {
    setCanceledOnTouchOutside(touchOutside);
    return this;
  }

  public BookDownloadProgressDialog setProgress(String progress) {
    tvProgress.setText(progress);
    return this;
  }

  /**
   * Makes the same call as setCanceledTouchOutside; both return this for chaining.
   */
  public BookDownloadProgressDialog setOnTouchOutsideCanceled(boolean cancel) {
    setCanceledOnTouchOutside(cancel);
    return this;
  }

  public BookDownloadProgressDialog setMyCancelable(boolean cancel) {
    setCancelable(cancel);
    return this;
  }
}
