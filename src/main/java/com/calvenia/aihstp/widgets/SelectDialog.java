/*
 * Builds its layout in code: a ListView of the names with centred rows, a thin divider and a
 * cancel row, stacked in a white vertical LinearLayout. The constructor then pins the window to
 * the bottom of the screen at full width and applies the bottom animation style. Tapping outside
 * the dialog or on cancel only dismisses it and never calls the listener.
 */
package com.calvenia.aihstp.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calvenia.aihstp.R;

import java.util.List;

/**
 * Bottom dialog listing the given choices above a "取消" button. Picking a choice closes the
 * dialog and passes the row to the listener (position = index in names).
 */
public class SelectDialog extends Dialog {
    /**
     * May be null; the dialog then just closes when a row is picked.
     */
    private final SelectDialogListener mListener;

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        this.mListener = listener;
        setContentView(createView(activity, names));
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setWindowAnimations(R.style.MyAnimationBottom);
        // The window attributes are read, changed and written back: BOTTOM gravity with
        // MATCH_PARENT width makes a full-width sheet whose height follows its content.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    private View createView(Activity activity, List<String> names) {
        int pad = (int) (14 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        ListView listView = new ListView(activity);
        // The rows use the platform's simple_list_item_1 layout, whose root is a TextView; the
        // cast in getView relies on this.
        listView.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.parseColor("#333333"));
                return tv;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog closes first, and then the listener gets the picked row.
                dismiss();
                if (mListener != null) mListener.onItemClick(parent, view, position, id);
            }
        });
        root.addView(listView);
        View line = new View(activity);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // The divider is half the padding high, e.g. 42 / 2 = 21 px at density 3.
        root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pad / 2));
        TextView tvCancel = new TextView(activity);
        tvCancel.setText("取消");
        tvCancel.setTextColor(Color.parseColor("#666666"));
        tvCancel.setTextSize(16);
        tvCancel.setGravity(Gravity.CENTER);
        tvCancel.setPadding(pad, pad, pad, pad);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses the dialog; the listener hears nothing.
                dismiss();
            }
        });
        root.addView(tvCancel);
        return root;
    }
}
