/*
 * Shows the user's delivery addresses in a pull-to-refresh list, where they can add, edit, delete
 * or set a default address. getAddressList fills the shared addressList in onSuccess, and onFinish
 * then shows either the list or an empty-view state chosen from mError. ptr records whether a load
 * came from a pull, so that the refresh header gets closed. Delete and set-default send a request,
 * show a loading dialog and reload the list when the server returns code 0. Code 10 sends the user
 * to log in again. When the screen is opened with request code 1000, tapping a row returns that
 * address as the result.
 */
package com.calvenia.aihstp.activitys.vipbuy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.lib.okgo.request.base.Request;
import com.common.utils.GsonUtils;
import com.common.utils.ToastUtil;
import com.common.widgets.DialogLoading;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.vipbuy.adapter.AddressListAdapter;
import com.calvenia.aihstp.activitys.vipbuy.bean.Address;
import com.calvenia.aihstp.beans.AddressData;
import com.calvenia.aihstp.even.EventUtil;
import com.calvenia.aihstp.even.MessageEvent;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.calvenia.aihstp.widgets.AihstpAdapterStatusView;
import com.calvenia.aihstp.widgets.DialogCommonHint;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressListA extends BaseActivity {

    /**
     * The adapter gets this same list instance, which is cleared and refilled in place on each
     * load. The item click handlers read positions from it directly.
     */
    private List<Address> addressList;
    private AddressListAdapter mAdapter;
    private AihstpAdapterStatusView networkErrorView;
    @BindView(R.id.mPtrClassicFrameLayout)
    PtrClassicFrameLayout mPtrClassicFrameLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * This is 0 when the screen is opened through start. Row taps return a result only when it is
     * 1000.
     */
    private int requestCode;

    public static void start(Context context) {
        Intent intent = new Intent(context, AddressListA.class);
        context.startActivity(intent);
    }

    /**
     * The same code is stored as an extra and also used as the activity request code. Only 1000
     * makes row taps return an address.
     */
    public static void startForResult(Activity activity,  int requestCode) {
        Intent intent = new Intent(activity, AddressListA.class);
        intent.putExtra("requestCode",requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public DialogLoading mDialogLoading;
    private AddressListA mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        ButterKnife.bind(this);

        // mContext ends up pointing at this activity. It is the context passed to dialogs, toasts
        // and the navigation helpers.
        mContext = new WeakReference<>(this).get();
        mDialogLoading = new DialogLoading(this);

        // initView must run before initData, because getAddressList uses mAdapter and
        // networkErrorView, which initRecyclerView creates.
        getIntentData();
        initView();
        initData(0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribing here lets onMoonEvent receive messages from other screens. The subscription
        // is removed in onDestroy.
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        // Events are matched on the enum constant's name string. For example, a message of
        // RefreshAddressList reloads the list as a non-pull load.
        if (event.getMessage().equals(MessageEvent.MessageEventEnum.RefreshAddressList.name())) {
            initData(0);
        }
    }

    private void getIntentData(){
        requestCode = getIntent().getIntExtra("requestCode",0);
    }

    private void initView() {
        tvTitle.setText("收货地址");
        initPtrFrameLayout();
        initRecyclerView();
    }

    /**
     * ptr is 1 when a load was started by pull-to-refresh and 0 otherwise. refreshComplete is
     * called only when it is 1, so the header closes only after a pull.
     */
    private int ptr = 0;

    private void initData(int m) {
        ptr = m;
        getAddressList();
    }

    private void initPtrFrameLayout() {
        mPtrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh can start only when the list content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                initData(1);
            }
        });
        // The pull moves the header less than the finger moves. The header must pass 1.2 times its
        // height to trigger a refresh, and the refresh fires on release because pull-to-refresh is
        // off. The header stays visible while the refresh runs.
        mPtrClassicFrameLayout.setResistance(1.7f);
        mPtrClassicFrameLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrClassicFrameLayout.setDurationToClose(200);
        mPtrClassicFrameLayout.setDurationToCloseHeader(1000);
        mPtrClassicFrameLayout.setPullToRefresh(false);
        mPtrClassicFrameLayout.setKeepHeaderWhenRefresh(true);
    }

    private void initRecyclerView() {
        addressList = new ArrayList<>();
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AddressListAdapter(addressList);
        // The status view starts as type 0, loading. getAddressList later switches it to 1 for no
        // data, 2 for no network and 3 for a failed load, matching the setImageText index of each
        // message.
        mRecyclerView.setAdapter(mAdapter);
        (networkErrorView = new AihstpAdapterStatusView(this).setBgResource(R.color.colorWindow)
                .setImageText0(R.drawable.ic_loading_layout_no_result, "加载中")
                .setImageText1(R.drawable.ic_loading_layout_no_result, "暂无数据")
                .setImageText2(R.drawable.ic_loading_layout_no_result, "网络异常")
                .setImageText3(R.drawable.ic_loading_layout_no_result, "加载失败"))
                .setType(0);
        mAdapter.setEmptyView(networkErrorView);

        // Child views fire onItemChildClick only if their ids are registered here.
        mAdapter.addChildClickViewIds(R.id.ivCheck);
        mAdapter.addChildClickViewIds(R.id.tvDel);
        mAdapter.addChildClickViewIds(R.id.tvEdit);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int itemPosition) {
                // itemPosition is captured when the row is clicked. addressList is read at that
                // position again when the dialog is confirmed, after any reload in between.
                switch (view.getId()) {
                    case R.id.ivCheck:
                        UnLoginUtil.showDialog(mContext, "温馨提示", "是否设置该条收货地址为默认地址?", "取消", "确定", Gravity.CENTER, new DialogCommonHint.DialogCommonHintListener() {
                            @Override
                            public void sure(final DialogCommonHint mDialogCommon) {
                                mDialogCommon.dismiss();
                                setDefaultAddress(addressList.get(itemPosition).getId(),itemPosition);
                            }

                            @Override
                            public void cancle(final DialogCommonHint mDialogCommon) {
                            }
                        });
                        break;

                    case R.id.tvEdit:
                        // The editor is opened with mode 1 and the row's Address. The add button
                        // passes mode 0 and null.
                        AddressEditA.start(mContext,1,addressList.get(itemPosition),null,null);
                        break;

                    case R.id.tvDel:
                        UnLoginUtil.showDialog(mContext, "温馨提示", "是否删除该条收货地址", "取消", "删除", Gravity.CENTER, new DialogCommonHint.DialogCommonHintListener() {
                            @Override
                            public void sure(final DialogCommonHint mDialogCommon) {
                                mDialogCommon.dismiss();
                                deleteAddress(addressList.get(itemPosition).getId());
                            }

                            @Override
                            public void cancle(final DialogCommonHint mDialogCommon) {

                            }
                        });
                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Outside request code 1000, a row tap does nothing. The cast selects the
                // Parcelable overload of putExtra.
                if (requestCode == 1000){
                    Intent intent = new Intent();
                    intent.putExtra("address",(Parcelable) addressList.get(position));
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
    }

    //删除地址
    private void deleteAddress(String id) {
        // When offline, the dialog is shown in its failed state and no request is sent.
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.deleteAddress(id, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("删除收货地址");
                mDialogLoading.show();
            }

            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().logE("删除收货地址onSuccess", response.body().toString());
                try {
                    JSONObject jo = new JSONObject(response.body().toString());
                    int code = jo.optInt("code");
                    String desc = jo.optString("description");
                    JSONObject sub_jo = jo.optJSONObject("data");

                    // On success the list is reloaded from the server rather than edited locally.
                    // Code 10 triggers login again with request 1002. Any other code leaves the
                    // dialog showing a failure message.
                    if (code == 0) {
                        mDialogLoading.dismiss();
                        ToastUtil.showToastCenter(mContext, "删除收货地址成功");
                        initData(0);
                    } else if (code == 10) {  //重新登录
                        mDialogLoading.dismiss();
                        UnLoginUtil.loginTimeOut(mContext,1002);
                    } else {
                        mDialogLoading.setLockedFailed("删除收货地址失败,请稍后再试");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mDialogLoading.setLockedFailed("删除收货地址失败,请稍后再试");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("删除收货地址onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("删除收货地址失败,请稍后再试");
            }
        });
    }

    //设置默认地址
    private void setDefaultAddress(String id,int itemPosition) {
        // When offline, the dialog is shown in its failed state and no request is sent.
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.setDefaultAddress(id, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("设置默认地址");
                mDialogLoading.show();
            }

            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().logE("设置默认地址onSuccess", response.body().toString());
                try {
                    JSONObject jo = new JSONObject(response.body().toString());
                    int code = jo.optInt("code");
                    String desc = jo.optString("description");
                    JSONObject sub_jo = jo.optJSONObject("data");

                    // On success the list is reloaded so the server's new default flag appears.
                    // Code 10 triggers login again with request 1001. Any other code leaves the
                    // dialog showing a failure message.
                    if (code == 0) {
                        mDialogLoading.dismiss();
                        ToastUtil.showToastCenter(mContext, "设置默认地址成功");
                        initData(0);
                    } else if (code == 10) {  //重新登录
                        mDialogLoading.dismiss();
                        UnLoginUtil.loginTimeOut(mContext,1001);
                    } else {
                        mDialogLoading.setLockedFailed("设置默认地址失败,请稍后再试");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mDialogLoading.setLockedFailed("设置默认地址失败,请稍后再试");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("设置默认地址onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("设置默认地址失败,请稍后再试");
            }
        });
    }

    /**
     * Reset in onSuccess and set in onError or when the body cannot be parsed. onFinish reads it
     * after either one to choose the empty-view type.
     */
    private boolean mError = false;
    /**
     * The offline branch returns before any callback exists, so onFinish never runs for it. That
     * is why this branch closes the refresh header itself after a pull.
     */
    private void getAddressList() {
        if (!NetworkUtils.isConnected()) {
            networkErrorView.setType(2);
            mAdapter.setEmptyView(networkErrorView);
            if (ptr == 1) {
                mPtrClassicFrameLayout.refreshComplete();
            }
            return;
        }
        OKHttpUtil.getAddressList(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // mError is reset on every success, so an earlier failure does not stick to a
                // later good response.
                mError = false;
                AApplication.getInstance().logE("获取收货地址列表onSuccess", response.body().toString());
                AddressData addressData = null;
                try {
                    // A parse failure leaves the result null, which is treated as a load error so
                    // onFinish shows "load failed".
                    addressData = GsonUtils.parseJSON(response.body().toString(), AddressData.class);
                }catch (Exception e){}
                if (addressData != null) {
                    // Only code 0 replaces the list, and a null data field leaves it empty. For
                    // code 10 or any other code the old contents stay. In that case mError stays
                    // false, so onFinish shows those old rows, or "no data" if there were none.
                    if(addressData.getCode()==0){
                        addressList.clear();
                        if(addressData.getData()!=null){
                            addressList.addAll(addressData.getData());
                        }
                    }else if(addressData.getCode()==10){  //重新登录
                        UnLoginUtil.loginTimeOut(mContext,1000);
                    }
                } else {
                    mError = true;
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mError = true;
                Log.e("获取收货地址列表onError", "" + response.getException().getMessage());
            }

            @Override
            public void onFinish() {
                // onFinish runs after either onSuccess or onError, so this is the single place
                // where the refresh header closes and the view state is chosen.
                if (ptr == 1) {
                    mPtrClassicFrameLayout.refreshComplete();
                }
                // For example, an unparseable body sets mError to true, so type 3 (load failed) is
                // shown and the list is not touched.
                if(mError){
                    networkErrorView.setType(3);
                    mAdapter.setEmptyView(networkErrorView);
                }else{
                    if(addressList.size()>0){
                        // setList receives the same list instance the adapter already holds, and
                        // the adapter redraws with the new rows.
                        mAdapter.setList(addressList);
                    }else{
                        // The empty view is switched to type 1 before setList, so the adapter
                        // shows "no data" for the empty list.
                        networkErrorView.setType(1);
                        mAdapter.setEmptyView(networkErrorView);
                        mAdapter.setList(addressList);
                    }
                }
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.tvAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvAdd:
                // Mode 0 with no address opens the editor to add a new entry. The list reloads
                // when the RefreshAddressList event arrives.
                AddressEditA.start(mContext,0,null,null,null);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This requestCode parameter shadows the field. 1000 is the code that getAddressList
        // passes to UnLoginUtil.loginTimeOut, so a RESULT_OK for it reloads the list using the
        // last ptr value.
        if (requestCode == 1000 && resultCode == RESULT_OK) {  //重新刷新
            initData(ptr);
        }
    }


}
