/*
 * Callbacks UploadDocumentFragment implements and registers with its view model: pick either
 * language, start translation, go back.
 */
package com.obleto.speak.ui.base.documentTranslation.upload;

import com.obleto.base.listener.OnBackListener;

public interface UploadDocumentListener extends OnBackListener {

    void onChangeFromLanguageClick();
    void onChangeToLanguageClick();
    void startTranslation(); //开始翻译

}
