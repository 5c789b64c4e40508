// Stand-in for AutocompleteSessionToken of the Google Places SDK (com.google.android.libraries.places), written from
// this app's calls.
package com.google.android.libraries.places.api.model;

import java.util.UUID;

/** Groups the queries and the fetch of one search; each token is new. */
public final class AutocompleteSessionToken {
    private final String id;

    private AutocompleteSessionToken(String id) {
        this.id = id;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return id;
    }
}
