// Minecraft stand-in.
package net.minecraft.world;

public record SimpleContainer(net.minecraft.world.item.ItemStack... items) {
    /**
     * Throws here for a bad slot; the game returns an empty stack.
     */
    public net.minecraft.world.item.ItemStack m_8020_(int slot) { return items[slot]; }
}
