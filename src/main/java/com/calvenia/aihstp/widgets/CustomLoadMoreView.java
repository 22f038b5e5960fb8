/*
 * Supplies a load-more footer view to the adapter library, with every factory method returning
 * null. It therefore provides no root view and no view for the loading, complete, end or failure
 * states.
 */
package com.calvenia.aihstp.widgets;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class CustomLoadMoreView extends BaseLoadMoreView {
    @Override
    public View getRootView(ViewGroup parent) {
        return null;
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return null;
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return null;
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return null;
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return null;
    }
}
