/*
 * Maps names to fixed int values through public static final fields, with no methods and no
 * instances. Callers read a field such as Dimens.abc_switch_padding to get its number. Most fields
 * are initialized in their declarations and so are compile-time constants, while eleven are
 * declared blank and given their values in the static block at the end. The two sets interleave
 * within one ascending range, from 2131099649 to 2131099930, and no two fields share a value. The
 * only shared state is these immutable ints, and the only ordering involved is the class
 * initialization the language runs before a non-constant field is first read.
 */
package unnamed;

/**
 * Every member is static, so nothing here reads or writes instance state, and declaring the class
 * final stops any subtype from adding members under the same qualifier.
 */
public final class Dimens {
    /**
     * Literal initializers make each field in this first run a constant variable. Code in other
     * classes that names one gets the number copied into its own compiled form, so a value changed
     * here takes effect there only after that code is recompiled. Such fields can also serve as
     * switch case labels and annotation element values.
     */
    public static final int abc_action_bar_content_inset_material = 2131099649;
    public static final int abc_action_bar_content_inset_with_nav = 2131099650;
    public static final int abc_action_bar_default_height_material = 2131099651;
    public static final int abc_action_bar_default_padding_end_material = 2131099652;
    public static final int abc_action_bar_default_padding_start_material = 2131099653;
    public static final int abc_action_bar_elevation_material = 2131099654;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131099655;
    public static final int abc_action_bar_overflow_padding_end_material = 2131099656;
    public static final int abc_action_bar_overflow_padding_start_material = 2131099657;
    public static final int abc_action_bar_stacked_max_height = 2131099658;
    public static final int abc_action_bar_stacked_tab_max_width = 2131099659;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131099660;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131099661;
    public static final int abc_action_button_min_height_material = 2131099662;
    public static final int abc_action_button_min_width_material = 2131099663;
    public static final int abc_action_button_min_width_overflow_material = 2131099664;
    public static final int abc_alert_dialog_button_bar_height = 2131099665;
    public static final int abc_alert_dialog_button_dimen = 2131099666;
    public static final int abc_button_inset_horizontal_material = 2131099667;
    public static final int abc_button_inset_vertical_material = 2131099668;
    public static final int abc_button_padding_horizontal_material = 2131099669;
    public static final int abc_button_padding_vertical_material = 2131099670;
    public static final int abc_cascading_menus_min_smallest_width = 2131099671;
    public static final int abc_config_prefDialogWidth = 2131099672;
    public static final int abc_control_corner_material = 2131099673;
    public static final int abc_control_inset_material = 2131099674;
    public static final int abc_control_padding_material = 2131099675;
    public static final int abc_dialog_corner_radius_material = 2131099676;
    public static final int abc_dialog_fixed_height_major = 2131099677;
    public static final int abc_dialog_fixed_height_minor = 2131099678;
    public static final int abc_dialog_fixed_width_major = 2131099679;
    public static final int abc_dialog_fixed_width_minor = 2131099680;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131099681;
    public static final int abc_dialog_list_padding_top_no_title = 2131099682;
    public static final int abc_dialog_min_width_major = 2131099683;
    public static final int abc_dialog_min_width_minor = 2131099684;
    public static final int abc_dialog_padding_material = 2131099685;
    public static final int abc_dialog_padding_top_material = 2131099686;
    public static final int abc_dialog_title_divider_material = 2131099687;
    public static final int abc_disabled_alpha_material_dark = 2131099688;
    public static final int abc_disabled_alpha_material_light = 2131099689;
    public static final int abc_dropdownitem_icon_width = 2131099690;
    public static final int abc_dropdownitem_text_padding_left = 2131099691;
    public static final int abc_dropdownitem_text_padding_right = 2131099692;
    public static final int abc_edit_text_inset_bottom_material = 2131099693;
    public static final int abc_edit_text_inset_horizontal_material = 2131099694;
    public static final int abc_edit_text_inset_top_material = 2131099695;
    public static final int abc_floating_window_z = 2131099696;
    public static final int abc_list_item_padding_horizontal_material = 2131099697;
    public static final int abc_panel_menu_list_width = 2131099698;
    public static final int abc_progress_bar_height_material = 2131099699;
    public static final int abc_search_view_preferred_height = 2131099700;
    public static final int abc_search_view_preferred_width = 2131099701;
    public static final int abc_seekbar_track_background_height_material = 2131099702;
    public static final int abc_seekbar_track_progress_height_material = 2131099703;
    public static final int abc_select_dialog_padding_start_material = 2131099704;
    public static final int abc_switch_padding = 2131099705;
    /**
     * The entries from abc_text_size_body_1_material to abc_text_size_title_material_toolbar run
     * without a gap, 2131099706 through 2131099723, each one more than its predecessor. Putting a
     * new name inside such a run by reusing a number already held would leave two fields with one
     * value.
     */
    public static final int abc_text_size_body_1_material = 2131099706;
    public static final int abc_text_size_body_2_material = 2131099707;
    public static final int abc_text_size_button_material = 2131099708;
    public static final int abc_text_size_caption_material = 2131099709;
    public static final int abc_text_size_display_1_material = 2131099710;
    public static final int abc_text_size_display_2_material = 2131099711;
    public static final int abc_text_size_display_3_material = 2131099712;
    public static final int abc_text_size_display_4_material = 2131099713;
    public static final int abc_text_size_headline_material = 2131099714;
    public static final int abc_text_size_large_material = 2131099715;
    public static final int abc_text_size_medium_material = 2131099716;
    public static final int abc_text_size_menu_header_material = 2131099717;
    public static final int abc_text_size_menu_material = 2131099718;
    public static final int abc_text_size_small_material = 2131099719;
    public static final int abc_text_size_subhead_material = 2131099720;
    public static final int abc_text_size_subtitle_material_toolbar = 2131099721;
    public static final int abc_text_size_title_material = 2131099722;
    public static final int abc_text_size_title_material_toolbar = 2131099723;
    /**
     * After 2131099723 the next value is 2131099731, so no field in this class holds any of
     * 2131099724 to 2131099730, and a search of this class for those numbers finds no name.
     */
    public static final int cardview_compat_inset_shadow = 2131099731;
    public static final int cardview_default_elevation = 2131099732;
    public static final int cardview_default_radius = 2131099733;
    public static final int compat_button_inset_horizontal_material = 2131099734;
    public static final int compat_button_inset_vertical_material = 2131099735;
    public static final int compat_button_padding_horizontal_material = 2131099736;
    public static final int compat_button_padding_vertical_material = 2131099737;
    public static final int compat_control_corner_material = 2131099738;
    public static final int compat_notification_large_icon_max_height = 2131099739;
    public static final int compat_notification_large_icon_max_width = 2131099740;
    /**
     * Values jump here from 2131099740 to 2131099755, leaving 2131099741 to 2131099754 without a
     * field in this class.
     */
    public static final int design_appbar_elevation = 2131099755;
    public static final int design_bottom_navigation_active_item_max_width = 2131099756;
    public static final int design_bottom_navigation_active_item_min_width = 2131099757;
    public static final int design_bottom_navigation_active_text_size = 2131099758;
    public static final int design_bottom_navigation_elevation = 2131099759;
    public static final int design_bottom_navigation_height = 2131099760;
    public static final int design_bottom_navigation_icon_size = 2131099761;
    public static final int design_bottom_navigation_item_max_width = 2131099762;
    public static final int design_bottom_navigation_item_min_width = 2131099763;
    public static final int design_bottom_navigation_margin = 2131099764;
    public static final int design_bottom_navigation_shadow_height = 2131099765;
    public static final int design_bottom_navigation_text_size = 2131099766;
    public static final int design_bottom_sheet_modal_elevation = 2131099767;
    /**
     * The number between design_bottom_sheet_modal_elevation at 2131099767 and this field at
     * 2131099769 is not skipped. 2131099768 goes to design_bottom_sheet_peek_height_min in the
     * static block, so the two declaration styles together fill one sequence.
     */
    public static final int design_fab_border_width = 2131099769;
    public static final int design_fab_elevation = 2131099770;
    public static final int design_fab_image_size = 2131099771;
    /**
     * 2131099772 and 2131099773, which lie between design_fab_image_size and this field, belong to
     * design_fab_size_mini and design_fab_size_normal, which are assigned in the static block.
     */
    public static final int design_fab_translation_z_hovered_focused = 2131099774;
    public static final int design_fab_translation_z_pressed = 2131099775;
    public static final int design_navigation_elevation = 2131099776;
    public static final int design_navigation_icon_padding = 2131099777;
    /**
     * 2131099778, between the neighbours above and below, is assigned to
     * design_navigation_icon_size in the static block rather than declared in this run.
     */
    public static final int design_navigation_item_horizontal_padding = 2131099779;
    public static final int design_navigation_item_icon_padding = 2131099780;
    public static final int design_navigation_max_width = 2131099781;
    public static final int design_navigation_padding_bottom = 2131099782;
    public static final int design_navigation_separator_vertical_padding = 2131099783;
    public static final int design_snackbar_action_inline_max_width = 2131099784;
    public static final int design_snackbar_background_corner_radius = 2131099785;
    public static final int design_snackbar_elevation = 2131099786;
    public static final int design_snackbar_extra_spacing_horizontal = 2131099787;
    public static final int design_snackbar_max_width = 2131099788;
    public static final int design_snackbar_min_width = 2131099789;
    public static final int design_snackbar_padding_horizontal = 2131099790;
    /**
     * The snackbar group continues through the static block, where 2131099791 and 2131099792 are
     * design_snackbar_padding_vertical and its two-line variant, so this field resumes at
     * 2131099793.
     */
    public static final int design_snackbar_text_size = 2131099793;
    public static final int design_tab_max_width = 2131099794;
    public static final int design_tab_scrollable_min_width = 2131099795;
    public static final int design_tab_text_size = 2131099796;
    public static final int design_tab_text_size_2line = 2131099797;
    /**
     * Between design_tab_text_size_2line at 2131099797 and this field at 2131099801, only
     * 2131099798 is used, by design_textinput_caption_translate_y in the static block. 2131099799
     * and 2131099800 have no field.
     */
    public static final int disabled_alpha_material_dark = 2131099801;
    public static final int disabled_alpha_material_light = 2131099802;
    /**
     * 2131099803, one below this field, is held by no field in the class.
     */
    public static final int fastscroll_default_thickness = 2131099804;
    public static final int fastscroll_margin = 2131099805;
    public static final int fastscroll_minimum_range = 2131099806;
    public static final int highlight_alpha_material_colored = 2131099807;
    public static final int highlight_alpha_material_dark = 2131099808;
    public static final int highlight_alpha_material_light = 2131099809;
    public static final int hint_alpha_material_dark = 2131099810;
    public static final int hint_alpha_material_light = 2131099811;
    public static final int hint_pressed_alpha_material_dark = 2131099812;
    public static final int hint_pressed_alpha_material_light = 2131099813;
    /**
     * The preceding field ends at 2131099813 and this one starts at 2131099818, so 2131099814 to
     * 2131099817 have no field here.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099818;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131099819;
    public static final int item_touch_helper_swipe_escape_velocity = 2131099820;
    /**
     * After 2131099820 the next value is 2131099841, which leaves twenty numbers, 2131099821
     * through 2131099840, unused by this class. That is the widest gap anywhere in its range.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131099841;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131099842;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131099843;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131099844;
    public static final int mtrl_bottomappbar_height = 2131099845;
    public static final int mtrl_btn_corner_radius = 2131099846;
    public static final int mtrl_btn_dialog_btn_min_width = 2131099847;
    public static final int mtrl_btn_disabled_elevation = 2131099848;
    public static final int mtrl_btn_disabled_z = 2131099849;
    public static final int mtrl_btn_elevation = 2131099850;
    public static final int mtrl_btn_focused_z = 2131099851;
    public static final int mtrl_btn_hovered_z = 2131099852;
    public static final int mtrl_btn_icon_btn_padding_left = 2131099853;
    public static final int mtrl_btn_icon_padding = 2131099854;
    public static final int mtrl_btn_inset = 2131099855;
    public static final int mtrl_btn_letter_spacing = 2131099856;
    public static final int mtrl_btn_padding_bottom = 2131099857;
    public static final int mtrl_btn_padding_left = 2131099858;
    public static final int mtrl_btn_padding_right = 2131099859;
    public static final int mtrl_btn_padding_top = 2131099860;
    public static final int mtrl_btn_pressed_z = 2131099861;
    public static final int mtrl_btn_stroke_size = 2131099862;
    public static final int mtrl_btn_text_btn_icon_padding = 2131099863;
    public static final int mtrl_btn_text_btn_padding_left = 2131099864;
    public static final int mtrl_btn_text_btn_padding_right = 2131099865;
    public static final int mtrl_btn_text_size = 2131099866;
    public static final int mtrl_btn_z = 2131099867;
    public static final int mtrl_card_elevation = 2131099868;
    public static final int mtrl_card_spacing = 2131099869;
    public static final int mtrl_chip_pressed_translation_z = 2131099870;
    public static final int mtrl_chip_text_size = 2131099871;
    public static final int mtrl_fab_elevation = 2131099872;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131099873;
    public static final int mtrl_fab_translation_z_pressed = 2131099874;
    public static final int mtrl_navigation_elevation = 2131099875;
    public static final int mtrl_navigation_item_horizontal_padding = 2131099876;
    public static final int mtrl_navigation_item_icon_padding = 2131099877;
    public static final int mtrl_snackbar_background_corner_radius = 2131099878;
    public static final int mtrl_snackbar_margin = 2131099879;
    /**
     * The mtrl_textinput_box fields are split between the two declaration styles. This field and
     * the next two hold 2131099881, 2131099882 and 2131099884, while 2131099880, 2131099883,
     * 2131099885 and 2131099886 go to the four mtrl_textinput_box fields set in the static block.
     */
    public static final int mtrl_textinput_box_corner_radius_medium = 2131099881;
    public static final int mtrl_textinput_box_corner_radius_small = 2131099882;
    public static final int mtrl_textinput_box_padding_end = 2131099884;
    /**
     * Resumes at 2131099887 after the static block's stroke-width fields take 2131099885 and
     * 2131099886.
     */
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131099887;
    public static final int mtrl_toolbar_default_height = 2131099888;
    /**
     * 2131099889 and 2131099890 have no field. The notification group then runs without a gap from
     * 2131099891 to 2131099905.
     */
    public static final int notification_action_icon_size = 2131099891;
    public static final int notification_action_text_size = 2131099892;
    public static final int notification_big_circle_margin = 2131099893;
    public static final int notification_content_margin_start = 2131099894;
    public static final int notification_large_icon_height = 2131099895;
    public static final int notification_large_icon_width = 2131099896;
    public static final int notification_main_column_padding_top = 2131099897;
    public static final int notification_media_narrow_margin = 2131099898;
    public static final int notification_right_icon_size = 2131099899;
    public static final int notification_right_side_padding_top = 2131099900;
    public static final int notification_small_icon_background_padding = 2131099901;
    public static final int notification_small_icon_size_as_large = 2131099902;
    public static final int notification_subtext_size = 2131099903;
    public static final int notification_top_pad = 2131099904;
    public static final int notification_top_pad_large_text = 2131099905;
    /**
     * Sixteen unused numbers, 2131099906 to 2131099921, sit before this field. The tooltip fields
     * after it continue one by one up to 2131099930.
     */
    public static final int tinyFontSize = 2131099922;
    public static final int tooltip_corner_radius = 2131099923;
    public static final int tooltip_horizontal_padding = 2131099924;
    public static final int tooltip_margin = 2131099925;
    public static final int tooltip_precise_anchor_extra_offset = 2131099926;
    public static final int tooltip_precise_anchor_threshold = 2131099927;
    public static final int tooltip_vertical_padding = 2131099928;
    public static final int tooltip_y_offset_non_touch = 2131099929;
    /**
     * 2131099930 is the highest value in the class, just as 2131099649 at the top is the lowest.
     * Every field, including those set in the static block, falls between the two.
     */
    public static final int tooltip_y_offset_touch = 2131099930;

    // Assigned in the static initializer, so these are not compile-time constants.
    public static final int design_bottom_sheet_peek_height_min;
    /**
     * Fields declared blank final must each be assigned exactly once before the static initializer
     * completes. The compiler rejects the class if any of these eleven is left unassigned or
     * assigned twice.
     */
    public static final int design_fab_size_mini;
    public static final int design_fab_size_normal;
    public static final int design_navigation_icon_size;
    public static final int design_snackbar_padding_vertical;
    public static final int design_snackbar_padding_vertical_2lines;
    /**
     * Because these are not constant variables, code elsewhere reads them at run time, and reading
     * one first triggers initialization of the class. For the same reason none of them can be a
     * switch case label or an annotation element value.
     */
    public static final int design_textinput_caption_translate_y;
    public static final int mtrl_textinput_box_bottom_offset;
    public static final int mtrl_textinput_box_label_cutout_padding;
    public static final int mtrl_textinput_box_stroke_width_default;
    public static final int mtrl_textinput_box_stroke_width_focused;

    static {
        // None of these assignments reads another field, so their order has no effect on the
        // results. Moving a value back into its declaration would turn that field into a constant
        // variable again, and from then on other classes would copy its number at compile time.
        design_bottom_sheet_peek_height_min = 2131099768;
        design_fab_size_mini = 2131099772;
        design_fab_size_normal = 2131099773;
        design_navigation_icon_size = 2131099778;
        design_snackbar_padding_vertical = 2131099791;
        design_snackbar_padding_vertical_2lines = 2131099792;
        design_textinput_caption_translate_y = 2131099798;
        // Within the static block the values ascend just as the declarations above do, here from
        // 2131099880 on. Each one lands on a number that no literal-initialized field holds.
        mtrl_textinput_box_bottom_offset = 2131099880;
        mtrl_textinput_box_label_cutout_padding = 2131099883;
        mtrl_textinput_box_stroke_width_default = 2131099885;
        // This is the last assignment and the highest value set here, one below
        // mtrl_textinput_outline_box_expanded_padding at 2131099887. That fits this field into the
        // declared sequence without a duplicate.
        mtrl_textinput_box_stroke_width_focused = 2131099886;
    }
}
