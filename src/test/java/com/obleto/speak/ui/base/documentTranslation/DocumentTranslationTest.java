package com.obleto.speak.ui.base.documentTranslation;

import static com.obleto.speak.ui.AppHome.await;
import static com.obleto.speak.ui.AppHome.tap;
import static com.obleto.speak.ui.AppHome.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenroria.mosstalk.AppDriver;
import com.obleto.speak.ui.AppHome;
import com.obleto.speak.ui.base.documentTranslation.detail.DocumentDetailFragment;
import com.obleto.speak.ui.base.documentTranslation.upload.UploadDocumentFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import localserver.LocalServer;

/** Document translation from the home's card: a file is picked, uploaded, translated by the local server, previewed and exported. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class DocumentTranslationTest {
    private final AppDriver app = new AppDriver();

    @After
    public void endApp() {
        AppHome.close(app);
    }

    /** The page that the document activity's navigation host shows now. */
    static Fragment page(Activity activity) {
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Picks a text file in the system's document picker that the list page opens. */
    static void pick(Activity docs, String name, String text) throws Exception {
        File file = new File(AppDriver.app().getCacheDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        tap("fab_upload");
        ShadowActivity.IntentForResult picker = shadowOf(docs).getNextStartedActivityForResult();
        shadowOf(docs).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        AppDriver.idle(100);
    }

    /** From the home's card: picks a text file in the document page and starts its translation. */
    Activity uploadFromHome(String text) throws Exception {
        Activity home = AppHome.open(app);
        Activity docs = AppHome.openCard(app, home, "Document translation");
        assertEquals(DocTranslationActivity.class, docs.getClass());
        pick(docs, "notes.txt", text);
        tap("add_trans_submit");
        return docs;
    }

    /** Unpaid, the server refuses the task and the page shows it failed; once the balance is paid, a retry translates it. */
    @Test
    public void unpaidTranslationFailsUntilPaid() throws Exception {
        Activity docs = uploadFromHome("Good morning");
        await("the refusal", () -> "insufficient balance".equals(ShadowToast.getTextOfLatestToast()), 20000);
        await("the failed state", () -> view("button_audio_fail") != null, 5000);
        assertTrue(page(docs) instanceof UploadDocumentFragment);

        LocalServer.shared().setPaid(true);
        tap("button_audio_fail");
        await("the translated document", () -> page(docs) instanceof DocumentDetailFragment, 40000);
    }

    @Test
    public void documentIsUploadedTranslatedPreviewedAndExported() throws Exception {
        LocalServer.shared().setPaid(true);
        Activity docs = uploadFromHome("Good morning\nThe meeting starts at nine");

        await("the translated document", () -> page(docs) instanceof DocumentDetailFragment
                && new File(((DocumentDetailFragment) page(docs)).getUi().getVm().previewUrl.getValue()).isFile(), 40000);
        String preview = new String(Files.readAllBytes(new File(((DocumentDetailFragment) page(docs)).getUi().getVm().previewUrl.getValue()).toPath()));
        assertTrue(preview, preview.matches("(?s)\\[\\d+] Good morning\n\\[\\d+] The meeting starts at nine\n"));

        tap("iv_left_share");
        tap("btn_export");
        Intent[] share = new Intent[1];
        await("the export's share", () -> (share[0] = shadowOf(AppDriver.app()).getNextStartedActivity()) != null, 20000);
        assertEquals(Intent.ACTION_CHOOSER, share[0].getAction());
    }
}
