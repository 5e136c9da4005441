package app.config;

import nbt.ItemNbt;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BoosterPlugin {

    private core.PluginCore wrapper;

    public BoosterPlugin(core.PluginCore wrapper){
        this.wrapper = wrapper;
    }

    /**
     * Builds one stack of count bottles, each tagged with EXP = amount; amount 500 shows the gold
     * name "500 Experience".
     */
    public ItemStack createExpBottle(int amount, int count) {
        Preconditions.checkNotNull(amount);

        ItemStack bottle = new ItemStack(Material.EXP_BOTTLE);
        ItemNbt wrapper = new ItemNbt(bottle);
        wrapper.setValue("EXP", amount);

        // Meta is read from the item getItem() returns, as that one carries the EXP tag.
        ItemStack expBottle = wrapper.getItem();

        ItemMeta itemMeta = expBottle.getItemMeta();
        itemMeta.setDisplayName("§6" + amount + " Experience");

        List<String> list = new ArrayList<>();
        list.add("§7Right click to add");
        list.add("§7" + amount + " experience");
        list.add("§7to your player");

        itemMeta.setLore(list);

        // getItemMeta returns a copy, so name and lore only apply once written back here.
        expBottle.setItemMeta(itemMeta);
        expBottle.setAmount(count);

        return expBottle;
    }

    public void giveExpBottle(Player player, int amount, int count){
        Preconditions.checkNotNull(amount);

        ItemStack bottle = new ItemStack(Material.EXP_BOTTLE);
        ItemNbt wrapper = new ItemNbt(bottle);
        wrapper.setValue("EXP", amount);

        ItemStack expBottle = wrapper.getItem();

        ItemMeta itemMeta = expBottle.getItemMeta();
        itemMeta.setDisplayName("§6" + amount + " Experience");

        List<String> list = new ArrayList<>();
        list.add("§7Right click to add");
        list.add("§7" + amount + " experience");
        list.add("§7to your player");

        itemMeta.setLore(list);

        expBottle.setItemMeta(itemMeta);
        expBottle.setAmount(count);

        // addItem returns whatever did not fit; that is dropped here, so a full inventory receives
        // none of it.
        player.getInventory().addItem(expBottle);
    }

    /**
     * The stack size stays at the constructor's 1.
     */
    public void giveExpBottle(Player player, int amount){
        Preconditions.checkNotNull(amount);

        ItemStack bottle = new ItemStack(Material.EXP_BOTTLE);
        ItemNbt wrapper = new ItemNbt(bottle);
        wrapper.setValue("EXP", amount);

        ItemStack expBottle = wrapper.getItem();

        ItemMeta itemMeta = expBottle.getItemMeta();
        itemMeta.setDisplayName("§6" + amount + " Experience");

        List<String> list = new ArrayList<>();
        list.add("§7Right click to add");
        list.add("§7" + amount + " experience");
        list.add("§7to your player");

        itemMeta.setLore(list);

        expBottle.setItemMeta(itemMeta);

        player.getInventory().addItem(expBottle);
    }

}
