package com.sentencepiece;

/**
 * The best segment found so far that ends at one position: its piece, the score of the whole path
 * up to here, the path's piece count, and where the segment starts.
 */
public class SegmentEnd {
    private final TokenType type;
    private final int id;
    private final float pathScoreSum;
    private final int pathSegmentCount;
    private final int segmentStart;

    public SegmentEnd(TokenType type, int id, float pathScoreSum, int pathSegmentCount, int segmentStart) {
        this.type = type;
        this.id = id;
        this.pathScoreSum = pathScoreSum;
        this.pathSegmentCount = pathSegmentCount;
        this.segmentStart = segmentStart;
    }

    /** The score this path would have if a segment with the given score were added to it. */
    public float scoreWith(Scoring scoring, float segmentScore) {
        return pathScoreSum + segmentScore;
    }

    public float score(Scoring scoring) {
        return pathScoreSum;
    }

    public TokenType getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public float getPathScoreSum() {
        return pathScoreSum;
    }

    public int getPathSegmentCount() {
        return pathSegmentCount;
    }

    public int getSegmentStart() {
        return segmentStart;
    }
}
