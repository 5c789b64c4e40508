package ua.com.sysabex.www.isee.mvp.model.entity.Places;

/**
 * One autocomplete suggestion: the place id, its area (the secondary text, e.g. city and country)
 * and its address (the primary text).
 */
public class PlaceAutocomplete {

    private String placeId;
    private String area;
    private String address;

    public PlaceAutocomplete(String placeId, String area, String address) {
        this.placeId = placeId;
        this.area = area;
        this.address = address;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }
}
