/*
 * Wraps PopupWindow so its size is fixed once, at construction, from the content view's natural
 * measured size, and then places it beside an anchor view. show works out window coordinates from
 * the anchor's in-window position, the anchor's size and the popup's stored width and height. It
 * passes them to showAtLocation with no gravity, so they count from the window's top-left corner.
 */
package com.obleto.zego.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 抽取出PopupWindow的共性，宽高取内容视图测量后的大小，按anchor的方位显示
 */
public class BasePopWindow extends PopupWindow {

    public BasePopWindow(Context context, View contentView) {
        super(context);
        setContentView(contentView);
        View contentV = getContentView();
        // Both specs are UNSPECIFIED, so the content reports its natural size. The popup keeps
        // that size, because width and height are set only here.
        contentV.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        setWidth(contentView.getMeasuredWidth());
        setHeight(contentView.getMeasuredHeight());
        // Setting a background and making the popup outside-touchable lets a touch outside the
        // popup dismiss it.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);

        getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public void show(View anchor, int gravity) {
        show(anchor, gravity, 0, 0);
    }

    public void show(View anchor, int gravity, int xOffset, int yOffset) {
        //windowPos保存着anchor的窗口坐标[x,y]
        final int[] windowPos = new int[2];
        anchor.getLocationInWindow(windowPos);
        //根据方位计算显示位置
        switch (gravity) {
            case Gravity.START: //显示在anchor的左侧
            case Gravity.LEFT:
                //x坐标向左偏移一个PopupWindow的宽度，y坐标为anchor中间点与PopupWindow中间点相同
                showAtLocation(anchor, 0, windowPos[0] - getWidth() + xOffset,
                        windowPos[1] + anchor.getHeight() / 2 - getHeight() / 2 + yOffset);
                break;
            case Gravity.TOP://显示在anchor的上面
                //x坐标为anchor中间点与PopupWindow中间点相同，y坐标向上偏移一个PopupWindow的高度
                showAtLocation(anchor, 0, windowPos[0] + anchor.getWidth() / 2 - getWidth() / 2 + xOffset,
                        windowPos[1] - getHeight() + yOffset);
                break;
            case Gravity.BOTTOM://显示在anchor的下面
                //x坐标为anchor中间点与PopupWindow中间点相同，y坐标向下偏移anchor的高度
                showAtLocation(anchor, 0, windowPos[0] + anchor.getWidth() / 2 - getWidth() / 2 + xOffset,
                        windowPos[1] + anchor.getHeight() + yOffset);
                break;
            default:
                break;
        }

    }
}
