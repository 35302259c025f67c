/*
 * Runs one WebSocket client connection in a Netty pipeline. When the channel becomes active it
 * sends the handshake request, the first inbound message finishes the handshake and completes the
 * promise the connecting thread waits on, and later text frames go to the listener. The listener
 * gets status 1 after a handshake, -1 on a later HTTP response and 0 when the channel goes
 * inactive. Being sharable, one instance can join several pipelines, and channel and
 * handshakeFuture then follow the most recently added one.
 */
package com.zalmevex.netty.handler;

import android.util.Log;

import com.blankj.utilcode.util.ConvertUtils;
import com.zalmevex.netty.listener.NettyClientListener;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.websocketx.BinaryWebSocketFrame;
import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PingWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PongWebSocketFrame;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketFrame;

@ChannelHandler.Sharable
public class NettyWebSocketClientHandler extends SimpleChannelInboundHandler<Object> {
    String TAG = NettyWebSocketClientHandler.class.getSimpleName();

    private WebSocketClientHandshaker handshaker;

    /**
     * Created in handlerAdded; completed by channelRead0 on success, or by channelInactive or
     * exceptionCaught on failure, whichever comes first.
     */
    private ChannelPromise handshakeFuture;

    /**
     * Set when the handler is added and refreshed on every read; the send overloads and ping write
     * to it.
     */
    private Channel channel;


    public NettyWebSocketClientHandler() {
    }

    /**
     * 构造
     */
    public NettyWebSocketClientHandler(WebSocketClientHandshaker handshaker) {
        this.handshaker = handshaker;
    }

    public void setHandshaker(WebSocketClientHandshaker handshaker) {
        this.handshaker = handshaker;
    }

    private NettyClientListener listener;

    private int id;

    public void setListener(NettyClientListener listener) {
        this.listener = listener;
    }

    public void setId(int id) {
        this.id = id;
    }

    public WebSocketClientHandshaker getHandshaker() {
        return handshaker;
    }

    public ChannelFuture handshakeFuture() {
        return handshakeFuture;
    }

    public void send(final String json) {
        // Failures never throw here; the result and any cause are only logged.
        channel.writeAndFlush(new TextWebSocketFrame(json))
                .addListener(new ChannelFutureListener() {
                    @Override
                    public void operationComplete(ChannelFuture future) throws Exception {
                        boolean success = future.isSuccess();
                        Log.d(TAG, json + "  >> 发送     >>" + success + ",e=" + future.cause());
                    }
                });
    }

    public void send(byte[] cmd) {
        // Sized exactly to the array; the frame owns the buffer and Netty releases it after
        // writing.
        ByteBuf buf = channel.alloc().buffer(cmd.length);
        channel.writeAndFlush(new BinaryWebSocketFrame(buf.writeBytes(cmd)))
                .addListener(new ChannelFutureListener() {
                    @Override
                    public void operationComplete(ChannelFuture channelFuture) throws Exception {
                        boolean success = channelFuture.isSuccess();
                        Log.d(TAG, "音频数据发送     >>" + success + ",e=" + channelFuture.cause());
                    }
                });
    }

    /**
     * o is released after this method returns, so frame content must be read here.
     */
    protected void channelRead0(ChannelHandlerContext channelHandlerContext, Object o) {
        Log.e(TAG, "channelRead0:" + o);
        //建立连接后的第一条消息，获取握手结果
        Log.e(TAG, "channelRead0:" + handshaker.isHandshakeComplete());
        channel = channelHandlerContext.channel();
        // Before the handshake completes, a message that is not a FullHttpResponse fails the cast
        // and so fails the promise like a rejected handshake.
        if (!handshaker.isHandshakeComplete()) {
            try {
                // On success Netty replaces the HTTP codec with WebSocket frame codecs, so later
                // reads are frames.
                handshaker.finishHandshake(channel, (FullHttpResponse) o);
                handshakeFuture.setSuccess();
                if (listener != null)
                    listener.onClientStatusConnectChanged(1, id);
            } catch (Exception e) {
                e.printStackTrace();
                handshakeFuture.setFailure(new Exception("连接失败"));
            }
            return;
        }

        // An HTTP response after the handshake closes the channel and is reported as status -1.
        if (o instanceof FullHttpResponse) {
            FullHttpResponse response = (FullHttpResponse) o;
            Log.e(TAG, "FullHttpResponse:" + response);
            channelHandlerContext.close();
            if (listener != null)
                listener.onClientStatusConnectChanged(-1, id);
            return;
        }

        try {
            WebSocketFrame webSocketFrame = ((WebSocketFrame) o);
            if (webSocketFrame instanceof TextWebSocketFrame) {
                TextWebSocketFrame textWebSocketFrame = (TextWebSocketFrame) webSocketFrame;
                Log.e(TAG, "FullHttpResponse:" + textWebSocketFrame.text());
                if (listener != null)
                    listener.onMessageResponseClient(textWebSocketFrame.text(), id);
            } else if (webSocketFrame instanceof BinaryWebSocketFrame) {
                BinaryWebSocketFrame binaryWebSocketFrame = (BinaryWebSocketFrame) webSocketFrame;
                Log.e(TAG, "FullHttpResponse:" + ConvertUtils.bytes2HexString(ByteBufUtil.getBytes(binaryWebSocketFrame.content())));


            } else if (webSocketFrame instanceof PongWebSocketFrame) {
                Log.e(TAG, "FullHttpResponse:" + webSocketFrame.toString());
            } else if (webSocketFrame instanceof CloseWebSocketFrame) {
                Log.e(TAG, "FullHttpResponse:code=" + ((CloseWebSocketFrame) webSocketFrame).statusCode() + ",text=" + ((CloseWebSocketFrame) webSocketFrame).reasonText());
                // Closing triggers channelInactive, which reports status 0.
                channelHandlerContext.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void ping() {
        // Skipped without error when no channel is set yet or it is inactive.
        if (channel != null && channel.isActive()) {
            channel.writeAndFlush(new PingWebSocketFrame());
        }
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) {
        // Only logs; the event is not passed on along the pipeline.
        Log.e(TAG, "userEventTriggered:" + evt);

    }

    @Override
    public void handlerAdded(ChannelHandlerContext ctx) throws Exception {
        super.handlerAdded(ctx);
        channel = ctx.channel();
        handshakeFuture = ctx.newPromise();
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) {
        Log.e(TAG, "channelActive:" + ctx);
        // The listener only logs whether the request was written; the server's answer arrives
        // later in channelRead0.
        handshaker.handshake(ctx.channel()).addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) throws Exception {
                Log.e(TAG, "handshaker operationComplete:" + future);
            }
        });
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) {
        Log.e(TAG, "channelInactive:" + ctx);
        // Failing a pending handshake lets the thread blocked in handshakeFuture().sync() resume
        // with an exception.
        if (!handshakeFuture.isDone()) {
            handshakeFuture.setFailure(new Exception("连接失败"));
        }
        if (listener != null)
            listener.onClientStatusConnectChanged(0, id);
    }


    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        Log.e(TAG, "exceptionCaught:" + ctx + ",cause=" + cause);
        // The promise is failed with the real cause before closing, so the waiting thread sees it;
        // the close then leads to channelInactive.
        if (!handshakeFuture.isDone()) {
            handshakeFuture.setFailure(cause);
        }
        ctx.close();
    }

}
