/*
 * Exercises the home's translation tabs end to end against the local server: a paid or unpaid home
 * is opened, text or simulated speech goes through the page's own buttons, and the tests wait for
 * the translated bubbles, the played audio, a toast or a dialog. Pages are found by walking the
 * fragment managers rather than by id, and the interpreting page is searched one level into child
 * fragments. Speech is made by giving the microphone a timed tone and dispatching a held touch.
 * Two tests recreate a bare screen while a dialog shows, and one fakes a socket reconnect by
 * calling the translation manager's private connect listener. tearDown undoes the shared state
 * that the tests set: the audio source, the player listener and the paid flag.
 */
package com.obleto.speak.ui.base;

import static com.fenroria.mosstalk.AppDriver.click;
import static com.obleto.speak.ui.TranslationHome.await;
import static com.obleto.speak.ui.TranslationHome.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroria.mosstalk.AppDriver;
import com.obleto.core.im.listener.IConnectListener;
import com.obleto.speak.common.dialog.RecordingDialog;
import com.obleto.speak.common.db.table.RecordTable;
import com.obleto.speak.databinding.ItemSimulRecordBinding;
import com.obleto.speak.ui.AppHome;
import com.obleto.speak.ui.TranslationHome;
import com.obleto.speak.ui.base.main.BaseMainFragment;
import com.obleto.speak.ui.base.simultaneous.adapter.OnRecordClickListener;
import com.obleto.speak.ui.base.simultaneousAi.SimultaneousAiFragment;
import com.obleto.speak.ui.base.translation.BaseTranslationFragment;
import com.obleto.speak.ui.base.translation.adapter.TransAdapter;
import com.obleto.speak.ui.base.translation.bean.TalkTransBean;
import com.obleto.volcengine.dialog.SettingFontDialog;
import com.telnevan.trans.online.TransMessageManager;
import com.telnevan.trans.tts.OnlineExoPlayerManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

import localserver.LocalServer;

/**
 * The home's own translation tabs, as a person uses them after the device login: the text pad
 * (translate, play) and the face-to-face dialogue, through the translation socket of the local
 * server, plus the rules in front of them (empty text, no network, the unpaid gate).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class HomeTranslationTest {
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
        // The listener is registered under the key "test" in textIsTranslatedAndPlayed and is
        // removed here by that same key.
        OnlineExoPlayerManager.getInstance().removePlayerFinishListener("test");
        LocalServer.shared().setPaid(false);
        app.closeAll();
        // the link goes down while Bluetooth still runs, so the session's own disconnect finds it
        AppDriver.switchEarphonesOff();
        // The condition is never true, so this always waits 500 ms, letting the session's
        // disconnect run before the process ends.
        AppDriver.waitUntil(() -> false, 500);
        AppDriver.endProcess();
    }

    private Activity openHome(boolean paid) {
        // The paid flag is set before the home opens, so the home starts in that state.
        LocalServer.shared().setPaid(paid);
        return TranslationHome.open(app);
    }

    /**
     * Returns the first fragment of the given type among the home's top-level fragments; nested
     * child fragments are not searched. If there is none it fails the test with the type's name.
     */
    private static <F extends Fragment> F fragment(Activity home, Class<F> type) {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on the home");
    }

    @Test
    public void textIsTranslatedAndPlayed() {
        Activity home = openHome(true);
        AtomicInteger played = new AtomicInteger();
        // Registered before the translate tap, so the playback that follows the translation is
        // counted too.
        OnlineExoPlayerManager.getInstance().setPlayerFinishListener("test", new OnlineExoPlayerManager.PlayerFinishListener() {
            @Override
            public void onFinish() {
                played.incrementAndGet();
            }
        });
        View page = fragment(home, BaseMainFragment.class).getView();
        EditText text = page.findViewById(com.fenroria.mosstalk.R.id.et_text);
        text.setText("Good morning");
        click(page.findViewById(com.fenroria.mosstalk.R.id.btn_trans));

        // The translation is written back into the same text field, so the test polls that field
        // for the bracketed form the local server returns.
        await("the translation", () -> text.getText().toString().contains("([122] Good morning)"), 10000);
        await("the translation spoken", () -> played.get() >= 1, 10000);
        // The count after the first playback is kept, so the replay must raise it above that
        // count, not just to one.
        int spoken = played.get();
        click(page.findViewById(com.fenroria.mosstalk.R.id.iv_play_audio));
        await("the translation played again", () -> played.get() > spoken, 10000);
    }

    @Test
    public void emptyTextAndNoNetworkTranslateNothing() {
        Activity home = openHome(true);
        View page = fragment(home, BaseMainFragment.class).getView();
        EditText text = page.findViewById(com.fenroria.mosstalk.R.id.et_text);
        click(page.findViewById(com.fenroria.mosstalk.R.id.btn_trans));
        // With nothing typed, the field must still be empty after 1.5 s, meaning no translation
        // was written into it.
        AppDriver.waitUntil(() -> false, 1500);
        assertEquals("", text.getText().toString());

        ConnectivityManager net = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the same tap must give the offline toast and leave the typed text
        // as it was.
        shadowOf(net).setActiveNetworkInfo(null);
        text.setText("Good morning");
        click(page.findViewById(com.fenroria.mosstalk.R.id.btn_trans));
        AppDriver.waitUntil(() -> false, 1500);
        assertEquals("Offline mode: this feature needs a network", ShadowToast.getTextOfLatestToast());
        assertEquals("Good morning", text.getText().toString());
    }

    @Test
    public void unpaidDeviceMeetsThePayDialog() {
        Activity home = openHome(false);
        View page = fragment(home, BaseMainFragment.class).getView();
        EditText text = page.findViewById(com.fenroria.mosstalk.R.id.et_text);
        text.setText("Good morning");
        click(page.findViewById(com.fenroria.mosstalk.R.id.btn_trans));
        AppDriver.waitUntil(() -> false, 1500);
        // The pay dialog is found by its "Top up" text in the latest dialog's window, and the text
        // field is left untranslated.
        assertNotNull("the pay dialog", AppHome.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Top up"));
        assertEquals("Good morning", text.getText().toString());
    }

    @Test
    public void dialogueTurnEachWay() {
        Activity home = openHome(true);
        click(view(home, "translationFragment"));
        BaseTranslationFragment dialogue = fragment(home, BaseTranslationFragment.class);
        View page = dialogue.getView();
        RecyclerView list = page.findViewById(com.fenroria.mosstalk.R.id.msg_recycle_view);
        TransAdapter bubbles = (TransAdapter) list.getAdapter();

        speak(page.findViewById(com.fenroria.mosstalk.R.id.view_from_button));
        // Each turn waits for both the bubble count and its translated text, since a bubble can
        // appear before its translation.
        await("the left turn", () -> bubbles.getItems().size() == 1 && bubbles.getItems().get(0).toText != null, 15000);
        speak(page.findViewById(com.fenroria.mosstalk.R.id.view_to_language_button));
        await("the right turn", () -> bubbles.getItems().size() == 2 && bubbles.getItems().get(1).toText != null, 15000);
        TalkTransBean left = bubbles.getItems().get(0);
        TalkTransBean right = bubbles.getItems().get(1);
        // The two turns expect different bracketed prefixes, so between them they show the text
        // went one way and then the other.
        assertEquals("[122] " + left.fromText, left.toText);
        assertEquals("[26] " + right.fromText, right.toText);
        // The data can be complete before the list lays it out, so this waits for both rows to be
        // on screen.
        await("both turns shown", () -> list.getChildCount() == 2, 2000);
    }

    @Test
    public void simultaneousSessionIsSavedAndListed() {
        Activity home = openHome(true);
        click(view(home, "navigation_center"));
        Activity interpreting = app.awaitNext(10000);
        assertNotNull("the interpreting screen", interpreting);
        // As in speak, the microphone is given a tone for the given number of milliseconds, here 6
        // s, before the session is started.
        TranslationHome.microphone(6000);
        click(view(interpreting, "view_linear"));
        RecyclerView lines = view(interpreting, "rv_trans");
        await("an interpreted line", () -> lines.getAdapter() != null && lines.getAdapter().getItemCount() > 0, 20000);
        await("the line shown", () -> lines.getChildCount() > 0, 2000);
        click(view(interpreting, "iv_vt_stop"));
        // Gives the stopped session a second to be saved before the records screen is opened.
        AppDriver.waitUntil(() -> false, 1000);
        click(view(interpreting, "img_record"));
        Activity records = app.awaitNext(10000);
        assertNotNull("the records", records);
        RecyclerView list = TranslationHome.find(records, RecyclerView.class);
        // Exactly one row: the session just stopped, and no other.
        await("the saved session listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000);
    }

    /** A session row's delete button deletes the record and its rename button renames it. */
    @Test
    public void sessionRowsButtonsDoWhatTheySay() {
        // The row is inflated on its own, with no list or screen, so only its bindings are tested.
        ItemSimulRecordBinding row = ItemSimulRecordBinding.inflate(LayoutInflater.from(AppDriver.app()));
        StringBuilder taps = new StringBuilder();
        row.setPosition(0);
        row.setListener(new OnRecordClickListener() {
            public void onItemClick(int position, RecordTable item) { }
            public void onItemEdit(int position, RecordTable item) { taps.append("rename "); }
            public void onItemDelete(int position, RecordTable item) { taps.append("delete "); }
        });
        // Applies the listener and position to the views now; without it the bindings are still
        // pending and the clicks would not reach the listener.
        row.executePendingBindings();
        row.delete.performClick();
        // The more view is the one expected to rename, which the order of the expected string
        // checks: delete, then rename.
        row.more.performClick();
        assertEquals("delete rename ", taps.toString());
    }

    /** The socket connects again while an interpreting session runs and the person stops just after: the session stays stopped. */
    @Test
    public void interpretingStoppedRightAfterTheSocketReconnectsStaysStopped() throws Exception {
        Activity home = openHome(true);
        click(view(home, "navigation_center"));
        Activity interpreting = app.awaitNext(10000);
        TranslationHome.microphone(6000);
        click(view(interpreting, "view_linear"));
        SimultaneousAiFragment page = interpretingPage(interpreting);
        // showCWave being true is what the test takes as the session running.
        await("the session running", () -> Boolean.TRUE.equals(page.getUi().getVm().showCWave.getValue()), 10000);
        // Lets the session run a little before the reconnect, so it is a reconnect during a
        // running session.
        AppDriver.waitUntil(() -> false, 700);
        Field listener = TransMessageManager.class.getDeclaredField("mIConnectListener");
        listener.setAccessible(true);
        ((IConnectListener) listener.get(TransMessageManager.getInstance())).onConnected();
        // the engine is ended 300 ms after the reconnect and started again 100 ms later
        AppDriver.idle(350);
        // 350 ms lands between the end at 300 ms and the restart at 400 ms, so the stop falls in
        // that gap.
        click(view(interpreting, "iv_vt_stop"));
        // waitUntil returns whether the condition came true within the time, so false means the
        // wave never came back in 2 s.
        assertFalse("the session started again",
                AppDriver.waitUntil(() -> Boolean.TRUE.equals(page.getUi().getVm().showCWave.getValue()), 2000));
    }

    /** The AI summary asked for before any session runs starts one, and the summary with it. */
    @Test
    public void aiSummaryAskedForWhileIdleStartsTheSessionAndTheSummary() {
        Activity home = openHome(true);
        click(view(home, "navigation_center"));
        Activity interpreting = app.awaitNext(10000);
        TranslationHome.microphone(6000);
        SimultaneousAiFragment page = interpretingPage(interpreting);
        // The AI button is tapped before any session is started, which is the case under test.
        click(view(interpreting, "img_open_ai2"));
        await("the session running", () -> Boolean.TRUE.equals(page.getUi().getVm().showCWave.getValue()), 10000);
        await("the summary dialog", () -> page.getChildFragmentManager().findFragmentByTag("AiSummaryDialog") != null, 5000);
    }

    /** The screen is recreated (a rotation) while the recording hint shows: the hint comes back without a crash and closes, as its recording has gone. */
    @Test
    public void recordingHintShownWhenTheScreenIsRecreatedClosesItself() {
        // RecordingDialog.getInstance() is shown on a bare screen; after recreation it must not be
        // there.
        assertFalse(shownAfterTheScreenIsRecreated(RecordingDialog.getInstance()));
    }

    /** The screen is recreated while the interpreting page's font sheet shows: the sheet comes back without a crash and closes, as its callback has gone. */
    @Test
    public void fontSheetShownWhenTheScreenIsRecreatedClosesItself() {
        SettingFontDialog sheet = new SettingFontDialog("simult_msg");
        // The first showing has a callback; the instance restored after recreation does not, which
        // is the case the test needs.
        sheet.setFontCallBack(size -> { });
        assertFalse(shownAfterTheScreenIsRecreated(sheet));
    }

    /** Shows the dialog on a screen, recreates the screen as a rotation does, and tells whether the dialog is there after. */
    private static boolean shownAfterTheScreenIsRecreated(DialogFragment dialog) {
        // A bare AppCompatActivity is enough to host a DialogFragment and to be recreated.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        dialog.show(screen.get().getSupportFragmentManager(), "shown");
        // show commits the fragment asynchronously, so the looper runs before the fragment is
        // looked up.
        AppDriver.idle(100);
        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag("shown"));
        screen.recreate();
        // The restored dialog gets this time to close itself before the check.
        AppDriver.idle(100);
        boolean shown = screen.get().getSupportFragmentManager().findFragmentByTag("shown") != null;
        // The screen is taken through pause, stop and destroy so it does not outlive the test.
        screen.pause().stop().destroy();
        return shown;
    }

    /**
     * Looks at each top-level fragment and one level of its child fragments, returning the first
     * SimultaneousAiFragment found; deeper nesting is not searched.
     */
    private static SimultaneousAiFragment interpretingPage(Activity interpreting) {
        for (Fragment host : ((FragmentActivity) interpreting).getSupportFragmentManager().getFragments()) {
            if (host instanceof SimultaneousAiFragment) {
                return (SimultaneousAiFragment) host;
            }
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof SimultaneousAiFragment) {
                    return (SimultaneousAiFragment) f;
                }
            }
        }
        throw new AssertionError("no interpreting page");
    }

    /** Holds the button while the microphone hears a second of a tone, then lets go. */
    private static void speak(View button) {
        // The tone lasts 1 s and the button is held 2 s, so the whole tone is heard while the
        // button is down.
        TranslationHome.microphone(1000);
        long down = SystemClock.uptimeMillis();
        // The down and up events share the same down time, so the view sees one gesture; 10, 10 is
        // a point inside the button.
        AppDriver.inSight(button).dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        AppDriver.waitUntil(() -> false, 2000);
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
    }
}
