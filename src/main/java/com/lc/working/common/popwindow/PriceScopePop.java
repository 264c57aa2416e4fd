/*
 * A salary-range filter popup in which the user either taps a preset range in a four-column grid
 * or types a low and a high bound. Confirm then posts a ScreenPriceEvent on the default EventBus
 * and dismisses the popup. The two inputs cancel each other: tapping a preset clears both text
 * fields and their focus, while focusing either field rebuilds the grid so the default "全部" is
 * marked and selected is reset. Reset clears both fields and the grid. On confirm, typed bounds
 * take precedence over the preset whenever both fields are filled.
 */
package com.lc.working.common.popwindow;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.BaseBean;
import com.lc.working.base.EAdapter;
import com.lc.working.common.adapter.PopPriceScopeAdapter;
import com.lc.working.common.event.ScreenPriceEvent;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PriceScopePop extends BasePop implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Label of the chosen preset. It starts at "全部", which matches the entry that getList flags
     * true.
     */
    String selected = "全部";

    protected RecyclerView scopeList;
    protected EditText lowPrice;
    protected EditText heightPrice;
    protected TextView Reset;
    protected TextView confirm;
    protected LinearLayout dismiss;
    PopPriceScopeAdapter scopePopAdapter;

    public PriceScopePop(Activity activity) {
        super(activity, R.layout.pop_price_scope);
    }

    @Override
    void initView(View view) {
        scopeList = (RecyclerView) view.findViewById(R.id.scope_list);
        lowPrice = (EditText) view.findViewById(R.id.low_price);
        heightPrice = (EditText) view.findViewById(R.id.height_price);

        Reset = (TextView) view.findViewById(R.id.Reset);
        Reset.setOnClickListener(this);
        confirm = (TextView) view.findViewById(R.id.confirm);
        confirm.setOnClickListener(this);
        dismiss = (LinearLayout) view.findViewById(R.id.dismiss);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });

        scopeList.setLayoutManager(new GridLayoutManager(activity, 4));
        scopePopAdapter = new PopPriceScopeAdapter(activity, getList());
        scopePopAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                // Choosing a preset empties and unfocuses the typed bounds, so confirm falls back
                // to this preset.
                selected = scopePopAdapter.get(position).str;
                lowPrice.setText("");
                heightPrice.setText("");
                lowPrice.clearFocus();
                heightPrice.clearFocus();
            }
        });
        scopeList.setAdapter(scopePopAdapter);

        // Both fields share one focus listener, so entering either one cancels the preset choice.
        lowPrice.setOnFocusChangeListener(this);
        heightPrice.setOnFocusChangeListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus has an effect. When the rebuilt adapter's listener calls clearFocus,
        // this method runs again with hasFocus false and does nothing.
        if (hasFocus) {
            selected = "全部";
            scopePopAdapter = new PopPriceScopeAdapter(activity, getList());
            scopePopAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                @Override
                public void onItemClicked(int position) {
                    lowPrice.setText("");
                    heightPrice.setText("");
                    lowPrice.clearFocus();
                    heightPrice.clearFocus();
                    selected = scopePopAdapter.get(position).str;
                }
            });
            scopeList.setAdapter(scopePopAdapter);

        }
    }

    /**
     * Preset labels. Each range label has the form "low-high", which confirm splits on the hyphen;
     * "2万以上" and "面议" have no hyphen and are matched by name.
     */
    private List<BaseBean> getList() {
        List<BaseBean> lists = new ArrayList<>();
        lists.add(new BaseBean(true, "全部"));
        lists.add(new BaseBean(false, "1000-2000"));
        lists.add(new BaseBean(false, "2001-4000"));
        lists.add(new BaseBean(false, "4001-6000"));
        lists.add(new BaseBean(false, "6001-8000"));
        lists.add(new BaseBean(false, "8001-10000"));
        lists.add(new BaseBean(false, "10001-20000"));
        lists.add(new BaseBean(false, "2万以上"));
        lists.add(new BaseBean(false, "面议"));
        return lists;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.Reset) {
            lowPrice.setText("");
            heightPrice.setText("");
            // A fresh list brings back the default highlight, and the listener must be bound again
            // on the new adapter instance.
            scopePopAdapter = new PopPriceScopeAdapter(activity, getList());
            scopePopAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                @Override
                public void onItemClicked(int position) {
                    selected = scopePopAdapter.get(position).str;
                    lowPrice.clearFocus();
                    heightPrice.clearFocus();
                }
            });
            scopeList.setAdapter(scopePopAdapter);
            selected = "全部";
        } else if (v.getId() == R.id.confirm) {

            // Typed bounds are used only when both fields are non-empty. If either field is empty,
            // the code falls through to the preset branch.
            if (!lowPrice.getText().toString().equals("") && !heightPrice.getText().toString().equals("")) {
                // Both values are parsed as int and compared. For example, a low of 5000 and a
                // high of 3000 shows a toast and posts nothing, yet the popup is still dismissed
                // below.
                if (Integer.parseInt(heightPrice.getText().toString()) < Integer.parseInt(lowPrice.getText().toString())) {
                    UtilToast.show("最高薪资不能低于最低薪资");
                } else {
                    // Posts the label "low-high" together with the two raw strings; for example,
                    // 3000 and 5000 give "3000-5000", "3000" and "5000".
                    EventBus.getDefault().post(new ScreenPriceEvent(lowPrice.getText().toString() + "-" +
                            heightPrice.getText().toString(), lowPrice.getText().toString(), heightPrice.getText().toString()));
                }
            } else {
                // Preset branch: each special label maps to fixed bounds, and an empty string
                // means that side has no bound.
                if (selected.equals("全部")) {
                    EventBus.getDefault().post(new ScreenPriceEvent("全部", "", ""));
                } else if (selected.equals("2万以上")) {
                    EventBus.getDefault().post(new ScreenPriceEvent("2万以上", "20001", ""));
                } else if (selected.equals("面议")) {
                    EventBus.getDefault().post(new ScreenPriceEvent("面议", "0.00", "0.00"));
                } else {
                    // A range label such as "2001-4000" splits into "2001" and "4000", which are
                    // posted as label, low and high. A label without a hyphen posts nothing.
                    String[] strings = selected.split("-");
                    if (strings.length >= 2) {
                        EventBus.getDefault().post(new ScreenPriceEvent(strings[0] + "-" + strings[1],
                                strings[0], strings[1]));
                    }
                }
            }
            // Reached on every confirm path, including the toast case, so confirm always closes
            // the popup.
            popWindow.dismiss();

        }

    }
}
