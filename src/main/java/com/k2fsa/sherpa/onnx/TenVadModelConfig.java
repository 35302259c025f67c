/*
 * Empty class with no fields or methods, carrying no settings.
 */
package com.k2fsa.sherpa.onnx;

public class TenVadModelConfig {
}
