/*
 * Streaming processor lifecycle: start, doing per audio chunk, then end; each defaults to nothing.
 */
package com.briteno.offline.sdk.compat.sherpa_onnx.process;

public interface IProcess {
    default void start() {
    }

    default void doing(byte[] data) {
    }

    default void end() {
    }
}
