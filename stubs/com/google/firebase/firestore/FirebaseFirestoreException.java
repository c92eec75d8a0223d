// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served).
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    /**
     * Five of the library's codes; it has more.
     */
    public enum Code { OK, CANCELLED, UNKNOWN, NOT_FOUND, UNAVAILABLE }

    private final Code code;

    public FirebaseFirestoreException(String message, Code code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public FirebaseFirestoreException(String message, Code code) {
        this(message, code, null);
    }
}
