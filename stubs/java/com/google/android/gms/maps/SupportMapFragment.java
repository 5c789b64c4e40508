// Stand-in for SupportMapFragment of the Google Maps SDK for Android (play-services-maps), written
// from this app's calls. The real fragment's map is drawn by Google Play services on a device,
// which isn't here, so its getMapAsync never calls back. This one shows an empty FrameLayout and
// hands its stand-in GoogleMap to onMapReady on the main looper; getMap gives a run that map.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    public GoogleMap getMap() {
        return map;
    }
}
