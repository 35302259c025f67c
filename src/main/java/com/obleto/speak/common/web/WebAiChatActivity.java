/*
 * Hosts the AI chat web page. It takes the WebBrowserViewModel from its binding and registers a
 * JavaScript bridge named AndroidBridge. It answers the page's requests by calling page functions
 * such as setWsToken through evaluateJavascript. Bridge calls arrive on a WebView thread, so each
 * bridge method posts its work through HandlerUtils. A Bluetooth ping repeats every 30 seconds
 * from onCreateViewAfter until onDestroy.
 */
package com.obleto.speak.common.web;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.obleto.base.net.OnNetCallback;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.core.sdk.TokenDynamicsUtils;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.common.api.respone.WsTokenRespone;
import com.obleto.speak.common.device.BluetoothPingManager;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.common.net.ResponseErrToast;
import com.obleto.speak.common.utils.ShareUtils;

public class WebAiChatActivity extends WebBaseActivity<FastBindingWebAiChatActivity> implements
    OnWebBrowserListener {

  /**
   * Holds the last encoded token. It is kept across requests, so a failed refresh re-sends the
   * previous value, or null if no token was ever fetched.
   */
  String wsToken;

  @Override
  public void onCreateViewAfter() {
    viewModel = getUi().getVm();
    viewModel.setListener(this);
    startCallDuration();
    super.onCreateViewAfter();
  }

  Runnable timeCallDuration;

  /**
   * The first ping comes 30 seconds after the start. Each run removes its pending post and
   * re-posts itself, so the chain repeats until stopCallDuration removes it. The Runnable is
   * created once and reused so that remove can find it.
   */
  public void startCallDuration() {
    if (timeCallDuration == null) {
      timeCallDuration = new Runnable() {
        @Override
        public void run() {
          pingBlue();
          HandlerUtils.getInstance().remove(timeCallDuration);
          HandlerUtils.getInstance().postDelayed(timeCallDuration, 30 * 1000L);
        }
      };
    }
    HandlerUtils.getInstance().postDelayed(timeCallDuration, 30 * 1000L);
  }

  public void stopCallDuration() {
    if (timeCallDuration != null) {
      HandlerUtils.getInstance().remove(timeCallDuration);
    }
  }

  /**
   * 向蓝牙设备发送一次 ping，每 30 秒执行一次
   */
  protected void pingBlue() {
    BluetoothPingManager.getInstance().ping();
  }

  @Override
  protected void initWebview() {
    webView = getUi().getBinding().webBrowser;
    // The bridge is added before super.initWebview(), so it exists before the base setup runs.
    webView.addJavascriptInterface(new JsBridge(), "AndroidBridge");
    super.initWebview();
    // Returning true consumes long presses, so the WebView's default long-press handling does not
    // start.
    webView.setOnLongClickListener(v -> {
      return true;
    });
    webView.setLongClickable(true);
  }

  @Override
  protected void pageFinished() {
  }

  public class JsBridge {

    @JavascriptInterface
    public void getToken() {
      HandlerUtils.getInstance().post(new Runnable() {
        @Override
        public void run() {
          getWsToken();
        }
      });
    }

    @JavascriptInterface
    public void getLexiconEnabled() {
      HandlerUtils.getInstance().post(new Runnable() {
        @Override
        public void run() {
          // The value is wrapped in single quotes, so the page receives it as a string literal.
          String json =
              "setLexiconEnabled(" + "'" + AppStore.getInstance().getLexiconEnabled() + "'" + ")";
          webView.evaluateJavascript(json, null);
        }
      });
    }

    @JavascriptInterface
    public void switchLexicon(boolean enabled) {
      HandlerUtils.getInstance().post(new Runnable() {
        @Override
        public void run() {
          AppStore.getInstance().setLexiconEnabled(enabled);
        }
      });
    }

    @JavascriptInterface
    public void getRegionConfig() {
      HandlerUtils.getInstance().post(new Runnable() {
        @Override
        public void run() {
          // Gson turns the config into a JSON literal that is passed directly as the argument; a
          // null config becomes setRegionConfig(null).
          String json =
              "setRegionConfig(" + new Gson().toJson(AppStore.getInstance().getRegionConfig()) + ")";
          webView.evaluateJavascript(json, null);
        }
      });
    }

    @JavascriptInterface
    public void copyText(String copyValue) {
      // The call is dropped whenever TouchTools.isValid() returns false; copyText also ignores
      // null or empty text.
      if (!TouchTools.isValid()) {
        return;
      }

      if (!TextUtils.isEmpty(copyValue)) {
        HandlerUtils.getInstance().post(new Runnable() {
          @Override
          public void run() {
            ShareUtils.copyUnToastText(WebAiChatActivity.this, copyValue);
          }
        });
      }
    }

    @JavascriptInterface
    public void closeWebview() {
      if (!TouchTools.isValid()) {
        return;
      }
      HandlerUtils.getInstance().post(new Runnable() {
        @Override
        public void run() {
          WebAiChatActivity.this.finish();
        }
      });
    }
  }

  void getWsToken() {
    AiSpeakNetManager.getInstance().getWsToken(this, new OnNetCallback<Result<WsTokenRespone>>() {
      @Override
      public void onCallback(Result<WsTokenRespone> val) {
        // A token counts only if data, funcToken and a non-empty token are all present. Otherwise
        // the server's code and message are shown and wsToken keeps its old value.
        if (val.data == null || val.data.funcToken == null || TextUtils.isEmpty(
            val.data.funcToken.token)) {
          ResponseErrToast.getInstance().showMsgToast(val.code, val.msg);
        } else {
          wsToken = TokenDynamicsUtils.encode(val.data.funcToken.token.getBytes());
        }
        // The page gets a setWsToken call on every reply, whether or not the refresh succeeded.
        String json = "setWsToken(" + "\"" + wsToken + "\"" + ")";
        webView.evaluateJavascript(json, null);
      }

      @Override
      public void onFailure(Throwable throwable) {
        ResponseErrToast.getInstance().showMsgToast(-1, "");
        // As on the success path, this value is quoted. With no token yet, the script is
        // setWsToken("null").
        String json = "setWsToken(" + "\"" + wsToken + "\"" + ")";
        webView.evaluateJavascript(json, null);
      }
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Ends the ping chain so that it stops re-posting after the activity is destroyed.
    stopCallDuration();
  }
}
