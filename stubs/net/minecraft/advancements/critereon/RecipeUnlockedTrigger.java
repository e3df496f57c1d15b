// Minecraft stand-in.
package net.minecraft.advancements.critereon;

import java.util.Map;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

public class RecipeUnlockedTrigger {
    /**
     * Returns a name and map, not Minecraft's typed instance.
     */
    public static CriterionTriggerInstance m_63728_(ResourceLocation recipe) { return new CriterionTriggerInstance("minecraft:recipe_unlocked", Map.of("recipe", recipe.toString())); }
}
