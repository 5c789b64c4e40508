// Stand-in for PlacesClient of the Google Places SDK (com.google.android.libraries.places), written from
// this app's calls. Google's place service can't be had here: this client answers from the
// places it holds, a short list of real squares and streets with their coordinates.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class PlacesClient {

    /** Name | city, country | latitude | longitude; a place's id is its index here. */
    private static final String[] PLACES = {
            "Maidan Nezalezhnosti|Kyiv, Ukraine|50.4501|30.5234",
            "Khreshchatyk Street|Kyiv, Ukraine|50.4474|30.5219",
            "Kontraktova Square|Kyiv, Ukraine|50.4652|30.5163",
            "Rynok Square|Lviv, Ukraine|49.8419|24.0315",
            "Deribasivska Street|Odesa, Ukraine|46.4843|30.7366",
            "Svobody Square|Kharkiv, Ukraine|50.0050|36.2314",
            "Dmytra Yavornytskoho Avenue|Dnipro, Ukraine|48.4650|35.0460",
            "Soborna Street|Vinnytsia, Ukraine|49.2331|28.4682",
            "Rynek Glowny|Krakow, Poland|50.0616|19.9373",
            "Plac Zamkowy|Warsaw, Poland|52.2476|21.0136",
            "Alexanderplatz|Berlin, Germany|52.5219|13.4132",
            "Trafalgar Square|London, United Kingdom|51.5080|-0.1281",
    };

    public PlacesClient() {
    }

    /** Every held place (all are addresses) whose name or city contains the query, any case. */
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = request.query == null ? "" : request.query.trim().toLowerCase(Locale.ROOT);
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (int i = 0; !query.isEmpty() && i < PLACES.length; i++) {
            String[] place = PLACES[i].split("\\|");
            if ((place[0] + ", " + place[1]).toLowerCase(Locale.ROOT).contains(query)) {
                predictions.add(new AutocompletePrediction(String.valueOf(i), place[0], place[1], query));
            }
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }

    /** The held place with this id, or a failed task with an ApiException. */
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        int index = request.placeId != null && request.placeId.matches("\\d{1,3}") ? Integer.parseInt(request.placeId) : -1;
        if (index < 0 || index >= PLACES.length) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "Unknown place id " + request.placeId)));
        }
        String[] place = PLACES[index].split("\\|");
        LatLng latLng = new LatLng(Double.parseDouble(place[2]), Double.parseDouble(place[3]));
        return Tasks.forResult(new FetchPlaceResponse(new Place(place[0], latLng, request.fields)));
    }
}
