// Stand-in for Android's Context, named by go.Seq.
package android.content;

public class Context {}
