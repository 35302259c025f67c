package com.zalmevex.netty;

import android.util.Log;

import com.zalmevex.netty.listener.NettyClientListener;
import com.zalmevex.netty.status.ConnectState;

import java.net.URI;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.http.HttpHeaders;

/**
 * A Netty client of one server (from its NettyBuilder): connect() runs the subclass's blocking
 * connectServer on a thread of its own, and a closed or failed connection is tried again up to
 * MAX_CONNECT_COUNT times in a row.
 */
public abstract class NettyClient {
    protected static final int MAX_CONNECT_COUNT = 5;
    protected final String TAG = getClass().getSimpleName();
    protected volatile boolean isConnected;
    protected volatile boolean isConnecting;
    protected int maxPacketLong = 65536;
    protected int reconnectNum = MAX_CONNECT_COUNT;
    protected HttpHeaders headers;
    protected NettyClientListener listener;
    protected int id;
    NettyBuilder builder;
    private EventLoopGroup group;

    public void setListener(NettyClientListener listener) {
        this.listener = listener;
    }

    public void connect() {
        if (isConnecting || isConnected) {
            return;
        }
        URI uri = builder == null ? null : builder.uri;
        if (uri == null) {
            Log.e(TAG, "no server: set the NettyBuilder's uri");
            return;
        }
        group = new NioEventLoopGroup();
        Bootstrap bootstrap = new Bootstrap().group(group).channel(NioSocketChannel.class);
        new Thread(() -> connectServer(bootstrap, uri), TAG).start();
    }

    protected abstract void connectServer(Bootstrap bootstrap, URI uri);

    /** After the connection ends: tells the listener and connects again while tries remain. */
    protected void onFinally(ChannelFuture future) {
        if (future != null && future.channel() != null) {
            future.channel().close();
        }
        isConnected = false;
        isConnecting = false;
        if (group != null) {
            group.shutdownGracefully();
            group = null;
        }
        if (listener != null) {
            listener.onClientStatusConnectChanged(ConnectState.STATUS_CONNECT_CLOSED, id);
        }
        if (reconnectNum > 0) {
            reconnectNum--;
            connect();
        }
    }
}
