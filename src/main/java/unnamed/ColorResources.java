/*
 * Holds one int constant per named color entry, grouped under comment headings, for other code to
 * read by field name. Except for four fields assigned in the static block at the end, each field
 * is a compile-time constant, so javac copies its value into every class that reads it, and a
 * changed value only reaches those classes once they are recompiled. Across the listed entries the
 * values rise in the alphabetical (character-code) order of the field names, uppercase names
 * first, so no two entries share a value: DanubeBlue is 2131034112, Green 2131034113, and the abc_
 * entries start at 2131034115.
 */
package unnamed;

/**
 * Container class for all color references used in the app.
 */
public final class ColorResources {

    /* Generic colors. */
    public static final int white = 2131034508;
    /**
     * white, white05, white24 and white40 hold the consecutive values 2131034508 to 2131034511, in
     * the order their names sort.
     */
    public static final int white05 = 2131034509;
    public static final int white24 = 2131034510;
    public static final int white40 = 2131034511;
    /**
     * black is 2131034157, and black15, black20, black50 and black80 fill 2131034158 to
     * 2131034161, so the declaration order here differs from the numeric order.
     */
    public static final int black = 2131034157;
    public static final int black50 = 2131034160;
    public static final int black80 = 2131034161;
    /**
     * gray, grayDark and grayLight are the consecutive values 2131034347 to 2131034349.
     */
    public static final int gray = 2131034347;
    public static final int grayDark = 2131034348;
    public static final int grayLight = 2131034349;
    public static final int lightWhite = 2131034369;
    public static final int lightBlack = 2131034362;
    public static final int black20 = 2131034159;
    public static final int black15 = 2131034158;
    public static final int yellow = 2131034514;
    public static final int red = 2131034435;
    public static final int blueRed = 2131034162;
    public static final int greyRed = 2131034352;
    /**
     * mintGreen, navyBlue and veniceBlue lie far apart (2131034386, 2131034414, 2131034492)
     * because their names sort far apart, not because of their heading.
     */
    public static final int mintGreen = 2131034386;
    public static final int navyBlue = 2131034414;
    public static final int veniceBlue = 2131034492;

    /* Snackbar colors */
    public final static int snackbarBackground = 2131034446;
    /**
     * The numbers follow name order (Background 2131034446, Button 2131034447, Text 2131034448),
     * not declaration order.
     */
    public final static int snackbarText = 2131034448;
    public final static int snackbarButton = 2131034447;

    /**
     * veniceBlueTrans is 2131034493, one above veniceBlue, because its name extends veniceBlue's.
     */
    public static final int veniceBlueTrans = 2131034493;
    public final static int frenchPass = 2131034328;
    public final static int monaLisa = 2131034387;

    /* New Color Scheme */
    public final static int appSecondary = 2131034144;
    /**
     * appBackground, appPrimary and appSecondary take 2131034142 to 2131034144, sorted by name
     * rather than in the order written here.
     */
    public final static int appBackground = 2131034142;
    public final static int appPrimary = 2131034143;
    /**
     * The trans entries span 2131034478 to 2131034487 with gaps; transdarkBlue (2131034487) lands
     * after transGrey (2131034486) because lowercase d sorts after uppercase G.
     */
    public final static int transAppSecondary = 2131034478;
    public final static int transBlue = 2131034481;
    public final static int transBlueLight = 2131034482;
    public final static int transBlueMedium = 2131034483;
    public final static int transBlueStrong = 2131034484;
    public final static int transdarkBlue = 2131034487;
    public final static int transGrey = 2131034486;
    public final static int darkBlue2 = 2131034243;

    /**
     * Each base color sits directly below its suffixed variants: forestGreen and forestGreen20 are
     * 2131034310 and 2131034311, the azureRadiance entries 2131034146 to 2131034148, and the
     * coralRed entries 2131034240 and 2131034241.
     */
    public final static int forestGreen = 2131034310;
    public final static int forestGreen20 = 2131034311;
    public final static int azureRadiance = 2131034146;
    public final static int azureRadiance10 = 2131034147;
    public final static int azureRadiance30 = 2131034148;
    public final static int coralRed = 2131034240;
    public final static int coralRed20 = 2131034241;

    public final static int salmonOrange = 2131034439;

    public final static int fadedGreen = 2131034305;
    public final static int greyBlue = 2131034351;
    public final static int mediumGreen = 2131034384;
    public final static int aquaBlue = 2131034145;
    public final static int turbo = 2131034489;
    public final static int firefly = 2131034307;
    public final static int strongBlue = 2131034453;
    /**
     * Green starts with an uppercase letter, so it sorts before every lowercase name; this makes
     * it the second-lowest value, 2131034113, right after DanubeBlue.
     */
    public final static int Green = 2131034113;

    /* Charts */
    public final static int chartColor1 = 2131034228;
    /**
     * chartColor1 to chartColor7 are the consecutive values 2131034228 to 2131034234, in the order
     * of their numeric suffixes.
     */
    public final static int chartColor2 = 2131034229;
    public final static int chartColor3 = 2131034230;
    public final static int chartColor4 = 2131034231;
    public final static int chartColor5 = 2131034232;
    public final static int chartColor6 = 2131034233;
    public final static int chartColor7 = 2131034234;

    /* Buttons */
    public static final int buttonStart = 2131034217;
    /**
     * buttonEnd (2131034208) is lower than buttonStart (2131034217) because End sorts before
     * Start.
     */
    public static final int buttonEnd = 2131034208;
    public static final int popoverStart = 2131034425;
    public static final int popoverEnd = 2131034424;
    public static final int detailInfo = 2131034277;
    public static final int temperatureLevelsBackground = 2131034467;
    /**
     * temperatureLevels1 to temperatureLevels7 are 2131034460 to 2131034466, and the Background,
     * Border, Label, LabelShadow and Scale entries continue without gaps up to 2131034471.
     */
    public static final int temperatureLevels1 = 2131034460;
    public static final int temperatureLevels2 = 2131034461;
    public static final int temperatureLevels3 = 2131034462;
    public static final int temperatureLevels4 = 2131034463;
    public static final int temperatureLevels5 = 2131034464;
    public static final int temperatureLevels6 = 2131034465;
    public static final int temperatureLevels7 = 2131034466;
    public static final int temperatureLevelsBorder = 2131034468;
    public static final int temperatureLevelsLabel = 2131034469;
    public static final int temperatureLevelsLabelShadow = 2131034470;
    public static final int temperatureLevelsScale = 2131034471;

    /**
     * The button variants form runs by name: the buttonBackgroundDisabled entries take 2131034205
     * to 2131034207, the buttonEnd entries 2131034208 to 2131034211, the buttonShadow entries
     * 2131034214 to 2131034216, and the buttonStart entries 2131034217 to 2131034220.
     */
    public static final int buttonShadow2 = 2131034215;
    public static final int buttonBackgroundDisabled2 = 2131034206;
    public static final int buttonEnd2 = 2131034209;
    public static final int buttonStart2 = 2131034218;
    public static final int buttonShadow = 2131034214;
    public static final int buttonBackgroundDisabled = 2131034205;
    public static final int buttonEndInactive = 2131034210;
    public static final int buttonStartInactive = 2131034219;
    public static final int buttonStartRed = 2131034220;
    public static final int buttonEndRed = 2131034211;
    public static final int buttonBackgroundDisabledRed = 2131034207;
    public static final int buttonShadowRed = 2131034216;
    /**
     * The dialer entries hold 2131034278 to 2131034286 with a gap between dialerGradEnd
     * (2131034281) and dialerGradMiddle (2131034285).
     */
    public static final int dialerFontColorBright = 2131034278;
    public static final int dialerFontColorDark = 2131034279;
    public static final int dialerFontTemperature = 2131034280;
    public static final int dialerGradEnd = 2131034281;
    /**
     * gaugeFontTemperature (2131034331) is below every gauge_ entry because uppercase F sorts
     * before the underscore.
     */
    public static final int gaugeFontTemperature = 2131034331;
    public static final int dialerGradStart = 2131034286;
    public static final int dialerGradMiddle = 2131034285;

    /* Forms */
    public static final int formsBackground = 2131034312;
    /**
     * The forms entries fill 2131034312 to 2131034327 without gaps, ordered by name; formsTxt is
     * the highest because x sorts after e in formsTextInactive.
     */
    public static final int formsBackgroundPressed = 2131034314;
    public static final int formsBackgroundDisabled = 2131034313;
    public static final int formsOutline = 2131034320;
    public static final int formsOutlineFocused = 2131034322;
    public static final int formsOutlinePressed = 2131034323;
    public static final int formsOutlineDisabled = 2131034321;
    public static final int formsLabel = 2131034318;
    public static final int formsTxt = 2131034327;
    public static final int formsLabelTxt = 2131034319;
    public static final int formsPressedTxt = 2131034324;
    public static final int formsDisabledTxt = 2131034315;

    /**
     * validationOutline (2131034491) sorts just below veniceBlue, far from the other forms entries
     * listed beside it.
     */
    public final static int validationOutline = 2131034491;
    public static final int formsErrorMsg = 2131034316;
    public static final int formsErrorTxt = 2131034317;
    public static final int formsTextDisabled = 2131034325;
    public static final int formsTextInactive = 2131034326;
    public final static int lochmara = 2131034370;

    /* Gauges */
    public static final int gauge_ruler_color = 2131034346;
    public static final int gauge_center_text = 2131034343;
    public static final int groupHeader = 2131034353;

    public static final int defaultFontColour = 2131034254;

    public static final int gauge_background = 2131034332;
    public static final int heading = 2131034356;

    public static final int timeBoxColor = 2131034475;

    public static final int operationModeLabel = 2131034419;

    public static final int bkgColor = 2131034155;
    public static final int bkgCenter = 2131034154;
    public static final int bkgStroke = 2131034156;

    public static final int shadow = 2131034445;

    public static final int indicatorActive = 2131034360;
    public static final int indicatorInactive = 2131034361;

    public static final int messagebkg = 2131034385;

    /**
     * The gauge_bar entries take the consecutive values 2131034334 to 2131034342, sorted by name:
     * the two blue_water entries come right after gauge_bar_blue, before green.
     */
    public static final int gauge_bar_blue = 2131034334;
    public static final int gauge_bar_light_blue = 2131034338;
    public static final int gauge_bar_yellow = 2131034342;
    public static final int gauge_bar_green = 2131034337;
    public static final int gauge_bar_red = 2131034339;
    public static final int gauge_background_border = 2131034333;
    public static final int gauge_bar_white_fuel_light = 2131034341;
    public static final int gauge_bar_white_fuel_dark = 2131034340;
    public static final int gauge_bar_blue_water_light = 2131034336;
    public static final int gauge_bar_blue_water_dark = 2131034335;
    public static final int gauge_gradient_edge = 2131034345;
    public static final int gauge_gradient_center = 2131034344;

    public static final int dialogMsgDescColor = 2131034287;

    /* abc_* */

    public static final int abc_input_method_navigation_guard = 2131034122;

    public static final int abc_primary_text_material_light = 2131034126;

    public static final int abc_primary_text_material_dark = 2131034125;

    public static final int abc_secondary_text_material_light = 2131034132;

    public static final int abc_secondary_text_material_dark = 2131034131;

    public static final int abc_search_url_text = 2131034127;

    /**
     * The abc_search_url_text variants sort as normal, pressed, selected, matching 2131034128 to
     * 2131034130.
     */
    public static final int abc_search_url_text_normal = 2131034128;

    public static final int abc_search_url_text_selected = 2131034130;

    public static final int abc_search_url_text_pressed = 2131034129;

    public static final int abc_primary_text_disable_only_material_light = 2131034124;

    public static final int abc_primary_text_disable_only_material_dark = 2131034123;

    public static final int abc_background_cache_hint_selector_material_light = 2131034116;

    public static final int abc_background_cache_hint_selector_material_dark = 2131034115;

    /* material_* */

    public static final int material_blue_grey_800 = 2131034371;

    /**
     * material_blue_grey_800 to 950 are 2131034371 to 2131034373, and the two deep_teal entries
     * follow at 2131034374 and 2131034375.
     */
    public static final int material_blue_grey_900 = 2131034372;

    public static final int material_blue_grey_950 = 2131034373;

    public static final int material_deep_teal_200 = 2131034374;

    public static final int material_deep_teal_500 = 2131034375;

    /* bright_foreground_* */

    public static final int bright_foreground_material_dark = 2131034201;

    /**
     * The six bright_foreground entries fill 2131034197 to 2131034202 in name order: disabled dark
     * and light, inverse dark and light, then the plain dark and light pair.
     */
    public static final int bright_foreground_inverse_material_dark = 2131034199;

    public static final int bright_foreground_material_light = 2131034202;

    public static final int bright_foreground_inverse_material_light = 2131034200;

    public static final int bright_foreground_disabled_material_dark = 2131034197;

    public static final int bright_foreground_disabled_material_light = 2131034198;

    /* dim_foreground_* */

    public static final int dim_foreground_material_dark = 2131034290;

    /**
     * The dim_foreground entries take 2131034288 to 2131034291, the disabled pair first because
     * "disabled" sorts before "material".
     */
    public static final int dim_foreground_material_light = 2131034291;

    public static final int dim_foreground_disabled_material_dark = 2131034288;

    public static final int dim_foreground_disabled_material_light = 2131034289;

    /* switch_thumb_* */

    public static final int switch_thumb_normal_material_dark = 2131034458;

    /**
     * The switch_thumb entries fill 2131034454 to 2131034459 in the order disabled, plain, normal,
     * dark before light in each pair.
     */
    public static final int switch_thumb_normal_material_light = 2131034459;

    public static final int switch_thumb_material_dark = 2131034456;

    public static final int switch_thumb_material_light = 2131034457;

    public static final int switch_thumb_disabled_material_dark = 2131034454;

    public static final int switch_thumb_disabled_material_light = 2131034455;

    /* highlighted_text_* */

    public static final int highlighted_text_material_dark = 2131034358;

    public static final int highlighted_text_material_light = 2131034359;

    /* primary_text_* */

    public static final int primary_text_default_material_dark = 2131034430;

    /**
     * The primary_text entries are 2131034430 to 2131034433; the default pair comes before the
     * disabled pair.
     */
    public static final int primary_text_default_material_light = 2131034431;

    public static final int primary_text_disabled_material_dark = 2131034432;

    public static final int primary_text_disabled_material_light = 2131034433;

    /* secondary_text_* */

    public static final int secondary_text_default_material_dark = 2131034441;

    /**
     * The secondary_text entries are 2131034441 to 2131034444, following the same
     * default-then-disabled order.
     */
    public static final int secondary_text_default_material_light = 2131034442;

    public static final int secondary_text_disabled_material_dark = 2131034443;

    public static final int secondary_text_disabled_material_light = 2131034444;

    /**
     * In each dark/light pair below, the dark entry is one lower than the light one, e.g.
     * accent_material_dark 2131034139 and accent_material_light 2131034140.
     */
    public static final int accent_material_dark = 2131034139;

    public static final int accent_material_light = 2131034140;

    public static final int background_floating_material_dark = 2131034149;

    public static final int background_floating_material_light = 2131034150;

    public static final int background_material_dark = 2131034151;

    public static final int background_material_light = 2131034152;

    public static final int button_material_dark = 2131034222;

    public static final int button_material_light = 2131034223;

    public static final int primary_dark_material_dark = 2131034426;

    public static final int primary_dark_material_light = 2131034427;

    public static final int primary_material_dark = 2131034428;

    public static final int primary_material_light = 2131034429;

    public static final int ripple_material_dark = 2131034437;

    public static final int ripple_material_light = 2131034438;

    /* Further colors */

    public static final int DanubeBlue = 2131034112;
    /**
     * The entries under this heading span the whole range, from DanubeBlue (2131034112) to
     * transparent (2131034488), so their positions in the file say nothing about their values.
     */
    public static final int actionBarGradEnd = 2131034141;
    public static final int bilbao = 2131034153;
    public static final int bluesecond = 2131034163;
    public static final int botomButtonBackground = 2131034191;
    public static final int botomButtonBackgroundPressed = 2131034192;
    public static final int botomButtonOutline = 2131034193;
    public static final int botomButtondisabled = 2131034194;
    public static final int brightBlue = 2131034195;
    public static final int brightSun = 2131034196;
    public static final int broom = 2131034203;
    public static final int burningOrange = 2131034204;
    public static final int buttonTextDisabled = 2131034221;
    public static final int congressBlue = 2131034239;
    public static final int darkBlue = 2131034242;
    public static final int darkBlue3 = 2131034244;
    public static final int darkBlueSemitransparent = 2131034245;
    public static final int darkGreen = 2131034252;
    public static final int darkOrange = 2131034253;
    public static final int dodgerBlue = 2131034292;
    public static final int elephant = 2131034302;
    public static final int fadedgrey = 2131034306;
    public static final int lightBlue = 2131034363;
    public static final int lightCoral = 2131034365;
    public static final int lightGreen = 2131034367;
    public static final int lightRed = 2131034368;
    public static final int mediumBlue = 2131034383;
    public static final int orange = 2131034420;
    public static final int orangeRed = 2131034421;
    public static final int persimmon = 2131034423;
    public static final int salomie = 2131034440;
    public static final int softBlue = 2131034449;
    public static final int spinnerEnd = 2131034450;
    public static final int spinnerShadow = 2131034451;
    public static final int spinnerStart = 2131034452;
    public static final int transGlass = 2131034485;
    public static final int transparent = 2131034488;

    public static final int abc_btn_colored_borderless_text_material = 2131034117;
    public static final int abc_btn_colored_text_material = 2131034118;
    public static final int abc_color_highlight_material = 2131034119;
    public static final int abc_hint_foreground_material_dark = 2131034120;
    public static final int abc_hint_foreground_material_light = 2131034121;
    public static final int abc_tint_btn_checkable = 2131034133;
    public static final int abc_tint_default = 2131034134;
    public static final int abc_tint_edittext = 2131034135;
    public static final int abc_tint_seek_thumb = 2131034136;
    public static final int abc_tint_spinner = 2131034137;
    public static final int abc_tint_switch_track = 2131034138;
    /**
     * The four cardview entries are the consecutive values 2131034224 to 2131034227.
     */
    public static final int cardview_dark_background = 2131034224;
    public static final int cardview_light_background = 2131034225;
    public static final int cardview_shadow_end_color = 2131034226;
    public static final int cardview_shadow_start_color = 2131034227;
    public static final int design_bottom_navigation_shadow_color = 2131034264;
    public static final int design_default_color_primary = 2131034265;
    public static final int design_default_color_primary_dark = 2131034266;
    /**
     * A blank final assigned in the static block below rather than here; as a result it is not a
     * compile-time constant, is not copied into classes that read it, and cannot serve as a switch
     * case label or an annotation value.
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
    public static final int error_color_material_dark = 2131034303;
    public static final int error_color_material_light = 2131034304;
    public static final int foreground_material_dark = 2131034308;
    public static final int foreground_material_light = 2131034309;
    /**
     * material_grey_50 is 2131034378, between _300 and _600, because the names sort as text, not
     * as numbers.
     */
    public static final int material_grey_100 = 2131034376;
    public static final int material_grey_300 = 2131034377;
    public static final int material_grey_50 = 2131034378;
    public static final int material_grey_600 = 2131034379;
    public static final int material_grey_800 = 2131034380;
    public static final int material_grey_850 = 2131034381;
    public static final int material_grey_900 = 2131034382;
    /**
     * The mtrl_ entries fill 2131034388 to 2131034413; three of them are blank finals set in the
     * static block.
     */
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
     * Like design_error, this field and the two mtrl_textinput fields marked the same way below
     * get their values only when the class is initialized.
     */
    public static final int mtrl_textinput_default_box_stroke_color;
    public static final int mtrl_textinput_disabled_color;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131034412;
    public static final int mtrl_textinput_hovered_box_stroke_color;
    public static final int notification_action_color_filter = 2131034415;
    public static final int notification_icon_bg_color = 2131034416;
    public static final int tooltip_background_dark = 2131034476;
    public static final int tooltip_background_light = 2131034477;
    static {
        // The four values slot into the name order of the rest: design_error's 2131034267 lies
        // between design_default_color_primary_dark (2131034266) and design_fab_shadow_end_color
        // (2131034268).
        design_error = 2131034267;
        mtrl_textinput_default_box_stroke_color = 2131034410;
        mtrl_textinput_disabled_color = 2131034411;
        mtrl_textinput_hovered_box_stroke_color = 2131034413;
    }
}
