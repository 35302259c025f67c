package com.obleto.speak.common.play;

import java.io.Serializable;

/**
 * One entry of the player's list: the file path or URL, its size in bytes and, when known, its
 * duration in milliseconds.
 */
public class SongBean implements Serializable {
    public String path;
    public long size;
    public long duration;
}
