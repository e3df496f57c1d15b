// Minecraft stand-in: only OR.
package net.minecraft.advancements;

public enum RequirementsStrategy {
    f_15979_
}
