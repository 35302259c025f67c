package com.lzf.easyfloat.enums;

/**
 * Stand-in for EasyFloat's ShowPattern (EasyFloat is served only from JitPack): when a float is
 * shown. Only the value the app uses is here.
 */
public enum ShowPattern {
    ALL_TIME
}
