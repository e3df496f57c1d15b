// Minecraft stand-in.
package net.minecraft.advancements;

import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class Advancement {
    public static class Builder {
        private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
        private final Map<String, Object> json = new LinkedHashMap<>(Map.of("criteria", criteria));
        public static Builder m_285878_() { return new Builder(); }
        public Builder m_138386_(String name, CriterionTriggerInstance criterion) { criteria.put(name, criterion); return this; }
        public Builder m_138396_(ResourceLocation parent) { json.put("parent", parent.toString()); return this; }
        public Builder m_138354_(AdvancementRewards.Builder rewards) { json.put("rewards", rewards); return this; }
        /**
         * The strategy is ignored here, always giving one requirement of all names; the game
         * applies the strategy.
         */
        public Builder m_138360_(RequirementsStrategy strategy) { json.put("requirements", List.of(criteria.keySet())); return this; }
        public Map<String, CriterionTriggerInstance> m_138405_() { return criteria; }
        public JsonObject m_138400_() { return new Gson().toJsonTree(json).getAsJsonObject(); }
    }
}
