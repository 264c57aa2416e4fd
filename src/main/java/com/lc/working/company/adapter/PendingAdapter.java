/*
 * Binds cancellation-list records into item_com_pending rows: avatar, name with a sex label,
 * position, location, work time and education. No click handling is attached, and rows only
 * display data.
 */
package com.lc.working.company.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.common.bean.CancelListBean;

import java.util.List;

public class PendingAdapter extends EAdapter<CancelListBean.DataBean,PendingAdapter.ViewHolder> {



    public PendingAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_com_pending));
    }

    @Override
    public void bindView(ViewHolder viewHolder, final int position) {
        // The record's avatar path is appended to a fixed host prefix, so a path such as "/a.jpg"
        // becomes a full image address on that host.
        viewHolder.userAvatar.setImageURI("http://jobsite.example"+list.get(position).getAvatar());
        String sex="";
        // The value "1" shows 男. Any other value, including an empty one, shows 女.
        if(list.get(position).getSex().equals("1")){
            sex="男";
        }else{
            sex="女";
        }
        // The name and sex label share one text view, separated by four spaces.
        viewHolder.nameSex.setText(list.get(position).getName()+"    "+sex);
        viewHolder.positionText.setText(list.get(position).getPosition());
        viewHolder.jobArea.setText(list.get(position).getCity()+"|"+list.get(position).getArea());
        viewHolder.jobDay.setText(list.get(position).getWork_time());
        viewHolder.jobEdu.setText(list.get(position).getEducation());
    }

    /**
     * Looks up the row's child views once in the constructor, for reuse on every bind.
     */
    public  class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView userAvatar;
        TextView nameSex;
        TextView positionText;
        TextView jobArea;
        TextView jobDay;
        TextView jobEdu;
        public ViewHolder(View rootView) {
            super(rootView);
            userAvatar=(SimpleDraweeView) rootView.findViewById(R.id.user_avatar);
            nameSex=(TextView)rootView.findViewById(R.id.name_sex);
            positionText=(TextView)rootView.findViewById(R.id.position_text);
            jobArea=(TextView)rootView.findViewById(R.id.job_area);
            jobDay=(TextView)rootView.findViewById(R.id.job_day);
            jobEdu=(TextView)rootView.findViewById(R.id.job_edu);
        }
    }
}
