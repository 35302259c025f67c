/*
 * Callback the card layout receives through setListener to report a click on a feature card by
 * position.
 */
package com.obleto.speak.ui.theme7.adapter;

public interface FeatureCardListener {
    void onFeatureClick(int position);
}
