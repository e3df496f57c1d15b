// Minecraft stand-in.
package net.minecraft.world.level.material;

/**
 * A record keyed by id, unlike Minecraft's abstract class.
 */
public record Fluid(net.minecraft.resources.ResourceLocation id) {
}
