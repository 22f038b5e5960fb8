/*
 * Edits or creates a delivery address and saves it to the server. The region is chosen with a
 * three-level province/city/area picker. An address passed in through start prefills the form, and
 * its id, or an empty string for a new one, is sent by editAddress. Region data is built once into
 * three parallel lists, taken from a copy cached in SPFUtils or from getCityInfo, and
 * showPickerView reads those lists. The picker's selection writes provinceCode, cityCode and
 * areaCode, which the save button submits together with the trimmed text fields. On a successful
 * save, success() decides which screen comes next.
 */
package com.calvenia.aihstp.activitys.vipbuy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.wheelview.view.WheelView;
import com.blankj.utilcode.util.NetworkUtils;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.lib.okgo.request.base.Request;
import com.common.utils.ConvertUtils;
import com.common.utils.EditTextUtil;
import com.common.utils.GsonUtils;
import com.common.utils.KeybordUtil;
import com.common.utils.RegexUtils;
import com.common.utils.SPFUtils;
import com.common.utils.ToastUtil;
import com.common.widgets.DialogLoading;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.vipbuy.bean.Address;
import com.calvenia.aihstp.activitys.vipbuy.bean.Province;
import com.calvenia.aihstp.activitys.vipbuy.bean.ProvinceData;
import com.calvenia.aihstp.activitys.vipbuy.bean.VipBuy;
import com.calvenia.aihstp.beans.Book;
import com.calvenia.aihstp.even.EventUtil;
import com.calvenia.aihstp.even.MessageEvent;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新建地址/编辑地址
 */
public class AddressEditA extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.ivNameDel)
    ImageView ivNameDel;
    @BindView(R.id.etTel)
    EditText etTel;
    @BindView(R.id.ivTelDel)
    ImageView ivTelDel;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.ivAreaRight)
    ImageView ivAreaRight;
    @BindView(R.id.rlArea)
    RelativeLayout rlArea;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.ivAddressDel)
    ImageView ivAddressDel;
    @BindView(R.id.tvSure)
    TextView tvSure;
    /**
     * Holds this activity. It is the Context for toasts, the login timeout call and starting the
     * payment screen from inside network callbacks.
     */
    private AddressEditA mContext;
    /**
     * Tells success() where to go after saving. The value 2 opens the payment screen; 0 is the
     * default when the extra is missing.
     */
    private int form;
    private Address address;
    private VipBuy vipBuy;
    private ArrayList<Book> chooseBookList;
    /**
     * Stays empty for a new address and is set only when an Address extra arrives. editAddress
     * sends it as is in both cases.
     */
    private String addressId = "";
    /**
     * Created in onCreate before any request, because editAddress and getCityInfo show it without
     * checking for null.
     */
    public DialogLoading mDialogLoading; //加载进度条

    /**
     * The extra keys written here must match the ones getIntentData reads. The address, vipBuy and
     * book list are read back as parcelables, and any of them may be null.
     */
    public static void start(Context context, int form, Address address, VipBuy vipBuy, ArrayList<Book> chooseBookList) {
        Intent starter = new Intent(context, AddressEditA.class);
        starter.putExtra("form", form);
        starter.putExtra("address", address);
        starter.putExtra("vipBuy", vipBuy);
        starter.putExtra("chooseBookList", chooseBookList);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_edit);
        // Binding has to come before initView, which attaches listeners to the bound views and
        // fills them in.
        ButterKnife.bind(this);
        this.mContext = new WeakReference<>(this).get();
        mDialogLoading = new DialogLoading(this);
        // Must run before initView, which decides the title and the prefill from the address
        // stored here.
        getIntentData();
        initView();
    }

    private void getIntentData() {
        form = getIntent().getIntExtra("form", 0);
        Address address = getIntent().getParcelableExtra("address");
        VipBuy vipBuy = getIntent().getParcelableExtra("vipBuy");
        ArrayList<Book> chooseBookList = getIntent().getParcelableArrayListExtra("chooseBookList");
        this.vipBuy = vipBuy;
        this.chooseBookList = chooseBookList;
        // With no address in the intent, address stays null and addressId stays "", so the screen
        // behaves as a new-address form.
        if (address != null) {
            this.address = address;
            addressId = address.getId();
        }
    }

    private void initView() {
        //收货人数据变化监听
        this.etName.addTextChangedListener(new TextWatcher() {
            // The delete icon is shown only while the field has text, so clearing the field also
            // hides its own icon.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String drvierNo = s.toString();
                if ("".equals(drvierNo)) {
                    AddressEditA.this.ivNameDel.setVisibility(View.GONE);
                } else {
                    AddressEditA.this.ivNameDel.setVisibility(View.VISIBLE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        //手机号数据变化监听
        this.etTel.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String drvierNo = s.toString();
                if ("".equals(drvierNo)) {
                    AddressEditA.this.ivTelDel.setVisibility(View.GONE);
                } else {
                    AddressEditA.this.ivTelDel.setVisibility(View.VISIBLE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        //详细地址数据变化监听
        this.etAddress.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String drvierNo = s.toString();
                if ("".equals(drvierNo)) {
                    AddressEditA.this.ivAddressDel.setVisibility(View.GONE);
                } else {
                    AddressEditA.this.ivAddressDel.setVisibility(View.VISIBLE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        this.tvTitle.setText(this.address == null ? "新建地址" : "编辑地址");
        if (this.address != null) {
            etName.setText(address.getName());
            EditTextUtil.setSelection(etName);
            etTel.setText(address.getMobile());
            EditTextUtil.setSelection(etTel);
            // The prefilled region joins the three names with no separator, while a picker
            // selection joins them with spaces. The area check in onViewClicked only needs the
            // text to be non-empty.
            tvArea.setText(address.getProvinceName() + address.getCityName() + address.getAreaName());
            etAddress.setText(address.getAddress());
            EditTextUtil.setSelection(etAddress);
            // Copying the stored codes lets the user save without reopening the picker, and the
            // existing region is submitted.
            this.provinceCode = this.address.getProvinceCode();
            this.cityCode = this.address.getCityCode();
            this.areaCode = this.address.getAreaCode();
        }
    }

    /**
     *  编辑收货地址
     */
    private void editAddress(String name, String mobile, String provinceCode, String cityCode, String areaCode, String address) {
        // When offline, the failure message is shown right away and no request is made.
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.editAddress(name, mobile, provinceCode, cityCode, areaCode, address, addressId, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("编辑收货地址");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The empty-string concatenation turns a null exception message into the text
                // "null", so the log call always gets a string.
                Log.e("编辑收货地址onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("编辑收货地址失败,请稍后再试");
            }

            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().logE("编辑收货地址onSuccess", response.body().toString());
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    // optInt returns 0 when "code" is missing. A body without a code is therefore
                    // treated as a success.
                    int code = jsonObject.optInt("code");
                    String description = jsonObject.optString("description");
                    JSONObject data = jsonObject.optJSONObject("data");
                    // Code 0 dismisses the dialog and hands off to success(). Code 10 dismisses it
                    // and calls the login timeout helper. Any other code keeps the dialog open
                    // with a failure message.
                    if (code == 0) {
                        mDialogLoading.dismiss();
                        ToastUtil.showToastCenter(mContext, "编辑收货地址成功");
                        success();
                    } else if (code == 10) {
                        mDialogLoading.dismiss();
                        UnLoginUtil.loginTimeOut(mContext, 1000);
                    } else {
                        mDialogLoading.setLockedFailed("编辑收货地址失败,请稍后再试");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mDialogLoading.setLockedFailed("编辑收货地址失败,请稍后再试");
                }
            }
        });
    }

    private void success() {
        // With form 2, the payment screen is started with the vipBuy and book list received in the
        // intent. The refresh event below and finish() still run afterwards.
        if (form == 2) {//创建订单
            VipBuyPayA.start(mContext, vipBuy, chooseBookList);
            finish();
        }
        // The event is posted by name, for any listener of RefreshAddressList that needs to reload
        // the address list.
        EventUtil.sentEvent(MessageEvent.MessageEventEnum.RefreshAddressList.name());//刷新收货地址列表
        finish();
    }

    @OnClick({R.id.ivBack, R.id.rlArea, R.id.ivNameDel, R.id.ivTelDel, R.id.tvRight, R.id.ivAddressDel, R.id.tvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.rlArea:
                // The keyboard is closed through etName whichever field has focus, so it does not
                // cover the picker.
                if (KeybordUtil.isSoftInputShow(this)) { //软键盘打开
                    KeybordUtil.closeKeybord(etName, mContext);
                }
                // Region data is loaded in a fixed order: the lists already built in memory first,
                // then the JSON cached under "provinceList", then the network. Each of the last
                // two paths ends in initProvinceData, which opens the picker.
                if (isLoaded) {
                    showPickerView();
                } else {
                    String provinceStr = (String) SPFUtils.get(AApplication.getInstance(), "provinceList", "");
                    if (!"".equals(provinceStr)) {
                        List<Province> provinceList = GsonUtils.parseJSONArray(provinceStr, new TypeToken<ArrayList<Province>>() {
                        }.getType());
                        initProvinceData(provinceList);
                    } else {
                        getCityInfo();
                    }
                }
                break;
            case R.id.ivNameDel:
                etName.setText("");
                break;
            case R.id.ivTelDel:
                etTel.setText("");
                break;
            case R.id.ivAddressDel:
                etAddress.setText("");
                break;
            case R.id.tvSure:
            // Both buttons run the same checks in order: name, phone present, phone format, region
            // text, detailed address. The first failing check shows a toast and returns, so at
            // most one message appears.
            case R.id.tvRight:
                if ("".equals(etName.getText().toString().trim())) {
                    ToastUtil.showToastCenter(mContext, "请输入收货人姓名");
                    return;
                }
                if ("".equals(etTel.getText().toString().trim())) {
                    ToastUtil.showToastCenter(mContext, "请输入收货人手机号");
                    return;
                }
                if (!RegexUtils.isMobilePhoneNumber(etTel.getText().toString().trim(), false)) {
                    ToastUtil.showToastCenter(mContext, "请输入正确的手机号");
                    return;
                }
                if ("".equals(tvArea.getText().toString().trim())) {
                    ToastUtil.showToastCenter(mContext, "请选择地区");
                    return;
                }
                if ("".equals(etAddress.getText().toString().trim())) {
                    ToastUtil.showToastCenter(mContext, "请输入收货人详细地址");
                    return;
                }
                // Only trimmed values are sent. The region is sent as the three codes, either from
                // the prefill or from the last picker selection.
                editAddress(etName.getText().toString().trim(), etTel.getText().toString().trim(), provinceCode, cityCode, areaCode, etAddress.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    private OptionsPickerView pvOptions;
    /**
     * The three lists run in parallel. options2Items.get(p) holds the cities of province p, and
     * options3Items.get(p).get(c) holds the areas of city c, which may be a single null entry.
     */
    private List<Province> options1Items = new ArrayList<>();                //存放省信息
    private List<List<Province.City>> options2Items = new ArrayList<>();           //存放市信息
    private List<List<List<Province.City.Area>>> options3Items = new ArrayList<>();//存放区/县信息
    /**
     * Empty until a region is prefilled or picked. Saving without either, while tvArea is
     * non-empty, is not possible through the UI because the area check reads tvArea.
     */
    private String provinceCode = "";
    private String cityCode = "";
    private String areaCode = "";
    /**
     * Set true only at the end of initProvinceData, once all three lists are built.
     */
    private boolean isLoaded = false;

    private void showPickerView() {
        //条件选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String provincename = options1Items.size() > 0 ? options1Items.get(options1).getProvinceName() : "";
                // Every lookup checks that the list it reads is non-empty. A missing level
                // therefore gives an empty name and code instead of an index error.
                provinceCode = options1Items.size() > 0 ? options1Items.get(options1).getProvinceCode() : "";
                String cityname = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2).getCityName() : "";
                cityCode = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2).getCityCode() : "";
                // The null check covers the placeholder added in initProvinceData. Example: a city
                // with no areas has options3Items entry [null], so options3 = 0 gives an empty
                // areaName and areaCode, and the text becomes "Province City " with a trailing
                // space.
                String sajiaoname = options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0 && options3Items.get(options1).get(options2).get(options3) != null ? options3Items.get(options1).get(options2).get(options3).getAreaName() : "";
                areaCode = options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0 && options3Items.get(options1).get(options2).get(options3) != null ? options3Items.get(options1).get(options2).get(options3).getAreaCode() : "";
                String tx = provincename + " " + cityname + " " + sajiaoname;
                tvArea.setText(tx);
            }
        }).setDividerColor(Color.parseColor("#ffffff"))
                .setTextColorCenter(Color.parseColor("#200000")) //设置选中项字体颜色
                .setTextColorOut(Color.parseColor("#7a6767"))
                .setContentTextSize(ConvertUtils.pt2sp(getResources(), 34))
                .setSubCalSize(ConvertUtils.pt2sp(getResources(), 32))
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final WheelView wheelView = v.findViewById(R.id.options1);
                        TextView tvSure = v.findViewById(R.id.tvSure);
                        TextView tvCancel = v.findViewById(R.id.tvCancel);
                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData triggers onOptionsSelect with the current wheel
                                // positions, which updates the codes and tvArea. Cancel dismisses
                                // without changing either.
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .build();
        // The three lists must have matching shapes. Each province needs a city list, and each
        // city needs an area list with at least one entry.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     *  获取城市列表
     */
    private void getCityInfo() {
        // Offline handling is the same as in editAddress: show the failure and make no request.
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.getCityInfo(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("获取城市列表");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("获取城市列表onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("获取城市列表失败,请稍后再试");
            }

            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().logE("获取城市列表onSuccess", response.body().toString());
                ProvinceData provinceData = null;
                try {
                    // Any parse exception is swallowed and leaves provinceData null, which falls
                    // through to the generic failure message below.
                    provinceData = GsonUtils.parseJSON(response.body().toString(), ProvinceData.class);
                } catch (Exception e) {
                }
                if (provinceData != null) {
                    if (provinceData.getCode() == 0) {
                        // A success code with null data still counts as a failure, and the dialog
                        // stays open with a message.
                        if (provinceData.getData() != null) {
                            mDialogLoading.dismiss();
                            List<Province> provinceList = provinceData.getData();
                            // The raw province list is cached as JSON. Later clicks on the region
                            // row, even after reopening this screen, skip the network while the
                            // cache is non-empty.
                            SPFUtils.put(AApplication.getInstance(), "provinceList", GsonUtils.toJSON(provinceList));
                            initProvinceData(provinceList);
                        } else {
                            mDialogLoading.setLockedFailed("获取支付结果失败,请稍后再试");
                        }
                    } else if (provinceData.getCode() == 10) {
                        mDialogLoading.dismiss();
                        UnLoginUtil.loginTimeOut(mContext, 1000);
                    } else {
                        mDialogLoading.setLockedFailed("获取城市列表失败,请稍后再试");
                    }
                } else {
                    mDialogLoading.setLockedFailed("获取城市列表失败,请稍后再试");
                }
            }
        });
    }

    /**
     * 初始化省市区数据
     */
    private void initProvinceData(List<Province> provinceList) {
        // options1Items takes the given list as is, while the other two lists are appended to.
        // From onViewClicked this runs only while isLoaded is false, so the appending happens once
        // per activity.
        options1Items = provinceList;
        for (int i = 0; i < provinceList.size(); i++) {//遍历省
            List<Province.City> cityList = new ArrayList<>();                //该省的城市列表（第二级）
            List<List<Province.City.Area>> city_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            // getCityList() is used without a null check, so every province must have a city list,
            // though it may be empty. getAreaList() may be null or empty.
            for (int c = 0; c < provinceList.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                cityList.add(provinceList.get(i).getCityList().get(c));
                List<Province.City.Area> areaList = new ArrayList<>();//该城市的所有地区列表
                // Example: a province with cities A (three areas) and B (none) adds [A, B] to
                // options2Items and [[a1, a2, a3], [null]] to options3Items.
                if (provinceList.get(i).getCityList().get(c).getAreaList() != null && provinceList.get(i).getCityList().get(c).getAreaList().size() != 0) {
                    areaList.addAll(provinceList.get(i).getCityList().get(c).getAreaList());//添加该城市的所有地区
                } else {//每个城市的地区列表为空，为了避免数组越界，需要为该城市添加一个空数据
                    areaList.add(null);
                }
                city_AreaList.add(areaList);//添加该省所有城市的所有地区数据
            }
            options2Items.add(cityList);//添加城市数据
            options3Items.add(city_AreaList);//添加地区数据
        }
        // The flag is set before the picker opens. Later clicks reuse these lists instead of
        // parsing or fetching again.
        isLoaded = true;
        showPickerView();
    }
}
