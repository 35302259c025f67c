package com.telnevan.sherpa_onnx.slid;

/**
 * 可以创建多个识别实例
 */
public class Slid implements ISlid{}
