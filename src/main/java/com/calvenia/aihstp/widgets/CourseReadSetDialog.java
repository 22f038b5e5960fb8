/*
 * Shows a centered chapter and playback control dialog and forwards taps on seven of its views to
 * a DialogListener. The listener constructor first chains to the theme constructor, which sets the
 * content view and centers the window. It then stores the listener and runs initView, which looks
 * up the views and registers this dialog as their click handler. onClick maps each clicked view id
 * to one listener method. The progress bar, the time labels and the inner icons and labels are
 * looked up, but this class never changes them.
 */
package com.calvenia.aihstp.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.calvenia.aihstp.R;

/**
 * 课程上下一章弹窗
 */
public class CourseReadSetDialog extends Dialog implements View.OnClickListener {
    private ImageView ivLastChapter, ivNextChapter, ivML, ivTSQ, ivPlay, ivXH, ivDS;
    private TextView tvTitle, tvDesc, tvAllTime, tvTime,tvML,tvSQ,tvPlay,tvXH,tvDS,tvLastChapter,tvNextChapter;
    private AppCompatSeekBar playProgress;
    private LinearLayout llML,llSQ,llPlay,llDS,llXH;
    /**
     * Receives every click routed by onClick and is called with no null check, so it must be
     * non-null before any control is tapped.
     */
    private DialogListener mDialogListener;

    /**
     * initView has to run after the chained constructor, because findViewById only finds views
     * once setContentView has inflated the layout.
     */
    public CourseReadSetDialog(@NonNull Context context, DialogListener mDialogListener) {
        this(context, R.style.CommonDialog1);
        this.mDialogListener = mDialogListener;
        initView();

    }

    /**
     * Only the listener constructor runs initView, so setTitle, setDesc and click handling need
     * the dialog to be built through that constructor.
     */
    public CourseReadSetDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_course_read_set);
        Window window = getWindow();

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);

    }

    /**
     * Click listeners go only on the two chapter icons and the five row containers, so taps on the
     * chapter text labels are not handled here.
     */
    private void initView() {

        ivLastChapter = findViewById(R.id.ivLastChapter);
        tvLastChapter = findViewById(R.id.tvLastChapter);
        ivLastChapter.setOnClickListener(this);
        tvTitle = findViewById(R.id.tvTitle);
        tvDesc = findViewById(R.id.tvDesc);
        ivNextChapter = findViewById(R.id.ivNextChapter);
        tvNextChapter = findViewById(R.id.tvNextChapter);
        ivNextChapter.setOnClickListener(this);
        tvTime = findViewById(R.id.tvTime);
        playProgress = findViewById(R.id.playProgress);
        tvAllTime = findViewById(R.id.tvAllTime);
        llML = findViewById(R.id.llML);
        ivML = findViewById(R.id.ivML);
        tvML = findViewById(R.id.tvML);
        llML.setOnClickListener(this);
        llSQ = findViewById(R.id.llSQ);
        ivTSQ = findViewById(R.id.ivTSQ);
        tvSQ = findViewById(R.id.tvSQ);
        llSQ.setOnClickListener(this);
        llPlay = findViewById(R.id.llPlay);
        ivPlay = findViewById(R.id.ivPlay);
        tvPlay = findViewById(R.id.tvPlay);
        llPlay.setOnClickListener(this);
        llXH = findViewById(R.id.llXH);
        ivXH = findViewById(R.id.ivXH);
        tvXH = findViewById(R.id.tvXH);
        llXH.setOnClickListener(this);
        llDS= findViewById(R.id.llDS);
        ivDS = findViewById(R.id.ivDS);
        tvDS = findViewById(R.id.tvDS);
        llDS.setOnClickListener(this);

    }

    public CourseReadSetDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public CourseReadSetDialog setDesc(CharSequence desc) {
        tvDesc.setText(desc);
        return this;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id, and any id not listed makes no call. Only the seven
        // views registered in initView use this handler, so each tap reaches exactly one listener
        // method. The dialog is not dismissed here.
        switch (v.getId()){
            case R.id.ivLastChapter:
                mDialogListener.lastChapter();
                break;
            case R.id.ivNextChapter:
                mDialogListener.nextChapter();
                break;
            case R.id.llML:
                mDialogListener.contents();
                break;
            case R.id.llSQ:
                mDialogListener.collect();
                break;
            case R.id.llPlay:
                mDialogListener.play();
                break;
            case R.id.llXH:
                mDialogListener.xh();
                break;
            case R.id.llDS:
                mDialogListener.ds();
                break;

        }
    }

    /**
     * Converts typographic points to pixels. One point is 1/72 inch, so the value times the
     * horizontal dots per inch, divided by 72, gives pixels. Adding 0.5 before the int cast rounds
     * to the nearest pixel: 150 pt at xdpi 320 is 150 × 320 / 72 = 666.67, plus 0.5 gives 667.
     */
    public static int pt2Px(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().xdpi / 72.0F + 0.5D);
    }

    //获取屏幕宽度
    public static int getPhoneWidth(Context mContext) {
        // Returns the width of the default display in pixels, read through the system window
        // service.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    /**
     * One callback per clickable control; onClick calls them while the dialog is still showing.
     */
    public interface DialogListener {

        public void lastChapter();

        public void nextChapter();

        public void contents();

        public void collect();

        public void play();

        public void xh();

        public void ds();
    }

}
