/*
 * Acts as a Glide decoder that turns a file into an AndroidSVG document wrapped as a resource. It
 * claims every file it is offered and parses the whole stream, ignoring the requested width and
 * height.
 */
package com.obleto.speak.common.utils;

import android.util.Log;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

class SvgFileDecoder implements ResourceDecoder<File, SVG> {

    @Override
    public boolean handles(File file, Options options) throws IOException {
        Log.d("SvgFileDecoder", "Handling file: " + file.getAbsolutePath());
        return true;
    }

    @Override
    public Resource<SVG> decode(File file, int width, int height, Options options)
            throws IOException {
        Log.d("SvgFileDecoder", "Decoding file: " + file.getAbsolutePath());
        // Parse errors are rethrown as IOException, the one checked exception type the decoder may
        // throw, and the stream is closed in either case.
        try (InputStream input = new FileInputStream(file)) {
            SVG svg = SVG.getFromInputStream(input);
            return new SimpleResource<>(svg);
        } catch (SVGParseException e) {
            throw new IOException("Cannot load SVG from file: " + file, e);
        }
    }
}
