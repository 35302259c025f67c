/*
 * Subclass of OfflineQuickTransAdapter that adds no behavior of its own.
 */
package com.obleto.speak.ui.theme8.offline.quick.adapter;

public class OfflineToAdapter extends OfflineQuickTransAdapter {
}
