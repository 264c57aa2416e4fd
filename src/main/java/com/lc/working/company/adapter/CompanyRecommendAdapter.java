/*
 * Shows recommended candidates, each with an avatar, a name, a sex, an expected pay, a desired
 * position, an address, years worked and education. Pay is shown in one of two ways. A short-term
 * path shows a rate per period, and otherwise a salary range is shown, with special handling for
 * the top bracket and for negotiable pay. Tapping a row's job area opens the resume detail screen,
 * with the candidate's fields passed as Intent extras so that the screen can show them at once.
 */
package com.lc.working.company.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.company.activity.ResumeDetailActivity;
import com.lc.working.company.bean.RecommendListBean;

import java.util.List;

public class CompanyRecommendAdapter extends EAdapter<RecommendListBean.DataBean, CompanyRecommendAdapter.ViewHolder>{


    public CompanyRecommendAdapter(Activity activity, List<RecommendListBean.DataBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.company_item_recommend_list));
    }

    @Override
    public void bindView(final  ViewHolder viewHolder,  final int position) {

        // The avatar field is a relative path that gets appended to a fixed host.
        viewHolder.avatar.setImageURI("http://app.example" +list.get(position).getAvatar());
        viewHolder.name.setText(list.get(position).getName());

        // Sex code "1" and code "2" each map to a label. Any other value leaves the text as the
        // recycled holder had it. The call on getSex() needs a non-null value.
        if (list.get(position).getSex().equals("1")) {
            viewHolder.sex.setText("男");
        } else if (list.get(position).getSex().equals("2")) {
            viewHolder.sex.setText("女");
        }

        // Path "1" shows sort_money followed by "元/" and the period. For example, 200 and a period
        // P give "200元/P". Every other path falls through to the salary range.
        if (list.get(position).getPath().equals("1")) {
            viewHolder.price.setText(list.get(position).getSort_money() + "元/" + list.get(position).getPeriod());
        }else{
            // The range is checked first against the exact string "20001", which marks the top
            // bracket and is shown with an "and above" suffix. Next it is checked against the
            // exact string "0.00", which shows the negotiable label. Comparison is by string, so
            // "0" or "20001.00" would not match either branch.
            if (list.get(position).getMoney_min().equals("20001")) {
                viewHolder.price.setText(list.get(position).getMoney_min() + "以上");
            } else {
                if (list.get(position).getMoney_min().equals("0.00")) {
                    viewHolder.price.setText("面议");
                } else {
                    // A normal range shows as the yuan sign followed by min-max, for example
                    // "￥3000-5000".
                    viewHolder.price.setText("￥" + list.get(position).getMoney_min() + "-" + list.get(position).getMoney_max());
                }
            }
        }

        viewHolder.work.setText(list.get(position).getPosition());
        viewHolder.area.setText(list.get(position).getAddress());
        viewHolder.year.setText(list.get(position).getWork_time());
        viewHolder.education.setText(list.get(position).getEducation());

        viewHolder.jobContains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // position_id is sent as an empty string because the resume is opened from
                // recommendations and not from a posted position. The price extra is always
                // min-max, whatever the path, and money always gets a per-day suffix. The
                // receiving screen is handed both and can choose between them.
                activity.startActivity(new Intent(activity, ResumeDetailActivity.class)
                        .putExtra("resume_id", list.get(position).getId())
                        .putExtra("member_id", list.get(position).getMember_id())
                        .putExtra("position_id", "")
                        .putExtra("avatar",list.get(position).getAvatar())
                        .putExtra("name", list.get(position).getName())
                        .putExtra("sex", list.get(position).getSex())
                        .putExtra("price", list.get(position).getMoney_min() + "-" + list.get(position).getMoney_max())
                        .putExtra("path",list.get(position).getPath())
                        .putExtra("money",list.get(position).getSort_money()+"/天")
                        .putExtra("position", list.get(position).getPosition())
                        .putExtra("area", list.get(position).getAddress())
                        .putExtra("year", list.get(position).getWork_time())
                        .putExtra("education", list.get(position).getEducation()));
            }
        });
    }

    /**
     * Holds the row's views. The state icon and the link icon are looked up here as well, though
     * bindView does not set them.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        protected ImageView link;

        protected ImageView state;

        protected SimpleDraweeView avatar;

        protected TextView name, sex, price, work, area, year, education;

        protected LinearLayout jobContains;


        ViewHolder(View rootView){
            super(rootView);
            this.initView(rootView);
        }


        private  void initView(View rootView){

            state = (ImageView) rootView.findViewById(R.id.item_state);
            avatar = (SimpleDraweeView) rootView.findViewById(R.id.item_avatar);
            name = (TextView) rootView.findViewById(R.id.item_name);
            sex = (TextView) rootView.findViewById(R.id.item_sex);
            link = (ImageView) rootView.findViewById(R.id.item_link);
            price = (TextView) rootView.findViewById(R.id.item_price);
            work = (TextView) rootView.findViewById(R.id.item_work);
            area = (TextView) rootView.findViewById(R.id.item_area);
            year = (TextView) rootView.findViewById(R.id.item_year);
            education = (TextView) rootView.findViewById(R.id.item_education);

            jobContains = (LinearLayout) rootView.findViewById(R.id.job_contains);
        }
    }


    private class Listener implements View.OnClickListener{

        int position;

        public Listener(int position){

            this.position = position;
        }

        @Override
        public void onClick(View view) {
        }
    }
}
