/*
 * Builds an alert dialog around three NumberPickers placed side by side in equal widths and fills
 * them from the nested lists, indexed by the wheels' current values. Each change listener rebuilds
 * the wheels below it through setItems. No selection is kept in fields: the confirm button reads
 * the three wheel values at that moment and passes them to the options listener, with the row
 * layout as the view.
 */
package com.zaldario.widget.pickerView.view;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.zaldario.R;
import com.zaldario.bean.ProvincesBean;
import com.zaldario.widget.pickerView.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * 省市区选择器
 * <p>
 * A dialog with three linked wheels: picking a province refills the cities and areas, picking a
 * city refills the areas, each starting at its first item. Confirming reports the three indexes.
 */
public class JvtdProvincesPickerView {

    private final Context mContext;

    private final OnOptionsSelectListener mListener;

    public JvtdProvincesPickerView(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    /**
     * 显示省市区三级选择
     *
     * @param provinces 省列表
     * @param cities    cities.get(p)为第p个省的市列表
     * @param areas     areas.get(p).get(c)为第p个省第c个市的区列表
     */
    public void showProvincesCityArea(List<ProvincesBean> provinces, List<List<ProvincesBean>> cities,
                                      List<List<List<ProvincesBean>>> areas) {
        final LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        final NumberPicker provincePicker = addPicker(layout);
        final NumberPicker cityPicker = addPicker(layout);
        final NumberPicker areaPicker = addPicker(layout);

        setItems(provincePicker, provinces);
        // The starting lists come from province 0 and its city 0, so there must be at least one
        // province with at least one city, and the three lists must have matching shapes.
        setItems(cityPicker, cities.get(0));
        setItems(areaPicker, areas.get(0).get(0));
        provincePicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            setItems(cityPicker, cities.get(newVal));
            // setItems selects the first item, so a new province resets the city wheel to 0 and
            // the areas shown are those of city 0. For example, moving to province 3 loads
            // cities.get(3) and areas.get(3).get(0).
            setItems(areaPicker, areas.get(newVal).get(0));
        });
        // The city listener knows only the new city index, so it reads the province wheel's
        // current value to find which province's area lists to use.
        cityPicker.setOnValueChangedListener((picker, oldVal, newVal) ->
                setItems(areaPicker, areas.get(provincePicker.getValue()).get(newVal)));

        new AlertDialog.Builder(mContext)
                .setTitle(R.string.jvtd_picker_provinces_title)
                .setView(layout)
                .setNegativeButton(R.string.jvtd_dialog_cancel, null)
                .setPositiveButton(R.string.jvtd_dialog_confirm, (dialog, which) ->
                        mListener.onOptionsSelect(provincePicker.getValue(), cityPicker.getValue(),
                                areaPicker.getValue(), layout))
                .show();
    }

    private NumberPicker addPicker(LinearLayout layout) {
        NumberPicker picker = new NumberPicker(mContext);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so
        // values change by scrolling rather than by typing.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // A width of 0 with weight 1 gives each of the three pickers an equal share of the row.
        layout.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * 设置滚轮内容并选中第一项
     */
    private static void setItems(NumberPicker picker, List<ProvincesBean> items) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).getName();
        }
        // The old names must be cleared first: the picker checks them against the new range.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        // The range matches the array: 5 names give a range of 0 to 4, the length that
        // setDisplayedValues requires.
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
    }
}
