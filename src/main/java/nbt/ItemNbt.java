package nbt;

import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

import net.minecraft.server.v1_8_R3.NBTTagCompound;

/**
 * An item's NBT tag, read and written on the server's own copy of the item.
 */
public class ItemNbt {

    private final net.minecraft.server.v1_8_R3.ItemStack item;

    public ItemNbt(ItemStack item) {
        this.item = CraftItemStack.asNMSCopy(item);
    }

    public void setValue(String key, int value) {
        NBTTagCompound tag = item.hasTag() ? item.getTag() : new NBTTagCompound();
        tag.setInt(key, value);
        item.setTag(tag);
    }

    /**
     * True when the item still holds its EXP.
     */
    public boolean isFull() {
        return item.hasTag() && item.getTag().hasKey("EXP");
    }

    public int getStoredAmount(String key) {
        return item.getTag().getInt(key);
    }

    public ItemStack getItem() {
        return CraftItemStack.asBukkitCopy(item);
    }
}
