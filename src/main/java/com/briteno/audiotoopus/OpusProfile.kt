/*
 * Lists the Opus encoding profiles a request can select; it holds one.
 */
package com.briteno.audiotoopus

enum class OpusProfile {
    AIMOSS_VOICE_16K
}
