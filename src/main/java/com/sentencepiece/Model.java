/*
 * parseFrom reads the whole file into memory and walks the top-level protobuf fields, handing each
 * field-1 submessage to addPiece and skipping the rest by wire type. addPiece assigns ids in file
 * order, records every piece's text and kind, and only for text and user-defined kinds widens the
 * score range and inserts the piece into the trie keyed by code points. The segmenter then reads
 * the trie root, the score bounds and the unknown id, while getIdForToken maps text back to an id.
 */
package com.sentencepiece;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A unigram SentencePiece vocabulary read from a .model file (the ModelProto protobuf): the pieces
 * with their scores and kinds, held in a trie for the segmenter.
 */
public class Model {
    /**
     * Indexed by piece id, in step with types.
     */
    private final List<String> pieces = new ArrayList<>();
    private final List<TokenType> types = new ArrayList<>();
    /**
     * Keeps the first id for a repeated piece text, since addPiece uses putIfAbsent.
     */
    private final Map<String, Integer> ids = new HashMap<>();
    private final TrieNode root = new TrieNode();
    /**
     * Start at opposite extremes so the first scored piece sets both; -Float.MAX_VALUE is used
     * because Float.MIN_VALUE is the smallest positive float. They keep these values if no text or
     * user-defined piece is read.
     */
    private float maxScore = -Float.MAX_VALUE;
    private float minScore = Float.MAX_VALUE;
    /**
     * Stays -1 until the first UNKNOWN piece; the segmenter then uses id 0 instead.
     */
    private int unkId = -1;

    public static Model parseFrom(Path path) throws IOException {
        Model model = new Model();
        ByteBuffer in = ByteBuffer.wrap(Files.readAllBytes(path)).order(ByteOrder.LITTLE_ENDIAN);
        while (in.hasRemaining()) {
            long key = readVarint(in);
            // (1 << 3) | 2 is 10: field 1 with wire type 2, length-delimited.
            if (key == ((1 << 3) | 2)) { // repeated SentencePiece pieces = 1
                int length = (int) readVarint(in);
                // A slice starts big-endian whatever its parent's order, so the order is set again
                // for the little-endian float score.
                ByteBuffer piece = in.slice().order(ByteOrder.LITTLE_ENDIAN);
                piece.limit(length);
                // Moves the outer buffer past the submessage; a length beyond the remaining bytes
                // makes limit or position throw IllegalArgumentException.
                in.position(in.position() + length);
                model.addPiece(piece);
            } else {
                // key & 7 is the wire type; any other field is skipped whole.
                skip(in, (int) (key & 7));
            }
        }
        return model;
    }

    private void addPiece(ByteBuffer in) {
        // Values used when a field is absent: empty text, score 0, and kind 1 for
        // TokenType.fromWire.
        String piece = "";
        float score = 0f;
        int type = 1;
        while (in.hasRemaining()) {
            long key = readVarint(in);
            // For example key 21 gives field 21 >>> 3 = 2 and wire type 21 & 7 = 5, the float
            // score.
            int field = (int) (key >>> 3);
            if (field == 1 && (key & 7) == 2) {
                byte[] text = new byte[(int) readVarint(in)];
                in.get(text);
                piece = new String(text, StandardCharsets.UTF_8);
            } else if (field == 2 && (key & 7) == 5) {
                score = in.getFloat();
            } else if (field == 3 && (key & 7) == 0) {
                type = (int) readVarint(in);
            } else {
                skip(in, (int) (key & 7));
            }
        }
        // Ids count pieces of every kind in file order, so they stay aligned with pieces and types
        // even for pieces kept out of the trie.
        int id = pieces.size();
        TokenType tokenType = TokenType.fromWire(type);
        pieces.add(piece);
        types.add(tokenType);
        ids.putIfAbsent(piece, id);
        if (tokenType == TokenType.UNKNOWN && unkId < 0) {
            unkId = id;
        }
        // Pieces of any other kind get an id but no trie path, so the segmenter can never match
        // them.
        if (tokenType == TokenType.TEXT || tokenType == TokenType.USER_DEFINED) {
            maxScore = Math.max(maxScore, score);
            minScore = Math.min(minScore, score);
            TrieNode node = root;
            // Steps by code point so a supplementary character is one trie edge, the same way the
            // segmenter walks input.
            for (int i = 0; i < piece.length(); i += Character.charCount(piece.codePointAt(i))) {
                node = node.getOrCreate(piece.codePointAt(i));
            }
            node.mark(id, score, tokenType);
        }
    }

    /**
     * Base-128, lowest group first: each byte adds seven bits and a clear high bit ends the
     * number, e.g. 0x96 0x01 gives 22 + (1 << 7) = 150. At most ten bytes are read; running past
     * the buffer end throws BufferUnderflowException.
     */
    private static long readVarint(ByteBuffer in) {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = in.get();
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                break;
            }
        }
        return value;
    }

    /**
     * Moves past one value of the given wire type; group types 3 and 4 are rejected with an
     * exception.
     */
    private static void skip(ByteBuffer in, int wireType) {
        switch (wireType) {
            case 0: readVarint(in); break;
            case 1: in.position(in.position() + 8); break;
            case 2: int length = (int) readVarint(in); in.position(in.position() + length); break;
            case 5: in.position(in.position() + 4); break;
            default: throw new IllegalArgumentException("unsupported protobuf wire type " + wireType);
        }
    }

    public TrieNode getRoot() {
        return root;
    }

    public float getMaxScore() {
        return maxScore;
    }

    public float getMinScore() {
        return minScore;
    }

    public int getUnkId() {
        return unkId;
    }

    /** The id of the piece, or -1 when the vocabulary has no such piece. */
    public int getIdForToken(String token) {
        Integer id = ids.get(token);
        return id == null ? -1 : id;
    }

    String getPiece(int id) {
        // Out-of-range ids give an empty string rather than throwing.
        return id >= 0 && id < pieces.size() ? pieces.get(id) : "";
    }

    TokenType getType(int id) {
        // Out-of-range ids read as UNKNOWN.
        return id >= 0 && id < types.size() ? types.get(id) : TokenType.UNKNOWN;
    }
}
