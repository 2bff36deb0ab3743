/*
 * Gathers app-wide UI constants and a router that turns a numeric menu position into the fragment
 * to show. The constants cover the click-throttle interval, top bar colors and font sizes, news
 * list types, chat user-info keys and news category IDs. getRouter builds a new fragment on each
 * call through the target's newInstance factory. News lists get a CategoryId and a title, business
 * lists get a type number, and positions that open nothing return null.
 */
package com.zenlenix.internetunion.contact;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.help_func.ui.DiffApplyProgressFragment;
import com.zenlenix.internetunion.help_func.ui.HelpHomeFragment;
import com.zenlenix.internetunion.index_func.ui.NewsListFragment;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.legal_func.ui.ChairPersonEmailFragment;
import com.zenlenix.internetunion.legal_func.ui.LeaveMassageFragment;
import com.zenlenix.internetunion.legal_func.ui.LegalHomeFragment;
import com.zenlenix.internetunion.mine_func.ui.UnionAuditFragment;
import com.zenlenix.internetunion.party_func.ui.BestPersonFragment;
import com.zenlenix.internetunion.party_func.ui.PartyHomeFragment;
import com.zenlenix.internetunion.public_func.ui.PublicBusinessListFragment;
import com.zenlenix.internetunion.public_func.ui.PublicHomeFragment;
import com.zenlenix.internetunion.train_func.ui.TrainHomeFragment;
import com.zenlenix.internetunion.union_func.ui.MUHomeFragment;
import com.zenlenix.internetunion.union_func.ui.ModelWorkerHomeFragment;
import com.zenlenix.internetunion.union_func.ui.ModelWorkerMienFragment;
import com.zenlenix.internetunion.union_func.ui.UnionCreateFragment;
import com.zenlenix.internetunion.union_func.ui.UnionCreaterAuditFragment;
import com.zenlenix.internetunion.union_func.ui.UnionTransferFragment;
import com.zenlenix.skeleton.base.BaseBackFragment;

import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.SupportFragment;

public class Contact {

    /**
     *  缓存版本
     */
    public static final int CACHE_VERSION=1;

    /**
     *  控件防重复点击间隔
     */
    public static final int VIEW_CLICK_TIME = 2;
    /**
     * Read together with VIEW_CLICK_TIME, this gives an interval of 2 seconds.
     */
    public static final TimeUnit CLICK_TIME_STYLE = TimeUnit.SECONDS;

    /**
     * 通用TopBar样式常量
     */
    public static final int TOPBAR_BG_COLOR = R.color.color_badgeItem;
    /**
     * Both top bar colors are Android color resource IDs, not color values, so they must be
     * resolved through the app's resources before being applied.
     */
    public static final int TOPBAR_TV_COLOR = R.color.WhiteColor;

    public static final int TOPBAR_FONT_SIZE = 20;
    public static final int TOPBAR_RIGHT_FONT_SIZE = 14;

    /**
     * 新闻列表类型
     */
    public static final int NEWS_LIST_TYPE_HEAD = -1;
    /**
     * HEAD uses -1 while the other types run 1 to 3, so all four values stay distinct.
     */
    public static final int NEWS_LIST_TYPE_FIRST = 1;
    public static final int NEWS_LIST_TYPE_SECOND= 2;
    public static final int NEWS_LIST_TYPE_THIRD= 3;

    /**
     * 聊天相关，从用户信息字段中获取
     */
    public static final String CHAT_KEY_AVA = "avatar";
    /**
     * The nickname is read from the same "username" key as ComReqContact.Common.USERNAME.
     */
    public static final String CHAT_KEY_NICKNAME = "username";


    /**
     * 资讯栏目ID常量
     */
    public static final class CategoryId{

        /**
         * Every ID is held as a string, whether long or short such as "35" or "2036". The ones
         * getRouter uses are passed with a display title to NewsListFragment.newInstance.
         */
        public static final  String DJFW = "460280031571087360";

        //    专项活动
        public static final  String ZXHD = "460534917177020416";
        public static final  String TZGG = "460534531699511296";



        public static final  String JCHD = "472171934981820416";
        //         劳动竞赛
        public static final  String LDJJ = "472174953517551616";

        //         创新工作室
        public static final  String CXGZS = "472173263720550400";

        public static final  String BFGS = "35";

        public static final  String DSGH = "2036";
        public static final  String MSRD = "37";
        public static final  String GHZT = "38";
        //     法律咨询
        public static final  String FLZX_XZ = "104";
        //     法律咨询
        public static final  String FLZX_XS = "29";
        //     法律咨询
        public static final  String FLZX_JJ = "103";
        //     法律咨询
        public static final  String FLZX_MS = "102";
        public static final  String GZDT = "460499392709791744";

        //     主题教育
        public static final  String ZTJY = "460534827385360384";

        //     思想宣传
        public static final  String SXXC = "460534738520641536";

        //     支部建设
        public static final  String ZBJS = "460535875017641984";

        //     机关文化
        public static final  String JGWH = "460535143522635776";

        public static final  String GZZD = "460535628770054144";

        //     学习园地
        public static final  String XXYD = "460535404953604096";

        //     党风廉政
        public static final  String DFLZ = "460535025524281344";

        //     党建知识
        public static final  String DJZS = "460535293473198080";

    }


    /**
     * 活跃界面路由中心
     */
    public static SupportFragment getRouter(int pos){

        // Declared as BaseBackFragment, so each factory assigned below must return that type. It
        // stays null for any position whose case assigns nothing.
        BaseBackFragment fragment = null;

        // Positions form bands: 1001–1008 and 1016, 21–23, 0–8, 10–15, 105/107/108, 126–129, and
        // 104/109. Any gap inside a band, such as 7, 9 or 106, falls to the default branch.
        switch (pos){

            // Each case from 1001 to 1008 opens NewsListFragment with a CategoryId and its title.
            // For example, 1001 gives the SXXC list titled 思想宣传.
            case 1001:
                fragment = NewsListFragment.newInstance(CategoryId.SXXC,"思想宣传");
                break;
            case 1002:
                fragment = NewsListFragment.newInstance(CategoryId.ZTJY,"主题教育");
                break;
            case 1003:
                fragment = NewsListFragment.newInstance(CategoryId.ZXHD,"专项活动");
                break;
            case 1004:
                fragment = NewsListFragment.newInstance(CategoryId.JGWH,"机关文化");
                break;
            case 1005:
                fragment = NewsListFragment.newInstance(CategoryId.DFLZ,"党风廉政");
                break;
            case 1006:
                fragment = NewsListFragment.newInstance(CategoryId.DJZS,"党建知识");
                break;
            case 1007:
                fragment = NewsListFragment.newInstance(CategoryId.XXYD,"学习园地");
                break;
            case 1008:
                fragment = NewsListFragment.newInstance(CategoryId.ZBJS,"支部建设");
                break;
            case 1016:
                // 1016 is the only position above 1008 in the thousands band, and it opens a
                // fragment without any category ID.
                fragment = BestPersonFragment.newInstance();
                break;

            case 21:  // 模范风采
                fragment = ModelWorkerMienFragment.newInstance();
                break;
            case 22:  // 劳动竞赛
                fragment = NewsListFragment.newInstance(CategoryId.LDJJ,"劳动竞赛");
                break;
            case 23:  // 创新工作室
                fragment = NewsListFragment.newInstance(CategoryId.CXGZS,"创新工作室");
                break;

            case 0:
                fragment = ModelWorkerHomeFragment.newInstance();
                break;

            case 1:
                fragment = PublicHomeFragment.newInstance();
                break;

            case 2:
                fragment = TrainHomeFragment.newInstance();
                break;
            case 3:
                fragment = HelpHomeFragment.newInstance();
                break;
            case 4:
                // Position 4 assigns nothing, so the method returns null without showing any
                // toast.
                break;
            case 5:
                fragment = LeaveMassageFragment.newInstance();
                break;
            case 6:
                fragment = ChairPersonEmailFragment.newInstance();
                break;
            case 8:
                fragment = DiffApplyProgressFragment.newInstance();
                break;

            case 10:
                // The list argument is not pos minus 9 for every case: 10 passes 6, while 11 to 15
                // pass 1 to 5. So position 12 yields newInstance(2).
                fragment= PublicBusinessListFragment.newInstance(6);
                break;
            case 11:
                fragment= PublicBusinessListFragment.newInstance(1);
                break;
            case 12:
                fragment= PublicBusinessListFragment.newInstance(2);
                break;
            case 13:
                fragment= PublicBusinessListFragment.newInstance(3);
                break;
            case 14:
                fragment= PublicBusinessListFragment.newInstance(4);
                break;
            case 15:
                fragment= PublicBusinessListFragment.newInstance(5);
                break;

            case 105:
                // 105, 107 and 108 each open a home fragment. 106 has no case and reaches the
                // default toast.
                fragment = LegalHomeFragment.newInstance();
                break;

            case 107:
                fragment = MUHomeFragment.newInstance();
                break;

            case 108:
                fragment = PartyHomeFragment.newInstance();
                break;

            //    工会管理  类目       //
            case 126:  // 改制移交
                // The union-management band runs 126 to 129. 129 uses UnionAuditFragment from the
                // mine_func package, while the other three come from union_func.
                fragment = UnionTransferFragment.newInstance();
                break;
            case 127:  // 基层工会成立、撤销、变更申请书
                fragment = UnionCreateFragment.newInstance();
                break;
            case 128:  //  基层工会成立审查表、变更审核表、撤销审核表（填写完成）
                fragment = UnionCreaterAuditFragment.newInstance();
                break;
            case 129:  //  工会联合审核表
                fragment = UnionAuditFragment.newInstance();
                break;

            //  第三方APP  //
            case 104:

                // Only a toast is shown here and no fragment is built, so the caller receives
                // null.
                ToastUtil.showShort("网上书屋APP 开始下载");
                break;

            case 109:

                // Position 109 returns null and shows no message.
                break;


            default:
                // Any unlisted position, such as 9 or 2000, shows this toast and returns null, so
                // callers must check the result before navigating.
                ToastUtil.showShort("跳转地址不存在！");
                break;
        }

        return fragment;
    }


}
