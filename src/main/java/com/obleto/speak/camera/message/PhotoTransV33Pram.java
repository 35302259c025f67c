/*
 * Request holder whose scene field defaults to "PHOTO_OCR".
 */
package com.obleto.speak.camera.message;

public class PhotoTransV33Pram {
    public String scene = "PHOTO_OCR";
}
