/*
 * Declares the seller app's HTTP endpoints as a Retrofit service interface, which Retrofit turns
 * into a working client at runtime. Each method pairs a relative path with GET or POST, and
 * calling it only builds a retrofit2.Call; no request is sent until the caller runs execute() or
 * enqueue() on that Call. POST methods pass their argument as the request body, either a loose Map
 * of fields, a list of ids or a typed entity, and the converter registered with Retrofit turns it
 * into the wire format. Every response is wrapped in BaseEntity, and paged lists nest a further
 * BaseListEntity inside it, so callers unwrap two levels to reach the rows. The one method with a
 * Url parameter sends its body to whatever address the caller gives instead of a fixed path.
 */
package app.seller.api;

import com.mibevo.tourism.seller.repository.entity.AboutEntity;
import com.mibevo.tourism.seller.repository.entity.AddGoodsNotifyEntity;
import com.mibevo.tourism.seller.repository.entity.AfterSaleDetailEntity;
import com.mibevo.tourism.seller.repository.entity.BrandListEntity;
import com.mibevo.tourism.seller.repository.entity.DistributionFilterEntity;
import com.mibevo.tourism.seller.repository.entity.DistributionGoodsEntity;
import com.mibevo.tourism.seller.repository.entity.DistributionGoodsForUploadEntity;
import com.mibevo.tourism.seller.repository.entity.AfterSaleEntity;
import com.mibevo.tourism.seller.repository.entity.AppUpdateEntity;
import com.mibevo.tourism.seller.repository.entity.AreaEntity;
import com.mibevo.tourism.seller.repository.entity.ArticleEntity;
import com.mibevo.tourism.seller.repository.entity.BookingActivityEntity;
import com.mibevo.tourism.seller.repository.entity.BookingActivityShareEntity;
import com.mibevo.tourism.seller.repository.entity.BusinessRecordsEntity;
import com.mibevo.tourism.seller.repository.entity.BusinessRefundEntity;
import com.mibevo.tourism.seller.repository.entity.BusinessStatusEntity;
import com.mibevo.tourism.seller.repository.entity.BuyerEntity;
import com.mibevo.tourism.seller.repository.entity.ClassEntity;
import com.mibevo.tourism.seller.repository.entity.CombineOrderDeliveryItemEntity;
import com.mibevo.tourism.seller.repository.entity.ConsultDetailEntity;
import com.mibevo.tourism.seller.repository.entity.CouponDataEntity;
import com.mibevo.tourism.seller.repository.entity.CouponInitEntity;
import com.mibevo.tourism.seller.repository.entity.CouponListEntity;
import com.mibevo.tourism.seller.repository.entity.CouponUploadEntity;
import com.mibevo.tourism.seller.repository.entity.CustomerDetailEntity;
import com.mibevo.tourism.seller.repository.entity.CustomerEntity;
import com.mibevo.tourism.seller.repository.entity.CustomerListEntity;
import com.mibevo.tourism.seller.repository.entity.DeliveryDetailEntity;
import com.mibevo.tourism.seller.repository.entity.DeliveryGoodsEntity;
import com.mibevo.tourism.seller.repository.entity.DeliveryTypeEntity;
import com.mibevo.tourism.seller.repository.entity.DiscountEntity;
import com.mibevo.tourism.seller.repository.entity.DiscountListEntity;
import com.mibevo.tourism.seller.repository.entity.ExhibitionEntity;
import com.mibevo.tourism.seller.repository.entity.FreeShippingDeliveryTypeEntity;
import com.mibevo.tourism.seller.repository.entity.FreeShippingEntity;
import com.mibevo.tourism.seller.repository.entity.FreeShippingListEntity;
import com.mibevo.tourism.seller.repository.entity.GTApi1Entity;
import com.mibevo.tourism.seller.repository.entity.GiftDataEntity;
import com.mibevo.tourism.seller.repository.entity.GiftEntity;
import com.mibevo.tourism.seller.repository.entity.GiftInfoEntity;
import com.mibevo.tourism.seller.repository.entity.GoodsCountEntity;
import com.mibevo.tourism.seller.repository.entity.GoodsDetailEntity;
import com.mibevo.tourism.seller.repository.entity.GoodsEntity;
import com.mibevo.tourism.seller.repository.entity.GoodsForUploadEntity;
import com.mibevo.tourism.seller.repository.entity.GoodsGroupEntity;
import com.mibevo.tourism.seller.repository.entity.GoodsListShareEntity;
import com.mibevo.tourism.seller.repository.entity.GoodsSettingEntity;
import com.mibevo.tourism.seller.repository.entity.GroupEntity;
import com.mibevo.tourism.seller.repository.entity.GroupListEntity;
import com.mibevo.tourism.seller.repository.entity.GuideListEntity;
import com.mibevo.tourism.seller.repository.entity.HelpCenterEntity;
import com.mibevo.tourism.seller.repository.entity.HomeEntity;
import com.mibevo.tourism.seller.repository.entity.ImageUploadInfoEntity;
import com.mibevo.tourism.seller.repository.entity.FenvoTiaEntity;
import com.mibevo.tourism.seller.repository.entity.IntegralEntity;
import com.mibevo.tourism.seller.repository.entity.LabelDetailEntity;
import com.mibevo.tourism.seller.repository.entity.LabelEntity;
import com.mibevo.tourism.seller.repository.entity.LeaveMsgTemplateEntity;
import com.mibevo.tourism.seller.repository.entity.LevelEntity;
import com.mibevo.tourism.seller.repository.entity.LoginEntity;
import com.mibevo.tourism.seller.repository.entity.LogisticsCompanyEntity;
import com.mibevo.tourism.seller.repository.entity.LogisticsCompanyListEntity;
import com.mibevo.tourism.seller.repository.entity.ModifyLogisticsInfoEntity;
import com.mibevo.tourism.seller.repository.entity.MsgSettingEntity;
import com.mibevo.tourism.seller.repository.entity.MsgTypeEntity;
import com.mibevo.tourism.seller.repository.entity.OSSEntity;
import com.mibevo.tourism.seller.repository.entity.OrderCountEntity;
import com.mibevo.tourism.seller.repository.entity.OrderModifyPriceEntity;
import com.mibevo.tourism.seller.repository.entity.MelnoNoEntity;
import com.mibevo.tourism.seller.repository.entity.PickupPointEntity;
import com.mibevo.tourism.seller.repository.entity.PickupSettingEntity;
import com.mibevo.tourism.seller.repository.entity.PollEntity;
import com.mibevo.tourism.seller.repository.entity.PollShareEntity;
import com.mibevo.tourism.seller.repository.entity.PopupPromotionEntity;
import com.mibevo.tourism.seller.repository.entity.PromoterAuditEntity;
import com.mibevo.tourism.seller.repository.entity.PromoterDetailEntity;
import com.mibevo.tourism.seller.repository.entity.PromoterEntity;
import com.mibevo.tourism.seller.repository.entity.PromoterRecruitEntity;
import com.mibevo.tourism.seller.repository.entity.PromotionEntity;
import com.mibevo.tourism.seller.repository.entity.PromotionListEntity;
import com.mibevo.tourism.seller.repository.entity.PromotionToolsListEntity;
import com.mibevo.tourism.seller.repository.entity.QuickReplyEntity;
import com.mibevo.tourism.seller.repository.entity.RawCustomerFootprintEntity;
import com.mibevo.tourism.seller.repository.entity.RawGroupDataEntity;
import com.mibevo.tourism.seller.repository.entity.RawOrderEntity;
import com.mibevo.tourism.seller.repository.entity.ReductionCheckGoodsEntity;
import com.mibevo.tourism.seller.repository.entity.ReductionEntity;
import com.mibevo.tourism.seller.repository.entity.ReductionListEntity;
import com.mibevo.tourism.seller.repository.entity.RefundAddressEntity;
import com.mibevo.tourism.seller.repository.entity.RefundCountEntity;
import com.mibevo.tourism.seller.repository.entity.ZenvaRiaDetailEntity;
import com.mibevo.tourism.seller.repository.entity.ZenvaRiaIssueEntity;
import com.mibevo.tourism.seller.repository.entity.ZenvaRiaListEntity;
import com.mibevo.tourism.seller.repository.entity.RoleEntity;
import com.mibevo.tourism.seller.repository.entity.SecKillDataEntity;
import com.mibevo.tourism.seller.repository.entity.SecKillEntity;
import com.mibevo.tourism.seller.repository.entity.SecKillListEntity;
import com.mibevo.tourism.seller.repository.entity.ShareCouponInfoEntity;
import com.mibevo.tourism.seller.repository.entity.ShareDiscountInfoEntity;
import com.mibevo.tourism.seller.repository.entity.ShareEntity;
import com.mibevo.tourism.seller.repository.entity.ShareFullReductionInfoEntity;
import com.mibevo.tourism.seller.repository.entity.ShareGoodsInfoEntity;
import com.mibevo.tourism.seller.repository.entity.ShareGroupInfoEntity;
import com.mibevo.tourism.seller.repository.entity.SharePromoterRecruitEntity;
import com.mibevo.tourism.seller.repository.entity.ShareSecKillInfoEntity;
import com.mibevo.tourism.seller.repository.entity.ShareVendorInfoEntity;
import com.mibevo.tourism.seller.repository.entity.ShippingRuleContainerEntity;
import com.mibevo.tourism.seller.repository.entity.ShippingTemplateDetailEntity;
import com.mibevo.tourism.seller.repository.entity.ShortcutEntity;
import com.mibevo.tourism.seller.repository.entity.SystemMsgEntity;
import com.mibevo.tourism.seller.repository.entity.TipEntity;
import com.mibevo.tourism.seller.repository.entity.TodayDataEntity;
import com.mibevo.tourism.seller.repository.entity.TransSettingEntity;
import com.mibevo.tourism.seller.repository.entity.UploadDiscountEntity;
import com.mibevo.tourism.seller.repository.entity.UploadGroupEntity;
import com.mibevo.tourism.seller.repository.entity.UploadReductionEntity;
import com.mibevo.tourism.seller.repository.entity.UserEntity;
import com.mibevo.tourism.seller.repository.entity.UsualQuestionEntity;
import com.mibevo.tourism.seller.repository.entity.VendorAnnouncementEntity;
import com.mibevo.tourism.seller.repository.entity.VendorChooseEntity;
import com.mibevo.tourism.seller.repository.entity.VendorInfoEntity;
import com.mibevo.tourism.seller.repository.entity.VendorInfoShareEntity;
import com.mibevo.tourism.seller.repository.entity.VendorManageMenuEntity;
import com.mibevo.tourism.seller.repository.entity.VendorPageEntity;
import com.mibevo.tourism.seller.repository.entity.VendorSettingEntity;
import com.mibevo.tourism.seller.repository.entity.VendorStatusEntity;
import com.mibevo.tourism.seller.repository.entity.VerifyEntity;
import com.mibevo.tourism.seller.repository.entity.WorkersEntity;
import com.solbebex.baselib.net.entity.BaseEntity;
import com.solbebex.baselib.net.entity.BaseListEntity;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Relative paths such as api/v1/seller/... have no leading slash, so Retrofit resolves them
 * against the base URL's own path rather than the host root. Several paths are bound to more than
 * one method, for example vendor/rebinding, verify/verify, refund_address/update and coupon/list;
 * these methods differ in body or result type, so the choice of method decides only how the
 * request is built and how the reply is parsed, not which server action runs. A Call runs once, so
 * a retry needs a call to clone() or a fresh call to the method.
 */
public interface SellerApi {

    //用户登录
    @POST("api/v1/seller/user/login")
    Call<BaseEntity<LoginEntity>> login(@Body Map<String, Object> map);

    //常规绑定帐号
    @POST("api/v2/seller/vendor/add")
    Call<BaseEntity<LoginEntity>> addVendor(@Body Map<String, Object> map);

    //切换帐号
    @POST("api/v1/seller/vendor/switch")
    Call<BaseEntity<LoginEntity>> switchVendor(@Body Map<String, Object> map);

    //商户重新绑定帐号
    @POST("api/v1/seller/vendor/rebinding")
    Call<BaseEntity<Object>> rebindVendor(@Body Map<String, Object> map);

    //解绑原账号，绑定其它账号
    @POST("api/v1/seller/vendor/rebinding")
    Call<BaseEntity<Object>> rebindVendorAlt(@Body Map<String, Object> map);

    //注销账号
    @POST("api/v1/seller/user/cancel_account")
    Call<BaseEntity<Object>> cancelAccount(@Body Map<String, Object> map);

    //判断原账号是否曾经有被绑定过
    @POST("api/v1/seller/vendor/judge_original_binding")
    Call<BaseEntity<Object>> judgeOriginalBinding(@Body Map<String, Object> map);

    //注销账户原因
    @GET("api/v1/seller/user/cancel_reason")
    Call<BaseEntity<List<ClassEntity>>> getUserCancelReasons();

    //注销账户提示
    @GET("api/v1/seller/user/cancel_tips")
    Call<BaseEntity<List<String>>> getCancelTips();

    //请求验证码
    @POST("api/v1/seller/common/static/second_api_code")
    Call<BaseEntity<Object>> requestSecondApiCode(@Body Map<String, Object> map);

    //获取上传信息
    @POST("api/v1/seller/common/get_upload")
    Call<BaseEntity<ImageUploadInfoEntity>> getUploadInfo(@Body Map<String, Object> map);

    //向指定地址提交数据
    @POST
    Call<BaseEntity<Object>> postToUrl(@Url String url, @Body Object body);

    //请求验证初始化参数
    @POST("api/v1/seller/common/static/first_api")
    Call<BaseEntity<GTApi1Entity>> requestFirstApi(@Body Map<String, String> map);

    //登出
    @GET("api/v1/seller/user/static/logout")
    Call<BaseEntity<Object>> logout();

    //获取版本
    @GET("api/v1/seller/vendor/get_version")
    Call<BaseEntity<VendorStatusEntity>> getVendorStatus();

    //获取微商城信息
    @GET("api/v1/seller/vendor/get_vendor_info")
    Call<BaseEntity<VendorInfoEntity>> getVendorInfo();

    //编辑微商城信息-基本信息
    @POST("api/v1/seller/vendor/update_base_vendor_info")
    Call<BaseEntity<Object>> updateBaseVendorInfo(@Body Map<String, Object> map);

    //获取微商城信息-用来编辑微商城的基础设置
    @GET("api/v1/seller/vendor/get_base_vendor_info")
    Call<BaseEntity<VendorSettingEntity>> getVendorSettings();

    //更新微店日志 start_log
    @POST("api/v1/seller/vendor/static/start_log")
    Call<BaseEntity<Object>> startVendorLog(@Body Map<String, Object> map);

    //获取示例图
    @GET("api/v1/seller/common/static/get_vendor_model_image")
    Call<BaseEntity<String>> getVendorModelImage();

    //获取微店经营状态
    @GET("api/v1/seller/vendor/vendor_business_status")
    Call<BaseEntity<BusinessStatusEntity>> getVendorBusinessStatus();

    //保存微店经营状态
    @POST("api/v1/seller/vendor/save_vendor_business_status")
    Call<BaseEntity<Object>> saveVendorBusinessStatus(@Body BusinessStatusEntity bean);

    //获取微店介绍分享信息
    @GET("api/v1/seller/vendor/intro_share")
    Call<BaseEntity<VendorInfoShareEntity>> shareVendorIntro();

    //获取展示类型
    @GET("api/v2/seller/vendor/get_show_types")
    Call<BaseEntity<List<Integer>>> getShowTypes();

    // 获取用户基本信息
    @GET("api/v1/seller/user/get_base_user_info")
    Call<BaseEntity<UserEntity>> getBaseUserInfo();

    // 编辑用户信息
    @POST("api/v1/seller/user/update_base_user_info")
    Call<BaseEntity<Object>> updateBaseUserInfo(@Body Map<String, Object> map);

    // 发送邮件验证码
    @POST("api/v1/seller/common/send_mail")
    Call<BaseEntity<Object>> sendMail(@Body Map<String, Object> map);

    // 重置密码
    @POST("api/v1/seller/user/static/reset_password")
    Call<BaseEntity<Object>> resetPassword(@Body Map<String, Object> map);

    // 修改密码
    @POST("api/v1/seller/user/update_password")
    Call<BaseEntity<Object>> updatePassword(@Body Map<String, Object> map);

    //分享线上微商城
    @GET("api/v1/seller/vendor/share")
    Call<BaseEntity<ShareVendorInfoEntity>> shareVendor();

    //获取信息
    @GET("api/v1/seller/common/static/get_app_info")
    Call<BaseEntity<AboutEntity>> getAppInfo();

    //获取应用更新信息
    @GET("api/v1/seller/version_info/static/get_one")
    Call<BaseEntity<AppUpdateEntity>> getAppUpdateInfo();

    //获取隐私政策更新通知
    @GET("api/v1/seller/agreement/get_privacy_policy_update_notice")
    Call<BaseEntity<String>> getPrivacyPolicyUpdateNotice();

    //同意隐私政策
    @POST("api/v1/seller/agreement/agree_privacy_policy")
    Call<BaseEntity<Object>> agreePrivacyPolicy(@Body Map<String, Object> map);

    //获取OSS临时凭证
    @GET("api/v1/seller/img/get_sts_token")
    Call<BaseEntity<OSSEntity>> getStsToken();

    //获取地区树
    @GET("api/v1/seller/common/static/area_tree")
    Call<BaseEntity<List<AreaEntity>>> getAreaTree();

    //获取管理菜单
    @GET("api/v2/seller/common/get_management_list")
    Call<BaseEntity<List<List<VendorManageMenuEntity>>>> getManagementList();

    //根据编码获取提示
    @POST("api/v2/seller/tips/get_tip_by_code")
    Call<BaseEntity<TipEntity>> getTipByCode(@Body Map<String, Object> map);

    //新增提醒-获取新增提醒变量
    @GET("api/v1/seller/new_product_remind/detail")
    Call<BaseEntity<AddGoodsNotifyEntity>> getNewProductRemindDetail();

    //新增提醒-保存新增提醒
    @POST("api/v1/seller/new_product_remind/save")
    Call<BaseEntity<Object>> saveNewProductRemind(@Body Map<String, Object> map);

    //群聊扫码
    @POST("api/v1/seller/im/group/scan")
    Call<BaseEntity<Long>> scanGroup(@Body Map<String, Object> map);

    //获取忽略的群聊列表
    @GET("api/v1/seller/im/group/get_vendor_ignore_group_list")
    Call<BaseEntity<List<String>>> getIgnoredGroupList();

    //创建自定义群聊
    @POST("api/v1/seller/im/group/custom_create")
    Call<BaseEntity<Object>> createCustomGroup(@Body Map<String, Object> map);

    //人员管理-获取人员管理列表-分页
    @POST("api/v1/seller/user/list_for_index")
    Call<BaseEntity<BaseListEntity<WorkersEntity>>> getUserListForIndex(@Body Map<String, Object> map);

    //获取用户编码列表
    @GET("api/v1/seller/user/get_codes")
    Call<BaseEntity<List<String>>> getUserCodes();

    //获取人员详情
    @POST("api/v1/seller/user/detail")
    Call<BaseEntity<WorkersEntity>> getUserDetail(@Body Map<String, Object> map);

    //获取人员角色列表
    @GET("api/v2/seller/role/list_for_app")
    Call<BaseEntity<List<RoleEntity>>> getRoleListForApp();

    //保存人员信息
    @POST("api/v1/seller/user/update")
    Call<BaseEntity<Object>> updateUser(@Body Map<String, Object> map);

    //添加人员信息
    @POST("api/v1/seller/user/add")
    Call<BaseEntity<Object>> addUser(@Body Map<String, Object> map);

    //删除人员
    @POST("api/v1/seller/user/delete")
    Call<BaseEntity<Object>> deleteUser(@Body Map<String, Object> map);

    //修改人员启用状态
    @POST("api/v1/seller/user/update_enabled_status")
    Call<BaseEntity<Object>> updateUserEnabledStatus(@Body Map<String, Object> map);

    //权限管理-获取权限列表
    @POST("api/v2/seller/role/list_for_index")
    Call<BaseEntity<BaseListEntity<RoleEntity>>> getRoleListForIndex(@Body Map<String, Object> map);

    //权限管理-获取权限详情
    @POST("api/v2/seller/role/detail")
    Call<BaseEntity<RoleEntity>> getRoleDetail(@Body Map<String, Object> map);

    //权限管理-获取权限树
    @POST("api/v2/seller/role/menu_tree")
    Call<BaseEntity<List<AreaEntity>>> getRoleMenuTree(@Body Map<String, Object> map);

    //权限管理-添加权限
    @POST("api/v2/seller/role/add")
    Call<BaseEntity<Object>> addRole(@Body Map<String, Object> map);

    //权限管理-更新权限
    @POST("api/v2/seller/role/update")
    Call<BaseEntity<Object>> updateRole(@Body Map<String, Object> map);

    //权限管理-删除权限
    @POST("api/v2/seller/role/delete")
    Call<BaseEntity<Object>> deleteRole(@Body Map<String, Object> map);

    //判断权限是否正在使用
    @POST("api/v2/seller/role/is_using")
    Call<BaseEntity<Boolean>> isRoleUsing(@Body Map<String, Object> map);

    //发货前校验
    @GET("api/v1/seller/order/send_order_check")
    Call<BaseEntity<Object>> checkSendOrder();

    //获取IM用户签名
    @POST("api/v1/seller/im/static/get_user_sig")
    Call<BaseEntity<String>> getUserSig(@Body Map<String, String> map);

    //核销-获取核销数据
    @POST("api/v1/seller/verify/get_list")
    Call<BaseEntity<BaseListEntity<VerifyEntity>>> getVerifyList(@Body Map<String, Object> map);

    //核销-获取核销详情
    @POST("api/v1/seller/verify/get_details")
    Call<BaseEntity<VerifyEntity>> getVerifyDetails(@Body Map<String, Object> map);

    //核销-获取码核销
    @POST("api/v1/seller/verify/get")
    Call<BaseEntity<VerifyEntity>> getVerify(@Body Map<String, Object> map);

    //导出订单
    @POST("api/v1/seller/order/export_order")
    Call<BaseEntity<Object>> exportOrder(@Body Map<String, Object> map);

    //推广专员-获取招募链接
    @GET("api/v1/seller/promoter/get_recruit_url")
    Call<BaseEntity<PromoterRecruitEntity>> getRecruitUrl();

    //联盟分销-推广专员邀请函
    @GET("api/v1/seller/promoter/share_recruit")
    Call<BaseEntity<SharePromoterRecruitEntity>> getSharePromoterRecruit();

    //推广专员-未审核 推广专员数量
    @GET("api/v1/seller/promoter/promoter_unaudit_count")
    Call<BaseEntity<Integer>> getUnauditedPromoterCount();

    //推广专员-审核--获取推广专员审核信息列表
    @POST("api/v1/seller/promoter/audit_list_app")
    Call<BaseEntity<BaseListEntity<PromoterAuditEntity>>> getPromoterAuditList(@Body Map<String, Object> map);

    //推广专员-审核
    @POST("api/v1/seller/promoter/audit")
    Call<BaseEntity<Object>> auditPromoter(@Body Map<String, Object> map);

    //推广专员-驳回
    @POST("api/v1/seller/promoter/repel")
    Call<BaseEntity<Object>> repelPromoter(@Body Map<String, Object> map);

    //推广专员-档案--获取推广专员档案列表
    @POST("api/v1/seller/promoter/promoter_list_app")
    Call<BaseEntity<BaseListEntity<PromoterEntity>>> getPromoterList(@Body Map<String, Object> map);

    //推广专员-档案--获取推广专员详情
    @POST("api/v1/seller/promoter/get_details_app")
    Call<BaseEntity<PromoterDetailEntity>> getPromoterDetails(@Body Map<String, Object> map);

    //推广员等级-获取推广员等级数据
    @POST("api/v1/seller/promoter_level/level_list")
    Call<BaseEntity<List<LevelEntity>>> getPromoterLevels(@Body Map<String, Object> map);

    //推广专员-添加推广专员
    @POST("api/v1/seller/promoter/promoter_add")
    Call<BaseEntity<Object>> addPromoter(@Body Map<String, Object> map);

    //推广专员-更新推广专员
    @POST("api/v1/seller/promoter/promoter_update")
    Call<BaseEntity<Object>> updatePromoter(@Body Map<String, Object> map);

    //通过手机号获取推广专员名称
    @POST("api/v1/seller/promoter/get_valid_by_mobile_app")
    Call<BaseEntity<String>> getValidPromoterByMobile(@Body Map<String, Object> map);

    //核销-核销信息查看和核销
    @POST("api/v1/seller/verify/verify")
    Call<BaseEntity<RawOrderEntity>> verifyOrder(@Body Map<String, Object> map);

    //核销-判断验证码是否正确
    @POST("api/v1/seller/verify/check")
    Call<BaseEntity<VerifyEntity>> checkVerify(@Body Map<String, Object> map);

    //核销-核销信息查看和核销
    @POST("api/v1/seller/verify/verify")
    Call<BaseEntity<Object>> submitVerification(@Body Map<String, Object> map);

    //客户管理-获取会员列表
    @POST("api/v2/seller/buyer_vendor/get_sort_list")
    Call<BaseEntity<BaseListEntity<CustomerListEntity>>> getCustomerSortList(@Body Map<String, Object> map);

    //客户管理-获取会员基本信息
    @POST("api/v1/seller/buyer_vendor/get_base_info")
    Call<BaseEntity<CustomerEntity>> getCustomerBaseInfo(@Body Map<String, Object> map);

    //客户管理-获取买家信息
    @POST("api/v1/seller/buyer_vendor/get_buyer_info")
    Call<BaseEntity<BuyerEntity>> getBuyerInfo(@Body Map<String, Object> map);

    //客户管理-更新会员积分
    @POST("api/v1/seller/buyer_vendor/update_points")
    Call<BaseEntity<Object>> updateCustomerPoints(@Body Map<String, Object> map);

    //客户管理-更新会员详细信息
    @POST("api/v1/seller/buyer_vendor/update_base_info_app")
    Call<BaseEntity<Object>> updateCustomerBaseInfo(@Body Map<String, Object> map);

    //客户管理-更新会员备注
    @POST("api/v1/seller/buyer_vendor/update_remark")
    Call<BaseEntity<Object>> updateCustomerRemark(@Body Map<String, Object> map);

    //客户管理-更新会员禁言/启用状态
    @POST("api/v1/seller/buyer_vendor/update_forbid")
    Call<BaseEntity<Object>> updateCustomerForbid(@Body Map<String, Object> map);

    //客户管理-获取可用权益
    @POST("api/v1/seller/buyer_vendor/available_rights_card_list")
    Call<BaseEntity<BaseListEntity<ZenvaRiaListEntity>>> getAvailableRightsCards(@Body Map<String, Object> map);

    //客户管理-获取设置过的会员权益
    @POST("api/v1/seller/buyer_vendor/setting_rights_card_list_app")
    Call<BaseEntity<BaseListEntity<ZenvaRiaListEntity>>> getSettingZenvaRiaList(@Body Map<String, Object> map);

    //客户管理-获取积分变动记录分页
    @POST("api/v1/seller/points/get_record_list_app")
    Call<BaseEntity<BaseListEntity<IntegralEntity>>> getPointsRecords(@Body Map<String, Object> map);

    //客户管理-获取会员详情
    @POST("api/v1/seller/buyer_vendor/get_details")
    Call<BaseEntity<CustomerDetailEntity>> getCustomerDetails(@Body Map<String, Object> map);

    //客户管理-获取浏览记录
    @POST("api/v1/seller/buyer_vendor/get_browse_history_list")
    Call<BaseEntity<BaseListEntity<RawCustomerFootprintEntity>>> getBrowseHistory(@Body Map<String, Object> map);

    //客户管理-获取标签列表-分页
    @POST("api/v1/seller/buyer_tag/app/get_page")
    Call<BaseEntity<BaseListEntity<LabelEntity>>> getBuyerTagList(@Body Map<String, Object> map);

    //客户管理-获取标签
    @GET("api/v1/seller/buyer_tag/get/all")
    Call<BaseEntity<List<LabelEntity>>> getAllBuyerTags();

    //客户管理-获取标签下的会员-分页
    @POST("api/v1/seller/buyer_tag/app/get_page/buyer")
    Call<BaseEntity<BaseListEntity<CustomerListEntity>>> getBuyerTagPage(@Body Map<String, Object> map);

    //客户管理-获取标签详情
    @POST("api/v1/seller/buyer_tag/get")
    Call<BaseEntity<LabelDetailEntity>> getBuyerTag(@Body Map<String, Object> map);

    //客户管理-新增标签
    @POST("api/v1/seller/buyer_tag/create")
    Call<BaseEntity<Object>> createBuyerTag(@Body LabelDetailEntity detail);

    //客户管理-编辑标签
    @POST("api/v1/seller/buyer_tag/update")
    Call<BaseEntity<Object>> updateBuyerTag(@Body LabelDetailEntity detail);

    //客户管理-删除标签
    @POST("api/v1/seller/buyer_tag/delete")
    Call<BaseEntity<Object>> deleteBuyerTag(@Body Map<String, Object> map);

    //客户管理-通过标签给多个用户打标
    @POST("api/v1/seller/buyer_tag/batch/marking")
    Call<BaseEntity<Object>> markBuyerTagsBatch(@Body Map<String, Object> map);

    //客户管理-添加客户
    @POST("api/v1/seller/buyer_vendor/add_customer")
    Call<BaseEntity<Object>> addCustomer(@Body Map<String, Object> map);

    //会员权益-获取会员权益列表
    @POST("api/v1/seller/rights_card/list_app_page")
    Call<BaseEntity<BaseListEntity<ZenvaRiaListEntity>>> getZenvaRiaList(@Body Map<String, Object> map);

    //会员权益-开启会员权益
    @POST("api/v1/seller/rights_card/on")
    Call<BaseEntity<Object>> enableZenvaRia(@Body Map<String, Object> map);

    //会员权益-关闭会员权益
    @POST("api/v1/seller/rights_card/off")
    Call<BaseEntity<Object>> disableZenvaRia(@Body Map<String, Object> map);

    //会员权益-删除会员权益
    @POST("api/v1/seller/rights_card/delete_app")
    Call<BaseEntity<Object>> deleteZenvaRia(@Body Map<String, Object> map);

    //会员权益-获取会员权益详情
    @POST("api/v1/seller/rights_card/detail_app")
    Call<BaseEntity<ZenvaRiaDetailEntity>> getZenvaRiaDetail(@Body Map<String, Object> map);

    //会员权益-发行
    @POST("api/v1/seller/rights_card/issue")
    Call<BaseEntity<ZenvaRiaIssueEntity>> zenvaRiaDetail(@Body Map<String, Object> map);

    //会员权益-检查是否可用
    @POST("api/v1/seller/rights_card/check")
    Call<BaseEntity<Object>> checkZenvaRia(@Body Map<String, Object> map);

    //会员权益-下架
    @POST("api/v1/seller/rights_card/off_shelf")
    Call<BaseEntity<Object>> takeZenvaRiaOffShelf(@Body Map<String, Object> map);

    //会员权益-上架
    @POST("api/v1/seller/rights_card/on_shelf")
    Call<BaseEntity<Object>> putZenvaRiaOnShelf(@Body Map<String, Object> map);

    //会员权益-编码列表
    @GET("api/v1/seller/rights_card/code_list")
    Call<BaseEntity<List<String>>> getCodeList();

    //会员权益-提交编码
    @POST("api/v1/seller/rights_card/submit_code")
    Call<BaseEntity<Object>> submitCode(@Body Map<String, Object> map);

    //会员权益-保存修改
    @POST("api/v1/seller/rights_card/set_rights")
    Call<BaseEntity<Object>> setZenvaRiaRights(@Body Map<String, Object> map);

    //广场专题-获取专题列表
    @POST("api/v1/seller/special_article/scroll")
    Call<BaseEntity<BaseListEntity<ArticleEntity>>> getSpecialArticleList(@Body Map<String, Object> map);

    //广场专题-开关专题
    @POST("api/v1/seller/special_article/setOpenStatus")
    Call<BaseEntity<Object>> setSpecialArticleOpenStatus(@Body Map<String, Object> map);

    //广场专题-删除专题
    @POST("api/v1/seller/special_article/delete")
    Call<BaseEntity<Object>> deleteSpecialArticle(@Body Map<String, Object> map);

    //广场专题-获取专题分享列表
    @POST("api/v1/seller/special_article/share_list")
    Call<BaseEntity<ShareEntity>> getSpecialArticleShareList();

    //广场专题-获取专题分享详情
    @POST("api/v1/seller/special_article/share_detail")
    Call<BaseEntity<ShareEntity>> getSpecialArticleShareDetail(@Body Map<String, Object> map);

    //商品管理-获取商品规格
    @GET("api/v1/seller/goods/get_spec")
    Call<BaseEntity<List<ClassEntity>>> getGoodsSpecs();

    //商品管理-保存商品
    @POST("api/v1/seller/goods/add")
    Call<BaseEntity<GoodsForUploadEntity>> addGoods(@Body GoodsForUploadEntity goods);

    //商品管理-更新商品
    @POST("api/v1/seller/goods/update")
    Call<BaseEntity<GoodsForUploadEntity>> updateGoods(@Body GoodsForUploadEntity goods);

    //商品管理-获取所有分组
    @POST("api/v1/seller/goods_group/get")
    Call<BaseEntity<List<GoodsGroupEntity>>> getGoodsGroups(@Body Map<String, Object> map);

    //商品管理-添加分组
    @POST("api/v1/seller/goods_group/add")
    Call<BaseEntity<GoodsGroupEntity>> addGoodsGroup(@Body Map<String, Object> map);

    //商品管理-更新分组
    @POST("api/v1/seller/goods_group/update")
    Call<BaseEntity<GoodsGroupEntity>> updateGoodsGroup(@Body Map<String, Object> map);

    //商品管理-保存排序
    @POST("api/v1/seller/goods_group/save_sort")
    Call<BaseEntity<Object>> saveGoodsGroupSort(@Body List<Object> list);

    //商品管理-删除分组
    @POST("api/v1/seller/goods_group/del")
    Call<BaseEntity<Object>> deleteGoodsGroups(@Body List<String> groupIds);

    //商品管理-统计分组中的商品数量
    @POST("api/v1/seller/goods_group/stat_goods_count")
    Call<BaseEntity<List<GoodsGroupEntity>>> countGoodsInGroups(@Body Map<String, Object> map);

    //商品管理-需要添加到的分组中获取商品数量
    @POST("api/v1/seller/goods_group/goods_count")
    Call<BaseEntity<String>> getGoodsGroupCount(@Body Map<String, Object> map);

    //商品管理-将商品添加到分组
    @POST("api/v1/seller/goods_group/add_goods")
    Call<BaseEntity<Object>> addGoodsToGroup(@Body Map<String, Object> map);

    //商品管理-统计商品数量
    @POST("api/v3/seller/goods/stat_goods_count")
    Call<BaseEntity<GoodsCountEntity>> getGoodsCount(@Body Map<String, Object> map);

    //商品管理-上架
    @POST("api/v1/seller/goods/on_sale")
    Call<BaseEntity<Object>> onSaleGoods(@Body List<String> ids);

    //商品管理-下架
    @POST("api/v1/seller/goods/off_sale")
    Call<BaseEntity<Object>> offSaleGoods(@Body List<String> ids);

    //商品管理-批量上架
    @POST("api/v1/seller/goods/on_sale_batch")
    Call<BaseEntity<Object>> onSaleGoodsBatch(@Body List<String> ids);

    //商品管理-批量下架
    @POST("api/v1/seller/goods/off_sale_batch")
    Call<BaseEntity<Object>> offSaleGoodsBatch(@Body List<String> ids);

    //商品管理-删除商品
    @POST("api/v1/seller/goods/del")
    Call<BaseEntity<Object>> deleteGoods(@Body List<String> ids);

    //商品管理-批量删除商品
    @POST("api/v1/seller/goods/del_batch")
    Call<BaseEntity<Object>> deleteGoodsBatch(@Body List<String> ids);

    //商品管理-共享库存-获取实体店列表
    @POST("api/v1/seller/goods/get_store")
    Call<BaseEntity<List<GoodsEntity>>> getStoreGoods(@Body Map<String, Object> map);

    //商品管理-共享库存-更新实体店
    @POST("api/v1/seller/goods/update_store")
    Call<BaseEntity<String>> updateStoreGoods(@Body List<Map<String, Object>> param);

    //商品管理-获取商品分页
    @POST("api/v1/seller/goods/get_for_promotion_app")
    Call<BaseEntity<BaseListEntity<PromotionEntity>>> getGoodsForPromotion(@Body Map<String, Object> map);

    //商品管理-置顶商品
    @POST("api/v1/seller/goods/top")
    Call<BaseEntity<Object>> topGoods(@Body Map<String, Object> map);

    //商品管理-获取商品列表
    @POST("api/v2/seller/goods/get_vendor_goods")
    Call<BaseEntity<BaseListEntity<GoodsEntity>>> getVendorGoodsList(@Body Map<String, Object> map);

    //商品管理-获取商品列表的设置
    @POST("api/v1/seller/goods/get_show_setting")
    Call<BaseEntity<GoodsSettingEntity>> getGoodsShowSetting(@Body Map<String, Object> map);

    //商品管理-保存商品列表的设置
    @POST("api/v1/seller/goods/save_show_setting")
    Call<BaseEntity<Object>> saveGoodsShowSetting(@Body Map<String, Object> map);

    //商品管理-获取商品价格
    @POST("api/v1/seller/goods/get_price")
    Call<BaseEntity<List<GoodsEntity>>> getGoodsPrice(@Body Map<String, Object> map);

    //商品管理-更新商品价格
    @POST("api/v1/seller/goods/update_price")
    Call<BaseEntity<Object>> updateGoodsPrice(@Body List<Map<String, Object>> map);

    //商品管理-分享商品
    @POST("api/v2/seller/goods/share_app")
    Call<BaseEntity<ShareGoodsInfoEntity>> shareGoods(@Body Map<String, Object> map);

    //商品管理-获取商品详情
    @POST("api/v1/seller/goods/get_details")
    Call<BaseEntity<GoodsEntity>> getGoodsDetails(@Body Map<String, Object> map);

    //商品管理-根据id获取商品
    @POST("api/v1/seller/goods/get_by_id")
    Call<BaseEntity<GoodsForUploadEntity>> getGoodsById(@Body Map<String, Object> map);

    //商品管理-商品预览
    @POST("api/v1/seller/goods/goods_preview")
    Call<BaseEntity<GoodsDetailEntity>> getGoodsPreview(@Body Map<String, Object> map);

    //商品管理-获取商品分享列表
    @POST("api/v1/seller/goods/list_share")
    Call<BaseEntity<GoodsListShareEntity>> getGoodsListShare(@Body Map<String, Object> map);

    //商品管理-新建--获取主类目
    @POST("api/v2/seller/common/static/get_main_categories")
    Call<BaseEntity<List<ClassEntity>>> getMainCategories(@Body Map<String, Object> map);

    //分销市场-产品列表
    @POST("api/v1/seller/distribution_goods/get_list")
    Call<BaseEntity<BaseListEntity<DistributionGoodsEntity>>> getDistributionGoodsList(@Body Map<String, Object> map);

    //分销市场-单个产品
    @POST("api/v1/seller/distribution_goods/get_one")
    Call<BaseEntity<DistributionGoodsEntity>> getDistributionGoods(@Body Map<String, Object> map);

    //分销市场-筛选条件
    @POST("api/v1/seller/distribution_goods/get_filter")
    Call<BaseEntity<DistributionFilterEntity>> getDistributionFilter(@Body Map<String, Object> map);

    //分销市场-产品预览
    @POST("api/v1/seller/distribution_goods/preview")
    Call<BaseEntity<GoodsDetailEntity>> getDistributionGoodsPreview(@Body Map<String, Object> map);

    //分销市场-编辑产品
    @POST("api/v1/seller/distribution_goods/get_for_edit")
    Call<BaseEntity<DistributionGoodsForUploadEntity>> getDistributionGoodsForEdit(@Body Map<String, Object> map);

    //分销市场-保存到店铺
    @POST("api/v1/seller/distribution_goods/update")
    Call<BaseEntity<Object>> saveDistributionGoods(@Body DistributionGoodsForUploadEntity goods);

    //商品管理-新建--获取品牌列表
    @POST("api/v2/seller/common/static/get_brands")
    Call<BaseEntity<List<BrandListEntity>>> getBrands(@Body Map<String, Object> map);

    //素材库-保存视频、图片、模板素材
    @POST("api/v1/seller/material/save_materials")
    Call<BaseEntity<Object>> saveMaterials(@Body Map<String, Object> map);

    //微页面-获取列表
    @POST("api/v1/seller/vendor_page/get_app")
    Call<BaseEntity<BaseListEntity<VendorPageEntity>>> getVendorPages(@Body Map<String, Object> map);

    //微页面-删除
    @POST("api/v1/seller/vendor_page/del")
    Call<BaseEntity<Object>> deleteVendorPages(@Body List<String> ids);

    //店铺日常-首页-获取指引
    @POST("api/v1/seller/guide/page_guide_app")
    Call<BaseEntity<BaseListEntity<GuideListEntity>>> getGuideList(@Body Map<String, Object> map);

    //店铺日常-首页-删除指引
    @POST("api/v1/seller/guide/delete_guide")
    Call<BaseEntity<Object>> deleteGuide(@Body Map<String, Object> map);

    //店铺日常-首页-获取首页统计数据
    @GET("api/v1/seller/widget/get_homepage_data")
    Call<BaseEntity<TodayDataEntity>> getHomepageData();

    //数据分析-获取标签页
    @POST("api/v1/seller/data_analysis/get_tab_pages")
    Call<BaseEntity<List<HomeEntity.GuideEntity>>> getDataAnalysisTabPages();

    //店铺日常-首页-自选工具-获取工具库
    @GET("api/v1/seller/widget/get_tool_widgets")
    Call<BaseEntity<List<ShortcutEntity>>> getToolWidgets();

    //店铺日常-首页-自选工具-保存
    @POST("api/v1/seller/tools/save")
    Call<BaseEntity<Object>> saveTools(@Body Map<String, Object> map);

    //店铺日常-首页-自选工具-获取工具
    @GET("api/v1/seller/tools/get_tools")
    Call<BaseEntity<List<ShortcutEntity>>> getTools();

    //店铺日常-首页-今日数据-获取工具库
    @GET("api/v1/seller/widget/get_data_widgets")
    Call<BaseEntity<List<ShortcutEntity>>> getDataWidgets();

    //店铺日常-首页-今日数据-保存
    @POST("api/v1/seller/widget/save_data_widgets")
    Call<BaseEntity<Object>> saveDataWidgets(@Body Map<String, Object> map);

    //店铺日常-首页-今日数据-获取数据组件的数值
    @POST("api/v1/seller/widget/get_data_widget_value")
    Call<BaseEntity<TodayDataEntity>> getDataWidgetValue(@Body Map<String, Object> map);

    //店铺日常-首页-获取表单列表-分页
    @POST("api/v1/seller/forms/get_page_app")
    Call<BaseEntity<BaseListEntity<PollEntity>>> getPollPage(@Body Map<String, Object> map);

    //店铺日常-首页-终止表单
    @POST("api/v1/seller/forms/end")
    Call<BaseEntity<Object>> endForm(@Body Map<String, Object> map);

    //分享表单
    @POST("api/v1/seller/forms/share")
    Call<BaseEntity<PollShareEntity>> sharePoll(@Body Map<String, Object> map);

    //删除表单
    @POST("api/v1/seller/forms/delete")
    Call<BaseEntity<Object>> deleteForm(@Body Map<String, Object> map);

    //展会 - 列表 - 分页
    @POST("api/v1/seller/exhibition/list_page_app")
    Call<BaseEntity<BaseListEntity<ExhibitionEntity>>> getExhibitionList(@Body Map<String, Object> map);

    //展会 - 更新状态
    @POST("api/v1/seller/exhibition/update_status")
    Call<BaseEntity<Object>> updateExhibitionStatus(@Body Map<String, Object> map);

    //展会 - 分享列表
    @GET("api/v1/seller/exhibition/share_list")
    Call<BaseEntity<ShareEntity>> getExhibitionShareList();

    //展会 - 删除
    @POST("api/v1/seller/exhibition/delete")
    Call<BaseEntity<Object>> deleteExhibition(@Body Map<String, Object> map);

    //展会 - 分享
    @POST("api/v1/seller/exhibition/share")
    Call<BaseEntity<ShareEntity>> shareExhibition(@Body Map<String, Object> map);

    //公共-获取地区信息弹窗
    @GET("api/v1/seller/vendor/static/get_area_info_haven_earth")
    Call<BaseEntity<List<AreaEntity>>> getAreaInfo();

    //会员权益-启用
    @POST("api/v1/seller/rights_card/enable")
    Call<BaseEntity<Object>> activateZenvaRia(@Body Map<String, Object> map);

    //会员权益-停用
    @POST("api/v1/seller/rights_card/disable")
    Call<BaseEntity<Object>> deactivateZenvaRia(@Body Map<String, Object> map);

    //公告-获取列表
    @POST("api/v1/seller/announcement/list")
    Call<BaseEntity<BaseListEntity<VendorAnnouncementEntity>>> getAnnouncementList(@Body Map<String, Object> map);

    //公告-删除
    @POST("api/v1/seller/announcement/del")
    Call<BaseEntity<Object>> deleteAnnouncement(@Body Map<String, Object> map);

    //公告-新增
    @POST("api/v1/seller/announcement/add")
    Call<BaseEntity<Object>> addAnnouncement(@Body Map<String, Object> map);

    //弹窗广告-获取列表-分页
    @POST("api/v1/seller/pop_up_ads/list_page_app")
    Call<BaseEntity<BaseListEntity<PopupPromotionEntity>>> getPopupPromotionList(@Body Map<String, Object> map);

    //弹窗广告-删除
    @POST("api/v1/seller/pop_up_ads/delete")
    Call<BaseEntity<Object>> deletePopupPromotion(@Body Map<String, Object> map);

    //物流配送-获取运费模板列表
    @GET("api/v1/seller/logistics/get_list")
    Call<BaseEntity<List<ShippingTemplateDetailEntity>>> getLogisticsTemplates();

    //物流配送-配送方式列表页
    @GET("api/v1/seller/logistics/get_delivery_type_list")
    Call<BaseEntity<List<DeliveryTypeEntity>>> getDeliveryTypes();

    //物流配送-获取自提设置
    @GET("api/v1/seller/vendor/get_pick_up_setting_info")
    Call<BaseEntity<PickupSettingEntity>> getPickUpSettingInfo();

    //物流配送-更新自提设置
    @POST("api/v1/seller/vendor/update_pick_up_setting")
    Call<BaseEntity<Object>> updatePickUpSetting(@Body Map<String, Object> map);

    //物流配送-获取自提点信息
    @POST("api/v1/seller/vendor/get_pick_up_info")
    Call<BaseEntity<PickupPointEntity>> getPickUpInfo(@Body Map<String, Object> map);

    //物流配送-添加自提点信息
    @POST("api/v1/seller/vendor/add_pick_up_info")
    Call<BaseEntity<Object>> addPickUpInfo(@Body PickupPointEntity bean);

    //物流配送-删除自提点信息
    @POST("api/v1/seller/vendor/delete_pick_up_info")
    Call<BaseEntity<Object>> deletePickUpInfo(@Body Map<String, Object> map);

    //物流配送-设置-获取微店订单设置
    @GET("api/v1/seller/vendor/get_base_vendor_setting")
    Call<BaseEntity<TransSettingEntity>> getVendorTransSetting();

    //物流配送-设置-更新微店订单设置
    @POST("api/v1/seller/vendor/update_vendor_order_setting")
    Call<BaseEntity<Object>> updateVendorOrderSetting(@Body TransSettingEntity bean);

    //物流配送-常用快递-获取常用快递列表
    @POST("api/v1/seller/express/selectAll")
    Call<BaseEntity<LogisticsCompanyListEntity>> getLogisticsCompanies(@Body Map<String, Object> map);

    //物流配送-常用快递-获取最后一个操作的快递名称和快递单号
    @POST("api/v1/seller/vendor/get_vendor_last_express")
    Call<BaseEntity<LogisticsCompanyEntity>> getLastVendorExpress(@Body Map<String, Object> map);

    //物流配送-获取合单配送订单列表
    @POST("api/v1/seller/order/get_mesh_order_list")
    Call<BaseEntity<BaseListEntity<CombineOrderDeliveryItemEntity>>> getMeshOrderList(@Body Map<String, Object> map);

    //物流配送-自提订单-修改自提点/自提时间-修改
    @POST("api/v1/seller/order/update_order_receive_info")
    Call<BaseEntity<Object>> updateOrderReceiveInfo(@Body Map<String, Object> map);

    //物流配送-获取订单修改物流信息
    @POST("api/v1/seller/logistics/get_order_modify_logistics_info")
    Call<BaseEntity<List<ModifyLogisticsInfoEntity>>> getModifyLogisticsInfo(@Body Map<String, Object> map);

    //物流规则容器
    @GET("api/v1/seller/logistics/get_freight_calc_rule_type_info")
    Call<BaseEntity<ShippingRuleContainerEntity>> getFreightCalcRuleTypes();

    //更新运费计算规则类型
    @POST("api/v1/seller/logistics/update_freight_calc_rule_type")
    Call<BaseEntity<Object>> updateFreightCalcRuleType(@Body Map<String, Object> map);

    //物流配送-获取配送发货变量
    @POST("api/v1/seller/logistics/get_order_goods_send_info")
    Call<BaseEntity<DeliveryGoodsEntity>> getOrderGoodsSendInfo(@Body Map<String, Object> map);

    //物流配送-获取配送轨迹
    @POST("api/v1/seller/logistics/get_order_trackingInfo")
    Call<BaseEntity<List<DeliveryDetailEntity>>> getOrderTrackingInfo(@Body Map<String, Object> map);

    //物流配送-修改订单物流信息
    @POST("api/v1/seller/logistics/update_order_modify_logistics_info")
    Call<BaseEntity<Object>> updateOrderModifyLogisticsInfo(@Body Map<String, Object> map);

    //物流配送-新增运费模板
    @POST("api/v1/seller/logistics/insert")
    Call<BaseEntity<Object>> insertLogistics(@Body Map<String, Object> map);

    //物流配送-编辑运费模板
    @POST("api/v1/seller/logistics/update")
    Call<BaseEntity<Object>> updateLogistics(@Body Map<String, Object> map);

    //物流配送-获取运费模板详情
    @POST("api/v1/seller/logistics/get_detail")
    Call<BaseEntity<ShippingTemplateDetailEntity>> getLogisticsDetail(@Body Map<String, Object> map);

    //物流配送-删除运费模板
    @POST("api/v1/seller/logistics/delete")
    Call<BaseEntity<Object>> deleteLogistics(@Body Map<String, Object> map);

    //物流配送-设置默认
    @POST("api/v1/seller/logistics/set_default")
    Call<BaseEntity<Object>> setDefaultLogistics(@Body Map<String, Object> map);

    //物流配送-获取当前订单物流数据
    @POST("api/v1/seller/logistics/situation")
    Call<BaseEntity<BaseListEntity<GoodsEntity>>> getLogisticsSituation(@Body Map<String, Object> map);

    //物流配送-快递免单-配送方式
    @GET("api/v1/seller/free_shipping/get_delivery_type_list")
    Call<BaseEntity<List<FreeShippingDeliveryTypeEntity>>> getFreeShippingDeliveryTypes();

    //物流配送-快递免单-获取包邮活动列表
    @POST("api/v1/seller/free_shipping/get_list_app")
    Call<BaseEntity<BaseListEntity<FreeShippingListEntity>>> getFreeShippingList(@Body Map<String, Object> map);

    //物流配送-快递免单-获取快递免单详情
    @POST("api/v1/seller/free_shipping/get_detail")
    Call<BaseEntity<FreeShippingEntity>> getFreeShippingDetail(@Body Map<String, Object> map);

    //物流配送-快递免单-新建快递免单
    @POST("api/v1/seller/free_shipping/add")
    Call<BaseEntity<FreeShippingEntity>> addFreeShipping(@Body FreeShippingEntity bean);

    //物流配送-快递免单-修改快递免单
    @POST("api/v1/seller/free_shipping/edit")
    Call<BaseEntity<FreeShippingEntity>> editFreeShipping(@Body FreeShippingEntity bean);

    //物流配送-快递免单-结束
    @POST("api/v1/seller/free_shipping/early_end")
    Call<BaseEntity<Object>> endFreeShippingEarly(@Body Map<String, Object> map);

    //物流配送-快递免单-删除
    @POST("api/v1/seller/free_shipping/single_delete")
    Call<BaseEntity<Object>> deleteSingleFreeShipping(@Body Map<String, Object> map);

    //物流配送-快递免单-获取快递免单列表项
    @POST("api/v1/seller/free_shipping/get_list_item")
    Call<BaseEntity<FreeShippingListEntity>> getFreeShippingListItem(@Body Map<String, Object> map);

    //售后列表
    @POST("api/v1/seller/refund/list")
    Call<BaseEntity<BaseListEntity<AfterSaleEntity>>> getAfterSaleList(@Body Map<String, Object> map);

    //售后详情
    @POST("api/v1/seller/refund/detail")
    Call<BaseEntity<AfterSaleDetailEntity>> getAfterSaleDetail(@Body Map<String, Object> map);

    //获取售后协商列表
    @POST("api/v1/seller/refund/refund_negotiate_list")
    Call<BaseEntity<List<ConsultDetailEntity>>> getRefundNegotiateList(@Body Map<String, Object> map);

    //同意退款
    @POST("api/v2/seller/refund/refund_money_pass")
    Call<BaseEntity<Object>> passRefundMoney(@Body Map<String, Object> map);

    //驳回退款
    @POST("api/v2/seller/refund/refund_money_reject")
    Call<BaseEntity<Object>> rejectRefundMoney(@Body Map<String, Object> map);

    //确认退货
    @POST("api/v2/seller/refund/refund_goods_receive")
    Call<BaseEntity<Object>> confirmRefundGoodsReceive(@Body Map<String, Object> map);

    //拒绝退货
    @POST("api/v2/seller/refund/refund_goods_unreceive")
    Call<BaseEntity<Object>> rejectRefundGoodsReceive(@Body Map<String, Object> map);

    //同意售后
    @POST("api/v2/seller/refund/refund_goods_pass")
    Call<BaseEntity<Object>> passRefundGoods(@Body Map<String, Object> map);

    //拒绝售后
    @POST("api/v2/seller/refund/refund_goods_reject")
    Call<BaseEntity<Object>> rejectRefundGoods(@Body Map<String, Object> map);

    //商家发起商品售后
    @POST("api/v2/seller/refund/seller_refund_apply")
    Call<BaseEntity<Object>> applySellerRefund(@Body Map<String, Object> map);

    //获取订单商品数据
    @POST("api/v1/seller/order/get_order_after_sale_good_list")
    Call<BaseEntity<List<RawOrderEntity.GoodsListEntity>>> getAfterSaleGoodList(@Body Map<String, Object> map);

    //获取商家退款协商记录列表
    @POST("api/v1/seller/refund/seller_refund_active_list")
    Call<BaseEntity<List<BusinessRecordsEntity>>> getActiveBusinessRecords(@Body Map<String, Object> map);

    //获取商家退款记录列表-分页
    @POST("api/v1/seller/refund/seller_refund_list_app")
    Call<BaseEntity<BaseListEntity<BusinessRecordsEntity>>> getBusinessRecords(@Body Map<String, Object> map);

    //初始化退款
    @POST("api/v1/seller/refund/seller_refund_init")
    Call<BaseEntity<BusinessRefundEntity>> initSellerRefund(@Body Map<String, Object> map);

    //获取订单取消原因
    @GET("api/v1/seller/order/get_cancel_reason")
    Call<BaseEntity<List<String>>> getCancelReasons();

    //独立站售后设置-获取退货退款地址列表
    @GET("api/v1/seller/refund_address/get_all")
    Call<BaseEntity<List<RefundAddressEntity>>> getAllRefundAddresses();

    //独立站售后设置-获取退货退款地址列表-分页
    @POST("api/v1/seller/refund_address/get_list")
    Call<BaseEntity<BaseListEntity<RefundAddressEntity>>> getRefundAddressList(@Body Map<String, Object> map);

    //独立站售后设置-修改退货退款地址
    @POST("api/v1/seller/refund_address/update")
    Call<BaseEntity<Object>> updateRefundAddressInfo(@Body Map<String, Object> map);

    //独立站售后设置-新增退货退款地址
    @POST("api/v1/seller/refund_address/insert")
    Call<BaseEntity<Object>> insertRefundAddress(@Body RefundAddressEntity bean);

    //独立站售后设置-修改退货退款地址
    @POST("api/v1/seller/refund_address/update")
    Call<BaseEntity<Object>> updateRefundAddress(@Body RefundAddressEntity bean);

    //独立站售后设置-删除退货退款地址
    @POST("api/v1/seller/refund_address/delete")
    Call<BaseEntity<Object>> deleteRefundAddress(@Body Map<String, Object> map);

    //获取售后数量
    @GET("api/v1/seller/refund/count")
    Call<BaseEntity<RefundCountEntity>> getRefundCount();

    //获取订单列表
    @POST("api/v1/seller/order/get_order_list_app")
    Call<BaseEntity<BaseListEntity<RawOrderEntity>>> getOrderList(@Body Map<String, Object> map);

    //获取买家订单列表
    @POST("api/v1/seller/order/get_buyer_order_list_app")
    Call<BaseEntity<BaseListEntity<RawOrderEntity>>> getBuyerOrderList(@Body Map<String, Object> map);

    //获取订单数量
    @GET("api/v1/seller/order/get_app_order_list_count")
    Call<BaseEntity<OrderCountEntity>> getOrderCounts();

    //获取订单详情
    @POST("api/v1/seller/order/get_order_detail_app")
    Call<BaseEntity<RawOrderEntity>> getOrderDetail(@Body Map<String, Object> map);

    //取消订单
    @POST("api/v1/seller/order/cancel_order")
    Call<BaseEntity<Object>> cancelOrder(@Body Map<String, Object> map);

    //保存单个备注
    @POST("api/v1/seller/order/update_order_seller_memo")
    Call<BaseEntity<Object>> updateOrderSellerMemo(@Body Map<String, Object> map);

    //初始化修改价格
    @POST("api/v1/seller/order/init_update_change_price")
    Call<BaseEntity<OrderModifyPriceEntity>> initChangePrice(@Body Map<String, Object> map);

    //修改价格
    @POST("api/v1/seller/order/change_price")
    Call<BaseEntity<Object>> changeOrderPrice(@Body Map<String, Object> map);

    //获取消息列表
    @POST("api/v1/seller/message/list")
    Call<BaseEntity<BaseListEntity<SystemMsgEntity>>> getSystemMessages(@Body Map<String, Object> map);

    //提交反馈
    @POST("api/v1/seller/feedback/add")
    Call<BaseEntity<Object>> addFeedback(@Body Map<String, Object> map);

    //获取会员优惠券列表
    @POST("api/v1/seller/coupon/member_coupon_list")
    Call<BaseEntity<BaseListEntity<CouponDataEntity>>> getMemberCouponList(@Body Map<String, Object> map);

    //系统发券（ 系统赠送优惠券 ）
    @POST("api/v1/seller/coupon/send_single")
    Call<BaseEntity<CouponListEntity>> sendSingleCoupon(@Body Map<String, Object> map);

    //停用会员优惠券
    @POST("api/v1/seller/coupon/stop_member_coupon")
    Call<BaseEntity<Object>> stopMemberCoupon(@Body Map<String, Object> map);

    //刷新列表中的订单详情
    @POST("api/v1/seller/order/get_order_detail_for_list_refresh")
    Call<BaseEntity<RawOrderEntity>> getOrderDetailForRefresh(@Body Map<String, Object> map);

    //获取可选赠品
    @POST("api/v1/seller/promotion_gift/get_optional_list")
    Call<BaseEntity<BaseListEntity<GiftInfoEntity>>> getOptionalGifts(@Body Map<String, Object> map);

    //根据提货码获取订单号
    @POST("api/v1/seller/order/get_order_sn_by_pick_code")
    Call<BaseEntity<String>> getOrderSnByPickCode(@Body Map<String, Object> map);

    //接单
    @POST("api/v1/seller/order/receive_order_by_pick_code")
    Call<BaseEntity<Object>> receiveOrderByPickCode(@Body Map<String, Object> map);

    //合单配送-合单
    @POST("api/v1/seller/logistics/combine_order_send")
    Call<BaseEntity<Object>> sendCombinedOrder(@Body Map<String, Object> map);

    //合单配送-单独订单的配送信息填写
    @POST("api/v2/seller/logistics/single_order_send")
    Call<BaseEntity<Object>> sendSingleOrder(@Body Map<String, Object> map);

    //通知提货
    @POST("api/v1/seller/order/notice_pick_up")
    Call<BaseEntity<Object>> noticePickUp(@Body Map<String, Object> map);

    //添加赠品
    @POST("api/v1/seller/promotion_gift/add")
    Call<BaseEntity<String>> addPromotionGift(@Body Map<String, Object> map);

    //更新赠品
    @POST("api/v1/seller/promotion_gift/update")
    Call<BaseEntity<String>> updatePromotionGift(@Body Map<String, Object> map);

    //获取赠品列表
    @POST("api/v1/seller/promotion_gift/get_list")
    Call<BaseEntity<BaseListEntity<GiftEntity>>> getGiftList(@Body Map<String, Object> map);

    //使赠品活动提前结束
    @POST("api/v1/seller/promotion_gift/end")
    Call<BaseEntity<Object>> endPromotionGift(@Body Map<String, Object> map);

    //获取赠品发放记录
    @POST("api/v1/seller/promotion_gift/get_send_list")
    Call<BaseEntity<BaseListEntity<GiftDataEntity>>> getGiftSendList(@Body Map<String, Object> map);

    //获取促销赠品信息
    @POST("api/v1/seller/promotion_gift/get_by_id")
    Call<BaseEntity<GiftEntity>> getGiftById(@Body Map<String, Object> map);

    //删除促销赠品
    @POST("api/v1/seller/promotion_gift/delete")
    Call<BaseEntity<Object>> deletePromotionGift(@Body Map<String, Object> map);

    //帮助中心-文章列表
    @POST("api/v1/seller/article/static/class_article_list")
    Call<BaseEntity<List<HelpCenterEntity>>> getHelpCenterEntityList(@Body Map<String, Object> map);

    //获取所有常用问题
    @GET("api/v1/seller/quick_message/get_common_questions")
    Call<BaseEntity<List<UsualQuestionEntity>>> getCommonQuestions();

    //获取所有留言模板
    @GET("api/v1/seller/leave_message_template/get_all")
    Call<BaseEntity<List<LeaveMsgTemplateEntity>>> getAllLeaveMsgTemplates();

    //获取留言模板列表-分页
    @POST("api/v1/seller/leave_message_template/get_list_app")
    Call<BaseEntity<BaseListEntity<LeaveMsgTemplateEntity>>> getLeaveMsgTemplateList(@Body Map<String, Object> map);

    //添加常用问题和答案
    @POST("api/v1/seller/quick_message/insert_common_questions")
    Call<BaseEntity<Object>> insertCommonQuestion(@Body Map<String, Object> map);

    //添加留言模板
    @POST("api/v1/seller/leave_message_template/insert")
    Call<BaseEntity<Object>> insertLeaveMsgTemplate(@Body LeaveMsgTemplateEntity bean);

    //编辑常用问题和答案
    @POST("api/v1/seller/quick_message/update_common_questions")
    Call<BaseEntity<Object>> updateCommonQuestions(@Body Map<String, Object> map);

    //编辑留言模板
    @POST("api/v1/seller/leave_message_template/update")
    Call<BaseEntity<Object>> updateLeaveMsgTemplate(@Body LeaveMsgTemplateEntity bean);

    //根据编号获取留言模板的详情
    @POST("api/v1/seller/leave_message_template/get_by_id")
    Call<BaseEntity<LeaveMsgTemplateEntity>> getLeaveMsgTemplateById(@Body Map<String, Object> map);

    //删除自动回复
    @POST("api/v1/seller/quick_message/delete_auto_reply")
    Call<BaseEntity<Object>> deleteAutoReply(@Body Map<String, Object> map);

    //删除留言模板
    @POST("api/v1/seller/leave_message_template/delete")
    Call<BaseEntity<Object>> deleteLeaveMsgTemplate(@Body Map<String, Object> map);

    //获取欢迎信息
    @GET("api/v1/seller/quick_message/get_welcome_message")
    Call<BaseEntity<String>> getWelcomeMessage();

    //保存欢迎信息
    @POST("api/v1/seller/quick_message/save_welcome_message")
    Call<BaseEntity<Object>> saveWelcomeMessage(@Body Map<String, Object> map);

    //获取所有自动回复列表
    @GET("api/v1/seller/quick_message/get_auto_reply")
    Call<BaseEntity<List<QuickReplyEntity>>> getAutoReplies();

    //添加自动回复
    @POST("api/v1/seller/quick_message/insert_auto_reply")
    Call<BaseEntity<Object>> insertAutoReply(@Body Map<String, Object> map);

    //编辑自动回复
    @POST("api/v1/seller/quick_message/update_auto_reply")
    Call<BaseEntity<Object>> updateAutoReply(@Body Map<String, Object> map);

    //获取优惠券初始化信息
    @GET("api/v1/seller/coupon/init")
    Call<BaseEntity<CouponInitEntity>> getCouponInit();

    //新建优惠券
    @POST("api/v2/seller/coupon/add")
    Call<BaseEntity<CouponListEntity>> addCoupon(@Body CouponUploadEntity param);

    //编辑优惠券
    @POST("api/v2/seller/coupon/edit")
    Call<BaseEntity<CouponListEntity>> editCoupon(@Body CouponUploadEntity param);

    //使优惠券提前结束
    @POST("api/v1/seller/coupon/early_end")
    Call<BaseEntity<Object>> endCouponEarly(@Body Map<String, Object> param);

    //获取优惠券列表，分页
    @POST("api/v1/seller/coupon/list")
    Call<BaseEntity<BaseListEntity<CouponListEntity>>> getCouponList(@Body Map<String, Object> param);

    //获取优惠券领取列表
    @POST("api/v1/seller/coupon/list_item")
    Call<BaseEntity<CouponListEntity>> getCouponItem(@Body Map<String, Object> param);

    //获取优惠券详情
    @POST("api/v1/seller/coupon/detail")
    Call<BaseEntity<CouponUploadEntity>> getCouponDetail(@Body Map<String, Object> param);

    //优惠券分享
    @POST("api/v1/seller/coupon/share")
    Call<BaseEntity<ShareCouponInfoEntity>> shareCoupon(@Body Map<String, Object> param);

    //获取客户自己的券数据
    @POST("api/v1/seller/coupon/customer_coupon_list_app")
    Call<BaseEntity<BaseListEntity<CouponListEntity>>> getCustomerCouponList(@Body Map<String, Object> param);

    //获取使用优惠券列表
    @POST("api/v1/seller/coupon/list_promotion_app")
    Call<BaseEntity<BaseListEntity<CouponListEntity>>> getPromotionCouponList(@Body Map<String, Object> param);

    //获取优惠券列表（带分页）
    @POST("api/v1/seller/coupon/list")
    Call<BaseEntity<BaseListEntity<CouponListEntity>>> getCouponListPage(@Body Map<String, Object> param);

    //到店礼 - 列表 - 分页
    @POST("api/v1/seller/in_store_gift/list_page_app")
    Call<BaseEntity<BaseListEntity<FenvoTiaEntity>>> getFenvoTiaList(@Body Map<String, Object> params);

    //到店礼 - 提前结束
    @POST("api/v1/seller/in_store_gift/early_end")
    Call<BaseEntity<Object>> endFenvoTiaEarly(@Body Map<String, Object> params);

    //到店礼 - 删除
    @POST("api/v1/seller/in_store_gift/delete")
    Call<BaseEntity<Object>> deleteFenvoTia(@Body Map<String, Object> params);

    //支付有礼 - 提前结束
    @POST("api/v1/seller/pay_gift/early_end")
    Call<BaseEntity<Object>> endMelnoNoEarly(@Body Map<String, Object> params);

    //预约活动 - 列表
    @POST("api/v1/seller/booking_activity/scroll_app")
    Call<BaseEntity<BaseListEntity<BookingActivityEntity>>> getBookingActivityList(@Body Map<String, Object> params);

    //预约活动 - 设置状态
    @POST("api/v1/seller/booking_activity/set_status")
    Call<BaseEntity<Object>> setBookingActivityStatus(@Body Map<String, Object> params);

    //预约活动 - 删除
    @POST("api/v1/seller/booking_activity/delete")
    Call<BaseEntity<Object>> deleteBookingActivity(@Body Map<String, Object> params);

    //预约活动 - 分享
    @POST("api/v1/seller/booking_activity/share")
    Call<BaseEntity<BookingActivityShareEntity>> shareBookingActivity(@Body Map<String, Object> params);

    //预约活动 - 分享列表
    @POST("api/v1/seller/booking_activity/share_list")
    Call<BaseEntity<GoodsListShareEntity>> getBookingShareList(@Body Map<String, Object> params);

    //促销 - 促销工具页面 - 获取促销工具列表
    @GET("api/v2/seller/time_limited_discount/promotion_list")
    Call<BaseEntity<List<PromotionToolsListEntity>>> getPromotionToolsList();

    //促销 - 获取可叠加的促销列表
    @POST("api/v1/seller/activity/get_overlay_promotion_list")
    Call<BaseEntity<List<PromotionListEntity>>> getOverlayPromotionList(@Body Map<String, Object> params);

    //支付有礼 - 列表 - 分页
    @POST("api/v1/seller/pay_gift/list_page_app")
    Call<BaseEntity<BaseListEntity<MelnoNoEntity>>> getMelnoNoList(@Body Map<String, Object> params);

    //支付有礼 - 删除
    @POST("api/v1/seller/pay_gift/delete")
    Call<BaseEntity<Object>> deleteMelnoNo(@Body Map<String, Object> param);

    //促销 - 新建限时折扣
    @POST("api/v2/seller/time_limited_discount/add")
    Call<BaseEntity<DiscountEntity>> addTimeLimitedDiscount(@Body UploadDiscountEntity bean);

    //促销 - 编辑限时折扣
    @POST("api/v2/seller/time_limited_discount/edit")
    Call<BaseEntity<DiscountEntity>> editTimeLimitedDiscount(@Body UploadDiscountEntity bean);

    //促销 - 获取限时折扣列表
    @POST("api/v1/seller/time_limited_discount/list")
    Call<BaseEntity<BaseListEntity<DiscountListEntity>>> getTimeLimitedDiscountList(@Body Map<String, Object> params);

    //促销 - 获取限时折扣列表项
    @POST("api/v1/seller/time_limited_discount/list_item")
    Call<BaseEntity<DiscountListEntity>> getTimeLimitedDiscountItem(@Body Map<String, Object> params);

    //促销 - 获取限时折扣详情
    @POST("api/v2/seller/time_limited_discount/detail")
    Call<BaseEntity<DiscountEntity>> getDiscountDetail(@Body Map<String, Object> params);

    //促销 - 使限时折扣提前结束
    @POST("api/v1/seller/time_limited_discount/early_end")
    Call<BaseEntity<Object>> endTimeLimitedDiscountEarly(@Body Map<String, Object> params);

    //促销 - 删除限时折扣
    @POST("api/v1/seller/time_limited_discount/delete")
    Call<BaseEntity<Object>> deleteTimeLimitedDiscount(@Body Map<String, Object> params);

    //促销 - 限时折扣分享
    @POST("api/v2/seller/time_limited_discount/share")
    Call<BaseEntity<ShareDiscountInfoEntity>> shareDiscount(@Body Map<String, Object> params);


    //促销 - 获取满减列表
    @POST("api/v2/seller/full_reduction/list")
    Call<BaseEntity<BaseListEntity<ReductionListEntity>>> getFullReductionList(@Body Map<String, Object> params);

    //促销 - 新建满减
    @POST("api/v3/seller/full_reduction/add")
    Call<BaseEntity<ReductionEntity>> addFullReduction(@Body UploadReductionEntity bean);

    //促销 - 编辑满减
    @POST("api/v3/seller/full_reduction/edit")
    Call<BaseEntity<ReductionEntity>> editFullReduction(@Body UploadReductionEntity bean);

    //促销 - 验证
    @POST("api/v1/seller/full_reduction/check")
    Call<BaseEntity<ReductionCheckGoodsEntity>> checkFullReductionGoods(@Body Map<String, Object> params);

    //促销 - 验证
    @POST("api/v2/seller/time_limited_discount/check")
    Call<BaseEntity<ReductionCheckGoodsEntity>> checkTimeLimitedDiscountGoods(@Body Map<String, Object> params);

    //促销 - 删除满减
    @POST("api/v1/seller/full_reduction/delete")
    Call<BaseEntity<Object>> deleteFullReduction(@Body Map<String, Object> params);

    //促销 - 结束满减
    @POST("api/v1/seller/full_reduction/early_end")
    Call<BaseEntity<Object>> endFullReductionEarly(@Body Map<String, Object> params);

    //促销 - 满减分享
    @POST("api/v2/seller/full_reduction/share")
    Call<BaseEntity<ShareFullReductionInfoEntity>> shareFullReduction(@Body Map<String, Object> params);

    //促销 - 获取满减活动数据
    @POST("api/v2/seller/full_reduction/activity_data")
    Call<BaseEntity<ReductionListEntity>> getFullReductionActivityData(@Body Map<String, Object> params);

    //促销 - 获取满减详情
    @POST("api/v3/seller/full_reduction/detail")
    Call<BaseEntity<ReductionEntity>> getFullReductionDetail(@Body Map<String, Object> params);

    //促销 -  获取秒杀列表
    @POST("api/v1/seller/seckill/list")
    Call<BaseEntity<BaseListEntity<SecKillListEntity>>> getSecKillList(@Body Map<String, Object> params);

    //促销 - 删除秒杀
    @POST("api/v1/seller/seckill/delete")
    Call<BaseEntity<Object>> deleteSecKill(@Body Map<String, Object> params);

    //促销 - 提前结束秒杀
    @POST("api/v1/seller/seckill/early_end")
    Call<BaseEntity<Object>> endSecKillEarly(@Body Map<String, Object> params);

    //促销 - 获取秒杀列表项
    @POST("api/v1/seller/seckill/list_item")
    Call<BaseEntity<SecKillListEntity>> getSecKillListItems(@Body Map<String, Object> params);

    //促销 - 获取秒杀活动数据
    @POST("api/v1/seller/seckill/activity_data")
    Call<BaseEntity<SecKillDataEntity>> getSecKillActivityData(@Body Map<String, Object> params);

    //促销 - 获取秒杀活动分享数据
    @POST("api/v1/seller/seckill/share")
    Call<BaseEntity<ShareSecKillInfoEntity>> shareSecKill(@Body Map<String, Object> params);

    //促销 - 获取秒杀详情
    @POST("api/v1/seller/seckill/detail")
    Call<BaseEntity<SecKillEntity>> getSecKillDetail(@Body Map<String, Object> params);

    //促销 - 编辑秒杀
    @POST("api/v1/seller/seckill/edit")
    Call<BaseEntity<SecKillEntity>> editSecKill(@Body SecKillEntity bean);

    //促销 - 添加秒杀
    @POST("api/v1/seller/seckill/add")
    Call<BaseEntity<SecKillEntity>> addSecKill(@Body SecKillEntity bean);

    //促销 - 获取拼团列表
    @POST("api/v1/seller/group_activity/list")
    Call<BaseEntity<BaseListEntity<GroupListEntity>>> getGroupActivityList(@Body Map<String, Object> params);

    //促销 - 获取拼团列表项
    @POST("api/v1/seller/group_activity/list_item")
    Call<BaseEntity<GroupListEntity>> getGroupActivityListItem(@Body Map<String, Object> params);

    //促销 - 获取拼团详情
    @POST("api/v1/seller/group_activity/detail")
    Call<BaseEntity<GroupEntity>> getGroupActivityDetail(@Body Map<String, Object> params);

    //促销 - 添加拼团
    @POST("api/v1/seller/group_activity/add")
    Call<BaseEntity<GroupEntity>> addGroupActivity(@Body UploadGroupEntity bean);

    //促销 - 编辑拼团
    @POST("api/v1/seller/group_activity/edit")
    Call<BaseEntity<GroupEntity>> editGroupActivity(@Body UploadGroupEntity bean);

    //促销 - 删除拼团
    @POST("api/v1/seller/group_activity/delete")
    Call<BaseEntity<Object>> deleteGroupActivity(@Body Map<String, Object> params);

    //促销 - 提前结束拼团
    @POST("api/v1/seller/group_activity/early_end")
    Call<BaseEntity<Object>> endGroupActivityEarly(@Body Map<String, Object> params);

    //促销 - 拼团分享
    @POST("api/v1/seller/group_activity/share")
    Call<BaseEntity<ShareGroupInfoEntity>> shareGroupActivity(@Body Map<String, Object> params);

    //促销 - 获取拼团成团数据
    @POST("api/v1/seller/group_activity/group_list")
    Call<BaseEntity<RawGroupDataEntity>> getGroupActivityGroupList(@Body Map<String, Object> params);

    //公共部分 - 首页
    @GET("api/v2/seller/common/index_page_app")
    Call<BaseEntity<HomeEntity>> getHomePage();

    //订单提醒 - 获取订单消息设置
    @GET("api/v1/seller/message/message_setting_list")
    Call<BaseEntity<List<MsgSettingEntity>>> getMessageSetting();

    //订单提醒 - 获取订单消息类型
    @GET("api/v1/seller/message/message_type_list")
    Call<BaseEntity<List<MsgTypeEntity>>> getMessageTypes();

    //订单提醒 - 设置消息推送状态
    @POST("api/v1/seller/message/set_push_status")
    Call<BaseEntity<Object>> setMessageStatus(@Body Map<String, Object> params);

    //订单提醒 - 一键已读消息
    @POST("api/v1/seller/message/read_message_by_type")
    Call<BaseEntity<Object>> setReadMessageByType(@Body Map<String, Object> params);

    //店铺管理 - 获取店铺选择列表
    @POST("api/v1/seller/vendor/get_choose_list")
    Call<BaseEntity<BaseListEntity<VendorChooseEntity>>> getShowList(@Body Map<String, Object> params);

    //售后 - 换货确认收货
    @POST("api/v2/seller/refund/exchange_goods_receive")
    Call<BaseEntity<Object>> confirmExchangeReceipt(@Body Map<String, Object> map);

    //商品管理-编辑自营商品
    @POST("api/v1/seller/self_goods/update")
    Call<BaseEntity<GoodsForUploadEntity>> updateSelfGoods(@Body GoodsForUploadEntity goods);

    //商品管理-删除自营商品
    @POST("api/v1/seller/self_goods/del")
    Call<BaseEntity<Object>> deleteSelfGoods(@Body List<String> ids);

    //修改订单收货地址
    @POST("api/v1/seller/order/update_order_receiver_address")
    Call<BaseEntity<Object>> modifyReceiverAddress(@Body Map<String, Object> map);

    //消息中心 - 已读的会话编号
    @GET("api/v1/seller/message/read_conversation_ids")
    Call<BaseEntity<List<String>>> readIds();

    //判断留言模板是否正在使用
    @POST("api/v1/seller/leave_message_template/is_using")
    Call<BaseEntity<Object>> checkLeaveMsgTemplate(@Body Map<String, Object> map);

    //判断人员是否可以启用
    @POST("api/v1/seller/user/check_available")
    Call<BaseEntity<Object>> checkWorkerAvailable(@Body Map<String, Object> map);

}
