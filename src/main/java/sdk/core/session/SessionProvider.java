/*
 * The graph builds it from the time, event courier, config, lifecycle, lifecycle source, session
 * id, event poster, Context, identity and preference parts. The constructor keeps none of them.
 * SessionEndDetectorTask receives this type through inject.
 */
package sdk.core.session;

import sdk.core.config.SdkConfigManager;
import sdk.core.config.SdkLifecycle;
import sdk.core.config.TimeProvider;
import sdk.core.utils.PreferenceStore;

import app.metrix.events.EventCourier;
import app.metrix.events.EventPoster;

import android.content.Context;

import javax.inject.Inject;

public final class SessionProvider {

    @Inject
    public SessionProvider(TimeProvider timeProvider, EventCourier eventCourier, SdkConfigManager configManager, SdkLifecycle sdkLifecycle, LifecycleSource lifecycleSource, SessionIdProvider sessionIdProvider, EventPoster eventPoster, Context context, IdentityStore identityStore, PreferenceStore preferenceStore) {
    }
}
