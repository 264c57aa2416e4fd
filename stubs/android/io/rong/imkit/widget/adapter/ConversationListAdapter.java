// Stand-in for the RongCloud chat SDK (not served by any registry): only the members this app calls.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * Lists the conversations opened through RongIM.startPrivateChat, one title per row. The list is
 * read again on every notifyDataSetChanged.
 */
public class ConversationListAdapter extends BaseAdapter {

    private final Context context;
    private List<Conversation> items;

    public ConversationListAdapter(Context context) {
        this.context = context;
        this.items = RongIM.getInstance().getConversationList();
    }

    @Override
    public void notifyDataSetChanged() {
        items = RongIM.getInstance().getConversationList();
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Conversation getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : null;
        if (row == null) {
            row = new TextView(context);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
        }
        Conversation c = getItem(position);
        row.setText(c.getConversationTitle() != null ? c.getConversationTitle() : c.getTargetId());
        return row;
    }
}
