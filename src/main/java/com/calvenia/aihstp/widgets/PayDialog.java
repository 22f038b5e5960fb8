/*
 * Shows a full-width dialog pinned to the bottom of the screen that offers two payment rows,
 * displays an amount and reports the chosen row when the pay button is tapped. The payment field
 * holds the selection, starting at 1 and updated by row taps. Callers chain setMoney and
 * setPayListener, and the listener must be set before pay is tapped.
 */
package com.calvenia.aihstp.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvenia.aihstp.R;

public class PayDialog extends Dialog implements View.OnClickListener {
    private TextView tvPay,tvMoney;
    private RelativeLayout rlWXPay,rlAliPay;
    private ImageView ivAliPay,ivWXPay;
    public PayListener mPayListener;
    private  long money;
    /**
     * Selection code passed to the listener: 1 for the rlWXPay row, 2 for the rlAliPay row.
     */
    private int payment=1;
    private Activity mContext;
    public PayDialog(Context context) {
        this(context, R.style.CommonDialog);
    }
    public PayDialog(Context context,int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_pay);
        // The cast throws ClassCastException unless the dialog is built with an Activity context.
        mContext = (Activity) context;
        this.setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setWindowAnimations(R.style.MyAnimationBottom);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;// 这里可以控制dialog显示的位置
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Must follow setContentView, since findViewById searches the inflated layout.
        initView();
    }



    private void initView(){
        tvMoney= (TextView) findViewById(R.id.tvMoney);
        tvPay= (TextView) findViewById(R.id.tvPay);
        rlWXPay= (RelativeLayout) findViewById(R.id.rlWXPay);
        ivWXPay= (ImageView) findViewById(R.id.ivWXPay);
        rlAliPay= (RelativeLayout) findViewById(R.id.rlAliPay);
        ivAliPay= (ImageView) findViewById(R.id.ivAliPay);
        tvPay.setOnClickListener(this);
        rlWXPay.setOnClickListener(this);
        rlAliPay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each row tap sets payment and marks its own icon checked while unchecking the other.
        if (v.getId() == R.id.rlWXPay) {
            payment=1;
            ivWXPay.setImageResource(R.drawable.ic_checked);
            ivAliPay.setImageResource(R.drawable.ic_check);
        }
        if (v.getId() == R.id.rlAliPay) {
            payment=2;
            ivWXPay.setImageResource(R.drawable.ic_check);
            ivAliPay.setImageResource(R.drawable.ic_checked);
        }

        if (v.getId() == R.id.tvPay) {
            // Passes the dialog itself so the listener can dismiss it.
            mPayListener.pay(this,payment);
        }
    }

    public PayDialog setPayListener(PayListener mPayListener) {
        this.mPayListener = mPayListener;
        return this;
    }
    public PayDialog setMoney(String money){
        // Appends the yuan suffix as given, so "12.50" shows as "12.50元".
        tvMoney.setText(money+"元");
        return this;
    }

    public interface PayListener {
        public void pay(PayDialog builder,int payment);
    }
}
