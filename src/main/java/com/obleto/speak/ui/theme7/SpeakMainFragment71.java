/*
 * Main speaking screen that ties a playback-speed radio group, a banner loaded from the network
 * and a text input that grows with its content. A speed choice goes into the view model, the
 * device store and both playback managers. getResource runs after startup and again on each
 * reconnect; the first failure gets one delayed retry, and a later one hides the banner. The
 * layout listener, the text watcher and banner changes all call scheduleInputHeightUpdate, which
 * keeps at most one updateInputHeightLimit pending. onDestroy removes the EventBus registration,
 * connection listener, layout listener and pending retry that setup installs.
 */
package com.obleto.speak.ui.theme7;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.telnevan.trans.offine.AIKitManager;
import com.telnevan.trans.online.TransMessageManager;
import com.telnevan.trans.tts.OnlineExoPlayerManager;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.obleto.base.net.OnNetCallback;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.core.im.listener.IConnectListener;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.R;
import com.obleto.speak.common.bean.BannerItem;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.evenbus.CloneEvent;
import com.obleto.speak.ui.base.main.BaseMainFragment;
import com.obleto.speak.ui.theme7.adapter.UrlBannerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpeakMainFragment71 extends BaseMainFragment<FastBindingSpeakMainFragment71> {
    /**
     * Upper bound, in dp, for the input's max height; the background view is capped at this plus
     * the status-bar dimension.
     */
    private static final int MAX_INPUT_HEIGHT_DP = 450;
    /**
     * Stays null until a non-empty banner response arrives; once it is non-empty, getResource
     * returns without a request.
     */
    List<BannerItem> bannerItems;
    /**
     * Kept so onDestroy can remove it; null also means it is not registered yet, which stops
     * setupExpandableInput from adding it twice.
     */
    private ViewTreeObserver.OnGlobalLayoutListener inputHeightObserver;
    /**
     * True while one height update is posted and has not run yet, so bursts of layout and text
     * events collapse into one pass.
     */
    private boolean inputHeightUpdatePosted;
    /**
     * Last max height given to the input; -1 never matches a computed height, which is always
     * positive, so the first pass always applies it.
     */
    private int currentInputMaxHeight = -1;

    public static SpeakMainFragment71 newInstance() {
        Bundle args = new Bundle();
        SpeakMainFragment71 fragment = new SpeakMainFragment71();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreateViewAfter() {
        super.onCreateViewAfter();
        // Needed for onCloneEvent to receive events; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        TransMessageManager.getInstance().setIConnectListener(new IConnectListener() {
            @Override
            public void onConnected() {
                // A fresh connection cancels any pending retry and restores the one-retry
                // allowance before loading again; getResource still returns early if banners are
                // already loaded.
                HandlerUtils.getInstance().remove(retryGetResourceRunnable);
                isFirstResource = true;
                getResource();
            }

            @Override
            public void onDisconnect() {

            }

            @Override
            public void onReconnect() {

            }

            @Override
            public void onError(int code, String message) {

            }
        });
        initSoundSpeed();
    }

    /**
     * Applies the saved speed once at startup and then each radio change, mapping the four buttons
     * to 0.5, 1.0, 1.5 and 2.0. The startup path is not written back to the store.
     */
    private void initSoundSpeed() {
        ((RadioGroup) getUi().getView().findViewById(R.id.radio_speed)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_speed1) {
                    getUi().getVm().speed.setValue(0.5f);
                } else if (checkedId == R.id.radio_speed2) {
                    getUi().getVm().speed.setValue(1.0f);
                } else if (checkedId == R.id.radio_speed3) {
                    getUi().getVm().speed.setValue(1.5f);
                } else if (checkedId == R.id.radio_speed4) {
                    getUi().getVm().speed.setValue(2f);
                }
                // An unrecognised id leaves the previous speed in the view model, and that value
                // is still saved and pushed again.
                DeviceStore.getInstance().setSoundSpeed(getUi().getVm().speed.getValue());
                OnlineExoPlayerManager.getInstance().setSpeedStile(getUi().getVm().speed.getValue());
                AIKitManager.getInstance().setSoundSpeed(getUi().getVm().speed.getValue());
            }
        });
        getUi().getVm().speed.setValue(DeviceStore.getInstance().getSoundSpeed());
        OnlineExoPlayerManager.getInstance().setSpeedStile(getUi().getVm().speed.getValue());
        AIKitManager.getInstance().setSoundSpeed(getUi().getVm().speed.getValue());
    }

    @Override
    public void onDestroy() {
        if (getUi() != null && getUi().getBinding() != null && inputHeightObserver != null) {
            ViewTreeObserver observer = getUi().getBinding().nestedScrollView.getViewTreeObserver();
            // The tree captured here may already be dead, and removing a listener from a dead
            // observer throws, hence the check.
            if (observer.isAlive()) {
                observer.removeOnGlobalLayoutListener(inputHeightObserver);
            }
            inputHeightObserver = null;
        }
        EventBus.getDefault().unregister(this);
        TransMessageManager.getInstance().setIConnectListener(null);
        // Prevents a posted retry from calling getResource after the fragment is gone.
        HandlerUtils.getInstance().remove(retryGetResourceRunnable);
        super.onDestroy();
    }

    @Override
    protected void initFeatureCard() {
        getViewMode().initFeatureCard7(getContext());
    }

    @Override
    protected void initView() {
        // These inherited fields must be set before setupExpandableInput, which returns at once if
        // etText is still null.
        model = getUi().getVm();
        etText = getUi().getBinding().etText;
        radioMale = getUi().getView().findViewById(R.id.radio_male);
        radioFemale = getUi().getView().findViewById(R.id.radio_female);
        radioClone = getUi().getView().findViewById(R.id.radio_clone);
        ivMic = getUi().getBinding().ivMic;
        formLanguage = getUi().getBinding().formLanguage;
        toLanguage = getUi().getBinding().toLanguage;
        playChanneView = getUi().getView().findViewById(R.id.play_channe_view);
        radioPhone = (AppCompatRadioButton) getUi().getView().findViewById(R.id.radio_phone);
        radioGlasses = (AppCompatRadioButton) getUi().getView().findViewById(R.id.radio_glasses);

        initBannerCarousel();
        setupExpandableInput();
        // The first banner load is delayed 100 ms after the view is set up; onConnected can also
        // trigger it.
        getUi().getView().postDelayed(this::getResource, 100);
    }

    /**
     * Created lazily on the first failure and reused, so onConnected and onDestroy can remove the
     * same instance.
     */
    private Runnable retryGetResourceRunnable;
    /**
     * True while a failure is still allowed one retry; the retry itself sets it to false.
     */
    private boolean isFirstResource = true;

    private void initBannerCarousel() {
        Banner<BannerItem, UrlBannerAdapter> banner = getUi().getView().findViewById(R.id.banner);
        // Hidden from the start so it takes no space until banner data arrives.
        banner.setVisibility(View.GONE);
    }

    /**
     * Sets the background minimum to 198 dp and the input minimum to that minus the status-bar
     * dimension. For example, with a 24 dp dimension the input minimum is 174 dp. Unlimited lines
     * with vertical scrolling let long text wrap and grow the field instead of scrolling sideways.
     */
    private void setupExpandableInput() {
        if (getUi() == null || getUi().getBinding() == null || etText == null) {
            return;
        }

        int minBgHeight = dpToPx(198);
        int minInputHeight = minBgHeight - getResources().getDimensionPixelSize(R.dimen.base_status_bar_height);
        // If the status-bar dimension is 198 dp or more, no input minimum is set.
        if (minInputHeight > 0) {
            etText.setMinimumHeight(minInputHeight);
        }
        getUi().getBinding().vTransBg.setMinimumHeight(minBgHeight);
        etText.setVerticalScrollBarEnabled(true);
        etText.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
        etText.setMaxLines(Integer.MAX_VALUE);
        etText.setHorizontallyScrolling(false);

        if (inputHeightObserver == null) {
            inputHeightObserver = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    scheduleInputHeightUpdate();
                }
            };
            getUi().getBinding().nestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(inputHeightObserver);
        }

        etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                scheduleInputHeightUpdate();
            }
        });

        // Runs one pass at once so the limit applies before any text or layout change.
        scheduleInputHeightUpdate();
    }

    private void scheduleInputHeightUpdate() {
        if (etText == null || inputHeightUpdatePosted) {
            return;
        }
        inputHeightUpdatePosted = true;
        etText.post(new Runnable() {
            @Override
            public void run() {
                // The flag is cleared before the update, so the layout this pass causes can queue
                // one more pass. Passes stop once nothing changes, because both writes below are
                // skipped when values match.
                inputHeightUpdatePosted = false;
                updateInputHeightLimit();
            }
        });
    }

    /**
     * Works out how tall the background may grow and caps the input to fit it. Example at 1 px per
     * dp with a 24 px stroke: scroll view 800, background top 100 and bottom 700, action view
     * bottom 820. The overlap is 120 and the target is 580, clamped to 24 + 450 = 474. The input
     * max is 450, and an input 300 tall gives a background of min(474, 324) = 324.
     */
    private void updateInputHeightLimit() {
        if (getUi() == null || getUi().getBinding() == null || etText == null) {
            return;
        }
        View nestedScrollView = getUi().getBinding().nestedScrollView;
        View bgView = getUi().getBinding().vTransBg;
        View actionBgView = getUi().getBinding().vActionBg00;
        if (nestedScrollView == null || bgView == null || actionBgView == null) {
            return;
        }

        // Uses the larger of the view's minimum and 198 dp, so an unset minimum still gives a
        // floor.
        int minBgHeight = Math.max(bgView.getMinimumHeight(), dpToPx(198));
        int strokeHeight = getResources().getDimensionPixelSize(R.dimen.base_status_bar_height);
        int minInputHeight = Math.max(etText.getMinimumHeight(), minBgHeight - strokeHeight);
        // Fallback for when the status-bar dimension leaves no positive minimum.
        if (minInputHeight <= 0) {
            minInputHeight = dpToPx(173);
        }

        int currentBgHeight = bgView.getHeight();
        int nestedHeight = nestedScrollView.getHeight();
        // Sizes of 0 mean the views are not laid out yet; the global layout listener calls this
        // again later.
        if (currentBgHeight <= 0 || nestedHeight <= 0) {
            return;
        }

        // With no visible action bar, the background may take the whole scroll-view height.
        int targetBgHeight = nestedHeight;
        if (actionBgView.getVisibility() == View.VISIBLE && actionBgView.getHeight() > 0) {
            // Only the part of the action view below the background's bottom counts; otherwise the
            // overlap is 0.
            int overlap = Math.max(0, actionBgView.getBottom() - bgView.getBottom());
            targetBgHeight = nestedScrollView.getHeight() - bgView.getTop() - overlap;
        }

        targetBgHeight = Math.min(
                Math.max(minBgHeight, targetBgHeight),
                strokeHeight + dpToPx(MAX_INPUT_HEIGHT_DP)
        );
        int inputHeight = Math.max(minInputHeight, targetBgHeight - strokeHeight);
        // Skipping unchanged values avoids a requestLayout on every layout pass, which would
        // otherwise trigger this listener again and again.
        if (currentInputMaxHeight != inputHeight) {
            currentInputMaxHeight = inputHeight;
            etText.setMaxHeight(inputHeight);
            etText.requestLayout();
        }

        // The background follows the input's real height plus the stroke, kept between the minimum
        // and the target.
        int expectedBgHeight = Math.min(targetBgHeight, Math.max(minBgHeight, etText.getHeight() + strokeHeight));
        // A 1 px tolerance absorbs rounding, so tiny differences don't reset the layout params.
        if (Math.abs(currentBgHeight - expectedBgHeight) > 1) {
            ViewGroup.LayoutParams params = bgView.getLayoutParams();
            params.height = expectedBgHeight;
            bgView.setLayoutParams(params);
        }
    }

    /**
     * The float result is cut toward zero by the int cast.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getResources().getDisplayMetrics()
        );
    }

    /**
     * Asks for banner items unless they are already held. A non-empty answer fills the banner; an
     * empty one hides it. Failures follow the retry rule, and each branch that changes the banner
     * schedules a height update.
     */
    public void getResource() {
        if (bannerItems != null && bannerItems.size() > 0) {
            return;
        }
        AiSpeakNetManager.getInstance().getResource(this, new OnNetCallback<Result<List<BannerItem>>>() {
            @Override
            public void onCallback(Result<List<BannerItem>> _data) {
                // A null or empty reply hides the banner and triggers no retry.
                if (_data != null && _data.data != null && !_data.data.isEmpty()) {
                    bannerItems = _data.data;
                    Banner<BannerItem, UrlBannerAdapter> banner = getUi().getView().findViewById(R.id.banner);

                    banner.setAdapter(new UrlBannerAdapter(bannerItems));
                    // A dot indicator is added only when there is more than one item to page
                    // through.
                    if (bannerItems.size() > 1) {
                        banner.setIndicator(new CircleIndicator(getContext()));
                    }
                    banner.addBannerLifecycleObserver(SpeakMainFragment71.this);
                    banner.setVisibility(View.VISIBLE);
                    // Showing the banner changes how much space the input has, so the height limit
                    // is recomputed.
                    scheduleInputHeightUpdate();
                } else {
                    getUi().getBinding().banner.setVisibility(View.GONE);
                    scheduleInputHeightUpdate();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Retry once shortly after the first failure, then hide the banner
                if (isFirstResource) {
                    // One runnable is reused and removed before posting, so at most one retry is
                    // pending. The retry clears isFirstResource, so a second failure hides the
                    // banner.
                    if (retryGetResourceRunnable == null) {
                        retryGetResourceRunnable = new Runnable() {
                            @Override
                            public void run() {
                                isFirstResource = false;
                                getResource();
                            }
                        };
                    }
                    HandlerUtils.getInstance().remove(retryGetResourceRunnable);
                    HandlerUtils.getInstance().postDelayed(retryGetResourceRunnable, 300);
                } else {
                    getUi().getBinding().banner.setVisibility(View.GONE);
                    scheduleInputHeightUpdate();
                }
            }
        });
    }

    /**
     * Delivered on the main thread because reInitClone changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloneEvent(CloneEvent event) {
        reInitClone();
    }
}
