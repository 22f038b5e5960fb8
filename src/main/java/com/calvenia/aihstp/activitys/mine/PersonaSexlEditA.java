/*
 * Lets the user pick one of two sexes and returns the choice to the caller through setResult.
 * start launches it for a result with the current value. getIntentData turns any value other than
 * 2 into 1, so exactly one of ivM and ivW is visible. rlM and rlW update sex and that visibility,
 * and tvRight sends sex back.
 */
package com.calvenia.aihstp.activitys.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;

import java.lang.ref.WeakReference;

/**
 * 性别
 */
public class PersonaSexlEditA extends BaseActivity {
    private PersonaSexlEditA mContext;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.ivM)
    ImageView ivM;
    @BindView(R.id.rlM)
    RelativeLayout rlM;
    @BindView(R.id.ivW)
    ImageView ivW;
    @BindView(R.id.rlW)
    RelativeLayout rlW;
    /**
     * 1男2女
     */
    private int sex=0;

    /**
     * Needs an Activity because the screen is started for a result. The caller receives the reply
     * under its own requestCode.
     */
    public static void start(Activity context,int sex,int requestCode) {
        Intent starter = new Intent(context, PersonaSexlEditA.class);
        starter.putExtra("sex",sex);
        context. startActivityForResult(starter,requestCode);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_persona_sexl_edit);
        ButterKnife.bind(this);
        WeakReference<PersonaSexlEditA> mContextWeak=new WeakReference<>(this);
        mContext=mContextWeak.get();
        getIntentData();
        tvTitle.setText("编辑性别");
        tvRight.setText("完成");
    }
    private void getIntentData(){
         // The default of 0 applies when the extra is missing. The check below then turns it into
         // 1.
         sex = getIntent().getIntExtra("sex", 0);//1男2女
         // Anything other than 2, including 0 or an unexpected number, becomes 1. This keeps the
         // returned value at 1 or 2.
         if (sex!=2){
           sex=1;
           ivM.setVisibility(View.VISIBLE);
           ivW.setVisibility(View.GONE);
         }else {
             ivM.setVisibility(View.GONE);
             ivW.setVisibility(View.VISIBLE);
         }
    }
    @OnClick({R.id.ivBack, R.id.rlM,R.id.rlW,R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.rlM:
                // Only the field and the checkmark change here. Nothing is returned until tvRight
                // is tapped, and ivBack finishes without a result.
                sex=1;
                ivM.setVisibility(View.VISIBLE);
                ivW.setVisibility(View.GONE);
                break;
            case R.id.rlW:
                sex=2;
                ivM.setVisibility(View.GONE);
                ivW.setVisibility(View.VISIBLE);
                break;
            case R.id.tvRight:
                // Places sex in a Bundle under the key "sex" and attaches it to the result intent.
                Intent intent1 = new Intent();
                Bundle bundle1 = new Bundle();
                bundle1.putInt("sex",sex);
                intent1.putExtras(bundle1);
                // -1 is the value of Activity.RESULT_OK, so the caller can read "sex" from the
                // returned extras.
                setResult(-1, intent1);//返回当前数据
                finish();
                break;
            default:
                break;
        }
    }
}
