// Stand-in for the Firebase Realtime Database client: one node of the JSON tree.
package com.google.firebase.database;

import org.json.JSONObject;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    /** A child that is not there gives a snapshot whose value is null. */
    public DataSnapshot child(String path) {
        // Takes path as one key, while the library splits it at slashes.
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(path) : null);
    }

    /** A leaf's String, Number or Boolean; an inner node comes back as its JSONObject. */
    public Object getValue() {
        return value;
    }
}
