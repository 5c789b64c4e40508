/*
 * A single query for whether a map is visible; IMapView extends it.
 */
package ua.com.sysabex.www.isee.mvp.view.interfaces;

public interface IMapVisibility {

    boolean isMapVisible();
}
