/*
 * Holds the fixed strings that locate the server and label each business request: a base address,
 * two entry paths (a general facade entry and a file upload entry), a fixed request-source value
 * and a set of six-digit business codes. Everything is a public static final String, so it is read
 * directly and never changes at run time. The codes are grouped by their leading digits, which
 * match the comment groups: 01 user account and SMS, 02 nearby shops, 12 account balances and
 * bills, 11 pre-membership joining and payment, and 20 version, messages and bank cards.
 */
package com.lordemex.zzw.enterprise.api;

/**
 * Codes are kept as strings rather than numbers so that leading zeros survive, for example
 * "010101" would become 10101 as an int. Every code value in this class is distinct, so a code
 * received back maps to exactly one constant. The codes are not listed in numeric order, and
 * "010404" and "010401" sit in the shop group despite their 01 prefix. Grouping follows the
 * comments, not the digits. BASE_HTTP_URL has no trailing slash and the entry paths have no
 * leading slash, so any code joining them must insert one.
 */
public class URLConstant {
    //接口基础地址
    public static final String BASE_HTTP_URL = "http://192.168.19.248:80/hhdw-web-api";


    //基础请求入口
    public static final String BASE_ENTRY = "FacadeController/facade.do";
    //文件上传请求入口
    public static final String FILE_UPLOAD_ENTRY = "UploadFileController/upload.file";

    //固定请求来源
    public static final String REQBUSI_SOURCE = "01";


    //用户注册
    public static final String REQ_BUSI_CODE_REGISTER = "010101";
    //登录
    public static final String REQ_BUSI_CODE_LOGIN = "010102";
    //登录密码修改
    public static final String REQ_BUSI_CODE_PWD_MODIFY="010103";
    //登出
    public static final String REQ_BUSI_CODE_LOGOUT = "010104";
    //用户详细信息查询
    public static final String REQ_BUSI_CODE_GET_USER_INFO = "010105";
    //用户信息修改
    public static final String REQ_BUSI_CODE_USER_INFO_MODIFY = "010106";
    //支付密码修改
    public static final String REQ_BUSI_CODE_PAY_PWD_MODIFY="010107";
    //用户头像 上传
    public static final String REQ_BUSI_CODE_AVATAR_UPLOAD ="010108";
    // 奖励会员查询(我的朋友)
    public static final String REQ_BUSI_CODE_REWARD_MEMBER_QUERY="010109";
    //发送短信
    public static final String REQ_BUSI_CODE_SEND_SMS="010110";
    //短信发送修改接口
    public static final String REQ_BUSI_CODE_SEND_UPDATE_SMS="010111";
    //注册短信验证
    public static final String REQ_BUSI_CODE_VALIDATE_SMS="010113";
    //发送找回支付密码短信
    public static final String REQ_BUSI_CODE_SEND_PAY_PWD_SMS="010112";
    //登录密码重置
    public static final String REQ_BUSI_CODE_PWD_RESET="010114";
    //支付密码重置
    public static final String REQ_BUSI_CODE_PAY_PWD_RESET="010115";
    //文件上传
    public static final String REQ_BUSI_CODE_UPLOAD_FILE="010116";
    //推荐码查询
    public static final String REQ_BUSI_CODE_RECOMMEND_CODE_QUERY="010117";
    //支付密码验证
    public static final String REQ_BUSI_CODE_PAYPWD_CHECK="010119";
    //身份证验证
    public static final String REQ_BUSI_CODE_ID_VERIFY="010120";
    //有效区域查询
    public static final String REQ_BUSI_CODE_EFFECTIVE_REGION="010121";


    //获取附近商家列表
    public static final String REQ_BUSI_CODE_SHOP_LIST_NEARBY="020201";
    //获取商家详细
    public static final String REQ_BUSI_CODE_GET_SHOP_DETAIL="020202";
    //关注会员的商家
    public static final String REQ_BUSI_CODE_GET_POINT="010404";
    //查询会员关注的商家列表
    public static final String REQ_BUSI_CODE_GET_LIST_POINT="010401";


    //获取账户余额列表
    public static final String REQ_BUSI_CODE_ACCOUNT_BALANCE_QUERY="120201";
    //获取账户列表
    public static final String REQ_BUSI_CODE_ACCOUNT_LIST_QUERY="120202";
    //账户转入钱包
    public static final String REQ_BUSI_CODE_TRANSFER_TO_WALLET="120101";
    //获取综合帐单
    public static final String REQ_BUSI_CODE_COMPREHENSIVE_BILL_QUERY="120235";
    //账户额度帐单查询
    public static final String REQ_BUSI_CODE_ACCOUNT_MILTTIPLE_QUERY="120203";
    //会员兑换记录查询
    public static final String REQ_BUSI_CODE_CHANGE_BILL_QUERY = "120204";
    // 会员投资信息明细
    public static final String REQ_BUSI_CODE_CONSUMER_INVESTMENT_BILL_QUERY="120205";
    // 会员增值信息明细
    public static final String REQ_BUSI_CODE_CONSUMER_INCREMENT_BILL_QUERY="120206";
    // 查询会员奖励信息明细
    public static final String REQ_BUSI_CODE_REWARD_BILL_QUERY="120207";
    //会员账户奖励月度帐单查询
    public static final String REQ_BUSI_CODE_REWARD_MONTHLY_BILL_QUERY="120208";
    //会员类型查询
    public static final String REQ_BUSI_CODE_CONSUMER_TYPE_QUERY="120209";
    //交易明细查询
    public static final String REQ_BUSI_CODE_BILL_DETAIL_QUERY="120236";
    //增值合计查询
    public static final String REQ_BUSI_CODE_INCREMENT_TOTAL_QUERY="120234";


    //加入预申请会员
    public static final String REQ_BUSI_CODE_JOIN_PRE_MEMBER_ORDER="110101";
    // 加入预申请会员付款通知
    public static final String REQ_BUSI_CODE_JOIN_PRE_PAY_NOTICE="110103";
    //加入预申请商家奖励
    public static final String REQ_BUSI_CODE_JOIN_GET_RED_PRE_MEMBER_ORDER="110109";
    //   加入预申请商家通道支付
    public static final String REQ_BUSI_CODE_JOIN_MEMBER_PAY="110301";
    //   加入预申请商家通道支付回调修改
    public static final String REQ_BUSI_CODE_JOIN_MEMBER_PAY_UPDATE="110302";
    //支付类型
    public static final String REQ_BUSI_CODE_PAY_TYPE="110107";
    //商家优惠
    public static final String REQ_BUSI_CODE_GET_SHOP_DISCOUNT="110108";


    //获取最新版本
    public static final String REQ_BUSI_CODE_GET_NEW_VERSION="200101";
    //获取未读消息条数
    public static final String REQ_BUSI_CODE_GET_NEW_MSG_CNT="200102";
    //获取消息标题
    public static final String REQ_BUSI_CODE_GET_MSG_TITLE="200103";
    //获取消息内容
    public static final String REQ_BUSI_CODE_GET_MSG_CONTENT="200104";
    //消息状态修改
    public static final String REQ_BUSI_CODE_MSG_STS_UPDATE="200105";
    //获取行业种类
    public static final String REQ_BUSI_CODE_GET_TYPE_OF_INDUSTRY="200106";
    //购物引导页新用户广告读取
    public static final String REQ_BUSI_CODE_GET_GUIDE_AD_INFO="200113";
    //获取可添加设备列表
    public static final String REQ_BUSI_CODE_GET_ADD_DEVICE="200111";


    //获取所有银行列表
    public static final String REQ_BUSI_CODE_GET_ALL_BANK="200201";
    //银行卡号校验
    public static final String REQ_BUSI_CODE_BANK_CARD_IDENTIFICIATION_CODE_QUERY="200202";
    //添加银行卡
    public static final String REQ_BUSI_CODE_ADD_BANK_CARD="200203";
    //删除银行卡
    public static final String REQ_BUSI_CODE_DELETE_BANK_CARD="200204";
    //查询银行卡列表
    public static final String REQ_BUSI_CODE_BANK_CARD_LIST="200205";
    //提现
    public static final String REQ_BUSI_CODE_WITHDRAWALS="200206";




}
