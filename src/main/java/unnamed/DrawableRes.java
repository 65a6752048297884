/*
 * Holds integer identifiers for drawable resources as public static final int constants, one per
 * name, with no behaviour of its own. The values rise in declaration order but skip numbers in
 * places, so the class does not cover every identifier in its range. Each one is a compile-time
 * constant, so code that reads one gets the number copied into its own class file. A changed value
 * therefore only reaches code that is compiled again.
 */
package unnamed;

/**
 * Declared final with only static members, so no instance is ever needed to read a value.
 */
public final class DrawableRes
{
  /**
   * The abc_ group runs from here down to abc_textfield_search_material, and its values are not
   * consecutive; for example, 0x7f070006 is followed by 0x7f070008.
   */
  public static final int abc_ab_share_pack_mtrl_alpha
                             = 0x7f070006;

  public static final int abc_btn_borderless_material
                             = 0x7f070008;

  public static final int abc_btn_check_material
                             = 0x7f070009;

  public static final int abc_btn_check_to_on_mtrl_000
                             = 0x7f07000a;

  public static final int abc_btn_check_to_on_mtrl_015
                             = 0x7f07000b;

  public static final int abc_btn_default_mtrl_shape
                             = 0x7f07000d;

  public static final int abc_btn_radio_material
                             = 0x7f07000e;

  public static final int abc_btn_radio_to_on_mtrl_000
                             = 0x7f07000f;

  public static final int abc_btn_radio_to_on_mtrl_015
                             = 0x7f070010;

  public static final int abc_btn_switch_to_on_mtrl_00001
                             = 0x7f070011;

  public static final int abc_btn_switch_to_on_mtrl_00012
                             = 0x7f070012;

  public static final int abc_cab_background_internal_bg
                             = 0x7f070013;

  public static final int abc_cab_background_top_material
                             = 0x7f070014;

  public static final int abc_cab_background_top_mtrl_alpha
                             = 0x7f070015;

  public static final int abc_edit_text_material
                             = 0x7f070018;

  public static final int abc_ic_commit_search_api_mtrl_alpha
                             = 0x7f07001c;

  public static final int abc_ic_menu_copy_mtrl_am_alpha
                             = 0x7f07001e;

  public static final int abc_ic_menu_cut_mtrl_alpha
                             = 0x7f07001f;

  public static final int abc_ic_menu_paste_mtrl_am_alpha
                             = 0x7f070021;

  public static final int abc_ic_menu_selectall_mtrl_alpha
                             = 0x7f070022;

  public static final int abc_ic_menu_share_mtrl_alpha
                             = 0x7f070023;

  public static final int abc_item_background_holo_dark
                             = 0x7f07002c;

  public static final int abc_item_background_holo_light
                             = 0x7f07002d;

  public static final int abc_list_divider_mtrl_alpha
                             = 0x7f07002f;

  public static final int abc_list_focused_holo
                             = 0x7f070030;

  public static final int abc_list_longpressed_holo
                             = 0x7f070031;

  public static final int abc_list_pressed_holo_dark
                             = 0x7f070032;

  public static final int abc_list_pressed_holo_light
                             = 0x7f070033;

  public static final int abc_list_selector_background_transition_holo_dark
                             = 0x7f070034;

  public static final int abc_list_selector_background_transition_holo_light
                             = 0x7f070035;

  public static final int abc_list_selector_disabled_holo_dark
                             = 0x7f070036;

  public static final int abc_list_selector_disabled_holo_light
                             = 0x7f070037;

  public static final int abc_list_selector_holo_dark
                             = 0x7f070038;

  public static final int abc_list_selector_holo_light
                             = 0x7f070039;

  public static final int abc_menu_hardkey_panel_mtrl_mult
                             = 0x7f07003a;

  public static final int abc_popup_background_mtrl_mult
                             = 0x7f07003b;

  public static final int abc_spinner_mtrl_am_alpha
                             = 0x7f070047;

  public static final int abc_spinner_textfield_background_material
                             = 0x7f070048;

  public static final int abc_switch_thumb_material
                             = 0x7f070049;

  public static final int abc_switch_track_mtrl_alpha
                             = 0x7f07004a;

  public static final int abc_tab_indicator_material
                             = 0x7f07004b;

  public static final int abc_tab_indicator_mtrl_alpha
                             = 0x7f07004c;

  public static final int abc_textfield_activated_mtrl_alpha
                             = 0x7f070054;

  public static final int abc_textfield_default_mtrl_alpha
                             = 0x7f070055;

  public static final int abc_textfield_search_activated_mtrl_alpha
                             = 0x7f070056;

  public static final int abc_textfield_search_default_mtrl_alpha
                             = 0x7f070057;

  public static final int abc_textfield_search_material
                             = 0x7f070058;

  /**
   * base_dialog_background sits alone between the abc_ group and the check_ entries, with a jump
   * in value on each side.
   */
  public static final int base_dialog_background
                             = 0x7f07005f;

  /**
   * check_normal and check_selected take consecutive values.
   */
  public static final int check_normal
                             = 0x7f070102;

  public static final int check_selected
                             = 0x7f070103;

  /**
   * The seven edit_text_ identifiers are consecutive, from 0x7f07010a to 0x7f070110, in the order
   * they are declared.
   */
  public static final int edit_text_background
                             = 0x7f07010a;

  public static final int edit_text_disabled
                             = 0x7f07010b;

  public static final int edit_text_error
                             = 0x7f07010c;

  public static final int edit_text_focused
                             = 0x7f07010d;

  public static final int edit_text_modified_states
                             = 0x7f07010e;

  public static final int edit_text_normal
                             = 0x7f07010f;

  public static final int edit_text_pressed
                             = 0x7f070110;

  /**
   * lev_frost, lev_high and lev_low take three consecutive values, and lichtkante follows at the
   * next one.
   */
  public static final int lev_frost
                             = 0x7f07012e;

  public static final int lev_high
                             = 0x7f07012f;

  public static final int lev_low
                             = 0x7f070130;

  public static final int lichtkante
                             = 0x7f070131;

  public static final int notification_template_icon_bg
                             = 0x7f070147;

  public static final int picker_box_background
                             = 0x7f07014b;

  public static final int program
                             = 0x7f07014e;

  /**
   * radiobuttondisabled and radiobuttonselected follow program directly, so these three are
   * consecutive.
   */
  public static final int radiobuttondisabled
                             = 0x7f07014f;

  public static final int radiobuttonselected
                             = 0x7f070150;

  /**
   * The sl_ names are not one block: sl_bigbutton2 and sl_checkbox are 0x16 apart, and
   * sl_radiobutton sits apart from sl_fragment_operation_right.
   */
  public static final int sl_big_button
                             = 0x7f070153;

  public static final int sl_bigbutton2
                             = 0x7f070154;

  public static final int sl_checkbox
                             = 0x7f07016a;

  public static final int sl_forms_edittext
                             = 0x7f07016b;

  public static final int sl_forms_text
                             = 0x7f07016c;

  /**
   * The three sl_fragment_operation_ entries are consecutive and declared in the order left,
   * middle, right.
   */
  public static final int sl_fragment_operation_left
                             = 0x7f07016d;

  public static final int sl_fragment_operation_middle
                             = 0x7f07016e;

  public static final int sl_fragment_operation_right
                             = 0x7f07016f;

  public static final int sl_radiobutton
                             = 0x7f070179;

  /**
   * The nine sub_btn_ identifiers run consecutively from 0x7f070188 to 0x7f070190. They are
   * grouped by position (left, middle, right) and, within each position, by off, on and pressed.
   * title follows at the next value.
   */
  public static final int sub_btn_left_off
                             = 0x7f070188;

  public static final int sub_btn_left_on
                             = 0x7f070189;

  public static final int sub_btn_left_pressed
                             = 0x7f07018a;

  public static final int sub_btn_middle_off
                             = 0x7f07018b;

  public static final int sub_btn_middle_on
                             = 0x7f07018c;

  public static final int sub_btn_middle_pressed
                             = 0x7f07018d;

  public static final int sub_btn_right_off
                             = 0x7f07018e;

  public static final int sub_btn_right_on
                             = 0x7f07018f;

  public static final int sub_btn_right_pressed
                             = 0x7f070190;

  public static final int title
                             = 0x7f070191;

  /**
   * wheel_bg_hor, wheel_bg_ver and wheel_val are consecutive and hold the highest values in the
   * class.
   */
  public static final int wheel_bg_hor
                             = 0x7f07019b;

  public static final int wheel_bg_ver
                             = 0x7f07019c;

  public static final int wheel_val
                             = 0x7f07019d;
}
