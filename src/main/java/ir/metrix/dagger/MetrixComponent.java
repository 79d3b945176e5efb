/*
 * The dependency graph's public face: two inject methods fill a task's public field, and each
 * provision method returns one part of the graph. Callers either ask for a part by method or hand
 * over a task object they constructed, which inject completes. Nothing here fixes whether a part
 * is shared or built per call.
 */
package ir.metrix.dagger;

import sdk.core.AppManifest;
import sdk.core.AttributesHolder;
import sdk.core.AttributionManager;
import sdk.core.AuthenticationHelper;
import sdk.core.DeeplinkLauncher;
import sdk.core.ReferrerManager;
import sdk.core.UserIdHolder;

import sdk.core.config.SdkConfigManager;
import sdk.core.config.SdkLifecycle;
import sdk.core.config.TimeProvider;

import sdk.core.crash.CrashReporter;

import sdk.core.session.AppLifecycleNotifier;
import sdk.core.session.SessionIdProvider;
import sdk.core.session.SessionProvider;

import sdk.core.utils.ApplicationInfoHelper;
import sdk.core.utils.DeviceInfoHelper;
import sdk.core.utils.GeoUtils;
import sdk.core.utils.NetworkInfoHelper;
import sdk.core.utils.SimInfoHelper;

import app.metrix.events.EventCourier;
import app.metrix.events.EventStore;
import app.metrix.events.ParcelStamper;

import app.metrix.network.NetworkCourier;

import android.content.Context;

import ir.metrix.internal.MetrixMoshi;
import ir.metrix.messaging.EventsPosterTask;
import ir.metrix.session.SessionEndDetectorTask;

/**
 * The SDK's object graph, as its users see it.
 */
public interface MetrixComponent {

    /**
     * Sets eventsPosterTask.eventPoster. That field is null until this runs, so call it before the
     * task reads it.
     */
    void inject(EventsPosterTask eventsPosterTask);

    /**
     * Sets sessionEndDetectorTask.sessionTracker under the same order rule: inject first, then
     * read.
     */
    void inject(SessionEndDetectorTask sessionEndDetectorTask);

    EventStore eventStore();

    Context context();

    /**
     * A method name need not match its return type: metrixLifecycle returns SdkLifecycle, and
     * metrixConfigManager returns SdkConfigManager.
     */
    SdkLifecycle metrixLifecycle();

    MetrixMoshi metrixMoshi();

    ApplicationInfoHelper applicationInfoHelper();

    AppManifest appManifest();

    SessionIdProvider sessionIdProvider();

    TimeProvider timeProvider();

    UserIdHolder userIdHolder();

    AuthenticationHelper authenticationHelper();

    NetworkCourier networkCourier();

    DeeplinkLauncher deeplinkLauncher();

    SdkConfigManager metrixConfigManager();

    ParcelStamper parcelStamper();

    AttributesHolder attributesHolder();

    EventCourier eventCourier();

    AttributionManager attributionManager();

    NetworkInfoHelper networkInfoHelper();

    DeviceInfoHelper deviceInfoHelper();

    GeoUtils geoUtils();

    SimInfoHelper simInfoHelper();

    SessionProvider sessionProvider();

    AppLifecycleNotifier appLifecycleNotifier();

    ReferrerManager referrerManager();

    CrashReporter crashReporter();
}
