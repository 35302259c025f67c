/*
 * Popup window that sizes itself to its content view and shows it with a fixed animation style.
 */
package com.obleto.language;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

public class BasePopupWindow extends PopupWindow {
    public BasePopupWindow(Context context, View contentView) {
        super(context);
        setContentView(contentView);
        init();
    }

    public void init() {
        View view = this.getContentView();
        // Measuring with UNSPECIFIED on both axes gives the content's natural size, which becomes
        // the window size.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        setWidth(view.getMeasuredWidth());
        setHeight(view.getMeasuredHeight());
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setAnimationStyle(R.style.pop_animation);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Shown without focus first; update() then pushes the restored focusable flag to the
        // already-visible window.
        setFocusable(false);
        super.showAtLocation(parent, gravity, x, y);
        setFocusable(true);
        update();
    }
}
