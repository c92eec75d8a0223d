// Stand-in for the completer of androidx.concurrent's CallbackToFutureAdapter that the folded
// app/concurrent/FutureCompletion.kt names: its fields are private in the library (a = tag,
// b = future, c = cancellation future, d = attempted setting). Called members only.
package futures;

public final class Completer<T> {
    public Object a;
    public Safe<T> b;
    public Object c;
    public boolean d;

    /** The future handed out; its delegate {@code b} takes the outcome once. */
    public static final class Safe<T> {
        public final Resolvable<T> b = new Resolvable<>();
    }

    public static final class Resolvable<T> {
        private boolean done;
        private Object outcome;

        public synchronized boolean cancel(boolean mayInterrupt) {
            return settle(new java.util.concurrent.CancellationException());
        }

        public synchronized boolean w(Throwable error) {
            return settle(error);
        }

        public synchronized boolean v(Object value) {
            return settle(value);
        }

        /**
         * Keeps only the first outcome; unlike androidx's future, it runs no listeners and nothing
         * reads the outcome.
         */
        private boolean settle(Object value) {
            if (done) return false;
            done = true;
            outcome = value;
            return true;
        }
    }
}
