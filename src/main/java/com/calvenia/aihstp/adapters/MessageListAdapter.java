/*
 * Shows notification messages with a title, body and creation time, in a list that supports
 * loading further pages.
 */
package com.calvenia.aihstp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.beans.Message;

import java.text.SimpleDateFormat;
import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<Message, BaseViewHolder> implements LoadMoreModule {
    public MessageListAdapter(List<Message> data) {
        super(R.layout.item_message_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Message item) {
        holder.setText(R.id.tvMessageType, item.getTitle());
        holder.setText(R.id.tvContent, item.getContent());
        // DateFormat.format accepts a Date or a Number taken as epoch milliseconds; any other type
        // throws IllegalArgumentException.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        holder.setText(R.id.tvTime, df.format(item.getCreateDate()));
    }
}
