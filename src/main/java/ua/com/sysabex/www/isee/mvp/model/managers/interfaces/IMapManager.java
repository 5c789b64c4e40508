/*
 * Declares map queries: selection state, the selected object's id, and track positions fetched for
 * a date range.
 */
package ua.com.sysabex.www.isee.mvp.model.managers.interfaces;

import io.reactivex.Observable;

import ua.com.sysabex.www.isee.mvp.model.entity.DateRangeFilter;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetTrack.ObjectGetTrackResponse;

public interface IMapManager {

    boolean isSelectedFromUser ();
    boolean hasSetCar();

    Observable<ObjectGetTrackResponse> fetchTrackPositions(DateRangeFilter dateRangeFilter);

    long getObjId ();
}
