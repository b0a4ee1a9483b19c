// Stand-in for firebase-database (not served by any registry here): only the members this app calls.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

/**
 * A place in the database. Listeners get the value asynchronously on the main thread, as with the
 * real database; a value listener stays until removed, though the local data never changes.
 */
public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    @NonNull
    public ValueEventListener addValueEventListener(@NonNull ValueEventListener listener) {
        deliver(listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(@NonNull ValueEventListener listener) {
        deliver(listener);
    }

    public void removeEventListener(@NonNull ValueEventListener listener) {
    }

    private void deliver(ValueEventListener listener) {
        mainHandler.post(() -> {
            DataSnapshot snapshot = database.snapshot(path);
            if (snapshot != null) {
                listener.onDataChange(snapshot);
            } else {
                listener.onCancelled(new DatabaseError(-3, "The local database file could not be read"));
            }
        });
    }
}
