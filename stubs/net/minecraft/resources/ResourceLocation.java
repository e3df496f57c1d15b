// Minecraft stand-in.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    /**
     * No id validation here; the game throws.
     */
    public ResourceLocation(String id) { this(id.contains(":") ? id.split(":")[0] : "minecraft", id.substring(id.indexOf(':') + 1)); }
    public ResourceLocation m_246208_(String prefix) { return new ResourceLocation(namespace, prefix + path); }
    @Override public String toString() { return namespace + ":" + path; }
}
