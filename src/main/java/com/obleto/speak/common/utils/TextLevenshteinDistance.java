/*
 * Returns the Jaccard similarity of the two strings' character sets, from 0 to 1. For example,
 * "ab" and "bc" share one of three distinct characters, about 0.33. Any exception, such as one
 * from a null argument, yields 0.
 */
package com.obleto.speak.common.utils;

import org.apache.commons.text.similarity.JaccardSimilarity;

public class TextLevenshteinDistance {
    private static JaccardSimilarity jaccardSimilarity;

    public static double getLevenshteinDistance(String lhs, String rhs) {
        try {
            if (jaccardSimilarity == null) {
                jaccardSimilarity = new JaccardSimilarity();
            }
            return jaccardSimilarity.apply(lhs, rhs);
        } catch (Exception e) {
            return 0;
        }
    }
}
