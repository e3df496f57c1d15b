/*
 * Produces data-generation recipe files for three custom smelting types. A static factory fixes
 * the cook time, category and serializer, unlockedBy and group adjust the builder, and m_126140_
 * validates it, completes the advancement and hands a Result record to the consumer. Result then
 * writes the recipe JSON and supplies the advancement JSON. The advancement builder is mutable
 * state shared by unlockedBy and m_126140_, so every m_126140_ call adds to the same builder.
 */
package net.belronex.enhanced_playthrough.recipe.epsmelt;

import com.google.gson.JsonObject;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.belronex.enhanced_playthrough.recipe.EPRecipes;
import net.belronex.enhanced_playthrough.recipe.category.ModRecipeCategory;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.RequirementsStrategy;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class EPSmeltingRecipeBuilder implements RecipeBuilder {
    private final Ingredient ingredient;
    private final Item result;
    private final int cookTime;
    private final ModRecipeCategory category;
    /**
     * Collects the criteria added through unlockedBy and, at build time, the has_the_recipe
     * criterion, the parent, the reward and the requirements strategy.
     */
    private final Advancement.Builder advancement = Advancement.Builder.m_285878_();
    /**
     * Null or empty means no "group" key is written to the JSON.
     */
    @Nullable
    private String group;
    private final RecipeSerializer<?> serializer;
    /**
     * Private, so callers go through the static factories; the ItemLike is reduced to an Item once
     * here.
     */
    private EPSmeltingRecipeBuilder(ModRecipeCategory pCategory, String pGroup, int pCookTime, ItemLike pResult, Ingredient pIngredient, RecipeSerializer<?> pSerializer) {
        this.ingredient = pIngredient;
        this.result = pResult.m_5456_();
        this.cookTime = pCookTime;
        this.category = pCategory;
        this.group = pGroup;
        this.serializer = pSerializer;
    }

    /**
     * At least one call is needed before building, or ensureValid throws.
     */
    public EPSmeltingRecipeBuilder unlockedBy(String pCriterionName, CriterionTriggerInstance pCriterionTrigger) {
        this.advancement.m_138386_(pCriterionName, pCriterionTrigger);
        return this;
    }

    public EPSmeltingRecipeBuilder group(@Nullable String pGroupName) {
        this.group = pGroupName;
        return this;
    }

    /**
     * The cook time is written to JSON as "cooktime".
     */
    public static EPSmeltingRecipeBuilder genericSmelting(Ingredient pIngredient, ItemLike pResult, int cookTime, ModRecipeCategory category, String group, RecipeSerializer<? extends AbstractEPSmeltingRecipe> serializer) {
        return new EPSmeltingRecipeBuilder(category, group, cookTime, pResult, pIngredient, serializer);
    }

    public static EPSmeltingRecipeBuilder basicSmelting(Ingredient pIngredient, ItemLike result, String group) {
        // The presets differ only in cook time, category and serializer: basic uses 300, soul 200
        // and masonry 100. A basicSmelting recipe is therefore written with "cooktime": 300.
        return EPSmeltingRecipeBuilder.genericSmelting(pIngredient, result, 300, ModRecipeCategory.BASIC_SMELT, group, EPRecipes.BASIC_SMELT_SERIALIZER.get());
    }
    public static EPSmeltingRecipeBuilder soulBasicSmelting(Ingredient pIngredient, ItemLike result, String group) {
        return EPSmeltingRecipeBuilder.genericSmelting(pIngredient, result, 200, ModRecipeCategory.SOUL_BASIC_SMELT, group, EPRecipes.SOUL_BASIC_SMELT_SERIALIZER.get());
    }
    public static EPSmeltingRecipeBuilder masonrySmelting(Ingredient pIngredient, ItemLike result, String group) {
        return EPSmeltingRecipeBuilder.genericSmelting(pIngredient, result, 100, ModRecipeCategory.MASONRY_SMELT, group, EPRecipes.MASONRY_SMELT_SERIALIZER.get());
    }

    public Item m_142372_() {
        return this.result;
    }

    /**
     * Builds this recipe into a {@link FinishedRecipe}.
     */
    public void m_126140_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, ResourceLocation pRecipeId) {
        // Validation runs before the has_the_recipe criterion is added on the next line; in the
        // other order that entry would always make the check pass.
        this.ensureValid(pRecipeId);
        // Completes the advancement with parent f_236353_, a has_the_recipe criterion for this id,
        // the recipe itself as the reward, and RequirementsStrategy.f_15979_ to combine the
        // criteria.
        this.advancement.m_138396_(f_236353_).m_138386_("has_the_recipe", RecipeUnlockedTrigger.m_63728_(pRecipeId)).m_138354_(AdvancementRewards.Builder.m_10009_(pRecipeId)).m_138360_(RequirementsStrategy.f_15979_);
        // The advancement id is derived from the recipe id with the "recipes/" argument. The
        // Result holds a reference to this builder's advancement, not a separate one.
        pFinishedRecipeConsumer.accept(new Result(pRecipeId, this.ingredient, this.result, this.cookTime, this.category, this.group, this.advancement, pRecipeId.m_246208_("recipes/"), this.serializer));
    }

    /**
     * Makes sure that this recipe is valid and obtainable.
     */
    private void ensureValid(ResourceLocation pRecipeId) {
        if (this.advancement.m_138405_().isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + pRecipeId);
        }
    }

    /**
     * Both interface overrides delegate, so chaining through RecipeBuilder changes the same state
     * as the named methods.
     */
    @Override
    public RecipeBuilder m_126145_(@Nullable String pGroupName) {
        return this.group(pGroupName);
    }

    @Override
    public RecipeBuilder m_126132_(String pCriterionName, CriterionTriggerInstance pCriterionTrigger) {
        return this.unlockedBy(pCriterionName, pCriterionTrigger);
    }

    /**
     * Immutable record carrying everything needed to write one recipe file and its advancement.
     */
    private record Result(ResourceLocation id, Ingredient ingredient, Item result, int cookTime, ModRecipeCategory category, String group, Advancement.Builder advancement, ResourceLocation advancementId, RecipeSerializer<?> serializer) implements FinishedRecipe {
        /**
         * Gets a JSON representation of the recipe
         */
        public void m_7917_(JsonObject pJson) {
            // Both null and "" skip the key.
            if (this.group != null && !this.group.isEmpty()) {
                pJson.addProperty("group", this.group);
            }

            // For a basicSmelting recipe the object gains the category name, "cooktime": 300, the
            // ingredient JSON and "output": {"item": "namespace:path"}, using the result item's
            // registry key.
            pJson.addProperty("category", this.category.m_7912_());
            pJson.addProperty("cooktime", this.cookTime);
            pJson.add("ingredient", this.ingredient.m_43942_());
            JsonObject output = new JsonObject();
            output.addProperty("item", ForgeRegistries.ITEMS.getKey(this.result).toString());
            pJson.add("output", output);
        }

        /**
         * Gets the ID for the recipe.
         */
        public ResourceLocation m_6445_() {
            return this.id;
        }

        public RecipeSerializer<?> m_6637_() {
            return this.serializer;
        }

        @Nullable
        public JsonObject m_5860_() {
            // Serializes the advancement builder at the moment the file is written.
            return this.advancement.m_138400_();
        }

        @Nullable
        public ResourceLocation m_6448_() {
            return this.advancementId;
        }
    }

}
