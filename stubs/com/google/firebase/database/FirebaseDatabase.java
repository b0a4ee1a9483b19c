// Stand-in for firebase-database (not served by any registry here): only the members this app calls.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * A read-only database answered from the local file firebase-database.json next to this class
 * (stubs/com/google/firebase/database/). Every instance, whatever its URL, reads that one tree.
 */
public class FirebaseDatabase {

    static final String DATA_FILE = "firebase-database.json";

    private static FirebaseDatabase instance;
    private JSONObject root;

    private FirebaseDatabase() {
    }

    @NonNull
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    @NonNull
    public static FirebaseDatabase getInstance(@NonNull String url) {
        return getInstance();
    }

    @NonNull
    public DatabaseReference getReference(@NonNull String path) {
        return new DatabaseReference(this, path);
    }

    /** The snapshot at path, or null when the data file cannot be read. */
    @Nullable
    synchronized DataSnapshot snapshot(String path) {
        if (root == null) {
            try (InputStream in = FirebaseDatabase.class.getResourceAsStream(DATA_FILE)) {
                if (in == null) {
                    return null;
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                root = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            } catch (IOException | org.json.JSONException e) {
                return null;
            }
        }
        return new DataSnapshot(null, root).child(path);
    }
}
