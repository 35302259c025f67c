/*
 * Full-screen popup that lists LanguageBean rows in a one-column RecyclerView. Tapping the bg view
 * dismisses it. Clicking a non-title row passes that row's lng to OnCallbackListener and dismisses
 * the popup. It then clears the list given to setData and drops the adapter and RecyclerView, so a
 * later setData only stores the list.
 */
package com.obleto.language;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.language.adapter.LngGroupAdapter;
import com.obleto.language.bean.LanguageBean;
import com.obleto.language.utils.PopupUtils;

import java.util.List;

/**
 * <br> ClassName:   LanguagePopupWindow
 */
public class LanguagePopupWindow extends BasePopupWindow {
    private ConstraintLayout bg;
    private RecyclerView mLngRecyclerView;
    private LngGroupAdapter mLngGroupAdapter;
    private List<LanguageBean> gradeBeanList;
    private OnCallbackListener listener;
    private TextView tvGroup;

    public void setListener(OnCallbackListener listener) {
        this.listener = listener;
    }

    public LanguagePopupWindow(Context context) {
        // The content view's measured size, set by the superclass, is replaced right after by the
        // screen width and height.
        super(context, LayoutInflater.from(context).inflate(R.layout.view_base_language, null, true));
        setWidth(PopupUtils.getScreenWidth(context));
        setHeight(PopupUtils.getScreenHeight(context));
        setDimAmount(0);
        initView();
    }

    private void initView() {
        mLngRecyclerView = getContentView().findViewById(R.id.recycler_view);
        tvGroup = getContentView().findViewById(R.id.tv_group);
        bg = getContentView().findViewById(R.id.bg);
        bg.setOnClickListener(v -> {
            dismiss();
        });
        initPopupWindow();
    }

    protected void initPopupWindow() {
        // One span with every item at span size 1 gives a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContentView().getContext(), 1, RecyclerView.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mLngRecyclerView.setLayoutManager(gridLayoutManager);
        mLngGroupAdapter = new LngGroupAdapter(getContentView().getContext());
        mLngRecyclerView.setAdapter(mLngGroupAdapter);
        mLngGroupAdapter.setOnItemClickListener(item -> {
            // Title rows are headers and ignore clicks.
            if (item.isTitle) return;
            callback(item.lng);
            dismiss();
            // setData keeps the caller's list itself, so this clears the caller's list too.
            gradeBeanList.clear();
            mLngGroupAdapter = null;
            mLngRecyclerView = null;
        });
        tvGroup.setVisibility(View.GONE);
        mLngRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Relies on each row view carrying its LanguageBean as its tag; the text of a
                // title row is copied to tvGroup as that row leaves the screen.
                LanguageBean item = (LanguageBean) view.getTag();
                if (item.isTitle) {
                    tvGroup.setText(item.title);
                }
            }
        });
    }

    public void setBackground(int drawable) {
        // Has no effect once a selection has nulled the RecyclerView.
        if (mLngRecyclerView != null) {
            mLngRecyclerView.setBackground(this.getContentView().getResources().getDrawable(drawable));
        }
    }

    private void setDimAmount(float dimAmount) {
        if (bg != null) {
            bg.setAlpha(dimAmount);
        }
    }

    @Override
    public void setWidth(int width) {
        super.setWidth(width);
    }

    @Override
    public void setHeight(int height) {
        super.setHeight(height);
    }

    public void setData(List<LanguageBean> beanList) {
        this.gradeBeanList = beanList;
        // After a selection the adapter is null, so the list is only stored.
        if (mLngGroupAdapter != null) {
            mLngGroupAdapter.addAll(beanList);
        }
    }

    public void callback(int level) {
        // Without a listener the chosen code is dropped.
        if (listener != null) {
            listener.onCallback(level);
        }
    }

    public void show(View target) {
        int[] a = new int[2];
        target.getLocationOnScreen(a);
        // Centres the popup horizontally on target and puts its bottom 13 dp below target's top;
        // for example, a 200-px target at x 100 with a 1080-px popup gives x = 100 + 100 - 540 =
        // -340.
        super.showAtLocation(target, Gravity.NO_GRAVITY, (a[0] + target.getWidth() / 2 - this.getWidth() / 2), (a[1] - this.getHeight()) + (int) PopupUtils.dp2px(target.getContext(), 13));
    }

    public interface OnCallbackListener {
        void onCallback(int language);
    }

}
