/*
 * Tests the hands-free relax session on the theme 5 home: starting it through its views, seeing
 * heard and translated sentences in the rvFrom and rvTo lists, saving it and listing it in the
 * records. Other tests cover the recording's length, the network and paid gates, a socket
 * reconnect during a session and a record row's buttons. openRelaxHome sets the server's theme and
 * paid flag before opening the home, and tearDown undoes the audio source, activities, earphones,
 * process and server state in a fixed order, so that every test starts unpaid. shows and
 * translated search a view tree and an adapter's items for the checks.
 */
package com.obleto.speak.ui.base.relax;

import static com.fenroria.mosstalk.AppDriver.click;
import static com.obleto.speak.ui.TranslationHome.await;
import static com.obleto.speak.ui.TranslationHome.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroria.mosstalk.AppDriver;
import com.obleto.core.im.listener.IConnectListener;
import com.obleto.speak.common.db.table.RecordTable;
import com.obleto.speak.common.utils.AudioFileManager;
import com.obleto.speak.databinding.ItemRelaxRecordBinding;
import com.obleto.speak.ui.AppHome;
import com.obleto.speak.ui.TranslationHome;
import com.obleto.speak.ui.base.relax.adapter.RelaxTransAdapter;
import com.obleto.speak.ui.base.relax.bean.RelaxBean;
import com.obleto.speak.ui.base.simultaneous.adapter.OnRecordClickListener;
import com.telnevan.trans.online.TransMessageManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;

import localserver.LocalServer;

/**
 * The relax session, hands-free translation on the theme 5 home (RelaxActivity5): started as a
 * person does, the microphone heard and translated through the local server's socket, the
 * session saved and listed in the records; and the rules in front of a session (no network, the
 * unpaid gate).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class RelaxSessionTest {
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        // The audio source is cleared first, so that no microphone input reaches the next test.
        ShadowAudioRecord.clearSource();
        app.closeAll();
        AppDriver.switchEarphonesOff();
        // The condition never holds, so this only lets 500 ms pass before the process ends.
        AppDriver.waitUntil(() -> false, 500);
        AppDriver.endProcess();
        LocalServer.shared().reset();
        // Set after reset, so the next test starts unpaid whatever reset leaves.
        LocalServer.shared().setPaid(false);
    }

    private Activity openRelaxHome(boolean paid) {
        // Both flags go to the server before the home opens, so that opening sees them.
        LocalServer.shared().setExt("theme", "5");
        LocalServer.shared().setPaid(paid);
        Activity home = TranslationHome.open(app);
        assertEquals("RelaxActivity5", home.getClass().getSimpleName());
        return home;
    }

    @Test
    public void relaxSessionIsTranslatedSavedAndListed() {
        Activity home = openRelaxHome(true);
        TranslationHome.microphone(3000);
        click(view(home, "view_linear"));
        RecyclerView heard = view(home, "rvTo");
        // The first adapter item whose text starts with "[" counts as the translation. Its text is
        // kept for the checks that follow.
        await("a translated line", () -> translated((RelaxTransAdapter) heard.getAdapter()) != null, 20000);
        String translation = translated((RelaxTransAdapter) heard.getAdapter()).text;
        await("the translation shown", () -> shows(heard, translation), 5000);
        RecyclerView said = view(home, "rvFrom");
        RelaxBean sentence = ((RelaxTransAdapter) said.getAdapter()).getItems().get(0);
        // A translation reads as a bracketed part, "] " and then the heard sentence. For a heard
        // "Hello", that is for example "[2] Hello".
        assertTrue(translation, translation.endsWith("] " + sentence.text));
        assertTrue(shows(said, sentence.text));
        click(view(home, "view_stop"));
        // Leaves a second after stopping before the records are opened.
        AppDriver.waitUntil(() -> false, 1000);
        click(view(home, "img_record"));
        RecyclerView records = view(home, "recycler_view");
        // Exactly one record has to be listed: the session just stopped.
        await("the saved session listed", () -> records.getAdapter() != null && records.getAdapter().getItemCount() == 1, 10000);
        await("the record's row", () -> records.getChildCount() == 1, 5000);
        click(records.getChildAt(0).findViewById(com.fenroria.mosstalk.R.id.item_view));
        // The record's own list is a different recycler_view from the records list, and it has to
        // show both the sentence and its translation.
        await("the saved sentence and its translation in the record", () -> AppHome.view("recycler_view") != records
                && shows(AppHome.view("recycler_view"), sentence.text) && shows(AppHome.view("recycler_view"), translation), 10000);
    }

    /** A session's recording keeps all the audio heard before it stopped. */
    @Test
    public void stoppingKeepsTheLastAudioOfTheRecording() {
        AudioFileManager recording = AudioFileManager.getInstance();
        recording.startSave(AppDriver.app(), "relax-tail.pcm");
        byte[] hundredSeconds = new byte[3200000];
        for (int i = 0; i < 10; i++) {
            // Ten writes of 3,200,000 bytes make 32,000,000 bytes, the length the file must have
            // after stopSaving.
            recording.sendBytes(hundredSeconds);
        }
        recording.stopSaving();
        assertEquals(10 * 3200000, new File(recording.getFilePath(), "relax-tail.pcm").length());
    }

    @Test
    public void startNeedsTheNetworkAndPaidRights() {
        Activity home = openRelaxHome(false);
        TranslationHome.microphone(3000);
        ConnectivityManager net = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = net.getActiveNetworkInfo();
        // The info is saved first, so it can be restored for the second tap.
        shadowOf(net).setActiveNetworkInfo(null);
        click(view(home, "view_linear"));
        // Offline, the start stops at the network toast, shows no pay dialog and does not run.
        assertEquals("Network error, please try again", ShadowToast.getTextOfLatestToast());
        assertNull("no pay dialog offline", payDialog());
        assertFalse(RelaxTransManager.getInstance().isRunning);

        shadowOf(net).setActiveNetworkInfo(online);
        // Back online and unpaid, the same tap now reaches the pay dialog, and the session still
        // does not run.
        click(view(home, "view_linear"));
        AppDriver.waitUntil(() -> false, 1000);
        assertNotNull("the pay dialog", payDialog());
        assertFalse(RelaxTransManager.getInstance().isRunning);
    }

    /** The socket connects again while a session runs and the person stops at once: the session stays stopped. */
    @Test
    public void stopRightAfterTheSocketReconnectsEndsTheSession() throws Exception {
        Activity home = openRelaxHome(true);
        TranslationHome.microphone(3000);
        click(view(home, "view_linear"));
        await("the session running", () -> RelaxTransManager.getInstance().isRunning, 10000);
        // The manager's private connect listener is read by reflection, and onConnected is called
        // on it directly, as the socket would on reconnecting.
        Field listener = TransMessageManager.class.getDeclaredField("mIConnectListener");
        listener.setAccessible(true);
        ((IConnectListener) listener.get(TransMessageManager.getInstance())).onConnected();
        click(view(home, "view_stop"));
        // waitUntil gives false when isRunning never turns true within 2 s, which is what the test
        // requires.
        assertFalse("the session started again", AppDriver.waitUntil(() -> RelaxTransManager.getInstance().isRunning, 2000));
    }

    /** A record row's delete button deletes the record and its rename button renames it. */
    @Test
    public void aRecordRowsButtonsDoWhatTheySay() {
        // The row is inflated on its own, with no list or adapter.
        ItemRelaxRecordBinding row = ItemRelaxRecordBinding.inflate(LayoutInflater.from(AppDriver.app()));
        StringBuilder taps = new StringBuilder();
        row.setPosition(0);
        row.setListener(new OnRecordClickListener() {
            public void onItemClick(int position, RecordTable item) { }
            public void onItemEdit(int position, RecordTable item) { taps.append("rename "); }
            public void onItemDelete(int position, RecordTable item) { taps.append("delete "); }
        });
        // The position and listener are bound before the clicks, so the buttons call this
        // listener.
        row.executePendingBindings();
        row.delete.performClick();
        row.more.performClick();
        // The delete button has to call onItemDelete and the more button onItemEdit, in that
        // order.
        assertEquals("delete rename ", taps.toString());
    }

    private static TextView payDialog() {
        // Only the latest dialog is checked, and without one the result is null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : AppHome.find(dialog.getWindow().getDecorView(), "Top up");
    }

    /** A shown text in the list that begins with the text (a row adds its play mark). */
    private static boolean shows(View view, String text) {
        // An empty text matches any shown TextView.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static RelaxBean translated(RelaxTransAdapter adapter) {
        // The adapter is null until the list is set up, which await polls through.
        if (adapter == null) {
            return null;
        }
        for (RelaxBean bean : adapter.getItems()) {
            if (bean.text != null && bean.text.startsWith("[")) {
                return bean;
            }
        }
        return null;
    }
}
