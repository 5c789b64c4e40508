package ua.com.sysabex.www.isee.dagger.components;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_AdvicesFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_CarsSynchronizationService;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_DocsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentCalculatinPayRoaming;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentCalculationPay;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_FragmentFondyPayment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ObjectsFragment;
import ua.com.sysabex.www.isee.dagger.modules.CommonModule_ServicesListFragment;
import ua.com.sysabex.www.isee.dagger.modules.IseeModule_PartnerDetailsActivity;
import ua.com.sysabex.www.isee.dagger.modules.objects.ObjectsFragmentModule_ObjectsPresenterFactory;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IAdvicesManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDocumentsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.INewsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ServicesManager;
import ua.com.sysabex.www.isee.mvp.model.syncService.CarsSynchronizationService;
import ua.com.sysabex.www.isee.mvp.model.syncService.CarsSynchronizationService_MembersInjector;
import ua.com.sysabex.www.isee.mvp.presenter.ObjectsPresenter;
import ua.com.sysabex.www.isee.mvp.view.fragments.AdvicesFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.AdvicesFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.DocsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.DocsFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.FondyPaymentFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.FondyPaymentFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.FragmentCalculatinPayRoaming;
import ua.com.sysabex.www.isee.mvp.view.fragments.FragmentCalculatinPayRoaming_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.FragmentCalculationPay;
import ua.com.sysabex.www.isee.mvp.view.fragments.FragmentCalculationPay_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectsFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.ObjectsFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.fragments.ServicesListFragment;
import ua.com.sysabex.www.isee.mvp.view.fragments.ServicesListFragment_MembersInjector;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IObjectsView;

/**
 * Root component that owns the manager providers and builds one subcomponent per fragment or
 * service type. Every subcomponent reads these providers through DaggerAppComponent.this, so all
 * of them draw from one shared set.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Whether a get() on any of these providers returns a shared instance or a new one depends on
     * how each provider was built. The inject methods below only call get() and store the result.
     */
    private Provider<ServicesManager> ServicesManagerProvider;
    private Provider<IAdvicesManager> iAdvicesManagerProvider;
    private Provider<IDocumentsManager> iDocumentsManagerProvider;
    private Provider<INewsManager> iNewsManagerProvider;
    private Provider<IObjectsStatusManager> iObjectsStatusManagerProvider;
    private Provider<ISessionManager> iSessionManagerProvider;

    /**
     * This is the only subcomponent that keeps bindings of its own. It builds the presenter from
     * the fragment, which serves as its view, and from the root's objects status manager.
     */
    private final class ObjectsFragmentSubcomponentImpl
            implements CommonModule_ObjectsFragment.ObjectsFragmentSubcomponent {
        private Provider<ObjectsPresenter> ObjectsPresenterProvider;
        private Provider<IObjectsView> iObjectsViewProvider;
        private Provider<ObjectsFragment> seedInstanceProvider;

        /**
         * initialize runs once per subcomponent, so its providers, and the presenter they cache,
         * last as long as this subcomponent does.
         */
        private ObjectsFragmentSubcomponentImpl(ObjectsFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(ObjectsFragmentSubcomponentBuilder builder) {
            // The nested assignments run innermost first. The fragment is wrapped as the seed
            // provider, then exposed as the IObjectsView provider, and only then passed to the
            // presenter factory. Each DoubleCheck caches its first result, so the presenter is
            // created once, on the first get(), and always receives this same fragment as its
            // view.
            ObjectsPresenterProvider = DoubleCheck.provider(ObjectsFragmentModule_ObjectsPresenterFactory.create(iObjectsViewProvider = DoubleCheck.provider(seedInstanceProvider = InstanceFactory.create(builder.seedInstance)),
                    DaggerAppComponent.this.iObjectsStatusManagerProvider));
        }

        @Override
        public void inject(ObjectsFragment fragment) {
            injectObjectsFragment(fragment);
        }

        private ObjectsFragment injectObjectsFragment(ObjectsFragment fragment) {
            // The first inject creates the presenter. Later injects through the same subcomponent
            // hand over that same presenter, while a newly built subcomponent creates a fresh one.
            ObjectsFragment_MembersInjector.injectPresenter(fragment, ObjectsPresenterProvider.get());
            return fragment;
        }
    }

    /**
     * Collects the fragment that the ObjectsFragment subcomponent is built around. The same
     * pattern repeats for every builder below.
     */
    private final class ObjectsFragmentSubcomponentBuilder
            extends CommonModule_ObjectsFragment.ObjectsFragmentSubcomponent.Builder {
        private ObjectsFragment seedInstance;

        @Override
        public CommonModule_ObjectsFragment.ObjectsFragmentSubcomponent build() {
            // Reached only when seedInstance was never called, because that method already rejects
            // null. The message is the fragment's fully qualified class name followed by "must be
            // set".
            if (seedInstance == null) {
                throw new IllegalStateException(ObjectsFragment.class.getCanonicalName() + " must be set");
            }
            return new ObjectsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ObjectsFragment fragment) {
            // A null fragment fails here with a NullPointerException, before build is ever called.
            seedInstance = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Holds no state and ignores the builder; the seed fragment is only checked for presence. The
     * same holds for the other stateless subcomponents below.
     */
    private final class DocsFragmentSubcomponentImpl implements CommonModule_DocsFragment.DocsFragmentSubcomponent {
        private DocsFragmentSubcomponentImpl(DocsFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(DocsFragment fragment) {
            injectDocsFragment(fragment);
        }

        /**
         * Returns the same fragment it was given, so the call can be chained.
         */
        private DocsFragment injectDocsFragment(DocsFragment fragment) {
            // The manager is fetched from the root provider on every injection, not once per
            // subcomponent.
            DocsFragment_MembersInjector.injectIDocumentsManager(fragment,
                    (IDocumentsManager) DaggerAppComponent.this.iDocumentsManagerProvider.get());
            return fragment;
        }
    }

    private final class DocsFragmentSubcomponentBuilder
            extends CommonModule_DocsFragment.DocsFragmentSubcomponent.Builder {
        private DocsFragment seedInstance;

        @Override
        public CommonModule_DocsFragment.DocsFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(DocsFragment.class.getCanonicalName() + " must be set");
            }
            return new DocsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DocsFragment fragment) {
            seedInstance = Preconditions.checkNotNull(fragment);
        }
    }

    private final class AdvicesFragmentSubcomponentImpl
            implements CommonModule_AdvicesFragment.AdvicesFragmentSubcomponent {
        private AdvicesFragmentSubcomponentImpl(AdvicesFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(AdvicesFragment fragment) {
            injectAdvicesFragment(fragment);
        }

        private AdvicesFragment injectAdvicesFragment(AdvicesFragment fragment) {
            AdvicesFragment_MembersInjector.injectIAdvicesManager(fragment,
                    (IAdvicesManager) DaggerAppComponent.this.iAdvicesManagerProvider.get());
            return fragment;
        }
    }

    private final class AdvicesFragmentSubcomponentBuilder
            extends CommonModule_AdvicesFragment.AdvicesFragmentSubcomponent.Builder {
        private AdvicesFragment seedInstance;

        @Override
        public CommonModule_AdvicesFragment.AdvicesFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(AdvicesFragment.class.getCanonicalName() + " must be set");
            }
            return new AdvicesFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AdvicesFragment fragment) {
            seedInstance = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Needs only the session manager, like the payment fragment and the calculation fragment that
     * follow.
     */
    private final class FragmentCalculatinPayRoamingSubcomponentImpl
            implements CommonModule_FragmentCalculatinPayRoaming.FragmentCalculatinPayRoamingSubcomponent {
        private FragmentCalculatinPayRoamingSubcomponentImpl(FragmentCalculatinPayRoamingSubcomponentBuilder builder) {}

        @Override
        public void inject(FragmentCalculatinPayRoaming roaming) {
            injectFragmentCalculatinPayRoaming(roaming);
        }

        private FragmentCalculatinPayRoaming injectFragmentCalculatinPayRoaming(FragmentCalculatinPayRoaming roaming) {
            FragmentCalculatinPayRoaming_MembersInjector.injectISessionManager(roaming,
                    (ISessionManager) DaggerAppComponent.this.iSessionManagerProvider.get());
            return roaming;
        }
    }

    private final class FragmentCalculatinPayRoamingSubcomponentBuilder
            extends CommonModule_FragmentCalculatinPayRoaming.FragmentCalculatinPayRoamingSubcomponent.Builder {
        private FragmentCalculatinPayRoaming seedInstance;

        @Override
        public CommonModule_FragmentCalculatinPayRoaming.FragmentCalculatinPayRoamingSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(FragmentCalculatinPayRoaming.class.getCanonicalName() + " must be set");
            }
            return new FragmentCalculatinPayRoamingSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FragmentCalculatinPayRoaming roaming) {
            seedInstance = Preconditions.checkNotNull(roaming);
        }
    }

    private final class FondyPaymentFragmentSubcomponentImpl
            implements CommonModule_FragmentFondyPayment.FondyPaymentFragmentSubcomponent {
        private FondyPaymentFragmentSubcomponentImpl(FondyPaymentFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(FondyPaymentFragment fragment) {
            injectFondyPaymentFragment(fragment);
        }

        private FondyPaymentFragment injectFondyPaymentFragment(FondyPaymentFragment fragment) {
            FondyPaymentFragment_MembersInjector.injectISessionManager(fragment,
                    (ISessionManager) DaggerAppComponent.this.iSessionManagerProvider.get());
            return fragment;
        }
    }

    private final class FondyPaymentFragmentSubcomponentBuilder
            extends CommonModule_FragmentFondyPayment.FondyPaymentFragmentSubcomponent.Builder {
        private FondyPaymentFragment seedInstance;

        @Override
        public CommonModule_FragmentFondyPayment.FondyPaymentFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(FondyPaymentFragment.class.getCanonicalName() + " must be set");
            }
            return new FondyPaymentFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FondyPaymentFragment fragment) {
            seedInstance = Preconditions.checkNotNull(fragment);
        }
    }

    private final class FragmentCalculationPaySubcomponentImpl
            implements CommonModule_FragmentCalculationPay.FragmentCalculationPaySubcomponent {
        private FragmentCalculationPaySubcomponentImpl(FragmentCalculationPaySubcomponentBuilder builder) {}

        @Override
        public void inject(FragmentCalculationPay pay) {
            injectFragmentCalculationPay(pay);
        }

        private FragmentCalculationPay injectFragmentCalculationPay(FragmentCalculationPay pay) {
            FragmentCalculationPay_MembersInjector.injectISessionManager(pay,
                    (ISessionManager) DaggerAppComponent.this.iSessionManagerProvider.get());
            return pay;
        }
    }

    private final class FragmentCalculationPaySubcomponentBuilder
            extends CommonModule_FragmentCalculationPay.FragmentCalculationPaySubcomponent.Builder {
        private FragmentCalculationPay seedInstance;

        @Override
        public CommonModule_FragmentCalculationPay.FragmentCalculationPaySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(FragmentCalculationPay.class.getCanonicalName() + " must be set");
            }
            return new FragmentCalculationPaySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FragmentCalculationPay pay) {
            seedInstance = Preconditions.checkNotNull(pay);
        }
    }

    /**
     * Needs only the services manager. The provider field it reads starts with an upper-case
     * letter, unlike its siblings.
     */
    private final class ServicesListFragmentSubcomponentImpl
            implements CommonModule_ServicesListFragment.ServicesListFragmentSubcomponent {
        private ServicesListFragmentSubcomponentImpl(ServicesListFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(ServicesListFragment fragment) {
            injectServicesListFragment(fragment);
        }

        private ServicesListFragment injectServicesListFragment(ServicesListFragment fragment) {
            ServicesListFragment_MembersInjector.injectServicesManager(fragment,
                    (ServicesManager) DaggerAppComponent.this.ServicesManagerProvider.get());
            return fragment;
        }
    }

    private final class ServicesListFragmentSubcomponentBuilder
            extends CommonModule_ServicesListFragment.ServicesListFragmentSubcomponent.Builder {
        private ServicesListFragment seedInstance;

        @Override
        public CommonModule_ServicesListFragment.ServicesListFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ServicesListFragment.class.getCanonicalName() + " must be set");
            }
            return new ServicesListFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ServicesListFragment fragment) {
            seedInstance = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * The one stateless subcomponent that injects several dependencies, all of them drawn from
     * root providers.
     */
    private final class CarsSynchronizationServiceSubcomponentImpl
            implements CommonModule_CarsSynchronizationService.CarsSynchronizationServiceSubcomponent {
        private CarsSynchronizationServiceSubcomponentImpl(CarsSynchronizationServiceSubcomponentBuilder builder) {}

        @Override
        public void inject(CarsSynchronizationService service) {
            injectCarsSynchronizationService(service);
        }

        /**
         * Calls get() three times, once per field, each time this service is injected.
         */
        private CarsSynchronizationService injectCarsSynchronizationService(CarsSynchronizationService service) {
            // Fields are set in the order status manager, session manager, news manager. If any
            // get() throws, the fields after it stay unset.
            CarsSynchronizationService_MembersInjector.injectIObjectsStatusManager(service,
                    (IObjectsStatusManager) DaggerAppComponent.this.iObjectsStatusManagerProvider.get());
            CarsSynchronizationService_MembersInjector.injectISessionManager(service,
                    (ISessionManager) DaggerAppComponent.this.iSessionManagerProvider.get());
            CarsSynchronizationService_MembersInjector.injectINewsManager(service,
                    (INewsManager) DaggerAppComponent.this.iNewsManagerProvider.get());
            return service;
        }
    }

    /**
     * Same seed rules as the fragment builders: a null service fails at once, and calling build
     * with no service set fails with IllegalStateException.
     */
    private final class CarsSynchronizationServiceSubcomponentBuilder
            extends CommonModule_CarsSynchronizationService.CarsSynchronizationServiceSubcomponent.Builder {
        private CarsSynchronizationService seedInstance;

        @Override
        public CommonModule_CarsSynchronizationService.CarsSynchronizationServiceSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CarsSynchronizationService.class.getCanonicalName() + " must be set");
            }
            return new CarsSynchronizationServiceSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CarsSynchronizationService service) {
            seedInstance = Preconditions.checkNotNull(service);
        }
    }

    private final class PartnerDetailsActivitySubcomponentImpl
            implements IseeModule_PartnerDetailsActivity.PartnerDetailsActivitySubcomponent {
        private PartnerDetailsActivitySubcomponentImpl(PartnerDetailsActivitySubcomponentBuilder builder) {}
    }
}
