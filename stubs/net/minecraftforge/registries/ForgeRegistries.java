// Forge stand-in: ITEMS and FLUIDS play the game's own registries.
package net.minecraftforge.registries;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.material.Fluid;

public class ForgeRegistries {
    /**
     * Lookups here add missing ids, unlike Forge's registries.
     */
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>(Item::new);
    public static final IForgeRegistry<Fluid> FLUIDS = new IForgeRegistry<>(Fluid::new);
    public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = new IForgeRegistry<>(null);
}
