/*
 * String constants naming scenario scenes; OTScenarioSession checks dialogueTranslation before a
 * language-directed start.
 */
package com.briteno.offline.sdk;

public final class OTScene {
    public static final String SIMULTANEOUS_INTERPRETATION = "simultaneousInterpretation";
    public static final String DIALOGUE_TRANSLATION = "dialogueTranslation";
    public static final String CONVENIENT_DIALOGUE = "convenientDialogue";
    private OTScene() {}
}
