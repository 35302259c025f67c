package com.obleto.speak.common.bean;

import java.io.Serializable;

/**
 * One home banner from /api/device/resource/list: the image to show.
 */
public class BannerItem implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
