/*
 * Shows the signed-in user's profile and lets the user edit it: nickname, avatar, gender, birth
 * date and mail, with the phone shown but not editable. On create it binds the views, fills the
 * three gender labels and copies the user record held by UserInfoUtil into the text views. Blank
 * profile fields fall back to the WeChat nickname, head image or sex. Edits stay in the views and
 * in the sex field until the right title button sends all of them in one editUserInfo request. An
 * avatar is uploaded as soon as a cropped image comes back. Name and mail are edited in
 * PersonalEditA and come back through onActivityResult, while gender and date use bottom picker
 * dialogs. Both network calls report progress and failure through the one shared DialogLoading.
 */
package com.calvenia.aihstp.activitys.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.NetworkUtils;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.lib.okgo.request.base.Request;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.common.utils.FileUtil;
import com.common.utils.GlideUtil;
import com.common.utils.ToastUtil;
import com.common.widgets.CircleImageView;
import com.common.widgets.DialogLoading;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.even.EventUtil;
import com.calvenia.aihstp.even.MessageEvent;
import com.calvenia.aihstp.utils.Glide4Util;
import com.calvenia.aihstp.utils.GlideImageLoader;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.calvenia.aihstp.utils.UserInfoUtil;
import com.calvenia.aihstp.widgets.CustomPermissionDialog;
import com.calvenia.aihstp.widgets.SelectDialog;
import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人信息
 */
public class PersonalInfoA extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.llName)
    LinearLayout llName;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.llSex)
    LinearLayout llSex;
    @BindView(R.id.llB)
    LinearLayout llB;
    @BindView(R.id.llPhone)
    LinearLayout llPhone;
    @BindView(R.id.llEmile)
    LinearLayout llEmile;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvB)
    TextView tvB;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvEmile)
    TextView tvEmile;
    /**
     * Holds the picker's latest result; each non-null result clears and refills it, so index 0 is
     * always the image just chosen.
     */
    private ArrayList<ImageItem> images = new ArrayList<>(); //选中的图片集合
    private int maxImgCount = 1;   //允许选择图片最大数
    /**
     * Used for both the camera and the album launch of ImageGridActivity; onActivityResult accepts
     * it only together with ImagePicker.RESULT_CODE_ITEMS, not RESULT_OK.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int IMAGE_ITEM_ADD = -1;

    /**
     * Request codes for PersonalEditA screens; onActivityResult uses them to pick which view
     * receives the returned extra (content for name and mail, an int sex for the third).
     */
    private static final int NameRequestCode = 10001;
    private static final int EmileRequestCode = 10002;
    private static final int SexRequestCode = 10003;

    //0未知，1男，2女,3保密
    private int sex = 0;
    /**
     * Set in onCreate to this activity itself; it is the context passed to toasts, the permission
     * request, PersonalEditA and the login-timeout helper.
     */
    private PersonalInfoA mContext;
    /**
     * Shared by both requests: shown by the offline check or by onStart, dismissed on codes 0 and
     * 10, and switched to a failed state for any other outcome.
     */
    public DialogLoading mDialogLoading;

    /**
     * Starts the screen with no extras; everything shown is read from UserInfoUtil in
     * initViewShow.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PersonalInfoA.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        // Binding must run before initViewShow, which writes straight into the bound views.
        ButterKnife.bind(this);
        mContext = new WeakReference<>(PersonalInfoA.this).get();
        mDialogLoading = new DialogLoading(this);

        // Order matters: picker index 0, 1, 2 becomes sex 1, 2, 3 through options1 + 1, and sex -
        // 1 maps back when the picker opens.
        optionsItems.add("男");
        optionsItems.add("女");
        optionsItems.add("保密");
        initViewShow();
        initImagePicker();
    }


    private void initViewShow() {
        tvTitle.setText("个人信息");
        // With no loaded user record nothing is filled, and the views keep their layout defaults.
        if (UserInfoUtil.getInstance().getUserInfo() != null && UserInfoUtil.getInstance().getUserInfo().getUser() != null) {
            // Only an empty name falls back to the WeChat nickname; a null name is passed to
            // setText as it is.
            if ("".equals(UserInfoUtil.getInstance().getUserInfo().getUser().getName())) {
                tvName.setText(UserInfoUtil.getInstance().getUserInfo().getUser().getWxNickname());
            } else {
                tvName.setText(UserInfoUtil.getInstance().getUserInfo().getUser().getName());
            }
            tvName.setVisibility(View.VISIBLE);

            // An empty or missing avatar falls back to the WeChat head image.
            if (UserInfoUtil.getInstance().getUserInfo().getUser().getAvatarUrl() == null || "".equals(UserInfoUtil.getInstance().getUserInfo().getUser().getAvatarUrl())) {
                Glide4Util.displayPhoto(AApplication.getInstance(), UserInfoUtil.getInstance().getUserInfo().getUser().getWxHeadimgurl(), ivAvatar);
            } else {
                if (UserInfoUtil.getInstance().getUserInfo().getUser().getAvatarUrl().contains("https://") || UserInfoUtil.getInstance().getUserInfo().getUser().getAvatarUrl().contains("http://")) {
                    Glide4Util.displayPhoto(AApplication.getInstance(), UserInfoUtil.getInstance().getUserInfo().getUser().getAvatarUrl(), ivAvatar);
                } else {
                    Glide4Util.displayPhoto(AApplication.getInstance(), "http://server.example:9000/app" + UserInfoUtil.getInstance().getUserInfo().getUser().getAvatarUrl(), ivAvatar);
                }
            }


            // The profile gender code wins. The WeChat sex is checked only when gender is not "1",
            // "2" or "3", and anything else leaves sex at 0 with a blank label. For example, a
            // gender of "0" with a WeChat sex of "2" gives sex 2 and 女.
            if ("1".equals(UserInfoUtil.getInstance().getUserInfo().getUser().getGender())) {
                sex = 1;
                tvSex.setText("男");
            } else if ("2".equals(UserInfoUtil.getInstance().getUserInfo().getUser().getGender())) {
                sex = 2;
                tvSex.setText("女");
            } else if ("3".equals(UserInfoUtil.getInstance().getUserInfo().getUser().getGender())) {
                sex = 3;
                tvSex.setText("保密");
            } else if ("1".equals(UserInfoUtil.getInstance().getUserInfo().getUser().getWxSex())) {
                sex = 1;
                tvSex.setText("男");
            } else if ("2".equals(UserInfoUtil.getInstance().getUserInfo().getUser().getWxSex())) {
                sex = 2;
                tvSex.setText("女");
            } else if ("3".equals(UserInfoUtil.getInstance().getUserInfo().getUser().getWxSex())) {
                sex = 3;
                tvSex.setText("保密");
            } else {
                sex = 0;
                tvSex.setText("");
            }



            // Shown raw from the record. The phone row is not in the click list below, so its
            // value is display only.
            tvB.setText(UserInfoUtil.getInstance().getUserInfo().getUser().getDateOfBirth());
            tvPhone.setText(UserInfoUtil.getInstance().getUserInfo().getUser().getMobile());
            tvEmile.setText(UserInfoUtil.getInstance().getUserInfo().getUser().getMail());
        }
    }


    /**
     * Configures the process-wide ImagePicker instance for a single image with a camera tile and a
     * circular crop: an 800x800 crop box and a 1000x1000 output file. initOO re-applies the limit,
     * mode and crop shape before each launch.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //是否显示拍照
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(true);        //允许裁剪
        imagePicker.setSaveRectangle(false); //是否按矩形区域保存
        imagePicker.setSelectLimit(1);    //选中数量限制
        //裁剪时用矩形或圆形
        imagePicker.setStyle(CropImageView.Style.CIRCLE);
        //裁剪框的显示宽高
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        //裁剪输出文件的宽高
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    /**
     * The dialog is built even when the activity is finishing but is shown only if it is not; the
     * caller gets it either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Sends all four fields on every save, so unchanged values are resent from the current view
     * text; sex goes as its number in text, e.g. "0" when unknown. When offline it shows a
     * failed-state dialog and returns without sending.
     */
    public void editUserInfo(String userName, String userSex, String birthday, String mail) {
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.editUserInfo(userName, userSex, birthday, mail, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The locking dialog appears only once the request actually starts; the offline
                // branch above never reaches this.
                mDialogLoading.setLocking("修改用户信息");
                mDialogLoading.show();
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("修改用户信息onSuccess", response.body().toString());
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    // optInt yields 0 when the key is missing or not numeric, so a body without a
                    // code follows the success branch.
                    int code = jsonObject.optInt("code");
                    jsonObject.optString("description");
                    jsonObject.optJSONObject("data");
                    if (code == 0) {
                        mDialogLoading.dismiss();
                        ToastUtil.showToastCenter(mContext, "修改用户信息成功");
                        // Broadcasts the RefreshUserInfo event name through EventUtil; this method
                        // does not write the new values into UserInfoUtil itself.
                        EventUtil.sentEvent(MessageEvent.MessageEventEnum.RefreshUserInfo.name());
                    } else if (code == 10) {
                        mDialogLoading.dismiss();
                        // Code 10 is handled as an expired login: the loading dialog is closed
                        // first, then UnLoginUtil.loginTimeOut runs with mContext and 1000.
                        UnLoginUtil.loginTimeOut(mContext, 1000);
                    } else {
                        // Other codes leave the dialog open in its failed state instead of
                        // dismissing it.
                        mDialogLoading.setLockedFailed("修改用户信息失败,请稍后再试");
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON ends in the same failed state as a non-zero
                    // code.
                    e.printStackTrace();
                    mDialogLoading.setLockedFailed("修改用户信息失败,请稍后再试");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("修改用户信息onError", response.getException().getMessage() + "");
                // Transport errors share the same failure text as server-side failures, so the
                // user cannot tell them apart.
                mDialogLoading.setLockedFailed("修改用户信息失败,请稍后再试");
            }
        });
    }

    /**
     * Uploads the image file at path, using the same offline check, result codes and event as
     * editUserInfo. It is called right after the preview is set, so a failed upload still leaves
     * the new picture showing.
     */
    public void avatar(String path) {
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.avatar(path, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("上传头像");
                mDialogLoading.show();
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("上传头像onSuccess", response.body().toString());
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    int code = jsonObject.optInt("code");
                    jsonObject.optString("description");
                    if (code == 0) {
                        mDialogLoading.dismiss();
                        ToastUtil.showToastCenter(mContext, "上传头像成功");
                        EventUtil.sentEvent(MessageEvent.MessageEventEnum.RefreshUserInfo.name());
                    } else if (code == 10) {
                        mDialogLoading.dismiss();
                        UnLoginUtil.loginTimeOut(mContext, 1000);
                    } else {
                        mDialogLoading.setLockedFailed("上传头像失败,请稍后再试");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mDialogLoading.setLockedFailed("上传头像失败,请稍后再试");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("上传头像onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("上传头像失败,请稍后再试");
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.ivAvatar, R.id.tvRight, R.id.llName, R.id.llSex, R.id.llB, R.id.llEmile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRight:
                // Only the nickname is required; an empty birth date or mail is sent as an empty
                // string.
                if ("".equals(tvName.getText().toString().trim())) {
                    ToastUtil.showToastCenter(mContext, "昵称不能为空");
                    return;
                }
                editUserInfo(tvName.getText().toString().trim(), sex + "", tvB.getText().toString().trim(), tvEmile.getText().toString().trim());
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivAvatar:
                // Asks for camera, storage and phone-state permissions. The photo chooser opens
                // only when all three are granted; otherwise nothing happens after the explain or
                // settings dialogs.
                PermissionX.init(mContext)
                        .permissions(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_PHONE_STATE)
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                                // Shown both before the first request and after a plain denial,
                                // listing the permissions still missing.
                                scope.showRequestReasonDialog(new CustomPermissionDialog(mContext, "为了保证程序正常工作，请您同意以下权限申请", deniedList));
                            }
                        })
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                                // Used once a permission can no longer be requested in-app,
                                // pointing the user to the system settings.
                                scope.showForwardToSettingsDialog(new CustomPermissionDialog(mContext, "您需要去应用程序设置当中手动开启权限", deniedList));
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                if (allGranted) {
                                    initOO();
                                }
                            }
                        });
                break;
            case R.id.llName:
                // Passes the current text, a type of 1 for name or 2 for mail, and the matching
                // request code; the edited text comes back in onActivityResult.
                PersonalEditA.start(mContext, tvName.getText().toString(), 1, NameRequestCode);
                break;
            case R.id.llEmile:
                PersonalEditA.start(mContext, tvEmile.getText().toString(), 2, EmileRequestCode);
                break;
            case R.id.llSex:
                // Converts the stored sex 1 to 3 into picker index 0 to 2, so sex 3 opens on 保密 at
                // index 2. Unknown sex 0 preselects index 0.
                if (sex > 0) {
                    initOptionPicker(sex - 1);
                } else {
                    initOptionPicker(0);
                }

                break;
            case R.id.llB:
                initTimePicker();
                break;
        }
    }

    /**
     * 时间选择器
     */
    private void initTimePicker() {

        // A new picker is built on every tap and always opens at today's date, not at the shown
        // birth date. Picking a day writes it as yyyy-MM-dd, e.g. 1990-03-07, into tvB; nothing is
        // sent until the user saves.
        TimePickerView pvTime = new TimePickerBuilder(PersonalInfoA.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String time = simpleDateFormat.format(date);
                tvB.setText(time);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setDate(Calendar.getInstance())
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // In dialog mode the container is laid out full width at the bottom with no side margins,
        // with a slide animation and 30% dimming behind it.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvTime.show();
    }

    /**
     * Filled in onCreate; its index must stay in line with sex - 1 for both the preselection and
     * the mapping back.
     */
    List<String> optionsItems = new ArrayList<>();

    /**
     * 选项选择器
     */
    private void initOptionPicker(int checkIndex) {//条件选择器初始化

        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Maps the picked index back to the sex code, e.g. index 1 (女) gives sex 2; like
                // the date, it is sent only on save.
                sex = options1 + 1;
                tvSex.setText(optionsItems.get(options1));
            }
        })
                .setTitleText("性别选择")
                .setContentTextSize(20)
                .setDividerColor(0xFFCCCCCC)
                .setSelectOptions(checkIndex)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .build();
        // The picker gets its labels here, after build; checkIndex from the builder decides which
        // row starts selected.
        pvCustomOptions.setPicker(optionsItems);
        Dialog mDialog = pvCustomOptions.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvCustomOptions.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvCustomOptions.show();
    }

    /**
     * Shows a two-item chooser. Position 0 adds the TAKE extra so ImageGridActivity goes straight
     * to the camera, and position 1 opens the album grid. Both first reset the shared ImagePicker
     * to one image, single mode and a circular free crop.
     */
    private void initOO() {
        List<String> items = new ArrayList<>();
        items.add("拍照");
        items.add("相册");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0: // 直接调起相机
                        //打开选择,本次允许选择的数量
                        ImagePicker.getInstance().setSelectLimit(1);
                        ImagePicker.getInstance().setMultiMode(false);
                        ImagePicker.getInstance().setFreeCrop(true, FreeCropImageView.CropMode.CIRCLE);
                        Intent intent = new Intent(PersonalInfoA.this, ImageGridActivity.class);
                        intent.putExtra("TAKE", true); // 是否是直接打开相机
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        //打开选择,本次允许选择的数量
                        ImagePicker.getInstance().setSelectLimit(1);
                        ImagePicker.getInstance().setMultiMode(false);
                        ImagePicker.getInstance().setFreeCrop(true, FreeCropImageView.CropMode.CIRCLE);
                        Intent intent1 = new Intent(PersonalInfoA.this, ImageGridActivity.class);
                        startActivityForResult(intent1, REQUEST_CODE_SELECT);
                        break;
                }
            }
        }, items);
    }


    /**
     * Two independent checks on resultCode: RESULT_OK carries PersonalEditA results, and
     * ImagePicker.RESULT_CODE_ITEMS carries picked images.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == NameRequestCode) {
                // Expects PersonalEditA to return an Intent with a content extra whenever it
                // reports RESULT_OK.
                String content = data.getStringExtra("content");
                tvName.setText(content);
            }
            if (requestCode == EmileRequestCode) {
                String content = data.getStringExtra("content");
                tvEmile.setText(content);
            }
            if (requestCode == SexRequestCode) {
                // A missing sex extra gives 0, which also blanks the label below.
                int reSex = data.getIntExtra("sex", 0);
                sex = reSex;
                if (reSex == 1) {
                    tvSex.setText("男");
                } else if (reSex == 2) {
                    tvSex.setText("女");
                } else if (reSex == 3) {
                    tvSex.setText("保密");
                } else {
                    tvSex.setText("");
                }
            }
        }
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // The extra is cast to ArrayList<ImageItem> without a check; a null extra skips
                // the rest.
                ArrayList<ImageItem> result = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (result != null) {
                    images.clear();
                    images.addAll(result);
                    Log.e("选取图片返回",images.toString());
                    if (images.size() > 0) {
                        if (images.get(0) != null) {
                            // The local uri is shown at once as a preview, then FileUtil.getPath
                            // turns the same uri into a file path for the upload.
                            GlideUtil.displayImageUri(mContext, images.get(0).uri, ivAvatar);
                            avatar(FileUtil.getPath(mContext, images.get(0).uri));
                        }
                    }
                }
            }
        }
    }
}
