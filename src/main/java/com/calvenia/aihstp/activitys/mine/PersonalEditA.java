/*
 * Prefills one text box from the starting intent and sets the title and hint by type. It returns
 * the trimmed text as an activity result, but only when 完成 passes its check.
 */
package com.calvenia.aihstp.activitys.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.utils.EditTextUtil;
import com.common.utils.ToastUtil;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;

/**
 * Edits one text field of the profile: type 1 the nickname, 2 the email. "完成" hands the text back
 * to PersonalInfoA as the extra "content"; PersonalInfoA sends it with its own save.
 */
public class PersonalEditA extends BaseActivity {
    ImageView ivBack;
    TextView tvTitle;
    TextView tvRight;
    EditText etContent;

    private int type = 1;

    /**
     * Takes an Activity because the text comes back through startActivityForResult; the caller
     * tells results apart by requestCode.
     */
    public static void start(Activity context, String content, int type, int requestCode) {
        Intent starter = new Intent(context, PersonalEditA.class);
        starter.putExtra("content", content);
        starter.putExtra("type", type);
        context.startActivityForResult(starter, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_edit);
        ivBack = findViewById(R.id.ivBack);
        tvTitle = findViewById(R.id.tvTitle);
        tvRight = findViewById(R.id.tvRight);
        etContent = findViewById(R.id.etContent);
        // One listener sends both clicks to onViewClicked, which switches on the view id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        ivBack.setOnClickListener(listener);
        tvRight.setOnClickListener(listener);

        // A missing type extra falls back to 1, and any value other than 1 gets the email title
        // and hint.
        type = getIntent().getIntExtra("type", 1);
        tvTitle.setText(type == 1 ? "编辑昵称" : "编辑邮箱");
        tvRight.setText("完成");
        etContent.setHint(type == 1 ? "请输入昵称" : "请输入邮箱");
        etContent.setText(getIntent().getStringExtra("content"));
        EditTextUtil.setSelection(etContent);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // Back finishes without calling setResult, so the caller receives RESULT_CANCELED
                // and no content extra.
                finish();
                break;
            case R.id.tvRight:
                String content = etContent.getText().toString().trim();
                // Only the nickname must be non-empty; an email is returned as typed, even when
                // empty, with no format check.
                if (type == 1 && "".equals(content)) {
                    ToastUtil.showToastCenter(this, "请输入昵称");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("content", content);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
