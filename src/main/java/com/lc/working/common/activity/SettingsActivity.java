/*
 * Runs the settings screen: it shows the cache size and app version, and turns each row tap into
 * navigation, a confirmation dialog, or a server version check. onViewClicked dispatches on the
 * view id. Clearing the cache, checking for updates and logging out each go through a
 * MyStyleDialog whose OnConfirm does the work. The update check is asynchronous: OnConfirm runs
 * checkVersionPost, and its callback compares the installed version code with the server's and can
 * start a download through UpdataService.
 */
package com.lc.working.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.BaseApplication;
import com.lc.working.common.bean.VersionBean;
import com.lc.working.common.conn.CheckVersionPost;
import com.lc.working.company.activity.ComNavigationActivity;
import com.lc.working.user.activity.UserNavigationActivity;
import com.lc.working.view.MyStyleDialog;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.service.UpdataService;
import com.fenrilio.helper.util.UtilApp;
import com.fenrilio.helper.util.UtilData;
import com.fenrilio.helper.util.UtilToast;

public class SettingsActivity extends BaseActivity {
    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.modify_password)
    LinearLayout modifyPassword;
    @Bind(R.id.modify_pay_pass)
    LinearLayout modifyPayPass;
    @Bind(R.id.change_phone)
    LinearLayout changePhone;
    @Bind(R.id.cache_text)
    TextView cacheText;
    @Bind(R.id.clear_cache)
    LinearLayout clearCache;
    @Bind(R.id.check_update)
    LinearLayout checkUpdate;
    @Bind(R.id.help_center)
    LinearLayout helpCenter;
    @Bind(R.id.exit_login)
    Button exitLogin;
    @Bind(R.id.version_text)
    TextView versionText;
    @Bind(R.id.live_msg)
    LinearLayout liveMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Binding must come after setContentView, because the views are looked up in the layout it
        // sets.
        ButterKnife.bind(this);
        initTitle(this.titleView, "设置");
        // If the cache-size call throws, the version line is skipped too, since both share one
        // try; the error is printed and the screen still opens.
        try {
            cacheText.setText(UtilData.getTotalCacheSize());
            versionText.setText("当前版本: V" + UtilApp.versionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any id in this list without a matching case falls to default and does nothing.
     */
    @OnClick({R.id.modify_password, R.id.modify_pay_pass, R.id.change_phone, R.id.clear_cache, R.id.check_update, R.id.help_center, R.id.live_msg, R.id.exit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.modify_password:
                startVerifyActivity(ModifyPasswordActivity.class);
                break;
            case R.id.modify_pay_pass:
                // Only this destination gets an extra Intent, which carries a title string under
                // the key "title".
                startVerifyActivity(ModifyPayPasswordActivity.class, new Intent().putExtra("title", "修改支付密码"));
                break;
            case R.id.change_phone:
                startVerifyActivity(ChangePhoneActivity.class);
                break;
            case R.id.clear_cache:
                // The last two constructor strings are the cancel and confirm button labels;
                // onCancel only dismisses.
                new MyStyleDialog(activity, "是否清理缓存?", "", "取消", "确定") {

                    @Override
                    protected void onCancel() {
                        dismiss();
                    }

                    @Override
                    protected void OnConfirm() {
                        // The cache is cleared outside the try, so if the label or toast fails,
                        // the cache is still cleared but the dialog stays open.
                        UtilData.clearAllCache();
                        try {
                            // The label is set to a fixed zero value instead of measuring the
                            // cache again.
                            cacheText.setText("0.0KB");
                            showToast("清理成功");
                            dismiss();
                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    }
                }.show();
                break;
            case R.id.check_update:
                new MyStyleDialog(activity, "确定更新检查?", "", "取消", "确定") {

                    @Override
                    protected void onCancel() {
                        dismiss();
                    }

                    @Override
                    protected void OnConfirm() {
                        // The request runs asynchronously, so the dialog closes at once and the
                        // result arrives in checkVersionPost's callback.
                        checkVersionPost.execute(this);
                        dismiss();
                    }
                }.show();

                break;
            case R.id.help_center:
                startVerifyActivity(HelpCenterActivity.class);
                break;
            case R.id.live_msg:
                startVerifyActivity(LiveMessageActivity.class);
                break;
            case R.id.exit_login:
                new MyStyleDialog(activity, "是否退出登录?", "", "取消", "确定") {

                    @Override
                    protected void onCancel() {
                        dismiss();
                    }

                    @Override
                    protected void OnConfirm() {
                        JPushInterface.deleteAlias(activity, 123);
                        JPushInterface.stopPush(activity);
                        // After clear, the guide flag is written back as true, so it is the one
                        // stored value that logout keeps.
                        BaseApplication.basePreferences.clear();
                        BaseApplication.basePreferences.saveIsGuide(true);
                        // Login is started before the other screens are finished, so an activity
                        // is always running while the listed screens close.
                        startVerifyActivity(LoginActivity.class);
                        // This screen and both navigation screens are named here, so they close
                        // along with the login step.
                        BaseApplication.INSTANCE.finishActivity(ChooseBusinessActivity.class, SettingsActivity.class, UserNavigationActivity.class, ComNavigationActivity.class);
                        dismiss();
                    }
                }.show();
                break;

            default:
                break;
        }
    }

    /**
     * Created once with the activity and reused for every update check.
     */
    CheckVersionPost checkVersionPost = new CheckVersionPost(new AsyCallBack<VersionBean>() {
        @Override
        public void onSuccess(String toast, int type, final VersionBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            // The server's version number is parsed as an int. For example, installed code 5 with
            // server "6" shows the update dialog, while "5" or "4" shows the up-to-date toast. A
            // non-numeric value throws NumberFormatException from onSuccess.
            if (UtilApp.versionCode() < Integer.parseInt(bean.getData().getVersion_number())) {
                new MyStyleDialog(activity, "发现新版本,是否更新?", "最新版本 v" + bean.getData().getVersion_text(), "取消", "确定") {

                    @Override
                    protected void onCancel() {
                        // When is_version is "2", cancelling still starts the download, so the
                        // update goes ahead either way; any other value just closes the dialog.
                        if (bean.getData().getIs_version().equals("2")) {
                            // StartService hands the running service back through this callback,
                            // and the download can only be requested there.
                            UpdataService.StartService(new UpdataService.CallBack() {
                                @Override
                                public void onCallBack(UpdataService updataService) {
                                    // An empty link skips both the download and the toast. For
                                    // version_text "1.2", the file name becomes "ShangBanBei_1.2".
                                    if (!bean.getData().getLink().equals("")) {
                                        updataService.updata(bean.getData().getLink(),
                                                "ShangBanBei_" + bean.getData().getVersion_text());
                                        showToast("下载服务已启动!您当前的版本过低,请及时更新!");
                                    }
                                }
                            });
                        }
                        dismiss();
                    }

                    @Override
                    protected void OnConfirm() {
                        // Confirm always takes the download path, whatever is_version is.
                        UpdataService.StartService(new UpdataService.CallBack() {
                            @Override
                            public void onCallBack(
                                    UpdataService updataService) {
                                if (!bean.getData().getLink().equals("")) {
                                    updataService.updata(bean.getData().getLink(),
                                            "ShangBanBei_" + bean.getData().getVersion_text());
                                    showToast("下载服务已启动!您当前的版本过低,请及时更新!");
                                }
                            }
                        });
                        dismiss();
                    }
                }.show();
            } else {
                // Reached when the installed code is equal to or higher than the server's.
                UtilToast.show("当前已是最新版本");
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // The server's failure message is shown unchanged.
            showToast(toast);
        }
    });
}
