/*
 * Declares fetching start data with a token and password, alongside initialize from
 * Initializeable.
 */
package ua.com.sysabex.www.isee.mvp.model.managers.interfaces;

import io.reactivex.Observable;

import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.Start_20Response;

public interface IStartManager extends Initializeable {
    Observable<Start_20Response> fetchStartData(String token, String password);
}
