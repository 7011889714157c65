/*
 * Gives each identifier name its own int constant, readable as R$id.name. The class has no
 * methods, no instances and no state beyond its 2497 public static final int fields. Each value is
 * exactly one greater than the field above it, from 0x7f080000 on ALT to 0x7f0809c0 on
 * zero_corner_chip, so no two fields share a value and the gap between any two fields equals their
 * distance in the list. Every field is a compile-time constant, so javac copies its number into
 * each class that reads it; an edited value reaches only code recompiled against it, and reading a
 * field does not trigger initialization of the class.
 */
package com.mibevo.tourism.seller;

/**
 * The class is final, so it cannot be subclassed. No constructor is declared, so Java supplies a
 * public no-argument one, but an instance gives nothing, since every member is static. Each field
 * is a constant variable, so it can serve as a case label in a switch over an int, and no two
 * labels can collide because every value is distinct. All values have 0x7f as the top byte, below
 * 0x80, so each is a positive int: ALT is 2131230720 in decimal.
 */
public final class R$id {

        /**
         * Holds the lowest value in the class, 0x7f080000. Every later field adds one per step, so
         * a field's value minus this one gives its zero-based position in the list. For example,
         * WorkersManageFragment at 0x7f0800c3 is at position 195, making it the 196th field.
         */
        public static final int ALT = 0x7f080000;

        /**
         * Equals 0x7f080001, or 2131230721. The similarly named action_to_AMapLocationFragment
         * holds 0x7f0800fa, a different int. Passing one where the other is expected still
         * compiles, because both are plain ints, but it compares unequal to the other everywhere.
         */
        public static final int AMapLocationFragment = 0x7f080001;

        public static final int AboutFragment = 0x7f080002;

        public static final int AddAnnouncementFragment = 0x7f080003;

        /**
         * No field named action_to_AddCouponFragment exists in this class, so code cannot assume
         * that every name ending in Fragment has a matching action_to_ constant.
         * AddDiscountFragment, AddGiftFragment, AddGroupFragment, AddLabelFragment,
         * AddReductionFragment and AddSecKillFragment likewise have no action_to_ twin, while
         * action_to_GraphAddCoupon at 0x7f08013a is a separate field with its own value.
         */
        public static final int AddCouponFragment = 0x7f080004;

        public static final int AddCustomerFragment = 0x7f080005;

        public static final int AddDiscountFragment = 0x7f080006;

        public static final int AddFreeShippingFragment = 0x7f080007;

        public static final int AddGiftFragment = 0x7f080008;

        /**
         * AddGoodsGroupLevel2Fragment at 0x7f080009 has a matching
         * action_to_AddGoodsGroupLevel2Fragment at 0x7f0800fe. The two differ by 0xf5, or 245, so
         * the pair can never be equal.
         */
        public static final int AddGoodsGroupLevel2Fragment = 0x7f080009;

        public static final int AddGoodsNotifyFragment = 0x7f08000a;

        public static final int AddGroupFragment = 0x7f08000b;

        public static final int AddLabelFragment = 0x7f08000c;

        public static final int AddPromoterFragment = 0x7f08000d;

        public static final int AddReductionFragment = 0x7f08000e;

        public static final int AddRoleFragment = 0x7f08000f;

        public static final int AddSecKillFragment = 0x7f080010;

        public static final int AddShippingTemplateFragment = 0x7f080011;

        public static final int AddWorkersFragment = 0x7f080012;

        public static final int AfterSaleDetailFragment = 0x7f080013;

        public static final int AgreeRefundFragment = 0x7f080014;

        public static final int ArticleListFragment = 0x7f080015;

        /**
         * BOTTOM_END at 0x7f080016 and BOTTOM_START at 0x7f080017 are separate from the lowercase
         * bottom field at 0x7f08023e. Java names are case-sensitive, so R$id.BOTTOM_END and
         * R$id.bottom resolve to different fields with different values.
         */
        public static final int BOTTOM_END = 0x7f080016;

        public static final int BOTTOM_START = 0x7f080017;

        /**
         * The four BaseQuickAdapter_ fields take 0x7f080018 through 0x7f08001b in a row. They come
         * after BOTTOM_START because the uppercase O in BOTTOM sorts before the lowercase a in
         * Base in character-code order.
         */
        public static final int BaseQuickAdapter_databinding_support = 0x7f080018;

        public static final int BaseQuickAdapter_dragging_support = 0x7f080019;

        public static final int BaseQuickAdapter_swiping_support = 0x7f08001a;

        public static final int BaseQuickAdapter_viewholder_support = 0x7f08001b;

        /**
         * BookingActivityFragment follows the BaseQuickAdapter_ run at 0x7f08001c, one above
         * BaseQuickAdapter_viewholder_support at 0x7f08001b.
         */
        public static final int BookingActivityFragment = 0x7f08001c;

        public static final int BusinessRefundFragment = 0x7f08001d;

        public static final int BusinessStatusFragment = 0x7f08001e;

        /**
         * CTRL is 0x7f08001f. Like ALT, FUNCTION, META, SHIFT and SYM, it is one of the short
         * uppercase names mixed in among the Fragment names. Its position, not its meaning, fixes
         * its value.
         */
        public static final int CTRL = 0x7f08001f;

        public static final int CancelAccountFragment = 0x7f080020;

        public static final int CancelAccountReasonFragment = 0x7f080021;

        public static final int ChooseVendorFragment = 0x7f080022;

        public static final int CombineDeliveryConfirmFragment = 0x7f080023;

        public static final int CombineDeliveryFragment = 0x7f080024;

        public static final int ConsultDetailFragment = 0x7f080025;

        public static final int ConversationFragment = 0x7f080026;

        public static final int CouponDataFragment = 0x7f080027;

        public static final int CouponFragment = 0x7f080028;

        public static final int CreateVendorFragment = 0x7f080029;

        public static final int CustomDataFragment = 0x7f08002a;

        public static final int CustomNameSettingFragment = 0x7f08002b;

        public static final int CustomerDetailFragment = 0x7f08002c;

        public static final int CustomerInfoFragment = 0x7f08002d;

        public static final int CustomerSearchFragment = 0x7f08002e;

        /**
         * DataOverviewFragment at 0x7f08002f and DataStatisticsFragment at 0x7f080030 are
         * adjacent, so code that tells them apart by value must compare the whole int; they differ
         * only in the lowest bit.
         */
        public static final int DataOverviewFragment = 0x7f08002f;

        public static final int DataStatisticsFragment = 0x7f080030;

        public static final int DeliveryDetailFragment = 0x7f080031;

        public static final int DeliveryGoodsFragment = 0x7f080032;

        public static final int DiscountFragment = 0x7f080033;

        public static final int EditCustomerInfoFragment = 0x7f080034;

        public static final int EditGoodsDetailFragment = 0x7f080035;

        public static final int EditGoodsFragment = 0x7f080036;

        public static final int EditGoodsSpecFragment = 0x7f080037;

        public static final int EditLabelFragment = 0x7f080038;

        public static final int EditLeaveMsgTemplateFragment = 0x7f080039;

        public static final int EditPickupFragment = 0x7f08003a;

        public static final int EditQuickReplyFragment = 0x7f08003b;

        public static final int EditRefundAddressFragment = 0x7f08003c;

        public static final int EditUsualQuestionFragment = 0x7f08003d;

        public static final int EditWelcomeFragment = 0x7f08003e;

        public static final int ExhibitionManagerFragment = 0x7f08003f;

        /**
         * FUNCTION holds 0x7f080040, while btn_function holds 0x7f08025a and panel_function holds
         * 0x7f080560. The shared word gives no shared value, so each name must be used exactly as
         * written.
         */
        public static final int FUNCTION = 0x7f080040;

        public static final int FeedbackFragment = 0x7f080041;

        public static final int ForgetPasswordFragment = 0x7f080042;

        public static final int FreeShippingFragment = 0x7f080043;

        public static final int GiftDataFragment = 0x7f080044;

        public static final int GiftFragment = 0x7f080045;

        public static final int GoodsBatchManageFragment = 0x7f080046;

        public static final int GoodsGroupManageFragment = 0x7f080047;

        public static final int GoodsGroupRelatedGoodsListFragment = 0x7f080048;

        public static final int GoodsGroupSelectFragment = 0x7f080049;

        public static final int GoodsGroupSortFragment = 0x7f08004a;

        public static final int GoodsManageFragment = 0x7f08004b;

        public static final int GoodsModifyPriceFragment = 0x7f08004c;

        public static final int GoodsModifyStoreCountFragment = 0x7f08004d;

        public static final int GoodsPreviewFragment = 0x7f08004e;

        public static final int GoodsSelectForConversationFragment = 0x7f08004f;

        public static final int GoodsSettingFragment = 0x7f080050;

        public static final int GoodsSharePosterFragment = 0x7f080051;

        public static final int GroupDataFragment = 0x7f080052;

        public static final int GroupFragment = 0x7f080053;

        public static final int GroupPriceFragment = 0x7f080054;

        public static final int GuideManagerFragment = 0x7f080055;

        /**
         * HelpCenterFragment holds 0x7f080056, and the next field, FenvoTiaListFragment, holds
         * 0x7f080057. Placement in the list, not alphabetical order of the name, decides each
         * value here.
         */
        public static final int HelpCenterFragment = 0x7f080056;

        /**
         * FenvoTiaListFragment is 0x7f080057, placed after HelpCenterFragment and before
         * IssueZenvaRiaFragment at 0x7f080058. Anyone looking up a value by scanning names
         * alphabetically will not find it between EditWelcomeFragment and FeedbackFragment.
         */
        public static final int FenvoTiaListFragment = 0x7f080057;

        public static final int IssueZenvaRiaFragment = 0x7f080058;

        public static final int LabelManageFragment = 0x7f080059;

        public static final int LabelUsageFragment = 0x7f08005a;

        public static final int LeaveMsgTemplateListFragment = 0x7f08005b;

        public static final int LoginFragment = 0x7f08005c;

        public static final int LogisticsCompanyListFragment = 0x7f08005d;

        /**
         * META is 0x7f08005e, placed between LogisticsCompanyListFragment at 0x7f08005d and
         * MainFragment at 0x7f08005f. Uppercase E sorts before lowercase a, which puts META ahead
         * of MainFragment.
         */
        public static final int META = 0x7f08005e;

        public static final int MainFragment = 0x7f08005f;

        public static final int ModifyEmailFragment = 0x7f080060;

        public static final int ModifyLogisticsFragment = 0x7f080061;

        public static final int ModifyMobileFragment = 0x7f080062;

        public static final int ModifyPasswordFragment = 0x7f080063;

        public static final int ModifyShippingAddressFragment = 0x7f080064;

        public static final int MsgSettingFragment = 0x7f080065;

        public static final int MyCustomerListFragment = 0x7f080066;

        /**
         * NO_DEBUG is 0x7f080067, between MyCustomerListFragment and NoPermissionFragment. The
         * uppercase O puts it ahead of NoPermissionFragment, whose second letter is a lowercase o.
         */
        public static final int NO_DEBUG = 0x7f080067;

        public static final int NoPermissionFragment = 0x7f080068;

        public static final int OrderDetailFragment = 0x7f080069;

        public static final int OrderExportFragment = 0x7f08006a;

        public static final int OrderManagerFragment = 0x7f08006b;

        /**
         * OrderSearchFragment at 0x7f08006c is followed directly by MelnoNoFragment at 0x7f08006d,
         * so the value after an Order name is not another Order name.
         */
        public static final int OrderSearchFragment = 0x7f08006c;

        /**
         * MelnoNoFragment is 0x7f08006d. It is listed after the Order fragments, not among the M
         * names near MainFragment at 0x7f08005f, so scanning alphabetically will not find it
         * there.
         */
        public static final int MelnoNoFragment = 0x7f08006d;

        public static final int PickupSettingFragment = 0x7f08006e;

        public static final int PollFragment = 0x7f08006f;

        public static final int PopupPromotionFragment = 0x7f080070;

        public static final int PromoterAuditFragment = 0x7f080071;

        public static final int PromoterDetailFragment = 0x7f080072;

        public static final int PromoterListFragment = 0x7f080073;

        public static final int PromoterRecruitFragment = 0x7f080074;

        public static final int PromotionListFragment = 0x7f080075;

        public static final int QrScanFragment = 0x7f080076;

        public static final int QuickReplyListFragment = 0x7f080077;

        public static final int ReceiveGoodsFragment = 0x7f080078;

        public static final int ReductionDataFragment = 0x7f080079;

        public static final int ReductionFragment = 0x7f08007a;

        public static final int RefundAddressListFragment = 0x7f08007b;

        public static final int RefundRecordsFragment = 0x7f08007c;

        public static final int RefundRefusedFragment = 0x7f08007d;

        /**
         * RepelPromoterFragment holds 0x7f08007e. The two ZenvaRia fields that follow, at
         * 0x7f08007f and 0x7f080080, come before RoleDetailFragment at 0x7f080081.
         */
        public static final int RepelPromoterFragment = 0x7f08007e;

        /**
         * ZenvaRiaDetailFragment is 0x7f08007f and ZenvaRiaFragment is 0x7f080080. Both sit in the
         * R section of the list, so their values are well below those of WorkersDetailFragment at
         * 0x7f0800c2.
         */
        public static final int ZenvaRiaDetailFragment = 0x7f08007f;

        public static final int ZenvaRiaFragment = 0x7f080080;

        public static final int RoleDetailFragment = 0x7f080081;

        public static final int RoleLimitSelectFragment = 0x7f080082;

        public static final int RoleManageFragment = 0x7f080083;

        /**
         * SHIFT, SHOW_ALL, SHOW_PATH, SHOW_PROGRESS and SYM run in a row from 0x7f080084 to
         * 0x7f080088. They sit before SearchConversationFragment at 0x7f080089 because uppercase
         * letters sort before the lowercase e in Search.
         */
        public static final int SHIFT = 0x7f080084;

        public static final int SHOW_ALL = 0x7f080085;

        public static final int SHOW_PATH = 0x7f080086;

        public static final int SHOW_PROGRESS = 0x7f080087;

        public static final int SYM = 0x7f080088;

        public static final int SearchConversationFragment = 0x7f080089;

        public static final int SecKillDataFragment = 0x7f08008a;

        public static final int SecKillFragment = 0x7f08008b;

        public static final int SecKillSettingFragment = 0x7f08008c;

        public static final int SelectCouponFragment = 0x7f08008d;

        public static final int SelectGiftFragment = 0x7f08008e;

        public static final int SelectGoodsForPromotionFragment = 0x7f08008f;

        public static final int SelectPosterImageFragment = 0x7f080090;

        public static final int SetServiceMobileFragment = 0x7f080091;

        public static final int SetShareTitleFragment = 0x7f080092;

        public static final int SetUserNickFragment = 0x7f080093;

        public static final int SetVendorAddressFragment = 0x7f080094;

        public static final int SetVendorNameFragment = 0x7f080095;

        public static final int SettingCouponFragment = 0x7f080096;

        public static final int SettingFragment = 0x7f080097;

        public static final int SettingZenvaRiaFragment = 0x7f080098;

        public static final int ShareVendorFragment = 0x7f080099;

        public static final int ShippingAreaSelectFragment = 0x7f08009a;

        public static final int ShippingTemplateListFragment = 0x7f08009b;

        public static final int ShippingTemplateUsageListFragment = 0x7f08009c;

        public static final int ShortcutFragment = 0x7f08009d;

        public static final int SystemMsgFragment = 0x7f08009e;

        /**
         * TOP_END is 0x7f08009f and TOP_START is 0x7f0800a0. Neither equals the lowercase top
         * field at 0x7f08069d, a difference of 0x5fe.
         */
        public static final int TOP_END = 0x7f08009f;

        public static final int TOP_START = 0x7f0800a0;

        /**
         * TicketSettingFragment is 0x7f0800a1 with a capital T. Its navigation twin is
         * action_to_ticketSettingFragment at 0x7f0801ab with a lowercase t, so writing
         * R$id.action_to_TicketSettingFragment will not compile.
         */
        public static final int TicketSettingFragment = 0x7f0800a1;

        public static final int TransactionSettingFragment = 0x7f0800a2;

        /**
         * UpdateRalneZoFragment is 0x7f0800a3, paired with action_to_UpdateRalneZoFragment at
         * 0x7f08018a. Both names must be spelled exactly as written here to resolve.
         */
        public static final int UpdateRalneZoFragment = 0x7f0800a3;

        public static final int UsableCouponFragment = 0x7f0800a4;

        public static final int UsableIntegralFragment = 0x7f0800a5;

        public static final int UsableZenvaRiaFragment = 0x7f0800a6;

        public static final int UserAccountFragment = 0x7f0800a7;

        public static final int UsualQuestionSettingFragment = 0x7f0800a8;

        public static final int VendorAddressFragment = 0x7f0800a9;

        public static final int VendorAnnouncementListFragment = 0x7f0800aa;

        public static final int VendorInfoSettingFragment = 0x7f0800ab;

        public static final int VendorManageFragment = 0x7f0800ac;

        public static final int VendorPageFragment = 0x7f0800ad;

        public static final int VendorSettingComposeFragment = 0x7f0800ae;

        public static final int VendorSettingFragment = 0x7f0800af;

        /**
         * The Verify group runs from VerifyActivitysDetailFragment at 0x7f0800b0 to
         * VerifyTicketFragment at 0x7f0800bd, fourteen fields. Each Detail name comes just before
         * its shorter sibling, for example VerifyCouponDetailFragment 0x7f0800b2 and
         * VerifyCouponFragment 0x7f0800b3.
         */
        public static final int VerifyActivitysDetailFragment = 0x7f0800b0;

        public static final int VerifyActivitysFragment = 0x7f0800b1;

        public static final int VerifyCouponDetailFragment = 0x7f0800b2;

        public static final int VerifyCouponFragment = 0x7f0800b3;

        public static final int VerifyManualFragment = 0x7f0800b4;

        public static final int VerifyMobileForModifyFragment = 0x7f0800b5;

        public static final int VerifyOrderDetailFragment = 0x7f0800b6;

        public static final int VerifyQrScanFragment = 0x7f0800b7;

        public static final int VerifyRecordFragment = 0x7f0800b8;

        public static final int VerifyRightsDetailFragment = 0x7f0800b9;

        public static final int VerifyRightsFragment = 0x7f0800ba;

        public static final int VerifySuccessFragment = 0x7f0800bb;

        public static final int VerifyTicketDetailFragment = 0x7f0800bc;

        public static final int VerifyTicketFragment = 0x7f0800bd;

        public static final int VideoPreviewFragment = 0x7f0800be;

        public static final int WebDescFragment = 0x7f0800bf;

        public static final int WebFragment = 0x7f0800c0;

        public static final int WebReqFragment = 0x7f0800c1;

        public static final int WorkersDetailFragment = 0x7f0800c2;

        /**
         * WorkersManageFragment at 0x7f0800c3 ends the run of 196 fields whose names start with a
         * capital letter. All lowercase names follow, starting at 0x7f0800c4.
         */
        public static final int WorkersManageFragment = 0x7f0800c3;

        /**
         * accelerate is 0x7f0800c4, the first lowercase name. Together with anticipate, bounce,
         * decelerate and similar words further down, its value only marks its place in the list.
         */
        public static final int accelerate = 0x7f0800c4;

        public static final int accessibility_action_clickable_span = 0x7f0800c5;

        /**
         * The 32 accessibility_custom_action_ fields span 0x7f0800c6 to 0x7f0800e5, but they are
         * ordered by the text of their suffix, not by its number. Adding n to the value of _0
         * gives the wrong field: 0x7f0800c6 plus 2 is 0x7f0800c8, which is _10. Each suffix must
         * be looked up by name.
         */
        public static final int accessibility_custom_action_0 = 0x7f0800c6;

        public static final int accessibility_custom_action_1 = 0x7f0800c7;

        /**
         * accessibility_custom_action_10 is 0x7f0800c8, two above _0, because "10" sorts directly
         * after "1" as text.
         */
        public static final int accessibility_custom_action_10 = 0x7f0800c8;

        public static final int accessibility_custom_action_11 = 0x7f0800c9;

        public static final int accessibility_custom_action_12 = 0x7f0800ca;

        public static final int accessibility_custom_action_13 = 0x7f0800cb;

        public static final int accessibility_custom_action_14 = 0x7f0800cc;

        public static final int accessibility_custom_action_15 = 0x7f0800cd;

        public static final int accessibility_custom_action_16 = 0x7f0800ce;

        public static final int accessibility_custom_action_17 = 0x7f0800cf;

        public static final int accessibility_custom_action_18 = 0x7f0800d0;

        public static final int accessibility_custom_action_19 = 0x7f0800d1;

        /**
         * accessibility_custom_action_2 is 0x7f0800d2, twelve above _0. The ten fields _10 through
         * _19 sit between _1 and _2.
         */
        public static final int accessibility_custom_action_2 = 0x7f0800d2;

        public static final int accessibility_custom_action_20 = 0x7f0800d3;

        public static final int accessibility_custom_action_21 = 0x7f0800d4;

        public static final int accessibility_custom_action_22 = 0x7f0800d5;

        public static final int accessibility_custom_action_23 = 0x7f0800d6;

        public static final int accessibility_custom_action_24 = 0x7f0800d7;

        public static final int accessibility_custom_action_25 = 0x7f0800d8;

        public static final int accessibility_custom_action_26 = 0x7f0800d9;

        public static final int accessibility_custom_action_27 = 0x7f0800da;

        public static final int accessibility_custom_action_28 = 0x7f0800db;

        public static final int accessibility_custom_action_29 = 0x7f0800dc;

        /**
         * accessibility_custom_action_3 is 0x7f0800dd. It follows _29 at 0x7f0800dc, which closes
         * the run of twenty-suffix names.
         */
        public static final int accessibility_custom_action_3 = 0x7f0800dd;

        public static final int accessibility_custom_action_30 = 0x7f0800de;

        /**
         * accessibility_custom_action_31 is 0x7f0800df, yet _4 through _9 come after it, so the
         * highest suffix does not hold the highest value.
         */
        public static final int accessibility_custom_action_31 = 0x7f0800df;

        public static final int accessibility_custom_action_4 = 0x7f0800e0;

        public static final int accessibility_custom_action_5 = 0x7f0800e1;

        public static final int accessibility_custom_action_6 = 0x7f0800e2;

        public static final int accessibility_custom_action_7 = 0x7f0800e3;

        public static final int accessibility_custom_action_8 = 0x7f0800e4;

        /**
         * accessibility_custom_action_9 holds 0x7f0800e5, the largest value of the 32, even though
         * its suffix is smaller than 31. A loop from _0 to _31 that adds the counter to a base
         * value does not reach these fields in order.
         */
        public static final int accessibility_custom_action_9 = 0x7f0800e5;

        /**
         * actionDown, actionDownUp and actionUp, at 0x7f0800e6 to 0x7f0800e8, come before every
         * action_ name. Uppercase D and U have lower character codes than the underscore.
         */
        public static final int actionDown = 0x7f0800e6;

        public static final int actionDownUp = 0x7f0800e7;

        public static final int actionUp = 0x7f0800e8;

        /**
         * The action_bar fields take 0x7f0800e9 through 0x7f0800ef. action_bar comes first because
         * a shorter name that is a prefix of others sorts ahead of them.
         */
        public static final int action_bar = 0x7f0800e9;

        public static final int action_bar_activity_content = 0x7f0800ea;

        public static final int action_bar_container = 0x7f0800eb;

        public static final int action_bar_root = 0x7f0800ec;

        public static final int action_bar_spinner = 0x7f0800ed;

        public static final int action_bar_subtitle = 0x7f0800ee;

        public static final int action_bar_title = 0x7f0800ef;

        /**
         * action_container through action_text take 0x7f0800f0 to 0x7f0800f9, ending just before
         * the action_to_ run at 0x7f0800fa.
         */
        public static final int action_container = 0x7f0800f0;

        public static final int action_context_bar = 0x7f0800f1;

        public static final int action_divider = 0x7f0800f2;

        public static final int action_image = 0x7f0800f3;

        public static final int action_menu_divider = 0x7f0800f4;

        public static final int action_menu_presenter = 0x7f0800f5;

        public static final int action_mode_bar = 0x7f0800f6;

        public static final int action_mode_bar_stub = 0x7f0800f7;

        public static final int action_mode_close_button = 0x7f0800f8;

        public static final int action_text = 0x7f0800f9;

        /**
         * Starts the action_to_ run, 178 fields from 0x7f0800fa to 0x7f0801ab. Within the run a
         * name's value is 0x7f0800fa plus its position, so action_to_AboutFragment, the second
         * entry, is 0x7f0800fb. These values never equal the matching Fragment constants, which
         * all fall below 0x7f0800c4.
         */
        public static final int action_to_AMapLocationFragment = 0x7f0800fa;

        public static final int action_to_AboutFragment = 0x7f0800fb;

        public static final int action_to_AddAnnouncementFragment = 0x7f0800fc;

        public static final int action_to_AddCustomerFragment = 0x7f0800fd;

        /**
         * action_to_AddGoodsGroupLevel2Fragment at 0x7f0800fe comes directly after
         * action_to_AddCustomerFragment at 0x7f0800fd. Only some Add fragments have an action_to_
         * field, so neighbouring values skip names present in the capitalized run.
         */
        public static final int action_to_AddGoodsGroupLevel2Fragment = 0x7f0800fe;

        public static final int action_to_AddGoodsNotifyFragment = 0x7f0800ff;

        public static final int action_to_AddPromoterFragment = 0x7f080100;

        public static final int action_to_AddRoleFragment = 0x7f080101;

        public static final int action_to_AddShippingTemplateFragment = 0x7f080102;

        public static final int action_to_AddWorkersFragment = 0x7f080103;

        public static final int action_to_AfterSaleDetailFragment = 0x7f080104;

        public static final int action_to_AgreeRefundFragment = 0x7f080105;

        public static final int action_to_ArticleListFragment = 0x7f080106;

        public static final int action_to_BookingActivityFragment = 0x7f080107;

        public static final int action_to_BusinessRefundFragment = 0x7f080108;

        public static final int action_to_BusinessStatusFragment = 0x7f080109;

        public static final int action_to_CancelAccountFragment = 0x7f08010a;

        public static final int action_to_CancelAccountReasonFragment = 0x7f08010b;

        public static final int action_to_ChooseVendorFragment = 0x7f08010c;

        public static final int action_to_CombineDeliveryConfirmFragment = 0x7f08010d;

        public static final int action_to_CombineDeliveryFragment = 0x7f08010e;

        public static final int action_to_ConsultDetailFragment = 0x7f08010f;

        public static final int action_to_ConversationFragment = 0x7f080110;

        public static final int action_to_CouponDataFragment = 0x7f080111;

        public static final int action_to_CouponFragment = 0x7f080112;

        public static final int action_to_CreateVendorFragment = 0x7f080113;

        public static final int action_to_CustomDataFragment = 0x7f080114;

        public static final int action_to_CustomNameSettingFragment = 0x7f080115;

        public static final int action_to_CustomerDetailFragment = 0x7f080116;

        public static final int action_to_CustomerInfoFragment = 0x7f080117;

        public static final int action_to_CustomerSearchFragment = 0x7f080118;

        public static final int action_to_DataOverviewFragment = 0x7f080119;

        public static final int action_to_DataStatisticsFragment = 0x7f08011a;

        public static final int action_to_DeliveryDetailFragment = 0x7f08011b;

        public static final int action_to_DeliveryGoodsFragment = 0x7f08011c;

        /**
         * action_to_DiscountFragment is 0x7f08011d, while DiscountFragment itself is 0x7f080033.
         * They differ by 0xea, so code that maps one to the other cannot do it by a fixed offset
         * across the whole list.
         */
        public static final int action_to_DiscountFragment = 0x7f08011d;

        public static final int action_to_EditCustomerInfoFragment = 0x7f08011e;

        public static final int action_to_EditGoodsDetailFragment = 0x7f08011f;

        public static final int action_to_EditGoodsSpecFragment = 0x7f080120;

        public static final int action_to_EditLabelFragment = 0x7f080121;

        public static final int action_to_EditLeaveMsgTemplateFragment = 0x7f080122;

        public static final int action_to_EditPickupFragment = 0x7f080123;

        public static final int action_to_EditQuickReplyFragment = 0x7f080124;

        public static final int action_to_EditRefundAddressFragment = 0x7f080125;

        public static final int action_to_EditUsualQuestionFragment = 0x7f080126;

        public static final int action_to_EditWelcomeFragment = 0x7f080127;

        public static final int action_to_ExhibitionManagerFragment = 0x7f080128;

        public static final int action_to_FeedbackFragment = 0x7f080129;

        public static final int action_to_ForgetPasswordFragment = 0x7f08012a;

        public static final int action_to_FreeShippingFragment = 0x7f08012b;

        public static final int action_to_GiftDataFragment = 0x7f08012c;

        public static final int action_to_GiftFragment = 0x7f08012d;

        public static final int action_to_GoodsBatchManageFragment = 0x7f08012e;

        public static final int action_to_GoodsGroupManageFragment = 0x7f08012f;

        public static final int action_to_GoodsGroupRelatedGoodsListFragment = 0x7f080130;

        public static final int action_to_GoodsGroupSelectFragment = 0x7f080131;

        public static final int action_to_GoodsGroupSortFragment = 0x7f080132;

        public static final int action_to_GoodsManageFragment = 0x7f080133;

        public static final int action_to_GoodsModifyPriceFragment = 0x7f080134;

        public static final int action_to_GoodsModifyStoreCountFragment = 0x7f080135;

        public static final int action_to_GoodsPreviewFragment = 0x7f080136;

        public static final int action_to_GoodsSelectForConversationFragment = 0x7f080137;

        public static final int action_to_GoodsSettingFragment = 0x7f080138;

        public static final int action_to_GoodsSharePosterFragment = 0x7f080139;

        /**
         * The nine action_to_Graph fields run from 0x7f08013a to 0x7f080142. None of their
         * suffixes, such as GraphAddCoupon or GraphGoodsEdit, matches a field name elsewhere in
         * the class, and the app_nav_graph_ fields at 0x7f0801c1 onward have unrelated values.
         */
        public static final int action_to_GraphAddCoupon = 0x7f08013a;

        public static final int action_to_GraphAddLabelFragment = 0x7f08013b;

        public static final int action_to_GraphEditPromotionDiscount = 0x7f08013c;

        public static final int action_to_GraphEditPromotionFreeShipping = 0x7f08013d;

        public static final int action_to_GraphEditPromotionGift = 0x7f08013e;

        public static final int action_to_GraphEditPromotionGroup = 0x7f08013f;

        public static final int action_to_GraphEditPromotionReduction = 0x7f080140;

        public static final int action_to_GraphEditPromotionSecKill = 0x7f080141;

        /**
         * action_to_GraphGoodsEdit is 0x7f080142, while app_nav_graph_goods_edit is 0x7f0801c9.
         * The two share words but are distinct ints 0x87 apart.
         */
        public static final int action_to_GraphGoodsEdit = 0x7f080142;

        public static final int action_to_GroupDataFragment = 0x7f080143;

        public static final int action_to_GroupFragment = 0x7f080144;

        public static final int action_to_GroupPriceFragment = 0x7f080145;

        public static final int action_to_GuideManagerFragment = 0x7f080146;

        /**
         * action_to_HelpCenterFragment at 0x7f080147 is followed by action_to_FenvoTiaListFragment
         * at 0x7f080148, the same placement as the plain HelpCenterFragment and
         * FenvoTiaListFragment pair.
         */
        public static final int action_to_HelpCenterFragment = 0x7f080147;

        /**
         * action_to_FenvoTiaListFragment holds 0x7f080148. It is not found near
         * action_to_FeedbackFragment at 0x7f080129, so lookups must go by exact name.
         */
        public static final int action_to_FenvoTiaListFragment = 0x7f080148;

        public static final int action_to_IssueZenvaRiaFragment = 0x7f080149;

        public static final int action_to_LabelManageFragment = 0x7f08014a;

        public static final int action_to_LabelUsageFragment = 0x7f08014b;

        public static final int action_to_LeaveMsgTemplateListFragment = 0x7f08014c;

        public static final int action_to_LoginFragment = 0x7f08014d;

        public static final int action_to_LogisticsCompanyListFragment = 0x7f08014e;

        public static final int action_to_MainFragment = 0x7f08014f;

        public static final int action_to_ModifyEmailFragment = 0x7f080150;

        public static final int action_to_ModifyLogisticsFragment = 0x7f080151;

        public static final int action_to_ModifyMobileFragment = 0x7f080152;

        public static final int action_to_ModifyPasswordFragment = 0x7f080153;

        public static final int action_to_ModifyShippingAddressFragment = 0x7f080154;

        public static final int action_to_MsgSettingFragment = 0x7f080155;

        public static final int action_to_MyCustomerListFragment = 0x7f080156;

        public static final int action_to_NoPermissionFragment = 0x7f080157;

        public static final int action_to_OrderDetailFragment = 0x7f080158;

        public static final int action_to_OrderExportFragment = 0x7f080159;

        public static final int action_to_OrderManagerFragment = 0x7f08015a;

        public static final int action_to_OrderSearchFragment = 0x7f08015b;

        /**
         * action_to_MelnoNoFragment is 0x7f08015c, placed after action_to_OrderSearchFragment at
         * 0x7f08015b, the same way MelnoNoFragment follows OrderSearchFragment.
         */
        public static final int action_to_MelnoNoFragment = 0x7f08015c;

        public static final int action_to_PickupSettingFragment = 0x7f08015d;

        public static final int action_to_PollFragment = 0x7f08015e;

        public static final int action_to_PopupPromotionFragment = 0x7f08015f;

        public static final int action_to_PromoterAuditFragment = 0x7f080160;

        public static final int action_to_PromoterDetailFragment = 0x7f080161;

        public static final int action_to_PromoterListFragment = 0x7f080162;

        public static final int action_to_PromoterRecruitFragment = 0x7f080163;

        public static final int action_to_PromotionListFragment = 0x7f080164;

        public static final int action_to_QrScanFragment = 0x7f080165;

        public static final int action_to_QuickReplyListFragment = 0x7f080166;

        public static final int action_to_ReceiveGoodsFragment = 0x7f080167;

        public static final int action_to_ReductionDataFragment = 0x7f080168;

        public static final int action_to_ReductionFragment = 0x7f080169;

        public static final int action_to_RefundAddressListFragment = 0x7f08016a;

        public static final int action_to_RefundRecordsFragment = 0x7f08016b;

        public static final int action_to_RefundRefusedFragment = 0x7f08016c;

        public static final int action_to_RepelPromoterFragment = 0x7f08016d;

        /**
         * action_to_ZenvaRiaDetailFragment at 0x7f08016e and action_to_ZenvaRiaFragment at
         * 0x7f08016f sit between action_to_RepelPromoterFragment and action_to_RoleDetailFragment.
         */
        public static final int action_to_ZenvaRiaDetailFragment = 0x7f08016e;

        public static final int action_to_ZenvaRiaFragment = 0x7f08016f;

        public static final int action_to_RoleDetailFragment = 0x7f080170;

        public static final int action_to_RoleLimitSelectFragment = 0x7f080171;

        public static final int action_to_RoleManageFragment = 0x7f080172;

        public static final int action_to_SearchConversationFragment = 0x7f080173;

        public static final int action_to_SecKillDataFragment = 0x7f080174;

        public static final int action_to_SecKillFragment = 0x7f080175;

        public static final int action_to_SecKillSettingFragment = 0x7f080176;

        public static final int action_to_SelectCouponFragment = 0x7f080177;

        public static final int action_to_SelectGiftFragment = 0x7f080178;

        public static final int action_to_SelectGoodsForPromotionFragment = 0x7f080179;

        public static final int action_to_SelectPosterImageFragment = 0x7f08017a;

        public static final int action_to_SetServiceMobileFragment = 0x7f08017b;

        public static final int action_to_SetShareTitleFragment = 0x7f08017c;

        public static final int action_to_SetUserNickFragment = 0x7f08017d;

        public static final int action_to_SetVendorAddressFragment = 0x7f08017e;

        public static final int action_to_SetVendorNameFragment = 0x7f08017f;

        public static final int action_to_SettingCouponFragment = 0x7f080180;

        public static final int action_to_SettingFragment = 0x7f080181;

        public static final int action_to_SettingZenvaRiaFragment = 0x7f080182;

        public static final int action_to_ShareVendorFragment = 0x7f080183;

        public static final int action_to_ShippingAreaSelectFragment = 0x7f080184;

        public static final int action_to_ShippingTemplateListFragment = 0x7f080185;

        public static final int action_to_ShippingTemplateUsageListFragment = 0x7f080186;

        public static final int action_to_ShortcutFragment = 0x7f080187;

        public static final int action_to_SystemMsgFragment = 0x7f080188;

        public static final int action_to_TransactionSettingFragment = 0x7f080189;

        public static final int action_to_UpdateRalneZoFragment = 0x7f08018a;

        public static final int action_to_UsableCouponFragment = 0x7f08018b;

        public static final int action_to_UsableIntegralFragment = 0x7f08018c;

        public static final int action_to_UsableZenvaRiaFragment = 0x7f08018d;

        public static final int action_to_UserAccountFragment = 0x7f08018e;

        public static final int action_to_UsualQuestionSettingFragment = 0x7f08018f;

        public static final int action_to_VendorAddressFragment = 0x7f080190;

        public static final int action_to_VendorAnnouncementListFragment = 0x7f080191;

        public static final int action_to_VendorInfoSettingFragment = 0x7f080192;

        public static final int action_to_VendorManageFragment = 0x7f080193;

        public static final int action_to_VendorPageFragment = 0x7f080194;

        public static final int action_to_VendorSettingComposeFragment = 0x7f080195;

        public static final int action_to_VendorSettingFragment = 0x7f080196;

        public static final int action_to_VerifyActivitysDetailFragment = 0x7f080197;

        public static final int action_to_VerifyActivitysFragment = 0x7f080198;

        public static final int action_to_VerifyCouponDetailFragment = 0x7f080199;

        public static final int action_to_VerifyCouponFragment = 0x7f08019a;

        public static final int action_to_VerifyManualFragment = 0x7f08019b;

        public static final int action_to_VerifyMobileForModifyFragment = 0x7f08019c;

        public static final int action_to_VerifyOrderDetailFragment = 0x7f08019d;

        public static final int action_to_VerifyQrScanFragment = 0x7f08019e;

        public static final int action_to_VerifyRecordFragment = 0x7f08019f;

        public static final int action_to_VerifyRightsDetailFragment = 0x7f0801a0;

        public static final int action_to_VerifyRightsFragment = 0x7f0801a1;

        public static final int action_to_VerifySuccessFragment = 0x7f0801a2;

        public static final int action_to_VerifyTicketDetailFragment = 0x7f0801a3;

        public static final int action_to_VerifyTicketFragment = 0x7f0801a4;

        public static final int action_to_VideoPreviewFragment = 0x7f0801a5;

        public static final int action_to_WebDescFragment = 0x7f0801a6;

        public static final int action_to_WebFragment = 0x7f0801a7;

        public static final int action_to_WebReqFragment = 0x7f0801a8;

        public static final int action_to_WorkersDetailFragment = 0x7f0801a9;

        public static final int action_to_WorkersManageFragment = 0x7f0801aa;

        /**
         * action_to_ticketSettingFragment is 0x7f0801ab, the last of the 178 action_to_ fields.
         * Its lowercase t has a higher character code than any capital, which places it after
         * action_to_WorkersManageFragment at 0x7f0801aa.
         */
        public static final int action_to_ticketSettingFragment = 0x7f0801ab;

        /**
         * actionbarLayoutId at 0x7f0801ac comes after the whole action_ run, because lowercase b
         * sorts after the underscore.
         */
        public static final int actionbarLayoutId = 0x7f0801ac;

        public static final int actions = 0x7f0801ad;

        public static final int activity_chooser_view_content = 0x7f0801ae;

        public static final int ad_frame_easy_photos = 0x7f0801af;

        /**
         * add is 0x7f0801b0. Short words such as add, all, always, auto and none are separate
         * fields whose values come only from their place in the list.
         */
        public static final int add = 0x7f0801b0;

        public static final int alertTitle = 0x7f0801b1;

        public static final int aligned = 0x7f0801b2;

        public static final int all = 0x7f0801b3;

        public static final int allStates = 0x7f0801b4;

        public static final int always = 0x7f0801b5;

        public static final int anchor = 0x7f0801b6;

        public static final int androidx_compose_ui_view_composition_context = 0x7f0801b7;

        public static final int androidx_window_activity_scope = 0x7f0801b8;

        public static final int animateToEnd = 0x7f0801b9;

        public static final int animateToStart = 0x7f0801ba;

        public static final int antiClockwise = 0x7f0801bb;

        public static final int anticipate = 0x7f0801bc;

        /**
         * appBarLayout is 0x7f0801bd and app_bar_layout is 0x7f0801be. The names differ only in
         * case and underscores, so mixing them up compiles but yields an int that is off by one.
         */
        public static final int appBarLayout = 0x7f0801bd;

        public static final int app_bar_layout = 0x7f0801be;

        /**
         * app_fake_toolbar is 0x7f0801bf and app_toolbar is 0x7f0801cc, both distinct from the
         * plain toolbar field at 0x7f080699.
         */
        public static final int app_fake_toolbar = 0x7f0801bf;

        public static final int app_layout_load_more_conversation_list = 0x7f0801c0;

        /**
         * The eleven app_nav_graph_ fields span 0x7f0801c1 to 0x7f0801cb, from
         * app_nav_graph_edit_label to app_nav_graph_main. The edit_promotion_ names fall in suffix
         * text order: coupon 0x7f0801c2, discount 0x7f0801c3, up to sec_kill 0x7f0801c8.
         */
        public static final int app_nav_graph_edit_label = 0x7f0801c1;

        public static final int app_nav_graph_edit_promotion_coupon = 0x7f0801c2;

        public static final int app_nav_graph_edit_promotion_discount = 0x7f0801c3;

        public static final int app_nav_graph_edit_promotion_free_shipping = 0x7f0801c4;

        public static final int app_nav_graph_edit_promotion_gift = 0x7f0801c5;

        public static final int app_nav_graph_edit_promotion_group = 0x7f0801c6;

        public static final int app_nav_graph_edit_promotion_reduction = 0x7f0801c7;

        public static final int app_nav_graph_edit_promotion_sec_kill = 0x7f0801c8;

        public static final int app_nav_graph_goods_edit = 0x7f0801c9;

        /**
         * app_nav_graph_login is 0x7f0801ca and app_nav_graph_main is 0x7f0801cb, adjacent values.
         * Comparing them needs the full int.
         */
        public static final int app_nav_graph_login = 0x7f0801ca;

        public static final int app_nav_graph_main = 0x7f0801cb;

        public static final int app_toolbar = 0x7f0801cc;

        public static final int arc = 0x7f0801cd;

        public static final int asConfigured = 0x7f0801ce;

        public static final int async = 0x7f0801cf;

        public static final int auto = 0x7f0801d0;

        public static final int autoComplete = 0x7f0801d1;

        public static final int autoCompleteToEnd = 0x7f0801d2;

        public static final int autoCompleteToStart = 0x7f0801d3;

        /**
         * The seven banner_ fields run from 0x7f0801d4 to 0x7f0801da. banner_image is 0x7f0801d6
         * and banner_image_only is 0x7f0801d7, two names where one is a prefix of the other.
         */
        public static final int banner_body = 0x7f0801d4;

        public static final int banner_content_root = 0x7f0801d5;

        public static final int banner_image = 0x7f0801d6;

        public static final int banner_image_only = 0x7f0801d7;

        public static final int banner_root = 0x7f0801d8;

        public static final int banner_text_container = 0x7f0801d9;

        public static final int banner_title = 0x7f0801da;

        public static final int barrier = 0x7f0801db;

        public static final int baseline = 0x7f0801dc;

        public static final int beginOnFirstDraw = 0x7f0801dd;

        public static final int beginning = 0x7f0801de;

        public static final int bestChoice = 0x7f0801df;

        /**
         * bg is 0x7f0801e0, and bg_bottom, bg_filter and bg_top follow at 0x7f0801e1 to
         * 0x7f0801e3. iv_bg, further down at 0x7f080415, is a separate field.
         */
        public static final int bg = 0x7f0801e0;

        public static final int bg_bottom = 0x7f0801e1;

        public static final int bg_filter = 0x7f0801e2;

        public static final int bg_top = 0x7f0801e3;

        public static final int bgaqrcode_camera_preview = 0x7f0801e4;

        /**
         * Starts the block_ run, 88 fields from 0x7f0801e5 to 0x7f08023c. The count follows from
         * the range: 0x23c minus 0x1e5 is 87, plus one for the first entry.
         */
        public static final int block_activity = 0x7f0801e5;

        public static final int block_add_msg = 0x7f0801e6;

        public static final int block_address = 0x7f0801e7;

        public static final int block_agreement = 0x7f0801e8;

        public static final int block_announcement = 0x7f0801e9;

        public static final int block_answer = 0x7f0801ea;

        public static final int block_area = 0x7f0801eb;

        public static final int block_banner = 0x7f0801ec;

        public static final int block_birth = 0x7f0801ed;

        public static final int block_bottom = 0x7f0801ee;

        public static final int block_bottom_tip = 0x7f0801ef;

        public static final int block_btn_container = 0x7f0801f0;

        public static final int block_change_shelve_status = 0x7f0801f1;

        public static final int block_change_vendor = 0x7f0801f2;

        public static final int block_clean_cache = 0x7f0801f3;

        public static final int block_code_input_verification = 0x7f0801f4;

        public static final int block_common_applications = 0x7f0801f5;

        public static final int block_container = 0x7f0801f6;

        public static final int block_coupon_info = 0x7f0801f7;

        public static final int block_coupon_status = 0x7f0801f8;

        public static final int block_customer_info = 0x7f0801f9;

        public static final int block_date = 0x7f0801fa;

        public static final int block_discount = 0x7f0801fb;

        public static final int block_email = 0x7f0801fc;

        /**
         * block_empty is 0x7f0801fd and block_empty_data is 0x7f0801fe, while
         * block_widget_layout_empty is 0x7f08023b. Three names about emptiness map to three
         * unrelated values.
         */
        public static final int block_empty = 0x7f0801fd;

        public static final int block_empty_data = 0x7f0801fe;

        public static final int block_enter_account = 0x7f0801ff;

        public static final int block_enter_password = 0x7f080200;

        public static final int block_enter_verify_code = 0x7f080201;

        public static final int block_exhibition_hall = 0x7f080202;

        public static final int block_goods_img = 0x7f080203;

        public static final int block_goods_info = 0x7f080204;

        public static final int block_header = 0x7f080205;

        public static final int block_help_center = 0x7f080206;

        public static final int block_home = 0x7f080207;

        public static final int block_info = 0x7f080208;

        public static final int block_item = 0x7f080209;

        /**
         * block_layout_today_data is 0x7f08020a, apart from block_today_data_info_1,
         * block_today_data_info_2 and block_today_data_top at 0x7f08022f to 0x7f080231. Word order
         * in the name decides where each falls.
         */
        public static final int block_layout_today_data = 0x7f08020a;

        public static final int block_logo = 0x7f08020b;

        public static final int block_mobile = 0x7f08020c;

        public static final int block_module_dot = 0x7f08020d;

        public static final int block_my_data = 0x7f08020e;

        public static final int block_name = 0x7f08020f;

        public static final int block_operator = 0x7f080210;

        public static final int block_paid_amount = 0x7f080211;

        public static final int block_paid_order_quantity = 0x7f080212;

        public static final int block_per_customer_trans = 0x7f080213;

        public static final int block_poster = 0x7f080214;

        public static final int block_price_info = 0x7f080215;

        public static final int block_promoter_info = 0x7f080216;

        public static final int block_promoter_level = 0x7f080217;

        public static final int block_question = 0x7f080218;

        public static final int block_reduction_as_amount = 0x7f080219;

        public static final int block_reduction_as_num = 0x7f08021a;

        public static final int block_reduction_info = 0x7f08021b;

        public static final int block_refund_num = 0x7f08021c;

        public static final int block_rights = 0x7f08021d;

        public static final int block_rights_desc = 0x7f08021e;

        public static final int block_rights_desc_info = 0x7f08021f;

        public static final int block_scanning_for_ticket_verification = 0x7f080220;

        public static final int block_scenic_spot = 0x7f080221;

        public static final int block_search = 0x7f080222;

        public static final int block_search_bar = 0x7f080223;

        public static final int block_sec_kill_label = 0x7f080224;

        public static final int block_select_area = 0x7f080225;

        public static final int block_select_type = 0x7f080226;

        public static final int block_selected_label = 0x7f080227;

        public static final int block_service_mobile = 0x7f080228;

        public static final int block_sex = 0x7f080229;

        public static final int block_share_image = 0x7f08022a;

        public static final int block_share_title = 0x7f08022b;

        public static final int block_sort = 0x7f08022c;

        public static final int block_step = 0x7f08022d;

        public static final int block_title = 0x7f08022e;

        /**
         * block_today_data_info_1 and block_today_data_info_2 are 0x7f08022f and 0x7f080230. Their
         * single-digit suffixes sort in numeric order, so _2 is one above _1.
         */
        public static final int block_today_data_info_1 = 0x7f08022f;

        public static final int block_today_data_info_2 = 0x7f080230;

        public static final int block_today_data_top = 0x7f080231;

        public static final int block_top = 0x7f080232;

        public static final int block_type = 0x7f080233;

        public static final int block_user_info = 0x7f080234;

        public static final int block_valid_time = 0x7f080235;

        public static final int block_vendor_setting = 0x7f080236;

        public static final int block_verify = 0x7f080237;

        public static final int block_verify_detail = 0x7f080238;

        public static final int block_vip_level = 0x7f080239;

        public static final int block_vip_paid = 0x7f08023a;

        public static final int block_widget_layout_empty = 0x7f08023b;

        /**
         * block_wx at 0x7f08023c closes the block_ run. blocking follows at 0x7f08023d, because
         * the underscore in block_ sorts before the letter i.
         */
        public static final int block_wx = 0x7f08023c;

        public static final int blocking = 0x7f08023d;

        public static final int bottom = 0x7f08023e;

        public static final int bounce = 0x7f08023f;

        public static final int bounceBoth = 0x7f080240;

        public static final int bounceEnd = 0x7f080241;

        public static final int bounceStart = 0x7f080242;

        /**
         * btnCancel at 0x7f080243 and btnSubmit at 0x7f080244 precede every btn_ name, because
         * capital C and S sort before the underscore. The btn run holds 51 fields up to btn_time
         * at 0x7f080275.
         */
        public static final int btnCancel = 0x7f080243;

        public static final int btnSubmit = 0x7f080244;

        public static final int btn_add_area = 0x7f080245;

        public static final int btn_after_sale_type = 0x7f080246;

        public static final int btn_area = 0x7f080247;

        public static final int btn_auto_confirm_receive_time = 0x7f080248;

        public static final int btn_auto_open = 0x7f080249;

        public static final int btn_business_all_ady = 0x7f08024a;

        public static final int btn_change = 0x7f08024b;

        public static final int btn_change_to_joint = 0x7f08024c;

        /**
         * The btn_change_to_ fields take 0x7f08024c to 0x7f080250. btn_change_to_test1, test2 and
         * test3 end in single digits, so their values rise in the same order as the digits.
         */
        public static final int btn_change_to_release = 0x7f08024d;

        public static final int btn_change_to_test1 = 0x7f08024e;

        public static final int btn_change_to_test2 = 0x7f08024f;

        public static final int btn_change_to_test3 = 0x7f080250;

        public static final int btn_clear = 0x7f080251;

        public static final int btn_collapse_all = 0x7f080252;

        /**
         * btn_confirm is 0x7f080253, tv_confirm is 0x7f08072c and confirm_button is 0x7f0802b4.
         * Three names built on confirm hold three separate ints.
         */
        public static final int btn_confirm = 0x7f080253;

        public static final int btn_copy_token = 0x7f080254;

        public static final int btn_delivery_type = 0x7f080255;

        public static final int btn_detail = 0x7f080256;

        public static final int btn_do_filter = 0x7f080257;

        public static final int btn_emotion = 0x7f080258;

        public static final int btn_fee_type = 0x7f080259;

        public static final int btn_function = 0x7f08025a;

        public static final int btn_goods_detail_label_choose = 0x7f08025b;

        public static final int btn_goods_detail_label_setting = 0x7f08025c;

        public static final int btn_group = 0x7f08025d;

        public static final int btn_http_log = 0x7f08025e;

        public static final int btn_leave_msg = 0x7f08025f;

        public static final int btn_net_env_setting = 0x7f080260;

        public static final int btn_open_time = 0x7f080261;

        public static final int btn_order_cancel_time = 0x7f080262;

        public static final int btn_over_sold_handle_type = 0x7f080263;

        public static final int btn_refresh = 0x7f080264;

        public static final int btn_report = 0x7f080265;

        public static final int btn_report_bug = 0x7f080266;

        public static final int btn_reset = 0x7f080267;

        public static final int btn_sales_show_status = 0x7f080268;

        public static final int btn_select_area = 0x7f080269;

        public static final int btn_select_photo = 0x7f08026a;

        public static final int btn_select_time = 0x7f08026b;

        /**
         * btn_send is 0x7f08026c and btn_send_goods is 0x7f08026d. The longer name directly
         * follows its prefix.
         */
        public static final int btn_send = 0x7f08026c;

        public static final int btn_send_goods = 0x7f08026d;

        public static final int btn_shipping_fee = 0x7f08026e;

        public static final int btn_shipping_type = 0x7f08026f;

        public static final int btn_sold_out_goods_show_status = 0x7f080270;

        public static final int btn_spec = 0x7f080271;

        public static final int btn_status = 0x7f080272;

        public static final int btn_store_count_reduce_type = 0x7f080273;

        public static final int btn_take_photo = 0x7f080274;

        /**
         * btn_time at 0x7f080275 is the last btn field. buttonPanel follows at 0x7f080276, because
         * the letter u sorts after the t in btn.
         */
        public static final int btn_time = 0x7f080275;

        public static final int buttonPanel = 0x7f080276;

        public static final int cache_measures = 0x7f080277;

        public static final int callMeasure = 0x7f080278;

        public static final int cancel_button = 0x7f080279;

        public static final int card_content = 0x7f08027a;

        public static final int carryVelocity = 0x7f08027b;

        /**
         * cb is 0x7f08027c, and cb_1 through cb_7 follow at 0x7f08027d to 0x7f080283. Every suffix
         * here is a single digit, so cb_n equals cb plus n; for example, cb_5 is 0x7f080281.
         * Unlike the accessibility_custom_action_ fields, this arithmetic holds.
         */
        public static final int cb = 0x7f08027c;

        public static final int cb_1 = 0x7f08027d;

        public static final int cb_2 = 0x7f08027e;

        public static final int cb_3 = 0x7f08027f;

        public static final int cb_4 = 0x7f080280;

        public static final int cb_5 = 0x7f080281;

        public static final int cb_6 = 0x7f080282;

        public static final int cb_7 = 0x7f080283;

        /**
         * cb_activity_preheat at 0x7f080284 through cb_wechat_send at 0x7f08028e follow the
         * numbered cb_ fields, since digits sort before letters.
         */
        public static final int cb_activity_preheat = 0x7f080284;

        public static final int cb_agreement = 0x7f080285;

        public static final int cb_forbid = 0x7f080286;

        public static final int cb_group_imitate = 0x7f080287;

        public static final int cb_group_together = 0x7f080288;

        public static final int cb_original_price_purchase = 0x7f080289;

        public static final int cb_public_claim = 0x7f08028a;

        public static final int cb_question = 0x7f08028b;

        public static final int cb_self_pickup = 0x7f08028c;

        public static final int cb_self_shipping = 0x7f08028d;

        public static final int cb_wechat_send = 0x7f08028e;

        public static final int center = 0x7f08028f;

        public static final int center_horizontal = 0x7f080290;

        public static final int center_vertical = 0x7f080291;

        public static final int chain = 0x7f080292;

        public static final int chain2 = 0x7f080293;

        public static final int chains = 0x7f080294;

        public static final int checkbox = 0x7f080295;

        public static final int checked = 0x7f080296;

        /**
         * chip is 0x7f080297, chip1 to chip3 are 0x7f080298 to 0x7f08029a, and chip_group is
         * 0x7f08029b. The digit names come before chip_group because digits sort before the
         * underscore.
         */
        public static final int chip = 0x7f080297;

        public static final int chip1 = 0x7f080298;

        public static final int chip2 = 0x7f080299;

        public static final int chip3 = 0x7f08029a;

        public static final int chip_group = 0x7f08029b;

        public static final int chronometer = 0x7f08029c;

        public static final int circle_center = 0x7f08029d;

        /**
         * cl is 0x7f08029e, followed by nine cl_ fields up to cl_top at 0x7f0802a7.
         */
        public static final int cl = 0x7f08029e;

        public static final int cl_address_info = 0x7f08029f;

        public static final int cl_bottom = 0x7f0802a0;

        public static final int cl_delivery_info = 0x7f0802a1;

        public static final int cl_filter = 0x7f0802a2;

        public static final int cl_menu = 0x7f0802a3;

        public static final int cl_no_permission = 0x7f0802a4;

        public static final int cl_pickup_info = 0x7f0802a5;

        public static final int cl_poster = 0x7f0802a6;

        public static final int cl_top = 0x7f0802a7;

        public static final int clear_text = 0x7f0802a8;

        public static final int clip_horizontal = 0x7f0802a9;

        public static final int clip_vertical = 0x7f0802aa;

        public static final int clockwise = 0x7f0802ab;

        public static final int closest = 0x7f0802ac;

        public static final int coil_request_manager = 0x7f0802ad;

        public static final int collapseActionView = 0x7f0802ae;

        public static final int collapse_layout = 0x7f0802af;

        public static final int column = 0x7f0802b0;

        public static final int column_reverse = 0x7f0802b1;

        /**
         * compose_view_saveable_id_tag is 0x7f0802b2, and consume_window_insets_tag is 0x7f0802b6.
         * Tag-named fields are still plain ints with no tag behaviour in this class.
         */
        public static final int compose_view_saveable_id_tag = 0x7f0802b2;

        public static final int compress = 0x7f0802b3;

        public static final int confirm_button = 0x7f0802b4;

        public static final int constraint = 0x7f0802b5;

        public static final int consume_window_insets_tag = 0x7f0802b6;

        public static final int container = 0x7f0802b7;

        public static final int container_card = 0x7f0802b8;

        public static final int content = 0x7f0802b9;

        public static final int contentPanel = 0x7f0802ba;

        public static final int content_container = 0x7f0802bb;

        public static final int contiguous = 0x7f0802bc;

        public static final int continuousVelocity = 0x7f0802bd;

        public static final int controls_shadow = 0x7f0802be;

        public static final int controls_wrapper = 0x7f0802bf;

        /**
         * coordinator is 0x7f0802c0 and coordinatorLayout is 0x7f0802c1, one apart, so a mix-up
         * between them goes unflagged by the compiler.
         */
        public static final int coordinator = 0x7f0802c0;

        public static final int coordinatorLayout = 0x7f0802c1;

        public static final int cos = 0x7f0802c2;

        public static final int counterclockwise = 0x7f0802c3;

        public static final int cover = 0x7f0802c4;

        /**
         * ctv is 0x7f0802c5, and eight ctv_ fields follow through ctv_select_coupon at 0x7f0802cd.
         */
        public static final int ctv = 0x7f0802c5;

        public static final int ctv_add_image = 0x7f0802c6;

        public static final int ctv_check = 0x7f0802c7;

        public static final int ctv_check_all = 0x7f0802c8;

        public static final int ctv_checkbox = 0x7f0802c9;

        public static final int ctv_default = 0x7f0802ca;

        public static final int ctv_name = 0x7f0802cb;

        public static final int ctv_select = 0x7f0802cc;

        public static final int ctv_select_coupon = 0x7f0802cd;

        public static final int currentState = 0x7f0802ce;

        public static final int custom = 0x7f0802cf;

        public static final int customPanel = 0x7f0802d0;

        public static final int cut = 0x7f0802d1;

        public static final int dataBinding = 0x7f0802d2;

        public static final int date_picker_actions = 0x7f0802d3;

        public static final int day = 0x7f0802d4;

        public static final int decelerate = 0x7f0802d5;

        public static final int decelerateAndComplete = 0x7f0802d6;

        public static final int decor_content_parent = 0x7f0802d7;

        public static final int default_activity_button = 0x7f0802d8;

        public static final int degree_seek_bar = 0x7f0802d9;

        public static final int deltaRelative = 0x7f0802da;

        public static final int dependency_ordering = 0x7f0802db;

        public static final int design_bottom_sheet = 0x7f0802dc;

        public static final int design_menu_item_action_area = 0x7f0802dd;

        public static final int design_menu_item_action_area_stub = 0x7f0802de;

        public static final int design_menu_item_text = 0x7f0802df;

        public static final int design_navigation_view = 0x7f0802e0;

        public static final int dialog_button = 0x7f0802e1;

        public static final int dimensions = 0x7f0802e2;

        public static final int direct = 0x7f0802e3;

        public static final int disableHome = 0x7f0802e4;

        public static final int disableIntraAutoTransition = 0x7f0802e5;

        public static final int disablePostScroll = 0x7f0802e6;

        public static final int disableScroll = 0x7f0802e7;

        public static final int disjoint = 0x7f0802e8;

        /**
         * Starts the divider run, 30 fields from divider at 0x7f0802e9 to divider_vertical at
         * 0x7f080306. divider_1 and divider_2 at 0x7f0802ea and 0x7f0802eb come before the named
         * dividers, since digits sort before letters.
         */
        public static final int divider = 0x7f0802e9;

        public static final int divider_1 = 0x7f0802ea;

        public static final int divider_2 = 0x7f0802eb;

        public static final int divider_below_crossed_price = 0x7f0802ec;

        public static final int divider_below_current_price = 0x7f0802ed;

        public static final int divider_below_current_store_count = 0x7f0802ee;

        public static final int divider_below_photo = 0x7f0802ef;

        public static final int divider_below_price = 0x7f0802f0;

        public static final int divider_below_store_count = 0x7f0802f1;

        public static final int divider_below_supply_price = 0x7f0802f2;

        public static final int divider_below_video = 0x7f0802f3;

        public static final int divider_bottom = 0x7f0802f4;

        public static final int divider_h = 0x7f0802f5;

        public static final int divider_horizontal = 0x7f0802f6;

        public static final int divider_line = 0x7f0802f7;

        /**
         * The six divider_line_under_ fields take 0x7f0802f8 to 0x7f0802fd, from buyer_name to
         * pay_way in suffix text order.
         */
        public static final int divider_line_under_buyer_name = 0x7f0802f8;

        public static final int divider_line_under_create_time = 0x7f0802f9;

        public static final int divider_line_under_delivery_type = 0x7f0802fa;

        public static final int divider_line_under_id_card = 0x7f0802fb;

        public static final int divider_line_under_order_sn = 0x7f0802fc;

        public static final int divider_line_under_pay_way = 0x7f0802fd;

        public static final int divider_top = 0x7f0802fe;

        /**
         * divider_under_account through divider_under_verify_code take 0x7f0802ff to 0x7f080304.
         * Their names lack the word line, which separates them from the divider_line_under_
         * fields.
         */
        public static final int divider_under_account = 0x7f0802ff;

        public static final int divider_under_area = 0x7f080300;

        public static final int divider_under_email = 0x7f080301;

        public static final int divider_under_mobile = 0x7f080302;

        public static final int divider_under_source = 0x7f080303;

        public static final int divider_under_verify_code = 0x7f080304;

        public static final int divider_v = 0x7f080305;

        public static final int divider_vertical = 0x7f080306;

        public static final int download_success_size = 0x7f080307;

        public static final int dragAnticlockwise = 0x7f080308;

        public static final int dragClockwise = 0x7f080309;

        public static final int dragDown = 0x7f08030a;

        public static final int dragEnd = 0x7f08030b;

        public static final int dragLeft = 0x7f08030c;

        public static final int dragRight = 0x7f08030d;

        public static final int dragStart = 0x7f08030e;

        public static final int dragUp = 0x7f08030f;

        public static final int drawLayout = 0x7f080310;

        public static final int dropdown_menu = 0x7f080311;

        public static final int easeIn = 0x7f080312;

        public static final int easeInOut = 0x7f080313;

        public static final int easeOut = 0x7f080314;

        public static final int east = 0x7f080315;

        public static final int edit_query = 0x7f080316;

        public static final int elastic = 0x7f080317;

        public static final int enable_service_text = 0x7f080318;

        public static final int end = 0x7f080319;

        public static final int endToStart = 0x7f08031a;

        public static final int enterAlways = 0x7f08031b;

        public static final int enterAlwaysCollapsed = 0x7f08031c;

        /**
         * et is 0x7f08031d and opens the et run of 88 fields, which ends with et_weight_to at
         * 0x7f080374.
         */
        public static final int et = 0x7f08031d;

        public static final int et_account = 0x7f08031e;

        public static final int et_activity_label = 0x7f08031f;

        public static final int et_activity_name = 0x7f080320;

        public static final int et_address = 0x7f080321;

        public static final int et_amount = 0x7f080322;

        public static final int et_amount_value = 0x7f080323;

        public static final int et_chinese_content_name = 0x7f080324;

        public static final int et_contact = 0x7f080325;

        public static final int et_contact_info = 0x7f080326;

        public static final int et_content = 0x7f080327;

        public static final int et_cost_price = 0x7f080328;

        public static final int et_coupon_name = 0x7f080329;

        public static final int et_coupon_num = 0x7f08032a;

        public static final int et_coupon_price = 0x7f08032b;

        public static final int et_crossed_price = 0x7f08032c;

        public static final int et_desc = 0x7f08032d;

        public static final int et_discount = 0x7f08032e;

        public static final int et_discount_price = 0x7f08032f;

        public static final int et_discount_value = 0x7f080330;

        public static final int et_email = 0x7f080331;

        public static final int et_filter = 0x7f080332;

        /**
         * et_first at 0x7f080333 and et_first_price at 0x7f080334 are adjacent, as are et_next at
         * 0x7f08034e and et_next_price at 0x7f08034f. Each shorter name directly precedes its
         * longer form.
         */
        public static final int et_first = 0x7f080333;

        public static final int et_first_price = 0x7f080334;

        public static final int et_full_reduction_value = 0x7f080335;

        public static final int et_goods_name = 0x7f080336;

        public static final int et_group_name = 0x7f080337;

        public static final int et_group_price = 0x7f080338;

        public static final int et_input = 0x7f080339;

        public static final int et_input_explain = 0x7f08033a;

        public static final int et_input_str = 0x7f08033b;

        public static final int et_integral = 0x7f08033c;

        public static final int et_inviter_mobile = 0x7f08033d;

        public static final int et_label_name = 0x7f08033e;

        public static final int et_landline = 0x7f08033f;

        public static final int et_max_consume_amount = 0x7f080340;

        public static final int et_max_per_consume_trans = 0x7f080341;

        public static final int et_max_price = 0x7f080342;

        public static final int et_memo = 0x7f080343;

        public static final int et_merchant_code = 0x7f080344;

        public static final int et_min_consume_amount = 0x7f080345;

        public static final int et_min_per_consume_trans = 0x7f080346;

        public static final int et_min_price = 0x7f080347;

        public static final int et_mobile = 0x7f080348;

        public static final int et_modify_price_to = 0x7f080349;

        public static final int et_modify_store_count_to = 0x7f08034a;

        public static final int et_name = 0x7f08034b;

        public static final int et_name_remarks = 0x7f08034c;

        /**
         * et_new_password is 0x7f08034d, et_old_password is 0x7f080351 and et_password is
         * 0x7f080352. Three password fields hold three distinct ints.
         */
        public static final int et_new_password = 0x7f08034d;

        public static final int et_next = 0x7f08034e;

        public static final int et_next_price = 0x7f08034f;

        public static final int et_num = 0x7f080350;

        public static final int et_old_password = 0x7f080351;

        public static final int et_password = 0x7f080352;

        public static final int et_people_num = 0x7f080353;

        public static final int et_pick_up_code = 0x7f080354;

        public static final int et_price = 0x7f080355;

        public static final int et_purchase_limit = 0x7f080356;

        public static final int et_purchase_restriction = 0x7f080357;

        public static final int et_reason = 0x7f080358;

        public static final int et_receive_limit = 0x7f080359;

        public static final int et_receiver = 0x7f08035a;

        public static final int et_reduce_money = 0x7f08035b;

        public static final int et_refund_amount = 0x7f08035c;

        public static final int et_refund_num = 0x7f08035d;

        public static final int et_refused_reason = 0x7f08035e;

        public static final int et_remarks = 0x7f08035f;

        public static final int et_role_desc = 0x7f080360;

        public static final int et_role_name = 0x7f080361;

        public static final int et_sales_limit = 0x7f080362;

        public static final int et_search = 0x7f080363;

        public static final int et_sec_kill_price = 0x7f080364;

        public static final int et_sec_kill_store_count = 0x7f080365;

        public static final int et_shipping_address = 0x7f080366;

        public static final int et_shipping_fee = 0x7f080367;

        public static final int et_shipping_name = 0x7f080368;

        public static final int et_spec_name = 0x7f080369;

        public static final int et_store_count = 0x7f08036a;

        public static final int et_threshold_amount = 0x7f08036b;

        public static final int et_track_no = 0x7f08036c;

        public static final int et_trans_mobile = 0x7f08036d;

        public static final int et_user_name = 0x7f08036e;

        public static final int et_validity_day = 0x7f08036f;

        public static final int et_vendor_name = 0x7f080370;

        public static final int et_verify_code = 0x7f080371;

        /**
         * et_weight, et_weight_from and et_weight_to take 0x7f080372 to 0x7f080374. from sorts
         * before to as text, so _from holds the lower value.
         */
        public static final int et_weight = 0x7f080372;

        public static final int et_weight_from = 0x7f080373;

        public static final int et_weight_to = 0x7f080374;

        /**
         * exitUntilCollapsed at 0x7f080375 directly follows et_weight_to, since the x in exit
         * sorts after the t in et.
         */
        public static final int exitUntilCollapsed = 0x7f080375;

        public static final int expand_activities_button = 0x7f080376;

        public static final int expanded_menu = 0x7f080377;

        public static final int fab = 0x7f080378;

        public static final int fab_camera = 0x7f080379;

        public static final int fade = 0x7f08037a;

        public static final int fake_image = 0x7f08037b;

        public static final int fill = 0x7f08037c;

        public static final int fill_horizontal = 0x7f08037d;

        public static final int fill_vertical = 0x7f08037e;

        public static final int filled = 0x7f08037f;

        public static final int fitToContents = 0x7f080380;

        public static final int fixed = 0x7f080381;

        /**
         * The fl_ run holds 21 fields from fl_activity_data at 0x7f080382 to fl_value at
         * 0x7f080396. The four fl_activity_ names occupy the first four values.
         */
        public static final int fl_activity_data = 0x7f080382;

        public static final int fl_activity_edit = 0x7f080383;

        public static final int fl_activity_preview = 0x7f080384;

        public static final int fl_activity_share = 0x7f080385;

        public static final int fl_audit_msg = 0x7f080386;

        public static final int fl_bottom = 0x7f080387;

        public static final int fl_bottom_tip = 0x7f080388;

        public static final int fl_camera = 0x7f080389;

        public static final int fl_check_update = 0x7f08038a;

        public static final int fl_chinese_content = 0x7f08038b;

        public static final int fl_email = 0x7f08038c;

        public static final int fl_filter_container = 0x7f08038d;

        public static final int fl_fragment = 0x7f08038e;

        public static final int fl_goods_img = 0x7f08038f;

        public static final int fl_image = 0x7f080390;

        public static final int fl_msg_switch = 0x7f080391;

        public static final int fl_other_promotion = 0x7f080392;

        public static final int fl_phone = 0x7f080393;

        public static final int fl_review = 0x7f080394;

        public static final int fl_right_info = 0x7f080395;

        public static final int fl_value = 0x7f080396;

        /**
         * flex_box at 0x7f080397 through flex_track_no at 0x7f0803a0 are ten fields. flex_end and
         * flex_start fall among the other flex_ names by spelling, at 0x7f08039a and 0x7f08039e.
         */
        public static final int flex_box = 0x7f080397;

        public static final int flex_box_week = 0x7f080398;

        public static final int flex_customer_status = 0x7f080399;

        public static final int flex_end = 0x7f08039a;

        public static final int flex_main_goods_group = 0x7f08039b;

        public static final int flex_source = 0x7f08039c;

        public static final int flex_spec_value = 0x7f08039d;

        public static final int flex_start = 0x7f08039e;

        public static final int flex_sub_goods_group = 0x7f08039f;

        public static final int flex_track_no = 0x7f0803a0;

        public static final int flip = 0x7f0803a1;

        public static final int floating = 0x7f0803a2;

        public static final int forever = 0x7f0803a3;

        public static final int fragment_container_view_tag = 0x7f0803a4;

        public static final int fragment_preview = 0x7f0803a5;

        public static final int frost = 0x7f0803a6;

        public static final int fullWebView = 0x7f0803a7;

        public static final int geetest_view = 0x7f0803a8;

        public static final int ghost_view = 0x7f0803a9;

        public static final int ghost_view_holder = 0x7f0803aa;

        public static final int glide_custom_view_target_tag = 0x7f0803ab;

        public static final int gone = 0x7f0803ac;

        public static final int graph = 0x7f0803ad;

        public static final int graph_wrap = 0x7f0803ae;

        public static final int group_divider = 0x7f0803af;

        public static final int group_supply_price = 0x7f0803b0;

        public static final int group_tax = 0x7f0803b1;

        public static final int grouping = 0x7f0803b2;

        public static final int groups = 0x7f0803b3;

        /**
         * The fifteen gt3_ fields run from 0x7f0803b4 to 0x7f0803c2 and come before the gt_
         * fields, because the digit 3 sorts before the underscore. The ot, success and wait groups
         * each have five fields.
         */
        public static final int gt3_ot_iv = 0x7f0803b4;

        public static final int gt3_ot_llll = 0x7f0803b5;

        public static final int gt3_ot_tv1 = 0x7f0803b6;

        public static final int gt3_ot_tvvv = 0x7f0803b7;

        public static final int gt3_ot_view3 = 0x7f0803b8;

        public static final int gt3_success_iv = 0x7f0803b9;

        public static final int gt3_success_lll = 0x7f0803ba;

        public static final int gt3_success_tv1 = 0x7f0803bb;

        public static final int gt3_success_tvvv = 0x7f0803bc;

        public static final int gt3_success_view2 = 0x7f0803bd;

        public static final int gt3_wait_iv = 0x7f0803be;

        public static final int gt3_wait_ll = 0x7f0803bf;

        public static final int gt3_wait_tv2 = 0x7f0803c0;

        public static final int gt3_wait_tvvv = 0x7f0803c1;

        public static final int gt3_wait_view1 = 0x7f0803c2;

        /**
         * The 28 gt_ fields span 0x7f0803c3 to 0x7f0803de. gt_access_agree_btn and
         * gt_access_disagree_btn take the first two values, and the 26 gt_one_login_ names take
         * the rest.
         */
        public static final int gt_access_agree_btn = 0x7f0803c3;

        public static final int gt_access_disagree_btn = 0x7f0803c4;

        public static final int gt_one_login_auth_dialog_content = 0x7f0803c5;

        public static final int gt_one_login_auth_dialog_title = 0x7f0803c6;

        public static final int gt_one_login_check = 0x7f0803c7;

        public static final int gt_one_login_check_wrapper = 0x7f0803c8;

        public static final int gt_one_login_login_tv = 0x7f0803c9;

        public static final int gt_one_login_logo = 0x7f0803ca;

        public static final int gt_one_login_logo_weight = 0x7f0803cb;

        public static final int gt_one_login_main_layout = 0x7f0803cc;

        public static final int gt_one_login_nav_iv = 0x7f0803cd;

        public static final int gt_one_login_nav_layout = 0x7f0803ce;

        public static final int gt_one_login_nav_title = 0x7f0803cf;

        public static final int gt_one_login_number_tv = 0x7f0803d0;

        public static final int gt_one_login_param_tv = 0x7f0803d1;

        public static final int gt_one_login_privacy_ll = 0x7f0803d2;

        public static final int gt_one_login_root_layout = 0x7f0803d3;

        public static final int gt_one_login_scroll_child = 0x7f0803d4;

        public static final int gt_one_login_second_root_layout = 0x7f0803d5;

        public static final int gt_one_login_submit_gif = 0x7f0803d6;

        public static final int gt_one_login_submit_iv = 0x7f0803d7;

        public static final int gt_one_login_submit_layout = 0x7f0803d8;

        public static final int gt_one_login_submit_tv = 0x7f0803d9;

        public static final int gt_one_login_switch_layout = 0x7f0803da;

        public static final int gt_one_login_switch_tv = 0x7f0803db;

        public static final int gt_one_login_web_bg_layout = 0x7f0803dc;

        public static final int gt_one_login_web_nav_layout = 0x7f0803dd;

        public static final int gt_one_login_weight = 0x7f0803de;

        /**
         * guideline is 0x7f0803df, guideline2 is 0x7f0803e0 and guideline3 is 0x7f0803e1. No
         * guideline1 field exists, so the digit is not an offset from guideline.
         */
        public static final int guideline = 0x7f0803df;

        public static final int guideline2 = 0x7f0803e0;

        public static final int guideline3 = 0x7f0803e1;

        public static final int gv_applications = 0x7f0803e2;

        public static final int header_title = 0x7f0803e3;

        public static final int hide_in_inspector_tag = 0x7f0803e4;

        public static final int hideable = 0x7f0803e5;

        public static final int home = 0x7f0803e6;

        public static final int homeAsUp = 0x7f0803e7;

        public static final int honorRequest = 0x7f0803e8;

        public static final int horizontal_only = 0x7f0803e9;

        public static final int hour = 0x7f0803ea;

        public static final int icon = 0x7f0803eb;

        public static final int icon_group = 0x7f0803ec;

        public static final int ifRoom = 0x7f0803ed;

        public static final int ignore = 0x7f0803ee;

        public static final int ignoreRequest = 0x7f0803ef;

        public static final int image = 0x7f0803f0;

        public static final int image_view_crop = 0x7f0803f1;

        public static final int image_view_logo = 0x7f0803f2;

        public static final int image_view_state_aspect_ratio = 0x7f0803f3;

        public static final int image_view_state_rotate = 0x7f0803f4;

        public static final int image_view_state_scale = 0x7f0803f5;

        /**
         * imgRichpushBtnBack at 0x7f0803f6 and imgView at 0x7f0803f7 sit before immediateStop,
         * because the g in img sorts before the m in imm.
         */
        public static final int imgRichpushBtnBack = 0x7f0803f6;

        public static final int imgView = 0x7f0803f7;

        public static final int immediateStop = 0x7f0803f8;

        public static final int immersion_fits_layout_overlap = 0x7f0803f9;

        public static final int immersion_navigation_bar_view = 0x7f0803fa;

        public static final int immersion_status_bar_view = 0x7f0803fb;

        public static final int include_edit = 0x7f0803fc;

        public static final int included = 0x7f0803fd;

        public static final int info = 0x7f0803fe;

        public static final int inside = 0x7f0803ff;

        public static final int inspection_slot_table_set = 0x7f080400;

        public static final int invisible = 0x7f080401;

        public static final int inward = 0x7f080402;

        public static final int is_pooling_container_tag = 0x7f080403;

        public static final int italic = 0x7f080404;

        public static final int item_touch_helper_previous_elevation = 0x7f080405;

        /**
         * iv is 0x7f080406 and starts the iv run of 148 fields, ending with iv_yellow at
         * 0x7f080499.
         */
        public static final int iv = 0x7f080406;

        /**
         * iv_1 is 0x7f080407 and iv_3 is 0x7f080408, one apart. No iv_2 field exists, so the
         * suffix gives no offset from iv.
         */
        public static final int iv_1 = 0x7f080407;

        public static final int iv_3 = 0x7f080408;

        public static final int iv_activity_delete = 0x7f080409;

        public static final int iv_address_icon = 0x7f08040a;

        public static final int iv_album_cover = 0x7f08040b;

        public static final int iv_album_items = 0x7f08040c;

        public static final int iv_amount = 0x7f08040d;

        public static final int iv_applications_setting = 0x7f08040e;

        public static final int iv_arrow = 0x7f08040f;

        public static final int iv_arrow_expand = 0x7f080410;

        public static final int iv_arrow_right = 0x7f080411;

        public static final int iv_avatar = 0x7f080412;

        public static final int iv_back = 0x7f080413;

        public static final int iv_back_2 = 0x7f080414;

        public static final int iv_bg = 0x7f080415;

        public static final int iv_bg_color_dot = 0x7f080416;

        public static final int iv_black = 0x7f080417;

        public static final int iv_blue = 0x7f080418;

        public static final int iv_btn_eye = 0x7f080419;

        public static final int iv_btn_play = 0x7f08041a;

        public static final int iv_buyer_avatar = 0x7f08041b;

        public static final int iv_camera = 0x7f08041c;

        public static final int iv_card = 0x7f08041d;

        public static final int iv_card_name = 0x7f08041e;

        public static final int iv_checkbox = 0x7f08041f;

        public static final int iv_chosen = 0x7f080420;

        public static final int iv_clear = 0x7f080421;

        /**
         * The iv_clear_ fields take 0x7f080422 to 0x7f080429, after the plain iv_clear at
         * 0x7f080421. Each names a separate int even where the suffix matches an et_ field, for
         * example iv_clear_account next to et_account at 0x7f08031e.
         */
        public static final int iv_clear_account = 0x7f080422;

        public static final int iv_clear_email = 0x7f080423;

        public static final int iv_clear_image = 0x7f080424;

        public static final int iv_clear_mobile = 0x7f080425;

        public static final int iv_clear_password = 0x7f080426;

        public static final int iv_clear_search_box = 0x7f080427;

        public static final int iv_clear_track_no = 0x7f080428;

        public static final int iv_clear_verify_code = 0x7f080429;

        public static final int iv_close = 0x7f08042a;

        public static final int iv_corner = 0x7f08042b;

        public static final int iv_coupon_status = 0x7f08042c;

        public static final int iv_cover = 0x7f08042d;

        public static final int iv_custom_center = 0x7f08042e;

        public static final int iv_cyan = 0x7f08042f;

        public static final int iv_data_state = 0x7f080430;

        public static final int iv_delete = 0x7f080431;

        public static final int iv_delete_coupon = 0x7f080432;

        public static final int iv_delete_gift = 0x7f080433;

        public static final int iv_delete_goods = 0x7f080434;

        public static final int iv_delete_rule = 0x7f080435;

        public static final int iv_delete_spec_value = 0x7f080436;

        public static final int iv_delete_step = 0x7f080437;

        public static final int iv_delivery_arrow = 0x7f080438;

        public static final int iv_delivery_icon = 0x7f080439;

        public static final int iv_discount = 0x7f08043a;

        public static final int iv_dot = 0x7f08043b;

        /**
         * iv_dot_0 to iv_dot_2_checked take 0x7f08043c to 0x7f080441. Each plain name is followed
         * by its _checked form, so iv_dot_1 is 0x7f08043e and iv_dot_1_checked is 0x7f08043f.
         */
        public static final int iv_dot_0 = 0x7f08043c;

        public static final int iv_dot_0_checked = 0x7f08043d;

        public static final int iv_dot_1 = 0x7f08043e;

        public static final int iv_dot_1_checked = 0x7f08043f;

        public static final int iv_dot_2 = 0x7f080440;

        public static final int iv_dot_2_checked = 0x7f080441;

        public static final int iv_drag = 0x7f080442;

        public static final int iv_edit = 0x7f080443;

        public static final int iv_edit_label = 0x7f080444;

        public static final int iv_edit_remark = 0x7f080445;

        public static final int iv_edit_welcome = 0x7f080446;

        public static final int iv_expired_icon = 0x7f080447;

        public static final int iv_explain = 0x7f080448;

        public static final int iv_fg_color_dot = 0x7f080449;

        public static final int iv_filter = 0x7f08044a;

        public static final int iv_flip = 0x7f08044b;

        public static final int iv_geetest_logo = 0x7f08044c;

        public static final int iv_good = 0x7f08044d;

        public static final int iv_goods = 0x7f08044e;

        public static final int iv_goods_delete = 0x7f08044f;

        public static final int iv_goods_img = 0x7f080450;

        public static final int iv_gray = 0x7f080451;

        public static final int iv_green = 0x7f080452;

        public static final int iv_head_portrait = 0x7f080453;

        public static final int iv_icon = 0x7f080454;

        public static final int iv_id_card_emblem = 0x7f080455;

        public static final int iv_id_card_portrait = 0x7f080456;

        public static final int iv_img = 0x7f080457;

        public static final int iv_label = 0x7f080458;

        public static final int iv_level_2 = 0x7f080459;

        public static final int iv_logo = 0x7f08045a;

        public static final int iv_long_photo = 0x7f08045b;

        public static final int iv_menu = 0x7f08045c;

        public static final int iv_mirror = 0x7f08045d;

        public static final int iv_more = 0x7f08045e;

        public static final int iv_msg = 0x7f08045f;

        public static final int iv_msg_icon = 0x7f080460;

        public static final int iv_msg_notice_icon = 0x7f080461;

        public static final int iv_nav_back = 0x7f080462;

        public static final int iv_new_label = 0x7f080463;

        /**
         * iv_new_password_clear and iv_new_password_visibility are 0x7f080464 and 0x7f080465,
         * while the iv_old_password_ pair is 0x7f08046a and 0x7f08046b.
         */
        public static final int iv_new_password_clear = 0x7f080464;

        public static final int iv_new_password_visibility = 0x7f080465;

        public static final int iv_no_purchase = 0x7f080466;

        /**
         * iv_num_add is 0x7f080467, iv_num_plus is 0x7f080468 and iv_num_reduce is 0x7f080469. add
         * and plus are different fields with different values.
         */
        public static final int iv_num_add = 0x7f080467;

        public static final int iv_num_plus = 0x7f080468;

        public static final int iv_num_reduce = 0x7f080469;

        public static final int iv_old_password_clear = 0x7f08046a;

        public static final int iv_old_password_visibility = 0x7f08046b;

        public static final int iv_operation = 0x7f08046c;

        public static final int iv_orange = 0x7f08046d;

        public static final int iv_order_export = 0x7f08046e;

        public static final int iv_order_search = 0x7f08046f;

        public static final int iv_order_status_arrow = 0x7f080470;

        public static final int iv_order_type_arrow = 0x7f080471;

        public static final int iv_padding = 0x7f080472;

        public static final int iv_people_img = 0x7f080473;

        public static final int iv_phone = 0x7f080474;

        public static final int iv_photo = 0x7f080475;

        public static final int iv_photo_view = 0x7f080476;

        public static final int iv_pickup_icon = 0x7f080477;

        public static final int iv_pickup_info_icon = 0x7f080478;

        public static final int iv_play = 0x7f080479;

        public static final int iv_purple = 0x7f08047a;

        public static final int iv_qr_code = 0x7f08047b;

        public static final int iv_question = 0x7f08047c;

        public static final int iv_quick_reply = 0x7f08047d;

        public static final int iv_recruit = 0x7f08047e;

        public static final int iv_red = 0x7f08047f;

        public static final int iv_replace = 0x7f080480;

        public static final int iv_rotate = 0x7f080481;

        public static final int iv_scan = 0x7f080482;

        public static final int iv_search = 0x7f080483;

        public static final int iv_second_menu = 0x7f080484;

        public static final int iv_select_photo = 0x7f080485;

        public static final int iv_selected = 0x7f080486;

        public static final int iv_selector = 0x7f080487;

        public static final int iv_setting = 0x7f080488;

        public static final int iv_share_image = 0x7f080489;

        public static final int iv_shipping_fee_explain = 0x7f08048a;

        public static final int iv_show_more = 0x7f08048b;

        public static final int iv_status = 0x7f08048c;

        public static final int iv_storage = 0x7f08048d;

        public static final int iv_success_icon = 0x7f08048e;

        public static final int iv_top = 0x7f08048f;

        public static final int iv_trash = 0x7f080490;

        public static final int iv_type_arrow = 0x7f080491;

        public static final int iv_user_arrow = 0x7f080492;

        public static final int iv_user_avatar = 0x7f080493;

        public static final int iv_user_header = 0x7f080494;

        public static final int iv_vendor_discount_explain = 0x7f080495;

        public static final int iv_vendor_logo = 0x7f080496;

        public static final int iv_white = 0x7f080497;

        public static final int iv_widget_setting = 0x7f080498;

        public static final int iv_yellow = 0x7f080499;

        /**
         * The nine jad_ fields run from jad_action at 0x7f08049a to jad_root_view at 0x7f0804a2,
         * with the four jad_download_ names in the middle.
         */
        public static final int jad_action = 0x7f08049a;

        public static final int jad_desc = 0x7f08049b;

        public static final int jad_download_size = 0x7f08049c;

        public static final int jad_download_status = 0x7f08049d;

        public static final int jad_download_success = 0x7f08049e;

        public static final int jad_download_success_status = 0x7f08049f;

        public static final int jad_download_text = 0x7f0804a0;

        public static final int jad_icon = 0x7f0804a1;

        public static final int jad_root_view = 0x7f0804a2;

        public static final int jumpToEnd = 0x7f0804a3;

        public static final int jumpToStart = 0x7f0804a4;

        public static final int labeled = 0x7f0804a5;

        public static final int lay_re = 0x7f0804a6;

        /**
         * layout is 0x7f0804a7, and ten layout_ fields follow through layout_version_2 at
         * 0x7f0804b1.
         */
        public static final int layout = 0x7f0804a7;

        public static final int layout_apply_info = 0x7f0804a8;

        public static final int layout_aspect_ratio = 0x7f0804a9;

        public static final int layout_bottom_info = 0x7f0804aa;

        public static final int layout_buyer_info = 0x7f0804ab;

        public static final int layout_delivery_info = 0x7f0804ac;

        public static final int layout_price_info = 0x7f0804ad;

        public static final int layout_rotate_wheel = 0x7f0804ae;

        public static final int layout_scale_wheel = 0x7f0804af;

        public static final int layout_ticket_info = 0x7f0804b0;

        public static final int layout_version_2 = 0x7f0804b1;

        public static final int left = 0x7f0804b2;

        public static final int leftToRight = 0x7f0804b3;

        public static final int legacy = 0x7f0804b4;

        /**
         * line1 is 0x7f0804b5 and line3 is 0x7f0804b6, then line_0 to line_2 follow at 0x7f0804b7
         * to 0x7f0804b9. The names without an underscore come first because digits sort before the
         * underscore.
         */
        public static final int line1 = 0x7f0804b5;

        public static final int line3 = 0x7f0804b6;

        public static final int line_0 = 0x7f0804b7;

        public static final int line_1 = 0x7f0804b8;

        public static final int line_2 = 0x7f0804b9;

        public static final int linear = 0x7f0804ba;

        public static final int listMode = 0x7f0804bb;

        public static final int list_item = 0x7f0804bc;

        /**
         * The ll_ run holds 39 fields from ll_actual_url at 0x7f0804bd to ll_version at
         * 0x7f0804e3.
         */
        public static final int ll_actual_url = 0x7f0804bd;

        public static final int ll_add_spec_value = 0x7f0804be;

        public static final int ll_area_container = 0x7f0804bf;

        public static final int ll_bottom = 0x7f0804c0;

        public static final int ll_buyer_info = 0x7f0804c1;

        public static final int ll_color = 0x7f0804c2;

        /**
         * The eight ll_consult_ fields take 0x7f0804c3 to 0x7f0804ca. Four of them share the
         * ll_consult_return_ prefix and follow the refund and refuse names.
         */
        public static final int ll_consult_refund_explain = 0x7f0804c3;

        public static final int ll_consult_refund_reason = 0x7f0804c4;

        public static final int ll_consult_refuse_reason = 0x7f0804c5;

        public static final int ll_consult_return_address = 0x7f0804c6;

        public static final int ll_consult_return_express_name = 0x7f0804c7;

        public static final int ll_consult_return_memo = 0x7f0804c8;

        public static final int ll_consult_return_receiver = 0x7f0804c9;

        public static final int ll_consult_return_track_no = 0x7f0804ca;

        public static final int ll_container = 0x7f0804cb;

        public static final int ll_delivery_type = 0x7f0804cc;

        public static final int ll_discount_goods_layout = 0x7f0804cd;

        public static final int ll_dot = 0x7f0804ce;

        public static final int ll_empty = 0x7f0804cf;

        public static final int ll_goods_price = 0x7f0804d0;

        public static final int ll_loading = 0x7f0804d1;

        public static final int ll_logistics_company = 0x7f0804d2;

        public static final int ll_menu = 0x7f0804d3;

        public static final int ll_order_item_operate = 0x7f0804d4;

        public static final int ll_order_manager_title = 0x7f0804d5;

        public static final int ll_pick_up_code = 0x7f0804d6;

        public static final int ll_preset_url = 0x7f0804d7;

        public static final int ll_recruit_layout = 0x7f0804d8;

        public static final int ll_refund_btn_info = 0x7f0804d9;

        public static final int ll_search = 0x7f0804da;

        public static final int ll_shipping_fee_discount_layout = 0x7f0804db;

        public static final int ll_time = 0x7f0804dc;

        public static final int ll_top = 0x7f0804dd;

        public static final int ll_track_no = 0x7f0804de;

        public static final int ll_upload_certificate = 0x7f0804df;

        public static final int ll_validity_day = 0x7f0804e0;

        public static final int ll_vendor_info = 0x7f0804e1;

        public static final int ll_vendor_setting = 0x7f0804e2;

        public static final int ll_version = 0x7f0804e3;

        /**
         * The four load_more_ fields take 0x7f0804e4 to 0x7f0804e7. load_more_loading_view is the
         * last, since loadi sorts after load_.
         */
        public static final int load_more_load_complete_view = 0x7f0804e4;

        public static final int load_more_load_end_view = 0x7f0804e5;

        public static final int load_more_load_fail_view = 0x7f0804e6;

        public static final int load_more_loading_view = 0x7f0804e7;

        public static final int loading_message = 0x7f0804e8;

        public static final int loading_progress = 0x7f0804e9;

        public static final int loading_text = 0x7f0804ea;

        public static final int locale = 0x7f0804eb;

        public static final int ltr = 0x7f0804ec;

        /**
         * The thirteen m_ fields run from m_back_line at 0x7f0804ed to m_top_bar_layout at
         * 0x7f0804f9. They come before map at 0x7f0804fa, because the underscore sorts before a.
         */
        public static final int m_back_line = 0x7f0804ed;

        public static final int m_bar_root_view = 0x7f0804ee;

        public static final int m_bottom_bar = 0x7f0804ef;

        public static final int m_bottom_layout = 0x7f0804f0;

        public static final int m_root_view = 0x7f0804f1;

        public static final int m_second_level_menu = 0x7f0804f2;

        public static final int m_seek_bar = 0x7f0804f3;

        public static final int m_selector = 0x7f0804f4;

        public static final int m_selector_root = 0x7f0804f5;

        public static final int m_tool_bar = 0x7f0804f6;

        public static final int m_tool_bar_bottom_line = 0x7f0804f7;

        public static final int m_top_bar = 0x7f0804f8;

        public static final int m_top_bar_layout = 0x7f0804f9;

        public static final int map = 0x7f0804fa;

        public static final int mask = 0x7f0804fb;

        public static final int masked = 0x7f0804fc;

        public static final int match_constraint = 0x7f0804fd;

        public static final int match_parent = 0x7f0804fe;

        /**
         * The material_ run holds 19 fields, 0x7f0804ff to 0x7f080511. The clock, hour, minute and
         * timepicker names each form a contiguous stretch inside it.
         */
        public static final int material_clock_display = 0x7f0804ff;

        public static final int material_clock_face = 0x7f080500;

        public static final int material_clock_hand = 0x7f080501;

        public static final int material_clock_period_am_button = 0x7f080502;

        public static final int material_clock_period_pm_button = 0x7f080503;

        public static final int material_clock_period_toggle = 0x7f080504;

        public static final int material_hour_text_input = 0x7f080505;

        public static final int material_hour_tv = 0x7f080506;

        public static final int material_label = 0x7f080507;

        public static final int material_minute_text_input = 0x7f080508;

        public static final int material_minute_tv = 0x7f080509;

        public static final int material_textinput_timepicker = 0x7f08050a;

        public static final int material_timepicker_cancel_button = 0x7f08050b;

        public static final int material_timepicker_container = 0x7f08050c;

        public static final int material_timepicker_edit_text = 0x7f08050d;

        public static final int material_timepicker_mode_button = 0x7f08050e;

        public static final int material_timepicker_ok_button = 0x7f08050f;

        public static final int material_timepicker_view = 0x7f080510;

        public static final int material_value_index = 0x7f080511;

        public static final int menu_crop = 0x7f080512;

        public static final int menu_loader = 0x7f080513;

        public static final int message = 0x7f080514;

        public static final int messageText = 0x7f080515;

        public static final int middle = 0x7f080516;

        public static final int min = 0x7f080517;

        public static final int mini = 0x7f080518;

        /**
         * month is 0x7f080519, and the month_ names follow through month_title at 0x7f08051f.
         */
        public static final int month = 0x7f080519;

        public static final int month_grid = 0x7f08051a;

        public static final int month_navigation_bar = 0x7f08051b;

        public static final int month_navigation_fragment_toggle = 0x7f08051c;

        public static final int month_navigation_next = 0x7f08051d;

        public static final int month_navigation_previous = 0x7f08051e;

        public static final int month_title = 0x7f08051f;

        public static final int motion_base = 0x7f080520;

        /**
         * The mtrl_ run holds 23 fields from mtrl_anchor_parent at 0x7f080521 to
         * mtrl_view_tag_bottom_padding at 0x7f080537.
         */
        public static final int mtrl_anchor_parent = 0x7f080521;

        public static final int mtrl_calendar_day_selector_frame = 0x7f080522;

        public static final int mtrl_calendar_days_of_week = 0x7f080523;

        public static final int mtrl_calendar_frame = 0x7f080524;

        public static final int mtrl_calendar_main_pane = 0x7f080525;

        public static final int mtrl_calendar_months = 0x7f080526;

        public static final int mtrl_calendar_selection_frame = 0x7f080527;

        public static final int mtrl_calendar_text_input_frame = 0x7f080528;

        public static final int mtrl_calendar_year_selector_frame = 0x7f080529;

        public static final int mtrl_card_checked_layer_id = 0x7f08052a;

        public static final int mtrl_child_content_container = 0x7f08052b;

        public static final int mtrl_internal_children_alpha_tag = 0x7f08052c;

        public static final int mtrl_motion_snapshot_view = 0x7f08052d;

        public static final int mtrl_picker_fullscreen = 0x7f08052e;

        public static final int mtrl_picker_header = 0x7f08052f;

        public static final int mtrl_picker_header_selection_text = 0x7f080530;

        public static final int mtrl_picker_header_title_and_selection = 0x7f080531;

        public static final int mtrl_picker_header_toggle = 0x7f080532;

        public static final int mtrl_picker_text_input_date = 0x7f080533;

        public static final int mtrl_picker_text_input_range_end = 0x7f080534;

        public static final int mtrl_picker_text_input_range_start = 0x7f080535;

        public static final int mtrl_picker_title_text = 0x7f080536;

        public static final int mtrl_view_tag_bottom_padding = 0x7f080537;

        public static final int multiply = 0x7f080538;

        public static final int nav_controller_view_tag = 0x7f080539;

        public static final int nav_host_fragment_container = 0x7f08053a;

        /**
         * The six navigation_bar_item_ fields take 0x7f08053b to 0x7f080540.
         * navigation_header_container follows at 0x7f080541, since b sorts before h.
         */
        public static final int navigation_bar_item_active_indicator_view = 0x7f08053b;

        public static final int navigation_bar_item_icon_container = 0x7f08053c;

        public static final int navigation_bar_item_icon_view = 0x7f08053d;

        public static final int navigation_bar_item_labels_group = 0x7f08053e;

        public static final int navigation_bar_item_large_label_view = 0x7f08053f;

        public static final int navigation_bar_item_small_label_view = 0x7f080540;

        public static final int navigation_header_container = 0x7f080541;

        /**
         * negativeBtn is 0x7f080542 and positiveBtn is 0x7f080574, a gap of 0x32, or 50.
         * negativeLayout and positiveLayout hold the next values in each case.
         */
        public static final int negativeBtn = 0x7f080542;

        public static final int negativeLayout = 0x7f080543;

        public static final int never = 0x7f080544;

        public static final int neverCompleteToEnd = 0x7f080545;

        public static final int neverCompleteToStart = 0x7f080546;

        public static final int noScroll = 0x7f080547;

        public static final int noState = 0x7f080548;

        public static final int none = 0x7f080549;

        public static final int normal = 0x7f08054a;

        public static final int north = 0x7f08054b;

        public static final int notification_background = 0x7f08054c;

        public static final int notification_main_column = 0x7f08054d;

        public static final int notification_main_column_container = 0x7f08054e;

        public static final int nowrap = 0x7f08054f;

        public static final int off = 0x7f080550;

        public static final int on = 0x7f080551;

        public static final int onAttachStateChangeListener = 0x7f080552;

        public static final int onDateChanged = 0x7f080553;

        public static final int onInterceptTouchReturnSwipe = 0x7f080554;

        /**
         * options1 to options3 take 0x7f080555 to 0x7f080557, and optionspicker follows at
         * 0x7f080558. The single-digit names sort ahead of the letter p.
         */
        public static final int options1 = 0x7f080555;

        public static final int options2 = 0x7f080556;

        public static final int options3 = 0x7f080557;

        public static final int optionspicker = 0x7f080558;

        public static final int outline = 0x7f080559;

        public static final int outmost_container = 0x7f08055a;

        public static final int outward = 0x7f08055b;

        public static final int overshoot = 0x7f08055c;

        public static final int packed = 0x7f08055d;

        public static final int panel_container = 0x7f08055e;

        public static final int panel_emotion = 0x7f08055f;

        public static final int panel_function = 0x7f080560;

        public static final int parallax = 0x7f080561;

        public static final int parent = 0x7f080562;

        public static final int parentPanel = 0x7f080563;

        public static final int parentRelative = 0x7f080564;

        public static final int parent_matrix = 0x7f080565;

        public static final int password_toggle = 0x7f080566;

        public static final int path = 0x7f080567;

        public static final int pathRelative = 0x7f080568;

        public static final int pcb_goods_selected = 0x7f080569;

        public static final int peekHeight = 0x7f08056a;

        public static final int percent = 0x7f08056b;

        public static final int permissionIcon = 0x7f08056c;

        public static final int permissionText = 0x7f08056d;

        public static final int permissionsLayout = 0x7f08056e;

        public static final int picker = 0x7f08056f;

        public static final int pin = 0x7f080570;

        public static final int pooling_container_listener_holder_tag = 0x7f080571;

        public static final int popLayoutId = 0x7f080572;

        public static final int position = 0x7f080573;

        public static final int positiveBtn = 0x7f080574;

        public static final int positiveLayout = 0x7f080575;

        public static final int postLayout = 0x7f080576;

        public static final int poster_container = 0x7f080577;

        public static final int progress = 0x7f080578;

        public static final int progress_circular = 0x7f080579;

        public static final int progress_frame = 0x7f08057a;

        public static final int progress_horizontal = 0x7f08057b;

        /**
         * pushPrograssBar is 0x7f08057c, ahead of every push_ name because capital P sorts before
         * the underscore. It must be written exactly as spelled to resolve.
         */
        public static final int pushPrograssBar = 0x7f08057c;

        /**
         * The push_ run holds 46 fields from 0x7f08057d to push_root_view at 0x7f0805aa.
         */
        public static final int push_big_bigtext_defaultView = 0x7f08057d;

        public static final int push_big_bigview_defaultView = 0x7f08057e;

        public static final int push_big_defaultView = 0x7f08057f;

        public static final int push_big_notification = 0x7f080580;

        public static final int push_big_notification_content = 0x7f080581;

        public static final int push_big_notification_date = 0x7f080582;

        public static final int push_big_notification_icon = 0x7f080583;

        public static final int push_big_notification_icon2 = 0x7f080584;

        public static final int push_big_notification_title = 0x7f080585;

        public static final int push_big_pic_default_Content = 0x7f080586;

        public static final int push_big_text_notification_area = 0x7f080587;

        public static final int push_notification_banner_icon = 0x7f080588;

        public static final int push_notification_banner_img = 0x7f080589;

        public static final int push_notification_banner_layout = 0x7f08058a;

        public static final int push_notification_big_icon = 0x7f08058b;

        public static final int push_notification_content = 0x7f08058c;

        public static final int push_notification_content_one_line = 0x7f08058d;

        public static final int push_notification_date = 0x7f08058e;

        public static final int push_notification_dot = 0x7f08058f;

        public static final int push_notification_fb_content = 0x7f080590;

        /**
         * push_notification_fb_content_no_like1 through no_like4 take 0x7f080591 to 0x7f080594.
         * The digit suffixes are single, so each is one above the last.
         */
        public static final int push_notification_fb_content_no_like1 = 0x7f080591;

        public static final int push_notification_fb_content_no_like2 = 0x7f080592;

        public static final int push_notification_fb_content_no_like3 = 0x7f080593;

        public static final int push_notification_fb_content_no_like4 = 0x7f080594;

        public static final int push_notification_for_bottom_margin = 0x7f080595;

        public static final int push_notification_header_expand = 0x7f080596;

        public static final int push_notification_header_neg_fb = 0x7f080597;

        public static final int push_notification_layout_lefttop = 0x7f080598;

        public static final int push_notification_layout_time = 0x7f080599;

        public static final int push_notification_main_layout = 0x7f08059a;

        public static final int push_notification_null = 0x7f08059b;

        public static final int push_notification_small_icon = 0x7f08059c;

        /**
         * push_notification_style_1 is 0x7f08059d, and its five longer forms follow through
         * push_notification_style_1_title at 0x7f0805a3. push_notification_style_default comes
         * after at 0x7f0805a4.
         */
        public static final int push_notification_style_1 = 0x7f08059d;

        public static final int push_notification_style_1_banner_icon = 0x7f08059e;

        public static final int push_notification_style_1_big_icon = 0x7f08059f;

        public static final int push_notification_style_1_content = 0x7f0805a0;

        public static final int push_notification_style_1_date = 0x7f0805a1;

        public static final int push_notification_style_1_main_layout = 0x7f0805a2;

        public static final int push_notification_style_1_title = 0x7f0805a3;

        public static final int push_notification_style_default = 0x7f0805a4;

        public static final int push_notification_sub_title = 0x7f0805a5;

        public static final int push_notification_title = 0x7f0805a6;

        public static final int push_pure_bigview_banner = 0x7f0805a7;

        public static final int push_pure_bigview_expanded = 0x7f0805a8;

        public static final int push_pure_close = 0x7f0805a9;

        public static final int push_root_view = 0x7f0805aa;

        public static final int puzzle = 0x7f0805ab;

        public static final int puzzle_view = 0x7f0805ac;

        public static final int radio = 0x7f0805ad;

        public static final int ratio = 0x7f0805ae;

        /**
         * rb_asc is 0x7f0805af and rb_desc is 0x7f0805b0, adjacent values for the two directions.
         */
        public static final int rb_asc = 0x7f0805af;

        public static final int rb_desc = 0x7f0805b0;

        public static final int rectangles = 0x7f0805b1;

        public static final int refresh_layout = 0x7f0805b2;

        public static final int report_drawn = 0x7f0805b3;

        public static final int reverseSawtooth = 0x7f0805b4;

        /**
         * rg is 0x7f0805b5 and rg_sort is 0x7f0805b6. rich_editor follows at 0x7f0805b7.
         */
        public static final int rg = 0x7f0805b5;

        public static final int rg_sort = 0x7f0805b6;

        public static final int rich_editor = 0x7f0805b7;

        public static final int right = 0x7f0805b8;

        public static final int rightToLeft = 0x7f0805b9;

        public static final int right_icon = 0x7f0805ba;

        public static final int right_side = 0x7f0805bb;

        public static final int rlRichpushTitleBar = 0x7f0805bc;

        /**
         * The thirteen rl_ fields take 0x7f0805bd to 0x7f0805c9, from rl_bottom to rl_unit_price.
         * rlRichpushTitleBar at 0x7f0805bc comes first, since capital R sorts before the
         * underscore.
         */
        public static final int rl_bottom = 0x7f0805bd;

        public static final int rl_content = 0x7f0805be;

        public static final int rl_delivered_goods = 0x7f0805bf;

        public static final int rl_goods_info = 0x7f0805c0;

        public static final int rl_goods_layout = 0x7f0805c1;

        public static final int rl_logistic = 0x7f0805c2;

        public static final int rl_order_count = 0x7f0805c3;

        public static final int rl_pay_amount = 0x7f0805c4;

        public static final int rl_receive_info = 0x7f0805c5;

        public static final int rl_refund_num = 0x7f0805c6;

        public static final int rl_search = 0x7f0805c7;

        public static final int rl_select_goods = 0x7f0805c8;

        public static final int rl_unit_price = 0x7f0805c9;

        public static final int root = 0x7f0805ca;

        public static final int root_view_album_items = 0x7f0805cb;

        public static final int rotate_scroll_wheel = 0x7f0805cc;

        public static final int rounded = 0x7f0805cd;

        public static final int row = 0x7f0805ce;

        public static final int row_index_key = 0x7f0805cf;

        public static final int row_reverse = 0x7f0805d0;

        public static final int rtl = 0x7f0805d1;

        /**
         * rv is 0x7f0805d2 and opens the rv run of 46 fields, which ends with rv_track at
         * 0x7f0805ff.
         */
        public static final int rv = 0x7f0805d2;

        public static final int rv_achievement = 0x7f0805d3;

        public static final int rv_add_discount_goods = 0x7f0805d4;

        public static final int rv_address = 0x7f0805d5;

        public static final int rv_album_items = 0x7f0805d6;

        public static final int rv_all_label = 0x7f0805d7;

        public static final int rv_area = 0x7f0805d8;

        public static final int rv_certificate_img = 0x7f0805d9;

        public static final int rv_commission_statistics = 0x7f0805da;

        public static final int rv_common_applications = 0x7f0805db;

        public static final int rv_content = 0x7f0805dc;

        public static final int rv_emotion = 0x7f0805dd;

        public static final int rv_goods = 0x7f0805de;

        public static final int rv_goods_img = 0x7f0805df;

        public static final int rv_goods_spec = 0x7f0805e0;

        public static final int rv_guide = 0x7f0805e1;

        public static final int rv_image = 0x7f0805e2;

        public static final int rv_instruction = 0x7f0805e3;

        public static final int rv_item = 0x7f0805e4;

        public static final int rv_json = 0x7f0805e5;

        /**
         * rv_level is 0x7f0805e6 and rv_level_2 is 0x7f0805e7. No rv_level_1 field exists.
         */
        public static final int rv_level = 0x7f0805e6;

        public static final int rv_level_2 = 0x7f0805e7;

        public static final int rv_list = 0x7f0805e8;

        public static final int rv_menu = 0x7f0805e9;

        public static final int rv_module = 0x7f0805ea;

        public static final int rv_msg_type = 0x7f0805eb;

        public static final int rv_other_statistics = 0x7f0805ec;

        public static final int rv_photos = 0x7f0805ed;

        public static final int rv_preferential_way_list = 0x7f0805ee;

        public static final int rv_presell_state = 0x7f0805ef;

        public static final int rv_preview_selected_photos = 0x7f0805f0;

        public static final int rv_price_change = 0x7f0805f1;

        public static final int rv_puzzle_template = 0x7f0805f2;

        public static final int rv_rule_list = 0x7f0805f3;

        public static final int rv_sec_kill_data = 0x7f0805f4;

        public static final int rv_selected_filter = 0x7f0805f5;

        public static final int rv_selected_label = 0x7f0805f6;

        public static final int rv_shipping_rule = 0x7f0805f7;

        public static final int rv_sign_up_info = 0x7f0805f8;

        public static final int rv_spec = 0x7f0805f9;

        public static final int rv_template_price = 0x7f0805fa;

        public static final int rv_ticket = 0x7f0805fb;

        public static final int rv_today_info = 0x7f0805fc;

        public static final int rv_topbar = 0x7f0805fd;

        public static final int rv_tourist = 0x7f0805fe;

        public static final int rv_track = 0x7f0805ff;

        public static final int save_non_transition_alpha = 0x7f080600;

        public static final int save_overlay_view = 0x7f080601;

        public static final int sawtooth = 0x7f080602;

        public static final int scale = 0x7f080603;

        public static final int scale_scroll_wheel = 0x7f080604;

        public static final int scanner = 0x7f080605;

        public static final int screen = 0x7f080606;

        public static final int scroll = 0x7f080607;

        public static final int scrollIndicatorDown = 0x7f080608;

        public static final int scrollIndicatorUp = 0x7f080609;

        /**
         * scrollView is 0x7f08060a and scroll_view is 0x7f08060b. The two names differ only in
         * case and underscore, so each must be used exactly.
         */
        public static final int scrollView = 0x7f08060a;

        public static final int scroll_view = 0x7f08060b;

        public static final int scroll_view_filter = 0x7f08060c;

        public static final int scrollable = 0x7f08060d;

        public static final int search_badge = 0x7f08060e;

        public static final int search_bar = 0x7f08060f;

        public static final int search_button = 0x7f080610;

        public static final int search_close_btn = 0x7f080611;

        public static final int search_edit_frame = 0x7f080612;

        public static final int search_go_btn = 0x7f080613;

        public static final int search_mag_icon = 0x7f080614;

        public static final int search_plate = 0x7f080615;

        public static final int search_src_text = 0x7f080616;

        public static final int search_voice_btn = 0x7f080617;

        public static final int second = 0x7f080618;

        public static final int seek_bar = 0x7f080619;

        public static final int select_dialog_listview = 0x7f08061a;

        public static final int selected = 0x7f08061b;

        public static final int selection_type = 0x7f08061c;

        /**
         * The 21 sensors_analytics_ fields take 0x7f08061d to 0x7f080631. The four
         * sensorsdata_analytics_loading_image fields follow at 0x7f080632 to 0x7f080635, because
         * the underscore sorts before d.
         */
        public static final int sensors_analytics_debug_mode_cancel = 0x7f08061d;

        public static final int sensors_analytics_debug_mode_message = 0x7f08061e;

        public static final int sensors_analytics_debug_mode_only = 0x7f08061f;

        public static final int sensors_analytics_debug_mode_title = 0x7f080620;

        public static final int sensors_analytics_debug_mode_track = 0x7f080621;

        public static final int sensors_analytics_loading = 0x7f080622;

        public static final int sensors_analytics_pairing_code = 0x7f080623;

        public static final int sensors_analytics_rotate_layout = 0x7f080624;

        public static final int sensors_analytics_tag_view_activity = 0x7f080625;

        public static final int sensors_analytics_tag_view_fragment_name = 0x7f080626;

        public static final int sensors_analytics_tag_view_fragment_name2 = 0x7f080627;

        public static final int sensors_analytics_tag_view_id = 0x7f080628;

        public static final int sensors_analytics_tag_view_ignored = 0x7f080629;

        public static final int sensors_analytics_tag_view_keyboard = 0x7f08062a;

        public static final int sensors_analytics_tag_view_onclick_timestamp = 0x7f08062b;

        public static final int sensors_analytics_tag_view_properties = 0x7f08062c;

        public static final int sensors_analytics_tag_view_rn_key = 0x7f08062d;

        public static final int sensors_analytics_tag_view_value = 0x7f08062e;

        public static final int sensors_analytics_tag_view_webview = 0x7f08062f;

        public static final int sensors_analytics_tag_view_webview_visual = 0x7f080630;

        public static final int sensors_analytics_verification_code_title = 0x7f080631;

        public static final int sensorsdata_analytics_loading_image1 = 0x7f080632;

        public static final int sensorsdata_analytics_loading_image2 = 0x7f080633;

        public static final int sensorsdata_analytics_loading_image3 = 0x7f080634;

        public static final int sensorsdata_analytics_loading_image4 = 0x7f080635;

        /**
         * sharedValueSet is 0x7f080636 and sharedValueUnset is 0x7f080637, one apart. A check that
         * confuses the two still compiles.
         */
        public static final int sharedValueSet = 0x7f080636;

        public static final int sharedValueUnset = 0x7f080637;

        public static final int shortcut = 0x7f080638;

        public static final int showCustom = 0x7f080639;

        public static final int showHome = 0x7f08063a;

        public static final int showTitle = 0x7f08063b;

        public static final int sin = 0x7f08063c;

        public static final int skipCollapsed = 0x7f08063d;

        public static final int skipped = 0x7f08063e;

        public static final int slide = 0x7f08063f;

        public static final int sliding_pane_detail_container = 0x7f080640;

        public static final int sliding_pane_layout = 0x7f080641;

        public static final int snackbar_action = 0x7f080642;

        public static final int snackbar_text = 0x7f080643;

        public static final int snap = 0x7f080644;

        public static final int snapMargins = 0x7f080645;

        public static final int south = 0x7f080646;

        public static final int space = 0x7f080647;

        public static final int space_around = 0x7f080648;

        public static final int space_between = 0x7f080649;

        public static final int space_evenly = 0x7f08064a;

        public static final int spacer = 0x7f08064b;

        public static final int special_effects_controller_view_tag = 0x7f08064c;

        public static final int spline = 0x7f08064d;

        public static final int split_action_bar = 0x7f08064e;

        public static final int spread = 0x7f08064f;

        public static final int spread_inside = 0x7f080650;

        public static final int spring = 0x7f080651;

        public static final int square = 0x7f080652;

        public static final int src_atop = 0x7f080653;

        public static final int src_in = 0x7f080654;

        public static final int src_over = 0x7f080655;

        public static final int standard = 0x7f080656;

        public static final int start = 0x7f080657;

        public static final int startHorizontal = 0x7f080658;

        public static final int startToEnd = 0x7f080659;

        public static final int startVertical = 0x7f08065a;

        public static final int state_aspect_ratio = 0x7f08065b;

        public static final int state_rotate = 0x7f08065c;

        public static final int state_scale = 0x7f08065d;

        public static final int staticLayout = 0x7f08065e;

        public static final int staticPostLayout = 0x7f08065f;

        public static final int statusBar = 0x7f080660;

        public static final int stop = 0x7f080661;

        public static final int stretch = 0x7f080662;

        public static final int submenuarrow = 0x7f080663;

        public static final int submit_area = 0x7f080664;

        public static final int supportScrollUp = 0x7f080665;

        public static final int sw_mock = 0x7f080666;

        /**
         * tab is 0x7f080667 and tabMode is 0x7f080668, then tab_home, tab_layout, tab_mine and
         * tab_msg follow up to 0x7f08066c. The capital M in tabMode sorts before the underscore.
         */
        public static final int tab = 0x7f080667;

        public static final int tabMode = 0x7f080668;

        public static final int tab_home = 0x7f080669;

        public static final int tab_layout = 0x7f08066a;

        public static final int tab_mine = 0x7f08066b;

        public static final int tab_msg = 0x7f08066c;

        /**
         * The thirteen tag_ fields take 0x7f08066d to 0x7f080679. tag_accessibility_actions and
         * tag_accessibility_clickable_spans are separate from the accessibility_ fields near the
         * top of the class.
         */
        public static final int tag_accessibility_actions = 0x7f08066d;

        public static final int tag_accessibility_clickable_spans = 0x7f08066e;

        public static final int tag_accessibility_heading = 0x7f08066f;

        public static final int tag_accessibility_pane_title = 0x7f080670;

        public static final int tag_on_apply_window_listener = 0x7f080671;

        public static final int tag_on_receive_content_listener = 0x7f080672;

        public static final int tag_on_receive_content_mime_types = 0x7f080673;

        public static final int tag_screen_reader_focusable = 0x7f080674;

        public static final int tag_state_description = 0x7f080675;

        public static final int tag_transition_group = 0x7f080676;

        public static final int tag_unhandled_key_event_manager = 0x7f080677;

        public static final int tag_unhandled_key_listeners = 0x7f080678;

        public static final int tag_window_insets_animation_callback = 0x7f080679;

        public static final int tb_title = 0x7f08067a;

        /**
         * The four test_ fields take 0x7f08067b to 0x7f08067e. checkbox comes before radiobutton,
         * and android before app, by spelling.
         */
        public static final int test_checkbox_android_button_tint = 0x7f08067b;

        public static final int test_checkbox_app_button_tint = 0x7f08067c;

        public static final int test_radiobutton_android_button_tint = 0x7f08067d;

        public static final int test_radiobutton_app_button_tint = 0x7f08067e;

        /**
         * text is 0x7f08067f, text2 is 0x7f080680, and the camelCase textEnd to textWatcher names
         * follow through 0x7f080686. The text_input_ names come next from 0x7f080687, because
         * capital letters sort before the underscore.
         */
        public static final int text = 0x7f08067f;

        public static final int text2 = 0x7f080680;

        public static final int textEnd = 0x7f080681;

        public static final int textSpacerNoButtons = 0x7f080682;

        public static final int textSpacerNoTitle = 0x7f080683;

        public static final int textStart = 0x7f080684;

        public static final int textTop = 0x7f080685;

        public static final int textWatcher = 0x7f080686;

        public static final int text_input_end_icon = 0x7f080687;

        public static final int text_input_error_icon = 0x7f080688;

        public static final int text_input_start_icon = 0x7f080689;

        public static final int text_view_crop = 0x7f08068a;

        public static final int text_view_rotate = 0x7f08068b;

        public static final int text_view_scale = 0x7f08068c;

        /**
         * The six textinput_ fields take 0x7f08068d to 0x7f080692, separate from the three
         * text_input_ fields just above them.
         */
        public static final int textinput_counter = 0x7f08068d;

        public static final int textinput_error = 0x7f08068e;

        public static final int textinput_helper_text = 0x7f08068f;

        public static final int textinput_placeholder = 0x7f080690;

        public static final int textinput_prefix_text = 0x7f080691;

        public static final int textinput_suffix_text = 0x7f080692;

        public static final int time = 0x7f080693;

        public static final int timepicker = 0x7f080694;

        /**
         * title is 0x7f080695, while tvTitle is 0x7f0806aa and tv_title is 0x7f080925. Three title
         * names hold three unrelated ints.
         */
        public static final int title = 0x7f080695;

        public static final int titleDividerNoCustom = 0x7f080696;

        public static final int title_template = 0x7f080697;

        public static final int toggle = 0x7f080698;

        /**
         * toolbar is 0x7f080699, followed by toolbar_iv_back, toolbar_title and toolbar_tv_title
         * up to 0x7f08069c.
         */
        public static final int toolbar = 0x7f080699;

        public static final int toolbar_iv_back = 0x7f08069a;

        public static final int toolbar_title = 0x7f08069b;

        public static final int toolbar_tv_title = 0x7f08069c;

        public static final int top = 0x7f08069d;

        public static final int topPanel = 0x7f08069e;

        public static final int touch_outside = 0x7f08069f;

        public static final int transitionToEnd = 0x7f0806a0;

        public static final int transitionToStart = 0x7f0806a1;

        public static final int transition_current_scene = 0x7f0806a2;

        public static final int transition_layout_save = 0x7f0806a3;

        public static final int transition_position = 0x7f0806a4;

        public static final int transition_scene_layoutid_cache = 0x7f0806a5;

        public static final int transition_transform = 0x7f0806a6;

        public static final int triangle = 0x7f0806a7;

        /**
         * tv is 0x7f0806a8 and opens the tv run of 727 fields, which ends with tv_yuan_str at
         * 0x7f08097e. tvRichpushTitle and tvTitle sit right after it, ahead of tv_0.
         */
        public static final int tv = 0x7f0806a8;

        public static final int tvRichpushTitle = 0x7f0806a9;

        public static final int tvTitle = 0x7f0806aa;

        /**
         * tv_0 to tv_4 take 0x7f0806ab to 0x7f0806af. With single-digit suffixes, tv_n is tv_0
         * plus n.
         */
        public static final int tv_0 = 0x7f0806ab;

        public static final int tv_1 = 0x7f0806ac;

        public static final int tv_2 = 0x7f0806ad;

        public static final int tv_3 = 0x7f0806ae;

        public static final int tv_4 = 0x7f0806af;

        public static final int tv_about_us = 0x7f0806b0;

        public static final int tv_account = 0x7f0806b1;

        public static final int tv_achievement_info_title = 0x7f0806b2;

        public static final int tv_activity_edit = 0x7f0806b3;

        public static final int tv_activity_goods = 0x7f0806b4;

        public static final int tv_activity_goods_num = 0x7f0806b5;

        public static final int tv_activity_goods_str = 0x7f0806b6;

        public static final int tv_activity_label = 0x7f0806b7;

        public static final int tv_activity_label_explain = 0x7f0806b8;

        public static final int tv_activity_label_str = 0x7f0806b9;

        public static final int tv_activity_name = 0x7f0806ba;

        public static final int tv_activity_name_str = 0x7f0806bb;

        public static final int tv_activity_price = 0x7f0806bc;

        public static final int tv_activity_price_title = 0x7f0806bd;

        public static final int tv_activity_share = 0x7f0806be;

        public static final int tv_activity_time = 0x7f0806bf;

        public static final int tv_activity_time_type = 0x7f0806c0;

        public static final int tv_activity_type = 0x7f0806c1;

        public static final int tv_actual_url = 0x7f0806c2;

        public static final int tv_add = 0x7f0806c3;

        public static final int tv_add_address = 0x7f0806c4;

        public static final int tv_add_coupon = 0x7f0806c5;

        public static final int tv_add_discount = 0x7f0806c6;

        public static final int tv_add_free_shipping = 0x7f0806c7;

        public static final int tv_add_goods = 0x7f0806c8;

        public static final int tv_add_group = 0x7f0806c9;

        public static final int tv_add_image = 0x7f0806ca;

        public static final int tv_add_label = 0x7f0806cb;

        public static final int tv_add_new = 0x7f0806cc;

        public static final int tv_add_preferential_way = 0x7f0806cd;

        public static final int tv_add_question = 0x7f0806ce;

        public static final int tv_add_quick_reply = 0x7f0806cf;

        public static final int tv_add_reduction = 0x7f0806d0;

        public static final int tv_add_rule = 0x7f0806d1;

        public static final int tv_add_sec_kill = 0x7f0806d2;

        public static final int tv_add_spec = 0x7f0806d3;

        public static final int tv_add_spec_value = 0x7f0806d4;

        public static final int tv_address = 0x7f0806d5;

        public static final int tv_address_copy = 0x7f0806d6;

        public static final int tv_address_modify = 0x7f0806d7;

        public static final int tv_after_sale = 0x7f0806d8;

        public static final int tv_after_sale_info = 0x7f0806d9;

        public static final int tv_agree_refund_explain = 0x7f0806da;

        public static final int tv_agreement = 0x7f0806db;

        public static final int tv_album_items = 0x7f0806dc;

        public static final int tv_album_name = 0x7f0806dd;

        public static final int tv_album_photos_count = 0x7f0806de;

        public static final int tv_all_check = 0x7f0806df;

        public static final int tv_all_free_shipping = 0x7f0806e0;

        public static final int tv_all_goods = 0x7f0806e1;

        public static final int tv_all_label_title = 0x7f0806e2;

        public static final int tv_amount = 0x7f0806e3;

        public static final int tv_amount_modify_to = 0x7f0806e4;

        public static final int tv_amount_or_discount_str = 0x7f0806e5;

        public static final int tv_amount_or_num_str = 0x7f0806e6;

        public static final int tv_amount_str = 0x7f0806e7;

        public static final int tv_answer = 0x7f0806e8;

        public static final int tv_apply = 0x7f0806e9;

        public static final int tv_apply_channel = 0x7f0806ea;

        public static final int tv_apply_time = 0x7f0806eb;

        public static final int tv_ar_code_explain = 0x7f0806ec;

        public static final int tv_area = 0x7f0806ed;

        public static final int tv_area_tip = 0x7f0806ee;

        public static final int tv_assets_info = 0x7f0806ef;

        public static final int tv_audit_msg = 0x7f0806f0;

        public static final int tv_automatic = 0x7f0806f1;

        public static final int tv_automatic_explain = 0x7f0806f2;

        public static final int tv_back = 0x7f0806f3;

        public static final int tv_batch_discount = 0x7f0806f4;

        public static final int tv_batch_set = 0x7f0806f5;

        public static final int tv_birth = 0x7f0806f6;

        public static final int tv_booking_num = 0x7f0806f7;

        public static final int tv_bottom_tip = 0x7f0806f8;

        public static final int tv_brand = 0x7f0806f9;

        /**
         * tv_btn is 0x7f0806fa, and tv_btn_0 and tv_btn_1 follow at 0x7f0806fb and 0x7f0806fc,
         * before tv_btn_left at 0x7f0806fd.
         */
        public static final int tv_btn = 0x7f0806fa;

        public static final int tv_btn_0 = 0x7f0806fb;

        public static final int tv_btn_1 = 0x7f0806fc;

        public static final int tv_btn_left = 0x7f0806fd;

        public static final int tv_btn_related_goods = 0x7f0806fe;

        public static final int tv_btn_retry = 0x7f0806ff;

        public static final int tv_btn_right = 0x7f080700;

        public static final int tv_business_privacy_policy = 0x7f080701;

        /**
         * tv_buyerName is 0x7f080702 and tv_buyer_name is 0x7f080709. The capital N puts
         * tv_buyerName and tv_buyerName_title ahead of the tv_buyer_ names.
         */
        public static final int tv_buyerName = 0x7f080702;

        public static final int tv_buyerName_title = 0x7f080703;

        public static final int tv_buyer_id_card = 0x7f080704;

        public static final int tv_buyer_info = 0x7f080705;

        public static final int tv_buyer_memo = 0x7f080706;

        public static final int tv_buyer_memo_str = 0x7f080707;

        public static final int tv_buyer_mobile = 0x7f080708;

        public static final int tv_buyer_name = 0x7f080709;

        public static final int tv_cache = 0x7f08070a;

        public static final int tv_camera_desc = 0x7f08070b;

        public static final int tv_camera_title = 0x7f08070c;

        public static final int tv_cancel = 0x7f08070d;

        public static final int tv_cancel_account = 0x7f08070e;

        public static final int tv_cant_verify_reason = 0x7f08070f;

        public static final int tv_card_name = 0x7f080710;

        public static final int tv_card_name_title = 0x7f080711;

        public static final int tv_card_type = 0x7f080712;

        public static final int tv_category = 0x7f080713;

        public static final int tv_change_code = 0x7f080714;

        public static final int tv_change_group = 0x7f080715;

        public static final int tv_change_image = 0x7f080716;

        public static final int tv_change_shelve_status = 0x7f080717;

        public static final int tv_change_time = 0x7f080718;

        public static final int tv_check = 0x7f080719;

        public static final int tv_check_not_handle = 0x7f08071a;

        public static final int tv_check_relieve = 0x7f08071b;

        public static final int tv_check_trans = 0x7f08071c;

        public static final int tv_chinese_content_str = 0x7f08071d;

        public static final int tv_choose_category = 0x7f08071e;

        public static final int tv_choose_region = 0x7f08071f;

        public static final int tv_classify = 0x7f080720;

        public static final int tv_clean = 0x7f080721;

        public static final int tv_clear = 0x7f080722;

        public static final int tv_close = 0x7f080723;

        public static final int tv_collect_data = 0x7f080724;

        public static final int tv_comments_num = 0x7f080725;

        public static final int tv_commission_statistics_title = 0x7f080726;

        public static final int tv_commission_total = 0x7f080727;

        public static final int tv_company_list_confirm = 0x7f080728;

        public static final int tv_company_name = 0x7f080729;

        public static final int tv_complete = 0x7f08072a;

        public static final int tv_condition = 0x7f08072b;

        public static final int tv_confirm = 0x7f08072c;

        public static final int tv_confirm_refund = 0x7f08072d;

        public static final int tv_confirm_send = 0x7f08072e;

        /**
         * The tv_consult_ fields run from tv_consult_detail at 0x7f08072f to
         * tv_consult_status_and_time at 0x7f080742. The _title variants sit directly after their
         * base names.
         */
        public static final int tv_consult_detail = 0x7f08072f;

        public static final int tv_consult_goods_status = 0x7f080730;

        public static final int tv_consult_refund_amount = 0x7f080731;

        public static final int tv_consult_refund_explain = 0x7f080732;

        public static final int tv_consult_refund_explain_title = 0x7f080733;

        public static final int tv_consult_refund_num = 0x7f080734;

        public static final int tv_consult_refund_reason = 0x7f080735;

        public static final int tv_consult_refund_reason_title = 0x7f080736;

        public static final int tv_consult_refund_type = 0x7f080737;

        public static final int tv_consult_refuse_reason = 0x7f080738;

        public static final int tv_consult_refuse_reason_title = 0x7f080739;

        public static final int tv_consult_return_address = 0x7f08073a;

        public static final int tv_consult_return_address_title = 0x7f08073b;

        public static final int tv_consult_return_express_name = 0x7f08073c;

        public static final int tv_consult_return_memo = 0x7f08073d;

        public static final int tv_consult_return_mobile = 0x7f08073e;

        public static final int tv_consult_return_receiver = 0x7f08073f;

        public static final int tv_consult_return_track_no = 0x7f080740;

        public static final int tv_consult_status = 0x7f080741;

        public static final int tv_consult_status_and_time = 0x7f080742;

        public static final int tv_contact = 0x7f080743;

        public static final int tv_contact_hint = 0x7f080744;

        public static final int tv_contact_info = 0x7f080745;

        public static final int tv_container_title = 0x7f080746;

        public static final int tv_content = 0x7f080747;

        public static final int tv_copy_order_sn = 0x7f080748;

        public static final int tv_copy_refund_sn = 0x7f080749;

        public static final int tv_copy_tips = 0x7f08074a;

        public static final int tv_copy_track_no = 0x7f08074b;

        public static final int tv_copy_url = 0x7f08074c;

        public static final int tv_cost_price_suffix = 0x7f08074d;

        public static final int tv_count = 0x7f08074e;

        public static final int tv_coupon_amount = 0x7f08074f;

        public static final int tv_coupon_explain = 0x7f080750;

        public static final int tv_coupon_explain_1 = 0x7f080751;

        public static final int tv_coupon_get_time = 0x7f080752;

        public static final int tv_coupon_hint = 0x7f080753;

        public static final int tv_coupon_name = 0x7f080754;

        public static final int tv_coupon_num = 0x7f080755;

        public static final int tv_coupon_source = 0x7f080756;

        public static final int tv_coupon_time = 0x7f080757;

        public static final int tv_coupon_title = 0x7f080758;

        public static final int tv_coupon_usage = 0x7f080759;

        public static final int tv_coupon_use_condition = 0x7f08075a;

        public static final int tv_create = 0x7f08075b;

        public static final int tv_create_time = 0x7f08075c;

        public static final int tv_crossed_price = 0x7f08075d;

        public static final int tv_crossed_price_suffix = 0x7f08075e;

        public static final int tv_currency = 0x7f08075f;

        public static final int tv_currency_distribution_profit = 0x7f080760;

        public static final int tv_currency_pay_amount = 0x7f080761;

        public static final int tv_currency_str = 0x7f080762;

        public static final int tv_current_price = 0x7f080763;

        public static final int tv_current_store_count = 0x7f080764;

        public static final int tv_current_time = 0x7f080765;

        public static final int tv_customer_status = 0x7f080766;

        public static final int tv_customers_total = 0x7f080767;

        public static final int tv_data_analysis = 0x7f080768;

        public static final int tv_data_name = 0x7f080769;

        public static final int tv_date = 0x7f08076a;

        public static final int tv_dateFilter = 0x7f08076b;

        public static final int tv_days = 0x7f08076c;

        public static final int tv_default_address = 0x7f08076d;

        public static final int tv_delete = 0x7f08076e;

        public static final int tv_deliver_goods_status = 0x7f08076f;

        public static final int tv_delivered_goods_num = 0x7f080770;

        public static final int tv_delivery_explain = 0x7f080771;

        public static final int tv_delivery_goods_explain = 0x7f080772;

        public static final int tv_delivery_info = 0x7f080773;

        public static final int tv_delivery_time = 0x7f080774;

        public static final int tv_delivery_type = 0x7f080775;

        public static final int tv_delivery_type_str = 0x7f080776;

        public static final int tv_delivery_way = 0x7f080777;

        public static final int tv_desc = 0x7f080778;

        public static final int tv_detail = 0x7f080779;

        public static final int tv_dialog_ok = 0x7f08077a;

        public static final int tv_discount = 0x7f08077b;

        public static final int tv_discount_content = 0x7f08077c;

        public static final int tv_discount_mode = 0x7f08077d;

        public static final int tv_discount_name = 0x7f08077e;

        public static final int tv_discount_price = 0x7f08077f;

        public static final int tv_discount_type = 0x7f080780;

        public static final int tv_distribution_profit = 0x7f080781;

        public static final int tv_do_filter = 0x7f080782;

        public static final int tv_done = 0x7f080783;

        public static final int tv_early_end = 0x7f080784;

        public static final int tv_edit = 0x7f080785;

        public static final int tv_email = 0x7f080786;

        public static final int tv_employee_num = 0x7f080787;

        public static final int tv_empty_data = 0x7f080788;

        public static final int tv_end_time = 0x7f080789;

        public static final int tv_end_time_str = 0x7f08078a;

        public static final int tv_exchange_amount = 0x7f08078b;

        public static final int tv_exchange_rate = 0x7f08078c;

        public static final int tv_expire_date = 0x7f08078d;

        public static final int tv_explain = 0x7f08078e;

        public static final int tv_export = 0x7f08078f;

        public static final int tv_exposure_times = 0x7f080790;

        public static final int tv_extension = 0x7f080791;

        public static final int tv_extension_list = 0x7f080792;

        public static final int tv_failure_goods_count = 0x7f080793;

        public static final int tv_feedback = 0x7f080794;

        public static final int tv_filter = 0x7f080795;

        public static final int tv_filter_content = 0x7f080796;

        public static final int tv_finish_time = 0x7f080797;

        public static final int tv_first = 0x7f080798;

        public static final int tv_first_price_suffix = 0x7f080799;

        public static final int tv_first_suffix = 0x7f08079a;

        public static final int tv_forbid_explain = 0x7f08079b;

        public static final int tv_forget_password = 0x7f08079c;

        public static final int tv_free_shipping_area_title = 0x7f08079d;

        public static final int tv_free_shipping_limit_title = 0x7f08079e;

        public static final int tv_free_shipping_limit_title_1 = 0x7f08079f;

        public static final int tv_free_shipping_title = 0x7f0807a0;

        public static final int tv_fund_status = 0x7f0807a1;

        public static final int tv_gift_hint = 0x7f0807a2;

        public static final int tv_gift_selected = 0x7f0807a3;

        public static final int tv_goods_amount = 0x7f0807a4;

        public static final int tv_goods_delivery_status = 0x7f0807a5;

        public static final int tv_goods_group = 0x7f0807a6;

        public static final int tv_goods_label = 0x7f0807a7;

        public static final int tv_goods_name = 0x7f0807a8;

        public static final int tv_goods_num = 0x7f0807a9;

        public static final int tv_goods_price = 0x7f0807aa;

        public static final int tv_goods_price_change_explain = 0x7f0807ab;

        public static final int tv_goods_refund_status = 0x7f0807ac;

        public static final int tv_goods_sales = 0x7f0807ad;

        public static final int tv_goods_shelf = 0x7f0807ae;

        public static final int tv_goods_spec = 0x7f0807af;

        public static final int tv_goods_status = 0x7f0807b0;

        public static final int tv_goods_stock = 0x7f0807b1;

        public static final int tv_goods_type = 0x7f0807b2;

        public static final int tv_grant_num = 0x7f0807b3;

        public static final int tv_group = 0x7f0807b4;

        public static final int tv_group_name = 0x7f0807b5;

        public static final int tv_group_people_num = 0x7f0807b6;

        public static final int tv_group_status = 0x7f0807b7;

        public static final int tv_group_time = 0x7f0807b8;

        public static final int tv_has_limit = 0x7f0807b9;

        public static final int tv_help_center = 0x7f0807ba;

        public static final int tv_hide = 0x7f0807bb;

        public static final int tv_hint = 0x7f0807bc;

        public static final int tv_i_know = 0x7f0807bd;

        public static final int tv_id_picture = 0x7f0807be;

        public static final int tv_input_code = 0x7f0807bf;

        public static final int tv_input_length = 0x7f0807c0;

        public static final int tv_instructions = 0x7f0807c1;

        public static final int tv_integral_num = 0x7f0807c2;

        public static final int tv_integral_title = 0x7f0807c3;

        public static final int tv_inviter = 0x7f0807c4;

        public static final int tv_item_name = 0x7f0807c5;

        public static final int tv_item_title = 0x7f0807c6;

        public static final int tv_item_value = 0x7f0807c7;

        public static final int tv_join_time = 0x7f0807c8;

        public static final int tv_label = 0x7f0807c9;

        /**
         * tv_label is 0x7f0807c9, and 33 tv_label_ fields follow from 0x7f0807ca to
         * tv_label_weight at 0x7f0807ea.
         */
        public static final int tv_label_actual_url = 0x7f0807ca;

        public static final int tv_label_area = 0x7f0807cb;

        public static final int tv_label_buyer_id_card = 0x7f0807cc;

        public static final int tv_label_buyer_name = 0x7f0807cd;

        public static final int tv_label_change_of_goods = 0x7f0807ce;

        public static final int tv_label_cost_price = 0x7f0807cf;

        public static final int tv_label_currency_distribution_profit = 0x7f0807d0;

        public static final int tv_label_currency_pay_amount = 0x7f0807d1;

        public static final int tv_label_current_price = 0x7f0807d2;

        public static final int tv_label_current_store_count = 0x7f0807d3;

        public static final int tv_label_desc = 0x7f0807d4;

        public static final int tv_label_discount = 0x7f0807d5;

        public static final int tv_label_distribution_profit = 0x7f0807d6;

        public static final int tv_label_goods_amount = 0x7f0807d7;

        public static final int tv_label_group_image_level_2 = 0x7f0807d8;

        public static final int tv_label_group_name_level_1 = 0x7f0807d9;

        public static final int tv_label_group_name_level_2 = 0x7f0807da;

        public static final int tv_label_merchant_code = 0x7f0807db;

        public static final int tv_label_modify_price_to = 0x7f0807dc;

        public static final int tv_label_modify_store_count_to = 0x7f0807dd;

        public static final int tv_label_name = 0x7f0807de;

        public static final int tv_label_pay_amount = 0x7f0807df;

        public static final int tv_label_preset_url = 0x7f0807e0;

        public static final int tv_label_price = 0x7f0807e1;

        public static final int tv_label_rights_desc = 0x7f0807e2;

        public static final int tv_label_shipping_fee = 0x7f0807e3;

        public static final int tv_label_spec_name = 0x7f0807e4;

        public static final int tv_label_status = 0x7f0807e5;

        public static final int tv_label_store_count = 0x7f0807e6;

        public static final int tv_label_supply_price = 0x7f0807e7;

        public static final int tv_label_valid_time = 0x7f0807e8;

        public static final int tv_label_version = 0x7f0807e9;

        public static final int tv_label_weight = 0x7f0807ea;

        public static final int tv_last_time_type = 0x7f0807eb;

        public static final int tv_leave_msg = 0x7f0807ec;

        public static final int tv_left = 0x7f0807ed;

        public static final int tv_license_info = 0x7f0807ee;

        public static final int tv_likes_num = 0x7f0807ef;

        public static final int tv_limit = 0x7f0807f0;

        public static final int tv_login = 0x7f0807f1;

        public static final int tv_logistics = 0x7f0807f2;

        public static final int tv_logistics_company = 0x7f0807f3;

        public static final int tv_logistics_company_name = 0x7f0807f4;

        public static final int tv_logistics_company_title = 0x7f0807f5;

        public static final int tv_logistics_info = 0x7f0807f6;

        public static final int tv_logistics_info_time = 0x7f0807f7;

        public static final int tv_logistics_status = 0x7f0807f8;

        public static final int tv_logistics_title = 0x7f0807f9;

        public static final int tv_logout = 0x7f0807fa;

        public static final int tv_make_a_call = 0x7f0807fb;

        public static final int tv_manual = 0x7f0807fc;

        public static final int tv_max_refund_amount = 0x7f0807fd;

        public static final int tv_member_num = 0x7f0807fe;

        public static final int tv_memo = 0x7f0807ff;

        public static final int tv_message = 0x7f080800;

        public static final int tv_mobile = 0x7f080801;

        public static final int tv_mobile_title = 0x7f080802;

        public static final int tv_modify_logistics_confirm = 0x7f080803;

        public static final int tv_modify_logistics_explain = 0x7f080804;

        public static final int tv_modify_password = 0x7f080805;

        public static final int tv_more = 0x7f080806;

        public static final int tv_more_consult_detail = 0x7f080807;

        public static final int tv_msg_count = 0x7f080808;

        public static final int tv_msg_type = 0x7f080809;

        public static final int tv_msg_unread_num = 0x7f08080a;

        public static final int tv_name = 0x7f08080b;

        public static final int tv_name_title = 0x7f08080c;

        public static final int tv_need_pick_up_code = 0x7f08080d;

        public static final int tv_new_level_one_group = 0x7f08080e;

        public static final int tv_new_password = 0x7f08080f;

        public static final int tv_next = 0x7f080810;

        public static final int tv_next_et_prefix = 0x7f080811;

        public static final int tv_next_price = 0x7f080812;

        public static final int tv_next_price_suffix = 0x7f080813;

        public static final int tv_next_suffix = 0x7f080814;

        public static final int tv_nickName = 0x7f080815;

        public static final int tv_no_pass = 0x7f080816;

        public static final int tv_no_track_info = 0x7f080817;

        public static final int tv_not_handle = 0x7f080818;

        public static final int tv_num = 0x7f080819;

        public static final int tv_num_title = 0x7f08081a;

        public static final int tv_number = 0x7f08081b;

        public static final int tv_off_shelve = 0x7f08081c;

        public static final int tv_old_password = 0x7f08081d;

        public static final int tv_one_login = 0x7f08081e;

        public static final int tv_online_contact = 0x7f08081f;

        public static final int tv_open = 0x7f080820;

        public static final int tv_open_msg = 0x7f080821;

        public static final int tv_open_rates = 0x7f080822;

        public static final int tv_open_times = 0x7f080823;

        public static final int tv_operator = 0x7f080824;

        public static final int tv_operator_btn = 0x7f080825;

        public static final int tv_operator_time = 0x7f080826;

        public static final int tv_order = 0x7f080827;

        public static final int tv_order_cancel_time = 0x7f080828;

        public static final int tv_order_count = 0x7f080829;

        public static final int tv_order_memo = 0x7f08082a;

        public static final int tv_order_num = 0x7f08082b;

        public static final int tv_order_num_and_price = 0x7f08082c;

        public static final int tv_order_num_str = 0x7f08082d;

        public static final int tv_order_sn = 0x7f08082e;

        public static final int tv_order_sn_copy = 0x7f08082f;

        public static final int tv_order_status = 0x7f080830;

        public static final int tv_order_status_explain = 0x7f080831;

        public static final int tv_order_status_str = 0x7f080832;

        public static final int tv_order_time = 0x7f080833;

        public static final int tv_order_total = 0x7f080834;

        public static final int tv_order_type = 0x7f080835;

        public static final int tv_original = 0x7f080836;

        public static final int tv_original_price = 0x7f080837;

        public static final int tv_original_store_count = 0x7f080838;

        public static final int tv_other = 0x7f080839;

        public static final int tv_other_promotion = 0x7f08083a;

        public static final int tv_other_promotion_explain = 0x7f08083b;

        public static final int tv_other_statistics_title = 0x7f08083c;

        public static final int tv_overdue_reminder = 0x7f08083d;

        public static final int tv_pack_name = 0x7f08083e;

        public static final int tv_pass = 0x7f08083f;

        public static final int tv_password_login = 0x7f080840;

        public static final int tv_pay_amount = 0x7f080841;

        public static final int tv_pay_num = 0x7f080842;

        public static final int tv_pay_num_str = 0x7f080843;

        public static final int tv_pay_time = 0x7f080844;

        public static final int tv_pay_way = 0x7f080845;

        public static final int tv_people_name = 0x7f080846;

        public static final int tv_people_num = 0x7f080847;

        public static final int tv_per_customer_trans = 0x7f080848;

        public static final int tv_per_customer_trans_title = 0x7f080849;

        public static final int tv_phone = 0x7f08084a;

        public static final int tv_phone_desc = 0x7f08084b;

        public static final int tv_phone_title = 0x7f08084c;

        public static final int tv_pick_up_time = 0x7f08084d;

        public static final int tv_pickup_address_contact = 0x7f08084e;

        public static final int tv_pickup_address_info = 0x7f08084f;

        public static final int tv_pickup_address_name = 0x7f080850;

        public static final int tv_pickup_date = 0x7f080851;

        public static final int tv_pickup_person_contact = 0x7f080852;

        public static final int tv_pickup_person_name = 0x7f080853;

        public static final int tv_preferential_hint = 0x7f080854;

        public static final int tv_presell_delivery_time = 0x7f080855;

        public static final int tv_presell_delivery_time_title = 0x7f080856;

        public static final int tv_preset_url = 0x7f080857;

        public static final int tv_preview = 0x7f080858;

        public static final int tv_price = 0x7f080859;

        public static final int tv_price_erase_setting = 0x7f08085a;

        public static final int tv_price_set_explain = 0x7f08085b;

        public static final int tv_price_set_str = 0x7f08085c;

        public static final int tv_price_suffix = 0x7f08085d;

        public static final int tv_privacy_policy = 0x7f08085e;

        /**
         * tv_progress_0_sub_title is 0x7f08085f and tv_progress_0_title is 0x7f080860. sub sorts
         * before title, so each step's sub title holds the lower value of its pair.
         */
        public static final int tv_progress_0_sub_title = 0x7f08085f;

        public static final int tv_progress_0_title = 0x7f080860;

        public static final int tv_progress_1_sub_title = 0x7f080861;

        public static final int tv_progress_1_title = 0x7f080862;

        public static final int tv_progress_2_sub_title = 0x7f080863;

        public static final int tv_progress_2_title = 0x7f080864;

        public static final int tv_promote = 0x7f080865;

        public static final int tv_promoter_audit = 0x7f080866;

        public static final int tv_promoter_info = 0x7f080867;

        public static final int tv_prompt = 0x7f080868;

        public static final int tv_public_claim_status = 0x7f080869;

        public static final int tv_purchase_restriction_str = 0x7f08086a;

        public static final int tv_puzzle = 0x7f08086b;

        public static final int tv_qr_code_memo = 0x7f08086c;

        public static final int tv_qr_hint = 0x7f08086d;

        public static final int tv_qr_memo = 0x7f08086e;

        public static final int tv_qr_tips = 0x7f08086f;

        public static final int tv_question = 0x7f080870;

        public static final int tv_read = 0x7f080871;

        public static final int tv_read_num = 0x7f080872;

        public static final int tv_reason = 0x7f080873;

        public static final int tv_reason_title = 0x7f080874;

        public static final int tv_receive_num = 0x7f080875;

        public static final int tv_receiver_address = 0x7f080876;

        public static final int tv_receiver_mobile = 0x7f080877;

        public static final int tv_receiver_name = 0x7f080878;

        public static final int tv_receiver_name_and_mobile = 0x7f080879;

        public static final int tv_receiver_str = 0x7f08087a;

        public static final int tv_recommend_string = 0x7f08087b;

        public static final int tv_reduction_coupon = 0x7f08087c;

        public static final int tv_reduction_explain_1 = 0x7f08087d;

        public static final int tv_reduction_explain_2 = 0x7f08087e;

        public static final int tv_reduction_gift = 0x7f08087f;

        public static final int tv_reduction_hint = 0x7f080880;

        public static final int tv_reduction_info = 0x7f080881;

        public static final int tv_reduction_integral = 0x7f080882;

        public static final int tv_reduction_price = 0x7f080883;

        public static final int tv_reduction_type = 0x7f080884;

        public static final int tv_refund_amount = 0x7f080885;

        public static final int tv_refund_amount_str = 0x7f080886;

        public static final int tv_refund_amount_title = 0x7f080887;

        public static final int tv_refund_btn = 0x7f080888;

        public static final int tv_refund_create_time = 0x7f080889;

        public static final int tv_refund_explain = 0x7f08088a;

        public static final int tv_refund_explain_title = 0x7f08088b;

        public static final int tv_refund_num = 0x7f08088c;

        public static final int tv_refund_num_title = 0x7f08088d;

        public static final int tv_refund_price = 0x7f08088e;

        public static final int tv_refund_reason = 0x7f08088f;

        public static final int tv_refund_reason_title = 0x7f080890;

        public static final int tv_refund_record = 0x7f080891;

        public static final int tv_refund_records = 0x7f080892;

        public static final int tv_refund_records_time = 0x7f080893;

        public static final int tv_refund_sn = 0x7f080894;

        public static final int tv_refund_status = 0x7f080895;

        public static final int tv_refund_status_explain = 0x7f080896;

        public static final int tv_refund_time = 0x7f080897;

        public static final int tv_refund_type = 0x7f080898;

        public static final int tv_refund_type_title = 0x7f080899;

        public static final int tv_refused_address_title = 0x7f08089a;

        public static final int tv_refused_reason = 0x7f08089b;

        public static final int tv_region = 0x7f08089c;

        public static final int tv_related_goods = 0x7f08089d;

        public static final int tv_relieve = 0x7f08089e;

        public static final int tv_relieve_explain = 0x7f08089f;

        public static final int tv_remain_count = 0x7f0808a0;

        public static final int tv_remain_times = 0x7f0808a1;

        public static final int tv_remark = 0x7f0808a2;

        public static final int tv_repeat_full_reduction = 0x7f0808a3;

        public static final int tv_repel_promoter = 0x7f0808a4;

        public static final int tv_reset = 0x7f0808a5;

        public static final int tv_right = 0x7f0808a6;

        public static final int tv_rights_card_num = 0x7f0808a7;

        public static final int tv_rights_card_title = 0x7f0808a8;

        public static final int tv_rights_desc = 0x7f0808a9;

        public static final int tv_role = 0x7f0808aa;

        public static final int tv_role_desc = 0x7f0808ab;

        public static final int tv_role_limit = 0x7f0808ac;

        public static final int tv_role_name = 0x7f0808ad;

        public static final int tv_rule_desc = 0x7f0808ae;

        public static final int tv_sales = 0x7f0808af;

        public static final int tv_sales_limit_str = 0x7f0808b0;

        public static final int tv_sales_str = 0x7f0808b1;

        public static final int tv_sample = 0x7f0808b2;

        public static final int tv_save = 0x7f0808b3;

        public static final int tv_save_discount = 0x7f0808b4;

        public static final int tv_save_image = 0x7f0808b5;

        public static final int tv_scan_code = 0x7f0808b6;

        public static final int tv_scan_hint = 0x7f0808b7;

        public static final int tv_search_cancel = 0x7f0808b8;

        public static final int tv_sec_kill_store = 0x7f0808b9;

        public static final int tv_sec_kill_store_remain = 0x7f0808ba;

        public static final int tv_see_all = 0x7f0808bb;

        public static final int tv_select_all = 0x7f0808bc;

        public static final int tv_select_area = 0x7f0808bd;

        public static final int tv_select_coupon = 0x7f0808be;

        public static final int tv_select_gift = 0x7f0808bf;

        public static final int tv_select_goods = 0x7f0808c0;

        public static final int tv_select_goods_confirm = 0x7f0808c1;

        public static final int tv_select_goods_hint = 0x7f0808c2;

        public static final int tv_select_goods_hint_1 = 0x7f0808c3;

        public static final int tv_select_goods_num = 0x7f0808c4;

        public static final int tv_select_photo = 0x7f0808c5;

        public static final int tv_select_spec = 0x7f0808c6;

        public static final int tv_select_ticket_goods = 0x7f0808c7;

        public static final int tv_select_ticket_goods_num = 0x7f0808c8;

        public static final int tv_select_video = 0x7f0808c9;

        public static final int tv_selected = 0x7f0808ca;

        public static final int tv_selector = 0x7f0808cb;

        public static final int tv_seller_memo = 0x7f0808cc;

        public static final int tv_send = 0x7f0808cd;

        public static final int tv_send_verify_code = 0x7f0808ce;

        public static final int tv_sending_count = 0x7f0808cf;

        public static final int tv_sent_count = 0x7f0808d0;

        public static final int tv_set_default = 0x7f0808d1;

        public static final int tv_set_delivery = 0x7f0808d2;

        public static final int tv_set_price = 0x7f0808d3;

        public static final int tv_set_price_title = 0x7f0808d4;

        public static final int tv_set_store_count_title = 0x7f0808d5;

        public static final int tv_setting = 0x7f0808d6;

        public static final int tv_setting_explain = 0x7f0808d7;

        public static final int tv_setting_integral = 0x7f0808d8;

        public static final int tv_setting_status = 0x7f0808d9;

        public static final int tv_sex = 0x7f0808da;

        public static final int tv_share = 0x7f0808db;

        public static final int tv_share_slogan = 0x7f0808dc;

        public static final int tv_share_title = 0x7f0808dd;

        public static final int tv_share_vendor = 0x7f0808de;

        public static final int tv_shipping_address_str = 0x7f0808df;

        public static final int tv_shipping_fee = 0x7f0808e0;

        public static final int tv_shipping_fee_modify_to = 0x7f0808e1;

        public static final int tv_shipping_name = 0x7f0808e2;

        public static final int tv_shipping_time = 0x7f0808e3;

        public static final int tv_sign_up_title = 0x7f0808e4;

        public static final int tv_sku_size = 0x7f0808e5;

        public static final int tv_some_free_shipping = 0x7f0808e6;

        public static final int tv_some_goods = 0x7f0808e7;

        public static final int tv_sort = 0x7f0808e8;

        public static final int tv_source = 0x7f0808e9;

        public static final int tv_spec_name = 0x7f0808ea;

        public static final int tv_spec_price = 0x7f0808eb;

        public static final int tv_spec_store = 0x7f0808ec;

        public static final int tv_start_time = 0x7f0808ed;

        public static final int tv_start_time_str = 0x7f0808ee;

        public static final int tv_starting = 0x7f0808ef;

        public static final int tv_status = 0x7f0808f0;

        public static final int tv_status_label = 0x7f0808f1;

        public static final int tv_step = 0x7f0808f2;

        public static final int tv_step_full_reduction = 0x7f0808f3;

        public static final int tv_step_num = 0x7f0808f4;

        public static final int tv_stock = 0x7f0808f5;

        public static final int tv_stop_all_coupon = 0x7f0808f6;

        public static final int tv_stop_usage_txt = 0x7f0808f7;

        public static final int tv_stop_use = 0x7f0808f8;

        public static final int tv_storage_desc = 0x7f0808f9;

        public static final int tv_storage_title = 0x7f0808fa;

        public static final int tv_store = 0x7f0808fb;

        public static final int tv_sub_title = 0x7f0808fc;

        public static final int tv_submit = 0x7f0808fd;

        public static final int tv_suffix = 0x7f0808fe;

        public static final int tv_suffix_amount = 0x7f0808ff;

        public static final int tv_suffix_shipping_fee = 0x7f080900;

        public static final int tv_supplier_id = 0x7f080901;

        public static final int tv_supplier_name = 0x7f080902;

        public static final int tv_supply_price = 0x7f080903;

        /**
         * tv_tab_home is 0x7f080904 and tab_home is 0x7f080669. The tv_ prefix makes a different
         * field with a different value.
         */
        public static final int tv_tab_home = 0x7f080904;

        public static final int tv_tab_mine = 0x7f080905;

        public static final int tv_tab_msg = 0x7f080906;

        public static final int tv_tag = 0x7f080907;

        /**
         * tv_tag is 0x7f080907, and tv_tag1 to tv_tag3 are 0x7f080908 to 0x7f08090a. Their digits
         * do add to tv_tag because there are no gaps.
         */
        public static final int tv_tag1 = 0x7f080908;

        public static final int tv_tag2 = 0x7f080909;

        public static final int tv_tag3 = 0x7f08090a;

        public static final int tv_take_photo = 0x7f08090b;

        public static final int tv_tax_hint_current = 0x7f08090c;

        public static final int tv_tax_hint_origin = 0x7f08090d;

        public static final int tv_template = 0x7f08090e;

        public static final int tv_template_area = 0x7f08090f;

        public static final int tv_template_desc = 0x7f080910;

        public static final int tv_template_fee_type = 0x7f080911;

        public static final int tv_template_last_modified = 0x7f080912;

        public static final int tv_template_name = 0x7f080913;

        public static final int tv_template_type = 0x7f080914;

        public static final int tv_test_geetest = 0x7f080915;

        public static final int tv_test_geetest_cof = 0x7f080916;

        public static final int tv_test_geetest_cord = 0x7f080917;

        public static final int tv_text_sticker = 0x7f080918;

        public static final int tv_ticket_info = 0x7f080919;

        public static final int tv_ticket_name = 0x7f08091a;

        public static final int tv_ticket_period = 0x7f08091b;

        public static final int tv_time = 0x7f08091c;

        public static final int tv_time_day = 0x7f08091d;

        public static final int tv_time_hour = 0x7f08091e;

        public static final int tv_time_range = 0x7f08091f;

        public static final int tv_time_range_title = 0x7f080920;

        public static final int tv_tip = 0x7f080921;

        public static final int tv_tips = 0x7f080922;

        public static final int tv_tips_content = 0x7f080923;

        public static final int tv_tips_title = 0x7f080924;

        public static final int tv_title = 0x7f080925;

        /**
         * tv_title_1, _2, _3, _5 and _6 take 0x7f080926 to 0x7f08092a. No tv_title_4 field exists,
         * so tv_title_5 is 0x7f080929, only three above _1 and not four.
         */
        public static final int tv_title_1 = 0x7f080926;

        public static final int tv_title_2 = 0x7f080927;

        public static final int tv_title_3 = 0x7f080928;

        public static final int tv_title_5 = 0x7f080929;

        public static final int tv_title_6 = 0x7f08092a;

        public static final int tv_title_explain = 0x7f08092b;

        public static final int tv_to_chat = 0x7f08092c;

        /**
         * The four tv_today_data_info_ fields take 0x7f08092d to 0x7f080930. Each _title precedes
         * its _value.
         */
        public static final int tv_today_data_info_1_title = 0x7f08092d;

        public static final int tv_today_data_info_1_value = 0x7f08092e;

        public static final int tv_today_data_info_2_title = 0x7f08092f;

        public static final int tv_today_data_info_2_value = 0x7f080930;

        public static final int tv_today_data_title = 0x7f080931;

        public static final int tv_today_number = 0x7f080932;

        public static final int tv_today_title = 0x7f080933;

        public static final int tv_toolbar_title = 0x7f080934;

        public static final int tv_top_tip = 0x7f080935;

        public static final int tv_torch_switch = 0x7f080936;

        /**
         * The eight tv_total_ fields take 0x7f080937 to 0x7f08093e, each value name followed by
         * its _title name.
         */
        public static final int tv_total_amount = 0x7f080937;

        public static final int tv_total_amount_title = 0x7f080938;

        public static final int tv_total_order_count = 0x7f080939;

        public static final int tv_total_order_count_title = 0x7f08093a;

        public static final int tv_total_refund_amount = 0x7f08093b;

        public static final int tv_total_refund_amount_title = 0x7f08093c;

        public static final int tv_total_refund_order_count = 0x7f08093d;

        public static final int tv_total_refund_order_count_title = 0x7f08093e;

        public static final int tv_total_time = 0x7f08093f;

        public static final int tv_tourist_id_number = 0x7f080940;

        public static final int tv_tourist_mobile = 0x7f080941;

        public static final int tv_tourist_name = 0x7f080942;

        public static final int tv_track_content = 0x7f080943;

        public static final int tv_track_no = 0x7f080944;

        public static final int tv_track_time = 0x7f080945;

        public static final int tv_trans = 0x7f080946;

        public static final int tv_trans_explain = 0x7f080947;

        public static final int tv_transaction_info = 0x7f080948;

        public static final int tv_ty_web = 0x7f080949;

        public static final int tv_type = 0x7f08094a;

        public static final int tv_un_limit = 0x7f08094b;

        public static final int tv_un_need_pick_up_code = 0x7f08094c;

        public static final int tv_un_need_pick_up_code_explain = 0x7f08094d;

        public static final int tv_unit = 0x7f08094e;

        public static final int tv_unit_price = 0x7f08094f;

        public static final int tv_update = 0x7f080950;

        public static final int tv_update_time = 0x7f080951;

        public static final int tv_upload_certificate = 0x7f080952;

        public static final int tv_upload_image = 0x7f080953;

        public static final int tv_upload_image_num = 0x7f080954;

        public static final int tv_usage = 0x7f080955;

        public static final int tv_user_account = 0x7f080956;

        public static final int tv_user_agreement = 0x7f080957;

        public static final int tv_user_name = 0x7f080958;

        public static final int tv_user_nickname = 0x7f080959;

        public static final int tv_user_phone = 0x7f08095a;

        public static final int tv_user_role = 0x7f08095b;

        public static final int tv_user_type = 0x7f08095c;

        public static final int tv_valid_date = 0x7f08095d;

        public static final int tv_valid_time = 0x7f08095e;

        public static final int tv_valid_time_range = 0x7f08095f;

        public static final int tv_validity_type = 0x7f080960;

        public static final int tv_value = 0x7f080961;

        public static final int tv_vendor_discount = 0x7f080962;

        public static final int tv_vendor_discount_amount = 0x7f080963;

        public static final int tv_vendor_name = 0x7f080964;

        public static final int tv_verification_num = 0x7f080965;

        public static final int tv_verify = 0x7f080966;

        public static final int tv_verify_code_login = 0x7f080967;

        public static final int tv_verify_detail = 0x7f080968;

        public static final int tv_verify_info = 0x7f080969;

        public static final int tv_verify_manual = 0x7f08096a;

        public static final int tv_verify_record = 0x7f08096b;

        public static final int tv_verify_times = 0x7f08096c;

        public static final int tv_verify_times_title = 0x7f08096d;

        public static final int tv_version = 0x7f08096e;

        public static final int tv_version_name = 0x7f08096f;

        public static final int tv_view_order = 0x7f080970;

        public static final int tv_vip_level_num = 0x7f080971;

        public static final int tv_vip_paid_num = 0x7f080972;

        public static final int tv_visitors_num = 0x7f080973;

        public static final int tv_wechat_send_explain = 0x7f080974;

        public static final int tv_weight = 0x7f080975;

        public static final int tv_weight_middle = 0x7f080976;

        public static final int tv_weight_suffix = 0x7f080977;

        public static final int tv_welcome = 0x7f080978;

        public static final int tv_wx = 0x7f080979;

        public static final int tv_wx_moment = 0x7f08097a;

        /**
         * tv_yuan is 0x7f08097b, tv_yuan_1 and tv_yuan_2 are 0x7f08097c and 0x7f08097d, and
         * tv_yuan_str at 0x7f08097e ends the tv run.
         */
        public static final int tv_yuan = 0x7f08097b;

        public static final int tv_yuan_1 = 0x7f08097c;

        public static final int tv_yuan_2 = 0x7f08097d;

        public static final int tv_yuan_str = 0x7f08097e;

        /**
         * ty_loading at 0x7f08097f directly follows the tv run, since y sorts after v.
         */
        public static final int ty_loading = 0x7f08097f;

        /**
         * ucrop is 0x7f080980, followed by ucrop_frame and ucrop_photobox. unchecked comes after
         * them at 0x7f080983.
         */
        public static final int ucrop = 0x7f080980;

        public static final int ucrop_frame = 0x7f080981;

        public static final int ucrop_photobox = 0x7f080982;

        public static final int unchecked = 0x7f080983;

        public static final int uniform = 0x7f080984;

        public static final int unlabeled = 0x7f080985;

        public static final int up = 0x7f080986;

        public static final int useLogo = 0x7f080987;

        /**
         * The four utv IconView fields take 0x7f080988 to 0x7f08098b, from utvBottomIconView to
         * utvTopIconView in spelling order.
         */
        public static final int utvBottomIconView = 0x7f080988;

        public static final int utvLeftIconView = 0x7f080989;

        public static final int utvRightIconView = 0x7f08098a;

        public static final int utvTopIconView = 0x7f08098b;

        /**
         * v is 0x7f08098c, v21 is 0x7f08098d and v_selector is 0x7f08098e. Digits sort before the
         * underscore, which puts v21 ahead of v_selector.
         */
        public static final int v = 0x7f08098c;

        public static final int v21 = 0x7f08098d;

        public static final int v_selector = 0x7f08098e;

        public static final int vertical_only = 0x7f08098f;

        public static final int video_view = 0x7f080990;

        /**
         * The view_ run holds 25 fields from view_bottom_line at 0x7f080991 to
         * view_tree_view_model_store_owner at 0x7f0809a9.
         */
        public static final int view_bottom_line = 0x7f080991;

        public static final int view_divider_line = 0x7f080992;

        public static final int view_line = 0x7f080993;

        public static final int view_line_1 = 0x7f080994;

        public static final int view_line_2 = 0x7f080995;

        public static final int view_line_3 = 0x7f080996;

        public static final int view_line_5 = 0x7f080997;

        public static final int view_line_address = 0x7f080998;

        public static final int view_line_bottom = 0x7f080999;

        public static final int view_line_delivery_type = 0x7f08099a;

        public static final int view_line_group = 0x7f08099b;

        public static final int view_line_logistics_company = 0x7f08099c;

        public static final int view_line_logistics_status = 0x7f08099d;

        public static final int view_line_sign_up = 0x7f08099e;

        public static final int view_line_top = 0x7f08099f;

        public static final int view_line_under_mobile = 0x7f0809a0;

        public static final int view_line_under_name = 0x7f0809a1;

        public static final int view_offset_helper = 0x7f0809a2;

        public static final int view_overlay = 0x7f0809a3;

        public static final int view_today_data_line = 0x7f0809a4;

        public static final int view_transition = 0x7f0809a5;

        /**
         * The four view_tree_ fields take 0x7f0809a6 to 0x7f0809a9. lifecycle, on_back_pressed,
         * saved_state and view_model sort in that order.
         */
        public static final int view_tree_lifecycle_owner = 0x7f0809a6;

        public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0809a7;

        public static final int view_tree_saved_state_registry_owner = 0x7f0809a8;

        public static final int view_tree_view_model_store_owner = 0x7f0809a9;

        public static final int visible = 0x7f0809aa;

        public static final int visible_removing_fragment_view_tag = 0x7f0809ab;

        /**
         * vp is 0x7f0809ac and vp_module is 0x7f0809ad.
         */
        public static final int vp = 0x7f0809ac;

        public static final int vp_module = 0x7f0809ad;

        public static final int web_container = 0x7f0809ae;

        public static final int web_view = 0x7f0809af;

        public static final int west = 0x7f0809b0;

        public static final int withText = 0x7f0809b1;

        public static final int withinBounds = 0x7f0809b2;

        public static final int wrap = 0x7f0809b3;

        public static final int wrap_content = 0x7f0809b4;

        public static final int wrap_content_constrained = 0x7f0809b5;

        public static final int wrap_reverse = 0x7f0809b6;

        public static final int wrapped_composition_tag = 0x7f0809b7;

        /**
         * The four wrapper_ fields take 0x7f0809b8 to 0x7f0809bb, after wrapped_composition_tag at
         * 0x7f0809b7, because the d in wrapped sorts before the e in wrapper.
         */
        public static final int wrapper_controls = 0x7f0809b8;

        public static final int wrapper_reset_rotate = 0x7f0809b9;

        public static final int wrapper_rotate_by_angle = 0x7f0809ba;

        public static final int wrapper_states = 0x7f0809bb;

        public static final int wvPopwin = 0x7f0809bc;

        /**
         * x_left is 0x7f0809bd and x_right is 0x7f0809be, one apart.
         */
        public static final int x_left = 0x7f0809bd;

        public static final int x_right = 0x7f0809be;

        public static final int year = 0x7f0809bf;

        /**
         * zero_corner_chip holds 0x7f0809c0, or 2131233216 in decimal, the largest value in the
         * class. It is 2496 above ALT, which matches 2497 fields, each one greater than the last.
         * It is also well below Integer.MAX_VALUE, 2147483647.
         */
        public static final int zero_corner_chip = 0x7f0809c0;

    }
