/*
 * The graph builds it from PreferenceStore; it keeps nothing and has no members.
 */
package sdk.core.session;

import sdk.core.utils.PreferenceStore;

import javax.inject.Inject;

public final class SessionIdProvider {

    @Inject
    public SessionIdProvider(PreferenceStore preferenceStore) {
    }
}
