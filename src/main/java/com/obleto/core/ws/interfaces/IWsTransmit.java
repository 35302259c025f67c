package com.obleto.core.ws.interfaces;

import okio.ByteString;

/**
 * Sends on the WebSocket; false when nothing was sent.
 */
public interface IWsTransmit {
    boolean onSendString(String text);

    boolean onSendByteString(ByteString byteString);
}
