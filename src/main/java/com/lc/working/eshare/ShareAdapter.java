/*
 * Binds a list of ShareBean entries to cells that show an icon and a name, and reports clicks by
 * position to one OnItemClickedListener. Each bind attaches a new click listener to the cell's
 * container, replacing the old one, so a recycled cell reports its current position. replace
 * refills the list the adapter holds and redraws every cell.
 */
package com.lc.working.eshare;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.working.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * custom adapter
 */
public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ViewHolder> {

    LayoutInflater inflater;
    Activity activity;
    List<ShareBean> list;

    public ShareAdapter(Activity activity, List<ShareBean> list) {
        this.activity = activity;
        this.list = list;
        this.inflater = activity.getLayoutInflater();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout_* attributes on the item layout's root are not applied;
        // the inflated view is then passed through the scaling helper.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) inflater.inflate(R.layout.share_item, null)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // shareImg is a drawable resource id and is set as the image view's background, not its
        // image source.
        holder.shareImg.setBackground(activity.getResources().getDrawable(list.get(position).shareImg));
        holder.shareText.setText(list.get(position).shareName);
        // The Listener registers itself on the container in its constructor, so the view keeps it
        // alive.
        new Listener(holder.container, position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public ShareBean getItem(int position){
        return list.get(position);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        protected LinearLayout container;
        protected ImageView shareImg;
        protected TextView shareText;

        public ViewHolder(View itemView) {
            super(itemView);
            this.shareImg = (ImageView) itemView.findViewById(R.id.share_img);
            this.shareText = (TextView) itemView.findViewById(R.id.share_text);
            this.container = (LinearLayout) itemView.findViewById(R.id.container);
        }
    }

    private class Listener implements View.OnClickListener {
        /**
         * Fixed at bind time; it stays correct because every rebind installs a new Listener.
         */
        int position;
        private ViewGroup viewGroup;

        public Listener(ViewGroup viewGroup, int position) {
            this.viewGroup = viewGroup;
            this.position = position;
            this.viewGroup.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, clicks are ignored.
            if(onItemClickedListener!=null){
                onItemClickedListener.onItemClicked(position);
            }
        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(int position);
    }

    public OnItemClickedListener onItemClickedListener;

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }
    public void replace(List<ShareBean> tempList){

        // When the same list instance is passed in, clearing it first would also empty the source,
        // so only the refresh runs; otherwise the held list, which is the one the caller passed
        // in, is mutated in place.
        if (list != tempList) {
            list.clear();
            list.addAll(tempList);
        }
        notifyDataSetChanged();
    }
}
