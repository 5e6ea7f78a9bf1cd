/*
 * Per-entity countdown plus a one-shot flag, which the portal block checks before sending an
 * entity through.
 */
package xyz.raldabex.dannyphantom.common.objects.capabilities;

public interface IPortalTimer {

    boolean isTeleported();

    void setTeleported(boolean teleported);

    void updateTimer();

    void resetTimer();

    int getTimer();
}
