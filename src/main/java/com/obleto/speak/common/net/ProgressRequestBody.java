/*
 * Streams a file as an OkHttp request body and reports upload progress as whole percentages.
 * writeTo copies the file to the sink in chunks of up to DEFAULT_BUFFER_SIZE bytes and calls
 * UploadCallbacks.onProgressUpdate after each chunk.
 */
package com.obleto.speak.common.net;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class ProgressRequestBody extends RequestBody {

    private File file;
    private String contentType;
    private UploadCallbacks callbacks;

    public ProgressRequestBody(File file, String contentType, UploadCallbacks callbacks) {
        this.file = file;
        this.contentType = contentType;
        this.callbacks = callbacks;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(contentType);
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        try (Source source = Okio.source(file)) {
            Buffer buffer = new Buffer();
            long fileLength = file.length();
            long totalRead = 0;
            long read;

            while ((read = source.read(buffer, DEFAULT_BUFFER_SIZE)) != -1) {
                sink.write(buffer, read);
                totalRead += read;
                // Multiplying before dividing keeps the integer percent meaningful; for example,
                // 2048 bytes of a 10000-byte file gives 100*2048/10000 = 20, and the last chunk
                // gives 100.
                int progress = (int) (100 * totalRead / fileLength);
                // Runs on the thread that writes the body, once per chunk.
                callbacks.onProgressUpdate(progress);
            }
        }
    }

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);
    }

    private static final int DEFAULT_BUFFER_SIZE = 2048;
}
