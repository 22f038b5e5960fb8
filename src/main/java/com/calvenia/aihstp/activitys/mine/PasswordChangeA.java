/*
 * Runs a screen where a user changes their password after phone verification: a dialing prefix
 * chosen on a separate screen (request 5000), a mobile number, an SMS code and the new password
 * entered twice. getCode sends the number and prefix; a success response stores the returned
 * uuidKey in the code field, disables tvCode and starts a 60-second countdown that later
 * re-enables it. tvSure validates every input in a fixed order, refusing to go on until uuidKey is
 * stored, then changePassword sends number, password, typed SMS code and uuidKey. On success the
 * stored user info is set to an empty string and MainActivity starts in a fresh task. Both
 * requests share mDialogLoading for progress and failure messages.
 */
package com.calvenia.aihstp.activitys.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.common.utils.EditTextUtil;
import com.common.utils.RegexUtils;
import com.common.utils.ToastUtil;
import com.common.widgets.DialogLoading;
import com.common.widgets.ShapeTextView;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.MainActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.mobileprefix.MobilePrefixA;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UserInfoUtil;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件名: PasswordChangeA
 * 描述：修改密码
 */
public class PasswordChangeA extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.etTel)
    EditText etTel;
    @BindView(R.id.ivTelDel)
    ImageView ivTelDel;
    @BindView(R.id.tvTelCode)
    TextView tvTelCode;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvCode)
    ShapeTextView tvCode;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.ivShow)
    ImageView ivShow;
    @BindView(R.id.llPassword)
    LinearLayout llPassword;
    @BindView(R.id.etPasswordOnce)
    EditText etPasswordOnce;
    @BindView(R.id.ivShowOnce)
    ImageView ivShowOnce;
    @BindView(R.id.llPasswordOnce)
    LinearLayout llPasswordOnce;
    @BindView(R.id.tvSure)
    TextView tvSure;

    /**
     * The same activity, used as the Context for toasts, the prefix picker and the MainActivity
     * intent.
     */
    private PasswordChangeA mContext;

    //短信验证
    private int mobilePrefix = 86;//手机前缀
    /**
     * Stays empty until an SMS response succeeds; tvSure refuses to submit while it is empty, and
     * its value is sent as the last argument of changePassword.
     */
    private String code = "";//验证码返回

    /**
     * One dialog serves both requests: it shows a locking message on start and switches to a
     * failed message on any failure instead of closing.
     */
    public DialogLoading mDialogLoading;

    /**
     * Plain launch with no extras; the screen keeps no state passed in from the caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PasswordChangeA.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);

        mContext = new WeakReference<>(this).get();

        // Created before initView so the offline checks and request callbacks always find a
        // dialog.
        mDialogLoading = new DialogLoading(this);

        initView();
    }

    private void initView() {

        tvTitle.setText("修改密码");


        // The tags record whether each password is shown; onViewClicked casts getTag() to Boolean,
        // so they must hold a value before the first click.
        ivShow.setTag(false);
        ivShowOnce.setTag(false);



        etTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Shows the clear button only while the number field has text; clearing it through
                // ivTelDel hides the button again through this same check.
                if ("".equals(charSequence.toString())) {
                    ivTelDel.setVisibility(View.GONE);
                } else {
                    ivTelDel.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    //-----------------------------------------短信验证---------------------------------------------

    //获取验证码
    private void getCode(String mobile) {

        // Offline, the dialog shows the error and no request is sent, so tvCode stays enabled and
        // code stays unchanged.
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        // The prefix is sent as text, e.g. 86 becomes "86".
        OKHttpUtil.getCode(mobile, mobilePrefix + "", new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);


                mDialogLoading.setLocking("短信验证");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                Log.e("短信验证onError", "" + response.getException().getMessage());

                // The dialog stays up in its failed state; tvCode is still enabled, so the user
                // can ask again.
                mDialogLoading.setLockedFailed("短信验证失败,请稍后再试");


            }

            @Override
            public void onSuccess(Response<String> response) {

                Log.e("短信验证onSuccess", response.body().toString());

                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());

                    // This local shadows the field of the same name, which is why the uuidKey is
                    // stored through PasswordChangeA.this.code.
                    int code = jsonObject.optInt("code");
                    String description = jsonObject.optString("description");

                    JSONObject data = jsonObject.optJSONObject("data");

                    // Success needs both code 0 and a data object; code 0 without data is treated
                    // like any other failure.
                    if (code == 0 && data != null) {

                        // onDestroy sets the timer to null, so a response that arrives after the
                        // screen is gone returns here before touching any view.
                        if (countDownTimer == null) {
                            return;
                        }

                        mDialogLoading.dismiss();

                        ToastUtil.showToastCenter(mContext, "短信验证成功");

                        // optString returns an empty string when the key is absent, which leaves
                        // code empty and keeps tvSure blocked.
                        String uuidKey = data.optString("uuidKey");

                        PasswordChangeA.this.code = uuidKey;

                        // Disabled before the countdown starts, so no second request can be made
                        // until onFinish re-enables it.
                        tvCode.setEnabled(false);

                        tvCode.setSolid(Color.parseColor("#999999"));

                        countDownTimer.start();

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
     * Counts 60,000 ms in 1,000 ms steps; onTick truncates by integer division, e.g. l = 42,700
     * gives 42 and the label reads "42s".
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {

            int i = (int) (l / 1000);

            String s = String.valueOf(i);

            tvCode.setText(s + "s");

        }

        @Override
        public void onFinish() {

            // Restores the button after the full minute: enabled again, retry text, and the active
            // color in place of the grey set on success.
            tvCode.setEnabled(true);
            tvCode.setText("重新获取");
            tvCode.setSolid(Color.parseColor("#B0383A"));
        }
    };


    //修改密码
    private void changePassword(String mobile, String password, String smsCode, String uuidKey) {

        // Same offline guard as getCode: the dialog shows the error and nothing is sent.
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        OKHttpUtil.changePassword(mobile, password, smsCode, uuidKey, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);

                mDialogLoading.setLocking("修改密码");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                Log.e("修改密码onError", "" + response.getException().getMessage());

                mDialogLoading.setLockedFailed("修改密码失败,请稍后再试");


            }

            @Override
            public void onSuccess(Response<String> response) {

                Log.e("修改密码onSuccess", response.body().toString());

                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());

                    int code = jsonObject.optInt("code");
                    String description = jsonObject.optString("description");

                    // Only code 0 counts as success; no data object is needed here.
                    if (code == 0) {

                        // Dismissed before changePasswordSuccess starts MainActivity.
                        mDialogLoading.dismiss();

                        changePasswordSuccess();

                    } else {


                        mDialogLoading.setLockedFailed("修改密码失败,请稍后再试");

                    }


                } catch (JSONException e) {
                    e.printStackTrace();

                    mDialogLoading.setLockedFailed("修改密码失败,请稍后再试");

                }
            }
        });

    }

    private void changePasswordSuccess() {


        ToastUtil.showToastCenter(mContext, "修改登录密码成功,返回主界面。");

        // Overwrites the saved user info with an empty string before leaving.
        UserInfoUtil.getInstance().setUserInfo("");

        Intent intent = new Intent(mContext, MainActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, this one included, so Back
        // cannot return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }


    @OnClick({R.id.ivBack, R.id.ivTelDel, R.id.tvTelCode, R.id.tvCode,
            R.id.ivShow, R.id.ivShowOnce,
            R.id.ivMore, R.id.tvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivTelDel:

                etTel.setText("");

                break;

            case R.id.tvTelCode:
            case R.id.ivMore:


                // Request code 5000 must match the case in onActivityResult, which reads the
                // picked prefix.
                MobilePrefixA.startForResult(mContext, 5000);


                break;

            case R.id.tvCode:

                // The number is trimmed before each check and before sending; these two checks are
                // repeated unchanged for tvSure.
                if ("".equals(etTel.getText().toString().trim())) {
                    ToastUtil.showToastCenter(mContext, "请输入手机号码");
                    return;
                } else if (!RegexUtils.isMobilePhoneNumber(etTel.getText().toString().trim(), mobilePrefix == 86 ? true : false)) {
                    ToastUtil.showToastCenter(mContext, "请输入正确的手机号");
                    return;
                }

                getCode(etTel.getText().toString().trim());


                break;

            case R.id.ivShow:

                // Tag true means the password is visible: the click hides it, sets the show icon
                // and stores false; otherwise the reverse happens.
                if ((Boolean) ivShow.getTag()) {
                    EditTextUtil.setPasswordShow(etPassword, false);
                    ivShow.setImageResource(R.drawable.ic_password_show);
                    ivShow.setTag(false);
                } else {
                    EditTextUtil.setPasswordShow(etPassword, true);
                    ivShow.setImageResource(R.drawable.ic_password_hide);
                    ivShow.setTag(true);
                }
                //修改完之后 光标重置到尾部
                EditTextUtil.setSelection(etPassword);


                break;
            case R.id.ivShowOnce:

                // Same toggle as ivShow, applied to the confirmation field.
                if ((Boolean) ivShowOnce.getTag()) {
                    EditTextUtil.setPasswordShow(etPasswordOnce, false);
                    ivShowOnce.setImageResource(R.drawable.ic_password_show);
                    ivShowOnce.setTag(false);
                } else {
                    EditTextUtil.setPasswordShow(etPasswordOnce, true);
                    ivShowOnce.setImageResource(R.drawable.ic_password_hide);
                    ivShowOnce.setTag(true);
                }
                //修改完之后 光标重置到尾部
                EditTextUtil.setSelection(etPasswordOnce);


                break;
            case R.id.tvSure:


                // The checks run in order and the first failure shows its toast and returns, so a
                // missing uuidKey is reported before an empty SMS code field.
                if ("".equals(etTel.getText().toString().trim())) {
                    ToastUtil.showToastCenter(mContext, "请输入手机号码");
                    return;
                } else if (!RegexUtils.isMobilePhoneNumber(etTel.getText().toString().trim(), mobilePrefix == 86 ? true : false)) {
                    ToastUtil.showToastCenter(mContext, "请输入正确的手机号");
                    return;
                } else if ("".equals(code)) {
                    ToastUtil.showToastCenter(mContext, "请先获取验证码");
                    return;
                } else if ("".equals(etCode.getText().toString().trim())) {
                    ToastUtil.showToastCenter(mContext, "请输入验证码");
                    return;
                } else if ("".equals(etPassword.getText().toString().trim())) {
                    ToastUtil.showToastCenter(mContext, "请输入新密码");
                    return;
                } else if (!RegexUtils.isPassWordHYY(etPassword.getText().toString().trim())) {
                    ToastUtil.showToastCenter(mContext, getString(R.string.password_regex));
                    return;
                } else if ("".equals(etPasswordOnce.getText().toString().trim())) {
                    ToastUtil.showToastCenter(mContext, "再次确认密码");
                    return;
                } else if (!etPassword.getText().toString().trim().equals(etPasswordOnce.getText().toString().trim())) {
                    ToastUtil.showToastCenter(mContext, "两次密码输入不一致");
                    return;
                }

                // Sends the trimmed number, password and SMS code, plus the uuidKey from the SMS
                // response.
                changePassword(etTel.getText().toString().trim(), etPassword.getText().toString().trim(), etCode.getText().toString().trim(), code);

                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks after the screen is gone, and the null value is what getCode
        // checks for.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 5000 is handled; other results are ignored.
        switch (requestCode) {
            case 5000:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String code1 = data.getStringExtra("code");
                    try {

                        // A missing or non-numeric "code" extra makes parseInt throw; the empty
                        // catch leaves the previous prefix and label as they were.
                        mobilePrefix = Integer.parseInt(code1);

                        tvTelCode.setText("+" + mobilePrefix);

                    } catch (Exception e) {

                    }

                }
                break;

        }
    }
}
