/*
 * Concrete service that turns connectivity, screen and heartbeat events into connect, close and
 * refresh actions. onConnect stores the client and request and opens the socket through
 * initWebSocket. onReconnect only calls onRefreshListener.onRefresh; the owner decides how to
 * reconnect. It fires on a failed text send, on screen on, and once a ping succeeds after the
 * network returns. Screen off schedules close() three minutes later, and screen on cancels that.
 * Losing the network stops the shared ticker and closes the socket.
 */
package com.obleto.core.ws;

import android.os.Handler;

import com.obleto.core.utils.LogUtils;
import com.obleto.core.utils.NetworkUtils;
import com.obleto.core.ws.listener.OnMessageListener;
import com.obleto.core.ws.runnable.ReconnectRunnable;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import okio.ByteString;

/**
 * websocket 主服务
 */
public class WsService extends AbsWsService {
    final ReconnectRunnable reconnectRunnable;

    final int reconnectCount = 0;

    public interface OnRefreshListener {
        void onRefresh();
    }


    final OnRefreshListener onRefreshListener;

    public WsService(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
        this.reconnectRunnable = new ReconnectRunnable(this);
    }

    /**
     * 长连接心跳超时
     */
    @Override
    public void onHeart() {
        // A live connection ends the heartbeat check. Otherwise the heartbeat stops and the
        // reconnect runnable starts with reconnectTime[0], which is 0.
        if (isConnect()) {
            return;
        }

        this.heartbeatRunnable.stop();

        reconnectRunnable.start(reconnectTime[0]);
    }

    /**
     * 无网络
     */
    @Override
    public void onUnableNetwork() {
        UpdateRunnableManager.getInstance().stop();
        close();
    }


    /**
     * 网络可用
     */
    @Override
    public void onEnableNetwork() {
        UpdateRunnableManager.getInstance().stop();
        // After stop() the map is empty, so this direct run() fires nothing and only schedules the
        // next tick 1 s later. The ping callback registered next runs from that tick onward.
        UpdateRunnableManager.getInstance().run();
        UpdateRunnableManager.getInstance().setCallback(TAG,()->{
            NetworkUtils.ping(msecond -> {
                LogUtils.d(TAG,"ms="+msecond);
                // A "timeout" result keeps the ticker pinging each second. Any other result calls
                // for a refresh only while disconnected and then stops the ticker.
                if (!msecond.equals("timeout")) {
                    if (!isConnect){
                        onReconnect();
                    }
                    UpdateRunnableManager.getInstance().stop();
                }
            });
        });
    }

    /**
     * 重新连接
     */
    @Override
    public void onReconnect() {
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    /**
     * A no-argument Handler binds to the looper of the thread that constructs the service.
     */
    Handler handler = new Handler();

    /**
     * 屏幕亮起
     */
    @Override
    public void onScreenOn() {
        try {
            handler.removeCallbacks(closeRunnable);
        }catch (Exception e){
        }

        onReconnect();
    }

    /**
     * 屏幕熄灭
     */
    @Override
    public void onScreenOff() {
        try {
            handler.removeCallbacks(closeRunnable);
            // 1000*60*3 = 180000 ms. Removing first keeps at most one pending close, so repeated
            // screen-off events restart the three-minute wait.
            handler.postDelayed(closeRunnable,1000*60*3);
        }catch (Exception e){
        }

    }

    Runnable closeRunnable = this::close;

    public void release() {
        close();
    }

    /**
     * 连接
     */
    @Override
    public void onConnect(OkHttpClient okHttpClient, Request request) {
        this.okHttpClient = okHttpClient;
        this.request = request;
        initWebSocket();
    }

    @Override
    public boolean isConnect() {
        return isConnect;
    }

    /**
     * 发送文本数据
     *
     * @param text 发送的文本
     * @return 是否发送成功
     */
    @Override
    public boolean onSendString(String text) {
        // A null socket means no connection has opened yet; the owner is asked to refresh and the
        // send reports false.
        if (mWebSocket == null) {
            onReconnect();
            return false;
        }
        boolean bl = false;
        if (isConnect()) {
            bl = mWebSocket.send(text);
        }
        LogUtils.d(TAG, "发送数据：" + text + " is " + bl + " >> 当前连接状态：" + isConnect());
        // A false send result, including when the service is disconnected, triggers a refresh.
        // onSendByteString below only reports false and does not.
        if (!bl) {
            onReconnect();
        }
        return bl;
    }

    /**
     * 发送二进制数据
     */
    @Override
    public boolean onSendByteString(ByteString byteString) {
        if (mWebSocket == null) {
            onReconnect();
            return false;
        }
        boolean bl = false;
        if (isConnect()) {
            bl = mWebSocket.send(byteString);
        }
        LogUtils.d(TAG, "发送数据：" + byteString + " is " + bl + " >> 当前连接状态：" + isConnect());
        return bl;
    }

    /**
     * 接收消息
     *
     * @param onMessageListener 接收消息接口
     */
    @Override
    public void onReceive(OnMessageListener onMessageListener) {
        this.onMessageListener = onMessageListener;
    }

}
