/*
 * Shows a payment picker anchored to the bottom of the screen, with a price line and three payment
 * options of which only one can be checked, then hands the chosen option to the subclass. onCreate
 * inflates the layout through the overridden setContentView, wires the views in initView and fills
 * in the price. onClick records the selection in the type field. The pay button passes that field
 * to the abstract pay method and closes the dialog, so subclasses only supply pay.
 */
package com.lc.working.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.view.ChoseCheck;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilToast;

public abstract class ChoosePayDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept so setContentView can inflate the layout with this activity's layout inflater.
     */
    private Activity activity;


    protected ImageView close;
    protected TextView priceText;
    protected ChoseCheck walletCheck;
    protected LinearLayout walletLayout;
    protected ChoseCheck wxCheck;
    protected LinearLayout wxLayout;
    protected ChoseCheck zfbCheck;
    protected LinearLayout zfbLayout;

    protected Button btnPay;

    /**
     * Raw price text from the caller, shown after a "￥" prefix; for example "12.5" is displayed as
     * "￥12.5".
     */
    private String price;

    public ChoosePayDialog(@NonNull Activity activity, String price) {
        super(activity, R.style.STDialog);
        this.activity = activity;
        this.price = price;
        // Touching outside the dialog window cancels it.
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_pay);
        // initView must follow setContentView, because findViewById only finds views once content
        // is set; priceText is null until initView runs.
        initView();
        priceText.setText("￥" + price);
    }

    @Override
    public void onClick(View view) {

        // Clearing all three checks before one is set again leaves at most one option checked.
        // Clicks on close or pay skip this step, so the current choice stays visible.
        if (view.getId() == R.id.wallet_check || view.getId() == R.id.wx_check || view.getId() == R.id.zfb_check || view.getId() == R.id.wx_layout || view.getId() == R.id.zfb_layout) {
            walletCheck.setCheck(false);
            wxCheck.setCheck(false);
            zfbCheck.setCheck(false);
        }
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.wallet_check:
                walletCheck.setCheck(true);
                // type keeps the selected channel key, which pay receives later.
                type = "wallet";
                break;
            case R.id.wx_layout:
            case R.id.wx_check:
                wxCheck.setCheck(true);
                type = "wx";
                break;
            case R.id.zfb_layout:
            case R.id.zfb_check:
                zfbCheck.setCheck(true);
                type = "zfb";
                break;
            case R.id.btn_pay:
                // type starts as the empty string, so pressing pay before choosing an option only
                // shows a toast asking for a payment method and leaves the dialog open.
                if (type.equals("")){
                    UtilToast.show("请选择支付方式");
                }else {
                    pay(type);
                    // The dialog is dismissed only after pay returns, so the subclass runs while
                    // the dialog is still showing.
                    this.dismiss();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void setContentView(int layoutResID) {
        // The inflated tree goes through the scale helper's loadViewGroup before it becomes the
        // window content. Inflating with a null parent means the root view's XML layout params are
        // not applied.
        getWindow().setGravity(Gravity.BOTTOM);
        //从底部向上弹起
        getWindow().setContentView(
                ScaleScreenHelperFactory.getInstance().loadViewGroup(
                        (ViewGroup) activity.getLayoutInflater().inflate(
                                layoutResID, null)));
    }

    private void initView() {
        close = (ImageView) findViewById(R.id.close);
        close.setOnClickListener(this);
        priceText = (TextView) findViewById(R.id.price_text);
        walletCheck = (ChoseCheck) findViewById(R.id.wallet_check);
        walletCheck.setOnClickListener(this);
        walletLayout = (LinearLayout) findViewById(R.id.wallet_layout);
        wxCheck = (ChoseCheck) findViewById(R.id.wx_check);
        wxCheck.setOnClickListener(this);
        wxLayout = (LinearLayout) findViewById(R.id.wx_layout);
        zfbCheck = (ChoseCheck) findViewById(R.id.zfb_check);
        zfbCheck.setOnClickListener(this);
        zfbLayout = (LinearLayout) findViewById(R.id.zfb_layout);
        btnPay = (Button) findViewById(R.id.btn_pay);
        btnPay.setOnClickListener(this);

    }

    /**
     * Selected payment key: "" until an option is chosen, then "wallet", "wx" or "zfb".
     */
    private String type = "";

    /**
     * Called only with a non-empty key, when the pay button is pressed after a selection.
     */
    public abstract void pay(String type);
}
