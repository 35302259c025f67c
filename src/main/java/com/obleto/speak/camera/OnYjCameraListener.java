/*
 * Callbacks for the camera screen's controls, added to the back callback inherited from
 * OnBackListener.
 */
package com.obleto.speak.camera;

import com.obleto.base.listener.OnBackListener;

public interface OnYjCameraListener extends OnBackListener {
    void onExchangeClick();

    void onLight();

    void autoFocus();

    void startCamera();

    //    选择相册中的图片
    void pickImageFromGallery();

    void onChangeFromLanguageClick();

    void onChangeToLanguageClick();
}
