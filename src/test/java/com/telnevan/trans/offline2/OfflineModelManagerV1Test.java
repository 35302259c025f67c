/*
 * Checks OfflineModelManagerV1's install state against a MockWebServer that serves a fixed
 * 50,000-byte body at one model path and answers 404 everywhere else. The test writes a two-model
 * catalogue into a temporary folder and initialises the manager on it with the server's base URL.
 * It then follows the English-Chinese model from not installed to installed, with its file
 * matching the served bytes exactly. The English-Japanese entry points at a missing file: its
 * download must throw with "404" in the message and leave that model not installed.
 */
package com.telnevan.trans.offline2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.briteno.offline.sdk.OTConfig;
import com.briteno.offline.sdk.OTModelInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** Model download state: a catalogued model goes from missing to installed, a failed fetch leaves it missing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // until the app's own Application compiles
public class OfflineModelManagerV1Test {

    /**
     * A fresh folder for each test, removed afterwards, so no install state carries over.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final MockWebServer server = new MockWebServer();
    private final byte[] modelBytes = new byte[50_000];

    @Before
    public void setUp() throws Exception {
        // i × 31 cut to a byte repeats every 256 bytes, so the content is not uniform and a
        // shifted or shortened copy fails the array comparison.
        for (int i = 0; i < modelBytes.length; i++) modelBytes[i] = (byte) (i * 31);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only this exact path has a body; the catalogue's gone.bin, like any other path,
                // gets 404.
                if ("/models/mt-en-zh.bin".equals(request.getPath())) {
                    return new MockResponse().setBody(new Buffer().write(modelBytes));
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Builds one catalogue entry. The languages are en and zh whatever the key, and size_bytes
     * matches the 50,000-byte body. With extract_required false, the test expects the file stored
     * under its remote name.
     */
    private static String model(String key, String url) {
        return "{\"model_key\":\"" + key + "\",\"name\":\"" + key + "\",\"languages\":[\"en\",\"zh\"],"
                + "\"abilities\":[\"text_translation\"],\"remote_path\":\"" + url + "\",\"size_bytes\":50000,"
                + "\"extract_required\":false}";
    }

    @Test
    public void downloadMovesModelFromMissingToInstalled() throws Exception {
        File config = folder.newFile("android_config");
        Files.write(config.toPath(), ("{\"metadata\":{\"version_code\":\"7\"},\"models\":["
                + model("mt-en-zh", server.url("/models/mt-en-zh.bin").toString()) + ","
                + model("mt-en-ja", server.url("/models/gone.bin").toString()) + "]}").getBytes(StandardCharsets.UTF_8));
        File modelsRoot = folder.newFolder("models");
        OfflineModelManagerV1 manager = OfflineModelManagerV1.getInstance();
        // The catalogue entries carry absolute URLs on the same server as the base URL passed
        // here.
        manager.initialize(new OTConfig(config.getPath(), modelsRoot.getPath()),
                server.url("/offline/app/files").toString(), new HashMap<>());

        List<OTModelInfo> catalog = manager.catalogBlocking();
        assertEquals(2, catalog.size());
        // The test expects mt-en-ja at index 0 and mt-en-zh at index 1, the reverse of their order
        // in the file.
        OTModelInfo ja = catalog.get(0), zh = catalog.get(1);
        assertEquals("mt-en-zh", zh.key);
        assertFalse(manager.statusBlocking("mt-en-zh").installed);

        String path = manager.downloadModelBlocking(zh);
        assertTrue(manager.statusBlocking("mt-en-zh").installed);
        // The file keeps the last segment of its remote path and sits inside the folder that the
        // download returns.
        assertArrayEquals(modelBytes, Files.readAllBytes(new File(path, "mt-en-zh.bin").toPath()));

        try {
            manager.downloadModelBlocking(ja);
            fail("a missing file on the server fails the download");
        } catch (Exception expected) {
            // The exception message may be null, so valueOf turns it into text before the "404"
            // check.
            assertTrue(String.valueOf(expected.getMessage()), String.valueOf(expected.getMessage()).contains("404"));
        }
        // A failed fetch must not mark the model installed.
        assertFalse(manager.statusBlocking("mt-en-ja").installed);
    }
}
