package font;

import org.bukkit.inventory.ItemStack;

/** A font whose characters are items. */
public abstract class FontDetails {
  /** The item of the font's own symbol. */
  public abstract ItemStack getItem();
  
  public abstract ItemStack getItem(char symbol);
}
