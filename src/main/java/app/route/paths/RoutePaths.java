/*
 * Holds the route paths that name the app's screens, one public static final String per screen,
 * grouped under header comments such as App, Base, User, Privilege, Shop, Immigrant, Community,
 * Refund and Order. Each value is a slash-separated path whose first segment is a module word such
 * as app, base, club, user, shop, privilege, community, immigrant or cleaning, and whose last
 * segment is a screen name such as LoginActivity. The class has no state and no methods, so no
 * call order matters, and being final the constants can only be read.
 */
package app.route.paths;

/**
 * Each constant is a compile-time constant String, so the Java compiler copies its value into
 * every class that uses it; after a value changes, every user must be recompiled or it keeps the
 * old string. The class has only static members but keeps the default public constructor, so it
 * can be instantiated, though an instance adds nothing. Section headers do not decide a path's
 * first segment: INTEGRAL_HOME sits under the Base header yet starts with /club/, and
 * ORDER_CONFIRM_GOODS sits under a User header yet starts with /shop/, so read the value itself.
 */
public class RoutePaths {
    // ----- App -----
    // 启动页
    public static final String WELCOME = "/app/welcome/WelcomeActivity";
    // 主页UI
    public static final String MAIN = "/app/homepage/MainActivity";

    // ----- Base -----
    // 登录-登录页
    public static final String LOGIN = "/base/login/LoginActivity";
    // 登录-实名验证页
    public static final String AUTH = "/base/auth/AuthActivity";
    // 登录-实名验证页
    public static final String AUTH2 = "/base/auth/AuthActivity2";
    // 登录-VIP 购买页
    public static final String VIP_EXPIRE = "/base/vip/expire/VipExpireActivity";
    // 登录-考试页
    public static final String EXAMINE = "/base/examine/ExamineActivity";
    // 登录-积分首页
    public static final String INTEGRAL_HOME = "/club/integral/home/IntegralHomeActivity";
    // 登录-积分历史
    public static final String INTEGRAL_HISTORY = "/club/integral/history/IntegralHistoryActivity";
    // 公共-订单支付页
    public static final String PAYMENT_MODE = "/base/payment/PaymentModeActivity";
    // 公共-预览页
    public static final String PREVIEW = "/base/preview/PreviewActivity";
    // 公共-订单支付结果页
    public static final String ORDER_RESULT = "/base/order/result/OrderResultActivity";
    // 公共-地图页
    public static final String MAP = "/base/map/MapActivity";
    // 公共-机场选择
    public static final String AIRPORT_LOCATION = "/base/airport/location/AirportLocationActivity";
    // 登录-签到页
    public static final String CHECK_IN = "/club/check/in/CheckInActivity";
    // 公共-选择日期
    public static final String HOTEL_DATE_SELECT = "/base/hotel/date/select/HotelDateSelectActivity";
    // 公共-选择位置
    public static final String HOTEL_LOCATION = "/base/hotel/restaurant/location/select/HotelLocationActivity";

    // web页
    public static final String WEBVIEW = "/base/webview/WebViewActivity";

    // ----- User -----
    // 用户设置页
    public static final String SETTING = "/user/setting/SettingActivity";
    // 关于页
    public static final String ABOUT = "/user/about/AboutActivity";
    // 用户账户信息页
    public static final String ACCOUNT_INFO = "/user/account/info/AccountInfoActivity";
    // 用户账户编辑页
    public static final String ACCOUNT_EDIT = "/user/account/edit/AccountActivity";
    // 用户账户安全页
    public static final String ACCOUNT_SAFE = "/user/account/safe/AccountSafeActivity";
    // 修改密码页
    public static final String EDIT_PASSWORD = "/user/edit/password/EditPasswdActivity";
    // 设置支付密码页
    public static final String PAY_PASSWORD = "/user/pay/password/PayPassWordActivity";
    // 预存款充值赠送
    public static final String RECHARGE_GIFT = "/user/gift/recharge/RechargeGiftActivity";
    // 真实订单列表页
    public static final String ORDER_LIST = "/user/order/list/OrderListActivity";

    // ----- User - Club - ACTIVE -----
    // 活动订单
    public static final String ACTIVE_ORDER = "/club/active_course/order/ActiveOrderActivity";

    // ----- User - Club - THY - List -----
    // vip专享
    public static final String PRIVILEGE_LIST = "/club/300/privilege/list/PrivilegeListActivity";
    // vip服务
    public static final String SERVICE_LIST = "/club/300/service/list/ServiceListActivity";
    // 泰华园
    public static final String THY_LIST = "/club/300/thy/list/ThyListActivity";

    // ----- User - Club - NEWS -----
    // 名流风采
    public static final String NEWS_LIST = "/club/news/list/NewsListActivity";

    // ----- User - Club - THY -----
    // 泰华园详情
    public static final String THY_INFO = "/club/thy/info/THYInfoActivity";

    // ----- User - Club - CLUB_INFO -----
    // 养心养生
    public static final String CLUB_INFO = "/club/info/ClubInfoActivity";


    // ----- User - Club - DREAM -----
    // 我的梦想
    public static final String DREAM_MINE = "/club/dream/mine/DreamMineActivity";
    // 梦想协会
    public static final String DREAM_ALL_LIST = "/club/dream/all/DreamListActivity";
    // 准会员
    public static final String DREAM_LIKE = "/club/dream/like/DreamLikeActivity";
    // 发布梦想
    public static final String DREAM_PUBLISH = "/club/dream/publish/DreamPublishActivity";

    // ----- User - Club - CHECK_IN -----
    // 到店签到UI
    public static final String CHECK_IN2 = "/club/check/in/CheckInActivity2";

    // ----- User - Club - SHARE -----
    // 分享赚饵
    public static final String SHARE_INFO = "/club/share/info/ShareInfoActivity";

    // ----- User - Club - REVIEW -----
    // 账单
    public static final String REVIEW_INFO = "/club/review/info/ReviewInfoActivity";
    // 上传图片
    public static final String REVIEW_PHOTO = "/club/review/photo/PhotoActivity";
    // 账单历史
    public static final String REVIEW_LIST = "/club/review/list/ReviewListActivity";

    // ----- User - Club - CLOCK_IN -----
    // 自律挑战
    public static final String CLOCK_IN = "/club/clock/in/ClockInActivity";

    // ----- User - Club - COUPON -----
    // 特权优惠券列表
    public static final String COUPON_PRIVILEGE_LIST = "/club/coupon/privilege/CouponPrivilegeListActivity";
    // 活动优惠券列表
    public static final String COUPON_ACTIVE_LIST = "/club/coupon/active/CouponActiveListActivity";

    // ----- User - Club -----
    // 已购课程
    public static final String ACTIVE_INFO = "/club/active_course/info/ActiveInfoActivity";

    // ----- User -----
    // 用户反馈列表页
    public static final String FEEDBACK = "/user/feedback/FeedbackActivity";
    // 用户消息列表页
    public static final String MESSAGE_LIST = "/user/message/list/MessageActivity";

    // 订单发票页
    public static final String INVOICE_LIST = "/user/invoice/list/InvoiceActivity";
    // 订单发票历史列表
    public static final String INVOICE_HISTORY = "/user/invoice/history/list/InvoiceHistoryActivity";
    // 订单发票信息列表页
    public static final String INVOICE_INFO = "/user/invoice/info/InvoiceInfoActivity";
    //用户收货地址列表页
    public static final String ADDRESS_LIST = "/user/address/list/AddressListActivity";
    //用户收货地址详情页
    public static final String ADDRESS_INFO = "/user/address/info/AddressInfoActivity";
    //用户优惠券列表
    public static final String COUPON_LIST = "/user/coupon/list/CouponListActivity";
    //领取优惠券
    public static final String COUPON_RECEIVE = "/user/coupon/receive/CouponReceiveActivity";
    //常用卡列表
    public static final String CARD_LIST = "/user/card/list/CardListActivity";
    //消费记录列表
    public static final String CONSUME_LIST = "/user/card/consume/ConsumeListActivity";
    //我的优惠券列表
    public static final String MINE_COUPON_LIST = "/user/mine/coupon/list/MineCouponListActivity";
    //用户订单确认商品页
    public static final String ORDER_CONFIRM_GOODS = "/shop/order/confirm/goods/OrderConfirmGoodsActivity";
    //用户订单确认购物车页
    public static final String ORDER_CONFIRM_CAR = "/shop/order/confirm/car/OrderConfirmCarActivity";
    // 我的礼品-中奖列表
    public static final String MY_GIFT = "/user/gift/mine/MyGiftActivity";
    // 预存款赠送结果
    public static final String ORDER_GIFT = "/user/gift/order/OrderGiftActivity";
    // 礼品兑换
    public static final String EXCHANGE_GIFT = "/user/gift/exchange/ExchangeGiftActivity";

    // 用户取消订单页
    public static final String CANCELLATION = "/user/cancellation/CancellationActivity";
    //配送进度
    public static final String DELIVERY = "/user/order/delivery/DeliveryActivity";

    // ----- Privilege -----
    // 旅游
    // 机票详情
    public static final String FLIGHT_INFO = "/privilege/flight/info/FlightInfoActivity";
    // 酒店详情
    public static final String HOTEL_INFO = "/privilege/hotel/info/HotelInfoActivity";
    // 酒店下单
    public static final String HOTEL_ORDER = "/privilege/hotel/order/HotelOrderActivity";
    // 酒店列表
    public static final String HOTEL_LIST = "/privilege/hotel/list/HotelListActivity";
    // 大交通
    // 大交通-城市列表
    public static final String CITY_LIST = "/privilege/travel/city/list/CityListActivity";
    // 大交通-车辆列表
    public static final String TRAVEL_CAR = "/privilege/travel/CarActivity";
    // 大交通-用户列表
    public static final String TRAVEL_USER = "/privilege/travel/UserActivity";
    //大交通-地址列表
    public static final String TRAVEL_ADDRESS = "/privilege/travel/address/AddressActivity";
    //认证支付
    public static final String ORDER_INFORMATION = "/community/xsw/OrderInformationActivity";
    //修改地址
    public static final String MODIFY_ADDRESS = "/community/xsw/ModifyAddressActivity";
    //餐饮
    // 餐饮-餐厅列表
    public static final String RESTAURANT_LIST = "/privilege/restaurant/list/RestaurantListActivity";
    // 餐饮-餐厅详情
    public static final String RESTAURANT_INFO = "/privilege/restaurant/info/RestaurantInfoActivity";

    // ------社区餐饮------
    // 社区餐饮首页
    public static final String RESTAURANT = "/community/xsw/restaurant/RestaurantActivity";
    // 预定
    public static final String RESTAURANT_RESERVATION = "/community/xsw/restaurant/RestaurantReservationActicity";
    // 外卖
    public static final String TAKEOUT_ORDERS = "/community/xsw/restaurant/TakeoutOrdersActivity";
    // 详情
    public static final String MEAL_DETAILS = "/community/xsw/restaurant/MealDetailsActivity";
    // 订单
    public static final String ORDER_DETAILS2 = "/community/xsw/restaurant/OrderDetails2Activity";

    // 社区超市
    public static final String SUPERMARKET = "/community/xsw/supermarket/SupermarketActivity";
    // 社区超市-搜索页
    public static final String SUPERMARKET_SEARCH = "/community/xsw/supermarket/SupermarketSearchActivity";
    // 社区超市-购物车
    public static final String SUPERMARKET_CART = "/community/xsw/supermarket/ShoppingCartActivity";

    // 订单确认保存
    public static final String SUPERMARKET_ORDER_SAVE = "/community/xsw/supermarket/OrderSaveActivity";

    // 社区超市-订单详情
    public static final String SUPERMARKET_ORDER_DETAILS = "/community/xsw/supermarket/OrderDetailsActivity";

    // 特权
    // 特权-特权详情
    public static final String PRIVILEGE_INFO    = "/privilege/info/PrivilegeInfoActivity";
    // 特权-购买特权
    public static final String PRIVILEGE_BUY     = "/privilege/buy/PrivilegeBuyActivity";

    // 积分商城
    // 积分列表
    public static final String INTEGRAL_GOODS_LIST = "/club/integral/goods/list/IntegralGoodsListActivity";
    // 积分兑换
    public static final String INTEGRAL_EXCHANGE = "/club/integral/exchange/IntegralExchangeActivity";

    // 积分消耗
    public static final String EXCHANGE_GOODS = "/club/integral/exchange/goods/ExchangeGoodsActivity";
    // 积分消耗-结果
    public static final String EXCHANGE_RESULT = "/club/integral/exchange/result/ExchangeResultActivity";
    // 积分-特权列表
    public static final String INTEGRAL_PRIVILEGE_LIST = "/club/integral/privilege/list/IntegralPrivilegeListActivity";
    // 积分-商品详情
    public static final String GOODS_INFO = "/shop/goods/info/GoodsInfoActivity";

    // 积分活动列表
    public static final String INTEGRAL_ACTIVE_LIST = "/club/integral/active/list/IntegralActiveListActivity";
    // 积分码
    public static final String INTEGRAL_COUPON_INFO = "/club/integral/coupon/info/IntegralCouponInfoActivity";

    // 购物车
    public static final String SHOPPING_CAR = "/shop/shopping/car/ShoppingCarActivity";

    // 社区商品三级分类页
    public static final String CLASSIFY = "/shop/classify/ClassifyActivity";

    // 订单所有列表页
    public static final String ORDER_ALL_LIST = "/user/order/all/list/OrderAllListActivity";

    // 用户订单真实的特权详情
    public static final String ORDER_PRIVILEGE_INFO = "/user/order/privilege/info/OrderPrivilegeInfoActivity";


    // ----- Shop -----
    //社区商品搜索页
    public static final String SEARCH = "/shop/search/SearchActivity";
    //社区商品搜索结果页
    public static final String SEARCH_INFO = "/shop/search/info/SearchInfoActivity";
    //领取优惠券商品列表
    public static final String COUPON_GOODS_LIST = "/shop/coupon/goods/CouponGoodsListActivity";
    //新用户专享商品列表
    public static final String TOP_LIST = "/shop/top/list/TopListActivity";
    //家庭头条商品列表
    public static final String FAMILY_LIST = "/shop/family/headlines/list/FamilyListActivity";
    //家庭头条商品详情
    public static final String FAMILY_INFO = "/shop/family/headlines/info/FamilyInfoActivity";

    // ----- Immigrant ------

    // 居留资讯

    public static final String IMMIGRANT_ASSISTANT = "/immigrant/AssistantActivity";

    /**
     * Like the other immigrant routes, this value has just two segments, /immigrant/ and a screen
     * name, while most routes in the class nest deeper; /user/order/list/OrderListActivity, for
     * example, has five. Code that splits these paths on slashes cannot assume a fixed depth.
     */
    public static final String IMMIGRANT_IN_PROCESS = "/immigrant/InProcessActivity";

    /**
     * Java string equality is case-sensitive, so any comparison by value depends on the exact
     * spelling of each path rather than on the constant's name. ACCOUNT_EDIT holds a path ending
     * in AccountActivity and EDIT_PASSWORD one ending in EditPasswdActivity, so a value cannot be
     * rebuilt from its name and must be copied exactly as written.
     */
    public static final String IMMIGRANT_COUNTRY = "/immigrant/CountryActivity";

    /**
     * The trailing 2 follows the same pattern as AUTH2 and CHECK_IN2: the numbered constant
     * carries its own string, so it is a separate route even when the rest of the path matches.
     * AUTH and AUTH2, for example, differ only in the final character.
     */
    public static final String IMMIGRANT_NATIONAL_PROJECTS2 = "/immigrant/NationalProjectsActivity2";

    /**
     * Some final segments repeat across modules. ActiveInfoActivity appears under
     * /club/active_course/info/, /community/g9/active/info/ and /community/standard/active/info/,
     * so only the full path tells these routes apart, and code keyed on the last segment alone
     * would merge them.
     */
    public static final String IMMIGRANT_INFO = "/immigrant/InfoActivity";

    /**
     * Two constants holding the same string could not be told apart by value, so a new constant
     * needs a path that no other constant in the class already uses. Placing it under a different
     * section header does not make it distinct.
     */
    public static final String IMMIGRANT_QUESTIONNAIRE = "/immigrant/QuestionnaireActivity";

    /**
     * This is the last immigrant route. In the Community section that follows, the cleaning routes
     * such as CLEANING_PURCHASE begin with /cleaning/ rather than /community/, another case where
     * the header and the first segment differ.
     */
    public static final String IMMIGRANT_FOREIGN = "/immigrant/ForeignActivity";

    // ----- Community -----
    // 自家空间活动
    public static final String ACTIVE_LIST = "/community/g9/active/list/ActiveListActivity";
    // 自家空间活动详情
    public static final String G9_ACTIVE_INFO = "/community/g9/active/info/ActiveInfoActivity";
    // 活动详情
    public static final String STANDARD_ACTIVE_INFO = "/community/standard/active/info/ActiveInfoActivity";
    // 活动发布
    public static final String ACTIVE_SUBMIT = "/community/g9/active/submit/ActiveSubmitActivity";
    // 我的参与记录
    public static final String STANDARD_ACTIVE_HISTORY = "/community/standard/active/history/list/ActiveHistoryActivity";

    // 自家空间清洁
    public static final String CLEANING_PURCHASE = "/cleaning/purchaseActivity";
    // 自家空间清洁确认订单
    public static final String CLEANING_CONFIRM_ORDER = "/cleaning/ConfirmOrderActivity";
    // 自家空间清洁房屋选择
    public static final String CLEANING_HOUSE_LIST = "/cleaning/HouseListActivity";
    // 自家空间清洁订单详情
    public static final String CLEANING_ORDER_INFO = "/cleaning/OrderInfoActivity";
    // 自家空间清洁图片
    public static final String CLEANING_PHOTO = "/cleaning/PhotoActivity";
    // 自家空间清洁大图
    public static final String CLEANING_BIG_PHOTO = "/cleaning/BigPhotoActivity";
    // 自家空间清洁验收页面
    public static final String CLEANING_INSPECTION = "/cleaning/InspectionActivity";

    // 自家空间找家政服务列表
    public static final String FOOD_LIST = "/community/g9/food/list/FoodListActivity";
    // 自家空间家政服务详情
    public static final String FOOD_INFO = "/community/g9/food/info/FoodInfoActivity";
    // 评论或者预约
    public static final String FOOD_SUBMIT = "/community/g9/food/submit/FoodSubmitActivity";

    // 自家空间房屋租售
    public static final String ROOM_LIST = "/community/g9/room/list/RoomListActivity";
    // 房屋详情
    public static final String ROOM_INFO = "/community/g9/room/info/RoomInfoActivity";
    // 发布房屋
    public static final String ROOM_SUBMIT = "/community/g9/room/submit/RoomSubmitActivity";

    // 自家空间医疗受理状态
    public static final String MEDICAL_STATE = "/community/g9/medical/state/MedicalStateActivity";
    // 提交受理
    public static final String MEDICAL_SUBMIT = "/community/g9/medical/submit/MedicalSubmitActivity";

    // 自家空间服务空间
    public static final String SPACE_LIST = "/community/g9/space/list/SpaceListActivity";
    // 服务空间详情
    public static final String SPACE_INFO = "/community/g9/space/info/SpaceInfoActivity";
    // 预约
    public static final String SPACE_SUBMIT = "/community/g9/space/submit/SpaceSubmitActivity";
    // 预约历史
    public static final String SPACE_CHILD_LIST = "/community/g9/space/child/list/SpaceChildListActivity";

    // 标准活动列表
    public static final String STANDARD_ACTIVE_LIST = "/community/standard/active/list/ActiveListActivity";

    // 我的收藏
    public static final String FAVORITE_LIST = "/user/favorite/list/FavoriteListActivity";

    // 标准报修提交页面
    public static final String STANDARD_REPAIR_SUBMIT = "/community/standard/repair/submit/RepairSubmitActivity";
    // 标准报修记录
    public static final String STANDARD_REPAIR_LIST = "/community/standard/repair/list/RepairListActivity";

    // 标准投诉完成页面
    public static final String STANDARD_COMPLAIN = "/community/standard/complain/ComplainActivity";

    // 标准投诉记录
    public static final String STANDARD_COMPLAIN_LIST = "/community/standard/complain/list/ComplainListActivity";

    // 标准访客完成页面
    public static final String STANDARD_VISITOR    = "/community/standard/visitor/VisitorActivity";
    // 标准受理访客
    public static final String STANDARD_VISITOR_LIST    = "/community/standard/visitor/list/VisitorListActivity";

    // 标准缴费首页
    public static final String STANDARD_PAY_SELECT    = "/community/standard/pay/select/PayActivity";

    // 标准物业缴费
    public static final String STANDARD_PAY_PROPERTY    = "/community/standard/pay/property/PropertyActivity";
    // 标准水费缴费
    public static final String STANDARD_PAY_WATER    = "/community/standard/pay/water/WaterActivity";
    // 标准账单缴费
    public static final String STANDARD_PAY_BILL    = "/community/standard/pay/property/BillActivity";
    // 标准电费缴费
    public static final String STANDARD_PAY_ELECTRIC    = "/community/standard/pay/electric/ElectricActivity";
    // 标准燃气缴费
    public static final String STANDARD_PAY_GAS    = "/community/standard/pay/gas/GasActivity";
    // 标准宽带缴费
    public static final String STANDARD_PAY_BROADBAND    = "/community/standard/pay/broadband/BroadbandActivity";
    // 标准缴费记录
    public static final String STANDARD_PAY_HISTORY    = "/community/standard/pay/history/PayHistoryActivity";
    // 标准报修缴费列表
    public static final String STANDARD_REPAIR_PAY_LIST    = "/community/standard/repair/pay/list/RepairPayListActivity";
    // 标准报修详情
    public static final String STANDARD_REPAIR_INFO    = "/community/standard/repair/info/RepairInfoActivity";

    // ----- Refund -----
    //退货首页
    public static final String REFUND = "/community/xsw/RefundActivity";

    // ----- Order -----
    //退货类型选择页
    public static final String ORDER_GOODS_RETURN_TYPE = "/user/order/goods/return/type/OrderGoodsReturnTypeActivity";

    //退货订单提交页面
    public static final String ORDER_GOODS_RETURN_SUBMIT = "/user/order/goods/return/submit/OrderGoodsReturnSubmitActivity";

    // 订单真实商品详情
    public static final String ORDER_GOODS_INFO = "/user/order/goods/info/OrderGoodsInfoActivity";

    // 订单退货详情
    public static final String ORDER_GOODS_RETURN_INFO = "/user/order/goods/return/info/OrderGoodsReturnActivity";

    // 订单出行详情
    public static final String ORDER_TRAVEL_INFO = "/user/order/travel/info/OrderTravelInfoActivity";

    // 订单酒店详情
    public static final String ORDER_HOTEL_INFO = "/user/order/hotel/info/OrderHotelInfoActivity";

    // 订单活动详情
    public static final String ORDER_ACTIVE_INFO = "/user/order/active/info/OrderActiveInfoActivity";

    // 订单会所活动详情
    public static final String ORDER_CLUB_ACTIVE_INFO = "/user/order/club/active/info/OrderActiveInfoActivity";

    // 订单场地详情
    public static final String ORDER_FIELD_INFO = "/user/order/club/field/info/OrderFieldInfoActivity";

    // 订单餐厅详情
    public static final String ORDER_RESTAURANT_INFO = "/user/order/restaurant/info/OrderRestaurantActivity";

    // 订单饭详情
    public static final String ORDER_FOOD_INFO = "/user/order/club/fendatra/info/OrderFoodInfoActivity";

    // 订单房间详情
    public static final String ORDER_ROOM_INFO = "/user/order/club/room/info/OrderRoomInfoActivity";

    // 订单机场
    public static final String ORDER_AIRPORT_INFO = "/user/order/airport/info/OrderAirportInfoActivity";
}
