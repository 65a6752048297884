/*
 * Holds named int constants for views and tags, with each value fixed in this class. Because they
 * are compile-time constants, Java inlines them into every class that reads them. A changed value
 * only takes effect after those classes are recompiled.
 */
package unnamed;

public final class ViewIds {
    /**
     * Names run alphabetically, and the values rise in the same order with no duplicates, from
     * 2131230747 to 2131231277. A new entry needs a value distinct from all the others.
     */
    public static final int action_container = 2131230747;
    public static final int action_divider = 2131230749;
    public static final int action_image = 2131230750;
    public static final int action_text = 2131230756;
    public static final int actions = 2131230757;
    public static final int async = 2131230766;
    public static final int blocking = 2131230772;
    public static final int chronometer = 2131230819;
    public static final int forever = 2131230938;
    public static final int ghost_view = 2131230949;
    public static final int icon = 2131231006;
    public static final int icon_group = 2131231007;
    public static final int info = 2131231010;
    public static final int italic = 2131231013;
    /**
     * line1 and line3 hold consecutive values, 2131231029 and 2131231030.
     */
    public static final int line1 = 2131231029;
    public static final int line3 = 2131231030;
    public static final int normal = 2131231110;
    public static final int notification_background = 2131231112;
    public static final int notification_main_column = 2131231113;
    public static final int notification_main_column_container = 2131231114;
    public static final int parent_matrix = 2131231126;
    public static final int right_icon = 2131231180;
    public static final int right_side = 2131231181;
    public static final int save_image_matrix = 2131231184;
    public static final int save_non_transition_alpha = 2131231185;
    public static final int save_scale_type = 2131231186;
    /**
     * The three tag_ entries take consecutive values from 2131231237 to 2131231239, and the save_
     * entries above take 2131231184 to 2131231186.
     */
    public static final int tag_transition_group = 2131231237;
    public static final int tag_unhandled_key_event_manager = 2131231238;
    public static final int tag_unhandled_key_listeners = 2131231239;
    public static final int text = 2131231241;
    public static final int text2 = 2131231242;
    public static final int time = 2131231253;
    public static final int title = 2131231255;
    /**
     * The transition_ entries take five consecutive values, 2131231273 through 2131231277.
     */
    public static final int transition_current_scene = 2131231273;
    public static final int transition_layout_save = 2131231274;
    public static final int transition_position = 2131231275;
    public static final int transition_scene_layoutid_cache = 2131231276;
    public static final int transition_transform = 2131231277;
}
