/*
 * Stand-in (part of the local backend server, see LocalServer): the work that the real backend
 * does with models - speech recognition, translation, language detection, summaries, speech
 * synthesis, OCR - can't be done here, so each answer is made plainly from its input: a
 * transcript tells the audio's length, a translation is the text marked with its target
 * language, a summary is built from the text's own lines.
 */
package localserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

final class Plain {
    private Plain() {
    }

    /** Length in ms of the audio in a file: exact for WAV and Ogg, otherwise from the byte rate. */
    static long audioMillis(byte[] data, String format, int sampleRate, int channels, int bitrate) {
        if (data == null || data.length == 0) {
            return 0;
        }
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        if (data.length > 44 && tag(data, 0, "RIFF") && tag(data, 8, "WAVE")) {
            long byteRate = 0;
            for (int at = 12; at + 8 <= data.length; ) {
                int size = b.getInt(at + 4);
                if (tag(data, at, "fmt ")) {
                    byteRate = b.getInt(at + 16) & 0xffffffffL;
                } else if (tag(data, at, "data") && byteRate > 0) {
                    long bytes = Math.min(size & 0xffffffffL, data.length - at - 8L);
                    return bytes * 1000 / byteRate;
                }
                at += 8 + Math.max(size, 0) + (size & 1);
            }
            return 0;
        }
        if (tag(data, 0, "OggS")) {
            // the granule position of the last page counts 48 kHz samples for Opus
            for (int at = data.length - 27; at >= 0; at--) {
                if (tag(data, at, "OggS")) {
                    return b.getLong(at + 6) * 1000 / 48000;
                }
            }
        }
        if ("pcm".equalsIgnoreCase(format)) {
            return data.length * 1000L / (2L * Math.max(channels, 1) * (sampleRate > 0 ? sampleRate : 16000));
        }
        return data.length * 8000L / (bitrate > 0 ? bitrate : 32000);
    }

    private static boolean tag(byte[] data, int at, String tag) {
        return at >= 0 && at + 4 <= data.length && new String(data, at, 4, StandardCharsets.ISO_8859_1).equals(tag);
    }

    static String clock(long ms) {
        long s = ms / 1000;
        return s >= 3600 ? String.format(Locale.ROOT, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.ROOT, "%02d:%02d", s / 60, s % 60);
    }

    /** The transcript of one stretch of audio: what can be known of it here, its place and length. */
    static String transcript(int index, long startMs, long endMs) {
        return String.format(Locale.ROOT, "Speech %d, %s to %s (%.1f s of audio).", index, clock(startMs), clock(endMs),
                (endMs - startMs) / 1000.0);
    }

    static String translate(String text, int toLang) {
        return text == null || text.isEmpty() ? "" : "[" + toLang + "] " + text;
    }

    /** Language detection by script; Latin script gives the first expected language, else English (26). */
    static int detect(String text, List<Integer> expected) {
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                Character.UnicodeScript script = Character.UnicodeScript.of(text.charAt(i));
                switch (script) {
                    case HIRAGANA:
                    case KATAKANA:
                        return 120;
                    case HANGUL:
                        return 117;
                    case HAN:
                        return 122;
                    case CYRILLIC:
                        return 94;
                    case ARABIC:
                        return 104;
                    case DEVANAGARI:
                        return 115;
                    default:
                }
            }
        }
        return expected != null && !expected.isEmpty() && expected.get(0) != null && expected.get(0) > 0 ? expected.get(0) : 26;
    }

    static String languageCode(int id) {
        switch (id) {
            case 120: return "ja";
            case 117: return "ko";
            case 122: return "zh";
            case 94: return "ru";
            case 104: return "ar";
            case 115: return "hi";
            case 26: return "en";
            default: return String.valueOf(id);
        }
    }

    /** The non-empty lines of a text, each trimmed. */
    static List<String> lines(String text) {
        List<String> lines = new ArrayList<>();
        if (text != null) {
            for (String line : text.split("\\r?\\n")) {
                if (!line.trim().isEmpty()) {
                    lines.add(line.trim());
                }
            }
        }
        return lines;
    }

    private static String cut(String s, int max) {
        return s.length() <= max ? s : s.substring(0, max - 1) + "…";
    }

    private static int words(List<String> lines) {
        int n = 0;
        for (String line : lines) {
            n += line.split("\\s+").length;
        }
        return n;
    }

    /** A markdown summary: the first lines as points, then the text's size. */
    static String summary(String text, int lang) {
        List<String> lines = lines(text);
        StringBuilder sb = new StringBuilder("## Summary").append(lang > 0 ? " [" + lang + "]" : "").append("\n\n");
        for (int i = 0; i < lines.size() && i < 5; i++) {
            sb.append("- ").append(cut(lines.get(i), 80)).append('\n');
        }
        return sb.append('\n').append(lines.size()).append(" lines, ").append(words(lines)).append(" words.").toString();
    }

    static String overview(String text, int lang) {
        List<String> lines = lines(text);
        return (lang > 0 ? "[" + lang + "] " : "") + "Overview of " + lines.size() + " lines, " + words(lines) + " words"
                + (lines.isEmpty() ? "." : ", beginning: " + cut(lines.get(0), 60));
    }

    static String title(String text) {
        List<String> lines = lines(text);
        return lines.isEmpty() ? "Untitled" : cut(lines.get(0).replaceAll("^[#\\-*\\s]+", ""), 24);
    }

    /** Speech for a text: a quiet 440 Hz tone, 16 kHz mono WAV, 60 ms a character (0.3 to 10 s). */
    static byte[] speech(String text) {
        int ms = Math.max(300, Math.min(10000, 60 * (text == null ? 0 : text.length())));
        int samples = 16 * ms;
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.ISO_8859_1)).putInt(36 + 2 * samples).put("WAVEfmt ".getBytes(StandardCharsets.ISO_8859_1))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.ISO_8859_1)).putInt(2 * samples);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (2000 * Math.sin(2 * Math.PI * 440 * i / 16000)));
        }
        return b.array();
    }

    /** Width and height of a JPEG or PNG image, or null when it can't be read. */
    static int[] imageSize(byte[] data) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
            return image == null ? null : new int[]{image.getWidth(), image.getHeight()};
        } catch (Exception e) {
            return null;
        }
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A mind map as SVG: the title in the middle of a column of the points. */
    static String mindMap(String title, List<String> points) {
        int height = Math.max(120, 40 * points.size() + 40);
        StringBuilder sb = new StringBuilder("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"640\" height=\"" + height + "\">")
                .append("<rect width=\"640\" height=\"").append(height).append("\" fill=\"#ffffff\"/>")
                .append("<rect x=\"10\" y=\"").append(height / 2 - 20).append("\" width=\"180\" height=\"40\" rx=\"8\" fill=\"#2f6fde\"/>")
                .append("<text x=\"100\" y=\"").append(height / 2 + 5).append("\" fill=\"#ffffff\" font-size=\"14\" text-anchor=\"middle\">")
                .append(xml(cut(title, 22))).append("</text>");
        for (int i = 0; i < points.size(); i++) {
            int y = 40 * i + 40;
            sb.append("<line x1=\"190\" y1=\"").append(height / 2).append("\" x2=\"240\" y2=\"").append(y).append("\" stroke=\"#2f6fde\"/>")
                    .append("<text x=\"250\" y=\"").append(y + 5).append("\" fill=\"#1b1b1b\" font-size=\"13\">")
                    .append(xml(cut(points.get(i), 50))).append("</text>");
        }
        return sb.append("</svg>").toString();
    }

    /** A one-page PDF holding the text's first lines (characters outside Latin-1 become '?'). */
    static byte[] pdf(String text) {
        StringBuilder content = new StringBuilder("BT /F1 11 Tf 50 790 Td 14 TL\n");
        List<String> lines = lines(text);
        for (int i = 0; i < lines.size() && i < 50; i++) {
            String line = cut(lines.get(i), 90).replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            content.append('(').append(line.replaceAll("[^\\x20-\\xff]", "?")).append(") '\n");
        }
        content.append("ET");
        byte[] stream = content.toString().getBytes(StandardCharsets.ISO_8859_1);
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length + " >>\nstream\n" + new String(stream, StandardCharsets.ISO_8859_1) + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] bytes = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }
}
