// Replacement for the raldabex mod's superpower level: the experience gained in one superpower.
package xyz.raldabex.raldabex.hupacks;

public class SuperpowerLevel {
    private int experience;

    public void increaseExperience(int amount) {
        this.experience += amount;
    }

    public int getExperience() {
        return experience;
    }
}
