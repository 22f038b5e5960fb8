/*
 * Shows a chapter's sections as text rows, each drawn with the reader's text size and background
 * setting, and marks matches of searchContent in red through FindUtil. Rows whose copy flag is 1
 * get a SelectableTextHelper so their text can be selected; other rows have touch and long-click
 * handling removed. Size, background and search text are set at construction, though the two
 * public fields can be changed afterwards.
 */
package com.calvenia.aihstp.activitys.book.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.lib.selectabletexthelper.OnSelectListener;
import com.common.lib.selectabletexthelper.SelectableTextHelper;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.book.bean.Section;
import com.calvenia.aihstp.utils.FindUtil;

import java.util.List;

public class ReadBookAdapter extends BaseQuickAdapter<Section, BaseViewHolder> {
    private String searchContent = "";
    /**
     * Added to 11 to give the text size in sp, so a value of 5 gives 16sp.
     */
    public int bookTextSize = 5;
    public int bookBg = 1;

    public ReadBookAdapter(List<Section> elements, int bookTextSize, int bookBg, String searchContent) {
        super(R.layout.item_read_book, elements);
        this.bookTextSize = bookTextSize;
        this.bookBg = bookBg;
        this.searchContent = searchContent;
    }

    @Override
    protected void convert(BaseViewHolder helper, Section item) {
        // setGone with false keeps the top line visible, so only the first row shows it and every
        // later row hides it.
        if (helper.getLayoutPosition() == 0) {
            helper.setGone(R.id.lineTop, false);
        } else {
            helper.setGone(R.id.lineTop, true);
        }
        TextView tvTitle = helper.getView(R.id.tvTitle);
        tvTitle.setTextSize(bookTextSize + 11);
        // Settings 1 to 4 share one text colour and 5 uses another; any other value leaves
        // whatever colour the recycled view already had.
        switch (bookBg) {
            case 1:
                tvTitle.setTextColor(Color.parseColor("#FF200000"));
                break;
            case 2:
                tvTitle.setTextColor(Color.parseColor("#FF200000"));
                break;
            case 3:
                tvTitle.setTextColor(Color.parseColor("#FF200000"));
                break;
            case 4:
                tvTitle.setTextColor(Color.parseColor("#FF200000"));
                break;
            case 5:
                tvTitle.setTextColor(Color.parseColor("#FF888888"));
                break;
            default:
                break;
        }
        tvTitle.getPaint();
        int foregroundColor = Color.RED;
       tvTitle.setText(FindUtil.findSearchTwo(foregroundColor, item.getContent(), searchContent));
        // A new helper is built for this TextView each time the row is bound, and its selection
        // callback does nothing.
        if (item.getCopy() == 1) {
            SelectableTextHelper mSelectableTextHelper = new SelectableTextHelper.Builder(tvTitle)
                    .setSelectedColor(getContext().getResources().getColor(R.color.selected_blue))
                    .setCursorHandleSizeInDp(20)//游标大小
                    .setCursorHandleColor(getContext().getResources().getColor(R.color.cursor_handle_color))
                    .build();
            mSelectableTextHelper.setSelectListener(new OnSelectListener() {
                @Override
                public void onTextSelected(CharSequence content) {

                }
            });
        } else {
            // A recycled row may still carry the listeners of an earlier helper.
            tvTitle.setOnTouchListener(null);
            tvTitle.setOnLongClickListener(null);
            tvTitle.setLongClickable(false);
        }
    }

}
