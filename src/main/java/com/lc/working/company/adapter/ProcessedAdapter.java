/*
 * Binds cancellation-list records into item_com_processed rows with the same fields as the pending
 * list, plus a result line derived from cancel_status. Status "2" and "3" each get their own
 * result text, and any other value blanks the line.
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

public class ProcessedAdapter extends EAdapter<CancelListBean.DataBean,ProcessedAdapter.ViewHolder> {



    public ProcessedAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_com_processed));
    }

    @Override
    public void bindView(ViewHolder viewHolder, final int position) {
        // The avatar path is appended to a fixed host prefix, so "/a.jpg" becomes a full address
        // on that host.
        viewHolder.userAvatar.setImageURI("http://jobsite.example"+list.get(position).getAvatar());
        String sex="";
        // The value "1" maps to 男, and every other value, including an empty one, maps to 女.
        if(list.get(position).getSex().equals("1")){
            sex="男";
        }else{
            sex="女";
        }
        viewHolder.nameSex.setText(list.get(position).getName()+"    "+sex);
        viewHolder.positionText.setText(list.get(position).getPosition());
        viewHolder.jobArea.setText(list.get(position).getCity()+"|"+list.get(position).getArea());
        viewHolder.jobDay.setText(list.get(position).getWork_time());
        viewHolder.jobEdu.setText(list.get(position).getEducation());

//        2已同意  3已拒绝
        if(list.get(position).getCancel_status().equals("2")){
            viewHolder.textView.setText("处理结果:已同意");
        }else if(list.get(position).getCancel_status().equals("3")){
            viewHolder.textView.setText("处理结果:已拒绝 ");
        }else{
            // The explicit empty text clears a result left on a recycled row by an earlier record.
            viewHolder.textView.setText("");
        }
    }

    /**
     * Holds the result line and the same child views as the pending row, looked up once per
     * holder.
     */
    public  class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        SimpleDraweeView userAvatar;
        TextView nameSex;
        TextView positionText;
        TextView jobArea;
        TextView jobDay;
        TextView jobEdu;
        public ViewHolder(View rootView) {
            super(rootView);
            textView=(TextView)rootView.findViewById(R.id.text_view);
            userAvatar=(SimpleDraweeView) rootView.findViewById(R.id.user_avatar);
            nameSex=(TextView)rootView.findViewById(R.id.name_sex);
            positionText=(TextView)rootView.findViewById(R.id.position_text);
            jobArea=(TextView)rootView.findViewById(R.id.job_area);
            jobDay=(TextView)rootView.findViewById(R.id.job_day);
            jobEdu=(TextView)rootView.findViewById(R.id.job_edu);
        }
    }
}
