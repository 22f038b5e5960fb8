package com.calvenia.aihstp.activitys.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.utils.AppUtils;
import com.common.utils.GsonUtils;
import com.common.utils.ToastUtil;
import com.common.widgets.ShapeTextView;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.WebViewA;
import com.calvenia.aihstp.beans.VersionData;
import com.calvenia.aihstp.utils.OKHttpUtil;

import java.lang.ref.WeakReference;

public class AboutA extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.tvVisition)
    TextView tvVisition;
    @BindView(R.id.tvNewV)
    ShapeTextView tvNewV;
    @BindView(R.id.tvXieYi)
    TextView tvXieYi;
    @BindView(R.id.tvYS)
    TextView tvYS;
    @BindView(R.id.tvTel)
    TextView tvTel;
    /**
     * Holds this activity itself and is used wherever a Context is needed.
     */
    private AboutA mContext;

    public static void start(Context activity) {
        Intent starter = new Intent(activity, AboutA.class);
        activity.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        mContext = new WeakReference<>(AboutA.this).get();

        initView();
        getVersionInfo();
    }

    private void getVersionInfo() {
        OKHttpUtil.getVersionInfo(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("获取版本信息onResponse", response.body());
                VersionData versionData = null;
                // Any parse error is swallowed and leaves versionData null, which the next check
                // reports as state 3.
                try {
                    versionData = GsonUtils.parseJSON(response.body().toString(), VersionData.class);
                } catch (Exception ex) {
                }
                if (versionData == null) {
                    versionInfoShow(3);
                } else {
                    // Only code 0 with a non-null data object counts as success; every other path
                    // ends in state 3.
                    if (versionData.getCode() == 0) {
                        if (versionData.getData() != null) {
                            int versionNo = versionData.getData().getVersionNo();
                            String content = versionData.getData().getContent();
                            String fileUrl = versionData.getData().getFileUrl();
                            // Compares the server's versionNo with the installed version code:
                            // server 12 against installed 11 gives state 2 (update available),
                            // while 11 against installed 11 or 12 gives state 1 (latest).
                            if (versionNo > AppUtils.getVersionCode(mContext)) {
                                versionInfoShow(2);
                            } else {
                                versionInfoShow(1);
                            }
                        } else {
                            versionInfoShow(3);
                        }
                    } else {
                        versionInfoShow(3);
                    }
                }
            }
        });
    }

    /**
     * State 1 labels the app as latest, 2 offers an update, and 3 shows a failure toast plus the
     * same failure text; any other value changes nothing.
     */
    private void versionInfoShow(int state) {
        switch (state){
            case 1:
                tvNewV.setText("最新");
                break;
            case 2:
                tvNewV.setText("更新版本");
                break;
            case 3:
                ToastUtil.showToastCenter(mContext, "获取版本信息失败");
                tvNewV.setText("获取版本信息失败");
                break;
        }
    }

    private void initView() {
        tvTitle.setText("关于我们");
        tvVisition.setText("当前版本：" + AppUtils.getVersionName(mContext));
        if (AApplication.getInstance().setting != null) {
            if (!"".equals(AApplication.getInstance().setting.getCopyright())) {
                tvTel.setText(AApplication.getInstance().setting.getCopyright());
            }
        }
    }

    @OnClick({R.id.ivBack, R.id.tvXieYi, R.id.tvYS})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                this.finish();
                break;
            case R.id.tvXieYi:
                WebViewA.start(mContext, "用户协议", "http://courses.example:9000/app/user/protocol.html");
                break;
            case R.id.tvYS:
                WebViewA.start(mContext, "隐私政策", "http://courses.example:9000/app/user/private.html");
                break;
        }
    }
}
