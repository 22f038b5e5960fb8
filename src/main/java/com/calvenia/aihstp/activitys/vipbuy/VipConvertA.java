/*
 * Lets a logged-in user redeem a VIP code and shows the user's name, avatar and VIP expiry date. A
 * code may arrive through start() as an intent extra and is prefilled into the input; tapping the
 * confirm view checks it is not blank, asks for confirmation in a dialog and then sends it with
 * vipExchange. A successful exchange posts a user-refresh event, fetches the profile again, stores
 * it in the shared UserInfoUtil cache and redraws the header through initViewShow, which reads
 * only that cache. mDialogLoading is shared by every request step to show progress and failures.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.lib.okgo.request.base.Request;
import com.common.utils.EditTextUtil;
import com.common.utils.GsonUtils;
import com.common.utils.ToastUtil;
import com.common.widgets.CircleImageView;
import com.common.widgets.DialogLoading;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.beans.UserInfo;
import com.calvenia.aihstp.beans.UserInfoData;
import com.calvenia.aihstp.even.EventUtil;
import com.calvenia.aihstp.even.MessageEvent;
import com.calvenia.aihstp.utils.Glide4Util;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.calvenia.aihstp.utils.UserInfoUtil;
import com.calvenia.aihstp.widgets.DialogCommonHint;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能: VIP会员转换
 */
public class VipConvertA extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvSure)
    TextView tvSure;

    private VipConvertA mContext;
    public DialogLoading mDialogLoading;
    /**
     * Code shown in the input on open; becomes null when the activity was started without the
     * extra.
     */
    private String convertCode = "";

    public static void start(Context context, String convertCode) {
        Intent intent = new Intent(context, VipConvertA.class);
        intent.putExtra("convertCode", convertCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_convert);
        ButterKnife.bind(this);
        WeakReference<VipConvertA> activityWeakReference = new WeakReference<>(this);
        mContext = activityWeakReference.get();
        mDialogLoading = new DialogLoading(this);
        getIntentData();
        initView();
    }

    private void getIntentData() {
        convertCode = getIntent().getStringExtra("convertCode");
    }

    private void initView() {
        tvTitle.setText("VIP会员兑换");
        etCode.setText(convertCode);
        EditTextUtil.setSelection(etCode);
        initViewShow();
    }

    private void initViewShow() {
        // Without a cached user nothing here is set, so the header keeps its layout defaults.
        if (UserInfoUtil.getInstance().getUserInfo() != null) {
            // Only an empty name falls back to the WeChat nickname; a null name does not equal the
            // empty string and is passed straight to setText.
            if (!"".equals(UserInfoUtil.getInstance().getUserInfo().getUser().getName()))
                tvName.setText(UserInfoUtil.getInstance().getUserInfo().getUser().getName());
            else
                tvName.setText(UserInfoUtil.getInstance().getUserInfo().getUser().getWxNickname());

            if (!"".equals(UserInfoUtil.getInstance().getUserInfo().getUser().getAvatarUrl())) {
                // An avatar value containing an http or https scheme anywhere is used as a full
                // address; anything else is taken as a server path and appended to the fixed base
                // address below, so "/img/a.png" becomes that base followed by "/img/a.png".
                if (UserInfoUtil.getInstance().getUserInfo().getUser().getAvatarUrl().contains("https://") ||
                        UserInfoUtil.getInstance().getUserInfo().getUser().getAvatarUrl().contains("http://")) {
                    Glide4Util.displayPhoto(AApplication.getInstance(), UserInfoUtil.getInstance().getUserInfo().getUser().getAvatarUrl(), ivAvatar);
                } else {
                    Glide4Util.displayPhoto(AApplication.getInstance(), "http://app-server.example:9000/app" + UserInfoUtil.getInstance().getUserInfo().getUser().getAvatarUrl(), ivAvatar);
                }
            } else {
                Glide4Util.displayPhoto(AApplication.getInstance(), UserInfoUtil.getInstance().getUserInfo().getUser().getWxHeadimgurl(), ivAvatar);
            }

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // The expiry value is parsed as a long and formatted as epoch milliseconds in the
            // device's time zone, so 86400000 gives 1970-01-02 in a UTC zone; a non-numeric value
            // makes Long.valueOf throw.
            tvTime.setText("有效期至：" + format.format(Long.valueOf(UserInfoUtil.getInstance().getUserInfo().getUser().getVipExpiredDate())));
        }
    }

    //兑换会员
    private void vipExchange(String code, String pushId) {
        // With no connection no request is sent; the loading dialog is shown straight away in its
        // failed state with a network error message.
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.vipExchange(code, pushId,
                new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // The progress dialog appears only once the request starts, and every
                        // outcome below either dismisses it or switches it to a failure message.
                        mDialogLoading.setLocking("兑换会员");
                        mDialogLoading.show();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        AApplication.getInstance().logE("兑换会员onSuccess", response.body().toString());
                        try {
                            JSONObject object = new JSONObject(response.body().toString());
                            // This is the server's result code and shadows the exchange code
                            // parameter inside this callback; a missing field reads as 0 through
                            // optInt and takes the success branch.
                            int code = object.optInt("code");
                            String desc = object.optString("description");
                            object.optJSONObject("data");
                            // On success other screens are told through the event to refresh,
                            // while this screen refetches the profile itself so its header shows
                            // the new expiry date.
                            if (code == 0) {
                                mDialogLoading.dismiss();
                                ToastUtil.showToastCenter(mContext, "兑换会员成功");
                                EventUtil.sentEvent(MessageEvent.MessageEventEnum.RefreshUserInfo.name());
                                getUserInfo();
                            } else if (code == 10) {
                                mDialogLoading.dismiss();
                                UnLoginUtil.loginTimeOut(mContext, 1000);
                            } else {
                                // Any other result leaves the dialog up showing the server's
                                // description text.
                                mDialogLoading.setLockedFailed(desc);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mDialogLoading.setLockedFailed("兑换会员失败,请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.e("编兑换会员onError", response.getException().getMessage() + "");
                        mDialogLoading.setLockedFailed("兑换会员失败,请稍后再试");
                    }
                });
    }

    //获取我的资料
    private void getUserInfo() {
        // Only success is handled; on a request error, a parse failure or a nonzero code the cache
        // and header stay as they were.
        OKHttpUtil.getUserInfo(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                AApplication.getInstance().logE("获取我的资料onSuccess", response.body().toString());
                UserInfoData tempUserInfoData = null;
                try {
                    tempUserInfoData = GsonUtils.parseJSON(response.body().toString(), UserInfoData.class);
                } catch (Exception e) {
                    Log.e("登录onSuccess", e.getMessage() + "");
                }
                if (tempUserInfoData != null && tempUserInfoData.getCode() == 0) {
                    if (tempUserInfoData.getData() != null) {
                        // Only the user part of the cached UserInfo is replaced, keeping its other
                        // fields, and the cache is written back before the header is redrawn from
                        // it.
                        UserInfo userInfo = UserInfoUtil.getInstance().getUserInfo();
                        userInfo.setUser(tempUserInfoData.getData());
                        UserInfoUtil.getInstance().setUserInfo(userInfo);
                        initViewShow();
                    }
                }
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.tvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvSure:
                // Blank or whitespace-only input is rejected with a toast before any dialog or
                // request.
                if ("".equals(etCode.getText().toString().trim())) {
                    ToastUtil.showToastCenter(mContext, "请输入兑换码");
                } else {
                    // The trimmed code is shown in the confirmation text; cancelling does nothing
                    // and leaves the input as it is.
                    UnLoginUtil.showDialog(mContext, "温馨提示", "是否使用兑换码 " + etCode.getText().toString().trim() + " 进行兑换？", "取消", "兑换", 17, new DialogCommonHint.DialogCommonHintListener() {
                        @Override
                        public void sure(DialogCommonHint dialogCommonHint) {
                            dialogCommonHint.dismiss();
                            // The code is read from the input again when confirmed, and this
                            // screen always sends an empty push id.
                            vipExchange(etCode.getText().toString().trim(), "");
                        }

                        @Override
                        public void cancle(DialogCommonHint dialogCommonHint) {

                        }
                    });
                }
                break;

        }
    }
}
