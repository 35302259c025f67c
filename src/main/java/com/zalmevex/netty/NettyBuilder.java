package com.zalmevex.netty;

import java.net.URI;

import io.netty.handler.codec.http.DefaultHttpHeaders;
import io.netty.handler.codec.http.HttpHeaders;

/**
 * The settings of a Netty client: the server's URI, the handshake headers, the largest frame and
 * the id that the listener's calls carry. setClient hands them to the client.
 */
public class NettyBuilder {
    public URI uri;
    public HttpHeaders headers = new DefaultHttpHeaders();
    public int maxPacketLong = 65536;
    public int id;

    public void setClient(NettyClient client) {
        client.builder = this;
        client.headers = headers;
        client.maxPacketLong = maxPacketLong;
        client.id = id;
    }
}
