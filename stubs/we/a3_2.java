// Stand-in for the listener type (we.a3_2) held by we.b3_2, which the default branch of
// app/runnables/MultiTaskRunnable.java (Room, Lottie and Firestore runnables) casts to we.l_2.
package we;

public interface a3_2 {
}
