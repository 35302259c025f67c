/* Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, not served by Maven Central): only the members this app calls. Pages are rendered by android.graphics.pdf.PdfRenderer. */
package com.github.barteksc.pdfviewer.listener;

public interface OnRenderListener {
    /** Called once the document is open and laid out, with its page count. */
    void onInitiallyRendered(int nbPages);
}
