/*
 * Activity bound through FastBindingLanguageActivity2 that notes at creation whether the screen is
 * landscape, and that closes without an exit transition animation.
 */
package com.obleto.speak.language;

import android.content.res.Configuration;
import android.os.Bundle;

import com.obleto.speak.common.BaseActivity;

public class LanguageActivity2 extends BaseActivity<FastBindingLanguageActivity2> {
    /**
     * Remains false for portrait and for any orientation value other than landscape.
     */
    protected boolean isLand=false;

    @Override
    public void onCreateViewAfter() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int ori = getResources().getConfiguration().orientation; //获取屏幕方向
        if(ori == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            isLand=false;
        } else if(ori == Configuration.ORIENTATION_LANDSCAPE){
            isLand=true;
        }
    }

    /**
     * 取消activity过渡动画
     */
    @Override
    public void finish() {
        super.finish();
        // Called right after finish so that it takes effect on that closing transition.
        overridePendingTransition(0, 0);
    }
}
