/*
 * Callbacks for the OCR screen's actions, plus back handling inherited from OnBackListener.
 */
package com.obleto.speak.camera.ocr;

import com.obleto.base.listener.OnBackListener;

public interface OnYjOcrListener extends OnBackListener {
   void onExchangeClick();

   void onChangeFromLanguageClick();

   void onChangeToLanguageClick();

   void onChangeShow();

   void onFileSave();

   void onRetake();

   void toOcr();
}
