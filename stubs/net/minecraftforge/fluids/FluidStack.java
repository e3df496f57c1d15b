// Forge stand-in.
package net.minecraftforge.fluids;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.material.Fluid;

public record FluidStack(Fluid fluid, int amount) {
    /**
     * Puts the object itself in the buffer instead of Forge's encoded fields.
     */
    public void writeToPacket(FriendlyByteBuf buf) { buf.add(this); }
    public static FluidStack readFromPacket(FriendlyByteBuf buf) { return (FluidStack) buf.remove(); }
}
