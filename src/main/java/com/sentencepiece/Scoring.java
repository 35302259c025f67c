package com.sentencepiece;

/**
 * How the segmenter compares two paths that end at the same position.
 */
public enum Scoring {
    /** The path with the highest sum of piece log-probabilities wins (unigram Viterbi). */
    HIGHEST_SCORE
}
