/*
 * Keeps one OkHttp WebSocket connection open and tracks whether it is up. The constructor
 * registers network and screen broadcast receivers on the current application and builds the
 * heartbeat runnable. initWebSocket opens a socket from okHttpClient and request, which subclasses
 * set first; if either is null it reports a failure instead. The shared webSocketListener drives
 * state from there: onOpen stores the socket and calls open(), which sets isConnect and starts the
 * heartbeat. On closing, closed or failure the listener calls close(), which stops the heartbeat
 * and closes the socket only while isConnect is true, then clears the flag.
 */
package com.obleto.core.ws;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.obleto.core.utils.AppUtils;
import com.obleto.core.utils.LogUtils;
import com.obleto.core.ws.interfaces.IHeartbeat;
import com.obleto.core.ws.interfaces.INetwork;
import com.obleto.core.ws.interfaces.IReConnect;
import com.obleto.core.ws.interfaces.IScreen;
import com.obleto.core.ws.interfaces.IWsService;
import com.obleto.core.ws.interfaces.IWsTransmit;
import com.obleto.core.ws.listener.OnConnectListener;
import com.obleto.core.ws.listener.OnMessageListener;
import com.obleto.core.ws.receiver.NetworkReceiver;
import com.obleto.core.ws.receiver.ScreenReceiver;
import com.obleto.core.ws.runnable.HeartbeatRunnable;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

abstract class AbsWsService implements IWsService, IWsTransmit, INetwork, IScreen ,IHeartbeat ,IReConnect{
    /**
     * tag
     */
    protected final String TAG = "WsService";

    /**
     * 是否连接
     */
    protected boolean isConnect = false;

    /**
     * websocket长连接
     */
    protected WebSocket mWebSocket;

    /**
     * websocket连接方式
     */
    protected OkHttpClient okHttpClient;

    /**
     * 连接标识
     */
    protected Request request;

    /**
     * 断线重连时间列表
     */
    protected final long[] reconnectTime = new long[]{0, 1, 1, 2, 3, 5, 8, 13, 21, 34, 55};

    /**
     * 信息监听者
     */
    protected OnMessageListener onMessageListener;


    /**
     * 消息队列
     */
    protected WsMessageQueueManager messageQueueManager;

    /**
     * 连接监听者
     */
    protected OnConnectListener onConnectListener;

    /**
     * 连接锁
     */
    private final Lock mLock = new ReentrantLock();

    /**
     * Each instance registers its own pair of receivers; a registration failure is only logged, so
     * the service then simply gets no callbacks of that kind.
     */
    protected AbsWsService() {
        registerNetworkReceiver(new NetworkReceiver(this));
        registerScreenReceiver(new ScreenReceiver(this));
        // The heartbeat field is declared at the end of the class without an initializer, so this
        // assignment is its only value; it is passed this service.
        this.heartbeatRunnable = new HeartbeatRunnable(this,1000L);
    }

    /**
     * Builds the text passed to onConnectListener.failed: an optional "url=... ," prefix, then the
     * cause chain, then the response. Example: an IOException with no message, a null response and
     * no request give "Throwable=java.io.IOException ,Response=is null".
     */
    private String buildFailureMessage(Throwable e, Response response) {
        StringBuilder sb = new StringBuilder();
        if (request != null && request.url() != null) {
            sb.append("url=");
            sb.append(request.url());
            sb.append(" ,");
        }
        sb.append("Throwable=");
        sb.append(describeThrowable(e));
        sb.append(" ,Response=");
        sb.append(response == null ? "is null" : response.toString());
        return sb.toString();
    }

    /**
     * Follows getCause at most four levels and joins them with " <- ", so a chain of five
     * throwables prints only the first four, and a cause loop also ends after four.
     */
    private String describeThrowable(Throwable throwable) {
        if (throwable == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        int depth = 0;
        Throwable current = throwable;
        while (current != null && depth < 4) {
            if (depth > 0) {
                sb.append(" <- ");
            }
            sb.append(current.getClass().getName());
            if (current.getMessage() != null && current.getMessage().length() > 0) {
                sb.append(": ");
                sb.append(current.getMessage());
            }
            current = current.getCause();
            depth++;
        }
        return sb.toString();
    }

    /**
     * Tests only the low four bits of the second byte. Example: bytes {0x00, 0x89} give 0x89 &
     * 0x0F = 0x09, so true; fewer than two bytes give false.
     */
    private boolean isPingFrame(ByteString bytes) {
        try {
            if (bytes.size() >= 2) {
                byte opCodeByte = bytes.getByte(1);
                return (opCodeByte & 0x0F) == 0x09;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }


    /**
     * websocket监听接口
     */
    protected final WebSocketListener webSocketListener = new WebSocketListener() {
        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            super.onClosed(webSocket, code, reason);
            LogUtils.e(TAG, "onClosed webSocket=" + webSocket + ",code=" + code + ",reason=" + reason);
            close();
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            super.onClosing(webSocket, code, reason);
            LogUtils.e(TAG, "onClosing webSocket=" + webSocket + ",code=" + code + ",reason=" + reason);
            // OkHttp can report onClosing and then onClosed for the same socket; the second
            // close() finds isConnect false and only clears the flag again.
            close();
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            super.onFailure(webSocket, t, response);
            LogUtils.e(TAG, "onFailure webSocket=" + webSocket + ",t=" + t + ",response=" + response);
            // close() runs before the listener is told, so isConnect is already false inside
            // failed(); exceptions from the listener are caught so they do not escape the OkHttp
            // callback.
            close();
            try {
                if (onConnectListener != null) {
                    onConnectListener.failed(buildFailureMessage(t, response));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            super.onMessage(webSocket, text);
            if (onMessageListener != null) {
                // Text frames are dropped when no message listener is set.
                onMessageListener.onReceiveString(text);
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            super.onMessage(webSocket, bytes);
            // Binary frames are only logged and never reach onMessageListener.
            LogUtils.d(TAG, "收到bytes ByteString消息");
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            super.onOpen(webSocket, response);
            // The socket is stored only here. isConnect turns true only after this assignment, so
            // close() never dereferences a socket that was not opened.
            mWebSocket = webSocket;
            if (onConnectListener != null) {
                onConnectListener.succeed();
            }
            // succeed() runs before open(), so a listener that checks isConnect during succeed()
            // still sees the earlier value, false on a first connection.
            open();
        }
    };

    /**
     * 主动关闭客户端
     */
    public void close() {
        // Close code 1001 is the WebSocket "going away" status. The heartbeat is stopped before
        // the socket closes.
        if (isConnect) {
            //关闭心跳
            if (this.heartbeatRunnable != null) {
                this.heartbeatRunnable.stop();
            }
            //关闭连接
            if (mWebSocket.close(1001, "主动关闭")) {
                LogUtils.d(TAG, "主动关闭");
            }
        }
        // The flag is cleared even when nothing was connected, so repeated calls do no harm.
        this.isConnect = false;
    }

    /**
     * 长连接成功
     */
    private void open() {
        //开始心跳
        isConnect = true;

        if (this.heartbeatRunnable != null) {
            this.heartbeatRunnable.start();
        }
    }

    /**
     * 连接websocket
     */
    protected void initWebSocket() {
        try {
            // If the thread is interrupted while waiting, it returns without connecting and
            // without unlocking, because the lock was never acquired.
            mLock.lockInterruptibly();
        } catch (InterruptedException e) {
            e.printStackTrace();
            return;
        }
        try {
            if (okHttpClient != null && request != null) {
                // cancelAll cancels every queued and running call on this client's dispatcher,
                // including an earlier socket that has not finished its handshake.
                okHttpClient.dispatcher().cancelAll();
                // The returned socket is not kept here; mWebSocket is set only when onOpen fires.
                okHttpClient.newWebSocket(request, webSocketListener);
                // Returning inside try still runs the finally block, so the lock is released on
                // every path once it is acquired.
                return;
            }

            if (onConnectListener != null) {
                onConnectListener.failed("okHttpClient == null || request == null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mLock.unlock();
        }
    }

    /**
     * 注册网络广播监听
     */
    @Override
    public void registerNetworkReceiver(NetworkReceiver networkReceiver) {
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            AppUtils.getCurApplication().registerReceiver(networkReceiver, intentFilter);
        } catch (Exception e) {
            LogUtils.d(TAG, "网络监听广播注册失败：" + e);
            e.printStackTrace();
        }
    }

    /**
     * 注册屏幕变化
     */
    @Override
    public void registerScreenReceiver(ScreenReceiver screenReceiver) {
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_SCREEN_ON);
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            AppUtils.getCurApplication().registerReceiver(screenReceiver, intentFilter);
        } catch (Exception e) {
            LogUtils.d(TAG, "屏幕变化监听广播注册失败：" + e);
            e.printStackTrace();
        }
    }

    @Override
    public void setConnectListener(OnConnectListener connectListener) {
        this.onConnectListener = connectListener;
    }

    public WsMessageQueueManager getMessageQueueManager() {
        return messageQueueManager;
    }


    /**
     * Protected so WsService can stop the heartbeat in onHeart.
     */
    protected HeartbeatRunnable heartbeatRunnable;

}
