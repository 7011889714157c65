/*
 * Turns a module entry's type code into a screen change. navigate reads the entity's type string,
 * picks the one matching branch and calls that screen's navigate or start helper with the given
 * NavController, plus any extra arguments that branch needs. Several branches first call
 * hasPermission with a code and, when it returns false, open NoPermissionFragment with a label
 * instead. The class holds no state, so any instance can be used and calls need no particular
 * order. A type code with no branch falls through to a toast.
 */
package com.mibevo.tourism.seller.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.ModuleEntity
import com.mibevo.tourism.seller.ui.common.NoPermissionFragment
import com.mibevo.tourism.seller.ui.common.WebFragment
import com.mibevo.tourism.seller.ui.customer.MyCustomerListFragment
import com.mibevo.tourism.seller.ui.customer.label.LabelManageFragment
import com.mibevo.tourism.seller.ui.goods.editor.EditGoodsFragment
import com.mibevo.tourism.seller.ui.goods.group.GoodsGroupManageFragment
import com.mibevo.tourism.seller.ui.goods.list.GoodsManageFragment
import com.mibevo.tourism.seller.ui.guide_manager.GuideManagerFragment
import com.mibevo.tourism.seller.ui.message.setting.QuickReplyListFragment
import com.mibevo.tourism.seller.ui.message.setting.UsualQuestionSettingFragment
import com.mibevo.tourism.seller.ui.mine.FeedbackFragment
import com.mibevo.tourism.seller.ui.order.OrderManagerFragment
import com.mibevo.tourism.seller.ui.promotion.PromotionListFragment
import com.mibevo.tourism.seller.ui.promotion.booking_activity.BookingActivityFragment
import com.mibevo.tourism.seller.ui.promotion.coupon.CouponFragment
import com.mibevo.tourism.seller.ui.promotion.discount.DiscountFragment
import com.mibevo.tourism.seller.ui.promotion.freeshipping.FreeShippingFragment
import com.mibevo.tourism.seller.ui.promotion.gift.GiftFragment
import com.mibevo.tourism.seller.ui.promotion.group.GroupFragment
import com.mibevo.tourism.seller.ui.promotion.in_store_gift.FenvoTiaListFragment
import com.mibevo.tourism.seller.ui.promotion.payment_gift.MelnoNoFragment
import com.mibevo.tourism.seller.ui.promotion.poll.PollFragment
import com.mibevo.tourism.seller.ui.promotion.popup_promotion.PopupPromotionFragment
import com.mibevo.tourism.seller.ui.promotion.promoter.PromoterAuditFragment
import com.mibevo.tourism.seller.ui.promotion.promoter.PromoterListFragment
import com.mibevo.tourism.seller.ui.promotion.promoter.PromoterRecruitFragment
import com.mibevo.tourism.seller.ui.promotion.reduction.ReductionFragment
import com.mibevo.tourism.seller.ui.promotion.seckill.SecKillFragment
import com.mibevo.tourism.seller.ui.rights.card.ZenvaRiaFragment
import com.mibevo.tourism.seller.ui.statistics.DataOverviewFragment
import com.mibevo.tourism.seller.ui.statistics.DataStatisticsFragment
import com.mibevo.tourism.seller.ui.ticket.setting.TicketSettingFragment
import com.mibevo.tourism.seller.ui.vendor.AddGoodsNotifyFragment
import com.mibevo.tourism.seller.ui.vendor.GoodsSettingFragment
import com.mibevo.tourism.seller.ui.vendor.TransactionSettingFragment
import com.mibevo.tourism.seller.ui.vendor.VendorManageFragment
import com.mibevo.tourism.seller.ui.vendor.announcement.VendorAnnouncementListFragment
import com.mibevo.tourism.seller.ui.vendor.article.ArticleListFragment
import com.mibevo.tourism.seller.ui.vendor.exhibition.ExhibitionManagerFragment
import com.mibevo.tourism.seller.ui.vendor.leavemsg.LeaveMsgTemplateListFragment
import com.mibevo.tourism.seller.ui.vendor.page.VendorPageFragment
import com.mibevo.tourism.seller.ui.vendor.pickup.PickupSettingFragment
import com.mibevo.tourism.seller.ui.vendor.refundaddress.RefundAddressListFragment
import com.mibevo.tourism.seller.ui.vendor.role.RoleManageFragment
import com.mibevo.tourism.seller.ui.vendor.shipping.ShippingTemplateListFragment
import com.mibevo.tourism.seller.ui.vendor.status.BusinessStatusFragment
import com.mibevo.tourism.seller.ui.vendor.workers.WorkersManageFragment
import com.mibevo.tourism.seller.ui.verify.VerifyManualFragment
import com.mibevo.tourism.seller.ui.verify.VerifyQrScanFragment
import com.mibevo.tourism.seller.ui.verify.VerifyRecordFragment
import com.mibevo.tourism.seller.utils.hasPermission
import app.navigation.ToastUtils as AppToast

/**
 * Stateless dispatcher with no fields, so creating an instance per call and sharing one behave the
 * same.
 */
class ModuleNavigator {

    /**
     * Only e.type picks the branch; e.name, e.link and e.tabSort are read only by the branches
     * that need them. activity and fragment default to null and are read only by the type 20 and
     * type 68 branches, so callers that omit them still reach every other screen. Matching is
     * exact string equality, so a code written as "01" or with spaces falls to the else branch.
     */
    fun navigate(controller: NavController?, e: ModuleEntity, activity: FragmentActivity? = null, fragment: Fragment? = null) {
        // Each literal appears once, so the order of the branches does not change which one runs.
        when(e.type){
            "1" ->{//web跳转
                // Passes both the entity's name and its link; type 43 makes the same call without
                // the name.
                WebFragment.navigate(controller, e.name, e.link)
            }
            "70" -> {//数据统计
                // tabSort is forwarded as the second argument without any check here.
                DataStatisticsFragment.navigate(controller, e.tabSort)
            }
            "10" ->{//营业状态
                BusinessStatusFragment.navigate(controller)
            }
            "11" ->{//公告
                VendorAnnouncementListFragment.navigate(controller)
            }
            "12" ->{//上新通知
                AddGoodsNotifyFragment.navigate(controller)
            }
            "13" ->{//快捷回复
                QuickReplyListFragment.start(controller)
            }
            "14" ->{//退货地址
                RefundAddressListFragment.navigate(controller)
            }
            "15" ->{//意见反馈
                FeedbackFragment.navigate(controller)
            }
            "16" ->{//推广员列表
                // Types 16 and 23 make the identical call, so either code reaches the same screen.
                PromoterListFragment.navigate(controller)
            }
            "17" ->{//秒杀
                SecKillFragment.navigate(controller)
            }
            "18" ->{//包邮
                FreeShippingFragment.navigate(controller)
            }
            "20" ->{//扫码核销
                // The check runs when the entry is tapped, not when the module list is built, so a
                // module shown to a user without this code still routes to NoPermissionFragment
                // instead of the scanner.
                if (hasPermission("0307")) {
                    // Only this branch forwards activity and fragment; when the caller omitted
                    // them, the helper receives null for both.
                    VerifyQrScanFragment.navigate(controller, activity, fragment)
                } else {
                    NoPermissionFragment.navigate(controller, "扫码核销")
                }
            }
            "21" ->{//核销记录
                VerifyRecordFragment.navigate(controller)
            }
            "22" ->{//留言模版
                LeaveMsgTemplateListFragment.navigate(controller)
            }
            "23" ->{//推广员列表
                PromoterListFragment.navigate(controller)
            }
            "24" ->{//推广员审核
                PromoterAuditFragment.navigate(controller)
            }
            "25" ->{//推广员招募
                PromoterRecruitFragment.navigate(controller)
            }
            "27" ->{//员工角色管理
                RoleManageFragment.navigate(controller)
            }
            "28" ->{//员工工号管理
                WorkersManageFragment.navigate(controller)
            }
            "29" ->{//商户主页
                VendorPageFragment.navigate(controller)
            }
            "30" ->{//赠品
                GiftFragment.navigate(controller)
            }
            "31" ->{//权益卡
                ZenvaRiaFragment.navigate(controller)
            }
            "32" ->{//商品列表
                // Types 32 and 50 open the same list screen and differ only in this string
                // argument, "1" here and "6" for type 50.
                GoodsManageFragment.navigate(controller, "1")
            }
            "33" ->{//添加商品
                // Same gate pattern as type 20 with a different code and label; the editor helper
                // gets the controller only.
                if (hasPermission("0305010103")) {
                    EditGoodsFragment.navigateToGoodsEditor(controller)
                } else {
                    NoPermissionFragment.navigate(controller, "添加产品")
                }
            }
            "35" ->{//订单管理
                // Types 35 and 36 open the same order screen and differ only in the first integer,
                // 0 here and 1 for type 36; the second is 0 for both.
                OrderManagerFragment.navigate(controller, 0, 0)
            }
            "36" ->{//订单管理
                OrderManagerFragment.navigate(controller, 1, 0)
            }
            "37" ->{//营销
                PromotionListFragment.navigate(controller)
            }
            "38" ->{//商家管理
                VendorManageFragment.navigate(controller)
            }
            "39" ->{//客户标签
                LabelManageFragment.navigate(controller)
            }
            "43" ->{//web跳转
                // Unlike type 1, the entity's name is not passed; an empty string goes in its
                // place alongside the link.
                WebFragment.navigate(controller, "", e.link)
            }
            "44" ->{//常见问题设置
                UsualQuestionSettingFragment.navigate(controller)
            }
            "41" ->{//数据概况
                // Gated by its own code; when the check fails, the overview helper is never
                // called.
                if (hasPermission("0310")) {
                    DataOverviewFragment.navigate(controller)
                } else {
                    NoPermissionFragment.navigate(controller, "数据统计")
                }
            }
            "45" ->{//我的客户列表
                MyCustomerListFragment.navigate(controller)
            }
            "50" ->{//商品列表
                GoodsManageFragment.navigate(controller, "6")
            }
            "51" ->{//门票管理
                TicketSettingFragment.navigate(controller)
            }
            "52" ->{//向导管理
                GuideManagerFragment.navigate(controller)
            }

            "53" -> {//展览
                ExhibitionManagerFragment.navigate(controller)
            }
            "54" -> {//文章管理
                ArticleListFragment.navigate(controller)
            }
            "62" ->{//商品分组管理
                GoodsGroupManageFragment.navigate(controller)
            }
            "63" -> {//预约活动
                BookingActivityFragment.navigate(controller)
            }
            "9" -> { //营销-折扣
                // Types 2 through 9 are written in descending order, which has no effect on
                // matching.
                DiscountFragment.navigate(controller)
            }
            "8" -> { //营销-满减
                ReductionFragment.navigate(controller)
            }
            "7" -> { // 营销-优惠券
                CouponFragment.navigate(controller)
            }
            "6" -> { //营销-拼团
                GroupFragment.navigate(controller)
            }
            "5" ->{//交易设置
                TransactionSettingFragment.navigate(controller)
            }
            "4" ->{//商品设置
                GoodsSettingFragment.navigate(controller)
            }
            "3" ->{//自提设置
                PickupSettingFragment.navigate(controller)
            }
            "2" ->{//邮费设置
                ShippingTemplateListFragment.navigate(controller)
            }
            "65" ->{//投票入口
                PollFragment.navigate(controller)
            }
            "67" ->{//手动核销入口
                // Shares code 0307 with the scan branch of type 20, so granting or removing that
                // code changes access to both verification paths together.
                if (hasPermission("0307")) {
                    VerifyManualFragment.navigate(controller)
                } else {
                    NoPermissionFragment.navigate(controller, "手动核销")
                }
            }
            "68" ->{//切换到主页的第1号标签，主页不在前台时先打开主页
                // activity?.run yields null when no activity was passed, skipping the lookup.
                // Otherwise it goes from the activity's nav host container to the primary
                // navigation fragment of that host's child manager, and the safe cast gives null
                // when that fragment is missing or is not a MainFragment.
                val mainFragment: MainFragment? = activity?.run {
                    supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)?.childFragmentManager?.primaryNavigationFragment as? MainFragment
                }
                // Null covers every failed step above: no activity, no host fragment, no primary
                // fragment, or a different screen in front. In those cases MainFragment is reached
                // through the controller with 1; otherwise the instance already in front switches
                // to tab 1 directly and the controller is not used.
                if(mainFragment == null){
                    MainFragment.navigate(controller, 1)
                }else{
                    mainFragment.selectTab(1)
                }
            }
            "69" ->{//支付有礼
                // Types 69, 48 and 49 pass only the controller, like most branches.
                MelnoNoFragment.navigate(controller)
            }
            "48" ->{//弹窗促销
                PopupPromotionFragment.navigate(controller)
            }
            "49" ->{//实体门店赠送
               FenvoTiaListFragment.navigate(controller)
            }
            else ->{
                // Reached by any type string not listed above; a new module type needs its own
                // branch here, or users who tap it see only this toast.
                AppToast.show("版本低，请更新版本再体验此功能")
            }
        }
    }

    companion object {
    }
}
