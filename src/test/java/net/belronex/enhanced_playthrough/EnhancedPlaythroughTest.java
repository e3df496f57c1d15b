/*
 * Starts the mod through ModLoader once, then checks each serializer end to end. The smelting test
 * runs EPSmeltingRecipeBuilder for all three kinds. Saving must fail without an unlock criterion,
 * then succeed and give recipe JSON, the matching serializer, an advancement id and advancement
 * JSON. That JSON is loaded, synced through a buffer and checked for matching, output and cook
 * time. The curing test loads and syncs a CuringRecipe, checks its fluid, amounts and slot order,
 * then reloads with the optional amounts removed to show they default to zero.
 */
package net.belronex.enhanced_playthrough;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import java.util.*;
import net.belronex.enhanced_playthrough.recipe.epsmelt.*;
import net.belronex.enhanced_playthrough.recipe.leatherwork.CuringRecipe;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class EnhancedPlaythroughTest {
    /**
     * Serves as recipe id, reward recipe and unlock trigger id in every case; it prints as
     * enhanced_playthrough:iron.
     */
    static final ResourceLocation ID = new ResourceLocation("enhanced_playthrough:iron");

    @BeforeAll
    static void start() throws Exception {
        // Runs the mod constructor and posts the mod event bus so the serializers exist; with no
        // file names given, no recipe files are loaded.
        ModLoader.main(new String[0]);
    }

    static ItemStack stack(String item, int count) {
        // ITEMS creates an item for any unseen id, so a plain name such as ore resolves to
        // minecraft:ore without setup.
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item)), count);
    }

    static boolean matches(Recipe<SimpleContainer> recipe, String... items) {
        // Puts one single-item stack per name into consecutive slots, so the first name is slot 0;
        // the level passed is null.
        return recipe.m_5818_(new SimpleContainer(Arrays.stream(items).map(item -> stack(item, 1)).toArray(ItemStack[]::new)), null);
    }

    static RecipeSerializer<?> registered(String name) {
        // Gives null for a name never registered, since the serializer registry has no factory.
        return ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(EnhancedPlaythrough.MOD_ID, name));
    }

    @Test
    void smeltingRecipesAreSavedThenLoadedAndSynced() {
        Ingredient ore = Ingredient.m_43929_(stack("ore", 1).item());
        Item ingot = stack("ingot", 1).item();
        // The builders get group g, an empty string and null; the expected JSON below has a group
        // only for the first.
        EPSmeltingRecipeBuilder[] builders = {EPSmeltingRecipeBuilder.basicSmelting(ore, ingot, "g"), EPSmeltingRecipeBuilder.soulBasicSmelting(ore, ingot, ""), EPSmeltingRecipeBuilder.masonrySmelting(ore, ingot, null)};
        String[] types = {"basic_smelt", "soul_basic_smelt", "masonry_smelt"};
        for (int i = 0; i < 3; i++) {
            List<FinishedRecipe> saved = new ArrayList<>();
            EPSmeltingRecipeBuilder builder = builders[i];
            // Saving before unlockedBy must throw IllegalStateException whose message ends with
            // the recipe id.
            assertTrue(assertThrows(IllegalStateException.class, () -> builder.m_126140_(saved::add, ID)).getMessage().endsWith(ID.toString()));
            builder.unlockedBy("has_ore", RecipeUnlockedTrigger.m_63728_(ID)).m_126140_(saved::add, ID);
            JsonObject json = new JsonObject();
            saved.get(0).m_7917_(json);
            // Cook time is 300 - 100 * i: 300 for basic_smelt, 200 for soul_basic_smelt, 100 for
            // masonry_smelt; category equals the type name.
            assertEquals(JsonParser.parseString("{" + (i == 0 ? "group:g," : "") + "category:" + types[i] + ",cooktime:" + (300 - 100 * i) + ",ingredient:{item:'minecraft:ore'},output:{item:'minecraft:ingot'}}"), json);
            assertSame(registered(types[i]), saved.get(0).m_6637_());
            // The advancement id puts recipes/ before the path: enhanced_playthrough:recipes/iron.
            assertEquals(ID.m_246208_("recipes/"), saved.get(0).m_6448_());
            String advancement = saved.get(0).m_5860_().toString();
            // The advancement JSON must contain has_ore, then has_the_recipe, then a rewards block
            // listing the recipe id.
            assertTrue(advancement.matches(".*has_ore.*has_the_recipe.*\"rewards\":\\{\"recipes\":\\[\"" + ID + "\"].*"), advancement);
            // Loads the saved JSON with this type's serializer, then rebuilds the recipe from the
            // buffer, so the checks below see the synced copy.
            AbstractEPSmeltingRecipe recipe = (AbstractEPSmeltingRecipe) ModLoader.sync(registered(types[i]), ID, json);
            assertSame(registered(types[i]), recipe.m_7707_());
            // Ore must match through slot 0 and ingot must not.
            assertTrue(matches(recipe, "ore") && !matches(recipe, "ingot"));
            // ItemStack here compares by item and count, so this checks for exactly one ingot.
            assertEquals(stack("ingot", 1), recipe.m_5874_(null, null));
            assertEquals(300 - 100 * i, recipe.getCookTime());
        }
    }

    @Test
    void curingIsLoadedFromJsonAndSynced() {
        CuringRecipe.Serializer serializer = CuringRecipe.Serializer.INSTANCE;
        assertSame(serializer, registered("curing"));
        // Gson's lenient parser accepts the unquoted keys; the catalyst nests its item one level
        // deeper than the input entry does.
        JsonObject json = JsonParser.parseString("{catalyst:{item:{item:ore}},input:{item:[{item:hide}],fluid:water,fluid_amount:250},output:{item:{item:ingot,count:2},leather_amount:3}}").getAsJsonObject();
        CuringRecipe recipe = ModLoader.sync(serializer, ID, json);
        // Order matters: catalyst ore in slot 0 and hide in slot 1 must match, and the swapped
        // order must not.
        assertTrue(matches(recipe, "ore", "hide") && !matches(recipe, "hide", "ore"));
        // Expects fluid minecraft:water, stack amount 250, fluid amount 250, output amount 3 from
        // leather_amount, and two ingots after the sync.
        assertEquals("minecraft:water 250 250 3 " + stack("ingot", 2), recipe.getFluidStack().fluid().id() + " " + recipe.getFluidStack().amount() + " " + recipe.getFluidAmount() + " " + recipe.getOutputAmount() + " " + recipe.m_5874_(null, null));
        json.getAsJsonObject("input").remove("fluid_amount");
        json.getAsJsonObject("output").remove("leather_amount");
        // Reads the JSON directly, without a buffer round trip.
        recipe = serializer.m_6729_(ID, json);
        // With fluid_amount and leather_amount gone, both fluid amounts and the output amount must
        // sum to 0, so each defaults to zero.
        assertEquals(0, recipe.getFluidAmount() + recipe.getFluidStack().amount() + recipe.getOutputAmount());
    }
}
