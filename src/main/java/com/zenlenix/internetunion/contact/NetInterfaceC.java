/*
 * Lists the server endpoint paths the app requests, grouped by feature: login and tokens, areas,
 * registration and unions, public service businesses, articles, lawyers, and hardship aid with
 * family members and attachments. Each path has no leading slash, so it is appended to a base
 * address. LAWYER_PAGE_SIZE is the only value here that is not a path.
 */
package com.zenlenix.internetunion.contact;

public class NetInterfaceC {

    /**
     *  登录相关
     */
    //登录
    public static final String USER_LOGIN = "api/v1/token";
    // 刷新Token
    public static final String REFRESH_USER_TOKEN = "api/v1/token/refresh";

    // 扫码登录
    public static final String QR_CODE_DOWN_USER_INFO = "api/v1/sys/user/checkQr";

    /**
     * Sits with the login group but lies under api/v1/sys/user. Only USER_LOGIN and
     * REFRESH_USER_TOKEN use the api/v1/token prefix, and refresh adds /refresh to the login path.
     */
    public static final String UPDATE_USER_DEVICE_ID = "api/v1/sys/user/updateIMEI";

    /**
     * 区域相关
     */
    //获取所有区域信息
    public static final String GET_ALL_AREA_INFO ="api/v1/sys/area/findAll";
    // 获取所有子节点区域信息
    public static final String GET_CHILD_ALL_AREA ="api/v1/sys/area/findChildArea/";
    /**
     * Like GET_CHILD_ALL_AREA, this path ends with '/', so a segment is concatenated straight
     * after it. A segment that also starts with '/' would produce a double slash.
     */
    public static final String GET_CHILD_ROOT_AREA ="api/v1/sys/area/findLowerLevelArea/";


    /**
     * 用户注册相关
     */
    // 获取用户信息
    public static final String GET_USER_INFO ="api/v1/sys/user";
    // 判断统一社会信用代码是否已存在
    public static final String CREDIT_CODE_EXITS ="api/v1/sys/office/creditCodeExits";
    // 根据登录名获取用户信息
    public static final String GET_USER_INFO_BY_LOGIN_ID ="api/v1/sys/user/getByName/";
    // 创建工会
    public static final String CREATE_UNION ="api/v1/sys/office/add";
    // 工会转移
    public static final String TRANSFER_UNION ="api/v1/sys/userApply";
    // 查询用户申请加入记录
    public static final String JOIN_UNION_APPLY_RECORD ="api/v1/sys/userApply/joinList";
    // 查询用户申请转移加入记录
    public static final String JOIN_UNION_TRANSFER_RECORD ="api/v1/sys/userApply/joinList2";
    // 加入工会
    public static final String JOIN_UNION ="api/v1/sys/userApply/create";
    // 根据电话号码查询工会列表
    public static final String CREATE_UNION_INFO_BY_PHONE ="api/v1/sys/office/findListByPhone/";
    // 获取字典信息
    public static final String GET_DICT_ALL_INFO ="api/v1/sys/dict";
    /**
     * This differs from GET_DICT_ALL_INFO only by its trailing '/', which takes an appended
     * segment. The plain form is used as is.
     */
    public static final String GET_DICT_BY_TYPE ="api/v1/sys/dict/";
    //根据地区ID获取工会信息
    public static final String GET_ALL_UNION_BY_AREAID ="api/v1/sys/office/listByArea";
    // 根据申报状态检索申请列表
    public static final String CREATE_UNION_RECORD_BY_STATUS ="api/v1/sys/office/findListByStatus";


    /**
     * 公共服务业务相关
     */

    public static final String PUBLIC_BUSINESS_LIST ="api/v1/puhui/findBusinessList";
    /**
     * Of the business paths, only the two goods lookups by business and by id end in '/' and take
     * an appended segment. The rating lists and name search do not.
     */
    public static final String GET_BUSINESS_BY_TYPE ="api/v1/puhui/getBusList";
    public static final String PRODUCT_BY_BUSINESS_ID ="api/v1/puhui/findGoodsListByBusinessId/";
    public static final String BUSINESS_COMMENT_BY_ID ="api/v1/puhui/findRatingListByBus";
    public static final String PRODUCT_INFO_BY_ID ="api/v1/puhui/findGoodsById/";
    public static final String PRODUCT_COMMENT_BY_ID ="api/v1/puhui/findRatingListByGood";
    public static final String GET_BUSINESS_LIST_BY_NAME ="api/v1/puhui/findGoodsListByBusinessTitle";

    /**
     * 文章资讯相关
     */
    public static final String GET_CATEGORY_NEWS_WITH_PIC ="api/v1/cms/findListTopN";
    /**
     * LEGAL_ARTICLE_BY_ID ends in '/' and takes an appended segment, while LEGAL_ARTICLE_LIST and
     * GET_CATEGORY_NEWS_WITH_PIC do not.
     */
    public static final String LEGAL_ARTICLE_BY_ID ="api/v1/cms/getContentById/";
    public static final String LEGAL_ARTICLE_LIST ="api/v1/cms/findList";

    /**
     * Shares the api/v1/cms prefix with the article paths but sits under a separate goodUser
     * sub-path.
     */
    public static final String BEST_PERSON_LIST ="api/v1/cms/goodUser/list";


    /**
     * 律师相关
     */
    // 留言
    public static final String SEND_GUEST_BOOK ="api/v1/cms/saveGuestBook";
    // 法律援助
    public static final String LAWYER_LIST ="api/v1/lawyer/getTLawyerPage";
    /**
     * This is the only lawyer path that ends in '/'. The page, subscribe and order-list paths are
     * used as is.
     */
    public static final String LAWYER_INFO_BY_ID ="api/v1/lawyer/getTLawyerById/";
    public static final String LAWYER_PLAN ="api/v1/lawyer/addTSubscribe";
    public static final String GET_LAWYER_PLAN ="api/v1/lawyer/getTLawyerOrdeList";
    /**
     * Kept as the string "10", the same value as ComReqContact.Common.BASE_PAGE_SIZE, but the two
     * are separate constants, so changing one leaves the other as it is.
     */
    public static final String LAWYER_PAGE_SIZE ="10";

    /**
     *  困难帮扶相关
     */
    // 查询帮扶功能是否查询到当前用户
    public static final String EXIST_HELP_STATUS = "api/v1/difficult/existData";
    // 创建帮扶家庭
    public static final String HELP_CREAT_FAIMLYOWNER = "api/v1/difficult/save";
    // 查询申请进度
    public static final String HELP_GET_APPLY_PROGRESS = "api/v1/difficult/process";
    // 查询家庭成员列表
    public static final String HELP_FAMILY_MEMBER_GET_LIST = "api/v1/wFamilyMembersController/getMembers";
    // 查询成员信息
    public static final String HELP_GET_FAMILY_MEMBER_INFO_BY_ID = "api/v1/wFamilyMembersController/getwFamilyMembersById";
    // 新建家庭成员
    public static final String HELP_ADD_FAMILY_MEMBER = "api/v1/wFamilyMembersController/save";
    // 删除成员
    public static final String HELP_DEL_FAMILY_MEMBER_BY_ID = "api/v1/wFamilyMembersController/deletewFamilyMembersById";
    // 提交审核
    public static final String HELP_COMMIT_AUDIT = "api/v1/difficult/commitAudit";
    // 附件管理查询所有的附件信息
    public static final String HELP_ENCLOSURE_GET_LIST = "api/v1/wEnclosure/findWEnclosureByDwId";
    // 删除附件中的单张图片
    public static final String HELP_ENCLOSURE_DEL_ONE_PIC = "api/v1/wEnclosure/updateFile";
    // 删除附件
    public static final String HELP_DEL_ENCLOSURE_BY_ID = "api/v1/wEnclosure/deleteWEnclosureById";

    // 获取附件信息
    public static final String HELP_GET_ENCLOSURE_INFO_BY_ID = "api/v1/wEnclosure/findWEnclosureById";

    // 上传附件信息
    public static final String HELP_UPLOAD_ENCLOSURE = "api/v1/wEnclosure/save";

}
