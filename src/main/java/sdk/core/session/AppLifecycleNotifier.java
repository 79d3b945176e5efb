/*
 * The graph builds it from LifecycleSource; it keeps nothing and has no members.
 */
package sdk.core.session;

import javax.inject.Inject;

public final class AppLifecycleNotifier {

    @Inject
    public AppLifecycleNotifier(LifecycleSource lifecycleSource) {
    }
}
