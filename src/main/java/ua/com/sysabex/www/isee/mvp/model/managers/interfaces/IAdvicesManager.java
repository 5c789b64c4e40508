/*
 * Declares advice access: a synchronous cached list and an Observable that fetches the list, plus
 * the Initializeable contract.
 */
package ua.com.sysabex.www.isee.mvp.model.managers.interfaces;

import io.reactivex.Observable;

import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.AdviceGet.Advice;

public interface IAdvicesManager extends Initializeable {

    List<Advice> getCache();

    Observable<List<Advice>> fetchAdvices();
}
