// Host example, a stand-in for the game: starts the mod, loads each recipe file and syncs it to a client.
package net.minecraftforge.fml;

import com.google.gson.*;
import java.io.File;
import java.nio.file.Files;
import net.belronex.enhanced_playthrough.EnhancedPlaythrough;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {
    public static void main(String[] files) throws Exception {
        new EnhancedPlaythrough();
        FMLJavaModLoadingContext.get().getModEventBus().post();
        for (String name : files) {
            File file = new File(name);
            JsonObject json = JsonParser.parseString(Files.readString(file.toPath())).getAsJsonObject();
            ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
            Recipe<?> recipe = sync(ForgeRegistries.RECIPE_SERIALIZERS.getValue(type), new ResourceLocation(EnhancedPlaythrough.MOD_ID, file.getName().replace(".json", "")), json);
            System.out.println(recipe.m_6423_() + " " + type + " " + recipe.m_8043_(null));
        }
    }

    // Loads as the server does, then reads back as a client does.
    public static <T extends Recipe<?>> T sync(RecipeSerializer<T> serializer, ResourceLocation id, JsonObject json) {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        serializer.m_6178_(buf, serializer.m_6729_(id, json));
        return serializer.m_8005_(id, buf);
    }
}
