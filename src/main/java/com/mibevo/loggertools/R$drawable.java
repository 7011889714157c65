/*
 * Holds integer handles for drawable resources, one public static final int per drawable name, so
 * code can refer to an image or shape by a field instead of a literal number. Every value here
 * starts with the same 0x7f07 upper half, and the values rise strictly in the order the fields are
 * declared, which follows the alphabetical order of the names. Most fields get their value in the
 * declaration. Four fields are left blank and receive theirs in the static initializer at the end,
 * which runs once when the class is first initialized, before any of them can be read.
 */
package com.mibevo.loggertools;

/**
 * The class is final, so it cannot be subclassed, and it declares only fields, so callers read its
 * values statically and never need an instance.
 */
public final class R$drawable {
    /**
     * The fields whose value is written in the declaration are compile-time constants. The Java
     * compiler copies their numbers into any class that uses them, so changing a value here only
     * reaches callers that are recompiled with it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    public static final int abc_btn_check_material_anim = 0x7f07000a;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
    public static final int abc_btn_colored_material = 0x7f07000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
    public static final int abc_btn_radio_material = 0x7f07000f;
    public static final int abc_btn_radio_material_anim = 0x7f070010;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
    public static final int abc_cab_background_internal_bg = 0x7f070015;
    public static final int abc_cab_background_top_material = 0x7f070016;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
    public static final int abc_control_background_material = 0x7f070018;
    public static final int abc_dialog_material_background = 0x7f070019;
    public static final int abc_edit_text_material = 0x7f07001a;
    public static final int abc_ic_ab_back_material = 0x7f07001b;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
    public static final int abc_ic_clear_material = 0x7f07001d;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
    public static final int abc_ic_go_search_api_material = 0x7f07001f;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
    public static final int abc_ic_menu_overflow_material = 0x7f070022;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
    public static final int abc_ic_search_api_material = 0x7f070026;
    public static final int abc_ic_voice_search_api_material = 0x7f070027;
    public static final int abc_item_background_holo_dark = 0x7f070028;
    public static final int abc_item_background_holo_light = 0x7f070029;
    public static final int abc_list_divider_material = 0x7f07002a;
    public static final int abc_list_divider_mtrl_alpha = 0x7f07002b;
    public static final int abc_list_focused_holo = 0x7f07002c;
    public static final int abc_list_longpressed_holo = 0x7f07002d;
    public static final int abc_list_pressed_holo_dark = 0x7f07002e;
    public static final int abc_list_pressed_holo_light = 0x7f07002f;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070033;
    public static final int abc_list_selector_holo_dark = 0x7f070034;
    public static final int abc_list_selector_holo_light = 0x7f070035;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;
    public static final int abc_popup_background_mtrl_mult = 0x7f070037;
    public static final int abc_ratingbar_indicator_material = 0x7f070038;
    public static final int abc_ratingbar_material = 0x7f070039;
    public static final int abc_ratingbar_small_material = 0x7f07003a;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;
    public static final int abc_seekbar_thumb_material = 0x7f070040;
    public static final int abc_seekbar_tick_mark_material = 0x7f070041;
    public static final int abc_seekbar_track_material = 0x7f070042;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;
    public static final int abc_spinner_textfield_background_material = 0x7f070044;
    /**
     * The numbering skips 0x7f070045 and 0x7f070046 between this field and the one before it, so
     * the values are not a dense range and code must not step from one handle to the next by
     * adding one.
     */
    public static final int abc_switch_thumb_material = 0x7f070047;
    public static final int abc_switch_track_mtrl_alpha = 0x7f070048;
    public static final int abc_tab_indicator_material = 0x7f070049;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;
    public static final int abc_text_cursor_material = 0x7f07004b;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;
    public static final int abc_textfield_search_material = 0x7f070053;
    public static final int abc_vector_test = 0x7f070054;
    /**
     * Another gap in the numbers: the previous field ends at 0x7f070054 and this one is
     * 0x7f07006b. Any lookup keyed on these values has to treat them as sparse identifiers, not as
     * array indexes.
     */
    public static final int app_bg_left_r5 = 0x7f07006b;
    public static final int app_bg_r10 = 0x7f070070;
    public static final int app_bg_r5 = 0x7f070074;
    public static final int avd_hide_password = 0x7f07016d;
    public static final int avd_show_password = 0x7f07016e;
    public static final int bg_dialog_round_10 = 0x7f070176;
    /**
     * This field and the next have no initializer, which makes them blank finals. Each must be
     * assigned exactly once in the static block, or the class does not compile. Because they are
     * not constant expressions, they cannot serve as case labels in a switch or as annotation
     * values, and callers read them when the class loads instead of having the numbers inlined.
     */
    public static final int bg_sort_false;
    public static final int bg_sort_true;
    /**
     * The ascending order resumes after the two blank finals. Their values, 0x7f07017f and
     * 0x7f070180 set below, fall between bg_dialog_round_10 at 0x7f070176 and this field at
     * 0x7f070182, so sorting by name still matches sorting by value.
     */
    public static final int brvah_sample_footer_loading = 0x7f070182;
    public static final int brvah_sample_footer_loading_progress = 0x7f070183;
    public static final int btn_checkbox_checked_mtrl = 0x7f070184;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070185;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f070186;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070187;
    public static final int btn_radio_off_mtrl = 0x7f070188;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070189;
    public static final int btn_radio_on_mtrl = 0x7f07018a;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07018b;
    public static final int design_fab_background = 0x7f07018c;
    public static final int design_ic_visibility = 0x7f07018d;
    public static final int design_ic_visibility_off = 0x7f07018e;
    public static final int design_password_eye = 0x7f07018f;
    public static final int design_snackbar_background = 0x7f070190;
    public static final int ic_clock_black_24dp = 0x7f07020f;
    public static final int ic_keyboard_black_24dp = 0x7f070215;
    public static final int ic_mtrl_checked_circle = 0x7f07021a;
    public static final int ic_mtrl_chip_checked_black = 0x7f07021b;
    public static final int ic_mtrl_chip_checked_circle = 0x7f07021c;
    public static final int ic_mtrl_chip_close_circle = 0x7f07021d;
    /**
     * These two are also blank finals, filled in by the static block. Their values there,
     * 0x7f070236 and 0x7f070237, sit between ic_mtrl_chip_close_circle at 0x7f07021d and
     * material_cursor_drawable at 0x7f070240, which keeps the rising order intact.
     */
    public static final int json_viewer_collapse;
    public static final int json_viewer_expand;
    public static final int material_cursor_drawable = 0x7f070240;
    public static final int material_ic_calendar_black_24dp = 0x7f070241;
    public static final int material_ic_clear_black_24dp = 0x7f070242;
    public static final int material_ic_edit_black_24dp = 0x7f070243;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070244;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070245;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070246;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070247;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070248;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070249;
    public static final int mtrl_dialog_background = 0x7f07024b;
    public static final int mtrl_dropdown_arrow = 0x7f07024c;
    public static final int mtrl_ic_arrow_drop_down = 0x7f07024d;
    public static final int mtrl_ic_arrow_drop_up = 0x7f07024e;
    public static final int mtrl_ic_cancel = 0x7f07024f;
    public static final int mtrl_ic_error = 0x7f070250;
    public static final int mtrl_popupmenu_background = 0x7f070252;
    public static final int mtrl_tabs_default_indicator = 0x7f070254;
    public static final int navigation_empty_icon = 0x7f070256;
    public static final int notification_action_background = 0x7f070257;
    public static final int notification_bg = 0x7f070258;
    public static final int notification_bg_low = 0x7f070259;
    public static final int notification_bg_low_normal = 0x7f07025a;
    public static final int notification_bg_low_pressed = 0x7f07025b;
    public static final int notification_bg_normal = 0x7f07025c;
    public static final int notification_bg_normal_pressed = 0x7f07025d;
    public static final int notification_icon_background = 0x7f07025e;
    public static final int notification_template_icon_bg = 0x7f07025f;
    public static final int notification_template_icon_low_bg = 0x7f070260;
    public static final int notification_tile_bg = 0x7f070261;
    public static final int notify_panel_notification_icon_bg = 0x7f070262;
    /**
     * selector_bg_sort has a value written in its declaration, even though the two bg_sort fields
     * above it are assigned only in the static block. Code that needs a constant expression can
     * use this field but not those two.
     */
    public static final int selector_bg_sort = 0x7f07026a;
    public static final int selector_pickerview_btn = 0x7f07026b;
    public static final int test_custom_background = 0x7f07026d;
    public static final int tooltip_frame_dark = 0x7f070270;
    public static final int tooltip_frame_light = 0x7f070271;
    /**
     * This is the last and highest handle in the class, 0x7f070286. A new entry added in
     * alphabetical order after it would keep the rising order only if its value is larger.
     */
    public static final int utils_toast_bg = 0x7f070286;

    static {
        // The assignments run in textual order during class initialization. Each blank final gets
        // exactly one store here, as the language requires, and none of the four is read anywhere
        // in this class before it is set. Code elsewhere that touches the class triggers this
        // block first, so it never sees a zero default.
        bg_sort_false = 0x7f07017f;
        bg_sort_true = 0x7f070180;
        json_viewer_collapse = 0x7f070236;
        json_viewer_expand = 0x7f070237;
    }
}
