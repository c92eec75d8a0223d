/*
 * Provides stateless callbacks chosen by kind alone: event-store cursor readers, a JSON object
 * parser, Firestore failure handling, a continuation that turns task failures into
 * FirebaseFirestoreException, and component registrar lookups. Only apply, handleTaskFailure and
 * getComponents switch on kind. parse and onTaskComplete behave the same for every kind.
 */
package app.callbacks;

import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.tools.text.curvetextonphoto.data.repository.FirestoreRepository;

import java.io.IOException;
import java.util.ArrayList;

import components.ComponentLookup;
import components.ComponentProvider;
import firestoreutil.FirestoreUtil;
import firestoreutil.ValueCallback;
import json.JsonCodec;
import priority.PriorityMapper;
import rpc.CheckedStatusException;
import rpc.UncheckedStatusException;
import tasks.TaskContinuation;
import tasks.TaskFailureHandler;
import tasks.TaskHandle;
import transport.EventContext;
import transport.EventContextValue;

/**
 * Shared callback; {@link #kind} selects which handler runs.
 */
public final class SwitchCallback implements EventStore.Function, JsonCodec.ObjectParser, ValueCallback, TaskContinuation, TaskFailureHandler, ComponentProvider {
    public final int kind;

    public SwitchCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Kind 0 turns every remaining cursor row into an EventContext, reading column 1 as
            // the backend name, column 2 as the priority and column 3 as optional extras; column 0
            // is skipped. An empty cursor yields an empty list.
            case 0:
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    EventContextValue.Builder builder = EventContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityMapper.fromValue(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // A null column means no extras. Otherwise Base64.decode with flag 0 uses the
                    // default alphabet and throws IllegalArgumentException on malformed input.
                    builder.extras = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.build());
                }
                return arrayList;
            default:
                // Reads column 0 of the current row as a long without moving the cursor, so the
                // cursor must already be positioned on a row.
                return Long.valueOf(((Cursor) obj).getLong(0));
        }
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        return JsonCodec.readObject(jsonReader);
    }

    @Override
    public final void handleTaskFailure(Exception exc) {
        // Kind 5 only logs a warning and returns; every other kind hands the exception to
        // FirestoreRepository.
        switch (this.kind) {
            case 5:
                Log.w("TAG", "Error getting documents.", exc);
                return;
            default:
                FirestoreRepository.logCategoryError(exc);
                return;
        }
    }

    /**
     * A successful task's result is cast to Void, so it must be null. On failure, status
     * exceptions are converted by FirestoreUtil.exceptionFromStatus, an existing
     * FirebaseFirestoreException is rethrown as is, and anything else is wrapped with
     * Code.UNKNOWN, keeping the original exception as its cause.
     */
    @Override
    public final Object onTaskComplete(TaskHandle task) {
        try {
            int defaultValue = FirestoreUtil.defaultValue;
            if (task.isSuccessful()) {
                return (Void) task.getResult();
            }
            Exception exception = task.getException();
            if (exception instanceof CheckedStatusException) {
                exception = FirestoreUtil.exceptionFromStatus(((CheckedStatusException) exception).status);
            } else if (exception instanceof UncheckedStatusException) {
                exception = FirestoreUtil.exceptionFromStatus(((UncheckedStatusException) exception).status);
            }
            if (exception instanceof FirebaseFirestoreException) {
                throw exception;
            }
            throw new FirebaseFirestoreException(exception.getMessage(), FirebaseFirestoreException.Code.UNKNOWN,
                    exception);
        } catch (Throwable thrown) {
            // The catch also receives the exceptions thrown above. sneakyThrow rethrows each one
            // unchanged, so a checked exception escapes a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object getComponents(ComponentLookup registrar) {
        // Kind 0 delegates to the installations registrar and any other kind to the sessions
        // registrar.
        switch (this.kind) {
            case 0:
                return FirebaseInstallationsRegistrar.a(registrar);
            default:
                return FirebaseSessionsRegistrar.b(registrar);
        }
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time, and the method never returns
        // normally.
        throw (T) thrown;
    }
}
