/*
 * The graph builds it from lifecycle and preferences; it keeps neither and has no members.
 */
package sdk.core;

import sdk.core.config.SdkLifecycle;
import sdk.core.utils.PreferenceStore;

import javax.inject.Inject;

public final class UserIdHolder {

    @Inject
    public UserIdHolder(SdkLifecycle sdkLifecycle, PreferenceStore preferenceStore) {
    }
}
