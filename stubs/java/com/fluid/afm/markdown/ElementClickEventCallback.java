package com.fluid.afm.markdown;

/**
 * Stand-in for FluidMarkdown's ElementClickEventCallback (FluidMarkdown is not served from a
 * registry): the listener for taps on links and images, which the app leaves empty.
 */
public interface ElementClickEventCallback {
}
