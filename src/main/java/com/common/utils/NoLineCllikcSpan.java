/*
 * Span that does nothing when clicked and leaves the text paint unchanged except for turning the
 * underline off.
 */
package com.common.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class NoLineCllikcSpan extends ClickableSpan {

    public NoLineCllikcSpan(){
    }

    //设置部分文字的点击事件
    @Override
    public void onClick(View widget) {
    }
    //设置没有下划线
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
