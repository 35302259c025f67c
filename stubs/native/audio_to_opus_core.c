/* Stand-in for the native library "audio_to_opus_core": each JNI entry of com.briteno.audiotoopus.NativeBridge hands its call to the Java
 * stand-in com.briteno.audiotoopus.jni.AudioToOpusCoreJni (same method name; an instance method passes its object first). */
#include "forward.h"
#define K "com/briteno/audiotoopus/jni/AudioToOpusCoreJni"
JNIEXPORT jlong JNICALL Java_com_briteno_audiotoopus_NativeBridge_nativeCreate(JNIEnv *env, jobject self, jstring a0, jstring a1, jint a2, jint a3, jboolean a4) { return (jlong) callJ(env, K, "nativeCreate", "(Ljava/lang/Object;Ljava/lang/String;Ljava/lang/String;IIZ)J", self, a0, a1, a2, a3, a4); }
JNIEXPORT jint JNICALL Java_com_briteno_audiotoopus_NativeBridge_nativeStart(JNIEnv *env, jobject self, jlong a0) { return (jint) callI(env, K, "nativeStart", "(Ljava/lang/Object;J)I", self, a0); }
JNIEXPORT jstring JNICALL Java_com_briteno_audiotoopus_NativeBridge_nativeProgressJson(JNIEnv *env, jobject self, jlong a0) { return (jstring) callO(env, K, "nativeProgressJson", "(Ljava/lang/Object;J)Ljava/lang/String;", self, a0); }
JNIEXPORT jstring JNICALL Java_com_briteno_audiotoopus_NativeBridge_nativeWaitJson(JNIEnv *env, jobject self, jlong a0) { return (jstring) callO(env, K, "nativeWaitJson", "(Ljava/lang/Object;J)Ljava/lang/String;", self, a0); }
JNIEXPORT void JNICALL Java_com_briteno_audiotoopus_NativeBridge_nativeCancel(JNIEnv *env, jobject self, jlong a0) { callV(env, K, "nativeCancel", "(Ljava/lang/Object;J)V", self, a0); }
JNIEXPORT void JNICALL Java_com_briteno_audiotoopus_NativeBridge_nativeRelease(JNIEnv *env, jobject self, jlong a0) { callV(env, K, "nativeRelease", "(Ljava/lang/Object;J)V", self, a0); }
