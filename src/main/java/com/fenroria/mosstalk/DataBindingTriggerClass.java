/*
 * Declares an empty public class with no fields or methods.
 */
package com.fenroria.mosstalk;

public class DataBindingTriggerClass {
}
