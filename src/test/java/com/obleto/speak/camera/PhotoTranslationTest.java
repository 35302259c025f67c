/*
 * Drives the app through a whole photo translation. The test opens the home and taps the card,
 * answers the camera screen's gallery request with a generated picture, runs the crop screen and
 * hands its result back, then taps the OCR button and reads the next page. Robolectric records
 * activities started for a result instead of launching them, so each hop is answered by hand with
 * receiveResult. The fixed screen qualifiers and native graphics mode let the layouts and the
 * bitmap be drawn and encoded.
 */
package com.obleto.speak.camera;

import static com.fenroria.mosstalk.AppDriver.click;
import static com.obleto.speak.ui.TranslationHome.view;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.fenroria.mosstalk.AppDriver;
import com.obleto.speak.ui.AppHome;
import com.obleto.speak.ui.TranslationHome;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import localserver.LocalServer;

/**
 * The home's photo translation card: a picture from the gallery is cropped, its text recognised by
 * the server's OCR and translated, and the result page lists the text with its translation.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PhotoTranslationTest {
    /**
     * tearDown closes everything opened through this driver with closeAll.
     */
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        // Clears the paid flag set by the test, so the shared server starts the next test unpaid.
        LocalServer.shared().setPaid(false);
        app.closeAll();
        AppDriver.switchEarphonesOff();
        // The condition never holds, so this only lets 500 ms pass before the process is ended.
        AppDriver.waitUntil(() -> false, 500);
        AppDriver.endProcess();
    }

    /** Taps a home card: its background, the view before its title that takes the clicks. */
    static void tapCard(Activity home, String title) {
        // Searches the whole window for the title's text view; null means no card has that title.
        TextView text = AppHome.find(home.getWindow().getDecorView(), title);
        assertNotNull("no card " + title, text);
        ViewGroup parent = (ViewGroup) text.getParent();
        // Walks back from the title towards the first child and clicks the nearest earlier sibling
        // that has a click listener. If the title is the first child, the loop never runs and the
        // method falls through to the error.
        for (int i = parent.indexOfChild(text) - 1; i >= 0; i--) {
            if (parent.getChildAt(i).hasOnClickListeners()) {
                click(parent.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("the card " + title + " takes no taps");
    }

    @Test
    public void photoTextIsRecognisedAndTranslated() throws Exception {
        // Marks the device paid so the paywall does not refuse the OCR feature.
        LocalServer.shared().setPaid(true);
        Activity home = TranslationHome.open(app);
        tapCard(home, "Photo translation");
        // Waits up to 10 s for the activity that the card starts.
        Activity camera = app.awaitNext(10000);
        assertNotNull("the camera screen", camera);
        // the gallery button beside the shutter
        ViewGroup controls = (ViewGroup) view(camera, "preview_view").getParent();
        // The gallery button is not looked up by name; it is taken as the child just before the
        // capture button in the preview's parent.
        click(controls.getChildAt(controls.indexOfChild(view(camera, "capture_button")) - 1));
        ShadowActivity.IntentForResult pick = shadowOf(camera).getNextStartedActivityForResult();
        assertNotNull("the gallery was asked for a picture", pick);
        // A plain white 400 x 300 PNG is written to the app's files dir, so getUriForFile below
        // can map it under the package's .provider authority.
        File photo = new File(camera.getFilesDir(), "street-sign.png");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(FileProvider.getUriForFile(camera, camera.getPackageName() + ".provider", photo)));
        // Handling the picked picture makes the camera screen start the crop screen for a result.
        ShadowActivity.IntentForResult crop = shadowOf(camera).getNextStartedActivityForResult();
        assertNotNull("the crop screen", crop);
        // The crop screen is built from the recorded intent and set up. Its result code and intent
        // are then delivered to the camera screen as if it had finished.
        ActivityController<UCropActivity> cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup();
        shadowOf(camera).receiveResult(crop.intent, shadowOf(cropper.get()).getResultCode(), shadowOf(cropper.get()).getResultIntent());
        // The condition never holds, so this leaves 5 s for the cropped picture to be handled
        // before the OCR button is tapped.
        AppDriver.waitUntil(() -> false, 5000);
        click(view(camera, "iv_ocr"));
        Activity result = app.awaitNext(10000);
        assertNotNull("the result page", result);
        // the server reads the picture's text and translates it into the pair's target language (26)
        assertNotNull("the recognised text", AppHome.find(result.getWindow().getDecorView(), "Picture of 400 x 300 pixels\n"));
        assertNotNull("its translation", AppHome.find(result.getWindow().getDecorView(), "[26] Picture of 400 x 300 pixels\n"));
    }
}
