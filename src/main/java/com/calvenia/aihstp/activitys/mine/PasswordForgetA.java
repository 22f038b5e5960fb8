/*
 * Lets the user request an SMS verification code for a phone number and then move on to setting a
 * new password. Tapping tvCode validates the phone field and calls getCode, whose callback stores
 * the server's uuidKey, disables tvCode and starts a 60-second countdown that re-enables it on
 * finish. Tapping tvNext only proceeds once uuidKey is non-empty and a code has been typed. It
 * then hands uuidKey, the typed code and the phone to PasswordForgetEditA and finishes this
 * screen. mDialogLoading is shared by every request step to show progress or failure.
 */
package com.calvenia.aihstp.activitys.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.lib.okgo.request.base.Request;
import com.common.utils.RegexUtils;
import com.common.utils.ToastUtil;
import com.common.widgets.DialogLoading;
import com.common.widgets.ShapeTextView;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.utils.OKHttpUtil;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码
 */
public class PasswordForgetA extends BaseActivity {
    private PasswordForgetA mContext;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvCode)
    ShapeTextView tvCode;
    @BindView(R.id.llCode)
    LinearLayout llCode;
    @BindView(R.id.tvNext)
    TextView tvNext;
    public DialogLoading mDialogLoading;
    /**
     * Sent to the server as the string "86". It also drives the regex check: because it equals 86,
     * isMobilePhoneNumber receives true.
     */
    private int mobilePrefix = 86;
    /**
     * Empty until a code request succeeds. tvNext treats an empty value as "no code requested yet"
     * and refuses to continue.
     */
    private String uuidKey = "";

    public static void start(Context context) {
        Intent starter = new Intent(context, PasswordForgetA.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_forget);
        ButterKnife.bind(this);
        WeakReference<PasswordForgetA> mContextWeak = new WeakReference<>(this);
        mContext = mContextWeak.get();
        mDialogLoading = new DialogLoading(this);

        initView();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops onTick and onFinish from touching tvCode after the activity is
        // gone. Nulling the field makes the null check in getCode skip start() if a late success
        // callback arrives.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }


    private void initView() {
        tvTitle.setText("忘记密码");
    }

    /**
     * 获取验证码
     *
     * @param phone
     */
    private void getCode(String phone) {
        // With no network the dialog shows a failure state straight away and no request is sent,
        // so uuidKey keeps its previous value.
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // The prefix is concatenated with an empty string to turn the int into the string
        // parameter getCode expects. The callback runs onStart first, then either onError or
        // onSuccess.
        OKHttpUtil.getCode(phone, mobilePrefix + "", new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // Puts the shared dialog into a locking state. Both outcome branches later either
                // dismiss it or switch it to a failure message.
                mDialogLoading.setLocking("短信验证");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("短信验证onError", response.getException().getMessage() + "");
                // A transport failure only changes the dialog message, so tvCode stays enabled and
                // the user can retry at once.
                mDialogLoading.setLockedFailed("短信验证失败,请稍后再试");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("短信验证onSuccess", response.body().toString());
                try {
                    JSONObject jsonObj = new JSONObject(response.body().toString());
                    int code = jsonObj.optInt("code");//返回码
                    String description = jsonObj.optString("description");//提示信息
                    JSONObject data = jsonObj.optJSONObject("data");
                    // Success requires both a code of 0 and a "data" object. A missing "code" key
                    // reads as 0 through optInt, so the data check is what rejects such a reply.
                    if (code == 0 && data != null) {
                        mDialogLoading.dismiss();
                        ToastUtil.showToastCenter(mContext, "短信验证成功");
                        // If "data" lacks "uuidKey", optString yields an empty string and tvNext
                        // will still ask the user to request a code.
                        uuidKey = data.optString("uuidKey");
                        // Disabling the button blocks repeat requests until the countdown's
                        // onFinish re-enables it.
                        tvCode.setEnabled(false);
                        tvCode.setSolid(Color.parseColor("#999999"));
                        // The timer field is initialised when the activity is constructed, so it
                        // is only null after onDestroy has run.
                        if (countDownTimer != null) {
                            countDownTimer.start();//设置倒计时
                        }
                    } else {
                        mDialogLoading.setLockedFailed("短信验证失败,请稍后再试");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mDialogLoading.setLockedFailed("短信验证失败,请稍后再试");
                }
            }
        });
    }

    /**
     * Runs for 60 000 ms and ticks every 1 000 ms. It only updates tvCode's text, and on finish
     * restores the button's enabled state and colour.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            // Integer division truncates the remaining milliseconds. For example, a tick with 59
            // 500 ms left shows "59s".
            String time = (int) (l / 1000) + "";
            tvCode.setText(time + "s");
        }

        @Override
        public void onFinish() {
            // Re-enabling the button here is the only path back after getCode disabled it.
            tvCode.setEnabled(true);
            tvCode.setText("重新获取");
            tvCode.setSolid(Color.parseColor("#B0383A"));
        }
    };

    @OnClick({R.id.ivBack, R.id.tvCode, R.id.tvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvCode:
                // The trimmed phone is read again at each step, so leading and trailing spaces
                // never reach the regex or the server.
                if ("".equals(etPhone.getText().toString().trim())) {
                    ToastUtil.showToastCenter(mContext, "请输入手机号码");
                    return;
                }

                // The second argument is true while mobilePrefix is 86. A failed check returns
                // before any network call.
                if (!RegexUtils.isMobilePhoneNumber(etPhone.getText().toString().trim(), mobilePrefix == 86)) {
                    ToastUtil.showToastCenter(mContext, "请输入正确的手机号");
                    return;
                }
                // Passes the same trimmed text that was just validated.
                getCode(etPhone.getText().toString().trim());
                break;
            case R.id.tvNext:
                if ("".equals(etPhone.getText().toString().trim())) {
                    ToastUtil.showToastCenter(mContext, "请输入手机号码");
                    return;
                }
                if (!RegexUtils.isMobilePhoneNumber(etPhone.getText().toString().trim(), mobilePrefix == 86)) {
                    ToastUtil.showToastCenter(mContext, "请输入正确的手机号");
                    return;
                }

                // Checked after the phone validation and before the code field, so a user who
                // typed a code without requesting one is told to request it first.
                if ("".equals(uuidKey)) {
                    ToastUtil.showToastCenter(mContext, "请先获取验证码");
                    return;
                }
                if ("".equals(etCode.getText().toString().trim())) {
                    ToastUtil.showToastCenter(mContext, "请输入验证码");
                    return;
                }
                // The entered code is not checked against the server here. It travels with uuidKey
                // to the next screen, which submits both together. Finishing afterwards removes
                // this screen from the back stack.
                PasswordForgetEditA.start(mContext, uuidKey, etCode.getText().toString().trim(), etPhone.getText().toString().trim());
                finish();
                break;
            default:
        }
    }

}
