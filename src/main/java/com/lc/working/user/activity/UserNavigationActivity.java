/*
 * Hosts five tab pages in one container and switches between them by hiding the current fragment
 * and then showing or creating the chosen one. Tab indexes 0 to 4 tie together TABS, the fragments
 * cache and fragmentFor. Pages are created the first time their tab is chosen and are then kept,
 * so each page keeps its state while hidden. A callback set at creation opens the message tab, and
 * an event subscription keeps the unread badge current.
 */
package com.lc.working.user.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.event.SysNumEvent;
import com.lc.working.user.fragment.SystemMessageFragment;
import com.lc.working.user.fragment.UserForumFragment;
import com.lc.working.user.fragment.UserHomeFragment;
import com.lc.working.user.fragment.UserMineFragment;
import com.lc.working.user.fragment.UserResumeFragment;
import com.fenrilio.helper.app.AppCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 求职者首页：底部标签 首页、简历、社区、消息、我的；消息标签显示未读系统消息数（SysNumEvent）
 */
public class UserNavigationActivity extends BaseActivity implements View.OnClickListener {

    public static final int HOME = 0;
    public static final int RESUME = 1;
    public static final int FORUM = 2;
    public static final int MESSAGE = 3;
    public static final int MINE = 4;

    /**
     * The order must match the index constants, because onClick turns a view id into its position
     * in this array.
     */
    private static final int[] TABS = {R.id.tab_home, R.id.tab_resume, R.id.tab_forum, R.id.tab_message, R.id.tab_mine};

    private final Fragment[] fragments = new Fragment[TABS.length];
    /**
     * -1 means nothing is shown yet, so the first select has nothing to hide.
     */
    private int current = -1;
    private TextView msgNum;

    /**
     * 其它界面（TestActivity）通过 getAppCallBack 取得，打开消息标签
     */
    public interface NavigationCallBack extends AppCallBack {
        void onMsg();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_navigation);
        msgNum = (TextView) findViewById(R.id.msg_num);
        for (int tab : TABS) {
            findViewById(tab).setOnClickListener(this);
        }
        setAppCallBack(new NavigationCallBack() {
            @Override
            public void onMsg() {
                select(MESSAGE);
            }
        });
        // Registration is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        select(HOME);
    }

    /**
     * 每个标签的页面
     */
    protected Fragment fragmentFor(int tab) {
        switch (tab) {
            case HOME:
                return new UserHomeFragment();
            case RESUME:
                return new UserResumeFragment();
            case FORUM:
                return new UserForumFragment();
            case MESSAGE:
                return new SystemMessageFragment();
            case MINE:
                return new UserMineFragment();
            default:
                return new Fragment();
        }
    }

    public void select(int tab) {
        // Choosing the current tab again does nothing, so a repeated tap does not rebuild the
        // page.
        if (tab == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        // After the activity is recreated, the array is empty, but the fragment manager may still
        // hold the page under "tab"+index. Reusing that page avoids adding a second copy.
        if (fragments[tab] == null) {
            fragments[tab] = getSupportFragmentManager().findFragmentByTag("tab" + tab);
        }
        if (fragments[tab] == null) {
            fragments[tab] = fragmentFor(tab);
            transaction.add(R.id.nav_content, fragments[tab], "tab" + tab);
        } else {
            transaction.show(fragments[tab]);
        }
        // commitAllowingStateLoss lets a switch happen even after state is saved, for example from
        // the callback, but such a switch may not survive recreation.
        transaction.commitAllowingStateLoss();
        // Only the chosen tab's view is marked selected; for example, select(3) selects
        // tab_message and clears the other four.
        for (int i = 0; i < TABS.length; i++) {
            findViewById(TABS[i]).setSelected(i == tab);
        }
        current = tab;
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < TABS.length; i++) {
            if (TABS[i] == view.getId()) {
                select(i);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSysNum(SysNumEvent event) {
        // MAIN delivery runs this on the UI thread; a count of 0 hides the badge.
        msgNum.setText(String.valueOf(event.msgNum));
        msgNum.setVisibility(event.msgNum > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
