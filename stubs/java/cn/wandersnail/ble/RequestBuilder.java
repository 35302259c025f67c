package cn.wandersnail.ble;

import cn.wandersnail.ble.callback.RequestFailedCallback;

/**
 * Stand-in for easyble-x's RequestBuilder (not served here). A request with a callback reports to
 * that callback alone; one without reports to the observers.
 */
public class RequestBuilder {
    final Request request;

    RequestBuilder(Request request) {
        this.request = request;
    }

    public RequestBuilder setTag(String tag) {
        request.tag = tag;
        return this;
    }

    public RequestBuilder setCallback(RequestFailedCallback callback) {
        request.callback = callback;
        return this;
    }

    public Request build() {
        return request;
    }
}
