/*
 * Data-binding adapters that turn model values into view state. They cover pay-check icons and
 * formatted prices, payment status text with a trailing icon, placeholder text for empty values,
 * and network and battery icons picked by thresholds. They also handle tints and colours, starting
 * and stopping frame animations, and markdown rendering with a collapsed preview. The ViewPager2
 * page index binds two-way: setItemChange pushes the index, setPageChangeAttrChanged registers a
 * callback that notifies the binding on page selection, and getItemPosition reads the index back.
 * Every method is static, and the only shared state is the bgLanguage array, which setLanguageBg
 * reads through isBgLanguage and isChineseLanguage.
 */
package com.obleto.speak.common.bindings;

import android.content.res.ColorStateList;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.viewpager2.widget.ViewPager2;

import com.fluid.afm.markdown.widget.PrinterMarkDownTextView;
import com.obleto.base.R;
import com.obleto.base.store.AppStore;
import com.obleto.speak.common.markdown.FluidMarkdownRenderHelper;

import java.text.DecimalFormat;

public class ViewDataBindingAdapters {
    /**
     * Upper bound on how many lines getCollapsedPreview keeps; markdown with this many lines or
     * fewer is returned unchanged.
     */
    private static final int MAX_PREVIEW_LINES = 3;

    /**
     * 需要加背景色的语言
     */
    private static Integer[] bgLanguage={60, 96, 183};

    @BindingAdapter("setPayCheck")
    public static void setPayCheck(ImageView imageView, Boolean newValue) {
        // A null Boolean leaves the current image as it is rather than showing the unchecked icon.
        if (imageView == null || newValue == null) {
            return;
        }
        if (newValue) {
            imageView.setImageResource(R.mipmap.iv_pay_check_1);
        } else {
            imageView.setImageResource(R.mipmap.iv_pay_check_0);
        }
    }

    @BindingAdapter("actual_price")
    public static void setActualPrice(TextView textView, String newValue) {
        if (textView == null) {
            return;
        }
        // Empty, null or the literal "null" skip formatting and are appended raw after the
        // currency sign; "12.5" becomes "¥12.50", and an unparsable "abc" is logged and shown as
        // "¥abc".
        if (!TextUtils.isEmpty(newValue)
                && !newValue.equals("null")) {
            // "#0.00" keeps at least one integer digit and exactly two decimals, so ".5" gives
            // "0.50" and "3" gives "3.00".
            DecimalFormat df = new DecimalFormat("#0.00");
            try {
                newValue = df.format(Double.valueOf(newValue));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        textView.setText("¥" + newValue);
    }

    @BindingAdapter("payStatus")
    public static void setPayStatus(TextView textView, int newValue) {
        if (textView == null) {
            return;
        }
        // Every branch of the switch replaces this value, so it only gives the variable a start
        // value.
        Drawable right = textView.getContext().getResources().getDrawable(R.mipmap.icon_pay_status1);
        // Code 3 shows status1 text with icon_pay_status1, code 5 shows status5 text with
        // icon_pay_status2, and any other code, including 0 or negatives, shows status2 text with
        // icon_pay_status2.
        switch (newValue) {
            case 3:
                textView.setText(textView.getContext().getResources().getString(com.obleto.speak.common.R.string.wallet_pay_status1));
                right = textView.getContext().getResources().getDrawable(R.mipmap.icon_pay_status1);
                break;
            case 5:
                textView.setText(textView.getContext().getResources().getString(com.obleto.speak.common.R.string.wallet_pay_status5));
                right = textView.getContext().getResources().getDrawable(R.mipmap.icon_pay_status2);
                break;
            default:
                textView.setText(textView.getContext().getResources().getString(com.obleto.speak.common.R.string.wallet_pay_status2));
                right = textView.getContext().getResources().getDrawable(R.mipmap.icon_pay_status2);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so without them the icon has
        // zero size. It goes in the right slot.
        right.setBounds(0, 0, right.getIntrinsicWidth(), right.getIntrinsicHeight());
        textView.setCompoundDrawables(null, null, right, null);
    }

    @BindingAdapter("bind:setViewText")
    public static void setTextValue(TextView f, String t) {
        if (f == null) {
            return;
        }
        // Both null and "" show the "---" placeholder.
        if (TextUtils.isEmpty(t)) {
            f.setText("---");
        } else {
            f.setText(t);
        }
    }

    @BindingAdapter("bind:setViewRingText")
    public static void setTextRingValue(TextView f, int t) {
        if (f == null) {
            return;
        }
        // Zero and negative values show "--"; a positive value is written in decimal, so 42 shows
        // "42".
        if (t <= 0) {
            f.setText("--");
        } else {
            f.setText(t + "");
        }
    }

    /**
     * 切换界面
     *
     * @param f 控件
     * @param t 变量
     */
    @BindingAdapter(value = {"setItemChange"}, requireAll = false)
    public static void setItemChange(ViewPager2 f, Integer t) {
        // A null index leaves the page where it is.
        if (f == null || t == null) {
            return;
        }
        // Passing false for smooth scroll jumps straight to the page; when the page changes, the
        // callback from setPageChangeAttrChanged tells the binding to read the index back.
        f.setCurrentItem(t, false);
    }

    /**
     * 获取当前页位置
     *
     * @param f 控件
     */
    @InverseBindingAdapter(attribute = "setItemChange", event = "pageSelectedAttrChanged")
    public static int getItemPosition(ViewPager2 f) {
        // A null view reports page 0 to the binding.
        if (f == null) {
            return 0;
        }
        return f.getCurrentItem();
    }

    /**
     * 指定属性变化触发的监听器 - viewPager选择改变时触发
     *
     * @param f                      控件
     * @param inverseBindingListener 监听
     */
    @BindingAdapter(value = {"pageSelectedAttrChanged"}, requireAll = false)
    public static void setPageChangeAttrChanged(ViewPager2 f, InverseBindingListener inverseBindingListener) {
        if (f == null || inverseBindingListener == null) {
            return;
        }
        // Only onPageSelected does work; the scroll overrides just call through to the base class.
        f.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // onChange makes the binding call getItemPosition and write the result into the
                // field bound to setItemChange.
                inverseBindingListener.onChange();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * 网络状况
     *  @param imageView View
     * @param srcId     状况
     */
    @BindingAdapter(value = {"netQuality"}, requireAll = false)
    public static void setNetQuality(ImageView imageView, Integer srcId) {
        // A null or -1 level leaves the current icon untouched.
        if (imageView == null || srcId == null || srcId == -1) {
            return;
        }
        // Any level outside 0 to 4, such as 7 or -2, keeps this default quality-4 drawable
        // whatever the region UI is.
        int currentNetQuality = com.obleto.speak.common.R.drawable.ic_ym_net_quality_4;
        // Each level picks its variant by comparing the app's region UI value with two style ids:
        // Theme_FullScreen2 gives the quality2_x mipmap, Theme_FullScreen3 gives quality3_x, and
        // anything else gives the plain drawable. Levels 1 and 2 share the _2 images.
        if (srcId == 0) {
            currentNetQuality = com.obleto.speak.common.R.style.Theme_FullScreen2 == AppStore.getInstance().getAppRegionUi()
                    ? com.obleto.speak.common.R.mipmap.ic_ym_net_quality2_1
                    : com.obleto.speak.common.R.style.Theme_FullScreen3 == AppStore.getInstance().getAppRegionUi()
                    ? com.obleto.speak.common.R.mipmap.ic_ym_net_quality3_1 : com.obleto.speak.common.R.drawable.ic_ym_net_quality_1;
        } else if (srcId == 1 || srcId == 2) {
            currentNetQuality = com.obleto.speak.common.R.style.Theme_FullScreen2 == AppStore.getInstance().getAppRegionUi()
                    ? com.obleto.speak.common.R.mipmap.ic_ym_net_quality2_2
                    : com.obleto.speak.common.R.style.Theme_FullScreen3 == AppStore.getInstance().getAppRegionUi()
                    ? com.obleto.speak.common.R.mipmap.ic_ym_net_quality3_2 : com.obleto.speak.common.R.drawable.ic_ym_net_quality_2;
        } else if (srcId == 3) {
            currentNetQuality = com.obleto.speak.common.R.style.Theme_FullScreen2 == AppStore.getInstance().getAppRegionUi()
                    ? com.obleto.speak.common.R.mipmap.ic_ym_net_quality2_3
                    : com.obleto.speak.common.R.style.Theme_FullScreen3 == AppStore.getInstance().getAppRegionUi()
                    ? com.obleto.speak.common.R.mipmap.ic_ym_net_quality3_3 : com.obleto.speak.common.R.drawable.ic_ym_net_quality_3;
        } else if (srcId == 4) {
            currentNetQuality = com.obleto.speak.common.R.style.Theme_FullScreen2 == AppStore.getInstance().getAppRegionUi()
                    ? com.obleto.speak.common.R.mipmap.ic_ym_net_quality2_4
                    : com.obleto.speak.common.R.style.Theme_FullScreen3 == AppStore.getInstance().getAppRegionUi()
                    ? com.obleto.speak.common.R.mipmap.ic_ym_net_quality3_4 : com.obleto.speak.common.R.drawable.ic_ym_net_quality_4;
        }
        imageView.setImageResource(currentNetQuality);
    }

    @BindingAdapter(value = {"android:battery"}, requireAll = false)
    public static void setBattery(ImageView imageView, Integer battery) {
        // A null or -1 level leaves the icon unchanged.
        if (imageView == null || battery == null || battery == -1) {
            return;
        }
        // Bands of 25 apply: below 25 gives battery1, 25 to 49 gives battery2, 50 to 74 gives
        // battery3, and 75 or more, including values above 100, keeps battery4. Negatives other
        // than -1 fall into battery1.
        int currentBattery = com.obleto.speak.common.R.drawable.theme8_icon_battery4;
        if (battery < 25) {
            currentBattery = com.obleto.speak.common.R.drawable.theme8_icon_battery1;
        } else if (battery < 50) {
            currentBattery = com.obleto.speak.common.R.drawable.theme8_icon_battery2;
        } else if (battery < 75) {
            currentBattery = com.obleto.speak.common.R.drawable.theme8_icon_battery3;
        }
        imageView.setImageResource(currentBattery);
    }

    @BindingAdapter(value = {"setSrcImg"}, requireAll = false)
    public static void setSrcImg(ImageView imageView, Integer newValue) {
        if (imageView == null || newValue == null) {
            return;
        }
        // The value is used directly as a resource id, so the binding must supply a valid drawable
        // id.
        imageView.setImageResource(newValue);
    }

    /**
     * 蓝牙电池
     *
     * @param imageView View
     * @param battery   电量
     */
    @BindingAdapter(value = {"bluebattery"}, requireAll = false)
    public static void setBlueBattery(ImageView imageView, Integer battery) {
        if (imageView == null || battery == null) {
            return;
        }

        // Bounds are inclusive: up to 10 gives icon1, 11 to 25 icon2, 26 to 50 icon3, 51 to 75
        // icon4, and anything higher icon5, so 25 shows icon_battery2. This start value is always
        // overwritten below.
        int currentBattery = com.obleto.speak.common.R.mipmap.icon_battery5;
        if (battery <= 10) {
            currentBattery = com.obleto.speak.common.R.mipmap.icon_battery1;
        } else if (battery <= 25) {
            currentBattery = com.obleto.speak.common.R.mipmap.icon_battery2;
        } else if (battery <= 50) {
            currentBattery = com.obleto.speak.common.R.mipmap.icon_battery3;
        } else if (battery <= 75) {
            currentBattery = com.obleto.speak.common.R.mipmap.icon_battery4;
        } else {
            currentBattery = com.obleto.speak.common.R.mipmap.icon_battery5;
        }
        imageView.setImageResource(currentBattery);
    }

    /**
     * 蓝牙电池
     *
     * @param textView View
     * @param battery   电量
     */
    @BindingAdapter(value = {"bluebatterytext"}, requireAll = false)
    public static void setBlueBatteryText(TextView textView, Integer battery) {
        if (textView == null || battery == null)
            return;
        // Taken together, the branches split at 50: a level of 50 or below gives black text and
        // anything higher gives white, so 50 is black and 51 is white.
        int textId = com.obleto.speak.common.R.color.white;
        if (battery <= 10) {
            textId = com.obleto.speak.common.R.color.black;
        } else if (battery <= 25) {
            textId = com.obleto.speak.common.R.color.black;
        } else if (battery <= 50) {
            textId = com.obleto.speak.common.R.color.black;
        } else if (battery <= 75) {
            textId = com.obleto.speak.common.R.color.white;
        } else {
            textId = com.obleto.speak.common.R.color.white;
        }
        textView.setTextColor(textView.getResources().getColor(textId));
    }

    @BindingAdapter(value = {"langBg1", "langBg2"}, requireAll = false)
    public static void setLanguageBg(ImageView imageView, Integer srcId1, Integer srcId2) {
        // Both ids must be present, and because requireAll is false either may arrive null, which
        // leaves the image unchanged.
        if (imageView == null || srcId1 == null || srcId2 == null)
            return;
        int currentLanguageBgId = com.obleto.speak.common.R.mipmap.iv_change;
        // iv_change3 is used only when isBgLanguage accepts the pair; otherwise the plain
        // iv_change stays.
        if (isBgLanguage(srcId1, srcId2)){//需要传递背景图的语言
            currentLanguageBgId=com.obleto.speak.common.R.mipmap.iv_change3;
        }
        imageView.setImageResource(currentLanguageBgId);
    }

    /**
     * The first id found in bgLanguage decides the result. It is true only if neither id is also
     * in the isChineseLanguage set: (60, 1) gives true, (60, 122) gives false.
     */
    private static boolean isBgLanguage(int srcId1,int srcId2){
        // The return value does not depend on which entry matched, so the order of bgLanguage does
        // not affect the result.
        for (int i=0;i<bgLanguage.length;i++){
            if(bgLanguage[i]==srcId1||bgLanguage[i]==srcId2){
                return !isChineseLanguage(srcId1) && !isChineseLanguage(srcId2);
            }
        }
        return false;
    }

    @BindingAdapter(value = {"textColor"}, requireAll = false)
    public static void setTextColor(TextView textView, Integer color) {
        if (color == null || textView == null) {
            return;
        }
        // The value is a packed ARGB colour, not a resource id, so the binding must pass a
        // resolved colour such as 0xFF000000.
        textView.setTextColor(color);
    }

    /**
     * 设置图标着色
     *
     * @param view  控件
     * @param color 颜色
     */
    @BindingAdapter(value = {"drawableTintList"}, requireAll = false)
    public static void setDrawableTint(TextView view, Integer color) {
        if (color == null || view == null) {
            return;
        }
        // ColorStateList.valueOf gives one colour for every state, and it tints all four compound
        // drawables alike.
        view.setCompoundDrawableTintList(ColorStateList.valueOf(color));
    }

    /**
     * 设置图片着色
     *
     * @param imageView 控件
     * @param color     颜色
     */
    @BindingAdapter(value = {"tintList"}, requireAll = false)
    public static void setTint(ImageView imageView, Integer color) {
        if (color == null || imageView == null) {
            return;
        }
        // A single colour is used for every state of the image.
        imageView.setImageTintList(ColorStateList.valueOf(color));
    }

    /**
     * 绑定背景色
     *
     * @param view  view
     * @param color 颜色值
     */
    @BindingAdapter(value = {"bindBgColor"}, requireAll = false)
    public static void setBackgroundColor(View view, Integer color) {
        if (color == null || view == null) {
            return;
        }
        // The view's background is replaced with a plain colour, which drops any shape or ripple
        // drawable it had.
        view.setBackgroundColor(color);
    }

    @BindingAdapter(value = {"android:srcImgIng", "android:IngStart"}, requireAll = false)
    public static void setSrcImgIng(ImageView imageView, Integer bgId, boolean IngStart) {
        // bgId only gates the call and is never set as the image. The drawable already on the view
        // must be an AnimationDrawable, or the cast throws ClassCastException.
        if (imageView == null || bgId == null) {
            return;
        }
        // IngStart is a primitive, so when it is not bound it arrives as false and the animation
        // is stopped.
        if (IngStart) {
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
            animationDrawable.start();
        } else {
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
            animationDrawable.stop();
        }
    }

    @BindingAdapter(value = { "mp3Playing" }, requireAll = false)
        public static void setMp3Playing(ImageView imageView, Boolean isPlaying) {
            // Boolean.TRUE.equals treats null like false, so a null state shows the play icon.
            if (imageView == null) return;

            // An exception while loading the resource is logged and leaves the previous image in
            // place.
            try {
                if (Boolean.TRUE.equals(isPlaying)) {
                    imageView.setImageResource(com.obleto.speak.common.R.mipmap.icon_pcm_play_suspend);
                } else {
                    imageView.setImageResource(com.obleto.speak.common.R.mipmap.icon_pcm_play);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    @BindingAdapter("markdownText")
    public static void setMarkdown(PrinterMarkDownTextView markdownTextView, String markdown) {
        // init runs before each update. Null markdown is rendered as an empty string.
        FluidMarkdownRenderHelper.init(markdownTextView);
        markdownTextView.setMarkdownText(markdown == null ? "" : markdown);
    }

    /**
     * An unbound markdownExpanded arrives as false, so the text shows collapsed by default.
     */
    @BindingAdapter(value = {"markdownText", "markdownExpanded"}, requireAll = false)
    public static void setMarkdownWithCollapse(
            PrinterMarkDownTextView markdownTextView,
            String markdown,
            boolean expanded
    ) {
        FluidMarkdownRenderHelper.init(markdownTextView);
        // The preview, or the full text when expanded, is what is displayed; the full markdown
        // always goes as the second argument.
        String source = expanded ? markdown : getCollapsedPreview(markdown);
        markdownTextView.setMarkdownText(source == null ? "" : source, markdown == null ? "" : markdown);
    }

    private static String getCollapsedPreview(String markdown) {
        if (markdown == null || markdown.isEmpty()) {
            return "";
        }
        // split drops trailing empty strings, so a final newline does not count as an extra line.
        String[] lines = markdown.split("\n");
        // Text of three lines or fewer is returned unchanged, untrimmed and unfiltered.
        if (lines.length <= MAX_PREVIEW_LINES) {
            return markdown;
        }
        StringBuilder previewBuilder = new StringBuilder();
        int outputLines = 0;
        for (String line : lines) {
            previewBuilder.append(line).append("\n");
            outputLines++;
            // The loop stops after the third line or once the builder passes 800 characters. Lines
            // are never cut, so five lines of 500 characters keep two lines, about 1002
            // characters.
            if (outputLines >= MAX_PREVIEW_LINES || previewBuilder.length() > 800) {
                break;
            }
        }
        // trim removes the last appended newline and any trailing whitespace.
        String preview = previewBuilder.toString().trim();
        // 去掉被截断的表格行或列表项
        if (preview.endsWith("|") || preview.endsWith("|-") || preview.endsWith("| -")) {
            // A one-line preview has no newline and is kept as it is.
            int cut = preview.lastIndexOf('\n');
            if (cut >= 0) {
                preview = preview.substring(0, cut).trim();
            }
        }
        if (preview.endsWith("- ") || preview.endsWith("* ") || preview.endsWith("1. ")) {
            int cut = preview.lastIndexOf('\n');
            if (cut >= 0) {
                preview = preview.substring(0, cut).trim();
            }
        }
        return preview;
    }


    // 是否为中文相关语言
    private static boolean isChineseLanguage(int srcId1){
        // The ids 122, 118, 121, 127 and 128 count as Chinese; isBgLanguage uses this to deny the
        // background image.
        if (122==srcId1||118==srcId1||
         121==srcId1||127==srcId1||
         128==srcId1){
          return true;
        }
       return false;
    }
}
