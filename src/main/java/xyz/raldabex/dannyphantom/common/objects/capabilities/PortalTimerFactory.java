/*
 * Supplies a new PortalTimer on every call, so each holder counts its own portal time.
 */
package xyz.raldabex.dannyphantom.common.objects.capabilities;

import java.util.concurrent.Callable;

public class PortalTimerFactory implements Callable<IPortalTimer> {

    @Override
    public IPortalTimer call() throws Exception {
        return new PortalTimer();
    }
}
