/*
 * Process-wide singleton holding one Silero voice activity detector that uses 512-sample windows
 * at 16000 Hz. initVad creates it once from a model path, only after checking that the sherpa-onnx
 * Java classes expose the TEN VAD config members, and logs failures instead of throwing. Later
 * initVad calls do nothing until release clears the detector. start resets it and reports whether
 * a detector exists. isSpeechDetected feeds byte audio, reads the speech flag and then empties the
 * segment queue, and end resets the detector state.
 */
package com.telnevan.sherpa_onnx.vad;

import android.text.TextUtils;
import android.util.Log;

import com.telnevan.sherpa_onnx.SherpaOnnxUtils;
import com.k2fsa.sherpa.onnx.SileroVadModelConfig;
import com.k2fsa.sherpa.onnx.SpeechSegment;
import com.k2fsa.sherpa.onnx.Vad;
import com.k2fsa.sherpa.onnx.VadModelConfig;

public class VadUtils {

    private static final String TAG = "VadUtils";
    /**
     * Only looked up by name in isRuntimeCompatible.
     */
    private static final String TEN_VAD_CLASS = "com.k2fsa.sherpa.onnx.TenVadModelConfig";
    private static volatile VadUtils instance;

    private VadUtils() {
    }

    public static VadUtils getInstance() {
        if (instance == null) {
            synchronized (VadUtils.class) {
                if (instance == null) {
                    instance = new VadUtils();
                }
            }
        }
        return instance;
    }

    private Vad vad;
    private int windowSize;
    private int sampleRate;

    /**
     * Reports only whether a detector has been created.
     */
    public boolean isValidUser() {
        return vad != null;
    }

    public boolean start() {
        if (vad == null) {
            return false;
        }
        try {
            // Throwable is caught so that native errors become a false return.
            vad.reset();
            return true;
        } catch (Throwable e) {
            Log.e(TAG, "reset vad failed", e);
            return false;
        }
    }

    public void release() {
        if (vad == null) return;
        try {
            vad.release();
            // vad is cleared only when release returns normally; after a failure the same object
            // stays referenced.
            vad = null;
        } catch (Throwable e) {
            Log.e(TAG, "release vad failed", e);
        }
    }


    public void initVad(String vadPath) {
        // An existing detector makes this call do nothing; call release first to load a different
        // model.
        if (vad != null) return;
        initVad(vadPath, 512, 16000);
    }

    private void initVad(String vadPath, int windowSize, int sampleRate) {
        if (TextUtils.isEmpty(vadPath)) {
            return;
        }
        if (!isRuntimeCompatible()) {
            Log.e(TAG, "Skip VAD init because sherpa-onnx Java classes do not match the native library");
            return;
        }

        try {
            // These are stored before construction, so they keep the new values even if
            // construction fails.
            this.windowSize = windowSize;
            this.sampleRate = sampleRate;
            // Threshold 0.2 and minimum speech 0.3 s are lower than HzhVad's 0.5 and 0.5 s, which
            // makes this detector more sensitive to speech.
            SileroVadModelConfig sileroVadModelConfig = SileroVadModelConfig.builder()
                    .setModel(vadPath)
                    .setThreshold(0.2f)
                    .setMinSilenceDuration(0.25f)
                    .setMinSpeechDuration(0.3f)
                    .setWindowSize(windowSize)
                    .build();
            VadModelConfig vadModelConfig = VadModelConfig.builder()
                    .setSileroVadModelConfig(sileroVadModelConfig)
                    .setSampleRate(sampleRate)
                    .setNumThreads(2)
                    .setDebug(false)
                    .setProvider("cpu")
                    .build();

            vad = new Vad(vadModelConfig);
        } catch (Throwable e) {
            Log.e(TAG, "init vad failed", e);
        }
    }

    // Checks that the loaded Java bindings match the native library version
    private boolean isRuntimeCompatible() {
        // A missing class, field or method throws a reflection exception, which is caught below
        // and reported as incompatible.
        try {
            Class.forName(TEN_VAD_CLASS);
            VadModelConfig.class.getDeclaredField("tenVadModelConfig");
            VadModelConfig.class.getDeclaredMethod("getTenVadModelConfig");
            return true;
        } catch (Throwable e) {
            Log.e(TAG, "Detected incompatible sherpa-onnx runtime", e);
            return false;
        }
    }

    public Vad getVad() {
        return vad;
    }

    public boolean isSpeechDetected(byte[] stream) {
        if (vad == null) return false;

        vad.acceptWaveform(SherpaOnnxUtils.byteToFloat(stream));
        // The flag is read before the queue is emptied.
        final boolean hasSpeech = vad.isSpeechDetected();
        // Each completed segment is popped and discarded, so the queue is empty after every call.
        while (!vad.empty()) {
            SpeechSegment segment = vad.front();
            segment.getStart();
            int length = segment.getSamples().length;
            vad.pop();
        }

        return hasSpeech;
    }


    /**
     * Unlike release, reset keeps the model loaded for the next start.
     */
    public void end() {
        if (vad != null) {
            vad.reset();
        }
    }

}
