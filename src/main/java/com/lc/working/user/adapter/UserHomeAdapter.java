/*
 * Feeds the home screen's RecyclerView with a header row followed by one row per job in lists.
 * Adapter position 0 is always the header, and position p above 0 shows lists.get(p - 1). A job
 * whose path is "1" gets the part-time layout, and every other job gets the full-time layout.
 * Banner entries live separately in beanList and are replaced through setBanner. addAll and
 * clearAdd change the jobs, and each of these three methods redraws every row. Part-time rows spin
 * the shared circle_anim on their background image, and tapping their grab area reports the job's
 * index in lists to OnItemClickedListener.
 */
package com.lc.working.user.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.base.BaseApplication;
import com.lc.working.common.bean.BannerBean;
import com.lc.working.user.activity.FullAndPartTimeAreaActivity;
import com.lc.working.user.activity.JobDetailActivity;
import com.lc.working.user.bean.IndexJobListBean;
import com.lc.working.view.Banner;
import com.lc.working.view.ChoseCheck;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class UserHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference rather than copied, so addAll and clearAdd change the caller's list as
     * well.
     */
    private List<IndexJobListBean.DataBeanX.DataBean> lists;
    private Activity activity;

    private LayoutInflater layoutInflater;

    public OnItemClickedListener onItemClickedListener;
    /**
     * Banner entries for the header. The header only gets images and a click handler while this
     * list is non-empty.
     */
    List<BannerBean.DataBean> beanList = new ArrayList<>();

    /**
     * A single Animation instance shared by every part-time row. It is loaded once in the
     * constructor.
     */
    Animation circle_anim;

    public UserHomeAdapter(final Activity activity, List<IndexJobListBean.DataBeanX.DataBean> lists) {
        this.lists = lists;
        this.activity = activity;
        layoutInflater = activity.getLayoutInflater();
        circle_anim = AnimationUtils.loadAnimation(activity, R.anim.anim_round_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();// 设置匀速旋转
        circle_anim.setInterpolator(interpolator);
    }

    /**
     * Holder for full-time job rows (view type 2) from user_item_home_list. weal01 to weal03 show
     * up to three welfare tags.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        protected ImageView jobState;
        protected TextView weal01, weal02, weal03;
        protected TextView itemPositionText;
        protected ImageView itemState;
        protected TextView itemPrice;
        protected TextView jobArea;
        protected TextView jobYear;
        protected TextView jobEducation;
        protected SimpleDraweeView comAvatar;
        protected TextView comText;
        protected RelativeLayout jobContains;

        ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(final View rootView) {
            jobState = (ImageView) rootView.findViewById(R.id.job_state);
            weal01 = ((TextView) rootView.findViewById(R.id.weal_01));
            weal02 = ((TextView) rootView.findViewById(R.id.weal_02));
            weal03 = ((TextView) rootView.findViewById(R.id.weal_03));
            itemPositionText = ((TextView) rootView.findViewById(R.id.item_position_text));
            itemState = ((ImageView) rootView.findViewById(R.id.item_state));
            itemPrice = ((TextView) rootView.findViewById(R.id.item_price));
            jobArea = ((TextView) rootView.findViewById(R.id.job_area));
            jobYear = ((TextView) rootView.findViewById(R.id.job_year));
            jobEducation = ((TextView) rootView.findViewById(R.id.job_education));
            comAvatar = ((SimpleDraweeView) rootView.findViewById(R.id.com_avatar));
            comText = ((TextView) rootView.findViewById(R.id.com_text));
            jobContains = (RelativeLayout) rootView.findViewById(R.id.job_contains);

        }
    }

    /**
     * Holder for the header row (view type 0). The banner style, indicator gravity and delay are
     * set once, when the holder is created, and not on each bind.
     */
    class HeadViewHolder extends RecyclerView.ViewHolder {

        protected Banner homeBanner;
        protected LinearLayout partTimeArea,fullTimeArea;

        public HeadViewHolder(View itemView) {
            super(itemView);
            homeBanner = (Banner) itemView.findViewById(R.id.home_banner);
            partTimeArea = (LinearLayout) itemView.findViewById(R.id.part_time_area);
            fullTimeArea = (LinearLayout) itemView.findViewById(R.id.full_time_area);

            homeBanner.setBannerStyle(Banner.CIRCLE_INDICATOR);
            homeBanner.setIndicatorGravity(6);

            // 设置轮播间隔时间
            homeBanner.setDelayTime(3000);

        }
    }

    /**
     * Holder for part-time job rows (view type 1) from user_item_part_time_area. fightContainer is
     * the grab area, and fightBg is the image that rotates.
     */
    public class PartViewHolder extends RecyclerView.ViewHolder {

        protected ImageView jobState;
        protected TextView itemPositionText;
        protected ImageView itemState;
        protected TextView itemPrice;
        protected TextView jobArea;
        protected TextView jobYear;
        protected TextView jobEducation;
        protected TextView partText01, partText02;
        protected RelativeLayout fightContainer;
        protected ImageView fightBg;
        protected RelativeLayout jobContains;
        protected ChoseCheck choseCheck;

        public PartViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(final View rootView) {
            jobState = (ImageView) rootView.findViewById(R.id.job_state);
            itemPositionText = ((TextView) rootView.findViewById(R.id.item_position_text));
            itemState = ((ImageView) rootView.findViewById(R.id.item_state));
            itemPrice = ((TextView) rootView.findViewById(R.id.item_price));
            jobArea = ((TextView) rootView.findViewById(R.id.job_area));
            jobYear = ((TextView) rootView.findViewById(R.id.job_year));
            jobEducation = ((TextView) rootView.findViewById(R.id.job_education));
            partText01 = ((TextView) rootView.findViewById(R.id.part_text_01));
            partText02 = ((TextView) rootView.findViewById(R.id.part_text_02));
            fightBg = ((ImageView) rootView.findViewById(R.id.fight_bg));
            fightContainer = ((RelativeLayout) rootView.findViewById(R.id.fight_container));
            jobContains = ((RelativeLayout) rootView.findViewById(R.id.job_contains));
            choseCheck = ((ChoseCheck) rootView.findViewById(R.id.chose_check));
        }
    }


    /**
     * View types 0, 1 and 2 match the values from getItemViewType. Each layout is inflated and
     * then passed through ScaleScreenHelperFactory's loadViewGroup. Any other type would return a
     * null holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        View view = null;
        switch (viewType) {
            case 0:
                // Inflating with a null parent means the root's layout_ attributes are not
                // resolved against the RecyclerView.
                view = layoutInflater.inflate(R.layout.user_item_home_head, null);

                view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);

                viewHolder = new HeadViewHolder(view);

                break;
            case 1:
                view = layoutInflater.inflate(R.layout.user_item_part_time_area, null);

                view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);

                viewHolder = new PartViewHolder(view);

                break;

            case 2:
                view = layoutInflater.inflate(R.layout.user_item_home_list, null);

                view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);

                viewHolder = new ViewHolder(view);

                break;
        }

        return viewHolder;
    }

    /**
     * Dispatches on the same type that getItemViewType computes. Every job branch reads
     * lists.get(position - 1) because the header takes position 0.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case 0:
                final HeadViewHolder headViewHolder = ((HeadViewHolder) holder);
                // With an empty beanList the banner is left untouched on this bind, so it keeps
                // any images it was given before.
                if (beanList.size() > 0) {
                    headViewHolder.homeBanner.setImages(beanList, new Banner.OnLoadImageListener() {
                        @Override
                        public void OnLoadImage(ImageView view, Object url) {
                            String baseUrl = "http://jobsite.example";
                            String coverUrl = baseUrl + ((BannerBean.DataBean) url).getCover();
                            Glide.with(activity).load(coverUrl).into(view);
                        }
                    });
                    headViewHolder.homeBanner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
                        @Override
                        public void OnBannerClick(View view, int position) {
                            // The Banner's click index is treated as one-based: position 1 reads
                            // beanList.get(0).
                            int type = beanList.get(position - 1).getType();
                            // Type 1 opens the server's banner page for this banner id, and type 2
                            // opens the entry's own link. Both use an ACTION_VIEW intent. Any
                            // other type does nothing.
                            if (type == 1) {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse("http://jobsite.example/index.php/interfaces/Banner/web?banner_id=" + beanList.get(position - 1).getId());
                                intent.setData(content_url);
                                activity.startActivity(intent);
                            } else if (type == 2) {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(beanList.get(position - 1).getLink());
                                intent.setData(content_url);
                                activity.startActivity(intent);
                            }
                        }
                    });
                }

                headViewHolder.partTimeArea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The "path" extra tells FullAndPartTimeAreaActivity which area to show:
                        // "1" here for the part-time area, "2" below for the full-time area.
                        activity.startActivity(new Intent(activity, FullAndPartTimeAreaActivity.class).putExtra("path","1"));
                    }
                });

                headViewHolder.fullTimeArea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, FullAndPartTimeAreaActivity.class).putExtra("path","2"));
                    }
                });

                break;

            case 1: {
                PartViewHolder viewHolder = ((PartViewHolder) holder);
                // Declared final and assigned exactly once in each branch below.
                final String money;
                // Part-time rows never show the state icon or the education field.
                viewHolder.itemState.setVisibility(View.INVISIBLE);
                viewHolder.jobEducation.setVisibility(View.INVISIBLE);

                // The rotation starts on every bind, and again in onViewAttachedToWindow.
                viewHolder.fightBg.startAnimation(circle_anim);


                // Labels "0", "1" and "2" are handled. Any other label leaves jobState as the
                // recycled holder last had it.
                if (lists.get(position - 1).getLabel().equals("0")) {
                    viewHolder.jobState.setVisibility(View.INVISIBLE);
                } else if (lists.get(position - 1).getLabel().equals("1")) {
                    viewHolder.jobState.setVisibility(View.VISIBLE);
                    viewHolder.jobState.setImageResource(R.mipmap.zwlb_icon_01);
                } else if (lists.get(position - 1).getLabel().equals("2")) {
                    viewHolder.jobState.setVisibility(View.VISIBLE);
                    viewHolder.jobState.setImageResource(R.mipmap.zwlb_icon_02);
                }

                viewHolder.itemPositionText.setText(lists.get(position - 1).getPosition_title());
                // Price and unit around "元/", e.g. price "150" and unit "h" show "150元/h".
                viewHolder.itemPrice.setText(lists.get(position - 1).getPrice() + "元/" + lists.get(position - 1).getUnit());
                viewHolder.jobArea.setText(lists.get(position - 1).getCity() + "|" + lists.get(position - 1).getArea());
                viewHolder.jobYear.setText(lists.get(position - 1).getExperience());
                // The grab area is visible only when the app-wide isGrab preference is "1" and
                // this job's is_grab_check is "1". In that case the credit is prefixed to the
                // head-count text, e.g. credit 200 and 5 people give "信用金:200元  招工人数:5人".
                if (BaseApplication.basePreferences.getIsGrab().equals("1")) {
                    viewHolder.fightContainer.setVisibility(View.VISIBLE);
                    if (lists.get(position - 1).getIs_grab_check().equals("1")) {
                        money = "信用金:" + lists.get(position - 1).getCredit() + "元  ";
                    } else {
                        money = "";
                        viewHolder.fightContainer.setVisibility(View.GONE);
                    }
                } else {
                    money = "";
                    viewHolder.fightContainer.setVisibility(View.GONE);
                }
                viewHolder.partText01.setText(money + "招工人数:" + lists.get(position - 1).getPeople_number() + "人");
                viewHolder.partText02.setText("上岗时间: " + lists.get(position - 1).getStart_time());

                viewHolder.jobContains.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, JobDetailActivity.class).putExtra("position_id", lists.get(position - 1).getId()));
                    }
                });

                // The listener receives the index into lists (position - 1), not the adapter
                // position. That matches the index that get(int) expects.
                viewHolder.fightContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickedListener != null) {
                            onItemClickedListener.onItemClicked(position - 1);
                        }
                    }
                });
            }

            break;

            case 2:
                ViewHolder viewHolder = ((ViewHolder) holder);

                viewHolder.itemPositionText.setText(lists.get(position - 1).getPosition_title());
                viewHolder.itemState.setVisibility(View.INVISIBLE);
                // A minimum containing "20001" shows "2万以上", and "0.00" for both bounds shows
                // "面议". Any other pair shows "min-max元", e.g. "5000" and "8000" show "5000-8000元".
                if (lists.get(position - 1).getCompensation_min().contains("20001")) {
                    viewHolder.itemPrice.setText("2万以上");
                } else if (lists.get(position - 1).getCompensation_min().equals("0.00") && lists.get(position - 1).getCompensation_max().equals("0.00")) {
                    viewHolder.itemPrice.setText("面议");
                } else {
                    viewHolder.itemPrice.setText(lists.get(position - 1).getCompensation_min() + "-" + lists.get(position - 1).getCompensation_max() + "元");
                }
                viewHolder.jobArea.setText(lists.get(position - 1).getCity() + "|" + lists.get(position - 1).getArea());
                viewHolder.jobYear.setText(lists.get(position - 1).getExperience());
                viewHolder.jobEducation.setText(lists.get(position - 1).getEducation());
                // The avatar path from the job is appended to this fixed host to form the image
                // URL.
                String baseUrl = "http://jobsite.example";
                String avatarUrl = baseUrl + lists.get(position - 1).getAvatar();

                viewHolder.comAvatar.setImageURI(avatarUrl);
                viewHolder.comText.setText(lists.get(position - 1).getName());

                // All three tags are made visible first, because a recycled holder may have hidden
                // some of them for a job with fewer tags.
                viewHolder.weal01.setVisibility(View.VISIBLE);
                viewHolder.weal02.setVisibility(View.VISIBLE);
                viewHolder.weal03.setVisibility(View.VISIBLE);
                String welfare = lists.get(position - 1).getWelfare();
                // split always yields at least one element. An empty string gives one empty tag.
                // With 3 or more tags only the first three are shown.
                String array[] = welfare.split(",");

                if (lists.get(position - 1).getLabel().equals("0")) {
                    viewHolder.jobState.setVisibility(View.INVISIBLE);
                } else if (lists.get(position - 1).getLabel().equals("1")) {
                    viewHolder.jobState.setVisibility(View.VISIBLE);
                    viewHolder.jobState.setImageResource(R.mipmap.zwlb_icon_01);
                } else if (lists.get(position - 1).getLabel().equals("2")) {
                    viewHolder.jobState.setVisibility(View.VISIBLE);
                    viewHolder.jobState.setImageResource(R.mipmap.zwlb_icon_02);
                }
                // The clamp keeps any length above 7 inside the last case group. For example, 9
                // tags become 7 and take the three-tag branch.
                switch (Math.min(array.length, 7)) {
                    case 1:
                        viewHolder.weal01.setText(array[0]);
                        viewHolder.weal02.setVisibility(View.GONE);
                        viewHolder.weal03.setVisibility(View.GONE);
                        break;
                    case 2:
                        viewHolder.weal01.setText(array[0]);
                        viewHolder.weal02.setText(array[1]);
                        viewHolder.weal03.setVisibility(View.GONE);
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        viewHolder.weal01.setText(array[0]);
                        viewHolder.weal02.setText(array[1]);
                        viewHolder.weal03.setText(array[2]);
                        break;
                }

                viewHolder.jobContains.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, JobDetailActivity.class).putExtra("position_id", lists.get(position - 1).getId()));
                    }
                });
                break;

        }


    }

    /**
     * Takes an index into lists without the header offset, so 0 is the first job, not the header.
     */
    public IndexJobListBean.DataBeanX.DataBean get(int position) {
        return lists.get(position);
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    /**
     * Appends the new jobs and redraws every row, header included.
     */
    public void addAll(List<IndexJobListBean.DataBeanX.DataBean> newList) {
        lists.addAll(newList);
        notifyDataSetChanged();
    }

    /**
     * Replaces all jobs with the new ones and redraws every row.
     */
    public void clearAdd(List<IndexJobListBean.DataBeanX.DataBean> newList) {
        lists.clear();
        lists.addAll(newList);
        notifyDataSetChanged();
    }

    /**
     * Copies the entries into beanList, so later changes to the passed list do not reach the
     * banner.
     */
    public void setBanner(List<BannerBean.DataBean> banner) {
        beanList.clear();
        beanList.addAll(banner);
        notifyDataSetChanged();
    }

    /**
     * One extra row for the header, so an empty job list still shows the header.
     */
    @Override
    public int getItemCount() {
        return lists.size() + 1;
    }

    /**
     * Position 0 is the header. Any other position is 1 when its job's path is "1" and 2
     * otherwise. For example, if lists.get(0) has path "1", adapter position 1 gets type 1.
     */
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : (lists.get(position - 1).getPath().equals("1") ? 1 : 2);
    }

    /**
     * Callback for taps on a part-time row's grab area. It receives the job's index in lists.
     */
    static public interface OnItemClickedListener {
        /**
         * 功能：item被点击
         *
         * @param position 被点击的item角标
         */
        void onItemClicked(int position);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Each time a part-time row is attached to the window, the shared rotation is started again on
     * its background image.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof PartViewHolder) {
            PartViewHolder partViewHolder = ((PartViewHolder) holder);
            partViewHolder.fightBg.startAnimation(circle_anim);
        }
    }
}
