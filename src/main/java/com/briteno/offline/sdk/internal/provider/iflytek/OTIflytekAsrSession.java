/*
 * Streams PCM16 audio into one recognition engine that all instances share, and turns the engine's
 * callbacks into partial, final and error provider events. One static lock guards the shared
 * state: whether the engine is initialized, which language it was initialized for, and which
 * session is active. Starting a session ends any other active one, and only the active session's
 * callbacks take effect. The constructor starts a handle and writes a silent BEGIN frame,
 * feedPCM16 writes CONTINUE chunks, finish writes END and waits a bounded time for the terminal
 * event before emitting the final text, and release ends the handle; failures end the handle,
 * uninitialize the engine and surface as OTProtocolError.
 */
package com.briteno.offline.sdk.internal.provider.iflytek;

import com.briteno.offline.sdk.OTSDKLog;
import com.briteno.offline.sdk.internal.provider.OTProviderEventCallback;
import com.briteno.offline.sdk.internal.provider.OTProviderEventEmittingSession;
import com.briteno.offline.sdk.internal.provider.OTProviderRequest;
import com.briteno.offline.sdk.internal.provider.OTProviderSession;
import com.briteno.offline.sdk.protocol.OTProtocolConfig;
import com.briteno.offline.sdk.protocol.OTProtocolDebug;
import com.briteno.offline.sdk.protocol.OTProtocolError;
import com.briteno.offline.sdk.protocol.OTProviderEvent;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

final class OTIflytekAsrSession implements OTProviderSession, OTProviderEventEmittingSession {
  private static final String TAG = "OTIflytekAsrSession";
  private static final String ABILITY_ASR = "e0e26945b";
  /**
   * Total budget for finish, counted from the moment finish is entered, so the END write and lock
   * waits use part of it; if they take 100 ms, the gate waits at most 500 ms.
   */
  private static final long ASR_FINAL_WAIT_MS = 600L;
  /**
   * Results are read after every third CONTINUE chunk, numbered from 1, so chunks 3, 6 and 9 read
   * and chunks 1, 2, 4 and 5 do not; BEGIN and END writes always read.
   */
  private static final int ASR_CONTINUE_READ_INTERVAL = 3;
  /**
   * A new Java byte array is zero-filled, so this frame is silence in PCM16.
   */
  private static final int ASR_DUMMY_BEGIN_BYTES = 1024;
  /**
   * Guards every engine call and all static and per-session state, callbacks included; Java
   * monitors are reentrant, so nested synchronized blocks on the same thread do not block.
   */
  private static final Object ENGINE_LOCK = new Object();
  private static boolean sharedEngineInitialized;
  /**
   * Integer.MIN_VALUE means no language; it can never equal a session's languageType because the
   * constructor rejects negative values.
   */
  private static int sharedEngineLanguageType = Integer.MIN_VALUE;
  /**
   * At most one session holds a live handle; callbacks are ignored by any session that is not this
   * one.
   */
  private static OTIflytekAsrSession activeSession;

  private final String requestId;
  private final String sessionId;
  private final OTProtocolConfig config;
  private final Map<String, Object> options;
  private final int languageType;
  /**
   * Collects progressive partials and plain segments; finish resolves them into a single final
   * text.
   */
  private final OTIflytekAsrTranscript transcript = new OTIflytekAsrTranscript();
  private final com.iflytek.aikit.core.AiListener listener = new com.iflytek.aikit.core.AiListener() {
    @Override
    public void onResult(int handleId, List<com.iflytek.aikit.core.AiResponse> outList, Object usrContext) {
      synchronized (ENGINE_LOCK) {
        logCallbackResponsesLocked("result", handleId, outList, usrContext);
        // The tag passed to start is ABILITY_ASR, so this drops foreign callbacks, callbacks for a
        // released or replaced session, and empty result lists.
        if (!ABILITY_ASR.equals(usrContext) || released || activeSession != OTIflytekAsrSession.this || outList == null) {
          return;
        }
        for (com.iflytek.aikit.core.AiResponse response : outList) {
          String key = response.getKey();
          byte[] raw = response.getValue();
          if (key == null || raw == null) {
            continue;
          }
          String value = decodeText(raw);
          if (value.trim().isEmpty()) {
            continue;
          }
          // Keys containing "pgs" are emitted as partial events at once, keys containing "plain"
          // are only buffered for the final text, and any other key is ignored.
          if (key.contains("pgs")) {
            transcript.observePartial(value);
            emitSuccessLocked("partial", value);
          } else if (key.contains("plain")) {
            transcript.appendPlain(value);
          }
        }
      }
    }

    @Override
    public void onEvent(int handleId, int event, List<com.iflytek.aikit.core.AiResponse> outList, Object usrContext) {
      synchronized (ENGINE_LOCK) {
        OTProtocolDebug.log("IFLYTEK_ASR callback_event session=" + sessionId
            + " handleId=" + handleId
            + " event=" + event
            + " responseCount=" + (outList == null ? 0 : outList.size())
            + " tag=" + safeLogValue(String.valueOf(usrContext))
            + " active=" + (activeSession == OTIflytekAsrSession.this)
            + " released=" + released);
        logCallbackResponsesLocked("event_data", handleId, outList, usrContext);
        // Event 2 marks the end of recognition for this handle.
        if (ABILITY_ASR.equals(usrContext) && event == 2 && activeSession == OTIflytekAsrSession.this) {
          // Only read back in finish's summary log.
          terminalEventReceived = true;
          // While finish is waiting, it owns the handle shutdown, so the gate is only signalled;
          // otherwise the handle is ended here.
          if (finalGate != null) {
            finalGate.signalTerminalEvent();
          } else {
            endHandleLocked();
          }
        }
      }
    }

    @Override
    public void onError(int handleId, int err, String msg, Object usrContext) {
      synchronized (ENGINE_LOCK) {
        OTProtocolDebug.log("IFLYTEK_ASR callback_error session=" + sessionId
            + " handleId=" + handleId
            + " err=" + err
            + " message=" + safeLogValue(msg)
            + " tag=" + safeLogValue(String.valueOf(usrContext))
            + " active=" + (activeSession == OTIflytekAsrSession.this)
            + " released=" + released);
        if (ABILITY_ASR.equals(usrContext) && activeSession == OTIflytekAsrSession.this) {
          // Suppresses the final event in finish, and waking the gate lets finish return early
          // instead of waiting out the timeout.
          callbackFailed = true;
          cancelFinalWaitLocked();
          emitErrorLocked(protocolError("iflytek_asr_failed", "Android iFlytek ASR failed", true, String.valueOf(err), msg, "provider_callback"));
          endHandleLocked();
          // The engine is uninitialized even when this session does not own it, so the next start
          // re-initializes it.
          resetSharedEngineAfterFailure("callback_error", "provider_callback");
        }
      }
    }
  };

  /**
   * May be null, in which case emitted events and errors are dropped silently.
   */
  private OTProviderEventCallback eventCallback;
  private com.iflytek.aikit.core.AiHandle handle;
  private boolean started;
  private boolean released;
  private boolean engineInitialized;
  /**
   * Set after a successful start and cleared when another session replaces this one, so the old
   * session's finish or release cannot uninitialize the engine the new session is using.
   */
  private boolean ownsSharedEngine;
  private boolean callbackFailed;
  private boolean terminalEventReceived;
  /**
   * Non-null only while finish is waiting for the terminal event.
   */
  private OTIflytekAsrFinalGate finalGate;
  private int feedChunks;
  private long feedBytes;

  OTIflytekAsrSession(OTProtocolConfig config, Map<String, Object> options, OTProviderRequest request) throws OTProtocolError {
    this.config = config;
    this.options = options;
    this.requestId = request.id;
    // A null or empty session id falls back to the request id.
    this.sessionId = request.sessionId == null || request.sessionId.isEmpty() ? request.id : request.sessionId;
    this.languageType = OTIflytekLanguageMapper.resolveAsrLanguageType(request.payload);
    // A negative type means the payload named no supported language.
    if (languageType < 0) {
      throw new OTProtocolError("unsupported_language", "Unsupported Android iFlytek ASR language", false,
          "unsupported_iflytek_asr_language", "Pass source_language_id/language_id or a supported source_language tag.", "provider_create_session");
    }
    synchronized (ENGINE_LOCK) {
      // The session starts eagerly, so any engine or start failure makes the constructor throw.
      startLocked("provider_create_session");
    }
  }

  /**
   * Forgets the static state without calling engineUnInit; the next start then calls
   * engineInitNoParams again.
   */
  static void resetSharedEngineState() {
    synchronized (ENGINE_LOCK) {
      sharedEngineInitialized = false;
      sharedEngineLanguageType = Integer.MIN_VALUE;
      activeSession = null;
    }
  }

  @Override
  public String sessionId() {
    return sessionId;
  }

  @Override
  public void setEventCallback(OTProviderEventCallback callback) {
    this.eventCallback = callback;
  }

  @Override
  public void feedPCM16(byte[] data, int sampleRate, int channels) throws Exception {
    synchronized (ENGINE_LOCK) {
      // Checked before the empty-data test, so even an empty chunk throws on a released or
      // replaced session.
      ensureActive("provider_feed_audio");
      if (data == null || data.length == 0) {
        return;
      }
      writeAudioLocked(data, com.iflytek.aikit.core.AiStatus.CONTINUE, "provider_feed_audio");
      // Counters are advanced only after a successful write; writeAudioLocked numbers the chunk as
      // feedChunks + 1 for this reason.
      feedChunks += 1;
      feedBytes += data.length;
      if (feedChunks == 1 || feedChunks % 32 == 0) {
        OTProtocolDebug.log("IFLYTEK_ASR feed session=" + sessionId
            + " chunks=" + feedChunks
            + " bytes=" + feedBytes
            + " sampleRate=" + sampleRate
            + " channels=" + channels);
      }
    }
  }

  @Override
  public void finish() throws Exception {
    // Taken before the lock is acquired, so the wait budget also covers lock contention and the
    // END write.
    long startedAt = System.nanoTime();
    OTIflytekAsrFinalGate gate;
    synchronized (ENGINE_LOCK) {
      if (released) {
        return;
      }
      // A null handle means the session already ended, through replacement or a callback error, so
      // there is no terminal event to wait for, but the final text is still resolved below.
      if (handle != null) {
        gate = new OTIflytekAsrFinalGate();
        finalGate = gate;
        try {
          // END is not CONTINUE, so a read always follows this write.
          writeAudioLocked(new byte[0], com.iflytek.aikit.core.AiStatus.END, "provider_destroy_session");
        } catch (Exception error) {
          callbackFailed = true;
          // Cleared only if no other path has already replaced or cleared it.
          if (finalGate == gate) {
            finalGate = null;
          }
          gate.cancel();
          throw error;
        }
      } else {
        gate = null;
      }
    }
    boolean interrupted = false;
    // The wait runs outside the lock so that onEvent and onError can take ENGINE_LOCK and signal
    // the gate.
    if (gate != null) {
      try {
        // Remaining budget, clamped at zero when the END write alone used up the 600 ms.
        gate.awaitTerminalEvent(Math.max(0L, ASR_FINAL_WAIT_MS - (System.nanoTime() - startedAt) / 1_000_000L));
      } catch (InterruptedException error) {
        // Restores the interrupt flag and continues, so finish still ends the handle and emits the
        // final text.
        Thread.currentThread().interrupt();
        interrupted = true;
      }
    }
    long waitMs = (System.nanoTime() - startedAt) / 1_000_000L;
    synchronized (ENGINE_LOCK) {
      if (finalGate == gate) {
        finalGate = null;
      }
      // release may have run during the wait, and then nothing is emitted.
      if (released) {
        return;
      }
      endHandleLocked();
      if (!callbackFailed) {
        // Also returns quietly when the transcript resolves to null.
        emitTerminalFinalLocked();
      }
      uninitSharedEngineIfOwnedLocked("finish", "provider_destroy_session");
      String waitSummary = "iflytek_asr_finish_wait session=" + sessionId
          + " terminalEvent=" + terminalEventReceived
          + " waitedMs=" + waitMs
          + " timeoutMs=" + ASR_FINAL_WAIT_MS
          + " interrupted=" + interrupted
          + " callbackFailed=" + callbackFailed;
      OTSDKLog.info("ASR", waitSummary);
      OTProtocolDebug.log("IFLYTEK_ASR " + waitSummary);
      OTProtocolDebug.log("IFLYTEK_ASR finish session=" + sessionId + " chunks=" + feedChunks + " bytes=" + feedBytes);
    }
  }

  @Override
  public void cancel() {
    release();
  }

  @Override
  public void release() {
    synchronized (ENGINE_LOCK) {
      if (released) {
        return;
      }
      // Set before the handle is ended so that late onResult callbacks are ignored.
      released = true;
      cancelFinalWaitLocked();
      endHandleLocked();
      uninitSharedEngineIfOwnedLocked("release", "provider_release");
      OTProtocolDebug.log("IFLYTEK_ASR release session=" + sessionId + " chunks=" + feedChunks + " bytes=" + feedBytes);
    }
  }

  private void startLocked(String stage) throws OTProtocolError {
    // Repeated calls on a started session do nothing.
    if (handle != null) {
      return;
    }
    OTIflytekRuntime.ensureInitialized(config, options, stage);
    com.iflytek.aikit.core.AiHelper.getInst().registerListener(ABILITY_ASR, listener);
    // The previous active session is ended before the engine is checked or re-initialized for this
    // language.
    replaceActiveSessionLocked(stage);
    ensureEngineForLanguageLocked(stage);
    engineInitialized = true;
    com.iflytek.aikit.core.AiRequest.Builder inputBuilder = com.iflytek.aikit.core.AiInput.builder();
    inputBuilder.param("vadOn", true);
    inputBuilder.param("rltSep", "");
    inputBuilder.param("vadLinkOn", false);
    // Post-processing is turned off for three specific language types and on for every other.
    inputBuilder.param("postprocOn", languageType != 26 && languageType != 30 && languageType != 31);
    inputBuilder.param("vadThreshold", 0.15d);
    inputBuilder.param("vadEnergyThreshold", 3);
    inputBuilder.param("vadSpeechEnd", 150000);
    inputBuilder.param("vadResponsetime", 140000);
    inputBuilder.param("languageType", languageType);
    inputBuilder.param("outputType", 1);
    inputBuilder.param("puncCache", false);
    OTProtocolDebug.log("IFLYTEK_ASR start_begin session=" + sessionId + " languageType=" + languageType + " stage=" + stage);
    // The third argument is the user-context tag that the listener compares against ABILITY_ASR.
    handle = com.iflytek.aikit.core.AiHelper.getInst().start(ABILITY_ASR, inputBuilder.build(), ABILITY_ASR);
    if (handle == null) {
      resetSharedEngineAfterFailure("start_null_handle", stage);
      OTProtocolDebug.log("IFLYTEK_ASR start_failed session=" + sessionId + " languageType=" + languageType + " rawCode=null_handle stage=" + stage);
      throw protocolError("iflytek_asr_start_failed", "Android iFlytek ASR start returned null handle", true, "null_handle", "start returned null", stage);
    }
    if (handle.getCode() != 0) {
      int rawCode = handle.getCode();
      // A non-null handle with a failing code is ended before the engine is reset.
      endHandleLocked();
      resetSharedEngineAfterFailure("start_failed", stage);
      OTProtocolDebug.log("IFLYTEK_ASR start_failed session=" + sessionId + " languageType=" + languageType + " rawCode=" + rawCode + " stage=" + stage);
      throw protocolError("iflytek_asr_start_failed", "Android iFlytek ASR start failed", true, String.valueOf(rawCode), "start failed", stage);
    }
    // Becomes active only after a successful start; replaceActiveSessionLocked has already ended
    // the previous session's handle.
    activeSession = this;
    ownsSharedEngine = true;
    // Open the audio stream with a silent BEGIN frame before real audio arrives.
    writeAudioLocked(new byte[ASR_DUMMY_BEGIN_BYTES], com.iflytek.aikit.core.AiStatus.BEGIN, stage);
    started = true;
    OTProtocolDebug.log("IFLYTEK_ASR start session=" + sessionId + " languageType=" + languageType + " stage=" + stage);
  }

  private void writeAudioLocked(byte[] data, com.iflytek.aikit.core.AiStatus status, String stage) throws OTProtocolError {
    com.iflytek.aikit.core.AiRequest.Builder requestBuilder = com.iflytek.aikit.core.AiRequest.builder();
    com.iflytek.aikit.core.AiAudio.Holder audioHolder = com.iflytek.aikit.core.AiAudio.get("input")
        .encoding(com.iflytek.aikit.core.AiAudio.ENCODING_PCM)
        .data(data);
    audioHolder.status(status);
    requestBuilder.payload(audioHolder.valid());
    int writeRet = com.iflytek.aikit.core.AiHelper.getInst().write(requestBuilder.build(), handle);
    // Logged only for BEGIN, END or failures, which keeps the per-chunk log quiet.
    if (status != com.iflytek.aikit.core.AiStatus.CONTINUE || writeRet != 0) {
      OTProtocolDebug.log("IFLYTEK_ASR io phase=write session=" + sessionId
          + " status=" + status.name()
          + " bytes=" + data.length
          + " ret=" + writeRet
          + " stage=" + stage);
    }
    if (writeRet != 0) {
      endHandleLocked();
      resetSharedEngineAfterFailure("write_failed", stage);
      throw protocolError("iflytek_asr_write_failed", "Android iFlytek ASR audio write failed", true, String.valueOf(writeRet), "write failed", stage);
    }
    // During the constructor's BEGIN write feedChunks is 0, but the read still happens because the
    // status is not CONTINUE.
    if (!shouldReadAfterWrite(status, feedChunks + 1)) {
      return;
    }
    // Pulls pending results, which reach the listener as callbacks.
    int readRet = com.iflytek.aikit.core.AiHelper.getInst().read(ABILITY_ASR, handle);
    if (status != com.iflytek.aikit.core.AiStatus.CONTINUE || readRet != 0) {
      OTProtocolDebug.log("IFLYTEK_ASR io phase=read session=" + sessionId
          + " status=" + status.name()
          + " bytes=" + data.length
          + " ret=" + readRet
          + " stage=" + stage);
    }
    if (readRet != 0) {
      endHandleLocked();
      resetSharedEngineAfterFailure("read_failed", stage);
      throw protocolError("iflytek_asr_read_failed", "Android iFlytek ASR read failed", true, String.valueOf(readRet), "read failed", stage);
    }
  }

  static boolean shouldReadAfterWrite(com.iflytek.aikit.core.AiStatus status, int chunkNumber) {
    // For CONTINUE, chunk 3 gives true, chunk 4 gives false, and chunk 0 gives false.
    return status != com.iflytek.aikit.core.AiStatus.CONTINUE || (chunkNumber > 0 && chunkNumber % ASR_CONTINUE_READ_INTERVAL == 0);
  }

  private void ensureActive(String stage) throws OTProtocolError {
    // activeSession != this also covers sessions that were replaced or whose handle ended after an
    // error.
    if (released || handle == null || activeSession != this || !started) {
      throw new OTProtocolError("provider_session_missing", "Android iFlytek ASR session is not active: " + sessionId, false, null, null, stage);
    }
  }

  private void emitSuccessLocked(String eventType, String text) {
    OTProviderEventCallback callback = eventCallback;
    if (callback == null) {
      return;
    }
    // Confidence is always reported as 1.0, and errors from put are ignored.
    JSONObject payload = new JSONObject();
    try {
      payload.put("text", text);
      payload.put("confidence", 1.0d);
    } catch (Exception ignored) {
    }
    try {
      // Errors thrown by the callback are logged and swallowed so they cannot break the engine
      // flow under the lock.
      callback.send(new OTProviderEvent(requestId, sessionId, provider(), capability(), eventType, true, payload, null));
      OTProtocolDebug.log("IFLYTEK_ASR emit eventType=" + eventType + " session=" + sessionId + " textLen=" + text.length());
    } catch (Throwable error) {
      android.util.Log.w(TAG, "failed to send ASR provider event", error);
      OTProtocolDebug.log("IFLYTEK_ASR emit_failed eventType=" + eventType + " session=" + sessionId + " error=" + error.getMessage());
    }
  }

  private void emitTerminalFinalLocked() {
    String finalText = transcript.finish();
    if (finalText == null) {
      return;
    }
    int finalChars = transcript.finalEffectiveLength();
    int partialChars = transcript.longestPartialEffectiveLength();
    // For example, a final of 45 characters against a longest partial of 50 gives 90; a zero
    // partial gives 100 to avoid dividing by zero, and the long math keeps the multiplication from
    // overflowing.
    int ratioPercent = partialChars == 0 ? 100 : (int) (finalChars * 100L / partialChars);
    OTProtocolDebug.log("IFLYTEK_ASR final_resolved session=" + sessionId
        + " source=" + transcript.resolutionSource()
        + " finalChars=" + finalChars
        + " longestPartialChars=" + partialChars
        + " difference=" + (partialChars - finalChars)
        + " ratioPercent=" + ratioPercent);
    emitSuccessLocked("final", finalText);
  }

  /**
   * Like emitSuccessLocked, this drops the event when there is no callback and swallows send
   * failures.
   */
  private void emitErrorLocked(OTProtocolError error) {
    OTProviderEventCallback callback = eventCallback;
    if (callback == null) {
      return;
    }
    try {
      callback.send(new OTProviderEvent(requestId, sessionId, provider(), capability(), "error", false, new JSONObject(), error));
      OTProtocolDebug.log("IFLYTEK_ASR emit_error session=" + sessionId + " code=" + error.code + " message=" + error.getMessage());
    } catch (Throwable emitError) {
      android.util.Log.w(TAG, "failed to send ASR provider error", emitError);
      OTProtocolDebug.log("IFLYTEK_ASR emit_error_failed session=" + sessionId + " error=" + emitError.getMessage());
    }
  }

  /**
   * Idempotent; it also gives up the active slot so that later callbacks for this session are
   * ignored.
   */
  private void endHandleLocked() {
    if (handle != null) {
      com.iflytek.aikit.core.AiHelper.getInst().end(handle);
      handle = null;
    }
    if (activeSession == this) {
      activeSession = null;
    }
  }

  private void cancelFinalWaitLocked() {
    OTIflytekAsrFinalGate gate = finalGate;
    if (gate != null) {
      gate.cancel();
    }
  }

  private void replaceActiveSessionLocked(String stage) {
    OTIflytekAsrSession old = activeSession;
    if (old == null || old == this) {
      return;
    }
    String oldSessionId = old.sessionId;
    // Ownership moves to the new session, and the old session's later ensureActive calls fail
    // because it is no longer active.
    old.ownsSharedEngine = false;
    old.endHandleLocked();
    OTProtocolDebug.log("IFLYTEK_ASR replace_active oldSession=" + oldSessionId
        + " newSession=" + sessionId
        + " stage=" + stage);
  }

  private void ensureEngineForLanguageLocked(String stage) throws OTProtocolError {
    // The engine is shared and re-initialized only on a language change; for example, an engine at
    // type 1 and a new session at type 2 causes an engineUnInit followed by a fresh init.
    if (sharedEngineInitialized && sharedEngineLanguageType != languageType) {
      int uninitRet = com.iflytek.aikit.core.AiHelper.getInst().engineUnInit(ABILITY_ASR);
      OTProtocolDebug.log("IFLYTEK_ASR engine_language_changed last=" + sharedEngineLanguageType
          + " new=" + languageType
          + " uninitRet=" + uninitRet
          + " stage=" + stage);
      sharedEngineInitialized = false;
      sharedEngineLanguageType = Integer.MIN_VALUE;
    }
    if (sharedEngineInitialized) {
      return;
    }
    // The language is not given here; it is sent per handle through the languageType start
    // parameter.
    int ret = com.iflytek.aikit.core.AiHelper.getInst().engineInitNoParams(ABILITY_ASR);
    if (ret != 0) {
      sharedEngineInitialized = false;
      sharedEngineLanguageType = Integer.MIN_VALUE;
      OTProtocolDebug.log("IFLYTEK_ASR engine_init_failed session=" + sessionId
          + " languageType=" + languageType
          + " rawCode=" + ret
          + " stage=" + stage);
      throw protocolError("iflytek_asr_start_failed", "Android iFlytek ASR engine init failed", true, String.valueOf(ret), "engineInitNoParams failed", stage);
    }
    sharedEngineInitialized = true;
    sharedEngineLanguageType = languageType;
    OTProtocolDebug.log("IFLYTEK_ASR engine_init_ok session=" + sessionId + " languageType=" + languageType + " stage=" + stage);
  }

  /**
   * Callers already hold ENGINE_LOCK, and re-entering the monitor is harmless.
   */
  private void resetSharedEngineAfterFailure(String reason, String stage) {
    synchronized (ENGINE_LOCK) {
      uninitSharedEngineLocked(reason, stage);
    }
  }

  /**
   * Clears the static and per-session state unconditionally, but calls engineUnInit only when the
   * engine is marked initialized, reporting 0 otherwise.
   */
  private void uninitSharedEngineLocked(String reason, String stage) {
    int previousLanguageType = sharedEngineLanguageType;
    int uninitRet = sharedEngineInitialized ? com.iflytek.aikit.core.AiHelper.getInst().engineUnInit(ABILITY_ASR) : 0;
    sharedEngineInitialized = false;
    sharedEngineLanguageType = Integer.MIN_VALUE;
    engineInitialized = false;
    ownsSharedEngine = false;
    if (activeSession == this) {
      activeSession = null;
    }
    OTProtocolDebug.log("IFLYTEK_ASR engine_reset reason=" + reason
        + " session=" + sessionId
        + " languageType=" + previousLanguageType
        + " uninitRet=" + uninitRet
        + " stage=" + stage);
  }

  private void uninitSharedEngineIfOwnedLocked(String reason, String stage) {
    if (!ownsSharedEngine) {
      return;
    }
    uninitSharedEngineLocked(reason, stage);
  }

  /**
   * Logs every response, including null ones and their decoded text, before onResult applies its
   * filters.
   */
  private void logCallbackResponsesLocked(String callback, int handleId, List<com.iflytek.aikit.core.AiResponse> outList, Object usrContext) {
    int count = outList == null ? 0 : outList.size();
    OTProtocolDebug.log("IFLYTEK_ASR callback_" + callback
        + " session=" + sessionId
        + " handleId=" + handleId
        + " responseCount=" + count
        + " tag=" + safeLogValue(String.valueOf(usrContext))
        + " active=" + (activeSession == OTIflytekAsrSession.this)
        + " released=" + released);
    if (outList == null) {
      return;
    }
    for (int i = 0; i < outList.size(); i += 1) {
      com.iflytek.aikit.core.AiResponse response = outList.get(i);
      if (response == null) {
        OTProtocolDebug.log("IFLYTEK_ASR callback_" + callback + " session=" + sessionId + " index=" + i + " response=null");
        continue;
      }
      byte[] raw = response.getValue();
      String value = raw == null ? "" : decodeText(raw);
      OTProtocolDebug.log("IFLYTEK_ASR callback_" + callback
          + " session=" + sessionId
          + " index=" + i
          + " key=" + safeLogValue(response.getKey())
          + " status=" + response.getStatus()
          + " declaredLen=" + response.getLen()
          + " bytes=" + (raw == null ? 0 : raw.length)
          + " type=" + safeLogValue(String.valueOf(response.getType()))
          + " varType=" + safeLogValue(String.valueOf(response.getVarType()))
          + " text=" + safeLogValue(value));
    }
  }

  /**
   * Newlines are replaced so that each entry stays on one log line.
   */
  private static String safeLogValue(String value) {
    if (value == null) {
      return "-";
    }
    return value.replace('\n', ' ').replace('\r', ' ');
  }

  private String decodeText(byte[] raw) {
    // languageType 0 is decoded as GBK and every other type as UTF-8; if decoding throws, the
    // catch falls back to UTF-8.
    Charset charset = languageType == 0 ? Charset.forName("GBK") : StandardCharsets.UTF_8;
    try {
      return new String(raw, charset);
    } catch (Throwable ignored) {
      return new String(raw, StandardCharsets.UTF_8);
    }
  }

  private OTProtocolError protocolError(String code, String message, boolean retryable, String rawCode, String detail, String stage) {
    return new OTProtocolError(code, message, retryable, rawCode, detail, stage);
  }

  @Override
  public String capability() {
    return "asr";
  }

  @Override
  public String provider() {
    return "iflytek";
  }
}
