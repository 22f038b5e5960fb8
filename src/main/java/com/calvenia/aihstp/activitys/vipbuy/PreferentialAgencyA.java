/*
 * Shows the signed-in user's discount code on a screen with a fixed title, and lets the user copy
 * it, open the promotion record screen, or share it through WeChat. onCreate sets the layout,
 * binds views, builds the WeChat API object and fills the texts. Every tap then goes through
 * onViewClicked, whose two share cases open a ShareDialog and pass the chosen flag plus api to
 * WXUtil. Share results arrive later as WXPayResultEvent on the main thread, and only type 2
 * results raise a toast.
 */
package com.calvenia.aihstp.activitys.vipbuy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.ClipboardUtil;
import com.common.utils.ToastUtil;
import com.common.widgets.ShapeTextView;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.even.EventUtil;
import com.calvenia.aihstp.even.WXPayResultEvent;
import com.calvenia.aihstp.utils.UserInfoUtil;
import com.calvenia.aihstp.utils.WXUtil;
import com.calvenia.aihstp.widgets.ShareDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreferentialAgencyA extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.tvYQ)
    TextView tvYQ;
    @BindView(R.id.tvCopy)
    TextView tvCopy;
    @BindView(R.id.tvShare)
    ShapeTextView tvShare;
    /**
     * The activity itself, used as the Context for the clipboard, toasts, dialogs and WXUtil
     * calls.
     */
    private PreferentialAgencyA mContext;
    /**
     * Created once in onCreate and handed to WXUtil by both share actions.
     */
    public IWXAPI api;


    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, PreferentialAgencyA.class);
        mContext.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preferential_agency);
        // Binding must follow setContentView, because the binding class searches the window's
        // decor view for the ids.
        ButterKnife.bind(this);
        mContext = new WeakReference<PreferentialAgencyA>(this).get();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID",false);
        initView();
    }
    private void initView() {
        tvTitle.setText("优惠代理");
        tvRight.setText("推广记录");
        tvCode.setText(UserInfoUtil.getInstance().getUserInfo().getUser().getDiscountId()+"");
    }

    /**
     * PreferentialAgencyA_ViewBinding attaches this method to the five listed ids, and each id is
     * matched by one case below.
     */
    @OnClick({R.id.ivBack, R.id.tvCopy, R.id.tvRight, R.id.tvShare, R.id.tvYQ})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvCopy:
                ClipboardUtil.copyTextToClipboard(mContext, tvCode.getText().toString());
                // Reads the clipboard back and toasts only when it holds exactly the code, so a
                // failed copy shows no message.
                if (tvCode.getText().toString().equals(ClipboardUtil.getClipboardText(mContext))) {
                    ToastUtil.showToastCenter(mContext, tvCode.getText().toString() + "  已经复制文本到剪贴板");
                }
                break;
            case R.id.tvRight:
                PromotionRecordA.start(mContext);
                break;
            case R.id.tvShare:
                new ShareDialog(mContext, new ShareDialog.ShareListener() {
                    @Override
                    public void share(ShareDialog shareDialog, int flag) {
                        String s = "";
                        // The sender name is the user's name unless that is exactly the empty
                        // string, in which case the WeChat nickname is used.
                        if (!"".equals(UserInfoUtil.getInstance().getUserInfo().getUser().getName())) {
                            s = UserInfoUtil.getInstance().getUserInfo().getUser().getName();
                        } else {
                            s = UserInfoUtil.getInstance().getUserInfo().getUser().getWxNickname();
                        }
                        // Shares plain text with the code embedded; the dialog's flag is forwarded
                        // unchanged and the dialog is dismissed after the call.
                        WXUtil.shareText(mContext, s+"分享优惠码【"+UserInfoUtil.getInstance().getUserInfo().getUser().getDiscountId()+"】给您，学中医，买书更便宜！", flag,api );
                        shareDialog.dismiss();
                    }
                }
                ).show();
                break;
            case R.id.tvYQ:
                new ShareDialog(mContext, new ShareDialog.ShareListener() {
                    @Override
                    public void share(ShareDialog shareDialog, int flag) {
                        String s = "";
                        if (!"".equals(UserInfoUtil.getInstance().getUserInfo().getUser().getName())) {
                            s = UserInfoUtil.getInstance().getUserInfo().getUser().getName();
                        } else {
                            s = UserInfoUtil.getInstance().getUserInfo().getUser().getWxNickname();
                        }
                        // Shares a web page whose link carries the user's id as a query parameter,
                        // with the launcher icon as the image and the chosen name in the
                        // description.
                        WXUtil.shareWebpage(mContext, "http://share.example:9000/app/user/share/extension?userId="+ UserInfoUtil.getInstance().getUserInfo().getUser().getId(),"感悟黄元御", s+"邀请您成为样例书院代理，一起赚钱!", R.mipmap.ic_launcher, flag,api );
                        shareDialog.dismiss();
                    }
                }
                ).show();
                break;
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers through EventUtil so onMoonEvent can receive share results; the matching
        // unregister is in onDestroy.
        EventUtil.registerEvent(this);
    }


    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no event is delivered to the activity while it is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(WXPayResultEvent mWXPayResultEvent) {
        int type = mWXPayResultEvent.getType();
        int errcode = mWXPayResultEvent.getErrCode();

        // type 2: result of a WeChat share
        if (type == 2) {
            // Only codes 0, -5, -4 and -2 show a toast; any other code, and any event type other
            // than 2, is ignored.
            switch (errcode) {
                case 0:
                    Toast.makeText(this, "微信分享成功", Toast.LENGTH_SHORT).show();
                    break;
                case -5:
                    Toast.makeText(this, "不支持微信分享", Toast.LENGTH_SHORT).show();
                    break;
                case -4:
                    Toast.makeText(this, "拒绝微信分享", Toast.LENGTH_SHORT).show();
                    break;
                case -2:
                    Toast.makeText(this, "取消微信分享", Toast.LENGTH_SHORT).show();
                    break;
            }
        }

    }
}
