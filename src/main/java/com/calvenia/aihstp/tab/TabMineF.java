/*
 * Renders the "mine" tab: the user's profile header, VIP expiry, agent-only menu rows and a grid
 * of entries that open other screens. onCreateView inflates the layout once, binds it, sets up
 * pull-to-refresh and shows any cached user. onResume, a RefreshUserInfo event and a pull gesture
 * all reach initData, which calls getUserInfo; a good reply is written back into the UserInfoUtil
 * store and drawn by initViewShow. The ptr field is shared between initData and the request's
 * onFinish, which closes the pull header. Events are registered through EventUtil in onStart and
 * unregistered from the default EventBus in onDestroy.
 */
package com.calvenia.aihstp.tab;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.common.lib.okgo.OkGo;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.utils.GlideUtil;
import com.common.utils.GsonUtils;
import com.common.utils.QMUIStatusBarHelper;
import com.common.widgets.CircleImageView;
import com.common.widgets.DialogLoading;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.MainActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.mine.AboutA;
import com.calvenia.aihstp.activitys.mine.BuyRecorderA;
import com.calvenia.aihstp.activitys.mine.CollectA;
import com.calvenia.aihstp.activitys.mine.LoginA;
import com.calvenia.aihstp.activitys.mine.MemberRechargeA;
import com.calvenia.aihstp.activitys.mine.MineWalletA;
import com.calvenia.aihstp.activitys.mine.PersonalInfoA;
import com.calvenia.aihstp.activitys.mine.SettingA;
import com.calvenia.aihstp.activitys.mine.TripRecorderA;
import com.calvenia.aihstp.activitys.mine.download.DownloadListA;
import com.calvenia.aihstp.activitys.vipbuy.AddressListA;
import com.calvenia.aihstp.activitys.vipbuy.OrderListA;
import com.calvenia.aihstp.activitys.vipbuy.PreferentialAgencyA;
import com.calvenia.aihstp.activitys.vipbuy.PreferentialApplyA;
import com.calvenia.aihstp.activitys.vipbuy.PromotionCharA;
import com.calvenia.aihstp.activitys.vipbuy.PromotionRecordA;
import com.calvenia.aihstp.activitys.vipbuy.VipBuyActivity;
import com.calvenia.aihstp.beans.UserInfo;
import com.calvenia.aihstp.beans.UserInfoData;
import com.calvenia.aihstp.even.EventUtil;
import com.calvenia.aihstp.even.MessageEvent;
import com.calvenia.aihstp.utils.Glide4Util;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.calvenia.aihstp.utils.UserInfoUtil;
import com.calvenia.aihstp.utils.WXUtil;
import com.calvenia.aihstp.widgets.ShareDialog;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabMineF extends Fragment {
    @BindView(R.id.rlPreason)
    RelativeLayout rlPreason;
    /**
     * Set by each ButterKnife.bind in onCreateView and released in onDestroyView, so bound fields
     * are only usable between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.llBrowsingHistory)
    LinearLayout llBrowsingHistory;
    @BindView(R.id.llCollect)
    LinearLayout llCollect;
    @BindView(R.id.llDown)
    LinearLayout llDown;
    @BindView(R.id.llSet)
    LinearLayout llSet;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAccount)
    TextView tvAccount;
    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.mPtrClassicFrameLayout)
    PtrClassicFrameLayout mPtrClassicFrameLayout;
    @BindView(R.id.llCZXF)
    LinearLayout llCZXF;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvCZXF)
    TextView tvCZXF;

    /**
     * Kept across view destruction, so the layout is inflated once per fragment instance and
     * reused when the fragment's view is recreated.
     */
    private View view;
    /**
     * Recreated on every onCreateView with the current host activity.
     */
    public DialogLoading mDialogLoading;
    /**
     * Only 1 makes onFinish close the pull-to-refresh header. Calls made with 0 outside a pull
     * leave the header alone.
     */
    private int ptr = 0; // 0不刷新 1刷新
    @BindView(R.id.llMineWalletA)
    LinearLayout llMineWalletA;
    @BindView(R.id.llAbout)
    LinearLayout llAbout;
    @BindView(R.id.llYHDL)
    LinearLayout llYHDL;
    @BindView(R.id.tvUserType)
    TextView tvUserType;
    @BindView(R.id.llOrder)
    LinearLayout llOrder;
    @BindView(R.id.llApplyDL)
    LinearLayout llApplyDL;
    @BindView(R.id.llDLMenu)
    LinearLayout llDLMenu;
    @BindView(R.id.llTGJL)
    LinearLayout llTGJL;
    @BindView(R.id.llGMJL)
    LinearLayout llGMJL;
    @BindView(R.id.llAddress)
    LinearLayout llAddress;
    @BindView(R.id.llJXBB)
    LinearLayout llJXBB;
    @BindView(R.id.llDL)
    LinearLayout llDL;

    /**
     * Arguments are an empty Bundle; onCreate reads them but nothing in this class depends on
     * their contents.
     */
    public static TabMineF newInstance() {
        TabMineF fragment = new TabMineF();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_tab_mine, container, false);
        }
        // The cached view may still sit in its previous container, and Android refuses to add a
        // view that already has a parent, so it is detached first.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Binding runs on every onCreateView because onDestroyView unbinds, which clears the bound
        // fields.
        unbinder = ButterKnife.bind(this, view);

        mDialogLoading = new DialogLoading(getActivity());
        QMUIStatusBarHelper.setStatusBarLightMode(getActivity());

        // Must follow the bind call, since the setup dereferences mPtrClassicFrameLayout.
        initPtrFrameLayout();
        // Draws from the locally stored user at once, without waiting for the network; with no
        // stored user nothing is drawn here.
        if (UserInfoUtil.getInstance().getUserInfo() != null) {
            initViewShow(UserInfoUtil.getInstance().getUserInfo());
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because both branches touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        if (event.getMessage().equals(MessageEvent.MessageEventEnum.RefreshUserInfo.name())) {
            initData(0); // 刷新用户信息
        }

        // Redraws from the store without a network call; a null stored user makes initViewShow
        // show the logged-out state.
        if (event.getMessage().equals(MessageEvent.MessageEventEnum.RefreshLoginSucess.name())) {
            initViewShow(UserInfoUtil.getInstance().getUserInfo());
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs each time the tab becomes visible, so a logged-in user's data is refetched on every
        // return to it.
        if (UserInfoUtil.getInstance().getUserInfo() != null) {
            // 有登陆的话刷新用户信息
            initData(0);
        }

    }

    /**
     * Entry point for every refresh; an argument of 1 marks a call that came from the pull
     * gesture.
     */
    public void initData(final int ptr) {
        // onFinish reads this field, not the argument. A call made while a pull is in progress
        // keeps it at 1, so the header is still closed.
        this.ptr = (ptr == 1 || (mPtrClassicFrameLayout != null && mPtrClassicFrameLayout.isRefreshing())) ? 1 : 0;
        getUserInfo(); // 获取用户信息
    }


    private void initPtrFrameLayout() {

        // header
        mPtrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        // A sideways drag does not start a pull, so horizontal gestures reach the content.
        mPtrClassicFrameLayout.disableWhenHorizontalMove(true);

        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // With no user there is nothing to fetch, so the header is closed at once instead
                // of spinning until a request that never starts.
                if (UserInfoUtil.getInstance().getUserInfo() != null) {
                    initData(1); // 刷新用户信息

                } else {
                    mPtrClassicFrameLayout.refreshComplete();
                }

            }

            // 指定是否可以进行下拉刷新
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
                                             View header) {
                // Pulling is allowed only when the content is already scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame,
                        content, header);

            }
        });

        final MaterialHeader header = new MaterialHeader(getContext());

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setPtrFrameLayout(mPtrClassicFrameLayout);
        // The header stays open at least one second even when the reply arrives faster, then takes
        // one second to close.
        mPtrClassicFrameLayout.setLoadingMinTime(1000); // 控制刷新的最小时间
        mPtrClassicFrameLayout.setDurationToCloseHeader(1000); // 刷新头关闭时间
        mPtrClassicFrameLayout.setHeaderView(header);
        mPtrClassicFrameLayout.addPtrUIHandler(header);

        mPtrClassicFrameLayout.setDurationToClose(100);
        // Pinned content stays still while the header is dragged over it.
        mPtrClassicFrameLayout.setPinContent(true);

    }

    private void initViewShow(UserInfo userInfo) {
        // A null bound field means the views are not bound (before onCreateView or after
        // onDestroyView), so the call does nothing.
        if (tvName == null) {
            return;
        }
        if (userInfo != null) {
            // A non-empty discount id shows the agent rows and hides the apply row; otherwise the
            // reverse. A null id also counts as non-empty here, since "".equals(null) is false.
            // INVISIBLE rows keep their space, GONE rows collapse.
            if (!"".equals(userInfo.getUser().getDiscountId())) {
                llYHDL.setVisibility(View.VISIBLE);
                llTGJL.setVisibility(View.VISIBLE);
                llJXBB.setVisibility(View.VISIBLE);
                llApplyDL.setVisibility(View.GONE);
            } else {
                llYHDL.setVisibility(View.GONE);
                llTGJL.setVisibility(View.INVISIBLE);
                llJXBB.setVisibility(View.INVISIBLE);
                llApplyDL.setVisibility(View.VISIBLE);
            }
            tvAccount.setText("账号：" + userInfo.getUser().getAccount());
            // An empty name falls back to the WeChat nickname.
            if (!"".equals(userInfo.getUser().getName())) {
                tvName.setText(userInfo.getUser().getName());
            } else {
                tvName.setText(userInfo.getUser().getWxNickname());
            }
            tvAccount.setVisibility(View.VISIBLE);

            if (userInfo.getUser().getAvatarUrl() != null && !"".equals(userInfo.getUser().getAvatarUrl())) {
                if (userInfo.getUser().getAvatarUrl().contains("https://") || userInfo.getUser().getAvatarUrl().contains("http://")) {
                    Glide4Util.displayPhoto(AApplication.getInstance(), userInfo.getUser().getAvatarUrl(), ivAvatar);
                } else {
                    Glide4Util.displayPhoto(AApplication.getInstance(), "http://service.example:9000/app" + userInfo.getUser().getAvatarUrl(), ivAvatar);
                }
            } else {
                Glide4Util.displayPhoto(AApplication.getInstance(), userInfo.getUser().getWxHeadimgurl(), ivAvatar);
            }

            // 会员时间设置
            if (userInfo.getUser().getVipExpiredDate() > 0) {
                tvTime.setVisibility(View.VISIBLE);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                tvTime.setText("有效期至：" + sdf.format(userInfo.getUser().getVipExpiredDate()));
                tvCZXF.setText("立即续费");
            } else {
                tvTime.setVisibility(View.GONE);
                tvCZXF.setText("立即充值");
            }

        } else {
            // Logged-out state: the login prompt as the name, the account hidden, a bundled
            // placeholder avatar and the non-agent row layout.
            tvName.setText("登录/注册");
            tvAccount.setVisibility(View.GONE);
            GlideUtil.displayImage(getActivity(), R.drawable.tab_playing, ivAvatar);

            tvTime.setVisibility(View.GONE);
            tvCZXF.setText("立即充值");

            llYHDL.setVisibility(View.GONE);
            llTGJL.setVisibility(View.INVISIBLE);
            llJXBB.setVisibility(View.INVISIBLE);
            llApplyDL.setVisibility(View.VISIBLE);


        }

    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Drops any pending request under the "getUserInfo" tag before starting another, so
        // overlapping triggers such as resume and pull do not both render.
        OkGo.getInstance().cancelTag("getUserInfo");
        OKHttpUtil.getUserInfo(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().logE("获取我的资料onSuccess", response.body().toString());

                UserInfoData data = null;
                // A parse failure leaves data null, so nothing is drawn; onFinish still runs and
                // closes the header.
                try {
                    data = GsonUtils.parseJSON(response.body().toString(), UserInfoData.class);
                } catch (Exception e) {
                    Log.e("登录onSuccess", "" + e.getMessage());
                }

                if (data != null) {
                    // Code 0 is success and code 10 sends the user to login after a one-second
                    // delay; any other code is ignored.
                    if (data.getCode() == 0) { // 返回正确
                        if (data.getData() != null) { // 有返回用户信息

                            // The stored UserInfo is reused so only its user part is replaced,
                            // keeping its other fields, and is saved before the redraw.
                            UserInfo userInfo = UserInfoUtil.getInstance().getUserInfo(); // 重新保存用户信息
                            userInfo.setUser(data.getData());
                            UserInfoUtil.getInstance().setUserInfo(userInfo);

                            initViewShow(userInfo);

                        }
                    } else if (data.getCode() == 10) { // token 失效，重新登录
                        UnLoginUtil.loginTimeOut(getActivity(), 1000);

                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (ptr == 1 && mPtrClassicFrameLayout != null) {
                    mPtrClassicFrameLayout.refreshComplete();
                }

            }
        });
    }

    /**
     * Most entries follow one rule: with a stored user they open their screen, otherwise they go
     * to login without a dialog. Browsing history, downloads, settings, course plans, about,
     * agency, promotion records and training sign-up open with no login check.
     */
    @OnClick({R.id.llOrder, R.id.llMineWalletA, R.id.llBrowsingHistory, R.id.llCollect, R.id.llDown, R.id.llSet,
            R.id.llShare, R.id.llKCTC, R.id.rlPreason, R.id.llApplyDL, R.id.llWDYF, R.id.llCZXF,
            R.id.llHYCZ, R.id.llAbout, R.id.llYHDL, R.id.llGRDA, R.id.llGMJL, R.id.llTGJL, R.id.llAddress, R.id.llJXBB})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // The profile header opens LoginA directly when logged out, unlike the other entries,
            // which go through UnLoginUtil.
            case R.id.rlPreason: {
                if (UserInfoUtil.getInstance().getUserInfo() != null) {
                    PersonalInfoA.start(getActivity());
                } else {
                    startActivity(new Intent(getActivity(), LoginA.class));
                }

                break;
            }
            // Logged in, this entry does nothing; logged out, it goes to login.
            case R.id.llGRDA:

                if (UserInfoUtil.getInstance().getUserInfo() != null) {

                } else {
                    UnLoginUtil.goLoginNoDialog(getActivity());
                }
                break;
            case R.id.llMineWalletA: { // 我的钱包
                if (UserInfoUtil.getInstance().getUserInfo() != null) {
                    MineWalletA.start(getActivity());
                } else {
                    UnLoginUtil.goLoginNoDialog(getActivity());
                }

                break;
            }
            case R.id.llOrder: { // 我的订单
                if (UserInfoUtil.getInstance().getUserInfo() != null) {
                    OrderListA.start(getActivity());
                } else {
                    UnLoginUtil.goLoginNoDialog(getActivity());
                }

                break;
            }

            case R.id.llBrowsingHistory: { // 浏览记录
                TripRecorderA.start(getActivity());
                break;
            }
            case R.id.llCollect: { // 我的收藏

                if (UserInfoUtil.getInstance().getUserInfo() != null) {
                    CollectA.start(getActivity());
                } else {
                    UnLoginUtil.goLoginNoDialog(getActivity());
                }

                break;
            }
            case R.id.llDown: { // 我的下载
                DownloadListA.start(getActivity());
                break;
            }

            case R.id.llSet: { // 设置
                SettingA.start(getActivity());
                break;
            }

            // The share link carries the current user's id; the cast means sharing only works
            // while this fragment is hosted in MainActivity, whose api field is passed to WXUtil.
            case R.id.llShare: // 分享
                if (UserInfoUtil.getInstance().getUserInfo() != null) {
                    ShareDialog shareDialog = new ShareDialog(getActivity(), new ShareDialog.ShareListener() {
                        @Override
                        public void share(ShareDialog mdialog, int scene) {
                            // The scene chosen in the dialog is passed through unchanged, and the
                            // dialog is dismissed after the share call returns.
                            WXUtil.shareWebpage(getActivity(), "http://service.example:9000/app/user/share?type=ANDROID&id=" + UserInfoUtil.getInstance().getUserInfo().getUser().getId(),
                                    "语音课程APP", "宗一家之言,行四圣医学", R.mipmap.ic_launcher, scene, ((MainActivity) getActivity()).api);
                            mdialog.dismiss();
                        }
                    });
                    shareDialog.show();
                } else {
                    UnLoginUtil.goLoginNoDialog(getActivity());
                }

                break;

            case R.id.llKCTC: { // 课程套餐
                VipBuyActivity.start((getActivity()));
                break;
            }

            // Logged in, this entry does nothing; logged out, it goes to login.
            case R.id.llWDYF: { // 我的优惠

                if (UserInfoUtil.getInstance().getUserInfo() != null) {

                } else {
                    UnLoginUtil.goLoginNoDialog(getActivity());
                }

                break;
            }

            // The renew/recharge button and the member recharge entry share one branch and open
            // the same screen.
            case R.id.llCZXF: // 充值续费
            case R.id.llHYCZ: // 会员充值
                if (UserInfoUtil.getInstance().getUserInfo() != null) {
                    MemberRechargeA.start(getActivity());
                } else {
                    UnLoginUtil.goLoginNoDialog(getActivity());
                }

                break;

            case R.id.llAbout: // 关于
                AboutA.start(getActivity());

                break;


            // Visible only for agents, per initViewShow, so it opens without a login check.
            case R.id.llYHDL: // 优惠代理
                PreferentialAgencyA.start(getActivity());
                break;

            case R.id.llApplyDL: // 优惠申请
                if (UserInfoUtil.getInstance().getUserInfo() != null) {
                    PreferentialApplyA.start(getActivity());
                } else {
                    UnLoginUtil.goLoginNoDialog(getActivity());
                }

                break;

            // Visibility of this row follows the discount id set in initViewShow.
            case R.id.llTGJL: // 推广记录
                PromotionRecordA.start(getActivity());
                break;

            case R.id.llGMJL: // 购买记录
                if (UserInfoUtil.getInstance().getUserInfo() != null) {
                    BuyRecorderA.start(getActivity());
                } else {
                    UnLoginUtil.goLoginNoDialog(getActivity());
                }

                break;
           case R.id.llAddress: // 地址管理
               if (UserInfoUtil.getInstance().getUserInfo() != null) {
                      AddressListA.start(getActivity());
               } else {
                   UnLoginUtil.goLoginNoDialog(getActivity());
               }

            break;
            case R.id.llJXBB: // 集训报名
                PromotionCharA.start(getActivity());
                break;
            default:
                break;
        }
    }
}
