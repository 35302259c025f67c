/*
 * Stand-in for the Bluetrum earbuds SDK (com.bluetrum), which no registry serves: a connected pair
 * of Bluetrum earbuds. The stand-in never finds one, so nothing of it is read.
 */
package com.bluetrum;

public class ABEarbuds {
}
