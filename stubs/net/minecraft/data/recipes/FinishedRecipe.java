// Minecraft stand-in.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;

/**
 * Lacks Minecraft's recipe id getter.
 */
public interface FinishedRecipe {
    void m_7917_(JsonObject json);
    RecipeSerializer<?> m_6637_();
    JsonObject m_5860_();
    ResourceLocation m_6448_();
}
