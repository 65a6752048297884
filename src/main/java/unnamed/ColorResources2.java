package unnamed;

/**
 * Color resource ids as fixed int constants. Names are in alphabetical order and the ids rise with
 * them, e.g. accent_material_light is 2131034140 and background_floating_material_dark is
 * 2131034149. Each value must equal the id the resource table gives that name, or a lookup returns
 * a different color or fails.
 */
public final class ColorResources2 {
  /**
   * Initialized inline, these constants are compile-time constants. A class that reads them gets
   * the value copied in when it is compiled and does not see a later change here until it is
   * compiled again.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131034115;

  public static final int abc_background_cache_hint_selector_material_light = 2131034116;

  public static final int abc_btn_colored_borderless_text_material = 2131034117;

  public static final int abc_btn_colored_text_material = 2131034118;

  public static final int abc_color_highlight_material = 2131034119;

  public static final int abc_hint_foreground_material_dark = 2131034120;

  public static final int abc_hint_foreground_material_light = 2131034121;

  public static final int abc_input_method_navigation_guard = 2131034122;

  public static final int abc_primary_text_disable_only_material_dark = 2131034123;

  public static final int abc_primary_text_disable_only_material_light = 2131034124;

  public static final int abc_primary_text_material_dark = 2131034125;

  public static final int abc_primary_text_material_light = 2131034126;

  public static final int abc_search_url_text = 2131034127;

  public static final int abc_search_url_text_normal = 2131034128;

  public static final int abc_search_url_text_pressed = 2131034129;

  public static final int abc_search_url_text_selected = 2131034130;

  public static final int abc_secondary_text_material_dark = 2131034131;

  public static final int abc_secondary_text_material_light = 2131034132;

  public static final int abc_tint_btn_checkable = 2131034133;

  public static final int abc_tint_default = 2131034134;

  public static final int abc_tint_edittext = 2131034135;

  public static final int abc_tint_seek_thumb = 2131034136;

  public static final int abc_tint_spinner = 2131034137;

  public static final int abc_tint_switch_track = 2131034138;

  public static final int accent_material_dark = 2131034139;

  public static final int accent_material_light = 2131034140;

  public static final int background_floating_material_dark = 2131034149;

  public static final int background_floating_material_light = 2131034150;

  public static final int background_material_dark = 2131034151;

  public static final int background_material_light = 2131034152;

  public static final int bright_foreground_disabled_material_dark = 2131034197;

  public static final int bright_foreground_disabled_material_light = 2131034198;

  public static final int bright_foreground_inverse_material_dark = 2131034199;

  public static final int bright_foreground_inverse_material_light = 2131034200;

  public static final int bright_foreground_material_dark = 2131034201;

  public static final int bright_foreground_material_light = 2131034202;

  public static final int button_material_dark = 2131034222;

  public static final int button_material_light = 2131034223;

  public static final int cardview_dark_background = 2131034224;

  public static final int cardview_light_background = 2131034225;

  public static final int cardview_shadow_end_color = 2131034226;

  public static final int cardview_shadow_start_color = 2131034227;

  public static final int design_bottom_navigation_shadow_color = 2131034264;

  public static final int design_default_color_primary = 2131034265;

  public static final int design_default_color_primary_dark = 2131034266;

  /**
   * Blank final, assigned in the static block below. It is not a compile-time constant, so readers
   * load it at run time when this class initializes. Its value 2131034267 lies between
   * design_default_color_primary_dark at 2131034266 and design_fab_shadow_end_color at 2131034268,
   * keeping the order.
   */
  public static final int design_error;

  public static final int design_fab_shadow_end_color = 2131034268;

  public static final int design_fab_shadow_mid_color = 2131034269;

  public static final int design_fab_shadow_start_color = 2131034270;

  public static final int design_fab_stroke_end_inner_color = 2131034271;

  public static final int design_fab_stroke_end_outer_color = 2131034272;

  public static final int design_fab_stroke_top_inner_color = 2131034273;

  public static final int design_fab_stroke_top_outer_color = 2131034274;

  public static final int design_snackbar_background_color = 2131034275;

  public static final int design_tint_password_toggle = 2131034276;

  public static final int dim_foreground_disabled_material_dark = 2131034288;

  public static final int dim_foreground_disabled_material_light = 2131034289;

  public static final int dim_foreground_material_dark = 2131034290;

  public static final int dim_foreground_material_light = 2131034291;

  public static final int error_color_material_dark = 2131034303;

  public static final int error_color_material_light = 2131034304;

  public static final int foreground_material_dark = 2131034308;

  public static final int foreground_material_light = 2131034309;

  public static final int highlighted_text_material_dark = 2131034358;

  public static final int highlighted_text_material_light = 2131034359;

  public static final int material_blue_grey_800 = 2131034371;

  public static final int material_blue_grey_900 = 2131034372;

  public static final int material_blue_grey_950 = 2131034373;

  public static final int material_deep_teal_200 = 2131034374;

  public static final int material_deep_teal_500 = 2131034375;

  public static final int material_grey_100 = 2131034376;

  public static final int material_grey_300 = 2131034377;

  public static final int material_grey_50 = 2131034378;

  public static final int material_grey_600 = 2131034379;

  public static final int material_grey_800 = 2131034380;

  public static final int material_grey_850 = 2131034381;

  public static final int material_grey_900 = 2131034382;

  public static final int mtrl_bottom_nav_colored_item_tint = 2131034388;

  public static final int mtrl_bottom_nav_item_tint = 2131034389;

  public static final int mtrl_btn_bg_color_disabled = 2131034390;

  public static final int mtrl_btn_bg_color_selector = 2131034391;

  public static final int mtrl_btn_ripple_color = 2131034392;

  public static final int mtrl_btn_stroke_color_selector = 2131034393;

  public static final int mtrl_btn_text_btn_ripple_color = 2131034394;

  public static final int mtrl_btn_text_color_disabled = 2131034395;

  public static final int mtrl_btn_text_color_selector = 2131034396;

  public static final int mtrl_btn_transparent_bg_color = 2131034397;

  public static final int mtrl_chip_background_color = 2131034398;

  public static final int mtrl_chip_close_icon_tint = 2131034399;

  public static final int mtrl_chip_ripple_color = 2131034400;

  public static final int mtrl_chip_text_color = 2131034401;

  public static final int mtrl_fab_ripple_color = 2131034402;

  public static final int mtrl_scrim_color = 2131034403;

  public static final int mtrl_tabs_colored_ripple_color = 2131034404;

  public static final int mtrl_tabs_icon_color_selector = 2131034405;

  public static final int mtrl_tabs_icon_color_selector_colored = 2131034406;

  public static final int mtrl_tabs_legacy_text_color_selector = 2131034407;

  public static final int mtrl_tabs_ripple_color = 2131034408;

  public static final int mtrl_text_btn_text_color_selector = 2131034409;

  /**
   * Blank final like design_error; the static block gives it 2131034410, which comes right after
   * mtrl_text_btn_text_color_selector at 2131034409.
   */
  public static final int mtrl_textinput_default_box_stroke_color;

  public static final int mtrl_textinput_disabled_color;

  public static final int mtrl_textinput_filled_box_default_background_color = 2131034412;

  /**
   * Blank final set to 2131034413, one after mtrl_textinput_filled_box_default_background_color at
   * 2131034412.
   */
  public static final int mtrl_textinput_hovered_box_stroke_color;

  public static final int notification_action_color_filter = 2131034415;

  public static final int notification_icon_bg_color = 2131034416;

  public static final int primary_dark_material_dark = 2131034426;

  public static final int primary_dark_material_light = 2131034427;

  public static final int primary_material_dark = 2131034428;

  public static final int primary_material_light = 2131034429;

  public static final int primary_text_default_material_dark = 2131034430;

  public static final int primary_text_default_material_light = 2131034431;

  public static final int primary_text_disabled_material_dark = 2131034432;

  public static final int primary_text_disabled_material_light = 2131034433;

  public static final int ripple_material_dark = 2131034437;

  public static final int ripple_material_light = 2131034438;

  public static final int secondary_text_default_material_dark = 2131034441;

  public static final int secondary_text_default_material_light = 2131034442;

  public static final int secondary_text_disabled_material_dark = 2131034443;

  public static final int secondary_text_disabled_material_light = 2131034444;

  public static final int switch_thumb_disabled_material_dark = 2131034454;

  public static final int switch_thumb_disabled_material_light = 2131034455;

  public static final int switch_thumb_material_dark = 2131034456;

  public static final int switch_thumb_material_light = 2131034457;

  public static final int switch_thumb_normal_material_dark = 2131034458;

  public static final int switch_thumb_normal_material_light = 2131034459;

  public static final int tooltip_background_dark = 2131034476;

  public static final int tooltip_background_light = 2131034477;

  static {
    // Each blank final must be assigned exactly once here. If one is missing or assigned twice,
    // the class does not compile.
    design_error = 2131034267;
    mtrl_textinput_default_box_stroke_color = 2131034410;
    mtrl_textinput_disabled_color = 2131034411;
    mtrl_textinput_hovered_box_stroke_color = 2131034413;
  }
}
