/*
 * Declares an empty public class with no fields or methods.
 */
package com.obleto.speak.camera.message;

public class PhotoTransBeanV2 {
}
