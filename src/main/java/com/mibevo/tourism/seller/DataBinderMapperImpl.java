/*
 * Maps each data-binding layout resource of the seller app to the binding class that wraps its
 * inflated views, as the androidx DataBinderMapper contract requires. A layout resource id is
 * first turned into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP, which the static block
 * fills once. getDataBinder then divides that internal id into blocks of 50 to pick one
 * internalGetViewDataBinding method. That method compares the root view's tag with the expected
 * "layout/<name>_0" string before it constructs the binding. InnerLayoutIdLookup serves the
 * reverse path, from tag string to resource id, for getLayoutId; InnerBrLookup turns
 * binding-variable ids back into names; and collectDependencies lists the mappers of the libraries
 * this module builds on.
 */
package com.mibevo.tourism.seller;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AfterSaleDetailBinding;
import app.databinding.AppActivityPermissionNotifyBinding;
import app.databinding.AppActivitySplashBinding;
import app.databinding.AppActivityWebBinding;
import app.databinding.AppDialogAddLabelBinding;
import app.databinding.AppDialogAreaPickerBinding;
import app.databinding.AppDialogBatchSetDiscountBinding;
import app.databinding.AppDialogBatchSetGroupPriceBinding;
import app.databinding.AppDialogBatchSetInEditGoodsBinding;
import app.databinding.AppDialogBusinessRefundBinding;
import app.databinding.AppDialogCancelOrderBinding;
import app.databinding.AppDialogCustomerSetRemarkBinding;
import app.databinding.AppDialogDiscountDataBinding;
import app.databinding.AppDialogGoodsSaveImageBinding;
import app.databinding.AppDialogGoodsSelectBinding;
import app.databinding.AppDialogModifyOrderPriceBinding;
import app.databinding.AppDialogModifyPriceBinding;
import app.databinding.AppDialogOrderPickUpBinding;
import app.databinding.AppDialogRefundFundStatusBinding;
import app.databinding.AppDialogReportBugBinding;
import app.databinding.AppDialogSavePhotoBinding;
import app.databinding.AppDialogSelectPhotoBinding;
import app.databinding.AppDialogTimePickerBinding;
import app.databinding.AppDialogTimeRangePickerBinding;
import app.databinding.AppFragmentAboutBinding;
import app.databinding.AppFragmentAddCustomerBinding;
import app.databinding.AppFragmentAddDiscountBinding;
import app.databinding.AppFragmentAddFreeShippingBinding;
import app.databinding.AppFragmentAddGiftBinding;
import app.databinding.AppFragmentAddGoodsNotifyBinding;
import app.databinding.AppFragmentAddPromoterBinding;
import app.databinding.AppFragmentAddRoleBinding;
import app.databinding.AppFragmentAddSecKillBinding;
import app.databinding.AppFragmentAddShippingTemplateBinding;
import app.databinding.AppFragmentAddWorkersBinding;
import app.databinding.AppFragmentAfterSaleBinding;
import app.databinding.AppFragmentBookingActivityBinding;
import app.databinding.AppFragmentBusinessRefundBinding;
import app.databinding.AppFragmentBusinessStatusBinding;
import app.databinding.AppFragmentCancelAccountBinding;
import app.databinding.AppFragmentChooseVendorBinding;
import app.databinding.AppFragmentCombineDeliveryBinding;
import app.databinding.AppFragmentCombineDeliveryConfirmBinding;
import app.databinding.AppFragmentConsultDetailBinding;
import app.databinding.AppFragmentConversationBinding;
import app.databinding.AppFragmentCouponBinding;
import app.databinding.AppFragmentCreateVendorBinding;
import app.databinding.AppFragmentCustomDataBinding;
import app.databinding.AppFragmentCustomNameSettingBinding;
import app.databinding.AppFragmentCustomerDetailBinding;
import app.databinding.AppFragmentCustomerInfoBinding;
import app.databinding.AppFragmentDataOverviewBinding;
import app.databinding.AppFragmentDataStatisticsBinding;
import app.databinding.AppFragmentDeliveryDetailBinding;
import app.databinding.AppFragmentDeliveryDetailListBinding;
import app.databinding.AppFragmentDeliveryGoodsBinding;
import app.databinding.AppFragmentDiscountBinding;
import app.databinding.AppFragmentEditGoodsDetailBinding;
import app.databinding.AppFragmentEditGoodsSpecBinding;
import app.databinding.AppFragmentEditLabelBinding;
import app.databinding.AppFragmentEditLeaveMsgTemplateBinding;
import app.databinding.AppFragmentEditPickupBinding;
import app.databinding.AppFragmentEditQuickReplyBinding;
import app.databinding.AppFragmentEditRefundAddressBinding;
import app.databinding.AppFragmentEditUsualQuestionBinding;
import app.databinding.AppFragmentEditWelcomeBinding;
import app.databinding.AppFragmentExhibitionManagerBinding;
import app.databinding.AppFragmentFeedbackBinding;
import app.databinding.CheckBoxFormBinding;
import app.databinding.CouponDetailBinding;
import app.databinding.DatePickerBinding;
import app.databinding.DateTimePickerLayoutBindingImpl;
import app.databinding.DetailFormBinding;
import app.databinding.EditFormBinding3;
import app.databinding.EditFormBinding5;
import app.databinding.EditFormBinding6;
import app.databinding.EditRowBinding;
import app.databinding.EditableBinding;
import app.databinding.FieldBinding;
import app.databinding.FormBinding4;
import app.databinding.FormBindingImpl;
import app.databinding.FormTwoBindingImpl;
import app.databinding.GoodsEditBinding;
import app.databinding.GoodsEditorBinding3;
import app.databinding.ImageListBinding3;
import app.databinding.InputBinding2;
import app.databinding.ItemSummaryBinding;
import app.databinding.LinearImageListBinding;
import app.databinding.ListContainerBinding;
import app.databinding.ListPopupBinding;
import app.databinding.OrderDetailBinding2;
import app.databinding.OrderDetailBindingImpl2;
import app.databinding.ProductBinding;
import app.databinding.ProductFormBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.RefreshListBinding4;
import app.databinding.SearchBarBinding;
import app.databinding.SellerFormBinding;
import app.databinding.SlotLayoutBindingImpl;
import app.databinding.ToolbarListBinding5;
import app.databinding.VerifierFormBindingImpl;
import app.databinding.AppFragmentFreeShippingBinding;
import app.databinding.AppFragmentGiftBinding;
import app.databinding.AppFragmentGiftDataBinding;
import databinding.AppFragmentGoodsBatchManageBinding;
import app.databinding.AppFragmentGoodsGroupManageBinding;
import app.databinding.AppFragmentGoodsGroupRelatedGoodsListBinding;
import app.databinding.AppFragmentGoodsGroupSelectBinding;
import app.databinding.AppFragmentGoodsGroupSortBinding;
import app.databinding.AppFragmentGoodsManageBinding;
import app.databinding.AppFragmentGoodsModifyPriceOrStoreCountBinding;
import app.databinding.AppFragmentGoodsPreviewBinding;
import app.databinding.AppFragmentGoodsSelectForConversationBinding;
import databinding.AppFragmentGoodsSettingBinding;
import app.databinding.AppFragmentGoodsSharePosterBinding;
import app.databinding.AppFragmentGroupBinding;
import app.databinding.AppFragmentGroupDataBinding;
import databinding.AppFragmentGroupDataListBinding;
import app.databinding.AppFragmentGroupPriceBinding;
import app.databinding.AppFragmentGuideManagerBinding;
import app.databinding.AppFragmentHelpCenterBinding;
import databinding.AppFragmentHomeBinding;
import app.databinding.AppFragmentFenvoTiaListBinding;
import app.databinding.AppFragmentIssueZenvaRiaBinding;
import app.databinding.AppFragmentLabelManageBinding;
import app.databinding.AppFragmentLabelUsageBinding;
import databinding.AppFragmentLeaveMsgTemplateListBinding;
import databinding.AppFragmentLoginBinding;
import app.databinding.AppFragmentLogisticsCompanyListBinding;
import app.databinding.AppFragmentMainBinding;
import databinding.AppFragmentMineBinding;
import app.databinding.AppFragmentModifyEmailBinding;
import app.databinding.AppFragmentModifyLogisticsBinding;
import app.databinding.AppFragmentModifyMobileBinding;
import databinding.AppFragmentModifyPasswordBinding;
import app.databinding.AppFragmentModifyShippingAddressBinding;
import app.databinding.AppFragmentMsgBinding;
import app.databinding.AppFragmentMsgSettingBinding;
import app.databinding.AppFragmentMyCustomerListBinding;
import databinding.AppFragmentNoPermissionBinding;
import app.databinding.AppFragmentOrderBinding;
import databinding.AppFragmentOrderDetailBinding;
import app.databinding.AppFragmentOrderExportBinding;
import databinding.AppFragmentOrderManagerBinding;
import databinding.AppFragmentOrderSearchBinding;
import app.databinding.AppFragmentMelnoNoBinding;
import app.databinding.AppFragmentPickupSettingBinding;
import app.databinding.AppFragmentPollBinding;
import app.databinding.AppFragmentPopupPromotionBinding;
import app.databinding.AppFragmentPromoterAuditBinding;
import app.databinding.AppFragmentPromoterDetailBinding;
import app.databinding.AppFragmentPromoterListBinding;
import databinding.AppFragmentPromoterRecruitBinding;
import app.databinding.AppFragmentPromotionListBinding;
import databinding.AppFragmentQrScanBinding;
import app.databinding.AppFragmentQuickReplyListBinding;
import databinding.AppFragmentReceiveGoodsBinding;
import databinding.AppFragmentReductionBinding;
import app.databinding.AppFragmentReductionDataBinding;
import app.databinding.AppFragmentRefundAddressListBinding;
import app.databinding.AppFragmentRefundRecordsBinding;
import app.databinding.AppFragmentRefundRefusedBinding;
import app.databinding.AppFragmentRepelPromoterBinding;
import app.databinding.AppFragmentZenvaRiaBinding;
import app.databinding.AppFragmentZenvaRiaDetailBinding;
import databinding.AppFragmentRoleDetailBinding;
import app.databinding.AppFragmentRoleLimitSelectBinding;
import databinding.AppFragmentRoleManageBinding;
import app.databinding.AppFragmentSearchConversationBinding;
import databinding.AppFragmentSecKillDataBinding;
import databinding.AppFragmentSecKillSettingBinding;
import app.databinding.AppFragmentSeckillBinding;
import app.databinding.AppFragmentSelectCouponBinding;
import app.databinding.AppFragmentSelectGiftBinding;
import databinding.AppFragmentSelectGoodsForPromotionBinding;
import databinding.AppFragmentSelectPosterImageBinding;
import databinding.AppFragmentSetServiceMobileBinding;
import app.databinding.AppFragmentSetShareTitleBinding;
import databinding.AppFragmentSetUserNickBinding;
import app.databinding.AppFragmentSetVendorAddressBinding;
import databinding.AppFragmentSetVendorNameBinding;
import app.databinding.AppFragmentSettingBinding;
import databinding.AppFragmentSettingRightsCardBinding;
import databinding.AppFragmentShareVendorBinding;
import app.databinding.AppFragmentShippingAreaSelectBinding;
import app.databinding.AppFragmentShippingTemplateListBinding;
import app.databinding.AppFragmentShippingTemplateUsageListBinding;
import databinding.AppFragmentShortcutBinding;
import databinding.AppFragmentSystemMsgBinding;
import databinding.AppFragmentTicketSettingBinding;
import databinding.AppFragmentTransactionSettingBinding;
import databinding.AppFragmentUpdatePosterSettingBinding;
import app.databinding.AppFragmentUsableIntegralBinding;
import databinding.AppFragmentUsableRightsCardBinding;
import app.databinding.AppFragmentUserAccountBinding;
import databinding.AppFragmentUsualQuestionSettingBinding;
import databinding.AppFragmentVendorAnnoucementListBinding;
import app.databinding.AppFragmentVendorManageBinding;
import app.databinding.AppFragmentVendorPageBinding;
import databinding.AppFragmentVendorSettingBinding;
import databinding.AppFragmentVerifyActivitysBinding;
import databinding.AppFragmentVerifyActivitysDetailBinding;
import databinding.AppFragmentVerifyListBinding;
import databinding.AppFragmentVerifyManualBinding;
import databinding.AppFragmentVerifyMobileForModifyBinding;
import databinding.AppFragmentVerifyOrderDetailBinding;
import databinding.AppFragmentVerifyQrScanBinding;
import app.databinding.AppFragmentVerifyRecordBinding;
import databinding.AppFragmentVerifyRightsBinding;
import databinding.AppFragmentVerifyRightsDetailBinding;
import app.databinding.AppFragmentVerifySuccessBinding;
import app.databinding.AppFragmentVerifyTicketBinding;
import databinding.AppFragmentVerifyTicketDetailBinding;
import databinding.AppFragmentVideoPreviewBinding;
import databinding.AppFragmentWebDescBinding;
import databinding.AppFragmentWebWithToolbarBinding;
import databinding.AppFragmentWebWithoutToolbarBinding;
import databinding.AppFragmentWorkersDetailBinding;
import databinding.AppFragmentWorkersManageBinding;
import databinding.AppHeaderAddDiscountBinding;
import app.databinding.AppHeaderAddFreeShippingBinding;
import databinding.AppHeaderEditGoodsSpecBinding;
import databinding.AppHeaderMsgBinding;
import databinding.AppHeaderPickupSettingBinding;
import app.databinding.AppHeaderRoleDetailBinding;
import databinding.AppHeaderSecKillDataBinding;
import databinding.AppHeaderSecKillSettingBinding;
import databinding.AppHeaderUsableIntegralBinding;
import databinding.AppHeaderUsualQuestionSettingBinding;
import databinding.AppHeaderVerifyTicketBinding;
import databinding.AppItemShippingTemplateDynamicWeightBinding;
import databinding.AppItemShippingTemplateDynamicWeightChildBinding;
import databinding.AppItemShippingTemplateNumberOrWeightBinding;
import databinding.AppLayoutDiscountEditBinding;
import app.databinding.AppLayoutOrderDetailApplyInfoBinding;
import databinding.AppLayoutOrderDetailBottomInfoBinding;
import databinding.AppLayoutOrderDetailBuyerInfoBinding;
import databinding.AppLayoutOrderDetailDeliveryInfoBinding;
import databinding.AppLayoutOrderDetailPriceInfoBinding;
import databinding.AppLayoutOrderDetailTicketInfoBinding;
import app.databinding.AppLayoutRefreshListBinding;
import app.databinding.AppRecycleItemBookingActivityBinding;
import app.databinding.AppRecycleItemDialogSelectCouponBinding;
import databinding.AppRecycleItemDialogSelectGiftBinding;
import databinding.AppRecycleItemDiscountGoodsItemBinding;
import databinding.AppRecycleItemFreeShippingRuleListBinding;
import app.databinding.AppRecycleItemGoodsGroupBinding;
import databinding.AppRecycleItemGoodsGroupAddBinding;
import databinding.AppRecycleItemGoodsGroupForSortBinding;
import databinding.AppRecycleItemGroupPriceBinding;
import databinding.AppRecycleItemInStoreGiftBinding;
import databinding.AppRecycleItemLeaveMsgItemBinding;
import databinding.AppRecycleItemModifyLogisticsBinding;
import app.databinding.AppRecycleItemModifyPriceBinding;
import app.databinding.AppRecycleItemModifyStoreCountBinding;
import app.databinding.AppRecycleItemMelnoNoBinding;
import databinding.AppRecycleItemPollBinding;
import app.databinding.AppRecycleItemPopupPromotionBinding;
import databinding.AppRecycleItemPreferentialWayListBinding;
import databinding.AppRecycleItemPromotionGroupBinding;
import app.databinding.AppRecycleItemSelectCouponBinding;
import databinding.AppRecycleItemSettingSpecInfoBinding;
import databinding.AppRecycleItemSkuDetailBinding;
import databinding.AppRecycleItemSpecDiscountBinding;
import databinding.AppRecycleItemVerifyRightsBinding;
import databinding.WidgetLayoutEditBinding;
import databinding.CommonDialogBindingImpl;
import databinding.GoodsEditorBindingImpl;
import app.databinding.FrameBinding;

/**
 * The overridden methods are what the data-binding library calls: getDataBinder for building,
 * getLayoutId and convertBrIdToString for lookups, collectDependencies for the other mappers.
 * Everything else in the class is static lookup state or one of the per-block builder methods
 * reached from getDataBinder. A constant's value decides which builder method handles it, through
 * (id - 1) / 50. Constants and builder methods must therefore agree on blocks; where a constant is
 * declared in the class does not matter.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout resource ids to internal ids: keys are R.layout values and values are the LAYOUT_
   * constants. SparseIntArray.get returns 0 for a key it does not hold, so 0 has to mean "not a
   * layout of this module" and every internal id starts at 1. The field initializer sits above the
   * static block, so the array exists before the block appends to it. The constructor argument is
   * only an initial capacity; the array grows as entries are added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(265);

  /**
   * Internal id 1 opens block 0, because (1 - 1) / 50 = 0 sends it to internalGetViewDataBinding0.
   * Numbering from 1 keeps every real entry distinct from the 0 that the lookup returns for
   * unknown layouts, which getDataBinder treats as "no binding here".
   */
  private static final int LAYOUT_APPACTIVITYPERMISSIONNOTIFY = 1;

  private static final int LAYOUT_APPACTIVITYSPLASH = 2;

  private static final int LAYOUT_APPACTIVITYWEB = 3;

  private static final int LAYOUT_APPDIALOGADDLABEL = 4;

  private static final int LAYOUT_APPDIALOGAREAPICKER = 5;

  private static final int LAYOUT_APPDIALOGBATCHSETDISCOUNT = 6;

  private static final int LAYOUT_APPDIALOGBATCHSETGROUPPRICE = 7;

  private static final int LAYOUT_APPDIALOGBATCHSETINEDITGOODS = 8;

  /**
   * Id 9 is built as DetailFormBinding, not as a class named after
   * app_dialog_batch_set_sec_kill_price. The builder methods pair layouts with classes case by
   * case, so a class name cannot be derived from a layout name. To find the class for an id,
   * search its case in the builder method.
   */
  private static final int LAYOUT_APPDIALOGBATCHSETSECKILLPRICE = 9;

  private static final int LAYOUT_APPDIALOGBUSINESSREFUND = 10;

  private static final int LAYOUT_APPDIALOGBUSINESSREFUNDRECORD = 11;

  private static final int LAYOUT_APPDIALOGCANCELORDER = 12;

  /**
   * Id 13 (app_dialog_confirm_order_export) and id 559 (dialog_edit) both construct
   * EditFormBinding6. A change to that class's constructor or fields therefore affects both
   * layouts, and each must still satisfy what the class expects of its views.
   */
  private static final int LAYOUT_APPDIALOGCONFIRMORDEREXPORT = 13;

  private static final int LAYOUT_APPDIALOGCONTACTBUYER = 14;

  /**
   * Id 15 (app_dialog_customer_set_integral) and id 853 (dialog_setting_integral) both construct
   * app.databinding.FormBindingImpl. That one class therefore serves two different layout files,
   * and both tags are accepted only in their own cases.
   */
  private static final int LAYOUT_APPDIALOGCUSTOMERSETINTEGRAL = 15;

  private static final int LAYOUT_APPDIALOGCUSTOMERSETREMARK = 16;

  private static final int LAYOUT_APPDIALOGDATEPICKER = 17;

  private static final int LAYOUT_APPDIALOGDATETIMEPICKER = 18;

  private static final int LAYOUT_APPDIALOGDELIVERYTYPEINEDITGOODS = 19;

  /**
   * Id 20 is app_dialog_discount_data and builds AppDialogDiscountDataBinding. The similarly named
   * dialog_discount_data has its own id 305 in block 6 and builds
   * databinding.DialogDiscountDataBinding, so the two names must not be swapped when either is
   * edited.
   */
  private static final int LAYOUT_APPDIALOGDISCOUNTDATA = 20;

  private static final int LAYOUT_APPDIALOGGOODSSAVEIMAGE = 21;

  private static final int LAYOUT_APPDIALOGGOODSSELECT = 22;

  private static final int LAYOUT_APPDIALOGLISTWITHCONFIRM = 23;

  private static final int LAYOUT_APPDIALOGMODIFYORDERPRICE = 24;

  private static final int LAYOUT_APPDIALOGMODIFYPRICE = 25;

  private static final int LAYOUT_APPDIALOGMODIFYSTORECOUNT = 26;

  private static final int LAYOUT_APPDIALOGMULTIPLESELECT = 27;

  private static final int LAYOUT_APPDIALOGORDERMEMO = 28;

  private static final int LAYOUT_APPDIALOGORDERPICKUP = 29;

  private static final int LAYOUT_APPDIALOGPROMOTERAUDIT = 30;

  private static final int LAYOUT_APPDIALOGREDUCTIONTYPE = 31;

  private static final int LAYOUT_APPDIALOGREFUNDFUNDSTATUS = 32;

  private static final int LAYOUT_APPDIALOGREPORTBUG = 33;

  private static final int LAYOUT_APPDIALOGSAVEPHOTO = 34;

  private static final int LAYOUT_APPDIALOGSELECTPHOTO = 35;

  private static final int LAYOUT_APPDIALOGSPECDISCOUNTLIST = 36;

  private static final int LAYOUT_APPDIALOGTIMEPICKER = 37;

  private static final int LAYOUT_APPDIALOGTIMERANGEPICKER = 38;

  private static final int LAYOUT_APPDIALOGTRANSACTIONTIMESETTING = 39;

  private static final int LAYOUT_APPFOOTERADDFREESHIPPING = 40;

  private static final int LAYOUT_APPFOOTERVERIFYTICKET = 41;

  private static final int LAYOUT_APPFRAGMENTABOUT = 42;

  private static final int LAYOUT_APPFRAGMENTADDANNOUNCEMENT = 43;

  private static final int LAYOUT_APPFRAGMENTADDCOUPON = 44;

  private static final int LAYOUT_APPFRAGMENTADDCUSTOMER = 45;

  private static final int LAYOUT_APPFRAGMENTADDDISCOUNT = 46;

  private static final int LAYOUT_APPFRAGMENTADDFREESHIPPING = 47;

  private static final int LAYOUT_APPFRAGMENTADDGIFT = 48;

  /**
   * Id 49 (app_fragment_add_goods_group_level_2) is built as ProfileEditBinding. The tag it
   * expects keeps the "_2" of the layout name before the "_0" suffix:
   * "layout/app_fragment_add_goods_group_level_2_0".
   */
  private static final int LAYOUT_APPFRAGMENTADDGOODSGROUPLEVEL2 = 49;

  /**
   * 50 is the last id of block 0: (50 - 1) / 50 = 49 / 50 = 0 in integer division. It is therefore
   * still handled by internalGetViewDataBinding0 and not by method 1, and its case sits at the end
   * of that method's switch.
   */
  private static final int LAYOUT_APPFRAGMENTADDGOODSNOTIFY = 50;

  /**
   * 51 opens block 1: (51 - 1) / 50 = 1, so internalGetViewDataBinding1 owns ids 51 to 100. A
   * layout added to block 0 after id 50 would have to take an id here and be handled by method 1
   * instead.
   */
  private static final int LAYOUT_APPFRAGMENTADDGROUP = 51;

  private static final int LAYOUT_APPFRAGMENTADDLABEL = 52;

  private static final int LAYOUT_APPFRAGMENTADDPROMOTER = 53;

  private static final int LAYOUT_APPFRAGMENTADDREDUCTION = 54;

  private static final int LAYOUT_APPFRAGMENTADDROLE = 55;

  private static final int LAYOUT_APPFRAGMENTADDSECKILL = 56;

  private static final int LAYOUT_APPFRAGMENTADDSHIPPINGTEMPLATE = 57;

  private static final int LAYOUT_APPFRAGMENTADDWORKERS = 58;

  private static final int LAYOUT_APPFRAGMENTAFTERSALE = 59;

  private static final int LAYOUT_APPFRAGMENTAFTERSALEDETAIL = 60;

  private static final int LAYOUT_APPFRAGMENTAGREEREFUND = 61;

  private static final int LAYOUT_APPFRAGMENTARTICLELIST = 62;

  private static final int LAYOUT_APPFRAGMENTBOOKINGACTIVITY = 63;

  private static final int LAYOUT_APPFRAGMENTBUSINESSREFUND = 64;

  private static final int LAYOUT_APPFRAGMENTBUSINESSSTATUS = 65;

  private static final int LAYOUT_APPFRAGMENTCANCELACCOUNT = 66;

  private static final int LAYOUT_APPFRAGMENTCANCELACCOUNTREASON = 67;

  private static final int LAYOUT_APPFRAGMENTCHOOSEVENDOR = 68;

  private static final int LAYOUT_APPFRAGMENTCOMBINEDELIVERY = 69;

  private static final int LAYOUT_APPFRAGMENTCOMBINEDELIVERYCONFIRM = 70;

  private static final int LAYOUT_APPFRAGMENTCONSULTDETAIL = 71;

  private static final int LAYOUT_APPFRAGMENTCONVERSATION = 72;

  private static final int LAYOUT_APPFRAGMENTCOUPON = 73;

  private static final int LAYOUT_APPFRAGMENTCOUPONDATA = 74;

  private static final int LAYOUT_APPFRAGMENTCREATEVENDOR = 75;

  private static final int LAYOUT_APPFRAGMENTCUSTOMDATA = 76;

  private static final int LAYOUT_APPFRAGMENTCUSTOMNAMESETTING = 77;

  private static final int LAYOUT_APPFRAGMENTCUSTOMERDETAIL = 78;

  private static final int LAYOUT_APPFRAGMENTCUSTOMERINFO = 79;

  /**
   * Id 80 (app_fragment_customer_search) is built as SearchBarBinding. This is one of several
   * layouts in block 1 whose class name follows the view content rather than the layout file.
   */
  private static final int LAYOUT_APPFRAGMENTCUSTOMERSEARCH = 80;

  private static final int LAYOUT_APPFRAGMENTDATAOVERVIEW = 81;

  private static final int LAYOUT_APPFRAGMENTDATASTATISTICS = 82;

  private static final int LAYOUT_APPFRAGMENTDELIVERYDETAIL = 83;

  private static final int LAYOUT_APPFRAGMENTDELIVERYDETAILLIST = 84;

  private static final int LAYOUT_APPFRAGMENTDELIVERYGOODS = 85;

  private static final int LAYOUT_APPFRAGMENTDISCOUNT = 86;

  private static final int LAYOUT_APPFRAGMENTEDITCUSTOMERINFO = 87;

  private static final int LAYOUT_APPFRAGMENTEDITGOODS = 88;

  private static final int LAYOUT_APPFRAGMENTEDITGOODSDETAIL = 89;

  private static final int LAYOUT_APPFRAGMENTEDITGOODSSPEC = 90;

  private static final int LAYOUT_APPFRAGMENTEDITLABEL = 91;

  private static final int LAYOUT_APPFRAGMENTEDITLEAVEMSGTEMPLATE = 92;

  private static final int LAYOUT_APPFRAGMENTEDITPICKUP = 93;

  private static final int LAYOUT_APPFRAGMENTEDITQUICKREPLY = 94;

  private static final int LAYOUT_APPFRAGMENTEDITREFUNDADDRESS = 95;

  private static final int LAYOUT_APPFRAGMENTEDITUSUALQUESTION = 96;

  private static final int LAYOUT_APPFRAGMENTEDITWELCOME = 97;

  private static final int LAYOUT_APPFRAGMENTEXHIBITIONMANAGER = 98;

  private static final int LAYOUT_APPFRAGMENTFEEDBACK = 99;

  /**
   * 100 closes block 1: 99 / 50 = 1. Its case, app_fragment_forget_password building
   * VerifierFormBindingImpl, is the last one in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_APPFRAGMENTFORGETPASSWORD = 100;

  /**
   * 101 opens block 2: 100 / 50 = 2, so internalGetViewDataBinding2 receives ids 101 to 150.
   */
  private static final int LAYOUT_APPFRAGMENTFREESHIPPING = 101;

  private static final int LAYOUT_APPFRAGMENTGIFT = 102;

  private static final int LAYOUT_APPFRAGMENTGIFTDATA = 103;

  private static final int LAYOUT_APPFRAGMENTGOODSBATCHMANAGE = 104;

  private static final int LAYOUT_APPFRAGMENTGOODSGROUPMANAGE = 105;

  private static final int LAYOUT_APPFRAGMENTGOODSGROUPRELATEDGOODSLIST = 106;

  private static final int LAYOUT_APPFRAGMENTGOODSGROUPSELECT = 107;

  private static final int LAYOUT_APPFRAGMENTGOODSGROUPSORT = 108;

  private static final int LAYOUT_APPFRAGMENTGOODSMANAGE = 109;

  private static final int LAYOUT_APPFRAGMENTGOODSMODIFYPRICEORSTORECOUNT = 110;

  private static final int LAYOUT_APPFRAGMENTGOODSPREVIEW = 111;

  private static final int LAYOUT_APPFRAGMENTGOODSSELECTFORCONVERSATION = 112;

  private static final int LAYOUT_APPFRAGMENTGOODSSETTING = 113;

  private static final int LAYOUT_APPFRAGMENTGOODSSHAREPOSTER = 114;

  private static final int LAYOUT_APPFRAGMENTGROUP = 115;

  private static final int LAYOUT_APPFRAGMENTGROUPDATA = 116;

  private static final int LAYOUT_APPFRAGMENTGROUPDATALIST = 117;

  private static final int LAYOUT_APPFRAGMENTGROUPPRICE = 118;

  private static final int LAYOUT_APPFRAGMENTGUIDEMANAGER = 119;

  private static final int LAYOUT_APPFRAGMENTHELPCENTER = 120;

  private static final int LAYOUT_APPFRAGMENTHOME = 121;

  private static final int LAYOUT_APPFRAGMENTINSTOREGIFTLIST = 122;

  private static final int LAYOUT_APPFRAGMENTISSUERIGHTSCARD = 123;

  private static final int LAYOUT_APPFRAGMENTLABELMANAGE = 124;

  private static final int LAYOUT_APPFRAGMENTLABELUSAGE = 125;

  private static final int LAYOUT_APPFRAGMENTLEAVEMSGTEMPLATELIST = 126;

  /**
   * Id 127 (app_fragment_login) is built as EditFormBinding3, one of the numbered EditFormBinding
   * classes. The others are EditFormBinding5 for id 52, EditFormBinding6 for ids 13 and 559, and
   * EditFormBinding2Impl for id 411.
   */
  private static final int LAYOUT_APPFRAGMENTLOGIN = 127;

  private static final int LAYOUT_APPFRAGMENTLOGISTICSCOMPANYLIST = 128;

  private static final int LAYOUT_APPFRAGMENTMAIN = 129;

  private static final int LAYOUT_APPFRAGMENTMINE = 130;

  private static final int LAYOUT_APPFRAGMENTMODIFYEMAIL = 131;

  private static final int LAYOUT_APPFRAGMENTMODIFYLOGISTICS = 132;

  private static final int LAYOUT_APPFRAGMENTMODIFYMOBILE = 133;

  private static final int LAYOUT_APPFRAGMENTMODIFYPASSWORD = 134;

  private static final int LAYOUT_APPFRAGMENTMODIFYSHIPPINGADDRESS = 135;

  private static final int LAYOUT_APPFRAGMENTMSG = 136;

  private static final int LAYOUT_APPFRAGMENTMSGSETTING = 137;

  private static final int LAYOUT_APPFRAGMENTMYCUSTOMERLIST = 138;

  private static final int LAYOUT_APPFRAGMENTNOPERMISSION = 139;

  private static final int LAYOUT_APPFRAGMENTORDER = 140;

  private static final int LAYOUT_APPFRAGMENTORDERDETAIL = 141;

  private static final int LAYOUT_APPFRAGMENTORDEREXPORT = 142;

  private static final int LAYOUT_APPFRAGMENTORDERMANAGER = 143;

  private static final int LAYOUT_APPFRAGMENTORDERSEARCH = 144;

  /**
   * Id 145 (app_fragment_payment_gift) builds AppFragmentMelnoNoBinding. The row layout
   * app_recycle_item_payment_gift, id 255, builds AppRecycleItemMelnoNoBinding.
   */
  private static final int LAYOUT_APPFRAGMENTPAYMENTGIFT = 145;

  private static final int LAYOUT_APPFRAGMENTPICKUPSETTING = 146;

  private static final int LAYOUT_APPFRAGMENTPOLL = 147;

  private static final int LAYOUT_APPFRAGMENTPOPUPPROMOTION = 148;

  private static final int LAYOUT_APPFRAGMENTPROMOTERAUDIT = 149;

  /**
   * 150 is the last id of block 2: 149 / 50 = 2.
   */
  private static final int LAYOUT_APPFRAGMENTPROMOTERDETAIL = 150;

  /**
   * 151 opens block 3: 150 / 50 = 3, so internalGetViewDataBinding3 covers ids 151 to 200.
   */
  private static final int LAYOUT_APPFRAGMENTPROMOTERLIST = 151;

  private static final int LAYOUT_APPFRAGMENTPROMOTERRECRUIT = 152;

  private static final int LAYOUT_APPFRAGMENTPROMOTIONLIST = 153;

  private static final int LAYOUT_APPFRAGMENTQRSCAN = 154;

  private static final int LAYOUT_APPFRAGMENTQUICKREPLYLIST = 155;

  private static final int LAYOUT_APPFRAGMENTRECEIVEGOODS = 156;

  private static final int LAYOUT_APPFRAGMENTREDUCTION = 157;

  private static final int LAYOUT_APPFRAGMENTREDUCTIONDATA = 158;

  private static final int LAYOUT_APPFRAGMENTREFUNDADDRESSLIST = 159;

  private static final int LAYOUT_APPFRAGMENTREFUNDRECORDS = 160;

  private static final int LAYOUT_APPFRAGMENTREFUNDREFUSED = 161;

  private static final int LAYOUT_APPFRAGMENTREPELPROMOTER = 162;

  /**
   * Ids 163 and 164 (app_fragment_rights_card and its detail) build AppFragmentZenvaRiaBinding and
   * AppFragmentZenvaRiaDetailBinding. Id 123 (app_fragment_issue_rights_card) builds
   * AppFragmentIssueZenvaRiaBinding.
   */
  private static final int LAYOUT_APPFRAGMENTRIGHTSCARD = 163;

  private static final int LAYOUT_APPFRAGMENTRIGHTSCARDDETAIL = 164;

  private static final int LAYOUT_APPFRAGMENTROLEDETAIL = 165;

  private static final int LAYOUT_APPFRAGMENTROLELIMITSELECT = 166;

  private static final int LAYOUT_APPFRAGMENTROLEMANAGE = 167;

  private static final int LAYOUT_APPFRAGMENTSEARCHCONVERSATION = 168;

  private static final int LAYOUT_APPFRAGMENTSECKILLDATA = 169;

  private static final int LAYOUT_APPFRAGMENTSECKILLSETTING = 170;

  private static final int LAYOUT_APPFRAGMENTSECKILL = 171;

  private static final int LAYOUT_APPFRAGMENTSELECTCOUPON = 172;

  private static final int LAYOUT_APPFRAGMENTSELECTGIFT = 173;

  private static final int LAYOUT_APPFRAGMENTSELECTGOODSFORPROMOTION = 174;

  private static final int LAYOUT_APPFRAGMENTSELECTPOSTERIMAGE = 175;

  private static final int LAYOUT_APPFRAGMENTSETSERVICEMOBILE = 176;

  private static final int LAYOUT_APPFRAGMENTSETSHARETITLE = 177;

  private static final int LAYOUT_APPFRAGMENTSETUSERNICK = 178;

  private static final int LAYOUT_APPFRAGMENTSETVENDORADDRESS = 179;

  private static final int LAYOUT_APPFRAGMENTSETVENDORNAME = 180;

  private static final int LAYOUT_APPFRAGMENTSETTING = 181;

  private static final int LAYOUT_APPFRAGMENTSETTINGRIGHTSCARD = 182;

  private static final int LAYOUT_APPFRAGMENTSHAREVENDOR = 183;

  private static final int LAYOUT_APPFRAGMENTSHIPPINGAREASELECT = 184;

  private static final int LAYOUT_APPFRAGMENTSHIPPINGTEMPLATELIST = 185;

  private static final int LAYOUT_APPFRAGMENTSHIPPINGTEMPLATEUSAGELIST = 186;

  private static final int LAYOUT_APPFRAGMENTSHORTCUT = 187;

  private static final int LAYOUT_APPFRAGMENTSYSTEMMSG = 188;

  private static final int LAYOUT_APPFRAGMENTTICKETSETTING = 189;

  private static final int LAYOUT_APPFRAGMENTTRANSACTIONSETTING = 190;

  private static final int LAYOUT_APPFRAGMENTUPDATEPOSTERSETTING = 191;

  private static final int LAYOUT_APPFRAGMENTUSABLEINTEGRAL = 192;

  private static final int LAYOUT_APPFRAGMENTUSABLERIGHTSCARD = 193;

  private static final int LAYOUT_APPFRAGMENTUSERACCOUNT = 194;

  private static final int LAYOUT_APPFRAGMENTUSUALQUESTIONSETTING = 195;

  private static final int LAYOUT_APPFRAGMENTVENDORANNOUCEMENTLIST = 196;

  private static final int LAYOUT_APPFRAGMENTVENDORMANAGE = 197;

  private static final int LAYOUT_APPFRAGMENTVENDORPAGE = 198;

  private static final int LAYOUT_APPFRAGMENTVENDORSETTING = 199;

  /**
   * 200 is the last id of block 3: 199 / 50 = 3.
   */
  private static final int LAYOUT_APPFRAGMENTVERIFYACTIVITYS = 200;

  /**
   * 201 opens block 4: 200 / 50 = 4, so internalGetViewDataBinding4 covers ids 201 to 250.
   */
  private static final int LAYOUT_APPFRAGMENTVERIFYACTIVITYSDETAIL = 201;

  private static final int LAYOUT_APPFRAGMENTVERIFYLIST = 202;

  private static final int LAYOUT_APPFRAGMENTVERIFYMANUAL = 203;

  private static final int LAYOUT_APPFRAGMENTVERIFYMOBILEFORMODIFY = 204;

  private static final int LAYOUT_APPFRAGMENTVERIFYORDERDETAIL = 205;

  private static final int LAYOUT_APPFRAGMENTVERIFYQRSCAN = 206;

  private static final int LAYOUT_APPFRAGMENTVERIFYRECORD = 207;

  private static final int LAYOUT_APPFRAGMENTVERIFYRIGHTS = 208;

  private static final int LAYOUT_APPFRAGMENTVERIFYRIGHTSDETAIL = 209;

  private static final int LAYOUT_APPFRAGMENTVERIFYSUCCESS = 210;

  private static final int LAYOUT_APPFRAGMENTVERIFYTICKET = 211;

  private static final int LAYOUT_APPFRAGMENTVERIFYTICKETDETAIL = 212;

  private static final int LAYOUT_APPFRAGMENTVIDEOPREVIEW = 213;

  private static final int LAYOUT_APPFRAGMENTWEBDESC = 214;

  private static final int LAYOUT_APPFRAGMENTWEBWITHTOOLBAR = 215;

  private static final int LAYOUT_APPFRAGMENTWEBWITHOUTTOOLBAR = 216;

  private static final int LAYOUT_APPFRAGMENTWORKERSDETAIL = 217;

  private static final int LAYOUT_APPFRAGMENTWORKERSMANAGE = 218;

  private static final int LAYOUT_APPHEADERADDDISCOUNT = 219;

  private static final int LAYOUT_APPHEADERADDFREESHIPPING = 220;

  private static final int LAYOUT_APPHEADEREDITGOODSSPEC = 221;

  private static final int LAYOUT_APPHEADERMSG = 222;

  private static final int LAYOUT_APPHEADERPICKUPSETTING = 223;

  private static final int LAYOUT_APPHEADERROLEDETAIL = 224;

  private static final int LAYOUT_APPHEADERSECKILLDATA = 225;

  private static final int LAYOUT_APPHEADERSECKILLSETTING = 226;

  private static final int LAYOUT_APPHEADERUSABLEINTEGRAL = 227;

  private static final int LAYOUT_APPHEADERUSUALQUESTIONSETTING = 228;

  private static final int LAYOUT_APPHEADERVERIFYTICKET = 229;

  private static final int LAYOUT_APPITEMSHIPPINGTEMPLATEDYNAMICWEIGHT = 230;

  private static final int LAYOUT_APPITEMSHIPPINGTEMPLATEDYNAMICWEIGHTCHILD = 231;

  private static final int LAYOUT_APPITEMSHIPPINGTEMPLATENUMBERORWEIGHT = 232;

  private static final int LAYOUT_APPLAYOUTDISCOUNTEDIT = 233;

  private static final int LAYOUT_APPLAYOUTORDERDETAILAPPLYINFO = 234;

  private static final int LAYOUT_APPLAYOUTORDERDETAILBOTTOMINFO = 235;

  private static final int LAYOUT_APPLAYOUTORDERDETAILBUYERINFO = 236;

  private static final int LAYOUT_APPLAYOUTORDERDETAILDELIVERYINFO = 237;

  private static final int LAYOUT_APPLAYOUTORDERDETAILPRICEINFO = 238;

  private static final int LAYOUT_APPLAYOUTORDERDETAILTICKETINFO = 239;

  private static final int LAYOUT_APPLAYOUTREFRESHLIST = 240;

  private static final int LAYOUT_APPRECYCLEITEMBOOKINGACTIVITY = 241;

  private static final int LAYOUT_APPRECYCLEITEMDIALOGSELECTCOUPON = 242;

  private static final int LAYOUT_APPRECYCLEITEMDIALOGSELECTGIFT = 243;

  private static final int LAYOUT_APPRECYCLEITEMDISCOUNTGOODSITEM = 244;

  private static final int LAYOUT_APPRECYCLEITEMFREESHIPPINGRULELIST = 245;

  private static final int LAYOUT_APPRECYCLEITEMGOODSGROUP = 246;

  private static final int LAYOUT_APPRECYCLEITEMGOODSGROUPADD = 247;

  private static final int LAYOUT_APPRECYCLEITEMGOODSGROUPFORSORT = 248;

  private static final int LAYOUT_APPRECYCLEITEMGROUPPRICE = 249;

  /**
   * 250 is the last id of block 4: 249 / 50 = 4, the in-store gift row built by
   * AppRecycleItemInStoreGiftBinding.
   */
  private static final int LAYOUT_APPRECYCLEITEMINSTOREGIFT = 250;

  /**
   * 251 opens block 5: 250 / 50 = 5. internalGetViewDataBinding5 handles the ids 251 to 269
   * declared here, and would also receive 270 to 300.
   */
  private static final int LAYOUT_APPRECYCLEITEMLEAVEMSGITEM = 251;

  private static final int LAYOUT_APPRECYCLEITEMMODIFYLOGISTICS = 252;

  private static final int LAYOUT_APPRECYCLEITEMMODIFYPRICE = 253;

  private static final int LAYOUT_APPRECYCLEITEMMODIFYSTORECOUNT = 254;

  private static final int LAYOUT_APPRECYCLEITEMPAYMENTGIFT = 255;

  private static final int LAYOUT_APPRECYCLEITEMPOLL = 256;

  private static final int LAYOUT_APPRECYCLEITEMPOPUPPROMOTION = 257;

  private static final int LAYOUT_APPRECYCLEITEMPREFERENTIALWAYLIST = 258;

  private static final int LAYOUT_APPRECYCLEITEMPROMOTIONGROUP = 259;

  private static final int LAYOUT_APPRECYCLEITEMSELECTCOUPON = 260;

  private static final int LAYOUT_APPRECYCLEITEMSETTINGSPECINFO = 261;

  private static final int LAYOUT_APPRECYCLEITEMSKUDETAIL = 262;

  private static final int LAYOUT_APPRECYCLEITEMSPECDISCOUNT = 263;

  private static final int LAYOUT_APPRECYCLEITEMVERIFYRIGHTS = 264;

  /**
   * Id 265 is widget_layout_edit. It keeps the numbering of the app_ layouts above, although its
   * name has no app_ prefix.
   */
  private static final int LAYOUT_WIDGETLAYOUTEDIT = 265;

  /**
   * Ids 266 to 269 continue block 5, since (269 - 1) / 50 = 5 with integer division. They
   * therefore share internalGetViewDataBinding5 with the app_recycle_item layouts.
   */
  private static final int LAYOUT_COMMONDIALOG = 266;

  /**
   * Id 267 (goods_editor) constructs databinding.GoodsEditorBindingImpl, the class brought in by
   * the import.
   */
  private static final int LAYOUT_GOODSEDITOR = 267;

  private static final int LAYOUT_SIMPLEFRAME = 268;

  /**
   * Id 269 (item_goods_editor) constructs app.databinding.GoodsEditorBindingImpl. That is a
   * different class with the same simple name as the one built for id 267, which is why its case
   * spells the package out.
   */
  private static final int LAYOUT_ITEMGOODSEDITOR = 269;

  /**
   * 551 opens block 11: (551 - 1) / 50 = 11, so internalGetViewDataBinding11 handles ids 551 to
   * 559. Blocks 7 (351 to 400) and 12 to 14 (601 to 750) have no constants and no case in
   * getDataBinder.
   */
  private static final int LAYOUT_TOOLBARFRAMEBINDINGBASE = 551;

  private static final int LAYOUT_STATISTICS = 552;

  private static final int LAYOUT_FRAGMENTQRSCAN = 553;

  private static final int LAYOUT_FRAGMENTVERIFYRIGHTSDETAIL = 554;

  /**
   * Id 555 is avatar_detail, built as UserProfileBinding in internalGetViewDataBinding11.
   */
  private static final int LAYOUT_AVATARDETAIL = 555;

  private static final int LAYOUT_VERIFYRIGHTSITEM = 556;

  /**
   * Id 557 (fragment_order_manager) is distinct from id 143 (app_fragment_order_manager). They
   * build ToolbarPagerBinding and AppFragmentOrderManagerBinding respectively.
   */
  private static final int LAYOUT_FRAGMENTORDERMANAGER = 557;

  private static final int LAYOUT_IMAGETABPAGER = 558;

  /**
   * Id 559 is the highest id used in block 11; 560 to 600 are free and would still reach
   * internalGetViewDataBinding11.
   */
  private static final int LAYOUT_DIALOGEDIT = 559;

  // goodscust (internal ids 501 to 550): the SKU rows of the price and stock editors, the
  // refreshing list with a bottom button, the bottom input dialog, a customer's order records.
  private static final int LAYOUT_ITEMSKUSTOCK = 501;

  /**
   * Id 502 follows 501 in block 10: (502 - 1) / 50 = 10.
   */
  private static final int LAYOUT_ITEMSKUPRICE = 502;

  /**
   * Id 503 (swipe_list) is built as RefreshListBinding6. The other refresh-list classes are
   * RefreshListBinding4 for id 62, RefreshListBindingImpl for id 453 and
   * AppLayoutRefreshListBinding for id 240.
   */
  private static final int LAYOUT_SWIPELIST = 503;

  /**
   * Id 504 (com_input_fields) builds ComInputFieldsBinding.
   */
  private static final int LAYOUT_COMINPUTFIELDS = 504;

  /**
   * Id 506 skips 505, which no layout uses. It is still in block 10, because (506 - 1) / 50 = 505
   * / 50 = 10, so internalGetViewDataBinding10 handles it. An id of 505 passed directly to that
   * method finds no case and returns null.
   */
  private static final int LAYOUT_APPFRAGMENTCUSTOMERORDERLIST = 506;

  /**
   * Id 301 opens block 6: 300 / 50 = 6, so internalGetViewDataBinding6 handles ids 301 to 306.
   * These constants are declared after the 500s, but only their values decide their block.
   */
  private static final int LAYOUT_TOOLBARLIST = 301;

  /**
   * Id 302 is swipe_refresh_list. Its class, SwipeRefreshListBinding2Impl, is shared with ids 303
   * and 304.
   */
  private static final int LAYOUT_SWIPEREFRESHLIST = 302;

  /**
   * Id 303 (swipe_refresh_list2) builds SwipeRefreshListBinding2Impl, the same class as ids 302
   * and 304. The three cases differ only in the tag they accept.
   */
  private static final int LAYOUT_SWIPEREFRESHLIST2 = 303;

  /**
   * Id 304 (swipe_refresh_list_2) differs from id 303 only by the underscore before the 2. The two
   * tags, "layout/swipe_refresh_list2_0" and "layout/swipe_refresh_list_2_0", must not be confused
   * even though both build SwipeRefreshListBinding2Impl.
   */
  private static final int LAYOUT_SWIPEREFRESHLIST_2 = 304;

  /**
   * Id 305 (dialog_discount_data) builds databinding.DialogDiscountDataBinding. It is unrelated to
   * id 20, app_dialog_discount_data.
   */
  private static final int LAYOUT_DIALOGDISCOUNTDATA = 305;

  /**
   * Id 306 is the last id of block 6, toolbar_frame_list, built as ToolbarFrameListBindingImpl.
   */
  private static final int LAYOUT_TOOLBARFRAMELIST = 306;

  /**
   * Ids 401 to 450: the vendor settings' layouts, handled by internalGetViewDataBinding8.
   */
  private static final int LAYOUT_SCROLLLIST = 401;

  /**
   * Id 402 (fragment_goods_detail_setting) builds NameDisplayBinding. Like the rest of 401 to 413,
   * it lies in block 8: (402 - 1) / 50 = 8.
   */
  private static final int LAYOUT_FRAGMENTGOODSDETAILSETTING = 402;

  /**
   * Id 403 (fragment_transaction_setting) builds OrderShippingBinding. It is separate from id 190,
   * app_fragment_transaction_setting.
   */
  private static final int LAYOUT_FRAGMENTTRANSACTIONSETTING = 403;

  /**
   * Id 404 (fragment_add_goods_notify) builds FragmentAddGoodsNotifyBinding. It is separate from
   * id 50, app_fragment_add_goods_notify.
   */
  private static final int LAYOUT_FRAGMENTADDGOODSNOTIFY = 404;

  private static final int LAYOUT_SWIPEREFRESHRECYCLER = 405;

  /**
   * Id 406 (fragment_edit_leave_msg_template) builds
   * databinding.FragmentEditLeaveMsgTemplateBinding. It is separate from id 92, which builds
   * AppFragmentEditLeaveMsgTemplateBinding.
   */
  private static final int LAYOUT_FRAGMENTEDITLEAVEMSGTEMPLATE = 406;

  private static final int LAYOUT_TAGSFORM = 407;

  /**
   * Id 408 (fragment_role_detail) builds FragmentRoleDetailBinding. Id 165
   * (app_fragment_role_detail) builds AppFragmentRoleDetailBinding.
   */
  private static final int LAYOUT_FRAGMENTROLEDETAIL = 408;

  private static final int LAYOUT_SELECTOR = 409;

  /**
   * Id 410 (fragment_workers_detail) builds ActivityDetailBinding, whose name does not follow the
   * layout.
   */
  private static final int LAYOUT_FRAGMENTWORKERSDETAIL = 410;

  /**
   * Id 411 (fragment_add_workers) builds EditFormBinding2Impl. Id 58 (app_fragment_add_workers)
   * builds AppFragmentAddWorkersBinding.
   */
  private static final int LAYOUT_FRAGMENTADDWORKERS = 411;

  private static final int LAYOUT_TOOLBARCHECKLIST = 412;

  /**
   * Id 413 (fragment_add_role, built as TwoInputBindingImpl) is the last id used in block 8. Ids
   * 414 to 450 would also reach internalGetViewDataBinding8 and fall through its switch to null.
   */
  private static final int LAYOUT_FRAGMENTADDROLE = 413;


  // customer-begin: the layouts of the customer screens (branch customer), internal ids 851 to 900
  private static final int LAYOUT_CUSTOMER_FRAGMENT_SWIP_REFRESH_LIST2 = 851;
  /**
   * Id 852 follows the 851 declared above. All customer ids 851 to 861 compute (id - 1) / 50 = 17
   * and reach internalGetViewDataBinding17.
   */
  private static final int LAYOUT_CUSTOMER_CUSTOMER_DETAIL = 852;
  /**
   * Id 853 (dialog_setting_integral) builds the same FormBindingImpl class as id 15.
   */
  private static final int LAYOUT_CUSTOMER_DIALOG_SETTING_INTEGRAL = 853;
  /**
   * Id 854 (dialog_edit_remark) builds CustomerRemarkBinding.
   */
  private static final int LAYOUT_CUSTOMER_DIALOG_EDIT_REMARK = 854;
  /**
   * Id 856 skips 855; no layout maps to 855, so that id has no case below.
   */
  private static final int LAYOUT_CUSTOMER_USABLE_COUPON = 856;
  /**
   * Id 857 (toolbar_list_base) builds ToolbarListBindingBase.
   */
  private static final int LAYOUT_CUSTOMER_TOOLBAR_LIST_BASE = 857;
  /**
   * Id 858 (toolbar_refresh_list2) builds UsableIntegralBinding.
   */
  private static final int LAYOUT_CUSTOMER_TOOLBAR_REFRESH_LIST2 = 858;
  /**
   * Id 859 (item_card) builds IntegralHeaderBinding.
   */
  private static final int LAYOUT_CUSTOMER_ITEM_CARD = 859;
  /**
   * Id 860 (form) builds databinding.FormBinding. That class is in the databinding package, not
   * app.databinding, and is not the FormBindingImpl used by ids 15 and 853.
   */
  private static final int LAYOUT_CUSTOMER_FORM = 860;
  /**
   * Id 861 (customer_info) is the last customer id: (861 - 1) / 50 = 17.
   */
  private static final int LAYOUT_CUSTOMER_CUSTOMER_INFO = 861;

  /**
   * Builds the binding for internal ids 851 to 900 (the customer screens), like the other
   * per-group methods: a new binding for a matching tag, an exception for a wrong one.
   */
  public final ViewDataBinding internalGetViewDataBinding17(DataBindingComponent component, View view, int internalId, Object tag) {
    // getDataBinder only calls this method with ids from 851 to 900, so only the ten constants
    // above can match. Any other id, for example 855 or 870, leaves the switch and returns null.
    switch(internalId) {
      // Id 851 builds CustomerOrderListBinding, the same class that internalGetViewDataBinding10
      // builds for id 506 (app_fragment_customer_order_list). Two layout files therefore share one
      // binding class.
      case  LAYOUT_CUSTOMER_FRAGMENT_SWIP_REFRESH_LIST2: {
        if ("layout/fragment_swip_refresh_list2_0".equals(tag)) {
          return new app.databinding.CustomerOrderListBinding(component, view);
        }
        // The message names the layout and appends the received tag through string concatenation,
        // so a tag from another layout, such as "layout/form_0", shows up in full in the
        // exception.
        throw new IllegalArgumentException("The tag for fragment_swip_refresh_list2 is invalid. Received: " + tag);
      }
      // Id 852 (customer_detail) builds CustomerDetailBinding. The older id 78,
      // app_fragment_customer_detail, builds AppFragmentCustomerDetailBinding.
      case  LAYOUT_CUSTOMER_CUSTOMER_DETAIL: {
        if ("layout/customer_detail_0".equals(tag)) {
          return new app.databinding.CustomerDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_detail is invalid. Received: " + tag);
      }
      // Id 853 names app.databinding.FormBindingImpl with its package. That is the same class
      // imported above and built for id 15.
      case  LAYOUT_CUSTOMER_DIALOG_SETTING_INTEGRAL: {
        if ("layout/dialog_setting_integral_0".equals(tag)) {
          return new app.databinding.FormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_setting_integral is invalid. Received: " + tag);
      }
      // Id 854 (dialog_edit_remark) is a separate layout from id 16
      // (app_dialog_customer_set_remark), and each has its own binding class.
      case  LAYOUT_CUSTOMER_DIALOG_EDIT_REMARK: {
        if ("layout/dialog_edit_remark_0".equals(tag)) {
          return new app.databinding.CustomerRemarkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_remark is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMER_USABLE_COUPON: {
        if ("layout/usable_coupon_0".equals(tag)) {
          return new app.databinding.UsableCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for usable_coupon is invalid. Received: " + tag);
      }
      // Id 857 builds ToolbarListBindingBase. It is not any of the numbered ToolbarListBinding
      // classes used by ids 67, 301 and 801.
      case  LAYOUT_CUSTOMER_TOOLBAR_LIST_BASE: {
        if ("layout/toolbar_list_base_0".equals(tag)) {
          return new app.databinding.ToolbarListBindingBase(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_list_base is invalid. Received: " + tag);
      }
      // The layout toolbar_refresh_list2 builds UsableIntegralBinding, a class named after the
      // screen rather than the layout.
      case  LAYOUT_CUSTOMER_TOOLBAR_REFRESH_LIST2: {
        if ("layout/toolbar_refresh_list2_0".equals(tag)) {
          return new app.databinding.UsableIntegralBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_refresh_list2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMER_ITEM_CARD: {
        if ("layout/item_card_0".equals(tag)) {
          return new app.databinding.IntegralHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
      }
      // The short tag "layout/form_0" matches only this exact string. A tag such as
      // "layout/form_frame_0" belongs to id 462 and is never compared here.
      case  LAYOUT_CUSTOMER_FORM: {
        if ("layout/form_0".equals(tag)) {
          return new databinding.FormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for form is invalid. Received: " + tag);
      }
      // Id 861 (customer_info) builds CustomerInfoBinding. Id 79 (app_fragment_customer_info)
      // builds AppFragmentCustomerInfoBinding.
      case  LAYOUT_CUSTOMER_CUSTOMER_INFO: {
        if ("layout/customer_info_0".equals(tag)) {
          return new app.databinding.CustomerInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_info is invalid. Received: " + tag);
      }
    }
    // Reached for an id in 851 to 900 that has no case. getDataBinder passes this null straight
    // back to its caller.
    return null;
  }
  // customer-end

  // vendorsetting-begin: the shop settings screens (branch vendorsetting), internal ids 1101 to 1150
  private static final int LAYOUT_VENDORSETTING_SETTINGS = 1101;
  /**
   * Id 1102 is in block 22 with 1101 and 1103: (1102 - 1) / 50 = 22.
   */
  private static final int LAYOUT_VENDORSETTING_SET_SERVICE_MOBILE = 1102;
  /**
   * Id 1103 (modify_email) builds ModifyEmailBindingImpl. It is separate from id 131,
   * app_fragment_modify_email.
   */
  private static final int LAYOUT_VENDORSETTING_MODIFY_EMAIL = 1103;

  /**
   * Builds the binding for internal ids 1101 to 1150 (the shop settings screens), like the other
   * per-group methods: a new binding for a matching tag, an exception for a wrong one.
   */
  public final ViewDataBinding internalGetViewDataBinding22(DataBindingComponent component, View view, int internalId, Object tag) {
    // getDataBinder routes ids 1101 to 1150 here. Only 1101, 1102 and 1103 have cases.
    switch(internalId) {
      // Id 1101 (settings) builds VendorInfoBinding. It is separate from id 181
      // (app_fragment_setting), which builds AppFragmentSettingBinding.
      case  LAYOUT_VENDORSETTING_SETTINGS: {
        if ("layout/settings_0".equals(tag)) {
          return new app.databinding.VendorInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for settings is invalid. Received: " + tag);
      }
      // Id 1102 (set_service_mobile) builds SetServiceMobileBindingImpl. Id 176
      // (app_fragment_set_service_mobile) builds AppFragmentSetServiceMobileBinding.
      case  LAYOUT_VENDORSETTING_SET_SERVICE_MOBILE: {
        if ("layout/set_service_mobile_0".equals(tag)) {
          return new app.databinding.SetServiceMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for set_service_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_VENDORSETTING_MODIFY_EMAIL: {
        if ("layout/modify_email_0".equals(tag)) {
          return new app.databinding.ModifyEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for modify_email is invalid. Received: " + tag);
      }
    }
    // Reached for ids 1104 to 1150, which have no layout.
    return null;
  }
  // vendorsetting-end

  // promoedita-begin: the goods picker of the promotion editors (branch promoedita), internal ids 901 to 950
  private static final int LAYOUT_PROMOEDITA_SEARCH_PAGE = 901;
  /**
   * Id 902 (goods_dialog) sits in block 18 with 901: (902 - 1) / 50 = 18.
   */
  private static final int LAYOUT_PROMOEDITA_GOODS_DIALOG = 902;

  /**
   * Builds the binding for internal ids 901 to 950 (the promotion goods picker and coupon screens),
   * like the other per-group methods: a new binding for a matching tag, an exception for a wrong one.
   */
  public final ViewDataBinding internalGetViewDataBinding18(DataBindingComponent component, View view, int internalId, Object tag) {
    // getDataBinder routes ids 901 to 950 here.
    switch(internalId) {
      // Id 901 (search_page) builds SearchPageBindingImpl.
      case  LAYOUT_PROMOEDITA_SEARCH_PAGE: {
        if ("layout/search_page_0".equals(tag)) {
          return new app.databinding.SearchPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_page is invalid. Received: " + tag);
      }
      // Id 902 builds databinding.DialogGoodsBinding, a class in the databinding package.
      case  LAYOUT_PROMOEDITA_GOODS_DIALOG: {
        if ("layout/goods_dialog_0".equals(tag)) {
          return new databinding.DialogGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_dialog is invalid. Received: " + tag);
      }
    }
    // Reached for ids 903 to 950.
    return null;
  }
  // promoedita-end

  // promoeditb-begin: the layouts of the promotion editors (branch promoeditb), internal ids 951 to 1000
  private static final int LAYOUT_PROMOEDITB_GOODS_SKU_EDIT_BASE = 951;

  /**
   * Builds the binding for internal ids 951 to 1000 (the promotion editors), like the other
   * per-group methods: a new binding for a matching tag, an exception for a wrong one.
   */
  public final ViewDataBinding internalGetViewDataBinding19(DataBindingComponent component, View view, int internalId, Object tag) {
    // getDataBinder routes ids 951 to 1000 here; only 951 is declared, so any other id in that
    // range ends in the null below.
    switch(internalId) {
      // Id 951 (goods_sku_edit_base) builds GoodsSkuEditBinding.
      case  LAYOUT_PROMOEDITB_GOODS_SKU_EDIT_BASE: {
        if ("layout/goods_sku_edit_base_0".equals(tag)) {
          return new app.databinding.GoodsSkuEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_sku_edit_base is invalid. Received: " + tag);
      }
    }
    // Reached for ids 952 to 1000.
    return null;
  }
  // promoeditb-end
  static {
    // Starts filling INTERNAL_LAYOUT_ID_LOOKUP once, during class initialization.
    // SparseIntArray.append is a fast path for a key larger than all keys already present and
    // behaves like put otherwise. The order of these lines therefore does not change the table,
    // and a repeated resource id would keep only its last internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_activity_permission_notify, LAYOUT_APPACTIVITYPERMISSIONNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_activity_splash, LAYOUT_APPACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_activity_web, LAYOUT_APPACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_add_label, LAYOUT_APPDIALOGADDLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_area_picker, LAYOUT_APPDIALOGAREAPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_batch_set_discount, LAYOUT_APPDIALOGBATCHSETDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_batch_set_group_price, LAYOUT_APPDIALOGBATCHSETGROUPPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_batch_set_in_edit_goods, LAYOUT_APPDIALOGBATCHSETINEDITGOODS);
    // app_dialog_batch_set_sec_kill_price maps to 9. getDataBinder computes (9 - 1) / 50 = 0 and
    // calls internalGetViewDataBinding0, where the case builds DetailFormBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_batch_set_sec_kill_price, LAYOUT_APPDIALOGBATCHSETSECKILLPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_business_refund, LAYOUT_APPDIALOGBUSINESSREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_business_refund_record, LAYOUT_APPDIALOGBUSINESSREFUNDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_cancel_order, LAYOUT_APPDIALOGCANCELORDER);
    // app_dialog_confirm_order_export maps to 13, one of the two entries whose builder constructs
    // EditFormBinding6.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_confirm_order_export, LAYOUT_APPDIALOGCONFIRMORDEREXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_contact_buyer, LAYOUT_APPDIALOGCONTACTBUYER);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_customer_set_integral, LAYOUT_APPDIALOGCUSTOMERSETINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_customer_set_remark, LAYOUT_APPDIALOGCUSTOMERSETREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_date_picker, LAYOUT_APPDIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_date_time_picker, LAYOUT_APPDIALOGDATETIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_delivery_type_in_edit_goods, LAYOUT_APPDIALOGDELIVERYTYPEINEDITGOODS);
    // app_dialog_discount_data maps to 20. The unprefixed dialog_discount_data is registered
    // further down with 305.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_discount_data, LAYOUT_APPDIALOGDISCOUNTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_goods_save_image, LAYOUT_APPDIALOGGOODSSAVEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_goods_select, LAYOUT_APPDIALOGGOODSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_list_with_confirm, LAYOUT_APPDIALOGLISTWITHCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_modify_order_price, LAYOUT_APPDIALOGMODIFYORDERPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_modify_price, LAYOUT_APPDIALOGMODIFYPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_modify_store_count, LAYOUT_APPDIALOGMODIFYSTORECOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_multiple_select, LAYOUT_APPDIALOGMULTIPLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_order_memo, LAYOUT_APPDIALOGORDERMEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_order_pick_up, LAYOUT_APPDIALOGORDERPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_promoter_audit, LAYOUT_APPDIALOGPROMOTERAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_reduction_type, LAYOUT_APPDIALOGREDUCTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_refund_fund_status, LAYOUT_APPDIALOGREFUNDFUNDSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_report_bug, LAYOUT_APPDIALOGREPORTBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_save_photo, LAYOUT_APPDIALOGSAVEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_select_photo, LAYOUT_APPDIALOGSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_spec_discount_list, LAYOUT_APPDIALOGSPECDISCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_time_picker, LAYOUT_APPDIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_time_range_picker, LAYOUT_APPDIALOGTIMERANGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_dialog_transaction_time_setting, LAYOUT_APPDIALOGTRANSACTIONTIMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_footer_add_free_shipping, LAYOUT_APPFOOTERADDFREESHIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_footer_verify_ticket, LAYOUT_APPFOOTERVERIFYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_about, LAYOUT_APPFRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_add_announcement, LAYOUT_APPFRAGMENTADDANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_add_coupon, LAYOUT_APPFRAGMENTADDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_add_customer, LAYOUT_APPFRAGMENTADDCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_add_discount, LAYOUT_APPFRAGMENTADDDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_add_free_shipping, LAYOUT_APPFRAGMENTADDFREESHIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_add_gift, LAYOUT_APPFRAGMENTADDGIFT);
    // app_fragment_add_goods_group_level_2 maps to 49: 48 / 50 = 0, so it still belongs to block
    // 0.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_add_goods_group_level_2, LAYOUT_APPFRAGMENTADDGOODSGROUPLEVEL2);
    // app_fragment_add_goods_notify maps to 50, the last slot of block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_add_goods_notify, LAYOUT_APPFRAGMENTADDGOODSNOTIFY);
    // app_fragment_add_group maps to 51, the first slot of block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_add_group, LAYOUT_APPFRAGMENTADDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_add_label, LAYOUT_APPFRAGMENTADDLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_add_promoter, LAYOUT_APPFRAGMENTADDPROMOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_add_reduction, LAYOUT_APPFRAGMENTADDREDUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_add_role, LAYOUT_APPFRAGMENTADDROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_add_sec_kill, LAYOUT_APPFRAGMENTADDSECKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_add_shipping_template, LAYOUT_APPFRAGMENTADDSHIPPINGTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_add_workers, LAYOUT_APPFRAGMENTADDWORKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_after_sale, LAYOUT_APPFRAGMENTAFTERSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_after_sale_detail, LAYOUT_APPFRAGMENTAFTERSALEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_agree_refund, LAYOUT_APPFRAGMENTAGREEREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_article_list, LAYOUT_APPFRAGMENTARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_booking_activity, LAYOUT_APPFRAGMENTBOOKINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_business_refund, LAYOUT_APPFRAGMENTBUSINESSREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_business_status, LAYOUT_APPFRAGMENTBUSINESSSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_cancel_account, LAYOUT_APPFRAGMENTCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_cancel_account_reason, LAYOUT_APPFRAGMENTCANCELACCOUNTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_choose_vendor, LAYOUT_APPFRAGMENTCHOOSEVENDOR);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_combine_delivery, LAYOUT_APPFRAGMENTCOMBINEDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_combine_delivery_confirm, LAYOUT_APPFRAGMENTCOMBINEDELIVERYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_consult_detail, LAYOUT_APPFRAGMENTCONSULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_conversation, LAYOUT_APPFRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_coupon, LAYOUT_APPFRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_coupon_data, LAYOUT_APPFRAGMENTCOUPONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_create_vendor, LAYOUT_APPFRAGMENTCREATEVENDOR);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_custom_data, LAYOUT_APPFRAGMENTCUSTOMDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_custom_name_setting, LAYOUT_APPFRAGMENTCUSTOMNAMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_customer_detail, LAYOUT_APPFRAGMENTCUSTOMERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_customer_info, LAYOUT_APPFRAGMENTCUSTOMERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_customer_search, LAYOUT_APPFRAGMENTCUSTOMERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_data_overview, LAYOUT_APPFRAGMENTDATAOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_data_statistics, LAYOUT_APPFRAGMENTDATASTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_delivery_detail, LAYOUT_APPFRAGMENTDELIVERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_delivery_detail_list, LAYOUT_APPFRAGMENTDELIVERYDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_delivery_goods, LAYOUT_APPFRAGMENTDELIVERYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_discount, LAYOUT_APPFRAGMENTDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_edit_customer_info, LAYOUT_APPFRAGMENTEDITCUSTOMERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_edit_goods, LAYOUT_APPFRAGMENTEDITGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_edit_goods_detail, LAYOUT_APPFRAGMENTEDITGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_edit_goods_spec, LAYOUT_APPFRAGMENTEDITGOODSSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_edit_label, LAYOUT_APPFRAGMENTEDITLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_edit_leave_msg_template, LAYOUT_APPFRAGMENTEDITLEAVEMSGTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_edit_pickup, LAYOUT_APPFRAGMENTEDITPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_edit_quick_reply, LAYOUT_APPFRAGMENTEDITQUICKREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_edit_refund_address, LAYOUT_APPFRAGMENTEDITREFUNDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_edit_usual_question, LAYOUT_APPFRAGMENTEDITUSUALQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_edit_welcome, LAYOUT_APPFRAGMENTEDITWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_exhibition_manager, LAYOUT_APPFRAGMENTEXHIBITIONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_feedback, LAYOUT_APPFRAGMENTFEEDBACK);
    // app_fragment_forget_password maps to 100, the last slot of block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_forget_password, LAYOUT_APPFRAGMENTFORGETPASSWORD);
    // app_fragment_free_shipping maps to 101, the first slot of block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_free_shipping, LAYOUT_APPFRAGMENTFREESHIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_gift, LAYOUT_APPFRAGMENTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_gift_data, LAYOUT_APPFRAGMENTGIFTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_goods_batch_manage, LAYOUT_APPFRAGMENTGOODSBATCHMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_goods_group_manage, LAYOUT_APPFRAGMENTGOODSGROUPMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_goods_group_related_goods_list, LAYOUT_APPFRAGMENTGOODSGROUPRELATEDGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_goods_group_select, LAYOUT_APPFRAGMENTGOODSGROUPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_goods_group_sort, LAYOUT_APPFRAGMENTGOODSGROUPSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_goods_manage, LAYOUT_APPFRAGMENTGOODSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_goods_modify_price_or_store_count, LAYOUT_APPFRAGMENTGOODSMODIFYPRICEORSTORECOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_goods_preview, LAYOUT_APPFRAGMENTGOODSPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_goods_select_for_conversation, LAYOUT_APPFRAGMENTGOODSSELECTFORCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_goods_setting, LAYOUT_APPFRAGMENTGOODSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_goods_share_poster, LAYOUT_APPFRAGMENTGOODSSHAREPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_group, LAYOUT_APPFRAGMENTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_group_data, LAYOUT_APPFRAGMENTGROUPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_group_data_list, LAYOUT_APPFRAGMENTGROUPDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_group_price, LAYOUT_APPFRAGMENTGROUPPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_guide_manager, LAYOUT_APPFRAGMENTGUIDEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_help_center, LAYOUT_APPFRAGMENTHELPCENTER);
    // app_fragment_home maps to 121. getDataBinder computes 120 / 50 = 2 and calls
    // internalGetViewDataBinding2, which builds AppFragmentHomeBinding for the tag
    // "layout/app_fragment_home_0".
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_home, LAYOUT_APPFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_in_store_gift_list, LAYOUT_APPFRAGMENTINSTOREGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_issue_rights_card, LAYOUT_APPFRAGMENTISSUERIGHTSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_label_manage, LAYOUT_APPFRAGMENTLABELMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_label_usage, LAYOUT_APPFRAGMENTLABELUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_leave_msg_template_list, LAYOUT_APPFRAGMENTLEAVEMSGTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_login, LAYOUT_APPFRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_logistics_company_list, LAYOUT_APPFRAGMENTLOGISTICSCOMPANYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_main, LAYOUT_APPFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_mine, LAYOUT_APPFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_modify_email, LAYOUT_APPFRAGMENTMODIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_modify_logistics, LAYOUT_APPFRAGMENTMODIFYLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_modify_mobile, LAYOUT_APPFRAGMENTMODIFYMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_modify_password, LAYOUT_APPFRAGMENTMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_modify_shipping_address, LAYOUT_APPFRAGMENTMODIFYSHIPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_msg, LAYOUT_APPFRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_msg_setting, LAYOUT_APPFRAGMENTMSGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_my_customer_list, LAYOUT_APPFRAGMENTMYCUSTOMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_no_permission, LAYOUT_APPFRAGMENTNOPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_order, LAYOUT_APPFRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_order_detail, LAYOUT_APPFRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_order_export, LAYOUT_APPFRAGMENTORDEREXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_order_manager, LAYOUT_APPFRAGMENTORDERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_order_search, LAYOUT_APPFRAGMENTORDERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_payment_gift, LAYOUT_APPFRAGMENTPAYMENTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_pickup_setting, LAYOUT_APPFRAGMENTPICKUPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_poll, LAYOUT_APPFRAGMENTPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_popup_promotion, LAYOUT_APPFRAGMENTPOPUPPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_promoter_audit, LAYOUT_APPFRAGMENTPROMOTERAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_promoter_detail, LAYOUT_APPFRAGMENTPROMOTERDETAIL);
    // app_fragment_promoter_list maps to 151, the first slot of block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_promoter_list, LAYOUT_APPFRAGMENTPROMOTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_promoter_recruit, LAYOUT_APPFRAGMENTPROMOTERRECRUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_promotion_list, LAYOUT_APPFRAGMENTPROMOTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_qr_scan, LAYOUT_APPFRAGMENTQRSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_quick_reply_list, LAYOUT_APPFRAGMENTQUICKREPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_receive_goods, LAYOUT_APPFRAGMENTRECEIVEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_reduction, LAYOUT_APPFRAGMENTREDUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_reduction_data, LAYOUT_APPFRAGMENTREDUCTIONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_refund_address_list, LAYOUT_APPFRAGMENTREFUNDADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_refund_records, LAYOUT_APPFRAGMENTREFUNDRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_refund_refused, LAYOUT_APPFRAGMENTREFUNDREFUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_repel_promoter, LAYOUT_APPFRAGMENTREPELPROMOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_rights_card, LAYOUT_APPFRAGMENTRIGHTSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_rights_card_detail, LAYOUT_APPFRAGMENTRIGHTSCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_role_detail, LAYOUT_APPFRAGMENTROLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_role_limit_select, LAYOUT_APPFRAGMENTROLELIMITSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_role_manage, LAYOUT_APPFRAGMENTROLEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_search_conversation, LAYOUT_APPFRAGMENTSEARCHCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_sec_kill_data, LAYOUT_APPFRAGMENTSECKILLDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_sec_kill_setting, LAYOUT_APPFRAGMENTSECKILLSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_seckill, LAYOUT_APPFRAGMENTSECKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_select_coupon, LAYOUT_APPFRAGMENTSELECTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_select_gift, LAYOUT_APPFRAGMENTSELECTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_select_goods_for_promotion, LAYOUT_APPFRAGMENTSELECTGOODSFORPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_select_poster_image, LAYOUT_APPFRAGMENTSELECTPOSTERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_set_service_mobile, LAYOUT_APPFRAGMENTSETSERVICEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_set_share_title, LAYOUT_APPFRAGMENTSETSHARETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_set_user_nick, LAYOUT_APPFRAGMENTSETUSERNICK);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_set_vendor_address, LAYOUT_APPFRAGMENTSETVENDORADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_set_vendor_name, LAYOUT_APPFRAGMENTSETVENDORNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_setting, LAYOUT_APPFRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_setting_rights_card, LAYOUT_APPFRAGMENTSETTINGRIGHTSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_share_vendor, LAYOUT_APPFRAGMENTSHAREVENDOR);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_shipping_area_select, LAYOUT_APPFRAGMENTSHIPPINGAREASELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_shipping_template_list, LAYOUT_APPFRAGMENTSHIPPINGTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_shipping_template_usage_list, LAYOUT_APPFRAGMENTSHIPPINGTEMPLATEUSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_shortcut, LAYOUT_APPFRAGMENTSHORTCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_system_msg, LAYOUT_APPFRAGMENTSYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_ticket_setting, LAYOUT_APPFRAGMENTTICKETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_transaction_setting, LAYOUT_APPFRAGMENTTRANSACTIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_update_poster_setting, LAYOUT_APPFRAGMENTUPDATEPOSTERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_usable_integral, LAYOUT_APPFRAGMENTUSABLEINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_usable_rights_card, LAYOUT_APPFRAGMENTUSABLERIGHTSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_user_account, LAYOUT_APPFRAGMENTUSERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_usual_question_setting, LAYOUT_APPFRAGMENTUSUALQUESTIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_vendor_annoucement_list, LAYOUT_APPFRAGMENTVENDORANNOUCEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_vendor_manage, LAYOUT_APPFRAGMENTVENDORMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_vendor_page, LAYOUT_APPFRAGMENTVENDORPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_vendor_setting, LAYOUT_APPFRAGMENTVENDORSETTING);
    // app_fragment_verify_activitys maps to 200, the last slot of block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_verify_activitys, LAYOUT_APPFRAGMENTVERIFYACTIVITYS);
    // app_fragment_verify_activitys_detail maps to 201, the first slot of block 4.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_verify_activitys_detail, LAYOUT_APPFRAGMENTVERIFYACTIVITYSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_verify_list, LAYOUT_APPFRAGMENTVERIFYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_verify_manual, LAYOUT_APPFRAGMENTVERIFYMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_verify_mobile_for_modify, LAYOUT_APPFRAGMENTVERIFYMOBILEFORMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_verify_order_detail, LAYOUT_APPFRAGMENTVERIFYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_verify_qr_scan, LAYOUT_APPFRAGMENTVERIFYQRSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_verify_record, LAYOUT_APPFRAGMENTVERIFYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_verify_rights, LAYOUT_APPFRAGMENTVERIFYRIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_verify_rights_detail, LAYOUT_APPFRAGMENTVERIFYRIGHTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_verify_success, LAYOUT_APPFRAGMENTVERIFYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_verify_ticket, LAYOUT_APPFRAGMENTVERIFYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_verify_ticket_detail, LAYOUT_APPFRAGMENTVERIFYTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_video_preview, LAYOUT_APPFRAGMENTVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_web_desc, LAYOUT_APPFRAGMENTWEBDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_web_with_toolbar, LAYOUT_APPFRAGMENTWEBWITHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_web_without_toolbar, LAYOUT_APPFRAGMENTWEBWITHOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_workers_detail, LAYOUT_APPFRAGMENTWORKERSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_workers_manage, LAYOUT_APPFRAGMENTWORKERSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_header_add_discount, LAYOUT_APPHEADERADDDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_header_add_free_shipping, LAYOUT_APPHEADERADDFREESHIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_header_edit_goods_spec, LAYOUT_APPHEADEREDITGOODSSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_header_msg, LAYOUT_APPHEADERMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_header_pickup_setting, LAYOUT_APPHEADERPICKUPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_header_role_detail, LAYOUT_APPHEADERROLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_header_sec_kill_data, LAYOUT_APPHEADERSECKILLDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_header_sec_kill_setting, LAYOUT_APPHEADERSECKILLSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_header_usable_integral, LAYOUT_APPHEADERUSABLEINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_header_usual_question_setting, LAYOUT_APPHEADERUSUALQUESTIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_header_verify_ticket, LAYOUT_APPHEADERVERIFYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_item_shipping_template_dynamic_weight, LAYOUT_APPITEMSHIPPINGTEMPLATEDYNAMICWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_item_shipping_template_dynamic_weight_child, LAYOUT_APPITEMSHIPPINGTEMPLATEDYNAMICWEIGHTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_item_shipping_template_number_or_weight, LAYOUT_APPITEMSHIPPINGTEMPLATENUMBERORWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_layout_discount_edit, LAYOUT_APPLAYOUTDISCOUNTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_layout_order_detail_apply_info, LAYOUT_APPLAYOUTORDERDETAILAPPLYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_layout_order_detail_bottom_info, LAYOUT_APPLAYOUTORDERDETAILBOTTOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_layout_order_detail_buyer_info, LAYOUT_APPLAYOUTORDERDETAILBUYERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_layout_order_detail_delivery_info, LAYOUT_APPLAYOUTORDERDETAILDELIVERYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_layout_order_detail_price_info, LAYOUT_APPLAYOUTORDERDETAILPRICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_layout_order_detail_ticket_info, LAYOUT_APPLAYOUTORDERDETAILTICKETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_layout_refresh_list, LAYOUT_APPLAYOUTREFRESHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_recycle_item_booking_activity, LAYOUT_APPRECYCLEITEMBOOKINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_recycle_item_dialog_select_coupon, LAYOUT_APPRECYCLEITEMDIALOGSELECTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_recycle_item_dialog_select_gift, LAYOUT_APPRECYCLEITEMDIALOGSELECTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_recycle_item_discount_goods_item, LAYOUT_APPRECYCLEITEMDISCOUNTGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_recycle_item_free_shipping_rule_list, LAYOUT_APPRECYCLEITEMFREESHIPPINGRULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_recycle_item_goods_group, LAYOUT_APPRECYCLEITEMGOODSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_recycle_item_goods_group_add, LAYOUT_APPRECYCLEITEMGOODSGROUPADD);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_recycle_item_goods_group_for_sort, LAYOUT_APPRECYCLEITEMGOODSGROUPFORSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_recycle_item_group_price, LAYOUT_APPRECYCLEITEMGROUPPRICE);
    // app_recycle_item_in_store_gift maps to 250, the last slot of block 4.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_recycle_item_in_store_gift, LAYOUT_APPRECYCLEITEMINSTOREGIFT);
    // app_recycle_item_leave_msg_item maps to 251, which opens block 5 and is built as
    // app.databinding.FormItemBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_recycle_item_leave_msg_item, LAYOUT_APPRECYCLEITEMLEAVEMSGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_recycle_item_modify_logistics, LAYOUT_APPRECYCLEITEMMODIFYLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_recycle_item_modify_price, LAYOUT_APPRECYCLEITEMMODIFYPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_recycle_item_modify_store_count, LAYOUT_APPRECYCLEITEMMODIFYSTORECOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_recycle_item_payment_gift, LAYOUT_APPRECYCLEITEMPAYMENTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_recycle_item_poll, LAYOUT_APPRECYCLEITEMPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_recycle_item_popup_promotion, LAYOUT_APPRECYCLEITEMPOPUPPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_recycle_item_preferential_way_list, LAYOUT_APPRECYCLEITEMPREFERENTIALWAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_recycle_item_promotion_group, LAYOUT_APPRECYCLEITEMPROMOTIONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_recycle_item_select_coupon, LAYOUT_APPRECYCLEITEMSELECTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_recycle_item_setting_spec_info, LAYOUT_APPRECYCLEITEMSETTINGSPECINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_recycle_item_sku_detail, LAYOUT_APPRECYCLEITEMSKUDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_recycle_item_spec_discount, LAYOUT_APPRECYCLEITEMSPECDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_recycle_item_verify_rights, LAYOUT_APPRECYCLEITEMVERIFYRIGHTS);
    // widget_layout_edit maps to 265; the four entries after it take 266 to 269, all still in
    // block 5.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.widget_layout_edit, LAYOUT_WIDGETLAYOUTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.common_dialog, LAYOUT_COMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.goods_editor, LAYOUT_GOODSEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.simple_frame, LAYOUT_SIMPLEFRAME);
    // item_goods_editor maps to 269. Its builder names app.databinding.GoodsEditorBindingImpl with
    // its package, because the imported simple name belongs to goods_editor.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.item_goods_editor, LAYOUT_ITEMGOODSEDITOR);
    // toolbar_frame_binding_base maps to 551: 550 / 50 = 11, so internalGetViewDataBinding11
    // builds it.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.toolbar_frame_binding_base, LAYOUT_TOOLBARFRAMEBINDINGBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.statistics, LAYOUT_STATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.fragment_qr_scan, LAYOUT_FRAGMENTQRSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.fragment_verify_rights_detail, LAYOUT_FRAGMENTVERIFYRIGHTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.avatar_detail, LAYOUT_AVATARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.verify_rights_item, LAYOUT_VERIFYRIGHTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.fragment_order_manager, LAYOUT_FRAGMENTORDERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.image_tab_pager, LAYOUT_IMAGETABPAGER);
    // dialog_edit maps to 559 and shares EditFormBinding6 with app_dialog_confirm_order_export.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.dialog_edit, LAYOUT_DIALOGEDIT);
    // These entries name their constants through the class name because the constants are declared
    // further down. In a static initializer, a bare simple name of a static field declared later
    // in the text is an illegal forward reference. Qualifying it as DataBinderMapperImpl.X is what
    // makes it compile, and because the values are compile-time constants, the right number is
    // read.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.refresh_recycler, DataBinderMapperImpl.LAYOUT_VENDORB_REFRESH_RECYCLER); // vendorb
    // toolbar_list_count maps to 452: 451 / 50 = 9, so internalGetViewDataBinding9 builds it.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.toolbar_list_count, DataBinderMapperImpl.LAYOUT_VENDORB_TOOLBAR_LIST_COUNT); // vendorb
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.refresh_list, DataBinderMapperImpl.LAYOUT_VENDORB_REFRESH_LIST); // vendorb
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.exhibition_manager, DataBinderMapperImpl.LAYOUT_VENDORB_EXHIBITION_MANAGER); // vendorb
    // ticket_setting maps to 455. It is a separate layout from app_fragment_ticket_setting (189),
    // with its own builder in block 9.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.ticket_setting, DataBinderMapperImpl.LAYOUT_VENDORB_TICKET_SETTING); // vendorb
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.toolbar_image_list, DataBinderMapperImpl.LAYOUT_VENDORB_TOOLBAR_IMAGE_LIST); // vendorb
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.select_filter, DataBinderMapperImpl.LAYOUT_VENDORB_SELECT_FILTER); // vendorb
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.toolbar_list_select, DataBinderMapperImpl.LAYOUT_VENDORB_TOOLBAR_LIST_SELECT); // vendorb
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.toolbar_recycler, DataBinderMapperImpl.LAYOUT_VENDORB_TOOLBAR_RECYCLER); // vendorb
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.item_delivery_area, DataBinderMapperImpl.LAYOUT_VENDORB_ITEM_DELIVERY_AREA); // vendorb
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.item_dynamic_weight, DataBinderMapperImpl.LAYOUT_VENDORB_ITEM_DYNAMIC_WEIGHT); // vendorb
    // form_frame maps to 462 and builds FormFrameBinding. It is unrelated to the plain form layout
    // at 860.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.form_frame, DataBinderMapperImpl.LAYOUT_VENDORB_FORM_FRAME); // vendorb
    // form_page maps to 463, the last vendorb id.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.form_page, DataBinderMapperImpl.LAYOUT_VENDORB_FORM_PAGE); // vendorb
    // toolbar_list_page maps to 801: 800 / 50 = 16, so internalGetViewDataBinding16 builds it.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.toolbar_list_page, DataBinderMapperImpl.LAYOUT_WIDGETS_TOOLBAR_LIST_PAGE); // widgets
    // fragment_search maps to 751: 750 / 50 = 15, so internalGetViewDataBinding15 builds it.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.fragment_search, DataBinderMapperImpl.LAYOUT_MESSAGE_FRAGMENT_SEARCH); // message
    // msg_setting maps to 752. It is separate from app_fragment_msg_setting (137).
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.msg_setting, DataBinderMapperImpl.LAYOUT_MESSAGE_MSG_SETTING); // message
    // item_sku_stock maps to 501. The block-10 constants are declared above this static block, so
    // the simple name is a legal reference here.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.item_sku_stock, LAYOUT_ITEMSKUSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.item_sku_price, LAYOUT_ITEMSKUPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.swipe_list, LAYOUT_SWIPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.com_input_fields, LAYOUT_COMINPUTFIELDS);
    // app_fragment_customer_order_list maps to 506: 505 / 50 = 10, so internalGetViewDataBinding10
    // builds it as CustomerOrderListBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.app_fragment_customer_order_list, LAYOUT_APPFRAGMENTCUSTOMERORDERLIST);
    // swipe_refresh_list maps to 302 and toolbar_list, on the next line, to 301. The lines are out
    // of numeric order, which append tolerates.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.swipe_refresh_list, LAYOUT_SWIPEREFRESHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.toolbar_list, LAYOUT_TOOLBARLIST);
    // swipe_refresh_list2 (303) and swipe_refresh_list_2 (304) are two distinct resources and
    // keys, although both end up building SwipeRefreshListBinding2Impl.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.swipe_refresh_list2, LAYOUT_SWIPEREFRESHLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.swipe_refresh_list_2, LAYOUT_SWIPEREFRESHLIST_2);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.dialog_discount_data, LAYOUT_DIALOGDISCOUNTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.toolbar_frame_list, LAYOUT_TOOLBARFRAMELIST);
    // scroll_list maps to 401: 400 / 50 = 8, so internalGetViewDataBinding8 builds it.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.scroll_list, LAYOUT_SCROLLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.fragment_goods_detail_setting, LAYOUT_FRAGMENTGOODSDETAILSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.fragment_transaction_setting, LAYOUT_FRAGMENTTRANSACTIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.fragment_add_goods_notify, LAYOUT_FRAGMENTADDGOODSNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.swipe_refresh_recycler, LAYOUT_SWIPEREFRESHRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.fragment_edit_leave_msg_template, LAYOUT_FRAGMENTEDITLEAVEMSGTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.tags_form, LAYOUT_TAGSFORM);
    // fragment_role_detail maps to 408, while app_fragment_role_detail above maps to 165. The two
    // resources stay separate keys in this table.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.fragment_role_detail, LAYOUT_FRAGMENTROLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.selector, LAYOUT_SELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.fragment_workers_detail, LAYOUT_FRAGMENTWORKERSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.fragment_add_workers, LAYOUT_FRAGMENTADDWORKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.toolbar_check_list, LAYOUT_TOOLBARCHECKLIST);
    // fragment_add_role maps to 413, the last entry of block 8.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.fragment_add_role, LAYOUT_FRAGMENTADDROLE);
    // fragment_update_poster_setting maps to 1051: 1050 / 50 = 21, so internalGetViewDataBinding21
    // builds it.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.fragment_update_poster_setting, DataBinderMapperImpl.LAYOUT_SHAREVENDOR_UPDATE_POSTER_SETTING); // sharevendor
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.set_share_title, DataBinderMapperImpl.LAYOUT_SHAREVENDOR_SET_SHARE_TITLE); // sharevendor
    // fragment_swip_refresh_list2 maps to 851, so (851 - 1) / 50 = 17 reaches
    // internalGetViewDataBinding17. Its constant is declared above, so the qualified name is not
    // required here, though it still compiles.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.fragment_swip_refresh_list2, DataBinderMapperImpl.LAYOUT_CUSTOMER_FRAGMENT_SWIP_REFRESH_LIST2); // customer
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.customer_detail, DataBinderMapperImpl.LAYOUT_CUSTOMER_CUSTOMER_DETAIL); // customer
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.dialog_setting_integral, DataBinderMapperImpl.LAYOUT_CUSTOMER_DIALOG_SETTING_INTEGRAL); // customer
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.dialog_edit_remark, DataBinderMapperImpl.LAYOUT_CUSTOMER_DIALOG_EDIT_REMARK); // customer
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.usable_coupon, DataBinderMapperImpl.LAYOUT_CUSTOMER_USABLE_COUPON); // customer
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.toolbar_list_base, DataBinderMapperImpl.LAYOUT_CUSTOMER_TOOLBAR_LIST_BASE); // customer
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.toolbar_refresh_list2, DataBinderMapperImpl.LAYOUT_CUSTOMER_TOOLBAR_REFRESH_LIST2); // customer
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.item_card, DataBinderMapperImpl.LAYOUT_CUSTOMER_ITEM_CARD); // customer
    // form maps to 860, built by internalGetViewDataBinding17 as databinding.FormBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.form, DataBinderMapperImpl.LAYOUT_CUSTOMER_FORM); // customer
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.customer_info, DataBinderMapperImpl.LAYOUT_CUSTOMER_CUSTOMER_INFO); // customer
    // settings maps to 1101: 1100 / 50 = 22, so internalGetViewDataBinding22 builds it.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.settings, DataBinderMapperImpl.LAYOUT_VENDORSETTING_SETTINGS); // vendorsetting
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.set_service_mobile, DataBinderMapperImpl.LAYOUT_VENDORSETTING_SET_SERVICE_MOBILE); // vendorsetting
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.modify_email, DataBinderMapperImpl.LAYOUT_VENDORSETTING_MODIFY_EMAIL); // vendorsetting
    // search_page maps to 901: 900 / 50 = 18, so internalGetViewDataBinding18 builds it.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.search_page, DataBinderMapperImpl.LAYOUT_PROMOEDITA_SEARCH_PAGE); // promoedita
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.goods_dialog, DataBinderMapperImpl.LAYOUT_PROMOEDITA_GOODS_DIALOG); // promoedita
    // fragment_custom_name maps to 1001: 1000 / 50 = 20, so internalGetViewDataBinding20 builds
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.fragment_custom_name, DataBinderMapperImpl.LAYOUT_GOODSMORE_FRAGMENT_CUSTOM_NAME); // goodsmore
    // goods_sku_edit_base maps to 951: 950 / 50 = 19, so internalGetViewDataBinding19 builds it.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.goods_sku_edit_base, DataBinderMapperImpl.LAYOUT_PROMOEDITB_GOODS_SKU_EDIT_BASE); // promoeditb
    // order_search maps to 1251: 1250 / 50 = 25, so internalGetViewDataBinding25 builds it.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.order_search, DataBinderMapperImpl.LAYOUT_ORDERSEARCH_ORDER_SEARCH); // ordersearch
    // spec_dialog maps to 1301: 1300 / 50 = 26. All ten goodseditor entries, 1301 to 1310, reach
    // internalGetViewDataBinding26.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.spec_dialog, DataBinderMapperImpl.LAYOUT_GOODSEDITOR_SPEC_DIALOG); // goodseditor
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.goods_class_select, DataBinderMapperImpl.LAYOUT_GOODSEDITOR_GOODS_CLASS_SELECT); // goodseditor
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.brand_list, DataBinderMapperImpl.LAYOUT_GOODSEDITOR_BRAND_LIST); // goodseditor
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.fragment_distribution_goods_list, DataBinderMapperImpl.LAYOUT_GOODSEDITOR_FRAGMENT_DISTRIBUTION_GOODS_LIST); // goodseditor
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.fragment_search_goods_list, DataBinderMapperImpl.LAYOUT_GOODSEDITOR_FRAGMENT_SEARCH_GOODS_LIST); // goodseditor
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.fragment_distribution_goods_preview, DataBinderMapperImpl.LAYOUT_GOODSEDITOR_FRAGMENT_DISTRIBUTION_GOODS_PREVIEW); // goodseditor
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.fragment_edit_distribution_goods_edit, DataBinderMapperImpl.LAYOUT_GOODSEDITOR_FRAGMENT_EDIT_DISTRIBUTION_GOODS_EDIT); // goodseditor
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.layout_edit_distribution_goods_header, DataBinderMapperImpl.LAYOUT_GOODSEDITOR_LAYOUT_EDIT_DISTRIBUTION_GOODS_HEADER); // goodseditor
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.layout_edit_distribution_goods_footer, DataBinderMapperImpl.LAYOUT_GOODSEDITOR_LAYOUT_EDIT_DISTRIBUTION_GOODS_FOOTER); // goodseditor
    // dialog_price maps to 1310: 1309 / 50 = 26, still inside block 26.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.dialog_price, DataBinderMapperImpl.LAYOUT_GOODSEDITOR_DIALOG_PRICE); // goodseditor
    // image_select_dialog maps to 1351: 1350 / 50 = 27, so internalGetViewDataBinding27 builds it.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.image_select_dialog, DataBinderMapperImpl.LAYOUT_EXCLUDED_IMAGE_SELECT_DIALOG); // excluded
    // fragment_coupon_other_setting maps to 1401: 1400 / 50 = 28, so internalGetViewDataBinding28
    // builds it.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.fragment_coupon_other_setting, DataBinderMapperImpl.LAYOUT_EXCLUDED2_FRAGMENT_COUPON_OTHER_SETTING); // excluded2
    // fragment_invitation_code maps to 1701: 1700 / 50 = 34, so internalGetViewDataBinding34
    // builds it.
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.fragment_invitation_code, DataBinderMapperImpl.LAYOUT_INVITATION_INVITATION_CODE); // invitation
    INTERNAL_LAYOUT_ID_LOOKUP.append(R.layout.fragment_set_team_invitation_code, DataBinderMapperImpl.LAYOUT_INVITATION_SET_TEAM_INVITATION_CODE); // invitation
  }

  /**
   * Builds the binding for one inflated layout. The resource id becomes an internal id, the
   * internal id picks a builder method by block of 50, and that method checks the root view's tag
   * and constructs the binding class. A layout that is not in the table yields null instead of an
   * exception, so a caller that consults several mappers can try the next one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown resource id, for example a layout of another
    // module; otherwise it returns the internal id, for example 121 for app_fragment_home.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are ours; an unknown layout skips to the final null without reading the
    // view's tag at all.
    if(localizedLayoutId > 0) {
      // The root view's tag is the only thing the builders validate. It is read once here and
      // passed unchanged to whichever block method runs.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here, before any builder runs, so through
      // this path the builders never receive a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50, one method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // The cases are listed out of numeric order, which does not matter to a switch. Values with
      // no case (7, 12 to 14, 23, 24 and 29 to 33) fall through to the null at the end.
      switch(methodIndex) {
        // Block 0 is ids 1 to 50, the app_activity, app_dialog and first app_fragment layouts.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 is ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 is ids 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3 is ids 151 to 200.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Block 4 is ids 201 to 250.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Block 5 is ids 251 to 300, of which 251 to 269 are used.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        // Block 11 is ids 551 to 600; for example, 557 gives 556 / 50 = 11.
        case 11: {
          return internalGetViewDataBinding11(component, view, localizedLayoutId, tag);
        }
        // Block 9 is ids 451 to 500; for example, 463 gives 462 / 50 = 9.
        case 9: { // vendorb
          return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
        }
        // Block 16 is ids 801 to 850, of which only 801 is used.
        case 16: { // widgets
          return internalGetViewDataBinding16(component, view, localizedLayoutId, tag);
        }
        // Block 15 is ids 751 to 800, of which 751 and 752 are used.
        case 15: { // message
          return internalGetViewDataBinding15(component, view, localizedLayoutId, tag);
        }
        // Block 10 is ids 501 to 550, of which 501 to 504 and 506 are used.
        case 10: {
          return internalGetViewDataBinding10(component, view, localizedLayoutId, tag);
        }
        // Block 6 is ids 301 to 350, of which 301 to 306 are used.
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        // Block 20 is ids 1001 to 1050, of which only 1001 is used.
        case 20: { // goodsmore
          return internalGetViewDataBinding20(component, view, localizedLayoutId, tag);
        }
        // Block 8 is ids 401 to 450, of which 401 to 413 are used.
        case 8: {
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        }
        // Block 21 is ids 1051 to 1100, of which 1051 and 1052 are used.
        case 21: { // sharevendor
          return internalGetViewDataBinding21(component, view, localizedLayoutId, tag);
        }
        // Block 17 is ids 851 to 900; for example, 861 gives 860 / 50 = 17.
        case 17: { // customer
          return internalGetViewDataBinding17(component, view, localizedLayoutId, tag); // customer
        } // customer
        // Block 22 is ids 1101 to 1150, of which 1101 to 1103 are used.
        case 22: { // vendorsetting
          return internalGetViewDataBinding22(component, view, localizedLayoutId, tag);
        }
        // Block 18 is ids 901 to 950.
        case 18: { // promoedita
          return internalGetViewDataBinding18(component, view, localizedLayoutId, tag);
        }
        // Block 19 is ids 951 to 1000.
        case 19: { // promoeditb
          return internalGetViewDataBinding19(component, view, localizedLayoutId, tag);
        }
        // Block 25 is ids 1251 to 1300.
        case 25: { // ordersearch
          return internalGetViewDataBinding25(component, view, localizedLayoutId, tag);
        }
        // Block 26 is ids 1301 to 1350; for example, 1310 gives 1309 / 50 = 26.
        case 26: { // goodseditor
          return internalGetViewDataBinding26(component, view, localizedLayoutId, tag);
        }
        // Block 27 is ids 1351 to 1400.
        case 27: { // excluded
          return internalGetViewDataBinding27(component, view, localizedLayoutId, tag);
        }
        // Block 28 is ids 1401 to 1450.
        case 28: { // excluded2
          return internalGetViewDataBinding28(component, view, localizedLayoutId, tag);
        }
        // Block 34 is ids 1701 to 1750, the highest block in use; 1701 gives 1700 / 50 = 34.
        case 34: { // invitation
          return internalGetViewDataBinding34(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout, and for an internal id whose block has no case. A block
    // method that finds no matching case also returns null, which goes back from the return in its
    // case above.
    return null;
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case accepts exactly one tag string: the layout
   * name wrapped as "layout/<name>_0". Any other tag, including one from a different layout,
   * throws an IllegalArgumentException naming the expected layout and the tag received. The string
   * literal is the receiver of equals, so a null tag from a direct caller also ends in that
   * exception rather than a NullPointerException. An id without a case leaves the switch and
   * returns null.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 1: the tag must equal "layout/app_activity_permission_notify_0". Only then is
      // AppActivityPermissionNotifyBinding constructed from the component and the root view.
      case  LAYOUT_APPACTIVITYPERMISSIONNOTIFY: {
        if ("layout/app_activity_permission_notify_0".equals(tag)) {
          return new AppActivityPermissionNotifyBinding(component, view);
        }
        // The exception is the only way out of a case whose tag does not match, so a mismatched
        // view never gets a binding built for it.
        throw new IllegalArgumentException("The tag for app_activity_permission_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_APPACTIVITYSPLASH: {
        if ("layout/app_activity_splash_0".equals(tag)) {
          return new AppActivitySplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_APPACTIVITYWEB: {
        if ("layout/app_activity_web_0".equals(tag)) {
          return new AppActivityWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_APPDIALOGADDLABEL: {
        if ("layout/app_dialog_add_label_0".equals(tag)) {
          return new AppDialogAddLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_add_label is invalid. Received: " + tag);
      }
      // Id 5 builds AppDialogAreaPickerBinding. The id comes from the static block's entry for
      // app_dialog_area_picker.
      case  LAYOUT_APPDIALOGAREAPICKER: {
        if ("layout/app_dialog_area_picker_0".equals(tag)) {
          return new AppDialogAreaPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_area_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_APPDIALOGBATCHSETDISCOUNT: {
        if ("layout/app_dialog_batch_set_discount_0".equals(tag)) {
          return new AppDialogBatchSetDiscountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_batch_set_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_APPDIALOGBATCHSETGROUPPRICE: {
        if ("layout/app_dialog_batch_set_group_price_0".equals(tag)) {
          return new AppDialogBatchSetGroupPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_batch_set_group_price is invalid. Received: " + tag);
      }
      case  LAYOUT_APPDIALOGBATCHSETINEDITGOODS: {
        if ("layout/app_dialog_batch_set_in_edit_goods_0".equals(tag)) {
          return new AppDialogBatchSetInEditGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_batch_set_in_edit_goods is invalid. Received: " + tag);
      }
      // Id 9: a matching tag builds DetailFormBinding. The class name is independent of the layout
      // name app_dialog_batch_set_sec_kill_price.
      case  LAYOUT_APPDIALOGBATCHSETSECKILLPRICE: {
        if ("layout/app_dialog_batch_set_sec_kill_price_0".equals(tag)) {
          return new DetailFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_batch_set_sec_kill_price is invalid. Received: " + tag);
      }
      case  LAYOUT_APPDIALOGBUSINESSREFUND: {
        if ("layout/app_dialog_business_refund_0".equals(tag)) {
          return new AppDialogBusinessRefundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_business_refund is invalid. Received: " + tag);
      }
      // Id 11 (app_dialog_business_refund_record) builds ListPopupBinding.
      case  LAYOUT_APPDIALOGBUSINESSREFUNDRECORD: {
        if ("layout/app_dialog_business_refund_record_0".equals(tag)) {
          return new ListPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_business_refund_record is invalid. Received: " + tag);
      }
      case  LAYOUT_APPDIALOGCANCELORDER: {
        if ("layout/app_dialog_cancel_order_0".equals(tag)) {
          return new AppDialogCancelOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_cancel_order is invalid. Received: " + tag);
      }
      // Id 13 builds EditFormBinding6; internalGetViewDataBinding11 builds the same class for id
      // 559 (dialog_edit).
      case  LAYOUT_APPDIALOGCONFIRMORDEREXPORT: {
        if ("layout/app_dialog_confirm_order_export_0".equals(tag)) {
          return new EditFormBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_confirm_order_export is invalid. Received: " + tag);
      }
      // Id 14 (app_dialog_contact_buyer) builds ItemSummaryBinding.
      case  LAYOUT_APPDIALOGCONTACTBUYER: {
        if ("layout/app_dialog_contact_buyer_0".equals(tag)) {
          return new ItemSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_contact_buyer is invalid. Received: " + tag);
      }
      // Id 15 builds FormBindingImpl, the class internalGetViewDataBinding17 also builds for id
      // 853.
      case  LAYOUT_APPDIALOGCUSTOMERSETINTEGRAL: {
        if ("layout/app_dialog_customer_set_integral_0".equals(tag)) {
          return new FormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_customer_set_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_APPDIALOGCUSTOMERSETREMARK: {
        if ("layout/app_dialog_customer_set_remark_0".equals(tag)) {
          return new AppDialogCustomerSetRemarkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_customer_set_remark is invalid. Received: " + tag);
      }
      // Id 17 (app_dialog_date_picker) builds DatePickerBinding. Id 18, in the next case, builds
      // DateTimePickerLayoutBindingImpl.
      case  LAYOUT_APPDIALOGDATEPICKER: {
        if ("layout/app_dialog_date_picker_0".equals(tag)) {
          return new DatePickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_APPDIALOGDATETIMEPICKER: {
        if ("layout/app_dialog_date_time_picker_0".equals(tag)) {
          return new DateTimePickerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_date_time_picker is invalid. Received: " + tag);
      }
      // Id 19 (app_dialog_delivery_type_in_edit_goods) builds CheckBoxFormBinding.
      case  LAYOUT_APPDIALOGDELIVERYTYPEINEDITGOODS: {
        if ("layout/app_dialog_delivery_type_in_edit_goods_0".equals(tag)) {
          return new CheckBoxFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_delivery_type_in_edit_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_APPDIALOGDISCOUNTDATA: {
        if ("layout/app_dialog_discount_data_0".equals(tag)) {
          return new AppDialogDiscountDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_discount_data is invalid. Received: " + tag);
      }
      case  LAYOUT_APPDIALOGGOODSSAVEIMAGE: {
        if ("layout/app_dialog_goods_save_image_0".equals(tag)) {
          return new AppDialogGoodsSaveImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_goods_save_image is invalid. Received: " + tag);
      }
      case  LAYOUT_APPDIALOGGOODSSELECT: {
        if ("layout/app_dialog_goods_select_0".equals(tag)) {
          return new AppDialogGoodsSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_goods_select is invalid. Received: " + tag);
      }
      // Id 23 (app_dialog_list_with_confirm) builds ImageListBinding3. ImageListBinding2 belongs
      // to id 456, toolbar_image_list.
      case  LAYOUT_APPDIALOGLISTWITHCONFIRM: {
        if ("layout/app_dialog_list_with_confirm_0".equals(tag)) {
          return new ImageListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_list_with_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_APPDIALOGMODIFYORDERPRICE: {
        if ("layout/app_dialog_modify_order_price_0".equals(tag)) {
          return new AppDialogModifyOrderPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_modify_order_price is invalid. Received: " + tag);
      }
      case  LAYOUT_APPDIALOGMODIFYPRICE: {
        if ("layout/app_dialog_modify_price_0".equals(tag)) {
          return new AppDialogModifyPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_modify_price is invalid. Received: " + tag);
      }
      // Id 26 (app_dialog_modify_store_count) builds EditableBinding.
      case  LAYOUT_APPDIALOGMODIFYSTORECOUNT: {
        if ("layout/app_dialog_modify_store_count_0".equals(tag)) {
          return new EditableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_modify_store_count is invalid. Received: " + tag);
      }
      // Id 27 (app_dialog_multiple_select) builds ListContainerBinding.
      case  LAYOUT_APPDIALOGMULTIPLESELECT: {
        if ("layout/app_dialog_multiple_select_0".equals(tag)) {
          return new ListContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_multiple_select is invalid. Received: " + tag);
      }
      // Id 28 (app_dialog_order_memo) builds FormTwoBindingImpl.
      case  LAYOUT_APPDIALOGORDERMEMO: {
        if ("layout/app_dialog_order_memo_0".equals(tag)) {
          return new FormTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_order_memo is invalid. Received: " + tag);
      }
      case  LAYOUT_APPDIALOGORDERPICKUP: {
        if ("layout/app_dialog_order_pick_up_0".equals(tag)) {
          return new AppDialogOrderPickUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_order_pick_up is invalid. Received: " + tag);
      }
      // Id 30 (app_dialog_promoter_audit) builds FormBinding4. It is a different class from
      // databinding.FormBinding (id 860) and FormBindingImpl (ids 15 and 853).
      case  LAYOUT_APPDIALOGPROMOTERAUDIT: {
        if ("layout/app_dialog_promoter_audit_0".equals(tag)) {
          return new FormBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_promoter_audit is invalid. Received: " + tag);
      }
      // Id 31 (app_dialog_reduction_type) builds SlotLayoutBindingImpl.
      case  LAYOUT_APPDIALOGREDUCTIONTYPE: {
        if ("layout/app_dialog_reduction_type_0".equals(tag)) {
          return new SlotLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_reduction_type is invalid. Received: " + tag);
      }
      case  LAYOUT_APPDIALOGREFUNDFUNDSTATUS: {
        if ("layout/app_dialog_refund_fund_status_0".equals(tag)) {
          return new AppDialogRefundFundStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_refund_fund_status is invalid. Received: " + tag);
      }
      case  LAYOUT_APPDIALOGREPORTBUG: {
        if ("layout/app_dialog_report_bug_0".equals(tag)) {
          return new AppDialogReportBugBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_report_bug is invalid. Received: " + tag);
      }
      case  LAYOUT_APPDIALOGSAVEPHOTO: {
        if ("layout/app_dialog_save_photo_0".equals(tag)) {
          return new AppDialogSavePhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_save_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_APPDIALOGSELECTPHOTO: {
        if ("layout/app_dialog_select_photo_0".equals(tag)) {
          return new AppDialogSelectPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_select_photo is invalid. Received: " + tag);
      }
      // Id 36 (app_dialog_spec_discount_list) builds LinearImageListBinding.
      case  LAYOUT_APPDIALOGSPECDISCOUNTLIST: {
        if ("layout/app_dialog_spec_discount_list_0".equals(tag)) {
          return new LinearImageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_spec_discount_list is invalid. Received: " + tag);
      }
      case  LAYOUT_APPDIALOGTIMEPICKER: {
        if ("layout/app_dialog_time_picker_0".equals(tag)) {
          return new AppDialogTimePickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_time_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_APPDIALOGTIMERANGEPICKER: {
        if ("layout/app_dialog_time_range_picker_0".equals(tag)) {
          return new AppDialogTimeRangePickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_time_range_picker is invalid. Received: " + tag);
      }
      // Id 39 (app_dialog_transaction_time_setting) builds EditRowBinding.
      case  LAYOUT_APPDIALOGTRANSACTIONTIMESETTING: {
        if ("layout/app_dialog_transaction_time_setting_0".equals(tag)) {
          return new EditRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_transaction_time_setting is invalid. Received: " + tag);
      }
      // Id 40 (app_footer_add_free_shipping) builds OrderDetailBinding2.
      case  LAYOUT_APPFOOTERADDFREESHIPPING: {
        if ("layout/app_footer_add_free_shipping_0".equals(tag)) {
          return new OrderDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for app_footer_add_free_shipping is invalid. Received: " + tag);
      }
      // Id 41 (app_footer_verify_ticket) builds OrderDetailBindingImpl2, a different class from
      // the one for id 40 despite the similar name.
      case  LAYOUT_APPFOOTERVERIFYTICKET: {
        if ("layout/app_footer_verify_ticket_0".equals(tag)) {
          return new OrderDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for app_footer_verify_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTABOUT: {
        if ("layout/app_fragment_about_0".equals(tag)) {
          return new AppFragmentAboutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_about is invalid. Received: " + tag);
      }
      // Id 43 (app_fragment_add_announcement) builds FieldBinding.
      case  LAYOUT_APPFRAGMENTADDANNOUNCEMENT: {
        if ("layout/app_fragment_add_announcement_0".equals(tag)) {
          return new FieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_add_announcement is invalid. Received: " + tag);
      }
      // Id 44 (app_fragment_add_coupon) builds ProductFormBinding.
      case  LAYOUT_APPFRAGMENTADDCOUPON: {
        if ("layout/app_fragment_add_coupon_0".equals(tag)) {
          return new ProductFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_add_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTADDCUSTOMER: {
        if ("layout/app_fragment_add_customer_0".equals(tag)) {
          return new AppFragmentAddCustomerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_add_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTADDDISCOUNT: {
        if ("layout/app_fragment_add_discount_0".equals(tag)) {
          return new AppFragmentAddDiscountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_add_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTADDFREESHIPPING: {
        if ("layout/app_fragment_add_free_shipping_0".equals(tag)) {
          return new AppFragmentAddFreeShippingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_add_free_shipping is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTADDGIFT: {
        if ("layout/app_fragment_add_gift_0".equals(tag)) {
          return new AppFragmentAddGiftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_add_gift is invalid. Received: " + tag);
      }
      // Id 49 builds ProfileEditBinding for the tag
      // "layout/app_fragment_add_goods_group_level_2_0".
      case  LAYOUT_APPFRAGMENTADDGOODSGROUPLEVEL2: {
        if ("layout/app_fragment_add_goods_group_level_2_0".equals(tag)) {
          return new ProfileEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_add_goods_group_level_2 is invalid. Received: " + tag);
      }
      // Id 50 is the last case of block 0, since 49 / 50 = 0; id 51 already belongs to
      // internalGetViewDataBinding1.
      case  LAYOUT_APPFRAGMENTADDGOODSNOTIFY: {
        if ("layout/app_fragment_add_goods_notify_0".equals(tag)) {
          return new AppFragmentAddGoodsNotifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_add_goods_notify is invalid. Received: " + tag);
      }
    }
    // Reached only when the internal id matches none of the cases above. Through getDataBinder
    // that cannot be an id from 1 to 50 that the static block registers.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, with the same tag rule as block 0. The tag must
   * equal "layout/<name>_0" for the case's layout; anything else throws IllegalArgumentException,
   * and an id without a case yields null.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 (app_fragment_add_group) builds SellerFormBinding.
      case  LAYOUT_APPFRAGMENTADDGROUP: {
        if ("layout/app_fragment_add_group_0".equals(tag)) {
          return new SellerFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_add_group is invalid. Received: " + tag);
      }
      // Id 52 (app_fragment_add_label) builds EditFormBinding5.
      case  LAYOUT_APPFRAGMENTADDLABEL: {
        if ("layout/app_fragment_add_label_0".equals(tag)) {
          return new EditFormBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_add_label is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTADDPROMOTER: {
        if ("layout/app_fragment_add_promoter_0".equals(tag)) {
          return new AppFragmentAddPromoterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_add_promoter is invalid. Received: " + tag);
      }
      // Id 54 (app_fragment_add_reduction) builds GoodsEditBinding.
      case  LAYOUT_APPFRAGMENTADDREDUCTION: {
        if ("layout/app_fragment_add_reduction_0".equals(tag)) {
          return new GoodsEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_add_reduction is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTADDROLE: {
        if ("layout/app_fragment_add_role_0".equals(tag)) {
          return new AppFragmentAddRoleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_add_role is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTADDSECKILL: {
        if ("layout/app_fragment_add_sec_kill_0".equals(tag)) {
          return new AppFragmentAddSecKillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_add_sec_kill is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTADDSHIPPINGTEMPLATE: {
        if ("layout/app_fragment_add_shipping_template_0".equals(tag)) {
          return new AppFragmentAddShippingTemplateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_add_shipping_template is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTADDWORKERS: {
        if ("layout/app_fragment_add_workers_0".equals(tag)) {
          return new AppFragmentAddWorkersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_add_workers is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTAFTERSALE: {
        if ("layout/app_fragment_after_sale_0".equals(tag)) {
          return new AppFragmentAfterSaleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_after_sale is invalid. Received: " + tag);
      }
      // Id 60 (app_fragment_after_sale_detail) builds AfterSaleDetailBinding.
      case  LAYOUT_APPFRAGMENTAFTERSALEDETAIL: {
        if ("layout/app_fragment_after_sale_detail_0".equals(tag)) {
          return new AfterSaleDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_after_sale_detail is invalid. Received: " + tag);
      }
      // Id 61 (app_fragment_agree_refund) builds ProductBinding.
      case  LAYOUT_APPFRAGMENTAGREEREFUND: {
        if ("layout/app_fragment_agree_refund_0".equals(tag)) {
          return new ProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_agree_refund is invalid. Received: " + tag);
      }
      // Id 62 (app_fragment_article_list) builds RefreshListBinding4.
      case  LAYOUT_APPFRAGMENTARTICLELIST: {
        if ("layout/app_fragment_article_list_0".equals(tag)) {
          return new RefreshListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_article_list is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTBOOKINGACTIVITY: {
        if ("layout/app_fragment_booking_activity_0".equals(tag)) {
          return new AppFragmentBookingActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_booking_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTBUSINESSREFUND: {
        if ("layout/app_fragment_business_refund_0".equals(tag)) {
          return new AppFragmentBusinessRefundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_business_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTBUSINESSSTATUS: {
        if ("layout/app_fragment_business_status_0".equals(tag)) {
          return new AppFragmentBusinessStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_business_status is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTCANCELACCOUNT: {
        if ("layout/app_fragment_cancel_account_0".equals(tag)) {
          return new AppFragmentCancelAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_cancel_account is invalid. Received: " + tag);
      }
      // Id 67 (app_fragment_cancel_account_reason) builds ToolbarListBinding5.
      case  LAYOUT_APPFRAGMENTCANCELACCOUNTREASON: {
        if ("layout/app_fragment_cancel_account_reason_0".equals(tag)) {
          return new ToolbarListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_cancel_account_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTCHOOSEVENDOR: {
        if ("layout/app_fragment_choose_vendor_0".equals(tag)) {
          return new AppFragmentChooseVendorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_choose_vendor is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTCOMBINEDELIVERY: {
        if ("layout/app_fragment_combine_delivery_0".equals(tag)) {
          return new AppFragmentCombineDeliveryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_combine_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTCOMBINEDELIVERYCONFIRM: {
        if ("layout/app_fragment_combine_delivery_confirm_0".equals(tag)) {
          return new AppFragmentCombineDeliveryConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_combine_delivery_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTCONSULTDETAIL: {
        if ("layout/app_fragment_consult_detail_0".equals(tag)) {
          return new AppFragmentConsultDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_consult_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTCONVERSATION: {
        if ("layout/app_fragment_conversation_0".equals(tag)) {
          return new AppFragmentConversationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTCOUPON: {
        if ("layout/app_fragment_coupon_0".equals(tag)) {
          return new AppFragmentCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_coupon is invalid. Received: " + tag);
      }
      // Id 74 (app_fragment_coupon_data) builds CouponDetailBinding.
      case  LAYOUT_APPFRAGMENTCOUPONDATA: {
        if ("layout/app_fragment_coupon_data_0".equals(tag)) {
          return new CouponDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_coupon_data is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTCREATEVENDOR: {
        if ("layout/app_fragment_create_vendor_0".equals(tag)) {
          return new AppFragmentCreateVendorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_create_vendor is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTCUSTOMDATA: {
        if ("layout/app_fragment_custom_data_0".equals(tag)) {
          return new AppFragmentCustomDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_custom_data is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTCUSTOMNAMESETTING: {
        if ("layout/app_fragment_custom_name_setting_0".equals(tag)) {
          return new AppFragmentCustomNameSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_custom_name_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTCUSTOMERDETAIL: {
        if ("layout/app_fragment_customer_detail_0".equals(tag)) {
          return new AppFragmentCustomerDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_customer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTCUSTOMERINFO: {
        if ("layout/app_fragment_customer_info_0".equals(tag)) {
          return new AppFragmentCustomerInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_customer_info is invalid. Received: " + tag);
      }
      // Id 80 (app_fragment_customer_search) builds SearchBarBinding.
      case  LAYOUT_APPFRAGMENTCUSTOMERSEARCH: {
        if ("layout/app_fragment_customer_search_0".equals(tag)) {
          return new SearchBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_customer_search is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTDATAOVERVIEW: {
        if ("layout/app_fragment_data_overview_0".equals(tag)) {
          return new AppFragmentDataOverviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_data_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTDATASTATISTICS: {
        if ("layout/app_fragment_data_statistics_0".equals(tag)) {
          return new AppFragmentDataStatisticsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_data_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTDELIVERYDETAIL: {
        if ("layout/app_fragment_delivery_detail_0".equals(tag)) {
          return new AppFragmentDeliveryDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_delivery_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTDELIVERYDETAILLIST: {
        if ("layout/app_fragment_delivery_detail_list_0".equals(tag)) {
          return new AppFragmentDeliveryDetailListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_delivery_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTDELIVERYGOODS: {
        if ("layout/app_fragment_delivery_goods_0".equals(tag)) {
          return new AppFragmentDeliveryGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_delivery_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTDISCOUNT: {
        if ("layout/app_fragment_discount_0".equals(tag)) {
          return new AppFragmentDiscountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_discount is invalid. Received: " + tag);
      }
      // Id 87 (app_fragment_edit_customer_info) builds InputBinding2.
      case  LAYOUT_APPFRAGMENTEDITCUSTOMERINFO: {
        if ("layout/app_fragment_edit_customer_info_0".equals(tag)) {
          return new InputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_edit_customer_info is invalid. Received: " + tag);
      }
      // Id 88 (app_fragment_edit_goods) builds GoodsEditorBinding3. It is not either of the
      // GoodsEditorBindingImpl classes built for ids 267 and 269.
      case  LAYOUT_APPFRAGMENTEDITGOODS: {
        if ("layout/app_fragment_edit_goods_0".equals(tag)) {
          return new GoodsEditorBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_edit_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTEDITGOODSDETAIL: {
        if ("layout/app_fragment_edit_goods_detail_0".equals(tag)) {
          return new AppFragmentEditGoodsDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_edit_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTEDITGOODSSPEC: {
        if ("layout/app_fragment_edit_goods_spec_0".equals(tag)) {
          return new AppFragmentEditGoodsSpecBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_edit_goods_spec is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTEDITLABEL: {
        if ("layout/app_fragment_edit_label_0".equals(tag)) {
          return new AppFragmentEditLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_edit_label is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTEDITLEAVEMSGTEMPLATE: {
        if ("layout/app_fragment_edit_leave_msg_template_0".equals(tag)) {
          return new AppFragmentEditLeaveMsgTemplateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_edit_leave_msg_template is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTEDITPICKUP: {
        if ("layout/app_fragment_edit_pickup_0".equals(tag)) {
          return new AppFragmentEditPickupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_edit_pickup is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTEDITQUICKREPLY: {
        if ("layout/app_fragment_edit_quick_reply_0".equals(tag)) {
          return new AppFragmentEditQuickReplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_edit_quick_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTEDITREFUNDADDRESS: {
        if ("layout/app_fragment_edit_refund_address_0".equals(tag)) {
          return new AppFragmentEditRefundAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_edit_refund_address is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTEDITUSUALQUESTION: {
        if ("layout/app_fragment_edit_usual_question_0".equals(tag)) {
          return new AppFragmentEditUsualQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_edit_usual_question is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTEDITWELCOME: {
        if ("layout/app_fragment_edit_welcome_0".equals(tag)) {
          return new AppFragmentEditWelcomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_edit_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTEXHIBITIONMANAGER: {
        if ("layout/app_fragment_exhibition_manager_0".equals(tag)) {
          return new AppFragmentExhibitionManagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_exhibition_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTFEEDBACK: {
        if ("layout/app_fragment_feedback_0".equals(tag)) {
          return new AppFragmentFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_feedback is invalid. Received: " + tag);
      }
      // Id 100 is the last case of block 1 and builds VerifierFormBindingImpl for
      // app_fragment_forget_password.
      case  LAYOUT_APPFRAGMENTFORGETPASSWORD: {
        if ("layout/app_fragment_forget_password_0".equals(tag)) {
          return new VerifierFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_forget_password is invalid. Received: " + tag);
      }
    }
    // Returned for an id with no case. getDataBinder only sends 51 to 100 here, and every one of
    // those has a case above.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 150, with the same tag check and exception as the
   * lower blocks.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_APPFRAGMENTFREESHIPPING: {
        if ("layout/app_fragment_free_shipping_0".equals(tag)) {
          return new AppFragmentFreeShippingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_free_shipping is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTGIFT: {
        if ("layout/app_fragment_gift_0".equals(tag)) {
          return new AppFragmentGiftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTGIFTDATA: {
        if ("layout/app_fragment_gift_data_0".equals(tag)) {
          return new AppFragmentGiftDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_gift_data is invalid. Received: " + tag);
      }
      // Id 104 builds AppFragmentGoodsBatchManageBinding. That class is imported from the
      // databinding package, as are several others in this block, such as AppFragmentHomeBinding
      // and AppFragmentMineBinding.
      case  LAYOUT_APPFRAGMENTGOODSBATCHMANAGE: {
        if ("layout/app_fragment_goods_batch_manage_0".equals(tag)) {
          return new AppFragmentGoodsBatchManageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_goods_batch_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTGOODSGROUPMANAGE: {
        if ("layout/app_fragment_goods_group_manage_0".equals(tag)) {
          return new AppFragmentGoodsGroupManageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_goods_group_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTGOODSGROUPRELATEDGOODSLIST: {
        if ("layout/app_fragment_goods_group_related_goods_list_0".equals(tag)) {
          return new AppFragmentGoodsGroupRelatedGoodsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_goods_group_related_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTGOODSGROUPSELECT: {
        if ("layout/app_fragment_goods_group_select_0".equals(tag)) {
          return new AppFragmentGoodsGroupSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_goods_group_select is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTGOODSGROUPSORT: {
        if ("layout/app_fragment_goods_group_sort_0".equals(tag)) {
          return new AppFragmentGoodsGroupSortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_goods_group_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTGOODSMANAGE: {
        if ("layout/app_fragment_goods_manage_0".equals(tag)) {
          return new AppFragmentGoodsManageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_goods_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTGOODSMODIFYPRICEORSTORECOUNT: {
        if ("layout/app_fragment_goods_modify_price_or_store_count_0".equals(tag)) {
          return new AppFragmentGoodsModifyPriceOrStoreCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_goods_modify_price_or_store_count is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTGOODSPREVIEW: {
        if ("layout/app_fragment_goods_preview_0".equals(tag)) {
          return new AppFragmentGoodsPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_goods_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTGOODSSELECTFORCONVERSATION: {
        if ("layout/app_fragment_goods_select_for_conversation_0".equals(tag)) {
          return new AppFragmentGoodsSelectForConversationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_goods_select_for_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTGOODSSETTING: {
        if ("layout/app_fragment_goods_setting_0".equals(tag)) {
          return new AppFragmentGoodsSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_goods_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTGOODSSHAREPOSTER: {
        if ("layout/app_fragment_goods_share_poster_0".equals(tag)) {
          return new AppFragmentGoodsSharePosterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_goods_share_poster is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTGROUP: {
        if ("layout/app_fragment_group_0".equals(tag)) {
          return new AppFragmentGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_group is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTGROUPDATA: {
        if ("layout/app_fragment_group_data_0".equals(tag)) {
          return new AppFragmentGroupDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_group_data is invalid. Received: " + tag);
      }
      // Id 117 builds AppFragmentGroupDataListBinding from the databinding package; id 116, in the
      // case above, builds AppFragmentGroupDataBinding from app.databinding.
      case  LAYOUT_APPFRAGMENTGROUPDATALIST: {
        if ("layout/app_fragment_group_data_list_0".equals(tag)) {
          return new AppFragmentGroupDataListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_group_data_list is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTGROUPPRICE: {
        if ("layout/app_fragment_group_price_0".equals(tag)) {
          return new AppFragmentGroupPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_group_price is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTGUIDEMANAGER: {
        if ("layout/app_fragment_guide_manager_0".equals(tag)) {
          return new AppFragmentGuideManagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_guide_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTHELPCENTER: {
        if ("layout/app_fragment_help_center_0".equals(tag)) {
          return new AppFragmentHelpCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_help_center is invalid. Received: " + tag);
      }
      // Id 121: the tag "layout/app_fragment_home_0" builds AppFragmentHomeBinding, completing the
      // getLayoutId and getDataBinder trace for app_fragment_home.
      case  LAYOUT_APPFRAGMENTHOME: {
        if ("layout/app_fragment_home_0".equals(tag)) {
          return new AppFragmentHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_home is invalid. Received: " + tag);
      }
      // Id 122 (app_fragment_in_store_gift_list) builds AppFragmentFenvoTiaListBinding.
      case  LAYOUT_APPFRAGMENTINSTOREGIFTLIST: {
        if ("layout/app_fragment_in_store_gift_list_0".equals(tag)) {
          return new AppFragmentFenvoTiaListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_in_store_gift_list is invalid. Received: " + tag);
      }
      // Id 123 (app_fragment_issue_rights_card) builds AppFragmentIssueZenvaRiaBinding.
      case  LAYOUT_APPFRAGMENTISSUERIGHTSCARD: {
        if ("layout/app_fragment_issue_rights_card_0".equals(tag)) {
          return new AppFragmentIssueZenvaRiaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_issue_rights_card is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTLABELMANAGE: {
        if ("layout/app_fragment_label_manage_0".equals(tag)) {
          return new AppFragmentLabelManageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_label_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTLABELUSAGE: {
        if ("layout/app_fragment_label_usage_0".equals(tag)) {
          return new AppFragmentLabelUsageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_label_usage is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTLEAVEMSGTEMPLATELIST: {
        if ("layout/app_fragment_leave_msg_template_list_0".equals(tag)) {
          return new AppFragmentLeaveMsgTemplateListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_leave_msg_template_list is invalid. Received: " + tag);
      }
      // Id 127 (app_fragment_login) builds EditFormBinding3.
      case  LAYOUT_APPFRAGMENTLOGIN: {
        if ("layout/app_fragment_login_0".equals(tag)) {
          return new EditFormBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTLOGISTICSCOMPANYLIST: {
        if ("layout/app_fragment_logistics_company_list_0".equals(tag)) {
          return new AppFragmentLogisticsCompanyListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_logistics_company_list is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTMAIN: {
        if ("layout/app_fragment_main_0".equals(tag)) {
          return new AppFragmentMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTMINE: {
        if ("layout/app_fragment_mine_0".equals(tag)) {
          return new AppFragmentMineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTMODIFYEMAIL: {
        if ("layout/app_fragment_modify_email_0".equals(tag)) {
          return new AppFragmentModifyEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_modify_email is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTMODIFYLOGISTICS: {
        if ("layout/app_fragment_modify_logistics_0".equals(tag)) {
          return new AppFragmentModifyLogisticsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_modify_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTMODIFYMOBILE: {
        if ("layout/app_fragment_modify_mobile_0".equals(tag)) {
          return new AppFragmentModifyMobileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_modify_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTMODIFYPASSWORD: {
        if ("layout/app_fragment_modify_password_0".equals(tag)) {
          return new AppFragmentModifyPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_modify_password is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTMODIFYSHIPPINGADDRESS: {
        if ("layout/app_fragment_modify_shipping_address_0".equals(tag)) {
          return new AppFragmentModifyShippingAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_modify_shipping_address is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTMSG: {
        if ("layout/app_fragment_msg_0".equals(tag)) {
          return new AppFragmentMsgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTMSGSETTING: {
        if ("layout/app_fragment_msg_setting_0".equals(tag)) {
          return new AppFragmentMsgSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_msg_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTMYCUSTOMERLIST: {
        if ("layout/app_fragment_my_customer_list_0".equals(tag)) {
          return new AppFragmentMyCustomerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_my_customer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTNOPERMISSION: {
        if ("layout/app_fragment_no_permission_0".equals(tag)) {
          return new AppFragmentNoPermissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_no_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTORDER: {
        if ("layout/app_fragment_order_0".equals(tag)) {
          return new AppFragmentOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTORDERDETAIL: {
        if ("layout/app_fragment_order_detail_0".equals(tag)) {
          return new AppFragmentOrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTORDEREXPORT: {
        if ("layout/app_fragment_order_export_0".equals(tag)) {
          return new AppFragmentOrderExportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_order_export is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTORDERMANAGER: {
        if ("layout/app_fragment_order_manager_0".equals(tag)) {
          return new AppFragmentOrderManagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_order_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTORDERSEARCH: {
        if ("layout/app_fragment_order_search_0".equals(tag)) {
          return new AppFragmentOrderSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_order_search is invalid. Received: " + tag);
      }
      // Id 145 (app_fragment_payment_gift) builds AppFragmentMelnoNoBinding.
      case  LAYOUT_APPFRAGMENTPAYMENTGIFT: {
        if ("layout/app_fragment_payment_gift_0".equals(tag)) {
          return new AppFragmentMelnoNoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_payment_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTPICKUPSETTING: {
        if ("layout/app_fragment_pickup_setting_0".equals(tag)) {
          return new AppFragmentPickupSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_pickup_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTPOLL: {
        if ("layout/app_fragment_poll_0".equals(tag)) {
          return new AppFragmentPollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_poll is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTPOPUPPROMOTION: {
        if ("layout/app_fragment_popup_promotion_0".equals(tag)) {
          return new AppFragmentPopupPromotionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_popup_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTPROMOTERAUDIT: {
        if ("layout/app_fragment_promoter_audit_0".equals(tag)) {
          return new AppFragmentPromoterAuditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_promoter_audit is invalid. Received: " + tag);
      }
      // Id 150 is the last case of block 2, since 149 / 50 = 2.
      case  LAYOUT_APPFRAGMENTPROMOTERDETAIL: {
        if ("layout/app_fragment_promoter_detail_0".equals(tag)) {
          return new AppFragmentPromoterDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_promoter_detail is invalid. Received: " + tag);
      }
    }
    // Returned for an id with no case in 101 to 150.
    return null;
  }

  /**
   * Builds bindings for internal ids 151 to 200, with the same tag check and exception as the
   * lower blocks.
   */
  public final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_APPFRAGMENTPROMOTERLIST: {
        if ("layout/app_fragment_promoter_list_0".equals(tag)) {
          return new AppFragmentPromoterListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_promoter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTPROMOTERRECRUIT: {
        if ("layout/app_fragment_promoter_recruit_0".equals(tag)) {
          return new AppFragmentPromoterRecruitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_promoter_recruit is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTPROMOTIONLIST: {
        if ("layout/app_fragment_promotion_list_0".equals(tag)) {
          return new AppFragmentPromotionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_promotion_list is invalid. Received: " + tag);
      }
      // Id 154 (app_fragment_qr_scan) builds AppFragmentQrScanBinding. The unprefixed
      // fragment_qr_scan is id 553 and builds QrScanBinding.
      case  LAYOUT_APPFRAGMENTQRSCAN: {
        if ("layout/app_fragment_qr_scan_0".equals(tag)) {
          return new AppFragmentQrScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_qr_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTQUICKREPLYLIST: {
        if ("layout/app_fragment_quick_reply_list_0".equals(tag)) {
          return new AppFragmentQuickReplyListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_quick_reply_list is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTRECEIVEGOODS: {
        if ("layout/app_fragment_receive_goods_0".equals(tag)) {
          return new AppFragmentReceiveGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_receive_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTREDUCTION: {
        if ("layout/app_fragment_reduction_0".equals(tag)) {
          return new AppFragmentReductionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_reduction is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTREDUCTIONDATA: {
        if ("layout/app_fragment_reduction_data_0".equals(tag)) {
          return new AppFragmentReductionDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_reduction_data is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTREFUNDADDRESSLIST: {
        if ("layout/app_fragment_refund_address_list_0".equals(tag)) {
          return new AppFragmentRefundAddressListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_refund_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTREFUNDRECORDS: {
        if ("layout/app_fragment_refund_records_0".equals(tag)) {
          return new AppFragmentRefundRecordsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_refund_records is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTREFUNDREFUSED: {
        if ("layout/app_fragment_refund_refused_0".equals(tag)) {
          return new AppFragmentRefundRefusedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_refund_refused is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTREPELPROMOTER: {
        if ("layout/app_fragment_repel_promoter_0".equals(tag)) {
          return new AppFragmentRepelPromoterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_repel_promoter is invalid. Received: " + tag);
      }
      // Id 163 (app_fragment_rights_card) builds AppFragmentZenvaRiaBinding.
      case  LAYOUT_APPFRAGMENTRIGHTSCARD: {
        if ("layout/app_fragment_rights_card_0".equals(tag)) {
          return new AppFragmentZenvaRiaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_rights_card is invalid. Received: " + tag);
      }
      // Id 164 (app_fragment_rights_card_detail) builds AppFragmentZenvaRiaDetailBinding.
      case  LAYOUT_APPFRAGMENTRIGHTSCARDDETAIL: {
        if ("layout/app_fragment_rights_card_detail_0".equals(tag)) {
          return new AppFragmentZenvaRiaDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_rights_card_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTROLEDETAIL: {
        if ("layout/app_fragment_role_detail_0".equals(tag)) {
          return new AppFragmentRoleDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_role_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTROLELIMITSELECT: {
        if ("layout/app_fragment_role_limit_select_0".equals(tag)) {
          return new AppFragmentRoleLimitSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_role_limit_select is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTROLEMANAGE: {
        if ("layout/app_fragment_role_manage_0".equals(tag)) {
          return new AppFragmentRoleManageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_role_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTSEARCHCONVERSATION: {
        if ("layout/app_fragment_search_conversation_0".equals(tag)) {
          return new AppFragmentSearchConversationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_search_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTSECKILLDATA: {
        if ("layout/app_fragment_sec_kill_data_0".equals(tag)) {
          return new AppFragmentSecKillDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_sec_kill_data is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTSECKILLSETTING: {
        if ("layout/app_fragment_sec_kill_setting_0".equals(tag)) {
          return new AppFragmentSecKillSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_sec_kill_setting is invalid. Received: " + tag);
      }
      // Id 171 is app_fragment_seckill. Ids 169 and 170 are app_fragment_sec_kill_data and
      // app_fragment_sec_kill_setting, so the spelling differs between the tags of neighbouring
      // cases.
      case  LAYOUT_APPFRAGMENTSECKILL: {
        if ("layout/app_fragment_seckill_0".equals(tag)) {
          return new AppFragmentSeckillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_seckill is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTSELECTCOUPON: {
        if ("layout/app_fragment_select_coupon_0".equals(tag)) {
          return new AppFragmentSelectCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_select_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTSELECTGIFT: {
        if ("layout/app_fragment_select_gift_0".equals(tag)) {
          return new AppFragmentSelectGiftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_select_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTSELECTGOODSFORPROMOTION: {
        if ("layout/app_fragment_select_goods_for_promotion_0".equals(tag)) {
          return new AppFragmentSelectGoodsForPromotionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_select_goods_for_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTSELECTPOSTERIMAGE: {
        if ("layout/app_fragment_select_poster_image_0".equals(tag)) {
          return new AppFragmentSelectPosterImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_select_poster_image is invalid. Received: " + tag);
      }
      // Id 176 is app_fragment_set_service_mobile. The unprefixed set_service_mobile is id 1102 in
      // block 22.
      case  LAYOUT_APPFRAGMENTSETSERVICEMOBILE: {
        if ("layout/app_fragment_set_service_mobile_0".equals(tag)) {
          return new AppFragmentSetServiceMobileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_set_service_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTSETSHARETITLE: {
        if ("layout/app_fragment_set_share_title_0".equals(tag)) {
          return new AppFragmentSetShareTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_set_share_title is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTSETUSERNICK: {
        if ("layout/app_fragment_set_user_nick_0".equals(tag)) {
          return new AppFragmentSetUserNickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_set_user_nick is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTSETVENDORADDRESS: {
        if ("layout/app_fragment_set_vendor_address_0".equals(tag)) {
          return new AppFragmentSetVendorAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_set_vendor_address is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTSETVENDORNAME: {
        if ("layout/app_fragment_set_vendor_name_0".equals(tag)) {
          return new AppFragmentSetVendorNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_set_vendor_name is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTSETTING: {
        if ("layout/app_fragment_setting_0".equals(tag)) {
          return new AppFragmentSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTSETTINGRIGHTSCARD: {
        if ("layout/app_fragment_setting_rights_card_0".equals(tag)) {
          return new AppFragmentSettingRightsCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_setting_rights_card is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTSHAREVENDOR: {
        if ("layout/app_fragment_share_vendor_0".equals(tag)) {
          return new AppFragmentShareVendorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_share_vendor is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTSHIPPINGAREASELECT: {
        if ("layout/app_fragment_shipping_area_select_0".equals(tag)) {
          return new AppFragmentShippingAreaSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_shipping_area_select is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTSHIPPINGTEMPLATELIST: {
        if ("layout/app_fragment_shipping_template_list_0".equals(tag)) {
          return new AppFragmentShippingTemplateListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_shipping_template_list is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTSHIPPINGTEMPLATEUSAGELIST: {
        if ("layout/app_fragment_shipping_template_usage_list_0".equals(tag)) {
          return new AppFragmentShippingTemplateUsageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_shipping_template_usage_list is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTSHORTCUT: {
        if ("layout/app_fragment_shortcut_0".equals(tag)) {
          return new AppFragmentShortcutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_shortcut is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTSYSTEMMSG: {
        if ("layout/app_fragment_system_msg_0".equals(tag)) {
          return new AppFragmentSystemMsgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_system_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTTICKETSETTING: {
        if ("layout/app_fragment_ticket_setting_0".equals(tag)) {
          return new AppFragmentTicketSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_ticket_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTTRANSACTIONSETTING: {
        if ("layout/app_fragment_transaction_setting_0".equals(tag)) {
          return new AppFragmentTransactionSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_transaction_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTUPDATEPOSTERSETTING: {
        if ("layout/app_fragment_update_poster_setting_0".equals(tag)) {
          return new AppFragmentUpdatePosterSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_update_poster_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTUSABLEINTEGRAL: {
        if ("layout/app_fragment_usable_integral_0".equals(tag)) {
          return new AppFragmentUsableIntegralBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_usable_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTUSABLERIGHTSCARD: {
        if ("layout/app_fragment_usable_rights_card_0".equals(tag)) {
          return new AppFragmentUsableRightsCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_usable_rights_card is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTUSERACCOUNT: {
        if ("layout/app_fragment_user_account_0".equals(tag)) {
          return new AppFragmentUserAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_user_account is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTUSUALQUESTIONSETTING: {
        if ("layout/app_fragment_usual_question_setting_0".equals(tag)) {
          return new AppFragmentUsualQuestionSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_usual_question_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTVENDORANNOUCEMENTLIST: {
        if ("layout/app_fragment_vendor_annoucement_list_0".equals(tag)) {
          return new AppFragmentVendorAnnoucementListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_vendor_annoucement_list is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTVENDORMANAGE: {
        if ("layout/app_fragment_vendor_manage_0".equals(tag)) {
          return new AppFragmentVendorManageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_vendor_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTVENDORPAGE: {
        if ("layout/app_fragment_vendor_page_0".equals(tag)) {
          return new AppFragmentVendorPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_vendor_page is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTVENDORSETTING: {
        if ("layout/app_fragment_vendor_setting_0".equals(tag)) {
          return new AppFragmentVendorSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_vendor_setting is invalid. Received: " + tag);
      }
      // Id 200 is the last case of block 3.
      case  LAYOUT_APPFRAGMENTVERIFYACTIVITYS: {
        if ("layout/app_fragment_verify_activitys_0".equals(tag)) {
          return new AppFragmentVerifyActivitysBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_verify_activitys is invalid. Received: " + tag);
      }
    }
    // Returned for an id with no case in 151 to 200.
    return null;
  }

  /**
   * Builds bindings for internal ids 201 to 250: verify screens, headers, shipping template rows,
   * order-detail sections and the first recycler rows. The tag check and exception are the same as
   * in the lower blocks.
   */
  public final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_APPFRAGMENTVERIFYACTIVITYSDETAIL: {
        if ("layout/app_fragment_verify_activitys_detail_0".equals(tag)) {
          return new AppFragmentVerifyActivitysDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_verify_activitys_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTVERIFYLIST: {
        if ("layout/app_fragment_verify_list_0".equals(tag)) {
          return new AppFragmentVerifyListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_verify_list is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTVERIFYMANUAL: {
        if ("layout/app_fragment_verify_manual_0".equals(tag)) {
          return new AppFragmentVerifyManualBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_verify_manual is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTVERIFYMOBILEFORMODIFY: {
        if ("layout/app_fragment_verify_mobile_for_modify_0".equals(tag)) {
          return new AppFragmentVerifyMobileForModifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_verify_mobile_for_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTVERIFYORDERDETAIL: {
        if ("layout/app_fragment_verify_order_detail_0".equals(tag)) {
          return new AppFragmentVerifyOrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_verify_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTVERIFYQRSCAN: {
        if ("layout/app_fragment_verify_qr_scan_0".equals(tag)) {
          return new AppFragmentVerifyQrScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_verify_qr_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTVERIFYRECORD: {
        if ("layout/app_fragment_verify_record_0".equals(tag)) {
          return new AppFragmentVerifyRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_verify_record is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTVERIFYRIGHTS: {
        if ("layout/app_fragment_verify_rights_0".equals(tag)) {
          return new AppFragmentVerifyRightsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_verify_rights is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTVERIFYRIGHTSDETAIL: {
        if ("layout/app_fragment_verify_rights_detail_0".equals(tag)) {
          return new AppFragmentVerifyRightsDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_verify_rights_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTVERIFYSUCCESS: {
        if ("layout/app_fragment_verify_success_0".equals(tag)) {
          return new AppFragmentVerifySuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_verify_success is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTVERIFYTICKET: {
        if ("layout/app_fragment_verify_ticket_0".equals(tag)) {
          return new AppFragmentVerifyTicketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_verify_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTVERIFYTICKETDETAIL: {
        if ("layout/app_fragment_verify_ticket_detail_0".equals(tag)) {
          return new AppFragmentVerifyTicketDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_verify_ticket_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTVIDEOPREVIEW: {
        if ("layout/app_fragment_video_preview_0".equals(tag)) {
          return new AppFragmentVideoPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_video_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTWEBDESC: {
        if ("layout/app_fragment_web_desc_0".equals(tag)) {
          return new AppFragmentWebDescBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_web_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTWEBWITHTOOLBAR: {
        if ("layout/app_fragment_web_with_toolbar_0".equals(tag)) {
          return new AppFragmentWebWithToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_web_with_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTWEBWITHOUTTOOLBAR: {
        if ("layout/app_fragment_web_without_toolbar_0".equals(tag)) {
          return new AppFragmentWebWithoutToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_web_without_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTWORKERSDETAIL: {
        if ("layout/app_fragment_workers_detail_0".equals(tag)) {
          return new AppFragmentWorkersDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_workers_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFRAGMENTWORKERSMANAGE: {
        if ("layout/app_fragment_workers_manage_0".equals(tag)) {
          return new AppFragmentWorkersManageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_workers_manage is invalid. Received: " + tag);
      }
      // Id 219 builds AppHeaderAddDiscountBinding. Ids 219 to 229 are header layouts, each with a
      // binding class named after it.
      case  LAYOUT_APPHEADERADDDISCOUNT: {
        if ("layout/app_header_add_discount_0".equals(tag)) {
          return new AppHeaderAddDiscountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_header_add_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_APPHEADERADDFREESHIPPING: {
        if ("layout/app_header_add_free_shipping_0".equals(tag)) {
          return new AppHeaderAddFreeShippingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_header_add_free_shipping is invalid. Received: " + tag);
      }
      case  LAYOUT_APPHEADEREDITGOODSSPEC: {
        if ("layout/app_header_edit_goods_spec_0".equals(tag)) {
          return new AppHeaderEditGoodsSpecBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_header_edit_goods_spec is invalid. Received: " + tag);
      }
      case  LAYOUT_APPHEADERMSG: {
        if ("layout/app_header_msg_0".equals(tag)) {
          return new AppHeaderMsgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_header_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_APPHEADERPICKUPSETTING: {
        if ("layout/app_header_pickup_setting_0".equals(tag)) {
          return new AppHeaderPickupSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_header_pickup_setting is invalid. Received: " + tag);
      }
      // Id 224 builds AppHeaderRoleDetailBinding from app.databinding. Most other headers in this
      // run come from the databinding package.
      case  LAYOUT_APPHEADERROLEDETAIL: {
        if ("layout/app_header_role_detail_0".equals(tag)) {
          return new AppHeaderRoleDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_header_role_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_APPHEADERSECKILLDATA: {
        if ("layout/app_header_sec_kill_data_0".equals(tag)) {
          return new AppHeaderSecKillDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_header_sec_kill_data is invalid. Received: " + tag);
      }
      case  LAYOUT_APPHEADERSECKILLSETTING: {
        if ("layout/app_header_sec_kill_setting_0".equals(tag)) {
          return new AppHeaderSecKillSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_header_sec_kill_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_APPHEADERUSABLEINTEGRAL: {
        if ("layout/app_header_usable_integral_0".equals(tag)) {
          return new AppHeaderUsableIntegralBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_header_usable_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_APPHEADERUSUALQUESTIONSETTING: {
        if ("layout/app_header_usual_question_setting_0".equals(tag)) {
          return new AppHeaderUsualQuestionSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_header_usual_question_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_APPHEADERVERIFYTICKET: {
        if ("layout/app_header_verify_ticket_0".equals(tag)) {
          return new AppHeaderVerifyTicketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_header_verify_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_APPITEMSHIPPINGTEMPLATEDYNAMICWEIGHT: {
        if ("layout/app_item_shipping_template_dynamic_weight_0".equals(tag)) {
          return new AppItemShippingTemplateDynamicWeightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_item_shipping_template_dynamic_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_APPITEMSHIPPINGTEMPLATEDYNAMICWEIGHTCHILD: {
        if ("layout/app_item_shipping_template_dynamic_weight_child_0".equals(tag)) {
          return new AppItemShippingTemplateDynamicWeightChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_item_shipping_template_dynamic_weight_child is invalid. Received: " + tag);
      }
      case  LAYOUT_APPITEMSHIPPINGTEMPLATENUMBERORWEIGHT: {
        if ("layout/app_item_shipping_template_number_or_weight_0".equals(tag)) {
          return new AppItemShippingTemplateNumberOrWeightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_item_shipping_template_number_or_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLAYOUTDISCOUNTEDIT: {
        if ("layout/app_layout_discount_edit_0".equals(tag)) {
          return new AppLayoutDiscountEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_layout_discount_edit is invalid. Received: " + tag);
      }
      // Id 234 builds AppLayoutOrderDetailApplyInfoBinding. Ids 234 to 239 are sections of the
      // order detail screen, one binding class each.
      case  LAYOUT_APPLAYOUTORDERDETAILAPPLYINFO: {
        if ("layout/app_layout_order_detail_apply_info_0".equals(tag)) {
          return new AppLayoutOrderDetailApplyInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_layout_order_detail_apply_info is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLAYOUTORDERDETAILBOTTOMINFO: {
        if ("layout/app_layout_order_detail_bottom_info_0".equals(tag)) {
          return new AppLayoutOrderDetailBottomInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_layout_order_detail_bottom_info is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLAYOUTORDERDETAILBUYERINFO: {
        if ("layout/app_layout_order_detail_buyer_info_0".equals(tag)) {
          return new AppLayoutOrderDetailBuyerInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_layout_order_detail_buyer_info is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLAYOUTORDERDETAILDELIVERYINFO: {
        if ("layout/app_layout_order_detail_delivery_info_0".equals(tag)) {
          return new AppLayoutOrderDetailDeliveryInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_layout_order_detail_delivery_info is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLAYOUTORDERDETAILPRICEINFO: {
        if ("layout/app_layout_order_detail_price_info_0".equals(tag)) {
          return new AppLayoutOrderDetailPriceInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_layout_order_detail_price_info is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLAYOUTORDERDETAILTICKETINFO: {
        if ("layout/app_layout_order_detail_ticket_info_0".equals(tag)) {
          return new AppLayoutOrderDetailTicketInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_layout_order_detail_ticket_info is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLAYOUTREFRESHLIST: {
        if ("layout/app_layout_refresh_list_0".equals(tag)) {
          return new AppLayoutRefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_layout_refresh_list is invalid. Received: " + tag);
      }
      case  LAYOUT_APPRECYCLEITEMBOOKINGACTIVITY: {
        if ("layout/app_recycle_item_booking_activity_0".equals(tag)) {
          return new AppRecycleItemBookingActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_recycle_item_booking_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_APPRECYCLEITEMDIALOGSELECTCOUPON: {
        if ("layout/app_recycle_item_dialog_select_coupon_0".equals(tag)) {
          return new AppRecycleItemDialogSelectCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_recycle_item_dialog_select_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_APPRECYCLEITEMDIALOGSELECTGIFT: {
        if ("layout/app_recycle_item_dialog_select_gift_0".equals(tag)) {
          return new AppRecycleItemDialogSelectGiftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_recycle_item_dialog_select_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_APPRECYCLEITEMDISCOUNTGOODSITEM: {
        if ("layout/app_recycle_item_discount_goods_item_0".equals(tag)) {
          return new AppRecycleItemDiscountGoodsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_recycle_item_discount_goods_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPRECYCLEITEMFREESHIPPINGRULELIST: {
        if ("layout/app_recycle_item_free_shipping_rule_list_0".equals(tag)) {
          return new AppRecycleItemFreeShippingRuleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_recycle_item_free_shipping_rule_list is invalid. Received: " + tag);
      }
      // Id 246 (app_recycle_item_goods_group) builds AppRecycleItemGoodsGroupBinding. Ids 247 and
      // 248 are its add and sort variants.
      case  LAYOUT_APPRECYCLEITEMGOODSGROUP: {
        if ("layout/app_recycle_item_goods_group_0".equals(tag)) {
          return new AppRecycleItemGoodsGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_recycle_item_goods_group is invalid. Received: " + tag);
      }
      case  LAYOUT_APPRECYCLEITEMGOODSGROUPADD: {
        if ("layout/app_recycle_item_goods_group_add_0".equals(tag)) {
          return new AppRecycleItemGoodsGroupAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_recycle_item_goods_group_add is invalid. Received: " + tag);
      }
      case  LAYOUT_APPRECYCLEITEMGOODSGROUPFORSORT: {
        if ("layout/app_recycle_item_goods_group_for_sort_0".equals(tag)) {
          return new AppRecycleItemGoodsGroupForSortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_recycle_item_goods_group_for_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_APPRECYCLEITEMGROUPPRICE: {
        if ("layout/app_recycle_item_group_price_0".equals(tag)) {
          return new AppRecycleItemGroupPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_recycle_item_group_price is invalid. Received: " + tag);
      }
      // Id 250 is the last case of block 4, since 249 / 50 = 4.
      case  LAYOUT_APPRECYCLEITEMINSTOREGIFT: {
        if ("layout/app_recycle_item_in_store_gift_0".equals(tag)) {
          return new AppRecycleItemInStoreGiftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_recycle_item_in_store_gift is invalid. Received: " + tag);
      }
    }
    // Returned for an id with no case in 201 to 250.
    return null;
  }

  /**
   * Builds bindings for internal ids 251 to 269. These are the remaining recycler rows plus
   * widget_layout_edit, common_dialog, goods_editor, simple_frame and item_goods_editor.
   */
  public final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 251 (app_recycle_item_leave_msg_item) builds app.databinding.FormItemBinding, named
      // with its package because it is not imported.
      case  LAYOUT_APPRECYCLEITEMLEAVEMSGITEM: {
        if ("layout/app_recycle_item_leave_msg_item_0".equals(tag)) {
          return new app.databinding.FormItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_recycle_item_leave_msg_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPRECYCLEITEMMODIFYLOGISTICS: {
        if ("layout/app_recycle_item_modify_logistics_0".equals(tag)) {
          return new AppRecycleItemModifyLogisticsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_recycle_item_modify_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_APPRECYCLEITEMMODIFYPRICE: {
        if ("layout/app_recycle_item_modify_price_0".equals(tag)) {
          return new AppRecycleItemModifyPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_recycle_item_modify_price is invalid. Received: " + tag);
      }
      case  LAYOUT_APPRECYCLEITEMMODIFYSTORECOUNT: {
        if ("layout/app_recycle_item_modify_store_count_0".equals(tag)) {
          return new AppRecycleItemModifyStoreCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_recycle_item_modify_store_count is invalid. Received: " + tag);
      }
      // Id 255 (app_recycle_item_payment_gift) builds AppRecycleItemMelnoNoBinding.
      case  LAYOUT_APPRECYCLEITEMPAYMENTGIFT: {
        if ("layout/app_recycle_item_payment_gift_0".equals(tag)) {
          return new AppRecycleItemMelnoNoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_recycle_item_payment_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_APPRECYCLEITEMPOLL: {
        if ("layout/app_recycle_item_poll_0".equals(tag)) {
          return new AppRecycleItemPollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_recycle_item_poll is invalid. Received: " + tag);
      }
      case  LAYOUT_APPRECYCLEITEMPOPUPPROMOTION: {
        if ("layout/app_recycle_item_popup_promotion_0".equals(tag)) {
          return new AppRecycleItemPopupPromotionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_recycle_item_popup_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_APPRECYCLEITEMPREFERENTIALWAYLIST: {
        if ("layout/app_recycle_item_preferential_way_list_0".equals(tag)) {
          return new AppRecycleItemPreferentialWayListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_recycle_item_preferential_way_list is invalid. Received: " + tag);
      }
      case  LAYOUT_APPRECYCLEITEMPROMOTIONGROUP: {
        if ("layout/app_recycle_item_promotion_group_0".equals(tag)) {
          return new AppRecycleItemPromotionGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_recycle_item_promotion_group is invalid. Received: " + tag);
      }
      case  LAYOUT_APPRECYCLEITEMSELECTCOUPON: {
        if ("layout/app_recycle_item_select_coupon_0".equals(tag)) {
          return new AppRecycleItemSelectCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_recycle_item_select_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_APPRECYCLEITEMSETTINGSPECINFO: {
        if ("layout/app_recycle_item_setting_spec_info_0".equals(tag)) {
          return new AppRecycleItemSettingSpecInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_recycle_item_setting_spec_info is invalid. Received: " + tag);
      }
      case  LAYOUT_APPRECYCLEITEMSKUDETAIL: {
        if ("layout/app_recycle_item_sku_detail_0".equals(tag)) {
          return new AppRecycleItemSkuDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_recycle_item_sku_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_APPRECYCLEITEMSPECDISCOUNT: {
        if ("layout/app_recycle_item_spec_discount_0".equals(tag)) {
          return new AppRecycleItemSpecDiscountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_recycle_item_spec_discount is invalid. Received: " + tag);
      }
      // Id 264 is the last app_recycle_item layout; ids 265 to 269 after it have names without the
      // app_ prefix.
      case  LAYOUT_APPRECYCLEITEMVERIFYRIGHTS: {
        if ("layout/app_recycle_item_verify_rights_0".equals(tag)) {
          return new AppRecycleItemVerifyRightsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_recycle_item_verify_rights is invalid. Received: " + tag);
      }
      // Id 265 builds WidgetLayoutEditBinding, imported from the databinding package.
      case  LAYOUT_WIDGETLAYOUTEDIT: {
        if ("layout/widget_layout_edit_0".equals(tag)) {
          return new WidgetLayoutEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_layout_edit is invalid. Received: " + tag);
      }
      // Id 266 builds CommonDialogBindingImpl, imported from the databinding package.
      case  LAYOUT_COMMONDIALOG: {
        if ("layout/common_dialog_0".equals(tag)) {
          return new CommonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog is invalid. Received: " + tag);
      }
      // Id 267 builds the imported databinding.GoodsEditorBindingImpl.
      case  LAYOUT_GOODSEDITOR: {
        if ("layout/goods_editor_0".equals(tag)) {
          return new GoodsEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_editor is invalid. Received: " + tag);
      }
      // Id 268 (simple_frame) builds FrameBinding.
      case  LAYOUT_SIMPLEFRAME: {
        if ("layout/simple_frame_0".equals(tag)) {
          return new FrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_frame is invalid. Received: " + tag);
      }
      // Id 269 spells out app.databinding.GoodsEditorBindingImpl. The simple name
      // GoodsEditorBindingImpl resolves to the imported class from package databinding, which the
      // case above builds for goods_editor.
      case  LAYOUT_ITEMGOODSEDITOR: {
        if ("layout/item_goods_editor_0".equals(tag)) {
          return new app.databinding.GoodsEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_editor is invalid. Received: " + tag);
      }
    }
    // Returned for an id with no case. Ids 270 to 300 have no layout and end here.
    return null;
  }

  /**
   * The variant that receives an array of root views. It returns null for a null or empty array.
   * For a known layout it requires the first view to carry a tag and throws otherwise. Every path
   * that does not throw ends in null, and no builder method is called from here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below; without it an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: unknown resource ids read back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. That element must not be null, or getTag throws a
      // NullPointerException.
      final Object tag = views[0].getTag();
      // The same RuntimeException message as the single-view overload, so both variants reject a
      // tagless root of a known layout the same way.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts, and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Turns a layout tag string back into its resource id, using InnerLayoutIdLookup. For example,
   * "layout/app_fragment_home_0" gives R.layout.app_fragment_home, whose internal id 121 leads
   * getDataBinder to internalGetViewDataBinding2. Any tag not in the map gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 directly instead of reaching the map lookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not a key, for example one with a suffix other
    // than "_0".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing: converting a null Integer to int would throw a
    // NullPointerException. An unknown tag therefore gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id through InnerBrLookup. For example, 7 gives
   * "viewModel" and 8 gives "vm".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so any id outside 0 to 8 yields
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The null for an unknown id is passed straight to the caller; nothing substitutes a default
    // name.
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries whose layouts this module can also meet. Each call builds a
   * new list with new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx base adapters mapper comes first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.mibevo.loggertools.DataBinderMapperImpl());
    result.add(new com.solbebex.baselib.DataBinderMapperImpl());
    // Returns four mappers. Their order is the order of the adds above.
    return result;
  }

  /**
   * Holds the names of the binding variable ids for convertBrIdToString. The table is filled once,
   * when the nested class initializes.
   */
  public static class InnerBrLookup {
    /**
     * Keys 0 to 8 are dense and each is put once; the capacity of 9 holds exactly that many.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 maps to "_all". The other names follow in alphabetical order with ids 1 to 8.
      sKeys.put(0, "_all");
      // Id 1 maps to the single-letter name "e". The string is kept exactly as it is.
      sKeys.put(1, "e");
      sKeys.put(2, "entity");
      // Id 3 maps to "graphVM" and id 4, on the next line, to "parentVM".
      sKeys.put(3, "graphVM");
      sKeys.put(4, "parentVM");
      sKeys.put(5, "status");
      sKeys.put(6, "verifier");
      // Id 7 maps to "viewModel" and id 8, on the next line, to "vm". They are two separate
      // variable names with separate ids.
      sKeys.put(7, "viewModel");
      sKeys.put(8, "vm");
    }
  }

  /**
   * Holds the tag string to resource id table for getLayoutId. Each key is the same
   * "layout/<name>_0" string that the matching builder case compares, so the two directions stay
   * consistent only while both are edited together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The argument is an initial capacity hint; a HashMap resizes itself as puts add entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(265);

    static {
      // The first key is the tag of internal id 1. getLayoutId on it returns
      // R.layout.app_activity_permission_notify, which INTERNAL_LAYOUT_ID_LOOKUP maps back to 1.
      sKeys.put("layout/app_activity_permission_notify_0", R.layout.app_activity_permission_notify);
      sKeys.put("layout/app_activity_splash_0", R.layout.app_activity_splash);
      sKeys.put("layout/app_activity_web_0", R.layout.app_activity_web);
      sKeys.put("layout/app_dialog_add_label_0", R.layout.app_dialog_add_label);
      sKeys.put("layout/app_dialog_area_picker_0", R.layout.app_dialog_area_picker);
      sKeys.put("layout/app_dialog_batch_set_discount_0", R.layout.app_dialog_batch_set_discount);
      sKeys.put("layout/app_dialog_batch_set_group_price_0", R.layout.app_dialog_batch_set_group_price);
      sKeys.put("layout/app_dialog_batch_set_in_edit_goods_0", R.layout.app_dialog_batch_set_in_edit_goods);
      // The key "layout/app_dialog_batch_set_sec_kill_price_0" matches the tag that the case for
      // internal id 9 accepts before it builds DetailFormBinding.
      sKeys.put("layout/app_dialog_batch_set_sec_kill_price_0", R.layout.app_dialog_batch_set_sec_kill_price);
      sKeys.put("layout/app_dialog_business_refund_0", R.layout.app_dialog_business_refund);
      sKeys.put("layout/app_dialog_business_refund_record_0", R.layout.app_dialog_business_refund_record);
      sKeys.put("layout/app_dialog_cancel_order_0", R.layout.app_dialog_cancel_order);
      sKeys.put("layout/app_dialog_confirm_order_export_0", R.layout.app_dialog_confirm_order_export);
      sKeys.put("layout/app_dialog_contact_buyer_0", R.layout.app_dialog_contact_buyer);
      sKeys.put("layout/app_dialog_customer_set_integral_0", R.layout.app_dialog_customer_set_integral);
      sKeys.put("layout/app_dialog_customer_set_remark_0", R.layout.app_dialog_customer_set_remark);
      sKeys.put("layout/app_dialog_date_picker_0", R.layout.app_dialog_date_picker);
      sKeys.put("layout/app_dialog_date_time_picker_0", R.layout.app_dialog_date_time_picker);
      sKeys.put("layout/app_dialog_delivery_type_in_edit_goods_0", R.layout.app_dialog_delivery_type_in_edit_goods);
      sKeys.put("layout/app_dialog_discount_data_0", R.layout.app_dialog_discount_data);
      sKeys.put("layout/app_dialog_goods_save_image_0", R.layout.app_dialog_goods_save_image);
      sKeys.put("layout/app_dialog_goods_select_0", R.layout.app_dialog_goods_select);
      sKeys.put("layout/app_dialog_list_with_confirm_0", R.layout.app_dialog_list_with_confirm);
      sKeys.put("layout/app_dialog_modify_order_price_0", R.layout.app_dialog_modify_order_price);
      sKeys.put("layout/app_dialog_modify_price_0", R.layout.app_dialog_modify_price);
      sKeys.put("layout/app_dialog_modify_store_count_0", R.layout.app_dialog_modify_store_count);
      sKeys.put("layout/app_dialog_multiple_select_0", R.layout.app_dialog_multiple_select);
      sKeys.put("layout/app_dialog_order_memo_0", R.layout.app_dialog_order_memo);
      sKeys.put("layout/app_dialog_order_pick_up_0", R.layout.app_dialog_order_pick_up);
      sKeys.put("layout/app_dialog_promoter_audit_0", R.layout.app_dialog_promoter_audit);
      sKeys.put("layout/app_dialog_reduction_type_0", R.layout.app_dialog_reduction_type);
      sKeys.put("layout/app_dialog_refund_fund_status_0", R.layout.app_dialog_refund_fund_status);
      sKeys.put("layout/app_dialog_report_bug_0", R.layout.app_dialog_report_bug);
      sKeys.put("layout/app_dialog_save_photo_0", R.layout.app_dialog_save_photo);
      sKeys.put("layout/app_dialog_select_photo_0", R.layout.app_dialog_select_photo);
      sKeys.put("layout/app_dialog_spec_discount_list_0", R.layout.app_dialog_spec_discount_list);
      sKeys.put("layout/app_dialog_time_picker_0", R.layout.app_dialog_time_picker);
      sKeys.put("layout/app_dialog_time_range_picker_0", R.layout.app_dialog_time_range_picker);
      sKeys.put("layout/app_dialog_transaction_time_setting_0", R.layout.app_dialog_transaction_time_setting);
      sKeys.put("layout/app_footer_add_free_shipping_0", R.layout.app_footer_add_free_shipping);
      sKeys.put("layout/app_footer_verify_ticket_0", R.layout.app_footer_verify_ticket);
      sKeys.put("layout/app_fragment_about_0", R.layout.app_fragment_about);
      sKeys.put("layout/app_fragment_add_announcement_0", R.layout.app_fragment_add_announcement);
      sKeys.put("layout/app_fragment_add_coupon_0", R.layout.app_fragment_add_coupon);
      sKeys.put("layout/app_fragment_add_customer_0", R.layout.app_fragment_add_customer);
      sKeys.put("layout/app_fragment_add_discount_0", R.layout.app_fragment_add_discount);
      sKeys.put("layout/app_fragment_add_free_shipping_0", R.layout.app_fragment_add_free_shipping);
      sKeys.put("layout/app_fragment_add_gift_0", R.layout.app_fragment_add_gift);
      // The key keeps the "_2" from the layout name before the "_0" suffix, matching the tag
      // checked for internal id 49.
      sKeys.put("layout/app_fragment_add_goods_group_level_2_0", R.layout.app_fragment_add_goods_group_level_2);
      sKeys.put("layout/app_fragment_add_goods_notify_0", R.layout.app_fragment_add_goods_notify);
      sKeys.put("layout/app_fragment_add_group_0", R.layout.app_fragment_add_group);
      sKeys.put("layout/app_fragment_add_label_0", R.layout.app_fragment_add_label);
      sKeys.put("layout/app_fragment_add_promoter_0", R.layout.app_fragment_add_promoter);
      sKeys.put("layout/app_fragment_add_reduction_0", R.layout.app_fragment_add_reduction);
      sKeys.put("layout/app_fragment_add_role_0", R.layout.app_fragment_add_role);
      sKeys.put("layout/app_fragment_add_sec_kill_0", R.layout.app_fragment_add_sec_kill);
      sKeys.put("layout/app_fragment_add_shipping_template_0", R.layout.app_fragment_add_shipping_template);
      sKeys.put("layout/app_fragment_add_workers_0", R.layout.app_fragment_add_workers);
      sKeys.put("layout/app_fragment_after_sale_0", R.layout.app_fragment_after_sale);
      sKeys.put("layout/app_fragment_after_sale_detail_0", R.layout.app_fragment_after_sale_detail);
      sKeys.put("layout/app_fragment_agree_refund_0", R.layout.app_fragment_agree_refund);
      sKeys.put("layout/app_fragment_article_list_0", R.layout.app_fragment_article_list);
      sKeys.put("layout/app_fragment_booking_activity_0", R.layout.app_fragment_booking_activity);
      sKeys.put("layout/app_fragment_business_refund_0", R.layout.app_fragment_business_refund);
      sKeys.put("layout/app_fragment_business_status_0", R.layout.app_fragment_business_status);
      sKeys.put("layout/app_fragment_cancel_account_0", R.layout.app_fragment_cancel_account);
      sKeys.put("layout/app_fragment_cancel_account_reason_0", R.layout.app_fragment_cancel_account_reason);
      sKeys.put("layout/app_fragment_choose_vendor_0", R.layout.app_fragment_choose_vendor);
      sKeys.put("layout/app_fragment_combine_delivery_0", R.layout.app_fragment_combine_delivery);
      sKeys.put("layout/app_fragment_combine_delivery_confirm_0", R.layout.app_fragment_combine_delivery_confirm);
      sKeys.put("layout/app_fragment_consult_detail_0", R.layout.app_fragment_consult_detail);
      sKeys.put("layout/app_fragment_conversation_0", R.layout.app_fragment_conversation);
      sKeys.put("layout/app_fragment_coupon_0", R.layout.app_fragment_coupon);
      sKeys.put("layout/app_fragment_coupon_data_0", R.layout.app_fragment_coupon_data);
      sKeys.put("layout/app_fragment_create_vendor_0", R.layout.app_fragment_create_vendor);
      sKeys.put("layout/app_fragment_custom_data_0", R.layout.app_fragment_custom_data);
      sKeys.put("layout/app_fragment_custom_name_setting_0", R.layout.app_fragment_custom_name_setting);
      sKeys.put("layout/app_fragment_customer_detail_0", R.layout.app_fragment_customer_detail);
      sKeys.put("layout/app_fragment_customer_info_0", R.layout.app_fragment_customer_info);
      sKeys.put("layout/app_fragment_customer_search_0", R.layout.app_fragment_customer_search);
      sKeys.put("layout/app_fragment_data_overview_0", R.layout.app_fragment_data_overview);
      sKeys.put("layout/app_fragment_data_statistics_0", R.layout.app_fragment_data_statistics);
      sKeys.put("layout/app_fragment_delivery_detail_0", R.layout.app_fragment_delivery_detail);
      sKeys.put("layout/app_fragment_delivery_detail_list_0", R.layout.app_fragment_delivery_detail_list);
      sKeys.put("layout/app_fragment_delivery_goods_0", R.layout.app_fragment_delivery_goods);
      sKeys.put("layout/app_fragment_discount_0", R.layout.app_fragment_discount);
      sKeys.put("layout/app_fragment_edit_customer_info_0", R.layout.app_fragment_edit_customer_info);
      sKeys.put("layout/app_fragment_edit_goods_0", R.layout.app_fragment_edit_goods);
      sKeys.put("layout/app_fragment_edit_goods_detail_0", R.layout.app_fragment_edit_goods_detail);
      sKeys.put("layout/app_fragment_edit_goods_spec_0", R.layout.app_fragment_edit_goods_spec);
      sKeys.put("layout/app_fragment_edit_label_0", R.layout.app_fragment_edit_label);
      sKeys.put("layout/app_fragment_edit_leave_msg_template_0", R.layout.app_fragment_edit_leave_msg_template);
      sKeys.put("layout/app_fragment_edit_pickup_0", R.layout.app_fragment_edit_pickup);
      sKeys.put("layout/app_fragment_edit_quick_reply_0", R.layout.app_fragment_edit_quick_reply);
      sKeys.put("layout/app_fragment_edit_refund_address_0", R.layout.app_fragment_edit_refund_address);
      sKeys.put("layout/app_fragment_edit_usual_question_0", R.layout.app_fragment_edit_usual_question);
      sKeys.put("layout/app_fragment_edit_welcome_0", R.layout.app_fragment_edit_welcome);
      sKeys.put("layout/app_fragment_exhibition_manager_0", R.layout.app_fragment_exhibition_manager);
      sKeys.put("layout/app_fragment_feedback_0", R.layout.app_fragment_feedback);
      sKeys.put("layout/app_fragment_forget_password_0", R.layout.app_fragment_forget_password);
      sKeys.put("layout/app_fragment_free_shipping_0", R.layout.app_fragment_free_shipping);
      sKeys.put("layout/app_fragment_gift_0", R.layout.app_fragment_gift);
      sKeys.put("layout/app_fragment_gift_data_0", R.layout.app_fragment_gift_data);
      sKeys.put("layout/app_fragment_goods_batch_manage_0", R.layout.app_fragment_goods_batch_manage);
      sKeys.put("layout/app_fragment_goods_group_manage_0", R.layout.app_fragment_goods_group_manage);
      sKeys.put("layout/app_fragment_goods_group_related_goods_list_0", R.layout.app_fragment_goods_group_related_goods_list);
      sKeys.put("layout/app_fragment_goods_group_select_0", R.layout.app_fragment_goods_group_select);
      sKeys.put("layout/app_fragment_goods_group_sort_0", R.layout.app_fragment_goods_group_sort);
      sKeys.put("layout/app_fragment_goods_manage_0", R.layout.app_fragment_goods_manage);
      sKeys.put("layout/app_fragment_goods_modify_price_or_store_count_0", R.layout.app_fragment_goods_modify_price_or_store_count);
      sKeys.put("layout/app_fragment_goods_preview_0", R.layout.app_fragment_goods_preview);
      sKeys.put("layout/app_fragment_goods_select_for_conversation_0", R.layout.app_fragment_goods_select_for_conversation);
      sKeys.put("layout/app_fragment_goods_setting_0", R.layout.app_fragment_goods_setting);
      sKeys.put("layout/app_fragment_goods_share_poster_0", R.layout.app_fragment_goods_share_poster);
      sKeys.put("layout/app_fragment_group_0", R.layout.app_fragment_group);
      sKeys.put("layout/app_fragment_group_data_0", R.layout.app_fragment_group_data);
      sKeys.put("layout/app_fragment_group_data_list_0", R.layout.app_fragment_group_data_list);
      sKeys.put("layout/app_fragment_group_price_0", R.layout.app_fragment_group_price);
      sKeys.put("layout/app_fragment_guide_manager_0", R.layout.app_fragment_guide_manager);
      sKeys.put("layout/app_fragment_help_center_0", R.layout.app_fragment_help_center);
      // The key "layout/app_fragment_home_0" leads to R.layout.app_fragment_home. From there
      // getDataBinder goes to internal id 121 and then to internalGetViewDataBinding2.
      sKeys.put("layout/app_fragment_home_0", R.layout.app_fragment_home);
      sKeys.put("layout/app_fragment_in_store_gift_list_0", R.layout.app_fragment_in_store_gift_list);
      sKeys.put("layout/app_fragment_issue_rights_card_0", R.layout.app_fragment_issue_rights_card);
      sKeys.put("layout/app_fragment_label_manage_0", R.layout.app_fragment_label_manage);
      sKeys.put("layout/app_fragment_label_usage_0", R.layout.app_fragment_label_usage);
      sKeys.put("layout/app_fragment_leave_msg_template_list_0", R.layout.app_fragment_leave_msg_template_list);
      // The key "layout/app_fragment_login_0" leads to R.layout.app_fragment_login, internal id
      // 127, which builds EditFormBinding3.
      sKeys.put("layout/app_fragment_login_0", R.layout.app_fragment_login);
      sKeys.put("layout/app_fragment_logistics_company_list_0", R.layout.app_fragment_logistics_company_list);
      sKeys.put("layout/app_fragment_main_0", R.layout.app_fragment_main);
      sKeys.put("layout/app_fragment_mine_0", R.layout.app_fragment_mine);
      sKeys.put("layout/app_fragment_modify_email_0", R.layout.app_fragment_modify_email);
      sKeys.put("layout/app_fragment_modify_logistics_0", R.layout.app_fragment_modify_logistics);
      sKeys.put("layout/app_fragment_modify_mobile_0", R.layout.app_fragment_modify_mobile);
      sKeys.put("layout/app_fragment_modify_password_0", R.layout.app_fragment_modify_password);
      sKeys.put("layout/app_fragment_modify_shipping_address_0", R.layout.app_fragment_modify_shipping_address);
      sKeys.put("layout/app_fragment_msg_0", R.layout.app_fragment_msg);
      sKeys.put("layout/app_fragment_msg_setting_0", R.layout.app_fragment_msg_setting);
      sKeys.put("layout/app_fragment_my_customer_list_0", R.layout.app_fragment_my_customer_list);
      sKeys.put("layout/app_fragment_no_permission_0", R.layout.app_fragment_no_permission);
      sKeys.put("layout/app_fragment_order_0", R.layout.app_fragment_order);
      sKeys.put("layout/app_fragment_order_detail_0", R.layout.app_fragment_order_detail);
      sKeys.put("layout/app_fragment_order_export_0", R.layout.app_fragment_order_export);
      sKeys.put("layout/app_fragment_order_manager_0", R.layout.app_fragment_order_manager);
      sKeys.put("layout/app_fragment_order_search_0", R.layout.app_fragment_order_search);
      sKeys.put("layout/app_fragment_payment_gift_0", R.layout.app_fragment_payment_gift);
      sKeys.put("layout/app_fragment_pickup_setting_0", R.layout.app_fragment_pickup_setting);
      sKeys.put("layout/app_fragment_poll_0", R.layout.app_fragment_poll);
      sKeys.put("layout/app_fragment_popup_promotion_0", R.layout.app_fragment_popup_promotion);
      sKeys.put("layout/app_fragment_promoter_audit_0", R.layout.app_fragment_promoter_audit);
      sKeys.put("layout/app_fragment_promoter_detail_0", R.layout.app_fragment_promoter_detail);
      sKeys.put("layout/app_fragment_promoter_list_0", R.layout.app_fragment_promoter_list);
      sKeys.put("layout/app_fragment_promoter_recruit_0", R.layout.app_fragment_promoter_recruit);
      sKeys.put("layout/app_fragment_promotion_list_0", R.layout.app_fragment_promotion_list);
      sKeys.put("layout/app_fragment_qr_scan_0", R.layout.app_fragment_qr_scan);
      sKeys.put("layout/app_fragment_quick_reply_list_0", R.layout.app_fragment_quick_reply_list);
      sKeys.put("layout/app_fragment_receive_goods_0", R.layout.app_fragment_receive_goods);
      sKeys.put("layout/app_fragment_reduction_0", R.layout.app_fragment_reduction);
      sKeys.put("layout/app_fragment_reduction_data_0", R.layout.app_fragment_reduction_data);
      sKeys.put("layout/app_fragment_refund_address_list_0", R.layout.app_fragment_refund_address_list);
      sKeys.put("layout/app_fragment_refund_records_0", R.layout.app_fragment_refund_records);
      sKeys.put("layout/app_fragment_refund_refused_0", R.layout.app_fragment_refund_refused);
      sKeys.put("layout/app_fragment_repel_promoter_0", R.layout.app_fragment_repel_promoter);
      sKeys.put("layout/app_fragment_rights_card_0", R.layout.app_fragment_rights_card);
      sKeys.put("layout/app_fragment_rights_card_detail_0", R.layout.app_fragment_rights_card_detail);
      sKeys.put("layout/app_fragment_role_detail_0", R.layout.app_fragment_role_detail);
      sKeys.put("layout/app_fragment_role_limit_select_0", R.layout.app_fragment_role_limit_select);
      sKeys.put("layout/app_fragment_role_manage_0", R.layout.app_fragment_role_manage);
      sKeys.put("layout/app_fragment_search_conversation_0", R.layout.app_fragment_search_conversation);
      sKeys.put("layout/app_fragment_sec_kill_data_0", R.layout.app_fragment_sec_kill_data);
      sKeys.put("layout/app_fragment_sec_kill_setting_0", R.layout.app_fragment_sec_kill_setting);
      sKeys.put("layout/app_fragment_seckill_0", R.layout.app_fragment_seckill);
      sKeys.put("layout/app_fragment_select_coupon_0", R.layout.app_fragment_select_coupon);
      sKeys.put("layout/app_fragment_select_gift_0", R.layout.app_fragment_select_gift);
      sKeys.put("layout/app_fragment_select_goods_for_promotion_0", R.layout.app_fragment_select_goods_for_promotion);
      sKeys.put("layout/app_fragment_select_poster_image_0", R.layout.app_fragment_select_poster_image);
      sKeys.put("layout/app_fragment_set_service_mobile_0", R.layout.app_fragment_set_service_mobile);
      sKeys.put("layout/app_fragment_set_share_title_0", R.layout.app_fragment_set_share_title);
      sKeys.put("layout/app_fragment_set_user_nick_0", R.layout.app_fragment_set_user_nick);
      sKeys.put("layout/app_fragment_set_vendor_address_0", R.layout.app_fragment_set_vendor_address);
      sKeys.put("layout/app_fragment_set_vendor_name_0", R.layout.app_fragment_set_vendor_name);
      sKeys.put("layout/app_fragment_setting_0", R.layout.app_fragment_setting);
      sKeys.put("layout/app_fragment_setting_rights_card_0", R.layout.app_fragment_setting_rights_card);
      sKeys.put("layout/app_fragment_share_vendor_0", R.layout.app_fragment_share_vendor);
      sKeys.put("layout/app_fragment_shipping_area_select_0", R.layout.app_fragment_shipping_area_select);
      sKeys.put("layout/app_fragment_shipping_template_list_0", R.layout.app_fragment_shipping_template_list);
      sKeys.put("layout/app_fragment_shipping_template_usage_list_0", R.layout.app_fragment_shipping_template_usage_list);
      sKeys.put("layout/app_fragment_shortcut_0", R.layout.app_fragment_shortcut);
      sKeys.put("layout/app_fragment_system_msg_0", R.layout.app_fragment_system_msg);
      sKeys.put("layout/app_fragment_ticket_setting_0", R.layout.app_fragment_ticket_setting);
      sKeys.put("layout/app_fragment_transaction_setting_0", R.layout.app_fragment_transaction_setting);
      sKeys.put("layout/app_fragment_update_poster_setting_0", R.layout.app_fragment_update_poster_setting);
      sKeys.put("layout/app_fragment_usable_integral_0", R.layout.app_fragment_usable_integral);
      sKeys.put("layout/app_fragment_usable_rights_card_0", R.layout.app_fragment_usable_rights_card);
      sKeys.put("layout/app_fragment_user_account_0", R.layout.app_fragment_user_account);
      sKeys.put("layout/app_fragment_usual_question_setting_0", R.layout.app_fragment_usual_question_setting);
      sKeys.put("layout/app_fragment_vendor_annoucement_list_0", R.layout.app_fragment_vendor_annoucement_list);
      sKeys.put("layout/app_fragment_vendor_manage_0", R.layout.app_fragment_vendor_manage);
      sKeys.put("layout/app_fragment_vendor_page_0", R.layout.app_fragment_vendor_page);
      sKeys.put("layout/app_fragment_vendor_setting_0", R.layout.app_fragment_vendor_setting);
      sKeys.put("layout/app_fragment_verify_activitys_0", R.layout.app_fragment_verify_activitys);
      sKeys.put("layout/app_fragment_verify_activitys_detail_0", R.layout.app_fragment_verify_activitys_detail);
      sKeys.put("layout/app_fragment_verify_list_0", R.layout.app_fragment_verify_list);
      sKeys.put("layout/app_fragment_verify_manual_0", R.layout.app_fragment_verify_manual);
      sKeys.put("layout/app_fragment_verify_mobile_for_modify_0", R.layout.app_fragment_verify_mobile_for_modify);
      sKeys.put("layout/app_fragment_verify_order_detail_0", R.layout.app_fragment_verify_order_detail);
      sKeys.put("layout/app_fragment_verify_qr_scan_0", R.layout.app_fragment_verify_qr_scan);
      sKeys.put("layout/app_fragment_verify_record_0", R.layout.app_fragment_verify_record);
      sKeys.put("layout/app_fragment_verify_rights_0", R.layout.app_fragment_verify_rights);
      sKeys.put("layout/app_fragment_verify_rights_detail_0", R.layout.app_fragment_verify_rights_detail);
      sKeys.put("layout/app_fragment_verify_success_0", R.layout.app_fragment_verify_success);
      sKeys.put("layout/app_fragment_verify_ticket_0", R.layout.app_fragment_verify_ticket);
      sKeys.put("layout/app_fragment_verify_ticket_detail_0", R.layout.app_fragment_verify_ticket_detail);
      sKeys.put("layout/app_fragment_video_preview_0", R.layout.app_fragment_video_preview);
      sKeys.put("layout/app_fragment_web_desc_0", R.layout.app_fragment_web_desc);
      sKeys.put("layout/app_fragment_web_with_toolbar_0", R.layout.app_fragment_web_with_toolbar);
      sKeys.put("layout/app_fragment_web_without_toolbar_0", R.layout.app_fragment_web_without_toolbar);
      sKeys.put("layout/app_fragment_workers_detail_0", R.layout.app_fragment_workers_detail);
      sKeys.put("layout/app_fragment_workers_manage_0", R.layout.app_fragment_workers_manage);
      sKeys.put("layout/app_header_add_discount_0", R.layout.app_header_add_discount);
      sKeys.put("layout/app_header_add_free_shipping_0", R.layout.app_header_add_free_shipping);
      sKeys.put("layout/app_header_edit_goods_spec_0", R.layout.app_header_edit_goods_spec);
      sKeys.put("layout/app_header_msg_0", R.layout.app_header_msg);
      sKeys.put("layout/app_header_pickup_setting_0", R.layout.app_header_pickup_setting);
      sKeys.put("layout/app_header_role_detail_0", R.layout.app_header_role_detail);
      sKeys.put("layout/app_header_sec_kill_data_0", R.layout.app_header_sec_kill_data);
      sKeys.put("layout/app_header_sec_kill_setting_0", R.layout.app_header_sec_kill_setting);
      sKeys.put("layout/app_header_usable_integral_0", R.layout.app_header_usable_integral);
      sKeys.put("layout/app_header_usual_question_setting_0", R.layout.app_header_usual_question_setting);
      sKeys.put("layout/app_header_verify_ticket_0", R.layout.app_header_verify_ticket);
      sKeys.put("layout/app_item_shipping_template_dynamic_weight_0", R.layout.app_item_shipping_template_dynamic_weight);
      sKeys.put("layout/app_item_shipping_template_dynamic_weight_child_0", R.layout.app_item_shipping_template_dynamic_weight_child);
      sKeys.put("layout/app_item_shipping_template_number_or_weight_0", R.layout.app_item_shipping_template_number_or_weight);
      sKeys.put("layout/app_layout_discount_edit_0", R.layout.app_layout_discount_edit);
      sKeys.put("layout/app_layout_order_detail_apply_info_0", R.layout.app_layout_order_detail_apply_info);
      sKeys.put("layout/app_layout_order_detail_bottom_info_0", R.layout.app_layout_order_detail_bottom_info);
      sKeys.put("layout/app_layout_order_detail_buyer_info_0", R.layout.app_layout_order_detail_buyer_info);
      sKeys.put("layout/app_layout_order_detail_delivery_info_0", R.layout.app_layout_order_detail_delivery_info);
      sKeys.put("layout/app_layout_order_detail_price_info_0", R.layout.app_layout_order_detail_price_info);
      sKeys.put("layout/app_layout_order_detail_ticket_info_0", R.layout.app_layout_order_detail_ticket_info);
      sKeys.put("layout/app_layout_refresh_list_0", R.layout.app_layout_refresh_list);
      sKeys.put("layout/app_recycle_item_booking_activity_0", R.layout.app_recycle_item_booking_activity);
      sKeys.put("layout/app_recycle_item_dialog_select_coupon_0", R.layout.app_recycle_item_dialog_select_coupon);
      sKeys.put("layout/app_recycle_item_dialog_select_gift_0", R.layout.app_recycle_item_dialog_select_gift);
      sKeys.put("layout/app_recycle_item_discount_goods_item_0", R.layout.app_recycle_item_discount_goods_item);
      sKeys.put("layout/app_recycle_item_free_shipping_rule_list_0", R.layout.app_recycle_item_free_shipping_rule_list);
      sKeys.put("layout/app_recycle_item_goods_group_0", R.layout.app_recycle_item_goods_group);
      sKeys.put("layout/app_recycle_item_goods_group_add_0", R.layout.app_recycle_item_goods_group_add);
      sKeys.put("layout/app_recycle_item_goods_group_for_sort_0", R.layout.app_recycle_item_goods_group_for_sort);
      sKeys.put("layout/app_recycle_item_group_price_0", R.layout.app_recycle_item_group_price);
      sKeys.put("layout/app_recycle_item_in_store_gift_0", R.layout.app_recycle_item_in_store_gift);
      sKeys.put("layout/app_recycle_item_leave_msg_item_0", R.layout.app_recycle_item_leave_msg_item);
      sKeys.put("layout/app_recycle_item_modify_logistics_0", R.layout.app_recycle_item_modify_logistics);
      sKeys.put("layout/app_recycle_item_modify_price_0", R.layout.app_recycle_item_modify_price);
      sKeys.put("layout/app_recycle_item_modify_store_count_0", R.layout.app_recycle_item_modify_store_count);
      sKeys.put("layout/app_recycle_item_payment_gift_0", R.layout.app_recycle_item_payment_gift);
      sKeys.put("layout/app_recycle_item_poll_0", R.layout.app_recycle_item_poll);
      sKeys.put("layout/app_recycle_item_popup_promotion_0", R.layout.app_recycle_item_popup_promotion);
      sKeys.put("layout/app_recycle_item_preferential_way_list_0", R.layout.app_recycle_item_preferential_way_list);
      sKeys.put("layout/app_recycle_item_promotion_group_0", R.layout.app_recycle_item_promotion_group);
      sKeys.put("layout/app_recycle_item_select_coupon_0", R.layout.app_recycle_item_select_coupon);
      sKeys.put("layout/app_recycle_item_setting_spec_info_0", R.layout.app_recycle_item_setting_spec_info);
      sKeys.put("layout/app_recycle_item_sku_detail_0", R.layout.app_recycle_item_sku_detail);
      sKeys.put("layout/app_recycle_item_spec_discount_0", R.layout.app_recycle_item_spec_discount);
      sKeys.put("layout/app_recycle_item_verify_rights_0", R.layout.app_recycle_item_verify_rights);
      // The entries from here on cover the layouts with internal ids 265 and up, outside the app_
      // naming pattern.
      sKeys.put("layout/widget_layout_edit_0", R.layout.widget_layout_edit);
      sKeys.put("layout/common_dialog_0", R.layout.common_dialog);
      sKeys.put("layout/goods_editor_0", R.layout.goods_editor);
      sKeys.put("layout/simple_frame_0", R.layout.simple_frame);
      sKeys.put("layout/item_goods_editor_0", R.layout.item_goods_editor);
      // The key "layout/toolbar_frame_binding_base_0" leads to the resource registered for
      // internal id 551 in block 11.
      sKeys.put("layout/toolbar_frame_binding_base_0", R.layout.toolbar_frame_binding_base);
      sKeys.put("layout/statistics_0", R.layout.statistics);
      sKeys.put("layout/fragment_qr_scan_0", R.layout.fragment_qr_scan);
      sKeys.put("layout/fragment_verify_rights_detail_0", R.layout.fragment_verify_rights_detail);
      sKeys.put("layout/avatar_detail_0", R.layout.avatar_detail);
      sKeys.put("layout/verify_rights_item_0", R.layout.verify_rights_item);
      sKeys.put("layout/fragment_order_manager_0", R.layout.fragment_order_manager);
      sKeys.put("layout/image_tab_pager_0", R.layout.image_tab_pager);
      sKeys.put("layout/dialog_edit_0", R.layout.dialog_edit);
      // The vendorb keys, 451 to 463, use the same "layout/<name>_0" pattern as the tags their
      // builder cases compare.
      sKeys.put("layout/refresh_recycler_0", R.layout.refresh_recycler); // vendorb
      sKeys.put("layout/toolbar_list_count_0", R.layout.toolbar_list_count); // vendorb
      sKeys.put("layout/refresh_list_0", R.layout.refresh_list); // vendorb
      sKeys.put("layout/exhibition_manager_0", R.layout.exhibition_manager); // vendorb
      sKeys.put("layout/ticket_setting_0", R.layout.ticket_setting); // vendorb
      sKeys.put("layout/toolbar_image_list_0", R.layout.toolbar_image_list); // vendorb
      sKeys.put("layout/select_filter_0", R.layout.select_filter); // vendorb
      sKeys.put("layout/toolbar_list_select_0", R.layout.toolbar_list_select); // vendorb
      sKeys.put("layout/toolbar_recycler_0", R.layout.toolbar_recycler); // vendorb
      sKeys.put("layout/item_delivery_area_0", R.layout.item_delivery_area); // vendorb
      sKeys.put("layout/item_dynamic_weight_0", R.layout.item_dynamic_weight); // vendorb
      sKeys.put("layout/form_frame_0", R.layout.form_frame); // vendorb
      sKeys.put("layout/form_page_0", R.layout.form_page); // vendorb
      sKeys.put("layout/toolbar_list_page_0", R.layout.toolbar_list_page); // widgets
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search); // message
      sKeys.put("layout/msg_setting_0", R.layout.msg_setting); // message
      // The keys for item_sku_stock and the next layouts match block 10, ids 501 to 506.
      sKeys.put("layout/item_sku_stock_0", R.layout.item_sku_stock);
      sKeys.put("layout/item_sku_price_0", R.layout.item_sku_price);
      sKeys.put("layout/swipe_list_0", R.layout.swipe_list);
      sKeys.put("layout/com_input_fields_0", R.layout.com_input_fields);
      sKeys.put("layout/app_fragment_customer_order_list_0", R.layout.app_fragment_customer_order_list);
      sKeys.put("layout/swipe_refresh_list_0", R.layout.swipe_refresh_list);
      sKeys.put("layout/toolbar_list_0", R.layout.toolbar_list);
      // Both swipe_refresh_list2 and swipe_refresh_list_2 have keys. The strings differ by one
      // underscore, so each still reaches its own resource.
      sKeys.put("layout/swipe_refresh_list2_0", R.layout.swipe_refresh_list2);
      sKeys.put("layout/swipe_refresh_list_2_0", R.layout.swipe_refresh_list_2);
      sKeys.put("layout/dialog_discount_data_0", R.layout.dialog_discount_data);
      sKeys.put("layout/toolbar_frame_list_0", R.layout.toolbar_frame_list);
      sKeys.put("layout/scroll_list_0", R.layout.scroll_list);
      sKeys.put("layout/fragment_goods_detail_setting_0", R.layout.fragment_goods_detail_setting);
      sKeys.put("layout/fragment_transaction_setting_0", R.layout.fragment_transaction_setting);
      sKeys.put("layout/fragment_add_goods_notify_0", R.layout.fragment_add_goods_notify);
      sKeys.put("layout/swipe_refresh_recycler_0", R.layout.swipe_refresh_recycler);
      sKeys.put("layout/fragment_edit_leave_msg_template_0", R.layout.fragment_edit_leave_msg_template);
      sKeys.put("layout/tags_form_0", R.layout.tags_form);
      sKeys.put("layout/fragment_role_detail_0", R.layout.fragment_role_detail);
      sKeys.put("layout/selector_0", R.layout.selector);
      sKeys.put("layout/fragment_workers_detail_0", R.layout.fragment_workers_detail);
      sKeys.put("layout/fragment_add_workers_0", R.layout.fragment_add_workers);
      sKeys.put("layout/toolbar_check_list_0", R.layout.toolbar_check_list);
      sKeys.put("layout/fragment_add_role_0", R.layout.fragment_add_role);
      sKeys.put("layout/fragment_update_poster_setting_0", R.layout.fragment_update_poster_setting); // sharevendor
      sKeys.put("layout/set_share_title_0", R.layout.set_share_title); // sharevendor
      // The customer keys, 851 to 861, follow here. For example, "layout/form_0" gives
      // R.layout.form, which INTERNAL_LAYOUT_ID_LOOKUP maps to 860, and (860 - 1) / 50 = 17 sends
      // it to internalGetViewDataBinding17.
      sKeys.put("layout/fragment_swip_refresh_list2_0", R.layout.fragment_swip_refresh_list2); // customer
      sKeys.put("layout/customer_detail_0", R.layout.customer_detail); // customer
      sKeys.put("layout/dialog_setting_integral_0", R.layout.dialog_setting_integral); // customer
      sKeys.put("layout/dialog_edit_remark_0", R.layout.dialog_edit_remark); // customer
      sKeys.put("layout/usable_coupon_0", R.layout.usable_coupon); // customer
      sKeys.put("layout/toolbar_list_base_0", R.layout.toolbar_list_base); // customer
      sKeys.put("layout/toolbar_refresh_list2_0", R.layout.toolbar_refresh_list2); // customer
      sKeys.put("layout/item_card_0", R.layout.item_card); // customer
      sKeys.put("layout/form_0", R.layout.form); // customer
      sKeys.put("layout/customer_info_0", R.layout.customer_info); // customer
      // The key "layout/settings_0" leads to R.layout.settings, internal id 1101, built as
      // VendorInfoBinding.
      sKeys.put("layout/settings_0", R.layout.settings); // vendorsetting
      sKeys.put("layout/set_service_mobile_0", R.layout.set_service_mobile); // vendorsetting
      sKeys.put("layout/modify_email_0", R.layout.modify_email); // vendorsetting
      sKeys.put("layout/search_page_0", R.layout.search_page); // promoedita
      sKeys.put("layout/goods_dialog_0", R.layout.goods_dialog); // promoedita
      sKeys.put("layout/fragment_custom_name_0", R.layout.fragment_custom_name); // goodsmore
      sKeys.put("layout/goods_sku_edit_base_0", R.layout.goods_sku_edit_base); // promoeditb
      sKeys.put("layout/order_search_0", R.layout.order_search); // ordersearch
      // The goodseditor keys, 1301 to 1310, start here.
      sKeys.put("layout/spec_dialog_0", R.layout.spec_dialog); // goodseditor
      sKeys.put("layout/goods_class_select_0", R.layout.goods_class_select); // goodseditor
      sKeys.put("layout/brand_list_0", R.layout.brand_list); // goodseditor
      sKeys.put("layout/fragment_distribution_goods_list_0", R.layout.fragment_distribution_goods_list); // goodseditor
      sKeys.put("layout/fragment_search_goods_list_0", R.layout.fragment_search_goods_list); // goodseditor
      sKeys.put("layout/fragment_distribution_goods_preview_0", R.layout.fragment_distribution_goods_preview); // goodseditor
      sKeys.put("layout/fragment_edit_distribution_goods_edit_0", R.layout.fragment_edit_distribution_goods_edit); // goodseditor
      sKeys.put("layout/layout_edit_distribution_goods_header_0", R.layout.layout_edit_distribution_goods_header); // goodseditor
      sKeys.put("layout/layout_edit_distribution_goods_footer_0", R.layout.layout_edit_distribution_goods_footer); // goodseditor
      sKeys.put("layout/dialog_price_0", R.layout.dialog_price); // goodseditor
      sKeys.put("layout/image_select_dialog_0", R.layout.image_select_dialog); // excluded
      sKeys.put("layout/fragment_coupon_other_setting_0", R.layout.fragment_coupon_other_setting); // excluded2
      // The key "layout/fragment_invitation_code_0" leads to the resource for internal id 1701,
      // the highest id in use.
      sKeys.put("layout/fragment_invitation_code_0", R.layout.fragment_invitation_code); // invitation
      // This is the last entry; a layout added to INTERNAL_LAYOUT_ID_LOOKUP also needs its tag
      // here for getLayoutId to find it.
      sKeys.put("layout/fragment_set_team_invitation_code_0", R.layout.fragment_set_team_invitation_code); // invitation
    }
  }

  /**
   * Builds the binding for internal ids 551 to 600 (the verify, statistics, web and order pages).
   */
  public final ViewDataBinding internalGetViewDataBinding11(DataBindingComponent component, View view, int internalId, Object tag) {
    // getDataBinder routes ids 551 to 600 here; ids 551 to 559 have cases.
    switch(internalId) {
      // Id 551 (toolbar_frame_binding_base) builds ToolbarFrameBindingBaseImpl, named with its
      // package because it is not imported.
      case  LAYOUT_TOOLBARFRAMEBINDINGBASE: {
        if ("layout/toolbar_frame_binding_base_0".equals(tag)) {
          return new app.databinding.ToolbarFrameBindingBaseImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_frame_binding_base is invalid. Received: " + tag);
      }
      // Id 552 (statistics) builds StatisticsBindingImpl.
      case  LAYOUT_STATISTICS: {
        if ("layout/statistics_0".equals(tag)) {
          return new app.databinding.StatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for statistics is invalid. Received: " + tag);
      }
      // Id 553 accepts "layout/fragment_qr_scan_0" and builds QrScanBinding. The tag of id 154,
      // "layout/app_fragment_qr_scan_0", would be rejected here.
      case  LAYOUT_FRAGMENTQRSCAN: {
        if ("layout/fragment_qr_scan_0".equals(tag)) {
          return new app.databinding.QrScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_scan is invalid. Received: " + tag);
      }
      // Id 554 (fragment_verify_rights_detail) builds VerifyDetailBinding. Id 209 builds
      // AppFragmentVerifyRightsDetailBinding.
      case  LAYOUT_FRAGMENTVERIFYRIGHTSDETAIL: {
        if ("layout/fragment_verify_rights_detail_0".equals(tag)) {
          return new app.databinding.VerifyDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_rights_detail is invalid. Received: " + tag);
      }
      // Id 555 (avatar_detail) builds UserProfileBinding.
      case  LAYOUT_AVATARDETAIL: {
        if ("layout/avatar_detail_0".equals(tag)) {
          return new app.databinding.UserProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for avatar_detail is invalid. Received: " + tag);
      }
      // Id 556 (verify_rights_item) builds VerifyRightsItemBinding. It is separate from id 264's
      // AppRecycleItemVerifyRightsBinding.
      case  LAYOUT_VERIFYRIGHTSITEM: {
        if ("layout/verify_rights_item_0".equals(tag)) {
          return new app.databinding.VerifyRightsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for verify_rights_item is invalid. Received: " + tag);
      }
      // Id 557 (fragment_order_manager) builds ToolbarPagerBinding.
      case  LAYOUT_FRAGMENTORDERMANAGER: {
        if ("layout/fragment_order_manager_0".equals(tag)) {
          return new app.databinding.ToolbarPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_manager is invalid. Received: " + tag);
      }
      // Id 558 (image_tab_pager) builds ImageTabPagerBindingImpl.
      case  LAYOUT_IMAGETABPAGER: {
        if ("layout/image_tab_pager_0".equals(tag)) {
          return new app.databinding.ImageTabPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_tab_pager is invalid. Received: " + tag);
      }
      // Id 559 spells out app.databinding.EditFormBinding6, the same class imported at the top and
      // built for id 13.
      case  LAYOUT_DIALOGEDIT: {
        if ("layout/dialog_edit_0".equals(tag)) {
          return new app.databinding.EditFormBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit is invalid. Received: " + tag);
      }
    }
    // Returned for ids 560 to 600, which have no case.
    return null;
  }

  // vendorb-begin: the layouts of the vendor-settings screens (branch vendorb), internal ids 451 to 500
  private static final int LAYOUT_VENDORB_REFRESH_RECYCLER = 451;
  /**
   * Id 452 (toolbar_list_count) follows 451. Every vendorb id from 451 to 463 gives (id - 1) / 50
   * = 9.
   */
  private static final int LAYOUT_VENDORB_TOOLBAR_LIST_COUNT = 452;
  /**
   * Id 453 (refresh_list) builds RefreshListBindingImpl.
   */
  private static final int LAYOUT_VENDORB_REFRESH_LIST = 453;
  /**
   * Id 454 (exhibition_manager) is separate from id 98, app_fragment_exhibition_manager.
   */
  private static final int LAYOUT_VENDORB_EXHIBITION_MANAGER = 454;
  /**
   * Id 455 (ticket_setting) is separate from id 189, app_fragment_ticket_setting.
   */
  private static final int LAYOUT_VENDORB_TICKET_SETTING = 455;
  /**
   * Id 456 (toolbar_image_list) builds ImageListBinding2.
   */
  private static final int LAYOUT_VENDORB_TOOLBAR_IMAGE_LIST = 456;
  private static final int LAYOUT_VENDORB_SELECT_FILTER = 457;
  private static final int LAYOUT_VENDORB_TOOLBAR_LIST_SELECT = 458;
  private static final int LAYOUT_VENDORB_TOOLBAR_RECYCLER = 459;
  /**
   * Id 460 (item_delivery_area) builds ItemDeliveryAreaBindingImpl.
   */
  private static final int LAYOUT_VENDORB_ITEM_DELIVERY_AREA = 460;
  /**
   * Id 461 (item_dynamic_weight) builds ItemDynamicWeightBindingImpl. It is separate from id 230,
   * app_item_shipping_template_dynamic_weight.
   */
  private static final int LAYOUT_VENDORB_ITEM_DYNAMIC_WEIGHT = 461;
  /**
   * Id 462 (form_frame) builds FormFrameBinding.
   */
  private static final int LAYOUT_VENDORB_FORM_FRAME = 462;
  /**
   * Id 463 (form_page) is the last vendorb id; 464 to 500 would still reach
   * internalGetViewDataBinding9.
   */
  private static final int LAYOUT_VENDORB_FORM_PAGE = 463;

  /**
   * Builds the binding for internal ids 451 to 500 (the vendor-settings screens), like the other
   * per-group methods: a new binding for a matching tag, an exception for a wrong one.
   */
  public final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component, View view, int internalId, Object tag) {
    // The thirteen cases cover 451 to 463. Any other id in the block leaves the switch to the null
    // below.
    switch(internalId) {
      // Id 451 (refresh_recycler) builds RefreshRecyclerBindingImpl. It is not the
      // SwipeRefreshRecyclerBindingImpl built for id 405.
      case  LAYOUT_VENDORB_REFRESH_RECYCLER: {
        if ("layout/refresh_recycler_0".equals(tag)) {
          return new app.databinding.RefreshRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refresh_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_VENDORB_TOOLBAR_LIST_COUNT: {
        if ("layout/toolbar_list_count_0".equals(tag)) {
          return new app.databinding.ToolbarListCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_list_count is invalid. Received: " + tag);
      }
      case  LAYOUT_VENDORB_REFRESH_LIST: {
        if ("layout/refresh_list_0".equals(tag)) {
          return new app.databinding.RefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refresh_list is invalid. Received: " + tag);
      }
      // Id 454 builds databinding.ExhibitionManagerBindingImpl, from the databinding package,
      // unlike the app.databinding classes around it.
      case  LAYOUT_VENDORB_EXHIBITION_MANAGER: {
        if ("layout/exhibition_manager_0".equals(tag)) {
          return new databinding.ExhibitionManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exhibition_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_VENDORB_TICKET_SETTING: {
        if ("layout/ticket_setting_0".equals(tag)) {
          return new app.databinding.TicketSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_setting is invalid. Received: " + tag);
      }
      // Id 456 builds ImageListBinding2; id 23 builds ImageListBinding3.
      case  LAYOUT_VENDORB_TOOLBAR_IMAGE_LIST: {
        if ("layout/toolbar_image_list_0".equals(tag)) {
          return new app.databinding.ImageListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_image_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VENDORB_SELECT_FILTER: {
        if ("layout/select_filter_0".equals(tag)) {
          return new app.databinding.SelectFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VENDORB_TOOLBAR_LIST_SELECT: {
        if ("layout/toolbar_list_select_0".equals(tag)) {
          return new app.databinding.ToolbarListSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_list_select is invalid. Received: " + tag);
      }
      case  LAYOUT_VENDORB_TOOLBAR_RECYCLER: {
        if ("layout/toolbar_recycler_0".equals(tag)) {
          return new app.databinding.ToolbarRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_VENDORB_ITEM_DELIVERY_AREA: {
        if ("layout/item_delivery_area_0".equals(tag)) {
          return new app.databinding.ItemDeliveryAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_area is invalid. Received: " + tag);
      }
      case  LAYOUT_VENDORB_ITEM_DYNAMIC_WEIGHT: {
        if ("layout/item_dynamic_weight_0".equals(tag)) {
          return new app.databinding.ItemDynamicWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_weight is invalid. Received: " + tag);
      }
      // Id 462 builds FormFrameBinding for the tag "layout/form_frame_0". The shorter
      // "layout/form_0" belongs to id 860 and is rejected here.
      case  LAYOUT_VENDORB_FORM_FRAME: {
        if ("layout/form_frame_0".equals(tag)) {
          return new app.databinding.FormFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for form_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_VENDORB_FORM_PAGE: {
        if ("layout/form_page_0".equals(tag)) {
          return new app.databinding.FormPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_page is invalid. Received: " + tag);
      }
    }
    // Returned for ids 464 to 500.
    return null;
  }
  // vendorb-end

  // widgets-begin: the layouts of the app widgets' editor (branch widgets), internal ids 801 to 850
  private static final int LAYOUT_WIDGETS_TOOLBAR_LIST_PAGE = 801;

  /**
   * Builds the binding for internal ids 801 to 850 (the widget editor), like the other per-group
   * methods: a new binding for a matching tag, an exception for a wrong one.
   */
  public final ViewDataBinding internalGetViewDataBinding16(DataBindingComponent component, View view, int internalId, Object tag) {
    // getDataBinder routes ids 801 to 850 here; only 801 has a case.
    switch(internalId) {
      // Id 801 (toolbar_list_page) builds ToolbarListBinding7.
      case  LAYOUT_WIDGETS_TOOLBAR_LIST_PAGE: {
        if ("layout/toolbar_list_page_0".equals(tag)) {
          return new app.databinding.ToolbarListBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_list_page is invalid. Received: " + tag);
      }
    }
    // Returned for ids 802 to 850.
    return null;
  }
  // widgets-end

  // message-begin: the layouts of the message screens (branch message), internal ids 751 to 800
  private static final int LAYOUT_MESSAGE_FRAGMENT_SEARCH = 751;
  /**
   * Id 752 (msg_setting) is in block 15 with 751: (752 - 1) / 50 = 15.
   */
  private static final int LAYOUT_MESSAGE_MSG_SETTING = 752;

  /**
   * Builds the binding for internal ids 751 to 800 (the message screens), like the other
   * per-group methods: a new binding for a matching tag, an exception for a wrong one.
   */
  public final ViewDataBinding internalGetViewDataBinding15(DataBindingComponent component, View view, int internalId, Object tag) {
    // getDataBinder routes ids 751 to 800 here.
    switch(internalId) {
      // Id 751 (fragment_search) builds FragmentSearchBindingImpl. It is separate from id 168
      // (app_fragment_search_conversation) and from id 1305 (fragment_search_goods_list).
      case  LAYOUT_MESSAGE_FRAGMENT_SEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new app.databinding.FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      // Id 752 (msg_setting) builds MsgSettingBindingImpl. Id 137 (app_fragment_msg_setting)
      // builds AppFragmentMsgSettingBinding.
      case  LAYOUT_MESSAGE_MSG_SETTING: {
        if ("layout/msg_setting_0".equals(tag)) {
          return new app.databinding.MsgSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_setting is invalid. Received: " + tag);
      }
    }
    // Returned for ids 753 to 800.
    return null;
  }
  // message-end

  /**
   * goodscust's group, internal ids 501 to 550: the SKU rows of the price and stock editors, the
   * refreshing list with a bottom button, the bottom input dialog, a customer's order records.
   */
  public final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent component, View view, int internalId, Object tag) {
    // getDataBinder routes ids 501 to 550 here.
    switch(internalId) {
      // Id 501 (item_sku_stock) builds ItemSkuStockBinding.
      case  LAYOUT_ITEMSKUSTOCK: {
        if ("layout/item_sku_stock_0".equals(tag)) {
          return new app.databinding.ItemSkuStockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sku_stock is invalid. Received: " + tag);
      }
      // Id 502 (item_sku_price) builds ItemSkuPriceBinding.
      case  LAYOUT_ITEMSKUPRICE: {
        if ("layout/item_sku_price_0".equals(tag)) {
          return new app.databinding.ItemSkuPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sku_price is invalid. Received: " + tag);
      }
      // Id 503 (swipe_list) builds RefreshListBinding6.
      case  LAYOUT_SWIPELIST: {
        if ("layout/swipe_list_0".equals(tag)) {
          return new app.databinding.RefreshListBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for swipe_list is invalid. Received: " + tag);
      }
      // Id 504 (com_input_fields) builds ComInputFieldsBinding.
      case  LAYOUT_COMINPUTFIELDS: {
        if ("layout/com_input_fields_0".equals(tag)) {
          return new app.databinding.ComInputFieldsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for com_input_fields is invalid. Received: " + tag);
      }
      // Id 506 builds CustomerOrderListBinding, the class internalGetViewDataBinding17 also builds
      // for id 851, fragment_swip_refresh_list2.
      case  LAYOUT_APPFRAGMENTCUSTOMERORDERLIST: {
        if ("layout/app_fragment_customer_order_list_0".equals(tag)) {
          return new app.databinding.CustomerOrderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_customer_order_list is invalid. Received: " + tag);
      }
    }
    // Returned for 505 and for ids 507 to 550, none of which has a case.
    return null;
  }

  /**
   * Builds the binding for internal ids 301 to 350 (the promotion screens).
   */
  public final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId, Object tag) {
    // getDataBinder routes ids 301 to 350 here.
    switch(internalId) {
      // Id 301 (toolbar_list) builds ToolbarListBinding2.
      case  LAYOUT_TOOLBARLIST: {
        if ("layout/toolbar_list_0".equals(tag)) {
          return new app.databinding.ToolbarListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_list is invalid. Received: " + tag);
      }
      // Id 302 builds SwipeRefreshListBinding2Impl, the same class as the next two cases.
      case  LAYOUT_SWIPEREFRESHLIST: {
        if ("layout/swipe_refresh_list_0".equals(tag)) {
          return new app.databinding.SwipeRefreshListBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for swipe_refresh_list is invalid. Received: " + tag);
      }
      // Id 303 accepts only "layout/swipe_refresh_list2_0".
      case  LAYOUT_SWIPEREFRESHLIST2: {
        if ("layout/swipe_refresh_list2_0".equals(tag)) {
          return new app.databinding.SwipeRefreshListBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for swipe_refresh_list2 is invalid. Received: " + tag);
      }
      // Id 304 accepts only "layout/swipe_refresh_list_2_0"; the underscore before the 2 is what
      // separates it from id 303.
      case  LAYOUT_SWIPEREFRESHLIST_2: {
        if ("layout/swipe_refresh_list_2_0".equals(tag)) {
          return new app.databinding.SwipeRefreshListBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for swipe_refresh_list_2 is invalid. Received: " + tag);
      }
      // Id 305 builds databinding.DialogDiscountDataBinding, a class in the databinding package.
      case  LAYOUT_DIALOGDISCOUNTDATA: {
        if ("layout/dialog_discount_data_0".equals(tag)) {
          return new databinding.DialogDiscountDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_discount_data is invalid. Received: " + tag);
      }
      // Id 306 (toolbar_frame_list) builds ToolbarFrameListBindingImpl.
      case  LAYOUT_TOOLBARFRAMELIST: {
        if ("layout/toolbar_frame_list_0".equals(tag)) {
          return new app.databinding.ToolbarFrameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_frame_list is invalid. Received: " + tag);
      }
    }
    // Returned for ids 307 to 350.
    return null;
  }

  /**
   * Builds the binding for internal ids 401 to 450.
   */
  public final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component, View view, int internalId, Object tag) {
    // getDataBinder routes ids 401 to 450 here; 401 to 413 have cases.
    switch(internalId) {
      // Id 401 (scroll_list) builds ScrollListBindingImpl.
      case  LAYOUT_SCROLLLIST: {
        if ("layout/scroll_list_0".equals(tag)) {
          return new app.databinding.ScrollListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scroll_list is invalid. Received: " + tag);
      }
      // Id 402 builds NameDisplayBinding for fragment_goods_detail_setting.
      case  LAYOUT_FRAGMENTGOODSDETAILSETTING: {
        if ("layout/fragment_goods_detail_setting_0".equals(tag)) {
          return new app.databinding.NameDisplayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_detail_setting is invalid. Received: " + tag);
      }
      // Id 403 builds OrderShippingBinding for fragment_transaction_setting.
      case  LAYOUT_FRAGMENTTRANSACTIONSETTING: {
        if ("layout/fragment_transaction_setting_0".equals(tag)) {
          return new app.databinding.OrderShippingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_setting is invalid. Received: " + tag);
      }
      // Id 404 builds FragmentAddGoodsNotifyBinding. The tag
      // "layout/app_fragment_add_goods_notify_0" of id 50 would be rejected here.
      case  LAYOUT_FRAGMENTADDGOODSNOTIFY: {
        if ("layout/fragment_add_goods_notify_0".equals(tag)) {
          return new app.databinding.FragmentAddGoodsNotifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_goods_notify is invalid. Received: " + tag);
      }
      // Id 405 (swipe_refresh_recycler) builds SwipeRefreshRecyclerBindingImpl.
      case  LAYOUT_SWIPEREFRESHRECYCLER: {
        if ("layout/swipe_refresh_recycler_0".equals(tag)) {
          return new app.databinding.SwipeRefreshRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for swipe_refresh_recycler is invalid. Received: " + tag);
      }
      // Id 406 builds databinding.FragmentEditLeaveMsgTemplateBinding, a class in the databinding
      // package.
      case  LAYOUT_FRAGMENTEDITLEAVEMSGTEMPLATE: {
        if ("layout/fragment_edit_leave_msg_template_0".equals(tag)) {
          return new databinding.FragmentEditLeaveMsgTemplateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_leave_msg_template is invalid. Received: " + tag);
      }
      // Id 407 (tags_form) builds TagsFormBindingImpl.
      case  LAYOUT_TAGSFORM: {
        if ("layout/tags_form_0".equals(tag)) {
          return new app.databinding.TagsFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tags_form is invalid. Received: " + tag);
      }
      // Id 408 builds FragmentRoleDetailBinding for fragment_role_detail.
      case  LAYOUT_FRAGMENTROLEDETAIL: {
        if ("layout/fragment_role_detail_0".equals(tag)) {
          return new app.databinding.FragmentRoleDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_role_detail is invalid. Received: " + tag);
      }
      // Id 409 (selector) builds SelectorBindingImpl.
      case  LAYOUT_SELECTOR: {
        if ("layout/selector_0".equals(tag)) {
          return new app.databinding.SelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selector is invalid. Received: " + tag);
      }
      // Id 410 builds ActivityDetailBinding for fragment_workers_detail.
      case  LAYOUT_FRAGMENTWORKERSDETAIL: {
        if ("layout/fragment_workers_detail_0".equals(tag)) {
          return new app.databinding.ActivityDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workers_detail is invalid. Received: " + tag);
      }
      // Id 411 builds EditFormBinding2Impl for fragment_add_workers.
      case  LAYOUT_FRAGMENTADDWORKERS: {
        if ("layout/fragment_add_workers_0".equals(tag)) {
          return new app.databinding.EditFormBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_workers is invalid. Received: " + tag);
      }
      // Id 412 (toolbar_check_list) builds ToolbarCheckListBindingImpl.
      case  LAYOUT_TOOLBARCHECKLIST: {
        if ("layout/toolbar_check_list_0".equals(tag)) {
          return new app.databinding.ToolbarCheckListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_check_list is invalid. Received: " + tag);
      }
      // Id 413 builds TwoInputBindingImpl for fragment_add_role, the last case of block 8.
      case  LAYOUT_FRAGMENTADDROLE: {
        if ("layout/fragment_add_role_0".equals(tag)) {
          return new app.databinding.TwoInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_role is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id outside 401 to 450.
    return null;
  }

  // sharevendor-begin: the layouts of the share-shop screens (branch sharevendor), internal ids 1051 to 1100
  private static final int LAYOUT_SHAREVENDOR_UPDATE_POSTER_SETTING = 1051;
  /**
   * Id 1052 (set_share_title) is in block 21 with 1051: (1052 - 1) / 50 = 21.
   */
  private static final int LAYOUT_SHAREVENDOR_SET_SHARE_TITLE = 1052;

  /**
   * Builds the binding for internal ids 1051 to 1100 (the share-shop screens), like the other
   * per-group methods: a new binding for a matching tag, an exception for a wrong one.
   */
  public final ViewDataBinding internalGetViewDataBinding21(DataBindingComponent component, View view, int internalId, Object tag) {
    // getDataBinder routes ids 1051 to 1100 here.
    switch(internalId) {
      // Id 1051 (fragment_update_poster_setting) builds SharePosterBinding. Id 191
      // (app_fragment_update_poster_setting) builds AppFragmentUpdatePosterSettingBinding.
      case  LAYOUT_SHAREVENDOR_UPDATE_POSTER_SETTING: {
        if ("layout/fragment_update_poster_setting_0".equals(tag)) {
          return new app.databinding.SharePosterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_poster_setting is invalid. Received: " + tag);
      }
      // Id 1052 (set_share_title) builds SetShareTitleBindingImpl. Id 177
      // (app_fragment_set_share_title) builds AppFragmentSetShareTitleBinding.
      case  LAYOUT_SHAREVENDOR_SET_SHARE_TITLE: {
        if ("layout/set_share_title_0".equals(tag)) {
          return new app.databinding.SetShareTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for set_share_title is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id outside 1051 to 1100.
    return null;
  }
  // sharevendor-end

  // goodsmore-begin: the custom name, batch goods and group select screens (branch goodsmore),
  // internal ids 1001 to 1050
  private static final int LAYOUT_GOODSMORE_FRAGMENT_CUSTOM_NAME = 1001;

  /**
   * Builds the binding for internal ids 1001 to 1050 (branch goodsmore), like the other per-group
   * methods: a new binding for a matching tag, an exception for a wrong one.
   */
  public final ViewDataBinding internalGetViewDataBinding20(DataBindingComponent component, View view, int internalId, Object tag) {
    // getDataBinder routes ids 1001 to 1050 here.
    switch(internalId) {
      // Id 1001 (fragment_custom_name) builds ToolbarInputBindingImpl. It is separate from id 77,
      // app_fragment_custom_name_setting.
      case  LAYOUT_GOODSMORE_FRAGMENT_CUSTOM_NAME: {
        if ("layout/fragment_custom_name_0".equals(tag)) {
          return new app.databinding.ToolbarInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_name is invalid. Received: " + tag);
      }
    }
    // Returned for ids 1002 to 1050.
    return null;
  }
  // goodsmore-end

  // ordersearch-begin: the order search screen (branch ordersearch), internal ids 1251 to 1300
  private static final int LAYOUT_ORDERSEARCH_ORDER_SEARCH = 1251;

  /**
   * Builds the binding for internal ids 1251 to 1300 (branch ordersearch), like the other per-group
   * methods: a new binding for a matching tag, an exception for a wrong one.
   */
  public final ViewDataBinding internalGetViewDataBinding25(DataBindingComponent component, View view, int internalId, Object tag) {
    // getDataBinder routes ids 1251 to 1300 here.
    switch(internalId) {
      // Id 1251 (order_search) builds OrderSearchBinding. Id 144 (app_fragment_order_search)
      // builds AppFragmentOrderSearchBinding.
      case  LAYOUT_ORDERSEARCH_ORDER_SEARCH: {
        if ("layout/order_search_0".equals(tag)) {
          return new app.databinding.OrderSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_search is invalid. Received: " + tag);
      }
    }
    // Returned for ids 1252 to 1300.
    return null;
  }
  // ordersearch-end

  // goodseditor-begin: the goods editor's spec step (branch goodseditor), internal ids 1301 to 1350
  private static final int LAYOUT_GOODSEDITOR_SPEC_DIALOG = 1301;
  /**
   * Ids 1302 to 1310 continue block 26 after 1301; the largest gives 1309 / 50 = 26.
   */
  private static final int LAYOUT_GOODSEDITOR_GOODS_CLASS_SELECT = 1302;
  private static final int LAYOUT_GOODSEDITOR_BRAND_LIST = 1303;
  /**
   * Id 1304 (fragment_distribution_goods_list) builds
   * databinding.FragmentDistributionGoodsListBinding.
   */
  private static final int LAYOUT_GOODSEDITOR_FRAGMENT_DISTRIBUTION_GOODS_LIST = 1304;
  private static final int LAYOUT_GOODSEDITOR_FRAGMENT_SEARCH_GOODS_LIST = 1305;
  private static final int LAYOUT_GOODSEDITOR_FRAGMENT_DISTRIBUTION_GOODS_PREVIEW = 1306;
  /**
   * Id 1307 (fragment_edit_distribution_goods_edit) builds k4.EditDistributionGoodsBinding. Ids
   * 1307 to 1310 all build classes from the k4 package.
   */
  private static final int LAYOUT_GOODSEDITOR_FRAGMENT_EDIT_DISTRIBUTION_GOODS_EDIT = 1307;
  private static final int LAYOUT_GOODSEDITOR_LAYOUT_EDIT_DISTRIBUTION_GOODS_HEADER = 1308;
  private static final int LAYOUT_GOODSEDITOR_LAYOUT_EDIT_DISTRIBUTION_GOODS_FOOTER = 1309;
  /**
   * Id 1310 (dialog_price) is the last goodseditor id; 1311 to 1350 would still reach
   * internalGetViewDataBinding26.
   */
  private static final int LAYOUT_GOODSEDITOR_DIALOG_PRICE = 1310;

  /**
   * Builds the binding for internal ids 1301 to 1350 (branch goodseditor), like the other per-group
   * methods: a new binding for a matching tag, an exception for a wrong one.
   */
  public final ViewDataBinding internalGetViewDataBinding26(DataBindingComponent component, View view, int internalId, Object tag) {
    // getDataBinder routes ids 1301 to 1350 here.
    switch(internalId) {
      // Id 1301 (spec_dialog) builds app.databinding.SpecDialogBinding.
      case  LAYOUT_GOODSEDITOR_SPEC_DIALOG: {
        if ("layout/spec_dialog_0".equals(tag)) {
          return new app.databinding.SpecDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for spec_dialog is invalid. Received: " + tag);
      }
      // Id 1302 (goods_class_select) builds databinding.GoodsClassSelectBinding.
      case  LAYOUT_GOODSEDITOR_GOODS_CLASS_SELECT: {
        if ("layout/goods_class_select_0".equals(tag)) {
          return new databinding.GoodsClassSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_class_select is invalid. Received: " + tag);
      }
      // Id 1303 (brand_list) builds databinding.BrandListBinding.
      case  LAYOUT_GOODSEDITOR_BRAND_LIST: {
        if ("layout/brand_list_0".equals(tag)) {
          return new databinding.BrandListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSEDITOR_FRAGMENT_DISTRIBUTION_GOODS_LIST: {
        if ("layout/fragment_distribution_goods_list_0".equals(tag)) {
          return new databinding.FragmentDistributionGoodsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_distribution_goods_list is invalid. Received: " + tag);
      }
      // Id 1305 accepts "layout/fragment_search_goods_list_0" and builds
      // FragmentSearchDistributionGoodsListBinding, whose name carries "Distribution" where the
      // layout name does not.
      case  LAYOUT_GOODSEDITOR_FRAGMENT_SEARCH_GOODS_LIST: {
        if ("layout/fragment_search_goods_list_0".equals(tag)) {
          return new databinding.FragmentSearchDistributionGoodsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_goods_list is invalid. Received: " + tag);
      }
      // Id 1306 (fragment_distribution_goods_preview) builds DistributionGoodsPreviewBinding.
      case  LAYOUT_GOODSEDITOR_FRAGMENT_DISTRIBUTION_GOODS_PREVIEW: {
        if ("layout/fragment_distribution_goods_preview_0".equals(tag)) {
          return new databinding.DistributionGoodsPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_distribution_goods_preview is invalid. Received: " + tag);
      }
      // Id 1307 builds k4.EditDistributionGoodsBinding for the tag
      // "layout/fragment_edit_distribution_goods_edit_0".
      case  LAYOUT_GOODSEDITOR_FRAGMENT_EDIT_DISTRIBUTION_GOODS_EDIT: {
        if ("layout/fragment_edit_distribution_goods_edit_0".equals(tag)) {
          return new k4.EditDistributionGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_distribution_goods_edit is invalid. Received: " + tag);
      }
      // Id 1308 builds k4.HeaderBinding for layout_edit_distribution_goods_header.
      case  LAYOUT_GOODSEDITOR_LAYOUT_EDIT_DISTRIBUTION_GOODS_HEADER: {
        if ("layout/layout_edit_distribution_goods_header_0".equals(tag)) {
          return new k4.HeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_distribution_goods_header is invalid. Received: " + tag);
      }
      // Id 1309 builds k4.FooterBinding for layout_edit_distribution_goods_footer.
      case  LAYOUT_GOODSEDITOR_LAYOUT_EDIT_DISTRIBUTION_GOODS_FOOTER: {
        if ("layout/layout_edit_distribution_goods_footer_0".equals(tag)) {
          return new k4.FooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_distribution_goods_footer is invalid. Received: " + tag);
      }
      // Id 1310 builds k4.PriceDialogBinding for dialog_price.
      case  LAYOUT_GOODSEDITOR_DIALOG_PRICE: {
        if ("layout/dialog_price_0".equals(tag)) {
          return new k4.PriceDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_price is invalid. Received: " + tag);
      }
    }
    // Returned for ids 1311 to 1350.
    return null;
  }
  // goodseditor-end

  // excluded-begin: bindings of files brought back from build/excluded.tsv (branch excluded), internal ids 1351 to 1400
  private static final int LAYOUT_EXCLUDED_IMAGE_SELECT_DIALOG = 1351;

  /**
   * Builds the binding for internal ids 1351 to 1400 (branch excluded), like the other per-group
   * methods: a new binding for a matching tag, an exception for a wrong one.
   */
  public final ViewDataBinding internalGetViewDataBinding27(DataBindingComponent component, View view, int internalId, Object tag) {
    // getDataBinder routes ids 1351 to 1400 here.
    switch(internalId) {
      // Id 1351 (image_select_dialog) builds ImageSelectDialogBinding.
      case  LAYOUT_EXCLUDED_IMAGE_SELECT_DIALOG: {
        if ("layout/image_select_dialog_0".equals(tag)) {
          return new app.databinding.ImageSelectDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for image_select_dialog is invalid. Received: " + tag);
      }
    }
    // Returned for ids 1352 to 1400.
    return null;
  }
  // excluded-end

  // excluded2-begin: bindings of files brought back from build/excluded.tsv (branch excluded2), internal ids 1401 to 1450
  private static final int LAYOUT_EXCLUDED2_FRAGMENT_COUPON_OTHER_SETTING = 1401;

  /**
   * Builds the binding for internal ids 1401 to 1450 (branch excluded2), like the other per-group
   * methods: a new binding for a matching tag, an exception for a wrong one.
   */
  public final ViewDataBinding internalGetViewDataBinding28(DataBindingComponent component, View view, int internalId, Object tag) {
    // getDataBinder routes ids 1401 to 1450 here.
    switch(internalId) {
      // Id 1401 (fragment_coupon_other_setting) builds k4.FragmentCouponOtherSettingBinding.
      case  LAYOUT_EXCLUDED2_FRAGMENT_COUPON_OTHER_SETTING: {
        if ("layout/fragment_coupon_other_setting_0".equals(tag)) {
          return new k4.FragmentCouponOtherSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_other_setting is invalid. Received: " + tag);
      }
    }
    // Returned for ids 1402 to 1450.
    return null;
  }
  // excluded2-end

  // invitation-begin: the invitation-code pages (branch verify2), internal ids 1701 to 1750
  private static final int LAYOUT_INVITATION_INVITATION_CODE = 1701;
  /**
   * Id 1702 (fragment_set_team_invitation_code) is in block 34 with 1701: (1702 - 1) / 50 = 34.
   */
  private static final int LAYOUT_INVITATION_SET_TEAM_INVITATION_CODE = 1702;

  /**
   * Builds the binding for internal ids 1701 to 1750 (branch verify2), like the other per-group
   * methods: a new binding for a matching tag, an exception for a wrong one.
   */
  public final ViewDataBinding internalGetViewDataBinding34(DataBindingComponent component, View view, int internalId, Object tag) {
    // getDataBinder routes ids 1701 to 1750 here; this is the highest block it dispatches.
    switch(internalId) {
      // Id 1701 (fragment_invitation_code) builds databinding.FragmentInvitationCodeBinding.
      case  LAYOUT_INVITATION_INVITATION_CODE: {
        if ("layout/fragment_invitation_code_0".equals(tag)) {
          return new databinding.FragmentInvitationCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation_code is invalid. Received: " + tag);
      }
      // Id 1702 builds databinding.FragmentSetTeamInvitationCodeBindingImpl.
      case  LAYOUT_INVITATION_SET_TEAM_INVITATION_CODE: {
        if ("layout/fragment_set_team_invitation_code_0".equals(tag)) {
          return new databinding.FragmentSetTeamInvitationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_team_invitation_code is invalid. Received: " + tag);
      }
    }
    // Returned for ids 1703 to 1750. The null travels back through getDataBinder unchanged.
    return null;
  }
  // invitation-end
}
