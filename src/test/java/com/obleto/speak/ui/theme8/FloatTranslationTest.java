package com.obleto.speak.ui.theme8;

import static com.fenroria.mosstalk.AppDriver.click;
import static com.obleto.speak.ui.AppHome.await;
import static com.obleto.speak.ui.AppHome.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.fenroria.mosstalk.AppDriver;
import com.obleto.speak.common.vfloat.FloatHelper;
import com.obleto.speak.common.vfloat.SubtitleFloatHelper;
import com.obleto.speak.ui.AppHome;
import com.obleto.speak.ui.TranslationHome;
import com.obleto.speak.ui.theme8.more.MoreFragment8;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

import java.util.UUID;
import java.util.regex.Pattern;

import cn.wandersnail.ble.Peripherals;
import localserver.LocalServer;

/**
 * The theme 8 home's cross-app float, turned on from its More tab with the overlay permission
 * given: it stands over the screens and shows the translation of what the earphones' button
 * holds the microphone open for.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class FloatTranslationTest {
    private static final UUID SERVICE = UUID.fromString("49535343-fe7d-4ae5-8fa9-9fafd205e455");
    private static final UUID NOTIFY = UUID.fromString("49535343-1e4d-4bd9-ba61-23c647249616");
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        // the floats go with the app's process
        FloatHelper.getInstance().hide();
        SubtitleFloatHelper.getInstance().hide();
        LocalServer.shared().setPaid(false);
        AppHome.close(app);
    }

    /** The theme 8 home (region theme 9), paid, with the overlay permission given; the More tab shows. */
    private Activity openMore() {
        LocalServer.shared().setPaid(true);
        LocalServer.shared().setExt("theme", "9");
        ShadowSettings.setCanDrawOverlays(true);
        Activity home = AppHome.open(app);
        assertEquals(SpeakHomeActivity8.class, home.getClass());
        click(view("translationFragment"));
        return home;
    }

    /** The person scrolls the More list to the feature's row and turns its switch on. */
    private static void switchOn(Activity home, String feature) {
        RecyclerView more = null;
        for (Fragment page : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (page instanceof MoreFragment8) {
                more = page.getView().findViewById(com.fenroria.mosstalk.R.id.rv_more);
            }
        }
        TextView title = null;
        for (int i = 0; i < more.getAdapter().getItemCount() && title == null; i++) {
            more.scrollToPosition(i);
            AppDriver.idle(100);
            title = AppHome.find(more, feature);
        }
        assertNotNull(feature, title);
        click(((View) title.getParent().getParent()).findViewById(com.fenroria.mosstalk.R.id.switch_item));
    }

    @Test
    public void crossAppFloatShowsTheTranslationOfSpeech() {
        switchOn(openMore(), "Cross-app translation");
        await("the float", () -> view("tv_message") != null, 5000);
        // the person holds the earphones' button while speaking a sentence
        TranslationHome.microphone(1000);
        button("64000F0100000000EF7A");
        AppDriver.waitUntil(() -> false, 2000);
        button("64000F00000000002F47");
        TextView message = (TextView) view("tv_message");
        // what was heard, then its translation (the server marks it with the target language)
        await("the translation in the float", () -> message.getText().toString()
                .matches("(?s)(Speech 1, .*)\n\\(\\[\\d+\\] \\1\\)"), 15000);
    }

    @Test
    public void subtitleFloatShowsTheTranslationOfSpeech() {
        switchOn(openMore(), "Subtitles");
        await("the float", () -> view("iv_subtitle_stop") != null, 5000);
        TranslationHome.microphone(1500);
        click(view("iv_subtitle_stop"));
        TextView heard = (TextView) view("tv_message");
        TextView translated = (TextView) view("tv_trans");
        // what is heard, and beneath it its translation (the server marks it with the target language)
        await("the subtitle and its translation", () -> heard.getText().toString().startsWith("Speech 1, ")
                && translated.getText().toString().matches("\\[\\d+\\] " + Pattern.quote(heard.getText().toString())), 15000);
    }

    private static void button(String frame) {
        Peripherals.get(AppDriver.EARPHONE_MAC).notify(SERVICE, NOTIFY, ConvertUtils.hexString2Bytes(frame));
    }
}
