/*
 * Holds four identifiers for boolean resources, numbered 0x7F050000 to 0x7F050003; each int is an
 * identifier, not the boolean value.
 */
package com.dorromex.baselib;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 0x7F050000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7F050001;
    public static final int config_materialPreferenceIconSpaceReserved = 0x7F050002;
    public static final int mtrl_btn_textappearance_all_caps = 0x7F050003;
}
