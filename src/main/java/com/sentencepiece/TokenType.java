package com.sentencepiece;

/**
 * Kind of a vocabulary piece, as a SentencePiece model stores it (TEXT is the "normal" kind).
 */
public enum TokenType {
    TEXT, UNKNOWN, CONTROL, USER_DEFINED, UNUSED, BYTE;

    /** Maps the model file's SentencePiece.Type number (1 normal ... 6 byte). */
    static TokenType fromWire(int value) {
        switch (value) {
            case 2: return UNKNOWN;
            case 3: return CONTROL;
            case 4: return USER_DEFINED;
            case 5: return UNUSED;
            case 6: return BYTE;
            default: return TEXT;
        }
    }
}
