/*
 * Copies the first 36 inventory slots of each player into a map keyed by that player and later
 * writes them back. Each save builds a new array, and restore puts every entry back at the same
 * slot index. The combined methods restore before they drop the snapshot, so the items come back
 * first.
 */
package app.profile.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryBackup {
  
  /**
   * Holds at most one snapshot per player, since a later save replaces the earlier one.
   */
  private final Map<HumanEntity, ItemStack[]> saved = new HashMap<>();
  
  public void saveAndClear(HumanEntity player) {
    save(player);
    Inventory inv = player.getInventory();
    // Clears only the 36 slots that save just copied.
    for (int i = 0; i < 36; i++) {
      inv.clear(i);
    }
  }
  
  public void save(HumanEntity player) {
    // Slots 0-35: hotbar and main storage, no armor or offhand
    ItemStack[] contents = new ItemStack[36];
    for (int i = 0; i < 36; i++) {
      contents[i] = player.getInventory().getItem(i);
    }
    saved.put(player, contents);
  }
  
  public void restoreAndForget(HumanEntity player) {
    restore(player);
    forget(player);
  }
  
  public void restoreAllAndClear() {
    restoreAll();
    clearSaved();
  }
  
  public void restore(HumanEntity player) {
    ItemStack[] contents = saved.get(player);
    // A player with no snapshot keeps their inventory unchanged.
    if (contents == null) return;
    for (int i = 0; i < contents.length; i++) {
      player.getInventory().setItem(i, contents[i]);
    }
  }
  
  public void restoreAll() {
    saved.keySet().forEach(this::restore);
  }
  
  public void forget(HumanEntity player) {
    saved.remove(player);
  }
  
  public void clearSaved() {
    saved.clear();
  }
}
