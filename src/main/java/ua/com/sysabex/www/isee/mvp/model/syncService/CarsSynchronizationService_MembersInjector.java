/*
 * Sets the three injected manager fields of CarsSynchronizationService from their providers.
 * injectMembers sets all of them at once, and the static setters set one at a time. The fields are
 * package-private, so this class sits in the same package and assigns them directly.
 */
package ua.com.sysabex.www.isee.mvp.model.syncService;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.INewsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;

public final class CarsSynchronizationService_MembersInjector implements MembersInjector<CarsSynchronizationService> {
    private final Provider<IObjectsStatusManager> iObjectsStatusManagerProvider;

    private final Provider<ISessionManager> iSessionManagerProvider;

    private final Provider<INewsManager> iNewsManagerProvider;

    public CarsSynchronizationService_MembersInjector(
            Provider<IObjectsStatusManager> iObjectsStatusManagerProvider,
            Provider<ISessionManager> iSessionManagerProvider,
            Provider<INewsManager> iNewsManagerProvider) {
        this.iObjectsStatusManagerProvider = iObjectsStatusManagerProvider;
        this.iSessionManagerProvider = iSessionManagerProvider;
        this.iNewsManagerProvider = iNewsManagerProvider;
    }

    /**
     * Static factory that does the same as the constructor. It keeps no cache, so each call
     * returns a new injector.
     */
    public static MembersInjector<CarsSynchronizationService> create(
            Provider<IObjectsStatusManager> iObjectsStatusManagerProvider,
            Provider<ISessionManager> iSessionManagerProvider,
            Provider<INewsManager> iNewsManagerProvider) {
        return new CarsSynchronizationService_MembersInjector(
                iObjectsStatusManagerProvider, iSessionManagerProvider, iNewsManagerProvider);
    }

    /**
     * Calls get on each provider at every injection, in the order object status, session, news.
     * Whether a call yields a shared instance or a fresh one depends on the provider.
     */
    @Override
    public void injectMembers(CarsSynchronizationService instance) {
        injectIObjectsStatusManager(instance, iObjectsStatusManagerProvider.get());
        injectISessionManager(instance, iSessionManagerProvider.get());
        injectINewsManager(instance, iNewsManagerProvider.get());
    }

    /**
     * Each static setter assigns one field and does not check for null.
     */
    public static void injectIObjectsStatusManager(
            CarsSynchronizationService instance, IObjectsStatusManager iObjectsStatusManager) {
        instance.iObjectsStatusManager = iObjectsStatusManager;
    }

    public static void injectISessionManager(
            CarsSynchronizationService instance, ISessionManager iSessionManager) {
        instance.iSessionManager = iSessionManager;
    }

    public static void injectINewsManager(
            CarsSynchronizationService instance, INewsManager iNewsManager) {
        instance.iNewsManager = iNewsManager;
    }
}
