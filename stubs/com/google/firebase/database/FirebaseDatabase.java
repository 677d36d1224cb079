// Stand-in for the Firebase Realtime Database client (a server that is not here). The database is
// a JSON tree in a file: stubs/firebase-database.json, or the file that the system property
// firebase.database.file names.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /**
     * This stub has no getReference(path) overload, unlike the library.
     */
    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}
