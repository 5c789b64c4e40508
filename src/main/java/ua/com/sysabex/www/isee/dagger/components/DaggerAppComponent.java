/*
 * Builds the app's object graph for Android injection. The static Builder takes a Context, and
 * initialize turns it into a chain of providers for preferences, DAOs and managers.
 * MainApplication then receives two dispatching injectors, one keyed by activity class and one by
 * service class. When an activity, fragment or service is injected, the matching dispatching
 * injector looks up its class, gets a fresh subcomponent builder, seeds it with the instance and
 * builds a subcomponent that fills the instance's fields. Subcomponents are inner classes that
 * read the root's fields when they initialize or inject, so every root field must be set during
 * construction, before any injection happens. DoubleCheck-wrapped root providers give one object
 * per root instance; presenters are cached per subcomponent, so each injected screen gets its own
 * presenter.
 */
package ua.com.sysabex.www.isee.dagger.components;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.MainApplication;
import ua.com.sysabex.www.isee.MainApplication_MembersInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_AddCarFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_AdvicesActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_AdvicesFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_BjectSharingActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_BuyBatteryActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_CameraDescriptionFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_CarSharingDaoFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_CarsSynchronizationService;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ChangeSettingsActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ChatActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ContactServiceFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_DeviceDetailsActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_DevicesActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_DevicesDaoFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_DocsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_EventsManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FinancesActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FirstStepActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentCalculatinPayRoaming;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentCalculationPay;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentFondyPayment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentStackManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FullscreenPhotoActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_GarageActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_GeoFenceManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_IDevicesManager20Factory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_IGetUserFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_INewsManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_IRegistrationManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ISaveUserFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ISessionManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ISharingsManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_IUserInfoFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_IUserManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_LoginActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_MainActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_MainCarManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_MapManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectDetailsActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectDetailsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectPhotoGalleryActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectSettingsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectsDaoFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_PayAllSerivceFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_PhotosManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_PlacePickOnMapFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_PlacesAutoCompleteActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_RestorePasswordActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ServiceContractsDaoFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ServicesListFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ServicesManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_SharedPreferencesFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_SharingFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_SignUpActivity;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_SoundNotofocatorFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_SplashActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_StatisticActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_UserActivityInjector;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_UserDaoFactory;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_UserSettingsDaoFactory;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_DescriptionPartnerFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_DeviceInfoDaoFactory;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_IAdvicesManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_IDocumentsManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_IGeoFenceManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_IObjectsManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_IObjectsStatusManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_IPartnersManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_IStartManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_LoaderManagerFactory;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_MainPartnerEmptyFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_MainPartnerFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_PartnerDetailsActivity;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_PartnersActivity;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_PurchasePartnerFragment;
import ua.com.sysabex.www.isee.dagger.modules.chat.ChatActivityModule_ChatPresenterFactory;
import ua.com.sysabex.www.isee.dagger.modules.devices.BeaconDescriptionModule_BeaconDescriptionPresenterFactory;
import ua.com.sysabex.www.isee.dagger.modules.devices.DeviceDetailsActivityModule_BeaconDescriptionFragment;
import ua.com.sysabex.www.isee.dagger.modules.devices.DeviceDetailsActivityModule_BeaconSettingsFragment;
import ua.com.sysabex.www.isee.dagger.modules.devices.DeviceDetailsActivityModule_NewBeaconTimersFragment;
import ua.com.sysabex.www.isee.dagger.modules.devices.DeviceDetailsActivityModule_SchedulleFragment;
import ua.com.sysabex.www.isee.dagger.modules.devices.DeviceDetailsActivityModule_TrackerDescriptionFragment;
import ua.com.sysabex.www.isee.dagger.modules.devices.DeviceDetailsActivityModule_TrackerSettingsFragment;
import ua.com.sysabex.www.isee.dagger.modules.devices.DevicesActivityModule_DevicesPresenterFactory;
import ua.com.sysabex.www.isee.dagger.modules.devices.TrackerDescriptionModule_TrackerDescriptionPresenterFactory;
import ua.com.sysabex.www.isee.dagger.modules.login.LoginActivityModule_LoginPresenterFactory;
import ua.com.sysabex.www.isee.dagger.modules.main.CarFragmentModule_CarPresenterFactory;
import ua.com.sysabex.www.isee.dagger.modules.main.EventsFragmentModule_EventsPresenterFactory;
import ua.com.sysabex.www.isee.dagger.modules.main.MainActivityModule_CarFragment;
import ua.com.sysabex.www.isee.dagger.modules.main.MainActivityModule_EventsFragment;
import ua.com.sysabex.www.isee.dagger.modules.main.MainActivityModule_MainActivityPresenterFactory;
import ua.com.sysabex.www.isee.dagger.modules.main.MainActivityModule_MapBottomSheetFragment;
import ua.com.sysabex.www.isee.dagger.modules.main.MainActivityModule_MapFragment;
import ua.com.sysabex.www.isee.dagger.modules.main.MainActivityModule_MenuFragment;
import ua.com.sysabex.www.isee.dagger.modules.main.MapBottomSheetModule_MapBottomSheetPresenterFactory;
import ua.com.sysabex.www.isee.dagger.modules.main.MapFragmentModule_MapPresenterFactory;
import ua.com.sysabex.www.isee.dagger.modules.objects.ObjectDashboardModule_DevicesPresenterFactory;
import ua.com.sysabex.www.isee.dagger.modules.objects.ObjectDetailsFragmentModule_ObjectDetailsPresenterFactory;
import ua.com.sysabex.www.isee.dagger.modules.objects.ObjectsFragmentModule_ObjectsPresenterFactory;
import ua.com.sysabex.www.isee.dagger.modules.partners.MainPartnerFragmentModule_MainPartnerPresenterFactory;
import ua.com.sysabex.www.isee.dagger.modules.partners.PartnersActivitiesModule_PartnersPresenterFactory;
import ua.com.sysabex.www.isee.dagger.modules.places.PlacesAutoCompleteActivityModule_PlacesAutoCompletePresenterFactory;
import ua.com.sysabex.www.isee.dagger.modules.signUp.SignUpActivityModule_SignUpPresenterFactory;
import ua.com.sysabex.www.isee.dagger.modules.splash.SplashActivityModule_SplashPresenterFactory;
import ua.com.sysabex.www.isee.dagger.modules.user.UserActivityModule_UserActivityPresenterFactory;
import ua.com.sysabex.www.isee.mvp.model.contacts.ContactService;
import ua.com.sysabex.www.isee.mvp.model.db.ServiceContractsDao;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IAdvicesManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDevicesManager20;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDocumentsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IEventsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGeoFenceManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGetUser;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMainCarManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IMapManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.INewsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IPartnersManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISharingsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IStartManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IUserInfo;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IUserManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.PhotosManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ServicesManager;
import ua.com.sysabex.www.isee.mvp.model.syncService.CarsSynchronizationService;
import ua.com.sysabex.www.isee.mvp.model.syncService.CarsSynchronizationService_MembersInjector;
import ua.com.sysabex.www.isee.mvp.presenter.BeaconDescriptionPresenter;
import ua.com.sysabex.www.isee.mvp.presenter.CarPresenter;
import ua.com.sysabex.www.isee.mvp.presenter.ChatPresenter;
import ua.com.sysabex.www.isee.mvp.presenter.DashboardPresenter;
import ua.com.sysabex.www.isee.mvp.presenter.DevicesPresenter;
import ua.com.sysabex.www.isee.mvp.presenter.EventsPresenter;
import ua.com.sysabex.www.isee.mvp.presenter.LoginPresenter;
import ua.com.sysabex.www.isee.mvp.presenter.MainActivityPresenter;
import ua.com.sysabex.www.isee.mvp.presenter.MainPartnerPresenter;
import ua.com.sysabex.www.isee.mvp.presenter.MapBottomSheetPresenter;
import ua.com.sysabex.www.isee.mvp.presenter.MapPresenter;
import ua.com.sysabex.www.isee.mvp.presenter.ObjectDetailsPresenter;
import ua.com.sysabex.www.isee.mvp.presenter.ObjectsPresenter;
import ua.com.sysabex.www.isee.mvp.presenter.PartnersPresenter;
import ua.com.sysabex.www.isee.mvp.presenter.PlacesAutoCompletePresenter;
import ua.com.sysabex.www.isee.mvp.presenter.SignUpPresenter;
import ua.com.sysabex.www.isee.mvp.presenter.SplashPresenter;
import ua.com.sysabex.www.isee.mvp.presenter.TrackerDescriptionPresenter;
import ua.com.sysabex.www.isee.mvp.presenter.UserActivityPresenter;
import ua.com.sysabex.www.isee.mvp.view.activities.AdvicesActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.BaseActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.BaseSyncActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.BuyBatteryActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.BuyBatteryActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.ChangeSettingActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.ChatActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.ChatActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.DashboardActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.DashboardActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.DeviceDetailsActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.DevicesActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.DevicesActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.FinancesActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.FinancesActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.FirstStepActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.FirstStepActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.FullscreenPhotoActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.FullscreenPhotoActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.LoginActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.LoginActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.MainActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.MainActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.ObjectDetailsActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.ObjectPhotoGalleryActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.ObjectPhotoGalleryActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.ObjectSharingActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.ObjectsActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.ObjectsActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.PartnerDetailsActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.PartnersActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.PartnersActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.PlacesAutoCompleteActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.PlacesAutoCompleteActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.RestorePasswordActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.SignUpActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.SignUpActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.SplashActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.SplashActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.activities.UserActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.UserActivity_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.AddCarFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.AddCarFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.AdvicesFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.AdvicesFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.BeaconDescriptionFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.BeaconDescriptionFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.BeaconSettingsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.BeaconSettingsFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.CameraDescriptionFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.CarFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.CarFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.DescriptionPartnerFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.DocsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.DocsFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.EventsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.EventsFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.FondyPaymentFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.FondyPaymentFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.FragmentCalculatinPayRoaming;
import ua.com.sysabex.www.isee.mvp.view.fragments.FragmentCalculatinPayRoaming_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.FragmentCalculationPay;
import ua.com.sysabex.www.isee.mvp.view.fragments.FragmentCalculationPay_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.MainPartnerEmptyFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.MainPartnerEmptyFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.MainPartnerFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.MainPartnerFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.MapBottomSheet;
import ua.com.sysabex.www.isee.mvp.view.fragments.MapBottomSheet_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.MapFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.MapFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.MenuFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.MenuFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.NewBeaconTimersFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.NewBeaconTimersFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectDetailsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectDetailsFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectSettingsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectSettingsFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectsFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.PayAllServicesFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.PayAllServicesFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.PlacePickOnMapFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.PurchasePartnerFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.PurchasePartnerFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.SchedulleFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.SchedulleFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.ServicesListFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.ServicesListFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.SharingFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.SharingFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.TrackerDescriptionFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.TrackerDescriptionFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.TrackerSettingsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.TrackerSettingsFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IBeaconDescriptionView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ICarView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IChatView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IDashboardView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IDevicesView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IEventsView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ILoginView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IMainActivityView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IMainPartnerView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IMapBottomSheetView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IMapView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IObjectDetailsView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IObjectsView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IPartnersView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IPlacesAutoCompleteActivityView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ISignUpView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ISplashView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ITrackerDescriptionView;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IUserActivityView;
import ua.com.sysabex.www.isee.utils.sound.SoundNotificator;

/**
 * Root Dagger component for the app. Each activity, fragment and service that takes part in
 * Android injection has a subcomponent builder provider here; the other fields supply the shared
 * managers, DAOs and context those subcomponents draw on.
 *
 * Implements AppComponent with Dagger. Bindings wrapped in DoubleCheck.provider are built once per
 * DaggerAppComponent instance and then shared by every consumer. All other bindings build a new
 * object on each get(). Adding or removing a DoubleCheck wrapper changes whether dependents share
 * state. The sharing is per component instance, not per process.
 *
 * Top-level component that holds the app-wide providers. The fragment subcomponents are non-static
 * inner classes, so each one reads these outer fields directly instead of receiving them through
 * its builder.
 *
 * Root component that owns the manager providers and builds one subcomponent per fragment or
 * service type. Every subcomponent reads these providers through DaggerAppComponent.this, so all
 * of them draw from one shared set.
 *
 * Root object graph for the app. It keeps one provider per fragment subcomponent builder, and
 * every activity subcomponent below builds its fragment map from these same fields, so all
 * activities can inject the same 18 fragment types.
 *
 * Application-wide component. The manager providers and fragment builder providers live here so
 * every activity subcomponent shares the same instances.
 *
 * Root component. It holds one provider of a subcomponent builder per injectable fragment, and
 * nested activity subcomponents that turn those providers into a per-activity fragment injector.
 *
 * Implements AppComponent. The fields below hold one builder provider per fragment type, and every
 * activity subcomponent in this class reads them to build its fragment injector map. A new
 * fragment type needs a field here and an entry in each of those maps.
 *
 * The raw Provider casts in the fragment tables need the unchecked and rawtypes suppressions.
 *
 * Root component: keeps one Provider of subcomponent builder per app-wide fragment type, and nests
 * the activity subcomponents that read those providers.
 *
 * Root injector. The three provider fields below belong to this instance and are shared by every
 * subcomponent it creates, so all fragment presenters receive the same provider objects.
 *
 * Root injector. Each activity subcomponent below reaches into these outer fields, so every outer
 * provider must be assigned before any activity subcomponent is built.
 *
 * Root injection graph. It holds the app-wide providers for the user getter, session manager and
 * loader manager, plus one builder provider per shared fragment. Each activity gets its own
 * subcomponent that reads these fields directly.
 *
 * Root object graph for the app. The nested builder requires a Context before build(). Each
 * activity or fragment gets its own subcomponent, and through it its own presenter.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
    // Builder provider for RestorePasswordActivity. The activity map stores it under that class,
    // and each get() returns a new builder made in initialize, never a reused one.
    private Provider<CommonModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder>
            restorePasswordActivitySubcomponentBuilderProvider;

    // Looked up for MainActivity. The subcomponent it yields adds five fragment builders of its
    // own to the eighteen shared ones, so only MainActivity can inject CarFragment,
    // EventsFragment, MapFragment, MapBottomSheet and MenuFragment.
    private Provider<CommonModule_MainActivityInjector.MainActivitySubcomponent.Builder>
            mainActivitySubcomponentBuilderProvider;

    // Builder provider for ObjectSharingActivity. Its subcomponent keeps no state and sets only
    // the fragment injector and a sound notificator.
    private Provider<CommonModule_BjectSharingActivity.ObjectSharingActivitySubcomponent.Builder>
            objectSharingActivitySubcomponentBuilderProvider;

    // Builder provider for DevicesActivity. Its subcomponent binds the activity as the devices
    // view and builds one DevicesPresenter from iDevicesManager20Provider.
    private Provider<CommonModule_DevicesActivityInjector.DevicesActivitySubcomponent.Builder>
            devicesActivitySubcomponentBuilderProvider;

    // Builder provider for PartnerDetailsActivity. Its subcomponent sets the fragment injector and
    // nothing else.
    private Provider<IseeModule_PartnerDetailsActivity.PartnerDetailsActivitySubcomponent.Builder>
            partnerDetailsActivitySubcomponentBuilderProvider;

    // Unscoped DAO factory built on contextProvider. Its only consumer is the IObjectsManager
    // factory in initialize.
    private CommonModule_ObjectsDaoFactory objectsDaoProvider;

    // The raw Context kept beside contextProvider. getContactService hands it straight to the
    // module method instead of going through a provider.
    private Context context;

    // Builder provider for LoginActivity. Its subcomponent builds a LoginPresenter from the
    // session, loader and user-getter providers.
    private Provider<CommonModule_LoginActivityInjector.LoginActivitySubcomponent.Builder>
            loginActivitySubcomponentBuilderProvider;

    /**
     * Typed as Provider because the binding is wrapped in DoubleCheck. Fields typed as a concrete
     * factory, such as carSharingDaoProvider, are never wrapped, so they hand out a new object on
     * each get().
     *
     * Whether a get() on any of these providers returns a shared instance or a new one depends on
     * how each provider was built. The inject methods below only call get() and store the result.
     */
    private Provider<ServicesManager> ServicesManagerProvider;

    // Shared fragment builder provider. AddCarFragment's subcomponent injects the root's scoped
    // objects manager into the fragment.
    private Provider<CommonModule_AddCarFragment.AddCarFragmentSubcomponent.Builder>
            addCarFragmentSubcomponentBuilderProvider;

    // Builder provider for AdvicesActivity. Its subcomponent sets the fragment injector and a
    // sound notificator.
    private Provider<CommonModule_AdvicesActivity.AdvicesActivitySubcomponent.Builder>
            advicesActivitySubcomponentBuilderProvider;

    // Shared fragment builder provider for AdvicesFragment. It is listed in every activity's
    // fragment map, so any injected activity can host that fragment.
    private Provider<CommonModule_AdvicesFragment.AdvicesFragmentSubcomponent.Builder>
            advicesFragmentSubcomponentBuilderProvider;

    // Builder provider for BuyBatteryActivity. Its subcomponent injects four members, including
    // the session manager and a fragment stack manager.
    private Provider<CommonModule_BuyBatteryActivityInjector.BuyBatteryActivitySubcomponent.Builder>
            buyBatteryActivitySubcomponentBuilderProvider;

    // Shared entry for CameraDescriptionFragment. That subcomponent's inject sets nothing, so the
    // entry only lets the dispatching injector accept the fragment.
    private Provider<CommonModule_CameraDescriptionFragment.CameraDescriptionFragmentSubcomponent.Builder>
            cameraDescriptionFragmentSubcomponentBuilderProvider;

    // Unscoped DAO factory whose only consumer is the ISharingsManager factory.
    private CommonModule_CarSharingDaoFactory carSharingDaoProvider;

    // The single value of the service map. It is looked up when CarsSynchronizationService asks to
    // be injected.
    private Provider<CommonModule_CarsSynchronizationService.CarsSynchronizationServiceSubcomponent.Builder>
            carsSynchronizationServiceSubcomponentBuilderProvider;

    // Builder provider for ChangeSettingActivity. Its subcomponent sets only the fragment
    // injector.
    private Provider<CommonModule_ChangeSettingsActivityInjector.ChangeSettingActivitySubcomponent.Builder>
            changeSettingActivitySubcomponentBuilderProvider;

    // Builder provider for ChatActivity. Its subcomponent builds a ChatPresenter that takes the
    // session manager and the sound notificator factory.
    private Provider<CommonModule_ChatActivity.ChatActivitySubcomponent.Builder>
            chatActivitySubcomponentBuilderProvider;

    // InstanceFactory around the Builder's Context. Every factory in initialize that needs a
    // Context reads this one provider.
    private Provider<Context> contextProvider;

    // Mapped under DashboardActivity.class although its module type is named for statistics. Its
    // subcomponent builds a DashboardPresenter.
    private Provider<CommonModule_StatisticActivityInjector.DashboardActivitySubcomponent.Builder>
            dashboardActivitySubcomponentBuilderProvider;

    // Shared entry for DescriptionPartnerFragment. That fragment's inject is empty, so the entry
    // only makes the class known to the dispatching injector.
    private Provider<IseeModule_DescriptionPartnerFragment.DescriptionPartnerFragmentSubcomponent.Builder>
            descriptionPartnerFragmentSubcomponentBuilderProvider;

    // Builder provider for DeviceDetailsActivity. Its subcomponent owns six more fragment
    // builders, giving it a 24-entry fragment map instead of 18.
    private Provider<CommonModule_DeviceDetailsActivityInjector.DeviceDetailsActivitySubcomponent.Builder>
            deviceDetailsActivitySubcomponentBuilderProvider;

    // Unscoped DAO factory that feeds both the objects status manager factory and the devices
    // manager factory.
    private IseeModule_DeviceInfoDaoFactory deviceInfoDaoProvider;
    // Unscoped DAO factory whose only consumer is the IDevicesManager20 factory.
    private CommonModule_DevicesDaoFactory devicesDaoProvider;

    // Shared fragment builder provider for DocsFragment. That subcomponent injects the scoped
    // documents manager.
    private Provider<CommonModule_DocsFragment.DocsFragmentSubcomponent.Builder>
            docsFragmentSubcomponentBuilderProvider;

    // Scoped events manager. EventsFragment presenters and the loader manager factory both take
    // this provider.
    private Provider<IEventsManager> eventsManagerProvider;

    // Builder provider for FinancesActivity. Its subcomponent sets the fragment injector, a sound
    // notificator and a fragment stack manager.
    private Provider<CommonModule_FinancesActivityInjector.FinancesActivitySubcomponent.Builder>
            financesActivitySubcomponentBuilderProvider;

    // Builder provider for FirstStepActivity. Its subcomponent injects a start manager plus three
    // scoped managers.
    private Provider<CommonModule_FirstStepActivity.FirstStepActivitySubcomponent.Builder>
            firstStepActivitySubcomponentBuilderProvider;

    // Shared fragment builder provider for FondyPaymentFragment. That subcomponent injects the
    // session manager.
    private Provider<CommonModule_FragmentFondyPayment.FondyPaymentFragmentSubcomponent.Builder>
            fondyPaymentFragmentSubcomponentBuilderProvider;

    // Shared fragment builder provider for FragmentCalculatinPayRoaming. That subcomponent injects
    // the session manager.
    private Provider<CommonModule_FragmentCalculatinPayRoaming.FragmentCalculatinPayRoamingSubcomponent.Builder>
            fragmentCalculatinPayRoamingSubcomponentBuilderProvider;

    // Shared fragment builder provider for FragmentCalculationPay. That subcomponent injects the
    // session manager.
    private Provider<CommonModule_FragmentCalculationPay.FragmentCalculationPaySubcomponent.Builder>
            fragmentCalculationPaySubcomponentBuilderProvider;

    // Builder provider for FullscreenPhotoActivity. Its subcomponent adds a photos manager to the
    // usual base-activity members.
    private Provider<CommonModule_FullscreenPhotoActivity.FullscreenPhotoActivitySubcomponent.Builder>
            fullscreenPhotoActivitySubcomponentBuilderProvider;

    // Unscoped CommonModule geofence factory, separate from iGeoFenceManagerProvider. Only the map
    // bottom sheet presenter takes it.
    private CommonModule_GeoFenceManagerFactory geoFenceManagerProvider;
    // Scoped advices manager. Both AdvicesFragment injection and the loader manager factory read
    // it.
    private Provider<IAdvicesManager> iAdvicesManagerProvider;

    // Unscoped devices manager factory. Each get() runs the factory again, so getIDevicesManager20
    // and the presenters that take this provider are not served one cached object by this field.
    private CommonModule_IDevicesManager20Factory iDevicesManager20Provider;
    // Scoped documents manager, read by DocsFragment injection and by the loader manager factory.
    private Provider<IDocumentsManager> iDocumentsManagerProvider;
    // Scoped IseeModule geofence manager. The map presenter and the loader manager take it, while
    // the bottom sheet uses the separate geoFenceManagerProvider.
    private Provider<IGeoFenceManager> iGeoFenceManagerProvider;

    // Scoped user getter built from preferences and the user DAO. It is read by login, splash,
    // menu and purchase-partner injection and by the IUserInfo factory.
    private Provider<IGetUser> iGetUserProvider;
    // Scoped news manager. Its factory takes no inputs, and the sync service, MainActivity and
    // MenuFragment all read it.
    private Provider<INewsManager> iNewsManagerProvider;

    /**
     * Read by the AddCar, ObjectSettings and ObjectDetails subcomponents.
     *
     * These providers are read each time a fragment map is built or an activity is injected, so they
     * must be assigned before any subcomponent injects anything.
     */
    private Provider<IObjectsManager> iObjectsManagerProvider;

    // Scoped objects status manager. Several presenters, MainActivity, FirstStepActivity,
    // CarFragment and the sync service read it, and three factories take it as input.
    private Provider<IObjectsStatusManager> iObjectsStatusManagerProvider;

    // Scoped partners manager, read by the partners presenter, MainPartnerEmptyFragment and the
    // loader manager factory.
    private Provider<IPartnersManager> iPartnersManagerProvider;

    // Unscoped user saver whose only consumer is the IUserInfo factory.
    private CommonModule_ISaveUserFactory iSaveUserProvider;

    /**
     * Shared by several subcomponents: the MainPartner presenter, MainPartnerEmpty, PurchasePartner
     * and PayAllServices all read it.
     *
     * Read by the dashboard subcomponent when it initializes. It has to be assigned before any such
     * subcomponent is built.
     */
    // This is read when a ChatActivity subcomponent is initialized. Assign it before any
    // ChatActivity is injected.
    private Provider<ISessionManager> iSessionManagerProvider;
    // Unscoped sharings manager. The objects manager factory takes it, and getISharingsManager
    // reads it for SharingFragment.
    private CommonModule_ISharingsManagerFactory iSharingsManagerProvider;

    // Unscoped start manager built on IUserInfo and the devices manager. It is read through
    // getIStartManager and by the loader manager factory.
    private IseeModule_IStartManagerFactory iStartManagerProvider;
    // Scoped user info that combines the saver and the getter. The start manager and user manager
    // factories read it.
    private Provider<IUserInfo> iUserInfoProvider;
    // Scoped user manager, taken only by the UserActivity presenter factory.
    private Provider<IUserManager> iUserManagerProvider;

    // Unscoped loader manager that combines nine manager providers. It is handed to the login and
    // splash presenter factories.
    private IseeModule_LoaderManagerFactory loaderManagerProvider;
    // Scoped main car manager. Events, map, car and main-activity presenters read it, along with
    // the status, events and map manager factories.
    private Provider<IMainCarManager> mainCarManagerProvider;

    // Shared fragment builder provider for MainPartnerEmptyFragment. That subcomponent keeps no
    // state.
    private Provider<IseeModule_MainPartnerEmptyFragment.MainPartnerEmptyFragmentSubcomponent.Builder>
            mainPartnerEmptyFragmentSubcomponentBuilderProvider;

    // Shared fragment builder provider for MainPartnerFragment. That subcomponent builds one
    // MainPartnerPresenter per fragment.
    private Provider<IseeModule_MainPartnerFragment.MainPartnerFragmentSubcomponent.Builder>
            mainPartnerFragmentSubcomponentBuilderProvider;

    // Scoped map manager, taken only by the map presenter factory.
    private Provider<IMapManager> mapManagerProvider;

    // Builder provider for ObjectDetailsActivity. Its subcomponent sets the fragment injector and
    // a sound notificator.
    private Provider<CommonModule_ObjectDetailsActivity.ObjectDetailsActivitySubcomponent.Builder>
            objectDetailsActivitySubcomponentBuilderProvider;

    // Shared fragment builder provider for ObjectDetailsFragment. That subcomponent builds a
    // presenter from the objects and devices managers.
    private Provider<CommonModule_ObjectDetailsFragment.ObjectDetailsFragmentSubcomponent.Builder>
            objectDetailsFragmentSubcomponentBuilderProvider;

    // Builder provider for ObjectPhotoGalleryActivity. Its subcomponent adds a photos manager to
    // the base-activity members.
    private Provider<CommonModule_ObjectPhotoGalleryActivity.ObjectPhotoGalleryActivitySubcomponent.Builder>
            objectPhotoGalleryActivitySubcomponentBuilderProvider;

    // Shared fragment builder provider for ObjectSettingsFragment. That subcomponent injects the
    // scoped objects manager.
    private Provider<CommonModule_ObjectSettingsFragment.ObjectSettingsFragmentSubcomponent.Builder>
            objectSettingsFragmentSubcomponentBuilderProvider;

    // Mapped under ObjectsActivity.class although its module type is named for a garage. Its
    // subcomponent also injects a fragment stack manager.
    private Provider<CommonModule_GarageActivity.ObjectsActivitySubcomponent.Builder>
            objectsActivitySubcomponentBuilderProvider;

    // Shared fragment builder provider for ObjectsFragment. That subcomponent builds an
    // ObjectsPresenter from the status manager.
    private Provider<CommonModule_ObjectsFragment.ObjectsFragmentSubcomponent.Builder>
            objectsFragmentSubcomponentBuilderProvider;

    // Builder provider for PartnersActivity. Its subcomponent builds a PartnersPresenter bound to
    // the activity.
    private Provider<IseeModule_PartnersActivity.PartnersActivitySubcomponent.Builder>
            partnersActivitySubcomponentBuilderProvider;

    // Shared fragment builder provider for PayAllServicesFragment. That subcomponent injects the
    // session manager.
    private Provider<CommonModule_PayAllSerivceFragment.PayAllServicesFragmentSubcomponent.Builder>
            payAllServicesFragmentSubcomponentBuilderProvider;

    // Unscoped photos manager factory built from the session and context providers. The events
    // manager factory and two photo activities read it.
    private CommonModule_PhotosManagerFactory photosManagerProvider;

    // Shared entry for PlacePickOnMapFragment. That fragment's inject sets no members.
    private Provider<CommonModule_PlacePickOnMapFragment.PlacePickOnMapFragmentSubcomponent.Builder>
            placePickOnMapFragmentSubcomponentBuilderProvider;

    // Builder provider for PlacesAutoCompleteActivity. Its subcomponent builds a presenter from
    // the status manager.
    private Provider<CommonModule_PlacesAutoCompleteActivity.PlacesAutoCompleteActivitySubcomponent.Builder>
            placesAutoCompleteActivitySubcomponentBuilderProvider;

    // Shared fragment builder provider for PurchasePartnerFragment. That subcomponent injects the
    // session manager and the user getter.
    private Provider<IseeModule_PurchasePartnerFragment.PurchasePartnerFragmentSubcomponent.Builder>
            purchasePartnerFragmentSubcomponentBuilderProvider;

    // Unscoped DAO factory. It feeds the services manager factory and is read directly through
    // getServiceContractsDao for MenuFragment.
    private CommonModule_ServiceContractsDaoFactory serviceContractsDaoProvider;

    /**
     * Each fragment has a provider of its subcomponent Builder, not of the fragment. The dispatching
     * injector uses that Builder as the AndroidInjector.Factory for the fragment class it is mapped
     * to.
     */
    // These builder providers back the fragment tables of every activity subcomponent. Each get
    // yields the builder used to inject one fragment instance.
    private Provider<CommonModule_ServicesListFragment.ServicesListFragmentSubcomponent.Builder>
            servicesListFragmentSubcomponentBuilderProvider;

    // Unscoped SharedPreferences factory on contextProvider. The session, main car, user getter
    // and user saver factories take it.
    private CommonModule_SharedPreferencesFactory sharedPreferencesProvider;

    // Shared fragment builder provider for SharingFragment. That subcomponent injects a sharings
    // manager obtained from the unscoped factory.
    private Provider<CommonModule_SharingFragment.SharingFragmentSubcomponent.Builder>
            sharingFragmentSubcomponentBuilderProvider;

    // Builder provider for SignUpActivity. Its subcomponent creates its own registration manager
    // factory.
    private Provider<CommonModule_SignUpActivity.SignUpActivitySubcomponent.Builder>
            signUpActivitySubcomponentBuilderProvider;

    // Unscoped sound notificator factory. It is read through getSoundNotificator and passed as a
    // provider to the chat and car presenter factories.
    private CommonModule_SoundNotofocatorFactory soundNotofocatorProvider;

    // Builder provider for SplashActivity. Its subcomponent builds a SplashPresenter with the
    // loader manager.
    private Provider<CommonModule_SplashActivityInjector.SplashActivitySubcomponent.Builder>
            splashActivitySubcomponentBuilderProvider;

    // Builder provider for UserActivity. Its subcomponent builds a UserActivityPresenter with the
    // user and session managers.
    private Provider<CommonModule_UserActivityInjector.UserActivitySubcomponent.Builder>
            userActivitySubcomponentBuilderProvider;

    // Unscoped user DAO factory, read by the user getter and user saver factories.
    private CommonModule_UserDaoFactory userDaoProvider;
    // Unscoped settings DAO factory whose only consumer is the IUserManager factory.
    private CommonModule_UserSettingsDaoFactory userSettingsDaoProvider;

    // Private, so instances come only from Builder.build. All fields are assigned in initialize
    // before the constructor returns, so the object is complete when it is handed out.
    private DaggerAppComponent(Builder builder) {

        initialize(builder);
    }

    // Returns a new static Builder. A caller must call context with a non-null Context before
    // build, or build throws IllegalStateException.
    public static AppComponent.Builder builder() {

        return new Builder();
    }

    // Builds a new 23-entry map on every call. The size hint given to newMapBuilder equals the
    // number of puts. Values are the builder providers cast to raw Provider, which works because
    // each subcomponent Builder acts as the AndroidInjector.Factory for its class. An activity
    // class with no entry here cannot be injected through this graph.
    private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
        return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(
                23)
                .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
                .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
                .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
                .put(UserActivity.class, (Provider) userActivitySubcomponentBuilderProvider)
                .put(DevicesActivity.class, (Provider) devicesActivitySubcomponentBuilderProvider)
                .put(DeviceDetailsActivity.class, (Provider) deviceDetailsActivitySubcomponentBuilderProvider)
                .put(BuyBatteryActivity.class, (Provider) buyBatteryActivitySubcomponentBuilderProvider)
                .put(FinancesActivity.class, (Provider) financesActivitySubcomponentBuilderProvider)
                .put(ChatActivity.class, (Provider) chatActivitySubcomponentBuilderProvider)
                .put(AdvicesActivity.class, (Provider) advicesActivitySubcomponentBuilderProvider)
                .put(RestorePasswordActivity.class, (Provider) restorePasswordActivitySubcomponentBuilderProvider)
                .put(SignUpActivity.class, (Provider) signUpActivitySubcomponentBuilderProvider)
                .put(ObjectsActivity.class, (Provider) objectsActivitySubcomponentBuilderProvider)
                .put(FirstStepActivity.class, (Provider) firstStepActivitySubcomponentBuilderProvider)
                .put(ObjectPhotoGalleryActivity.class,
                        (Provider) objectPhotoGalleryActivitySubcomponentBuilderProvider)
                .put(FullscreenPhotoActivity.class,
                        (Provider) fullscreenPhotoActivitySubcomponentBuilderProvider)
                .put(ObjectDetailsActivity.class, (Provider) objectDetailsActivitySubcomponentBuilderProvider)
                .put(ObjectSharingActivity.class, (Provider) objectSharingActivitySubcomponentBuilderProvider)
                .put(PlacesAutoCompleteActivity.class, (Provider) placesAutoCompleteActivitySubcomponentBuilderProvider)
                .put(DashboardActivity.class, (Provider) dashboardActivitySubcomponentBuilderProvider)
                .put(ChangeSettingActivity.class, (Provider) changeSettingActivitySubcomponentBuilderProvider)
                .put(PartnersActivity.class, (Provider) partnersActivitySubcomponentBuilderProvider)
                .put(PartnerDetailsActivity.class, (Provider) partnerDetailsActivitySubcomponentBuilderProvider)
                .build();
    }

    // Wraps the activity map in a new DispatchingAndroidInjector. It is called once per
    // injectMainApplication, and later activity injection dispatches through the map it holds.
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    // Returns an immutable one-entry map, so the service injector can resolve only
    // CarsSynchronizationService.
    private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
    getMapOfClassOfAndProviderOfFactoryOf2() {
        return Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
                singletonMap(
                CarsSynchronizationService.class, (Provider) carsSynchronizationServiceSubcomponentBuilderProvider);
    }

    // Same pattern as the activity injector, but over the single-entry service map.
    private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2());
    }

    // Calls the unscoped factory each time, so every caller triggers its own get() with no caching
    // here. Base-sync activities, and MainActivity twice, use it.
    private SoundNotificator getSoundNotificator() {
        return soundNotofocatorProvider.get();
    }

    // Runs the unscoped devices manager factory on each call. The four device-detail fragments
    // that inject a devices manager go through this helper.
    private IDevicesManager20 getIDevicesManager20() {
        return iDevicesManager20Provider.get();
    }

    // Runs the unscoped photos factory on each call. The fullscreen photo and photo gallery
    // activities use it.
    private PhotosManager getPhotosManager() {
        return photosManagerProvider.get();
    }

    // Runs the unscoped DAO factory on each call. Only MenuFragment injection uses it.
    private ServiceContractsDao getServiceContractsDao() {
        return serviceContractsDaoProvider.get();
    }

    // Runs the unscoped start manager factory on each call. Only FirstStepActivity injection uses
    // it.
    private IStartManager getIStartManager() {
        return iStartManagerProvider.get();
    }

    // Runs the unscoped sharings factory on each call. Only SharingFragment injection uses it.
    private ISharingsManager getISharingsManager() {
        return iSharingsManagerProvider.get();
    }

    // No provider field exists for ContactService. The module method is called directly with the
    // stored context on every call, and nothing is cached here.
    private ContactService getContactService() {
        return CommonModule_ContactServiceFactory.proxyContactService(context);
    }

    // Assigns every root field in two phases. First come the builder providers, which capture no
    // fields and can be made in any order. Then come the module bindings, whose order is fixed,
    // because each create call receives the current value of the fields passed to it, and a field
    // passed before its assignment would be captured as null. For example, iSessionManagerProvider
    // must follow sharedPreferencesProvider, and mainCarManagerProvider must follow both.
    private void initialize(final Builder builder) {
        // Each anonymous provider returns a new builder on every get(), so one builder never
        // serves two injections. Making a builder reads nothing, so these providers can be created
        // before the module bindings below.
        this.mainActivitySubcomponentBuilderProvider = new Provider<CommonModule_MainActivityInjector.MainActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_MainActivityInjector.MainActivitySubcomponent.Builder get() {
                // Creating the inner builder ties it to this root instance; that link is how the
                // subcomponent it builds later reaches the root's manager providers.
                return new MainActivitySubcomponentBuilder();
            }
        };
        // Same pattern for SplashActivity. The splash subcomponent reads loaderManagerProvider
        // only when it is built, by which time initialize has finished.
        this.splashActivitySubcomponentBuilderProvider = new Provider<CommonModule_SplashActivityInjector.SplashActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_SplashActivityInjector.SplashActivitySubcomponent.Builder get() {
                return new SplashActivitySubcomponentBuilder();
            }
        };
        // Same pattern for LoginActivity. The login presenter's inputs are read from the root only
        // when a login subcomponent is built.
        this.loginActivitySubcomponentBuilderProvider = new Provider<CommonModule_LoginActivityInjector.LoginActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_LoginActivityInjector.LoginActivitySubcomponent.Builder get() {
                return new LoginActivitySubcomponentBuilder();
            }
        };
        // Builder provider for UserActivity. The user subcomponent reads iUserManagerProvider when
        // it is built, not here.
        this.userActivitySubcomponentBuilderProvider = new Provider<CommonModule_UserActivityInjector.UserActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_UserActivityInjector.UserActivitySubcomponent.Builder get() {
                return new UserActivitySubcomponentBuilder();
            }
        };
        // Builder provider for DevicesActivity, created before iDevicesManager20Provider exists.
        // This is harmless because the field is read only at build time.
        this.devicesActivitySubcomponentBuilderProvider = new Provider<CommonModule_DevicesActivityInjector.DevicesActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_DevicesActivityInjector.DevicesActivitySubcomponent.Builder get() {
                return new DevicesActivitySubcomponentBuilder();
            }
        };
        // Builder provider for DeviceDetailsActivity. The six device fragment builders are made
        // per activity subcomponent, not here.
        this.deviceDetailsActivitySubcomponentBuilderProvider = new Provider<CommonModule_DeviceDetailsActivityInjector.DeviceDetailsActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_DeviceDetailsActivityInjector.DeviceDetailsActivitySubcomponent.Builder get() {
                return new DeviceDetailsActivitySubcomponentBuilder();
            }
        };
        // Builder provider for BuyBatteryActivity, following the same new-builder-per-get rule.
        this.buyBatteryActivitySubcomponentBuilderProvider = new Provider<CommonModule_BuyBatteryActivityInjector.BuyBatteryActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_BuyBatteryActivityInjector.BuyBatteryActivitySubcomponent.Builder get() {
                return new BuyBatteryActivitySubcomponentBuilder();
            }
        };
        // Builder provider for FinancesActivity, following the same new-builder-per-get rule.
        this.financesActivitySubcomponentBuilderProvider = new Provider<CommonModule_FinancesActivityInjector.FinancesActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_FinancesActivityInjector.FinancesActivitySubcomponent.Builder get() {
                return new FinancesActivitySubcomponentBuilder();
            }
        };
        // Builder provider for ChatActivity. The chat subcomponent reads the session and sound
        // providers when it initializes.
        this.chatActivitySubcomponentBuilderProvider = new Provider<CommonModule_ChatActivity.ChatActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_ChatActivity.ChatActivitySubcomponent.Builder get() {
                return new ChatActivitySubcomponentBuilder();
            }
        };
        // Builder provider for AdvicesActivity. It creates a new builder on each request.
        this.advicesActivitySubcomponentBuilderProvider = new Provider<CommonModule_AdvicesActivity.AdvicesActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_AdvicesActivity.AdvicesActivitySubcomponent.Builder get() {
                return new AdvicesActivitySubcomponentBuilder();
            }
        };
        // Builder provider for RestorePasswordActivity. It creates a new builder on each request.
        this.restorePasswordActivitySubcomponentBuilderProvider = new Provider<CommonModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder get() {
                return new RestorePasswordActivitySubcomponentBuilder();
            }
        };
        // Builder provider for SignUpActivity. It creates a new builder on each request.
        this.signUpActivitySubcomponentBuilderProvider = new Provider<CommonModule_SignUpActivity.SignUpActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_SignUpActivity.SignUpActivitySubcomponent.Builder get() {
                return new SignUpActivitySubcomponentBuilder();
            }
        };
        // Builder provider for ObjectsActivity; the builder it returns belongs to the module type
        // named GarageActivity.
        this.objectsActivitySubcomponentBuilderProvider = new Provider<CommonModule_GarageActivity.ObjectsActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_GarageActivity.ObjectsActivitySubcomponent.Builder get() {
                return new ObjectsActivitySubcomponentBuilder();
            }
        };
        // Builder provider for FirstStepActivity. It creates a new builder on each request.
        this.firstStepActivitySubcomponentBuilderProvider = new Provider<CommonModule_FirstStepActivity.FirstStepActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_FirstStepActivity.FirstStepActivitySubcomponent.Builder get() {
                return new FirstStepActivitySubcomponentBuilder();
            }
        };
        // Builder provider for ObjectPhotoGalleryActivity. It creates a new builder on each
        // request.
        this.objectPhotoGalleryActivitySubcomponentBuilderProvider = new Provider<CommonModule_ObjectPhotoGalleryActivity.ObjectPhotoGalleryActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_ObjectPhotoGalleryActivity.ObjectPhotoGalleryActivitySubcomponent.Builder get() {
                return new ObjectPhotoGalleryActivitySubcomponentBuilder();
            }
        };
        // Builder provider for FullscreenPhotoActivity. It creates a new builder on each request.
        this.fullscreenPhotoActivitySubcomponentBuilderProvider = new Provider<CommonModule_FullscreenPhotoActivity.FullscreenPhotoActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_FullscreenPhotoActivity.FullscreenPhotoActivitySubcomponent.Builder get() {
                return new FullscreenPhotoActivitySubcomponentBuilder();
            }
        };
        // Builder provider for ObjectDetailsActivity. It creates a new builder on each request.
        this.objectDetailsActivitySubcomponentBuilderProvider = new Provider<CommonModule_ObjectDetailsActivity.ObjectDetailsActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_ObjectDetailsActivity.ObjectDetailsActivitySubcomponent.Builder get() {
                return new ObjectDetailsActivitySubcomponentBuilder();
            }
        };
        // Builder provider for ObjectSharingActivity; the builder belongs to the module type
        // spelled BjectSharingActivity.
        this.objectSharingActivitySubcomponentBuilderProvider = new Provider<CommonModule_BjectSharingActivity.ObjectSharingActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_BjectSharingActivity.ObjectSharingActivitySubcomponent.Builder get() {
                return new ObjectSharingActivitySubcomponentBuilder();
            }
        };
        // Builder provider for PlacesAutoCompleteActivity. It creates a new builder on each
        // request.
        this.placesAutoCompleteActivitySubcomponentBuilderProvider = new Provider<CommonModule_PlacesAutoCompleteActivity.PlacesAutoCompleteActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_PlacesAutoCompleteActivity.PlacesAutoCompleteActivitySubcomponent.Builder get() {
                return new PlacesAutoCompleteActivitySubcomponentBuilder();
            }
        };
        // Builder provider for DashboardActivity; the builder belongs to the module type named
        // StatisticActivityInjector.
        this.dashboardActivitySubcomponentBuilderProvider = new Provider<CommonModule_StatisticActivityInjector.DashboardActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_StatisticActivityInjector.DashboardActivitySubcomponent.Builder get() {
                return new DashboardActivitySubcomponentBuilder();
            }
        };
        // Builder provider for ChangeSettingActivity. It creates a new builder on each request.
        this.changeSettingActivitySubcomponentBuilderProvider = new Provider<CommonModule_ChangeSettingsActivityInjector.ChangeSettingActivitySubcomponent.Builder>() {
            @Override
            public CommonModule_ChangeSettingsActivityInjector.ChangeSettingActivitySubcomponent.Builder get() {
                return new ChangeSettingActivitySubcomponentBuilder();
            }
        };
        // Builder provider for PartnersActivity. It creates a new builder on each request.
        this.partnersActivitySubcomponentBuilderProvider = new Provider<IseeModule_PartnersActivity.PartnersActivitySubcomponent.Builder>() {
            @Override
            public IseeModule_PartnersActivity.PartnersActivitySubcomponent.Builder get() {
                return new PartnersActivitySubcomponentBuilder();
            }
        };
        // Builder provider for PartnerDetailsActivity, the last of the 23 activity entries.
        this.partnerDetailsActivitySubcomponentBuilderProvider = new Provider<IseeModule_PartnerDetailsActivity.PartnerDetailsActivitySubcomponent.Builder>() {
            @Override
            public IseeModule_PartnerDetailsActivity.PartnerDetailsActivitySubcomponent.Builder get() {
                return new PartnerDetailsActivitySubcomponentBuilder();
            }
        };
        // Builder provider for the one injectable service. It is referenced only from the service
        // map.
        this.carsSynchronizationServiceSubcomponentBuilderProvider = new Provider<CommonModule_CarsSynchronizationService.CarsSynchronizationServiceSubcomponent.Builder>() {
            @Override
            public CommonModule_CarsSynchronizationService.CarsSynchronizationServiceSubcomponent.Builder get() {
                return new CarsSynchronizationServiceSubcomponentBuilder();
            }
        };
        // The first of eighteen fragment builder providers kept on the root. Every activity
        // subcomponent puts all eighteen into its own fragment map, so these fragments can be
        // injected under any injected activity.
        this.servicesListFragmentSubcomponentBuilderProvider = new Provider<CommonModule_ServicesListFragment.ServicesListFragmentSubcomponent.Builder>() {
            @Override
            public CommonModule_ServicesListFragment.ServicesListFragmentSubcomponent.Builder get() {
                return new ServicesListFragmentSubcomponentBuilder();
            }
        };
        // Fragment builder provider for FragmentCalculationPay, shared by all activity fragment
        // maps.
        this.fragmentCalculationPaySubcomponentBuilderProvider = new Provider<CommonModule_FragmentCalculationPay.FragmentCalculationPaySubcomponent.Builder>() {
            @Override
            public CommonModule_FragmentCalculationPay.FragmentCalculationPaySubcomponent.Builder get() {
                return new FragmentCalculationPaySubcomponentBuilder();
            }
        };
        // Fragment builder provider for FondyPaymentFragment, shared by all activity fragment
        // maps.
        this.fondyPaymentFragmentSubcomponentBuilderProvider = new Provider<CommonModule_FragmentFondyPayment.FondyPaymentFragmentSubcomponent.Builder>() {
            @Override
            public CommonModule_FragmentFondyPayment.FondyPaymentFragmentSubcomponent.Builder get() {
                return new FondyPaymentFragmentSubcomponentBuilder();
            }
        };
        // Fragment builder provider for FragmentCalculatinPayRoaming, shared by all activity
        // fragment maps.
        this.fragmentCalculatinPayRoamingSubcomponentBuilderProvider = new Provider<CommonModule_FragmentCalculatinPayRoaming.FragmentCalculatinPayRoamingSubcomponent.Builder>() {
            @Override
            public CommonModule_FragmentCalculatinPayRoaming.FragmentCalculatinPayRoamingSubcomponent.Builder get() {
                return new FragmentCalculatinPayRoamingSubcomponentBuilder();
            }
        };
        // Fragment builder provider for AdvicesFragment, shared by all activity fragment maps.
        this.advicesFragmentSubcomponentBuilderProvider = new Provider<CommonModule_AdvicesFragment.AdvicesFragmentSubcomponent.Builder>() {
            @Override
            public CommonModule_AdvicesFragment.AdvicesFragmentSubcomponent.Builder get() {
                return new AdvicesFragmentSubcomponentBuilder();
            }
        };
        // Fragment builder provider for DocsFragment, shared by all activity fragment maps.
        this.docsFragmentSubcomponentBuilderProvider = new Provider<CommonModule_DocsFragment.DocsFragmentSubcomponent.Builder>() {
            @Override
            public CommonModule_DocsFragment.DocsFragmentSubcomponent.Builder get() {
                return new DocsFragmentSubcomponentBuilder();
            }
        };
        // Fragment builder provider for ObjectsFragment, whose builder class is declared further
        // down than its subcomponent.
        this.objectsFragmentSubcomponentBuilderProvider = new Provider<CommonModule_ObjectsFragment.ObjectsFragmentSubcomponent.Builder>() {
            @Override
            public CommonModule_ObjectsFragment.ObjectsFragmentSubcomponent.Builder get() {
                return new ObjectsFragmentSubcomponentBuilder();
            }
        };
        // Fragment builder provider for ObjectDetailsFragment, shared by all activity fragment
        // maps.
        this.objectDetailsFragmentSubcomponentBuilderProvider = new Provider<CommonModule_ObjectDetailsFragment.ObjectDetailsFragmentSubcomponent.Builder>() {
            @Override
            public CommonModule_ObjectDetailsFragment.ObjectDetailsFragmentSubcomponent.Builder get() {
                return new ObjectDetailsFragmentSubcomponentBuilder();
            }
        };
        // Fragment builder provider for SharingFragment, shared by all activity fragment maps.
        this.sharingFragmentSubcomponentBuilderProvider = new Provider<CommonModule_SharingFragment.SharingFragmentSubcomponent.Builder>() {
            @Override
            public CommonModule_SharingFragment.SharingFragmentSubcomponent.Builder get() {
                return new SharingFragmentSubcomponentBuilder();
            }
        };
        // Fragment builder provider for ObjectSettingsFragment, shared by all activity fragment
        // maps.
        this.objectSettingsFragmentSubcomponentBuilderProvider = new Provider<CommonModule_ObjectSettingsFragment.ObjectSettingsFragmentSubcomponent.Builder>() {
            @Override
            public CommonModule_ObjectSettingsFragment.ObjectSettingsFragmentSubcomponent.Builder get() {
                return new ObjectSettingsFragmentSubcomponentBuilder();
            }
        };
        // Fragment builder provider for AddCarFragment, shared by all activity fragment maps.
        this.addCarFragmentSubcomponentBuilderProvider = new Provider<CommonModule_AddCarFragment.AddCarFragmentSubcomponent.Builder>() {
            @Override
            public CommonModule_AddCarFragment.AddCarFragmentSubcomponent.Builder get() {
                return new AddCarFragmentSubcomponentBuilder();
            }
        };
        // Fragment builder provider for CameraDescriptionFragment, whose subcomponent injects
        // nothing.
        this.cameraDescriptionFragmentSubcomponentBuilderProvider = new Provider<CommonModule_CameraDescriptionFragment.CameraDescriptionFragmentSubcomponent.Builder>() {
            @Override
            public CommonModule_CameraDescriptionFragment.CameraDescriptionFragmentSubcomponent.Builder get() {
                return new CameraDescriptionFragmentSubcomponentBuilder();
            }
        };
        // Fragment builder provider for PlacePickOnMapFragment, whose subcomponent injects
        // nothing.
        this.placePickOnMapFragmentSubcomponentBuilderProvider = new Provider<CommonModule_PlacePickOnMapFragment.PlacePickOnMapFragmentSubcomponent.Builder>() {
            @Override
            public CommonModule_PlacePickOnMapFragment.PlacePickOnMapFragmentSubcomponent.Builder get() {
                return new PlacePickOnMapFragmentSubcomponentBuilder();
            }
        };
        // Fragment builder provider for PayAllServicesFragment, shared by all activity fragment
        // maps.
        this.payAllServicesFragmentSubcomponentBuilderProvider = new Provider<CommonModule_PayAllSerivceFragment.PayAllServicesFragmentSubcomponent.Builder>() {
            @Override
            public CommonModule_PayAllSerivceFragment.PayAllServicesFragmentSubcomponent.Builder get() {
                return new PayAllServicesFragmentSubcomponentBuilder();
            }
        };
        // Fragment builder provider for MainPartnerFragment, shared by all activity fragment maps.
        this.mainPartnerFragmentSubcomponentBuilderProvider = new Provider<IseeModule_MainPartnerFragment.MainPartnerFragmentSubcomponent.Builder>() {
            @Override
            public IseeModule_MainPartnerFragment.MainPartnerFragmentSubcomponent.Builder get() {
                return new MainPartnerFragmentSubcomponentBuilder();
            }
        };
        // Fragment builder provider for MainPartnerEmptyFragment, shared by all activity fragment
        // maps.
        this.mainPartnerEmptyFragmentSubcomponentBuilderProvider = new Provider<IseeModule_MainPartnerEmptyFragment.MainPartnerEmptyFragmentSubcomponent.Builder>() {
            @Override
            public IseeModule_MainPartnerEmptyFragment.MainPartnerEmptyFragmentSubcomponent.Builder get() {
                return new MainPartnerEmptyFragmentSubcomponentBuilder();
            }
        };
        // Fragment builder provider for PurchasePartnerFragment, shared by all activity fragment
        // maps.
        this.purchasePartnerFragmentSubcomponentBuilderProvider = new Provider<IseeModule_PurchasePartnerFragment.PurchasePartnerFragmentSubcomponent.Builder>() {
            @Override
            public IseeModule_PurchasePartnerFragment.PurchasePartnerFragmentSubcomponent.Builder get() {
                return new PurchasePartnerFragmentSubcomponentBuilder();
            }
        };
        // The eighteenth shared fragment builder provider. A new shared fragment type needs a
        // field, a provider here and a put in every activity fragment map.
        this.descriptionPartnerFragmentSubcomponentBuilderProvider = new Provider<IseeModule_DescriptionPartnerFragment.DescriptionPartnerFragmentSubcomponent.Builder>() {
            @Override
            public IseeModule_DescriptionPartnerFragment.DescriptionPartnerFragmentSubcomponent.Builder get() {
                return new DescriptionPartnerFragmentSubcomponentBuilder();
            }
        };
        // The raw context needed by getContactService. Builder.build has already rejected a null
        // context, so this is non-null.
        this.context = builder.context;
        // From here on, module bindings begin. The context provider must come first because most
        // DAO and manager factories below take it.
        this.contextProvider = InstanceFactory.create(builder.context);
        // Unscoped, so each consumer's get() asks the module again. It must precede the session,
        // main car, user getter and user saver factories that take it.
        this.sharedPreferencesProvider = CommonModule_SharedPreferencesFactory.create(contextProvider);
        // The root's session manager. It is scoped and is read by nearly every later factory, so
        // it is assigned early in this sequence.
        this.iSessionManagerProvider = DoubleCheck.provider(CommonModule_ISessionManagerFactory.create(sharedPreferencesProvider));
        // Needs preferences, session and context, all assigned above. Scoping makes the status,
        // events and map managers share one main car manager.
        this.mainCarManagerProvider = DoubleCheck.provider(CommonModule_MainCarManagerFactory.create(sharedPreferencesProvider, iSessionManagerProvider, contextProvider));
        // Unscoped device info DAO. It has to exist before the status manager and devices manager
        // factories that take it.
        this.deviceInfoDaoProvider = IseeModule_DeviceInfoDaoFactory.create(contextProvider);
        // Takes deviceInfoDao, session and main car providers from the three assignments above;
        // moving it earlier would capture nulls.
        this.iObjectsStatusManagerProvider = DoubleCheck.provider(IseeModule_IObjectsStatusManagerFactory.create(deviceInfoDaoProvider, iSessionManagerProvider, mainCarManagerProvider));
        // No inputs, so this binding could sit anywhere in the sequence; it is scoped, so all
        // readers share one news manager.
        this.iNewsManagerProvider = DoubleCheck.provider(CommonModule_INewsManagerFactory.create());
        // Unscoped sound notificator, read later through getSoundNotificator and by the chat and
        // car presenter factories.
        this.soundNotofocatorProvider = CommonModule_SoundNotofocatorFactory.create(contextProvider);
        // Unscoped photos manager on session and context. It must precede the events manager,
        // which takes it on the next line.
        this.photosManagerProvider = CommonModule_PhotosManagerFactory.create(iSessionManagerProvider, contextProvider);
        // Scoped events manager built from session, main car and photos providers, all assigned
        // above.
        this.eventsManagerProvider = DoubleCheck.provider(CommonModule_EventsManagerFactory.create(iSessionManagerProvider, mainCarManagerProvider, photosManagerProvider));
        // Scoped map manager built from session and main car providers.
        this.mapManagerProvider = DoubleCheck.provider(CommonModule_MapManagerFactory.create(iSessionManagerProvider, mainCarManagerProvider));
        // DAO factories on context. Their only requirement is that contextProvider is already set.
        this.devicesDaoProvider = CommonModule_DevicesDaoFactory.create(contextProvider);
        // Objects DAO, consumed only by the objects manager factory below.
        this.objectsDaoProvider = CommonModule_ObjectsDaoFactory.create(contextProvider);
        // Car sharing DAO, which must precede the sharings manager on the next line.
        this.carSharingDaoProvider = CommonModule_CarSharingDaoFactory.create(contextProvider);
        // Unscoped sharings manager from session and car sharing providers. It is taken below by
        // the objects manager factory.
        this.iSharingsManagerProvider = CommonModule_ISharingsManagerFactory.create(iSessionManagerProvider, carSharingDaoProvider);
        // Scoped objects manager. It needs the objects DAO, session, sharings and status
        // providers, all assigned on earlier lines.
        this.iObjectsManagerProvider = DoubleCheck.provider(IseeModule_IObjectsManagerFactory.create(objectsDaoProvider, iSessionManagerProvider, iSharingsManagerProvider, iObjectsStatusManagerProvider));
        // Unscoped devices manager with five inputs, including the scoped objects manager from the
        // line above, which fixes its place after it.
        this.iDevicesManager20Provider = CommonModule_IDevicesManager20Factory.create(devicesDaoProvider, deviceInfoDaoProvider, iSessionManagerProvider, iObjectsStatusManagerProvider, iObjectsManagerProvider);
        // Two geofence bindings come from different modules. This one is scoped and feeds the map
        // presenter and the loader manager.
        this.iGeoFenceManagerProvider = DoubleCheck.provider(IseeModule_IGeoFenceManagerFactory.create(contextProvider, iSessionManagerProvider));
        // The unscoped CommonModule geofence binding, read only by the map bottom sheet presenter.
        this.geoFenceManagerProvider = CommonModule_GeoFenceManagerFactory.create(contextProvider, iSessionManagerProvider);
        // User DAO, needed by both the user getter and the user saver below.
        this.userDaoProvider = CommonModule_UserDaoFactory.create(contextProvider);
        // Scoped user getter on preferences and user DAO.
        this.iGetUserProvider = DoubleCheck.provider(CommonModule_IGetUserFactory.create(sharedPreferencesProvider, userDaoProvider));
        // Service contracts DAO, taken by the services manager on the next line and read directly
        // for MenuFragment.
        this.serviceContractsDaoProvider = CommonModule_ServiceContractsDaoFactory.create(contextProvider);
        // Scoped services manager on session and contracts DAO. The field's capitalised name is
        // used as is throughout the file.
        this.ServicesManagerProvider = DoubleCheck.provider(CommonModule_ServicesManagerFactory.create(iSessionManagerProvider, serviceContractsDaoProvider));
        // Scoped managers that depend only on the session manager; their relative order does not
        // matter.
        this.iAdvicesManagerProvider = DoubleCheck.provider(IseeModule_IAdvicesManagerFactory.create(iSessionManagerProvider));
        // Scoped documents manager on session.
        this.iDocumentsManagerProvider = DoubleCheck.provider(IseeModule_IDocumentsManagerFactory.create(iSessionManagerProvider));
        // Scoped partners manager on session.
        this.iPartnersManagerProvider = DoubleCheck.provider(IseeModule_IPartnersManagerFactory.create(iSessionManagerProvider));
        // Unscoped user saver on preferences and user DAO. It must come before IUserInfo, which
        // takes it.
        this.iSaveUserProvider = CommonModule_ISaveUserFactory.create(sharedPreferencesProvider, userDaoProvider);
        // Scoped user info combining the saver and the getter assigned above.
        this.iUserInfoProvider = DoubleCheck.provider(CommonModule_IUserInfoFactory.create(iSaveUserProvider, iGetUserProvider));
        // Unscoped start manager on user info and devices manager; both are assigned on earlier
        // lines.
        this.iStartManagerProvider = IseeModule_IStartManagerFactory.create(iUserInfoProvider, iDevicesManager20Provider);
        // Nine inputs: services, advices, events, documents, partners, start, objects, status and
        // geofence providers. Each is assigned above, so this is the latest point any of them
        // could move to.
        this.loaderManagerProvider = IseeModule_LoaderManagerFactory.create(ServicesManagerProvider, iAdvicesManagerProvider, eventsManagerProvider, iDocumentsManagerProvider, iPartnersManagerProvider, iStartManagerProvider, iObjectsManagerProvider, iObjectsStatusManagerProvider, iGeoFenceManagerProvider);
        // Settings DAO used only by the user manager that follows.
        this.userSettingsDaoProvider = CommonModule_UserSettingsDaoFactory.create(contextProvider);
        // Last binding. The user manager takes the settings DAO, session and user info, which
        // completes the root graph before the constructor returns.
        this.iUserManagerProvider = DoubleCheck.provider(CommonModule_IUserManagerFactory.create(userSettingsDaoProvider, iSessionManagerProvider, iUserInfoProvider));
    }

  // Entry point the application calls once it has the component. It sets only the two dispatching
  // injectors; after that, activity and service injection runs through their maps.
  @Override
  public void inject(MainApplication mainApplication) {
    injectMainApplication(mainApplication);
  }

  // Each call builds two new dispatching injectors from fresh maps. The providers inside those
  // maps are the same root fields every time, so repeated calls share the same managers.
  private MainApplication injectMainApplication(MainApplication instance) {
    // Activity dispatching comes from the 23-entry map. Fragment dispatching is supplied later by
    // each activity subcomponent.
    MainApplication_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    // Service dispatching comes from the one-entry map.
    MainApplication_MembersInjector.injectDispatchingServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    return instance;
  }

  // Collects the MainPartnerFragment to inject. The dispatching injector seeds it with the
  // fragment and then calls build.
  private final class MainPartnerFragmentSubcomponentBuilder extends IseeModule_MainPartnerFragment.MainPartnerFragmentSubcomponent.Builder {
    /**
     * Null until seedInstance runs. build refuses to proceed while it is null.
     */
    private MainPartnerFragment seedInstance;

    /**
     * Throws IllegalStateException naming the fragment class if no instance was seeded. Otherwise
     * it hands this builder to the subcomponent, which reads the seed from it.
     */
    @Override
    public IseeModule_MainPartnerFragment.MainPartnerFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainPartnerFragment.class.getCanonicalName() + " must be set");
      }
      return new MainPartnerFragmentSubcomponentImpl(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null fragment, so a stored seed
     * is never null. A second call replaces the first.
     */
    @Override
    public void seedInstance(MainPartnerFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // One instance per injected MainPartnerFragment. Its presenter is cached here, so two fragment
  // instances get two presenters while sharing the root's session manager.
  private final class MainPartnerFragmentSubcomponentImpl implements IseeModule_MainPartnerFragment.MainPartnerFragmentSubcomponent {
    /**
     * Wraps the seeded fragment so it can feed the view provider.
     */
    private Provider<MainPartnerFragment> seedInstanceProvider;

    /**
     * The seeded fragment exposed as its view interface.
     */
    private Provider<IMainPartnerView> IMainPartnerViewProvider;

    /**
     * DoubleCheck-cached presenter for this fragment only.
     */
    private Provider<MainPartnerPresenter> MainPartnerPresenterProvider;

    /**
     * Wiring happens in the constructor, so a built subcomponent is ready before inject is called.
     */
    private MainPartnerFragmentSubcomponentImpl(MainPartnerFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Order matters: the view provider wraps the seed provider and the presenter factory takes the
     * view provider, so each field must be assigned before the next one reads it.
     */
    private void initialize(final MainPartnerFragmentSubcomponentBuilder builder) {
      // InstanceFactory over the fragment; the builder has already ensured it is non-null.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The raw cast lets the fragment serve as IMainPartnerView; the compiler does not check here
      // that the fragment class implements that interface.
      this.IMainPartnerViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // The presenter gets this subcomponent's view and the root's scoped session manager.
      this.MainPartnerPresenterProvider = DoubleCheck.provider(MainPartnerFragmentModule_MainPartnerPresenterFactory.create(IMainPartnerViewProvider, iSessionManagerProvider));
    }

    /**
     * Called by the dispatching injector right after build, with the same fragment that was
     * seeded.
     */
    @Override
    public void inject(MainPartnerFragment mainPartnerFragment) {
      injectMainPartnerFragment(mainPartnerFragment);
    }

    /**
     * Only the presenter is injected; the fragment's other fields are untouched.
     */
    private MainPartnerFragment injectMainPartnerFragment(MainPartnerFragment instance) {
      // The first get() builds the presenter and later calls return the same one, because the
      // provider is DoubleCheck-wrapped.
      MainPartnerFragment_MembersInjector.injectPartnerPresenter(instance, MainPartnerPresenterProvider.get());
      return instance;
    }
  }

  // Builder for MainPartnerEmptyFragment. The seed is checked but never read, because the
  // subcomponent needs no instance provider.
  private final class MainPartnerEmptyFragmentSubcomponentBuilder extends IseeModule_MainPartnerEmptyFragment.MainPartnerEmptyFragmentSubcomponent.Builder {
    /**
     * Kept only so build can require it.
     */
    private MainPartnerEmptyFragment seedInstance;

    /**
     * Throws IllegalStateException when unseeded; otherwise it creates the stateless subcomponent.
     */
    @Override
    public IseeModule_MainPartnerEmptyFragment.MainPartnerEmptyFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainPartnerEmptyFragment.class.getCanonicalName() + " must be set");
      }
      return new MainPartnerEmptyFragmentSubcomponentImpl(this);
    }

    /**
     * Rejects null with a NullPointerException.
     */
    @Override
    public void seedInstance(MainPartnerEmptyFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Holds no state and injects straight from the root's scoped providers, so every
  // MainPartnerEmptyFragment receives the same session and partners managers.
  private final class MainPartnerEmptyFragmentSubcomponentImpl implements IseeModule_MainPartnerEmptyFragment.MainPartnerEmptyFragmentSubcomponent {
    /**
     * Nothing to wire; the builder argument is accepted and ignored.
     */
    private MainPartnerEmptyFragmentSubcomponentImpl(MainPartnerEmptyFragmentSubcomponentBuilder builder) {
    }

    /**
     * Delegates to the member injection below.
     */
    @Override
    public void inject(MainPartnerEmptyFragment mainPartnerEmptyFragment) {
      injectMainPartnerEmptyFragment(mainPartnerEmptyFragment);
    }

    /**
     * Sets two fields in order: the session manager, then the partners manager.
     */
    private MainPartnerEmptyFragment injectMainPartnerEmptyFragment(MainPartnerEmptyFragment instance) {
      // Root scoped session manager.
      MainPartnerEmptyFragment_MembersInjector.injectSessionManager(instance, iSessionManagerProvider.get());
      // Root scoped partners manager.
      MainPartnerEmptyFragment_MembersInjector.injectIPartnersManager(instance, iPartnersManagerProvider.get());
      return instance;
    }
  }

  // Builder for PurchasePartnerFragment with the same seed-then-build contract.
  private final class PurchasePartnerFragmentSubcomponentBuilder extends IseeModule_PurchasePartnerFragment.PurchasePartnerFragmentSubcomponent.Builder {
    /**
     * Required before build.
     */
    private PurchasePartnerFragment seedInstance;

    /**
     * Throws IllegalStateException when unseeded.
     */
    @Override
    public IseeModule_PurchasePartnerFragment.PurchasePartnerFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PurchasePartnerFragment.class.getCanonicalName() + " must be set");
      }
      return new PurchasePartnerFragmentSubcomponentImpl(this);
    }

    /**
     * Rejects null with a NullPointerException.
     */
    @Override
    public void seedInstance(PurchasePartnerFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Stateless subcomponent; it reads the root's scoped session and user-getter providers at inject
  // time.
  private final class PurchasePartnerFragmentSubcomponentImpl implements IseeModule_PurchasePartnerFragment.PurchasePartnerFragmentSubcomponent {
    /**
     * Nothing to wire.
     */
    private PurchasePartnerFragmentSubcomponentImpl(PurchasePartnerFragmentSubcomponentBuilder builder) {
    }

    /**
     * Delegates to the member injection below.
     */
    @Override
    public void inject(PurchasePartnerFragment purchasePartnerFragment) {
      injectPurchasePartnerFragment(purchasePartnerFragment);
    }

    /**
     * Sets the session manager and the user getter, both shared root instances.
     */
    private PurchasePartnerFragment injectPurchasePartnerFragment(PurchasePartnerFragment instance) {
      // Root scoped session manager.
      PurchasePartnerFragment_MembersInjector.injectSessionManager(instance, iSessionManagerProvider.get());
      // Root scoped user getter.
      PurchasePartnerFragment_MembersInjector.injectIGetUser(instance, iGetUserProvider.get());
      return instance;
    }
  }

  // Builder for DescriptionPartnerFragment. It still demands a seed even though the subcomponent
  // never uses it.
  private final class DescriptionPartnerFragmentSubcomponentBuilder extends IseeModule_DescriptionPartnerFragment.DescriptionPartnerFragmentSubcomponent.Builder {
    /**
     * Required before build.
     */
    private DescriptionPartnerFragment seedInstance;

    /**
     * Throws IllegalStateException when unseeded.
     */
    @Override
    public IseeModule_DescriptionPartnerFragment.DescriptionPartnerFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DescriptionPartnerFragment.class.getCanonicalName() + " must be set");
      }
      return new DescriptionPartnerFragmentSubcomponentImpl(this);
    }

    /**
     * Rejects null with a NullPointerException.
     */
    @Override
    public void seedInstance(DescriptionPartnerFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Stateless subcomponent whose inject sets nothing. Having it mapped lets the dispatching
  // injector accept the fragment instead of finding no factory.
  private final class DescriptionPartnerFragmentSubcomponentImpl implements IseeModule_DescriptionPartnerFragment.DescriptionPartnerFragmentSubcomponent {
    /**
     * Nothing to wire.
     */
    private DescriptionPartnerFragmentSubcomponentImpl(DescriptionPartnerFragmentSubcomponentBuilder builder) {
    }

    /**
     * Empty body, so injection leaves the fragment exactly as it was.
     */
    @Override
    public void inject(DescriptionPartnerFragment descriptionPartnerFragment) {
    }
  }

  // Builder for CameraDescriptionFragment with the seed-then-build contract.
  private final class CameraDescriptionFragmentSubcomponentBuilder extends CommonModule_CameraDescriptionFragment.CameraDescriptionFragmentSubcomponent.Builder {
    /**
     * Required before build.
     */
    private CameraDescriptionFragment seedInstance;

    /**
     * Throws IllegalStateException when unseeded.
     */
    @Override
    public CommonModule_CameraDescriptionFragment.CameraDescriptionFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CameraDescriptionFragment.class.getCanonicalName() + " must be set");
      }
      return new CameraDescriptionFragmentSubcomponentImpl(this);
    }

    /**
     * Rejects null with a NullPointerException.
     */
    @Override
    public void seedInstance(CameraDescriptionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Stateless subcomponent; its inject is empty, so mapping it only makes the class known to the
  // dispatching injector.
  private final class CameraDescriptionFragmentSubcomponentImpl implements CommonModule_CameraDescriptionFragment.CameraDescriptionFragmentSubcomponent {
    /**
     * Nothing to wire.
     */
    private CameraDescriptionFragmentSubcomponentImpl(CameraDescriptionFragmentSubcomponentBuilder builder) {
    }

    /**
     * Empty body; no members are set.
     */
    @Override
    public void inject(CameraDescriptionFragment cameraDescriptionFragment) {
    }
  }

  // Builder for PlacePickOnMapFragment with the seed-then-build contract.
  private final class PlacePickOnMapFragmentSubcomponentBuilder extends CommonModule_PlacePickOnMapFragment.PlacePickOnMapFragmentSubcomponent.Builder {
    /**
     * Required before build.
     */
    private PlacePickOnMapFragment seedInstance;

    /**
     * Throws IllegalStateException when unseeded.
     */
    @Override
    public CommonModule_PlacePickOnMapFragment.PlacePickOnMapFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PlacePickOnMapFragment.class.getCanonicalName() + " must be set");
      }
      return new PlacePickOnMapFragmentSubcomponentImpl(this);
    }

    /**
     * Rejects null with a NullPointerException.
     */
    @Override
    public void seedInstance(PlacePickOnMapFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Stateless subcomponent with an empty inject, like the camera and description-partner ones.
  private final class PlacePickOnMapFragmentSubcomponentImpl implements CommonModule_PlacePickOnMapFragment.PlacePickOnMapFragmentSubcomponent {
    /**
     * Nothing to wire.
     */
    private PlacePickOnMapFragmentSubcomponentImpl(PlacePickOnMapFragmentSubcomponentBuilder builder) {
    }

    /**
     * Empty body; no members are set.
     */
    @Override
    public void inject(PlacePickOnMapFragment placePickOnMapFragment) {
    }
  }

  // Builder for PayAllServicesFragment with the seed-then-build contract.
  private final class PayAllServicesFragmentSubcomponentBuilder extends CommonModule_PayAllSerivceFragment.PayAllServicesFragmentSubcomponent.Builder {
    /**
     * Required before build.
     */
    private PayAllServicesFragment seedInstance;

    /**
     * Throws IllegalStateException when unseeded.
     */
    @Override
    public CommonModule_PayAllSerivceFragment.PayAllServicesFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PayAllServicesFragment.class.getCanonicalName() + " must be set");
      }
      return new PayAllServicesFragmentSubcomponentImpl(this);
    }

    /**
     * Rejects null with a NullPointerException.
     */
    @Override
    public void seedInstance(PayAllServicesFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Stateless subcomponent that injects one root provider at inject time.
  private final class PayAllServicesFragmentSubcomponentImpl implements CommonModule_PayAllSerivceFragment.PayAllServicesFragmentSubcomponent {
    /**
     * Nothing to wire.
     */
    private PayAllServicesFragmentSubcomponentImpl(PayAllServicesFragmentSubcomponentBuilder builder) {
    }

    /**
     * Delegates to the member injection below.
     */
    @Override
    public void inject(PayAllServicesFragment payAllServicesFragment) {
      injectPayAllServicesFragment(payAllServicesFragment);
    }

    /**
     * Sets only the session manager.
     */
    private PayAllServicesFragment injectPayAllServicesFragment(PayAllServicesFragment instance) {
      // Root scoped session manager, shared with every other consumer.
      PayAllServicesFragment_MembersInjector.injectISessionManager(instance, iSessionManagerProvider.get());
      return instance;
    }
  }

  // Per-fragment graph for ObjectsFragment. Its builder class is declared further below, and
  // placement within the outer class does not matter to Java.
  private final class ObjectsFragmentSubcomponentImpl implements CommonModule_ObjectsFragment.ObjectsFragmentSubcomponent {
    /**
     * Set as a side effect inside initialize's nested expression.
     */
    private Provider<ObjectsFragment> seedInstanceProvider;

    /**
     * Also set inside the nested expression, after the seed provider.
     */
    private Provider<IObjectsView> iObjectsViewProvider;

    /**
     * Cached presenter for this fragment only.
     */
    private Provider<ObjectsPresenter> ObjectsPresenterProvider;

    /**
     * Wiring runs at construction time.
     */
    private ObjectsFragmentSubcomponentImpl(ObjectsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

        /**
         * One statement assigns all three fields. Java evaluates the nested assignments
         * inside-out, so the seed provider is set first, then the view provider, then the
         * presenter that receives them.
         */
        private void initialize(ObjectsFragmentSubcomponentBuilder builder) {
            // The presenter takes the fragment as view and the root's scoped status manager, named
            // through DaggerAppComponent.this to reach the outer field.
            ObjectsPresenterProvider = DoubleCheck.provider(ObjectsFragmentModule_ObjectsPresenterFactory.create(iObjectsViewProvider = DoubleCheck.provider((Provider) (seedInstanceProvider = InstanceFactory.create(builder.seedInstance))),
                    DaggerAppComponent.this.iObjectsStatusManagerProvider));
        }

        /**
         * Delegates to the member injection below.
         */
        @Override
        public void inject(ObjectsFragment fragment) {
            injectObjectsFragment(fragment);
        }

        /**
         * Sets only the presenter field; other fragment fields are left alone.
         */
        private ObjectsFragment injectObjectsFragment(ObjectsFragment fragment) {
            // The first get() builds the presenter and later calls reuse it for this subcomponent.
            ObjectsFragment_MembersInjector.injectPresenter(fragment, ObjectsPresenterProvider.get());
            return fragment;
        }
  }

  // Builder for AddCarFragment with the seed-then-build contract.
  private final class AddCarFragmentSubcomponentBuilder extends CommonModule_AddCarFragment.AddCarFragmentSubcomponent.Builder {
    /**
     * Required before build.
     */
    private AddCarFragment seedInstance;

    /**
     * Throws IllegalStateException when unseeded.
     */
    @Override
    public CommonModule_AddCarFragment.AddCarFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddCarFragment.class.getCanonicalName() + " must be set");
      }
      return new AddCarFragmentSubcomponentImpl(this);
    }

    /**
     * Rejects null with a NullPointerException.
     */
    @Override
    public void seedInstance(AddCarFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Stateless subcomponent reading the root's scoped objects manager.
  private final class AddCarFragmentSubcomponentImpl implements CommonModule_AddCarFragment.AddCarFragmentSubcomponent {
    /**
     * Nothing to wire.
     */
    private AddCarFragmentSubcomponentImpl(AddCarFragmentSubcomponentBuilder builder) {
    }

    /**
     * Delegates to the member injection below.
     */
    @Override
    public void inject(AddCarFragment addCarFragment) {
      injectAddCarFragment(addCarFragment);
    }

    /**
     * Sets only the objects manager field.
     */
    private AddCarFragment injectAddCarFragment(AddCarFragment instance) {
      // The objects manager is DoubleCheck-scoped at the root, so every AddCarFragment sees the
      // same instance.
      AddCarFragment_MembersInjector.injectIObjectsManager(instance, iObjectsManagerProvider.get());
      return instance;
    }
  }

  // Builder for ObjectDetailsFragment with the seed-then-build contract.
  private final class ObjectDetailsFragmentSubcomponentBuilder extends CommonModule_ObjectDetailsFragment.ObjectDetailsFragmentSubcomponent.Builder {
    /**
     * Required before build.
     */
    private ObjectDetailsFragment seedInstance;

    /**
     * Throws IllegalStateException when unseeded.
     */
    @Override
    public CommonModule_ObjectDetailsFragment.ObjectDetailsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ObjectDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new ObjectDetailsFragmentSubcomponentImpl(this);
    }

    /**
     * Rejects null with a NullPointerException.
     */
    @Override
    public void seedInstance(ObjectDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Per-fragment graph that keeps the fragment as view and a cached ObjectDetailsPresenter.
  private final class ObjectDetailsFragmentSubcomponentImpl implements CommonModule_ObjectDetailsFragment.ObjectDetailsFragmentSubcomponent {
    /**
     * Wraps the seeded fragment.
     */
    private Provider<ObjectDetailsFragment> seedInstanceProvider;

    /**
     * The fragment viewed as IObjectDetailsView.
     */
    private Provider<IObjectDetailsView> IObjectDetailsViewProvider;

    /**
     * Cached presenter for this fragment only.
     */
    private Provider<ObjectDetailsPresenter> ObjectDetailsPresenterProvider;

    /**
     * Wiring runs at construction time.
     */
    private ObjectDetailsFragmentSubcomponentImpl(ObjectDetailsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The seed, view and presenter must be assigned in this order, because each factory captures
     * the field value at the moment it is passed.
     */
    private void initialize(final ObjectDetailsFragmentSubcomponentBuilder builder) {
      // InstanceFactory over the non-null seed.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The raw cast presents the fragment as its view interface without a compile-time check.
      this.IObjectDetailsViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // The presenter mixes the scoped objects manager with the unscoped devices manager factory,
      // so only the first is a root-wide shared instance.
      this.ObjectDetailsPresenterProvider = DoubleCheck.provider(ObjectDetailsFragmentModule_ObjectDetailsPresenterFactory.create(IObjectDetailsViewProvider, iObjectsManagerProvider, iDevicesManager20Provider));
    }

    /**
     * Delegates to the member injection below.
     */
    @Override
    public void inject(ObjectDetailsFragment objectDetailsFragment) {
      injectObjectDetailsFragment(objectDetailsFragment);
    }

    /**
     * Sets only the presenter field.
     */
    private ObjectDetailsFragment injectObjectDetailsFragment(ObjectDetailsFragment instance) {
      // The first get() builds the presenter and later calls reuse it.
      ObjectDetailsFragment_MembersInjector.injectPresenter(instance, ObjectDetailsPresenterProvider.get());
      return instance;
    }
  }

  // Builder for ObjectSettingsFragment with the seed-then-build contract.
  private final class ObjectSettingsFragmentSubcomponentBuilder extends CommonModule_ObjectSettingsFragment.ObjectSettingsFragmentSubcomponent.Builder {
    /**
     * Required before build.
     */
    private ObjectSettingsFragment seedInstance;

    /**
     * Throws IllegalStateException when unseeded.
     */
    @Override
    public CommonModule_ObjectSettingsFragment.ObjectSettingsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ObjectSettingsFragment.class.getCanonicalName() + " must be set");
      }
      return new ObjectSettingsFragmentSubcomponentImpl(this);
    }

    /**
     * Rejects null with a NullPointerException.
     */
    @Override
    public void seedInstance(ObjectSettingsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Stateless subcomponent reading the root's scoped objects manager.
  private final class ObjectSettingsFragmentSubcomponentImpl implements CommonModule_ObjectSettingsFragment.ObjectSettingsFragmentSubcomponent {
    /**
     * Nothing to wire.
     */
    private ObjectSettingsFragmentSubcomponentImpl(ObjectSettingsFragmentSubcomponentBuilder builder) {
    }

    /**
     * Delegates to the member injection below.
     */
    @Override
    public void inject(ObjectSettingsFragment objectSettingsFragment) {
      injectObjectSettingsFragment(objectSettingsFragment);
    }

    /**
     * Sets only the objects manager field.
     */
    private ObjectSettingsFragment injectObjectSettingsFragment(ObjectSettingsFragment instance) {
      // The same scoped instance that AddCarFragment and ObjectDetailsFragment's presenter
      // receive.
      ObjectSettingsFragment_MembersInjector.injectIObjectsManager(instance, iObjectsManagerProvider.get());
      return instance;
    }
  }

  // Builder for SharingFragment with the seed-then-build contract.
  private final class SharingFragmentSubcomponentBuilder extends CommonModule_SharingFragment.SharingFragmentSubcomponent.Builder {
    /**
     * Required before build.
     */
    private SharingFragment seedInstance;

    /**
     * Throws IllegalStateException when unseeded.
     */
    @Override
    public CommonModule_SharingFragment.SharingFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SharingFragment.class.getCanonicalName() + " must be set");
      }
      return new SharingFragmentSubcomponentImpl(this);
    }

    /**
     * Rejects null with a NullPointerException.
     */
    @Override
    public void seedInstance(SharingFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Stateless subcomponent that obtains a sharings manager through the root helper.
  private final class SharingFragmentSubcomponentImpl implements CommonModule_SharingFragment.SharingFragmentSubcomponent {
    /**
     * Nothing to wire.
     */
    private SharingFragmentSubcomponentImpl(SharingFragmentSubcomponentBuilder builder) {
    }

    /**
     * Delegates to the member injection below.
     */
    @Override
    public void inject(SharingFragment sharingFragment) {
      injectSharingFragment(sharingFragment);
    }

    /**
     * Sets only the sharings manager field.
     */
    private SharingFragment injectSharingFragment(SharingFragment instance) {
      // getISharingsManager calls the unscoped factory, so each injection triggers a new get()
      // rather than reading a cached object.
      SharingFragment_MembersInjector.injectISharingsManager(instance, getISharingsManager());
      return instance;
    }
  }

    // Builder for ObjectsFragment, declared after its subcomponent, with the same seed-then-build
    // contract.
    private final class ObjectsFragmentSubcomponentBuilder
            extends CommonModule_ObjectsFragment.ObjectsFragmentSubcomponent.Builder {
        /**
         * Required before build and read by the subcomponent's initialize.
         */
        private ObjectsFragment seedInstance;

        /**
         * Throws IllegalStateException when unseeded.
         */
        @Override
        public CommonModule_ObjectsFragment.ObjectsFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ObjectsFragment.class.getCanonicalName() + " must be set");
            }
            return new ObjectsFragmentSubcomponentImpl(this);
        }

        /**
         * Rejects null with a NullPointerException; a later call replaces the stored fragment.
         */
        @Override
        public void seedInstance(ObjectsFragment fragment) {
            seedInstance = Preconditions.checkNotNull(fragment);
        }
    }

    // Stateless subcomponent for DocsFragment, reading the root's scoped documents manager.
    private final class DocsFragmentSubcomponentImpl implements CommonModule_DocsFragment.DocsFragmentSubcomponent {
        /**
         * Nothing to wire.
         */
        private DocsFragmentSubcomponentImpl(DocsFragmentSubcomponentBuilder builder) {}

        /**
         * Delegates to the member injection below.
         */
        @Override
        public void inject(DocsFragment fragment) {
            injectDocsFragment(fragment);
        }

        /**
         * Sets only the documents manager field.
         */
        private DocsFragment injectDocsFragment(DocsFragment fragment) {
            // The cast matches the provider's declared element type, so it never narrows the
            // value.
            DocsFragment_MembersInjector.injectIDocumentsManager(fragment,
                    (IDocumentsManager) DaggerAppComponent.this.iDocumentsManagerProvider.get());
            return fragment;
        }
    }

    // Builder for DocsFragment with the seed-then-build contract.
    private final class DocsFragmentSubcomponentBuilder
            extends CommonModule_DocsFragment.DocsFragmentSubcomponent.Builder {
        /**
         * Required before build.
         */
        private DocsFragment seedInstance;

        /**
         * Throws IllegalStateException when unseeded.
         */
        @Override
        public CommonModule_DocsFragment.DocsFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(DocsFragment.class.getCanonicalName() + " must be set");
            }
            return new DocsFragmentSubcomponentImpl(this);
        }

        /**
         * Rejects null with a NullPointerException.
         */
        @Override
        public void seedInstance(DocsFragment fragment) {
            seedInstance = Preconditions.checkNotNull(fragment);
        }
    }

    // Stateless subcomponent for AdvicesFragment, reading the root's scoped advices manager.
    private final class AdvicesFragmentSubcomponentImpl
            implements CommonModule_AdvicesFragment.AdvicesFragmentSubcomponent {
        /**
         * Nothing to wire.
         */
        private AdvicesFragmentSubcomponentImpl(AdvicesFragmentSubcomponentBuilder builder) {}

        /**
         * Delegates to the member injection below.
         */
        @Override
        public void inject(AdvicesFragment fragment) {
            injectAdvicesFragment(fragment);
        }

        /**
         * Sets only the advices manager field.
         */
        private AdvicesFragment injectAdvicesFragment(AdvicesFragment fragment) {
            // The scoped advices manager, shared with the loader manager's input.
            AdvicesFragment_MembersInjector.injectIAdvicesManager(fragment,
                    (IAdvicesManager) DaggerAppComponent.this.iAdvicesManagerProvider.get());
            return fragment;
        }
    }

    // Builder for AdvicesFragment with the seed-then-build contract.
    private final class AdvicesFragmentSubcomponentBuilder
            extends CommonModule_AdvicesFragment.AdvicesFragmentSubcomponent.Builder {
        /**
         * Required before build.
         */
        private AdvicesFragment seedInstance;

        /**
         * Throws IllegalStateException when unseeded.
         */
        @Override
        public CommonModule_AdvicesFragment.AdvicesFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(AdvicesFragment.class.getCanonicalName() + " must be set");
            }
            return new AdvicesFragmentSubcomponentImpl(this);
        }

        /**
         * Rejects null with a NullPointerException.
         */
        @Override
        public void seedInstance(AdvicesFragment fragment) {
            seedInstance = Preconditions.checkNotNull(fragment);
        }
    }

    // Stateless subcomponent for the roaming payment fragment.
    private final class FragmentCalculatinPayRoamingSubcomponentImpl
            implements CommonModule_FragmentCalculatinPayRoaming.FragmentCalculatinPayRoamingSubcomponent {
        /**
         * Nothing to wire.
         */
        private FragmentCalculatinPayRoamingSubcomponentImpl(FragmentCalculatinPayRoamingSubcomponentBuilder builder) {}

        /**
         * Delegates to the member injection below.
         */
        @Override
        public void inject(FragmentCalculatinPayRoaming roaming) {
            injectFragmentCalculatinPayRoaming(roaming);
        }

        /**
         * Sets only the session manager field.
         */
        private FragmentCalculatinPayRoaming injectFragmentCalculatinPayRoaming(FragmentCalculatinPayRoaming roaming) {
            // Root scoped session manager.
            FragmentCalculatinPayRoaming_MembersInjector.injectISessionManager(roaming,
                    (ISessionManager) DaggerAppComponent.this.iSessionManagerProvider.get());
            return roaming;
        }
    }

    // Builder for FragmentCalculatinPayRoaming with the seed-then-build contract.
    private final class FragmentCalculatinPayRoamingSubcomponentBuilder
            extends CommonModule_FragmentCalculatinPayRoaming.FragmentCalculatinPayRoamingSubcomponent.Builder {
        /**
         * Required before build.
         */
        private FragmentCalculatinPayRoaming seedInstance;

        /**
         * Throws IllegalStateException when unseeded.
         */
        @Override
        public CommonModule_FragmentCalculatinPayRoaming.FragmentCalculatinPayRoamingSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(FragmentCalculatinPayRoaming.class.getCanonicalName() + " must be set");
            }
            return new FragmentCalculatinPayRoamingSubcomponentImpl(this);
        }

        /**
         * Rejects null with a NullPointerException.
         */
        @Override
        public void seedInstance(FragmentCalculatinPayRoaming roaming) {
            seedInstance = Preconditions.checkNotNull(roaming);
        }
    }

    // Stateless subcomponent for FondyPaymentFragment.
    private final class FondyPaymentFragmentSubcomponentImpl
            implements CommonModule_FragmentFondyPayment.FondyPaymentFragmentSubcomponent {
        /**
         * Nothing to wire.
         */
        private FondyPaymentFragmentSubcomponentImpl(FondyPaymentFragmentSubcomponentBuilder builder) {}

        /**
         * Delegates to the member injection below.
         */
        @Override
        public void inject(FondyPaymentFragment fragment) {
            injectFondyPaymentFragment(fragment);
        }

        /**
         * Sets only the session manager field.
         */
        private FondyPaymentFragment injectFondyPaymentFragment(FondyPaymentFragment fragment) {
            // Root scoped session manager.
            FondyPaymentFragment_MembersInjector.injectISessionManager(fragment,
                    (ISessionManager) DaggerAppComponent.this.iSessionManagerProvider.get());
            return fragment;
        }
    }

    // Builder for FondyPaymentFragment with the seed-then-build contract.
    private final class FondyPaymentFragmentSubcomponentBuilder
            extends CommonModule_FragmentFondyPayment.FondyPaymentFragmentSubcomponent.Builder {
        /**
         * Required before build.
         */
        private FondyPaymentFragment seedInstance;

        /**
         * Throws IllegalStateException when unseeded.
         */
        @Override
        public CommonModule_FragmentFondyPayment.FondyPaymentFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(FondyPaymentFragment.class.getCanonicalName() + " must be set");
            }
            return new FondyPaymentFragmentSubcomponentImpl(this);
        }

        /**
         * Rejects null with a NullPointerException.
         */
        @Override
        public void seedInstance(FondyPaymentFragment fragment) {
            seedInstance = Preconditions.checkNotNull(fragment);
        }
    }

    // Stateless subcomponent for FragmentCalculationPay.
    private final class FragmentCalculationPaySubcomponentImpl
            implements CommonModule_FragmentCalculationPay.FragmentCalculationPaySubcomponent {
        /**
         * Nothing to wire.
         */
        private FragmentCalculationPaySubcomponentImpl(FragmentCalculationPaySubcomponentBuilder builder) {}

        /**
         * Delegates to the member injection below.
         */
        @Override
        public void inject(FragmentCalculationPay pay) {
            injectFragmentCalculationPay(pay);
        }

        /**
         * Sets only the session manager field.
         */
        private FragmentCalculationPay injectFragmentCalculationPay(FragmentCalculationPay pay) {
            // Root scoped session manager.
            FragmentCalculationPay_MembersInjector.injectISessionManager(pay,
                    (ISessionManager) DaggerAppComponent.this.iSessionManagerProvider.get());
            return pay;
        }
    }

    // Builder for FragmentCalculationPay with the seed-then-build contract.
    private final class FragmentCalculationPaySubcomponentBuilder
            extends CommonModule_FragmentCalculationPay.FragmentCalculationPaySubcomponent.Builder {
        /**
         * Required before build.
         */
        private FragmentCalculationPay seedInstance;

        /**
         * Throws IllegalStateException when unseeded.
         */
        @Override
        public CommonModule_FragmentCalculationPay.FragmentCalculationPaySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(FragmentCalculationPay.class.getCanonicalName() + " must be set");
            }
            return new FragmentCalculationPaySubcomponentImpl(this);
        }

        /**
         * Rejects null with a NullPointerException.
         */
        @Override
        public void seedInstance(FragmentCalculationPay pay) {
            seedInstance = Preconditions.checkNotNull(pay);
        }
    }

    // Stateless subcomponent for ServicesListFragment.
    private final class ServicesListFragmentSubcomponentImpl
            implements CommonModule_ServicesListFragment.ServicesListFragmentSubcomponent {
        /**
         * Nothing to wire.
         */
        private ServicesListFragmentSubcomponentImpl(ServicesListFragmentSubcomponentBuilder builder) {}

        /**
         * Delegates to the member injection below.
         */
        @Override
        public void inject(ServicesListFragment fragment) {
            injectServicesListFragment(fragment);
        }

        /**
         * Sets only the services manager field.
         */
        private ServicesListFragment injectServicesListFragment(ServicesListFragment fragment) {
            // The scoped services manager, the same one the beacon and tracker description
            // presenters take.
            ServicesListFragment_MembersInjector.injectServicesManager(fragment,
                    (ServicesManager) DaggerAppComponent.this.ServicesManagerProvider.get());
            return fragment;
        }
    }

    // Builder for ServicesListFragment with the seed-then-build contract.
    private final class ServicesListFragmentSubcomponentBuilder
            extends CommonModule_ServicesListFragment.ServicesListFragmentSubcomponent.Builder {
        /**
         * Required before build.
         */
        private ServicesListFragment seedInstance;

        /**
         * Throws IllegalStateException when unseeded.
         */
        @Override
        public CommonModule_ServicesListFragment.ServicesListFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ServicesListFragment.class.getCanonicalName() + " must be set");
            }
            return new ServicesListFragmentSubcomponentImpl(this);
        }

        /**
         * Rejects null with a NullPointerException.
         */
        @Override
        public void seedInstance(ServicesListFragment fragment) {
            seedInstance = Preconditions.checkNotNull(fragment);
        }
    }

    // Stateless subcomponent for the one injectable service. It is reached through the service
    // dispatching injector, not through any activity map.
    private final class CarsSynchronizationServiceSubcomponentImpl
            implements CommonModule_CarsSynchronizationService.CarsSynchronizationServiceSubcomponent {
        /**
         * Nothing to wire.
         */
        private CarsSynchronizationServiceSubcomponentImpl(CarsSynchronizationServiceSubcomponentBuilder builder) {}

        /**
         * Delegates to the member injection below.
         */
        @Override
        public void inject(CarsSynchronizationService service) {
            injectCarsSynchronizationService(service);
        }

        /**
         * Sets three scoped managers in order: objects status, session, news. All are the root's
         * shared instances.
         */
        private CarsSynchronizationService injectCarsSynchronizationService(CarsSynchronizationService service) {
            // The status manager, also read by MainActivity and CarFragment.
            CarsSynchronizationService_MembersInjector.injectIObjectsStatusManager(service,
                    (IObjectsStatusManager) DaggerAppComponent.this.iObjectsStatusManagerProvider.get());
            // Root scoped session manager.
            CarsSynchronizationService_MembersInjector.injectISessionManager(service,
                    (ISessionManager) DaggerAppComponent.this.iSessionManagerProvider.get());
            // The news manager, also read by MainActivity and MenuFragment.
            CarsSynchronizationService_MembersInjector.injectINewsManager(service,
                    (INewsManager) DaggerAppComponent.this.iNewsManagerProvider.get());
            return service;
        }
    }

    // Builder for CarsSynchronizationService with the seed-then-build contract.
    private final class CarsSynchronizationServiceSubcomponentBuilder
            extends CommonModule_CarsSynchronizationService.CarsSynchronizationServiceSubcomponent.Builder {
        /**
         * Required before build.
         */
        private CarsSynchronizationService seedInstance;

        /**
         * Throws IllegalStateException when unseeded.
         */
        @Override
        public CommonModule_CarsSynchronizationService.CarsSynchronizationServiceSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CarsSynchronizationService.class.getCanonicalName() + " must be set");
            }
            return new CarsSynchronizationServiceSubcomponentImpl(this);
        }

        /**
         * Rejects null with a NullPointerException.
         */
        @Override
        public void seedInstance(CarsSynchronizationService service) {
            seedInstance = Preconditions.checkNotNull(service);
        }
    }

    // Stateless subcomponent for PartnerDetailsActivity. It contributes only a fragment injector.
    private final class PartnerDetailsActivitySubcomponentImpl
            implements IseeModule_PartnerDetailsActivity.PartnerDetailsActivitySubcomponent {
        /**
         * Nothing to wire.
         */
        private PartnerDetailsActivitySubcomponentImpl(PartnerDetailsActivitySubcomponentBuilder builder) {}

        /**
         * Builds a new 18-entry map from the root's shared fragment builder providers on every
         * call.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(18).put(ServicesListFragment.class, (Provider) servicesListFragmentSubcomponentBuilderProvider).put(FragmentCalculationPay.class, (Provider) fragmentCalculationPaySubcomponentBuilderProvider).put(FondyPaymentFragment.class, (Provider) fondyPaymentFragmentSubcomponentBuilderProvider).put(FragmentCalculatinPayRoaming.class, (Provider) fragmentCalculatinPayRoamingSubcomponentBuilderProvider).put(AdvicesFragment.class, (Provider) advicesFragmentSubcomponentBuilderProvider).put(DocsFragment.class, (Provider) docsFragmentSubcomponentBuilderProvider).put(ObjectsFragment.class, (Provider) objectsFragmentSubcomponentBuilderProvider).put(ObjectDetailsFragment.class, (Provider) objectDetailsFragmentSubcomponentBuilderProvider).put(SharingFragment.class, (Provider) sharingFragmentSubcomponentBuilderProvider).put(ObjectSettingsFragment.class, (Provider) objectSettingsFragmentSubcomponentBuilderProvider).put(AddCarFragment.class, (Provider) addCarFragmentSubcomponentBuilderProvider).put(CameraDescriptionFragment.class, (Provider) cameraDescriptionFragmentSubcomponentBuilderProvider).put(PlacePickOnMapFragment.class, (Provider) placePickOnMapFragmentSubcomponentBuilderProvider).put(PayAllServicesFragment.class, (Provider) payAllServicesFragmentSubcomponentBuilderProvider).put(MainPartnerFragment.class, (Provider) mainPartnerFragmentSubcomponentBuilderProvider).put(MainPartnerEmptyFragment.class, (Provider) mainPartnerEmptyFragmentSubcomponentBuilderProvider).put(PurchasePartnerFragment.class, (Provider) purchasePartnerFragmentSubcomponentBuilderProvider).put(DescriptionPartnerFragment.class, (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * Wraps this activity's fragment map; a new injector is made per activity injection.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Delegates to the member injection below.
         */
        @Override
        public void inject(PartnerDetailsActivity activity) {
            injectPartnerDetailsActivity(activity);
        }

        /**
         * Sets only the base fragment injector; the activity has no other injected members here.
         */
        private PartnerDetailsActivity injectPartnerDetailsActivity(PartnerDetailsActivity instance) {
            // Fragments hosted by this activity are later dispatched through the injector set on
            // this line.
            BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }

    // Builder for ChangeSettingActivity with the seed-then-build contract.
    private final class ChangeSettingActivitySubcomponentBuilder extends CommonModule_ChangeSettingsActivityInjector.ChangeSettingActivitySubcomponent.Builder {

        /**
         * Required before build.
         */
        private ChangeSettingActivity seedInstance;

        /**
         * Throws IllegalStateException when unseeded.
         */
        @Override
        public CommonModule_ChangeSettingsActivityInjector.ChangeSettingActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ChangeSettingActivity.class.getCanonicalName() + " must be set");
            }
            return new ChangeSettingActivitySubcomponentImpl(this);
        }

        /**
         * Rejects null with a NullPointerException.
         */
        @Override
        public void seedInstance(ChangeSettingActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    // Per-activity graph for DashboardActivity, holding a cached DashboardPresenter.
    private final class DashboardActivitySubcomponentImpl implements CommonModule_StatisticActivityInjector.DashboardActivitySubcomponent {

        /**
         * Holds the DashboardPresenter despite its name; it is cached per subcomponent.
         */
        private Provider<DashboardPresenter> devicesPresenterProvider;
    /**
     * The seeded activity viewed as IDashboardView.
     */
    private Provider<IDashboardView> iDevicesViewProvider;

    /**
     * Set inside initialize's nested assignment.
     */
    private Provider<DashboardActivity> seedInstanceProvider;

    /**
     * Wiring runs at construction time.
     */
    private DashboardActivitySubcomponentImpl(DashboardActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Same eighteen shared fragment entries as the other plain activities, rebuilt on each call.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(18).put(ServicesListFragment.class, (Provider) servicesListFragmentSubcomponentBuilderProvider).put(FragmentCalculationPay.class, (Provider) fragmentCalculationPaySubcomponentBuilderProvider).put(FondyPaymentFragment.class, (Provider) fondyPaymentFragmentSubcomponentBuilderProvider).put(FragmentCalculatinPayRoaming.class, (Provider) fragmentCalculatinPayRoamingSubcomponentBuilderProvider).put(AdvicesFragment.class, (Provider) advicesFragmentSubcomponentBuilderProvider).put(DocsFragment.class, (Provider) docsFragmentSubcomponentBuilderProvider).put(ObjectsFragment.class, (Provider) objectsFragmentSubcomponentBuilderProvider).put(ObjectDetailsFragment.class, (Provider) objectDetailsFragmentSubcomponentBuilderProvider).put(SharingFragment.class, (Provider) sharingFragmentSubcomponentBuilderProvider).put(ObjectSettingsFragment.class, (Provider) objectSettingsFragmentSubcomponentBuilderProvider).put(AddCarFragment.class, (Provider) addCarFragmentSubcomponentBuilderProvider).put(CameraDescriptionFragment.class, (Provider) cameraDescriptionFragmentSubcomponentBuilderProvider).put(PlacePickOnMapFragment.class, (Provider) placePickOnMapFragmentSubcomponentBuilderProvider).put(PayAllServicesFragment.class, (Provider) payAllServicesFragmentSubcomponentBuilderProvider).put(MainPartnerFragment.class, (Provider) mainPartnerFragmentSubcomponentBuilderProvider).put(MainPartnerEmptyFragment.class, (Provider) mainPartnerEmptyFragmentSubcomponentBuilderProvider).put(PurchasePartnerFragment.class, (Provider) purchasePartnerFragmentSubcomponentBuilderProvider).put(DescriptionPartnerFragment.class, (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * New dispatching injector over this activity's fragment map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A nested assignment sets the seed provider first, then the view provider that wraps it, then
     * the presenter that takes the view.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DashboardActivitySubcomponentBuilder builder) {
      // The raw cast lets the activity serve as IDashboardView without a compile-time check.
      this.iDevicesViewProvider = DoubleCheck.provider((Provider) (this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance)));
      // The presenter takes this activity's view and the root's scoped session manager.
      this.devicesPresenterProvider = DoubleCheck.provider(ObjectDashboardModule_DevicesPresenterFactory.create(iDevicesViewProvider, DaggerAppComponent.this.iSessionManagerProvider));
    }

    /**
     * Delegates to the member injection below.
     */
    @Override
    public void inject(DashboardActivity activity) {
      injectDashboardActivity(activity);
    }

    /**
     * The fragment injector is set before the presenter. Both setters are independent, so the
     * order only decides which field is assigned first.
     */
    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      // Fragments of this activity dispatch through the injector set here.
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The first get() builds the presenter and later calls reuse it.
      DashboardActivity_MembersInjector.injectPresenter(instance, devicesPresenterProvider.get());
      return instance;
    }
    }

    // Builder for PartnerDetailsActivity with the seed-then-build contract.
    private final class PartnerDetailsActivitySubcomponentBuilder extends IseeModule_PartnerDetailsActivity.PartnerDetailsActivitySubcomponent.Builder {

        /**
         * Required before build.
         */
        private PartnerDetailsActivity seedInstance;

        /**
         * Throws IllegalStateException when unseeded.
         */
        @Override
        public IseeModule_PartnerDetailsActivity.PartnerDetailsActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(PartnerDetailsActivity.class.getCanonicalName() + " must be set");
            }
            return new PartnerDetailsActivitySubcomponentImpl(this);
        }

        /**
         * Rejects null with a NullPointerException.
         */
        @Override
        public void seedInstance(PartnerDetailsActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    // Builder for PartnersActivity with the seed-then-build contract.
    private final class PartnersActivitySubcomponentBuilder extends IseeModule_PartnersActivity.PartnersActivitySubcomponent.Builder {

        /**
         * Required before build and read by the subcomponent's initialize.
         */
        private PartnersActivity seedInstance;

        /**
         * Throws IllegalStateException when unseeded.
         */
        @Override
        public IseeModule_PartnersActivity.PartnersActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(PartnersActivity.class.getCanonicalName() + " must be set");
            }
            return new PartnersActivitySubcomponentImpl(this);
        }

        /**
         * Rejects null with a NullPointerException.
         */
        @Override
        public void seedInstance(PartnersActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    // Per-activity graph for PartnersActivity with its own cached PartnersPresenter.
    private final class PartnersActivitySubcomponentImpl implements IseeModule_PartnersActivity.PartnersActivitySubcomponent {
        /**
         * Wraps the seeded activity.
         */
        private Provider<PartnersActivity> seedInstanceProvider;

        /**
         * The activity viewed as IPartnersView.
         */
        private Provider<IPartnersView> iPartnersViewProvider;

        /**
         * Cached presenter for this activity only.
         */
        private Provider<PartnersPresenter> partnersPresenterProvider;

        /**
         * Wiring runs at construction time.
         */
        private PartnersActivitySubcomponentImpl(PartnersActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * The eighteen shared fragment entries, rebuilt on each call.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(18).put(ServicesListFragment.class, (Provider) servicesListFragmentSubcomponentBuilderProvider).put(FragmentCalculationPay.class, (Provider) fragmentCalculationPaySubcomponentBuilderProvider).put(FondyPaymentFragment.class, (Provider) fondyPaymentFragmentSubcomponentBuilderProvider).put(FragmentCalculatinPayRoaming.class, (Provider) fragmentCalculatinPayRoamingSubcomponentBuilderProvider).put(AdvicesFragment.class, (Provider) advicesFragmentSubcomponentBuilderProvider).put(DocsFragment.class, (Provider) docsFragmentSubcomponentBuilderProvider).put(ObjectsFragment.class, (Provider) objectsFragmentSubcomponentBuilderProvider).put(ObjectDetailsFragment.class, (Provider) objectDetailsFragmentSubcomponentBuilderProvider).put(SharingFragment.class, (Provider) sharingFragmentSubcomponentBuilderProvider).put(ObjectSettingsFragment.class, (Provider) objectSettingsFragmentSubcomponentBuilderProvider).put(AddCarFragment.class, (Provider) addCarFragmentSubcomponentBuilderProvider).put(CameraDescriptionFragment.class, (Provider) cameraDescriptionFragmentSubcomponentBuilderProvider).put(PlacePickOnMapFragment.class, (Provider) placePickOnMapFragmentSubcomponentBuilderProvider).put(PayAllServicesFragment.class, (Provider) payAllServicesFragmentSubcomponentBuilderProvider).put(MainPartnerFragment.class, (Provider) mainPartnerFragmentSubcomponentBuilderProvider).put(MainPartnerEmptyFragment.class, (Provider) mainPartnerEmptyFragmentSubcomponentBuilderProvider).put(PurchasePartnerFragment.class, (Provider) purchasePartnerFragmentSubcomponentBuilderProvider).put(DescriptionPartnerFragment.class, (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * New dispatching injector over this activity's fragment map.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * The seed, view and presenter are assigned in dependency order, since each create
         * captures the current field value.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final PartnersActivitySubcomponentBuilder builder) {
            // InstanceFactory over the non-null seed.
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            // The raw cast presents the activity as IPartnersView.
            this.iPartnersViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
            // The presenter takes this activity's view and the root's scoped partners manager.
            this.partnersPresenterProvider = DoubleCheck.provider(PartnersActivitiesModule_PartnersPresenterFactory.create(iPartnersViewProvider, iPartnersManagerProvider));
        }


        /**
         * Delegates to the member injection below.
         */
        @Override
        public void inject(PartnersActivity activity) {
            injectPartnersActivity(activity);
        }

        /**
         * Sets the fragment injector, then the presenter.
         */
        private PartnersActivity injectPartnersActivity(PartnersActivity instance) {
            // Fragments of this activity dispatch through the injector set here.
            BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            // The first get() builds the presenter and later calls reuse it.
            PartnersActivity_MembersInjector.injectPresenter(instance, partnersPresenterProvider.get());
            return instance;
        }
    }

    // Stateless subcomponent for ChangeSettingActivity, contributing only a fragment injector.
    private final class ChangeSettingActivitySubcomponentImpl implements CommonModule_ChangeSettingsActivityInjector.ChangeSettingActivitySubcomponent {

        /**
         * Nothing to wire.
         */
        private ChangeSettingActivitySubcomponentImpl(ChangeSettingActivitySubcomponentBuilder builder) {
        }

        /**
         * The eighteen shared fragment entries, rebuilt on each call.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(18).put(ServicesListFragment.class, (Provider) servicesListFragmentSubcomponentBuilderProvider).put(FragmentCalculationPay.class, (Provider) fragmentCalculationPaySubcomponentBuilderProvider).put(FondyPaymentFragment.class, (Provider) fondyPaymentFragmentSubcomponentBuilderProvider).put(FragmentCalculatinPayRoaming.class, (Provider) fragmentCalculatinPayRoamingSubcomponentBuilderProvider).put(AdvicesFragment.class, (Provider) advicesFragmentSubcomponentBuilderProvider).put(DocsFragment.class, (Provider) docsFragmentSubcomponentBuilderProvider).put(ObjectsFragment.class, (Provider) objectsFragmentSubcomponentBuilderProvider).put(ObjectDetailsFragment.class, (Provider) objectDetailsFragmentSubcomponentBuilderProvider).put(SharingFragment.class, (Provider) sharingFragmentSubcomponentBuilderProvider).put(ObjectSettingsFragment.class, (Provider) objectSettingsFragmentSubcomponentBuilderProvider).put(AddCarFragment.class, (Provider) addCarFragmentSubcomponentBuilderProvider).put(CameraDescriptionFragment.class, (Provider) cameraDescriptionFragmentSubcomponentBuilderProvider).put(PlacePickOnMapFragment.class, (Provider) placePickOnMapFragmentSubcomponentBuilderProvider).put(PayAllServicesFragment.class, (Provider) payAllServicesFragmentSubcomponentBuilderProvider).put(MainPartnerFragment.class, (Provider) mainPartnerFragmentSubcomponentBuilderProvider).put(MainPartnerEmptyFragment.class, (Provider) mainPartnerEmptyFragmentSubcomponentBuilderProvider).put(PurchasePartnerFragment.class, (Provider) purchasePartnerFragmentSubcomponentBuilderProvider).put(DescriptionPartnerFragment.class, (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * New dispatching injector over this activity's fragment map.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Delegates to the member injection below.
         */
        @Override
        public void inject(ChangeSettingActivity activity) {
            injectChangeSettingActivity(activity);
        }

        /**
         * Sets only the base fragment injector.
         */
        private ChangeSettingActivity injectChangeSettingActivity(ChangeSettingActivity instance) {
            // Fragments of this activity dispatch through the injector set here.
            BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }

  // Builder for DashboardActivity with the seed-then-build contract.
  private final class DashboardActivitySubcomponentBuilder extends CommonModule_StatisticActivityInjector.DashboardActivitySubcomponent.Builder {
    /**
     * Required before build and read by the subcomponent's initialize.
     */
    private DashboardActivity seedInstance;

    /**
     * Throws IllegalStateException when unseeded.
     */
    @Override
    public CommonModule_StatisticActivityInjector.DashboardActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DashboardActivity.class.getCanonicalName() + " must be set");
      }
      return new DashboardActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null with a NullPointerException.
     */
    @Override
    public void seedInstance(DashboardActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Per-activity graph for PlacesAutoCompleteActivity with a cached presenter.
  private final class PlacesAutoCompleteActivitySubcomponentImpl implements CommonModule_PlacesAutoCompleteActivity.PlacesAutoCompleteActivitySubcomponent {
    /**
     * The activity viewed as IPlacesAutoCompleteActivityView.
     */
    private Provider<IPlacesAutoCompleteActivityView> iPlacesAutoCompleteActivityViewProvider;

    /**
     * Set inside initialize's nested assignment.
     */
    private Provider<PlacesAutoCompleteActivity> seedInstanceProvider;

    /**
     * Cached presenter for this activity only.
     */
    private Provider<PlacesAutoCompletePresenter> PlacesAutoCompletePresenterProvider;

    /**
     * Wiring runs at construction time.
     */
    private PlacesAutoCompleteActivitySubcomponentImpl(PlacesAutoCompleteActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The eighteen shared fragment entries, rebuilt on each call.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(18).put(ServicesListFragment.class, (Provider) servicesListFragmentSubcomponentBuilderProvider).put(FragmentCalculationPay.class, (Provider) fragmentCalculationPaySubcomponentBuilderProvider).put(FondyPaymentFragment.class, (Provider) fondyPaymentFragmentSubcomponentBuilderProvider).put(FragmentCalculatinPayRoaming.class, (Provider) fragmentCalculatinPayRoamingSubcomponentBuilderProvider).put(AdvicesFragment.class, (Provider) advicesFragmentSubcomponentBuilderProvider).put(DocsFragment.class, (Provider) docsFragmentSubcomponentBuilderProvider).put(ObjectsFragment.class, (Provider) objectsFragmentSubcomponentBuilderProvider).put(ObjectDetailsFragment.class, (Provider) objectDetailsFragmentSubcomponentBuilderProvider).put(SharingFragment.class, (Provider) sharingFragmentSubcomponentBuilderProvider).put(ObjectSettingsFragment.class, (Provider) objectSettingsFragmentSubcomponentBuilderProvider).put(AddCarFragment.class, (Provider) addCarFragmentSubcomponentBuilderProvider).put(CameraDescriptionFragment.class, (Provider) cameraDescriptionFragmentSubcomponentBuilderProvider).put(PlacePickOnMapFragment.class, (Provider) placePickOnMapFragmentSubcomponentBuilderProvider).put(PayAllServicesFragment.class, (Provider) payAllServicesFragmentSubcomponentBuilderProvider).put(MainPartnerFragment.class, (Provider) mainPartnerFragmentSubcomponentBuilderProvider).put(MainPartnerEmptyFragment.class, (Provider) mainPartnerEmptyFragmentSubcomponentBuilderProvider).put(PurchasePartnerFragment.class, (Provider) purchasePartnerFragmentSubcomponentBuilderProvider).put(DescriptionPartnerFragment.class, (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * New dispatching injector over this activity's fragment map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A nested assignment sets the seed provider before the view provider that wraps it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PlacesAutoCompleteActivitySubcomponentBuilder builder) {
      // The raw cast presents the activity as its view interface without a compile-time check.
      this.iPlacesAutoCompleteActivityViewProvider = DoubleCheck.provider((Provider) (this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance)));
      // The presenter takes this activity's view and the root's scoped status manager.
      this.PlacesAutoCompletePresenterProvider = DoubleCheck.provider(PlacesAutoCompleteActivityModule_PlacesAutoCompletePresenterFactory.create(iPlacesAutoCompleteActivityViewProvider, DaggerAppComponent.this.iObjectsStatusManagerProvider));
    }

    /**
     * Delegates to the member injection below.
     */
    @Override
    public void inject(PlacesAutoCompleteActivity activity) {
      injectPlacesAutoCompleteActivity(activity);
    }

    /**
     * Sets the fragment injector, then the presenter.
     */
    private PlacesAutoCompleteActivity injectPlacesAutoCompleteActivity(
        PlacesAutoCompleteActivity instance) {
      // Fragments of this activity dispatch through the injector set here.
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The first get() builds the presenter and later calls reuse it.
      PlacesAutoCompleteActivity_MembersInjector.injectPresenter(instance, PlacesAutoCompletePresenterProvider.get());
      return instance;
    }
  }

  // Builder for PlacesAutoCompleteActivity with the seed-then-build contract.
  private final class PlacesAutoCompleteActivitySubcomponentBuilder extends CommonModule_PlacesAutoCompleteActivity.PlacesAutoCompleteActivitySubcomponent.Builder {
    /**
     * Required before build.
     */
    private PlacesAutoCompleteActivity seedInstance;

    /**
     * Throws IllegalStateException when unseeded.
     */
    @Override
    public CommonModule_PlacesAutoCompleteActivity.PlacesAutoCompleteActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PlacesAutoCompleteActivity.class.getCanonicalName() + " must be set");
      }
      return new PlacesAutoCompleteActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null with a NullPointerException.
     */
    @Override
    public void seedInstance(PlacesAutoCompleteActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Stateless subcomponent for ObjectSharingActivity. Its map names the root fields through
  // DaggerAppComponent.this, which resolves to the same fields the unqualified names reach
  // elsewhere.
  private final class ObjectSharingActivitySubcomponentImpl implements CommonModule_BjectSharingActivity.ObjectSharingActivitySubcomponent {

    /**
     * Nothing to wire.
     */
    private ObjectSharingActivitySubcomponentImpl(ObjectSharingActivitySubcomponentBuilder builder) {

    }

    /**
     * The eighteen shared fragment entries, rebuilt on each call.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(18).put(ServicesListFragment.class, (Provider) DaggerAppComponent.this.servicesListFragmentSubcomponentBuilderProvider).put(FragmentCalculationPay.class, (Provider) DaggerAppComponent.this.fragmentCalculationPaySubcomponentBuilderProvider).put(FondyPaymentFragment.class, (Provider) DaggerAppComponent.this.fondyPaymentFragmentSubcomponentBuilderProvider).put(FragmentCalculatinPayRoaming.class, (Provider) DaggerAppComponent.this.fragmentCalculatinPayRoamingSubcomponentBuilderProvider).put(AdvicesFragment.class, (Provider) DaggerAppComponent.this.advicesFragmentSubcomponentBuilderProvider).put(DocsFragment.class, (Provider) DaggerAppComponent.this.docsFragmentSubcomponentBuilderProvider).put(ObjectsFragment.class, (Provider) DaggerAppComponent.this.objectsFragmentSubcomponentBuilderProvider).put(ObjectDetailsFragment.class, (Provider) DaggerAppComponent.this.objectDetailsFragmentSubcomponentBuilderProvider).put(SharingFragment.class, (Provider) DaggerAppComponent.this.sharingFragmentSubcomponentBuilderProvider).put(ObjectSettingsFragment.class, (Provider) DaggerAppComponent.this.objectSettingsFragmentSubcomponentBuilderProvider).put(AddCarFragment.class, (Provider) DaggerAppComponent.this.addCarFragmentSubcomponentBuilderProvider).put(CameraDescriptionFragment.class, (Provider) DaggerAppComponent.this.cameraDescriptionFragmentSubcomponentBuilderProvider).put(PlacePickOnMapFragment.class, (Provider) DaggerAppComponent.this.placePickOnMapFragmentSubcomponentBuilderProvider).put(PayAllServicesFragment.class, (Provider) DaggerAppComponent.this.payAllServicesFragmentSubcomponentBuilderProvider).put(MainPartnerFragment.class, (Provider) DaggerAppComponent.this.mainPartnerFragmentSubcomponentBuilderProvider).put(MainPartnerEmptyFragment.class, (Provider) DaggerAppComponent.this.mainPartnerEmptyFragmentSubcomponentBuilderProvider).put(PurchasePartnerFragment.class, (Provider) DaggerAppComponent.this.purchasePartnerFragmentSubcomponentBuilderProvider).put(DescriptionPartnerFragment.class, (Provider) DaggerAppComponent.this.descriptionPartnerFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * New dispatching injector over this activity's fragment map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Delegates to the member injection below.
     */
    @Override
    public void inject(ObjectSharingActivity activity) {
      injectObjectSharingActivity(activity);
    }

    /**
     * Sets the fragment injector and a sound notificator, the two members of the base-sync
     * activity injectors.
     */
    private ObjectSharingActivity injectObjectSharingActivity(ObjectSharingActivity instance) {
      // Fragments of this activity dispatch through the injector set here.
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Obtained through the root helper, which calls the unscoped factory each time.
      BaseSyncActivity_MembersInjector.injectSoundNotificator(instance, getSoundNotificator());
      return instance;
    }
  }

  // Builder for ObjectSharingActivity with the seed-then-build contract.
  private final class ObjectSharingActivitySubcomponentBuilder
      extends CommonModule_BjectSharingActivity.ObjectSharingActivitySubcomponent.Builder {
    /**
     * Required before build.
     */
    private ObjectSharingActivity seedInstance;

    /**
     * Throws IllegalStateException naming the class when unseeded.
     */
    @Override
    public CommonModule_BjectSharingActivity.ObjectSharingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ObjectSharingActivity.class.getCanonicalName()
            + " must be set");
      }
      return new ObjectSharingActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null with a NullPointerException.
     */
    @Override
    public void seedInstance(ObjectSharingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Builder for ObjectDetailsActivity with the seed-then-build contract.
  private final class ObjectDetailsActivitySubcomponentBuilder
      extends CommonModule_ObjectDetailsActivity.ObjectDetailsActivitySubcomponent.Builder {
    /**
     * Required before build.
     */
    private ObjectDetailsActivity seedInstance;

    /**
     * Throws IllegalStateException naming the class when unseeded.
     */
    @Override
    public CommonModule_ObjectDetailsActivity.ObjectDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ObjectDetailsActivity.class.getCanonicalName()
            + " must be set");
      }
      return new ObjectDetailsActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null with a NullPointerException.
     */
    @Override
    public void seedInstance(ObjectDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Stateless subcomponent for ObjectDetailsActivity.
  private final class ObjectDetailsActivitySubcomponentImpl
      implements CommonModule_ObjectDetailsActivity.ObjectDetailsActivitySubcomponent {
    /**
     * Nothing to wire.
     */
    private ObjectDetailsActivitySubcomponentImpl(ObjectDetailsActivitySubcomponentBuilder builder) {}

    /**
     * The eighteen shared fragment entries, rebuilt on each call.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(18).put(ServicesListFragment.class, (Provider) DaggerAppComponent.this.servicesListFragmentSubcomponentBuilderProvider).put(FragmentCalculationPay.class, (Provider) DaggerAppComponent.this.fragmentCalculationPaySubcomponentBuilderProvider).put(FondyPaymentFragment.class, (Provider) DaggerAppComponent.this.fondyPaymentFragmentSubcomponentBuilderProvider).put(FragmentCalculatinPayRoaming.class, (Provider) DaggerAppComponent.this.fragmentCalculatinPayRoamingSubcomponentBuilderProvider).put(AdvicesFragment.class, (Provider) DaggerAppComponent.this.advicesFragmentSubcomponentBuilderProvider).put(DocsFragment.class, (Provider) DaggerAppComponent.this.docsFragmentSubcomponentBuilderProvider).put(ObjectsFragment.class, (Provider) DaggerAppComponent.this.objectsFragmentSubcomponentBuilderProvider).put(ObjectDetailsFragment.class, (Provider) DaggerAppComponent.this.objectDetailsFragmentSubcomponentBuilderProvider).put(SharingFragment.class, (Provider) DaggerAppComponent.this.sharingFragmentSubcomponentBuilderProvider).put(ObjectSettingsFragment.class, (Provider) DaggerAppComponent.this.objectSettingsFragmentSubcomponentBuilderProvider).put(AddCarFragment.class, (Provider) DaggerAppComponent.this.addCarFragmentSubcomponentBuilderProvider).put(CameraDescriptionFragment.class, (Provider) DaggerAppComponent.this.cameraDescriptionFragmentSubcomponentBuilderProvider).put(PlacePickOnMapFragment.class, (Provider) DaggerAppComponent.this.placePickOnMapFragmentSubcomponentBuilderProvider).put(PayAllServicesFragment.class, (Provider) DaggerAppComponent.this.payAllServicesFragmentSubcomponentBuilderProvider).put(MainPartnerFragment.class, (Provider) DaggerAppComponent.this.mainPartnerFragmentSubcomponentBuilderProvider).put(MainPartnerEmptyFragment.class, (Provider) DaggerAppComponent.this.mainPartnerEmptyFragmentSubcomponentBuilderProvider).put(PurchasePartnerFragment.class, (Provider) DaggerAppComponent.this.purchasePartnerFragmentSubcomponentBuilderProvider).put(DescriptionPartnerFragment.class, (Provider) DaggerAppComponent.this.descriptionPartnerFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * New dispatching injector over this activity's fragment map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Delegates to the member injection below.
     */
    @Override
    public void inject(ObjectDetailsActivity activity) {
      injectObjectDetailsActivity(activity);
    }

    /**
     * Sets the fragment injector, then a sound notificator.
     */
    private ObjectDetailsActivity injectObjectDetailsActivity(ObjectDetailsActivity instance) {
      // Fragments of this activity dispatch through the injector set here.
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Obtained through the root helper on each injection.
      BaseSyncActivity_MembersInjector.injectSoundNotificator(instance, getSoundNotificator());
      return instance;
    }
  }

  // Builder for FullscreenPhotoActivity with the seed-then-build contract.
  private final class FullscreenPhotoActivitySubcomponentBuilder
      extends CommonModule_FullscreenPhotoActivity.FullscreenPhotoActivitySubcomponent.Builder {
    /**
     * Required before build.
     */
    private FullscreenPhotoActivity seedInstance;

    /**
     * Throws IllegalStateException naming the class when unseeded.
     */
    @Override
    public CommonModule_FullscreenPhotoActivity.FullscreenPhotoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FullscreenPhotoActivity.class.getCanonicalName()
            + " must be set");
      }
      return new FullscreenPhotoActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null with a NullPointerException.
     */
    @Override
    public void seedInstance(FullscreenPhotoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Stateless subcomponent for FullscreenPhotoActivity.
  private final class FullscreenPhotoActivitySubcomponentImpl
      implements CommonModule_FullscreenPhotoActivity.FullscreenPhotoActivitySubcomponent {
    /**
     * Nothing to wire.
     */
    private FullscreenPhotoActivitySubcomponentImpl(FullscreenPhotoActivitySubcomponentBuilder builder) {}

    /**
     * The eighteen shared fragment entries, rebuilt on each call.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(18).put(ServicesListFragment.class, (Provider) DaggerAppComponent.this.servicesListFragmentSubcomponentBuilderProvider).put(FragmentCalculationPay.class, (Provider) DaggerAppComponent.this.fragmentCalculationPaySubcomponentBuilderProvider).put(FondyPaymentFragment.class, (Provider) DaggerAppComponent.this.fondyPaymentFragmentSubcomponentBuilderProvider).put(FragmentCalculatinPayRoaming.class, (Provider) DaggerAppComponent.this.fragmentCalculatinPayRoamingSubcomponentBuilderProvider).put(AdvicesFragment.class, (Provider) DaggerAppComponent.this.advicesFragmentSubcomponentBuilderProvider).put(DocsFragment.class, (Provider) DaggerAppComponent.this.docsFragmentSubcomponentBuilderProvider).put(ObjectsFragment.class, (Provider) DaggerAppComponent.this.objectsFragmentSubcomponentBuilderProvider).put(ObjectDetailsFragment.class, (Provider) DaggerAppComponent.this.objectDetailsFragmentSubcomponentBuilderProvider).put(SharingFragment.class, (Provider) DaggerAppComponent.this.sharingFragmentSubcomponentBuilderProvider).put(ObjectSettingsFragment.class, (Provider) DaggerAppComponent.this.objectSettingsFragmentSubcomponentBuilderProvider).put(AddCarFragment.class, (Provider) DaggerAppComponent.this.addCarFragmentSubcomponentBuilderProvider).put(CameraDescriptionFragment.class, (Provider) DaggerAppComponent.this.cameraDescriptionFragmentSubcomponentBuilderProvider).put(PlacePickOnMapFragment.class, (Provider) DaggerAppComponent.this.placePickOnMapFragmentSubcomponentBuilderProvider).put(PayAllServicesFragment.class, (Provider) DaggerAppComponent.this.payAllServicesFragmentSubcomponentBuilderProvider).put(MainPartnerFragment.class, (Provider) DaggerAppComponent.this.mainPartnerFragmentSubcomponentBuilderProvider).put(MainPartnerEmptyFragment.class, (Provider) DaggerAppComponent.this.mainPartnerEmptyFragmentSubcomponentBuilderProvider).put(PurchasePartnerFragment.class, (Provider) DaggerAppComponent.this.purchasePartnerFragmentSubcomponentBuilderProvider).put(DescriptionPartnerFragment.class, (Provider) DaggerAppComponent.this.descriptionPartnerFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * New dispatching injector over this activity's fragment map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Delegates to the member injection below.
     */
    @Override
    public void inject(FullscreenPhotoActivity activity) {
      injectFullscreenPhotoActivity(activity);
    }

    /**
     * Sets three members: the fragment injector, a sound notificator and a photos manager.
     */
    private FullscreenPhotoActivity injectFullscreenPhotoActivity(FullscreenPhotoActivity instance) {
      // Fragments of this activity dispatch through the injector set here.
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Obtained through the unscoped sound factory.
      BaseSyncActivity_MembersInjector.injectSoundNotificator(instance, getSoundNotificator());
      // getPhotosManager calls the unscoped photos factory on each injection.
      FullscreenPhotoActivity_MembersInjector.injectPhotosManager(instance, getPhotosManager());
      return instance;
    }
  }

  // Stateless subcomponent for ObjectPhotoGalleryActivity.
  private final class ObjectPhotoGalleryActivitySubcomponentImpl
      implements CommonModule_ObjectPhotoGalleryActivity.ObjectPhotoGalleryActivitySubcomponent {

    /**
     * Nothing to wire.
     */
    private ObjectPhotoGalleryActivitySubcomponentImpl(ObjectPhotoGalleryActivitySubcomponentBuilder builder) {}

    /**
     * The eighteen shared fragment entries, rebuilt on each call.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(18)
          .put(ServicesListFragment.class, (Provider) servicesListFragmentSubcomponentBuilderProvider)
          .put(FragmentCalculationPay.class, (Provider) fragmentCalculationPaySubcomponentBuilderProvider)
          .put(FondyPaymentFragment.class, (Provider) fondyPaymentFragmentSubcomponentBuilderProvider)
          .put(
              FragmentCalculatinPayRoaming.class,
              (Provider) fragmentCalculatinPayRoamingSubcomponentBuilderProvider)
          .put(AdvicesFragment.class, (Provider) advicesFragmentSubcomponentBuilderProvider)
          .put(DocsFragment.class, (Provider) docsFragmentSubcomponentBuilderProvider)
          .put(ObjectsFragment.class, (Provider) objectsFragmentSubcomponentBuilderProvider)
          .put(ObjectDetailsFragment.class, (Provider) objectDetailsFragmentSubcomponentBuilderProvider)
          .put(SharingFragment.class, (Provider) sharingFragmentSubcomponentBuilderProvider)
          .put(ObjectSettingsFragment.class, (Provider) objectSettingsFragmentSubcomponentBuilderProvider)
          .put(AddCarFragment.class, (Provider) addCarFragmentSubcomponentBuilderProvider)
          .put(CameraDescriptionFragment.class, (Provider) cameraDescriptionFragmentSubcomponentBuilderProvider)
          .put(PlacePickOnMapFragment.class, (Provider) placePickOnMapFragmentSubcomponentBuilderProvider)
          .put(PayAllServicesFragment.class, (Provider) payAllServicesFragmentSubcomponentBuilderProvider)
          .put(MainPartnerFragment.class, (Provider) mainPartnerFragmentSubcomponentBuilderProvider)
          .put(MainPartnerEmptyFragment.class, (Provider) mainPartnerEmptyFragmentSubcomponentBuilderProvider)
          .put(PurchasePartnerFragment.class, (Provider) purchasePartnerFragmentSubcomponentBuilderProvider)
          .put(DescriptionPartnerFragment.class, (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * New dispatching injector over this activity's fragment map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Delegates to the member injection below.
     */
    @Override
    public void inject(ObjectPhotoGalleryActivity activity) {
      injectObjectPhotoGalleryActivity(activity);
    }

    /**
     * Same three members as FullscreenPhotoActivity, in the same order.
     */
    private ObjectPhotoGalleryActivity injectObjectPhotoGalleryActivity(
        ObjectPhotoGalleryActivity instance) {
      // Fragments of this activity dispatch through the injector set here.
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Obtained through the unscoped sound factory.
      BaseSyncActivity_MembersInjector.injectSoundNotificator(
          instance, getSoundNotificator());
      // Obtained through the unscoped photos factory.
      ObjectPhotoGalleryActivity_MembersInjector.injectPhotosManager(
          instance, getPhotosManager());
      return instance;
    }
  }

  // Builder for ObjectPhotoGalleryActivity with the seed-then-build contract.
  private final class ObjectPhotoGalleryActivitySubcomponentBuilder
      extends CommonModule_ObjectPhotoGalleryActivity.ObjectPhotoGalleryActivitySubcomponent
          .Builder {
    /**
     * Required before build.
     */
    private ObjectPhotoGalleryActivity seedInstance;

    /**
     * Throws IllegalStateException naming the class when unseeded.
     */
    @Override
    public CommonModule_ObjectPhotoGalleryActivity.ObjectPhotoGalleryActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ObjectPhotoGalleryActivity.class.getCanonicalName() + " must be set");
      }
      return new ObjectPhotoGalleryActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null with a NullPointerException.
     */
    @Override
    public void seedInstance(ObjectPhotoGalleryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Builder for FirstStepActivity with the seed-then-build contract.
  private final class FirstStepActivitySubcomponentBuilder
      extends CommonModule_FirstStepActivity.FirstStepActivitySubcomponent.Builder {
    /**
     * Required before build.
     */
    private FirstStepActivity seedInstance;

    /**
     * Throws IllegalStateException naming the class when unseeded.
     */
    @Override
    public CommonModule_FirstStepActivity.FirstStepActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FirstStepActivity.class.getCanonicalName() + " must be set");
      }
      return new FirstStepActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null with a NullPointerException.
     */
    @Override
    public void seedInstance(FirstStepActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Stateless subcomponent for FirstStepActivity that injects four managers from the root.
  private final class FirstStepActivitySubcomponentImpl
      implements CommonModule_FirstStepActivity.FirstStepActivitySubcomponent {
    /**
     * Nothing to wire.
     */
    private FirstStepActivitySubcomponentImpl(FirstStepActivitySubcomponentBuilder builder) {}

    /**
     * The eighteen shared fragment entries, rebuilt on each call.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(18)
          .put(ServicesListFragment.class, (Provider) servicesListFragmentSubcomponentBuilderProvider)
          .put(FragmentCalculationPay.class, (Provider) fragmentCalculationPaySubcomponentBuilderProvider)
          .put(FondyPaymentFragment.class, (Provider) fondyPaymentFragmentSubcomponentBuilderProvider)
          .put(
              FragmentCalculatinPayRoaming.class,
              (Provider) fragmentCalculatinPayRoamingSubcomponentBuilderProvider)
          .put(AdvicesFragment.class, (Provider) advicesFragmentSubcomponentBuilderProvider)
          .put(DocsFragment.class, (Provider) docsFragmentSubcomponentBuilderProvider)
          .put(ObjectsFragment.class, (Provider) objectsFragmentSubcomponentBuilderProvider)
          .put(ObjectDetailsFragment.class, (Provider) objectDetailsFragmentSubcomponentBuilderProvider)
          .put(SharingFragment.class, (Provider) sharingFragmentSubcomponentBuilderProvider)
          .put(ObjectSettingsFragment.class, (Provider) objectSettingsFragmentSubcomponentBuilderProvider)
          .put(AddCarFragment.class, (Provider) addCarFragmentSubcomponentBuilderProvider)
          .put(CameraDescriptionFragment.class, (Provider) cameraDescriptionFragmentSubcomponentBuilderProvider)
          .put(PlacePickOnMapFragment.class, (Provider) placePickOnMapFragmentSubcomponentBuilderProvider)
          .put(PayAllServicesFragment.class, (Provider) payAllServicesFragmentSubcomponentBuilderProvider)
          .put(MainPartnerFragment.class, (Provider) mainPartnerFragmentSubcomponentBuilderProvider)
          .put(MainPartnerEmptyFragment.class, (Provider) mainPartnerEmptyFragmentSubcomponentBuilderProvider)
          .put(PurchasePartnerFragment.class, (Provider) purchasePartnerFragmentSubcomponentBuilderProvider)
          .put(DescriptionPartnerFragment.class, (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * New dispatching injector over this activity's fragment map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Delegates to the member injection below.
     */
    @Override
    public void inject(FirstStepActivity activity) {
      injectFirstStepActivity(activity);
    }

    /**
     * Sets five members: the fragment injector, an unscoped start manager, then the scoped
     * objects, status and session managers.
     */
    private FirstStepActivity injectFirstStepActivity(FirstStepActivity instance) {
      // Fragments of this activity dispatch through the injector set here.
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The start manager comes from its unscoped factory through getIStartManager.
      FirstStepActivity_MembersInjector.injectIStartManager(
          instance, getIStartManager());
      // Scoped objects manager, shared root-wide.
      FirstStepActivity_MembersInjector.injectIObjectsManager(
          instance, iObjectsManagerProvider.get());
      // Scoped status manager, shared root-wide.
      FirstStepActivity_MembersInjector.injectIObjectsStatusManager(
          instance, iObjectsStatusManagerProvider.get());
      // Scoped session manager, shared root-wide.
      FirstStepActivity_MembersInjector.injectISessionManager(
          instance, iSessionManagerProvider.get());
      return instance;
    }
  }

  // Stateless subcomponent for ObjectsActivity.
  private final class ObjectsActivitySubcomponentImpl
      implements CommonModule_GarageActivity.ObjectsActivitySubcomponent {
    /**
     * Nothing to wire.
     */
    private ObjectsActivitySubcomponentImpl(ObjectsActivitySubcomponentBuilder builder) {}

    /**
     * The eighteen shared fragment entries, rebuilt on each call.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(18)
          .put(ServicesListFragment.class, (Provider) servicesListFragmentSubcomponentBuilderProvider)
          .put(FragmentCalculationPay.class, (Provider) fragmentCalculationPaySubcomponentBuilderProvider)
          .put(FondyPaymentFragment.class, (Provider) fondyPaymentFragmentSubcomponentBuilderProvider)
          .put(
              FragmentCalculatinPayRoaming.class,
              (Provider) fragmentCalculatinPayRoamingSubcomponentBuilderProvider)
          .put(AdvicesFragment.class, (Provider) advicesFragmentSubcomponentBuilderProvider)
          .put(DocsFragment.class, (Provider) docsFragmentSubcomponentBuilderProvider)
          .put(ObjectsFragment.class, (Provider) objectsFragmentSubcomponentBuilderProvider)
          .put(ObjectDetailsFragment.class, (Provider) objectDetailsFragmentSubcomponentBuilderProvider)
          .put(SharingFragment.class, (Provider) sharingFragmentSubcomponentBuilderProvider)
          .put(ObjectSettingsFragment.class, (Provider) objectSettingsFragmentSubcomponentBuilderProvider)
          .put(AddCarFragment.class, (Provider) addCarFragmentSubcomponentBuilderProvider)
          .put(CameraDescriptionFragment.class, (Provider) cameraDescriptionFragmentSubcomponentBuilderProvider)
          .put(PlacePickOnMapFragment.class, (Provider) placePickOnMapFragmentSubcomponentBuilderProvider)
          .put(PayAllServicesFragment.class, (Provider) payAllServicesFragmentSubcomponentBuilderProvider)
          .put(MainPartnerFragment.class, (Provider) mainPartnerFragmentSubcomponentBuilderProvider)
          .put(MainPartnerEmptyFragment.class, (Provider) mainPartnerEmptyFragmentSubcomponentBuilderProvider)
          .put(PurchasePartnerFragment.class, (Provider) purchasePartnerFragmentSubcomponentBuilderProvider)
          .put(DescriptionPartnerFragment.class, (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * New dispatching injector over this activity's fragment map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Delegates to the member injection below.
     */
    @Override
    public void inject(ObjectsActivity activity) {
      injectObjectsActivity(activity);
    }

    /**
     * Sets the fragment injector, a sound notificator and a fragment stack manager.
     */
    private ObjectsActivity injectObjectsActivity(ObjectsActivity instance) {
      // Fragments of this activity dispatch through the injector set here.
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Obtained through the unscoped sound factory.
      BaseSyncActivity_MembersInjector.injectSoundNotificator(
          instance, getSoundNotificator());
      // The stack manager comes from the module method called directly, with no provider field or
      // caching in this component.
      ObjectsActivity_MembersInjector.injectFragmentStackManager(
          instance, CommonModule_FragmentStackManagerFactory.proxyFragmentStackManager());
      return instance;
    }
  }

  // Builder for ObjectsActivity with the seed-then-build contract.
  private final class ObjectsActivitySubcomponentBuilder
      extends CommonModule_GarageActivity.ObjectsActivitySubcomponent.Builder {
    /**
     * Required before build.
     */
    private ObjectsActivity seedInstance;

    /**
     * Throws IllegalStateException naming the class when unseeded.
     */
    @Override
    public CommonModule_GarageActivity.ObjectsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ObjectsActivity.class.getCanonicalName() + " must be set");
      }
      return new ObjectsActivitySubcomponentImpl(this);
    }

    /**
     * Checks, then assigns as a separate step; a null argument throws before the field changes.
     */
    @Override
    public void seedInstance(ObjectsActivity seedInstance) {
      Preconditions.checkNotNull(seedInstance);
      this.seedInstance = seedInstance;
    }
  }

  // Stateless subcomponent for AdvicesActivity.
  private final class AdvicesActivitySubcomponentImpl
      implements CommonModule_AdvicesActivity.AdvicesActivitySubcomponent {
    /**
     * Nothing to wire; the builder argument is ignored.
     */
    private AdvicesActivitySubcomponentImpl(
        AdvicesActivitySubcomponentBuilder advicesActivitySubcomponentBuilderParam) {
    }

    /**
     * The eighteen shared fragment entries, rebuilt on each call.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(18)
          .put(ServicesListFragment.class, (Provider) servicesListFragmentSubcomponentBuilderProvider)
          .put(FragmentCalculationPay.class, (Provider) fragmentCalculationPaySubcomponentBuilderProvider)
          .put(FondyPaymentFragment.class, (Provider) fondyPaymentFragmentSubcomponentBuilderProvider)
          .put(
              FragmentCalculatinPayRoaming.class,
              (Provider) fragmentCalculatinPayRoamingSubcomponentBuilderProvider)
          .put(AdvicesFragment.class, (Provider) advicesFragmentSubcomponentBuilderProvider)
          .put(DocsFragment.class, (Provider) docsFragmentSubcomponentBuilderProvider)
          .put(ObjectsFragment.class, (Provider) objectsFragmentSubcomponentBuilderProvider)
          .put(ObjectDetailsFragment.class, (Provider) objectDetailsFragmentSubcomponentBuilderProvider)
          .put(SharingFragment.class, (Provider) sharingFragmentSubcomponentBuilderProvider)
          .put(ObjectSettingsFragment.class, (Provider) objectSettingsFragmentSubcomponentBuilderProvider)
          .put(AddCarFragment.class, (Provider) addCarFragmentSubcomponentBuilderProvider)
          .put(
              CameraDescriptionFragment.class,
              (Provider) cameraDescriptionFragmentSubcomponentBuilderProvider)
          .put(PlacePickOnMapFragment.class, (Provider) placePickOnMapFragmentSubcomponentBuilderProvider)
          .put(PayAllServicesFragment.class, (Provider) payAllServicesFragmentSubcomponentBuilderProvider)
          .put(MainPartnerFragment.class, (Provider) mainPartnerFragmentSubcomponentBuilderProvider)
          .put(
              MainPartnerEmptyFragment.class,
              (Provider) mainPartnerEmptyFragmentSubcomponentBuilderProvider)
          .put(PurchasePartnerFragment.class, (Provider) purchasePartnerFragmentSubcomponentBuilderProvider)
          .put(
              DescriptionPartnerFragment.class,
              (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * New dispatching injector over this activity's fragment map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Delegates to the member injection below.
     */
    @Override
    public void inject(AdvicesActivity activity) {
      injectAdvicesActivity(activity);
    }

    /**
     * Sets the fragment injector and a sound notificator.
     */
    private AdvicesActivity injectAdvicesActivity(AdvicesActivity instance) {
      // Fragments of this activity dispatch through the injector set here.
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Obtained through the unscoped sound factory.
      BaseSyncActivity_MembersInjector.injectSoundNotificator(
          instance, getSoundNotificator());
      return instance;
    }
  }

  // Stateless subcomponent for RestorePasswordActivity.
  private final class RestorePasswordActivitySubcomponentImpl
      implements CommonModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent {
    /**
     * Nothing to wire; the builder argument is ignored.
     */
    private RestorePasswordActivitySubcomponentImpl(
        RestorePasswordActivitySubcomponentBuilder restorePasswordActivitySubcomponentBuilderParam) {
    }

    /**
     * The eighteen shared fragment entries, rebuilt on each call.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(18)
          .put(ServicesListFragment.class, (Provider) servicesListFragmentSubcomponentBuilderProvider)
          .put(FragmentCalculationPay.class, (Provider) fragmentCalculationPaySubcomponentBuilderProvider)
          .put(FondyPaymentFragment.class, (Provider) fondyPaymentFragmentSubcomponentBuilderProvider)
          .put(
              FragmentCalculatinPayRoaming.class,
              (Provider) fragmentCalculatinPayRoamingSubcomponentBuilderProvider)
          .put(AdvicesFragment.class, (Provider) advicesFragmentSubcomponentBuilderProvider)
          .put(DocsFragment.class, (Provider) docsFragmentSubcomponentBuilderProvider)
          .put(ObjectsFragment.class, (Provider) objectsFragmentSubcomponentBuilderProvider)
          .put(ObjectDetailsFragment.class, (Provider) objectDetailsFragmentSubcomponentBuilderProvider)
          .put(SharingFragment.class, (Provider) sharingFragmentSubcomponentBuilderProvider)
          .put(ObjectSettingsFragment.class, (Provider) objectSettingsFragmentSubcomponentBuilderProvider)
          .put(AddCarFragment.class, (Provider) addCarFragmentSubcomponentBuilderProvider)
          .put(
              CameraDescriptionFragment.class,
              (Provider) cameraDescriptionFragmentSubcomponentBuilderProvider)
          .put(PlacePickOnMapFragment.class, (Provider) placePickOnMapFragmentSubcomponentBuilderProvider)
          .put(PayAllServicesFragment.class, (Provider) payAllServicesFragmentSubcomponentBuilderProvider)
          .put(MainPartnerFragment.class, (Provider) mainPartnerFragmentSubcomponentBuilderProvider)
          .put(
              MainPartnerEmptyFragment.class,
              (Provider) mainPartnerEmptyFragmentSubcomponentBuilderProvider)
          .put(PurchasePartnerFragment.class, (Provider) purchasePartnerFragmentSubcomponentBuilderProvider)
          .put(
              DescriptionPartnerFragment.class,
              (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * New dispatching injector over this activity's fragment map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Delegates to the member injection below.
     */
    @Override
    public void inject(RestorePasswordActivity activity) {
      injectRestorePasswordActivity(activity);
    }

    /**
     * Sets only the base fragment injector.
     */
    private RestorePasswordActivity injectRestorePasswordActivity(
        RestorePasswordActivity instance) {
      // Fragments of this activity dispatch through the injector set here.
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Builder for RestorePasswordActivity with the seed-then-build contract.
  private final class RestorePasswordActivitySubcomponentBuilder
      extends CommonModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder {
    /**
     * Required before build.
     */
    private RestorePasswordActivity seedInstance;

    /**
     * Throws IllegalStateException naming the class when unseeded.
     */
    @Override
    public CommonModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            RestorePasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new RestorePasswordActivitySubcomponentImpl(this);
    }

    /**
     * Checks, then assigns; a null argument throws before the field changes.
     */
    @Override
    public void seedInstance(RestorePasswordActivity seedInstance) {
      Preconditions.checkNotNull(seedInstance);
      this.seedInstance = seedInstance;
    }
  }

  // Per-activity graph for SignUpActivity with a cached SignUpPresenter.
  private final class SignUpActivitySubcomponentImpl
      implements CommonModule_SignUpActivity.SignUpActivitySubcomponent {
    /**
     * Wraps the seeded activity.
     */
    private Provider<SignUpActivity> seedInstanceProvider;

    /**
     * The activity viewed as ISignUpView.
     */
    private Provider<ISignUpView> signUpViewProvider;

    /**
     * Cached presenter for this activity only.
     */
    private Provider<SignUpPresenter> signUpPresenterProvider;

    /**
     * Wiring runs at construction time.
     */
    private SignUpActivitySubcomponentImpl(
        SignUpActivitySubcomponentBuilder signUpActivitySubcomponentBuilderParam) {

      initialize(signUpActivitySubcomponentBuilderParam);
    }

    /**
     * The eighteen shared fragment entries, rebuilt on each call.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(18)
          .put(ServicesListFragment.class, (Provider) servicesListFragmentSubcomponentBuilderProvider)
          .put(FragmentCalculationPay.class, (Provider) fragmentCalculationPaySubcomponentBuilderProvider)
          .put(FondyPaymentFragment.class, (Provider) fondyPaymentFragmentSubcomponentBuilderProvider)
          .put(
              FragmentCalculatinPayRoaming.class,
              (Provider) fragmentCalculatinPayRoamingSubcomponentBuilderProvider)
          .put(AdvicesFragment.class, (Provider) advicesFragmentSubcomponentBuilderProvider)
          .put(DocsFragment.class, (Provider) docsFragmentSubcomponentBuilderProvider)
          .put(ObjectsFragment.class, (Provider) objectsFragmentSubcomponentBuilderProvider)
          .put(ObjectDetailsFragment.class, (Provider) objectDetailsFragmentSubcomponentBuilderProvider)
          .put(SharingFragment.class, (Provider) sharingFragmentSubcomponentBuilderProvider)
          .put(ObjectSettingsFragment.class, (Provider) objectSettingsFragmentSubcomponentBuilderProvider)
          .put(AddCarFragment.class, (Provider) addCarFragmentSubcomponentBuilderProvider)
          .put(
              CameraDescriptionFragment.class,
              (Provider) cameraDescriptionFragmentSubcomponentBuilderProvider)
          .put(PlacePickOnMapFragment.class, (Provider) placePickOnMapFragmentSubcomponentBuilderProvider)
          .put(PayAllServicesFragment.class, (Provider) payAllServicesFragmentSubcomponentBuilderProvider)
          .put(MainPartnerFragment.class, (Provider) mainPartnerFragmentSubcomponentBuilderProvider)
          .put(
              MainPartnerEmptyFragment.class,
              (Provider) mainPartnerEmptyFragmentSubcomponentBuilderProvider)
          .put(PurchasePartnerFragment.class, (Provider) purchasePartnerFragmentSubcomponentBuilderProvider)
          .put(
              DescriptionPartnerFragment.class,
              (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * New dispatching injector over this activity's fragment map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The seed, view and presenter are assigned in dependency order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(SignUpActivitySubcomponentBuilder signUpActivitySubcomponentBuilderParam) {
      // InstanceFactory over the non-null seed.
      this.seedInstanceProvider =
          InstanceFactory.create(signUpActivitySubcomponentBuilderParam.seedInstance);
      // The raw cast presents the activity as ISignUpView.
      this.signUpViewProvider =
          DoubleCheck.provider((Provider) seedInstanceProvider);
      // The registration manager factory is created inline here, not stored on the root, so each
      // SignUp subcomponent gets its own factory. The presenter cache means it is consulted once
      // per subcomponent.
      this.signUpPresenterProvider =
          DoubleCheck.provider(
              SignUpActivityModule_SignUpPresenterFactory.create(
                  signUpViewProvider, CommonModule_IRegistrationManagerFactory.create()));
    }

    /**
     * Delegates to the member injection below.
     */
    @Override
    public void inject(SignUpActivity activity) {
      injectSignUpActivity(activity);
    }

    /**
     * Sets the fragment injector, then the presenter.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      // Fragments of this activity dispatch through the injector set here.
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The first get() builds the presenter and later calls reuse it.
      SignUpActivity_MembersInjector.injectPresenter(instance, signUpPresenterProvider.get());
      return instance;
    }
  }

  // Builder for SignUpActivity with the seed-then-build contract.
  private final class SignUpActivitySubcomponentBuilder
      extends CommonModule_SignUpActivity.SignUpActivitySubcomponent.Builder {
    /**
     * Required before build.
     */
    private SignUpActivity seedInstance;

    /**
     * Throws IllegalStateException naming the class when unseeded.
     */
    @Override
    public CommonModule_SignUpActivity.SignUpActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SignUpActivity.class.getCanonicalName() + " must be set");
      }
      return new SignUpActivitySubcomponentImpl(this);
    }

    /**
     * Checks, then assigns; a null argument throws before the field changes.
     */
    @Override
    public void seedInstance(SignUpActivity seedInstance) {
      Preconditions.checkNotNull(seedInstance);
      this.seedInstance = seedInstance;
    }
  }

    // Per-activity graph for ChatActivity with a cached ChatPresenter.
    private final class ChatActivitySubcomponentImpl implements CommonModule_ChatActivity.ChatActivitySubcomponent {
        /**
         * Wraps the seeded activity.
         */
        private Provider<ChatActivity> seedInstanceProvider;

        /**
         * The activity viewed as IChatView.
         */
        private Provider<IChatView> IChatViewProvider;

        /**
         * Cached presenter for this activity only.
         */
        private Provider<ChatPresenter> chatPresenterProvider;

        /**
         * Wiring runs at construction time.
         */
        private ChatActivitySubcomponentImpl(ChatActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Delegates to the member injection below.
         */
        @Override
        public void inject(ChatActivity activity) {
            injectChatActivity(activity);
        }

        /**
         * The eighteen shared fragment entries, rebuilt on each call.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
                    18)
                    .put(ServicesListFragment.class, (Provider) servicesListFragmentSubcomponentBuilderProvider)
                    .put(FragmentCalculationPay.class, (Provider) fragmentCalculationPaySubcomponentBuilderProvider)
                    .put(FondyPaymentFragment.class, (Provider) fondyPaymentFragmentSubcomponentBuilderProvider)
                    .put(
                            FragmentCalculatinPayRoaming.class,
                            (Provider) fragmentCalculatinPayRoamingSubcomponentBuilderProvider)
                    .put(AdvicesFragment.class, (Provider) advicesFragmentSubcomponentBuilderProvider)
                    .put(DocsFragment.class, (Provider) docsFragmentSubcomponentBuilderProvider)
                    .put(ObjectsFragment.class, (Provider) objectsFragmentSubcomponentBuilderProvider)
                    .put(ObjectDetailsFragment.class, (Provider) objectDetailsFragmentSubcomponentBuilderProvider)
                    .put(SharingFragment.class, (Provider) sharingFragmentSubcomponentBuilderProvider)
                    .put(ObjectSettingsFragment.class, (Provider) objectSettingsFragmentSubcomponentBuilderProvider)
                    .put(AddCarFragment.class, (Provider) addCarFragmentSubcomponentBuilderProvider)
                    .put(CameraDescriptionFragment.class, (Provider) cameraDescriptionFragmentSubcomponentBuilderProvider)
                    .put(PlacePickOnMapFragment.class, (Provider) placePickOnMapFragmentSubcomponentBuilderProvider)
                    .put(PayAllServicesFragment.class, (Provider) payAllServicesFragmentSubcomponentBuilderProvider)
                    .put(MainPartnerFragment.class, (Provider) mainPartnerFragmentSubcomponentBuilderProvider)
                    .put(MainPartnerEmptyFragment.class, (Provider) mainPartnerEmptyFragmentSubcomponentBuilderProvider)
                    .put(PurchasePartnerFragment.class, (Provider) purchasePartnerFragmentSubcomponentBuilderProvider)
                    .put(
                            DescriptionPartnerFragment.class,
                            (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * New dispatching injector over this activity's fragment map.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * The seed, view and presenter are assigned in dependency order.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ChatActivitySubcomponentBuilder builder) {
            // InstanceFactory over the non-null seed.
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            // The raw cast presents the activity as IChatView.
            this.IChatViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
            // The presenter takes the scoped session manager and the unscoped sound factory
            // itself, so it can ask that factory for notificators on its own.
            this.chatPresenterProvider =
                    DoubleCheck.provider(
                            ChatActivityModule_ChatPresenterFactory.create(
                                    IChatViewProvider, iSessionManagerProvider, soundNotofocatorProvider));
        }

        /**
         * Sets the fragment injector, a sound notificator, then the presenter.
         */
        private ChatActivity injectChatActivity(ChatActivity instance) {
            // Fragments of this activity dispatch through the injector set here.
            BaseActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            // The explicit DaggerAppComponent.this qualifier calls the same root helper the other
            // activities use.
            BaseSyncActivity_MembersInjector.injectSoundNotificator(
                    instance, DaggerAppComponent.this.getSoundNotificator());
            // The first get() builds the presenter and later calls reuse it.
            ChatActivity_MembersInjector.injectChatPresenter(instance, chatPresenterProvider.get());
            return instance;
        }
    }

    // Builder for ChatActivity with the seed-then-build contract.
    private final class ChatActivitySubcomponentBuilder
            extends CommonModule_ChatActivity.ChatActivitySubcomponent.Builder {
        /**
         * Required before build.
         */
        private ChatActivity seedInstance;

        /**
         * Throws IllegalStateException naming the class when unseeded.
         */
        @Override
        public CommonModule_ChatActivity.ChatActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ChatActivity.class.getCanonicalName() + " must be set");
            }
            return new ChatActivitySubcomponentImpl(this);
        }

        /**
         * Rejects null with a NullPointerException.
         */
        @Override
        public void seedInstance(ChatActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * A new builder is needed for each subcomponent; it is not reset after build().
     */
    // Same contract as the other builders: seedInstance is required, non-null, and the last value
    // set wins.
    private final class AdvicesActivitySubcomponentBuilder
            extends CommonModule_AdvicesActivity.AdvicesActivitySubcomponent.Builder {
        /**
         * Required before build.
         */
        private AdvicesActivity seedInstance;

        /**
         * Throws IllegalStateException naming the class when unseeded.
         */
        @Override
        public CommonModule_AdvicesActivity.AdvicesActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(AdvicesActivity.class.getCanonicalName() + " must be set");
            }
            return new AdvicesActivitySubcomponentImpl(this);
        }

        /**
         * Rejects null with a NullPointerException.
         */
        @Override
        public void seedInstance(AdvicesActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    // Stateless subcomponent for BuyBatteryActivity.
    private final class BuyBatteryActivitySubcomponentImpl
            implements CommonModule_BuyBatteryActivityInjector.BuyBatteryActivitySubcomponent {

        /**
         * Nothing to wire.
         */
        private BuyBatteryActivitySubcomponentImpl(BuyBatteryActivitySubcomponentBuilder builder) {
        }

        /**
         * The eighteen shared fragment entries, rebuilt on each call.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
                    18)
                    .put(ServicesListFragment.class, (Provider) servicesListFragmentSubcomponentBuilderProvider)
                    .put(FragmentCalculationPay.class, (Provider) fragmentCalculationPaySubcomponentBuilderProvider)
                    .put(FondyPaymentFragment.class, (Provider) fondyPaymentFragmentSubcomponentBuilderProvider)
                    .put(
                            FragmentCalculatinPayRoaming.class,
                            (Provider) fragmentCalculatinPayRoamingSubcomponentBuilderProvider)
                    .put(AdvicesFragment.class, (Provider) advicesFragmentSubcomponentBuilderProvider)
                    .put(DocsFragment.class, (Provider) docsFragmentSubcomponentBuilderProvider)
                    .put(ObjectsFragment.class, (Provider) objectsFragmentSubcomponentBuilderProvider)
                    .put(ObjectDetailsFragment.class, (Provider) objectDetailsFragmentSubcomponentBuilderProvider)
                    .put(SharingFragment.class, (Provider) sharingFragmentSubcomponentBuilderProvider)
                    .put(ObjectSettingsFragment.class, (Provider) objectSettingsFragmentSubcomponentBuilderProvider)
                    .put(AddCarFragment.class, (Provider) addCarFragmentSubcomponentBuilderProvider)
                    .put(CameraDescriptionFragment.class, (Provider) cameraDescriptionFragmentSubcomponentBuilderProvider)
                    .put(PlacePickOnMapFragment.class, (Provider) placePickOnMapFragmentSubcomponentBuilderProvider)
                    .put(PayAllServicesFragment.class, (Provider) payAllServicesFragmentSubcomponentBuilderProvider)
                    .put(MainPartnerFragment.class, (Provider) mainPartnerFragmentSubcomponentBuilderProvider)
                    .put(MainPartnerEmptyFragment.class, (Provider) mainPartnerEmptyFragmentSubcomponentBuilderProvider)
                    .put(PurchasePartnerFragment.class, (Provider) purchasePartnerFragmentSubcomponentBuilderProvider)
                    .put(
                            DescriptionPartnerFragment.class,
                            (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider)
                    .build();
        }

    /**
     * New dispatching injector over this activity's fragment map; the explicit Fragment type
     * argument only restates what inference would choose.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Sets four members: fragment injector, sound notificator, fragment stack manager and session
     * manager.
     */
    private BuyBatteryActivity injectBuyBatteryActivity(BuyBatteryActivity instance) {
      // Fragments of this activity dispatch through the injector set here.
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Obtained through the unscoped sound factory.
      BaseSyncActivity_MembersInjector.injectSoundNotificator(instance, getSoundNotificator());
      // The stack manager comes from the module method called directly, with no caching in this
      // component.
      BuyBatteryActivity_MembersInjector.injectFragmentStackManager(instance, CommonModule_FragmentStackManagerFactory.proxyFragmentStackManager());
      // Root scoped session manager.
      BuyBatteryActivity_MembersInjector.injectSessionManager(instance, iSessionManagerProvider.get());
      return instance;
    }

    /**
     * Delegates to the member injection above.
     */
    @Override
    public void inject(BuyBatteryActivity activity) {
      injectBuyBatteryActivity(activity);
    }
    }

    // Stateless subcomponent for FinancesActivity.
    private final class FinancesActivitySubcomponentImpl
            implements CommonModule_FinancesActivityInjector.FinancesActivitySubcomponent {
        /**
         * Nothing to wire.
         */
        private FinancesActivitySubcomponentImpl(FinancesActivitySubcomponentBuilder builder) {
        }

        /**
         * Delegates to the member injection below.
         */
        @Override
        public void inject(FinancesActivity activity) {
            injectFinancesActivity(activity);
        }

        /**
         * The eighteen shared fragment entries, rebuilt on each call.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
                    18)
                    .put(ServicesListFragment.class, (Provider) servicesListFragmentSubcomponentBuilderProvider)
                    .put(FragmentCalculationPay.class, (Provider) fragmentCalculationPaySubcomponentBuilderProvider)
                    .put(FondyPaymentFragment.class, (Provider) fondyPaymentFragmentSubcomponentBuilderProvider)
                    .put(
                            FragmentCalculatinPayRoaming.class,
                            (Provider) fragmentCalculatinPayRoamingSubcomponentBuilderProvider)
                    .put(AdvicesFragment.class, (Provider) advicesFragmentSubcomponentBuilderProvider)
                    .put(DocsFragment.class, (Provider) docsFragmentSubcomponentBuilderProvider)
                    .put(ObjectsFragment.class, (Provider) objectsFragmentSubcomponentBuilderProvider)
                    .put(ObjectDetailsFragment.class, (Provider) objectDetailsFragmentSubcomponentBuilderProvider)
                    .put(SharingFragment.class, (Provider) sharingFragmentSubcomponentBuilderProvider)
                    .put(ObjectSettingsFragment.class, (Provider) objectSettingsFragmentSubcomponentBuilderProvider)
                    .put(AddCarFragment.class, (Provider) addCarFragmentSubcomponentBuilderProvider)
                    .put(CameraDescriptionFragment.class, (Provider) cameraDescriptionFragmentSubcomponentBuilderProvider)
                    .put(PlacePickOnMapFragment.class, (Provider) placePickOnMapFragmentSubcomponentBuilderProvider)
                    .put(PayAllServicesFragment.class, (Provider) payAllServicesFragmentSubcomponentBuilderProvider)
                    .put(MainPartnerFragment.class, (Provider) mainPartnerFragmentSubcomponentBuilderProvider)
                    .put(MainPartnerEmptyFragment.class, (Provider) mainPartnerEmptyFragmentSubcomponentBuilderProvider)
                    .put(PurchasePartnerFragment.class, (Provider) purchasePartnerFragmentSubcomponentBuilderProvider)
                    .put(
                            DescriptionPartnerFragment.class,
                            (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * New dispatching injector over this activity's fragment map.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Sets the fragment injector, a sound notificator and a fragment stack manager.
         */
        private FinancesActivity injectFinancesActivity(FinancesActivity instance) {
            // Fragments of this activity dispatch through the injector set here.
            BaseActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            // Obtained through the root's unscoped sound factory.
            BaseSyncActivity_MembersInjector.injectSoundNotificator(
                    instance, DaggerAppComponent.this.getSoundNotificator());
            // The stack manager comes from the module method called directly.
            FinancesActivity_MembersInjector.injectFragmentStackManager(
                    instance, CommonModule_FragmentStackManagerFactory.proxyFragmentStackManager());
            return instance;
        }
    }

    // Builder for FinancesActivity with the seed-then-build contract.
    private final class FinancesActivitySubcomponentBuilder
            extends CommonModule_FinancesActivityInjector.FinancesActivitySubcomponent.Builder {
        /**
         * Required before build.
         */
        private FinancesActivity seedInstance;

        /**
         * Throws IllegalStateException naming the class when unseeded.
         */
        @Override
        public CommonModule_FinancesActivityInjector.FinancesActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(FinancesActivity.class.getCanonicalName() + " must be set");
            }
            return new FinancesActivitySubcomponentImpl(this);
        }

        /**
         * Rejects null with a NullPointerException.
         */
        @Override
        public void seedInstance(FinancesActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

  // Builder for BuyBatteryActivity with the seed-then-build contract.
  private final class BuyBatteryActivitySubcomponentBuilder extends CommonModule_BuyBatteryActivityInjector.BuyBatteryActivitySubcomponent.Builder {
    /**
     * Required before build.
     */
    private BuyBatteryActivity seedInstance;

    /**
     * Throws IllegalStateException naming the class when unseeded.
     */
    @Override
    public CommonModule_BuyBatteryActivityInjector.BuyBatteryActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BuyBatteryActivity.class.getCanonicalName() + " must be set");
      }
      return new BuyBatteryActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null with a NullPointerException.
     */
    @Override
    public void seedInstance(BuyBatteryActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Injects DeviceDetailsActivity. Unlike BuyBatteryActivity, it owns six extra fragment builders
   * that fragments hosted by this activity can use.
   *
   * Child injector for one DeviceDetailsActivity. Its nested fragment injectors read the outer
   * component's providers, so it can only exist inside a DaggerAppComponent.
   */
  private final class DeviceDetailsActivitySubcomponentImpl implements CommonModule_DeviceDetailsActivityInjector.DeviceDetailsActivitySubcomponent {
    /**
     * One of six fragment builder providers owned by this activity subcomponent. Because they are
     * fields here rather than on the root, only DeviceDetailsActivity's fragment map can resolve
     * these fragments.
     */
    private Provider<DeviceDetailsActivityModule_BeaconDescriptionFragment.BeaconDescriptionFragmentSubcomponent.Builder> beaconDescriptionFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for TrackerDescriptionFragment, owned by this activity subcomponent.
     */
    private Provider<DeviceDetailsActivityModule_TrackerDescriptionFragment.TrackerDescriptionFragmentSubcomponent.Builder> trackerDescriptionFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for BeaconSettingsFragment, owned by this activity subcomponent.
     */
    private Provider<DeviceDetailsActivityModule_BeaconSettingsFragment.BeaconSettingsFragmentSubcomponent.Builder> beaconSettingsFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for TrackerSettingsFragment, owned by this activity subcomponent.
     */
    private Provider<DeviceDetailsActivityModule_TrackerSettingsFragment.TrackerSettingsFragmentSubcomponent.Builder> trackerSettingsFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for SchedulleFragment, owned by this activity subcomponent.
     */
    private Provider<DeviceDetailsActivityModule_SchedulleFragment.SchedulleFragmentSubcomponent.Builder> schedulleFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for NewBeaconTimersFragment, owned by this activity subcomponent.
     */
    private Provider<DeviceDetailsActivityModule_NewBeaconTimersFragment.NewBeaconTimersFragmentSubcomponent.Builder> newBeaconTimersFragmentSubcomponentBuilderProvider;

    /**
     * The six builder providers are created at construction time, so the fragment map can
     * reference them as soon as inject runs.
     */
    private DeviceDetailsActivitySubcomponentImpl(DeviceDetailsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * 24 entries: the eighteen shared ones plus this subcomponent's six. The size hint is 24 to
     * match.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(24).put(ServicesListFragment.class, (Provider) servicesListFragmentSubcomponentBuilderProvider)
      .put(FragmentCalculationPay.class, (Provider) fragmentCalculationPaySubcomponentBuilderProvider)
      .put(FondyPaymentFragment.class, (Provider) fondyPaymentFragmentSubcomponentBuilderProvider)
      .put(FragmentCalculatinPayRoaming.class, (Provider) fragmentCalculatinPayRoamingSubcomponentBuilderProvider)
      .put(AdvicesFragment.class, (Provider) advicesFragmentSubcomponentBuilderProvider)
      .put(DocsFragment.class, (Provider) docsFragmentSubcomponentBuilderProvider)
      .put(ObjectsFragment.class, (Provider) objectsFragmentSubcomponentBuilderProvider)
      .put(ObjectDetailsFragment.class, (Provider) objectDetailsFragmentSubcomponentBuilderProvider)
      .put(SharingFragment.class, (Provider) sharingFragmentSubcomponentBuilderProvider)
      .put(ObjectSettingsFragment.class, (Provider) objectSettingsFragmentSubcomponentBuilderProvider)
      .put(AddCarFragment.class, (Provider) addCarFragmentSubcomponentBuilderProvider)
      .put(CameraDescriptionFragment.class, (Provider) cameraDescriptionFragmentSubcomponentBuilderProvider)
      .put(PlacePickOnMapFragment.class, (Provider) placePickOnMapFragmentSubcomponentBuilderProvider)
      .put(PayAllServicesFragment.class, (Provider) payAllServicesFragmentSubcomponentBuilderProvider)
      .put(MainPartnerFragment.class, (Provider) mainPartnerFragmentSubcomponentBuilderProvider)
      .put(MainPartnerEmptyFragment.class, (Provider) mainPartnerEmptyFragmentSubcomponentBuilderProvider)
      .put(PurchasePartnerFragment.class, (Provider) purchasePartnerFragmentSubcomponentBuilderProvider)
      .put(DescriptionPartnerFragment.class, (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider)
      .put(BeaconDescriptionFragment.class, (Provider) beaconDescriptionFragmentSubcomponentBuilderProvider)
      .put(TrackerDescriptionFragment.class, (Provider) trackerDescriptionFragmentSubcomponentBuilderProvider)
      .put(BeaconSettingsFragment.class, (Provider) beaconSettingsFragmentSubcomponentBuilderProvider)
      .put(TrackerSettingsFragment.class, (Provider) trackerSettingsFragmentSubcomponentBuilderProvider)
      .put(SchedulleFragment.class, (Provider) schedulleFragmentSubcomponentBuilderProvider)
      .put(NewBeaconTimersFragment.class, (Provider) newBeaconTimersFragmentSubcomponentBuilderProvider)
      .build();
    }

    /**
     * New dispatching injector over the 24-entry map on each call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Creates only the six builder providers; no seed or presenter is kept at the activity level.
     */
    private void initialize(final DeviceDetailsActivitySubcomponentBuilder builder) {
      // Each get() returns a new inner builder tied to this activity subcomponent.
      this.beaconDescriptionFragmentSubcomponentBuilderProvider = new Provider<DeviceDetailsActivityModule_BeaconDescriptionFragment.BeaconDescriptionFragmentSubcomponent.Builder>() {
        @Override
        public DeviceDetailsActivityModule_BeaconDescriptionFragment.BeaconDescriptionFragmentSubcomponent.Builder get() {
          return new BeaconDescriptionFragmentSubcomponentBuilder();
        }
      };
      // Same new-builder-per-get pattern for the tracker description fragment.
      this.trackerDescriptionFragmentSubcomponentBuilderProvider = new Provider<DeviceDetailsActivityModule_TrackerDescriptionFragment.TrackerDescriptionFragmentSubcomponent.Builder>() {
        @Override
        public DeviceDetailsActivityModule_TrackerDescriptionFragment.TrackerDescriptionFragmentSubcomponent.Builder get() {
          return new TrackerDescriptionFragmentSubcomponentBuilder();
        }
      };
      // Same pattern for the beacon settings fragment.
      this.beaconSettingsFragmentSubcomponentBuilderProvider = new Provider<DeviceDetailsActivityModule_BeaconSettingsFragment.BeaconSettingsFragmentSubcomponent.Builder>() {
        @Override
        public DeviceDetailsActivityModule_BeaconSettingsFragment.BeaconSettingsFragmentSubcomponent.Builder get() {
          return new BeaconSettingsFragmentSubcomponentBuilder();
        }
      };
      // Same pattern for the tracker settings fragment.
      this.trackerSettingsFragmentSubcomponentBuilderProvider = new Provider<DeviceDetailsActivityModule_TrackerSettingsFragment.TrackerSettingsFragmentSubcomponent.Builder>() {
        @Override
        public DeviceDetailsActivityModule_TrackerSettingsFragment.TrackerSettingsFragmentSubcomponent.Builder get() {
          return new TrackerSettingsFragmentSubcomponentBuilder();
        }
      };
      // Same pattern for the schedule fragment.
      this.schedulleFragmentSubcomponentBuilderProvider = new Provider<DeviceDetailsActivityModule_SchedulleFragment.SchedulleFragmentSubcomponent.Builder>() {
        @Override
        public DeviceDetailsActivityModule_SchedulleFragment.SchedulleFragmentSubcomponent.Builder get() {
          return new SchedulleFragmentSubcomponentBuilder();
        }
      };
      // Same pattern for the new beacon timers fragment.
      this.newBeaconTimersFragmentSubcomponentBuilderProvider = new Provider<DeviceDetailsActivityModule_NewBeaconTimersFragment.NewBeaconTimersFragmentSubcomponent.Builder>() {
        @Override
        public DeviceDetailsActivityModule_NewBeaconTimersFragment.NewBeaconTimersFragmentSubcomponent.Builder get() {
          return new NewBeaconTimersFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Sets the fragment injector and a sound notificator.
     */
    private DeviceDetailsActivity injectDeviceDetailsActivity(DeviceDetailsActivity instance) {
      // The 24-entry fragment injector, so the six device fragments can be injected only while
      // hosted here.
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Obtained through the root's unscoped sound factory.
      BaseSyncActivity_MembersInjector.injectSoundNotificator(instance, getSoundNotificator());
      return instance;
    }

    /**
     * Delegates to the member injection above.
     */
    @Override
    public void inject(DeviceDetailsActivity activity) {
      injectDeviceDetailsActivity(activity);
    }

    /**
     * Builder for the SchedulleFragment subcomponent. It must be seeded with a non-null fragment
     * before build.
     *
     * Builder for the schedule fragment. It enforces the same non-null seed rule as the other
     * fragment builders.
     */
    private final class SchedulleFragmentSubcomponentBuilder extends DeviceDetailsActivityModule_SchedulleFragment.SchedulleFragmentSubcomponent.Builder {
      /**
       * Required before build.
       */
      private SchedulleFragment seedInstance;

      /**
       * Throws IllegalStateException naming the class when unseeded.
       */
      @Override
      public DeviceDetailsActivityModule_SchedulleFragment.SchedulleFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SchedulleFragment.class.getCanonicalName() + " must be set");
        }
        return new SchedulleFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null with a NullPointerException.
       */
      @Override
      public void seedInstance(SchedulleFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Builder for NewBeaconTimersFragment with the seed-then-build contract.
     */
    private final class NewBeaconTimersFragmentSubcomponentBuilder extends DeviceDetailsActivityModule_NewBeaconTimersFragment.NewBeaconTimersFragmentSubcomponent.Builder {
      /**
       * Required before build.
       */
      private NewBeaconTimersFragment seedInstance;

      /**
       * Throws IllegalStateException naming the class when unseeded.
       */
      @Override
      public DeviceDetailsActivityModule_NewBeaconTimersFragment.NewBeaconTimersFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewBeaconTimersFragment.class.getCanonicalName() + " must be set");
        }
        return new NewBeaconTimersFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null with a NullPointerException.
       */
      @Override
      public void seedInstance(NewBeaconTimersFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Stateless schedule fragment subcomponent nested two levels deep; it reaches the root helper
     * through the enclosing instances.
     */
    private final class SchedulleFragmentSubcomponentImpl implements DeviceDetailsActivityModule_SchedulleFragment.SchedulleFragmentSubcomponent {
      /**
       * Nothing to wire.
       */
      private SchedulleFragmentSubcomponentImpl(SchedulleFragmentSubcomponentBuilder builder) {
      }

      /**
       * Sets only the devices manager field.
       */
      private SchedulleFragment injectSchedulleFragment(SchedulleFragment instance) {
        // Resolves to the root's getIDevicesManager20, which calls the unscoped factory each time.
        SchedulleFragment_MembersInjector.injectIDevicesManager20(instance, getIDevicesManager20());
        return instance;
      }

      /**
       * Delegates to the member injection above.
       */
      @Override
      public void inject(SchedulleFragment fragment) {
        injectSchedulleFragment(fragment);
      }
    }

    /**
     * Stateless subcomponent for NewBeaconTimersFragment.
     */
    private final class NewBeaconTimersFragmentSubcomponentImpl implements DeviceDetailsActivityModule_NewBeaconTimersFragment.NewBeaconTimersFragmentSubcomponent {
      /**
       * Nothing to wire.
       */
      private NewBeaconTimersFragmentSubcomponentImpl(NewBeaconTimersFragmentSubcomponentBuilder builder) {
      }

      /**
       * Sets only the devices manager field.
       */
      private NewBeaconTimersFragment injectNewBeaconTimersFragment(NewBeaconTimersFragment instance) {
        // Calls the unscoped devices factory through the root helper.
        NewBeaconTimersFragment_MembersInjector.injectIDevicesManager20(instance, getIDevicesManager20());
        return instance;
      }

      /**
       * Delegates to the member injection above.
       */
      @Override
      public void inject(NewBeaconTimersFragment fragment) {
        injectNewBeaconTimersFragment(fragment);
      }
    }

    /**
     * Builder for BeaconDescriptionFragment with the seed-then-build contract.
     */
    private final class BeaconDescriptionFragmentSubcomponentBuilder
        extends DeviceDetailsActivityModule_BeaconDescriptionFragment
            .BeaconDescriptionFragmentSubcomponent.Builder {
      /**
       * Required before build and read by the subcomponent's initialize.
       */
      private BeaconDescriptionFragment seedInstance;

      /**
       * Throws IllegalStateException naming the class when unseeded.
       */
      @Override
      public DeviceDetailsActivityModule_BeaconDescriptionFragment.BeaconDescriptionFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              BeaconDescriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new BeaconDescriptionFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null with a NullPointerException.
       */
      @Override
      public void seedInstance(BeaconDescriptionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment graph with a cached BeaconDescriptionPresenter.
     */
    private final class BeaconDescriptionFragmentSubcomponentImpl
        implements DeviceDetailsActivityModule_BeaconDescriptionFragment
            .BeaconDescriptionFragmentSubcomponent {
      /**
       * Cached presenter for this fragment only.
       */
      private Provider<BeaconDescriptionPresenter> beaconDescriptionPresenterProvider;

      /**
       * The fragment viewed as IBeaconDescriptionView.
       */
      private Provider<IBeaconDescriptionView> iBeaconDescriptionViewProvider;

      /**
       * Wraps the seeded fragment.
       */
      private Provider<BeaconDescriptionFragment> seedInstanceProvider;

      /**
       * Wiring runs at construction time.
       */
      private BeaconDescriptionFragmentSubcomponentImpl(
          BeaconDescriptionFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The seed, view and presenter are assigned in dependency order.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final BeaconDescriptionFragmentSubcomponentBuilder builder) {
        // InstanceFactory over the non-null seed.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // the fragment itself serves as the view
        this.iBeaconDescriptionViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        // The presenter takes the view plus three root providers: scoped services, unscoped
        // devices and scoped status.
        this.beaconDescriptionPresenterProvider =
            DoubleCheck.provider(
                BeaconDescriptionModule_BeaconDescriptionPresenterFactory.create(
                    iBeaconDescriptionViewProvider,
                    ServicesManagerProvider,
                    iDevicesManager20Provider,
                    iObjectsStatusManagerProvider));
      }

      /**
       * Delegates to the member injection below.
       */
      @Override
      public void inject(BeaconDescriptionFragment fragment) {
        injectBeaconDescriptionFragment(fragment);
      }

      /**
       * Sets only the presenter field.
       */
      private BeaconDescriptionFragment injectBeaconDescriptionFragment(
          BeaconDescriptionFragment instance) {
        // The first get() builds the presenter and later calls reuse it.
        BeaconDescriptionFragment_MembersInjector.injectPresenter(
            instance, beaconDescriptionPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Builder for TrackerDescriptionFragment with the seed-then-build contract.
     */
    private final class TrackerDescriptionFragmentSubcomponentBuilder
        extends DeviceDetailsActivityModule_TrackerDescriptionFragment
            .TrackerDescriptionFragmentSubcomponent.Builder {
      /**
       * Required before build and read by the subcomponent's initialize.
       */
      private TrackerDescriptionFragment seedInstance;

      /**
       * Throws IllegalStateException naming the class when unseeded.
       */
      @Override
      public DeviceDetailsActivityModule_TrackerDescriptionFragment.TrackerDescriptionFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TrackerDescriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new TrackerDescriptionFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null with a NullPointerException.
       */
      @Override
      public void seedInstance(TrackerDescriptionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment graph with a cached TrackerDescriptionPresenter, wired like the beacon one.
     */
    private final class TrackerDescriptionFragmentSubcomponentImpl
        implements DeviceDetailsActivityModule_TrackerDescriptionFragment
            .TrackerDescriptionFragmentSubcomponent {
      /**
       * The fragment viewed as ITrackerDescriptionView.
       */
      private Provider<ITrackerDescriptionView> iTrackerDescriptionViewProvider;

      /**
       * Wraps the seeded fragment.
       */
      private Provider<TrackerDescriptionFragment> seedInstanceProvider;

      /**
       * Cached presenter for this fragment only.
       */
      private Provider<TrackerDescriptionPresenter> trackerDescriptionPresenterProvider;

      /**
       * Wiring runs at construction time.
       */
      private TrackerDescriptionFragmentSubcomponentImpl(
          TrackerDescriptionFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The seed, view and presenter are assigned in dependency order.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final TrackerDescriptionFragmentSubcomponentBuilder builder) {
        // InstanceFactory over the non-null seed.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // the fragment itself serves as the view
        this.iTrackerDescriptionViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        // Same three root providers as the beacon description presenter, in the same order.
        this.trackerDescriptionPresenterProvider =
            DoubleCheck.provider(
                TrackerDescriptionModule_TrackerDescriptionPresenterFactory.create(
                    iTrackerDescriptionViewProvider,
                    ServicesManagerProvider,
                    iDevicesManager20Provider,
                    iObjectsStatusManagerProvider));
      }

      /**
       * Delegates to the member injection below.
       */
      @Override
      public void inject(TrackerDescriptionFragment fragment) {
        injectTrackerDescriptionFragment(fragment);
      }

      /**
       * Sets only the presenter field.
       */
      private TrackerDescriptionFragment injectTrackerDescriptionFragment(
          TrackerDescriptionFragment instance) {
        // The first get() builds the presenter and later calls reuse it.
        TrackerDescriptionFragment_MembersInjector.injectPresenter(
            instance, trackerDescriptionPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Builder for BeaconSettingsFragment with the seed-then-build contract.
     */
    private final class BeaconSettingsFragmentSubcomponentBuilder
        extends DeviceDetailsActivityModule_BeaconSettingsFragment
            .BeaconSettingsFragmentSubcomponent.Builder {
      /**
       * Required before build.
       */
      private BeaconSettingsFragment seedInstance;

      /**
       * Throws IllegalStateException naming the class when unseeded.
       */
      @Override
      public DeviceDetailsActivityModule_BeaconSettingsFragment.BeaconSettingsFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              BeaconSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new BeaconSettingsFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null with a NullPointerException.
       */
      @Override
      public void seedInstance(BeaconSettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless subcomponent for BeaconSettingsFragment.
     */
    private final class BeaconSettingsFragmentSubcomponentImpl
        implements DeviceDetailsActivityModule_BeaconSettingsFragment
            .BeaconSettingsFragmentSubcomponent {
      /**
       * Nothing to wire.
       */
      private BeaconSettingsFragmentSubcomponentImpl(
          BeaconSettingsFragmentSubcomponentBuilder builder) {}

      /**
       * Delegates to the member injection below.
       */
      @Override
      public void inject(BeaconSettingsFragment fragment) {
        injectBeaconSettingsFragment(fragment);
      }

      /**
       * Sets only the devices manager field.
       */
      private BeaconSettingsFragment injectBeaconSettingsFragment(BeaconSettingsFragment instance) {
        // Calls the unscoped devices factory through the root helper.
        BeaconSettingsFragment_MembersInjector.injectIDevicesManager20(
            instance, getIDevicesManager20());
        return instance;
      }
    }

    /**
     * Builder for TrackerSettingsFragment with the seed-then-build contract.
     */
    private final class TrackerSettingsFragmentSubcomponentBuilder
        extends DeviceDetailsActivityModule_TrackerSettingsFragment
            .TrackerSettingsFragmentSubcomponent.Builder {
      /**
       * Required before build.
       */
      private TrackerSettingsFragment seedInstance;

      /**
       * Throws IllegalStateException naming the class when unseeded.
       */
      @Override
      public DeviceDetailsActivityModule_TrackerSettingsFragment.TrackerSettingsFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TrackerSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new TrackerSettingsFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null with a NullPointerException.
       */
      @Override
      public void seedInstance(TrackerSettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless subcomponent for TrackerSettingsFragment.
     */
    private final class TrackerSettingsFragmentSubcomponentImpl
        implements DeviceDetailsActivityModule_TrackerSettingsFragment
            .TrackerSettingsFragmentSubcomponent {
      /**
       * Nothing to wire.
       */
      private TrackerSettingsFragmentSubcomponentImpl(
          TrackerSettingsFragmentSubcomponentBuilder builder) {}

      /**
       * Delegates to the member injection below.
       */
      @Override
      public void inject(TrackerSettingsFragment fragment) {
        injectTrackerSettingsFragment(fragment);
      }

      /**
       * Sets only the devices manager field.
       */
      private TrackerSettingsFragment injectTrackerSettingsFragment(
          TrackerSettingsFragment instance) {
        // Calls the unscoped devices factory through the root helper.
        TrackerSettingsFragment_MembersInjector.injectIDevicesManager20(
            instance, getIDevicesManager20());
        return instance;
      }
    }
  }

  // Per-activity graph for DevicesActivity with a cached DevicesPresenter.
  private final class DevicesActivitySubcomponentImpl
      implements CommonModule_DevicesActivityInjector.DevicesActivitySubcomponent {
    /**
     * Cached presenter for this activity only.
     */
    private Provider<DevicesPresenter> devicesPresenterProvider;

    /**
     * The activity viewed as IDevicesView.
     */
    private Provider<IDevicesView> iDevicesViewProvider;

    /**
     * Wraps the seeded activity.
     */
    private Provider<DevicesActivity> seedInstanceProvider;

    /**
     * Wiring runs at construction time.
     */
    private DevicesActivitySubcomponentImpl(DevicesActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The eighteen shared fragment entries, rebuilt on each call; the device fragments are not
     * among them.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(18)
          .put(ServicesListFragment.class, (Provider) servicesListFragmentSubcomponentBuilderProvider)
          .put(FragmentCalculationPay.class, (Provider) fragmentCalculationPaySubcomponentBuilderProvider)
          .put(FondyPaymentFragment.class, (Provider) fondyPaymentFragmentSubcomponentBuilderProvider)
          .put(
              FragmentCalculatinPayRoaming.class,
              (Provider) fragmentCalculatinPayRoamingSubcomponentBuilderProvider)
          .put(AdvicesFragment.class, (Provider) advicesFragmentSubcomponentBuilderProvider)
          .put(DocsFragment.class, (Provider) docsFragmentSubcomponentBuilderProvider)
          .put(ObjectsFragment.class, (Provider) objectsFragmentSubcomponentBuilderProvider)
          .put(ObjectDetailsFragment.class, (Provider) objectDetailsFragmentSubcomponentBuilderProvider)
          .put(SharingFragment.class, (Provider) sharingFragmentSubcomponentBuilderProvider)
          .put(ObjectSettingsFragment.class, (Provider) objectSettingsFragmentSubcomponentBuilderProvider)
          .put(AddCarFragment.class, (Provider) addCarFragmentSubcomponentBuilderProvider)
          .put(CameraDescriptionFragment.class, (Provider) cameraDescriptionFragmentSubcomponentBuilderProvider)
          .put(PlacePickOnMapFragment.class, (Provider) placePickOnMapFragmentSubcomponentBuilderProvider)
          .put(PayAllServicesFragment.class, (Provider) payAllServicesFragmentSubcomponentBuilderProvider)
          .put(MainPartnerFragment.class, (Provider) mainPartnerFragmentSubcomponentBuilderProvider)
          .put(MainPartnerEmptyFragment.class, (Provider) mainPartnerEmptyFragmentSubcomponentBuilderProvider)
          .put(PurchasePartnerFragment.class, (Provider) purchasePartnerFragmentSubcomponentBuilderProvider)
          .put(DescriptionPartnerFragment.class, (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * New dispatching injector over this activity's fragment map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The seed, view and presenter are assigned in dependency order.
     */
    private void initialize(final DevicesActivitySubcomponentBuilder builder) {
      // InstanceFactory over the non-null seed.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // the activity itself serves as the view
      this.iDevicesViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // The presenter takes the view and the unscoped devices factory as a provider.
      this.devicesPresenterProvider =
          DoubleCheck.provider(
              DevicesActivityModule_DevicesPresenterFactory.create(
                  iDevicesViewProvider, iDevicesManager20Provider));
    }

    /**
     * Delegates to the member injection below.
     */
    @Override
    public void inject(DevicesActivity activity) {
      injectDevicesActivity(activity);
    }

    /**
     * Sets the fragment injector, a sound notificator, then the presenter.
     */
    private DevicesActivity injectDevicesActivity(DevicesActivity activity) {
      // Fragments of this activity dispatch through the injector set here.
      BaseActivity_MembersInjector.injectFragmentInjector(
          activity, getDispatchingAndroidInjectorOfFragment());
      // Obtained through the root's unscoped sound factory.
      BaseSyncActivity_MembersInjector.injectSoundNotificator(activity, getSoundNotificator());
      // The first get() builds the presenter and later calls reuse it.
      DevicesActivity_MembersInjector.injectDevicesPresenter(activity, devicesPresenterProvider.get());
      return activity;
    }
  }

  // Builder for DeviceDetailsActivity with the seed-then-build contract.
  private final class DeviceDetailsActivitySubcomponentBuilder
      extends CommonModule_DeviceDetailsActivityInjector.DeviceDetailsActivitySubcomponent.Builder {
    /**
     * Required before build.
     */
    private DeviceDetailsActivity seedInstance;

    /**
     * Throws IllegalStateException naming the class when unseeded.
     */
    @Override
    public CommonModule_DeviceDetailsActivityInjector.DeviceDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            DeviceDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new DeviceDetailsActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null with a NullPointerException.
     */
    @Override
    public void seedInstance(DeviceDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Builder for DevicesActivity with the seed-then-build contract.
  private final class DevicesActivitySubcomponentBuilder
      extends CommonModule_DevicesActivityInjector.DevicesActivitySubcomponent.Builder {
    /**
     * Required before build and read by the subcomponent's initialize.
     */
    private DevicesActivity seedInstance;

    /**
     * Throws IllegalStateException naming the class when unseeded.
     */
    @Override
    public CommonModule_DevicesActivityInjector.DevicesActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DevicesActivity.class.getCanonicalName() + " must be set");
      }
      return new DevicesActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null with a NullPointerException.
     */
    @Override
    public void seedInstance(DevicesActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Per-activity graph for UserActivity with a cached UserActivityPresenter.
  private final class UserActivitySubcomponentImpl
      implements CommonModule_UserActivityInjector.UserActivitySubcomponent {
    /**
     * The activity viewed as IUserActivityView.
     */
    private Provider<IUserActivityView> iUserActivityViewProvider;

    /**
     * Wraps the seeded activity.
     */
    private Provider<UserActivity> seedInstanceProvider;

    /**
     * Cached presenter for this activity only.
     */
    private Provider<UserActivityPresenter> userActivityPresenterProvider;

    /**
     * Wiring runs at construction time.
     */
    private UserActivitySubcomponentImpl(UserActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The eighteen shared fragment entries, rebuilt on each call.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(18)
          .put(ServicesListFragment.class, (Provider) servicesListFragmentSubcomponentBuilderProvider)
          .put(FragmentCalculationPay.class, (Provider) fragmentCalculationPaySubcomponentBuilderProvider)
          .put(FondyPaymentFragment.class, (Provider) fondyPaymentFragmentSubcomponentBuilderProvider)
          .put(
              FragmentCalculatinPayRoaming.class,
              (Provider) fragmentCalculatinPayRoamingSubcomponentBuilderProvider)
          .put(AdvicesFragment.class, (Provider) advicesFragmentSubcomponentBuilderProvider)
          .put(DocsFragment.class, (Provider) docsFragmentSubcomponentBuilderProvider)
          .put(ObjectsFragment.class, (Provider) objectsFragmentSubcomponentBuilderProvider)
          .put(ObjectDetailsFragment.class, (Provider) objectDetailsFragmentSubcomponentBuilderProvider)
          .put(SharingFragment.class, (Provider) sharingFragmentSubcomponentBuilderProvider)
          .put(ObjectSettingsFragment.class, (Provider) objectSettingsFragmentSubcomponentBuilderProvider)
          .put(AddCarFragment.class, (Provider) addCarFragmentSubcomponentBuilderProvider)
          .put(CameraDescriptionFragment.class, (Provider) cameraDescriptionFragmentSubcomponentBuilderProvider)
          .put(PlacePickOnMapFragment.class, (Provider) placePickOnMapFragmentSubcomponentBuilderProvider)
          .put(PayAllServicesFragment.class, (Provider) payAllServicesFragmentSubcomponentBuilderProvider)
          .put(MainPartnerFragment.class, (Provider) mainPartnerFragmentSubcomponentBuilderProvider)
          .put(MainPartnerEmptyFragment.class, (Provider) mainPartnerEmptyFragmentSubcomponentBuilderProvider)
          .put(PurchasePartnerFragment.class, (Provider) purchasePartnerFragmentSubcomponentBuilderProvider)
          .put(DescriptionPartnerFragment.class, (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * New dispatching injector over this activity's fragment map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The seed, view and presenter are assigned in dependency order.
     */
    private void initialize(final UserActivitySubcomponentBuilder builder) {
      // InstanceFactory over the non-null seed.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // the activity itself serves as the view
      this.iUserActivityViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // The presenter takes the view plus the root's scoped user and session managers.
      this.userActivityPresenterProvider =
          DoubleCheck.provider(
              UserActivityModule_UserActivityPresenterFactory.create(
                  iUserActivityViewProvider, iUserManagerProvider, iSessionManagerProvider));
    }

    /**
     * Delegates to the member injection below.
     */
    @Override
    public void inject(UserActivity activity) {
      injectUserActivity(activity);
    }

    /**
     * Sets the fragment injector, then the presenter.
     */
    private UserActivity injectUserActivity(UserActivity activity) {
      // Fragments of this activity dispatch through the injector set here.
      BaseActivity_MembersInjector.injectFragmentInjector(
          activity, getDispatchingAndroidInjectorOfFragment());
      // The first get() builds the presenter and later calls reuse it.
      UserActivity_MembersInjector.injectPresenter(activity, userActivityPresenterProvider.get());
      return activity;
    }
  }

  // Builder for UserActivity with the seed-then-build contract.
  private final class UserActivitySubcomponentBuilder
      extends CommonModule_UserActivityInjector.UserActivitySubcomponent.Builder {
    /**
     * Required before build and read by the subcomponent's initialize.
     */
    private UserActivity seedInstance;

    /**
     * Throws IllegalStateException naming the class when unseeded.
     */
    @Override
    public CommonModule_UserActivityInjector.UserActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UserActivity.class.getCanonicalName() + " must be set");
      }
      return new UserActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null with a NullPointerException.
     */
    @Override
    public void seedInstance(UserActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-LoginActivity graph holding the seeded activity, its view and its presenter providers.
   *
   * Per-LoginActivity graph: the activity, its view binding and a single LoginPresenter wired to
   * the root's app-wide providers.
   */
  private final class LoginActivitySubcomponentImpl
      implements CommonModule_LoginActivityInjector.LoginActivitySubcomponent {
    /**
     * Wraps the seeded activity.
     */
    private Provider<LoginActivity> seedInstanceProvider;

    /**
     * The activity viewed as ILoginView.
     */
    private Provider<ILoginView> loginViewProvider;

    /**
     * Cached presenter for this activity only.
     */
    private Provider<LoginPresenter> loginPresenterProvider;

    /**
     * Wiring runs at construction time.
     */
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The eighteen shared fragment entries, rebuilt on each call.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(18)
          .put(ServicesListFragment.class, (Provider) servicesListFragmentSubcomponentBuilderProvider)
          .put(FragmentCalculationPay.class, (Provider) fragmentCalculationPaySubcomponentBuilderProvider)
          .put(FondyPaymentFragment.class, (Provider) fondyPaymentFragmentSubcomponentBuilderProvider)
          .put(
              FragmentCalculatinPayRoaming.class,
              (Provider) fragmentCalculatinPayRoamingSubcomponentBuilderProvider)
          .put(AdvicesFragment.class, (Provider) advicesFragmentSubcomponentBuilderProvider)
          .put(DocsFragment.class, (Provider) docsFragmentSubcomponentBuilderProvider)
          .put(ObjectsFragment.class, (Provider) objectsFragmentSubcomponentBuilderProvider)
          .put(ObjectDetailsFragment.class, (Provider) objectDetailsFragmentSubcomponentBuilderProvider)
          .put(SharingFragment.class, (Provider) sharingFragmentSubcomponentBuilderProvider)
          .put(ObjectSettingsFragment.class, (Provider) objectSettingsFragmentSubcomponentBuilderProvider)
          .put(AddCarFragment.class, (Provider) addCarFragmentSubcomponentBuilderProvider)
          .put(CameraDescriptionFragment.class, (Provider) cameraDescriptionFragmentSubcomponentBuilderProvider)
          .put(PlacePickOnMapFragment.class, (Provider) placePickOnMapFragmentSubcomponentBuilderProvider)
          .put(PayAllServicesFragment.class, (Provider) payAllServicesFragmentSubcomponentBuilderProvider)
          .put(MainPartnerFragment.class, (Provider) mainPartnerFragmentSubcomponentBuilderProvider)
          .put(MainPartnerEmptyFragment.class, (Provider) mainPartnerEmptyFragmentSubcomponentBuilderProvider)
          .put(PurchasePartnerFragment.class, (Provider) purchasePartnerFragmentSubcomponentBuilderProvider)
          .put(DescriptionPartnerFragment.class, (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * New dispatching injector over this activity's fragment map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The seed, view and presenter are assigned in dependency order.
     */
    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      // InstanceFactory over the non-null seed.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The raw cast presents the activity as ILoginView.
      this.loginViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // The presenter takes the view, the scoped session manager, the unscoped loader manager and
      // the scoped user getter, in that order.
      this.loginPresenterProvider = DoubleCheck.provider(LoginActivityModule_LoginPresenterFactory.create(loginViewProvider, iSessionManagerProvider, loaderManagerProvider, iGetUserProvider));
    }

    /**
     * Delegates to the member injection below.
     */
    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Sets the fragment injector, then the presenter.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // Fragments of this activity dispatch through the injector set here.
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The first get() builds the presenter and later calls reuse it.
      LoginActivity_MembersInjector.injectPresenter(instance, loginPresenterProvider.get());
      return instance;
    }
  }

  // Per-activity graph for SplashActivity with a cached SplashPresenter.
  private final class SplashActivitySubcomponentImpl
      implements CommonModule_SplashActivityInjector.SplashActivitySubcomponent {
    /**
     * Wraps the seeded activity.
     */
    private Provider<SplashActivity> seedInstanceProvider;

    /**
     * The activity viewed as ISplashView.
     */
    private Provider<ISplashView> splashViewProvider;

    /**
     * Cached presenter for this activity only.
     */
    private Provider<SplashPresenter> splashPresenterProvider;

    /**
     * Wiring runs at construction time.
     */
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The eighteen shared fragment entries, rebuilt on each call.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
              18)
          .put(ServicesListFragment.class, (Provider) servicesListFragmentSubcomponentBuilderProvider)
          .put(FragmentCalculationPay.class, (Provider) fragmentCalculationPaySubcomponentBuilderProvider)
          .put(FondyPaymentFragment.class, (Provider) fondyPaymentFragmentSubcomponentBuilderProvider)
          .put(FragmentCalculatinPayRoaming.class, (Provider) fragmentCalculatinPayRoamingSubcomponentBuilderProvider)
          .put(AdvicesFragment.class, (Provider) advicesFragmentSubcomponentBuilderProvider)
          .put(DocsFragment.class, (Provider) docsFragmentSubcomponentBuilderProvider)
          .put(ObjectsFragment.class, (Provider) objectsFragmentSubcomponentBuilderProvider)
          .put(ObjectDetailsFragment.class, (Provider) objectDetailsFragmentSubcomponentBuilderProvider)
          .put(SharingFragment.class, (Provider) sharingFragmentSubcomponentBuilderProvider)
          .put(ObjectSettingsFragment.class, (Provider) objectSettingsFragmentSubcomponentBuilderProvider)
          .put(AddCarFragment.class, (Provider) addCarFragmentSubcomponentBuilderProvider)
          .put(CameraDescriptionFragment.class, (Provider) cameraDescriptionFragmentSubcomponentBuilderProvider)
          .put(PlacePickOnMapFragment.class, (Provider) placePickOnMapFragmentSubcomponentBuilderProvider)
          .put(PayAllServicesFragment.class, (Provider) payAllServicesFragmentSubcomponentBuilderProvider)
          .put(MainPartnerFragment.class, (Provider) mainPartnerFragmentSubcomponentBuilderProvider)
          .put(MainPartnerEmptyFragment.class, (Provider) mainPartnerEmptyFragmentSubcomponentBuilderProvider)
          .put(PurchasePartnerFragment.class, (Provider) purchasePartnerFragmentSubcomponentBuilderProvider)
          .put(DescriptionPartnerFragment.class, (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * New dispatching injector over this activity's fragment map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The seed, view and presenter are assigned in dependency order.
     */
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      // InstanceFactory over the non-null seed.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The raw cast presents the activity as ISplashView.
      this.splashViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // Unlike the login presenter, the view comes third here: session, loader, view, user getter.
      // The order follows the factory's parameter list.
      this.splashPresenterProvider = DoubleCheck.provider(SplashActivityModule_SplashPresenterFactory.create(iSessionManagerProvider, loaderManagerProvider, splashViewProvider, iGetUserProvider));
    }

    /**
     * Delegates to the member injection below.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Sets the fragment injector, then the presenter.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Fragments of this activity dispatch through the injector set here.
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The first get() builds the presenter and later calls reuse it.
      SplashActivity_MembersInjector.injectSplashPresenter(instance, splashPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Per-MainActivity graph. Besides its own view and presenter providers, it adds five fragment
   * builders that no other activity exposes.
   *
   * Graph for one MainActivity. The presenter below is cached per instance of this class, so a new
   * subcomponent means a new presenter.
   */
  private final class MainActivitySubcomponentImpl
      implements CommonModule_MainActivityInjector.MainActivitySubcomponent {
    /**
     * Wraps the seeded activity.
     */
    private Provider<MainActivity> seedInstanceProvider;

    /**
     * The activity viewed as IMainActivityView.
     */
    private Provider<IMainActivityView> iMainActivityViewProvider;

    /**
     * Cached presenter for this activity only.
     */
    private Provider<MainActivityPresenter> mainActivityPresenterProvider;

    /**
     * MainActivity-only fragment builder provider. Fragments of this type cannot be injected under
     * any other activity.
     */
    private Provider<MainActivityModule_CarFragment.CarFragmentSubcomponent.Builder> carFragmentSubcomponentBuilderProvider;

    /**
     * MainActivity-only builder provider for EventsFragment.
     */
    private Provider<MainActivityModule_EventsFragment.EventsFragmentSubcomponent.Builder> eventsFragmentSubcomponentBuilderProvider;

    /**
     * MainActivity-only builder provider for MapFragment.
     */
    private Provider<MainActivityModule_MapFragment.MapFragmentSubcomponent.Builder> mapFragmentSubcomponentBuilderProvider;

    /**
     * MainActivity-only builder provider for MapBottomSheet.
     */
    private Provider<MainActivityModule_MapBottomSheetFragment.MapBottomSheetSubcomponent.Builder> mapBottomSheetSubcomponentBuilderProvider;

    /**
     * MainActivity-only builder provider for MenuFragment.
     */
    private Provider<MainActivityModule_MenuFragment.MenuFragmentSubcomponent.Builder> menuFragmentSubcomponentBuilderProvider;

    /**
     * Wiring runs at construction time.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * 23 entries: the eighteen shared ones plus five MainActivity fragments. The size hint is 23
     * to match.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
              23)
          .put(ServicesListFragment.class, (Provider) servicesListFragmentSubcomponentBuilderProvider)
          .put(FragmentCalculationPay.class, (Provider) fragmentCalculationPaySubcomponentBuilderProvider)
          .put(FondyPaymentFragment.class, (Provider) fondyPaymentFragmentSubcomponentBuilderProvider)
          .put(FragmentCalculatinPayRoaming.class, (Provider) fragmentCalculatinPayRoamingSubcomponentBuilderProvider)
          .put(AdvicesFragment.class, (Provider) advicesFragmentSubcomponentBuilderProvider)
          .put(DocsFragment.class, (Provider) docsFragmentSubcomponentBuilderProvider)
          .put(ObjectsFragment.class, (Provider) objectsFragmentSubcomponentBuilderProvider)
          .put(ObjectDetailsFragment.class, (Provider) objectDetailsFragmentSubcomponentBuilderProvider)
          .put(SharingFragment.class, (Provider) sharingFragmentSubcomponentBuilderProvider)
          .put(ObjectSettingsFragment.class, (Provider) objectSettingsFragmentSubcomponentBuilderProvider)
          .put(AddCarFragment.class, (Provider) addCarFragmentSubcomponentBuilderProvider)
          .put(CameraDescriptionFragment.class, (Provider) cameraDescriptionFragmentSubcomponentBuilderProvider)
          .put(PlacePickOnMapFragment.class, (Provider) placePickOnMapFragmentSubcomponentBuilderProvider)
          .put(PayAllServicesFragment.class, (Provider) payAllServicesFragmentSubcomponentBuilderProvider)
          .put(MainPartnerFragment.class, (Provider) mainPartnerFragmentSubcomponentBuilderProvider)
          .put(MainPartnerEmptyFragment.class, (Provider) mainPartnerEmptyFragmentSubcomponentBuilderProvider)
          .put(PurchasePartnerFragment.class, (Provider) purchasePartnerFragmentSubcomponentBuilderProvider)
          .put(DescriptionPartnerFragment.class, (Provider) descriptionPartnerFragmentSubcomponentBuilderProvider)
          .put(CarFragment.class, (Provider) carFragmentSubcomponentBuilderProvider)
          .put(EventsFragment.class, (Provider) eventsFragmentSubcomponentBuilderProvider)
          .put(MapFragment.class, (Provider) mapFragmentSubcomponentBuilderProvider)
          .put(MapBottomSheet.class, (Provider) mapBottomSheetSubcomponentBuilderProvider)
          .put(MenuFragment.class, (Provider) menuFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * New dispatching injector over the 23-entry map on each call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Creates the five fragment builder providers first, then the seed, view and presenter. The
     * builders capture nothing, so their position before the seed is free.
     */
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // Each get() returns a new inner builder tied to this MainActivity subcomponent.
      this.carFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_CarFragment.CarFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_CarFragment.CarFragmentSubcomponent.Builder get() {
          return new CarFragmentSubcomponentBuilder();
        }
      };
      // Same new-builder-per-get pattern for EventsFragment.
      this.eventsFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_EventsFragment.EventsFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_EventsFragment.EventsFragmentSubcomponent.Builder get() {
          return new EventsFragmentSubcomponentBuilder();
        }
      };
      // Same pattern for MapFragment.
      this.mapFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_MapFragment.MapFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_MapFragment.MapFragmentSubcomponent.Builder get() {
          return new MapFragmentSubcomponentBuilder();
        }
      };
      // Same pattern for MapBottomSheet.
      this.mapBottomSheetSubcomponentBuilderProvider = new Provider<MainActivityModule_MapBottomSheetFragment.MapBottomSheetSubcomponent.Builder>() {
        @Override
        public MainActivityModule_MapBottomSheetFragment.MapBottomSheetSubcomponent.Builder get() {
          return new MapBottomSheetSubcomponentBuilder();
        }
      };
      // Same pattern for MenuFragment.
      this.menuFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_MenuFragment.MenuFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_MenuFragment.MenuFragmentSubcomponent.Builder get() {
          return new MenuFragmentSubcomponentBuilder();
        }
      };
      // InstanceFactory over the non-null seed.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The raw cast presents the activity as IMainActivityView.
      this.iMainActivityViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // The presenter takes the view plus the root's scoped main car and status managers.
      this.mainActivityPresenterProvider = DoubleCheck.provider(MainActivityModule_MainActivityPresenterFactory.create(iMainActivityViewProvider, mainCarManagerProvider, iObjectsStatusManagerProvider));
    }

    /**
     * Delegates to the member injection below.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets seven members. The sound notificator helper runs twice, once for the base-sync field
     * and once for MainActivity's own field, and each call goes to the unscoped factory.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // The 23-entry fragment injector, so MainActivity's own fragments dispatch through it.
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Base-sync sound notificator.
      BaseSyncActivity_MembersInjector.injectSoundNotificator(instance, getSoundNotificator());
      // The first get() builds the presenter and later calls reuse it.
      MainActivity_MembersInjector.injectPresenter(instance, mainActivityPresenterProvider.get());
      // A contact service from the module method called directly with the root's context.
      MainActivity_MembersInjector.injectContactService(instance, getContactService());
      // Scoped news manager shared root-wide.
      MainActivity_MembersInjector.injectINewsManager(instance, iNewsManagerProvider.get());
      // MainActivity's own sound notificator field, filled by a second helper call.
      MainActivity_MembersInjector.injectSoundNotificator(instance, getSoundNotificator());
      // Scoped status manager shared root-wide.
      MainActivity_MembersInjector.injectIObjectsStatusManager(instance, iObjectsStatusManagerProvider.get());
      return instance;
    }

    /**
     * Builder for CarFragment, nested in the MainActivity subcomponent, with the seed-then-build
     * contract.
     */
    private final class CarFragmentSubcomponentBuilder extends MainActivityModule_CarFragment.CarFragmentSubcomponent.Builder {
      /**
       * Required before build and read by the subcomponent's initialize.
       */
      private CarFragment seedInstance;

      /**
       * Throws IllegalStateException naming the class when unseeded.
       */
      @Override
      public MainActivityModule_CarFragment.CarFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CarFragment.class.getCanonicalName() + " must be set");
        }
        return new CarFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null with a NullPointerException.
       */
      @Override
      public void seedInstance(CarFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for EventsFragment with the seed-then-build contract.
     */
    private final class EventsFragmentSubcomponentBuilder extends MainActivityModule_EventsFragment.EventsFragmentSubcomponent.Builder {
      /**
       * Required before build and read by the subcomponent's initialize.
       */
      private EventsFragment seedInstance;

      /**
       * Throws IllegalStateException naming the class when unseeded.
       */
      @Override
      public MainActivityModule_EventsFragment.EventsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EventsFragment.class.getCanonicalName() + " must be set");
        }
        return new EventsFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null with a NullPointerException.
       */
      @Override
      public void seedInstance(EventsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for MapFragment with the seed-then-build contract.
     */
    private final class MapFragmentSubcomponentBuilder extends MainActivityModule_MapFragment.MapFragmentSubcomponent.Builder {
      /**
       * Required before build and read by the subcomponent's initialize.
       */
      private MapFragment seedInstance;

      /**
       * Throws IllegalStateException naming the class when unseeded.
       */
      @Override
      public MainActivityModule_MapFragment.MapFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MapFragment.class.getCanonicalName() + " must be set");
        }
        return new MapFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null with a NullPointerException.
       */
      @Override
      public void seedInstance(MapFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for MapBottomSheet with the seed-then-build contract.
     */
    private final class MapBottomSheetSubcomponentBuilder extends MainActivityModule_MapBottomSheetFragment.MapBottomSheetSubcomponent.Builder {
      /**
       * Required before build and read by the subcomponent's initialize.
       */
      private MapBottomSheet seedInstance;

      /**
       * Throws IllegalStateException naming the class when unseeded.
       */
      @Override
      public MainActivityModule_MapBottomSheetFragment.MapBottomSheetSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MapBottomSheet.class.getCanonicalName() + " must be set");
        }
        return new MapBottomSheetSubcomponentImpl(this);
      }

      /**
       * Rejects null with a NullPointerException.
       */
      @Override
      public void seedInstance(MapBottomSheet instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for MenuFragment. Its seed is required but never read.
     */
    private final class MenuFragmentSubcomponentBuilder extends MainActivityModule_MenuFragment.MenuFragmentSubcomponent.Builder {
      /**
       * Required before build.
       */
      private MenuFragment seedInstance;

      /**
       * Throws IllegalStateException naming the class when unseeded.
       */
      @Override
      public MainActivityModule_MenuFragment.MenuFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MenuFragment.class.getCanonicalName() + " must be set");
        }
        return new MenuFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null with a NullPointerException.
       */
      @Override
      public void seedInstance(MenuFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment graph for CarFragment with a cached CarPresenter.
     */
    private final class CarFragmentSubcomponentImpl implements MainActivityModule_CarFragment.CarFragmentSubcomponent {
      /**
       * Wraps the seeded fragment.
       */
      private Provider<CarFragment> seedInstanceProvider;

      /**
       * The fragment viewed as ICarView.
       */
      private Provider<ICarView> iCarViewProvider;

      /**
       * Cached presenter for this fragment only.
       */
      private Provider<CarPresenter> carPresenterProvider;

      /**
       * Wiring runs at construction time.
       */
      private CarFragmentSubcomponentImpl(CarFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * The seed, view and presenter are assigned in dependency order.
       */
      private void initialize(final CarFragmentSubcomponentBuilder builder) {
        // InstanceFactory over the non-null seed.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // The raw cast presents the fragment as ICarView.
        this.iCarViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        // Six inputs: the view, the scoped main car, status and session managers, the context
        // provider, and the unscoped sound factory.
        this.carPresenterProvider = DoubleCheck.provider(CarFragmentModule_CarPresenterFactory.create(iCarViewProvider, mainCarManagerProvider, iObjectsStatusManagerProvider, iSessionManagerProvider, contextProvider, soundNotofocatorProvider));
      }

      /**
       * Delegates to the member injection below.
       */
      @Override
      public void inject(CarFragment fragment) {
        injectCarFragment(fragment);
      }

      /**
       * Sets the presenter and also a direct status manager field.
       */
      private CarFragment injectCarFragment(CarFragment instance) {
        // The first get() builds the presenter and later calls reuse it.
        CarFragment_MembersInjector.injectCarPresenter(instance, carPresenterProvider.get());
        // The same scoped status manager the presenter was given, since the root provider is
        // DoubleCheck-wrapped.
        CarFragment_MembersInjector.injectIObjectsStatusManager(instance, iObjectsStatusManagerProvider.get());
        return instance;
      }
    }

    /**
     * Per-fragment graph for EventsFragment with a cached EventsPresenter.
     */
    private final class EventsFragmentSubcomponentImpl implements MainActivityModule_EventsFragment.EventsFragmentSubcomponent {
      /**
       * Wraps the seeded fragment.
       */
      private Provider<EventsFragment> seedInstanceProvider;

      /**
       * The fragment viewed as IEventsView.
       */
      private Provider<IEventsView> iEventsViewProvider;

      /**
       * Cached presenter for this fragment only.
       */
      private Provider<EventsPresenter> eventsPresenterProvider;

      /**
       * Wiring runs at construction time.
       */
      private EventsFragmentSubcomponentImpl(EventsFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * The seed, view and presenter are assigned in dependency order.
       */
      private void initialize(final EventsFragmentSubcomponentBuilder builder) {
        // InstanceFactory over the non-null seed.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // The raw cast presents the fragment as IEventsView.
        this.iEventsViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        // The presenter takes the view plus the scoped events and main car managers.
        this.eventsPresenterProvider = DoubleCheck.provider(EventsFragmentModule_EventsPresenterFactory.create(iEventsViewProvider, eventsManagerProvider, mainCarManagerProvider));
      }

      /**
       * Delegates to the member injection below.
       */
      @Override
      public void inject(EventsFragment fragment) {
        injectEventsFragment(fragment);
      }

      /**
       * Sets only the presenter field.
       */
      private EventsFragment injectEventsFragment(EventsFragment instance) {
        // The first get() builds the presenter and later calls reuse it.
        EventsFragment_MembersInjector.injectEventsPresenter(instance, eventsPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Per-fragment graph for MapFragment with a cached MapPresenter.
     */
    private final class MapFragmentSubcomponentImpl implements MainActivityModule_MapFragment.MapFragmentSubcomponent {
      /**
       * Wraps the seeded fragment.
       */
      private Provider<MapFragment> seedInstanceProvider;

      /**
       * The fragment viewed as IMapView.
       */
      private Provider<IMapView> iMapViewProvider;

      /**
       * Cached presenter for this fragment only.
       */
      private Provider<MapPresenter> mapPresenterProvider;

      /**
       * Wiring runs at construction time.
       */
      private MapFragmentSubcomponentImpl(MapFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * The seed, view and presenter are assigned in dependency order.
       */
      private void initialize(final MapFragmentSubcomponentBuilder builder) {
        // InstanceFactory over the non-null seed.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // The raw cast presents the fragment as IMapView.
        this.iMapViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        // Six inputs. The geofence one is the scoped IseeModule binding, not the unscoped one the
        // bottom sheet receives.
        this.mapPresenterProvider = DoubleCheck.provider(MapFragmentModule_MapPresenterFactory.create(iMapViewProvider, iObjectsStatusManagerProvider, mapManagerProvider, mainCarManagerProvider, iDevicesManager20Provider, iGeoFenceManagerProvider));
      }

      /**
       * Delegates to the member injection below.
       */
      @Override
      public void inject(MapFragment fragment) {
        injectMapFragment(fragment);
      }

      /**
       * Sets only the presenter field.
       */
      private MapFragment injectMapFragment(MapFragment instance) {
        // The first get() builds the presenter and later calls reuse it.
        MapFragment_MembersInjector.injectMapPresenter(instance, mapPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Per-fragment graph for MapBottomSheet with a cached presenter.
     */
    private final class MapBottomSheetSubcomponentImpl implements MainActivityModule_MapBottomSheetFragment.MapBottomSheetSubcomponent {
      /**
       * Wraps the seeded sheet.
       */
      private Provider<MapBottomSheet> seedInstanceProvider;

      /**
       * The sheet viewed as IMapBottomSheetView.
       */
      private Provider<IMapBottomSheetView> iMapBottomSheetViewProvider;

      /**
       * Cached presenter for this sheet only.
       */
      private Provider<MapBottomSheetPresenter> mapBottomSheetPresenterProvider;

      /**
       * Wiring runs at construction time.
       */
      private MapBottomSheetSubcomponentImpl(MapBottomSheetSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * The seed, view and presenter are assigned in dependency order.
       */
      private void initialize(final MapBottomSheetSubcomponentBuilder builder) {
        // InstanceFactory over the non-null seed.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // The raw cast presents the sheet as its view interface.
        this.iMapBottomSheetViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        // Takes the unscoped CommonModule geofence factory and the unscoped devices factory, so
        // neither is the root-wide cached object the map presenter's geofence input is.
        this.mapBottomSheetPresenterProvider = DoubleCheck.provider(MapBottomSheetModule_MapBottomSheetPresenterFactory.create(iMapBottomSheetViewProvider, geoFenceManagerProvider, iDevicesManager20Provider));
      }

      /**
       * Delegates to the member injection below.
       */
      @Override
      public void inject(MapBottomSheet sheet) {
        injectMapBottomSheet(sheet);
      }

      /**
       * Sets only the presenter field.
       */
      private MapBottomSheet injectMapBottomSheet(MapBottomSheet instance) {
        // The first get() builds the presenter and later calls reuse it.
        MapBottomSheet_MembersInjector.injectPresenter(instance, mapBottomSheetPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Stateless subcomponent for MenuFragment that injects four values from the root.
     */
    private final class MenuFragmentSubcomponentImpl implements MainActivityModule_MenuFragment.MenuFragmentSubcomponent {
      /**
       * Nothing to wire.
       */
      private MenuFragmentSubcomponentImpl(MenuFragmentSubcomponentBuilder builder) {
      }

      /**
       * Delegates to the member injection below.
       */
      @Override
      public void inject(MenuFragment fragment) {
        injectMenuFragment(fragment);
      }

      /**
       * Sets the user getter, session manager and news manager, which are all scoped, then a
       * contracts DAO from the unscoped factory.
       */
      private MenuFragment injectMenuFragment(MenuFragment instance) {
        // Scoped user getter.
        MenuFragment_MembersInjector.injectIGetUser(instance, iGetUserProvider.get());
        // Scoped session manager.
        MenuFragment_MembersInjector.injectISessionManager(instance, iSessionManagerProvider.get());
        // Scoped news manager.
        MenuFragment_MembersInjector.injectINewsManager(instance, iNewsManagerProvider.get());
        // getServiceContractsDao calls the unscoped DAO factory on each injection.
        MenuFragment_MembersInjector.injectServiceContractsDao(instance, getServiceContractsDao());
        return instance;
      }
    }
  }

  // Builder for LoginActivity with the seed-then-build contract.
  private final class LoginActivitySubcomponentBuilder
      extends CommonModule_LoginActivityInjector.LoginActivitySubcomponent.Builder {
    /**
     * Required before build and read by the subcomponent's initialize.
     */
    private LoginActivity seedInstance;

    /**
     * Throws IllegalStateException naming the class when unseeded.
     */
    @Override
    public CommonModule_LoginActivityInjector.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null with a NullPointerException.
     */
    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Builder for SplashActivity with the seed-then-build contract.
  private final class SplashActivitySubcomponentBuilder
      extends CommonModule_SplashActivityInjector.SplashActivitySubcomponent.Builder {
    /**
     * Required before build and read by the subcomponent's initialize.
     */
    private SplashActivity seedInstance;

    /**
     * Throws IllegalStateException naming the class when unseeded.
     */
    @Override
    public CommonModule_SplashActivityInjector.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null with a NullPointerException.
     */
    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Builder for MainActivity with the seed-then-build contract.
  private final class MainActivitySubcomponentBuilder extends CommonModule_MainActivityInjector.MainActivitySubcomponent.Builder {
    /**
     * Required before build and read by the subcomponent's initialize.
     */
    private MainActivity seedInstance;

    /**
     * Throws IllegalStateException naming the class when unseeded.
     */
    @Override
    public CommonModule_MainActivityInjector.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null with a NullPointerException.
     */
    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Static nested, so it holds no root reference. It is the only path to a DaggerAppComponent, and
  // each build makes a new root with its own scoped instances.
  private static final class Builder implements AppComponent.Builder {
    /**
     * The one required input; initialize reads it both as a raw field and through contextProvider.
     */
    private Context context;

    /**
     * Refuses to build without a context. Calling build twice on one builder gives two roots that
     * share no scoped managers.
     */
    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Context when context was never set.
      if (context == null) {
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Returns this so calls can be chained into build. A later call replaces an earlier context.
     */
    @Override
    public DaggerAppComponent.Builder context(Context context) {
      // A null context throws NullPointerException here, before build is reached.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }
  }
}
