/*
 * Drives document translation end to end in Robolectric with native graphics, from the home's card
 * through picking, uploading, translating, previewing and exporting. Each test reaches
 * DocTranslationActivity and reads which step it is on through page, the primary page of the
 * activity's navigation host. pick answers the picker that the list page starts with a file
 * written to the cache directory, and uploadFromHome chains opening, picking and submitting.
 * Whether the local server refuses the task depends on its paid flag, so tests that expect a
 * translation set it before uploading. endApp closes the app after every test.
 */
package com.obleto.speak.ui.base.documentTranslation;

import static com.obleto.speak.ui.AppHome.await;
import static com.obleto.speak.ui.AppHome.tap;
import static com.obleto.speak.ui.AppHome.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenroria.mosstalk.AppDriver;
import com.github.barteksc.pdfviewer.PDFView;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.ui.AppHome;
import com.obleto.speak.ui.base.documentTranslation.bean.TranslationDocAiBean;
import com.obleto.speak.ui.base.documentTranslation.detail.DocumentDetailFragment;
import com.obleto.speak.ui.base.documentTranslation.dialog.AiDocAiDialog;
import com.obleto.speak.ui.base.documentTranslation.upload.UploadDocumentFragment;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import localserver.LocalServer;

/** Document translation from the home's card: a file is picked, uploaded, translated by the local server, previewed and exported. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class DocumentTranslationTest {
    /**
     * JUnit builds a new instance for each test, so each test drives its own AppDriver.
     */
    private final AppDriver app = new AppDriver();

    @After
    public void endApp() {
        // Runs after each test whether it passed or failed.
        AppHome.close(app);
    }

    /** The page that the document activity's navigation host shows now. */
    static Fragment page(Activity activity) {
        // The first fragment of the activity's manager is taken as the navigation host. An
        // activity with no fragments makes get(0) throw, and one that is not a FragmentActivity
        // fails the cast.
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Picks a file in the system's document picker that the list page opens. */
    static void pick(Activity docs, String name, byte[] data) throws Exception {
        // Files.write replaces any earlier file of that name, so a test can reuse a name with new
        // bytes.
        File file = new File(AppDriver.app().getCacheDir(), name);
        Files.write(file.toPath(), data);
        // The tap must make the activity start an activity for result, because the picker is taken
        // from the next such start. Without one, picker is null and the next line throws.
        tap("fab_upload");
        ShadowActivity.IntentForResult picker = shadowOf(docs).getNextStartedActivityForResult();
        // RESULT_OK with the file's Uri as data reaches the activity as if the person had chosen
        // that file.
        shadowOf(docs).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Gives the page 100 ms to handle the result before the caller goes on.
        AppDriver.idle(100);
    }

    /** From the home's card: picks a file in the document page and starts its translation. */
    Activity uploadFromHome(String name, byte[] data) throws Exception {
        Activity home = AppHome.open(app);
        Activity docs = AppHome.openCard(app, home, "Document translation");
        // page and pick rely on this activity's fragments, so a different activity fails here
        // first.
        assertEquals(DocTranslationActivity.class, docs.getClass());
        pick(docs, name, data);
        // Returns as soon as submit is tapped, so callers await the outcome themselves.
        tap("add_trans_submit");
        return docs;
    }

    /** A one-page PDF with a line of text for each of the lines. */
    static byte[] pdf(String... lines) throws Exception {
        // toByteArray is called inside the try, before the document and stream close.
        try (PDDocument pdf = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDPage page = new PDPage();
            pdf.addPage(page);
            // The content stream has to close before save, so that the page's text operators are
            // written.
            try (PDPageContentStream content = new PDPageContentStream(pdf, page)) {
                content.beginText();
                content.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 12);
                // With a 16-point leading, text starts at (50, 700) and each newLine moves down 16
                // points, so two lines sit at y 700 and 684. A character that Helvetica's encoding
                // lacks makes showText throw.
                content.setLeading(16);
                content.newLineAtOffset(50, 700);
                for (String line : lines) {
                    content.showText(line);
                    content.newLine();
                }
                content.endText();
            }
            pdf.save(out);
            return out.toByteArray();
        }
    }

    /** A file that its provider fetches block by block is copied while the page stays free, then opened for upload. */
    @Test
    public void slowPickedFileKeepsThePageFree() throws Exception {
        Activity docs = AppHome.openCard(app, AppHome.open(app), "Document translation");
        Uri uri = Uri.parse("content://downloads.example/notes.txt");
        // Every read of this stream sleeps 2 s first, so reading it on the main thread would hold
        // the page for at least that long.
        shadowOf(AppDriver.app().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream("Good morning".getBytes(StandardCharsets.UTF_8)) {
            @Override
            public synchronized int read(byte[] b, int off, int len) {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    // An interrupted sleep fails the read instead of returning data early.
                    throw new IllegalStateException(e);
                }
                return super.read(b, off, len);
            }
        });
        tap("fab_upload");
        ShadowActivity.IntentForResult picker = shadowOf(docs).getNextStartedActivityForResult();
        // The clock starts just before the result is delivered, so the measurement covers the
        // handling of the picked Uri.
        long start = System.currentTimeMillis();
        shadowOf(docs).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        AppDriver.idle(100);
        // Under 2000 ms passes only if no read of the slow stream ran during the delivery and the
        // 100 ms idle.
        assertTrue(System.currentTimeMillis() - start < 2000);
        // The copy still has to finish, and the upload page has to open within 10 s.
        await("the upload page", () -> page(docs) instanceof UploadDocumentFragment, 10000);
    }

    /** The screen is recreated (a rotation) while the document's AI questions show: they come back without a crash and close, as their page and document have gone. */
    @Test
    public void aiQuestionsShownWhenTheScreenIsRecreatedClose() {
        Activity docs = AppHome.openCard(app, AppHome.open(app), "Document translation");
        // A separate AppCompatActivity hosts the dialog, so recreate can act on that screen alone.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The dialog is tied to the document page and given an empty bean.
        AiDocAiDialog dialog = AiDocAiDialog.newInstance((BaseSpeakFragment) page(docs), new TranslationDocAiBean());
        dialog.show(screen.get().getSupportFragmentManager(), "mAiDocAiDialog");
        AppDriver.idle(100);
        assertTrue(dialog.isAdded());
        // recreate destroys the activity and creates it again, restoring its fragments.
        screen.recreate();
        AppDriver.idle(100);
        // After the restore, no fragment is found under the tag, so the dialog closed itself
        // instead of staying shown.
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("mAiDocAiDialog"));
        // Ends the hosting activity so that it outlives nothing after the test.
        screen.pause().stop().destroy();
    }

    /** Unpaid, the server refuses the task and the page shows it failed; once the balance is paid, a retry translates it. */
    @Test
    public void unpaidTranslationFailsUntilPaid() throws Exception {
        Activity docs = uploadFromHome("notes.txt", "Good morning".getBytes(StandardCharsets.UTF_8));
        // The refusal is seen only through the latest toast's text, polled for up to 20 s.
        await("the refusal", () -> "insufficient balance".equals(ShadowToast.getTextOfLatestToast()), 20000);
        await("the failed state", () -> view("button_audio_fail") != null, 5000);
        // After the refusal the flow stays on the upload page.
        assertTrue(page(docs) instanceof UploadDocumentFragment);

        LocalServer.shared().setPaid(true);
        // The failed button works as the retry, and now the paid server translates.
        tap("button_audio_fail");
        await("the translated document", () -> page(docs) instanceof DocumentDetailFragment, 40000);
    }

    /** A PDF is translated by its text; the preview is a PDF of the translation, which the page draws. */
    @Test
    public void documentIsUploadedTranslatedPreviewedAndExported() throws Exception {
        LocalServer.shared().setPaid(true);
        Activity docs = uploadFromHome("notes.pdf", pdf("Good morning", "The meeting starts at nine"));

        // Both the detail page and a preview file that exists on disk are needed before the
        // preview can be read.
        await("the translated document", () -> page(docs) instanceof DocumentDetailFragment
                && new File(((DocumentDetailFragment) page(docs)).getUi().getVm().previewUrl.getValue()).isFile(), 40000);
        DocumentDetailFragment detail = (DocumentDetailFragment) page(docs);
        try (PDDocument preview = Loader.loadPDF(new File(detail.getUi().getVm().previewUrl.getValue()))) {
            String text = new PDFTextStripper().getText(preview);
            // Each line must appear as a bracketed number, a space, the original text and a
            // newline, for example "[1] Good morning\n", in the order the PDF gave them.
            assertTrue(text, text.matches("\\[\\d+] Good morning\n\\[\\d+] The meeting starts at nine\n"));
        }
        PDFView pdfView = detail.getUi().getBinding().pdfView;
        // The PDFView loads the preview on its own, so the test waits until it reports the one
        // page.
        await("the preview's page", () -> pdfView.getPageCount() == 1, 10000);
        // The bitmap matches the view's size, so a view that has not been laid out yet (zero width
        // or height) makes createBitmap throw.
        Bitmap shown = Bitmap.createBitmap(pdfView.getWidth(), pdfView.getHeight(), Bitmap.Config.ARGB_8888);
        pdfView.draw(new Canvas(shown));
        int dark = 0;
        for (int y = 0; y < shown.getHeight(); y++) {
            for (int x = 0; x < shown.getWidth(); x++) {
                // Counts the pixels darker than half luminance. A blank white page gives 0, while
                // drawn text gives many.
                dark += Color.luminance(shown.getPixel(x, y)) < 0.5f ? 1 : 0;
            }
        }
        assertTrue("the page's text is drawn: " + dark, dark > 100);

        tap("iv_left_share");
        tap("btn_export");
        // The one-element array lets the lambda keep the intent it found. Each
        // getNextStartedActivity call takes one intent, so the found one is stored at once.
        Intent[] share = new Intent[1];
        await("the export's share", () -> (share[0] = shadowOf(AppDriver.app()).getNextStartedActivity()) != null, 20000);
        // The export has to go out through a chooser.
        assertEquals(Intent.ACTION_CHOOSER, share[0].getAction());
    }
}
