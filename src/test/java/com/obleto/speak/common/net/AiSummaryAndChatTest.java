/*
 * Drives the AI summary task manager and the AI chat stream against the local test server under
 * Robolectric, with each test first starting a translation session. The summary tests register a
 * callback under the key "detail", start a task with taskExecute and wait until a success or
 * failure text lands in an AtomicReference. They remove the callback again at the end. The chat
 * test collects each streamed piece and treats either onComplete or onError as the end of the
 * stream. tearDown disconnects the translator and resets the shared LocalServer, so no session or
 * server state carries into the next test.
 */
package com.obleto.speak.common.net;

import static com.obleto.speak.common.AppTestSupport.disconnectTranslator;
import static com.obleto.speak.common.AppTestSupport.resumedOwner;
import static com.obleto.speak.common.AppTestSupport.startTranslationSession;
import static com.obleto.speak.common.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obleto.speak.common.bean.AiChatResultBean;
import com.obleto.speak.common.net.sse.SseLifecycleManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import localserver.LocalServer;

/** A record's AI summary runs as a task polled until done, and the AI chat streams its answer. */
@RunWith(RobolectricTestRunner.class)
public class AiSummaryAndChatTest {
    /**
     * Two speaker lines: the summary test looks for "budget" and the chat test for text from both
     * lines, so changing this text means changing those assertions.
     */
    private static final String TRANSCRIPT = "Anna: the budget is approved.\nBen: we ship on Friday.";

    @After
    public void tearDown() {
        disconnectTranslator();
        LocalServer.shared().reset();
    }

    @Test
    public void theSummaryTaskIsPolledUntilItIsDone() {
        LocalServer server = startTranslationSession(new ArrayList<>());
        // With the server's work slowed to 1500 ms, the summary can only arrive after the task has
        // been running for a while, and waitFor has to keep waiting for it.
        server.setWorkDelay(1500);
        AtomicReference<String> summary = new AtomicReference<>();
        // Every onTaskStateChanged value, in arrival order; only the last one is asserted.
        List<Boolean> activity = new ArrayList<>();
        AiSummaryTaskMg.getInstance().setTaskCallbackMap("detail", new AiSummaryTaskMg.TaskCallback() {
            @Override
            public void onTaskSuccess(String relatingBusinessId, int languageId, String result) {
                summary.set(result);
            }

            @Override
            public void onTaskFailure(String relatingBusinessId, int languageId, String errMsg) {
                // A failure also fills summary, with a "failed: " prefix, so waitFor ends either
                // way and the assertion message shows the error.
                summary.set("failed: " + errMsg);
            }

            @Override
            public void onTaskStateChanged(String relatingBusinessId, boolean hasActiveTask) {
                activity.add(hasActiveTask);
            }
        });

        // The first argument matches the key the callback was registered under, which is how the
        // result reaches this test's callback.
        AiSummaryTaskMg.getInstance().taskExecute("detail", resumedOwner(), "2026-01-05 10:00:00", null, 122, TRANSCRIPT);

        waitFor("the summary", () -> summary.get() != null);
        assertTrue(summary.get(), summary.get().contains("budget"));
        // Once the result is in, the last state reported for the task must be false.
        assertEquals(Boolean.FALSE, activity.get(activity.size() - 1));
        // Unregisters the callback so that a later task under "detail" reaches only that test's
        // own callback.
        AiSummaryTaskMg.getInstance().removeTaskCallbackMap("detail");
    }

    @Test
    public void aSummaryTaskTheServerRefusesFailsAtOnce() {
        startTranslationSession(new ArrayList<>());
        AtomicReference<String> summary = new AtomicReference<>();
        AiSummaryTaskMg.getInstance().setTaskCallbackMap("detail", new AiSummaryTaskMg.TaskCallback() {
            @Override
            public void onTaskSuccess(String relatingBusinessId, int languageId, String result) {
                summary.set(result);
            }

            @Override
            public void onTaskFailure(String relatingBusinessId, int languageId, String errMsg) {
                summary.set("failed: " + errMsg);
            }

            @Override
            public void onTaskStateChanged(String relatingBusinessId, boolean hasActiveTask) {
            }
        });

        // A transcript of blank lines has nothing to summarise; the server refuses the task.
        AiSummaryTaskMg.getInstance().taskExecute("detail", resumedOwner(), "2026-01-05 11:00:00", null, 122, " \n ");

        waitFor("the failure", () -> summary.get() != null);
        // Only the failure branch writes this prefix, so a summary that came back by success fails
        // here.
        assertTrue(summary.get(), summary.get().startsWith("failed: "));
        AiSummaryTaskMg.getInstance().removeTaskCallbackMap("detail");
    }

    @Test
    public void theChatAnswerStreamsInPiecesUntilItEnds() {
        startTranslationSession(new ArrayList<>());
        StringBuilder answer = new StringBuilder();
        List<AiChatResultBean> pieces = new ArrayList<>();
        AtomicBoolean complete = new AtomicBoolean();

        // pieces keeps each AiChatResultBean as it arrives, and answer joins their content in the
        // same order.
        AiSpeakNetManager.getInstance().sendAiChat(resumedOwner(), 122, null, TRANSCRIPT, new SseLifecycleManager.SseCallback() {
            @Override
            public void onDataReceived(AiChatResultBean result) {
                pieces.add(result);
                answer.append(result.content);
            }

            @Override
            public void onError(Throwable error) {
                answer.append("error: ").append(error);
                // An error ends the wait too, and its text goes into answer, so the next assertion
                // fails with the error shown.
                complete.set(true);
            }

            @Override
            public void onComplete() {
                complete.set(true);
            }
        });

        waitFor("the end of the stream", complete::get);
        assertTrue(answer.toString(), answer.toString().contains("the budget is approved") && answer.toString().contains("Friday"));
        // More than two pieces shows that the answer came as a stream and not as one message.
        assertTrue(pieces.size() > 2);
    }
}
