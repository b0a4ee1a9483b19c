// Stand-in for firebase-database (not served by any registry here): only the members this app calls.
package com.google.firebase.database;

import androidx.annotation.NonNull;

/** Why a read failed. */
public class DatabaseError {

    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @NonNull
    public String getMessage() {
        return message;
    }
}
