/*
 * Hand-built dependency graph for the SDK. The constructor runs initialize, which wires one
 * provider per service, and the accessor and inject methods read those providers. Most providers
 * are wrapped in DoubleCheck, so each builds its object on the first get and returns that same
 * object afterwards. The TimeProvider, EventCourier and TelephonyManager providers are not wrapped
 * and give a fresh object on each get. The timeProvider, eventCourier and referrerManager
 * accessors call constructors directly, so they also return a new object on each call.
 */
package sdk.core.dagger;

import sdk.core.AppManifest;
import sdk.core.AppManifest_Factory;
import sdk.core.AttributesHolder;
import sdk.core.AttributesHolder_Factory;
import sdk.core.AttributionManager;
import sdk.core.AttributionManager_Factory;
import sdk.core.AuthenticationHelper;
import sdk.core.AuthenticationHelper_Factory;
import sdk.core.DeeplinkLauncher;
import sdk.core.DeeplinkLauncher_Factory;
import sdk.core.ReferrerManager;
import sdk.core.UserIdHolder;
import sdk.core.UserIdHolder_Factory;

import sdk.core.config.SdkConfigManager;
import sdk.core.config.SdkConfigManager_Factory;
import sdk.core.config.SdkLifecycle;
import sdk.core.config.SdkLifecycle_Factory;
import sdk.core.config.TimeProvider;
import sdk.core.config.TimeProvider_Factory;

import sdk.core.crash.CrashReporter;
import sdk.core.crash.CrashReporter_Factory;

import sdk.core.session.AppLifecycleNotifier;
import sdk.core.session.AppLifecycleNotifier_Factory;
import sdk.core.session.IdentityStore;
import sdk.core.session.IdentityStore_Factory;
import sdk.core.session.LifecycleSource;
import sdk.core.session.LifecycleSource_Factory;
import sdk.core.session.SessionIdProvider;
import sdk.core.session.SessionIdProvider_Factory;
import sdk.core.session.SessionProvider;
import sdk.core.session.SessionProvider_Factory;

import sdk.core.utils.ApplicationInfoHelper;
import sdk.core.utils.ApplicationInfoHelper_Factory;
import sdk.core.utils.DeviceInfoHelper;
import sdk.core.utils.DeviceInfoHelper_Factory;
import sdk.core.utils.GeoUtils;
import sdk.core.utils.GeoUtils_Factory;
import sdk.core.utils.NetworkInfoHelper;
import sdk.core.utils.NetworkInfoHelper_Factory;
import sdk.core.utils.PreferenceStore;
import sdk.core.utils.PreferenceStore_Factory;
import sdk.core.utils.SimInfoHelper;
import sdk.core.utils.SimInfoHelper_Factory;

import app.metrix.events.EventCourier;
import app.metrix.events.EventCourier_Factory;
import app.metrix.events.EventPoster;
import app.metrix.events.EventPoster_Factory;
import app.metrix.events.EventStore;
import app.metrix.events.EventStore_Factory;
import app.metrix.events.ParcelStamper;
import app.metrix.events.ParcelStamper_Factory;

import app.metrix.network.NetworkCourier;
import app.metrix.network.NetworkCourier_Factory;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.DoubleCheck;

import ir.metrix.dagger.MetrixComponent;
import ir.metrix.internal.MetrixMoshi;
import ir.metrix.messaging.EventsPosterTask;
import ir.metrix.session.SessionEndDetectorTask;

import javax.inject.Provider;

public final class SdkComponentImpl implements MetrixComponent {
    /**
     * The Context from the module; most other providers are built on top of it.
     */
    public Provider<Context> contextProvider;

    public Provider<SdkLifecycle> sdkLifecycleProvider;

    public Provider<ApplicationInfoHelper> applicationInfoHelperProvider;

    public Provider<AppManifest> appManifestProvider;

    public Provider<MetrixMoshi> moshiProvider;

    public Provider<PreferenceStore> preferenceStoreProvider;

    public Provider<SessionIdProvider> sessionIdProviderProvider;

    /**
     * Unscoped, so each consumer that asks for a TimeProvider gets its own, backed by the shared
     * PreferenceStore.
     */
    public Provider<TimeProvider> timeProviderProvider;

    public Provider<UserIdHolder> userIdHolderProvider;

    public Provider<AuthenticationHelper> authenticationHelperProvider;

    public Provider<NetworkCourier> networkCourierProvider;

    public Provider<DeeplinkLauncher> deeplinkLauncherProvider;

    public Provider<SdkConfigManager> configManagerProvider;

    public Provider<EventStore> eventStoreProvider;

    public Provider<ParcelStamper> parcelStamperProvider;

    public Provider<EventPoster> eventPosterProvider;

    public Provider<AttributesHolder> attributesHolderProvider;

    public Provider<IdentityStore> identityStoreProvider;

    /**
     * Unscoped: every get builds a new EventCourier over the shared poster, config and session
     * objects.
     */
    public Provider<EventCourier> eventCourierProvider;

    public Provider<LifecycleSource> lifecycleSourceProvider;

    public Provider<AttributionManager> attributionManagerProvider;

    /**
     * Unscoped, so each get goes back to the module for a TelephonyManager.
     */
    public Provider<TelephonyManager> telephonyManagerProvider;

    public Provider<NetworkInfoHelper> networkInfoHelperProvider;

    public Provider<DeviceInfoHelper> deviceInfoHelperProvider;

    public Provider<GeoUtils> geoUtilsProvider;

    public Provider<SimInfoHelper> simInfoHelperProvider;

    public Provider<SessionProvider> sessionProviderProvider;

    public Provider<AppLifecycleNotifier> appLifecycleNotifierProvider;

    public Provider<CrashReporter> crashReporterProvider;

    /**
     * Every provider field stays null until initialize finishes, so no accessor may run before
     * construction completes.
     */
    public SdkComponentImpl(SdkModule module) {

        initialize(module);

    }

    /**
     * Order matters, because each factory receives the current value of the provider fields it
     * names. A field that is read before its own line runs is still null. For example, putting the
     * moshi line after the PreferenceStore line would hand PreferenceStore_Factory a null
     * provider, and the first preference lookup would then fail.
     */
    public final void initialize(SdkModule module){
        // DoubleCheck defers the factory call until the first get and caches the result, so
        // nothing here builds an object yet.
        this.contextProvider = DoubleCheck.provider(new SdkModule_ProvideContextFactory(module));
        this.sdkLifecycleProvider = DoubleCheck.provider(new SdkLifecycle_Factory(contextProvider));
        this.applicationInfoHelperProvider = DoubleCheck.provider(new ApplicationInfoHelper_Factory(contextProvider));
        this.appManifestProvider = DoubleCheck.provider(new AppManifest_Factory(applicationInfoHelperProvider));
        this.moshiProvider = DoubleCheck.provider(new SdkModule_ProvideMoshiFactory(module));
        this.preferenceStoreProvider = DoubleCheck.provider(new PreferenceStore_Factory(moshiProvider, contextProvider));
        this.sessionIdProviderProvider = DoubleCheck.provider(new SessionIdProvider_Factory(preferenceStoreProvider));
        // Left without DoubleCheck, so this is the first unscoped provider in the graph.
        this.timeProviderProvider = new TimeProvider_Factory(preferenceStoreProvider);
        this.userIdHolderProvider = DoubleCheck.provider(new UserIdHolder_Factory(sdkLifecycleProvider, preferenceStoreProvider));
        this.authenticationHelperProvider = DoubleCheck.provider(new AuthenticationHelper_Factory(preferenceStoreProvider));
        // The network courier depends on the manifest, a time provider, the user id and the
        // authentication helper, and all four fields are assigned above this line.
        this.networkCourierProvider = DoubleCheck.provider(new NetworkCourier_Factory(appManifestProvider, timeProviderProvider, userIdHolderProvider, authenticationHelperProvider));
        this.deeplinkLauncherProvider = DoubleCheck.provider(new DeeplinkLauncher_Factory(sessionIdProviderProvider, networkCourierProvider, contextProvider, preferenceStoreProvider));
        this.configManagerProvider = DoubleCheck.provider(new SdkConfigManager_Factory(sdkLifecycleProvider, networkCourierProvider, preferenceStoreProvider));
        this.eventStoreProvider = DoubleCheck.provider(new EventStore_Factory(moshiProvider, configManagerProvider, contextProvider));
        // ParcelStamper's factory takes no providers, so its creation does not depend on where
        // this line sits.
        this.parcelStamperProvider = DoubleCheck.provider(ParcelStamper_Factory.create());
        // EventPoster needs nine providers, and all nine must already be assigned; a later line
        // that added one more would have to move above this.
        this.eventPosterProvider = DoubleCheck.provider(new EventPoster_Factory(eventStoreProvider, parcelStamperProvider, configManagerProvider, networkCourierProvider, userIdHolderProvider, timeProviderProvider, contextProvider, sdkLifecycleProvider, moshiProvider));
        this.attributesHolderProvider = DoubleCheck.provider(new AttributesHolder_Factory(preferenceStoreProvider));
        this.identityStoreProvider = DoubleCheck.provider(new IdentityStore_Factory(preferenceStoreProvider));
        // Without DoubleCheck, EventCourier is rebuilt wherever it is requested, including by the
        // attribution manager and session provider factories below.
        this.eventCourierProvider = new EventCourier_Factory(eventPosterProvider, sessionIdProviderProvider, sdkLifecycleProvider, timeProviderProvider, configManagerProvider, attributesHolderProvider, identityStoreProvider);
        this.lifecycleSourceProvider = DoubleCheck.provider(LifecycleSource_Factory.create());
        this.attributionManagerProvider = DoubleCheck.provider(new AttributionManager_Factory(sdkLifecycleProvider, networkCourierProvider, eventCourierProvider, applicationInfoHelperProvider, lifecycleSourceProvider, preferenceStoreProvider));
        // The module is asked again for a TelephonyManager on each get. The three device helpers
        // below still keep their first result, because they are cached themselves.
        this.telephonyManagerProvider = new SdkModule_ProvideTelephonyManagerFactory(module, contextProvider);
        this.networkInfoHelperProvider = DoubleCheck.provider(new NetworkInfoHelper_Factory(contextProvider, telephonyManagerProvider));
        this.deviceInfoHelperProvider = DoubleCheck.provider(new DeviceInfoHelper_Factory(contextProvider, telephonyManagerProvider));
        this.geoUtilsProvider = DoubleCheck.provider(new GeoUtils_Factory(contextProvider));
        this.simInfoHelperProvider = DoubleCheck.provider(new SimInfoHelper_Factory(contextProvider, telephonyManagerProvider));
        // SessionProvider comes last among the session objects because it reads ten earlier
        // providers, both the event courier and the event poster among them.
        this.sessionProviderProvider = DoubleCheck.provider(new SessionProvider_Factory(timeProviderProvider, eventCourierProvider, configManagerProvider, sdkLifecycleProvider, lifecycleSourceProvider, sessionIdProviderProvider, eventPosterProvider, contextProvider, identityStoreProvider, preferenceStoreProvider));
        // The app lifecycle notifier shares the one cached lifecycle source that the attribution
        // manager and session provider were given.
        this.appLifecycleNotifierProvider = DoubleCheck.provider(new AppLifecycleNotifier_Factory(lifecycleSourceProvider));
        this.crashReporterProvider = DoubleCheck.provider(new CrashReporter_Factory(contextProvider, configManagerProvider));

    }

    @Override
    public void inject(EventsPosterTask eventsPosterTask) {
        // Every injected task receives the same cached EventPoster.
        eventsPosterTask.eventPoster = eventPosterProvider.get();
    }

    @Override
    public void inject(SessionEndDetectorTask sessionEndDetectorTask) {
        // The tracker is the shared cached SessionProvider, the same one the sessionProvider
        // accessor returns.
        sessionEndDetectorTask.sessionTracker = sessionProviderProvider.get();
        // The event poster is resolved here but not stored on the task.
        eventPosterProvider.get();
    }

    @Override
    public EventStore eventStore() {
        // Returns the cached EventStore; the first call also builds the config manager and the
        // objects it depends on.
        return eventStoreProvider.get();
    }

    @Override
    public Context context() {
        return contextProvider.get();
    }

    @Override
    public SdkLifecycle metrixLifecycle() {
        // The method name differs from the type, but the result is the cached SdkLifecycle.
        return sdkLifecycleProvider.get();
    }

    @Override
    public MetrixMoshi metrixMoshi() {
        return moshiProvider.get();
    }

    @Override
    public ApplicationInfoHelper applicationInfoHelper() {
        return applicationInfoHelperProvider.get();
    }

    @Override
    public AppManifest appManifest() {
        return appManifestProvider.get();
    }

    @Override
    public SessionIdProvider sessionIdProvider() {
        return sessionIdProviderProvider.get();
    }

    @Override
    public TimeProvider timeProvider() {
        // This bypasses the provider field but gives the same result as that unscoped provider: a
        // new TimeProvider on each call, backed by the cached PreferenceStore.
        return new TimeProvider(preferenceStoreProvider.get());
    }

    @Override
    public UserIdHolder userIdHolder() {
        return userIdHolderProvider.get();
    }

    @Override
    public AuthenticationHelper authenticationHelper() {
        // Returns the cached helper built over the same PreferenceStore that the user id and
        // session id objects use.
        return authenticationHelperProvider.get();
    }

    @Override
    public NetworkCourier networkCourier() {
        return networkCourierProvider.get();
    }

    @Override
    public DeeplinkLauncher deeplinkLauncher() {
        return deeplinkLauncherProvider.get();
    }

    @Override
    public SdkConfigManager metrixConfigManager() {
        return configManagerProvider.get();
    }

    @Override
    public ParcelStamper parcelStamper() {
        return parcelStamperProvider.get();
    }

    @Override
    public AttributesHolder attributesHolder() {
        return attributesHolderProvider.get();
    }

    @Override
    public EventCourier eventCourier() {
        // Builds the courier by hand with the same seven dependencies as EventCourier_Factory, in
        // constructor order. Its TimeProvider comes from timeProvider(), so every call gets a
        // fresh one, while the other six arguments are the cached instances.
        return new EventCourier(eventPosterProvider.get(), sessionIdProviderProvider.get(), sdkLifecycleProvider.get(),
                timeProvider(), configManagerProvider.get(), attributesHolderProvider.get(), identityStoreProvider.get());
    }

    @Override
    public AttributionManager attributionManager() {
        // The first call builds the attribution manager, together with an EventCourier drawn from
        // the unscoped courier provider.
        return attributionManagerProvider.get();
    }

    @Override
    public NetworkInfoHelper networkInfoHelper() {
        // Returns the cached helper, which got its TelephonyManager when it was first built.
        return networkInfoHelperProvider.get();
    }

    @Override
    public DeviceInfoHelper deviceInfoHelper() {
        return deviceInfoHelperProvider.get();
    }

    @Override
    public GeoUtils geoUtils() {
        return geoUtilsProvider.get();
    }

    @Override
    public SimInfoHelper simInfoHelper() {
        return simInfoHelperProvider.get();
    }

    @Override
    public SessionProvider sessionProvider() {
        // Returns the same SessionProvider that inject writes into the session end detector task.
        return sessionProviderProvider.get();
    }

    @Override
    public AppLifecycleNotifier appLifecycleNotifier() {
        return appLifecycleNotifierProvider.get();
    }

    @Override
    public ReferrerManager referrerManager() {
        // No provider field exists for this type, so every call creates a new ReferrerManager. Its
        // TimeProvider is fresh each time, and the other five arguments are the cached instances,
        // including the PreferenceStore read straight from its provider.
        return new ReferrerManager(
                context(),
                metrixLifecycle(),
                timeProvider(),
                sessionIdProvider(),
                deeplinkLauncher(),
                preferenceStoreProvider.get()
        );
    }

    @Override
    public CrashReporter crashReporter() {
        // The crash reporter is built on the first call from the cached context and config
        // manager, and later calls return it.
        return crashReporterProvider.get();
    }

}
