/*
 * Price-range filter: a one-row grid of settlement units from getList, plus low and high price
 * fields. While "全部" is selected the fields use TYPE_NULL and are cleared; picking any other unit
 * switches them to numeric input. Confirm either posts an empty ScreenPartPriceEvent, warns with a
 * toast, or posts the unit with both prices once high is not below low. Reset restores the grid
 * and fields, posts an empty event and closes.
 */
package com.lc.working.common.popwindow;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.BaseBean;
import com.lc.working.base.EAdapter;
import com.lc.working.common.adapter.PopPriceScopeAdapter;
import com.lc.working.common.event.ScreenPartPriceEvent;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PartPriceScopePop extends BasePop implements View.OnClickListener {
    protected RecyclerView scopeList;
    protected EditText lowPrice;
    protected EditText heightPrice;
    protected TextView Reset;
    protected TextView confirm;
    PopPriceScopeAdapter scopePopAdapter;
    protected LinearLayout dismiss;
    /**
     * Holds the str of the chosen grid item. "全部" means no unit is selected.
     */
    String scope = "全部";
    public PartPriceScopePop(Activity activity) {
        super(activity, R.layout.pop_price_scope);
    }

    @Override
    void initView(View view) {
        scopeList=view.findViewById(R.id.scope_list);
        lowPrice=view.findViewById(R.id.low_price);
        heightPrice=view.findViewById(R.id.height_price);
        Reset=view.findViewById(R.id.Reset);
        Reset.setOnClickListener(this);
        confirm=view.findViewById(R.id.confirm);
        confirm.setOnClickListener(this);
        dismiss = (LinearLayout) view.findViewById(R.id.dismiss);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
        // The fields start without a keyboard, matching the preselected "全部" unit.
        lowPrice.setInputType(InputType.TYPE_NULL);
        heightPrice.setInputType(InputType.TYPE_NULL);
        // Four columns fit the four entries from getList in one row.
        scopeList.setLayoutManager(new GridLayoutManager(activity,4));
        scopePopAdapter=new PopPriceScopeAdapter(activity,getList());
        scopePopAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                scope = scopePopAdapter.get(position).str;
                // Returning to "全部" also erases any prices already typed.
                if (scope.equals("全部")){
                    lowPrice.setInputType(InputType.TYPE_NULL);
                    heightPrice.setInputType(InputType.TYPE_NULL);
                    lowPrice.setText("");
                    heightPrice.setText("");
                }else{
                    lowPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
                    heightPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
            }
        });
        scopeList.setAdapter(scopePopAdapter);

    }

    /**
     * Returns a new list on each call, with only "全部" flagged true. Reset relies on this to drop
     * the previous selection.
     */
    private List<BaseBean> getList(){
        List<BaseBean> list=new ArrayList<>();
        list.add(new BaseBean(true,"全部"));
        list.add(new BaseBean(false,"天"));
        list.add(new BaseBean(false,"时"));
        list.add(new BaseBean(false,"次"));
        return list;
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.Reset){
            lowPrice.setText("");
            heightPrice.setText("");
            scope="全部";
            // Reset builds a fresh adapter and listener with the same behaviour as in initView.
            scopePopAdapter=new PopPriceScopeAdapter(activity,getList());
            scopePopAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                @Override
                public void onItemClicked(int position) {
                    scope = scopePopAdapter.get(position).str;
                    if (scope.equals("全部")){
                        lowPrice.setInputType(InputType.TYPE_NULL);
                        heightPrice.setInputType(InputType.TYPE_NULL);
                        lowPrice.setText("");
                        heightPrice.setText("");
                    }else{
                        lowPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
                        heightPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
                    }
                }
            });
            scopeList.setAdapter(scopePopAdapter);
            // Reset publishes an all-empty event and closes at once; it does not wait for confirm.
            EventBus.getDefault().post(new ScreenPartPriceEvent("","",""));
            popWindow.dismiss();
        }else if (view.getId()==R.id.confirm){
            // If either field is empty, no price filter is applied: an all-empty event is posted
            // and the popup closes, whatever unit is chosen.
            if (lowPrice.getText().toString().equals("")||heightPrice.getText().toString().equals("")){
                EventBus.getDefault().post(new ScreenPartPriceEvent("","",""));
                popWindow.dismiss();
            }else if (scope.equals("")||scope.equals("全部")){
                UtilToast.show("请选择结算方式");
            }else {
                // The values are compared numerically: low 100 with high 80 shows a toast, while
                // low 80 with high 100 under "天" posts ("天","80","100") and closes.
                if (Integer.parseInt(heightPrice.getText().toString())<Integer.parseInt(lowPrice.getText().toString())){
                    UtilToast.show("最高薪资不能低于最低薪资");
                }else {
                    EventBus.getDefault().post(new ScreenPartPriceEvent(scope,lowPrice.getText().toString(),heightPrice.getText().toString()));
                    popWindow.dismiss();
                }
            }


        }
    }
}
