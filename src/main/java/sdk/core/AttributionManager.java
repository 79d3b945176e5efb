/*
 * The graph builds it from the lifecycle, network, event courier, app info, lifecycle source and
 * preference parts. The constructor keeps none of them, and the class has no state or methods of
 * its own.
 */
package sdk.core;

import sdk.core.config.SdkLifecycle;
import sdk.core.session.LifecycleSource;
import sdk.core.utils.ApplicationInfoHelper;
import sdk.core.utils.PreferenceStore;

import app.metrix.events.EventCourier;
import app.metrix.network.NetworkCourier;

import javax.inject.Inject;

public final class AttributionManager {

    @Inject
    public AttributionManager(SdkLifecycle sdkLifecycle, NetworkCourier networkCourier, EventCourier eventCourier, ApplicationInfoHelper applicationInfoHelper, LifecycleSource lifecycleSource, PreferenceStore preferenceStore) {
    }
}
