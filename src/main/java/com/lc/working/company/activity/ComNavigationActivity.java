/*
 * Company home screen with four bottom tabs, each backed by one fragment that is created on first
 * use and afterwards only hidden or shown. Every tab click and the onMsg callback end in select.
 * select swaps fragments in one transaction, marks the chosen tab view selected and shows the
 * search bar only on the résumé tab. An EventBus subscription feeds the unread-count badge; it is
 * registered in onCreate and removed in onDestroy.
 */
package com.lc.working.company.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.event.SysNumEvent;
import com.lc.working.company.fragment.CompanyJobFragment;
import com.lc.working.company.fragment.CompanyMineFragment;
import com.lc.working.company.fragment.CompanyResumeFragment;
import com.lc.working.user.fragment.SystemMessageFragment;
import com.fenrilio.helper.app.AppCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业首页：底部标签 职位、简历、消息、我的，简历标签上方有简历搜索入口；消息标签显示未读系统消息数（SysNumEvent）
 */
public class ComNavigationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These values are indexes into TABS and fragments, so their order must match TABS.
     */
    public static final int JOB = 0;
    public static final int RESUME = 1;
    public static final int MESSAGE = 2;
    public static final int MINE = 3;

    private static final int[] TABS = {R.id.tab_job, R.id.tab_resume, R.id.tab_message, R.id.tab_mine};

    /**
     * Cached fragment per tab index. current stays -1 until the first select, so nothing is hidden
     * on that first call.
     */
    private final Fragment[] fragments = new Fragment[TABS.length];
    private int current = -1;
    private TextView msgNum;
    private View searchLayout;

    /**
     * 其它界面（TestActivity）通过 getAppCallBack 取得，打开消息标签
     */
    public interface NavigationCallBack extends AppCallBack {
        void onMsg();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_navigation);
        msgNum = (TextView) findViewById(R.id.msg_num);
        searchLayout = findViewById(R.id.search_layout);
        searchLayout.setOnClickListener(this);
        for (int tab : TABS) {
            findViewById(tab).setOnClickListener(this);
        }
        setAppCallBack(new NavigationCallBack() {
            @Override
            public void onMsg() {
                select(MESSAGE);
            }
        });
        EventBus.getDefault().register(this);
        select(JOB);
    }

    /**
     * 每个标签的页面
     */
    protected Fragment fragmentFor(int tab) {
        switch (tab) {
            case JOB:
                return new CompanyJobFragment();
            case RESUME:
                return new CompanyResumeFragment();
            case MESSAGE:
                return new SystemMessageFragment();
            case MINE:
                return new CompanyMineFragment();
            default:
                return new Fragment();
        }
    }

    /**
     * Example: starting from JOB, select(MESSAGE) hides fragments[0] and finds no "tab2" fragment
     * on first use. It then adds a new SystemMessageFragment under that tag and sets current to 2.
     * tab must lie in 0..3, or the array index throws.
     */
    public void select(int tab) {
        // Reselecting the tab already shown does nothing, so a second tap never rebuilds or
        // re-adds its fragment.
        if (tab == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        // After the activity is recreated this array starts empty, but the fragment manager may
        // still hold the fragment under its "tab"+index tag. Looking it up first keeps a second
        // copy from being added.
        if (fragments[tab] == null) {
            fragments[tab] = getSupportFragmentManager().findFragmentByTag("tab" + tab);
        }
        if (fragments[tab] == null) {
            fragments[tab] = fragmentFor(tab);
            transaction.add(R.id.nav_content, fragments[tab], "tab" + tab);
        } else {
            transaction.show(fragments[tab]);
        }
        // Allows the commit even after the activity's state has been saved, so a select that runs
        // at that point does not throw.
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < TABS.length; i++) {
            findViewById(TABS[i]).setSelected(i == tab);
        }
        searchLayout.setVisibility(tab == RESUME ? View.VISIBLE : View.GONE);
        current = tab;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.search_layout) {
            onSearch();
        }
        // The search bar is not in TABS, so a click on it runs only onSearch.
        for (int i = 0; i < TABS.length; i++) {
            if (TABS[i] == view.getId()) {
                select(i);
            }
        }
    }

    /**
     * 简历搜索入口
     */
    private void onSearch() {
        startVerifyActivity(CompanySearchActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSysNum(SysNumEvent event) {
        msgNum.setText(String.valueOf(event.msgNum));
        // A zero or negative count hides the badge; the text is updated either way.
        msgNum.setVisibility(event.msgNum > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
