package com.sentencepiece;

public class SentencePieceAlgorithm {
    private final boolean collapseUnknowns;
    private final Scoring scoring;

    public SentencePieceAlgorithm(boolean collapseUnknowns, Scoring scoring){
        this.collapseUnknowns=collapseUnknowns;
        this.scoring=scoring;
    }
    /**
     * trace[i] keeps the best-scoring path ending at UTF-16 index i. Indices inside a surrogate
     * pair stay null.
     */
    public void segment(String input,ResultBuilder builder,Model model){
         // Allocate space for all paths through the graph
         // construct segment ends from trie data structure
        SegmentEnd[] trace=new SegmentEnd[input.length()+1];

        // Initialize start position for cumulative path score
        trace[0]=new SegmentEnd(TokenType.UNKNOWN,0,0.0f,0,0);
         // Look for a token matching each successive position in input
        for (int startCP=0;startCP<input.length();startCP+=Character.charCount(input.codePointAt(startCP))){

             // Start at root in trie and sequence through input characters.
            TrieNode nextNode= model.getRoot();
            int endCP=startCP;
            // endCP advances by 2 for a supplementary character, so segmentLength counts chars,
            // not code points.
            while (nextNode!=null&&endCP<input.length()){
                int nextCP=input.codePointAt(endCP);
                endCP+=Character.charCount(nextCP);
                nextNode=nextNode.child(nextCP);
                int segmentLength=endCP-startCP;
                // UNUSED tokens count as no match. Then only a single code point gets an unknown
                // arc.
                if (nextNode!=null&& nextNode.isToken()&& nextNode.getType()!= TokenType.UNUSED){
                    // Join this token to previous path if it is higher scoring.
                    float score;
                    // For example, a 4-char match with maxScore 0.5 scores 4 * 0.5 - 0.1 = 1.9.
                    if (nextNode.getType()==TokenType.USER_DEFINED){
                        // Allow user defined to dominate.
                        score=segmentLength*model.getMaxScore()-0.1f;
                    }else {
                        score=nextNode.getScore();
                    }
                    addSegment(nextNode.getType(),nextNode.getId(),startCP,endCP,score,trace);
                }else if(segmentLength==Character.charCount(nextCP)){
                     // Add arc for unknown character segment if not already covered.
                     // Score one lower than worst character
                    addSegment(TokenType.UNKNOWN,model.getUnkId()>=0?model.getUnkId():0,startCP,startCP+segmentLength, model.getMinScore()-10.0f,trace);
                }
            }
        }
        // For non-empty input the final index always holds a path, because every code point gets
        // at least an unknown arc.
        builder.build(input,trace,collapseUnknowns);
    }
    private void addSegment(TokenType type,int id,int startCP,int endCP,float score,SegmentEnd[] trace){
         // Add this token to path if first arc ending at end index or else better scoring than current path to this
         // end index.
        if (trace[endCP]==null || trace[startCP].scoreWith(scoring,score)>trace[endCP].score(scoring)){
            // segmentStart links back to startCP, which lets the builder unwind the path.
            trace[endCP]=new SegmentEnd(type,id,trace[startCP].getPathScoreSum()+score,trace[startCP].getPathSegmentCount()+1,startCP);
        }
    }
    public interface ResultBuilder{
         /// Called with segmented string result. Remaining arguments are needed to finalize token ids for the
         /// segmented pieces
        void build(String input,SegmentEnd[] trace,boolean collapseUnknowns);
    }

}
