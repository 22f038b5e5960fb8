/*
 * Stand-in for MagicIndicator's CommonNavigator (not served by any registry): lays the adapter's title views out in
 * a row (sharing the width in adjust mode, else scrolling sideways) and tells them which page is selected, and how
 * far a page scroll enters one and leaves the other.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private boolean attached;
    private int selected = -1;

    public CommonNavigator(Context context) {
        super(context);
    }

    /** Titles share the whole width instead of taking their own and scrolling. */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (attached) {
            build();
        }
    }

    public void onAttachToMagicIndicator() {
        attached = true;
        build();
    }

    private void build() {
        removeAllViews();
        titles.clear();
        if (adapter == null) {
            return;
        }
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < adapter.getCount(); i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            titles.add(title);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = adjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                row.addView((View) title, lp);
            }
        }
        if (adjustMode) {
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            // MagicIndicator's CommonNavigator scrolls this view as the pages scroll, to keep the
            // current title in sight; this stub never moves it, so a title past the edge stays
            // hidden until the row is dragged by hand.
            HorizontalScrollView scroll = new HorizontalScrollView(getContext());
            scroll.setHorizontalScrollBarEnabled(false);
            scroll.addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        int current = Math.max(selected, 0);
        selected = -1;
        onPageSelected(current);
    }

    public void onPageSelected(int position) {
        if (position < 0 || position >= titles.size() || position == selected) {
            if (titles.isEmpty()) {
                selected = position;
            }
            return;
        }
        selected = position;
        for (int i = 0; i < titles.size(); i++) {
            if (i == position) {
                titles.get(i).onSelected(i, titles.size());
            } else {
                titles.get(i).onDeselected(i, titles.size());
            }
        }
    }

    public void onPageScrolled(int position, float positionOffset) {
        if (position < 0 || position + 1 >= titles.size() || positionOffset <= 0) {
            return;
        }
        boolean leftToRight = position >= selected;
        titles.get(position).onLeave(position, titles.size(), positionOffset, leftToRight);
        titles.get(position + 1).onEnter(position + 1, titles.size(), positionOffset, leftToRight);
    }
}
