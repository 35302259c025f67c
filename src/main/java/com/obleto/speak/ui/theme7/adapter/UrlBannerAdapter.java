/*
 * Banner adapter that shows each BannerItem by loading its URL with Glide into an ImageView. The
 * ImageView is built in code rather than inflated from a layout. Each page's image fills the
 * banner and is centre-cropped.
 */
package com.obleto.speak.ui.theme7.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.adapter.BannerAdapter;
import com.obleto.speak.common.bean.BannerItem;

import java.util.List;

public class UrlBannerAdapter extends BannerAdapter<BannerItem, UrlBannerAdapter.BannerViewHolder> {

    public UrlBannerAdapter(List<BannerItem> mDatas) {
        super(mDatas);
    }

    /**
     * The ImageView is created programmatically and matches its parent in both directions, so each
     * page's image covers the whole banner slot; the same view is kept in the holder for binding.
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
     * The memory cache and the disk cache are both skipped, so every bind requests the image from
     * its URL again instead of reusing an earlier copy. The crop is repeated in the request so the
     * decoded bitmap is cropped to fit.
     */
    @Override public void onBindView(BannerViewHolder holder, BannerItem data, int position, int size) {
        Glide.with(holder.imageView.getContext())
                .load(data.getUrl())
                .skipMemoryCache(true) // 跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE) // 跳过磁盘缓存
                .centerCrop()
                .into(holder.imageView);
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        BannerViewHolder(@NonNull ImageView view) {
            super(view);
            imageView = view;
        }
    }
}
