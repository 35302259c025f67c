package com.obleto.speak.ui.audio;

import static com.fenroria.mosstalk.AppDriver.click;
import static com.obleto.speak.ui.AppHome.await;
import static com.obleto.speak.ui.AppHome.tap;
import static com.obleto.speak.ui.AppHome.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroria.mosstalk.AppDriver;
import com.google.android.material.tabs.TabLayout;
import com.obleto.base.utils.TouchTools;
import com.obleto.speak.common.db.table.AiAudioTable;
import com.obleto.speak.databinding.ItemAudioRecordBinding;
import com.obleto.speak.language.LanguageActivity;
import com.obleto.speak.ui.AppHome;
import com.obleto.speak.ui.audio.detail.AudioDetailActivity;
import com.obleto.speak.ui.audio.record.OnAudioClickListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import localserver.LocalServer;

/** Meeting notes (ui/audio): the home's "AI recording" card opens them when the region config turns AI recording off. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class MeetingNotesTest {
    private final AppDriver app = new AppDriver();

    @After
    public void endApp() {
        AppHome.close(app);
    }

    @Test
    public void noteIsRecordedListedAndOpened() {
        recordAndOpen();
    }

    @Test
    public void noteDetailReachesItsSummaryByItsTab() {
        // the AI summary is a paid service
        LocalServer.shared().setPaid(true);
        recordAndOpen();
        tap("button_audio");
        await("the transcript", () -> view("tabs") != null, 30000);
        TabLayout tabs = (TabLayout) view("tabs");
        assertEquals("Summary", tabs.getTabAt(1).getText().toString());
        click(tabs.getTabAt(1).view);
        await("the summary", () -> view("tv_result_value") != null && ((TextView) view("tv_result_value")).getText().length() > 0, 20000);
        AppDriver.inSight(view("tv_result_value"));
    }

    @Test
    public void noteLanguageIsFoundBySearch() {
        recordAndOpen();
        // a tap so soon after the one that opened the note is let go as a double tap
        TouchTools.clear();
        tap("view_language_value");
        Activity picker = app.awaitNext(5000);
        assertEquals(LanguageActivity.class, picker.getClass());
        // the picker's first entry is the automatic detection, which has no spelling
        ((EditText) view("et_find_input")).setText("English");
        await("English in the list", () -> ((RecyclerView) view("rv_ym_shorthand_recycler_view")).getAdapter().getItemCount() > 0, 5000);
    }

    /** A note row's delete view deletes the note and its rename view renames it. */
    @Test
    public void noteRowsButtonsDoWhatTheySay() {
        ItemAudioRecordBinding row = ItemAudioRecordBinding.inflate(LayoutInflater.from(AppDriver.app()));
        StringBuilder taps = new StringBuilder();
        row.setPosition(0);
        row.setListener(new OnAudioClickListener() {
            public void onItemClick(int position, AiAudioTable table) { }
            public void onItemEdit(int position, AiAudioTable table) { taps.append("rename "); }
            public void onItemDelete(int position, AiAudioTable table) { taps.append("delete "); }
        });
        row.executePendingBindings();
        row.delete.performClick();
        row.more.performClick();
        assertEquals("delete rename ", taps.toString());
    }

    @Test
    public void discardPromptStaysOnATapBesideIt() {
        LocalServer.shared().setExt("aiRecording", "0");
        Activity home = AppHome.open(app);
        AppHome.speak();
        Activity notes = AppHome.openCard(app, home, "AI recording");
        tap(notes, "Tap to record");
        await("a second of recording", () -> ((TextView) view("audio_time")).getText().toString().compareTo("00:01") >= 0, 20000);
        // the prompt to discard the recording is not cancelable
        tap("icon_recor_stop");
        tap("dialog_bg");
        AppDriver.idle(500);
        assertNotNull(view("tv_submit"));
        // discarding ends the recording
        tap("tv_submit");
    }

    /** Records a few seconds from the home's card and opens the note from its list; answers the detail page. */
    private Activity recordAndOpen() {
        LocalServer.shared().setExt("aiRecording", "0");
        Activity home = AppHome.open(app);
        AppHome.speak();
        Activity notes = AppHome.openCard(app, home, "AI recording");
        assertEquals(AudioActivity.class, notes.getClass());
        tap(notes, "Tap to record");
        await("a few seconds of recording", () -> ((TextView) view("audio_time")).getText().toString().compareTo("00:03") >= 0, 20000);
        String title = ((TextView) view("tv_title")).getText().toString();
        tap("icon_recor_end");

        tap("item_view");
        Activity detail = app.awaitNext(5000);
        assertEquals(AudioDetailActivity.class, detail.getClass());
        assertEquals(title, detail.getIntent().getStringExtra("recordTitle"));
        return detail;
    }
}
