/*
 * Supplies ObjectSettingsFragment's IObjectsManager field. injectMembers asks the Provider for a
 * value on each call and writes it straight into the field, which therefore has to stay
 * non-private and visible within this package.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsManager;

public final class ObjectSettingsFragment_MembersInjector implements MembersInjector<ObjectSettingsFragment> {
    private final Provider<IObjectsManager> iObjectsManagerProvider;

    public ObjectSettingsFragment_MembersInjector(Provider<IObjectsManager> iObjectsManagerProvider) {
        this.iObjectsManagerProvider = iObjectsManagerProvider;
    }

    public static MembersInjector<ObjectSettingsFragment> create(Provider<IObjectsManager> iObjectsManagerProvider) {
        return new ObjectSettingsFragment_MembersInjector(iObjectsManagerProvider);
    }

    @Override
    public void injectMembers(ObjectSettingsFragment instance) {
        injectIObjectsManager(instance, iObjectsManagerProvider.get());
    }

    /**
     * Static, so the field write can be done without an injector instance.
     */
    public static void injectIObjectsManager(ObjectSettingsFragment instance, IObjectsManager iObjectsManager) {
        instance.iObjectsManager = iObjectsManager;
    }
}
