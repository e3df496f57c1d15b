// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public record Ingredient(List<Item> items) {
    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(Stream.of(items).map(ItemLike::m_5456_).toList()); }
    public boolean test(ItemStack stack) { return items.contains(stack.item()); }
    public JsonElement m_43942_() {
        JsonElement json = new Gson().toJsonTree(items.stream().map(item -> Map.of("item", item.id().toString())).toList());
        return items.size() == 1 ? json.getAsJsonArray().get(0) : json;
    }
    /**
     * Ignores allowEmpty and tag entries; the game reads tags and throws on an empty array unless
     * allowEmpty.
     */
    public static Ingredient m_288218_(JsonElement json, boolean allowEmpty) {
        return new Ingredient((json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json)).stream().map(entry -> ShapedRecipe.m_151274_(entry.getAsJsonObject()).item()).toList());
    }
    public void m_43923_(FriendlyByteBuf buf) { buf.add(this); }
    public static Ingredient m_43940_(FriendlyByteBuf buf) { return (Ingredient) buf.remove(); }
}
