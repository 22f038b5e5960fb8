/*
 * Binds search hits to list rows. Each row shows the book name, the catalog name and the content
 * text, with the query highlighted in red. A lock icon is shown or hidden based on the row's
 * charge type, the row status and the logged-in user's VIP expiry. The caller sets searchString
 * before rows are bound, because convert reads it both to trim and to highlight each row.
 * LoadMoreModule lets the list append further pages of results.
 */
package com.calvenia.aihstp.adapters;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.beans.SearchData;
import com.calvenia.aihstp.utils.FindUtil;
import com.calvenia.aihstp.utils.UserInfoUtil;

import java.util.List;

public class SearchResultListAdapter extends BaseQuickAdapter<SearchData.DataBean.Rows, BaseViewHolder> implements LoadMoreModule{

    /**
     * Query read by convert on every bind. While it is empty, indexOf returns 0, so sub keeps the
     * content whole.
     */
    public String searchString = "";

    public SearchResultListAdapter(List<SearchData.DataBean.Rows> data) {
        super(R.layout.item_search_result_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchData.DataBean.Rows rows) {
        holder.setText(R.id.tvBookName, rows.getBookName());
        String catalogName = rows.getCatalogName();
        String content = rows.getContent();
        // Trimmed before highlighting so that a match deep in long content is moved near the start
        // of the visible text.
        String contentStr = sub(content, searchString);

        holder.setText(R.id.tvCatalogName, FindUtil.findSearch(Color.RED, catalogName, searchString));
        holder.setText(R.id.tvContent, FindUtil.findSearch(Color.RED, contentStr, searchString));

        ImageView ivLock = holder.getView(R.id.ivLock);
        // Stays 0 when the charge type is null or not numeric, because the parse exception is
        // swallowed; such rows fall into the last branch and show no lock.
        int chargeType = 0;
        try {
            chargeType = Integer.parseInt(rows.getChargeType());
        }catch (Exception e){
        }

        // Charge type 2 unlocks for a logged-in user when the row status is 2 or the VIP expiry
        // (compared in milliseconds against now) is still in the future; it stays locked with no
        // user.
        if(chargeType == 2) {
            if (UserInfoUtil.getInstance().getUserInfo() != null) {
                if (rows.getStatus() == 2) {
                    ivLock.setVisibility(View.GONE);
                } else {
                    if(UserInfoUtil.getInstance().getUserInfo().getUser().getVipExpiredDate() > 0 ) {
                        if (UserInfoUtil.getInstance().getUserInfo().getUser().getVipExpiredDate()> System.currentTimeMillis()){
                            ivLock.setVisibility(View.GONE);
                        }else {
                            ivLock.setVisibility(View.VISIBLE);
                        }
                    }else{
                        ivLock.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                ivLock.setVisibility(View.VISIBLE);
            }
        }else if (chargeType == 1){
            if (UserInfoUtil.getInstance().getUserInfo() != null) {
                ivLock.setVisibility(View.GONE);
            } else {
                ivLock.setVisibility(View.VISIBLE);
            }
        }else{
            ivLock.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps 25 characters before the first match. For example, a match at index 40 gives
     * substring(15). A match at index 25 or earlier, or no match (index -1), returns the content
     * unchanged.
     */
    public String sub(String content, String searchString){
        int i = content.indexOf(searchString);
        if(i > 25){
            content = content.substring(i-25);
        }
        return content;
    }
}
