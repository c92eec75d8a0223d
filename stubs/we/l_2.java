// Stand-in for the listener (we.l_2) that the default branch of
// app/runnables/MultiTaskRunnable.java calls with a we.b3_2.a_2 action; that file folds Room,
// Lottie and Firestore runnables. Only the called member.
package we;

public class l_2 implements a3_2 {
    public void a(Object action) {
    }
}
