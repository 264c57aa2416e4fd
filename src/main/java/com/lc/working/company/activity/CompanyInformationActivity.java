/*
 * Shows the company's registered details for the id returned by getUID(). onCreate binds the
 * views, sets the title and sends one ComInformationPost. Its success callback copies each text
 * field into its view and loads four images by appending the returned paths to a fixed host.
 * Nothing is cached, so each creation of the screen sends a new request.
 */
package com.lc.working.company.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.company.bean.ComInformationBean;
import com.lc.working.company.conn.ComInformationPost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class CompanyInformationActivity extends BaseActivity {

    @Bind(R.id.titleView)
    TitleView titleView;
    @Bind(R.id.companyname_textview)
    TextView companynameTextview;
    @Bind(R.id.companycode_textview)
    TextView companycodeTextview;
    @Bind(R.id.companytime_textview)
    TextView companytimeTextview;
    @Bind(R.id.companystage_textview)
    TextView companystageTextview;
    @Bind(R.id.companyindustry_textview)
    TextView companyindustryTextview;
    @Bind(R.id.companysize_textview)
    TextView companysizeTextview;
    @Bind(R.id.companylogo_imageview)
    SimpleDraweeView companylogoImageview;
    @Bind(R.id.personname_textview)
    TextView personnameTextview;
    @Bind(R.id.personcode_textview)
    TextView personcodeTextview;
    @Bind(R.id.idcard_front)
    SimpleDraweeView idcardFront;
    @Bind(R.id.idcard_back)
    SimpleDraweeView idcardBack;
    @Bind(R.id.business_licence)
    SimpleDraweeView businessLicence;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_information);
        ButterKnife.bind(this);

        initTitle(titleView, "企业详情");

        // The request is built and executed in one statement and not kept in a field; execute
        // receives the activity.
        new ComInformationPost(getUID(), new AsyCallBack<ComInformationBean>() {

            @Override
            public void onSuccess(String toast, int type, ComInformationBean comInformationBean) throws Exception {
                super.onSuccess(toast, type, comInformationBean);

                // Every line calls getData() again; if the response has no data object, this first
                // call throws and no view is filled.
                companynameTextview.setText(comInformationBean.getData().getCompany_name());
                companycodeTextview.setText(comInformationBean.getData().getRegister_number());
                companytimeTextview.setText(comInformationBean.getData().getDeadline());
                companystageTextview.setText(comInformationBean.getData().getStage());
                companyindustryTextview.setText(comInformationBean.getData().getIndustry());
                companysizeTextview.setText(comInformationBean.getData().getScale());
                companylogoImageview.setImageURI("http://images.example" + comInformationBean.getData().getLogo());
                personnameTextview.setText(comInformationBean.getData().getLegal_person());
                personcodeTextview.setText(comInformationBean.getData().getID_card());
                idcardFront.setImageURI("http://images.example" + comInformationBean.getData().getFront_image());
                idcardBack.setImageURI("http://images.example" + comInformationBean.getData().getContrary_image());
                businessLicence.setImageURI("http://images.example" + comInformationBean.getData().getBusiness_license());

            }

            // On failure only the base handling runs, and the views keep their layout contents.
            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        }).execute(this);
    }
}
