/*
 * Binds job search results into list rows and tracks which rows the user has selected. Each item's
 * path picks the layout: path "1" shows pay per unit, head count, start time and an optional grab
 * badge with a running animation. Any other path shows a pay range, up to three welfare tags and
 * the company avatar and name. setChose shows or hides the checkboxes, and each tap flips the
 * item's own isChose flag. getChose, getPartChose and getFullChose turn the selected flags into
 * comma-joined id strings. One Animation object is shared by every row and is started both in
 * bindView and when a row is attached.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.EAdapter;
import com.lc.working.user.activity.JobDetailActivity;
import com.lc.working.user.bean.IndexJobListBean;
import com.lc.working.view.ChoseCheck;

import java.util.List;

public class SearchResultAdapter extends EAdapter<IndexJobListBean.DataBeanX.DataBean, SearchResultAdapter.ViewHolder> {

    /**
     * A single Animation instance shared by every row's fightBg. It is loaded once in the
     * constructor with a linear interpolator.
     */
    Animation circle_anim;
    /**
     * Whether the selection checkboxes are visible. Only setChose changes it, and that call
     * rebinds every row.
     */
    private boolean isChose = false;

    public SearchResultAdapter(Activity activity, List list) {
        super(activity, list);
        circle_anim = AnimationUtils.loadAnimation(activity, R.anim.anim_round_rotate);
        // A linear interpolator keeps the animation's rate constant across each cycle instead of
        // easing in and out.
        LinearInterpolator interpolator = new LinearInterpolator();
        circle_anim.setInterpolator(interpolator);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.user_item_search_result));
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {

        // Checkbox visibility follows the adapter-wide mode, while the checked state follows the
        // item's own flag, so flags survive when the mode is switched off.
        holder.choseCheck.setVisibility(isChose ? View.VISIBLE : View.GONE);
        holder.choseCheck.setCheck(list.get(position).isChose);

        // Label "0" hides the state icon but keeps its space, and "1" and "2" each pick one of two
        // icons. Any other label makes no change to the icon.
        if (list.get(position).getLabel().equals("0")) {
            holder.jobState.setVisibility(View.INVISIBLE);
        } else if (list.get(position).getLabel().equals("1")) {
            holder.jobState.setVisibility(View.VISIBLE);
            holder.jobState.setImageResource(R.mipmap.zwlb_icon_01);
        } else if (list.get(position).getLabel().equals("2")) {
            holder.jobState.setVisibility(View.VISIBLE);
            holder.jobState.setImageResource(R.mipmap.zwlb_icon_02);
        }

        holder.itemPositionText.setText(list.get(position).getPosition_title());
        // City and area are joined with a bar, e.g. city "A" and area "B" give "A|B".
        holder.jobArea.setText(list.get(position).getCity() + "|" + list.get(position).getArea());


        holder.jobYear.setText(list.get(position).getExperience());
        holder.jobEducation.setText(list.get(position).getEducation());

        // Path "1" rows show price per unit, e.g. price "50" and unit "hour" give "50元/hour". They
        // hide the pay-range and company sections and show the two part-time text lines instead.
        if (list.get(position).getPath().equals("1")) {
            holder.itemPrice.setText(list.get(position).getPrice() + "元/" + list.get(position).getUnit());
            holder.linearLayout02.setVisibility(View.GONE);
            holder.linearLayout03.setVisibility(View.GONE);

            holder.partText01.setVisibility(View.VISIBLE);
            holder.partText02.setVisibility(View.VISIBLE);

            // Starts the shared animation on this row's badge background; onViewAttachedToWindow
            // starts it again when the row returns to the screen.
            holder.fightBg.startAnimation(circle_anim);

            // The credit prefix stays empty unless both the global grab preference and the item's
            // is_grab_check equal "1". Only in that case is the grab container left visible.
            String price = "";
            if (BaseApplication.basePreferences.getIsGrab().equals("1")) {
                holder.fightContainer.setVisibility(View.VISIBLE);
                if (list.get(position).getIs_grab_check().equals("1")) {
                    price = "信用金:" + list.get(position).getCredit() + "元  ";
                } else {
                    holder.fightContainer.setVisibility(View.GONE);
                }
            } else {
                holder.fightContainer.setVisibility(View.GONE);
            }

            // With credit 100 and 5 people this reads "信用金:100元  招工人数:5人". Without the prefix it
            // starts at "招工人数".
            holder.partText01.setText(price + "招工人数:" + list.get(position).getPeople_number() + "人");
            holder.partText02.setText("上岗时间: " + list.get(position).getStart_time());
        }
        //月职
        else {
            // A minimum containing "20001" anywhere shows a fixed label and "0.00" shows another
            // fixed label. Any other value shows "min-max", e.g. "5000" and "8000" give
            // "5000-8000".
            if (list.get(position).getCompensation_min().contains("20001"))
                holder.itemPrice.setText("2万以上");
            else if (list.get(position).getCompensation_min().equals("0.00"))
                holder.itemPrice.setText("面议");
            else
                holder.itemPrice.setText(list.get(position).getCompensation_min() + "-" + list.get(position).getCompensation_max() + "");
            // These sections and the tags below are made visible again because a recycled row may
            // last have held a path "1" item that hid them.
            holder.linearLayout02.setVisibility(View.VISIBLE);
            holder.linearLayout03.setVisibility(View.VISIBLE);

            holder.partText01.setVisibility(View.GONE);
            holder.partText02.setVisibility(View.GONE);

            holder.weal01.setVisibility(View.VISIBLE);
            holder.weal02.setVisibility(View.VISIBLE);
            holder.weal03.setVisibility(View.VISIBLE);

            // An empty welfare string splits to one empty element, so case 1 shows a blank first
            // tag. Lengths of 8 or more are treated like 7 and show the first three tags.
            String[] weals = list.get(position).getWelfare().split(",");
            switch (Math.min(weals.length, 7)) {
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    holder.weal01.setText(weals[0]);
                    holder.weal02.setText(weals[1]);
                    holder.weal03.setText(weals[2]);
                    break;
                case 2:
                    holder.weal01.setText(weals[0]);
                    holder.weal02.setText(weals[1]);
                    holder.weal03.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.weal01.setText(weals[0]);
                    holder.weal02.setVisibility(View.GONE);
                    holder.weal03.setVisibility(View.GONE);
                    break;
            }
            // The item's avatar path is appended directly to a fixed host prefix with no separator
            // added, so the avatar value supplies any leading slash.
            holder.comAvatar.setImageURI("http://jobboard.example" + list.get(position).getAvatar());
            holder.comText.setText(list.get(position).getName());
        }

        // A tap flips this item's flag, then reports 1 to onItemClickedListener if every item is
        // now selected and 2 otherwise. It then rebinds all rows so checkboxes and the caller's
        // state agree.
        holder.choseCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.get(position).isChose = !list.get(position).isChose;
                if (isChoseAll()) {
                    onItemClickedListener.onItemClicked(1);
                } else {
                    onItemClickedListener.onItemClicked(2);
                }
                notifyDataSetChanged();
            }
        });
        // Opens JobDetailActivity and passes the item's id as the "position_id" extra.
        holder.jobContains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, JobDetailActivity.class).putExtra("position_id", list.get(position).getId()));
            }
        });
        // Forwards the bound position to the optional grab listener; with no listener set, taps
        // are ignored.
        holder.fightContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onFightItemClickedListener != null) {
                    onFightItemClickedListener.onFightItemClicked(position);
                }

            }
        });
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Restarts the shared animation on every row that comes into view, whatever its path, because
     * a view leaving the window can stop its animation.
     */
    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.fightBg.startAnimation(circle_anim);
    }

    /**
     * Holds views from user_item_search_result, found once per holder so bindView does no lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        protected ImageView fightBg;
        protected RelativeLayout fightContainer;
        protected ChoseCheck choseCheck;
        protected ImageView jobState;
        protected TextView itemPositionText;
        protected ImageView itemState;
        protected TextView itemPrice;
        protected TextView jobArea;
        protected TextView jobYear;
        protected TextView jobEducation;
        protected LinearLayout linearLayout;
        protected TextView weal01;
        protected TextView weal02;
        protected TextView weal03;
        protected LinearLayout linearLayout02;
        protected SimpleDraweeView comAvatar;
        protected TextView comText;
        protected LinearLayout linearLayout03;
        protected TextView partText01;
        protected TextView partText02;
        protected RelativeLayout jobContains;


        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            fightBg = (ImageView) view.findViewById(R.id.fight_bg);
            fightContainer = (RelativeLayout) view.findViewById(R.id.fight_container);
            choseCheck = (ChoseCheck) view.findViewById(R.id.chose_check);
            jobState = (ImageView) view.findViewById(R.id.job_state);
            itemPositionText = (TextView) view.findViewById(R.id.item_position_text);
            itemState = (ImageView) view.findViewById(R.id.item_state);
            itemPrice = (TextView) view.findViewById(R.id.item_price);
            jobArea = (TextView) view.findViewById(R.id.job_area);
            jobYear = (TextView) view.findViewById(R.id.job_year);
            jobEducation = (TextView) view.findViewById(R.id.job_education);
            linearLayout = (LinearLayout) view.findViewById(R.id.linear_layout);
            weal01 = (TextView) view.findViewById(R.id.weal_01);
            weal02 = (TextView) view.findViewById(R.id.weal_02);
            weal03 = (TextView) view.findViewById(R.id.weal_03);
            linearLayout02 = (LinearLayout) view.findViewById(R.id.linear_layout02);
            comAvatar = (SimpleDraweeView) view.findViewById(R.id.com_avatar);
            comText = (TextView) view.findViewById(R.id.com_text);
            linearLayout03 = (LinearLayout) view.findViewById(R.id.linear_layout03);
            partText01 = (TextView) view.findViewById(R.id.part_text_01);
            partText02 = (TextView) view.findViewById(R.id.part_text_02);
            jobContains = (RelativeLayout) view.findViewById(R.id.job_contains);
        }

    }

    /**
     * Stops at the first unselected item. An empty list returns true because the loop never runs.
     */
    private boolean isChoseAll() {
        boolean chose = true;
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isChose) {
                chose = false;
                break;
            }
        }
        return chose;
    }

    /**
     * Only toggles checkbox visibility for all rows; the items' selection flags are left
     * unchanged.
     */
    public void setChose(boolean boo) {
        isChose = boo;
        notifyDataSetChanged();
    }

    /**
     * Sets every item's flag to the same value and rebinds. Unlike a checkbox tap, it does not
     * call onItemClickedListener.
     */
    public void ChoseAll(boolean boo) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).isChose = boo;
        }
        notifyDataSetChanged();
    }

    /**
     * Joins the ids of selected items in list order, e.g. selected ids "3" and "7" give "3,7". It
     * returns an empty string when nothing is selected.
     */
    public String getChose() {
        String chose = "";
        for (int i = 0; i < list.size(); i++) {

            if (list.get(i).isChose) {
                if (chose.equals("")) {
                    chose = list.get(i).getId();
                } else {
                    chose = chose + "," + list.get(i).getId();
                }
            }
        }
        return chose;
    }

    /**
     * The same join, limited to selected items whose path is "1".
     */
    public String getPartChose() {
        String chose = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChose && list.get(i).getPath().equals("1")) {
                if (chose.equals("")) {
                    chose = list.get(i).getId();
                } else {
                    chose = chose + "," + list.get(i).getId();
                }
            }
        }
        return chose;
    }

    /**
     * The same join, limited to selected items whose path is "2". Items with any other path appear
     * only in getChose.
     */
    public String getFullChose() {
        String chose = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChose && list.get(i).getPath().equals("2")) {
                if (chose.equals("")) {
                    chose = list.get(i).getId();
                } else {
                    chose = chose + "," + list.get(i).getId();
                }
            }
        }
        return chose;
    }

    /**
     * Optional receiver for grab-badge taps; it stays null until setOnFightItemClickedListener is
     * called.
     */
    public OnFightItemClickedListener onFightItemClickedListener;

    public void setOnFightItemClickedListener(OnFightItemClickedListener onFightItemClickedListener) {
        this.onFightItemClickedListener = onFightItemClickedListener;
    }

    public interface OnFightItemClickedListener {
        void onFightItemClicked(int i);
    }
}
