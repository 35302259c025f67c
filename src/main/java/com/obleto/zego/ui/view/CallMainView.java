/*
 * Shows call participants in one of two layouts: a pair of PersonalCallView cards for up to two
 * users with streams, or a two-column grid for more. setUserInfoList is the full rebind: it sorts
 * the list, stores clones as a snapshot, picks the layout and starts preview or playback.
 * refreshUserInfoList checks against that snapshot and only updates camera, mic and color state
 * when the same users are in the same order. A global layout listener rebuilds the grid adapter
 * whenever the view's size changes, and updateSoundLevel routes volume to the card for a user ID.
 * Layout changes are skipped while the room reports a screen-sharing user.
 */
package com.obleto.zego.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.zego.R;
import com.obleto.zego.manage.RoomManager;
import com.obleto.zego.model.UserInfo;
import com.obleto.zego.sdk.RTCSDKManager;
import com.obleto.zego.strategy.VideoConfigStrategyHelper;
import com.obleto.zego.ui.view.adapter.CallMainViewMoreTypeAdapter;
import com.obleto.zego.ui.view.adapter.CallMainViewScreenSharingTypeAdapter;
import com.obleto.zego.utils.MiscUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 通话界面的主要控件，
 * 业务逻辑比较复杂，拆分为两部分，通话人小于等于两个显示一组控件，人数大于两个显示一组控件
 */

public class CallMainView extends FrameLayout {

    private static String TAG = "CallMainView";

    /**
     * Records which layout is active. refreshUserInfoList and updateSoundLevel act only on the
     * layout named here.
     */
    enum ViewType {
        FEWER, MORE
    }

    /**
     * Holds sorted clones of the last users bound or refreshed. refreshUserInfoList compares
     * incoming user IDs against it position by position.
     */
    private List<UserInfo> mUserInfoList = new ArrayList<>();

    //实时显示自己或别人当前时刻用户状态的控件--界面简单
    private PersonalCallView mCallViewFewer1, mCallViewFewer2;

    //多人通话时的用户列表
    private RecyclerView mRvCallMain;

    private int curIndex = 0;


    private CallMainViewMoreTypeAdapter mAdapter;
    private CallMainViewScreenSharingTypeAdapter mScreenSharingAdapter;

    //人数不大于两人时的布局
    private ConstraintLayout mShowTypeFewer;
    //多人通话时的布局
    private ConstraintLayout mShowTypeMore;

    public CallMainView(Context context) {
        this(context, null);
    }

    public CallMainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters here. initView must look up the child views before initUserView registers the
     * listener on the recycler and binds users.
     */
    public CallMainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.call_view_call_main_view, this);
        initView();
        initUserView();
    }

    /**
     * Registers the size listener first and then binds the room's streaming users. mAdapter is
     * still null at this point, so with more than two users only the visibility switches until the
     * first sized layout pass creates the adapter and rebinds.
     */
    private void initUserView() {
        initRecycleView();
        setUserInfoList(new ArrayList<>(RoomManager.getInstance().getRoomUserService().getHasStreamUserInfoMap().values()));
    }

    /**
     * Starts as FEWER, which matches an empty or small room before the first bind.
     */
    private ViewType viewType = ViewType.FEWER;

    float statX = 0;
    float statY = 0;
    float lastX = 0;
    float lastY = 0;


    private GridSpaceItemDecoration mDecoration;
    private View viewLine;

    /**
     * Clones the small-call layout's current constraints. Card 1 is attached left of the divider
     * line and card 2 right of it, both filling the full height. The constraints are then applied
     * and the users are rebound.
     */
    public void changeView(boolean isLeft) {
        ConstraintLayout layout = mShowTypeFewer;
        ConstraintSet set = new ConstraintSet();
        set.clone(layout);

        if (isLeft) {

            set.connect(mCallViewFewer1.getId(), ConstraintSet.END, viewLine.getId(), ConstraintSet.START, 0);
            set.connect(mCallViewFewer1.getId(), ConstraintSet.TOP, mShowTypeFewer.getId(), ConstraintSet.TOP, 0);
            set.connect(mCallViewFewer1.getId(), ConstraintSet.START, mShowTypeFewer.getId(), ConstraintSet.START, 0);
            set.connect(mCallViewFewer1.getId(), ConstraintSet.BOTTOM, mShowTypeFewer.getId(), ConstraintSet.BOTTOM, 0);

            set.connect(mCallViewFewer2.getId(), ConstraintSet.START, viewLine.getId(), ConstraintSet.END, 0);
            set.connect(mCallViewFewer2.getId(), ConstraintSet.TOP, mShowTypeFewer.getId(), ConstraintSet.TOP, 0);
            set.connect(mCallViewFewer2.getId(), ConstraintSet.END, mShowTypeFewer.getId(), ConstraintSet.END, 0);
            set.connect(mCallViewFewer2.getId(), ConstraintSet.BOTTOM, mShowTypeFewer.getId(), ConstraintSet.BOTTOM, 0);

        } else {

            set.connect(mCallViewFewer1.getId(), ConstraintSet.END, viewLine.getId(), ConstraintSet.START, 0);
            set.connect(mCallViewFewer1.getId(), ConstraintSet.TOP, mShowTypeFewer.getId(), ConstraintSet.TOP, 0);
            set.connect(mCallViewFewer1.getId(), ConstraintSet.START, mShowTypeFewer.getId(), ConstraintSet.START, 0);
            set.connect(mCallViewFewer1.getId(), ConstraintSet.BOTTOM, mShowTypeFewer.getId(), ConstraintSet.BOTTOM, 0);

            set.connect(mCallViewFewer2.getId(), ConstraintSet.START, viewLine.getId(), ConstraintSet.END, 0);
            set.connect(mCallViewFewer2.getId(), ConstraintSet.END, mShowTypeFewer.getId(), ConstraintSet.END, 0);
            set.connect(mCallViewFewer2.getId(), ConstraintSet.TOP, mShowTypeFewer.getId(), ConstraintSet.TOP, 0);
            set.connect(mCallViewFewer2.getId(), ConstraintSet.BOTTOM, mShowTypeFewer.getId(), ConstraintSet.BOTTOM, 0);

        }

        set.applyTo(layout);

        // Re-registers the size listener and rebinds the streaming users so the cards are filled
        // again after the constraint change.
        initUserView();
    }

    private void initView() {
        mCallViewFewer1 = findViewById(R.id.call_view_fewer_1);
        mCallViewFewer2 = findViewById(R.id.call_view_fewer_2);
        viewLine = findViewById(R.id.view_line);

        //设置宽度
        mCallViewFewer2.setUserNameMaxWidth(MiscUtils.dp2px(getContext(), 86));


        mRvCallMain = findViewById(R.id.rv_call_main);

        mShowTypeFewer = findViewById(R.id.cl_show_type_fewer);
        mShowTypeMore = findViewById(R.id.cl_show_type_more);

    }

    /**
     * The listener is kept in a field so that a repeated call, as from changeView, can remove the
     * old one first. Without that, each call would stack another listener, and every resize would
     * rebuild the adapter once per listener.
     */
    private void initRecycleView() {


        mScreenSharingAdapter = new CallMainViewScreenSharingTypeAdapter(getContext());


        if (mLayoutListener != null) {
            mRvCallMain.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
        }
        mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Skips passes before the view has a real size and passes where the size is
                // unchanged, so the adapter is rebuilt only when the size is new.
                if (getHeight() <= 0 || getWidth() <= 0) {
                    return;
                }
                if (mHeight == getHeight() && mWidth == getWidth()) {
                    return;
                }

                mHeight = getHeight();
                mWidth = getWidth();

                mAdapter = new CallMainViewMoreTypeAdapter(getContext());

                int itemTopBottomMargin = MiscUtils.dp2px(getContext(), 4);

                // Example: if 4 dp is 12 px and the grid's top and bottom padding are 10 px each,
                // this sum is 32. A 600x1000 view then gives items (1000-32)/2 = 484 high and
                // (600-32)/2 = 284 wide.
                int allPaddingTopBottomMarginHeight = itemTopBottomMargin + mShowTypeMore.getPaddingTop() + mShowTypeMore.getPaddingBottom();

                mAdapter.setHeight((int) ((getHeight() - allPaddingTopBottomMarginHeight) / 2.0));
                mAdapter.setWidth((int) ((getWidth() - allPaddingTopBottomMarginHeight) / 2.0));

                // Removes the previous decoration before adding a new one, so the spacing is not
                // applied twice after a resize.
                mRvCallMain.removeItemDecoration(mDecoration);

                // With no item animator, the grid does not animate item changes when it is
                // rebuilt.
                mRvCallMain.setItemAnimator(null);
                // 设置一个间隔样式
                mDecoration = new GridSpaceItemDecoration(2,
                        MiscUtils.dp2px(getContext(), 4),
                        MiscUtils.dp2px(getContext(), 4));
                mRvCallMain.addItemDecoration(mDecoration);
                mRvCallMain.setLayoutManager(new GridLayoutManager(getContext(), 2));
                mRvCallMain.setAdapter(mAdapter);


                // Rebinds now that the adapter exists, so a room with more than two users fills
                // the grid.
                setUserInfoList(new ArrayList<>(RoomManager.getInstance().getRoomUserService().getHasStreamUserInfoMap().values()));

            }
        };
        mRvCallMain.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;

    /**
     * Holds the last size the layout listener acted on; it is 0 until the first sized pass.
     */
    private int mHeight = 0;
    private int mWidth = 0;


    /**
     * 显示为1、2人的视图
     */
    private void showViewTypeFewer() {
        mShowTypeFewer.setVisibility(VISIBLE);
        mShowTypeMore.setVisibility(GONE);

    }

    /**
     * 显示多于两人的视图，多排
     */
    private void showViewTypeMore() {
        mShowTypeFewer.setVisibility(GONE);
        mShowTypeMore.setVisibility(VISIBLE);
    }


    /**
     * Null is ignored. An empty list still goes through: it selects the FEWER layout without
     * binding any card.
     */
    public void setUserInfoList(List<UserInfo> userInfoList) {
        if (userInfoList == null) {
            return;
        }

        VideoConfigStrategyHelper.useBuiltinStrategyIfUserNotDefine(userInfoList.size());

        // Sorts the caller's list in place by UserInfo's natural order. refreshUserInfoList relies
        // on that same order for its index-by-index comparison.
        Collections.sort(userInfoList);


        mUserInfoList.clear();
        for (UserInfo userInfo : userInfoList) {

            UserInfo cloneUserInfo = (UserInfo) userInfo.clone();
            mUserInfoList.add(cloneUserInfo);

        }

        //没有屏幕共享时才更新
        String screenUserId = RoomManager.getInstance().getRoomPlayStreamService().findScreenRelativeUserID();
        // While screen sharing is active, the snapshot is still replaced, but layout, preview and
        // playback are left as they are.
        if (screenUserId == null) {

            int size = userInfoList.size();

            // With three or more users, the grid receives the caller's sorted list rather than the
            // clones. Before the first sized layout pass mAdapter is null, so only visibility
            // changes.
            if (size > 2) {
                viewType = ViewType.MORE;
                showViewTypeMore();
                if (mAdapter != null) {
                    mAdapter.setUserInfoList(userInfoList);
                }
            } else {
                viewType = ViewType.FEWER;
                showViewTypeFewer();
                // The local user always goes to card 1, with a camera preview and a "me" suffix on
                // the name. Any other user's stream is played into card 2, and curIndex is set to
                // 1.
                for (UserInfo userInfo : userInfoList) {

                    if (userInfo.userID.equals(RoomManager.getInstance().getRoomUserService().getMyUserInfo().userID)) {
                        RTCSDKManager.getInstance().getDeviceService().startPreview(mCallViewFewer1.getTextureView(), getContext().getResources().getColor(R.color.color_f8f9ff));
                        mCallViewFewer1.setUserName(RoomManager.getInstance().getRoomUserService().getMyUserInfo().nickName + getContext().getString(R.string.call_me));
                        mCallViewFewer1.enableCamera(userInfo.isOpenCamera());
                        mCallViewFewer1.enableMic(userInfo.isOpenMic());
                        mCallViewFewer1.setType(userInfo.colorIndex);
                        mCallViewFewer1.setVisibility(VISIBLE);

                        // With a single local user, card 2 is hidden. If the only user is someone
                        // else, card 2 is shown instead and card 1 is left untouched.
                        if (userInfoList.size() == 1) {
                            mCallViewFewer2.setVisibility(GONE);
                        }

                    } else {
                        curIndex = 1;
                        RoomManager.getInstance().getRoomPlayStreamService().startPlayingMain(userInfo.userID, mCallViewFewer2.getTextureView(), getContext().getResources().getColor(R.color.color_f8f9ff));
                        mCallViewFewer2.setUserName(userInfo.nickName);
                        mCallViewFewer2.enableCamera(userInfo.isOpenCamera());
                        mCallViewFewer2.enableMic(userInfo.isOpenMic());
                        mCallViewFewer2.setType(userInfo.colorIndex);
                        mCallViewFewer2.setVisibility(VISIBLE);
                    }

                }


            }

        }


    }

    /**
     * Updates state for an unchanged set of users. An empty list or a different user count is
     * ignored, and a different user at any sorted position falls back to the full setUserInfoList.
     */
    public void refreshUserInfoList(List<UserInfo> userInfoList) {

        if (userInfoList == null || userInfoList.size() == 0) {
            return;
        }


        // size 是不一样的
        if (mUserInfoList.size() != userInfoList.size()) {
            return;
        }

        // Sorting puts the list in the same order the snapshot was stored in, so the loop can
        // compare by index.
        Collections.sort(userInfoList);
        // userId  不一样
        for (int i = 0; i < mUserInfoList.size(); i++) {
            if (!mUserInfoList.get(i).userID.equals(userInfoList.get(i).userID)) {
                setUserInfoList(userInfoList);
                return;
            }
        }

        // Replaces the snapshot so the next refresh compares against the newest state.
        mUserInfoList.clear();
        for (UserInfo userInfo : userInfoList) {

            UserInfo cloneUserInfo = (UserInfo) userInfo.clone();
            mUserInfoList.add(cloneUserInfo);

        }


        String screenUserId = RoomManager.getInstance().getRoomPlayStreamService().findScreenRelativeUserID();

        if (screenUserId == null) {

            int size = userInfoList.size();

            if (size > 2) {
                // If the stored layout does not fit the count, nothing is redrawn. This can follow
                // a bind made during screen sharing, which stores the users without switching
                // layout.
                if (viewType != ViewType.MORE) {
                    return;
                }
                if (mAdapter != null) {
                    mAdapter.refreshData(userInfoList);
                }
            } else {

                if (viewType != ViewType.FEWER) {
                    return;
                }

                // With one user, card 1 is updated without checking whose ID it is, the same
                // single-user rule updateSoundLevel uses.
                if (userInfoList.size() == 1) {
                    mCallViewFewer1.enableCamera(userInfoList.get(0).isOpenCamera());
                    mCallViewFewer1.enableMic(userInfoList.get(0).isOpenMic());
                    mCallViewFewer1.setType(userInfoList.get(0).colorIndex);
                } else {
                    for (UserInfo userInfo : userInfoList) {

                        if (userInfo.userID.equals(RoomManager.getInstance().getRoomUserService().getMyUserInfo().userID)) {
                            mCallViewFewer1.enableCamera(userInfo.isOpenCamera());
                            mCallViewFewer1.enableMic(userInfo.isOpenMic());
                            mCallViewFewer1.setType(userInfo.colorIndex);

                        } else {
                            mCallViewFewer2.enableCamera(userInfo.isOpenCamera());
                            mCallViewFewer2.enableMic(userInfo.isOpenMic());
                            mCallViewFewer2.setType(userInfo.colorIndex);


                        }
                    }
                }


            }

        }
    }




    /**
     * In the grid, a user's position in the sorted snapshot is used as the recycler child index,
     * and an unattached child is skipped. In the small layout a single user always drives card 1;
     * otherwise the local ID drives card 1 and any other ID drives card 2.
     */
    public void updateSoundLevel(String userId, float soundLevel) {


        if (viewType == ViewType.MORE) {

            int size = mUserInfoList.size();
            for (int i = 0; i < size; i++) {
                if (mUserInfoList.get(i).userID.equals(userId)) {
                    PersonalCallView childAt = (PersonalCallView) mRvCallMain.getChildAt(i);
                    if (childAt != null) {
                        childAt.updateSoundLevel(soundLevel);
                    }
                }
            }

        } else if (viewType == ViewType.FEWER) {

            if (mUserInfoList.size() == 1) {

                mCallViewFewer1.updateSoundLevel(soundLevel);


            } else {
                if (!RoomManager.getInstance().getRoomUserService().getMyUserInfo().userID.equals(userId)) {
                    mCallViewFewer2.updateSoundLevel(soundLevel);
                } else {
                    mCallViewFewer1.updateSoundLevel(soundLevel);
                }
            }

        }

    }




}
