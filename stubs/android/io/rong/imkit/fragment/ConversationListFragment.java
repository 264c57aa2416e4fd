// Stand-in for the RongCloud chat SDK (not served by any registry): only the members this app calls.
package io.rong.imkit.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;

/**
 * A plain list of the conversations opened so far; tapping a row opens that conversation again.
 * The adapter comes from {@link #onResolveAdapter(Context)}.
 */
public class ConversationListFragment extends Fragment {

    private ConversationListAdapter adapter;

    /** Subclasses may supply their own adapter. */
    public ConversationListAdapter onResolveAdapter(Context context) {
        return new ConversationListAdapter(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ListView listView = new ListView(getContext());
        adapter = onResolveAdapter(getContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Conversation c = adapter.getItem(position);
                RongIM.getInstance().startPrivateChat(getActivity(), c.getTargetId(), c.getConversationTitle());
            }
        });
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
