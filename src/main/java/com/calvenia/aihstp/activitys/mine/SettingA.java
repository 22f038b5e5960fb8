/*
 * Runs a settings screen that shows logout only when a user is stored, saves a message toggle, and
 * sends taps to password change, feedback, about, the update check, logout and two removal
 * requests. Actions that need an account check UserInfoUtil first and send the user to login if no
 * user is stored. The three network actions share one DialogLoading: each checks connectivity,
 * shows a locking state when the request starts, and on a result either dismisses the dialog or
 * switches it to a failure message. The update check compares the server's version number with the
 * installed version code and offers a download; a successful removal posts a refresh event and
 * closes the screen.
 */
package com.calvenia.aihstp.activitys.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.lib.okgo.request.base.Request;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.callback.AppUpdateCallback;
import com.common.utils.AppUtils;
import com.common.utils.GsonUtils;
import com.common.utils.ToastUtil;
import com.common.widgets.DialogLoading;
import com.common.widgets.SwitchButton;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.MainActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.beans.VersionData;
import com.calvenia.aihstp.even.EventUtil;
import com.calvenia.aihstp.even.MessageEvent;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.calvenia.aihstp.utils.UserInfoUtil;
import com.calvenia.aihstp.widgets.DialogCommonHint;
import com.calvenia.aihstp.widgets.DialogUpdata;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 设置
 */
public class SettingA extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llChangePassword)
    RelativeLayout llChangePassword;
    @BindView(R.id.llCheckUpdata)
    RelativeLayout llCheckUpdata;
    @BindView(R.id.llFeedback)
    RelativeLayout llFeedback;
    @BindView(R.id.llAbout)
    RelativeLayout llAbout;
    @BindView(R.id.tvExit)
    TextView tvExit;
    @BindView(R.id.llTest)
    LinearLayout llTest;
    @BindView(R.id.llMessage)
    RelativeLayout llMessage;
    @BindView(R.id.messageSwitch)
    SwitchButton messageSwitch;
    @BindView(R.id.rlRemoveVip)
    RelativeLayout rlRemoveVip;
    @BindView(R.id.rlRemoveCatalog)
    RelativeLayout rlRemoveCatalog;
    /**
     * Holds the same instance as this and is passed as the Context for dialogs, toasts and
     * navigation.
     */
    private SettingA mContext;
    /**
     * One dialog is reused by all three requests, so a later request's message replaces an earlier
     * one's.
     */
    private DialogLoading mDialogLoading;

    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, SettingA.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the views it binds by id cannot be
        // found.
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        mContext = new WeakReference<SettingA>(this).get();
        mDialogLoading = new DialogLoading(this);
        initView();
    }

    private void initView() {
        tvTitle.setText("设置");
        // The logout entry is shown only when a stored user exists.
        if (UserInfoUtil.getInstance().getUserInfo() != null) {
            tvExit.setVisibility(View.VISIBLE);
        } else {
            tvExit.setVisibility(View.GONE);
        }
        // The test row is always hidden, whatever the login state.
        llTest.setVisibility(View.GONE);
        // A missing key defaults to 0, so the switch starts off; any stored value other than 0
        // turns it on.
        if (SPUtils.getInstance().getInt("messageswitch", 0) == 0) {
            messageSwitch.setChecked(false);
        } else {
            messageSwitch.setChecked(true);
        }
        // The listener is attached after the initial setChecked, so restoring the saved state does
        // not write it back.
        messageSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Stored as 1 or 0 to match the check above.
                SPUtils.getInstance().put("messageswitch", isChecked ? 1 : 0);
            }
        });
    }

    /**
     * Eight ids are routed here; llMessage and llTest are not in the list, so taps on them do not
     * reach this method.
     */
    @OnClick({R.id.ivBack, R.id.llChangePassword, R.id.llCheckUpdata, R.id.llFeedback, R.id.llAbout, R.id.tvExit,R.id.rlRemoveVip,R.id.rlRemoveCatalog})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlRemoveCatalog:
                // Without a stored user, both removal rows start LoginA directly, while password
                // change and feedback go through UnLoginUtil.goLoginNoDialog.
                if (UserInfoUtil.getInstance().getUserInfo() != null) {
                    removeCatalog();
                }else {
                    startActivity(new Intent(mContext, LoginA.class));
                }
                break;
            case R.id.rlRemoveVip:
                if (UserInfoUtil.getInstance().getUserInfo() != null) {
                    removeVip();
                }else {
                    startActivity(new Intent(mContext, LoginA.class));
                }
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.llChangePassword:
                if (UserInfoUtil.getInstance().getUserInfo() != null) {
                    PasswordChangeA.start(mContext);
                } else {
                    UnLoginUtil.goLoginNoDialog(mContext);
                }
                break;
            case R.id.llCheckUpdata:
                getVersionInfo();
                break;
            case R.id.llFeedback:
                if (UserInfoUtil.getInstance().getUserInfo() != null) {
                    FeedbackA.start(mContext);
                } else {
                    UnLoginUtil.goLoginNoDialog(mContext);
                }
                break;
            // About and the update check need no login.
            case R.id.llAbout:
                AboutA.start(mContext);
                break;
            case R.id.tvExit:
                // Only the confirm callback acts; cancel leaves everything as it was.
                UnLoginUtil.showDialog(mContext, "温馨提示", "是否要退出登录？", "取消", "退出登录",
                        17, new DialogCommonHint.DialogCommonHintListener() {
                            @Override
                            public void sure(DialogCommonHint updata) {
                                updata.dismiss();
                                // Clears the stored user by setting an empty string, then starts
                                // MainActivity with NEW_TASK and CLEAR_TASK, which removes every
                                // activity in the task, this one included, so Back cannot return
                                // here.
                                UserInfoUtil.getInstance().setUserInfo("");
                                Intent intent = new Intent(mContext, MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }

                            @Override
                            public void cancle(DialogCommonHint updata) {

                            }
                        });
                break;
        }
    }

    /**
     * 获取版本信息
     */
    public void getVersionInfo() {
        // When offline, the failure message is shown at once and no request is made, so onStart
        // never runs.
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.getVersionInfo(new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("获取版本信息");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Appending "" turns a null exception message into the text "null" before it is
                // logged.
                Log.e("获取版本信息onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("获取版本信息失败,请稍后再试");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("获取版本信息onResponse", response.body());
                VersionData object = null;
                // Any parse failure, including a null body, is swallowed and leaves object null,
                // which falls through to the failure message.
                try {
                    object = GsonUtils.parseJSON(response.body().toString(), VersionData.class);
                } catch (Exception e) {
                }

                if (object != null) {
                    if (object.getCode() == 0) {
                        if (object.getData() != null) {
                            // The dialog is dismissed only on this path; every other outcome
                            // leaves it open with a failure message.
                            mDialogLoading.dismiss();
                            final int ver = object.getData().getVersionNo();
                            String verText = object.getData().getContent();
                            // The fixed base has no trailing slash, so any separator must come
                            // from fileUrl.
                            final String apkUrl = "http://updates.example:9000/app" + object.getData().getFileUrl();
                            // For example, a server versionNo of 12 against an installed code of
                            // 11 opens the upgrade dialog; 11 or lower only shows the
                            // already-latest toast.
                            if (ver > AppUtils.getVersionCode(mContext)) {
                                new DialogUpdata(mContext).setTitle("发现新版本").setContent(verText).setCancleText("取消").setSureText("升级")
                                        .setDialogIOSListener(new DialogUpdata.DialogUpdataListener() {
                                            @Override
                                            public void sure(DialogUpdata updata) {
                                                updata.dismiss();
                                                // The authority is passed to AppUpdater so it can
                                                // share the downloaded file for install.
                                                AppUpdater build = new AppUpdater.Builder()
                                                        .setUrl(apkUrl)
                                                        .setAuthority("com.calvenia.aihstp.provider")
                                                        .build(mContext);
                                                build.setUpdateCallback(new AppUpdateCallback() {
                                                    @Override
                                                    public void onDownloading(boolean isDownloading) {
                                                        // A true value means a download is already running,
                                                        // so the user is warned instead of starting another.
                                                        if (isDownloading == true) {
                                                            ToastUtil.showToastCenter(mContext, "已经在下载中,请勿重复下载。");
                                                        }
                                                    }

                                                    @Override
                                                    public void onStart(String url) {
                                                        ToastUtil.showToastCenter(mContext, "后台下载中!");
                                                    }

                                                    @Override
                                                    public void onProgress(long progress, long total, boolean isChange) {
                                                        if (isChange) {
                                                            int formatInt = Math.round((progress * 1.0f / total * 100));
                                                        }
                                                    }

                                                    @Override
                                                    public void onFinish(File file) {
                                                        ToastUtil.showToastCenter(mContext, "下载成功!");
                                                    }

                                                    @Override
                                                    public void onError(Exception e) {
                                                        ToastUtil.showToastCenter(mContext, "下载失败!");
                                                    }

                                                    @Override
                                                    public void onCancel() {

                                                    }
                                                });
                                                // Starts the download; the callbacks above report
                                                // its progress, completion and failure as toasts.
                                                build.start();
                                            }

                                            @Override
                                            public void cancle(DialogUpdata updata) {

                                            }

                                        })
                                        .show();
                            } else {
                                ToastUtil.showToastCenter(mContext, "当前已是最新版本!");
                            }
                        } else {
                            mDialogLoading.setLockedFailed("获取版本信息失败,请稍后再试");
                        }
                    } else {
                        mDialogLoading.setLockedFailed("获取版本信息失败,请稍后再试");
                    }
                } else {
                    mDialogLoading.setLockedFailed("获取版本信息失败,请稍后再试");
                }
            }
        });
    }

    /**
     *移除会员
     */
    public void removeVip() {
        // Follows the same connectivity check and dialog flow as getVersionInfo, but with a
        // different request and different messages.
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.removeVip(new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                // Unlike getVersionInfo, these callbacks do not call super before updating the
                // dialog.
                mDialogLoading.setLocking("移除会员");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                Log.e("移除会员onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("移除会员失败,请稍后再试");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("移除会员onResponse", response.body());
                // The response is parsed into VersionData only to read its code.
                VersionData object = null;
                try {
                    object = GsonUtils.parseJSON(response.body().toString(), VersionData.class);
                } catch (Exception e) {
                }

                if (object != null) {
                    // Code 0 shows a toast, closes the dialog, posts RefreshUserInfo by name so
                    // listeners reload the user, then finishes this screen.
                    if (object.getCode() == 0) {
                        ToastUtil.showToastCenter(mContext, "移除会员成功");
                        mDialogLoading.dismiss();
                        EventUtil.sentEvent(MessageEvent.MessageEventEnum.RefreshUserInfo.name());
                        finish();
                    } else if (object.getCode() == 10){
                        UnLoginUtil.loginTimeOut(mContext, 1000);
                    } else {
                        mDialogLoading.setLockedFailed("移除会员失败,请稍后再试");
                    }
                } else {
                    mDialogLoading.setLockedFailed("移除会员失败,请稍后再试");
                }
            }
        });
    }

    /**
     *移除课程
     */
    public void removeCatalog() {
        // Same flow as removeVip, with the catalog request and its own messages.
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.removeCatalog(new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                mDialogLoading.setLocking("移除课程");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                Log.e("移除课程onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("移除课程失败,请稍后再试");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("移除课程onResponse", response.body());
                VersionData object = null;
                try {
                    object = GsonUtils.parseJSON(response.body().toString(), VersionData.class);
                } catch (Exception e) {
                }

                if (object != null) {
                    // On success the outcome matches removeVip: toast, dismiss, refresh event,
                    // finish.
                    if (object.getCode() == 0) {
                        ToastUtil.showToastCenter(mContext, "移除课程成功");
                        mDialogLoading.dismiss();
                        EventUtil.sentEvent(MessageEvent.MessageEventEnum.RefreshUserInfo.name());
                        finish();
                    } else if (object.getCode() == 10){
                        // Code 10 is handled as in removeVip; any other code shows the catalog
                        // failure message.
                        UnLoginUtil.loginTimeOut(mContext, 1000);
                    } else {
                        mDialogLoading.setLockedFailed("移除课程失败,请稍后再试");
                    }
                } else {
                    mDialogLoading.setLockedFailed("移除课程失败,请稍后再试");
                }
            }
        });
    }
}
