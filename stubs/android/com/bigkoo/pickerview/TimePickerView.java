// Stand-in for the Android-PickerView library (not served by any registry): a small working date
// picker with only the members this app calls.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * show() opens a dialog with one NumberPicker per column the type asks for (year, month, day,
 * hour, minute, second), set to now; "确定" hands the chosen date to the listener.
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final PickerDialog.Style style;
    private PickerDialog shown;

    private TimePickerView(Builder builder) {
        context = builder.context;
        listener = builder.listener;
        type = builder.type;
        style = builder.style;
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private final PickerDialog.Style style = new PickerDialog.Style();

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute, second are shown. */
        public Builder setType(boolean[] type) {
            if (type != null && type.length == 6) {
                this.type = type.clone();
            }
            return this;
        }

        /** Text size of the columns; NumberPicker keeps its own size, so this is not used. */
        public Builder setContentSize(int size) {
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

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    public void show() {
        if (shown != null && shown.dialog.isShowing()) {
            return;
        }
        final PickerDialog d = new PickerDialog(context, style);
        Calendar now = Calendar.getInstance();
        final NumberPicker[] pickers = new NumberPicker[6];
        for (int i = 0; i < 6; i++) {
            if (!type[i]) {
                continue;
            }
            switch (i) {
                case 0:
                    pickers[0] = d.addColumn(range(START_YEAR, END_YEAR),
                            now.get(Calendar.YEAR) - START_YEAR, LABELS[0]);
                    break;
                case 1:
                    pickers[1] = d.addColumn(range(1, 12), now.get(Calendar.MONTH), LABELS[1]);
                    break;
                case 2:
                    pickers[2] = d.addColumn(range(1, now.getActualMaximum(Calendar.DAY_OF_MONTH)),
                            now.get(Calendar.DAY_OF_MONTH) - 1, LABELS[2]);
                    break;
                case 3:
                    pickers[3] = d.addColumn(range(0, 23), now.get(Calendar.HOUR_OF_DAY), LABELS[3]);
                    break;
                case 4:
                    pickers[4] = d.addColumn(range(0, 59), now.get(Calendar.MINUTE), LABELS[4]);
                    break;
                default:
                    pickers[5] = d.addColumn(range(0, 59), now.get(Calendar.SECOND), LABELS[5]);
                    break;
            }
        }
        // The day column follows the days of the chosen month.
        if (pickers[2] != null) {
            NumberPicker.OnValueChangeListener fitDays = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    int days = chosen(pickers, Calendar.getInstance(), true).getActualMaximum(Calendar.DAY_OF_MONTH);
                    PickerDialog.setValues(pickers[2], range(1, days), pickers[2].getValue());
                }
            };
            if (pickers[0] != null) {
                pickers[0].setOnValueChangedListener(fitDays);
            }
            if (pickers[1] != null) {
                pickers[1].setOnValueChangedListener(fitDays);
            }
        }
        d.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date date = chosen(pickers, Calendar.getInstance(), false).getTime();
                d.dialog.dismiss();
                if (listener != null) {
                    listener.onTimeSelect(date, v);
                }
            }
        });
        shown = d;
        d.dialog.show();
    }

    /**
     * The calendar set to the chosen columns; columns not shown are taken from now for the date
     * and are 0 for the time. With monthOnly the day is 1 (to ask how long the month is).
     */
    private static Calendar chosen(NumberPicker[] p, Calendar cal, boolean monthOnly) {
        int year = p[0] != null ? START_YEAR + p[0].getValue() : cal.get(Calendar.YEAR);
        int month = p[1] != null ? p[1].getValue() : cal.get(Calendar.MONTH);
        int day = p[2] != null ? p[2].getValue() + 1 : cal.get(Calendar.DAY_OF_MONTH);
        cal.clear();
        cal.set(year, month, 1);
        if (!monthOnly) {
            cal.set(Calendar.DAY_OF_MONTH, Math.min(day, cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
            cal.set(Calendar.HOUR_OF_DAY, p[3] != null ? p[3].getValue() : 0);
            cal.set(Calendar.MINUTE, p[4] != null ? p[4].getValue() : 0);
            cal.set(Calendar.SECOND, p[5] != null ? p[5].getValue() : 0);
        }
        return cal;
    }

    private static String[] range(int from, int to) {
        String[] values = new String[to - from + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(from + i);
        }
        return values;
    }
}
