/* Shared by the stand-in JNI libraries in this folder: each native method of the app is handed to a
 * static method of a Java stand-in class, found through the class loader of the calling class. A
 * Java exception thrown there stays pending and surfaces in the caller. */
#include <jni.h>
#include <stdarg.h>

static jmethodID forward_find(JNIEnv *env, const char *cls, const char *name, const char *sig, jclass *out) {
    *out = (*env)->FindClass(env, cls);
    return *out ? (*env)->GetStaticMethodID(env, *out, name, sig) : NULL;
}

#define FORWARD(kind, type, jname) \
static type call##kind(JNIEnv *env, const char *cls, const char *name, const char *sig, ...) { \
    jclass c; jmethodID m = forward_find(env, cls, name, sig, &c); \
    if (!m) return (type) 0; \
    va_list args; va_start(args, sig); \
    type r = (*env)->CallStatic##jname##MethodV(env, c, m, args); \
    va_end(args); return r; }

FORWARD(O, jobject, Object)
FORWARD(I, jint, Int)
FORWARD(J, jlong, Long)
FORWARD(Z, jboolean, Boolean)

static void callV(JNIEnv *env, const char *cls, const char *name, const char *sig, ...) {
    jclass c; jmethodID m = forward_find(env, cls, name, sig, &c);
    if (!m) return;
    va_list args; va_start(args, sig);
    (*env)->CallStaticVoidMethodV(env, c, m, args);
    va_end(args);
}
