// Minecraft stand-in.
package net.minecraft.world.item;

/**
 * Equal by item and count here; the game's ItemStack keeps identity equals.
 */
public record ItemStack(Item item, int count) {
    public ItemStack m_41777_() { return new ItemStack(item, count); }
}
