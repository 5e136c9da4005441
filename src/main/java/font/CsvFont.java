/*
 * Reads a classpath CSV once in the constructor into a character-to-item map, then answers lookups
 * from that map; the no-argument getItem uses the symbol fixed at construction.
 */
package font;

import item.ItemParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.stream.Collectors;

import org.bukkit.inventory.ItemStack;

public class CsvFont
  extends FontDetails {
  private final Map<Character, ItemStack> items;
  private final char symbol;
  
  public CsvFont(char symbol, String resourcePath) {
    this.symbol = symbol;
    // A repeated first character makes toMap throw IllegalStateException, which escapes the
    // IOException handler.
    try (InputStream in = getClass().getResourceAsStream(resourcePath)) {
      // each row: first column holds the character, second the item description
      this
        .items = CsvReader.read(in).stream()
        
        .collect(Collectors.toMap(row -> row[0].charAt(0), row -> ItemParser.parse(row[1])));
    } catch (IOException e) {
      throw new RuntimeException("Error loading CSV-based font: " + resourcePath, e);
    } 
  }
  
  @Override
  public ItemStack getItem() {
    // Returns null when the CSV had no row for this symbol.
    return this.items.get(this.symbol);
  }
  
  @Override
  public ItemStack getItem(char symbol) {
    return this.items.get(symbol);
  }
}
