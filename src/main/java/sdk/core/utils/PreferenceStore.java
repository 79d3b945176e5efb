/*
 * The graph builds it from MetrixMoshi and Context; it keeps neither and has no members.
 */
package sdk.core.utils;

import android.content.Context;

import ir.metrix.internal.MetrixMoshi;

import javax.inject.Inject;

public final class PreferenceStore {

    @Inject
    public PreferenceStore(MetrixMoshi moshi, Context context) {
    }
}
