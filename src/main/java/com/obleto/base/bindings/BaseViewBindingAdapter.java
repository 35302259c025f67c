/*
 * Static helpers that push a value onto a view: visibility, press and key scale feedback, rotation
 * and frame animations, image loading through Glide, pager position, keyword colouring, and smooth
 * scrolling of a RecyclerView. Most setters return without changing anything when given a null
 * view or a null value. Both scrolling paths build their scroller with getSmoothScroller and log
 * under TAG. The delayed path asks RecyclerViewAutoScrollGuard when the call is made and again
 * when the delay fires. Animation state lives on the views themselves, as the attached Animation,
 * as listeners, or as a view tag.
 */
package com.obleto.base.bindings;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obleto.base.view.RecyclerViewAutoScrollGuard;

public class BaseViewBindingAdapter {
    
    /**
     * Installs a touch listener that shrinks the view to 85% on press and restores full size on
     * release or cancel; false or null installs nothing and leaves any earlier listener in place.
     */
    public static void setViewScale(final View view, Boolean setViewScale) {
        if (view != null && setViewScale != null) {
            if (setViewScale) {
                view.setOnTouchListener((v, event) -> {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            view.setScaleX(0.85f);
                            view.setScaleY(0.85f);
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            view.setScaleX(1.0f);
                            view.setScaleY(1.0f);
                            break;
                    }
                    // Returning false leaves the touch unconsumed, so the view's own click and
                    // press handling still run after the scale change.
                    return false;
                });
            }
        }
    }
 

    
    /**
     * True shows the view, false makes it GONE so it also gives up its layout space, and null
     * leaves visibility as it is.
     */
    public static void setViewVisibility(View view, Boolean isShow) {
        if (view != null && isShow != null) {
            if (isShow) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }
    
    /**
     * Hides with INVISIBLE instead of GONE, so the view keeps its space in the layout while
     * hidden.
     */
    public static void setViewInVisibility(View view, Boolean isShow) {
        if (view != null && isShow != null) {
            if (isShow) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }
    
    private static final String TAG = "RecyclerViewUtils";
    // 基础平滑滚动（无延迟）
    public static void smoothScrollToPosition(RecyclerView recyclerView, Integer position) {
        // A zero delay sends the call down the immediate branch of the three-argument overload.
        smoothScrollToPosition(recyclerView, position, 0L);
    }
    /**
     * Builds a new scroller on each call, tied to the RecyclerView's context, with a custom speed
     * and top alignment.
     */
    private static LinearSmoothScroller  getSmoothScroller(final RecyclerView recyclerView) {
        return new LinearSmoothScroller (recyclerView.getContext()) {
            // The returned value is milliseconds per pixel: at 480 dpi, 50 / 480 is about 0.104
            // ms, so a 1000 pixel travel takes roughly 104 ms, and denser screens cover more
            // pixels in the same time.
            @Override
            protected float calculateSpeedPerPixel(android.util.DisplayMetrics displayMetrics) {
                // 调整滚动速度，可根据需要修改
                return 50f / displayMetrics.densityDpi;
            }

            // 对齐方式：SNAP_TO_START 将目标项对齐到顶部
            @Override
            protected int getVerticalSnapPreference() {
                // SNAP_TO_START lines the target item's top up with the top of the list, rather
                // than stopping as soon as the item becomes visible.
                return SNAP_TO_START;
            }
        };
    }

    // 支持延迟的平滑滚动
    public static void smoothScrollToPosition(final RecyclerView recyclerView, Integer position, Long delayMillis) {
        // Null or negative positions are rejected and logged before any other work is done.
        if (recyclerView == null || position == null || position < 0) {
            Log.w(TAG, "Invalid input: recyclerView or position is null or invalid");
            return;
        }
        // When the guard refuses, the call ends silently without logging.
        if (!RecyclerViewAutoScrollGuard.isAutoScrollAllowed(recyclerView)) {
            return;
        }

        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Smooth scrolling is driven by the layout manager, so without one there is nothing to
        // scroll.
        if (layoutManager == null) {
            Log.w(TAG, "LayoutManager is null");
            return;
        }

        final LinearSmoothScroller  smoothScroller = getSmoothScroller(recyclerView);
        smoothScroller.setTargetPosition(position);
        
        // 延迟处理，执行前再次检查是否允许自动滚动
        long delay = delayMillis != null ? delayMillis : 0;
        // With a delay, for example 300 ms, the scroll is posted to the RecyclerView's queue and
        // the guard is asked again when it runs, so a refusal that arrives during the wait still
        // cancels the scroll.
        if (delay > 0) {
            recyclerView.postDelayed(() -> {
                if (!RecyclerViewAutoScrollGuard.isAutoScrollAllowed(recyclerView)) {
                    return;
                }
                // Failures from startSmoothScroll are logged and swallowed, so they never reach
                // the caller.
                try {
                    layoutManager.startSmoothScroll(smoothScroller);
                } catch (Exception e) {
                    Log.e(TAG, "Smooth scroll failed: " + e.getMessage());
                }
            }, delay);
        } else {
            try {
                layoutManager.startSmoothScroll(smoothScroller);
            } catch (Exception e) {
                Log.e(TAG, "Smooth scroll failed: " + e.getMessage());
            }
        }
    }
 

    
    // 布局完成后执行平滑滚动
    public static void smoothScrollAfterLayout(final RecyclerView recyclerView, final int position) {
        // Unlike the delayed overload, this path does not consult RecyclerViewAutoScrollGuard.
        if (recyclerView == null || position < 0) {
            Log.w(TAG, "Invalid input for smoothScrollAfterLayout");
            return;
        }
        
        // 监听布局完成，只执行一次
        recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, 
                                      int oldL, int oldT, int oldR, int oldB) {
                // Removing the listener first makes it one-shot, so later layouts do not repeat
                // the scroll.
                recyclerView.removeOnLayoutChangeListener(this);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    LinearSmoothScroller scroller = getSmoothScroller(recyclerView);
                    scroller.setTargetPosition(position);
                    try {
                        layoutManager.startSmoothScroll(scroller);
                    } catch (Exception e) {
                        Log.e(TAG, "Smooth scroll after layout failed: " + e.getMessage());
                    }
                }
            }
        });
    }

    
    public static void setImageLevel(ImageView view, Integer imageLevel) {
        if (view != null && imageLevel != null) {
            view.setImageLevel(imageLevel);
        }
    }
    
    public static void setRotateAnimation(final ImageView view, Boolean isAnimation) {
        if (view != null && isAnimation != null) {
            if (isAnimation) {
                // Pivots at half the view's own width and height and turns one full circle every
                // 600 ms, repeating forever at constant speed.
                RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(600);
                rotate.setRepeatCount(Animation.INFINITE);
                rotate.setInterpolator(new LinearInterpolator());
                // Clearing first drops any animation still attached before the new rotation
                // starts.
                view.clearAnimation();
                view.startAnimation(rotate);
            } else {
                view.clearAnimation();
            }
        }
    }

    public static void setScaleAnimation(final View view, Boolean isAnimation) {
        if (view != null && isAnimation != null) {
            // False removes the key listener; true installs one that shrinks the view on key press
            // and grows it back on key release.
            view.setOnKeyListener(!isAnimation ? null : new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // The focus listener is set again on every key event, replacing the previous
                    // one; losing focus clears any held scale, so the view does not stay shrunk.
                    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (!hasFocus && view != null) {
                                view.clearAnimation();
                            }
                        }
                    });
                    switch (event.getAction()) {
                        case KeyEvent.ACTION_DOWN:
                            // The shrink starts only when no animation is attached, so repeated
                            // ACTION_DOWN events from a held key do not restart it; fillAfter
                            // keeps the view at 80% until release.
                            if (view.getAnimation() == null) {
                                ScaleAnimation scale = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, Animation.RELATIVE_TO_SELF,
                                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                //设置动画执行的时间
                                scale.setDuration(100);
                                //设置动画结束之后的状态是否是动画的最终状态，true，表示是保持动画结束时的最终状态
                                scale.setFillAfter(true);
                                if (view != null) {
                                    view.clearAnimation();
                                    view.startAnimation(scale);
                                }
                            }
                            break;
                        case KeyEvent.ACTION_UP:
                            // Grows from 80% back to full size over 100 ms.
                            ScaleAnimation scale = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f,
                                    Animation.RELATIVE_TO_SELF,
                                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            //设置动画执行的时间
                            scale.setDuration(100);
                            //设置动画结束之后的状态是否是动画的最终状态，true，表示是保持动画结束时的最终状态
                            scale.setFillAfter(true);
                            scale.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    if (view != null) {
                                        // Clearing at the end detaches the animation, so
                                        // getAnimation returns null again and the next key press
                                        // can shrink the view.
                                        view.clearAnimation();
                                    }
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            if (view != null) {
                                view.clearAnimation();
                                view.startAnimation(scale);
                            }
                            break;
                    }
                    // Returning false lets the key event continue to other handlers.
                    return false;
                }
            });
        }
    }
    public static void setImageByResId(ImageView view, Integer image) {
        if (view != null && image != null) {
            view.setImageResource(image);
        }
    }
    public static void loadImageLocal(ImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Both caches are skipped, so each call reads the source again; a file overwritten at the
        // same path shows its new content instead of a cached image.
        Glide.with(view)
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(view);
    }

    public static void loadImageGif(ImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // lastIndexOf only tests that .gif appears somewhere in the string, so a URL such as
        // a.gif?size=2 also takes the GIF path.
        int indexGif = url.lastIndexOf(".gif");

        if (indexGif >= 0) {
            try {
                Glide.with(view.getContext()).
                        asGif().
                        load(url).
                        into(view);
            } catch (Exception ex) {
                // If building the GIF request throws, the same URL is loaded as an ordinary image.
                Glide.with(view.getContext()).
                        load(url).
                        into(view);
            }
        } else {
            Glide.with(view.getContext()).
                    load(url).
                    into(view);
        }


    }
    
    public static void loadImageByResIdGif(ImageView view, int drawableId) {
        try {
            // A zero or negative id clears any image Glide put into the view instead of loading;
            // any exception is swallowed.
            if (drawableId > 0) {
                RequestOptions gifOptions = new RequestOptions().centerInside();
                Glide.with(view.getContext())
                        .asGif()
                        .load(drawableId)
                        .apply(gifOptions)
                        .into(view);
            } else {
                Glide.with(view.getContext()).clear(view);
            }
        } catch (Exception ex) {
        }
    }
    /**
     * With isGif false or a non-positive id, the view is cleared and the id is loaded as an
     * ordinary drawable, centre-inside like the GIF path; any exception is swallowed.
     */
    public static void loadImageByResIdGif(ImageView view, int drawableId, boolean isGif) {
        try {
            if (drawableId > 0 && isGif) {
                RequestOptions gifOptions = new RequestOptions().centerInside();
                Glide.with(view.getContext())
                        .asGif()
                        .load(drawableId)
                        .apply(gifOptions)
                        .into(view);
            } else {
                Glide.with(view.getContext()).clear(view);
                RequestOptions gifOptions = new RequestOptions().centerInside();
                Glide.with(view.getContext())
                        .load(drawableId)
                        .apply(gifOptions)
                        .into(view);
            }
        } catch (Exception ex) {
        }
    }
    public static void loadImageGif(ImageView view, String url, int defaultImg) {
        // The placeholder resource shows while Glide loads, in all three branches.
        if (!TextUtils.isEmpty(url) && url.lastIndexOf(".gif") >= 0) {
            try {
                Glide.with(view.getContext())
                        .asGif()
                        .load(url)
                        .apply(new RequestOptions()
                            .placeholder(defaultImg))
                        .into(view);
            } catch (Exception ex) {
                Glide.with(view.getContext())
                        .load(url)
                        .apply(new RequestOptions()
                                .placeholder(defaultImg))
                        .into(view);
            }
        } else {
            Glide.with(view.getContext())
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(defaultImg))
                    .into(view);
        }


    }

    public static void setPageChanged(ViewPager2 viewPager2, Integer data) {
        if (viewPager2 != null && data != null) {
            Log.e("wave", "setPageChanged position = " + data);
            // Passing false jumps straight to the page without the smooth scroll animation.
            viewPager2.setCurrentItem(data,false);
        }
    }


    public static Integer getPageChanged(ViewPager2 viewPager) {
        return viewPager.getCurrentItem();
    }

    /**
     * 帧动画setDrawAnim
     */
    public static void setDrawAnim(ImageView view, Integer drawId, Boolean data) {
        if (view == null || drawId == null) {
            return;
        }
        Drawable drawable = view.getDrawable();
        // The resource must be an AnimationDrawable for the cast; it is loaded anew and set on the
        // view before being started or stopped.
        AnimationDrawable animationDrawable = (AnimationDrawable)view.getContext().getDrawable(drawId);
        if (animationDrawable != null) {
            view.setImageDrawable(animationDrawable);
            // The frame kept for the stopped state is the second to last: with 10 frames, index 8
            // is shown after stop.
            Drawable animLastSrc = animationDrawable.getFrame(animationDrawable.getNumberOfFrames() - 2);
            // Only an explicit true starts the animation; false or null stops it.
            if (data != null && data) {
                animationDrawable.start();
            } else {
                animationDrawable.stop();
                if (animLastSrc != null) {
                    view.setImageDrawable(animLastSrc);
                }
            }
        }
    }

    private static int indexOfIgnoreCase(String text, String word, int from) {
        // The loop ends once the remaining text is shorter than the word, so a word longer than
        // the text returns -1 without any comparison. For example, searching HELLO in Hello hello
        // gives 0 from index 0 and 6 from index 5.
        for (int i = from; i <= text.length() - word.length(); i++) {
            if (text.regionMatches(true, i, word, 0, word.length())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 文字关键字变色
     */
    public static void  setKeyWord(TextView textView, String content, String keyWord, Integer color) {
        // Empty content or keyword, a null view or a null colour leave the TextView untouched.
        if (textView == null || TextUtils.isEmpty(content) || TextUtils.isEmpty(keyWord) || color == null) {
            return;
        } else {
            // Each fullwidth tilde in the content is replaced by the keyword before matching, so
            // those places are coloured too.
            content = content.replace("\uff5e",keyWord );
            SpannableString spannableString = new SpannableString(content);
            try {
                String contentTemp = content;
                String keyWordTemp = keyWord;
                // Matching ignores case one character at a time, so indices stay aligned with the
                // original text the span is set on.
                int start = 0;
                int indexOf = indexOfIgnoreCase(contentTemp, keyWordTemp, start);  //第一个出现的索引位置
                while (indexOf != -1) {
                    // Each match gets its own span; INCLUSIVE_EXCLUSIVE extends the colour to text
                    // inserted at the match start but not to text inserted at its end.
                    spannableString.setSpan(new ForegroundColorSpan(color), indexOf, indexOf + keyWord.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // Resuming after the match keeps matches from overlapping and always moves the
                    // search forward, since the keyword is non-empty. With content Cat cat and
                    // keyword cat, spans cover 0 to 3 and 4 to 7.
                    start = indexOf + keyWord.length();
                    indexOf = indexOfIgnoreCase(contentTemp, keyWordTemp, start); //接下来出现的位置
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The text is set even when matching threw, carrying whatever spans were added by
            // then.
            textView.setText(spannableString);
        }
    }

    /**
     * 开始或结束动画-ImageView
     */
    public static void setImageAnimation(ImageView iv, boolean isStart) {
        if (iv == null) {
            return;
        }
        // The view's current drawable must already be an AnimationDrawable, for example one set by
        // setDrawAnim.
        AnimationDrawable animationDrawable = (AnimationDrawable) iv.getDrawable();
        if (isStart) {
            animationDrawable.start();
        } else {
            animationDrawable.stop();
        }
    }
    public static void setDrawAnimLoding(ImageView view, Boolean isLoding) {
        if (view == null) {
            return;
        }

        try {
            // 取得记录在此 View 上的 ObjectAnimator（以 View 的 id 作为 tag key）
            int tag = view.getId();
            // The animator is kept in a tag on the view, keyed by the view's id, so a later call
            // with false can find and cancel it.
            ObjectAnimator rotateAnim = (ObjectAnimator) view.getTag(tag);

            if (Boolean.TRUE.equals(isLoding)) {
                // When an animator is already stored, true does nothing, so repeated calls never
                // stack rotations.
                if (rotateAnim == null) {
                    // 创建并启动新的动画
                    rotateAnim = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
                    // One full turn every 800 ms, repeated forever at constant speed.
                    rotateAnim.setDuration(800);
                    rotateAnim.setRepeatCount(ValueAnimator.INFINITE);
                    rotateAnim.setInterpolator(new LinearInterpolator());
                    rotateAnim.start();  // 启动动画
                    view.setTag(tag, rotateAnim);  // 记录新的动画
                }
            } else {
                if (rotateAnim != null) {
                    // 取消现有的旋转动画
                    rotateAnim.cancel();
                    view.setTag(tag, null);  // 清除标记
                }
                // The angle is reset to 0 even when no animator was stored, so a cancelled spin
                // never leaves the view tilted.
                view.setRotation(0);  // 还原旋转角度
            }


        } catch (Exception e) {
            // Any failure is printed and the view keeps whatever state it had reached.
            e.printStackTrace();
        }
    }


}
