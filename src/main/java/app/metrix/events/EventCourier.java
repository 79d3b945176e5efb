/*
 * A class the graph builds through its injected constructor, from the event poster, session id,
 * lifecycle, time, config, attributes and identity parts. It keeps none of these and has no
 * members of its own.
 */
package app.metrix.events;

import sdk.core.AttributesHolder;
import sdk.core.config.SdkConfigManager;
import sdk.core.config.SdkLifecycle;
import sdk.core.config.TimeProvider;
import sdk.core.session.IdentityStore;
import sdk.core.session.SessionIdProvider;

import javax.inject.Inject;

public final class EventCourier {

    @Inject
    public EventCourier(EventPoster eventPoster, SessionIdProvider sessionIdProvider, SdkLifecycle sdkLifecycle, TimeProvider timeProvider, SdkConfigManager configManager, AttributesHolder attributesHolder, IdentityStore identityStore) {
    }
}
