// Stand-in for TypeFilter of the Google Places SDK (com.google.android.libraries.places), written from
// this app's calls.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS
}
