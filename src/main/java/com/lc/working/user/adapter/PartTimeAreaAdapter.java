/*
 * Fills each row of a RecyclerView with one part-time job: title, pay per unit, city and area,
 * experience, hiring details and an optional grab button with a rotating background. The grab
 * button appears only when a global preference turns grabbing on and the job itself allows it.
 * Tapping the row opens JobDetailActivity with the job id. Tapping the grab button passes the row
 * position to the inherited onItemClickedListener. The rotation restarts both at bind time and
 * when a row's view is attached to the window.
 */
package com.lc.working.user.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.EAdapter;
import com.lc.working.user.activity.JobDetailActivity;
import com.lc.working.user.bean.IndexJobListBean;
import com.lc.working.view.ChoseCheck;

import java.util.List;

public class PartTimeAreaAdapter extends EAdapter<IndexJobListBean.DataBeanX.DataBean,PartTimeAreaAdapter.ViewHolder> {

    /**
     * One Animation object is loaded in the constructor and shared by every row's fightBg, so all
     * rows run on the same animation instance.
     */
    Animation circle_anim;

    public PartTimeAreaAdapter(Activity activity, List list) {
        super(activity, list);
        circle_anim = AnimationUtils.loadAnimation(activity, R.anim.anim_round_rotate);
        // A linear interpolator keeps the rotation at constant speed instead of easing in and out.
        LinearInterpolator interpolator = new LinearInterpolator();
        circle_anim.setInterpolator(interpolator);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.user_item_part_time_area));
    }

    @Override
    public void bindView(final ViewHolder holder, final int position) {
        // Education is hidden but keeps its space in this layout.
        holder.jobEducation.setVisibility(View.INVISIBLE);
        // The animation starts here so that a freshly bound holder spins. onViewAttachedToWindow
        // starts it again for views that are re-attached.
        holder.fightBg.startAnimation(circle_anim);

        if (list.get(position).getLabel().equals("0")){
            holder.jobState.setVisibility(View.INVISIBLE);
        }else if (list.get(position).getLabel().equals("1")){
            holder.jobState.setVisibility(View.VISIBLE);
            holder.jobState.setImageResource(R.mipmap.zwlb_icon_01);
        }else if (list.get(position).getLabel().equals("2")){
            holder.jobState.setVisibility(View.VISIBLE);
            holder.jobState.setImageResource(R.mipmap.zwlb_icon_02);
        }
        holder.itemPositionText.setText(list.get(position).getPosition_title());
        // Pay is shown as price, the currency unit and the job's unit, for example price "80" and
        // unit "天" give "80元/天".
        holder.itemPrice.setText(list.get(position).getPrice()+"元/"+list.get(position).getUnit());
        holder.jobArea.setText(list.get(position).getCity()+"|"+list.get(position).getArea());
        holder.jobYear.setText(list.get(position).getExperience());


        // creditText stays empty unless grabbing is on both globally and for this job. In every
        // other case only the headcount is shown in partText01.
        String creditText= "";
        // The app-wide grab switch is checked first. When it is not "1", the container is hidden
        // no matter what the job allows.
        if (BaseApplication.basePreferences.getIsGrab().equals("1")){//1是开启，0是关闭
            holder.fightContainer.setVisibility(View.VISIBLE);
            // With the global switch on, a job whose is_grab_check is "1" keeps the container and
            // gets a credit prefix. Any other value hides the container.
            if (list.get(position).getIs_grab_check().equals("1")){//1是可以抢,0是不可以抢
                creditText = "信用金:"+list.get(position).getCredit()+"元  ";
            }else {
                holder.fightContainer.setVisibility(View.GONE);
            }
        }else {
            holder.fightContainer.setVisibility(View.GONE);
        }

        // With credit "50" and 3 people, this shows the credit prefix followed by the headcount,
        // as "信用金:50元  招工人数:3人". Without credit it shows only "招工人数:3人".
        holder.partText01.setText(creditText+"招工人数:"+list.get(position).getPeople_number()+"人");
        holder.partText02.setText("上岗时间: "+list.get(position).getStart_time());
        holder.jobContains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, JobDetailActivity.class).putExtra("position_id",list.get(position).getId()));
            }
        });

        // The position is forwarded only when a listener has been set on the adapter. Otherwise
        // the tap does nothing.
        holder.fightContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickedListener!=null){
                    onItemClickedListener.onItemClicked(position);
                }
            }
        });

    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Re-attached views come back without their animation running, so the rotation is
        // restarted here.
        holder.fightBg.startAnimation(circle_anim);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        protected ImageView jobState;
        protected TextView itemPositionText;
        protected ImageView itemState;
        protected TextView itemPrice;
        protected TextView jobArea;
        protected TextView jobYear;
        protected TextView jobEducation;
        protected TextView partText01;
        protected TextView partText02;
        protected ImageView fightBg;
        protected RelativeLayout fightContainer;
        protected RelativeLayout jobContains;
        protected ChoseCheck choseCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            jobState = (ImageView)view. findViewById(R.id.job_state);
            itemPositionText   = (TextView) view.findViewById(R.id.item_position_text);
            itemState   = (ImageView)view.findViewById(R.id.item_state);
            itemPrice   = (TextView)view. findViewById(R.id.item_price);
            jobArea   = (TextView) view.findViewById(R.id.job_area);
            jobYear   = (TextView) view.findViewById(R.id.job_year);
            jobEducation   = (TextView) view.findViewById(R.id.job_education);
            partText01   = (TextView) view.findViewById(R.id.part_text_01);
            partText02   = (TextView) view.findViewById(R.id.part_text_02);
            fightBg   = (ImageView) view.findViewById(R.id.fight_bg);
            fightContainer = (RelativeLayout) view.findViewById(R.id.fight_container);
            jobContains = (RelativeLayout) view.findViewById(R.id.job_contains);
            choseCheck = (ChoseCheck) view.findViewById(R.id.chose_check);

        }
    }
}
