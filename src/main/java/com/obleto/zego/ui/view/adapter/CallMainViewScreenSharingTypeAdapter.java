/*
 * Participant tile adapter for screen-sharing mode. Tiles come from the screen-sharing
 * PersonalCallView layout, wrap their content by default and use the second texture color.
 * setUserInfoList sorts the incoming list by UserInfo's natural ordering before cloning it, so
 * tile positions follow that order. refreshData patches the camera, mic and color of existing
 * tiles matched by userID and notifies only the tiles that changed.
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
import java.util.Collections;
import java.util.List;

public class CallMainViewScreenSharingTypeAdapter extends RecyclerView.Adapter<CallMainViewScreenSharingTypeAdapter.BaseViewHolder> {

    private Context mContext;
    private int mHeight = 0;
    private int mWidth = 0;

    private List<UserInfo> mData = new ArrayList<>();

    public CallMainViewScreenSharingTypeAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout resource passed as the last argument chooses the screen-sharing tile design
        // instead of the default one.
        View view = new PersonalCallView(mContext, null, 0, R.layout.call_view_personal_call_screen_sharing);

        if (mHeight != 0 && mWidth != 0) {
            view.setLayoutParams(new ViewGroup.LayoutParams(mWidth, mHeight));
        } else {
            // Unless both dimensions were set, tiles wrap their content rather than filling the
            // parent.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Comparing userID with RoomManager's current user decides between playing a remote stream
        // and starting the local camera preview, which also adds a suffix to the name.
        UserInfo userInfo = mData.get(position);

        //本地还是远端画面
        if (!userInfo.userID.equals(RoomManager.getInstance().getRoomUserService().getMyUserInfo().userID)) {
            String userId = userInfo.userID;
            // 开启远端的拉流,使用主屏布局
            RoomManager.getInstance().getRoomPlayStreamService().startPlayingMain(userId,
                    holder.callView.getTextureView(),
                    mContext.getResources().getColor(R.color.texture_type_2));
            holder.callView.setUserName(userInfo.nickName);
        } else {
            //开启本地的预览view
            RTCSDKManager.getInstance().getDeviceService().startPreview(holder.callView.getTextureView(), mContext.getResources().getColor(R.color.texture_type_2));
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

    public void setUserInfoList(List<UserInfo> userInfoList) {
        mData.clear();
        // Collections.sort reorders the caller's own list in place and requires UserInfo to be
        // Comparable; the clones added below keep that sorted order.
        Collections.sort(userInfoList);
        for (UserInfo u : userInfoList) {
            // Clones keep mData apart from the caller's objects, so refreshData can compare old
            // values with new ones.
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
        // The notified positions are indexes into the sorted mData, not into the incoming list,
        // which may be in any order. Every current entry is compared with every incoming one, so
        // the work grows as the product of the two sizes. Users not already in mData are neither
        // added nor removed here.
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
