/*
 * An empty class with an injected no-argument constructor and no members.
 */
package sdk.core.session;

import javax.inject.Inject;

public final class LifecycleSource {

    @Inject
    public LifecycleSource() {
    }
}
