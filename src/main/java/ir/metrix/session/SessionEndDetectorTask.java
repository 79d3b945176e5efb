/*
 * Its public sessionTracker stays null until a component's inject sets it.
 */
package ir.metrix.session;

import sdk.core.session.SessionProvider;

public final class SessionEndDetectorTask {

    public SessionProvider sessionTracker;
}
