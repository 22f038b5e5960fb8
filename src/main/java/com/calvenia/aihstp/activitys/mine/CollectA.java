package com.calvenia.aihstp.activitys.mine;

import android.content.Context;
import android.content.Intent;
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
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.book.fragments.BookCollectF;
import com.calvenia.aihstp.activitys.course.fragments.CourseCollectF;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 我的收藏: book bookmarks (BookCollectF) and lesson favourites (CourseCollectF) in two tabs, with
 * the tab bar drawn as in CourseDetailA.
 */
public class CollectA extends BaseActivity {
    ImageView ivBack;
    TextView tvTitle;
    MagicIndicator mMagicTab;
    ViewPager mViewPager;

    public BookCollectF mBookCollectF;
    public CourseCollectF mCourseCollectF;

    public static void start(Context context) {
        Intent intent = new Intent(context, CollectA.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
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
        tvTitle.setText("我的收藏");
        initTabLayout();
    }

    public void initTabLayout() {
        final List<String> tabTitles = new ArrayList<>();
        tabTitles.add("电子书");
        tabTitles.add("有声课程");

        mBookCollectF = BookCollectF.newInstance();
        mCourseCollectF = CourseCollectF.newInstance();

        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles.get(position);
            }

            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return mBookCollectF;
                } else {
                    return mCourseCollectF;
                }
            }

            @Override
            public int getCount() {
                return tabTitles.size();
            }
        });

        mMagicTab.setBackgroundColor(Color.WHITE);
        CommonNavigator mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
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
                        mViewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        mMagicTab.setNavigator(mCommonNavigator);
        ViewPagerHelper.bind(mMagicTab, mViewPager);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragments start the login screen from this activity on code 10 (1000, or 1001 from
        // the lesson list's cache); after a login the shown tab repeats its last load.
        if ((requestCode == 1000 || requestCode == 1001) && resultCode == RESULT_OK) {
            if (mViewPager.getCurrentItem() == 0) {
                mBookCollectF.initData(mBookCollectF.ptr);
            } else {
                mCourseCollectF.initData(mCourseCollectF.ptr);
            }
        }
    }
}
