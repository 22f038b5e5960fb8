/*
 * Keeps the menu items for a list adapter, appends new items and refreshes the list, and leaves
 * building rows to subclasses; each item's id equals its position.
 */
package com.common.lib.powermenu;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜单列表的适配器基类，子类实现 getView
 */
public abstract class MenuBaseAdapter<T> extends BaseAdapter {

    private final List<T> itemList = new ArrayList<>();
    private int selectedPosition = -1;

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object getItem(int index) {
        return itemList.get(index);
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    public void addItemList(List<T> itemList) {
        this.itemList.addAll(itemList);
        notifyDataSetChanged();
    }

    public void setSelected(int index) {
        // Only stores the index; the list is not refreshed.
        selectedPosition = index;
    }
}
