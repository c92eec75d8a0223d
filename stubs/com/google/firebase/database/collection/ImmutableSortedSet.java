// Stand-in for Firebase's immutable collections (com.google.firebase:firebase-database-collection, not served), as Cloud Firestore uses them: only the members the app's folded code calls (it has no caller in the app).
package com.google.firebase.database.collection;

import java.util.Iterator;

/** f = insert, i = remove. */
public class ImmutableSortedSet<T> implements Iterable<T> {
    public static class WrappedEntryIterator<T> implements Iterator<T> {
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

    /**
     * Returns this set unchanged, and iteration is always empty, unlike Firebase's set, which
     * keeps entries.
     */
    public ImmutableSortedSet<T> f(Object value) {
        return this;
    }

    public ImmutableSortedSet<T> i(Object value) {
        return this;
    }

    @Override
    public Iterator<T> iterator() {
        WrappedEntryIterator<T> it = new WrappedEntryIterator<>();
        it.a = java.util.Collections.<T>emptyIterator();
        return it;
    }
}
