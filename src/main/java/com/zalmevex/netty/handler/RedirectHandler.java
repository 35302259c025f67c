/*
 * Logs the Location target of any HTTP 301 response it receives without following it, and every
 * response, redirect or not, is consumed and released here rather than passed on.
 */
package com.zalmevex.netty.handler;

import android.util.Log;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;

public class RedirectHandler extends SimpleChannelInboundHandler<FullHttpResponse> {
    String TAG = "NettyRedirectHandler";

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, FullHttpResponse msg) throws Exception {
        if (msg.status().code() == 301) {
            String newUrl = msg.headers().get(HttpHeaderNames.LOCATION);
            Log.e(TAG, "newUrl=" + newUrl);
        }
    }
}
