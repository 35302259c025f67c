/*
 * Builds the call screen's top bar: it shows the room ID and the current source and target
 * translation languages, and passes taps on its controls to one ITopBarCallBack. The constructor
 * runs initView, loadData and bindEvent in that order, so the views are found before any text or
 * listener is set on them. Language IDs are read from TransLanguageStore through fromKey and
 * toKey, cached in fields, and copied into AppStore each time they are reloaded. isLanguageChange
 * lets a caller check the store again and redraw the labels only when one of the IDs has moved.
 */
package com.obleto.zego.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obleto.base.store.AppStore;
import com.obleto.base.widget.MarqueeTextView;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.volcengine.YjZeGoConfig;
import com.obleto.zego.R;
import com.obleto.zego.manage.RoomManager;

public class ZegoTopBarView extends ConstraintLayout implements View.OnClickListener {
    private TextView mRoomIDTextView;
    private ImageView call_tv_change_camera;
    private MarqueeTextView form_language,to_language;
    private ImageView view_sound;
    private ImageView iv_change;


    private ITopBarCallBack mITopBarCallBack;

    private final long mTimerDelay = 1000;


    public ZegoTopBarView(Context context) {
        this(context, null);
    }

    public ZegoTopBarView(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Field initializers such as fromKey and toKey run after super returns and before initView, so
     * initLanguage can already read the store through these keys.
     */
    public ZegoTopBarView(Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        loadData();
        bindEvent();
    }

    public String fromKey = LanguageKey.V_FROM_ID_5;
    public String toKey = LanguageKey.V_TO_ID_5;

    /**
     * Starting values only: initLanguage replaces both during construction, so after that they
     * hold the IDs last read from the store.
     */
    public int tempLanguageFromId = 122;
    public int tempLanguageToId = 26 ;

    /**
     * The theme picks which of two layouts is inflated, and both must define every view ID looked
     * up below.
     */
    private void initView() {
        if (AppStore.getInstance().getAppRegionUi()==R.style.Theme_FullScreen3){
            View.inflate(getContext(), R.layout.call_view_top_bar3, this);
        }else {
            View.inflate(getContext(), R.layout.call_view_top_bar, this);
        }
        mRoomIDTextView = findViewById(R.id.tv_room_id);
        call_tv_change_camera = findViewById(R.id.call_tv_change_camera);
        view_sound = findViewById(R.id.view_sound);
        form_language = findViewById(R.id.form_language);
        to_language = findViewById(R.id.to_language);
        iv_change = findViewById(R.id.iv_change);

        initLanguage();

        // In audio-only calls the camera switch is made INVISIBLE rather than GONE, so it keeps
        // its space in the layout, and the sound toggle is shown in its place.
        if(!YjZeGoConfig.isVideo){
            call_tv_change_camera.setVisibility(INVISIBLE);
            view_sound.setVisibility(VISIBLE);
        }
    }

    public void enableSound(boolean sound) {
        view_sound.setSelected(sound);
    }

    /**
     * When either stored ID differs from its cached copy, the labels and AppStore are reloaded and
     * true is returned. For example, if only the target language changed in the store, this
     * returns true once, and the next call returns false because the cache now matches.
     */
    public boolean isLanguageChange() {
        if (tempLanguageFromId!= TransLanguageStore.getInstance().getLanguageFromId(fromKey)
                ||tempLanguageToId!= (int) TransLanguageStore.getInstance().getLanguageToId(toKey)
                ){
            initLanguage();
            return  true ;
        }
        return false;
    }

    /**
     * Caches both IDs for later comparison, then sets each label from its ID and mirrors that ID
     * into AppStore.
     */
    public void initLanguage(){
        tempLanguageFromId = (int) TransLanguageStore.getInstance().getLanguageFromId(fromKey);
        tempLanguageToId = (int) TransLanguageStore.getInstance().getLanguageToId(toKey);

        form_language.setText(LanguageUtils.getLngStr(getContext(),tempLanguageFromId));
        AppStore.getInstance().setTransFromId(tempLanguageFromId);
        to_language.setText(LanguageUtils.getLngStr(getContext(),tempLanguageToId));
        AppStore.getInstance().setTransToId(tempLanguageToId);
    }

    private void loadData() {
        mRoomIDTextView.setText(String.format(getContext().getString(R.string.call_roomid_prefix), RoomManager.getInstance().getRoomID()));
    }

    /**
     * The language views get listeners only when this user created the room, so for other
     * participants taps on them never reach onClick.
     */
    private void bindEvent() {
        mRoomIDTextView.setOnClickListener(this);
        call_tv_change_camera.setOnClickListener(this);
        if (RoomManager.getInstance().isCreateRoom){
            form_language.setOnClickListener(this);
            to_language.setOnClickListener(this);
            iv_change.setOnClickListener(this);
        }
        view_sound.setOnClickListener(this);
    }

    public void setTopBarCallBack(ITopBarCallBack itBarCallBack) {
        this.mITopBarCallBack = itBarCallBack;
    }



    /**
     * Taps are ignored until setTopBarCallBack supplies a callback; the tapped view is matched by
     * reference to choose the callback method.
     */
    @Override
    public void onClick(View v) {
        if (mITopBarCallBack == null) {
            return;
        }

        if (v == mRoomIDTextView) {
            mITopBarCallBack.clickRoomId();
        } else if (v == call_tv_change_camera) {
            mITopBarCallBack.changeCamera();
        }else if (v == iv_change){
            mITopBarCallBack.languageChange();
        }else if (v == form_language){
            mITopBarCallBack.fromLanguage();
        }else if (v == to_language){
            mITopBarCallBack.toLanguage();
        }else if (v == view_sound){
            mITopBarCallBack.clickSound();
        }
    }

    public interface ITopBarCallBack {
        void clickRoomId();

        void changeCamera();
        void fromLanguage();
        void toLanguage();
        void languageChange();
        void clickSound();
    }

}
