package com.calvenia.aihstp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvenia.aihstp.widgets.CustomWebView;

/**
 * Shows one web page (agreement, privacy policy, recharge terms) under a title bar with back.
 */
public class WebViewA extends BaseActivity {
    ImageView ivBack;
    TextView tvTitle;
    CustomWebView mWebView;

    /**
     * The title and the page address travel as the extras "title" and "url".
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewA.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ivBack = findViewById(R.id.ivBack);
        tvTitle = findViewById(R.id.tvTitle);
        mWebView = findViewById(R.id.mWebView);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText(getIntent().getStringExtra("title"));
        // Links open in this view rather than in a browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }
}
