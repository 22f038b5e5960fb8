package com.calvenia.aihstp.activitys.mine;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.calvenia.aihstp.R;
import com.calvenia.aihstp.TwoTabA;
import com.calvenia.aihstp.activitys.book.fragments.BookCollectF;
import com.calvenia.aihstp.activitys.course.fragments.CourseCollectF;

/**
 * 我的收藏: book bookmarks (BookCollectF) and lesson favourites (CourseCollectF) in two tabs.
 */
public class CollectA extends TwoTabA {

    public BookCollectF mBookCollectF;
    public CourseCollectF mCourseCollectF;

    public static void start(Context context) {
        Intent intent = new Intent(context, CollectA.class);
        context.startActivity(intent);
    }

    @Override
    protected int layout() {
        return R.layout.activity_collect;
    }

    @Override
    protected String title() {
        return "我的收藏";
    }

    @Override
    protected String[] tabTitles() {
        return new String[]{"电子书", "有声课程"};
    }

    @Override
    protected Fragment[] pages() {
        mBookCollectF = BookCollectF.newInstance();
        mCourseCollectF = CourseCollectF.newInstance();
        return new Fragment[]{mBookCollectF, mCourseCollectF};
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
