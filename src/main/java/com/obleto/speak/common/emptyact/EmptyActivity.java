/*
 * Opens a 100 by 100 pixel window at the top right corner, registers itself with ActManager so
 * finishAct can close it, and logs its creation and destruction.
 */
package com.obleto.speak.common.emptyact;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.obleto.speak.common.log.LogHelper;

public class EmptyActivity extends Activity {
    private String TAG = "EmptyActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.TOP | Gravity.RIGHT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = 100;
        params.width = 100;
        window.setAttributes(params);
        // ActManager keeps only a weak reference, so this registration does not keep the activity
        // alive.
        ActManager.getInstance().setAct(this);
        LogHelper.writeLog(TAG,"EmptyActivity 启动成功");
    }

    @Override
    protected void onDestroy() {
        LogHelper.writeLog(TAG,"EmptyActivity 关闭成功");
        super.onDestroy();
    }
}
