/*
 * Adapts a ListView to a holder pattern. getView creates a holder through onCreateViewHolder only
 * when no recycled view is passed, stores it as the row view's tag, then binds it through
 * onBindViewHolder. notifyItemChanged later reads that tag back to rebind one visible row without
 * refreshing the whole list.
 */
package com.calvenia.aihstp.utils.tree;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

/**
 * 针对ListView的适配器
 **/
public abstract class BaseListViewAdapter<T extends BaseListViewAdapter.BaseListViewHolder> extends BaseAdapter {

  /**
   * Rebinds only when the position is on screen; a negative offset or a missing child means the
   * row is scrolled off, and nothing happens. E.g. first visible 10 and index 12 give child 2.
   */
  public final void notifyItemChanged(ListView listView, int firstVisibleIndex) {
    int relativeIndex = firstVisibleIndex - listView.getFirstVisiblePosition();
    if (relativeIndex >= 0) {
      View itemView = listView.getChildAt(relativeIndex);
      if (itemView != null) {
        //noinspection unchecked
        T viewHolder = (T) itemView.getTag();
        onBindViewHolder(viewHolder, firstVisibleIndex);
      }
    }
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    T viewHolder;
    if (convertView == null) {
      int itemViewType = getItemViewType(position);
      viewHolder = onCreateViewHolder(parent, itemViewType);
      viewHolder.mItemViewType = itemViewType;
      convertView = viewHolder.itemView;
      convertView.setTag(viewHolder);
    } else {
      //noinspection unchecked
      viewHolder = (T) convertView.getTag();
    }
    onBindViewHolder(viewHolder, position);
    return convertView;
  }

  @Override public long getItemId(int position) {
    return position;
  }

  protected abstract void onBindViewHolder(T hold, int position);

  protected abstract T onCreateViewHolder(ViewGroup parent, int viewType);

  public static class BaseListViewHolder {
    public final View itemView;
    int mItemViewType;

    public BaseListViewHolder(View itemView) {
      this.itemView = itemView;
    }
  }
}
