/*
 * Feeds a reader view with chapters held in a list of SectionDB entries, looking each chapter's
 * name and text up again by catalog id through BookSectionDBController. Neighbour checks double as
 * load triggers: asking whether a next or previous section exists reports that section's id to the
 * listener. A failed text lookup also reports to the listener. The listener is called without a
 * null check, so it must be supplied.
 */
package com.calvenia.aihstp.activitys.book.adapter;

import android.content.Context;

import com.calvenia.aihstp.activitys.book.bean.SectionDB;
import com.calvenia.aihstp.activitys.book.util.BookSectionDBController;
import com.calvenia.aihstp.widgets.reader.PageProperty;
import com.calvenia.aihstp.widgets.reader.StringAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义适配器,负责 PageView 的数据加载
 */
public class PageViewAdapter extends StringAdapter {

    private Context context;
    private List<SectionDB> sectionDBs;
    private LoadNextSectionListener mLoadNextSectionListener;

    public PageViewAdapter(List<SectionDB> sectionDBs, Context context, LoadNextSectionListener mLoadNextSectionListener) {
        this.sectionDBs = sectionDBs;
        this.context = context;
        this.mLoadNextSectionListener = mLoadNextSectionListener;
    }

    @Override
    public  List<String> getPageLines(int pageSize,int pageIndex, PageProperty mPageProperty){
        // Adds nothing here; paging is left to StringAdapter.
        return super.getPageLines(pageSize,pageIndex,mPageProperty);
    }

    @Override
    public String getSectionName(int sectionIndex) {
        // The list entry only supplies the id; the name comes from the stored record, or an empty
        // name when none is found.
        SectionDB sectionDB = BookSectionDBController.getInstance(context).searchCatalogId(sectionDBs.get(sectionIndex).getCatalogId());
        if (sectionDB == null) {
            return "";
        } else {
            return sectionDB.getCatalogName();
        }
    }

    /**
     * 设置真实显示的内容
     */
    @Override
    protected List<String> getPageSource(int pageIndex) {
        // The index selects a section in sectionDBs. With no stored record the reader gets a
        // one-line placeholder, and the listener is told which id and index failed.
        SectionDB sectionDB = BookSectionDBController.getInstance(context).searchCatalogId(sectionDBs.get(pageIndex).getCatalogId());
        if (sectionDB == null) {
            List<String> strings = new ArrayList<>();
            strings.add("加载错误");
            mLoadNextSectionListener.onLoadError(sectionDBs.get(pageIndex).getCatalogId(), pageIndex);
            return strings;
        } else {
            return sectionDB.getContent().getContents();
        }
    }

    @Override
    public int getSectionCount() {
        return sectionDBs.size();
    }

    @Override
    public boolean hasNextSection(int sectionIndex) {
        // With 3 sections, index 1 reports the id at index 2 and returns true; index 2 returns
        // false and reports nothing.
        boolean hasNext = sectionIndex + 1 < sectionDBs.size();
        if (hasNext) {
            mLoadNextSectionListener.onLoadNextSection(sectionDBs.get(sectionIndex + 1).getCatalogId());
        }
        return hasNext;
    }

    @Override
    public boolean hasPreviousSection(int sectionIndex) {
        // Index 0 has no previous section; for any other index the previous id and its index are
        // reported.
        boolean hasPrevious = sectionIndex > 0;
        if (hasPrevious) {
            mLoadNextSectionListener.onLoadLastSection(sectionDBs.get(sectionIndex - 1).getCatalogId(), sectionIndex - 1);
        }
        return hasPrevious;
    }

    public interface LoadNextSectionListener {
        void onLoadNextSection(String catalogId);

        void onLoadLastSection(String catalogId, int position);

        void onLoadError(String catalogId, int position);
    }
}
