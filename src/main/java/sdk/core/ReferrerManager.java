/*
 * Takes Context, lifecycle, time, session id, DeeplinkLauncher and preferences but keeps none of
 * them. With no @Inject, only code calling this constructor or a provider can create it.
 */
package sdk.core;

import sdk.core.config.SdkLifecycle;
import sdk.core.config.TimeProvider;
import sdk.core.session.SessionIdProvider;
import sdk.core.utils.PreferenceStore;

import android.content.Context;

public final class ReferrerManager {

    public ReferrerManager(Context context, SdkLifecycle sdkLifecycle, TimeProvider timeProvider, SessionIdProvider sessionIdProvider, DeeplinkLauncher deeplinkLauncher, PreferenceStore preferenceStore) {
    }
}
