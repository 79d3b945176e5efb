/*
 * The graph builds it from PreferenceStore; it keeps nothing and has no members.
 */
package sdk.core;

import sdk.core.utils.PreferenceStore;

import javax.inject.Inject;

public final class AuthenticationHelper {

    @Inject
    public AuthenticationHelper(PreferenceStore preferenceStore) {
    }
}
