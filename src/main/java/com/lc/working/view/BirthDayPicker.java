/*
 * Wraps a date picker that, once the user confirms, formats the chosen date as year-month-day text
 * and hands it to the OnItemClicked listener. Call setOnItemClicked before show; with no listener
 * the choice is only logged.
 */
package com.lc.working.view;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Calendar;
import java.util.Date;

public class BirthDayPicker {

    TimePickerView timePickerView;


    OnItemClicked onItemClicked;

    Activity activity;

    public BirthDayPicker(Activity activity) {
        // Only the first three of the six column flags passed to setType are turned on.
        timePickerView = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                int currentYear = calendar.get(Calendar.YEAR);
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                // Calendar months start at zero, so one is added, and no zero padding is applied:
                // 5 March 1990 becomes "1990-3-5".
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                Log.e("onTimeSelect", year + "/" + month + "/" + day + "/currentYear" + currentYear);
                if (onItemClicked != null) {
                    onItemClicked.setConstellationAge(year + "-" + month + "-" + day);
                }
            }
        }).setContentSize(20).setTitleBgColor(Color.parseColor("#ffffff")).setCancelColor(Color.parseColor("#666666")).setSubmitColor(Color.parseColor("#36a1fd")).setType(new boolean[]{true, true, true, false, false, false}).setSubCalSize(18).build();
    }

    public void setOnItemClicked(OnItemClicked onItemClicked) {
        this.onItemClicked = onItemClicked;
    }

    public void show() {
        timePickerView.show();
    }

    public interface OnItemClicked {
        void setConstellationAge(String birthDay);
    }
}
