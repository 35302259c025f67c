/*
 * Hosts the theme-6 home screen: a non-swipeable ViewPager2 with three pages, driven by a bottom
 * navigation bar. While the screen exists, the app store's AI page status is set to 1, and it goes
 * back to 0 on destroy. The "speak_aitype" extra read at creation decides whether the relax page
 * opens on resume. jumpRelax clears that value, so a later resume only reopens the relax page if
 * the relax manager is still running. When AI is enabled, changeMyTab also registers AI support,
 * broadcasts a start action and starts AiService.
 */
package com.obleto.speak.ui.theme6;

import android.content.Intent;
import android.os.Build;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.navigation.NavigationBarView;
import com.obleto.base.store.AppStore;
import com.obleto.core.utils.AppUtils;
import com.obleto.speak.R;
import com.obleto.speak.SpeakApp;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.service.AiService;
import com.obleto.speak.ui.base.SpeakBaseHomeActivity;
import com.obleto.speak.ui.base.relax.RelaxTransManager;

public class SpeakHomeActivity6 extends SpeakBaseHomeActivity<FastBindingSpeakHomeActivity6> {


    protected boolean aiHelper;
    private int aiType=-1;

    @Override
    public void onCreateViewAfter() {
        super.onCreateViewAfter();
        if(getIntent()!=null){
            // A missing extra gives -1. A value of 2 first stops a running relax session, and
            // onResume then navigates to the relax page.
            aiType = getIntent().getIntExtra("speak_aitype", -1);
            if(aiType==2){
                RelaxTransManager.getInstance().onStopClick(true);
            }
        }
        AppStore.getInstance().setAiPageStatus(1);
    }


    @Override
    public void onResume() {
        super.onResume();
        // aiType 2 or 3 forces the jump once, because jumpRelax resets it. A running relax session
        // forces the jump on every resume.
        if(aiType==2||aiType==3||RelaxTransManager.getInstance().isRunning){
            jumpRelax();
        }
    }


    @Override
    protected void onDestroy() {
        AppStore.getInstance().setAiPageStatus(0);
        super.onDestroy();
    }

    @Override
    protected void initView() {
        // Copies the binding's views into base-class fields. initViewPage2 and initBottomView read
        // vpContainer and bottomNavigation, so those calls depend on this one having run.
        model = getUi().getVm();
        bottomNavigation = getUi().getBinding().bottomNavigation;
        mainLayout = getUi().getBinding().mainLayout;
        vpContainer = getUi().getBinding().vpContainer;
    }

    @Override
    protected void initViewPage2() {
        LogHelper.writeLog(TAG,"initViewPage2 >> " + this);
        // An existing adapter is kept on repeat calls, so the pager's fragments are not rebuilt.
        if (adapter == null) {
            //初始化
            adapter = new HomeViewPagerAdapter6(getSupportFragmentManager(), getLifecycle());
            vpContainer.setAdapter(adapter);
        } else {
            LogHelper.writeLog(TAG,"initViewPage2 adapter getItemCount>> " + adapter.getItemCount());
        }
        try {
            // A limit of 4 exceeds the three pages, so every page stays created. Disabling user
            // input turns off swiping, which leaves the bottom bar as the only way to change pages
            // here.
            vpContainer.setOffscreenPageLimit(4);
            vpContainer.setUserInputEnabled(false);
            vpContainer.setSaveEnabled(true);
        } catch (Exception e) {
        }
    }

    @Override
    protected void initBottomView(){
        bottomNavigation.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // The center and relax items only trigger navigation. They return false so the bar
                // does not mark them as selected and the current tab stays highlighted.
                if(item.getItemId()==R.id.navigation_center){
                    if(isConnectedShow()){
                        jumpSimultaneous();
                    }
                    return false;
                } else if (item.getItemId() == R.id.myFragment) {
                    jumpRelax();
                    return false;
                }
                // For the page items, the item id is turned into a page index and published on the
                // view model's position LiveData. For example, translationFragment becomes 1.
                getSpeakViewMode().position.setValue(getPosition(item.getItemId()));
                return true;
            }
        });
    }


    @Override
    protected int getPosition( int id){
        if (id == R.id.speakMainFragment) {
            return 0;
        }  else if (id == R.id.translationFragment) {
            return 1;
        } else if (id == R.id.enterRoomFrament) {
            return 2;
        }
        // Any unknown item id falls back to page 0, the main speak page.
        return 0;
    }

    /**
     * 跳转到 relax 页面
     */
    protected void jumpRelax() {
        try {
            // SINGLE_TOP reuses the relax page if it is already on top. The current aiType is
            // passed along and only reset after navigation returns without an exception.
            ARouter.getInstance().build("/home/page/relax_page").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).withInt("speak_aitype",aiType).navigation();
            aiType = -1;
        } catch (Exception e) {
        }
    }

    @Override
    protected void changeMyTab(){
        aiHelper = AppStore.getInstance().getAiOpenEnable();
        if(aiHelper){
            // 注册
            SpeakApp.registerAi();
            //发送AI助手服务启动广播
            try {
                Intent intent = new Intent();
                intent.setAction("ai_help_service_start");
                AppUtils.getCurApplication().sendBroadcast(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //启动AI服务
            try {
                Intent intent = new Intent(this, AiService.class);
                // Android P (API 28) and newer start AiService as a foreground service, and older
                // versions use startService. The broadcast and the service start sit in separate
                // try blocks, so a failure in one does not stop the other.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    startForegroundService(intent);
                }else {
                    startService(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



}
