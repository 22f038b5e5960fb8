/*
 * Takes the uuidKey, verification code and phone passed in by start, and lets the user enter and
 * confirm a new password. The password is submitted to the server with all three values. tvSure
 * validates the two password fields in order and then calls forgetPassword, whose callback
 * finishes the screen on a server code of 0. Back presses and the back icon both go through exit,
 * which asks for confirmation before finishing. mDialogLoading shows progress and failure for the
 * request.
 */
package com.calvenia.aihstp.activitys.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.calvenia.aihstp.widgets.DialogCommonHint;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码-设置新密码
 */
public class PasswordForgetEditA extends BaseActivity{
    private PasswordForgetEditA mContext;
    /**
     * Replaced in getIntentData with the extras sent by start. These fields stay as received and
     * go unchanged into the request.
     */
    public String uuidKey="";
    public String code="";
    public String phone="";
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etPasswordOnce)
    EditText etPasswordOnce;
    @BindView(R.id.tvSure)
    TextView tvSure;
    public DialogLoading mDialogLoading;
    /**
     * The three extras are stored under the keys that getIntentData reads, so both places must use
     * the same key names.
     */
    public static void start(Context context,String uuidKey,String code,String phone) {
        Intent starter = new Intent(context, PasswordForgetEditA.class);
        starter.putExtra("uuidKey",uuidKey);
        starter.putExtra("code",code);
        starter.putExtra("phone",phone);
        context.startActivity(starter);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_forget_edit);
        ButterKnife.bind(this);
        WeakReference<PasswordForgetEditA> mContextWeak=new WeakReference<>(this);
        mContext=mContextWeak.get();
        mDialogLoading=new DialogLoading(this);

        getIntentData();
        initView();
    }

    private void getIntentData(){
        // getStringExtra returns null for a missing key, so launching without start leaves these
        // fields null rather than empty.
        uuidKey = getIntent().getStringExtra("uuidKey");
        code = getIntent().getStringExtra("code");
        phone = getIntent().getStringExtra("phone");
    }

    private  void initView(){
        tvTitle.setText("忘记密码");

    }
    private void forgetPassword(String phone, String password) {
        if (!NetworkUtils.isConnected()){
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // Sends the phone, the new password, the code and uuidKey from the previous screen
        // together. The callback runs onStart, then onError or onSuccess.
        OKHttpUtil.forgetPassword(phone, password, code, uuidKey, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("设置新密码");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("设置新密码onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("设置新密码失败,请稍后再试");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("设置新密码onSuccess", response.body().toString());
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    // A missing "code" key reads as 0 through optInt, and that counts as success
                    // here.
                    if (jsonObject.optInt("code") == 0) {
                        mDialogLoading.dismiss();
                        forgetPasswordSuccess();
                    } else {
                        // Shows the server's own "description" text. If the key is absent,
                        // optString gives an empty string.
                        mDialogLoading.setLockedFailed(jsonObject.optString("description"));
                    }
                } catch (JSONException e) {
                    mDialogLoading.setLockedFailed("设置新密码失败,请稍后再试");
                }
            }
        });
    }

    private void forgetPasswordSuccess(){
        ToastUtil.showToastCenter(mContext, "设置新密码成功,返回登录！");
        finish();
    }

    /**
     * 监听返回按钮
     */
    @Override
    public void onBackPressed() {
        // Routing the system back key through exit means leaving always needs confirmation while a
        // new password is being set.
        exit();
    }
    private void exit() {
        // Only the "sure" button closes the screen. The cancel handler is empty, so the dialog is
        // left as it is and the user stays on the screen.
        UnLoginUtil.showDialog(mContext, "温馨提示", "正在设置新密码，是否要退出？", "取消", "退出", 17, new DialogCommonHint.DialogCommonHintListener() {
            @Override
            public void sure(DialogCommonHint dialogCommonHint) {
                dialogCommonHint.dismiss();
               finish();
            }

            // Does nothing, so cancelling keeps the user here.
            @Override
            public void cancle(DialogCommonHint dialogCommonHint) {
            }
        });
    }
    @OnClick({R.id.ivBack, R.id.tvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                exit();
                break;
            case R.id.tvSure:
                if ("".equals(etPassword.getText().toString().trim())) {
                    ToastUtil.showToastCenter(mContext, "请输入新密码");
                    return;
                }
                // Format rule checked with RegexUtils.isPassWordHYY. The failure message comes
                // from the password_regex string resource.
                if (!RegexUtils.isPassWordHYY(etPassword.getText().toString().trim())){
                    ToastUtil.showToastCenter(mContext, getString(R.string.password_regex));
                    return;
                }
                if ("".equals(etPasswordOnce.getText().toString().trim())) {
                    ToastUtil.showToastCenter(mContext, "再次确认密码");
                    return;
                }

                // Both fields are compared after trimming, so copies that differ only by outer
                // spaces count as matching.
                if (!etPassword.getText().toString().trim().equals(etPasswordOnce.getText().toString().trim())) {
                    ToastUtil.showToastCenter(mContext, "两次密码输入不一致");
                    return;
                }
                // Sends the trimmed password. phone comes from the intent, not from a field on
                // this screen.
                forgetPassword(phone, etPassword.getText().toString().trim());
                break;
            default:
        }
    }

}
