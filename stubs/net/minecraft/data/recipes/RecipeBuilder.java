// Minecraft stand-in.
package net.minecraft.data.recipes;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

/**
 * Lacks Minecraft's result getter and save methods.
 */
public interface RecipeBuilder {
    ResourceLocation f_236353_ = new ResourceLocation("recipes/root");
    RecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion);
    RecipeBuilder m_126145_(String group);
}
