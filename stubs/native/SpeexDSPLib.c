/* Stand-in for the native library "SpeexDSPLib": each JNI entry of com.telnevan.speexdsp.SpeexDSPManager hands its call to the Java
 * stand-in com.telnevan.speexdsp.jni.SpeexDspJni (same method name; an instance method passes its object first). */
#include "forward.h"
#define K "com/telnevan/speexdsp/jni/SpeexDspJni"
JNIEXPORT jlong JNICALL Java_com_telnevan_speexdsp_SpeexDSPManager_initProcessor(JNIEnv *env, jobject self, jint a0, jint a1, jint a2) { return (jlong) callJ(env, K, "initProcessor", "(Ljava/lang/Object;III)J", self, a0, a1, a2); }
JNIEXPORT void JNICALL Java_com_telnevan_speexdsp_SpeexDSPManager_processAudio(JNIEnv *env, jobject self, jlong a0, jshortArray a1, jshortArray a2, jshortArray a3) { callV(env, K, "processAudio", "(Ljava/lang/Object;J[S[S[S)V", self, a0, a1, a2, a3); }
JNIEXPORT void JNICALL Java_com_telnevan_speexdsp_SpeexDSPManager_destroyProcessor(JNIEnv *env, jobject self, jlong a0) { callV(env, K, "destroyProcessor", "(Ljava/lang/Object;J)V", self, a0); }
JNIEXPORT void JNICALL Java_com_telnevan_speexdsp_SpeexDSPManager_setNoiseSuppressionLevel(JNIEnv *env, jobject self, jlong a0, jint a1) { callV(env, K, "setNoiseSuppressionLevel", "(Ljava/lang/Object;JI)V", self, a0, a1); }
JNIEXPORT jint JNICALL Java_com_telnevan_speexdsp_SpeexDSPManager_getNoiseSuppressionLevel(JNIEnv *env, jobject self, jlong a0) { return (jint) callI(env, K, "getNoiseSuppressionLevel", "(Ljava/lang/Object;J)I", self, a0); }
