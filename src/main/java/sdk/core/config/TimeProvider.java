/*
 * The graph builds it from PreferenceStore; it keeps nothing and has no members.
 */
package sdk.core.config;

import sdk.core.utils.PreferenceStore;

import javax.inject.Inject;

public final class TimeProvider {

    @Inject
    public TimeProvider(PreferenceStore preferenceStore) {
    }
}
