/*
 * Feeds the remote-user grid: each list entry becomes an RTSUserView tile showing name, camera
 * state with the selection flag, and mic state. A tap on a tile passes the bound position and user
 * to the registered listener. The list is held as given, so the owner mutates it and calls
 * notifyDataSetChanged to redraw.
 */
package com.obleto.volcengine.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.obleto.base.listener.OnItemClickListener;
import com.obleto.base.utils.DisplayUtil;
import com.obleto.volcengine.bean.RTSUserInfo;

import java.util.ArrayList;
import java.util.List;

public class ViewVideoAdapter extends RecyclerView.Adapter<ViewVideoAdapter.BaseViewHolder> {

    final static String TAG = "ViewVideoAdapter";

    private Context mContext;
    OnItemClickListener<RTSUserInfo> onItemClickListener;
    private int mHeight = 0;
    private int mWidth = 0;
    private List<RTSUserInfo> mData = new ArrayList<>();

    public ViewVideoAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Tiles get a fixed pixel size only when setHeight and setWidth have both given non-zero
        // values; otherwise they fill the parent. Sizes are read here, so later changes affect
        // only new tiles.
        RTSUserView callView = new RTSUserView(mContext);
        if (mHeight != 0 && mWidth != 0){
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(mWidth, mHeight);
            callView.setLayoutParams(layoutParams);
        }else{

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT);
            callView.setLayoutParams(layoutParams);
        }

        BaseViewHolder baseViewHolder = new BaseViewHolder(callView);

        return baseViewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {

        // The click handler captures the position and user as of this bind; a full data-set
        // refresh rebinds and replaces it.
        RTSUserInfo userInfo = mData.get(position);
        holder.callView.setUserName(userInfo.nickName);
        holder.callView.enableCamera(userInfo.cameraOpen,userInfo.selectItem);
        holder.callView.enableMic(userInfo.micOpen);
        holder.callView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(position,userInfo);
                }
            }
        });
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        LogUtils.d(TAG, "Recycled TextureView for view holder");
    }

    public void setOnItemClickListener(OnItemClickListener<RTSUserInfo> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Takes dp and stores pixels, converted with the application context.
     */
    public void setHeight(int height) {
        mHeight = DisplayUtil.dip2px(Utils.getApp(), height);

    }

    public void setWidth(int width) {
        mWidth = DisplayUtil.dip2px(Utils.getApp(), width);
    }

    /**
     * Keeps the given list object itself rather than a copy.
     */
    public void setUserInfoList(List<RTSUserInfo> userInfoList) {
        this.mData = userInfoList;
        notifyDataSetChanged();
    }

    static class BaseViewHolder extends RecyclerView.ViewHolder {

        private RTSUserView callView;


        private BaseViewHolder(View itemView) {
            super(itemView);
            // onCreateViewHolder creates every item view as an RTSUserView, so this cast holds.
            callView = (RTSUserView) itemView;
        }
    }


}
