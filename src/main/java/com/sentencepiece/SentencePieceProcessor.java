package com.sentencepiece;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;

/**
 * Tokenizes text with a unigram SentencePiece model: spaces become the meta symbol U+2581 with one
 * in front, the text is segmented by Viterbi over the piece scores, and ids are turned back into
 * text by the reverse steps.
 */
public class SentencePieceProcessor {
    private static final String SPACE = "\u2581";
    private final Model model;
    private final SentencePieceAlgorithm algorithm = new SentencePieceAlgorithm(true, Scoring.HIGHEST_SCORE);

    public SentencePieceProcessor(Path modelPath) throws IOException {
        this.model = Model.parseFrom(modelPath);
    }

    public List<Integer> encode(String text) {
        String normalized = SPACE + text.trim().replaceAll("\\s+", " ").replace(" ", SPACE);
        ResultBuilderImpl builder = new ResultBuilderImpl();
        algorithm.segment(normalized, builder, model);
        return builder.getTokenIds();
    }

    /**
     * Joins the pieces, skipping control and unknown ones, turns byte pieces (<0xNN>) back into
     * UTF-8 and the meta symbol into spaces.
     */
    public String decodeSmart(List<Integer> ids) {
        StringBuilder out = new StringBuilder();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (Integer id : ids) {
            TokenType type = model.getType(id);
            String piece = model.getPiece(id);
            if (type == TokenType.BYTE && piece.length() == 6) {
                bytes.write(Integer.parseInt(piece.substring(3, 5), 16));
                continue;
            }
            out.append(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            bytes.reset();
            if (type == TokenType.TEXT || type == TokenType.USER_DEFINED) {
                out.append(piece);
            }
        }
        out.append(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        String text = out.toString().replace(SPACE, " ");
        return text.startsWith(" ") ? text.substring(1) : text;
    }
}
