/*
 * Round-trips a GameProfile with a fresh random UUID through NBT and checks that the UUID
 * survives.
 */
package app.nbt.gameprofile;

import app.GameProfileNbt;
import nbt.wrapper.NbtCompound;
import app.ApplicationException;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

public class GameProfileNbtTest {
    @org.junit.jupiter.api.Test
    public void testGameProfileNbtRoundTrip() {
        final UUID uuid = UUID.randomUUID();
        final NbtCompound nbtCompound = GameProfileNbt.writeProfile(new GameProfile(uuid, "random"));
        final GameProfile gameProfile = GameProfileNbt.readProfile(nbtCompound);
        // Only the id is compared, not the name, and a null result from readProfile counts as a
        // failure.
        if (gameProfile != null && gameProfile.getId().equals(uuid)) {
            return;
        }
        // Reaching this line fails the test with an exception instead of a JUnit assertion.
        throw new ApplicationException("Error when converting a GameProfile from/to NBT!");
    }
}
