/*
 * Entry screen that asks for location and camera permission on Android 6 and up, then routes the
 * user onward. Routing starts once both permissions are already granted, on older versions, or
 * after the system permission dialog returns. startActivity then has the application initialize,
 * and its callback picks the next screen. With a stored token and user id it connects the IM
 * client and opens the user or company home by stored user type, clearing the stored login and
 * opening login if the connection fails. Without them it opens login if the guide flag is set, or
 * the guide otherwise. Every branch finishes this activity.
 */
package com.lc.working.common.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.BaseApplication;
import com.lc.working.company.activity.ComNavigationActivity;
import com.lc.working.user.activity.UserNavigationActivity;
import com.fenrilio.helper.app.AppApplication;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class WelcomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        String[] permissions={
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA
        };

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(hasPermission(permissions)) {
                startActivity();
            }else{
                // The request code is simply the permission count, 2 here, and
                // onRequestPermissionsResult does not check it.
                requestPermission(permissions.length,permissions);
            }
        }else{
            startActivity();
        }

    }

    // true only when every given permission is already granted
    protected boolean hasPermission(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    protected void requestPermission(int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Routing goes ahead whenever the system returns a non-empty permission array, whatever
        // grantResults holds; an empty array, which the system returns when the request is
        // interrupted, leaves the user on this screen.
        if(permissions.length!=0){
            startActivity();
        }
    }

    private void startActivity(){
        BaseApplication.INSTANCE.initAppRoot(this, new AppApplication.OnAppRootCallBack() {
            @Override
            public void onSuccess() {
               // Both the token and the user id must be non-empty to try an IM login; if either is
               // empty, the user goes to login or the guide instead.
               if(!BaseApplication.basePreferences.getToken().equals("")&&!BaseApplication.basePreferences.getUserID().equals("")){
                   RongIM.connect(BaseApplication.basePreferences.getToken(), new RongIMClient.ConnectCallback() {
                       @Override
                       public void onTokenIncorrect() {
                           Log.e("Rong_ERR", "onTokenIncorrect");
                           BaseApplication.basePreferences.clear();
                           startVerifyActivity(LoginActivity.class);
                           finish();
                       }

                       @Override
                       public void onSuccess(String userId) {
                           Log.e("Rong_ERR","onSuccess = "+userId);
                           // User type 1 opens the user home and type 2 the company home; any
                           // other value opens nothing but still finishes this activity.
                           if(BaseApplication.basePreferences.getUserType()==1){
                               startVerifyActivity(UserNavigationActivity.class);
                           }else if(BaseApplication.basePreferences.getUserType()==2){
                               startVerifyActivity(ComNavigationActivity.class);
                           }
                           finish();
                       }

                       @Override
                       public void onError(RongIMClient.ErrorCode errorCode) {
                           Log.e("Rong_ERR"," = errCode = "+ errorCode.getValue());
                           BaseApplication.basePreferences.clear();
                           startVerifyActivity(LoginActivity.class);
                           finish();
                       }
                   });
               }else if(BaseApplication.basePreferences.readIsGuide()){
                   startVerifyActivity(LoginActivity.class);
                   finish();
               }else{
                   startVerifyActivity(GuideActivity.class);
                   finish();
               }

            }
        },2000L);
    }
}
