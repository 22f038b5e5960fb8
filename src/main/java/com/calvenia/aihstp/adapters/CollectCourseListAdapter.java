/*
 * Adapter for collected-course entries, built on the quick-adapter base class with its own row
 * layout.
 */
package com.calvenia.aihstp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.beans.CollectCourseList;

import java.util.List;

public class CollectCourseListAdapter extends BaseQuickAdapter<CollectCourseList.CollectCourse, BaseViewHolder> {
    /**
     * The given list becomes the adapter's backing data, and rows inflate from
     * item_collect_course_list.
     */
    public CollectCourseListAdapter(List<CollectCourseList.CollectCourse> data) {
        super(R.layout.item_collect_course_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectCourseList.CollectCourse item) {

    }
}
