/*
 * Maps each drawable resource name to the integer ID that the Android resource system uses to load
 * that drawable, with one public static final int per name and no methods or mutable state. Other
 * code passes these constants to drawable-loading calls on Resources or ContextCompat, or to view
 * setters that take a resource ID, and the platform resolves the number against the packaged
 * resource table. Every value shares the high 16 bits 0x7f07. Values differ only in the low 16-bit
 * entry index, which rises by one from field to field in the order the names sort as plain
 * character strings. The numbers are produced together with the build's resource table, so they
 * are meaningful only alongside the resources packaged in that same build.
 */
package com.mibevo.tourism.seller;

/**
 * Every field is a constant variable, a static final primitive with a constant initializer, so
 * javac copies the literal number into each class that reads it instead of loading the field at
 * run time. That is what allows these IDs to be used as case labels in a switch statement. It also
 * means that if the numbers here change, a class compiled earlier keeps the numbers it was
 * compiled with until it is recompiled, so callers must be rebuilt together with this table.
 */
public final class R$drawable {
    /**
     * The ID packs three fields: bits 31-24 hold the package byte 0x7f, bits 23-16 hold the type
     * byte 0x07 that every drawable here shares, and bits 15-0 hold the entry index, 0x0006 (6)
     * for this name, the lowest in the class. Because the top byte is 0x7f, every value is a
     * positive int and none equals 0, which Android treats as the null resource ID, so callers may
     * use 0 to mean no drawable without colliding with any constant.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f070006;
    public static final int abc_action_bar_item_background_material=0x7f070007;
    public static final int abc_btn_borderless_material=0x7f070008;
    public static final int abc_btn_check_material=0x7f070009;
    public static final int abc_btn_check_material_anim=0x7f07000a;
    public static final int abc_btn_check_to_on_mtrl_000=0x7f07000b;
    public static final int abc_btn_check_to_on_mtrl_015=0x7f07000c;
    public static final int abc_btn_colored_material=0x7f07000d;
    public static final int abc_btn_default_mtrl_shape=0x7f07000e;
    public static final int abc_btn_radio_material=0x7f07000f;
    public static final int abc_btn_radio_material_anim=0x7f070010;
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f070011;
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f070012;
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f070013;
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f070014;
    public static final int abc_cab_background_internal_bg=0x7f070015;
    public static final int abc_cab_background_top_material=0x7f070016;
    public static final int abc_cab_background_top_mtrl_alpha=0x7f070017;
    public static final int abc_control_background_material=0x7f070018;
    public static final int abc_dialog_material_background=0x7f070019;
    public static final int abc_edit_text_material=0x7f07001a;
    public static final int abc_ic_ab_back_material=0x7f07001b;
    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f07001c;
    public static final int abc_ic_clear_material=0x7f07001d;
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f07001e;
    public static final int abc_ic_go_search_api_material=0x7f07001f;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f070020;
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f070021;
    public static final int abc_ic_menu_overflow_material=0x7f070022;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f070023;
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f070024;
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f070025;
    public static final int abc_ic_search_api_material=0x7f070026;
    public static final int abc_ic_voice_search_api_material=0x7f070027;
    public static final int abc_item_background_holo_dark=0x7f070028;
    public static final int abc_item_background_holo_light=0x7f070029;
    public static final int abc_list_divider_material=0x7f07002a;
    public static final int abc_list_divider_mtrl_alpha=0x7f07002b;
    public static final int abc_list_focused_holo=0x7f07002c;
    public static final int abc_list_longpressed_holo=0x7f07002d;
    public static final int abc_list_pressed_holo_dark=0x7f07002e;
    public static final int abc_list_pressed_holo_light=0x7f07002f;
    public static final int abc_list_selector_background_transition_holo_dark=0x7f070030;
    public static final int abc_list_selector_background_transition_holo_light=0x7f070031;
    public static final int abc_list_selector_disabled_holo_dark=0x7f070032;
    public static final int abc_list_selector_disabled_holo_light=0x7f070033;
    public static final int abc_list_selector_holo_dark=0x7f070034;
    public static final int abc_list_selector_holo_light=0x7f070035;
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f070036;
    public static final int abc_popup_background_mtrl_mult=0x7f070037;
    public static final int abc_ratingbar_indicator_material=0x7f070038;
    public static final int abc_ratingbar_material=0x7f070039;
    public static final int abc_ratingbar_small_material=0x7f07003a;
    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f07003b;
    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f07003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f07003d;
    public static final int abc_scrubber_primary_mtrl_alpha=0x7f07003e;
    public static final int abc_scrubber_track_mtrl_alpha=0x7f07003f;
    public static final int abc_seekbar_thumb_material=0x7f070040;
    public static final int abc_seekbar_tick_mark_material=0x7f070041;
    public static final int abc_seekbar_track_material=0x7f070042;
    public static final int abc_spinner_mtrl_am_alpha=0x7f070043;
    public static final int abc_spinner_textfield_background_material=0x7f070044;
    public static final int abc_star_black_48dp=0x7f070045;
    public static final int abc_star_half_black_48dp=0x7f070046;
    public static final int abc_switch_thumb_material=0x7f070047;
    public static final int abc_switch_track_mtrl_alpha=0x7f070048;
    public static final int abc_tab_indicator_material=0x7f070049;
    public static final int abc_tab_indicator_mtrl_alpha=0x7f07004a;
    public static final int abc_text_cursor_material=0x7f07004b;
    public static final int abc_text_select_handle_left_mtrl=0x7f07004c;
    public static final int abc_text_select_handle_middle_mtrl=0x7f07004d;
    public static final int abc_text_select_handle_right_mtrl=0x7f07004e;
    public static final int abc_textfield_activated_mtrl_alpha=0x7f07004f;
    public static final int abc_textfield_default_mtrl_alpha=0x7f070050;
    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f070051;
    public static final int abc_textfield_search_default_mtrl_alpha=0x7f070052;
    public static final int abc_textfield_search_material=0x7f070053;
    /**
     * abc_vector_test takes entry 0x0054 (84), the last of the abc_ names. The next name begins
     * with app_, and 'b' (0x62) sorts before 'p' (0x70) at the second character, so every abc_
     * name received a lower index than every app_ name.
     */
    public static final int abc_vector_test=0x7f070054;
    /**
     * Names are compared character by character by their ASCII codes, and the digit '9' (0x39)
     * sorts ahead of every lowercase letter. That is why app_9_bg_pop takes 0x0055 before any
     * app_bg_ entry, even though 9 would come after b in a human alphabetical listing that spells
     * digits out.
     */
    public static final int app_9_bg_pop=0x7f070055;
    public static final int app_9_bg_share_poster=0x7f070056;
    public static final int app_9_bg_share_poster_bottom=0x7f070057;
    /**
     * The same digit-before-letter rule works inside the app_bg_ group: app_bg_9cb2ff_c2d0ff gets
     * 0x0058, one below app_bg_bottom_r10 at 0x0059, because '9' beats 'b' at the first character
     * after the shared prefix.
     */
    public static final int app_bg_9cb2ff_c2d0ff=0x7f070058;
    public static final int app_bg_bottom_r10=0x7f070059;
    public static final int app_bg_color=0x7f07005a;
    public static final int app_bg_coupon_goods_type_gray=0x7f07005b;
    public static final int app_bg_coupon_goods_type_orange=0x7f07005c;
    public static final int app_bg_coupon_share_poster_bottom=0x7f07005d;
    public static final int app_bg_coupon_share_poster_top=0x7f07005e;
    public static final int app_bg_custom_data_state_add=0x7f07005f;
    public static final int app_bg_custom_data_state_remove=0x7f070060;
    public static final int app_bg_custom_data_state_selected=0x7f070061;
    public static final int app_bg_dialog_update_top=0x7f070062;
    public static final int app_bg_dotted_line=0x7f070063;
    public static final int app_bg_eb3349_f45c43_45=0x7f070064;
    public static final int app_bg_edittext=0x7f070065;
    public static final int app_bg_efefef_dcdcdc_r3=0x7f070066;
    public static final int app_bg_fdd18d_e7ba54_180_r3=0x7f070067;
    public static final int app_bg_goods_qr_code_for_save=0x7f070068;
    public static final int app_bg_holder=0x7f070069;
    public static final int app_bg_layout_top=0x7f07006a;
    public static final int app_bg_left_r5=0x7f07006b;
    public static final int app_bg_left_r8=0x7f07006c;
    public static final int app_bg_msg_dot=0x7f07006d;
    public static final int app_bg_poll_share=0x7f07006e;
    public static final int app_bg_pop_delete=0x7f07006f;
    /**
     * The six app_bg_r names take 0x0070 through 0x0075 in the order r10, r16, r20, r3, r5, r8
     * rather than numeric order, because the comparison stops at the first differing character
     * ('1' < '2' < '3' < '5' < '8') and ignores length. Any code that assumes a larger suffix
     * gives a larger ID, or that derives one ID from another by an offset, gets the wrong
     * drawable, so each must be referenced by its own name.
     */
    public static final int app_bg_r10=0x7f070070;
    public static final int app_bg_r16=0x7f070071;
    public static final int app_bg_r20=0x7f070072;
    public static final int app_bg_r3=0x7f070073;
    public static final int app_bg_r5=0x7f070074;
    public static final int app_bg_r8=0x7f070075;
    public static final int app_bg_reduction_data=0x7f070076;
    public static final int app_bg_reduction_step_bottom_r10=0x7f070077;
    public static final int app_bg_reduction_step_center=0x7f070078;
    public static final int app_bg_reduction_step_top_r10=0x7f070079;
    public static final int app_bg_rights_card=0x7f07007a;
    public static final int app_bg_rights_card_label=0x7f07007b;
    public static final int app_bg_round_mask=0x7f07007c;
    public static final int app_bg_sec_kill_price=0x7f07007d;
    public static final int app_bg_share_goods_qr_code_wrapper=0x7f07007e;
    public static final int app_bg_share_mini_program_code=0x7f07007f;
    public static final int app_bg_share_reduction_poster=0x7f070080;
    public static final int app_bg_share_vendor=0x7f070081;
    public static final int app_bg_solid_blue=0x7f070082;
    public static final int app_bg_solid_blue_r42=0x7f070083;
    public static final int app_bg_spec_modify_price=0x7f070084;
    public static final int app_bg_splash=0x7f070085;
    /**
     * The stroke names with 0dp (0x0086 to 0x008a) all precede those with 1dp (0x008b, 0x008c)
     * because '0' < '1'. Within the 0dp group, the colour parts 888, b2, ccc and f94048 again
     * order by their first character: '8' < 'b' < 'c' < 'f'.
     */
    public static final int app_bg_stroke_0dp_888_r3=0x7f070086;
    public static final int app_bg_stroke_0dp_b2_r3=0x7f070087;
    public static final int app_bg_stroke_0dp_ccc_r3=0x7f070088;
    public static final int app_bg_stroke_0dp_ccc_r42=0x7f070089;
    public static final int app_bg_stroke_0dp_f94048_r3=0x7f07008a;
    public static final int app_bg_stroke_1dp_ccc_r5=0x7f07008b;
    public static final int app_bg_stroke_1dp_eee_r5=0x7f07008c;
    public static final int app_bg_stroke_blue=0x7f07008d;
    public static final int app_bg_stroke_blue_r3=0x7f07008e;
    public static final int app_bg_stroke_blue_r31=0x7f07008f;
    public static final int app_bg_stroke_f94048_r15=0x7f070090;
    public static final int app_bg_stroke_gray=0x7f070091;
    public static final int app_bg_ticket_item=0x7f070092;
    public static final int app_bg_top_r10=0x7f070093;
    public static final int app_bg_top_usable_integral_r10=0x7f070094;
    /**
     * app_bg_topr_10_bottoml_4 lands at 0x0095, after app_bg_top_usable_integral_r10 at 0x0094.
     * After the shared text "app_bg_top", one name continues with '_' (0x5F) and the other with
     * 'r' (0x72), and the underscore is smaller.
     */
    public static final int app_bg_topr_10_bottoml_4=0x7f070095;
    public static final int app_bg_user_label=0x7f070096;
    public static final int app_bg_verify_coupon=0x7f070097;
    public static final int app_bg_video_seekbar=0x7f070098;
    /**
     * app_btn_foreground at 0x0099 follows the whole app_bg_ block, which ends with
     * app_bg_video_seekbar at 0x0098, because 'g' < 't' at the fifth character; the app_btn_,
     * app_cb_ and app_fg_ groups then follow in that letter order.
     */
    public static final int app_btn_foreground=0x7f070099;
    public static final int app_btn_selector=0x7f07009a;
    public static final int app_btn_selector_filter_option=0x7f07009b;
    public static final int app_btn_selector_orange_r15=0x7f07009c;
    public static final int app_btn_selector_report_custom=0x7f07009d;
    public static final int app_cb_selector_14=0x7f07009e;
    public static final int app_cb_selector_24=0x7f07009f;
    public static final int app_cb_selector_24_light=0x7f0700a0;
    public static final int app_cb_selector_image=0x7f0700a1;
    public static final int app_cb_square_selector_24=0x7f0700a2;
    public static final int app_fg_btn_ripple_bl5=0x7f0700a3;
    public static final int app_fg_btn_ripple_br5=0x7f0700a4;
    public static final int app_fg_btn_ripple_r10=0x7f0700a5;
    public static final int app_fg_btn_ripple_r3=0x7f0700a6;
    public static final int app_fg_btn_ripple_r5=0x7f0700a7;
    public static final int app_fg_btn_ripple_r50=0x7f0700a8;
    public static final int app_fg_update_content_mask=0x7f0700a9;
    public static final int app_gif_msg_notice=0x7f0700aa;
    public static final int app_holder_id_card_emblem=0x7f0700ab;
    public static final int app_holder_id_card_portrait=0x7f0700ac;
    /**
     * The app_ic_ group starts here at entry 0x00ad (173) and runs to app_ic_web_logo at 0x015e
     * (350), giving 350 - 173 + 1 = 178 consecutive indices. This matches the 178 fields in the
     * group, so no index inside it is skipped or shared.
     */
    public static final int app_ic_account=0x7f0700ad;
    public static final int app_ic_add=0x7f0700ae;
    public static final int app_ic_add_image=0x7f0700af;
    public static final int app_ic_address=0x7f0700b0;
    public static final int app_ic_arrow_group_manage_expand=0x7f0700b1;
    public static final int app_ic_arrow_right=0x7f0700b2;
    public static final int app_ic_arrow_right_small=0x7f0700b3;
    public static final int app_ic_arrow_top=0x7f0700b4;
    public static final int app_ic_avatar_default=0x7f0700b5;
    public static final int app_ic_back=0x7f0700b6;
    public static final int app_ic_bad_network=0x7f0700b7;
    /**
     * app_ic_checked2_24 (0x00b8) sorts before app_ic_checked_14 (0x00b9) because the digit '2'
     * (0x32) is lower than '_' (0x5F), the first characters where the two names differ.
     */
    public static final int app_ic_checked2_24=0x7f0700b8;
    public static final int app_ic_checked_14=0x7f0700b9;
    public static final int app_ic_checked_24=0x7f0700ba;
    public static final int app_ic_checked_part_24=0x7f0700bb;
    public static final int app_ic_checked_square=0x7f0700bc;
    public static final int app_ic_choose_vendor=0x7f0700bd;
    public static final int app_ic_clear=0x7f0700be;
    public static final int app_ic_close=0x7f0700bf;
    public static final int app_ic_close_trans=0x7f0700c0;
    public static final int app_ic_close_update=0x7f0700c1;
    public static final int app_ic_contacts=0x7f0700c2;
    public static final int app_ic_conversation_detail_album=0x7f0700c3;
    public static final int app_ic_conversation_detail_custom=0x7f0700c4;
    public static final int app_ic_conversation_detail_del_face=0x7f0700c5;
    public static final int app_ic_conversation_detail_face=0x7f0700c6;
    public static final int app_ic_conversation_detail_keyboard=0x7f0700c7;
    public static final int app_ic_conversation_detail_quick_reply=0x7f0700c8;
    public static final int app_ic_conversation_detail_report=0x7f0700c9;
    public static final int app_ic_conversation_detail_send_goods=0x7f0700ca;
    public static final int app_ic_conversation_detail_take_photo=0x7f0700cb;
    public static final int app_ic_coupon_invalid=0x7f0700cc;
    public static final int app_ic_coupon_no_stock=0x7f0700cd;
    public static final int app_ic_coupon_used=0x7f0700ce;
    public static final int app_ic_data=0x7f0700cf;
    public static final int app_ic_delete=0x7f0700d0;
    public static final int app_ic_delete_goods=0x7f0700d1;
    public static final int app_ic_delete_img=0x7f0700d2;
    public static final int app_ic_delivery=0x7f0700d3;
    public static final int app_ic_dot=0x7f0700d4;
    public static final int app_ic_download=0x7f0700d5;
    public static final int app_ic_edit=0x7f0700d6;
    public static final int app_ic_edit_promotion=0x7f0700d7;
    public static final int app_ic_empty=0x7f0700d8;
    public static final int app_ic_empty_activitys=0x7f0700d9;
    public static final int app_ic_empty_address=0x7f0700da;
    public static final int app_ic_empty_coupon=0x7f0700db;
    public static final int app_ic_empty_customer=0x7f0700dc;
    public static final int app_ic_empty_footprint=0x7f0700dd;
    public static final int app_ic_empty_goods=0x7f0700de;
    public static final int app_ic_empty_goods_group=0x7f0700df;
    public static final int app_ic_empty_im_msg=0x7f0700e0;
    public static final int app_ic_empty_integral=0x7f0700e1;
    public static final int app_ic_empty_label=0x7f0700e2;
    public static final int app_ic_empty_msg=0x7f0700e3;
    public static final int app_ic_empty_order=0x7f0700e4;
    public static final int app_ic_empty_rights_card=0x7f0700e5;
    public static final int app_ic_empty_verify=0x7f0700e6;
    public static final int app_ic_empty_verify_rights=0x7f0700e7;
    public static final int app_ic_exclamation_mark=0x7f0700e8;
    public static final int app_ic_exhibition_hall=0x7f0700e9;
    public static final int app_ic_expired=0x7f0700ea;
    public static final int app_ic_filter_blue=0x7f0700eb;
    public static final int app_ic_filter_goods_list=0x7f0700ec;
    public static final int app_ic_filter_goods_list_blue=0x7f0700ed;
    public static final int app_ic_gift_activitys_name=0x7f0700ee;
    public static final int app_ic_gift_num_add=0x7f0700ef;
    public static final int app_ic_gift_num_reduce=0x7f0700f0;
    public static final int app_ic_goods_preview_edit=0x7f0700f1;
    public static final int app_ic_goods_preview_off_shelve=0x7f0700f2;
    public static final int app_ic_goods_preview_share=0x7f0700f3;
    public static final int app_ic_group_manage_drag=0x7f0700f4;
    public static final int app_ic_home_announcement=0x7f0700f5;
    public static final int app_ic_home_input=0x7f0700f6;
    public static final int app_ic_home_scan=0x7f0700f7;
    public static final int app_ic_home_verify_detail=0x7f0700f8;
    public static final int app_ic_item_add=0x7f0700f9;
    public static final int app_ic_item_remove=0x7f0700fa;
    public static final int app_ic_item_selected=0x7f0700fb;
    public static final int app_ic_leave_msg=0x7f0700fc;
    public static final int app_ic_left_round=0x7f0700fd;
    public static final int app_ic_loacation=0x7f0700fe;
    public static final int app_ic_location=0x7f0700ff;
    /**
     * app_ic_logo is entry 0x0100 (256), the first index that needs more than one byte. The entry
     * field is 16 bits wide, so stepping from 0x7f0700ff to 0x7f070100 carries into the second
     * byte of the entry while the type byte stays 0x07.
     */
    public static final int app_ic_logo=0x7f070100;
    public static final int app_ic_map_window=0x7f070101;
    public static final int app_ic_mark_red=0x7f070102;
    public static final int app_ic_menu=0x7f070103;
    public static final int app_ic_mine_feedback=0x7f070104;
    public static final int app_ic_mine_help_center=0x7f070105;
    public static final int app_ic_mine_setting=0x7f070106;
    public static final int app_ic_mine_switch=0x7f070107;
    public static final int app_ic_mine_web=0x7f070108;
    public static final int app_ic_more=0x7f070109;
    public static final int app_ic_msg_more=0x7f07010a;
    /**
     * app_ic_nav_home (0x010b) and app_ic_nav_home_selected (0x010c) sit next to each other
     * because a name that is a prefix of a longer name always sorts directly before it. The
     * pairing holds for every such plain and _selected pair here. Even so, it is a result of
     * naming, not a rule code may rely on: look up each state's constant by name.
     */
    public static final int app_ic_nav_home=0x7f07010b;
    public static final int app_ic_nav_home_selected=0x7f07010c;
    public static final int app_ic_nav_mine=0x7f07010d;
    public static final int app_ic_nav_mine_selected=0x7f07010e;
    public static final int app_ic_nav_msg=0x7f07010f;
    public static final int app_ic_nav_msg_selected=0x7f070110;
    public static final int app_ic_next_step=0x7f070111;
    public static final int app_ic_no_permission=0x7f070112;
    public static final int app_ic_no_purchase=0x7f070113;
    public static final int app_ic_notification=0x7f070114;
    public static final int app_ic_num_plus=0x7f070115;
    public static final int app_ic_num_reduce=0x7f070116;
    public static final int app_ic_order_pickup=0x7f070117;
    public static final int app_ic_order_remarks=0x7f070118;
    public static final int app_ic_password=0x7f070119;
    public static final int app_ic_password_invisible=0x7f07011a;
    public static final int app_ic_password_visible=0x7f07011b;
    public static final int app_ic_permission_camera=0x7f07011c;
    public static final int app_ic_permission_phone=0x7f07011d;
    public static final int app_ic_permission_storage=0x7f07011e;
    public static final int app_ic_phone_blue=0x7f07011f;
    public static final int app_ic_play_in_list=0x7f070120;
    public static final int app_ic_play_pause_50=0x7f070121;
    public static final int app_ic_play_start_50=0x7f070122;
    public static final int app_ic_preview=0x7f070123;
    public static final int app_ic_question=0x7f070124;
    public static final int app_ic_radio_checked=0x7f070125;
    public static final int app_ic_recruit=0x7f070126;
    public static final int app_ic_recruit_poster=0x7f070127;
    public static final int app_ic_reduction_coupon_large=0x7f070128;
    public static final int app_ic_reduction_gift_large=0x7f070129;
    public static final int app_ic_reduction_integral_large=0x7f07012a;
    public static final int app_ic_reduction_price_large=0x7f07012b;
    public static final int app_ic_right_round=0x7f07012c;
    public static final int app_ic_rights_card_label_v=0x7f07012d;
    public static final int app_ic_scan_qr_gray=0x7f07012e;
    public static final int app_ic_scenic_spot=0x7f07012f;
    public static final int app_ic_search=0x7f070130;
    public static final int app_ic_search_black=0x7f070131;
    public static final int app_ic_select_from_gallery_for_scanner=0x7f070132;
    public static final int app_ic_setting=0x7f070133;
    public static final int app_ic_share=0x7f070134;
    public static final int app_ic_share_copy_link=0x7f070135;
    public static final int app_ic_share_copy_short_link=0x7f070136;
    public static final int app_ic_share_edit_name=0x7f070137;
    public static final int app_ic_share_gray=0x7f070138;
    public static final int app_ic_share_mini_program_code=0x7f070139;
    public static final int app_ic_share_poster_for_mini_program=0x7f07013a;
    public static final int app_ic_share_poster_for_qr_code=0x7f07013b;
    public static final int app_ic_share_qr_code=0x7f07013c;
    public static final int app_ic_share_save_image=0x7f07013d;
    public static final int app_ic_share_setting=0x7f07013e;
    public static final int app_ic_share_vendor_card=0x7f07013f;
    public static final int app_ic_share_vendor_link=0x7f070140;
    public static final int app_ic_share_vendor_mini_program_code=0x7f070141;
    public static final int app_ic_share_vendor_poster=0x7f070142;
    public static final int app_ic_share_vendor_qr_code=0x7f070143;
    public static final int app_ic_share_wx=0x7f070144;
    public static final int app_ic_share_wx_moment=0x7f070145;
    public static final int app_ic_shipping_calculator=0x7f070146;
    public static final int app_ic_shortcut_new_label=0x7f070147;
    public static final int app_ic_sort_price_arrow=0x7f070148;
    public static final int app_ic_switch_close=0x7f070149;
    public static final int app_ic_switch_open=0x7f07014a;
    public static final int app_ic_ticket_overdue=0x7f07014b;
    public static final int app_ic_ticket_refund=0x7f07014c;
    public static final int app_ic_ticket_verify=0x7f07014d;
    public static final int app_ic_torch=0x7f07014e;
    public static final int app_ic_unable_checked_24=0x7f07014f;
    public static final int app_ic_unable_checked_24_light=0x7f070150;
    public static final int app_ic_unable_square=0x7f070151;
    public static final int app_ic_uncheck_14=0x7f070152;
    public static final int app_ic_uncheck_24=0x7f070153;
    public static final int app_ic_uncheck_square=0x7f070154;
    public static final int app_ic_usable_integral=0x7f070155;
    public static final int app_ic_usual_question=0x7f070156;
    public static final int app_ic_vendor_logo_default=0x7f070157;
    public static final int app_ic_verify_code=0x7f070158;
    public static final int app_ic_verify_manual=0x7f070159;
    public static final int app_ic_verify_success=0x7f07015a;
    public static final int app_ic_verify_success_stamp=0x7f07015b;
    public static final int app_ic_vip_level=0x7f07015c;
    public static final int app_ic_vip_paid=0x7f07015d;
    public static final int app_ic_web_logo=0x7f07015e;
    /**
     * app_icon_location (0x015f) follows app_ic_web_logo (0x015e). After "app_ic", one name
     * continues with '_' (0x5F) and the other with 'o' (0x6F), so every app_ic_ name sorts before
     * app_icon_.
     */
    public static final int app_icon_location=0x7f07015f;
    public static final int app_label_blue_bottom_r5=0x7f070160;
    public static final int app_label_green_bottom_r5=0x7f070161;
    public static final int app_label_orange_bottom_r5=0x7f070162;
    public static final int app_label_pink_bottom_r5=0x7f070163;
    public static final int app_label_purple_bottom_r5=0x7f070164;
    public static final int app_label_yellow_tl_br_r5=0x7f070165;
    public static final int app_line=0x7f070166;
    public static final int app_radio_selector_24=0x7f070167;
    public static final int app_splash_logo=0x7f070168;
    public static final int app_switch=0x7f070169;
    public static final int app_widget_bg=0x7f07016a;
    public static final int app_widget_bg_mask=0x7f07016b;
    public static final int app_widget_bg_r16=0x7f07016c;
    /**
     * avd_hide_password (0x016d) comes after the last app_ name, app_widget_bg_r16 at 0x016c,
     * because the second characters 'p' and 'v' decide the order.
     */
    public static final int avd_hide_password=0x7f07016d;
    public static final int avd_show_password=0x7f07016e;
    /**
     * baselib_ names occupy 0x016f to 0x0173, and the bg_ names then begin at 0x0174. "ba" < "bg"
     * because 'a' < 'g', even though the shorter prefix "bg" might be expected first.
     */
    public static final int baselib_dot=0x7f07016f;
    public static final int baselib_dot_selected=0x7f070170;
    public static final int baselib_jsonviewer_minus=0x7f070171;
    public static final int baselib_jsonviewer_plus=0x7f070172;
    public static final int baselib_setting=0x7f070173;
    public static final int bg_dialog_album_items_background_easy_photos=0x7f070174;
    public static final int bg_dialog_loading_easy_photos=0x7f070175;
    public static final int bg_dialog_round_10=0x7f070176;
    public static final int bg_menu_done_easy_photos=0x7f070177;
    public static final int bg_second_level_menu_easy_photos=0x7f070178;
    public static final int bg_seek_bar_alpha_easy_photos=0x7f070179;
    public static final int bg_select_false_easy_photos=0x7f07017a;
    public static final int bg_select_false_unable_easy_photos=0x7f07017b;
    public static final int bg_select_true_easy_photos=0x7f07017c;
    public static final int bg_selected_frame_easy_photos=0x7f07017d;
    public static final int bg_selected_frame_puzzle_easy_photos=0x7f07017e;
    public static final int bg_sort_false=0x7f07017f;
    public static final int bg_sort_true=0x7f070180;
    public static final int bg_text_sticker_editor_easy_photos=0x7f070181;
    /**
     * brvah_ (0x0182) precedes btn_ (0x0184) because 'r' < 't', and both precede design_ (0x018c),
     * where the first character 'd' already decides the order.
     */
    public static final int brvah_sample_footer_loading=0x7f070182;
    public static final int brvah_sample_footer_loading_progress=0x7f070183;
    public static final int btn_checkbox_checked_mtrl=0x7f070184;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f070185;
    public static final int btn_checkbox_unchecked_mtrl=0x7f070186;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f070187;
    public static final int btn_radio_off_mtrl=0x7f070188;
    public static final int btn_radio_off_to_on_mtrl_animation=0x7f070189;
    public static final int btn_radio_on_mtrl=0x7f07018a;
    public static final int btn_radio_on_to_off_mtrl_animation=0x7f07018b;
    public static final int design_fab_background=0x7f07018c;
    public static final int design_ic_visibility=0x7f07018d;
    public static final int design_ic_visibility_off=0x7f07018e;
    public static final int design_password_eye=0x7f07018f;
    public static final int design_snackbar_background=0x7f070190;
    /**
     * The 92 names e_0 through e_91 occupy 0x0191 to 0x01ec (401 to 492), so 0x01ec - 0x0191 + 1 =
     * 92. They are in string order (e_0, e_1, e_10 to e_19, e_2, e_20 and so on), so the ID of e_N
     * cannot be computed as e_0 plus N. Code that picks one of them by number has to map each
     * number to its constant by name.
     */
    public static final int e_0=0x7f070191;
    public static final int e_1=0x7f070192;
    public static final int e_10=0x7f070193;
    public static final int e_11=0x7f070194;
    public static final int e_12=0x7f070195;
    public static final int e_13=0x7f070196;
    public static final int e_14=0x7f070197;
    public static final int e_15=0x7f070198;
    public static final int e_16=0x7f070199;
    public static final int e_17=0x7f07019a;
    public static final int e_18=0x7f07019b;
    public static final int e_19=0x7f07019c;
    /**
     * e_2 is 0x019d, eleven above e_1 (0x0192), because the ten names e_10 through e_19 take
     * 0x0193 to 0x019c between them. It therefore sits twelve places after e_0, not two.
     */
    public static final int e_2=0x7f07019d;
    public static final int e_20=0x7f07019e;
    public static final int e_21=0x7f07019f;
    public static final int e_22=0x7f0701a0;
    public static final int e_23=0x7f0701a1;
    public static final int e_24=0x7f0701a2;
    public static final int e_25=0x7f0701a3;
    public static final int e_26=0x7f0701a4;
    public static final int e_27=0x7f0701a5;
    public static final int e_28=0x7f0701a6;
    public static final int e_29=0x7f0701a7;
    public static final int e_3=0x7f0701a8;
    public static final int e_30=0x7f0701a9;
    public static final int e_31=0x7f0701aa;
    public static final int e_32=0x7f0701ab;
    public static final int e_33=0x7f0701ac;
    public static final int e_34=0x7f0701ad;
    public static final int e_35=0x7f0701ae;
    public static final int e_36=0x7f0701af;
    public static final int e_37=0x7f0701b0;
    public static final int e_38=0x7f0701b1;
    public static final int e_39=0x7f0701b2;
    public static final int e_4=0x7f0701b3;
    public static final int e_40=0x7f0701b4;
    public static final int e_41=0x7f0701b5;
    public static final int e_42=0x7f0701b6;
    public static final int e_43=0x7f0701b7;
    public static final int e_44=0x7f0701b8;
    public static final int e_45=0x7f0701b9;
    public static final int e_46=0x7f0701ba;
    public static final int e_47=0x7f0701bb;
    public static final int e_48=0x7f0701bc;
    public static final int e_49=0x7f0701bd;
    public static final int e_5=0x7f0701be;
    public static final int e_50=0x7f0701bf;
    public static final int e_51=0x7f0701c0;
    public static final int e_52=0x7f0701c1;
    public static final int e_53=0x7f0701c2;
    public static final int e_54=0x7f0701c3;
    public static final int e_55=0x7f0701c4;
    public static final int e_56=0x7f0701c5;
    public static final int e_57=0x7f0701c6;
    public static final int e_58=0x7f0701c7;
    public static final int e_59=0x7f0701c8;
    public static final int e_6=0x7f0701c9;
    public static final int e_60=0x7f0701ca;
    public static final int e_61=0x7f0701cb;
    public static final int e_62=0x7f0701cc;
    public static final int e_63=0x7f0701cd;
    public static final int e_64=0x7f0701ce;
    public static final int e_65=0x7f0701cf;
    public static final int e_66=0x7f0701d0;
    public static final int e_67=0x7f0701d1;
    public static final int e_68=0x7f0701d2;
    public static final int e_69=0x7f0701d3;
    public static final int e_7=0x7f0701d4;
    public static final int e_70=0x7f0701d5;
    public static final int e_71=0x7f0701d6;
    public static final int e_72=0x7f0701d7;
    public static final int e_73=0x7f0701d8;
    public static final int e_74=0x7f0701d9;
    public static final int e_75=0x7f0701da;
    public static final int e_76=0x7f0701db;
    public static final int e_77=0x7f0701dc;
    public static final int e_78=0x7f0701dd;
    public static final int e_79=0x7f0701de;
    public static final int e_8=0x7f0701df;
    public static final int e_80=0x7f0701e0;
    public static final int e_81=0x7f0701e1;
    public static final int e_82=0x7f0701e2;
    public static final int e_83=0x7f0701e3;
    public static final int e_84=0x7f0701e4;
    public static final int e_85=0x7f0701e5;
    public static final int e_86=0x7f0701e6;
    public static final int e_87=0x7f0701e7;
    public static final int e_88=0x7f0701e8;
    public static final int e_89=0x7f0701e9;
    /**
     * e_9 at 0x01ea falls between e_89 (0x01e9) and e_90 (0x01eb). The first character after the
     * prefix, '8' then '9', decides the order before name length is ever considered.
     */
    public static final int e_9=0x7f0701ea;
    public static final int e_90=0x7f0701eb;
    /**
     * e_91 at 0x01ec is the highest index of the e_ run. The next name, gt3_dialog_shape, takes
     * 0x01ed because 'e' < 'g'.
     */
    public static final int e_91=0x7f0701ec;
    public static final int gt3_dialog_shape=0x7f0701ed;
    public static final int gt3_lin_bg_shape=0x7f0701ee;
    public static final int gt3_lin_click_shape=0x7f0701ef;
    public static final int gt3_lin_file_shape=0x7f0701f0;
    public static final int gt3_lin_success_shape=0x7f0701f1;
    public static final int gt3_lin_wait_shape=0x7f0701f2;
    public static final int gt3_new_bind_logo=0x7f0701f3;
    public static final int gt3_new_error=0x7f0701f4;
    /**
     * gt3logo (0x01f5) follows gt3_new_error (0x01f4) because after the shared "gt3", the
     * underscore (0x5F) sorts before 'l' (0x6C).
     */
    public static final int gt3logo=0x7f0701f5;
    /**
     * The gt_one_login_ names begin at 0x01f6, after every gt3 name. At the third character, '3'
     * (0x33) is smaller than '_' (0x5F), so digits in that position also sort ahead of the
     * separator.
     */
    public static final int gt_one_login_auth_dialog_disagree_btn=0x7f0701f6;
    public static final int gt_one_login_auth_dialog_disagree_btn_normal=0x7f0701f7;
    public static final int gt_one_login_auth_dialog_disagree_btn_pressed=0x7f0701f8;
    public static final int gt_one_login_bg=0x7f0701f9;
    public static final int gt_one_login_btn=0x7f0701fa;
    public static final int gt_one_login_btn_normal=0x7f0701fb;
    public static final int gt_one_login_btn_pressed=0x7f0701fc;
    public static final int gt_one_login_btn_unchecked=0x7f0701fd;
    public static final int gt_one_login_btn_unchecked_normal=0x7f0701fe;
    public static final int gt_one_login_btn_unchecked_pressed=0x7f0701ff;
    public static final int gt_one_login_checked=0x7f070200;
    public static final int gt_one_login_dialog_bg=0x7f070201;
    public static final int gt_one_login_ic_chevron_left_black=0x7f070202;
    public static final int gt_one_login_logo=0x7f070203;
    public static final int gt_one_login_unchecked=0x7f070204;
    /**
     * ic_100tb (0x0205) comes before every ic_ name that starts with a letter, beginning with
     * ic_album_item_choose_easy_photos at 0x0206, because '1' sorts before 'a'.
     */
    public static final int ic_100tb=0x7f070205;
    public static final int ic_album_item_choose_easy_photos=0x7f070206;
    public static final int ic_album_items_name_easy_photos=0x7f070207;
    public static final int ic_arrow_back_easy_photos=0x7f070208;
    public static final int ic_arrow_down_easy_photos=0x7f070209;
    public static final int ic_arrow_up_easy_photos=0x7f07020a;
    public static final int ic_black_easy_photos=0x7f07020b;
    public static final int ic_blue_easy_photos=0x7f07020c;
    public static final int ic_camera_easy_photos=0x7f07020d;
    public static final int ic_clear_easy_photos=0x7f07020e;
    public static final int ic_clock_black_24dp=0x7f07020f;
    public static final int ic_cyan_easy_photos=0x7f070210;
    public static final int ic_delete_easyy_photos=0x7f070211;
    public static final int ic_edit_easy_photos=0x7f070212;
    public static final int ic_gray_easy_photos=0x7f070213;
    public static final int ic_green_easy_photos=0x7f070214;
    public static final int ic_keyboard_black_24dp=0x7f070215;
    public static final int ic_launcher_playstore=0x7f070216;
    /**
     * The ic_m3_chip_ names (0x0217 to 0x0219) precede the ic_mtrl_ names (0x021a to 0x021d)
     * because '3' < 't' at the character after "ic_m".
     */
    public static final int ic_m3_chip_check=0x7f070217;
    public static final int ic_m3_chip_checked_circle=0x7f070218;
    public static final int ic_m3_chip_close=0x7f070219;
    public static final int ic_mtrl_checked_circle=0x7f07021a;
    public static final int ic_mtrl_chip_checked_black=0x7f07021b;
    public static final int ic_mtrl_chip_checked_circle=0x7f07021c;
    public static final int ic_mtrl_chip_close_circle=0x7f07021d;
    public static final int ic_notifications_easy_photos=0x7f07021e;
    public static final int ic_orange_easy_photos=0x7f07021f;
    public static final int ic_play_easy_photos=0x7f070220;
    public static final int ic_purple_easy_photos=0x7f070221;
    public static final int ic_puzzle_corner_easy_photos=0x7f070222;
    public static final int ic_puzzle_flip_easy_photos=0x7f070223;
    public static final int ic_puzzle_mirror_easy_photos=0x7f070224;
    public static final int ic_puzzle_padding_easy_photos=0x7f070225;
    public static final int ic_puzzle_replace_easy_photos=0x7f070226;
    public static final int ic_puzzle_rotate_easy_photos=0x7f070227;
    public static final int ic_red_easy_photos=0x7f070228;
    public static final int ic_selector_easy_photos=0x7f070229;
    public static final int ic_selector_true_easy_photos=0x7f07022a;
    public static final int ic_settings_easy_photos=0x7f07022b;
    public static final int ic_white_easy_photos=0x7f07022c;
    public static final int ic_yelow_easy_photos=0x7f07022d;
    /**
     * jpush_ names run from 0x022e to 0x0235, and json_viewer_ names follow at 0x0236. At the
     * second character, 'p' (0x70) is lower than 's' (0x73).
     */
    public static final int jpush_btn_bg_green_playable=0x7f07022e;
    public static final int jpush_ic_action_cancle=0x7f07022f;
    public static final int jpush_ic_action_close=0x7f070230;
    public static final int jpush_ic_action_close2=0x7f070231;
    public static final int jpush_ic_richpush_actionbar_back=0x7f070232;
    public static final int jpush_ic_richpush_actionbar_divider=0x7f070233;
    public static final int jpush_richpush_btn_selector=0x7f070234;
    public static final int jpush_richpush_progressbar=0x7f070235;
    public static final int json_viewer_collapse=0x7f070236;
    public static final int json_viewer_expand=0x7f070237;
    /**
     * m3_ names start at 0x0238, ahead of material_ at 0x0240, because '3' sorts before 'a'. A
     * digit in a name therefore pulls its whole group ahead of letter-led neighbours.
     */
    public static final int m3_appbar_background=0x7f070238;
    public static final int m3_popupmenu_background_overlay=0x7f070239;
    public static final int m3_radiobutton_ripple=0x7f07023a;
    public static final int m3_selection_control_ripple=0x7f07023b;
    public static final int m3_tabs_background=0x7f07023c;
    public static final int m3_tabs_line_indicator=0x7f07023d;
    public static final int m3_tabs_rounded_line_indicator=0x7f07023e;
    public static final int m3_tabs_transparent_background=0x7f07023f;
    public static final int material_cursor_drawable=0x7f070240;
    public static final int material_ic_calendar_black_24dp=0x7f070241;
    public static final int material_ic_clear_black_24dp=0x7f070242;
    public static final int material_ic_edit_black_24dp=0x7f070243;
    public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f070244;
    public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f070245;
    public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f070246;
    public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f070247;
    public static final int material_ic_menu_arrow_down_black_24dp=0x7f070248;
    public static final int material_ic_menu_arrow_up_black_24dp=0x7f070249;
    /**
     * mipush_small_notification at 0x024a sits between the last material_ entry (0x0249) and the
     * first mtrl_ entry (0x024b) because the second characters 'a' < 'i' < 't'.
     */
    public static final int mipush_small_notification=0x7f07024a;
    public static final int mtrl_dialog_background=0x7f07024b;
    public static final int mtrl_dropdown_arrow=0x7f07024c;
    public static final int mtrl_ic_arrow_drop_down=0x7f07024d;
    public static final int mtrl_ic_arrow_drop_up=0x7f07024e;
    public static final int mtrl_ic_cancel=0x7f07024f;
    public static final int mtrl_ic_error=0x7f070250;
    public static final int mtrl_navigation_bar_item_background=0x7f070251;
    public static final int mtrl_popupmenu_background=0x7f070252;
    public static final int mtrl_popupmenu_background_overlay=0x7f070253;
    public static final int mtrl_tabs_default_indicator=0x7f070254;
    /**
     * mz_push_notification_small_icon (0x0255) follows mtrl_tabs_default_indicator (0x0254)
     * because 'z' is higher than 't' at the second character.
     */
    public static final int mz_push_notification_small_icon=0x7f070255;
    public static final int navigation_empty_icon=0x7f070256;
    /**
     * The notification_ names (0x0257 to 0x0261) come before notify_panel_notification_icon_bg
     * (0x0262). The shared text "notif" is followed by 'i' in one and 'y' in the other.
     */
    public static final int notification_action_background=0x7f070257;
    public static final int notification_bg=0x7f070258;
    public static final int notification_bg_low=0x7f070259;
    public static final int notification_bg_low_normal=0x7f07025a;
    public static final int notification_bg_low_pressed=0x7f07025b;
    public static final int notification_bg_normal=0x7f07025c;
    public static final int notification_bg_normal_pressed=0x7f07025d;
    public static final int notification_icon_background=0x7f07025e;
    public static final int notification_template_icon_bg=0x7f07025f;
    public static final int notification_template_icon_low_bg=0x7f070260;
    public static final int notification_tile_bg=0x7f070261;
    public static final int notify_panel_notification_icon_bg=0x7f070262;
    /**
     * permissionx_ names take 0x0263 to 0x0267; progress_bar_easy_photos and push_pure_close
     * follow because "pe" < "pr" < "pu".
     */
    public static final int permissionx_default_dialog_bg=0x7f070263;
    public static final int permissionx_ic_alert=0x7f070264;
    public static final int permissionx_ic_install=0x7f070265;
    public static final int permissionx_ic_notification=0x7f070266;
    public static final int permissionx_ic_setting=0x7f070267;
    public static final int progress_bar_easy_photos=0x7f070268;
    public static final int push_pure_close=0x7f070269;
    public static final int selector_bg_sort=0x7f07026a;
    public static final int selector_pickerview_btn=0x7f07026b;
    public static final int stat_sys_third_app_notify=0x7f07026c;
    public static final int test_custom_background=0x7f07026d;
    public static final int test_level_drawable=0x7f07026e;
    public static final int thumb_seek_bar_alpha_easy_photos=0x7f07026f;
    public static final int tooltip_frame_dark=0x7f070270;
    public static final int tooltip_frame_light=0x7f070271;
    /**
     * The ucrop_ names occupy 19 consecutive indices, 0x0272 (626) through 0x0284 (644), and 644 -
     * 626 + 1 = 19. They sort ahead of umcsdk_ at 0x0285 because 'c' < 'm'.
     */
    public static final int ucrop_crop=0x7f070272;
    public static final int ucrop_ic_angle=0x7f070273;
    public static final int ucrop_ic_crop=0x7f070274;
    public static final int ucrop_ic_crop_unselected=0x7f070275;
    public static final int ucrop_ic_cross=0x7f070276;
    public static final int ucrop_ic_done=0x7f070277;
    public static final int ucrop_ic_next=0x7f070278;
    public static final int ucrop_ic_reset=0x7f070279;
    public static final int ucrop_ic_rotate=0x7f07027a;
    public static final int ucrop_ic_rotate_unselected=0x7f07027b;
    public static final int ucrop_ic_scale=0x7f07027c;
    public static final int ucrop_ic_scale_unselected=0x7f07027d;
    public static final int ucrop_rotate=0x7f07027e;
    public static final int ucrop_scale=0x7f07027f;
    public static final int ucrop_shadow_upside=0x7f070280;
    public static final int ucrop_vector_ic_crop=0x7f070281;
    public static final int ucrop_vector_loader=0x7f070282;
    public static final int ucrop_vector_loader_animated=0x7f070283;
    public static final int ucrop_wrapper_controls_shape=0x7f070284;
    public static final int umcsdk_load_dot_white=0x7f070285;
    /**
     * utils_toast_bg (0x0286) follows umcsdk_load_dot_white (0x0285) because 'm' < 't' at the
     * second character; the widget_ names then take the remaining indices.
     */
    public static final int utils_toast_bg=0x7f070286;
    /**
     * The widget_ names occupy the last ten indices, 0x0287 to 0x0290. Inside the group,
     * widget_app_logo precedes widget_app_logo_white by the prefix rule, and widget_preview_
     * precedes widget_setting because 'p' < 's'.
     */
    public static final int widget_app_logo=0x7f070287;
    public static final int widget_app_logo_white=0x7f070288;
    public static final int widget_bg_today_data=0x7f070289;
    public static final int widget_ic_add_applications=0x7f07028a;
    public static final int widget_preview_img_applications=0x7f07028b;
    public static final int widget_preview_img_applications_small=0x7f07028c;
    public static final int widget_preview_img_today_data=0x7f07028d;
    public static final int widget_preview_img_verify=0x7f07028e;
    public static final int widget_setting=0x7f07028f;
    /**
     * widget_setting_white holds the highest entry, 0x0290 (656). From 0x0006 to 0x0290 there are
     * 656 - 6 + 1 = 651 indices, exactly one per field, so none is skipped or used twice. Since
     * the numbers belong to this build's table, any drawable choice that must outlive an app
     * update should be stored by name, not by number.
     */
    public static final int widget_setting_white=0x7f070290;
}
