package com.telnevan.azure.net.params;

/**
 * The body of a Turing request: its data.
 */
public class TuringParams<T> {
    public T data;
}
