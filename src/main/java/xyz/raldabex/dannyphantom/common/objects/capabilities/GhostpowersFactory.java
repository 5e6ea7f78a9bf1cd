/*
 * Supplies a new GhostPowers on every call, so no two holders share ghost state.
 */
package xyz.raldabex.dannyphantom.common.objects.capabilities;

import java.util.concurrent.Callable;

public class GhostpowersFactory implements Callable<IGhostPowers> {

    @Override
    public IGhostPowers call() throws Exception {
        return new GhostPowers();
    }
}
