/*
 * Tests voice cloning from the home's clone voice. voices reads the clone page's list from its
 * view model, through the primary page of the activity's navigation host, and voice takes the
 * first entry, so it needs at least one voice listed. tapRow clicks a view by id name inside the
 * list's first row, and rename uses it to fill and confirm the name dialog. One test converts a
 * kept sample without the list, and the other records, clones, renames, enables and deletes a
 * voice while waiting on the first voice's audioStatus and enabled fields.
 */
package com.obleto.speak.ui.cloning;

import static com.fenroria.mosstalk.AppDriver.click;
import static com.obleto.speak.ui.AppHome.await;
import static com.obleto.speak.ui.AppHome.tap;
import static com.obleto.speak.ui.AppHome.view;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroria.mosstalk.AppDriver;
import com.fenroria.mosstalk.R;
import com.obleto.speak.common.db.table.CloneAudioTable;
import com.obleto.speak.common.utils.PcmToMp3;
import com.obleto.speak.ui.AppHome;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Voice cloning from the home's clone voice: a sample recorded and cloned by the local server, renamed, enabled and deleted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class VoiceCloningTest {
    private final AppDriver app = new AppDriver();

    @After
    public void endApp() {
        AppHome.close(app);
    }

    /** The voices that the clone page lists. */
    static List<CloneAudioTable> voices(Activity clone) {
        Fragment host = ((FragmentActivity) clone).getSupportFragmentManager().getFragments().get(0);
        CloneMainFragment page = (CloneMainFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Gives the value the view model's list holds when called, so callers poll it through
        // await.
        return page.getUi().getVm().mList.getValue();
    }

    static CloneAudioTable voice(Activity clone) {
        return voices(clone).get(0);
    }

    /** Taps the view with that id in the list's first row. */
    static void tapRow(String idName) {
        RecyclerView list = (RecyclerView) view("recycler_view");
        // The id name is resolved at run time from the app's package, and getChildAt(0) is the
        // first row that is laid out.
        click(list.getChildAt(0).findViewById(AppDriver.app().getResources().getIdentifier(idName, "id", AppDriver.app().getPackageName())));
    }

    static void rename(String name) {
        tapRow("text_edit");
        await("the name dialog", () -> view("et_file_name") != null, 5000);
        ((EditText) view("et_file_name")).setText(name);
        tap("tv_connect");
    }

    /** A sample kept without its mp3 is converted when its row is played (the list gives no fragment). */
    @Test
    public void aSampleWithoutItsMp3IsConvertedToPlay() throws Exception {
        File pcm = new File(AppDriver.app().getFilesDir(), "sample.pcm");
        // 32,000 zero bytes serve as the recorded sample.
        Files.write(pcm.toPath(), new byte[32000]);
        String[] played = new String[1];
        // No fragment is given. The callback stores the output path once the conversion ends.
        PcmToMp3.getInstance().pcmToMp3(null, pcm.getPath(), pcm.getParent() + "/sample.mp3", path -> played[0] = path);
        await("the converted sample", () -> played[0] != null, 5000);
        assertEquals(pcm.getParent() + "/sample.mp3", played[0]);
        // The converted file has to be 32,044 bytes: the 32,000 input bytes plus 44.
        assertEquals(44 + 32000, new File(played[0]).length());
    }

    @Test
    public void voiceIsClonedRenamedEnabledAndDeleted() {
        Activity home = AppHome.open(app);
        AppHome.speak();
        click(home.findViewById(R.id.radio_clone));
        // Waits up to 5 s for the next activity, which has to be the clone page.
        Activity clone = app.awaitNext(5000);
        assertEquals(CloneActivity.class, clone.getClass());
        // the take ends by itself after the fifteen seconds that it counts down
        tap("icon_recording");
        await("the sample in the list", () -> view("recycler_view") != null && ((RecyclerView) view("recycler_view")).getChildCount() > 0, 30000);
        // The sample row is chosen and the agreement checked before submit.
        tapRow("item_view");
        tap("cb_agreement");
        tap("clone_submit");
        // Cloning ends when the first voice's audioStatus reaches 2, within 40 s.
        await("the cloned voice", () -> voice(clone).audioStatus == 2, 40000);
        String cloned = voice(clone).voiceName;

        rename("");
        // An empty name is checked at once: the voice keeps the name it had.
        assertEquals("an empty name was taken", cloned, voice(clone).voiceName);
        rename("My voice");
        // A real name arrives later, so it is awaited.
        await("the new name", () -> "My voice".equals(voice(clone).voiceName), 10000);

        tapRow("item_view");
        // Tapping the row again has to bring audioStatus to 3 with enabled set.
        await("the voice in use", () -> voice(clone).audioStatus == 3 && voice(clone).enabled, 10000);
        tapRow("text_delete");
        await("the question", () -> view("tv_hint") != null, 5000);
        // tv_submit answers the delete question, and the list has to empty.
        tap("tv_submit");
        await("the list emptied", () -> voices(clone).isEmpty(), 10000);
    }
}
