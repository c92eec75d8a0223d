// Stand-in for the owner class (we.b3_2, with its inner a_2 and c_2) whose listener the
// default branch of app/runnables/MultiTaskRunnable.java (Room, Lottie and Firestore runnables)
// calls. Only the members that branch reads.
package we;

public class b3_2 {
    public a3_2 b;

    public class a_2 {
    }

    public static class c_2 {
        public b3_2 this$0;
    }
}
