// Minecraft stand-in: a queue, read back in the order written.
package net.minecraft.network;

import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf extends java.util.ArrayDeque<Object> {
    public FriendlyByteBuf m_130130_(int value) { add(value); return this; }
    public int m_130242_() { return (Integer) remove(); }
    /**
     * limitedTag is ignored here, unlike Forge.
     */
    public FriendlyByteBuf writeItemStack(ItemStack stack, boolean limitedTag) { add(stack); return this; }
    public ItemStack m_130267_() { return (ItemStack) remove(); }
}
