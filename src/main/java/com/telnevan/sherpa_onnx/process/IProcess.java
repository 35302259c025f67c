/*
 * Lifecycle hooks for an audio process, each of which does nothing unless overridden.
 */
package com.telnevan.sherpa_onnx.process;

public interface IProcess {
    default void start() {}
    default void doing(byte[] stream) {}
    default void pause() {}
    default void resume() {}
    default void end() {}
}
