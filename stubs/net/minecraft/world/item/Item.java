// Minecraft stand-in.
package net.minecraft.world.item;

/**
 * A record keyed by id, unlike Minecraft's class.
 */
public record Item(net.minecraft.resources.ResourceLocation id) implements net.minecraft.world.level.ItemLike {
    public Item m_5456_() { return this; }
}
