/*
 * Menu adapter that lists phone prefixes as the country name plus the prefix code. It inflates a
 * title-menu row only when no recycled view is supplied.
 */
package com.calvenia.aihstp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.lib.powermenu.MenuBaseAdapter;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.mobileprefix.Prefix;

public class CenterMenuAdapter extends MenuBaseAdapter<Prefix> {
    @Override
    public View getView(int index, View view, ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        // A non-null view is a recycled row and is reused as it is; only its text is rewritten
        // below.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_title_menu, viewGroup, false);

        }
        Prefix item = (Prefix) getItem(index);

        ((TextView) view.findViewById(R.id.item_title)).setText(item.getCountry() + "  " + item.getMobilePrefix());
        return view;
    }

    @Override
    public void setSelected(int index) {

        notifyDataSetChanged();
    }
}
