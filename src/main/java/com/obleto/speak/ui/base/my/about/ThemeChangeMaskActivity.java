/*
 * Covers a language switch with a short full-screen mask. A static method takes a screenshot of
 * the calling activity and launches this activity with no transition animation. The new activity
 * shows the screenshot as its background, shows a loading dialog, tells I18nManager about the
 * change after 120 ms and finishes itself after 600 ms. The screenshot passes between the two
 * steps through a static field, so showForLanguageChange must run before this activity is created.
 */
package com.obleto.speak.ui.base.my.about;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.obleto.base.utils.I18nManager;
import com.obleto.base.view.LoadingNewDialog;
import com.obleto.speak.R;
import com.obleto.speak.common.BaseActivity;
import com.obleto.speak.common.net.AutoDisposeTools;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.TimeUnit;

public class ThemeChangeMaskActivity extends BaseActivity<FastBindingThemeChangeMaskActivity> {
    private static final long MASK_DURATION_MS = 600L;
    private static final long CHANGE_DELAY_MS = 120L;
    private static final String EXTRA_NOTIFY_LANGUAGE_CHANGE = "notifyLanguageChange";
    /**
     * Handoff slot between showForLanguageChange and onCreateViewAfter. It is cleared as soon as
     * it is read so the bitmap is not held afterwards.
     */
    private static Bitmap pendingMaskBitmap;

    public static void showForLanguageChange(Activity activity) {
        pendingMaskBitmap = captureActivity(activity);
        Intent intent = new Intent(activity, ThemeChangeMaskActivity.class);
        intent.putExtra(EXTRA_NOTIFY_LANGUAGE_CHANGE, true);
        activity.startActivity(intent);
        // Zero enter and exit animations make the screenshot appear to stay in place.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void onCreateViewAfter() {
        LoadingNewDialog.getInstance().setHintText(getString(R.string.ym_app_loading));
        LoadingNewDialog.getInstance().showNow(getSupportFragmentManager(), LanguageSettingsFragment.class.getSimpleName());
        // Copies the bitmap to a local and nulls the static field, so a later launch without a new
        // screenshot shows no stale image.
        Bitmap maskBitmap = pendingMaskBitmap;
        pendingMaskBitmap = null;
        if (maskBitmap != null) {
            getUi().getView().setBackground(new BitmapDrawable(getResources(), maskBitmap));
        }
        // The language-change notice runs only when the launch intent carries this extra set to
        // true. It is delayed 120 ms so the mask is on screen before any views refresh.
        if (getIntent().getBooleanExtra(EXTRA_NOTIFY_LANGUAGE_CHANGE, false)) {
            getUi().getView().postDelayed(() -> I18nManager.getInstance().setChange(), CHANGE_DELAY_MS);
        }
        // After 600 ms on the main thread, the activity closes without animation. AutoDispose
        // cancels the timer if the activity is destroyed first, so finish is not called twice.
        Single.timer(MASK_DURATION_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .to(AutoDisposeTools.autoDisposable(this))
                .subscribe(aLong -> {
                    finish();
                    overridePendingTransition(0, 0);
                });
    }

    /**
     * Draws the activity's decor view into a new bitmap. It returns null when the view has not
     * been laid out yet (zero width or height) or when drawing or allocation fails, and in that
     * case the mask simply has no background.
     */
    private static Bitmap captureActivity(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        int width = decorView.getWidth();
        int height = decorView.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        try {
            // RGB_565 uses 2 bytes per pixel, half of ARGB_8888. A 1080 by 2340 screen needs about
            // 5 MB.
            Bitmap maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            decorView.draw(new Canvas(maskBitmap));
            return maskBitmap;
        } catch (RuntimeException | OutOfMemoryError e) {
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the loading dialog shown in onCreateViewAfter before the activity goes away,
        // whether it ends by the timer or otherwise.
        LoadingNewDialog.getInstance().dismiss();
        super.onDestroy();
    }
}
