/*
 * Builds the two-tab report screen through TwoTabA's hooks: the layout, the title, the two tab
 * labels and one fragment per tab.
 */
package com.calvenia.aihstp.activitys.vipbuy;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.calvenia.aihstp.R;
import com.calvenia.aihstp.TwoTabA;
import com.calvenia.aihstp.activitys.vipbuy.fragment.PromotionCharMonthF;
import com.calvenia.aihstp.activitys.vipbuy.fragment.PromotionCharYearF;

/**
 * 业绩报表: the agent's sales by month (PromotionCharMonthF) and by year (PromotionCharYearF) in two
 * tabs. The fragments reload themselves after a login.
 */
public class PromotionCharA extends TwoTabA {

    public PromotionCharMonthF mMonthF;
    public PromotionCharYearF mYearF;

    public static void start(Context context) {
        Intent intent = new Intent(context, PromotionCharA.class);
        context.startActivity(intent);
    }

    @Override
    protected int layout() {
        return R.layout.activity_promotion_char;
    }

    @Override
    protected String title() {
        return "业绩报表";
    }

    @Override
    protected String[] tabTitles() {
        return new String[]{"月报表", "年报表"};
    }

    @Override
    protected Fragment[] pages() {
        // Each call creates new fragments and points mMonthF and mYearF at them; the fields stay
        // null until pages() has run.
        mMonthF = PromotionCharMonthF.newInstance();
        mYearF = PromotionCharYearF.newInstance();
        return new Fragment[]{mMonthF, mYearF};
    }
}
