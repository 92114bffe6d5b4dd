// Stand-in for Apotheosis' SalvagingMenu.
package dev.shadowsoffire.apotheosis.affix.salvaging;

import java.util.*;

import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class SalvagingMenu {
    public record Output(Item item, int min, int max) {
    }

    public static final Map<Item, List<Output>> RECIPES = new HashMap<>();

    public static List<ItemStack> getSalvageResults(Level level, ItemStack stack) {
        List<ItemStack> results = new ArrayList<>();
        // Recipes come from this static map, whereas Apotheosis reads its salvaging recipes from
        // data-driven recipe files.
        for (Output output : RECIPES.getOrDefault(stack.getItem(), List.of())) {
            int count = 0;
            for (int i = 0; i < stack.getCount(); i++) {
                count += output.min() + level.random.nextInt(output.max() - output.min() + 1);
            }
            if (count > 0) {
                results.add(new ItemStack(output.item(), count));
            }
        }
        return results;
    }
}
