/*
 * Event with no fields, so only its type carries meaning.
 */
package com.obleto.speak.common.evenbus;

public class OfflineTextTranslateSettingChange {
}
