/*
 * The graph builds it from Context; it keeps nothing and has no members.
 */
package sdk.core.config;

import android.content.Context;

import javax.inject.Inject;

public final class SdkLifecycle {

    @Inject
    public SdkLifecycle(Context context) {
    }
}
