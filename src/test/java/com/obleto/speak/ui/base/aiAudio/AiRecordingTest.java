/*
 * Drives the "Meeting notes" AI recording screens end to end: tests open the home's card, pass the
 * agreement, record from the shadowed microphone and wait on the local server's transcription,
 * summary, mind map and export, checking views, intents and what a web view was sent. Most tests
 * pause the Choreographer so that frames come only as the clock is moved on. Other tests use view
 * models or the record database directly, navigate the nav host to a page, or read private fields
 * by reflection. Recording time is checked by comparing the zero-padded "mm:ss" text as strings,
 * which orders it like the times themselves.
 */
package com.obleto.speak.ui.base.aiAudio;

import static com.obleto.speak.ui.AppHome.await;
import static com.obleto.speak.ui.AppHome.tap;
import static com.obleto.speak.ui.AppHome.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioRecord;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.fragment.NavHostFragment;

import com.fenroria.mosstalk.AppDriver;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.R;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.db.AiAudioNewDbHelper;
import com.obleto.speak.common.db.table.AiAudioNewTable;
import com.obleto.speak.common.net.YJWsNet;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.speak.ui.AppHome;
import com.obleto.speak.ui.base.aiAudio.audio.AudioViewModel;
import com.obleto.speak.ui.base.aiAudio.detail.AudioRecordDetailViewModel;
import com.obleto.speak.ui.base.aiAudio.detail.AudioRecordMindmapFragment;
import com.obleto.speak.ui.base.aiAudio.dialog.AudioRecordExportAiSummaryDialog;
import com.telnevan.trans.online.TransMessageManager;
import com.telnevan.trans.online.helper.SAtsHelper;

import okio.Buffer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** AI recording from the home's "Meeting notes" card, through the local server's upload, transcription and AI tasks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AiRecordingTest {
    /**
     * Shared by every test; endApp closes the home and whatever it opened through it.
     */
    private final AppDriver app = new AppDriver();

    @After
    public void endApp() {
        AppHome.close(app);
    }

    @Test
    public void recordingIsTranscribedSummarisedMappedAndExported() {
        Activity home = AppHome.open(app);
        // Frames come as the test moves the clock on. Otherwise each frame of the recording's wave,
        // which the microphone redraws faster than a slow machine draws it, moves the clock on and
        // asks for the next one, so that one idle draws frame after frame for minutes.
        ShadowChoreographer.setPaused(true);
        AppHome.speak();
        Activity ai = AppHome.openCard(app, home, "Meeting notes");
        assertEquals(AiAudioActivity.class, ai.getClass());
        // Ticks the agreement and confirms it, which is needed before the recording pages can be
        // reached.
        tap("cb_agreement");
        tap("btn_confirm");
        tap("fab_upload");
        tap("btn_start_record");
        tap("btn_generate");
        // "mm:ss" is zero-padded, so string order matches time: "00:05" is before "00:06" and
        // "00:10" is after it.
        await("six seconds of recording", () -> ((TextView) view("audio_time")).getText().toString().compareTo("00:06") >= 0, 40000);
        tap("icon_recor_end");
        tap("button_audio");
        tap("btn_generate");

        await("the transcript", () -> view("tv_content") != null
                && ((TextView) view("tv_content")).getText().toString().startsWith("Speech 1"), 30000);
        // Taps the tab labelled "Summary" in the AI screen by its text.
        AppHome.tap(ai, "Summary");
        tap("btn_generate");
        // The generate button is polled until enabled, since it is disabled until the templates
        // have come from the server.
        await("the templates", () -> view("btnGenerate") != null && view("btnGenerate").isEnabled(), 10000);
        tap("btnGenerate");
        // the server's summary lists the transcript's lines
        await("the summary", () -> view("web_view") instanceof TextView
                && ((TextView) view("web_view")).getText().toString().contains("Speech 1, 00:00"), 30000);

        AppHome.tap(ai, "Mind map");
        WebView[] map = new WebView[1];
        // The web view is searched for again on each poll and kept in an array so the lambda can
        // set it; the page counts as loaded once loadDataWithBaseURL has been called.
        await("the mind-map page", () -> (map[0] = webView(ai.getWindow().getDecorView())) != null
                && shadowOf(map[0]).getLastLoadDataWithBaseURL() != null, 5000);
        // The loaded HTML must define the render function that the next steps expect to be called.
        assertTrue(shadowOf(map[0]).getLastLoadDataWithBaseURL().data.contains("window.markdownRender = function"));
        // the page has loaded, and its script tells that the map is ready
        shadowOf(map[0]).getWebViewClient().onPageFinished(map[0], shadowOf(map[0]).getLastLoadDataWithBaseURL().baseUrl);
        ((AudioRecordMindmapFragment.AndroidBridge) shadowOf(map[0]).getJavascriptInterface("AndroidBridge")).onMindMapReady();
        String[] sent = new String[1];
        // The last evaluated script must be a call to markdownRender, which is sent only after the
        // page says it is ready.
        await("the markdown handed to the page", () -> (sent[0] = shadowOf(map[0]).getLastEvaluatedJavascript()).contains("window.markdownRender("), 5000);
        tap("btn_full");
        Intent mind = app.awaitNext(5000).getIntent();
        assertTrue(mind.getStringExtra("aiMindValue").contains("Speech 1, 00:00"));
        // JSONObject.quote gives the markdown as a quoted string literal, so this checks that the
        // page was sent exactly the text the full-map screen receives, as its first argument.
        assertTrue(sent[0], sent[0].contains("window.markdownRender(" + JSONObject.quote(mind.getStringExtra("aiMindValue")) + ","));

        tap("iv_left_share");
        tap("item_export_origin");
        tap("item_format_txt");
        tap("btn_export");
        Intent[] share = new Intent[1];
        // The share is started on the application, so it is taken from the shadow application's
        // queue of started activities.
        await("the export's share", () -> (share[0] = shadowOf(AppDriver.app()).getNextStartedActivity()) != null, 20000);
        // The started intent wraps the send intent in EXTRA_INTENT, and the send intent carries
        // the file's Uri in EXTRA_STREAM.
        Intent send = share[0].getParcelableExtra(Intent.EXTRA_INTENT);
        Uri file = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The exported file must be a .txt file, the format picked above.
        assertTrue(file.toString(), file.getPath().endsWith(".txt"));
    }

    /** The model picked in the generate dialog is the one that the transcription is asked for. */
    @Test
    public void modelPickedForTheTranscriptionIsTheOneItIsAskedFor() {
        Activity home = AppHome.open(app);
        ShadowChoreographer.setPaused(true);
        AppHome.speak();
        Activity ai = AppHome.openCard(app, home, "Meeting notes");
        tap("cb_agreement");
        tap("btn_confirm");
        // the ws host's client keeps the body of the transcription request that it sends
        AtomicReference<String> sent = new AtomicReference<>();
        YJWsNet ws = YJWsNet.getInstance();
        // The cached Retrofit for the ws host is replaced by a copy whose client adds this
        // interceptor, so later requests to that host go through it.
        ws.mRetrofits.put(AppConfig.WS_HOST, ws.getRetrofit(AppConfig.WS_HOST).newBuilder().client(ws.buildOkHttpClient().newBuilder()
                .addInterceptor(chain -> {
                    // Only the body of the /createBatch request is kept; every request, that one
                    // included, still goes on unchanged.
                    if (chain.request().url().encodedPath().endsWith("/createBatch")) {
                        Buffer body = new Buffer();
                        chain.request().body().writeTo(body);
                        sent.set(body.readUtf8());
                    }
                    return chain.proceed(chain.request());
                }).build()).build());
        tap("fab_upload");
        tap("btn_start_record");
        tap("btn_generate");
        await("six seconds of recording", () -> ((TextView) view("audio_time")).getText().toString().compareTo("00:06") >= 0, 40000);
        tap("icon_recor_end");
        tap("button_audio");

        tap("tv_model");
        Activity picker = app.awaitNext(5000);
        assertTrue("the model row opened no picker", picker != null);
        // The picker's rows come from the server, so the test waits until the wanted one is shown.
        await("the server's models", () -> AppHome.find(picker.getWindow().getDecorView(), "Plain text (local)") != null, 10000);
        AppHome.tap(picker, "Plain text (local)");
        assertTrue(picker.isFinishing());
        // The picker's result is handed to the AI screen by hand, using the picker's own result
        // code and intent.
        shadowOf(ai).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Plain text (local)", ((TextView) view("tv_model_name")).getText().toString());
        tap("btn_generate");
        await("the transcription request", () -> sent.get() != null, 30000);
        // The altered Retrofit is removed from the cache so it does not stay in the shared
        // instance after this test.
        ws.mRetrofits.remove(AppConfig.WS_HOST);
        // The request body must carry the picked model's code.
        assertTrue(sent.get(), sent.get().contains("\"modelCode\":\"plain\""));
    }

    @Test
    public void reopenedRecordKeepsItsSummaryWhileAnotherLanguageIsGenerated() {
        // a summary in one language is done (state 2) and one in another is still being made (state 1)
        AiAudioNewTable record = new AiAudioNewTable();
        record.recordTitle = "Meeting 2";
        record.createTime = "2026-12-17 10:00:00";
        record.type = 1;
        // The first summary is done and selected; the second is still being made and can be
        // polled.
        record.aiSummaryStateJson = "[{\"languageId\":122,\"content\":\"Summary of the meeting\",\"state\":2,\"selected\":true},"
                + "{\"languageId\":26,\"content\":\"\",\"state\":1,\"pollable\":true}]";
        // put stores the record and returns its id, which the later lookup uses.
        record.recordId = AiAudioNewDbHelper.getInstance().put(record);

        // The view model is driven without any screen, given the record directly.
        AudioRecordDetailViewModel detail = new AudioRecordDetailViewModel();
        detail.recordTable.setValue(record);
        detail.initAiSummary();
        // The finished, selected summary is the one shown, even though the other language is still
        // in progress.
        assertEquals("Summary of the meeting", detail.aiSummary.getValue());
        // The stored record must still hold the finished summary after the summary is set up.
        assertTrue(AiAudioNewDbHelper.getInstance().on(record.recordId).aiSummaryStateJson.contains("Summary of the meeting"));
    }

    @Test
    public void pausedAndResumedRecordingCountsNoMoreTimeThanPassed() {
        AudioViewModel recording = new AudioViewModel();
        // three stretches of 1.5 s, with a pause after each
        for (int i = 0; i < 3; i++) {
            recording.startCallDuration();
            // Moves the main looper's clock on by 1.5 s while the duration is counting.
            ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
            recording.stopCallDuration();
        }
        // 3 × 1500 = 4500 is all the clock time that passed while counting, so any more would mean
        // time was counted during the pauses.
        assertTrue(String.valueOf(recording.durationTime), recording.durationTime <= 4500);
    }

    /** The microphone fails as the recording starts: the recording pauses, and its time does not run on. */
    @Test
    public void recordingWhoseMicrophoneFailsCountsNoTime() {
        Activity home = AppHome.open(app);
        ShadowChoreographer.setPaused(true);
        // Every read from the microphone fails with ERROR_INVALID_OPERATION, from the first one
        // on.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offset, int size, boolean blocking) {
                return AudioRecord.ERROR_INVALID_OPERATION;
            }
        });
        AppHome.openCard(app, home, "Meeting notes");
        tap("cb_agreement");
        tap("btn_confirm");
        tap("fab_upload");
        tap("btn_start_record");
        tap("btn_generate");
        await("the recording page", () -> view("audio_time") != null, 10000);
        AppDriver.waitUntil(() -> false, 3000);
        String time = ((TextView) view("audio_time")).getText().toString();
        // After 3 s of waiting the shown time must still be below "00:01", that is "00:00".
        assertTrue(time, time.compareTo("00:01") < 0);
    }

    /** The transcription page closes: the recognizer's volume callback lets go of it. */
    @Test
    public void closedTranscriptionPageIsNoLongerHeldByTheRecognizer() throws Exception {
        Activity ai = AppHome.openCard(app, AppHome.open(app), "Meeting notes");
        tap("cb_agreement");
        tap("btn_confirm");
        Fragment host = ((FragmentActivity) ai).getSupportFragmentManager().findFragmentById(R.id.nav_host);
        // The transcription page is reached directly through the nav host's controller, not by
        // taps.
        NavHostFragment.findNavController(host).navigate(R.id.audioRealFragment, new Bundle());
        await("the transcription page", () -> view("iv_settings") != null, 10000);
        NavHostFragment.findNavController(host).popBackStack();
        // Lets the page's teardown run before the private fields are read.
        AppDriver.idle(1000);
        Field helper = TransMessageManager.class.getDeclaredField("sAtsHelper");
        helper.setAccessible(true);
        Field volume = SAtsHelper.class.getDeclaredField("onVtVolumeListener");
        volume.setAccessible(true);
        // The volume listener is read from the manager's private helper by reflection; null means
        // the closed page is no longer held there.
        assertNull(volume.get(helper.get(TransMessageManager.getInstance())));
    }

    @Test
    public void unsavedTranscriptEditStaysWhenTheScreenComesBack() {
        Activity home = AppHome.open(app);
        Activity ai = AppHome.openCard(app, home, "Meeting notes");
        tap("cb_agreement");
        tap("btn_confirm");
        AiAudioNewTable record = new AiAudioNewTable();
        record.recordTitle = "Meeting 3";
        record.createTime = "2026-12-17 11:00:00";
        // A single transcript line, so the edit page has one row to tap.
        record.fromTextJson = "[{\"seq\":\"1\",\"content\":\"Speech 1\",\"isLast\":true}]";
        record.recordId = AiAudioNewDbHelper.getInstance().put(record);
        Bundle args = new Bundle();
        args.putLong("recordId", record.recordId);
        Fragment host = ((FragmentActivity) ai).getSupportFragmentManager().findFragmentById(R.id.nav_host);
        // The record's id is passed as the "recordId" argument that the edit page is opened with.
        NavHostFragment.findNavController(host).navigate(R.id.audioRecordEditOriginFragment, args);

        tap("tv_content");
        tap("et_source");
        ((TextView) view("et_source")).setText("Speech one");
        tap("btn_confirm");
        // The edited line must show in the list before the screen goes to the background.
        await("the edited line", () -> "Speech one".contentEquals(((TextView) view("tv_content")).getText()), 5000);
        // the screen goes to the background and comes back before the edit is saved
        FragmentManager screens = host.getChildFragmentManager();
        Fragment edit = screens.getPrimaryNavigationFragment();
        // Lowering the page's limit to STARTED and raising it back to RESUMED pauses and resumes
        // just this fragment; commitNow applies each step at once.
        screens.beginTransaction().setMaxLifecycle(edit, Lifecycle.State.STARTED).commitNow();
        screens.beginTransaction().setMaxLifecycle(edit, Lifecycle.State.RESUMED).commitNow();
        AppDriver.idle(500);
        // The unsaved edit must still be shown after the page comes back.
        assertEquals("Speech one", ((TextView) view("tv_content")).getText().toString());
    }

    @Test
    public void summaryExportNamesTheLanguageItStartsWith() {
        Activity ai = AppHome.openCard(app, AppHome.open(app), "Meeting notes");
        // Only the agreement is confirmed here, without ticking it, which is enough for the export
        // dialog.
        tap("btn_confirm");
        // the record's language is the one last picked for the export
        long stored = TransLanguageStore.getInstance().getLanguageFromId(LanguageKey.V_TO_ID_10);
        AudioRecordExportAiSummaryDialog export = AudioRecordExportAiSummaryDialog.newInstance();
        // The stored language is passed to the dialog as the one it starts with; the format
        // callback does nothing, as only the label is checked.
        export.setOnExportFormatSelectedListener(stored, (languageId, format) -> { });
        // showNow commits at once, so the dialog's views can be read on the next line.
        export.showNow(((FragmentActivity) ai).getSupportFragmentManager(), "export");
        // The long id is cast to int for getLngStr, and the label must be that language's name.
        assertEquals(LanguageUtils.getLngStr(ai, (int) stored), ((TextView) view("tv_selected_language")).getText().toString());
    }

    /** The first web view under root, shown or not. */
    static WebView webView(View root) {
        // Searches depth first, checking each view before its children, and returns the first
        // WebView found, or null if there is none.
        if (root instanceof WebView) {
            return (WebView) root;
        }
        // The loop condition checks for a ViewGroup, so a view that has no children ends the
        // search of that branch at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
