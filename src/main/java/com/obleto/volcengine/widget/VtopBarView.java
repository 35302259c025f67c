/*
 * Builds the call screen's top bar: room id label, camera switch, font button and source and
 * target language labels. Taps on these are forwarded to an ITopBarCallBack. Construction inflates
 * one of two layouts chosen by the app's UI theme, reads the language pair for fromKey and toKey
 * from TransLanguageStore, shows their names and copies the ids into AppStore, then shows the room
 * id and attaches click handlers. Which controls are visible and clickable depends on
 * YjZeGoConfig's video, room-size and room-creator settings.
 */
package com.obleto.volcengine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obleto.base.store.AppStore;
import com.obleto.base.widget.MarqueeTextView;
import com.obleto.core.utils.LogUtils;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.volcengine.R;
import com.obleto.volcengine.YjZeGoConfig;
import com.obleto.volcengine.message.RTSRoomMg;

public class VtopBarView extends ConstraintLayout implements View.OnClickListener {

    private TextView mRoomIDTextView;
    private ImageView call_tv_change_camera;
    private ImageView iv_change;
    private ImageView view_font;
    private MarqueeTextView form_language;
    private MarqueeTextView to_language;
    private final long mTimerDelay = 1000;
    public String fromKey = LanguageKey.V_FROM_ID_5;
    public String toKey = LanguageKey.V_TO_ID_5;
    /**
     * initLanguage replaces these defaults during construction; afterwards they cache the last ids
     * shown, which isLanguageChange compares against the store.
     */
    public int tempLanguageFromId=122;
    public int tempLanguageToId=26;

    public VtopBarView(Context context) {
        this(context, null);
    }

    public VtopBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VtopBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        // initView must run first, because loadData and bindEvent use the views it looks up.
        super(context, attrs, defStyleAttr);
        initView();
        loadData();
        bindEvent();
    }

    private void initView() {
        if (AppStore.getInstance().getAppRegionUi() ==R.style.Theme_FullScreen3){
            inflate(getContext(), R.layout.view_top_bar3, this);
        }else{
            inflate(getContext(), R.layout.view_top_bar, this);
        }

        mRoomIDTextView = findViewById(R.id.tv_room_id);
        call_tv_change_camera = findViewById(R.id.call_tv_change_camera);
        view_font = findViewById(R.id.view_font);
        form_language = findViewById(R.id.form_language);
        to_language = findViewById(R.id.to_language);
        iv_change = findViewById(R.id.iv_change);

        initLanguage();


        // Audio-only calls hide the camera switch with INVISIBLE, which keeps its space, and show
        // the font button instead.
        if (!YjZeGoConfig.isVideo){
            call_tv_change_camera.setVisibility(INVISIBLE);
            view_font.setVisibility(VISIBLE);
        }

        // The target language and swap button appear only in two-member rooms.
        if(YjZeGoConfig.maxMembers == 2){
            to_language.setVisibility(VISIBLE);
            iv_change.setVisibility(VISIBLE);
        }
    }

    /**
     * When either stored id differs from the cached one, re-reads and redisplays both languages
     * and returns true; otherwise changes nothing and returns false.
     */
    public boolean isLanguageChange(){
        if(tempLanguageFromId != TransLanguageStore.getInstance().getLanguageFromId(fromKey) || tempLanguageToId != (int) TransLanguageStore.getInstance().getLanguageToId(toKey)){
            initLanguage();
            return true;
        }else{
            return false;
        }
    }

    /**
     * Also writes both ids to AppStore as the translation pair, so AppStore follows the labels;
     * changing fromKey or toKey has no effect until this runs again.
     */
    public void initLanguage() {
        tempLanguageFromId = (int) TransLanguageStore.getInstance().getLanguageFromId(fromKey);
        form_language.setText(LanguageUtils.getLngStr(getContext(),tempLanguageFromId));
        tempLanguageToId = (int) TransLanguageStore.getInstance().getLanguageToId(toKey);
        AppStore.getInstance().setTransFromId(tempLanguageFromId);
        to_language.setText(LanguageUtils.getLngStr(getContext(),tempLanguageToId));
        AppStore.getInstance().setTransToId(tempLanguageToId);
    }

    private void loadData() {
        mRoomIDTextView.setText(String.format(getContext().getString(R.string.call_roomid_prefix), RTSRoomMg.getInstance().roomId));
    }

    private void bindEvent() {
        mRoomIDTextView.setOnClickListener(this);
        call_tv_change_camera.setOnClickListener(this);
        view_font.setOnClickListener(this);
        // In a two-member room only the creator can tap the three language controls, and other
        // members get none of them; rooms of any other size allow only the source language to be
        // tapped.
        if(YjZeGoConfig.isCreateRoom && YjZeGoConfig.maxMembers == 2){
            to_language.setOnClickListener(this);
            iv_change.setOnClickListener(this);
            form_language.setOnClickListener(this);
        }else if(YjZeGoConfig.maxMembers != 2) {
            form_language.setOnClickListener(this);
        }

    }


    private ITopBarCallBack mITopBarCallBack;

    public void setTopBarCallBack(ITopBarCallBack iTopBarCallBack) {

        this.mITopBarCallBack = iTopBarCallBack;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until a callback is set; each control is matched by identity against
        // the views found in initView.
        if (mITopBarCallBack == null) return;

        if (v == mRoomIDTextView) {
            mITopBarCallBack.clickRoomId();
        }
        if (v == call_tv_change_camera) {
            mITopBarCallBack.changeCamera();
        }

        if (v== form_language){
            mITopBarCallBack.fromLanguage();
        }

        if (v == view_font){
            mITopBarCallBack.clickFont();
        }

        if(v == iv_change){
            LogUtils.e("---------------------iv_change:","languageChange");
            mITopBarCallBack.languageChange();
        }

        if(v == to_language){
            mITopBarCallBack.toLanguage();
        }
    }


    /**
     * One method per tappable control; languageChange is fired by the swap button iv_change.
     */
    public interface ITopBarCallBack {
        void clickRoomId();

        void changeCamera();

        void fromLanguage();

        void clickFont();

        void languageChange();

        void toLanguage();
    }

}
