/*
 * Lets a layout set qrLinkUrl on an ImageView, which then shows a QR code bitmap built from that
 * text.
 */
package com.obleto.zego.databindings;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.obleto.zego.utils.QrCodeUtils;

public class ZxingViewDataBindingAdapter {
    @BindingAdapter(value = {"qrLinkUrl"})
    public static void setLinkQrCode(ImageView view, String qrLinkUrl) {
        // A null view or empty text leaves the current image in place.
        if (view == null || TextUtils.isEmpty(qrLinkUrl))
            return;
        try {
            // Requests a 245 by 245 bitmap. Any exception while building it is printed and the
            // image stays unchanged.
            Bitmap bitmap = QrCodeUtils.Create2DCode(qrLinkUrl, 245, 245);
            view.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
