package app;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import nbt.wrapper.NbtCompound;

/**
 * A GameProfile as NBT, under the game's keys "Id" and "Name".
 */
public class GameProfileNbt {
    public static NbtCompound writeProfile(GameProfile profile) {
        NbtCompound compound = new NbtCompound();
        compound.set("Id", profile.getId().toString());
        compound.set("Name", profile.getName());
        return compound;
    }

    // null when the compound holds no "Id"
    public static GameProfile readProfile(NbtCompound compound) {
        String id = (String) compound.get("Id");
        if (id == null) {
            return null;
        }
        return new GameProfile(UUID.fromString(id), (String) compound.get("Name"));
    }
}
