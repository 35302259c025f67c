/*
 * Stand-in (part of the local backend server, see LocalServer): the offline translation packages
 * that the download list fetches. GET /models/<pair>.zip, e.g. cnen.zip (Chinese to English), gives
 * one direction of a language pair as the app unpacks it into its AIKit folder:
 * itrans/resource/nmt_core/<pair>/ with the pair's files (limited.ini, emb_data.bin,
 * <pair>.bpe_codes.bin, <pair>.res.bin); HEAD gives its length. No translation model can be had
 * here, so each file holds bytes made from its own name, as the engines' offline stand-ins take
 * any model file. A package is sent at 256 KB/s, as over a network. The password-protected
 * package (type 1, the language-identification model) is not served.
 */
package localserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.MockResponse;

final class Packages implements Backend.Handler {
    private static final String PATH = "/models/";
    /** The languages that have offline packages, each paired with Chinese in both directions. */
    private static final List<String> LANGUAGES = Arrays.asList("en", "ja", "ko", "ar", "vi", "th", "de", "fr", "es", "ru",
            "hi", "pt", "id");

    @Override
    public MockResponse handle(Req req) throws IOException {
        boolean head = "HEAD".equals(req.method);
        if (!head && !"GET".equals(req.method) || !req.path.startsWith(PATH)) {
            return null;
        }
        String name = req.path.substring(PATH.length());
        String pair = name.endsWith(".zip") ? name.substring(0, name.length() - 4) : "";
        if (pair.length() != 4 || !isPair(pair.substring(0, 2), pair.substring(2))) {
            return head ? new MockResponse().setResponseCode(404) : Req.status(404, "no offline package " + name);
        }
        byte[] zip = zip(pair);
        // the downloader asks for the length first; an answer to HEAD has no body
        return head ? new MockResponse().setHeader("Content-Type", "application/zip").setHeader("Content-Length", zip.length)
                : Req.bytes(zip, "application/zip").throttleBody(64 * 1024, 250, TimeUnit.MILLISECONDS);
    }

    private static boolean isPair(String from, String to) {
        return "cn".equals(from) ? LANGUAGES.contains(to) : "cn".equals(to) && LANGUAGES.contains(from);
    }

    private static byte[] zip(String pair) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        String folder = "itrans/resource/nmt_core/" + pair + "/";
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry(folder));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry(folder + "limited.ini"));
            zip.write(("[" + pair + "]\nlimited=0\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            for (String file : new String[]{"emb_data.bin", pair + ".bpe_codes.bin", pair + ".res.bin"}) {
                // the two directions of a pair differ in size: the one from Chinese has the larger model
                byte[] data = new byte[(file.endsWith(".res.bin") && pair.startsWith("cn") ? 128 : 64) * 1024];
                new Random((folder + file).hashCode()).nextBytes(data);
                zip.putNextEntry(new ZipEntry(folder + file));
                zip.write(data);
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }
}
