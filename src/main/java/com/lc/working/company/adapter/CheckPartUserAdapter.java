package com.lc.working.company.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.company.bean.RobbingPersonBean;

import java.util.List;

public class CheckPartUserAdapter extends EAdapter<RobbingPersonBean.DataBean, CheckPartUserAdapter.ViewHolder> {
    public CheckPartUserAdapter(Activity activity, List<RobbingPersonBean.DataBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_com_check_user));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView refuse;
        SimpleDraweeView userAvatar;
        TextView nameSex;
        TextView positionText;
        TextView jobArea;
        TextView jobDay;
        TextView jobEdu;

        public ViewHolder(View itemView) {
            super(itemView);
            refuse = (TextView) itemView.findViewById(R.id.refuse);
            userAvatar = (SimpleDraweeView) itemView.findViewById(R.id.user_avatar);
            nameSex = (TextView) itemView.findViewById(R.id.name_sex);
            positionText = (TextView) itemView.findViewById(R.id.position_text);
            jobArea = (TextView) itemView.findViewById(R.id.job_area);
            jobDay = (TextView) itemView.findViewById(R.id.job_day);
            jobEdu = (TextView) itemView.findViewById(R.id.job_edu);
        }
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {
        holder.userAvatar.setImageURI("http://img-server.example" + list.get(position).getAvatar());
        String s = "女";
        if (list.get(position).getSex().equals("1")) {
            s = "男";
        }
        holder.nameSex.setText(list.get(position).getName() + "    " + s);
        holder.positionText.setText(list.get(position).getPosition());
        holder.jobArea.setText(list.get(position).getCity() + "|" + list.get(position).getArea());
        holder.jobDay.setText(list.get(position).getWork_time());
        holder.jobEdu.setText(list.get(position).getEducation());
        holder.refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(position);
                }
            }
        });
    }


}
