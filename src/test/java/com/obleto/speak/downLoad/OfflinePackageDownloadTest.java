/*
 * Walks the offline package screen through the real UI: it opens the home, goes to the my tab and
 * then to the package list, finds the row showing "English" and taps its download. A polling loop
 * records the row's progress text every 500 ms until the status reads "Downloaded". The test then
 * checks the unpacked resource files for both directions, checks that the zips are gone, and reads
 * the stored record for "cnen". @After closes the app, so the next test starts from a fresh
 * process and server.
 */
package com.obleto.speak.downLoad;

import static com.fenroria.mosstalk.AppDriver.click;
import static com.obleto.speak.ui.TranslationHome.await;
import static com.obleto.speak.ui.TranslationHome.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroria.mosstalk.AppDriver;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.obleto.speak.downLoad.down.FileDownManager;
import com.obleto.speak.ui.AppHome;
import com.telnevan.trans.offine.AIKitConfig;
import com.telnevan.trans.offine.bean.DownLoadInfo;
import com.telnevan.trans.offine.db.DownLoadDictMg;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The my page's offline packages: a language pair is downloaded from the server, unpacked into the
 * offline engine's folder and kept as downloaded.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class OfflinePackageDownloadTest {
    /**
     * One driver per test; it opens the app's screens and closes them all in endApp.
     */
    private final AppDriver app = new AppDriver();

    @After
    public void endApp() {
        AppHome.close(app);
    }

    @Test
    public void packageIsDownloadedAndKept() {
        // the system starts the manifest's content providers with the process; Robolectric leaves that to the test
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.fenroria.mosstalk.com.liulishuo.okdownload");
        // Starting the OkDownload provider by hand comes first, because the download manager
        // relies on it before any download is started.
        Activity home = AppHome.open(app);
        click(view(home, "myFragment"));
        click(view(home, "tv_download"));
        // Waits up to 10 s for the screen opened by the tap; null means nothing opened.
        Activity list = app.awaitNext(10000);
        assertNotNull("the offline packages", list);
        // Rows bind after the list answer arrives, so the test waits for the text rather than the
        // RecyclerView alone.
        await("the packages listed", () -> AppHome.find(view(list, "recycler_view"), "English") != null, 10000);
        RecyclerView packages = view(list, "recycler_view");
        // Widens the matched TextView to its whole item view, so the row's own status and progress
        // views are used, not another row's.
        View row = packages.findContainingItemView(AppHome.find(packages, "English"));
        TextView status = row.findViewById(R.id.tv_down_status);
        TextView progress = row.findViewById(R.id.tv_down_progress);
        List<String> progressShown = new ArrayList<>();
        // From here, the loop below is the only place progress is sampled.
        click(row.findViewById(R.id.tv_down));
        // the manager unpacks the two halves of the pair and reports the end a few seconds later
        await("the package downloaded", () -> {
            // Each round idles 500 ms; up to 120 rounds fit in the 60 s limit.
            AppDriver.idle(500);
            if (progress.isShown()) {
                progressShown.add(progress.getText().toString());
            }
            // Ends only when the status is shown and reads exactly "Downloaded".
            return status.isShown() && "Downloaded".contentEquals(status.getText());
        }, 60000);
        // the row told the download's progress in per cent, and now offers its delete
        assertFalse(progressShown.isEmpty());
        // Every sampled progress text must be digits and a percent sign, e.g. "42%".
        for (String shown : progressShown) {
            assertTrue(shown, shown.matches("\\d+%"));
        }
        // The delete control has to be on screen now that the package is downloaded.
        AppDriver.inSight(row.findViewById(R.id.tv_down_delete));

        for (String pair : new String[]{"cnen", "encn"}) {
            // Each direction unpacks to TRANS_PATH/<pair>/<pair>.res.bin, e.g. encn/encn.res.bin.
            assertTrue(pair, new File(AIKitConfig.TRANS_PATH, pair + "/" + pair + ".res.bin").isFile());
            assertFalse("the package file is removed once unpacked", new File(FileDownManager.RES_DIS_FILE_DOWNLOAD, pair + ".zip").exists());
        }
        AtomicReference<List<DownLoadInfo>> stored = new AtomicReference<>();
        // The query answers through a callback, so the result is awaited below.
        DownLoadDictMg.getInstance().queryDownLoadByTag("cnen", stored::set);
        await("the stored package", () -> stored.get() != null, 5000);
        // The first stored record for the tag must carry status 2.
        assertEquals(2, stored.get().get(0).getStatus());
    }
}
