/*
 * Stateless, and reached through INSTANCE; each call writes one line at once.
 */
package ir.metrix.utils.log;

import android.util.Log;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * The SDK's logger. Writes to the Android log.
 */
public final class Mlog {
    public static final Mlog INSTANCE = new Mlog();

    /**
     * Writes one debug line under the tag: the message, then the pairs.
     */
    @SafeVarargs
    public final void debug(String tag, String message, Pair<String, ?>... data) {
        // mapOf keeps the order of the pairs, and a repeated key keeps its last value. No pairs
        // gives "{}"; for example, debug("T", "Sent", new Pair<>("Id", "p-1")) logs "Sent
        // {Id=p-1}".
        Log.d(tag, message + " " + MapsKt.mapOf(data));
    }
}
