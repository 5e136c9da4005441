package item;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class ItemParser {
  /** One item of the material the description names, e.g. "iron_sword". */
  public static ItemStack parse(String description) {
    return new ItemStack(Material.matchMaterial(description));
  }
}
