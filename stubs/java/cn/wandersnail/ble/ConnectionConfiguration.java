package cn.wandersnail.ble;

/**
 * Stand-in for easyble-x's ConnectionConfiguration (not served here): how long a connect may take,
 * and whether a dropped link is connected again (up to tryReconnectMaxTimes times).
 */
public class ConnectionConfiguration {
    int connectTimeoutMillis = 10000;
    int requestTimeoutMillis = 3000;
    boolean autoReconnect = true;
    boolean useAutoConnect;
    int tryReconnectMaxTimes = Integer.MAX_VALUE;

    public ConnectionConfiguration setConnectTimeoutMillis(int connectTimeoutMillis) {
        this.connectTimeoutMillis = connectTimeoutMillis;
        return this;
    }

    public ConnectionConfiguration setRequestTimeoutMillis(int requestTimeoutMillis) {
        this.requestTimeoutMillis = requestTimeoutMillis;
        return this;
    }

    public ConnectionConfiguration setAutoReconnect(boolean autoReconnect) {
        this.autoReconnect = autoReconnect;
        return this;
    }

    public ConnectionConfiguration setUseAutoConnect(boolean useAutoConnect) {
        this.useAutoConnect = useAutoConnect;
        return this;
    }

    public ConnectionConfiguration setTryReconnectMaxTimes(int tryReconnectMaxTimes) {
        this.tryReconnectMaxTimes = tryReconnectMaxTimes;
        return this;
    }
}
