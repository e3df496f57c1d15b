/*
 * Mod entry point: its constructor attaches the recipe serializer register to the mod event bus,
 * so the serializers are added when that bus posts.
 */
package net.belronex.enhanced_playthrough;

import net.belronex.enhanced_playthrough.recipe.EPRecipes;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(EnhancedPlaythrough.MOD_ID)
public class EnhancedPlaythrough {
    public static final String MOD_ID = "enhanced_playthrough";

    public EnhancedPlaythrough() {
        EPRecipes.SERIALIZERS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
