/*
 * Rebuilds token ids from a filled segment trace by following each entry's start index back toward
 * position 0, prepending each id so the list reads in input order.
 */
package com.sentencepiece;

import java.util.ArrayList;
import java.util.List;

public class ResultBuilderImpl implements SentencePieceAlgorithm.ResultBuilder{
    private final List<Integer> tokenIds=new ArrayList<>();
    @Override
    public void build(String str, SegmentEnd[] trace,boolean collapseUnknowns){
        // Starts at the entry for the end of the input; index 0 holds the path's start entry, so
        // its id is never added.
        int index=trace.length-1;

    // Unwind segments from end to beginning, prepending their ids
        while (index>0){
            SegmentEnd segment=trace[index];
            tokenIds.add(0,segment.getId());
            index=segment.getSegmentStart();
        }
    }
    public List<Integer> getTokenIds(){
        return tokenIds;
    }
}
