/*
 * Gathers everything the crop activity needs in one Bundle. The factory puts the two uris and an
 * optional data-source list into it. withOptions merges an Options bundle into it. getIntent
 * copies it into a single reused Intent aimed at UCropActivity, and start launches that intent
 * from the fragment. Results are read back with getOutput under the same output key that was sent.
 */
package com.obleto.speak.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.UCropImageEngine;

import java.util.ArrayList;

/**
 * Starts the crop screen for a photo and reads its result: the source and destination uris and the
 * crop options go to the screen as extras, and the cropped image comes back under the output uri
 * with request code {@link #REQUEST_CROP}.
 */
public class YjUCrop {
    /**
     * Default request code used by the three-argument start. Compare against it when the fragment
     * receives the result.
     */
    public static final int REQUEST_CROP = 69;

    /**
     * These keys reuse the crop activity's own constant names, so the screen finds the uris under
     * the keys it reads.
     */
    public static final String EXTRA_INPUT_URI = UCropActivity.EXTRA_INPUT_URI;
    public static final String EXTRA_OUTPUT_URI = UCropActivity.EXTRA_OUTPUT_URI;
    public static final String EXTRA_CROP_DATA_SOURCE = "com.yalantis.ucrop.DataSource";

    /**
     * The field is static, so an engine set through any instance is shared by every later crop.
     */
    private static UCropImageEngine imageEngine;

    /**
     * Each builder has one Intent that every getIntent call reuses. Repeated calls put the
     * bundle's extras into the same object again and return that object.
     */
    private final Intent cropIntent = new Intent();
    private final Bundle cropOptionsBundle = new Bundle();

    public static YjUCrop of(@NonNull Uri source, @NonNull Uri destination) {
        return new YjUCrop(source, destination, null);
    }

    public static YjUCrop of(@NonNull Uri source, @NonNull Uri destination, @Nullable ArrayList<String> dataSource) {
        return new YjUCrop(source, destination, dataSource);
    }

    private YjUCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        cropOptionsBundle.putParcelable(EXTRA_INPUT_URI, source);
        cropOptionsBundle.putParcelable(EXTRA_OUTPUT_URI, destination);
        // With a null list the key is left out entirely rather than stored as null.
        if (dataSource != null) {
            cropOptionsBundle.putStringArrayList(EXTRA_CROP_DATA_SOURCE, dataSource);
        }
    }

    public YjUCrop withOptions(@NonNull Options options) {
        // putAll overwrites keys that are already present. If two withOptions calls set the same
        // option, the later call wins.
        cropOptionsBundle.putAll(options.getOptionBundle());
        return this;
    }

    /**
     * The loader that the crop screen uses for its pictures.
     */
    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public void start(@NonNull Activity activity, @NonNull Fragment fragment) {
        start(activity, fragment, REQUEST_CROP);
    }

    public void start(@NonNull Activity activity, @NonNull Fragment fragment, int requestCode) {
        // The result arrives in the fragment's onActivityResult. The activity only supplies the
        // context for the intent's target class.
        fragment.startActivityForResult(getIntent(activity), requestCode);
    }

    public Intent getIntent(@NonNull Context context) {
        cropIntent.setClass(context, UCropActivity.class);
        // putExtras copies the bundle's current entries. Options added after this call reach the
        // intent only through a later getIntent.
        cropIntent.putExtras(cropOptionsBundle);
        return cropIntent;
    }

    @Nullable
    public static Uri getOutput(@NonNull Intent intent) {
        // Returns null when the intent carries no uri under this key.
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /**
     * How the crop screen looks and behaves.
     */
    public static class Options {
        /**
         * Every option key is this prefix plus a name, for example
         * com.yalantis.ucrop.ShowCropGrid.
         */
        private static final String PREFIX = "com.yalantis.ucrop.";
        private final Bundle optionBundle = new Bundle();

        @NonNull
        public Bundle getOptionBundle() {
            // Returns the live bundle. Setters called after withOptions do not reach the builder,
            // because putAll already copied the entries.
            return optionBundle;
        }

        public void setHideBottomControls(boolean hide) {
            optionBundle.putBoolean(PREFIX + "HideBottomControls", hide);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            optionBundle.putBoolean(PREFIX + "FreeStyleCrop", enabled);
        }

        public void setShowCropFrame(boolean show) {
            optionBundle.putBoolean(PREFIX + "ShowCropFrame", show);
        }

        public void setShowCropGrid(boolean show) {
            optionBundle.putBoolean(PREFIX + "ShowCropGrid", show);
        }

        public void setCircleDimmedLayer(boolean isCircle) {
            optionBundle.putBoolean(PREFIX + "CircleDimmedLayer", isCircle);
        }

        public void isCropDragSmoothToCenter(boolean smooth) {
            optionBundle.putBoolean(PREFIX + "CropDragSmoothToCenter", smooth);
        }

        public void setToolbarWidgetColor(@ColorInt int color) {
            optionBundle.putInt(PREFIX + "UcropToolbarWidgetColor", color);
        }

        public void setStatusBarColor(@ColorInt int color) {
            optionBundle.putInt(PREFIX + "StatusBarColor", color);
        }

        public void setToolbarColor(@ColorInt int color) {
            optionBundle.putInt(PREFIX + "ToolbarColor", color);
        }

        public void setRootViewBackgroundColor(@DrawableRes int background) {
            optionBundle.putInt(PREFIX + "UcropRootViewBackgroundColor", background);
        }
    }
}
