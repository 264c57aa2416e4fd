/*
 * Builds and shows wheel-style option pickers for form fields, then reports the chosen values back
 * through PickerViewSelectListener. The constructor fills the fixed lists once: years and months,
 * interview dates and times, pay, status, scope, areas and others. Each showPickerView call builds
 * a fresh options picker, feeds it the list for the requested type and shows it. Some types
 * instead send a ParameterPost request, and its success callback loads the returned titles and IDs
 * into shared lists before showing the picker. The type string saved by showPickerView is shared
 * state: the select listener reads it later to decide which lists its wheel indexes point into, so
 * it must match the lists the picker was filled with.
 */
package com.lc.working.util;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.lc.working.common.bean.ParameterBean;
import com.lc.working.common.conn.ParameterPost;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 选择器帮助类
 */
public class PickerViewHelper {
    //选择框
    OptionsPickerView pvOptions;
    /**
     * Used only for the birthday type; a new instance is built on each showPickerView("birthday")
     * call.
     */
    TimePickerView timePickerView;
    //框框类型
    String type = "";

    /**
     * 接口返回列表对应的ID（学历等）
     */
    private List<String> eduIDList = new ArrayList<>();
    /**
     * Loads server parameter lists for the working_years, education, company_time, company_stage
     * and company_size types, and showPickerView sets path before each execute. The callback fills
     * pvOptions, so it relies on showPickerView having built the picker before the request was
     * sent.
     */
    ParameterPost parameterPost = new ParameterPost(new AsyCallBack<ParameterBean>(){
        @Override
        public void onSuccess(String toast, int what, ParameterBean parameterBean) throws Exception {
            super.onSuccess(toast, what, parameterBean);
            // Both lists are cleared together so that index i in commonList and in eduIDList
            // always refers to the same returned item; the education case of the select listener
            // depends on that pairing.
            commonList.clear();
            eduIDList.clear();
            for (int i = 0; i < parameterBean.getData().size(); i++) {
                commonList.add(parameterBean.getData().get(i).getTitle());
                eduIDList.add(parameterBean.getData().get(i).getId());
            }
            // The picker is shown only after the data arrives, so for these types nothing appears
            // until the request succeeds; onFail shows nothing.
            pvOptions.setNPicker(commonList, null, null);
            pvOptions.show();
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
        }
    });

    //=================     列表点击事件      =================
    OptionsPickerView.OnOptionsSelectListener listener = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
            // options1, options2 and options3 are the indexes of the first, second and third
            // wheels. Each case maps them back into the same lists that showPickerView loaded for
            // the current type.
            if (selectListener != null) {
                switch (type) {
                    case "start_time":
                        // For start_time and end_time the second value is the month label with its
                        // suffix, so index 2 gives "3月" rather than a plain number.
                        selectListener.onSelect(type, year.get(options1), month.get(options2), "");
                        break;
                    case "end_time":
                        selectListener.onSelect(type, year.get(options1), month.get(options2), "");
                        break;
                    // Birthday picks arrive through setBirthday's own time listener, so nothing is
                    // reported here.
                    case "birthday":
                        break;
                    case "working_status":
                        selectListener.onSelect(type, workingStatusList.get(options1), "", "");
                        break;
                    case "change_job":
                        selectListener.onSelect(type, workingStatusList.get(options1), "", "");
                        break;
                    case "working_years":
                        selectListener.onSelect(type, commonList.get(options1), "", "");
                        break;
                    case "salary_pay":
                        selectListener.onSelect(type, salaryPayList.get(options1), "", "");
                        break;
                    case "scope":
                        selectListener.onSelect(type, scopeList.get(options1), "", "");
                        break;
                    case "change_trade":
                        selectListener.onSelect(type, scopeList.get(options1), "", "");
                        break;
                    case "income":
                        selectListener.onSelect(type, incomeList.get(options1), "", "");
                        break;
                    case "interview_date":
                        // The interview date wheels are linked, so month and day are looked up
                        // under the chosen year (and month). For example, options1 = 1 and
                        // options2 = 0 reads the first month of the following year, which always
                        // starts at "01".
                        String interview_year = interviewYear.get(options1);
                        String interview_month = interviewMonth.get(options1).get(options2);
                        String interview_day = interviewDay.get(options1).get(options2).get(options3);
                        selectListener.onSelect(type, interview_year, interview_month, interview_day);
                        break;
                    case "interview_time":
                        selectListener.onSelect(type, interviewHour.get(options1), interviewMinute.get(options2), "");
                        break;
                    case "change_cycle":
                        selectListener.onSelect(type, cycleList.get(options1), "", "");
                        break;
                    case "unit":
                        selectListener.onSelect(type, unitList.get(options1), "", "");
                        break;
                    case "education":
                        // Education reports the title and, as the second value, the server ID at
                        // the same index.
                        selectListener.onSelect(type, commonList.get(options1), eduIDList.get(options1), "");
                        break;
                    case "company_time":
                        selectListener.onSelect(type, commonList.get(options1), "", "");
                        break;
                    case "company_stage":
                        selectListener.onSelect(type, commonList.get(options1), "", "");
                        break;
                    case "company_size":
                        selectListener.onSelect(type, commonList.get(options1), "", "");
                        break;
                    case "hope_address":
                        // The city and area wheels are independent (setNPicker), so any area is
                        // paired with the single city entry.
                        String p = qingDaoList.get(options1);
                        String c = qingDaoAreaList.get(options2);
                        selectListener.onSelect(type, p, c, "");
                        break;
                    case "timeInterval":
                        selectListener.onSelect(type, timeIntervalList.get(options1), "", "");
                        break;
                }
            }
        }
    };

    /**
     * 选择框回调
     */
    public interface PickerViewSelectListener{
        /**
         * Called with the type and up to three values; every call in this class passes an empty
         * string, not null, for unused positions.
         */
        void onSelect(final String type, final String options1, final String options2, final String options3);
    }

    //回调实例
    PickerViewSelectListener selectListener;

    /**
     * Needed both for building pickers and for reading the address asset during construction.
     */
    Activity activity;

    public PickerViewHelper(Activity activity, PickerViewSelectListener selectListener) {
        this.activity = activity;
        this.selectListener = selectListener;
        // Runs after activity is assigned, because setCityData opens an asset through it.
        // Interview dates and the year list are computed from the clock at construction, not when
        // a picker opens.
        initData();
    }

    //=================     初始化展示列表      =================

    /**
     * 显示选择列表
     * @param type                  类型
     */
    public void showPickerView(String type) {
        // Stored first so that the select listener, which fires later, knows which lists the wheel
        // indexes belong to.
        this.type = type;
        // Shared styling for every option picker: text size 18, a white title bar, a grey cancel
        // button and a blue submit button.
        OptionsPickerView.Builder builder = new OptionsPickerView.Builder(activity, listener).setContentTextSize(18)
                .setTitleBgColor(Color.parseColor("#ffffff")).setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#2395ff"))
                .setSubCalSize(18);

        // Only these three types get unit labels on their wheels; all others show bare values.
        if (type.equals("interview_date")) {
            builder.setLabels("年", "月", "日");
        } else if (type.equals("interview_time")) {
            builder.setLabels("时", "分", "");
        } else if (type.equals("timeInterval")){
            builder.setLabels("小时", "", "");
        }

        // A new picker is built on every call and replaces the reference that the network callback
        // uses.
        pvOptions = builder.build();

        // An unrecognised type builds a picker but shows nothing, and the select listener reports
        // nothing for it either.
        switch (type) {
            case "start_time":
                pvOptions.setNPicker(year, month, null);
                pvOptions.show();
                break;
            case "end_time":
                pvOptions.setNPicker(year, month, null);
                pvOptions.show();
                break;
            // Birthday uses a separate time picker; the options picker built above stays unused
            // for this call.
            case "birthday":
                setBirthday();
                break;
            case "working_status":
                pvOptions.setNPicker(workingStatusList, null, null);
                pvOptions.show();
                break;
            case "change_job":
                pvOptions.setNPicker(workingStatusList, null, null);
                pvOptions.show();
                break;
            // These cases only start a request: the path string chooses which parameter list the
            // server returns, and the callback shows the picker.
            case "working_years":
                parameterPost.path = "3";
                parameterPost.execute(false);
                break;
            case "salary_pay":
                pvOptions.setNPicker(salaryPayList, null, null);
                pvOptions.show();
                break;
            case "scope":
                pvOptions.setNPicker(scopeList, null, null);
                pvOptions.show();
                break;
            case "income":
                pvOptions.setNPicker(incomeList, null, null);
                pvOptions.show();
                break;
            case "change_trade":
                pvOptions.setNPicker(scopeList, null, null);
                pvOptions.show();
                break;
            case "interview_date":
                // setPicker (linked) is used here, unlike the other cases, so the month and day
                // wheels follow the selected year and month.
                pvOptions.setPicker(interviewYear, interviewMonth, interviewDay);
                pvOptions.show();
                break;
            case "interview_time":
                pvOptions.setNPicker(interviewHour, interviewMinute, null);
                pvOptions.show();
                break;
            case "change_cycle":
                pvOptions.setNPicker(cycleList, null, null);
                pvOptions.show();
                break;
            case "unit":
                pvOptions.setNPicker(unitList, null, null);
                pvOptions.show();
                break;
            case "education":
                parameterPost.path = "2";
                parameterPost.execute(false);
                break;
            case "company_time":
                parameterPost.path = "8";
                parameterPost.execute(false);
                break;
            case "company_stage":
                parameterPost.path = "4";
                parameterPost.execute(false);
                break;
            case "company_size":
                parameterPost.path = "7";
                parameterPost.execute(false);
                break;
            case "hope_address":
                pvOptions.setNPicker(qingDaoList, qingDaoAreaList, null);
                pvOptions.show();
                break;
            case "timeInterval":
                pvOptions.setNPicker(timeIntervalList, null, null);
                pvOptions.show();
                break;
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Each call fills only its own lists, so their order among themselves does not matter.
        setCityData();
        setTime();
        setWorkingStatus();
        setSalaryPay();
        setScope();
        setIncomeList();
        setInterviewDate();
        setInterviewTime();
        setCycleList();
        setUnitList();
        setCompanyTimeList();
        setQingDaoList();
        setTimeIntervalList();
    }

    /**
     * 预约时长
     */
    private void setTimeIntervalList() {
        // Values are hour counts; showPickerView labels this wheel "小时".
        timeIntervalList.add("2");
        timeIntervalList.add("4");
        timeIntervalList.add("6");
    }

    /**
     * 意向工作地点
     */
    private void setQingDaoList() {
        // A single city goes in the first wheel; the area list below fills the independent second
        // wheel.
        qingDaoList.add("青岛市");

        qingDaoAreaList.add("市南区");
        qingDaoAreaList.add("市北区");
        qingDaoAreaList.add("即墨区");
        qingDaoAreaList.add("崂山区");
        qingDaoAreaList.add("城阳区");
        qingDaoAreaList.add("李沧区");
        qingDaoAreaList.add("黄岛区");
        qingDaoAreaList.add("胶州市");
        qingDaoAreaList.add("莱西市");
        qingDaoAreaList.add("平度市");
    }

    /**
     * 公司融资
     */
    private void setCompanyStageList() {
        companyStageList.add("未融资");
        companyStageList.add("天使轮");
        companyStageList.add("A轮");
        companyStageList.add("B轮");
        companyStageList.add("C轮");
    }

    private List<String> companyStageList = new ArrayList<>();

    /**
     * 营业期限
     */
    private List<String> companyTimeList = new ArrayList<>();

    private void setCompanyTimeList() {
        companyTimeList.add("20年");
        companyTimeList.add("30年");
        companyTimeList.add("长期经营");
    }

    /**
     * 结算周期
     */
    private List<String> cycleList = new ArrayList<>();

    private void setCycleList() {
        cycleList.add("日结");
        cycleList.add("周结");
        cycleList.add("完工结算");
    }

    /**
     * 单位
     */
    private List<String> unitList = new ArrayList<>();

    private void setUnitList() {
        unitList.add("天");
        unitList.add("时");
        unitList.add("次");
    }

    /**
     * 收入
     */
    private List<String> incomeList = new ArrayList<>();

    private void setIncomeList() {
        incomeList.add("1000-2000");
        incomeList.add("2001-4000");
        incomeList.add("4001-6000");
        incomeList.add("6001-8000");
        incomeList.add("8001-10000");
        incomeList.add("10001-20000");
        incomeList.add("2万以上");
        incomeList.add("面议");
    }

    //=================     城市列表      =================
    private List<String> provinces = new ArrayList<>();
    private List<List<String>> city = new ArrayList<>();

    /**
     * Reads address.json as an array of objects, each mapping a province name to a list of objects
     * that map a city name to its districts. Province names go to provinces, and each province's
     * city names go to the same index of city.
     */
    private void setCityData() {
        try {
            // The buffer is sized from available() and filled with a single read call.
            InputStream is = activity.getAssets().open("address.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // new String(buffer) decodes with the platform default charset.
            JSONArray jsonArray = JSONArray.parseArray(new String(buffer));
            // The parsed array is reinterpreted as a list of maps through a raw cast; each element
            // is a JSON object keyed by province name.
            List<Map<String, Object>> list = (List<Map<String, Object>>) (List) jsonArray;

            for (int i = 0; i < list.size(); i++) {
                for (Map.Entry<String, Object> entry : list.get(i).entrySet()) {
                    String strKey = entry.getKey();
                    provinces.add(strKey);
                    List<String> options2Items = new ArrayList<>();
                    List<List<String>> options3Items = new ArrayList<>();
                    // Each province value must be a list of city objects; a different JSON shape
                    // fails here with a ClassCastException.
                    List<Map<String, List<String>>> cityMaps = (List<Map<String, List<String>>>) entry.getValue();
                    for (int j = 0; j < cityMaps.size(); j++) {
                        for (Map.Entry<String, List<String>> entry1 : cityMaps.get(j).entrySet()) {
                            String strKey1 = entry1.getKey();
                            List<String> value1 = entry1.getValue();
                            options2Items.add(strKey1);
                            // Each city's district list is copied into a new list.
                            options3Items.add(new ArrayList<String>(value1));
                        }
                    }
                    // Appended once per province, so city keeps the same index as provinces.
                    city.add(options2Items);
                }
            }
        } catch (IOException e) {
            // On a read failure the error is only printed, and provinces and city stay empty.
            e.printStackTrace();
        }
    }

    //=================     时间列表      =================
    private List<String> year = new ArrayList<>();
    private List<String> month = new ArrayList<>();

    /**
     * year holds "1970" up to the current year inclusive, so it has currentYear − 1970 + 1
     * entries; month holds "1月" to "12月".
     */
    private void setTime() {
        int nowYear = Calendar.getInstance().get(Calendar.YEAR);
        int startYear = 1970;
        int endYear = nowYear;
        // The break at the current year ends the loop; 200 is only an upper bound on iterations.
        for (int i = 0; i < 200; i++) {
            int y = startYear + i;
            year.add("" + y);
            if (y == endYear) {
                break;
            }
        }
        for (int i = 0; i < 12; i++) {
            int moth = i + 1;
            month.add(moth + "月");
        }
    }

    /**
     * 设置生日选择
     */
    private void setBirthday() {
        // The callback turns the picked Date into "year-month-day" with unpadded month and day, so
        // the 7th of March ends in "-3-7". Calendar months are zero-based, hence the +1.
        timePickerView = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                // currentYear is read before setTime replaces the calendar's date, and it is only
                // logged.
                int currentYear = calendar.get(Calendar.YEAR);
                calendar.setTime(date);
                int y = calendar.get(Calendar.YEAR);
                int m = calendar.get(Calendar.MONTH) + 1;
                int d = calendar.get(Calendar.DAY_OF_MONTH);
                Log.e("onTimeSelect", y + "/" + m + "/" + d + "/currentYear" + currentYear);
                if (selectListener != null) {
                    selectListener.onSelect(type, y + "-" + m + "-" + d, "", "");
                }
            }
        }).setContentSize(20).setTitleBgColor(Color.parseColor("#ffffff")).setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#36a1fd")).setType(new boolean[]{true, true, true, false, false, false}).setSubCalSize(18).build();
        // Shown immediately; the result reaches selectListener with type still set to "birthday".
        timePickerView.show();
    }

    //=================     目前状态      =================
    private List<String> workingStatusList = new ArrayList<>();

    private void setWorkingStatus() {
        workingStatusList.add("已离职,可立即上岗");
        workingStatusList.add("在职,正在考虑换个工作环境");
        workingStatusList.add("在职,暂无跳槽打算");
        workingStatusList.add("在职,有更好的机会也会考虑");
        workingStatusList.add("应届毕业生");
    }

    //=================     薪资结算      =================
    private List<String> salaryPayList = new ArrayList<>();

    private void setSalaryPay() {
        salaryPayList.add("天");
        salaryPayList.add("时");
        salaryPayList.add("次");
    }

    //=================     工作性质      =================
    private List<String> scopeList = new ArrayList<>();

    private void setScope() {
        scopeList.add("全职");
        scopeList.add("兼职");
        scopeList.add("全职和兼职");
    }

    //=================     接口返回的通用列表      =================
    private List<String> commonList = new ArrayList<>();

    //=================     面试时间      =================
    private List<String> interviewYear = new ArrayList<>();
    private List<List<String>> interviewMonth = new ArrayList<>();
    private List<List<List<String>>> interviewDay = new ArrayList<>();

    /**
     * Builds linked lists for the current year and the next one. The first year starts at today's
     * month and day, and all later months, including the whole second year, start at 1. For
     * example, on the 15th of March in a non-leap year, the first year's months are 03 to 12,
     * March holds days 15 to 31 and April holds 01 to 30.
     */
    private void setInterviewDate() {
        Calendar calendar = Calendar.getInstance();
        int startYear = calendar.get(Calendar.YEAR);
        int startMonth = calendar.get(Calendar.MONTH) + 1;
        int startDay = calendar.get(Calendar.DAY_OF_MONTH);

        int endYear = startYear + 1;

        for (int i = startYear; i < endYear+1; i++) {
            interviewYear.add("" + i);
            List<String> options2Items = new ArrayList<>();
            List<List<String>> options3Items = new ArrayList<>();
            // Gregorian leap-year rule: divisible by 4 but not by 100, or divisible by 400. It
            // only decides whether February has 29 or 28 days.
            if ((i % 4 == 0 && i % 100 != 0) || (i % 400 == 0)) {
                for (int moth = startMonth; moth < 13; moth++) {
                    List<String> list = new ArrayList<>();
                    if (moth == 2) {
                        // Upper bounds are exclusive: 30 gives days up to 29 in a leap February,
                        // 29 gives up to 28 otherwise, 32 gives up to 31 and 31 gives up to 30.
                        for (int day = startDay; day < 30; day++) {
                            if (day < 10) {
                                list.add("0" + day);
                            } else {
                                list.add("" + day);
                            }
                        }
                        options3Items.add(list);
                    } else if (moth == 1 || moth == 3 || moth == 5 || moth == 7 || moth == 8 || moth == 10 || moth == 12) {
                        for (int day = startDay; day < (32); day++) {
                            if (day < 10) {
                                list.add("0" + day);
                            } else {
                                list.add("" + day);
                            }
                        }
                        options3Items.add(list);
                    } else {
                        for (int day = startDay; day < (31); day++) {
                            if (day < 10) {
                                list.add("0" + day);
                            } else {
                                list.add("" + day);
                            }
                        }
                        options3Items.add(list);
                    }
                    if (moth < 10) {
                        options2Items.add("0" + moth);
                    } else {
                        options2Items.add("" + moth);
                    }
                    // After the first month, every following month starts from day 1.
                    startDay = 1;
                }
            } else {
                for (int moth = startMonth; moth < 13; moth++) {
                    List<String> list = new ArrayList<>();
                    if (moth == 2) {
                        // Non-leap February ends at day 28; the other months follow the same
                        // padding and bounds as the leap branch.
                        for (int day = startDay; day < 29; day++) {
                            if (day < 10) {
                                list.add("0" + day);
                            } else {
                                list.add("" + day);
                            }
                        }
                        options3Items.add(list);
                    } else if (moth == 1 || moth == 3 || moth == 5 || moth == 7 || moth == 8 || moth == 10 || moth == 12) {
                        for (int day = startDay; day < (32); day++) {
                            if (day < 10) {
                                list.add("0" + day);
                            } else {
                                list.add("" + day);
                            }
                        }
                        options3Items.add(list);
                    } else {
                        for (int day = startDay; day < (31); day++) {
                            if (day < 10) {
                                list.add("0" + day);
                            } else {
                                list.add("" + day);
                            }
                        }
                        options3Items.add(list);
                    }
                    if (moth < 10) {
                        options2Items.add("0" + moth);
                    } else {
                        options2Items.add("" + moth);
                    }
                    startDay = 1;
                }
            }
            // Reset so the second year starts in January.
            startMonth = 1;
            // interviewMonth and interviewDay are appended in step with interviewYear, so all
            // three share the year index.
            interviewMonth.add(options2Items);
            interviewDay.add(options3Items);
        }
    }

    //=================     面试时间（时分）      =================
    private List<String> interviewHour = new ArrayList<>();
    private List<String> interviewMinute = new ArrayList<>();

    private void setInterviewTime() {
        // Hours "00" to "23", zero-padded to two digits.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                interviewHour.add("0" + i);
            } else {
                interviewHour.add("" + i);
            }
        }

        // Minutes step by 5 from "00" to "55", which gives twelve entries.
        for (int i = 0; i < 60; ) {
            if (i < 10) {
                interviewMinute.add("0" + i);
            } else {
                interviewMinute.add("" + i);
            }
            i+=5;
        }
    }

    /**
     * 青岛市地区
     */
    private List<String> qingDaoList = new ArrayList<>();
    private List<String> qingDaoAreaList = new ArrayList<>();

    /**
     * 预约时长
     */
    private List<String> timeIntervalList = new ArrayList<>();

}
