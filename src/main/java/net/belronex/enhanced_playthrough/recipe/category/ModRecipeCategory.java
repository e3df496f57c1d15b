/*
 * Names three smelting categories; m_7912_ gives the lowercase enum name, e.g. SOUL_BASIC_SMELT
 * becomes soul_basic_smelt.
 */
package net.belronex.enhanced_playthrough.recipe.category;

import java.util.Locale;

public enum ModRecipeCategory {
    BASIC_SMELT,
    SOUL_BASIC_SMELT,
    MASONRY_SMELT;

    public String m_7912_() {
        return this.name().toLowerCase(Locale.ROOT);
    }
}
