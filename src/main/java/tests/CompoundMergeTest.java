package tests;

import compound.TestFailedException;
import compound.Compound;

public class CompoundMergeTest implements compound.Tests.Suite.Case {
    @Override
    public void run() {
        Compound compound = new Compound();
        compound.set("test1", "test");

        Compound other = new Compound();
        other.set("test2", "test");
        other.getCompound("test").set("time", Long.valueOf(System.currentTimeMillis()));

        compound.merge(other);
        // Both keys hold "test", so equal values show that merge copied "test2" across from other.
        if (!(compound.get("test1").equals(compound.get("test2")))) {
            throw new TestFailedException("Wasn't able to merge Compounds!");
        }
    }
}
