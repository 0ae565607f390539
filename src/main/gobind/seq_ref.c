// The go.Seq.Ref of a refnum, for gobind's glue (see build.sh).
#include <jni.h>

jobject go_seq_ref(JNIEnv *env, jint refnum) {
	jclass ref = (*env)->FindClass(env, "go/Seq$Ref");
	return (*env)->NewObject(env, ref, (*env)->GetMethodID(env, ref, "<init>", "(ILjava/lang/Object;)V"), refnum, NULL);
}
