/*
 * Runs the login/registration screen with three ways in: SMS code, account and password, and
 * WeChat authorization. Each one ends in loginSuccess, which stores the user and closes the
 * screen. onViewClicked handles every tap: it switches the visible form (loginType 1 or 2), checks
 * the input and calls one network method, or opens a helper screen. SMS login depends on getCode
 * succeeding first, because getCode stores the server's uuidKey in the code field and ssmLogin
 * sends it back. WeChat login takes two steps: wxLogin sends an authorization request, then
 * onMoonEvent receives the result over EventBus and passes the auth code to wechatLogin.
 */
package com.calvenia.aihstp.activitys.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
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

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.NetworkUtils;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.lib.okgo.request.base.Request;
import com.common.utils.ConvertUtils;
import com.common.utils.EditTextUtil;
import com.common.utils.GsonUtils;
import com.common.utils.NoLineCllikcSpan;
import com.common.utils.RegexUtils;
import com.common.utils.ToastUtil;
import com.common.widgets.DialogLoading;
import com.common.widgets.ShapeTextView;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.WebViewA;
import com.calvenia.aihstp.beans.UserData;
import com.calvenia.aihstp.beans.UserInfo;
import com.calvenia.aihstp.even.EventUtil;
import com.calvenia.aihstp.even.MessageEvent;
import com.calvenia.aihstp.even.WXPayResultEvent;
import com.calvenia.aihstp.mobileprefix.MobilePrefixA;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UserInfoUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginA extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView      ivBack;
    @BindView(R.id.tvTitle)
    TextView       tvTitle;
    @BindView(R.id.tvAuthenticationLogin)
    TextView       tvAuthenticationLogin;
    @BindView(R.id.lineAuthenticationLogin)
    View           lineAuthenticationLogin;
    @BindView(R.id.rlAuthenticationLogin)
    RelativeLayout rlAuthenticationLogin;
    @BindView(R.id.tvAccountLogin)
    TextView       tvAccountLogin;
    @BindView(R.id.lineAccountLogin)
    View           lineAccountLogin;
    @BindView(R.id.rllAccountLogin)
    RelativeLayout rllAccountLogin;
    @BindView(R.id.ivTelDel)
    ImageView      ivTelDel;
    @BindView(R.id.ivMore)
    ImageView      ivMore;
    @BindView(R.id.etTel)
    EditText       etTel;
    @BindView(R.id.tvCode)
    ShapeTextView  tvCode;
    @BindView(R.id.llTel)
    LinearLayout   llTel;
    @BindView(R.id.ivAccountDel)
    ImageView      ivAccountDel;
    @BindView(R.id.etAccount)
    EditText       etAccount;
    @BindView(R.id.llAccount)
    LinearLayout   llAccount;
    @BindView(R.id.etCode)
    EditText       etCode;
    @BindView(R.id.llCode)
    LinearLayout   llCode;
    @BindView(R.id.etPassword)
    EditText       etPassword;
    @BindView(R.id.ivShow)
    ImageView      ivShow;
    @BindView(R.id.llPassword)
    LinearLayout   llPassword;
    @BindView(R.id.tvForgerPassword)
    TextView       tvForgerPassword;
    @BindView(R.id.tvXieYi)
    TextView       tvXieYi;
    @BindView(R.id.tvLogin)
    TextView       tvLogin;
    @BindView(R.id.tvHint)
    TextView       tvHint;
    @BindView(R.id.ivWXLogin)
    ImageView      ivWXLogin;
    @BindView(R.id.tvTelCode)
    TextView       tvTelCode;
    /**
     * Set in onCreate to this activity. It serves as the Context for toasts, the agreement pages
     * and the screens started from here.
     */
    private LoginA                   mContext;
    /**
     * True while the password shows as plain text. It starts false and flips on each tap of
     * ivShow.
     */
    private boolean                  isShowPW;
    /**
     * One dialog is shared by all four network calls. A call puts it in the locking state from
     * onStart, then dismisses it on success or switches it to a failure message on any other
     * outcome.
     */
    public  DialogLoading            mDialogLoading;
    //登录类型 1验证码登录，2账号登录
    private int                      loginType = 1;
    //手机前缀
    private int                      mobilePrefix = 86;
    //验证码key
    private String                   code = "";
    /**
     * Read from the "form" extra in getIntentData. It is 0 when the screen was opened through
     * startForResult, which adds no extra.
     */
    private int                      form;

    /**
     * startActivity
     *
     * @param activity
     */
    public static void start(Activity activity, int form) {
        Intent intent = new Intent(activity, LoginA.class);
        // getIntentData reads this extra back under the same key.
        intent.putExtra("form", form);
        activity.startActivity(intent);
    }

    /**
     * startActivityForResult
     *
     * @param activity
     * @param requestCode
     */
    public static void startForResult(Activity activity, int requestCode) {
        // No form extra is added here. A caller waiting on requestCode gets RESULT_OK and this
        // screen's intent back from loginSuccess.
        Intent intent = new Intent(activity, LoginA.class);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must run before getIntentData and initView, because initView works on the bound
        // EditTexts and TextViews.
        ButterKnife.bind(this);
        // The WeakReference is read back straight away, so mContext ends up as an ordinary strong
        // reference to this activity.
        mContext = new WeakReference<LoginA>(this).get();
        mDialogLoading = new DialogLoading(this);
        getIntentData();
        initView();
    }

    private void getIntentData() {
        form = getIntent().getIntExtra("form", 0);
    }

    private void initView() {
        // Shows the clear button only while the phone field holds text. The watcher is attached
        // before the cached number is filled in below, so a prefilled number also shows its clear
        // button.
        etTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ("".equals(s.toString())) {
                    ivTelDel.setVisibility(View.GONE);
                } else {
                    ivTelDel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same rule for the account field: the clear button is hidden when the text is empty and
        // visible otherwise.
        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ("".equals(s.toString())) {
                    ivAccountDel.setVisibility(View.GONE);
                } else {
                    ivAccountDel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvTitle.setText("登录/注册");
        //缓存恢复账号类型数据
        if (UserInfoUtil.getInstance().getUserInfo() != null && UserInfoUtil.getInstance().getUserInfo().getUser() != null) {
            etAccount.setText(UserInfoUtil.getInstance().getUserInfo().getUser().getAccount());
            etTel.setText(UserInfoUtil.getInstance().getUserInfo().getUser().getMobile());
        }
        initRead();
    }

    private void initRead() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Character positions drive the spans below: the leading space and the eight characters
        // before the first 《 fill 0–8, 《用户协议》 fills 9–14, 及 is 15, and 《隐私政策》 fills 16–21, giving
        // a length of 22.
        String allstring = " 登录/注册即同意" + "《用户协议》" + "及" + "《隐私政策》";

        builder.append(allstring);
        NoLineCllikcSpan clickSpan = new NoLineCllikcSpan() {
            @Override
            public void onClick(View widget) {
                WebViewA.start(mContext, "用户协议", "http://app-host.example:9000/app/user/protocol.html");
            }
        };
        NoLineCllikcSpan clickSpan2 = new NoLineCllikcSpan() {
            @Override
            public void onClick(View widget) {
                WebViewA.start(mContext, "隐私政策", "http://app-host.example:9000/app/user/private.html");
            }
        };
        // Each click span covers its own bracketed title, so 9–15 opens the user agreement and
        // 16–22 the privacy page. The color spans then paint the plain text grey and both titles
        // in the accent color.
        builder.setSpan(clickSpan, 9, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickSpan2, 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#765F4D")), 9, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 15, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#765F4D")), 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod passes taps on to the click spans. Without it the titles would be
        // colored but would not respond.
        tvXieYi.setMovementMethod(LinkMovementMethod.getInstance());
        tvXieYi.setText(builder);
    }

    /**
     * 获取验证码
     *
     * @param phone
     */
    private void getCode(String phone) {
        // With no network the dialog goes straight to its failure message and no request is sent.
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // The dial prefix is sent as text, so 86 goes as "86".
        OKHttpUtil.getCode(phone, mobilePrefix + "", new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("短信验证");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("短信验证onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("短信验证失败,请稍后再试");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("短信验证onSuccess", response.body().toString());
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response.body().toString());
                    // This local int shadows the String field code, which is why the assignment
                    // below has to use LoginA.this.code.
                    int code = jsonObject.optInt("code");
                    jsonObject.optString("description");
                    JSONObject data = jsonObject.optJSONObject("data");
                    // Success needs both a code of 0 and a data object. Anything else, including a
                    // missing data object, shows the failure text.
                    if (code == 0 && data != null) {
                        mDialogLoading.dismiss();
                        ToastUtil.showToastCenter(mContext, "短信验证成功");
                        String uuidKey = data.optString("uuidKey");
                        // Stores the uuidKey that ssmLogin must send back. Until this line runs
                        // the field stays empty, and the tvLogin check refuses SMS login.
                        LoginA.this.code = uuidKey;
                        // The button stays disabled and grey until the countdown's onFinish
                        // enables it again and restores its color.
                        tvCode.setEnabled(false);
                        tvCode.setSolid(Color.parseColor("#999999"));
                        // onDestroy sets the timer to null, so a reply that arrives after
                        // destruction skips starting it.
                        if (countDownTimer != null) {
                            countDownTimer.start();
                        }
                    } else {
                        mDialogLoading.setLockedFailed("短信验证失败,请稍后再试");
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON is handled the same way as a rejected request.
                    e.printStackTrace();
                    mDialogLoading.setLockedFailed("短信验证失败,请稍后再试");
                }
            }
        });
    }

    /**
     * 账号登录
     *
     * @param account
     * @param password
     */
    private void accountLogin(String account, String password) {
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // Unlike the no-argument accountLogin below, which only switches the form, this overload
        // sends the credentials to the server.
        OKHttpUtil.accountLogin(account, password, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("登录");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("登录onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("登录失败,请稍后再试");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("登录onSuccess", response.body().toString());
                UserData userData = null;
                try {
                    // A parse failure is only logged. userData stays null and falls through to the
                    // generic failure branch.
                    userData = GsonUtils.parseJSON(response.body().toString(), UserData.class);
                } catch (Exception e) {
                    Log.e("登录onSuccess", e.getMessage() + "");
                }
                // There are three outcomes: parsed with code 0 and data leads to login; code 0
                // without data shows the generic failure; a non-zero code shows the server's
                // description.
                if (userData != null) {
                    if (userData.getCode() == 0) {
                        if (userData.getData() != null) {
                            mDialogLoading.dismiss();
                            ToastUtil.showToastCenter(mContext, "登录成功");
                            loginSuccess(userData.getData());
                        } else {
                            mDialogLoading.setLockedFailed("登录失败,请稍后再试");
                        }
                    } else {
                        // Appending "" turns a null description into the text "null" instead of
                        // passing null on.
                        mDialogLoading.setLockedFailed(userData.getDescription() + "");
                    }
                } else {
                    mDialogLoading.setLockedFailed("登录失败,请稍后再试");
                }
            }
        });
    }

    /**
     * 手机登录/注册
     *
     * @param mobile
     * @param smsCode
     * @param uuidKey
     */
    private void ssmLogin(String mobile, String smsCode, String uuidKey) {
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // Sends the number, the typed SMS code, the uuidKey saved by getCode and the current dial
        // prefix.
        OKHttpUtil.ssmLogin(mobile, smsCode, uuidKey, mobilePrefix + "", new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("登录");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("登录onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("登录失败,请稍后再试");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("登录onSuccess", response.body().toString());
                UserData userData = null;
                try {
                    userData = GsonUtils.parseJSON(response.body().toString(), UserData.class);
                } catch (Exception e) {
                    Log.e("登录onSuccess", e.getMessage() + "");
                }
                if (userData != null) {
                    if (userData.getCode() == 0) {
                        if (userData.getData() != null) {
                            mDialogLoading.dismiss();
                            ToastUtil.showToastCenter(mContext, "登录成功");
                            loginSuccess(userData.getData());
                        } else {
                            mDialogLoading.setLockedFailed("登录失败,请稍后再试");
                        }
                    } else {
                        // Here the description is passed on as it is, without the string append
                        // used for account login.
                        mDialogLoading.setLockedFailed(userData.getDescription());
                    }
                } else {
                    mDialogLoading.setLockedFailed("登录失败,请稍后再试");
                }
            }
        });
    }

    /**
     * 微信授权登录/注册
     *
     * @param code       微信授权码
     */
    private void wechatLogin(String code) {
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // The auth code comes from onMoonEvent after the user confirms the request in WeChat.
        OKHttpUtil.wechatLogin(code, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("微信登录");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("微信登录onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("微信登录失败,请稍后再试");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("微信登录onSuccess", response.body().toString());
                UserData userData = null;
                try {
                    userData = GsonUtils.parseJSON(response.body().toString(), UserData.class);
                } catch (Exception e) {
                    Log.e("微信登录onSuccess", e.getMessage() + "");
                }
                if (userData != null) {
                    if (userData.getCode() == 0) {
                        if (userData.getData() != null) {
                            mDialogLoading.dismiss();
                            ToastUtil.showToastCenter(mContext, "微信登录成功");
                            loginSuccess(userData.getData());
                        } else {
                            mDialogLoading.setLockedFailed("微信登录失败,请稍后再试");
                        }
                    } else {
                        // Unlike the other two login calls, a non-zero code shows the fixed WeChat
                        // failure text instead of the server's description.
                        mDialogLoading.setLockedFailed("微信登录失败,请稍后再试");
                    }
                } else {
                    mDialogLoading.setLockedFailed("微信登录失败,请稍后再试");
                }
            }
        });
    }

    /**
     * 登录成功
     */
    private void loginSuccess(UserInfo userInfo) {
        // The user is saved first, and its account is then used as the push alias with sequence 1,
        // so userInfo.getUser() must not be null here.
        UserInfoUtil.getInstance().setUserInfo(userInfo);
        String account = userInfo.getUser().getAccount();
        JPushInterface.setAlias(getApplicationContext(),1,account);
        // Broadcasts the login refresh by the enum constant's name, then returns RESULT_OK (-1)
        // with the launching intent before closing.
        EventUtil.sentEvent(MessageEvent.MessageEventEnum.RefreshLoginSucess.name());
        setResult(-1, getIntent());
        finish();
    }

    /**
     * 点击监听
     *
     * @param view
     */
    @OnClick({R.id.ivBack, R.id.rlAuthenticationLogin, R.id.rllAccountLogin, R.id.ivMore, R.id.tvCode, R.id.ivTelDel, R.id.ivAccountDel, R.id.ivShow, R.id.tvForgerPassword, R.id.tvLogin, R.id.ivWXLogin, R.id.tvTelCode})
    public void onViewClicked(View view) {
        // Each case either switches the form, opens another screen, edits a field, or validates
        // input before one of the network methods.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.rlAuthenticationLogin:
                AuthenticationLogin();
                break;
            case R.id.rllAccountLogin:
                accountLogin();
                break;
            // ivMore has no break, so it falls through to the tvTelCode case. Both open the prefix
            // picker with request code 5000, the value onActivityResult checks.
            case R.id.ivMore:
                //切换手机前缀
            case R.id.tvTelCode:
                MobilePrefixA.startForResult(mContext, 5000);
                break;
            case R.id.tvCode:
                //验证码
                if ("".equals(etTel.getText().toString().trim())) {
                    ToastUtil.showToastCenter(mContext, "请输入手机号码");
                    return;
                }
                // The second argument is true only when the prefix is 86, so the validator knows
                // whether the default prefix is in use.
                if (!RegexUtils.isMobilePhoneNumber(etTel.getText().toString().trim(), mobilePrefix == 86 ? true : false)) {
                    ToastUtil.showToastCenter(mContext, "请输入正确的手机号");
                    return;
                }
                getCode(etTel.getText().toString().trim());
                break;
            case R.id.ivTelDel:
                etTel.setText("");
                break;
            case R.id.ivAccountDel:
                etAccount.setText("");
                break;
            case R.id.ivShow:
                //查看密码
                if (isShowPW) {
                    EditTextUtil.setPasswordShow(etPassword, false);
                    //设置显示图片
                    ivShow.setImageResource(R.drawable.ic_password_show);
                } else {
                    EditTextUtil.setPasswordShow(etPassword, true);
                    //设置隐藏图片
                    ivShow.setImageResource(R.drawable.ic_password_hide);
                }
                isShowPW = !isShowPW;
                EditTextUtil.setSelection(etPassword);
                break;
            case R.id.tvForgerPassword:
                PasswordForgetA.start(mContext);
                break;
            case R.id.tvLogin:
                // loginType 1 is the SMS form and 2 is the account form. It is set only by
                // AuthenticationLogin and the no-argument accountLogin.
                if (loginType == 1) {
                    //手机号登录
                    if ("".equals(etTel.getText().toString().trim())) {
                        ToastUtil.showToastCenter(mContext, "请输入手机号码");
                        return;
                    }
                    if (!RegexUtils.isMobilePhoneNumber(etTel.getText().toString().trim(), mobilePrefix == 86 ? true : false)) {
                        ToastUtil.showToastCenter(mContext, "请输入正确的手机号");
                        return;
                    }
                    // code holds the uuidKey from a successful getCode. While it is empty the user
                    // has to request a code first.
                    if ("".equals(code)) {
                        ToastUtil.showToastCenter(mContext, "请先获取验证码");
                        return;
                    }
                    if ("".equals(etCode.getText().toString().trim())) {
                        ToastUtil.showToastCenter(mContext, "请输入验证码");
                        return;
                    }
                    ssmLogin(etTel.getText().toString().trim(),
                            etCode.getText().toString().trim(), code);
                } else {
                    //账号登录
                    if ("".equals(etAccount.getText().toString().trim())) {
                        ToastUtil.showToastCenter(mContext, "请输入账号");
                        return;
                    }
                    if ("".equals(etPassword.getText().toString().trim())) {
                        ToastUtil.showToastCenter(mContext, "请输入密码");
                        return;
                    }
                    // The password is trimmed the same way as the account before it is sent.
                    accountLogin(etAccount.getText().toString().trim(), etPassword.getText().toString().trim());
                }
                break;
            case R.id.ivWXLogin:
                wxLogin(this);
                break;
        }
    }

    /**
     * 切换到验证码登录
     */
    private void AuthenticationLogin() {
        // Selects the SMS form: the phone and code rows are shown, the account, password and
        // forgot-password views are hidden, and the tab text sizes are converted from points (32
        // and 28).
        loginType = 1;
        tvAuthenticationLogin.setTextColor(Color.parseColor("#B0383A"));
        tvAuthenticationLogin.setTextSize(ConvertUtils.pt2sp(getResources(), 32f));
        tvAuthenticationLogin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        lineAuthenticationLogin.setVisibility(View.VISIBLE);
        tvAccountLogin.setTextColor(Color.parseColor("#999999"));
        tvAccountLogin.setTextSize(ConvertUtils.pt2sp(getResources(), 28f));
        tvAccountLogin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        lineAccountLogin.setVisibility(View.GONE);
        llCode.setVisibility(View.VISIBLE);
        llPassword.setVisibility(View.GONE);
        tvForgerPassword.setVisibility(View.GONE);
        tvHint.setVisibility(View.VISIBLE);
        llTel.setVisibility(View.VISIBLE);
        llAccount.setVisibility(View.GONE);
    }

    /**
     * 切换到账号登录
     */
    private void accountLogin() {
        // Selects the account form, the mirror of AuthenticationLogin. Here the tab sizes are
        // fixed at 16 and 14 sp instead of being converted from points.
        loginType = 2;
        tvAuthenticationLogin.setTextColor(Color.parseColor("#999999"));
        tvAuthenticationLogin.setTextSize(14f);
        tvAuthenticationLogin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        lineAuthenticationLogin.setVisibility(View.GONE);
        tvAccountLogin.setTextColor(Color.parseColor("#B0383A"));
        tvAccountLogin.setTextSize(16f);
        tvAccountLogin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        lineAccountLogin.setVisibility(View.VISIBLE);
        llCode.setVisibility(View.GONE);
        llPassword.setVisibility(View.VISIBLE);
        tvForgerPassword.setVisibility(View.VISIBLE);
        tvHint.setVisibility(View.GONE);
        llTel.setVisibility(View.GONE);
        llAccount.setVisibility(View.VISIBLE);
    }

    /**
     * 获取验证码倒计时
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The timer runs 60 000 ms with ticks every 1 000 ms, and integer division truncates.
            // For example, 59 400 ms left gives 59, shown as "59s".
            String format = (int) (millisUntilFinished / 1000) + "";
            tvCode.setText(format + "s");
        }

        @Override
        public void onFinish() {
            // Once the 60 seconds end, the code button becomes clickable again with re-request
            // text and the accent color.
            tvCode.setEnabled(true);
            tvCode.setText("重新获取");
            tvCode.setSolid(Color.parseColor("#B0383A"));
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from updating tvCode after the screen is gone. Setting
        // the field to null is what getCode's null check relies on.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Matches the registration done in onStart, so onMoonEvent stops receiving events once the
        // activity is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onMoonEvent only receives WeChat results while this registration is in place.
        EventUtil.registerEvent(this);
    }

    //微信回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(WXPayResultEvent resultEvent) {
        // Only type 1 events are handled. Within them, error codes other than -5, -4, -2 and 0
        // produce no reaction.
        int type = resultEvent.getType();
        int errCode = resultEvent.getErrCode();
        if (type == 1) {
            switch (errCode) {
                case -5:
                    //不支持错误
                    ToastUtil.showToastCenter(mContext, "不支持微信授权登录");
                    break;
                case -4:
                    //拒绝
                    ToastUtil.showToastCenter(mContext, "拒绝微信授权登录");
                    break;
                case -2:
                    //取消
                    ToastUtil.showToastCenter(mContext, "取消微信授权登录");
                    break;
                case 0:
                    // On success the response is cast to SendAuth.Resp to read the authorization
                    // code, which is then exchanged through wechatLogin.
                    SendAuth.Resp re = (SendAuth.Resp) resultEvent.getResp();
                    String code = re.code;
                    Log.e("微信授权登录成功", "code received");
                    Log.e("微信授权登录成功", "openId=" + resultEvent.getResp().openId);
                    ToastUtil.showToastCenter(mContext, "微信授权成功");
                    wechatLogin(code);
                    break;
            }
        }
    }

    /**
     * 微信授权登录
     *
     * @param context
     */
    private void wxLogin(Context context) {
        // The app must register with WeChat and WeChat must be installed before the auth request
        // is sent. Each failure shows its own toast.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        boolean registerApp = msgApi.registerApp("YOUR_WECHAT_APP_ID");
        if (registerApp) {
            boolean wxAppInstalled = msgApi.isWXAppInstalled();
            if (wxAppInstalled) {
                SendAuth.Req req = new SendAuth.Req();
                // Asks for user-info scope. The state value goes with the request to WeChat.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_login";
                msgApi.sendReq(req);
            } else {
                ToastUtil.showToastCenter(mContext, "您没有安装微信");
            }
        } else {
            ToastUtil.showToastCenter(mContext, "注册到微信失败");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5000 is the request code used when the prefix picker is opened from onViewClicked.
        if (requestCode == 5000) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String code = data.getStringExtra("code");
                    try {
                        // The picker returns the prefix as text; "852", for example, sets
                        // mobilePrefix to 852 and the label to "+852". A missing or non-numeric
                        // value is ignored and the previous prefix is kept.
                        mobilePrefix = Integer.parseInt(code);
                        tvTelCode.setText("+" + mobilePrefix);
                    } catch (Exception e) {

                    }
                }
            }
        }
    }
}
