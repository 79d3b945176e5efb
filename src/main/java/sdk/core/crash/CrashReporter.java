/*
 * The graph builds it from Context and the config manager; it keeps neither and has no members.
 */
package sdk.core.crash;

import sdk.core.config.SdkConfigManager;

import android.content.Context;

import javax.inject.Inject;

public final class CrashReporter {

    @Inject
    public CrashReporter(Context context, SdkConfigManager configManager) {
    }
}
