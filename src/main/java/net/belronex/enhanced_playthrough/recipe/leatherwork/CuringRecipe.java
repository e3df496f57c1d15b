/*
 * Defines a curing recipe that needs a catalyst item in container slot 0 and an input item in slot
 * 1, plus a fluid and an output stack with a separate output amount. The nested Serializer builds
 * instances from JSON and copies them to and from network buffers. The nested Type and Serializer
 * singletons are what the recipe reports as its type and serializer. The fluid amount is kept both
 * inside the FluidStack and as a separate int.
 */
package net.belronex.enhanced_playthrough.recipe.leatherwork;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class CuringRecipe implements Recipe<SimpleContainer> {
    private final Ingredient input;
    private final FluidStack fluid;
    /**
     * When loaded from JSON this is the same value given to the FluidStack. Over the network the
     * two are read separately.
     */
    private final int fluidAmount;
    private final ItemStack output;
    /**
     * Separate from the output stack's own count. JSON takes it from leather_amount, with 0 as the
     * default.
     */
    private final int outputAmount;
    private final ResourceLocation recipeId;
    private final Ingredient catalyst;

    public CuringRecipe(ResourceLocation pRecipeId, Ingredient catalyst, Ingredient input, FluidStack fluid, int fluidAmount, ItemStack output, int outputAmount) {
        this.recipeId = pRecipeId;
        this.catalyst = catalyst;
        this.input = input;
        this.fluid = fluid;
        this.fluidAmount = fluidAmount;
        this.output = output;
        this.outputAmount = outputAmount;
    }

    @Override
    public boolean m_5818_(SimpleContainer container, Level pLevel) {
        // Slot order is fixed: slot 0 must match catalyst and slot 1 must match input. The fluid
        // is not checked here, and pLevel is unused.
        return this.catalyst.test(container.m_8020_(0)) && this.input.test(container.m_8020_(1));
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess pRegistryAccess) {
        // Both result methods return m_41777_ of the stored output and ignore their arguments.
        return this.output.m_41777_();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Accepts every width and height; no shaped layout is involved.
        return true;
    }

    public Ingredient getCatalyst() {
        return this.catalyst;
    }

    public Ingredient getInput() {
        return this.input;
    }

    public FluidStack getFluidStack() {
        return this.fluid;
    }

    public int getFluidAmount() {
        return this.fluidAmount;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        return this.output.m_41777_();
    }

    public int getOutputAmount() {
        return this.outputAmount;
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.recipeId;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    public static class Type implements RecipeType<CuringRecipe> {
        public static final Type INSTANCE = new Type();
    }

    public static class Serializer implements RecipeSerializer<CuringRecipe> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public CuringRecipe m_6729_(ResourceLocation pRecipeId, JsonObject jsonObject) {
            // The catalyst object's "item" is read by one of two GsonHelper readers, chosen by the
            // m_13885_ test. The same pattern repeats for the input object.
            JsonObject jsonCatalystItem = GsonHelper.m_13841_(jsonObject, "catalyst", null);
            JsonElement jsonCatalystElement = GsonHelper.m_13885_(jsonCatalystItem, "item") ? GsonHelper.m_13933_(jsonCatalystItem, "item") : GsonHelper.m_13930_(jsonCatalystItem, "item");
            Ingredient catalyst = Ingredient.m_288218_(jsonCatalystElement, false);
            JsonObject jsonItem = GsonHelper.m_13841_(jsonObject, "input", null);
            JsonElement jsonElement = GsonHelper.m_13885_(jsonItem, "item") ? GsonHelper.m_13933_(jsonItem, "item") : GsonHelper.m_13930_(jsonItem, "item");
            Ingredient input = Ingredient.m_288218_(jsonElement, false);
            // "fluid" and "fluid_amount" are read from inside the input object, not from the top
            // level. For example, "input": {"item": ..., "fluid": "minecraft:water",
            // "fluid_amount": 1000} gives a 1000-unit water FluidStack and fluidAmount 1000.
            Fluid fluid = ForgeRegistries.FLUIDS.getValue(new ResourceLocation(jsonItem.get("fluid").getAsString()));
            int fluidAmount = GsonHelper.m_13824_(jsonItem, "fluid_amount", 0);
            FluidStack fluidStack = new FluidStack(fluid, fluidAmount);
            JsonObject jsonOutputItem = GsonHelper.m_13841_(jsonObject, "output", null);
            // "output.item" must be a JSON object; it is passed to ShapedRecipe.m_151274_.
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(jsonOutputItem, "item"));
            int outputAmount = GsonHelper.m_13824_(jsonOutputItem, "leather_amount", 0);
            return new CuringRecipe(pRecipeId, catalyst, input, fluidStack, fluidAmount, output, outputAmount);
        }

        @Override
        public @Nullable CuringRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            Ingredient catalyst = Ingredient.m_43940_(pBuffer);
            Ingredient input = Ingredient.m_43940_(pBuffer);
            FluidStack fluid = FluidStack.readFromPacket(pBuffer);
            int fluidAmount = pBuffer.m_130242_();
            ItemStack output = pBuffer.m_130267_();
            int amount = pBuffer.m_130242_();
            return new CuringRecipe(pRecipeId, catalyst, input, fluid, fluidAmount, output, amount);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, CuringRecipe pRecipe) {
            pRecipe.catalyst.m_43923_(pBuffer);
            pRecipe.input.m_43923_(pBuffer);
            pRecipe.getFluidStack().writeToPacket(pBuffer);
            pBuffer.m_130130_(pRecipe.fluidAmount);
            // m_8043_ ignores its argument, so null is passed.
            pBuffer.writeItemStack(pRecipe.m_8043_(null), false);
            pBuffer.m_130130_(pRecipe.outputAmount);
        }
    }
}
