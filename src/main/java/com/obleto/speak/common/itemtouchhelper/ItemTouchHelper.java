/*
 * RecyclerView item touch listener. On ACTION_DOWN the intercept hook records the start point and
 * the touched holder, and on ACTION_MOVE it decides whether to claim the gesture; once claimed,
 * onTouchEvent moves the front view and settles it on release. downX, downY, touchedHolder,
 * frontView and swiping describe the current gesture, while openView carries an open row from one
 * gesture to the next. The helper does nothing until attachToRecyclerView registers it.
 */
package com.obleto.speak.common.itemtouchhelper;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe-to-open rows: a horizontal drag on a row slides its front view towards the start by up to
 * the menu width, uncovering the row's actions. Released past half the menu width the row stays
 * open, otherwise it closes. While a row is open, the next touch on the list only closes it.
 */
public class ItemTouchHelper implements RecyclerView.OnItemTouchListener {
    /**
     * Bit value for a leftward swipe in the callback's direction mask; only this direction is ever
     * checked.
     */
    private static final int LEFT = 4;

    private final ItemTouchHelperCallback callback;
    private RecyclerView recyclerView;
    /**
     * Taken from the attached list's configuration; it stays 0 until a list is attached.
     */
    private int touchSlop;

    private float downX;
    private float downY;
    private RecyclerView.ViewHolder touchedHolder;
    private View frontView;
    private boolean swiping;
    private View openView;

    public ItemTouchHelper(ItemTouchHelperCallback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Attaching the same list twice would register the listener twice, so it returns early.
        if (this.recyclerView == recyclerView) {
            return;
        }
        // Unregisters from the old list; passing null only detaches.
        if (this.recyclerView != null) {
            this.recyclerView.removeOnItemTouchListener(this);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
            recyclerView.addOnItemTouchListener(this);
        }
    }

    /**
     * True while a row is open.
     */
    public boolean isInSwipeOrOpenState() {
        // The translation check means a row whose view was moved back to 0 elsewhere no longer
        // counts as open.
        return openView != null && openView.getTranslationX() != 0;
    }

    /**
     * True while a row is being dragged.
     */
    public boolean isInSwipeOrOpenStateIng() {
        // Set from the move that claims the gesture until ACTION_UP or ACTION_CANCEL.
        return swiping;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (isInSwipeOrOpenState()) {
                    View open = openView;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    RecyclerView.ViewHolder holder = child == null ? null : rv.getChildViewHolder(child);
                    // a touch on the open row's menu reaches the menu; any other touch closes it
                    if (holder == null || callback.getItemFrontView(holder) != open
                            || e.getX() < child.getRight() + open.getTranslationX()) {
                        // For example, with the row's right edge at 1080 and a translation of
                        // -240, the menu starts at 840: a touch at 900 falls through to the menu,
                        // while a touch at 500 closes the row. Returning true takes the rest of
                        // this gesture away from the children, and onTouchEvent ignores it because
                        // swiping is false.
                        close();
                        return true;
                    }
                    // A touch inside the open row's menu is left to the menu's views and records
                    // no new down position or holder.
                    return false;
                }
                downX = e.getX();
                downY = e.getY();
                View child = rv.findChildViewUnder(downX, downY);
                // A touch on empty space gives a null holder and a null frontView, so the move
                // branch cannot start a swipe.
                touchedHolder = child == null ? null : rv.getChildViewHolder(child);
                frontView = touchedHolder == null ? null : callback.getItemFrontView(touchedHolder);
                return false;
            case MotionEvent.ACTION_MOVE:
                // Each gesture is claimed at most once, and only if the callback allows leftward
                // swipes.
                if (frontView != null && !swiping && (callback.getSwipeDirs() & LEFT) != 0) {
                    float dx = e.getX() - downX;
                    float dy = e.getY() - downY;
                    // The finger must move left by more than the touch slop and more horizontally
                    // than vertically. With a slop of 24, dx = -30 and dy = 10 starts a swipe, but
                    // dx = -30 and dy = 40 leaves the gesture to the list's scrolling.
                    if (-dx > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        swiping = true;
                        // Stops ancestors such as a pager from stealing the drag. Returning true
                        // sends the following events to onTouchEvent.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Ignores events unless this helper owns a drag.
        if (!swiping || frontView == null) {
            return;
        }
        // The menu width is fetched on every event, so a row can report its own width.
        int menuWidth = callback.getMenuWidth(touchedHolder);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Clamps the offset to the range from -menuWidth to 0, measured from the down
                // point. With menuWidth 240, a raw -300 becomes -240 and a raw +50 becomes 0.
                float dx = Math.min(0, Math.max(-menuWidth, e.getX() - downX));
                frontView.setTranslationX(dx);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                swiping = false;
                // The row must pass more than half the menu width. With 240, a translation of -130
                // opens the row, while -120 closes it because the test is strict.
                if (-frontView.getTranslationX() > menuWidth / 2f) {
                    frontView.animate().translationX(-menuWidth).setDuration(150).start();
                    // The row is recorded as open at once, while the animation is still running.
                    openView = frontView;
                } else {
                    frontView.animate().translationX(0).setDuration(150).start();
                    openView = null;
                }
                // Cleared so that stray moves before the next ACTION_DOWN are ignored.
                frontView = null;
                break;
            default:
                break;
        }
    }

    /**
     * Animates the open row back to 0 and forgets it; it does nothing when no row is open.
     */
    private void close() {
        if (openView != null) {
            openView.animate().translationX(0).setDuration(150).start();
            openView = null;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
