// Stand-in for the Android-PickerView library (not served by any registry): a small working options
// picker with only the members this app calls.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Collections;
import java.util.List;

/**
 * Up to three columns of options, each a NumberPicker showing the items' toString(). setNPicker
 * gives independent columns; setPicker gives linked ones (the second column's list depends on the
 * first choice, the third on the first two). show() opens the dialog; "确定" hands the chosen
 * indexes (0 for a missing column) to the listener.
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final PickerDialog.Style style;
    private final String[] labels;

    private List<T> options1;
    private List<T> plainOptions2;
    private List<T> plainOptions3;
    private List<List<T>> linkedOptions2;
    private List<List<List<T>>> linkedOptions3;
    private boolean linked;
    private final int[] selected = new int[3];
    private PickerDialog shown;

    private OptionsPickerView(Builder builder) {
        context = builder.context;
        listener = builder.listener;
        style = builder.style;
        labels = builder.labels;
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private final PickerDialog.Style style = new PickerDialog.Style();
        private String[] labels = {"", "", ""};

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Text size of the columns; NumberPicker keeps its own size, so this is not used. */
        public Builder setContentTextSize(int size) {
            return this;
        }

        public Builder setTitleBgColor(int color) {
            style.titleBgColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            style.cancelColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            style.submitColor = color;
            return this;
        }

        /** Text size of the cancel and submit buttons, in sp. */
        public Builder setSubCalSize(int size) {
            style.buttonTextSize = size;
            return this;
        }

        /** Units shown right of each column (empty for none). */
        public Builder setLabels(String label1, String label2, String label3) {
            labels = new String[]{label1, label2, label3};
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    /** Independent columns; a null list means no such column. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        linked = false;
        this.options1 = options1;
        plainOptions2 = options2;
        plainOptions3 = options3;
        linkedOptions2 = null;
        linkedOptions3 = null;
        selected[0] = selected[1] = selected[2] = 0;
    }

    /** Linked columns: options2.get(i) belongs to options1 item i, options3.get(i).get(j) to both. */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        linked = true;
        this.options1 = options1;
        linkedOptions2 = options2;
        linkedOptions3 = options3;
        plainOptions2 = null;
        plainOptions3 = null;
        selected[0] = selected[1] = selected[2] = 0;
    }

    public void show() {
        if (options1 == null || (shown != null && shown.dialog.isShowing())) {
            return;
        }
        final PickerDialog d = new PickerDialog(context, style);
        final NumberPicker p1 = d.addColumn(texts(options1), selected[0], labels[0]);
        final NumberPicker p2 = column(d, 2, labels[1]);
        final NumberPicker p3 = column(d, 3, labels[2]);
        if (linked) {
            p1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (p2 != null) {
                        PickerDialog.setValues(p2, texts(second(newVal)), p2.getValue());
                    }
                    if (p3 != null) {
                        PickerDialog.setValues(p3, texts(third(newVal, p2 != null ? p2.getValue() : 0)), p3.getValue());
                    }
                }
            });
            if (p2 != null && p3 != null) {
                p2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        PickerDialog.setValues(p3, texts(third(p1.getValue(), newVal)), p3.getValue());
                    }
                });
            }
        }
        d.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected[0] = p1.getValue();
                selected[1] = p2 != null ? p2.getValue() : 0;
                selected[2] = p3 != null ? p3.getValue() : 0;
                d.dialog.dismiss();
                if (listener != null) {
                    listener.onOptionsSelect(selected[0], selected[1], selected[2], v);
                }
            }
        });
        shown = d;
        d.dialog.show();
    }

    /** Adds column 2 or 3 when it has data; returns null when there is no such column. */
    private NumberPicker column(PickerDialog d, int n, String label) {
        List<T> items;
        if (linked) {
            List<?> all = n == 2 ? linkedOptions2 : linkedOptions3;
            if (all == null) {
                return null;
            }
            items = n == 2 ? second(selected[0]) : third(selected[0], selected[1]);
        } else {
            items = n == 2 ? plainOptions2 : plainOptions3;
            if (items == null) {
                return null;
            }
        }
        return d.addColumn(texts(items), selected[n - 1], label);
    }

    private List<T> second(int i1) {
        if (linkedOptions2 == null || i1 >= linkedOptions2.size() || linkedOptions2.get(i1) == null) {
            return Collections.emptyList();
        }
        return linkedOptions2.get(i1);
    }

    private List<T> third(int i1, int i2) {
        if (linkedOptions3 == null || i1 >= linkedOptions3.size() || linkedOptions3.get(i1) == null
                || i2 >= linkedOptions3.get(i1).size() || linkedOptions3.get(i1).get(i2) == null) {
            return Collections.emptyList();
        }
        return linkedOptions3.get(i1).get(i2);
    }

    private static String[] texts(List<?> items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item == null ? "" : item.toString();
        }
        return texts;
    }
}
