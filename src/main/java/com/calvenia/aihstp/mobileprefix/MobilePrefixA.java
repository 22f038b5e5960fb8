/*
 * Shows a fixed list of four phone prefixes and returns the tapped one to the activity that
 * started it. The back arrow finishes without calling setResult, so the caller then gets
 * RESULT_CANCELED and no data.
 */
package com.calvenia.aihstp.mobileprefix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.adapters.CenterMenuAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the country or region of a phone number. The chosen prefix (without "+", e.g. "852") goes
 * back as the result extra "code".
 */
public class MobilePrefixA extends BaseActivity {
    ImageView ivBack;
    TextView tvTitle;
    ListView mListView;

    /**
     * The caller gets requestCode back in onActivityResult and can use it to recognise this pick.
     */
    public static void startForResult(Activity context, int requestCode) {
        Intent intent = new Intent(context, MobilePrefixA.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_prefix);
        ivBack = findViewById(R.id.ivBack);
        tvTitle = findViewById(R.id.tvTitle);
        mListView = findViewById(R.id.mListView);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("选择国家和地区");

        // Final so the click listener can read it. The adapter gets this list in this order, so
        // tapping position 1 returns "852".
        final List<Prefix> prefixes = new ArrayList<>();
        prefixes.add(new Prefix("中国大陆", "86"));
        prefixes.add(new Prefix("中国香港", "852"));
        prefixes.add(new Prefix("中国澳门", "853"));
        prefixes.add(new Prefix("中国台湾", "886"));
        CenterMenuAdapter adapter = new CenterMenuAdapter();
        adapter.addItemList(prefixes);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("code", prefixes.get(position).getMobilePrefix());
                // The result is set before finish so it is delivered with the closing activity.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
