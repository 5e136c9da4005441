/*
 * Merges one compound into another and fails with an ApplicationException unless both keys then
 * hold equal values.
 */
package tests;

import app.ApplicationException;
import nbt.wrapper.NbtCompound;

public class CompoundMergeTest {
    @org.junit.jupiter.api.Test
    public void run() {
        NbtCompound compound = new NbtCompound();
        compound.set("test1", "test");

        NbtCompound other = new NbtCompound();
        other.set("test2", "test");
        other.getCompound("test").set("time", Long.valueOf(System.currentTimeMillis()));

        compound.merge(other);
        // Both keys were set to the same string, so equal values show that test2 was copied into
        // the first compound.
        if (!(compound.get("test1").equals(compound.get("test2")))) {
            throw new ApplicationException("Wasn't able to merge Compounds!");
        }
    }
}
