/*
 * Stand-in for Android-PickerView's OptionsPickerView (not served by any registry): up to three linked option
 * wheels (the second shows the list for the first's row, the third the list for the first two), in the default
 * layout or in the caller's own layout (setLayoutRes), where the wheels are the WheelViews with ids options1..3.
 * Confirm hands the rows to OnOptionsSelectListener; each turn goes to OnOptionsSelectChangeListener.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.wheelview.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels = new WheelView[3];
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        Context context = options.context;
        if (options.layoutRes != 0) {
            View layout = LayoutInflater.from(context).inflate(options.layoutRes, getDialogContainerLayout(), false);
            getDialogContainerLayout().addView(layout);
            for (int i = 0; i < 3; i++) {
                int id = context.getResources().getIdentifier("options" + (i + 1), "id", context.getPackageName());
                View wheel = id == 0 ? null : layout.findViewById(id);
                wheels[i] = wheel instanceof WheelView ? (WheelView) wheel : null;
            }
            if (options.customListener != null) {
                options.customListener.customLayout(layout);
            }
        } else {
            for (int i = 0; i < 3; i++) {
                wheels[i] = new WheelView(context);
            }
            getDialogContainerLayout().addView(defaultLayout(wheels, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    returnData(v);
                    dismiss();
                }
            }));
        }
        for (int i = 0; i < 3; i++) {
            if (wheels[i] == null) {
                continue;
            }
            style(wheels[i]);
            final int level = i;
            wheels[i].setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    link(level + 1);
                    if (mPickerOptions.optionsSelectChangeListener != null) {
                        mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(row(0), row(1), row(2));
                    }
                }
            });
        }
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        if (wheels[1] != null) {
            wheels[1].setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        }
        if (wheels[2] != null) {
            wheels[2].setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        }
        if (wheels[0] != null) {
            wheels[0].setItems(options1Items);
            wheels[0].setCurrentItem(mPickerOptions.option1);
        }
        link(1);
    }

    /** Refills the wheels from the given level down for the rows above them. */
    private void link(int from) {
        if (from <= 1 && wheels[1] != null && options2Items != null) {
            wheels[1].setItems(at(options2Items, row(0)));
        }
        if (from <= 2 && wheels[2] != null && options3Items != null) {
            wheels[2].setItems(at(at(options3Items, row(0)), row(1)));
        }
    }

    private static <E> List<E> at(List<List<E>> lists, int index) {
        return lists != null && index < lists.size() && lists.get(index) != null ? lists.get(index) : Collections.<E>emptyList();
    }

    private int row(int level) {
        return wheels[level] == null ? 0 : wheels[level].getCurrentItem();
    }

    /** Hands the current rows to the OnOptionsSelectListener. */
    public void returnData() {
        returnData(null);
    }

    private void returnData(View v) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(row(0), row(1), row(2), v);
        }
    }
}
