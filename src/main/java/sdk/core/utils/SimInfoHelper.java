/*
 * The graph builds it from Context and TelephonyManager; it keeps neither and has no members.
 */
package sdk.core.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import javax.inject.Inject;

public final class SimInfoHelper {

    @Inject
    public SimInfoHelper(Context context, TelephonyManager telephonyManager) {
    }
}
