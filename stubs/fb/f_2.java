// Stand-in for the receiver (fb.f_2) that the default branch of
// app/runnables/CompositeRunnable.java calls; that file folds Room, Firebase executor and
// Firestore runnables. Only the called member.
package fb;

public class f_2 {
    public void a(e_2 value) {
    }
}
