/* Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, not served by Maven Central): only the members this app calls. Pages are rendered by PDFBox (the platform's PdfRenderer needs the native PDFium, which does not run here). */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnRenderListener;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Shows the pages of a PDF file one below the other, scaled to the view's width. */
public class PDFView extends View {
    private final List<Bitmap> pages = new ArrayList<>();
    private int spacingPx;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pages.size();
    }

    private void load(Configurator c) {
        pages.clear();
        spacingPx = Math.round(c.spacing * getResources().getDisplayMetrics().density);
        // Every page is rendered at once on the calling thread, at twice PDFBox's 72 dpi base,
        // whereas AndroidPdfViewer decodes in the background and renders pages as they come into
        // view.
        try (PDDocument document = Loader.loadPDF(c.file)) {
            PDFRenderer renderer = new PDFRenderer(document);
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                BufferedImage page = renderer.renderImage(i, 2);
                int w = page.getWidth(), h = page.getHeight();
                pages.add(Bitmap.createBitmap(page.getRGB(0, 0, w, h, null, 0, w), w, h, Bitmap.Config.ARGB_8888));
            }
        } catch (Exception | LinkageError e) {
            Log.w("PDFView", "cannot open " + c.file, e);
        }
        requestLayout();
        invalidate();
        if (c.onRenderListener != null) {
            // The listener fires after a failed load too, with 0 pages; AndroidPdfViewer reports
            // failures through its error listener instead.
            c.onRenderListener.onInitiallyRendered(pages.size());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = 0;
        for (Bitmap page : pages) {
            int h = getWidth() * page.getHeight() / page.getWidth();
            canvas.drawBitmap(page, null, new Rect(0, top, getWidth(), top + h), null);
            top += h + spacingPx;
        }
    }

    /** Options of one load; load() opens the file. */
    public class Configurator {
        private final File file;
        private int spacing;
        private OnRenderListener onRenderListener;

        private Configurator(File file) {
            this.file = file;
        }

        /**
         * enableSwipe through scrollHandle ignore their arguments here, unlike AndroidPdfViewer,
         * where they change gestures, the first page shown and the password used to open the file.
         */
        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator defaultPage(int page) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator password(String password) {
            return this;
        }

        public Configurator scrollHandle(Object scrollHandle) {
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator onRender(OnRenderListener listener) {
            this.onRenderListener = listener;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
