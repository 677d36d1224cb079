// Stand-in for the Firebase Realtime Database client: a path into the JSON tree that
// FirebaseDatabase names.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

public class DatabaseReference {
    private static final Set<ValueEventListener> LISTENING = new HashSet<>();
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /**
     * Reads the tree once and hands the listener this node's snapshot on the main thread, unless
     * removeEventListener took it out first.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        // One set serves every reference, so removing a listener through any reference stops its
        // delivery; the library removes it only from the query it is called on.
        LISTENING.add(listener);
        Handler main = new Handler(Looper.getMainLooper());
        String file = System.getProperty("firebase.database.file", "stubs/firebase-database.json");
        try {
            DataSnapshot snapshot = new DataSnapshot(new JSONObject(
                    new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
            for (String key : path.split("/")) {
                if (!key.isEmpty()) snapshot = snapshot.child(key);
            }
            final DataSnapshot result = snapshot;
            main.post(() -> {
                if (LISTENING.contains(listener)) listener.onDataChange(result);
            });
        } catch (Exception e) {
            final DatabaseError error = new DatabaseError(file + ": " + e);
            main.post(() -> {
                if (LISTENING.contains(listener)) listener.onCancelled(error);
            });
        }
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        LISTENING.remove(listener);
    }
}
