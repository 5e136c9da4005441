/*
 * Tests the smaller helper classes directly, without going through the plugin's commands. The list
 * wrappers are checked against a backing list to see which edits reach it and when a wrapper sees
 * later changes. level.dat files are written as gzip NBT with the adventure library and then read
 * through LevelData, LevelSave and WorldCheck. The UI readers take attributes from a parsed XML
 * element into a plain Widget; the CSV font and the inventory backup are checked against Bukkit
 * items.
 */
package app;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import javax.xml.parsers.DocumentBuilderFactory;

import net.kyori.adventure.nbt.BinaryTagIO;
import net.kyori.adventure.nbt.CompoundBinaryTag;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import app.collect.PageCollection;
import app.collect.level.LevelSave;
import app.level.LevelData;
import app.profile.inventory.InventoryBackup;
import app.ui.*;
import app.worldcheck.WorldCheck;
import collect.CollectList;
import font.CsvFont;

class UtilitiesTest extends PluginTest {

    /**
     * Writes the compound as a gzip NBT file, the layout the level.dat readers expect.
     */
    static void write(File file, CompoundBinaryTag root) throws Exception {
        BinaryTagIO.writer().write(root, file.toPath(), BinaryTagIO.Compression.GZIP);
    }

    @Test
    void listsIterateAndListIterateWithAnEdit() {
        // A mutable copy, because the iterator edits below reach this list.
        List backing = new ArrayList(List.of("a", "b", "c"));
        ItemList items = new ItemList(backing);
        assertIterableEquals(List.of("a", "b", "c"), items);
        assertIterableEquals(List.of("p1", "p2"), new app.collect.PageList(List.of("p1", "p2")));
        // The list iterator reads from the list as it was and edits the list itself.
        ListIterator it = items.listIterator(1);
        // Starting at index 1, next returns "b".
        assertEquals("b", it.next());
        assertEquals(1, it.previousIndex());
        // set replaces the element that next returned, at index 1 in the backing list.
        it.set("B");
        assertEquals("c", it.next());
        assertEquals(List.of("a", "B", "c"), backing);
        // The wrapper's get sees the new value too.
        assertEquals("B", items.get(1));
        // add after "c" puts "d" at the end of the backing list.
        it.add("d");
        assertEquals(List.of("a", "B", "c", "d"), backing);
        CollectList numbers = new CollectList(new ArrayList(List.of(1, 2)));
        ListIterator ni = numbers.listIterator(0);
        assertEquals(1, ni.next());
        assertEquals(0, ni.previousIndex());
        // remove deletes the 1 that next returned, so the next call gives 2.
        ni.remove();
        assertEquals(2, ni.next());
        assertEquals(List.of(2), numbers);
        // A new iterator at index 0 adds at the front.
        numbers.listIterator(0).add(0);
        assertEquals(List.of(0, 2), numbers);
    }

    @Test
    void pageTagChangeRefreshesItsList() {
        List backing = new ArrayList(List.of("a"));
        ItemList items = new ItemList(backing);
        PageList page = new PageList(items, "first");
        // Adding to the backing list after wrapping does not change the ItemList's size.
        backing.add("b");
        assertEquals(1, items.size());
        page.setTag("second");
        // Only after onChanged does the ItemList show the backing list's "b".
        page.onChanged();
        assertEquals("second", page.getTag());
        assertEquals(List.of("a", "b"), items);

        List pages = new ArrayList(List.of("p1"));
        app.collect.PageList pageList = new app.collect.PageList(pages);
        // This PageList already shows "p2", added after it was built.
        pages.add("p2");
        // The anonymous subclass calls setValue and detach in its initializer; the list is checked
        // to be unchanged by them.
        new PageCollection(pageList, "v") {{ setValue("w"); detach(); }};
        assertEquals(List.of("p1", "p2"), pageList);
    }

    @Test
    void levelDataHealthWrittenSavedAndReadBack() throws Exception {
        File file = new File(Files.createTempDirectory("level").toFile(), "level.dat");
        // An empty compound gives LevelData a valid file to read.
        write(file, CompoundBinaryTag.empty());
        // The empty body makes an anonymous subclass of LevelData.
        LevelData data = new LevelData(file) {};
        data.setHealth(17.5f);
        data.save();
        LevelSave save = new LevelSave(file) {};
        // LevelSave reads the health that LevelData saved, so both use the same layout.
        assertEquals(17.5f, save.getHealth());
        save.setHealth(3f);
        save.save();
        assertEquals(3f, new LevelData(file) {}.getHealth());
        // An IOException on save comes out unchecked.
        file.delete();
        // With the folder removed, save cannot write the file and fails.
        file.getParentFile().delete();
        assertThrows(ApplicationException.class, data::save);
    }

    /**
     * Plain fields let the test see exactly what each reader set.
     */
    static class Widget implements Flippable, Orientable, Rotatable {
        boolean h, v;
        Orientation orientation;
        int rotation;
        public void setFlipHorizontally(boolean b) { h = b; }
        public void setFlipVertically(boolean b) { v = b; }
        public boolean isFlipHorizontally() { return h; }
        public boolean isFlipVertically() { return v; }
        public Orientation getOrientation() { return orientation; }
        public void setOrientation(Orientation o) { orientation = o; }
        public void setRotation(int r) { rotation = r; }
        public int getRotation() { return rotation; }
    }

    static Element element(String xml) throws Exception {
        // Parses the text and returns its root element.
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
    }

    @Test
    void uiAttributesRead() throws Exception {
        Widget w = new Widget();
        Element e = element("<w flipHorizontally='TRUE' flipVertically='no' orientation='vertical' rotation='90'/>");
        // v starts as true, so the false read from "no" must overwrite it.
        w.v = true;
        Flippable.readFlipAttributes(w, e);
        Orientable.readOrientation(w, e);
        Rotatable.readRotation(w, e);
        // "TRUE" in capitals still reads as true.
        assertTrue(w.h);
        assertFalse(w.v);
        assertEquals(Orientation.VERTICAL, w.orientation);
        assertEquals(90, w.rotation);
        // An orientation outside the enum is refused with an exception.
        assertThrows(IllegalArgumentException.class, () -> Orientable.readOrientation(w, element("<w orientation='diagonal'/>")));
    }

    @Test
    void csvFontLoaded() {
        CsvFont font = new CsvFont('1', "/font/digits.csv");
        assertEquals(Material.APPLE, font.getItem().getType());
        assertEquals(Material.IRON_SWORD, font.getItem('2').getType());
        // '3' has no entry in the font, so null comes back.
        assertNull(font.getItem('3'));
    }

    @Test
    void worldCheckPassesAndFails() throws Exception {
        File levelDat = new File(Bukkit.getWorlds().get(0).getWorldFolder(), "level.dat");
        // The world folder may not exist yet.
        levelDat.getParentFile().mkdirs();
        // Ready with TimeLeft passes the check; the file below leaves out TimeLeft and fails.
        write(levelDat, CompoundBinaryTag.builder().putBoolean("Ready", true).putLong("TimeLeft", 1200).build());
        new WorldCheck().run();
        write(levelDat, CompoundBinaryTag.builder().putBoolean("Ready", true).build());
        assertThrows(ApplicationException.class, new WorldCheck()::run);
        // Deleting the file leaves the world folder as it was for later tests.
        levelDat.delete();
    }

    @Test
    void inventorySavedClearedAndRestored() {
        run("join Max", "give Max apple 3");
        Player p = Bukkit.getPlayer("Max");
        InventoryBackup backup = new InventoryBackup();
        backup.saveAndClear(p);
        // saveAndClear empties the slot that held the 3 apples.
        assertNull(p.getInventory().getItem(0));
        backup.restoreAndForget(p);
        assertEquals(3, p.getInventory().getItem(0).getAmount());
        // Forgotten: a later restore changes nothing.
        p.getInventory().clear(0);
        backup.restore(p);
        assertNull(p.getInventory().getItem(0));
        // Max leaves so later tests see no extra player.
        run("quit Max");
    }
}
