package com.lzf.easyfloat.enums;

/**
 * Stand-in for EasyFloat's SidePattern (EasyFloat is served only from JitPack): where a dragged
 * float settles. Only the value the app uses is here.
 */
public enum SidePattern {
    RESULT_HORIZONTAL
}
