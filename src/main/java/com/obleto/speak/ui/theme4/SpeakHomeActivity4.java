/*
 * Runs the theme-4 home screen. After the view is created it reads the speak_aitype extra, and it
 * marks the AI page as open until destroy. On resume it routes to the relax page when the extra
 * asked for it or the relax manager is running. Bottom-bar items either open another screen
 * without changing tabs or publish a page index to the view model. changeMyTab sends the AI helper
 * broadcast and starts the AI service when the stored setting enables it.
 */
package com.obleto.speak.ui.theme4;

import android.content.Intent;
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

public class SpeakHomeActivity4 extends SpeakBaseHomeActivity<FastBindingSpeakHomeActivity4> {

    /**
     * -1 means no pending request. jumpRelax resets it after navigating, so later resumes do not
     * reopen relax from the same extra.
     */
    private int aiType = -1;
    protected boolean aiHelper;

    @Override
    public void onCreateViewAfter(){
        super.onCreateViewAfter();
        if(getIntent()!=null){
            aiType=getIntent().getIntExtra("speak_aitype",-1);
            // Type 2 stops the running relax translation before onResume sends the user to the
            // relax page.
            if(aiType==2){
                RelaxTransManager.getInstance().onStopClick(true);
            }
        }
        AppStore.getInstance().setAiPageStatus(1);
        LogHelper.writeLog(TAG,"aiType >> "+aiType);
    }

    @Override
    public void onResume(){
        super.onResume();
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
        model = getUi().getVm();
        bottomNavigation = getUi().getBinding().bottomNavigation;
        mainLayout = getUi().getBinding().mainLayout;
        vpContainer = getUi().getBinding().vpContainer;

    }

    protected void initViewPage2(){
        LogHelper.writeLog(TAG,"initViewPage2 >> "+this);
        if(adapter==null){
            adapter = new HomeViewPagerAdapter4 (getSupportFragmentManager(),getLifecycle());
            vpContainer.setAdapter(adapter);
        }else{
            LogHelper.writeLog(TAG,"initViewPage2 adapter getItemCount>> "+adapter.getItemCount());
        }

        try{
            // A limit of 4 is more than the three pages, so every page stays created. Swiping is
            // off, so pages change only through the view model position.
            vpContainer.setOffscreenPageLimit(4);
            vpContainer.setUserInputEnabled(false);
            vpContainer.setSaveEnabled(true);
        }catch (Exception e){
        }

    }

    @Override
    protected void initBottomView(){
        bottomNavigation.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                if (item.getItemId() == R.id.navigation_center) {
                    // 进入同传
                    if(isConnectedShow()) {
                        jumpSimultaneous();
                    }
                    // Returning false leaves the current tab selected, because these items open
                    // other screens instead of pager pages.
                    return false;
                } else if (item.getItemId() == R.id.myFragment) {
                    // 进入放松
                    jumpRelax();
                    return false;
                }
                getSpeakViewMode().position.setValue(getPosition(item.getItemId()));
                return true;
            }
        });
    }

    /**
     * Maps a menu id to its pager index; any other id falls back to 0, the main page.
     */
    protected int getPosition(int mItemId) {
        if (mItemId == R.id.speakMainFragment) {
            return 0;
        } else if (mItemId == R.id.translationFragment) {
            return 1;
        } else if (mItemId == R.id.enterRoomFrament) {
            return 2;
        }
        return 0;
    }

    protected void jumpRelax(){
        try {
            // SINGLE_TOP avoids stacking a second relax page when one is already on top, and the
            // current aiType is passed along. If navigation throws, aiType keeps its value, so the
            // next resume tries again.
            ARouter.getInstance().build("/home/page/relax_page").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).withInt("speak_aitype",aiType).navigation();
            aiType = -1;
        }catch (Exception e){
        }
    }

    @Override
    protected void changeMyTab(){

        aiHelper= AppStore.getInstance().getAiOpenEnable();
        if(aiHelper) {
            SpeakApp.registerAi();
            try {
                Intent intent = new Intent();
                intent.setAction("ai_help_service_start");
                AppUtils.getCurApplication().sendBroadcast(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Intent intent = new Intent(SpeakHomeActivity4.this, AiService.class);
                // From Android P onward the service is started as a foreground service; earlier
                // versions use startService. Each step has its own try, so a failed broadcast does
                // not block the service start.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
