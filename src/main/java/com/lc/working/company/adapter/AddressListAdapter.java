package com.lc.working.company.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.company.activity.AddressListActivity;
import com.lc.working.company.activity.ChangeAddressActivity;
import com.lc.working.company.bean.MapListBean;
import com.lc.working.company.conn.DelAddressPost;
import com.lc.working.company.conn.SetDefaultAddressPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.List;

public class AddressListAdapter extends EAdapter<MapListBean.DataBean, AddressListAdapter.ViewHolder> {
    public AddressListAdapter(Activity activity, List<MapListBean.DataBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.company_item_address));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView address;
        LinearLayout setStatus;
        ImageView status;
        LinearLayout editAddress;
        LinearLayout delAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            address = (TextView) itemView.findViewById(R.id.address);
            setStatus = (LinearLayout) itemView.findViewById(R.id.set_status);
            status = (ImageView) itemView.findViewById(R.id.status);
            editAddress = (LinearLayout) itemView.findViewById(R.id.edit_address);
            delAddress = (LinearLayout) itemView.findViewById(R.id.del_address);
        }
    }

    public void setList(List<MapListBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void bindView(final ViewHolder holder, final int position) {
        holder.address.setText(list.get(position).getCity() + list.get(position).getArea() + list.get(position).getDetails());
        if (list.get(position).getStatus().equals("1")) {
            holder.status.setImageResource(R.mipmap.xzfk_choose02);
        } else {
            holder.status.setImageResource(R.mipmap.xzfk_choose);
        }
        holder.address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(position);
                }
            }
        });

        holder.editAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ChangeAddressActivity.class);
                intent.putExtra("address_id", list.get(position).getId());
                intent.putExtra("province", list.get(position).getProvince());
                intent.putExtra("city", list.get(position).getCity());
                intent.putExtra("area", list.get(position).getArea());
                intent.putExtra("street", list.get(position).getStreet());
                intent.putExtra("longitude", list.get(position).getLongitude());
                intent.putExtra("latitude", list.get(position).getLatitude());
                intent.putExtra("details", list.get(position).getDetails());
                activity.startActivity(intent);
            }
        });

        holder.delAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delAddressPost.address_id = list.get(position).getId();
                delAddressPost.execute();

            }
        });


        holder.setStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDefaultAddressPost.address_id = list.get(position).getId();
                // toggle: a default address ("1") becomes "2", anything else becomes the default
                if (list.get(position).getStatus().equals("1")) {
                    setDefaultAddressPost.status = "2";
                } else {
                    setDefaultAddressPost.status = "1";

                }
                setDefaultAddressPost.execute();

            }
        });

    }

    DelAddressPost delAddressPost = new DelAddressPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            UtilToast.show("删除成功");
            try {
                ((AddressListActivity.CallBack) ((AddressListActivity) activity).getAppCallBack(AddressListActivity.class)).onDateChange();

            } catch (Exception e) {

            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    SetDefaultAddressPost setDefaultAddressPost = new SetDefaultAddressPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            UtilToast.show("修改默认地址成功");

            try {
                ((AddressListActivity.CallBack) ((AddressListActivity) activity).getAppCallBack(AddressListActivity.class)).onDateChange();

            } catch (Exception e) {

            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    private class Listener implements View.OnClickListener {
        int position;

        public Listener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {

        }
    }

}
