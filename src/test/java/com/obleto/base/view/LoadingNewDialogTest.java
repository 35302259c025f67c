/*
 * Shows the loading dialog in a themed AppCompatActivity and checks two things: that its bound
 * hint starts as the loading string and follows setHintText, and that dismiss cancels a pending
 * delayed dismiss. The main looper is idled after each show, dismiss or hint change, because
 * fragment transactions and bindings only settle on it.
 */
package com.obleto.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.obleto.base.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The binding framework: the shared loading dialog inflates its layout through its FastBinding and
 * DataBindingUtil, and the bound hint falls back to the loading text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadingNewDialogTest {

    @Test
    public void theLoadingDialogBindsItsLayoutAndHint() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so that it is in place when the activity is created.
        controller.get().setTheme(R.style.Theme_FullScreen);
        AppCompatActivity activity = controller.setup().get();

        LoadingNewDialog dialog = LoadingNewDialog.getInstance();
        dialog.show(activity.getSupportFragmentManager(), "loading");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.ym_app_loading), dialog.getUi().getBinding().hintText.getText().toString());

        dialog.setHintText("Saving");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Saving", dialog.getUi().getBinding().hintText.getText().toString());
    }

    @Test
    public void aDismissCancelsTheDelayedDismissSoTheNextShowStays() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_FullScreen);
        AppCompatActivity activity = controller.setup().get();

        // A new dialog rather than the shared instance, so state left over from the other test
        // cannot mix in.
        LoadingNewDialog dialog = new LoadingNewDialog();
        dialog.show(activity.getSupportFragmentManager(), "loading");
        shadowOf(Looper.getMainLooper()).idle();
        dialog.startDeyDismiss(1000);
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.show(activity.getSupportFragmentManager(), "loading");
        // The 1500 ms run past the 1000 ms that the delayed dismiss had set. The dialog is still
        // added only if dismiss cancelled that pending dismiss instead of letting it close the
        // reshown dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(dialog.isAdded());
    }
}
