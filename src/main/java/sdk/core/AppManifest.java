/*
 * The graph builds it from ApplicationInfoHelper; it keeps nothing and has no members.
 */
package sdk.core;

import sdk.core.utils.ApplicationInfoHelper;

import javax.inject.Inject;

public final class AppManifest {

    @Inject
    public AppManifest(ApplicationInfoHelper applicationInfoHelper) {
    }
}
