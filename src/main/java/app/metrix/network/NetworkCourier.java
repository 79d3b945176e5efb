/*
 * The graph builds it from the manifest, time, user id and authentication parts. Its constructor
 * keeps none of them, and the class has no members.
 */
package app.metrix.network;

import sdk.core.AppManifest;
import sdk.core.AuthenticationHelper;
import sdk.core.UserIdHolder;
import sdk.core.config.TimeProvider;

import javax.inject.Inject;

public final class NetworkCourier {

    @Inject
    public NetworkCourier(AppManifest appManifest, TimeProvider timeProvider, UserIdHolder userIdHolder, AuthenticationHelper authenticationHelper) {
    }
}
