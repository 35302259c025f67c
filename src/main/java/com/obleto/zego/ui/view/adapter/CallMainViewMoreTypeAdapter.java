/*
 * Shows one PersonalCallView tile per call participant, playing a remote user's stream or the
 * local camera preview into the tile's texture view. setUserInfoList replaces the whole list with
 * clones of the given users. refreshData later compares a newer list with those clones and redraws
 * only the tiles whose camera, mic or color changed. setWidth and setHeight affect only tiles
 * created after they are called.
 */
package com.obleto.zego.ui.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.zego.R;
import com.obleto.zego.manage.RoomManager;
import com.obleto.zego.model.UserInfo;
import com.obleto.zego.sdk.RTCSDKManager;
import com.obleto.zego.ui.view.PersonalCallView;

import java.util.ArrayList;
import java.util.List;

public class CallMainViewMoreTypeAdapter extends RecyclerView.Adapter<CallMainViewMoreTypeAdapter.BaseViewHolder> {

    private Context mContext;
    private int mHeight = 0;
    private int mWidth = 0;

    private List<UserInfo> mData = new ArrayList<>();

    public CallMainViewMoreTypeAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = new PersonalCallView(mContext);

        // The fixed size is used only when both dimensions are nonzero; otherwise each tile fills
        // its parent.
        if (mHeight != 0 && mWidth != 0) {
            view.setLayoutParams(new ViewGroup.LayoutParams(mWidth, mHeight));
        } else {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The local user is recognized by comparing userID with RoomManager's current user. Remote
        // users have their stream played into the tile; the local user gets the camera preview and
        // a suffix on the name.
        UserInfo userInfo = mData.get(position);

        //本地还是远端画面
        if (!userInfo.userID.equals(RoomManager.getInstance().getRoomUserService().getMyUserInfo().userID)) {
            String userId = userInfo.userID;
            RoomManager.getInstance().getRoomPlayStreamService().startPlayingMain(userId,
                    holder.callView.getTextureView(),
                    mContext.getResources().getColor(R.color.texture_type_1));
            holder.callView.setUserName(userInfo.nickName);
        } else {
            //开启本地的预览view
            RTCSDKManager.getInstance().getDeviceService().startPreview(holder.callView.getTextureView(), mContext.getResources().getColor(R.color.texture_type_1));
            holder.callView.setUserName(userInfo.nickName + mContext.getString(R.string.call_me));
        }

        holder.callView.enableCamera(userInfo.isOpenCamera());
        holder.callView.enableMic(userInfo.isOpenMic());
        holder.callView.setType(userInfo.colorIndex);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public void setHeight(int height) {
        this.mHeight = height;
    }

    public void setWidth(int width) {
        this.mWidth = width;
    }

    /**
     * Each entry is cloned, so later changes to the caller's objects do not alter mData, which
     * lets refreshData see differences. A null list throws NullPointerException in the loop.
     */
    public void setUserInfoList(List<UserInfo> userInfoList) {
        mData.clear();
        for (UserInfo u : userInfoList) {
            mData.add((UserInfo) u.clone());
        }
        notifyDataSetChanged();
    }

    /**
     * 单独刷新某个位置的数据
     *
     * @param userInfoList 最新的userInfo列表
     */
    public void refreshData(List<UserInfo> userInfoList) {
        if (userInfoList == null) {
            return;
        }
        //从头部开始替换数据
        int count = mData.size();
        // Only entries already in mData are updated, matched by userID: new users are not added
        // here and absent ones are not removed. A changed entry is patched in place and only its
        // position is notified. For example, if the second of three users turns the mic off, only
        // notifyItemChanged(1) fires.
        for (int i = 0; i < count; i++) {
            final UserInfo currentUserInfo = mData.get(i);
            for (UserInfo userInfo : userInfoList) {
                //判断id是否相等
                if (currentUserInfo.userID.equals(userInfo.userID)) {
                    //判断需要刷新的内容
                    if (currentUserInfo.camera != userInfo.camera
                            || currentUserInfo.mic != userInfo.mic
                            || currentUserInfo.colorIndex != userInfo.colorIndex) {
                        currentUserInfo.camera = userInfo.camera;
                        currentUserInfo.mic = userInfo.mic;
                        currentUserInfo.colorIndex = userInfo.colorIndex;

                        notifyItemChanged(i);
                    }
                }
            }
        }
    }


    /**
     * The cast holds because onCreateViewHolder only creates PersonalCallView items.
     */
    static class BaseViewHolder extends RecyclerView.ViewHolder {
        private PersonalCallView callView;

        private BaseViewHolder(View itemView) {
            super(itemView);
            callView = (PersonalCallView) itemView;
        }
    }
}
