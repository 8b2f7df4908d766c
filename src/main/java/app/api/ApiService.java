/*
 * Declares the app's server API as a Retrofit interface: each method stands for one endpoint, and
 * Retrofit builds the implementation at runtime from the annotations. Except for one GET, every
 * method POSTs to a path relative to the Retrofit base URL, usually with a form-encoded body built
 * from its @Field parameters. The configured converter reads each reply into the declared result
 * type, which for every method but one is an AppMessageDto wrapping the payload. Several paths are
 * declared more than once with different fields or result types, so the method a caller picks
 * decides both what is sent and how the reply is read. Nothing is sent until the returned Call is
 * executed or enqueued, and a Call runs only once, so retries need a clone.
 */
package app.api;

import com.google.gson.JsonElement;
import com.xx.common.bean.AllOrderDto;
import com.xx.common.bean.AssistantDto;
import com.xx.common.bean.CleanOrderDto;
import com.xx.common.bean.CommunityOrderInfoDto;
import com.xx.common.bean.CountryAppDto;
import com.xx.common.bean.FoodAppDto;
import com.xx.common.bean.FoodCarDto;
import com.xx.common.bean.FoodInfoAppDto;
import com.xx.common.bean.GoodsAppBean;
import com.xx.common.bean.GoodsCarAppDto;
import com.xx.common.bean.HouseInfoDto;
import com.xx.common.bean.InprocessDto;
import com.xx.common.bean.InspectionDto;
import com.xx.common.bean.KeyValueDto;
import com.xx.common.bean.MaintainDto;
import com.xx.common.bean.NationalProjectDto;
import com.xx.common.bean.PayFeeDto;
import com.xx.common.bean.PropertyDto;
import com.xx.common.bean.Room;
import com.xx.common.bean.RoomAppDto;
import com.xx.common.bean.RoomCarAppDto;
import com.xx.common.entity.ActivityCourseInfoAppDto;
import com.xx.common.entity.ActivityReviewAppDto;
import com.xx.common.entity.ActivityReviewInfoAppDto;
import com.xx.common.entity.ActivityUnlockAppDto;
import com.xx.common.entity.ActivityUnlockInfoAppDto;
import com.xx.common.entity.AddressAppDto;
import com.xx.common.entity.AddressDto;
import com.xx.common.entity.AlertAppDto;
import com.xx.common.entity.AlipayPayAppDto;
import com.xx.common.entity.AppMessageDto;
import com.xx.common.entity.BadgeInfoAppDto;
import com.xx.common.entity.BadgeInfoDto;
import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.Bean;
import com.xx.common.entity.CarPriceAppDto;
import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.CascaderAppDto;
import com.xx.common.entity.CityAppDto;
import com.xx.common.entity.CityItemAppDto;
import com.xx.common.entity.ClubActivityAppDto;
import com.xx.common.entity.ClubActivityHomeAppDto;
import com.xx.common.entity.ClubCardAppDto;
import com.xx.common.entity.ClubCardUserMoneyAppDto;
import com.xx.common.entity.ClubCouponAppDto;
import com.xx.common.entity.ClubFieldAppDto;
import com.xx.common.entity.ClubFieldListAppDto;
import com.xx.common.entity.ClubFoodAppDto;
import com.xx.common.entity.ClubRoomAppDto;
import com.xx.common.entity.CommentAppDto;
import com.xx.common.entity.CommunityActivityAppDto;
import com.xx.common.entity.CommunityActivityInfoAppDto;
import com.xx.common.entity.CommunityComplainAppDto;
import com.xx.common.entity.CommunityOtherFeeAppDto;
import com.xx.common.entity.CommunityRepairItemAppDto;
import com.xx.common.entity.CommunityReportRepairAppDto;
import com.xx.common.entity.CommunityReportRepairInfoAppDto;
import com.xx.common.entity.CommunityVisitorAppDto;
import com.xx.common.entity.DifferenceAppDto;
import com.xx.common.entity.FamilyHeadlinesAppDto;
import com.xx.common.entity.FamilyHeadlinesInfoAppDto;
import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.FlightRecommendAppDto;
import com.xx.common.entity.FlyTicketAppDto;
import com.xx.common.entity.GiftCardAppDto;
import com.xx.common.entity.GiftCardUseAppDto;
import com.xx.common.entity.GiftCardUserAppDto;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsCategoryAppDto;
import com.xx.common.entity.GoodsIndexAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsPopularityAppDto;
import com.xx.common.entity.HotelAppDto;
import com.xx.common.entity.HotelInfoAppDto;
import com.xx.common.entity.IdKVAppDto;
import com.xx.common.entity.ImageAppDto;
import com.xx.common.entity.InvoiceAppDto;
import com.xx.common.entity.InvoiceInfoAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.LaunchScreenAppDto;
import com.xx.common.entity.ListAppDto;
import com.xx.common.entity.LoginAppDto;
import com.xx.common.entity.MessageAppDto;
import com.xx.common.entity.NewUserAppDto;
import com.xx.common.entity.NewsAppDto;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.OrderInfoAppDto;
import com.xx.common.entity.OrderReturnAppDto;
import com.xx.common.entity.OrderReturnInfoAppDto;
import com.xx.common.entity.OrderReturnReasonAppDto;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.PointsAppDto;
import com.xx.common.entity.PointsGoodsInfoAppDto;
import com.xx.common.entity.PointsGoodsUserAppDto;
import com.xx.common.entity.PointsUserAppDto;
import com.xx.common.entity.PrivilegeCommentAppDto;
import com.xx.common.entity.PrivilegeServiceAppDto;
import com.xx.common.entity.RestaurantAppDto;
import com.xx.common.entity.RestaurantInfoAppDto;
import com.xx.common.entity.ShareAppDto;
import com.xx.common.entity.SignInAppDto;
import com.xx.common.entity.ThyNoteAppDto;
import com.xx.common.entity.ThyNoteInfoAppDto;
import com.xx.common.entity.ThyNoteProductAppDto;
import com.xx.common.entity.UpgradeAppDto;
import com.xx.common.entity.UserInfoAppDto;
import com.xx.common.entity.V1ActivityAppDto;
import com.xx.common.entity.V1PrivilegeServiceAppDto;
import com.xx.common.entity.V1ThyNoteAppDto;
import com.xx.common.entity.V2IndexAppDto;
import com.xx.common.entity.V2InitDataAppDto;
import com.xx.common.entity.WeiXinPayAppDto;
import com.xx.common.entity.WishAppDto;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {
    @POST("image/uploads.app")
    @Multipart
    Call<AppMessageDto<List<KeyValueAppDto<String, ImageAppDto>>>> uploadImages(
            @Part List<MultipartBody.Part> images);

    /**
     * Single-image form of uploadImages; the one Part must likewise carry its own name and content
     * type, and the reply is one ImageAppDto rather than a keyed list.
     */
    @POST("image/upload.app")
    @Multipart
    Call<AppMessageDto<ImageAppDto>> uploadImage(
            @Part MultipartBody.Part image);

    /**
     * The account is deleted on the strength of the vcode field alone; the same key is sent by
     * setTPassword and checkVerificationCode.
     */
    @POST("user/delete.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> deleteUser(@Field("vcode") String vcode);

    @POST("user/logout.app")
    Call<AppMessageDto<String>> logout();

    /**
     * Takes no arguments, so nothing in the request names the user.
     */
    @POST("user/center.app")
    Call<AppMessageDto<UserInfoAppDto>> getUserCenter();

    /**
     * The phone number goes out under the key telphone, spelled as the server reads it.
     */
    @POST("send/vcode.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> sendVerificationCode(@Field("telphone") String phone);

    @POST("user/set/logo.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> setUserLogo(@Field("logo") String logo);

    @POST("user/set/nickname.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> setNickname(@Field("nickname") String nickname);

    /**
     * Retrofit turns the boolean into the text true or false in the form.
     */
    @POST("user/set/sex.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> setUserSex(@Field("isBoy") boolean isBoy);

    /**
     * Sent as a decimal integer; being primitive it is always present, even when zero.
     */
    @POST("user/set/age.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> setUserAge(@Field("age") int age);

    @POST("user/set/email.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> setUserEmail(@Field("email") String email);

    /**
     * Both fields are Strings, so a null password or vcode is left out of the form rather than
     * sent empty.
     */
    @POST("user/set/tpassword.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> setTPassword(@Field("password") String password, @Field("vcode") String vcode);

    /**
     * The Java name newPassword is sent under the key password, and the current one under
     * oldPassword.
     */
    @POST("user/update/password.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> updatePassword(@Field("oldPassword") String oldPassword, @Field("password") String newPassword);

    /**
     * Posts the same three fields as submitInviteCode, only to a different path.
     */
    @POST("user/club/apply.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> applyClubUser(@Field("realname") String realname, @Field("inviteCode") String inviteCode, @Field("tag") String tag);

    /**
     * Same field set as applyClubUser; null Strings are omitted, so a call without a tag sends two
     * fields.
     */
    @POST("user/invite/code.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> submitInviteCode(@Field("realname") String realname, @Field("inviteCode") String inviteCode, @Field("tag") String tag);

    @POST("user/new/comer.app")
    Call<AppMessageDto<NewUserAppDto>> getNewComerInfo();

    /**
     * pageNo and pageSize, here as in every paged method below, are primitives and always sent;
     * the reply's Paginable holds one page of messages.
     */
    @POST("message/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<MessageAppDto>>> getMessageList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * The Java name messageId is sent under the key id.
     */
    @POST("message/read.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> markMessageRead(@Field("id") int messageId);

    @POST("upgrade.app")
    Call<AppMessageDto<UpgradeAppDto>> getUpgradeInfo();

    /**
     * Each entry's value is kept as a raw JsonElement, so the converter does no binding to a
     * class; the caller must read each value according to its key.
     */
    @POST("v1/index.app")
    Call<AppMessageDto<List<KeyValueAppDto<String, JsonElement>>>> index();

    /**
     * The same deviceToken key is also sent by hwLogin.
     */
    @POST("v2/init/data.app")
    @FormUrlEncoded
    Call<AppMessageDto<V2InitDataAppDto>> getInitData(@Field("deviceToken") String deviceToken);

    @POST("points/index.app")
    Call<AppMessageDto<PointsAppDto>> getPointsIndex();

    /**
     * isIncome is a boxed Boolean: null leaves the field out altogether, which is a different
     * request from sending false.
     */
    @POST("points/detailed.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<PointsUserAppDto>>> getPointsDetailed(@Field("isIncome") Boolean isIncome, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    @POST("address/list.app")
    Call<AppMessageDto<List<AddressAppDto>>> getAddressList();

    /**
     * taskId is an int and always sent.
     */
    @POST("points/task/complete.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> completePointsTask(@Field("taskId") int taskId);

    /**
     * All five fields are sent for a new address; the flag goes out under the key default, and
     * cityId as a long.
     */
    @POST("address/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> saveAddress(@Field("userName") String userName, @Field("telphone") String telphone,
                                            @Field("cityId") long cityId, @Field("address") String address, @Field("default") boolean isDefault);

    /**
     * Deletes by id only; getAddressList or getDefaultAddress is where ids come from in this
     * interface.
     */
    @POST("address/delete.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> deleteAddress(@Field("id") int id);

    /**
     * Same fields as saveAddress plus the id of the address being changed.
     */
    @POST("address/update.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> updateAddress(@Field("id") int id, @Field("userName") String userName, @Field("telphone") String telphone,
                                              @Field("cityId") long cityId, @Field("address") String address, @Field("default") boolean isDefault);

    @POST("address/default.app")
    Call<AppMessageDto<AddressAppDto>> getDefaultAddress();

    @POST("badge/list.app")
    Call<AppMessageDto<BadgeInfoDto>> getBadgeList();

    /**
     * Looks up one badge by id; getBadgeList returns a BadgeInfoDto rather than a list type.
     */
    @POST("badge/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<BadgeInfoAppDto>> getBadgeInfo(@Field("id") int id);

    @POST("sign/in/info.app")
    Call<AppMessageDto<SignInAppDto>> getSignInInfo();

    /**
     * Parameterless POST; the String payload is whatever the server replies.
     */
    @POST("sign/in/save.app")
    Call<AppMessageDto<String>> signIn();

    /**
     * Names the entity package's GoodsCarAppDto in full because the imported GoodsCarAppDto is the
     * bean-package class used by getGoodsCarBean; the two are different types.
     */
    @POST("goods/car/list.app")
    Call<AppMessageDto<List<com.xx.common.entity.GoodsCarAppDto>>> getGoodsCarList();

    /**
     * Returns the goods cart item count as an Integer payload.
     */
    @POST("goods/car/count.app")
    Call<AppMessageDto<Integer>> getGoodsCarCount();

    /**
     * Changes the count of one cart line by id; the reply carries an Integer.
     */
    @FormUrlEncoded
    @POST("goods/car/count/add.app")
    Call<AppMessageDto<Integer>> addGoodsCarCount(@Field("id") int id, @Field("count") int count);

    /**
     * skuId is a boxed Long, so a goods with no SKU is sent with only goodsId and count.
     */
    @FormUrlEncoded
    @POST("goods/car/save.app")
    Call<AppMessageDto<Integer>> saveGoodsCar(@Field("skuId") Long skuId, @Field("goodsId") int goodsId, @Field("count") int count);

    /**
     * All ids go out together in one string field; nothing here splits or formats them.
     */
    @FormUrlEncoded
    @POST("goods/car/delete.app")
    Call<AppMessageDto<Integer>> deleteGoodsCar(@Field("ids") String ids);

    /**
     * Orders the cart lines named in cardIdStr, the same string getGoodsCarOrderCoupons takes.
     * couponId, superpositionCouponId, remark and tpassword drop out when null, while useGiftCard
     * is always sent as true or false.
     */
    @FormUrlEncoded
    @POST("goods/car/order/save.app")
    Call<AppMessageDto<Integer>> saveGoodsCarOrder(@Field("addressId") int addressId, @Field("cardIdStr") String cardIdStr,
                                                   @Field("remark") String remark, @Field("useGiftCard") boolean useGiftCard, @Field("tpassword") String tPassword, @Field("couponId") Integer couponId, @Field("superpositionCouponId") Integer superpositionCouponId);

    /**
     * Returns the coupons offered for the cart lines in cardIdStr, as generic ListAppDto entries.
     */
    @POST("goods/car/order/coupon.app")
    @FormUrlEncoded
    Call<AppMessageDto<List<ListAppDto>>> getGoodsCarOrderCoupons(@Field("cardIdStr") String cardIdStr);

    @POST("goods/index.app")
    Call<AppMessageDto<GoodsIndexAppDto>> getGoodsIndex();

    /**
     * isRecommend, category1, category2 and search are all nullable and omitted when null, so one
     * method serves the plain, recommended, by-category and search listings. With all four null
     * only pageNo and pageSize are posted.
     */
    @FormUrlEncoded
    @POST("goods/list.app")
    Call<AppMessageDto<Paginable<GoodsAppDto>>> getGoodsList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("isRecommend") Boolean isRecommend, @Field("category1") Long category1, @Field("category2") Long category2, @Field("search") String search);

    /**
     * Looks up one goods by id.
     */
    @FormUrlEncoded
    @POST("goods/info.app")
    Call<AppMessageDto<GoodsInfoAppDto>> getGoodsInfo(@Field("id") int id);

    /**
     * Sends the id as an int and reads one GoodsCategoryAppDto back.
     */
    @FormUrlEncoded
    @POST("goods/category.app")
    Call<AppMessageDto<GoodsCategoryAppDto>> getGoodsCategory(@Field("id") int id);

    @POST("goods/popularity/list.app")
    Call<AppMessageDto<List<GoodsPopularityAppDto>>> getGoodsPopularityList();

    /**
     * Same paging fields as getGoodsList, with no filters.
     */
    @FormUrlEncoded
    @POST("goods/rand/list.app")
    Call<AppMessageDto<Paginable<GoodsAppDto>>> getRandomGoods(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Orders a single goods directly, outside the cart; the optional fields behave as in
     * saveGoodsCarOrder, with skuId also dropped when null.
     */
    @FormUrlEncoded
    @POST("goods/order/save.app")
    Call<AppMessageDto<Integer>> saveGoodsOrder(@Field("addressId") int addressId, @Field("goodsId") int goodsId, @Field("skuId") Long skuId, @Field("count") int count,
                                                @Field("remark") String remark, @Field("useGiftCard") boolean useGiftCard, @Field("tpassword") String tPassword, @Field("couponId") Integer couponId, @Field("superpositionCouponId") Integer superpositionCouponId);

    /**
     * Takes the same goodsId, skuId and count that saveGoodsOrder will send, so the coupons
     * offered match that purchase.
     */
    @FormUrlEncoded
    @POST("goods/order/coupon.app")
    Call<AppMessageDto<List<ListAppDto>>> getGoodsOrderCoupons(@Field("goodsId") int goodsId, @Field("skuId") Long skuId, @Field("count") int count);

    /**
     * Both type and typeId are Strings and omitted when null.
     */
    @FormUrlEncoded
    @POST("banner.app")
    Call<AppMessageDto<List<BannerAppDto>>> getBanners(@Field("type") String type, @Field("typeId") String typeId);

    /**
     * The page is read into the generic Bean type rather than a Paginable.
     */
    @FormUrlEncoded
    @POST("points/goods.app")
    Call<AppMessageDto<Bean>> getPointsGoods(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * The Java name goodsId goes out under the key id.
     */
    @FormUrlEncoded
    @POST("points/goods/info.app")
    Call<AppMessageDto<PointsGoodsInfoAppDto>> getPointsGoodsInfo(@Field("id") int goodsId);

    /**
     * remark may be null and is then left out; id and addressId are always sent.
     */
    @FormUrlEncoded
    @POST("points/exchange/goods.app")
    Call<AppMessageDto<String>> exchangePointsGoods(@Field("id") int id, @Field("addressId") int addressId, @Field("remark") String remark);

    /**
     * Exchanges points for a coupon by id only.
     */
    @FormUrlEncoded
    @POST("points/exchange/coupon.app")
    Call<AppMessageDto<String>> exchangePointsCoupon(@Field("id") int id);

    /**
     * type is a nullable String filter before the paging fields.
     */
    @FormUrlEncoded
    @POST("points/exchange/list.app")
    Call<AppMessageDto<Paginable<PointsGoodsUserAppDto>>> getPointsExchangeList(@Field("type") String type, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * The lottery result comes back in the three-part IdKVAppDto shape, the same one
     * getPointsStatus uses.
     */
    @POST("points/lottery.app")
    Call<AppMessageDto<IdKVAppDto<String, Boolean, String>>> drawPointsLottery();

    /**
     * Lists the fields for one club, chosen by clubId.
     */
    @POST("club/field/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<List<ClubFieldListAppDto>>> getClubFieldList(@Field("clubId") int clubId);

    /**
     * The Java name content goes out under the key text.
     */
    @POST("feedback.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> submitFeedback(@Field("text") String content);

    /**
     * Returns the activity home data for one club.
     */
    @POST("club/alrevo/home.app")
    @FormUrlEncoded
    Call<AppMessageDto<ClubActivityHomeAppDto>> getClubActivityHome(@Field("clubId") int clubId);

    /**
     * Paged list of club cards with no filter.
     */
    @POST("club/card/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<ClubCardAppDto>>> getClubCardList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Paged money records of one card, chosen by cardId.
     */
    @POST("club/card/money/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<ClubCardUserMoneyAppDto>>> getClubCardMoneyList(@Field("cardId") int cardId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * userCount is always sent; remark and the contact Strings drop out when null.
     */
    @POST("club/alrevo/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveClubActivityOrder(@Field("id") int id, @Field("realname") String realname, @Field("telphone") String
            telphone, @Field("userCount") int userCount, @Field("remark") String remark);

    /**
     * Reads one club activity by id.
     */
    @POST("club/alrevo/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<ClubActivityAppDto>> getClubActivityInfo(@Field("id") int id);

    /**
     * Paged rooms of one club.
     */
    @POST("club/room/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<ClubRoomAppDto>>> getClubRoomList(@Field("clubId") int clubId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Returns the same ClubRoomAppDto type the list uses, for a single room.
     */
    @POST("club/room/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<ClubRoomAppDto>> getClubRoomInfo(@Field("id") int id);

    /**
     * beginTime and endTime are sent as plain longs; nothing here converts units, so caller and
     * server must agree on them. The Java name roomId is sent under the key id.
     */
    @POST("club/room/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveClubRoomOrder(@Field("realname") String realname, @Field("telphone") String telphone,
            @Field("id") int roomId, @Field("beginTime") long beginTime,
            @Field("endTime") long endTime, @Field("remark") String remark);

    /**
     * Parameterless read of the club food cart, in the same Integer/String key/value shape
     * updateClubFoodCar returns.
     */
    @POST("club/fendatra/car/get.app")
    Call<AppMessageDto<KeyValueAppDto<Integer, String>>> getClubFoodCarGet();

    /**
     * isAdd picks the direction of the change to the cart line for id, and is always sent.
     */
    @FormUrlEncoded
    @POST("club/fendatra/car.app")
    Call<AppMessageDto<KeyValueAppDto<Integer, String>>> updateClubFoodCar(@Field("id") int id, @Field("isAdd") boolean isAdd);

    /**
     * Orders what is in the club food cart; nothing identifies the lines, only the time, party
     * size and an optional remark.
     */
    @POST("club/fendatra/car/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveClubFoodCarOrder(@Field("beginTime") long beginTime, @Field("userCount") int userCount, @Field("remark") String remark);

    /**
     * Reads one club food item by id.
     */
    @POST("club/fendatra/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<ClubFoodAppDto>> getClubFoodInfo(@Field("id") int id);

    /**
     * Returns the whole food list for a club, not a page.
     */
    @POST("club/fendatra/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<List<ClubFoodAppDto>>> getClubFoodList(@Field("clubId") int clubId);

    /**
     * Reads one club field by id.
     */
    @POST("club/field/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<ClubFieldAppDto>> getClubFieldInfo(@Field("id") int id);

    /**
     * fieldId goes out under the key id; use and remark are optional Strings, while the times and
     * userCount are always sent.
     */
    @POST("club/field/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveClubFieldOrder(@Field("id") int fieldId, @Field("beginTime") long beginTime,
                                                    @Field("endTime") long endTime, @Field("userCount") int userCount,
                                                    @Field("use") String use, @Field("remark") String remark);

    /**
     * Parameterless list, not paged.
     */
    @POST("activity/unlock/list.app")
    Call<AppMessageDto<List<ActivityUnlockAppDto>>> getActivityUnlockList();

    /**
     * Reads one unlock activity by id.
     */
    @POST("activity/unlock/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<ActivityUnlockInfoAppDto>> getActivityUnlockInfo(@Field("id") int id);

    /**
     * The contact name and number go out as contactsUser and contactsNumber.
     */
    @POST("activity/unlock/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> saveActivityUnlockOrder(@Field("id") int id, @Field("contactsUser") String contactsUser,
                                                        @Field("contactsNumber") String contactsNumber);

    /**
     * The reply payload is a String.
     */
    @POST("club/lock/qr/code.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> getClubLockQrCode(@Field("id") int id);

    /**
     * Paged list with no filter.
     */
    @POST("activity/review/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<ActivityReviewAppDto>>> getActivityReviewList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Reads one review by id.
     */
    @POST("activity/review/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<ActivityReviewInfoAppDto>> getActivityReviewInfo(@Field("id") int id);

    /**
     * Reads one course by id.
     */
    @POST("activity/course/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<ActivityCourseInfoAppDto>> getActivityCourseInfo(@Field("id") int id);

    /**
     * itemId is a nullable Integer; when null the coupons are asked for the course and userCount
     * alone.
     */
    @POST("activity/course/order/coupon.app")
    @FormUrlEncoded
    Call<AppMessageDto<List<ListAppDto>>> getActivityCourseOrderCoupons(@Field("id") int id, @Field("itemId") Integer itemId, @Field("userCount") int userCount);

    /**
     * bookJson carries the booking as one JSON string built by the caller. couponId,
     * superpositionCouponId, itemId and tpassword drop out when null, while useGiftCard and
     * userCount are always sent.
     */
    @POST("activity/course/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveActivityCourseOrder(@Field("id") int id, @Field("bookJson") String bookJson,
                                                         @Field("remark") String remark, @Field("useGiftCard") boolean useGiftCard, @Field("tpassword") String tPassword,

                                                         @Field("couponId") Integer couponId, @Field("superpositionCouponId") Integer superpositionCouponId, @Field("itemId") Integer itemId,
                                                         @Field("userCount") int userCount);

    /**
     * Paged random course list, read as V1ActivityAppDto like the other activity lists.
     */
    @POST("activity/course/rand/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<V1ActivityAppDto>>> getActivityCourseRandList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * apply is a primitive boolean and is always sent, so the list is always filtered one way or
     * the other.
     */
    @POST("invoice/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<InvoiceAppDto>>> getInvoiceList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("apply") boolean apply);

    /**
     * Reads one invoice by id.
     */
    @POST("invoice/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<InvoiceInfoAppDto>> getInvoiceInfo(@Field("id") int id);

    /**
     * Paged news list with no filter.
     */
    @POST("news/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<NewsAppDto>>> getNewsList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * The Integer payload is what the server sends back for the like.
     */
    @POST("thy/note/like.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> likeThyNote(@Field("id") int id);

    /**
     * Reads one note by id.
     */
    @POST("thy/note/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<ThyNoteInfoAppDto>> getThyNoteInfo(@Field("id") int id);

    /**
     * Like for a comment, returning an Integer like likeThyNote.
     */
    @POST("comment/like.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> likeComment(@Field("id") int id);

    /**
     * Adds a comment to the note named by thyNoteId.
     */
    @POST("comment/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> saveComment(@Field("thyNoteId") int thyNoteId, @Field("text") String text);

    /**
     * The report's reason goes out under the key text.
     */
    @POST("comment/report.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> reportComment(@Field("id") int id, @Field("text") String text);

    /**
     * Paged comments of one note.
     */
    @POST("comment/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<CommentAppDto>>> getCommentList(@Field("thyNoteId") int thyNoteId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * typeId is always sent before the paging fields.
     */
    @POST("v1/thy/note/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<V1ThyNoteAppDto>>> getV1ThyNoteList(@Field("typeId") int typeId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Reads one privilege service by id.
     */
    @POST("privilege/service/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<PrivilegeServiceAppDto>> getPrivilegeServiceInfo(@Field("id") int id);

    /**
     * Likes a privilege service, returning an Integer.
     */
    @POST("privilege/service/like.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> likePrivilegeService(@Field("id") int id);

    /**
     * Returns the whole product list of one note.
     */
    @POST("v1/thy/note/product/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<List<ThyNoteProductAppDto>>> getThyNoteProducts(@Field("thyNoteId") int thyNoteId);

    /**
     * itemId is optional, as in getActivityCourseOrderCoupons.
     */
    @POST("privilege/service/order/coupon.app")
    @FormUrlEncoded
    Call<AppMessageDto<List<ListAppDto>>> getPrivilegeServiceOrderCoupons(@Field("id") int id, @Field("itemId") Integer itemId);

    /**
     * Personal fields age and isBoy are primitives and always sent; couponId,
     * superpositionCouponId, itemId, tpassword and any null String drop out. The Java name phone
     * goes out under telphone.
     */
    @POST("privilege/service/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> savePrivilegeServiceOrder(@Field("id") int id, @Field("userName") String userName, @Field("telphone") String phone, @Field("age") int age,
                                                           @Field("isBoy") boolean isBoy, @Field("address") String address, @Field("useGiftCard") boolean useGiftCard, @Field("tpassword") String tPassword,
                                                           @Field("couponId") Integer couponId, @Field("superpositionCouponId") Integer superpositionCouponId, @Field("itemId") Integer itemId);

    /**
     * Same result type as getV1PrivilegeServiceList, but with only paging fields.
     */
    @POST("privilege/service/rand/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<V1PrivilegeServiceAppDto>>> getPrivilegeServiceRandList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * typeId and topId are both always sent, so there is no "no filter" form of this call.
     */
    @POST("v1/privilege/service/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<V1PrivilegeServiceAppDto>>> getV1PrivilegeServiceList(@Field("typeId") int typeId, @Field("topId") int topId,
                                                                                       @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Returns every gift card in one list.
     */
    @POST("gift/card/all.app")
    Call<AppMessageDto<List<GiftCardAppDto>>> getAllGiftCards();

    /**
     * Paged cards the user holds.
     */
    @POST("gift/card/user.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<GiftCardUserAppDto>>> getUserGiftCards(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Activates a card from its code and returns the activated card.
     */
    @POST("gift/card/code/activation.app")
    @FormUrlEncoded
    Call<AppMessageDto<GiftCardUserAppDto>> activateGiftCard(@Field("code") String code);

    /**
     * The reply's IdKVAppDto carries an Integer, a String and the list of uses.
     */
    @POST("gift/card/use/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<IdKVAppDto<Integer, String, List<GiftCardUseAppDto>>>> getGiftCardUseList(@Field("cardId") int cardId);

    /**
     * Note the key telephone here, unlike telphone in most other methods.
     */
    @POST("gift/card/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveGiftCardOrder(@Field("cardId") int cardId, @Field("count") int count, @Field("telephone") String telephone);

    /**
     * typeId is a nullable Integer and is dropped when null; phoneName and type are also dropped
     * when null.
     */
    @POST("v2/launch/screen.app")
    @FormUrlEncoded
    Call<AppMessageDto<KeyValueAppDto<String, List<LaunchScreenAppDto>>>> getLaunchScreen(@Field("phoneName") String phoneName, @Field("type") String type, @Field("typeId") Integer typeId);

    /**
     * Parameterless index read.
     */
    @POST("hw/index.app")
    Call<AppMessageDto<V2IndexAppDto>> getIndexHW();

    /**
     * Returns the country list used for the countryId parameters below.
     */
    @POST("hw/country/list.app")
    Call<AppMessageDto<List<CountryAppDto>>> getCountryList();

    /**
     * The Java name secret goes out under the key password and user under username; deviceToken
     * matches the key getInitData sends.
     */
    @POST("hw/login.app")
    @FormUrlEncoded
    Call<AppMessageDto<LoginAppDto>> hwLogin(@Field("username") String user, @Field("password") String secret, @Field("deviceToken") String deviceToken);

    /**
     * One of four list calls with identical fields and result type that differ only by path;
     * countryId is always sent.
     */
    @POST("hw/study/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<NationalProjectDto>>> getStudyList(@Field("countryId") int countryId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Same shape as getStudyList on its own path.
     */
    @POST("hw/emigrate/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<NationalProjectDto>>> getEmigrateList(@Field("countryId") int countryId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Same shape as getStudyList on its own path.
     */
    @POST("hw/house/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<NationalProjectDto>>> getHouseList(@Field("countryId") int countryId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Same shape as getStudyList on its own path.
     */
    @POST("hw/knowledge/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<NationalProjectDto>>> getKnowledgeList(@Field("countryId") int countryId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Parameterless progress list.
     */
    @POST("hw/project/progress.app")
    Call<AppMessageDto<List<InprocessDto>>> getProjectprogress();

    /**
     * One of four info calls reading a NationalProjectDto by id from different paths.
     */
    @POST("hw/study/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<NationalProjectDto>> getStudyInfo(@Field("id") int id);

    /**
     * Same as getStudyInfo on the emigrate path.
     */
    @POST("hw/emigrate/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<NationalProjectDto>> getEmigrateInfo(@Field("id") int id);

    /**
     * Same as getStudyInfo on the house path.
     */
    @POST("hw/house/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<NationalProjectDto>> getHouseInfo(@Field("id") int id);

    /**
     * Same as getStudyInfo on the knowledge path.
     */
    @POST("hw/knowledge/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<NationalProjectDto>> getKnowledgeInfo(@Field("id") int id);

    /**
     * Shares statistic/event.app with statisticEvent; this one adds the data field, which is
     * dropped when null.
     */
    @POST("statistic/event.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> statistic(@Field("key") String key, @Field("data") String data);

    /**
     * Sends only key to the event path, so it is the same request as statistic with null data.
     */
    @POST("statistic/event.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> statisticEvent(@Field("key") String key);

    /**
     * Page counterpart of statisticEvent, with a single key field.
     */
    @POST("statistic/page.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> statisticPage(@Field("key") String key);

    /**
     * Posts to statistic/use/time.app with an empty body, whereas statisticUseTime posts an id to
     * the same path.
     */
    @POST("statistic/use/time.app")
    Call<AppMessageDto<String>> statisticTime();

    /**
     * Same path as statisticTime, carrying an id; a null id makes it send an empty form.
     */
    @POST("statistic/use/time.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> statisticUseTime(@Field("id") String id);

    /**
     * One of three readings of supermarket/goods.app: this one filters by classifyId.
     */
    @POST("supermarket/goods.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<GoodsAppBean>>> getSupermarketGoods(@Field("classifyId") int classifyId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Filters the same endpoint by search text instead of classifyId.
     */
    @POST("supermarket/goods.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<GoodsAppBean>>> searchSupermarketGoods(@Field("search") String search, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Posts only the paging fields to the same endpoint.
     */
    @POST("supermarket/goods.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<GoodsAppBean>>> getAllSupermarketGoods(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Parameterless; the reply uses the bean package's KeyValueDto, not KeyValueAppDto.
     */
    @POST("supermarket/type.app")
    Call<AppMessageDto<List<KeyValueDto>>> getType();

    /**
     * Orders the supermarket cart lines in ids; note the keys username and telephone here.
     */
    @POST("supermarket/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveGoodsOrdera(@Field("ids") String ids, @Field("username") String userName,
                                                 @Field("telephone") String telephone, @Field("address") String address, @Field("remark") String remark);

    /**
     * Reads the supermarket cart as the bean package's GoodsCarAppDto.
     */
    @POST("supermarket/car.app")
    Call<AppMessageDto<GoodsCarAppDto>> getGoodsCarBean();

    /**
     * Supermarket cart counterpart of addGoodsCarCount, with the same id and count keys.
     */
    @POST("supermarket/car/count/add.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> addGoodsCarCounta(@Field("id") int id, @Field("count") int count);

    /** The number of goods in the supermarket cart, for a shop (or address) and a type. */
    @POST("supermarket/car/count.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> getSupermarketCount(@Field("id") int id, @Field("type") int type);

    /**
     * Adds a goods to the supermarket cart by goodsId alone.
     */
    @POST("supermarket/car/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveGoodsCara(@Field("goodsId") int goodsId);

    /**
     * Unlike goods/car/delete, this path replies with a String payload.
     */
    @POST("supermarket/car/delete.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> deleteCar(@Field("ids") String ids);

    /**
     * Parameterless list of tickets.
     */
    @POST("fly/ticket/list.app")
    Call<AppMessageDto<List<FlyTicketAppDto>>> getFlyTicketList();

    /**
     * Parameterless list of recommended flights.
     */
    @POST("fly/ticket/flight/recommend/list.app")
    Call<AppMessageDto<List<FlightRecommendAppDto>>> getFlightRecommendList();

    /**
     * departTimeBack is a boxed Long and is dropped when null, while departTime is always sent.
     * withChildren is an int rather than a boolean. The reply payload is a Long.
     */
    @POST("fly/ticket/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Long>> saveFlyTicketOrder(@Field("departCityId") int departCityId, @Field("arrivalCityId") int arrivalCityId,
                                                 @Field("userCount") int userCount, @Field("cabinSeat") String cabinSeat,
                                                 @Field("transferType") String transferType, @Field("adjustTime") boolean adjustTime, @Field("withChildren") int withChildren,
                                                 @Field("userName") String userName, @Field("telphone") String telphone, @Field("departTime") long departTime,
                                                 @Field("departTimeBack") Long departTimeBack);

    /**
     * userInfo is one string the caller prepares for the order given by id.
     */
    @POST("fly/ticket/order/set/user/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> setFlyTicketOrderUserInfo(@Field("id") int id, @Field("userInfo") String userInfo);

    /**
     * The Java name activityId goes out under the key id.
     */
    @POST("questionnaire.app")
    @FormUrlEncoded
    Call<AppMessageDto<AssistantDto>> questionnaire(@Field("id") int activityId);

    /**
     * Same id field as questionnaire.
     */
    @POST("questionnaire/ignore.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> questionnaireIgnore(@Field("id") int activityId);

    /**
     * answerData is a single string built by the caller.
     */
    @POST("questionnaire/answer.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> questionnaireAnswer(@Field("id") int activityId, @Field("answerData") String answerData);

    /**
     * Reads the cancellation cost of an order; the payload is a String.
     */
    @POST("starrides/order/cancel/cost.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> getStarridesCancel(@Field("id") int orderId);

    /**
     * code is an int and always sent; reason drops out when null.
     */
    @POST("starrides/order/cancel.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> getStarridesOrderCancel(@Field("id") int orderId, @Field("code") int code, @Field("reason") String reason);

    /**
     * The coordinates, orderType, useTime and carId are always sent; every String (names,
     * addresses, phones, flightNo, remark, priceKey) is dropped when null. The reply is read as a
     * DifferenceAppDto.
     */
    @POST("starrides/order.app")
    @FormUrlEncoded
    Call<AppMessageDto<DifferenceAppDto>> getStarrideOrder(
            @Field("startLongitude") double startLongitude,
            @Field("startLatitude") double startLatitude,
            @Field("endLongitude") double endLongitude,
            @Field("endLatitude") double endLatitude,
            @Field("orderType") String orderType,
            @Field("useTime") long useTime,
            @Field("carId") int carId,
            @Field("startName") String startName,
            @Field("startAddress") String startAddress,
            @Field("endName") String endName,
            @Field("endAddress") String endAddress,
            @Field("priceKey") String priceKey,
            @Field("callerPhone") String callerPhone,
            @Field("callerName") String callerName,
            @Field("passengerPhone") String passengerPhone,
            @Field("passengerName") String passengerName,
            @Field("flightNo") String flightNo,
            @Field("remark") String remark
    );

    /**
     * Reads one order by id as an OrderInfoAppDto.
     */
    @POST("starrides/order/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<OrderInfoAppDto>> getStarrideOrderInfo(@Field("id") int id);

    /**
     * Shares its id and type fields with useCoupon on a different path.
     */
    @POST("coupon/receive.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> receiveCoupon(@Field("id") int id, @Field("type") String type);

    /**
     * Same two fields as receiveCoupon.
     */
    @POST("coupon/use.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> useCoupon(@Field("id") int id, @Field("type") String type);

    /**
     * type and status are Strings and dropped when null, so either filter may be left out.
     */
    @POST("order/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<OrderAppDto>>> getOrderList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("type") String type, @Field("status") String status);

    /**
     * Returns the same OrderAppDto type the list uses.
     */
    @POST("order/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<OrderAppDto>> getOrderInfo(@Field("id") int orderId);

    /**
     * Cancels by id, with no reason field.
     */
    @POST("order/cancel.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> orderCancel(@Field("id") int orderId);

    /**
     * isPersonal is always sent; all ten String fields drop out when null, so an individual
     * invoice can simply pass null for the company fields.
     */
    @POST("invoice/set/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> setInvoiceInfo(@Field("id") int orderId, @Field("isPersonal") boolean isPersonal,
                                               @Field("header") String header, @Field("receiveAddress") String receiveAddress,
                                               @Field("receivePhone") String receivePhone, @Field("taxNum") String taxNum,
                                               @Field("bankName") String bankName, @Field("bankAccount") String bankAccount,
                                               @Field("companyAddress") String companyAddress, @Field("companyPhone") String companyPhone
    );

    /**
     * search, type, cityName, isRecommend, beginTime and endTime are all nullable and omitted when
     * null; only the paging fields are always present.
     */
    @POST("hotel/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<HotelAppDto>>> getHotelList(@Field("search") String search, @Field("type") String type,
                                                             @Field("cityName") String cityName, @Field("isRecommend") Boolean isRecommend,
                                                             @Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("beginTime") Long beginTime, @Field("endTime") Long endTime);

    /**
     * Unlike getHotelList, beginTime and endTime here are primitive longs and always sent.
     */
    @POST("hotel/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<HotelInfoAppDto>> getHotelInfo(@Field("id") int hotelId, @Field("beginTime") long beginTime, @Field("endTime") long endTime);

    /**
     * The counts, bed and both times are always sent; effectiveDate is a boxed Long and, like the
     * String fields, is dropped when null.
     */
    @POST("hotel/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveHotelOrder(@Field("hotelId") int hotelId, @Field("userCount") int userCount, @Field("roomCount") int roomCount,
                                                @Field("bed") int bed, @Field("userName") String userName, @Field("telphone") String telphone,
                                                @Field("beginTime") long beginTime, @Field("endTime") long endTime, @Field("remark") String remark,
                                                @Field("cardNum") String cardNum, @Field("cardType") String cardType, @Field("effectiveDate") Long effectiveDate, @Field("email") String email);

    /**
     * effectiveDate is a primitive long here and always sent, unlike in saveHotelOrder.
     */
    @POST("hotel/order/set/card.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> setHotelCard(@Field("id") int orderId, @Field("cardNum") String cardNum, @Field("cardType") String cardType, @Field("effectiveDate") long effectiveDate, @Field("email") String email);

    /**
     * Parameterless city list.
     */
    @POST("hotel/city.app")
    Call<AppMessageDto<List<CityAppDto>>> getCityList();

    /**
     * Same result type as getCityList, from the airport path.
     */
    @POST("airport/city.app")
    Call<AppMessageDto<List<CityAppDto>>> getAirportCityList();

    /**
     * Cities come grouped as key/value entries whose values are lists of CityItemAppDto.
     */
    @POST("starrides/citys.app")
    Call<AppMessageDto<List<KeyValueAppDto<String, List<CityItemAppDto>>>>> getStarrideCityList();

    /**
     * Only the two coordinate pairs are sent, all as doubles.
     */
    @POST("starrides/check/city.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> getCheckstarride(@Field("startLongitude") double startLongitude, @Field("startLatitude") double startLatitude,
                                                 @Field("endLongitude") double endLongitude, @Field("endLatitude") double endLatitude);

    /**
     * The coordinates, orderType and useTime sent here are the same fields getStarrideOrder posts.
     */
    @POST("starrides/estimate/price.app")
    @FormUrlEncoded
    Call<AppMessageDto<List<CarPriceAppDto>>> getEstimatePrice(@Field("startLongitude") double startLongitude, @Field("startLatitude") double startLatitude,
                                                               @Field("endLongitude") double endLongitude, @Field("endLatitude") double endLatitude,
                                                               @Field("orderType") String orderType, @Field("useTime") long useTime);

    /**
     * Parameterless POST with an empty body.
     */
    @POST("starrides/difference/ignore.app")
    Call<AppMessageDto<String>> getStarrideIngore();

    /**
     * sex is a boolean and age an int, so both are always sent.
     */
    @POST("doctor/consult/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> getDoctorSave(@Field("clubId") int clubId, @Field("realname") String realname, @Field("telphone") String telphone, @Field("sex") boolean sex, @Field("age") int age, @Field("remark") String remark);

    /**
     * Parameterless; the payload is a list of Strings.
     */
    @POST("doctor/consult/images.app")
    Call<AppMessageDto<List<String>>> getDoctroImages();

    /**
     * Parameterless; a list of Strings.
     */
    @POST("credit/card.app")
    Call<AppMessageDto<List<String>>> getCreditCards();

    /**
     * Restaurant city list, in the same CityAppDto type as the hotel cities.
     */
    @POST("restaurant/city.app")
    Call<AppMessageDto<List<CityAppDto>>> getRestaurantCityList();

    /**
     * Reads one restaurant by id.
     */
    @POST("restaurant/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<RestaurantInfoAppDto>> getRestaurantInfo(@Field("id") int id);

    /**
     * isRecommend is a primitive boolean here and always sent, unlike the Boolean in getHotelList;
     * cityId and level drop out when null.
     */
    @POST("restaurant/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<RestaurantAppDto>>> getRestaurantList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize,
                                                                       @Field("isRecommend") boolean isRecommend, @Field("cityId") Long cityId, @Field("level") String level);

    /**
     * lunch is always sent as true or false; email and passport drop out when null.
     */
    @POST("restaurant/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveRestaurantOrder(@Field("id") int restaurantId, @Field("userName") String userName,
                                                     @Field("telphone") String telphone, @Field("email") String email,
                                                     @Field("time") long time, @Field("userCount") int userCount, @Field("passport") String passport,
                                                     @Field("lunch") boolean lunch);

    /**
     * One of three declarations of pay/get/order/num.app. The converter parses the reply into
     * whichever type the chosen method declares, so the method must match the payApiType sent:
     * here a WeiXinPayAppDto.
     */
    @POST("pay/get/order/num.app")
    @FormUrlEncoded
    Call<AppMessageDto<WeiXinPayAppDto>> getWeiXinPayOrder(@Field("id") Integer orderId, @Field("payApiType") String payApiType);

    /**
     * Same path as getWeiXinPayOrder, adding tpassword and reading the payload as a plain String.
     */
    @POST("pay/get/order/num.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> getTPasswordPayOrder(@Field("id") Integer orderId, @Field("payApiType") String payApiType,
                                                     @Field("tpassword") String tPassword);

    /**
     * Same path again, reading the payload as an AlipayPayAppDto.
     */
    @POST("pay/get/order/num.app")
    @FormUrlEncoded
    Call<AppMessageDto<AlipayPayAppDto>> getAliPayOrder(@Field("id") Integer orderId, @Field("payApiType") String payApiType);

    /**
     * Confirms a payment by its orderNum string.
     */
    @POST("pay/confirm.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> payConfirm(@Field("orderNum") String orderNum);

    /**
     * Parameterless; the cascader entries are keyed by Integer.
     */
    @POST("community/select.app")
    Call<AppMessageDto<List<CascaderAppDto<Integer>>>> communitySelect();

    /**
     * Parameterless room list.
     */
    @POST("community/room/select.app")
    Call<AppMessageDto<List<Room>>> getRoomSelect();

    /**
     * Parameterless read of the fee items.
     */
    @POST("community/fee/item.app")
    Call<AppMessageDto<PayFeeDto>> getFeeItem();

    /**
     * spaceId and roomId are boxed Integers and dropped when null; sex is always sent.
     */
    @POST("community/owner/apply.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> communityApply(@Field("realname") String realname,
                                               @Field("idcard") String idcard, @Field("sex") boolean sex, @Field("spaceId") Integer spaceId,
                                               @Field("roomId") Integer roomId, @Field("type") String type);

    /**
     * Parameterless; the status comes back as a String key/value pair.
     */
    @POST("community/owner/apply/status.app")
    Call<AppMessageDto<KeyValueAppDto<String, String>>> getCommunityApplyStatus();

    /**
     * Repair items come grouped as key/value entries whose values are item lists.
     */
    @POST("community/repair/item.app")
    @FormUrlEncoded
    Call<AppMessageDto<List<KeyValueAppDto<String, List<CommunityRepairItemAppDto>>>>> getRepairItem(@Field("communityId") int communityId);

    /**
     * Shares community/visitor/save.app with communityVisitorPlate; this one sends no numberPlate.
     */
    @POST("community/visitor/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<ShareAppDto>> communityVisitor(@Field("type") String type,
                                                      @Field("date") long date, @Field("isSign") boolean isSign);

    /**
     * Same fields as communityVisitor plus numberPlate, which is dropped when null.
     */
    @POST("community/visitor/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<ShareAppDto>> communityVisitorPlate(@Field("type") String type,
                                                           @Field("date") long date, @Field("isSign") boolean isSign,
                                                           @Field("numberPlate") String numberPlate);

    /**
     * Cancels a visitor entry by id.
     */
    @POST("community/visitor/cancel.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> visitorCancel(@Field("id") int id);

    /**
     * Parameterless list of String key/value types.
     */
    @POST("community/visitor/types.app")
    Call<AppMessageDto<List<KeyValueAppDto<String, String>>>> communityVisitorTypes();

    /**
     * Paged visitor list with no filter.
     */
    @POST("community/visitor/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<CommunityVisitorAppDto>>> getVisitorList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * type is a nullable String; getAllOrders posts the same paging fields with no type.
     */
    @POST("community/order/list.app ")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<AllOrderDto>>> getAllOrderList(@Field("type") String type, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Posts only pageNo and pageSize to the order list path.
     */
    @POST("community/order/list.app ")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<AllOrderDto>>> getAllOrders(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Reads one list item by id, as the same AllOrderDto type the list uses.
     */
    @POST("community/order/list/item.app")
    @FormUrlEncoded
    Call<AppMessageDto<AllOrderDto>> getOrderListItem(@Field("id") int id);

    /**
     * Reads the order details as a CommunityOrderInfoDto.
     */
    @POST("community/order/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<CommunityOrderInfoDto>> getCommunityOrderInfo(@Field("id") int id);

    /**
     * reason and remark drop out when null.
     */
    @POST("community/order/cancel.app ")
    @FormUrlEncoded
    Call<AppMessageDto<String>> cancelOrder(@Field("id") int id, @Field("reason") String reason, @Field("remark") String remark);

    /**
     * Posts only the order id.
     */
    @POST("community/order/tocar.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> tocar(@Field("id") int id);

    /**
     * imgUrls goes out under the key images as one string; the Java name content goes out as text.
     */
    @POST("community/repair/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> communityRepairSave(@Field("itemId") int itemId, @Field("text") String content, @Field("images") String imgUrls,
                                                    @Field("contactsUser") String contactsUser, @Field("contactsNumber") String contactsNumber);

    /**
     * Paged repair list.
     */
    @POST("community/repair/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<CommunityReportRepairAppDto>>> getRepairList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Reads one repair by id.
     */
    @POST("community/repair/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<CommunityReportRepairInfoAppDto>> getRepairInfo(@Field("id") int id);

    /**
     * Cancels a repair, with an optional reason.
     */
    @POST("community/repair/cancel.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> repairCancel(@Field("id") int id, @Field("reason") String reason);

    /**
     * star is an int and always sent; content goes out as text.
     */
    @POST("community/repair/evaluate.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> repairEvaluate(@Field("id") int id, @Field("text") String content, @Field("star") int star);

    /**
     * Same shape as communityRepairSave, with a String type in place of itemId.
     */
    @POST("community/complain/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> complainSave(@Field("type") String type, @Field("text") String content,
                                             @Field("images") String imgUrls, @Field("contactsUser") String contactsUser, @Field("contactsNumber") String contactsNumber);

    /**
     * Parameterless list of complaint types.
     */
    @POST("community/complain/types.app")
    Call<AppMessageDto<List<KeyValueAppDto<String, String>>>> getComplainTypes();

    /**
     * Paged complaint list.
     */
    @POST("community/complain/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<CommunityComplainAppDto>>> getComplainList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Same fields as repairCancel on the complaint path.
     */
    @POST("community/complain/cancel.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> complainCancel(@Field("id") int id, @Field("reason") String reason);

    /**
     * isSolve goes out under the key solve.
     */
    @POST("community/complain/solve.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> complainISSolve(@Field("id") int id, @Field("solve") boolean isSolve);

    /**
     * communityId is always sent before the paging fields.
     */
    @FormUrlEncoded
    @POST("community/activity/list.app")
    Call<AppMessageDto<Paginable<CommunityActivityAppDto>>> getCommunityActivityList(
            @Field("communityId") int communityId,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize
    );

    /**
     * Reads one activity by id.
     */
    @FormUrlEncoded
    @POST("community/activity/info.app")
    Call<AppMessageDto<CommunityActivityInfoAppDto>> getCommunityActivityInfo(@Field("id") int id);

    /**
     * Signs up for an activity with contact details; the reply payload is an Integer.
     */
    @FormUrlEncoded
    @POST("community/activity/order/save.app")
    Call<AppMessageDto<Integer>> saveCommunityActivityOrder(
            @Field("id") int id,
            @Field("contactsUser") String contactsUser,
            @Field("contactsNumber") String contactsNumber
    );


    /**
     * Same fields and result type as getCommunityActivityList, on the participate path.
     */
    @POST("community/activity/participate.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<CommunityActivityAppDto>>> getParticipateList(@Field("communityId") int communityId
            , @Field("pageNo") int pageNo,
                                                                               @Field("pageSize") int pageSize);

    /**
     * Same fields as saveCommunityActivityOrder, posted to the invite path.
     */
    @POST("community/activity/invite/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> getInviteOrderSave(@Field("id") int id, @Field("contactsUser") String contactsUser, @Field("contactsNumber") String contactsNumber);

    /**
     * One of three forms of community/fee/other/save.app; this one sends roomId as a String, with
     * money and type.
     */
    @POST("community/fee/other/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> otherSaveSubmit(@Field("roomId") String roomId, @Field("money") String money, @Field("type") String type);

    /**
     * Sends num in place of roomId.
     */
    @POST("community/fee/other/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> otherSaveSubmitNo(@Field("num") String num, @Field("money") String money, @Field("type") String type);

    /**
     * Sends num and also an int roomId, which is always present.
     */
    @POST("community/fee/other/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> otherSaveSubmitRoom(@Field("num") String num, @Field("money") String money, @Field("type") String type,
                                                     @Field("roomId") int roomId);

    /**
     * Paged list of other fees.
     */
    @POST("community/fee/other/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<CommunityOtherFeeAppDto>>> getOtherFeeList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * roomId is always sent; type drops out when null.
     */
    @POST("community/fee/other/bill/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<PropertyDto>>> getOtherFeeBillLists(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("roomId") int roomId, @Field("type") String type);

    /**
     * Same paging and roomId fields as getOtherFeeBillLists, without a type.
     */
    @POST("community/fee/property/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<PropertyDto>>> getPropertyFeeList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("roomId") int roomId);

    /**
     * Parameterless read of the card money.
     */
    @POST("user/card/money.app")
    Call<AppMessageDto<CardMoneyAppDto>> getCardMoney();

    /**
     * isAll is always sent as true or false.
     */
    @POST("wish/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<WishAppDto>>> getWishList(@Field("isAll") boolean isAll, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * invalidTime is a boxed Long and dropped when null; isAnonymous is always sent.
     */
    @POST("wish/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> wishSave(@Field("isAnonymous") boolean isAnonymous, @Field("invalidTime") Long invalidTime, @Field("text") String content);

    /**
     * Deletes a wish by id.
     */
    @POST("wish/delete.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> deleteWish(@Field("id") int id);

    /**
     * Supports a wish and reads the updated WishAppDto back.
     */
    @POST("wish/support.app")
    @FormUrlEncoded
    Call<AppMessageDto<WishAppDto>> supportWish(@Field("id") int id);

    /**
     * Paged list of wishes supported.
     */
    @POST("wish/support/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<WishAppDto>>> getWishSupportList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Parameterless read of the maintenance data.
     */
    @POST("clean/maintain.app")
    Call<AppMessageDto<MaintainDto>> getMaintain();

    /**
     * roomId, month and beginTime are always sent; the String fields drop out when null.
     */
    @POST("clean/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> serviceSubmit(@Field("areaType") String areaType, @Field("packageType") String packageType,
                                              @Field("roomId") int roomId, @Field("month") int month, @Field("beginTime") long beginTime,
                                              @Field("remark") String remark);

    /**
     * Paged cleaning orders.
     */
    @POST("clean/order/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<CleanOrderDto>>> getCleanOrderList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Reads one cleaning order as a HouseInfoDto.
     */
    @POST("clean/order/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<HouseInfoDto>> getSubmitOrderInfo(@Field("id") int id);

    /**
     * Cancels a cleaning order, with an optional remark.
     */
    @POST("clean/order/cancel.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> cancel(@Field("id") int id, @Field("remark") String remark);

    /**
     * Shares clean/order/images.app with getOrderImageUrl; this one sends no areaType.
     */
    @POST("clean/order/images.app")
    @FormUrlEncoded
    Call<AppMessageDto<List<ImageAppDto>>> getOrderImage(@Field("id") int id, @Field("time") long time);

    /**
     * Adds areaType, dropped when null, to the same id and time fields.
     */
    @POST("clean/order/images.app")
    @FormUrlEncoded
    Call<AppMessageDto<List<ImageAppDto>>> getOrderImageUrl(@Field("id") int id, @Field("time") long time, @Field("areaType") String areaType);

    /**
     * Same id and time fields as getOrderImage, reading inspections instead.
     */
    @POST("clean/order/inspect.app")
    @FormUrlEncoded
    Call<AppMessageDto<List<InspectionDto>>> getInspect(@Field("id") int id, @Field("time") long time);

    /**
     * Parameterless list of return reasons.
     */
    @POST("order/return/reason.app")
    Call<AppMessageDto<List<OrderReturnReasonAppDto>>> getOrderReturnReason();

    /**
     * orderInfoId goes out under the key id, and imgUrls under imageUrls as one string. isSigned
     * and reasonId are always sent.
     */
    @POST("order/return/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> orderReturnSave(@Field("id") int orderInfoId, @Field("isSigned") boolean isSigned,
                                                @Field("reasonId") long reasonId, @Field("remark") String remark, @Field("imageUrls") String imgUrls);

    /**
     * Paged list of returns.
     */
    @POST("order/return/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<OrderReturnAppDto>>> getOrderReturnList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Reads one return by id.
     */
    @POST("order/return/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<OrderReturnInfoAppDto>> getOrderReturnInfo(@Field("id") int id);

    /**
     * Parameterless; the statuses come as String key/value pairs.
     */
    @POST("order/types.app")
    Call<AppMessageDto<List<KeyValueAppDto<String, String>>>> getOrderStatusList();

    /**
     * Marks an order as signed for, by id only.
     */
    @POST("order/signed.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> orderSigned(@Field("id") int orderId);

    /**
     * The Java name orderId goes out under the key id, with the courier name and number as
     * deliveryCompany and deliverySN.
     */
    @POST("order/return/set/delivery.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> orderReturnSetDelivery(@Field("id") int orderId, @Field("deliveryCompany") String deliveryCompany, @Field("deliverySN") String deliverySN);

    /**
     * sourceId is a String, unlike the int ids used elsewhere.
     */
    @POST("favorite/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> favoriteSave(@Field("type") String type, @Field("sourceId") String sourceId);

    /**
     * One of four typed readings of favorite/list.app. The converter parses the reply into the
     * declared element type whatever type is sent, so the caller must send the type value matching
     * V1ActivityAppDto.
     */
    @POST("favorite/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<FavoriteAppDto<V1ActivityAppDto>>>> favoriteList(@Field("type") String type, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Same request as favoriteList, reading the items as V1PrivilegeServiceAppDto.
     */
    @POST("favorite/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<FavoriteAppDto<V1PrivilegeServiceAppDto>>>> figvv(@Field("type") String type, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Same request as favoriteList, reading the items as GoodsAppDto.
     */
    @POST("favorite/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<FavoriteAppDto<GoodsAppDto>>>> figggvv(@Field("type") String type, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Same request as favoriteList, reading the items as ThyNoteAppDto.
     */
    @POST("favorite/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<FavoriteAppDto<ThyNoteAppDto>>>> figThyNote(@Field("type") String type, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Removes the favorites listed in one ids string.
     */
    @POST("favorite/delete.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> deleteFavorite(@Field("ids") String ids);

    /**
     * Moves the favorites in ids to the goods cart.
     */
    @POST("favorite/goods/car/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> goodsCarSave(@Field("ids") String ids);

    /**
     * Paged coupon list.
     */
    @POST("coupon/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<ClubCouponAppDto>>> getCouponList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * longitude and latitude are doubles and always sent.
     */
    @POST("badge/sign.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> badgeSign(@Field("badgeActivityId") int badgeActivityId, @Field("longitude") double longitude, @Field("latitude") double latitude);

    /**
     * Paged comments of one privilege service.
     */
    @POST("v1/privilege/comment/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<PrivilegeCommentAppDto>>> getV1PrivilegeCommentList(@Field("privilegeServiceId") int privilegeServiceId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * score is a nullable Integer and is dropped when null, so a comment can be saved without a
     * score.
     */
    @POST("v1/privilege/comment/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> orderV1ivilegeCommentSave(@Field("privilegeServiceId") int privilegeServiceId, @Field("score") Integer score, @Field("text") String content);

    /**
     * A reply to a privilege comment: the same save endpoint with the comment replied to as
     * parentId, omitted when null.
     */
    @POST("v1/privilege/comment/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> replyPrivilegeComment(@Field("privilegeServiceId") int privilegeServiceId, @Field("parentId") Integer parentId, @Field("text") String content);

    /**
     * id is a String here, while reportPrivilegeComment takes an int id.
     */
    @POST("v1/privilege/comment/delete.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> deletePrivilegeComment(@Field("privilegeServiceId") int privilegeServiceId, @Field("id") String id);

    /**
     * Reports a comment with its reason in text.
     */
    @POST("v1/privilege/comment/report.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> reportPrivilegeComment(@Field("id") int id, @Field("text") String text);

    /**
     * The absolute URL overrides the Retrofit base URL, and city and keywords are appended after
     * its fixed query parameters (a null one is omitted). The reply is read straight into
     * AddressDto, with no AppMessageDto wrapper.
     */
    @GET("https://restapi.amap.com/v3/place/text?key=YOUR_AMAP_KEY&types=&children=1&offset=20&page=1&extensions=all")
    Call<AddressDto> address(@Query("city") String city, @Query("keywords") String keywords);

    /**
     * Paged coupon center.
     */
    @POST("v2/coupon/center.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<ListAppDto>>> getCoupons(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * isEffective is always sent.
     */
    @POST("v2/coupon/my.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<ListAppDto>>> getMyCouponList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("isEffective") boolean isEffective);

    /**
     * One of three typed readings of v2/coupon/product.app; as with the favorites, the declared
     * element type decides how the page is read, here as GoodsAppDto.
     */
    @POST("v2/coupon/product.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<GoodsAppDto>>> getCouponShopList(@Field("couponId") int couponId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Same request as getCouponShopList, read as V1PrivilegeServiceAppDto.
     */
    @POST("v2/coupon/product.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<V1PrivilegeServiceAppDto>>> getCouponPrivilegeServiceList(@Field("couponId") int couponId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Same request as getCouponShopList, read as V1ActivityAppDto.
     */
    @POST("v2/coupon/product.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<V1ActivityAppDto>>> getCouponActivityList(@Field("couponId") int couponId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * The Java name couponId goes out under the key id.
     */
    @POST("v2/coupon/receive.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> couponReceive(@Field("id") int couponId);

    /**
     * Parameterless list of alerts.
     */
    @POST("v2/coupon/alert.app")
    Call<AppMessageDto<List<AlertAppDto>>> getCouponAlert();

    /**
     * Parameterless read of the meal room cart.
     */
    @POST("meal/room/car.app")
    Call<AppMessageDto<RoomCarAppDto>> getRoomCar();

    /**
     * Posts roomId and count to the room cart save path; the payload is an Integer.
     */
    @POST("meal/room/car/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> getRoomCarssava(@Field("roomId") int roomId, @Field("count") int count);

    /**
     * time is sent as a String, not a long.
     */
    @POST("meal/room/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> roomOrderSubmit(@Field("remark") String remark, @Field("time") String time, @Field("userCount") int userCount);

    /**
     * Parameterless room list.
     */
    @POST("meal/room.app")
    Call<AppMessageDto<RoomAppDto>> getRoomList();

    /**
     * Parameterless read of the food cart.
     */
    @POST("meal/food/car.app")
    Call<AppMessageDto<FoodCarDto>> getFoodCarList();

    /**
     * Posts foodId and count to the meal food cart save path and reads back an Integer.
     */
    @POST("meal/food/car/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> getMealFoodList(@Field("foodId") int foodId, @Field("count") int count);

    /**
     * Changes the count of one food cart line by id.
     */
    @POST("meal/food/car/count/add.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> addMealFoodCarCount(@Field("id") int id, @Field("count") int count);

    /**
     * Reads one food item by id.
     */
    @POST("meal/food/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<FoodInfoAppDto>> getFoodInfo(@Field("id") int id);

    /**
     * Shares meal/food.app with getFoodAppDto; selectId is always sent here, and clearCar is
     * dropped when null.
     */
    @POST("meal/food.app")
    @FormUrlEncoded
    Call<AppMessageDto<FoodAppDto>> getFoodAppDtoList(@Field("selectId") int selectId, @Field("clearCar") Boolean clearCar);

    /**
     * Posts only clearCar, so a null argument sends an empty form.
     */
    @POST("meal/food.app")
    @FormUrlEncoded
    Call<AppMessageDto<FoodAppDto>> getFoodAppDto(@Field("clearCar") Boolean clearCar);

    /**
     * One of four forms of meal/food/order/save.app, differing only in which fields go out; this
     * one sends address, username, telephone, remark and time.
     */
    @POST("meal/food/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> getOrderInfoAddress(@Field("address") String address, @Field("username") String
            userName, @Field("telephone") String telephone,
                                                     @Field("remark") String remark, @Field("time") String time);

    /**
     * Sends only remark and time; both drop out when null.
     */
    @POST("meal/food/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> saveFoodOrder(@Field("remark") String remark, @Field("time") String time);

    /**
     * Adds userCount, always sent, to remark and time.
     */
    @POST("meal/food/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> getOrderInfoTime(@Field("remark") String remark,
                                                  @Field("time") String time, @Field("userCount") int userCount);

    /**
     * The widest form: the address fields, remark, time and userCount.
     */
    @POST("meal/food/order/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> getOrderInfoTimess(@Field("address") String address, @Field("username") String
            userName, @Field("telephone") String telephone,
                                                    @Field("remark") String remark, @Field("time") String time, @Field("userCount") int userCount);

    /**
     * Paged headlines list.
     */
    @POST("goods/family/headlines/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<FamilyHeadlinesAppDto>>> getFamilyHeadlinesList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Reads one headline by id.
     */
    @POST("goods/family/headlines/info.app")
    @FormUrlEncoded
    Call<AppMessageDto<FamilyHeadlinesInfoAppDto>> getFamilyHeadlinesInfoId(@Field("id") int id);

    /**
     * Posts to the headline like path and reads back an Integer.
     */
    @POST("goods/family/headlines/like.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> getStart(@Field("id") int id);

    /**
     * typeId and topId are always sent, as in getV1PrivilegeServiceList.
     */
    @POST("hw/activity/list.app")
    @FormUrlEncoded
    Call<AppMessageDto<Paginable<V1ActivityAppDto>>> getActivityList(@Field("typeId") int typeId, @Field("topId") int topId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * The Java name productType goes out under the key type.
     */
    @POST("v1/product/type.app")
    @FormUrlEncoded
    Call<AppMessageDto<List<KeyValueAppDto<Integer,String>>>> getProductType(@Field("type") String productType);

    /**
     * typeId is always sent; type and text drop out when null.
     */
    @POST("v2/report.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> getReport(@Field("type") String
                                                  type,@Field("typeId") int typeId,@Field("text") String
                                                  text);

    /**
     * Asks the seller to ship a paid goods order.
     */
    @POST("order/remind/send.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> remindDelivery(@Field("id") int orderId);

    /**
     * Applies for a refund of a paid goods order that has not shipped.
     */
    @POST("order/refund/apply.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> refundOrder(@Field("id") int orderId);

    /**
     * Deletes a comment of a THY note; id is the comment id.
     */
    @POST("comment/delete.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> deleteComment(@Field("thyNoteId") int thyNoteId, @Field("id") String id);

    /**
     * The points screen's status line: key is its text, val whether it is on.
     */
    @POST("points/status.app")
    Call<AppMessageDto<IdKVAppDto<String, Boolean, String>>> getPointsStatus();

    /**
     * Business registration. The Integer types drop out when null; businessType is always sent.
     */
    @POST("user/register.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> register(@Field("name") String name, @Field("businessLicense") String businessLicense, @Field("businessType") boolean businessType,
                                         @Field("industryType") Integer industryType, @Field("producerType") Integer producerType, @Field("provinceCityArea") String provinceCityArea);

    /**
     * This is the same path as orderReturnSave, sending the order, the reason as remark and the
     * images as one JSON string; it applies again for a return that was turned down.
     */
    @POST("order/return/save.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> applyReturn(@Field("id") int orderInfoId, @Field("remark") String reason, @Field("imageUrls") String imgUrls);

    /**
     * The invoice details of one invoice, sent whole; null Strings are left out.
     */
    @POST("invoice/update.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> saveInvoiceInfo(@Field("id") int id, @Field("showPrice") boolean showPrice, @Field("title") String title,
                                                @Field("sn") String sn, @Field("address") String address, @Field("tel") String tel,
                                                @Field("bankName") String bankName, @Field("bankNo") String bankNo,
                                                @Field("email") String email, @Field("comment") String comment);

    /**
     * Checks a verification code sent by sendVerificationCode.
     */
    @POST("user/check/vcode.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> checkVerificationCode(@Field("vcode") String vcode);

    /**
     * safe is always sent as true or false; the timeout is set separately through setSafeTimeout.
     */
    @POST("user/set/safe.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> setSafeSwitch(@Field("safe") boolean safe);

    /**
     * The minutes after which the app asks to sign in again.
     */
    @POST("user/set/timeout.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> setSafeTimeout(@Field("timeout") int timeout);

    /**
     * Applies for a refund of a paid community (restaurant or supermarket) order, with the chosen
     * reason and the user's own description; null Strings are left out.
     */
    @POST("community/order/refund/apply.app")
    @FormUrlEncoded
    Call<AppMessageDto<String>> applyRefund(@Field("id") int orderId, @Field("reason") String reason, @Field("remark") String remark);

    /**
     * Cancels a community restaurant takeout order; the order id is sent as text, the cause as reason.
     */
    @POST("community/order/cancel.app")
    @FormUrlEncoded
    Call<AppMessageDto<Integer>> cancelTakeoutOrder(@Field("id") String orderId, @Field("reason") String cause);
}
