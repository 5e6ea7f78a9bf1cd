/*
 * Counts the ticks an entity has spent in a portal and remembers whether that stay already sent
 * it through.
 */
package xyz.raldabex.dannyphantom.common.objects.capabilities;

public class PortalTimer implements IPortalTimer {

    private int timer = 0;
    private boolean teleported = false;

    @Override
    public boolean isTeleported() {
        return this.teleported;
    }

    @Override
    public void setTeleported(boolean teleported) {
        this.teleported = teleported;
    }

    @Override
    public void updateTimer() {
        this.timer++;
    }

    @Override
    public void resetTimer() {
        this.timer = 0;
    }

    @Override
    public int getTimer() {
        return this.timer;
    }
}
