/*
 * Collects feedback text, optional pictures and an optional phone number, and posts them in one
 * upload. The picture grid keeps a null placeholder at index 0 as the add cell, so the picture
 * count is the list size minus one. Tapping the add cell checks the limit, asks for camera and
 * storage permission and opens the image picker, and onActivityResult appends the picked pictures.
 * On submit, the picture Uris are turned into file paths and sent through OKHttpUtil.feedback,
 * while one loading dialog shows progress or failure, or is closed on success.
 */
package com.calvenia.aihstp.activitys.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.common.utils.FileUtil;
import com.common.utils.ToastUtil;
import com.common.widgets.DialogLoading;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.adapters.FeedbackImageListAdapter;
import com.calvenia.aihstp.utils.GlideImageLoader;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.calvenia.aihstp.widgets.CustomPermissionDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见反馈: a text, up to maxImgCount pictures and an optional phone number, sent in one request.
 */
public class FeedbackA extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvCommit)
    TextView tvCommit;

    /**
     * Request code for the image picker; onActivityResult accepts a picker result only when it
     * comes back with this code.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    private int maxImgCount = 3;   //允许选择图片最大数

    private FeedbackA mContext;
    /**
     * Reused by the offline check and by every submit: it shows the in-progress state and is then
     * either dismissed or switched to a failure message.
     */
    public DialogLoading mDialogLoading;
    /**
     * The pictures shown in the grid; the null first item is the "add" cell.
     */
    private List<Uri> images = new ArrayList<>();
    private FeedbackImageListAdapter mAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackA.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        mContext = new WeakReference<>(this).get();
        mDialogLoading = new DialogLoading(this);
        tvTitle.setText("意见反馈");
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The placeholder has to be in the list before the adapter is built, so position 0 is the
        // add cell; both click handlers below rely on that.
        images.add(null);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Four cells per row: at most three pictures plus the add cell fit on a single row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new FeedbackImageListAdapter(images);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 0) {
                    // images.size() - 1 counts only pictures, because of the placeholder. With
                    // three pictures the size is 4, and 4 - 1 >= 3 shows the limit toast instead
                    // of opening the picker. Taps on any other position do nothing.
                    if (images.size() - 1 >= maxImgCount) {
                        ToastUtil.showToastCenter(mContext, "最多选择" + maxImgCount + "张图片");
                    } else {
                        choosePhoto();
                    }
                }
            }
        });
        // Only the rlDel view inside each cell reports child clicks.
        mAdapter.addChildClickViewIds(R.id.rlDel);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the add cell, so a delete click there is ignored and the
                // placeholder stays.
                if (position > 0) {
                    mAdapter.removeAt(position);
                }
            }
        });
    }

    /**
     * Asks for the camera and storage as PersonalInfoA does, then opens the picker for the number of
     * pictures still allowed.
     */
    private void choosePhoto() {
        // PermissionX shows a CustomPermissionDialog to explain the request and a settings prompt
        // once a permission can no longer be asked for. The picker opens only if both permissions
        // end up granted; otherwise nothing happens.
        PermissionX.init(mContext)
                .permissions(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                        scope.showRequestReasonDialog(new CustomPermissionDialog(mContext, "为了保证程序正常工作，请您同意以下权限申请", deniedList));
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                        scope.showForwardToSettingsDialog(new CustomPermissionDialog(mContext, "您需要去应用程序设置当中手动开启权限", deniedList));
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            // ImagePicker is a shared singleton, so every setting this screen
                            // relies on is set before each launch.
                            ImagePicker imagePicker = ImagePicker.getInstance();
                            imagePicker.setImageLoader(new GlideImageLoader());
                            imagePicker.setShowCamera(true);
                            imagePicker.setMultiMode(true);
                            // The limit is whatever room is left. With one picture already in the
                            // grid, images.size() is 2 and the limit is 3 - (2 - 1) = 2.
                            imagePicker.setSelectLimit(maxImgCount - (images.size() - 1));
                            Intent intent = new Intent(FeedbackA.this, ImageGridActivity.class);
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                        }
                    }
                });
    }

    private void feedback(String content, String mobile) {
        // When offline, the error is shown right away and no request is sent.
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // The null add cell is skipped, and a Uri that FileUtil cannot resolve to a path is
        // dropped without any message, so fewer pictures may be sent than the grid shows.
        List<String> paths = new ArrayList<>();
        for (Uri uri : images) {
            if (uri != null) {
                String path = FileUtil.getPath(mContext, uri);
                if (path != null) {
                    paths.add(path);
                }
            }
        }
        OKHttpUtil.feedback(content, mobile, paths, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The dialog is shown from onStart, once the request has begun, not before the
                // call.
                mDialogLoading.setLocking("提交反馈");
                mDialogLoading.show();
            }

            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().logE("意见反馈onSuccess", response.body().toString());
                try {
                    JSONObject object = new JSONObject(response.body().toString());
                    // optInt and optString return 0 and an empty string for missing keys instead
                    // of throwing.
                    int code = object.optInt("code");
                    String desc = object.optString("description");
                    if (code == 0) {
                        mDialogLoading.dismiss();
                        ToastUtil.showToastCenter(mContext, "提交成功，感谢您的反馈");
                        finish();
                    } else if (code == 10) {
                        mDialogLoading.dismiss();
                        UnLoginUtil.loginTimeOut(mContext, 1000);
                    } else {
                        // Any other code shows the server's description as the failure text.
                        mDialogLoading.setLockedFailed(desc);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mDialogLoading.setLockedFailed("提交失败,请稍后再试");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Appending an empty string turns a null exception message into text, because
                // Log.e does not accept a null message.
                Log.e("意见反馈onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("提交失败,请稍后再试");
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.tvCommit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvCommit:
                // Only the trimmed text is required; the phone number is sent trimmed, possibly
                // empty, with no format check.
                if ("".equals(etContent.getText().toString().trim())) {
                    ToastUtil.showToastCenter(mContext, "请输入反馈内容");
                } else {
                    feedback(etContent.getText().toString().trim(), etPhone.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker answers with its own result code; the picked pictures go after those already
        // in the grid.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
            // No count check is made here; the total depends on the select limit given to the
            // picker in choosePhoto.
            ArrayList<ImageItem> result = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (result != null) {
                for (ImageItem item : result) {
                    images.add(item.uri);
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
