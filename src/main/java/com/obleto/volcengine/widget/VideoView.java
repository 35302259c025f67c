/*
 * Lays out a call screen with two large video panes, the local user in one and a selected remote
 * user in the other. A three-column grid of all remote users is added only when there are at least
 * two of them. Construction splits the room manager's user list into the local user and
 * videoUserList, selects the first remote user, and binds render canvases to the RTC engine. Later
 * events arrive through addUserInfo, updateViewStatus, removeUserInfo and updateSoundLevel, and
 * most of them recompute number and then refresh or rebuild the grid adapter, which holds
 * videoUserList itself. changeView re-lays out for orientation and forces a new adapter so tile
 * sizes follow it.
 */
package com.obleto.volcengine.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ss.bytertc.engine.VideoCanvas;
import com.obleto.base.listener.OnItemClickListener;
import com.obleto.base.utils.DisplayUtil;
import com.obleto.base.utils.TouchTools;
import com.obleto.volcengine.R;
import com.obleto.volcengine.bean.RTSUserInfo;
import com.obleto.volcengine.message.RTSRoomMg;

import java.util.ArrayList;
import java.util.List;

public class VideoView extends FrameLayout {
    private static String TAG = "CallMainView";
    /**
     * Grid of remote-user tiles; initNumber hides it whenever number is 1.
     */
    private RecyclerView mRvCallMain;
    private ViewVideoAdapter mAdapter;
    private ConstraintLayout mShowTypeFewer;
    /**
     * rvCallPersonal shows the local camera and rvCallPersonal2 the selected remote user; their
     * texture views are handed to the RTC engine as render canvases.
     */
    private RTSPersonalView rvCallPersonal2, rvCallPersonal;
    /**
     * 1 when there are fewer than two remote users, else 2; only initNumber sets it, and it
     * decides whether the grid is shown and refreshed.
     */
    private int number;

    private boolean isLand;
    private GridLayoutManager gridLayoutManager;
    private LinearLayout viewPersonal;

    /**
     * Currently selected remote user, rendered in rvCallPersonal2 with its selectItem flag set;
     * null until a remote user is known or after the selected user leaves.
     */
    RTSUserInfo toRTSUserInfo;
    RTSUserInfo myRTSUserInfo;
    /**
     * Remote users only, in room-list order with later arrivals appended; the adapter keeps this
     * same list object, so changes here reach the grid after a notify.
     */
    public List<RTSUserInfo> videoUserList;

    private int mHeight = 0;
    private int mWidth = 0;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation must come first because initView looks up the child views. initView must also
        // run before initUserView, which reads videoUserList and those views.
        View.inflate(getContext(), R.layout.view_video, this);
        initView();
        initUserView();
    }


    /**
     * initNumber runs before the local canvas is set, so the second room member is already bound
     * to rvCallPersonal2. The local canvas then uses the myRTSUserInfo match found in initView.
     */
    private void initUserView() {
        initNumber();
        if (RTSRoomMg.getInstance().mUserList != null) {
            if (myRTSUserInfo != null) {
                //设置本地mine
                setLocalRenderView();
            }
        }

        initRecycleView();
    }

    enum ViewType {
        FEWER,
        MORE;
    }

    private ViewType viewType = ViewType.FEWER;
    /**
     * Landscape stacks the two panes vertically with equal heights and pins a 180dp-wide grid to
     * the right edge; portrait puts them side by side with equal widths and a 120dp-wide grid. The
     * 1px padding sits on the first pane's side facing the second.
     */
    public void changeView(boolean isLand) {
        this.isLand = isLand;
        // The dp sizes are converted once and cached in heightOneThird and widthOneThird, which
        // are declared further down.
        if (heightOneThird == 0 || widthOneThird == 0) {
            heightOneThird = DisplayUtil.dip2px(getContext(), 120);
            widthOneThird = DisplayUtil.dip2px(getContext(), 180);
        }

        if (isLand) {
            viewPersonal.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);
            rvCallPersonal.setLayoutParams(linearLayoutParams);
            rvCallPersonal2.setLayoutParams(linearLayoutParams);
            rvCallPersonal.setPadding(0, 0, 0, 1);
            rvCallPersonal2.setPadding(0, 0, 0, 0);

            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(widthOneThird, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            mRvCallMain.setLayoutParams(layoutParams);
        } else {
            viewPersonal.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            rvCallPersonal.setLayoutParams(linearLayoutParams);
            rvCallPersonal2.setLayoutParams(linearLayoutParams);
            rvCallPersonal.setPadding(0, 0, 1, 0);
            rvCallPersonal2.setPadding(0, 0, 0, 0);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(heightOneThird, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            mRvCallMain.setLayoutParams(layoutParams);
        }
        viewPersonal.requestLayout();
        mRvCallMain.requestLayout();
        // Dropping the adapter makes updateSpanCount build a new one, so tiles switch to 60x65dp
        // in landscape or 40x40dp in portrait; with number 1 no adapter is built.
        mAdapter = null;

        updateSpanCount();

    }

    private void initView() {
        mRvCallMain = findViewById(R.id.rv_call_main);
        rvCallPersonal = findViewById(R.id.rv_call_personal);
        rvCallPersonal2 = findViewById(R.id.rv_call_personal2);
        mShowTypeFewer = findViewById(R.id.constraintLayout);
        viewPersonal = findViewById(R.id.view_personal);

        // The entry whose userID equals the room manager's userId becomes myRTSUserInfo and all
        // others go to videoUserList; if none matches, myRTSUserInfo stays null and no local
        // canvas is set.
        videoUserList = new ArrayList<>();
        if (RTSRoomMg.getInstance().mUserList != null) {
            for (RTSUserInfo item : RTSRoomMg.getInstance().mUserList) {
                if (item.userID.equals(RTSRoomMg.getInstance().userId)) {
                    myRTSUserInfo = item;
                } else {
                    videoUserList.add(item);
                }
            }
        }
    }

    /**
     * Example: no remote users gives number 1, hides the grid and makes rvCallPersonal2 INVISIBLE
     * so it keeps its space; one remote user gives number 1 with that user in rvCallPersonal2;
     * three give number 2 and a visible grid holding all three, the selected one included.
     */
    private void initNumber() {
        if (videoUserList.size() < 2) {
            number = 1;
        } else {
            number = 2;
        }
        if (number == 1) {
            mRvCallMain.setVisibility(View.GONE);
        } else {
            mRvCallMain.setVisibility(View.VISIBLE);
        }
        if (!videoUserList.isEmpty()) {
            if (rvCallPersonal2.getVisibility() != View.VISIBLE) {
                rvCallPersonal2.setVisibility(View.VISIBLE);
            }
            // The first selection defaults to the first remote user; later calls only refresh
            // the labels of the current selection.
            if (toRTSUserInfo == null) {
                initCallPersonal(videoUserList.get(0));
            } else {
                changeUserStatus(toRTSUserInfo, 2);
            }
        } else {
            if (rvCallPersonal2.getVisibility() != View.INVISIBLE) {
                rvCallPersonal2.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void initRecycleView() {
        // Every caller reaches this with mAdapter null, so it returns whenever number is 1 and
        // otherwise builds a fresh adapter and layout manager.
        if (number == 1 && mAdapter == null) {
            return;
        }
        mAdapter = new ViewVideoAdapter(getContext());
        mAdapter.setUserInfoList(videoUserList);
        if (isLand) {
            // Values are in dp; the adapter converts them to pixels and applies them to tiles it
            // creates afterwards.
            mAdapter.setHeight(65);
            mAdapter.setWidth(60);
        } else {
            mAdapter.setHeight(40);
            mAdapter.setWidth(40);
        }

        mRvCallMain.setItemAnimator(null);
        // Three columns regardless of how many users there are; nothing changes this span count
        // later.
        gridLayoutManager = new GridLayoutManager(getContext(), 3);

        mRvCallMain.setLayoutManager(gridLayoutManager);
        mRvCallMain.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener<RTSUserInfo>() {
            @Override
            public void onItemClick(int position, RTSUserInfo userInfo) {
                if (!TouchTools.isValid()) {
                    return;
                }
                initCallPersonal(userInfo);
            }
        });
    }

    /**
     * Picking the already-selected userID does nothing. Otherwise the previous user's flag is
     * cleared and its canvas detached and video unsubscribed, then the new user is flagged, the
     * grid redrawn to show the flag, and its stream bound to rvCallPersonal2.
     */
    public void initCallPersonal(RTSUserInfo userInfo) {

        if (toRTSUserInfo != null && toRTSUserInfo.userID.equals(userInfo.userID)) {
            return;
        }

        if (toRTSUserInfo != null) {
            toRTSUserInfo.selectItem = false;
            // A user without a stream id never had a canvas bound by setRemoteRenderView, so there
            // is nothing to release.
            if (!TextUtils.isEmpty(toRTSUserInfo.videoStreamId)) {
                RTSRoomMg.getInstance().getRTCVideo().setRemoteVideoCanvas(toRTSUserInfo.videoStreamId, null);
                //取消订阅视频流
                RTSRoomMg.getInstance().getRTCRoom().subscribeStreamVideo(toRTSUserInfo.videoStreamId, false);
            }
        }
        toRTSUserInfo = userInfo;
        toRTSUserInfo.selectItem = true;
        // Null during construction, when initNumber selects the first user before initRecycleView
        // runs.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        setRemoteRenderView();

    }

    int heightOneThird = 0;
    int widthOneThird = 0;

    /**
     * isPosition 2 targets the remote pane rvCallPersonal2; any other value targets the local
     * pane. The camera call here passes false, while grid tiles pass the user's selectItem.
     */
    private void changeUserStatus(RTSUserInfo userInfo, int isPosition) {
        if (isPosition == 2) {
            rvCallPersonal2.setUserName(userInfo.userID, userInfo.nickName);
            rvCallPersonal2.enableCamera(userInfo.cameraOpen, false);
            rvCallPersonal2.enableMic(userInfo.micOpen);
        } else {
            rvCallPersonal.setUserName(userInfo.userID, userInfo.nickName);
            rvCallPersonal.enableCamera(userInfo.cameraOpen, false);
            rvCallPersonal.enableMic(userInfo.micOpen);
        }

    }

    /**
     * Refreshes the local pane's labels, then registers rvCallPersonal's texture view as the
     * engine's local canvas.
     */
    private void setLocalRenderView() {
        VideoCanvas localVideoCanvas = new VideoCanvas();
        localVideoCanvas.renderView = rvCallPersonal.getTextureView();
        localVideoCanvas.renderMode = VideoCanvas.RENDER_MODE_HIDDEN;
        changeUserStatus(myRTSUserInfo, 1);
        RTSRoomMg.getInstance().getRTCVideo().setLocalVideoCanvas(localVideoCanvas);
    }

    // 更新远端用户信息，创建远端流渲染的 View
    private void setRemoteRenderView() {
        // Without a stream id nothing happens, not even a label refresh; updateViewStatus calls
        // this again when the selected user reports with the camera open.
        if (toRTSUserInfo != null) {
            if (!TextUtils.isEmpty(toRTSUserInfo.videoStreamId)) {
                VideoCanvas videoCanvas = new VideoCanvas();
                videoCanvas.renderView = rvCallPersonal2.getTextureView();
                videoCanvas.renderMode = VideoCanvas.RENDER_MODE_HIDDEN;
                changeUserStatus(toRTSUserInfo, 2);
                // 设置远端视频显示的视图信息
                RTSRoomMg.getInstance().getRTCVideo().setRemoteVideoCanvas(toRTSUserInfo.videoStreamId, videoCanvas);
                RTSRoomMg.getInstance().getRTCRoom().subscribeStreamVideo(toRTSUserInfo.videoStreamId, true);
            }
        }
    }

    /**
     * Remote users are appended without a duplicate check, so adding the same user twice gives two
     * grid tiles; the local user only has its labels refreshed through updateViewStatus.
     */
    public void addUserInfo(RTSUserInfo userInfo) {
        if (!userInfo.userID.equals(RTSRoomMg.getInstance().userId)) {
            videoUserList.add(userInfo);
        }

        updateViewStatus(userInfo.userID);
    }

    /**
     * For a remote user, re-binds and resubscribes the selected stream when that user's camera is
     * open, then recomputes number and redraws the grid, or builds it the first time number
     * reaches 2.
     */
    public void updateViewStatus(String userId) {
        if (userId.equals(RTSRoomMg.getInstance().userId)) {
            changeUserStatus(myRTSUserInfo, 1);
        } else {
            if (toRTSUserInfo != null && userId.equals(toRTSUserInfo.userID)) {
                if (toRTSUserInfo.cameraOpen) {
                    setRemoteRenderView();
                }
            }
            initNumber();
            if (number > 1) {
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    initRecycleView();
                }
            }
        }
    }

    /**
     * 移除了
     *
     * @param userInfo
     */
    public void removeUserInfo(RTSUserInfo userInfo) {
        // The room manager drops the user first, for the local user as well.
        RTSRoomMg.getInstance().removeUser(userInfo);
        if (!userInfo.userID.equals(RTSRoomMg.getInstance().userId)) {
            videoUserList.remove(userInfo);
        }
        if (mAdapter != null && number == 2) {
            mAdapter.notifyDataSetChanged();
        }
        // The selection is compared by reference. Clearing toRTSUserInfo before reselecting means
        // initCallPersonal skips unsubscribing the departed user's stream, and the first remaining
        // remote user, if any, becomes the new selection.
        if (userInfo == toRTSUserInfo) {
            for (RTSUserInfo item : videoUserList) {
                if (item.selectItem) {
                    item.selectItem = false;
                }
            }

            toRTSUserInfo = null;
            if (videoUserList.size() > 0) {
                initCallPersonal(videoUserList.get(0));
            }

        }
        // Recomputes number, which hides the grid or blanks rvCallPersonal2 when the remote count
        // falls far enough.
        updateSpanCount();
    }

    /**
     * The span count stays 3; this recomputes number and either redraws the existing grid or
     * builds it when none exists.
     */
    public void updateSpanCount() {
        initNumber();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        } else {
            initRecycleView();
        }
    }

    public void updateSoundLevel(String uid, float energy) {
        // Energy under 20 is ignored entirely.
        if (energy < 20) {
            return;
        }
        if (uid.equals(myRTSUserInfo.userID)) {
            rvCallPersonal.updateSoundLevel(energy);
            return;
        } else {
            // A selected remote user may be updated twice, in the large pane and in its grid tile,
            // because the selected user stays in videoUserList.
            if (toRTSUserInfo != null && uid.equals(toRTSUserInfo.userID)) {
                rvCallPersonal2.updateSoundLevel(energy);
            }
            // The loop does not stop at the first match, so duplicate entries of one user each get
            // the level.
            if (number > 1) {
                int size = videoUserList.size();
                for (int i = 0; i < size; i++) {
                    if (videoUserList.get(i).userID.equals(uid)) {
                        // The list index is the adapter position; a tile that is not attached is
                        // skipped.
                        RecyclerView.ViewHolder holder = mRvCallMain.findViewHolderForAdapterPosition(i);
                        RTSUserView child = holder == null ? null : (RTSUserView) holder.itemView;
                        if (child != null) {
                            child.updateSoundLevel(energy);
                        }
                    }
                }
            }
        }
    }

}
