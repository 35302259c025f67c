/*
 * Holds a vocabulary as a trie keyed by int code points: getOrCreate builds paths, mark turns a
 * path's last node into a token, and child walks the trie when matching.
 */
package com.sentencepiece;

import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

public class TrieNode {
    private final Int2ObjectOpenHashMap<TrieNode> children=new Int2ObjectOpenHashMap<>();

    private boolean isToken;
    private float score;
    /**
     * These defaults stay until mark is called; matching checks isToken, not these, to skip nodes
     * that are only prefixes.
     */
    private TokenType type=TokenType.TEXT;
    private int id=-1;

    /**
     * Find descendant based on key and if missing create one
     */
    public TrieNode getOrCreate(int key){
        TrieNode node=children.get(key);
        if (node==null){
            node=new TrieNode();
            children.put(key,node);
        }
        return node;
    }
    /**
     * Get child node for the key
     */
    public TrieNode child(int key){
        // Returns null for a missing key, which ends the matching walk from that start.
        return children.get(key);
    }

    /**
     * mark as a token
     */
    public void mark(int id,float score,TokenType tokenType){
        this.isToken=true;
        this.id=id;
        this.score=score;
        this.type=tokenType;
    }

    public boolean isToken() {
        return isToken;
    }

    public TokenType getType() {
        return type;
    }

    public int getId(){
        return id;
    }

    public float getScore() {
        return score;
    }
}
