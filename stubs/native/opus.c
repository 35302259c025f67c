/* Stand-in for the native library "opus": each JNI entry of com.calnevel.rahasak.utils.OpusEncoder hands its call to the Java
 * stand-in com.calnevel.rahasak.utils.jni.OpusJni (same method name; an instance method passes its object first). */
#include "forward.h"
#define K "com/calnevel/rahasak/utils/jni/OpusJni"
JNIEXPORT jint JNICALL Java_com_calnevel_rahasak_utils_OpusEncoder_nativeInitEncoder(JNIEnv *env, jobject self, jint a0, jint a1, jint a2) { return (jint) callI(env, K, "nativeInitEncoder", "(Ljava/lang/Object;III)I", self, a0, a1, a2); }
JNIEXPORT jboolean JNICALL Java_com_calnevel_rahasak_utils_OpusEncoder_nativeReleaseEncoder(JNIEnv *env, jobject self) { return (jboolean) callZ(env, K, "nativeReleaseEncoder", "(Ljava/lang/Object;)Z", self); }
JNIEXPORT jint JNICALL Java_com_calnevel_rahasak_utils_OpusEncoder_nativeSetBitrate(JNIEnv *env, jobject self, jint a0) { return (jint) callI(env, K, "nativeSetBitrate", "(Ljava/lang/Object;I)I", self, a0); }
JNIEXPORT jint JNICALL Java_com_calnevel_rahasak_utils_OpusEncoder_nativeSetComplexity(JNIEnv *env, jobject self, jint a0) { return (jint) callI(env, K, "nativeSetComplexity", "(Ljava/lang/Object;I)I", self, a0); }
JNIEXPORT jint JNICALL Java_com_calnevel_rahasak_utils_OpusEncoder_nativeSetVBR(JNIEnv *env, jobject self, jint a0) { return (jint) callI(env, K, "nativeSetVBR", "(Ljava/lang/Object;I)I", self, a0); }
JNIEXPORT jint JNICALL Java_com_calnevel_rahasak_utils_OpusEncoder_nativeSetVBRConstraint(JNIEnv *env, jobject self, jint a0) { return (jint) callI(env, K, "nativeSetVBRConstraint", "(Ljava/lang/Object;I)I", self, a0); }
JNIEXPORT jint JNICALL Java_com_calnevel_rahasak_utils_OpusEncoder_nativeSetBandwidth(JNIEnv *env, jobject self, jint a0) { return (jint) callI(env, K, "nativeSetBandwidth", "(Ljava/lang/Object;I)I", self, a0); }
JNIEXPORT jint JNICALL Java_com_calnevel_rahasak_utils_OpusEncoder_nativeSetPacketLossPerc(JNIEnv *env, jobject self, jint a0) { return (jint) callI(env, K, "nativeSetPacketLossPerc", "(Ljava/lang/Object;I)I", self, a0); }
JNIEXPORT jint JNICALL Java_com_calnevel_rahasak_utils_OpusEncoder_nativeSetDTX(JNIEnv *env, jobject self, jint a0) { return (jint) callI(env, K, "nativeSetDTX", "(Ljava/lang/Object;I)I", self, a0); }
JNIEXPORT jint JNICALL Java_com_calnevel_rahasak_utils_OpusEncoder_nativeSetInbandFEC(JNIEnv *env, jobject self, jint a0) { return (jint) callI(env, K, "nativeSetInbandFEC", "(Ljava/lang/Object;I)I", self, a0); }
JNIEXPORT jint JNICALL Java_com_calnevel_rahasak_utils_OpusEncoder_nativeEncodeShorts(JNIEnv *env, jobject self, jshortArray a0, jint a1, jbyteArray a2) { return (jint) callI(env, K, "nativeEncodeShorts", "(Ljava/lang/Object;[SI[B)I", self, a0, a1, a2); }
JNIEXPORT jint JNICALL Java_com_calnevel_rahasak_utils_OpusEncoder_nativeEncodeBytes(JNIEnv *env, jobject self, jbyteArray a0, jint a1, jbyteArray a2) { return (jint) callI(env, K, "nativeEncodeBytes", "(Ljava/lang/Object;[BI[B)I", self, a0, a1, a2); }
