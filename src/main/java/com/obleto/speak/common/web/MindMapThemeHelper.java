/*
 * Turns the app's night-mode flag into a theme for a mind-map web page, with code 1 for light and
 * 2 for dark. prepareHtml writes the theme into the markup before it loads, and sync adjusts a
 * WebView whose page is already loaded.
 */
package com.obleto.speak.common.web;

import android.graphics.Color;
import android.webkit.WebView;

import com.obleto.speak.common.utils.AppUiModeUtils;

/**
 * 思维导图网页主题桥接工具。
 *
 * <p>把 App 的当前 UI 模式转换成页面可识别的浅色或深色。</p>
 */
public final class MindMapThemeHelper {

  private static final int THEME_LIGHT = 1;
  private static final int THEME_DARK = 2;

  private MindMapThemeHelper() {
  }

  public static int currentTheme() {
    return AppUiModeUtils.isAppNightMode() ? THEME_DARK : THEME_LIGHT;
  }

  /**
   * 在 html 中预写当前 App 的深浅色主题（data-theme 与 color-scheme）。
   */
  public static String prepareHtml(String html) {
    String theme = currentTheme() == THEME_DARK ? "dark" : "light";
    // Only exact text matches are rewritten, so an html tag written differently, or a color-scheme
    // not set to light, is left unchanged; html must be non-null.
    return html.replace("<html lang=\"zh-CN\">",
            "<html lang=\"zh-CN\" data-theme=\"" + theme + "\">")
        .replace("name=\"color-scheme\" content=\"light\"",
            "name=\"color-scheme\" content=\"" + theme + "\"");
  }

  /**
   * 同步 WebView 背景色，并在页面提供 setMindMapTheme 时调用它。
   */
  public static void sync(WebView webView) {
    if (webView == null) {
      return;
    }
    int theme = currentTheme();
    webView.setBackgroundColor(theme == THEME_DARK ? Color.rgb(22, 27, 26) : 0xffffffff);
    // The guard lets this run before the page defines setMindMapTheme, or when it never does. The
    // page receives the raw number 1 or 2.
    webView.evaluateJavascript(
        "if(window.setMindMapTheme){window.setMindMapTheme(" + theme + ");}",
        null);
  }
}
