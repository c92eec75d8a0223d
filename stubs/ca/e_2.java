// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package ca;

import java.util.Iterator;

/** ImmutableSortedSet; f = insert, i = remove. */
public class e_2<T> implements Iterable<T> {
    public static class a_2<T> implements Iterator<T> {
        public Iterator<T> a;

        @Override
        public boolean hasNext() {
            return a.hasNext();
        }

        @Override
        public T next() {
            return a.next();
        }
    }

    public e_2<T> f(Object value) {
        return this;
    }

    public e_2<T> i(Object value) {
        return this;
    }

    @Override
    public Iterator<T> iterator() {
        a_2<T> it = new a_2<>();
        it.a = java.util.Collections.<T>emptyIterator();
        return it;
    }
}
