// Stand-in for FML's GameRegistry: keeps each registered item by its name.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class GameRegistry {
    public static final Map<String, Item> items = new HashMap<>();

    public static void registerItem(Item item, String name) {
        items.put(name, item);
    }
}
