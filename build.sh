#!/bin/sh
# ./build.sh test | ./build.sh example PHONE TEXT...
set -e
main=ZenraroTest
[ "$1" = example ] && main=Example
shift
cd "$(dirname "$0")"
root=$PWD j=src/main/go/build/java
go build -o build/smsserver stubs/smsserver.go
ar rc build/liblog.a
cd src/main/go
rm -rf build
go tool gobind -lang=go,java -outdir=build zenraro
# Adapt the served gobind's int refnums to the go.Seq.Ref that the committed classes hold.
sed -i '/Ref instantiated with a Go/d; s/.*native void incGoRef.*/&\n\tpublic static void incGoRef(int refnum) { incGoRef(refnum, null); }/' build/java/go/Seq.java
cd build/src/gobind
for f in *_android.[cg]*; do mv $f ${f%_android.*}_jni.${f##*.}; done
sed -i 's/^JNIEXPORT jint /JNIEXPORT jobject /; s/return \(new_zenraro_.*\);/return go_seq_ref(env, \1);/; s|<init>", "(I)V|<init>", "(Lgo/Seq$Ref;)V|
s/proxy_cons, refnum)/proxy_cons, go_seq_ref(env, refnum))/; s/<jni.h>/&\njobject go_seq_ref(JNIEnv *env, jint refnum);/' zenraro_jni.c seq_jni.c seq_android.h
cp $root/src/main/gobind/* .
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
CGO_CFLAGS="-D__GOBIND_ANDROID__ -Wno-incompatible-pointer-types -I$jdk/include -I$jdk/include/linux -I$root/stubs" \
	CGO_LDFLAGS=-L$root/build go build -buildmode=c-shared -o $root/build/libgojni.so
cd $root
javac -d build/classes src/main/java/zenraro/*.java stubs/android/content/Context.java $j/go/*.java $j/zenraro/Zenraro.java src/*/java/*.java
rm -f build/addr
build/smsserver -int 01 -ext 02 -push 03 >build/addr &
trap "kill $!" EXIT
until [ -s build/addr ]; do sleep 0.1; done
java -Djava.library.path=build -cp build/classes $main "http://$(head -n 1 build/addr)" 01 02 03 "$@"
