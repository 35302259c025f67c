/*
 * Binds a list of FeatureItem entries to feature cards in a RecyclerView through data binding.
 * Each card receives its item, the click listener and a flag that decides whether its section
 * title is shown. The flag is true only for the first card in a run of adjacent items with equal
 * titles. On every bind, the text colours and card background are applied again from a context
 * passed through AppUiModeUtils.applyAppNightMode.
 */
package com.obleto.speak.ui.theme7.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.speak.R;
import com.obleto.speak.common.utils.AppUiModeUtils;
import com.obleto.speak.databinding.ItemFeatureCardBinding;

import java.util.List;

public class FeatureCardAdapter extends RecyclerView.Adapter<FeatureCardAdapter.FeatureViewHolder> {
    /**
     * Held as the caller passed it, so later changes to that list show up here; getItemCount
     * treats null as empty.
     */
    private List<FeatureItem> items;

    private FeatureCardListener listener;

    public FeatureCardAdapter(List<FeatureItem> items, FeatureCardListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public FeatureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context returned by applyAppNightMode, not the parent's own, so the
        // card layout resolves its resources against that context.
        LayoutInflater inflater = LayoutInflater.from(AppUiModeUtils.applyAppNightMode(parent.getContext()));
        ItemFeatureCardBinding binding = ItemFeatureCardBinding.inflate(inflater, parent, false);
        return new FeatureViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FeatureViewHolder holder, int position) {
        boolean showTitle = true;
        // The title is hidden when it equals the previous item's title; for titles [A, A, B],
        // positions 0 and 2 show it and position 1 does not. For positions above 0, the current
        // title must be non-null because equals is called on it.
        if (position > 0) {
            // Compare current item's category with previous item's category
            FeatureItem currentItem = items.get(position);
            FeatureItem previousItem = items.get(position - 1);
            if (currentItem.title.equals(previousItem.title)) {
                showTitle = false; // Hide title if same category
            }
        }
        // The context is derived again for each bind, so cards that are recycled pick up the
        // current colours and background.
        Context context = AppUiModeUtils.applyAppNightMode(holder.itemView.getContext());
        holder.bind(items.get(position), showTitle, listener, context);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    // ViewHolder class using data binding
    static class FeatureViewHolder extends RecyclerView.ViewHolder {
        private ItemFeatureCardBinding binding;

        FeatureViewHolder(ItemFeatureCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sets the variables first, then restyles, then flushes the pending bindings so the views
         * show this item at once and not on a later frame.
         */
        void bind(FeatureItem item, boolean showTitle, FeatureCardListener listener, Context context) {
            binding.setItem(item);
            binding.setShowTitle(showTitle);
            binding.setListener(listener);
            applyAppThemeStyle(context);
            binding.executePendingBindings();
        }

        /**
         * A null context leaves the card's current styling unchanged.
         */
        private void applyAppThemeStyle(Context mContext) {
            if (mContext == null)
                return;
            int color_txt = ContextCompat.getColor(mContext, R.color.app_c_view_text);
            binding.tvSectionTitle.setTextColor(color_txt);
            binding.vtName.setTextColor(color_txt);
            binding.vtContent.setTextColor(color_txt);
            // Resolved with the context's theme, so theme-dependent attributes in the drawable
            // match that context.
            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.shape_view_bg_r20,mContext.getTheme());
            binding.featureCardContainer.setBackground(drawable);
        }
    }
}
