/*
 * Binds each Address to one list row: name, phone, a one-line address, and a check icon for the
 * entry whose status is 1.
 */
package com.calvenia.aihstp.activitys.vipbuy.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.vipbuy.bean.Address;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {
    public AddressListAdapter(@Nullable List<Address> data) {
        super(R.layout.item_address_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Address item) {
        helper.setText(R.id.tvName, item.getName());
        helper.setText(R.id.tvTel, item.getMobile());
        // Province, city and area are joined with no separator, and two spaces set off the street
        // address.
        helper.setText(R.id.tvAddress, item.getProvinceName() + item.getCityName() + item.getAreaName() + "  " + item.getAddress());
        ImageView ivCheck = helper.getView(R.id.ivCheck);
        // Status 1 is the only value that shows the checked icon, and each rebind resets the icon
        // either way.
        if (item.getStatus() == 1) {
            ivCheck.setImageResource(R.drawable.ic_checked);
        } else {
            ivCheck.setImageResource(R.drawable.ic_check);
        }
    }
}
