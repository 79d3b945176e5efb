/*
 * An empty class; its injected no-argument constructor lets the graph build it.
 */
package app.metrix.events;

import javax.inject.Inject;

public final class ParcelStamper {

    @Inject
    public ParcelStamper() {
    }
}
