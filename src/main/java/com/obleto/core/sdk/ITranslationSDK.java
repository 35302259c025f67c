/*
 * Contract for an SDK client: initialise, set a connection listener, open and close the
 * connection, send JSON text or raw PCM bytes, and register or remove result listeners keyed by
 * serial number.
 */
package com.obleto.core.sdk;

import com.obleto.core.im.listener.IConnectListener;
import com.obleto.core.message.observer.MessageObserver;

import okio.ByteString;

public interface ITranslationSDK {

    public void initSDK();

    public void setOnConnectListener(IConnectListener listener);

    public void addMessageResultsListener(String serialNo, MessageObserver.OnMessageResultsListener messageResultsListener);

    public void removeMessageResultsListener(String serialNo);

    public void createConnect();

    public void closeConnect();

    // 发送JSON结构的消息
    public void sendMessage(String text);

    // 发送PCM流，提升WS性能
    public void sendByteStringMessage(ByteString byteString);

}
