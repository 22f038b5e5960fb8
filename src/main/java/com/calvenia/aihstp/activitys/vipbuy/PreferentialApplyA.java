/*
 * Checks a name and a mobile number, then posts them through OKHttpUtil.applyAgency while a
 * loading dialog shows progress. The reply's code decides the outcome: 0 shows a toast and closes
 * the screen, 10 goes to UnLoginUtil's login flow, and other codes or an unreadable reply show a
 * failure message in the same dialog.
 */
package com.calvenia.aihstp.activitys.vipbuy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.lib.okgo.request.base.Request;
import com.common.utils.RegexUtils;
import com.common.utils.ToastUtil;
import com.common.widgets.DialogLoading;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UnLoginUtil;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请代理: sends a name and a phone number to apply to be an agent (discount code holder).
 */
public class PreferentialApplyA extends BaseActivity {
    ImageView ivBack;
    TextView tvTitle;
    EditText etName;
    EditText etPhone;
    TextView tvSure;

    private PreferentialApplyA mContext;
    /**
     * Shared by the offline check and the request callback; it is dismissed only for codes 0 and
     * 10 and otherwise ends in a failure message.
     */
    public DialogLoading mDialogLoading;

    public static void start(Context context) {
        Intent intent = new Intent(context, PreferentialApplyA.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preferential_apply);
        ivBack = findViewById(R.id.ivBack);
        tvTitle = findViewById(R.id.tvTitle);
        etName = findViewById(R.id.etName);
        etPhone = findViewById(R.id.etPhone);
        tvSure = findViewById(R.id.tvSure);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        ivBack.setOnClickListener(listener);
        tvSure.setOnClickListener(listener);
        mContext = new WeakReference<>(this).get();
        mDialogLoading = new DialogLoading(this);
        tvTitle.setText("申请代理");
    }

    private void applyAgency(String name, String mobile) {
        // With no network the failure is shown at once and nothing is sent.
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.applyAgency(name, mobile, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                // The dialog appears in its locking state when the request starts and stays until
                // the reply changes it.
                super.onStart(request);
                mDialogLoading.setLocking("提交申请");
                mDialogLoading.show();
            }

            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().logE("申请代理onSuccess", response.body().toString());
                try {
                    JSONObject object = new JSONObject(response.body().toString());
                    // Missing code or description keys read as 0 and an empty string instead of
                    // raising JSONException.
                    int code = object.optInt("code");
                    String desc = object.optString("description");
                    if (code == 0) {
                        mDialogLoading.dismiss();
                        ToastUtil.showToastCenter(mContext, "申请已提交,请等待审核");
                        finish();
                    } else if (code == 10) {
                        mDialogLoading.dismiss();
                        // The dialog is closed first, then UnLoginUtil.loginTimeOut is given this
                        // screen and request code 1000.
                        UnLoginUtil.loginTimeOut(mContext, 1000);
                    } else {
                        // The server's description becomes the failure text, and it is empty if
                        // the reply had none.
                        mDialogLoading.setLockedFailed(desc);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mDialogLoading.setLockedFailed("申请失败,请稍后再试");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The empty string keeps Log.e from getting a null message when the exception
                // carries none.
                Log.e("申请代理onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("申请失败,请稍后再试");
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvSure:
                // Both fields are trimmed first, so a name made only of spaces counts as empty.
                String name = etName.getText().toString().trim();
                String mobile = etPhone.getText().toString().trim();
                // The checks run in order: an empty name stops first, then the mobile number must
                // pass RegexUtils.isMobilePhoneNumber, and only then is the request sent.
                if ("".equals(name)) {
                    ToastUtil.showToastCenter(mContext, "请输入姓名");
                } else if (!RegexUtils.isMobilePhoneNumber(mobile, true)) {
                    ToastUtil.showToastCenter(mContext, "请输入正确的手机号");
                } else {
                    applyAgency(name, mobile);
                }
                break;
        }
    }
}
