/* Stand-in for FluidMarkdown (com.fluid.afm, not served by Maven Central): only the members this app calls. Markdown is parsed by commonmark. */
package com.fluid.afm.markdown;

/** Receives clicks on links and images of rendered markdown; every method is optional. */
public interface ElementClickEventCallback {
    default boolean onLinkClicked(String url) {
        return false;
    }
}
