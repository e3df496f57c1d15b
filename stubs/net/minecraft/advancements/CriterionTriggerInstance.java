// Minecraft stand-in.
package net.minecraft.advancements;

/**
 * A record here; Minecraft's is an interface.
 */
public record CriterionTriggerInstance(String trigger, Object conditions) {
}
