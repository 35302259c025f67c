/*
 * Subclass of RelaxTransAdapter that adds nothing and inherits all its behaviour.
 */
package com.obleto.speak.ui.base.relax.adapter;

public class FromAdapter extends RelaxTransAdapter {
}
