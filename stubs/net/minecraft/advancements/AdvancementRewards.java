// Minecraft stand-in.
package net.minecraft.advancements;

import java.util.List;

public class AdvancementRewards {
    /**
     * Holds only recipe ids, as strings, unlike Minecraft's builder.
     */
    public record Builder(List<String> recipes) {
        public static Builder m_10009_(net.minecraft.resources.ResourceLocation recipe) { return new Builder(List.of(recipe.toString())); }
    }
}
