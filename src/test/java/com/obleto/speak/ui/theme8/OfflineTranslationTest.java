package com.obleto.speak.ui.theme8;

import static com.fenroria.mosstalk.AppDriver.click;
import static com.obleto.speak.ui.AppHome.await;
import static com.obleto.speak.ui.AppHome.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroria.mosstalk.AppDriver;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.speak.ui.AppHome;
import com.obleto.speak.ui.TranslationHome;
import com.obleto.speak.ui.theme8.adapter.OfflineTransAdapter;
import com.obleto.speak.ui.theme8.bean.TalkOfflineTransBean;
import com.obleto.speak.ui.theme8.more.MoreFragment8;
import com.obleto.speak.ui.theme8.offline.quick.adapter.OfflineQuickTransAdapter;
import com.obleto.speak.ui.theme8.offline.quick.bean.OfflineQuickBean;
import com.telnevan.trans.offline2.OfflineModels;
import com.telnevan.trans.offline2.OfflineSdkManager2;
import com.telnevan.trans.tts.OnlineExoPlayerManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

import localserver.LocalServer;

/**
 * The theme 8 home's offline suite, opened from its More tab as a person does: offline text
 * translation, an offline dialogue turn and an offline interpreting turn through the offline
 * engine, and the page's answer when the pair's models are not downloaded.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class OfflineTranslationTest {
    private static final String[] ALL_MODELS = {"speech-en", "speech-zh", "mt-en-zh"};
    private final AppDriver app = new AppDriver();
    private final AtomicInteger played = new AtomicInteger();

    @After
    public void tearDown() {
        OnlineExoPlayerManager.getInstance().removePlayerFinishListener("test");
        AppHome.close(app);
    }

    /** The theme 8 home (region theme 9) with these models present; the More tab opens the feature. */
    private Activity openOffline(String feature, String... models) throws Exception {
        LocalServer.shared().setExt("theme", "9");
        Activity home = AppHome.open(app);
        assertEquals(SpeakHomeActivity8.class, home.getClass());
        try {
            // the home signs the offline engine in, which its licence check refuses
            OfflineSdkManager2.getInstance().awaitInitialized().blockingAwait();
        } catch (RuntimeException refused) {
            // the test begins behind it
        }
        OfflineModels.install(home, models);
        OnlineExoPlayerManager.getInstance().setPlayerFinishListener("test", new OnlineExoPlayerManager.PlayerFinishListener() {
            @Override
            public void onFinish() {
                played.incrementAndGet();
            }
        });
        click(view("translationFragment"));
        RecyclerView more = null;
        for (Fragment page : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (page instanceof MoreFragment8) {
                more = page.getView().findViewById(com.fenroria.mosstalk.R.id.rv_more);
            }
        }
        // the person scrolls the More list down to its last group, the AI lab
        more.scrollToPosition(more.getAdapter().getItemCount() - 1);
        AppDriver.idle(500);
        AppHome.tap(home, feature);
        Activity page = app.awaitNext(10000);
        assertNotNull("the page " + feature, page);
        // the page readies the pair's models while the person looks at it
        AppDriver.waitUntil(() -> false, 1500);
        return page;
    }

    @Test
    public void textIsTranslatedAndSpoken() throws Exception {
        openOffline("Offline text", ALL_MODELS);
        TextView text = (TextView) view("et_text");
        text.setText("早上好");
        click(view("btn_trans"));
        await("the translation", () -> text.getText().toString().equals("早上好\n([en] 早上好)\n"), 10000);
        await("the translation spoken", () -> played.get() >= 1, 10000);
    }

    @Test
    public void dialogueTurnIsTranslatedAndSpoken() throws Exception {
        Activity page = openOffline("Offline dialogue", ALL_MODELS);
        // the page names the pair's languages
        assertEquals("Chinese", ((TextView) view("form_language")).getText().toString());
        assertEquals("English", ((TextView) view("to_language")).getText().toString());
        RecyclerView list = TranslationHome.view(page, "msg_recycle_view");
        OfflineTransAdapter bubbles = (OfflineTransAdapter) list.getAdapter();
        View button = view("view_from_button");
        TranslationHome.microphone(1000);
        long down = SystemClock.uptimeMillis();
        AppDriver.inSight(button).dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        AppDriver.waitUntil(() -> false, 2000);
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        await("the turn", () -> bubbles.getItems().size() == 1 && bubbles.getItems().get(0).isLast, 15000);
        TalkOfflineTransBean turn = bubbles.getItems().get(0);
        assertFalse(turn.fromText.isEmpty());
        assertEquals("[en] " + turn.fromText, turn.toText);
        await("the translation shown", () -> AppHome.find(list, turn.toText) != null, 5000);
        await("the translation spoken", () -> played.get() >= 1, 10000);
    }

    @Test
    public void interpretingTurnIsShownInBothLists() throws Exception {
        Activity page = openOffline("Offline interpreting", ALL_MODELS);
        RecyclerView heard = TranslationHome.view(page, "rvFrom");
        RecyclerView translated = TranslationHome.view(page, "rvTo");
        TranslationHome.microphone(1000);
        click(view("view_linear"));
        await("the turn", () -> finished(heard) && finished(translated), 15000);
        OfflineQuickBean source = ((OfflineQuickTransAdapter) heard.getAdapter()).getItems().get(0);
        OfflineQuickBean target = ((OfflineQuickTransAdapter) translated.getAdapter()).getItems().get(0);
        assertFalse(source.text.isEmpty());
        assertEquals("[en] " + source.text, target.text);
        // the person reads the sentence heard in the one list and its translation in the other
        await("the turn shown", () -> shows(heard, com.fenroria.mosstalk.R.id.fromText, source.text)
                && shows(translated, com.fenroria.mosstalk.R.id.toText, target.text), 5000);
    }

    /** The list holds one turn, and it is complete. */
    private static boolean finished(RecyclerView list) {
        OfflineQuickTransAdapter adapter = (OfflineQuickTransAdapter) list.getAdapter();
        return adapter.getItems().size() == 1 && adapter.getItems().get(0).isLast;
    }

    /** The list's first row shows the text (the translation's row ends in its play icon). */
    private static boolean shows(RecyclerView list, int textId, String text) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        TextView shown = holder == null ? null : holder.itemView.findViewById(textId);
        return shown != null && shown.isShown() && shown.getHeight() > 0 && shown.getText().toString().startsWith(text);
    }

    @Test
    public void languagePageShowsThePacksAndKeepsTheChoice() throws Exception {
        // English and Japanese are whole; Chinese lacks its speech model
        Activity page = openOffline("Offline text", "speech-en", "speech-ja", "mt-en-zh", "mt-en-ja");
        assertEquals("Chinese", ((TextView) view("form_language")).getText().toString());
        assertEquals("English", ((TextView) view("to_language")).getText().toString());
        click(view("to_language"));
        RecyclerView list = TranslationHome.view(page, "recycler_view");
        await("the language packs", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 10000);
        // the person scrolls the list: a pack that is present is chosen by its row, the others show the download
        assertEquals(View.VISIBLE, row(list, 0, "English (EN)").findViewById(com.fenroria.mosstalk.R.id.tv_select).getVisibility());
        assertFalse(row(list, 1, "Japanese (JA)").findViewById(com.fenroria.mosstalk.R.id.tv_download).isShown());
        assertTrue(row(list, 2, "Chinese (ZH)").findViewById(com.fenroria.mosstalk.R.id.tv_download).isShown());
        click(row(list, 1, "Japanese (JA)"));
        await("the chosen language", () -> view("to_language") != null
                && ((TextView) view("to_language")).getText().toString().equals("Japanese"), 10000);
        assertEquals("ja", TransLanguageStore.getInstance().getLanguageToCode(LanguageKey.V_TO_ID_19, "en"));
    }

    /** The row at that position, scrolled into view, which names the language pack. */
    private static View row(RecyclerView list, int position, String name) {
        list.scrollToPosition(position);
        AppDriver.idle(300);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(name, holder);
        assertNotNull(name, AppHome.find(holder.itemView, name));
        return holder.itemView;
    }

    @Test
    public void withoutThePairsModelsThePageAsksForTheDownload() throws Exception {
        openOffline("Offline text", "speech-en", "speech-zh");
        TextView text = (TextView) view("et_text");
        text.setText("早上好");
        click(view("btn_trans"));
        AppDriver.waitUntil(() -> false, 1000);
        assertNotNull("the download hint", AppHome.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "Offline mode is on. Download offline languages to translate without a network."));
        assertEquals("早上好", text.getText().toString());
    }
}
