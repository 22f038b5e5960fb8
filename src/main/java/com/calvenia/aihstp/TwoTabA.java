/*
 * Builds a screen with a title bar, a tab strip and a ViewPager from the subclass's layout, title,
 * tab titles and pages. onCreate finds the views, makes back finish the screen and calls
 * initTabLayout. initTabLayout asks for the titles and the pages once and feeds them to both the
 * pager adapter and the tab strip's navigator. Swipes and tab taps stay in step through
 * ViewPagerHelper and the tab click listener, and each tab restyles itself when it is selected or
 * deselected.
 */
package com.calvenia.aihstp;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.common.utils.ConvertUtils;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * A title bar over two pages in tabs, the tab bar drawn as in CourseDetailA: 我的收藏 (CollectA) and 业绩报表
 * (PromotionCharA).
 */
public abstract class TwoTabA extends BaseActivity {
    ImageView ivBack;
    TextView tvTitle;
    MagicIndicator mMagicTab;
    /**
     * Protected, unlike the other views, so subclasses can read or move the pager.
     */
    protected ViewPager mViewPager;

    protected abstract int layout();

    protected abstract String title();

    /**
     * The number of labels sets the number of pages, so pages() must return at least as many
     * fragments.
     */
    protected abstract String[] tabTitles();

    /** The two pages, made once. */
    protected abstract Fragment[] pages();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        ivBack = findViewById(R.id.ivBack);
        tvTitle = findViewById(R.id.tvTitle);
        mMagicTab = findViewById(R.id.mMagicTab);
        mViewPager = findViewById(R.id.mViewPager);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText(title());
        initTabLayout();
    }

    public void initTabLayout() {
        final List<String> tabTitles = Arrays.asList(tabTitles());
        // Fetched once and captured, so getItem hands back the same fragment objects each time the
        // pager asks for them.
        final Fragment[] pages = pages();

        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles.get(position);
            }

            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return tabTitles.size();
            }
        });

        mMagicTab.setBackgroundColor(Color.WHITE);
        CommonNavigator mCommonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs over the full width instead of letting them scroll.
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each tab is inflated from tab1, and its title text and underline view are
                // restyled by the listener below.
                View view = LayoutInflater.from(context).inflate(R.layout.tab1, null);
                final TextView title = view.findViewById(R.id.title);
                title.setText(tabTitles.get(index));
                final View line = view.findViewById(R.id.line);
                commonPagerTitleView.setContentView(view);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        line.setVisibility(View.VISIBLE);
                        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        title.setTextColor(Color.parseColor("#B0383A"));
                        title.setTextSize(ConvertUtils.pt2sp(getResources(), 32));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        line.setVisibility(View.INVISIBLE);
                        title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        title.setTextColor(Color.parseColor("#999999"));
                        title.setTextSize(ConvertUtils.pt2sp(getResources(), 28));
                    }

                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {
                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap selects the page, and the strip follows through the
                        // ViewPagerHelper binding.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No separate indicator is drawn; each tab's own line view marks the selection.
                return null;
            }
        });
        mMagicTab.setNavigator(mCommonNavigator);
        // Passes the pager's scroll and page changes to the strip, so a swipe selects the matching
        // tab.
        ViewPagerHelper.bind(mMagicTab, mViewPager);
    }
}
