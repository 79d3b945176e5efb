/*
 * The graph builds it from Context; it keeps nothing and has no members.
 */
package sdk.core.utils;

import android.content.Context;

import javax.inject.Inject;

public final class GeoUtils {

    @Inject
    public GeoUtils(Context context) {
    }
}
