/*
 * Four tiers, each with a fixed number from 1 for AL_NOKHBA to 4 for RED.
 */
package qa.ooredoo.android.Utils;

public enum Tier {
    AL_NOKHBA(1),
    GOLD(2),
    SILVER(3),
    RED(4);

    private final int tier;

    Tier(int tier) {
        this.tier = tier;
    }

    public int getTier() {
        return this.tier;
    }
}
