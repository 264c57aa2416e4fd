package com.lc.working.company.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.common.bean.CancelListBean;
import com.lc.working.view.ChoseCheck;

import java.util.List;

public class CancelOrderAdapter extends EAdapter<CancelListBean.DataBean, CancelOrderAdapter.ViewHolder> {
    public CancelOrderAdapter(Activity activity, List<CancelListBean.DataBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_cancel_order));
    }

    @Override
    public void bindView(final ViewHolder holder, final int position) {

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
        holder.choseCheck.setCheck(list.get(position).isChose);

        // the listener registers itself on the views in its constructor
        new Listener(position, holder.choseCheck, holder.onClick, holder.onClick2);


    }

    private class Listener implements View.OnClickListener {
        int position;
        ChoseCheck choseCheck;
        RelativeLayout onClick;
        RelativeLayout onClick2;


        public Listener(int position, ChoseCheck choseCheck, RelativeLayout onClick, RelativeLayout onClick2) {
            this.position = position;
            this.choseCheck = choseCheck;
            this.onClick = onClick;
            this.onClick2 = onClick2;
            this.onClick.setOnClickListener(this);
            this.onClick2.setOnClickListener(this);
            this.choseCheck.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.chose_check:
                case R.id.on_click:
                case R.id.on_click2:
                    list.get(position).isChose = !list.get(position).isChose;
                    notifyItemChanged(position);
                    break;
            }

        }
    }

    public String getChose() {
        String s = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChose) {
                if (s.equals("")) {
                    s = list.get(i).getId();
                } else {
                    s += "," + list.get(i).getId();
                }
            }

        }
        return s;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        protected ChoseCheck choseCheck;
        protected RelativeLayout onClick;
        protected SimpleDraweeView userAvatar;
        protected TextView nameSex;
        protected TextView positionText;
        protected TextView jobArea;
        protected TextView jobDay;
        protected TextView jobEdu;
        protected LinearLayout linearLayout;
        protected RelativeLayout onClick2;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);

        }

        private void initView(View rootView) {
            this.choseCheck = (ChoseCheck) rootView.findViewById(R.id.chose_check);
            this.onClick = (RelativeLayout) rootView.findViewById(R.id.on_click);
            this.userAvatar = (SimpleDraweeView) rootView.findViewById(R.id.user_avatar);
            this.nameSex = (TextView) rootView.findViewById(R.id.name_sex);
            this.positionText = (TextView) rootView.findViewById(R.id.position_text);
            this.jobArea = (TextView) rootView.findViewById(R.id.job_area);
            this.jobDay = (TextView) rootView.findViewById(R.id.job_day);
            this.jobEdu = (TextView) rootView.findViewById(R.id.job_edu);
            this.linearLayout = (LinearLayout) rootView.findViewById(R.id.linear_layout);
            this.onClick2 = (RelativeLayout) rootView.findViewById(R.id.on_click2);

        }
    }
}
