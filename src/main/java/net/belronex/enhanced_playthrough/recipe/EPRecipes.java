/*
 * Registers the mod's four recipe serializers under the mod id. The three smelting kinds share one
 * generic Serializer class, each built with its recipe class's Data constructor, while curing
 * reuses a single shared instance.
 */
package net.belronex.enhanced_playthrough.recipe;

import net.belronex.enhanced_playthrough.EnhancedPlaythrough;
import net.belronex.enhanced_playthrough.recipe.epsmelt.AbstractEPSmeltingRecipe.*;
import net.belronex.enhanced_playthrough.recipe.leatherwork.CuringRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EPRecipes {
    /**
     * Entries wait here until the mod constructor attaches this register to the mod event bus and
     * that bus posts; get() on any RegistryObject below fails before then.
     */
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, EnhancedPlaythrough.MOD_ID);

    /**
     * Each supplier runs once, at registration, so each id gets its own Serializer; for example,
     * basic_smelt is stored as enhanced_playthrough:basic_smelt.
     */
    public static final RegistryObject<Serializer<BasicSmeltingRecipe>> BASIC_SMELT_SERIALIZER = SERIALIZERS.register("basic_smelt", () -> new Serializer<>(BasicSmeltingRecipe::new));
    public static final RegistryObject<Serializer<SoulBasicSmeltingRecipe>> SOUL_BASIC_SMELT_SERIALIZER = SERIALIZERS.register("soul_basic_smelt", () -> new Serializer<>(SoulBasicSmeltingRecipe::new));
    public static final RegistryObject<Serializer<MasonrySmeltingRecipe>> MASONRY_SMELT_SERIALIZER = SERIALIZERS.register("masonry_smelt", () -> new Serializer<>(MasonrySmeltingRecipe::new));
    public static final RegistryObject<RecipeSerializer<CuringRecipe>> CURING_SERIALIZER = SERIALIZERS.register("curing", () -> CuringRecipe.Serializer.INSTANCE);
}
