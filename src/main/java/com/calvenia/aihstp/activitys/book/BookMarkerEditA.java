/*
 * Shows the user's bookmark list in an editable mode where rows can be ticked singly or all at
 * once and the ticked ones deleted on the server. onCreate binds the views, sizes the top spacer
 * to the status bar or notch, builds the RecyclerView over rowsList, then calls getBookMarker,
 * whose callbacks refill rowsList in place and refresh mAdapter. A delete collects the checked row
 * ids, asks for confirmation, posts them as one comma-joined string, and on success reloads the
 * list and broadcasts a refresh event. A server code of 10 in any response goes to the
 * login-timeout flow, and onActivityResult reloads the list when that flow returns RESULT_OK.
 */
package com.calvenia.aihstp.activitys.book;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.common.lib.notchtools.NotchTools;
import com.common.lib.okgo.cache.CacheMode;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.lib.okgo.request.base.Request;
import com.common.utils.DividerLinearLayoutItemDecoration;
import com.common.utils.GsonUtils;
import com.common.utils.QMUIStatusBarHelper;
import com.common.utils.ToastUtil;
import com.common.widgets.DialogLoading;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.adapters.BookMarkerListAdapter;
import com.calvenia.aihstp.beans.BookMarkerList;
import com.calvenia.aihstp.even.EventUtil;
import com.calvenia.aihstp.even.MessageEvent;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.calvenia.aihstp.widgets.AihstpAdapterStatusView;
import com.calvenia.aihstp.widgets.DialogCommonHint;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BookMarkerEditA extends Activity {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ivCheck)
    ImageView ivCheck;
    @BindView(R.id.tvDel)
    TextView tvDel;
    @BindView(R.id.otherView)
    View otherView;
    /**
     * State of the header select-all checkbox; only the header click changes it, so ticking rows
     * one by one never updates it.
     */
    private boolean isChecked;

    public static void start(Context context) {
        Intent starter = new Intent(context, BookMarkerEditA.class);
        context.startActivity(starter);
    }
    /**
     * Scales resources so layout sizes in pt are measured against a design 750 units wide;
     * pt2Px(1) below is therefore one such unit.
     */
    @Override
    public Resources getResources() {
        return AdaptScreenUtils.adaptWidth(super.getResources(), 750);
    }
    /**
     * The same list object is handed to the adapter, so it is only ever changed in place (clear,
     * addAll, set) and positions from the adapter index it directly.
     */
    private List<BookMarkerList.Data.Rows> rowsList;
    private BookMarkerListAdapter mAdapter;
    private boolean mError = false;
    private int ptr = 0;
    private BookMarkerEditA mContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent status bar plus LAYOUT_FULLSCREEN lets content draw under the bar; the
        // spacer view sized in initView keeps the title below it.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_book_marker_edit);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Must run before initView, which reads the bound fields.
        ButterKnife.bind(this);
        mContext = new WeakReference<>(this).get();
        mDialogLoading = new DialogLoading(this);
        initView();
        // Runs after initRecyclerView because the response callbacks write into rowsList and call
        // mAdapter.
        getBookMarker();
    }

    private void initView() {
        // Posting defers the work until the view is attached and has layout params; the cast
        // requires the spacer's parent to be a LinearLayout.
        view.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                // On a notched screen the spacer takes the notch height, otherwise the plain
                // status bar height.
                if (NotchTools.getFullScreenTools().isNotchScreen(getWindow())) {
                    layoutParams.height = NotchTools.getFullScreenTools().getNotchHeight(getWindow());
                }else {
                    layoutParams.height = NotchTools.getFullScreenTools().getStatusHeight(getWindow());
                }
                view.setLayoutParams(layoutParams);
            }
        });
        initRecyclerView();
    }
    private void initRecyclerView() {
        rowsList = new ArrayList<>();
        mRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new BookMarkerListAdapter(rowsList, true);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new DividerLinearLayoutItemDecoration(AdaptScreenUtils.pt2Px(1), getResources().getColor(R.color.line), 0, 0));
        // Only the ivCheck view inside each row reports child clicks; taps elsewhere in a row do
        // nothing here.
        mAdapter.addChildClickViewIds(R.id.ivCheck);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.ivCheck:
                        BookMarkerList.Data.Rows rows = rowsList.get(position);
                        // Flips only this row's flag; the header checkbox is left as it is.
                        rows.setCheck(!rows.isCheck());
                        rowsList.set(position,rows);
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * Loads the bookmark list.
     */
    private void getBookMarker() {
        // The cache mode tries the network first and falls back to cached data, so onSuccess and
        // onCacheSuccess hold the same parsing and both must be kept in step.
        OKHttpUtil.getBookFavorite(2, CacheMode.REQUEST_FAILED_READ_CACHE,new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("\u83b7\u53d6\u4e66\u7b7eonError", "" + response.getException().getMessage());
                mError = true;
            }

            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().logE("\u83b7\u53d6\u4e66\u7b7eonSuccess", response.body().toString());
                mError = false;
                BookMarkerList bookMarkerList = null;
                try {
                    // On a parse failure bookMarkerList stays null and the list on screen is left
                    // unchanged.
                    bookMarkerList = GsonUtils.parseJSON(response.body().toString(), BookMarkerList.class);
                } catch (Exception e) {

                }
                if (bookMarkerList != null) {
                    // Code 0 replaces the whole list, and a null data or rows leaves it empty;
                    // code 10 starts the login timeout with 1000, the request code
                    // onActivityResult checks; any other code is ignored.
                    if (bookMarkerList.getCode() == 0) {
                        rowsList.clear();
                        if (bookMarkerList.getData()!=null){
                            if (bookMarkerList.getData().getRows()!=null) {
                                rowsList.addAll(bookMarkerList.getData().getRows());
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    } else if (bookMarkerList.getCode() == 10) {
                        UnLoginUtil.loginTimeOut(mContext, 1000);
                    }
                }
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                super.onCacheSuccess(response);
                AApplication.getInstance().logE("\u83b7\u53d6\u4e66\u7b7eonSuccess", response.body().toString());
                mError = false;
                BookMarkerList bookMarkerList = null;
                try {
                    bookMarkerList = GsonUtils.parseJSON(response.body().toString(), BookMarkerList.class);
                } catch (Exception e) {

                }
                if (bookMarkerList != null) {
                    if (bookMarkerList.getCode() == 0) {
                        rowsList.clear();
                        if (bookMarkerList.getData()!=null){
                            if (bookMarkerList.getData().getRows()!=null) {
                                rowsList.addAll(bookMarkerList.getData().getRows());
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    } else if (bookMarkerList.getCode() == 10) {
                        UnLoginUtil.loginTimeOut(mContext, 1000);
                    }
                }
            }
        });
    }
    private AihstpAdapterStatusView networkErrorView;
    public DialogLoading mDialogLoading;

    @OnClick({R.id.tvCheck, R.id.ivCheck, R.id.tvDel, R.id.otherView, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCheck:
            case R.id.ivCheck:
                isChecked = !isChecked;
                if (isChecked) {
                    ivCheck.setImageResource(R.drawable.ic_checked);
                } else {
                    ivCheck.setImageResource(R.drawable.ic_check);
                }

                // Forces every row to the header's new state, e.g. with 3 rows, two ticked and one
                // not, a header click to checked ticks all 3.
                for (int i = 0; i < rowsList.size(); i++) {
                    rowsList.get(i).setCheck(isChecked);
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tvDel:
                delBookMarker();
                break;
            case R.id.otherView:
            // Both the cancel text and the outside area just close the screen without saving
            // anything.
            case R.id.tvRight:// cancel
                finish();
                break;
        }
    }

    private void delBookMarker() {
        // Gathers the ids of ticked rows in list order; with no ticked rows a toast is shown
        // instead of the dialog.
        List<String> delList = new ArrayList<>();
        for (int i = 0; i < rowsList.size(); i++) {
            if (rowsList.get(i).isCheck()) {
                delList.add(rowsList.get(i).getId());
            }
        }
        if (delList.size() > 0) {
            UnLoginUtil.showDialog(mContext, "\u6e29\u99a8\u63d0\u793a", "\u662f\u5426\u5220\u9664\u6240\u9009\u7684\u4e66\u7b7e", "\u53d6\u6d88", "\u5220\u9664\u4e66\u7b7e", 17, new DialogCommonHint.DialogCommonHintListener() {
                @Override
                public void sure(DialogCommonHint dialog) {
                    dialog.dismiss();
                    // Ids are sent as one comma-joined string, e.g. ids "3" and "7" become "3,7".
                    delBookMarker(TextUtils.join(",", delList));
                }

                @Override
                public void cancle(DialogCommonHint dialog) {

                }
            });
        } else {
            ToastUtil.showToastCenter(mContext, "\u8bf7\u9009\u62e9\u8981\u5220\u9664\u7684\u4e66\u7b7e");
        }
    }

    private void delBookMarker(String delList) {
        // When offline, no request is made and the loading dialog shows a failure state instead.
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("\u7f51\u7edc\u8fde\u63a5\u9519\u8bef");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.delBookMarker(delList,new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The loading dialog shown here is reused by every later outcome: dismissed on
                // code 0 or 10, switched to a failure message otherwise.
                mDialogLoading.setLocking("\u5220\u9664\u4e66\u7b7e");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("\u5220\u9664\u4e66\u7b7eonError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("\u5220\u9664\u4e66\u7b7e\u5931\u8d25,\u8bf7\u7a0d\u540e\u518d\u8bd5!");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("\u5220\u9664\u4e66\u7b7eonSuccess", response.body().toString());
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    final int code = jsonObject.optInt("code");
                    String msg = jsonObject.optString("description");
                    jsonObject.optJSONObject("data");
                    if (code == 0) {
                        mDialogLoading.dismiss();
                        ToastUtil.showToastCenter(mContext, "\u5220\u9664\u4e66\u7b7e\u6210\u529f");
                        // Reloading refreshes this screen from the server, and the event lets
                        // other screens showing bookmarks refresh too.
                        getBookMarker();
                        EventUtil.sentEvent(MessageEvent.MessageEventEnum.RefreshCollectBookMarker.name());
                    } else if (code==10) {
                        mDialogLoading.dismiss();
                        UnLoginUtil.loginTimeOut(mContext, 1000);
                    }   else {
                        // Any other code shows the server's description text in the dialog.
                        mDialogLoading.setLockedFailed(msg);
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON is shown as a generic failure.
                    e.printStackTrace();
                    mDialogLoading.setLockedFailed("\u5220\u9664\u4e66\u7b7e\u5931\u8d25,\u8bf7\u7a0d\u540e\u518d\u8bd5!");
                }

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 1000 matches the value passed to loginTimeOut, so returning with RESULT_OK from that
            // flow reloads the list.
            case 1000:
                if (resultCode == RESULT_OK) {
                    getBookMarker();
                }
                break;
        }
    }

}
