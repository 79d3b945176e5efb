/*
 * The graph builds it from the lifecycle, network and preference parts. It keeps none of them and
 * has no members.
 */
package sdk.core.config;

import sdk.core.utils.PreferenceStore;

import app.metrix.network.NetworkCourier;

import javax.inject.Inject;

public final class SdkConfigManager {

    @Inject
    public SdkConfigManager(SdkLifecycle sdkLifecycle, NetworkCourier networkCourier, PreferenceStore preferenceStore) {
    }
}
