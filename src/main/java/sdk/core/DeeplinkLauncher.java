/*
 * The graph builds it from the session id, network, Context and preference parts. The constructor
 * keeps none of them, and there are no members.
 */
package sdk.core;

import sdk.core.session.SessionIdProvider;
import sdk.core.utils.PreferenceStore;

import app.metrix.network.NetworkCourier;

import android.content.Context;

import javax.inject.Inject;

public final class DeeplinkLauncher {

    @Inject
    public DeeplinkLauncher(SessionIdProvider sessionIdProvider, NetworkCourier networkCourier, Context context, PreferenceStore preferenceStore) {
    }
}
