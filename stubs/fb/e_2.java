// Stand-in for the value type (fb.e_2) that the default branch of
// app/runnables/CompositeRunnable.java hands to fb.f_2; that file folds Room, Firebase executor
// and Firestore runnables, and the branch's library is not named by it. Type only.
package fb;

public class e_2 {
}
