/*
 * Holds the list of items for a TagFlowLayout and builds one view per item through the subclass's
 * getView; getCount treats a null list as empty. The layout registers itself as the change
 * listener when it takes the adapter, so notifyDataChanged makes it rebuild every tag view.
 */
package com.common.lib.flowlayout;

import android.view.View;

import java.util.List;

/**
 * TagFlowLayout 的数据：每项一个标签控件；数据改变后调用 notifyDataChanged 重建标签
 */
public abstract class TagAdapter<T> {

    interface OnDataChangedListener {
        void onChanged();
    }

    private final List<T> datas;
    private OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        onDataChangedListener = listener;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void notifyDataChanged() {
        if (onDataChangedListener != null) onDataChangedListener.onChanged();
    }
}
