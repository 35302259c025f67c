/*
 * Banner adapter whose items are drawable resource ids. Each id is shown in a full-size,
 * centre-cropped ImageView that is created in code, with no image loading library involved.
 */
package com.obleto.speak.ui.theme7.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class YouthBannerAdapter extends BannerAdapter<Integer, YouthBannerAdapter.BannerViewHolder> {

    public YouthBannerAdapter(List<Integer> mDatas) {
        super(mDatas);
    }

    /**
     * Builds the page view in code with match-parent size in both directions, so each drawable
     * fills the banner slot.
     */
    @Override public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    /**
     * Each element is unboxed for setImageResource, so it must be a non-null drawable resource id.
     */
    @Override public void onBindView(BannerViewHolder holder, Integer data, int position, int size) {
        holder.imageView.setImageResource(data);
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        BannerViewHolder(@NonNull ImageView view) {
            super(view);
            imageView = view;
        }
    }
}
