/*
 * Keeps a reference to the adapter that the IM kit's conversation list fragment creates, so code
 * in this package can reach it.
 */
package com.lc.working.common.adapter;

import android.content.Context;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.widget.adapter.ConversationListAdapter;

/**
 * 重写 ConversationListFragment，保存适配器的引用
 */
public class ConversationListEX extends ConversationListFragment {

    /**
     * Null until onResolveAdapter runs. Each later call replaces it with the newest adapter.
     */
    ConversationListAdapter mAdapter;

    @Override
    public ConversationListAdapter onResolveAdapter(Context context) {
        mAdapter = new ConversationListAdapter(context);
        return mAdapter;
    }
}
