/*
 * Single-input cooking recipes that differ only in their serializer and recipe type, sharing one
 * immutable Data record of id, ingredient, result and cook time. The generic Serializer builds a
 * recipe from JSON or from a network buffer by filling a Data and passing it to the subclass
 * constructor it was given. It writes a recipe back as ingredient, result, cook time. A recipe
 * matches when slot 0 passes the ingredient, and every result query returns a fresh copy of the
 * stored stack. Each subclass reaches its serializer through EPRecipes, so those entries must be
 * registered before m_7707_ is called.
 */
package net.belronex.enhanced_playthrough.recipe.epsmelt;

import com.google.gson.JsonObject;

import java.util.function.Function;

import net.belronex.enhanced_playthrough.recipe.EPRecipes;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

/**
 * Smelting-style recipe, one subclass for each serializer. Group and category are not kept.
 */
public abstract class AbstractEPSmeltingRecipe implements Recipe<SimpleContainer> {
    /**
     * The nested Serializer reads this field directly when it writes a recipe to a buffer.
     */
    protected final Data data;

    protected AbstractEPSmeltingRecipe(Data data) {
        this.data = data;
    }

    /**
     * cookTime is kept exactly as read; there is no range check, so zero or negative values pass
     * through.
     */
    public record Data(ResourceLocation id, Ingredient ingredient, ItemStack result, int cookTime) {
    }

    @Override
    public boolean m_5818_(SimpleContainer container, Level pLevel) {
        // Only slot 0 is tested, so other slots never affect the match; pLevel is unused.
        return this.data.ingredient().test(container.m_8020_(0));
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess pRegistryAccess) {
        // A copy is returned so that a caller changing the count cannot change the stored result
        // for later crafts.
        return this.data.result().m_41777_();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Always true: the recipe needs a single slot, so no grid size rules it out.
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        // Returns a copy just as m_5874_ does, without needing a container.
        return this.data.result().m_41777_();
    }

    public int getCookTime() {
        return this.data.cookTime();
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.data.id();
    }

    public static class BasicSmeltingRecipe extends AbstractEPSmeltingRecipe {
        /**
         * Each subclass has its own anonymous RecipeType instance, compared by identity, so
         * recipes of different subclasses never share a type.
         */
        public static final RecipeType<BasicSmeltingRecipe> TYPE = new RecipeType<>() {
        };

        public BasicSmeltingRecipe(Data data) {
            super(data);
        }

        @Override
        public RecipeSerializer<?> m_7707_() {
            return EPRecipes.BASIC_SMELT_SERIALIZER.get();
        }

        @Override
        public RecipeType<?> m_6671_() {
            return TYPE;
        }
    }

    public static class SoulBasicSmeltingRecipe extends AbstractEPSmeltingRecipe {
        public static final RecipeType<SoulBasicSmeltingRecipe> TYPE = new RecipeType<>() {
        };

        public SoulBasicSmeltingRecipe(Data data) {
            super(data);
        }

        @Override
        public RecipeSerializer<?> m_7707_() {
            return EPRecipes.SOUL_BASIC_SMELT_SERIALIZER.get();
        }

        @Override
        public RecipeType<?> m_6671_() {
            return TYPE;
        }
    }

    public static class MasonrySmeltingRecipe extends AbstractEPSmeltingRecipe {
        public static final RecipeType<MasonrySmeltingRecipe> TYPE = new RecipeType<>() {
        };

        public MasonrySmeltingRecipe(Data data) {
            super(data);
        }

        @Override
        public RecipeSerializer<?> m_7707_() {
            return EPRecipes.MASONRY_SMELT_SERIALIZER.get();
        }

        @Override
        public RecipeType<?> m_6671_() {
            return TYPE;
        }
    }

    public static class Serializer<T extends AbstractEPSmeltingRecipe> implements RecipeSerializer<T> {
        /**
         * Turns the parsed Data into the concrete subclass, e.g. BasicSmeltingRecipe::new, so one
         * serializer class serves all three kinds.
         */
        private final Function<Data, T> factory;

        public Serializer(Function<Data, T> factory) {
            this.factory = factory;
        }

        @Override
        public T m_6729_(ResourceLocation pRecipeId, JsonObject json) {
            // Reads ingredient, output (an item stack with an optional count) and cooktime as an
            // int. A missing output fails inside GsonHelper. A missing cooktime makes json.get
            // return null, which fails at getAsInt.
            return this.factory.apply(new Data(pRecipeId, Ingredient.m_288218_(json.get("ingredient"), false), ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "output")), json.get("cooktime").getAsInt()));
        }

        /**
         * The id is never written to the buffer, so the recipe read back takes whatever id the
         * caller passes.
         */
        @Override
        public T m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // Read left to right, in the order m_6178_ writes.
            return this.factory.apply(new Data(pRecipeId, Ingredient.m_43940_(pBuffer), pBuffer.m_130267_(), pBuffer.m_130242_()));
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, T pRecipe) {
            // Ingredient first, then result, then cook time; m_8005_ reads in this same order, so
            // any change must be made on both sides.
            pRecipe.data.ingredient().m_43923_(pBuffer);
            // writeItemStack returns the buffer, so the cook time varint chains onto it; false
            // sends the stack's full tag rather than its share tag.
            pBuffer.writeItemStack(pRecipe.data.result(), false).m_130130_(pRecipe.data.cookTime());
        }
    }
}
