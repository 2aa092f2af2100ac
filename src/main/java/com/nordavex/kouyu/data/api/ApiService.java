/*
 * Declares the server's endpoints as a Retrofit service interface: each method maps to one POST
 * path, sends its argument as the request body and returns an RxJava Observable that emits the
 * parsed response type. Many calls reuse LoginModel as a shared request object and
 * CertificationBody as a generic result, while list and detail calls get their own body types. The
 * request is only made once the returned Observable is subscribed.
 */
package com.nordavex.kouyu.data.api;

import com.nordavex.kouyu.chat.bean.ImTokenModel;
import com.nordavex.kouyu.data.bean.AdditionalReviewBody;
import com.nordavex.kouyu.data.bean.AppendFriendSearchBody;
import com.nordavex.kouyu.data.bean.ApplyFriendPageBody;
import com.nordavex.kouyu.data.bean.BillPageBody;
import com.nordavex.kouyu.data.bean.BillPageModel;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.bean.CertificationModel;
import com.nordavex.kouyu.data.bean.CheckIfFriendBody;
import com.nordavex.kouyu.data.bean.DnamicDetailsBody;
import com.nordavex.kouyu.data.bean.DnamicDetailsModel;
import com.nordavex.kouyu.data.bean.DynamicPageBody;
import com.nordavex.kouyu.data.bean.DynamicPageRequest;
import com.nordavex.kouyu.data.bean.EssayDetailsBody;
import com.nordavex.kouyu.data.bean.FastLoginBody;
import com.nordavex.kouyu.data.bean.FindFriendInfoBody;
import com.nordavex.kouyu.data.bean.FriendPageBody;
import com.nordavex.kouyu.data.bean.InfoModel;
import com.nordavex.kouyu.data.bean.InfoReques;
import com.nordavex.kouyu.data.bean.InviteDataReques;
import com.nordavex.kouyu.data.bean.LoginModel;
import com.nordavex.kouyu.data.bean.LoginResponseBody;
import com.nordavex.kouyu.data.bean.MyDynamicBody;
import com.nordavex.kouyu.data.bean.MyGiveAwardBody;
import com.nordavex.kouyu.data.bean.OcrInfoBody;
import com.nordavex.kouyu.data.bean.ProductInfoBody;
import com.nordavex.kouyu.data.bean.ReleaseTagsBody;
import com.nordavex.kouyu.data.bean.UpLoadFilesReques;
import com.nordavex.kouyu.data.bean.UpdateInfoModel;
import com.nordavex.kouyu.data.bean.WeiXinModel;
import com.nordavex.kouyu.data.bean.WithdrawalPageBody;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 服务器接口
 */
public interface ApiService {

    /**
     * This header annotation applies to this method alone; no other method in this interface
     * declares a fixed header.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/app-api/system/auth/captchaLogin")
    Observable<LoginResponseBody> getCaptchaLogin(@Body LoginModel loginModel);  //密码登录

    @POST("/app-api/system/auth/wechatLogin")
    Observable<WeiXinModel> getWechatLogin(@Body LoginModel loginModel);        //微信登录

    @POST("/app-api/system/auth/fastLogin")
    Observable<FastLoginBody> getFastLogin(@Body LoginModel loginModel);      //快捷登录

    
    /**
     * Posts to an SMS send path and parses the reply as LoginResponseBody, the type LoginView's
     * register callback takes.
     */
    @POST("/app-api/system/sms/send/login")
    Observable<LoginResponseBody> getRegister(@Body LoginModel loginModel);    //注册


    @POST("/app-api/system/auth/wechatBindPhoneLogin")
    Observable<FastLoginBody> getwechatBindPhoneLogin(@Body LoginModel loginModel);//微信绑定手机登录

    /**
     * Overloaded with the method taking a CertificationModel; Java chooses between them by the
     * argument's declared type at compile time, so a LoginModel sends a verification code while a
     * CertificationModel submits real-name details to another path.
     */
    @POST("/app-api/system/sms/send/certification")
    Observable<CertificationBody> getCertification(@Body LoginModel loginModel);  //验证码发送

    @POST("/app-api/member/updateInfo")
    Observable<LoginResponseBody> getUpdateInfo(@Body UpdateInfoModel updateInfoModel); //个人信息修改

    /**
     * A MultipartBody is itself a RequestBody, so Retrofit sends it as is without a converter; the
     * caller must build the parts. UpLoadFilesReques is also the type the profile picture, logout
     * and post upload callbacks receive.
     */
    @POST("/app-api/infra/file/uploadFiles")
    Observable<UpLoadFilesReques> getUploadFiles(@Body MultipartBody file);     //文件上传、图片修改


    @POST("/app-api/system/sms/send/updatePayPassword")
    Observable<CertificationBody> getSendUpdatePayPassword(@Body LoginModel loginModel);  //验证码发送

    @POST("/app-api/system/auth/updatePayPassword")
    Observable<CertificationBody> getUpdatePayPassword(@Body LoginModel loginModel); //根据旧支付密码或验证码修改支付新密码

    @POST("/app-api/member/logout")
    Observable<CertificationBody> getLogout(@Body LoginModel loginModel); //注销

    /**
     * Same name as the verification-code sender above; only the CertificationModel argument type
     * routes a call here.
     */
    @POST("/app-api/member/certification")
    Observable<CertificationBody> getCertification(@Body CertificationModel loginModel);      //实名认证

   
    /**
     * Shares its name with the LoginModel variant below but uses another path and wraps InfoReques
     * in ResponseResult; the argument type decides which request is made.
     */
    @POST("/app-api/memberFriend/friendPage") //(好友分页列表请求)
    Observable<ResponseResult<InfoReques>> getFriendPage(@Body InfoModel model);


    @POST("/app-api/member/getInfo")
    Observable<InfoReques> getInfo(@Body InfoModel loginModel);               //获取个人信息


    @POST("/app-api/member/friend/seeSomeone") //(查看玩家信息)
    Observable<FindFriendInfoBody> getFindFriendInfo(@Body LoginModel model);

    @POST("/app-api/member/friend/addFriendSearch") //(添加好友搜索)
    Observable<AppendFriendSearchBody> getAppendFriendSearch(@Body LoginModel model);

    @POST("/app-api/member/friend/friendPage") //(好友分页列表请求)
    Observable<FriendPageBody> getFriendPage(@Body LoginModel model);

    @POST("/app-api/member/friend/updateNoteName") //(添加备注)
    Observable<CertificationBody> getUpdateNoteName(@Body LoginModel model);

    @POST("/app-api/member/friend/deleteFriend") //(删除好友)
    Observable<CertificationBody> getDeleteFriend(@Body LoginModel model);

    /**
     * Takes no parameter, so no request body is supplied with this POST.
     */
    @POST("/app-api/member/userExit") //(退出登录)
    Observable<CertificationBody> getUserExit();

    @POST("/app-api/system/feedback") //(投诉建议反馈)
    Observable<CertificationBody> getFeedback(@Body LoginModel model);
    
    @POST("/app-api/member/friend/addFriend") //(添加好友)
    Observable<CertificationBody> getAddFriend(@Body LoginModel model);

    @POST("/app-api/system/auth/updatePhone") //更新验证手机号
    Observable<CertificationBody> getAuthUpdatePhone(@Body LoginModel model);

    @POST("/app-api/system/sms/send/updatePhone") //更新手机号验证码发送
    Observable<CertificationBody> getUpdatePhone(@Body LoginModel model);

    @POST("/app-api/pay/withdrawal") //用户发起申请提现
    Observable<CertificationBody> getWithdrawal(@Body LoginModel model);

    @POST("/app-api/pay/withdrawalPage") //提现列表分页查询
    Observable<WithdrawalPageBody> getWithdrawalPage(@Body LoginModel model);

    @POST("/app-api/dynamic/article/myGiveAward") //获取用户打赏列表（以日期展示全部打赏信息）
    Observable<MyGiveAwardBody> getMyGiveAward(@Body LoginModel model);

    @POST("/app-api/member/updateWechatInfo") //更新微信信息
    Observable<CertificationBody> getupdateWechatInfo(@Body LoginModel model);

    @POST("/app-api/member/unbindWechatOpenId") //解绑微信
    Observable<CertificationBody> getunbindWechatOpenId(@Body LoginModel model);
   
    /**
     * Uses its own BillPageModel as the request instead of the shared LoginModel.
     */
    @POST("/app-api/pay/billPage") //账单分页查询
    Observable<BillPageBody> getBillPage(@Body BillPageModel model);

    @POST("/app-api/dynamic/article/delete") //删除操作文章
    Observable<CertificationBody> getArticledelete(@Body LoginModel model);

    /**
     * Takes a raw Map, so its keys and values become the JSON fields as serialized; a misspelled
     * key is not caught at compile time.
     */
    @POST("/app-api/dynamic/release")//发布动态
    Observable<CertificationBody> getReleaseDynamic(@Body Map<String,Object> param);
   
    /**
     * Shares DynamicPageBody as the request with the my-dynamic page call, but each parses into
     * its own response type.
     */
    @POST("/app-api/dynamic/unionPage")//全部动态分页数据请求
    Observable<DynamicPageRequest> getDynamicPage(@Body DynamicPageBody model);

    /**
     * Also takes a Map, so field names are checked only by the server.
     */
    @POST("/app-api/dynamic/getProductInfo")//商品信息查询
    Observable<ProductInfoBody> getProductInfo(@Body Map<String, Object> model);

    @POST("/app-api/dynamic/getOcrInfo")//OCR识别信息查询
    Observable<OcrInfoBody> getOcrInfo(@Body LoginModel model);

    @POST("/app-api/dynamic/tag/getReleaseTags")
    Observable<ReleaseTagsBody> getReleaseTags(@Body LoginModel model);//获取发布标签

    @POST("/app-api/member/friend/applyFriendPage") //(好友申请分页列表)
    Observable<ApplyFriendPageBody> getApplyFriendPage(@Body LoginModel model);

    /**
     * Its CheckIfFriendBody reply matches BuddyListView's check callback.
     */
    @POST("/app-api/member/friend/checkIfFriend") //(是否好友)
    Observable<CheckIfFriendBody> getCheckIfFriend(@Body LoginModel model);

    /**
     * Parses into the same FriendPageBody as the paged friend list, so BuddyListView's single
     * success callback can take either reply.
     */
    @POST("/app-api/member/friend/fullFriend") //(全部好友列表)
    Observable<FriendPageBody> getFullFriend(@Body LoginModel model);

    @POST("/app-api/member/friend/applyFriendOperation") //申请好友操作添加/同意
    Observable<CertificationBody> getApplyFriendOperation(@Body LoginModel model);

    @POST("/app-api/member/inviteData") //邀请码信息查询
    Observable<InviteDataReques> getinviteData(@Body LoginModel model);

    @POST("/app-api/dynamic/additionalReview") //文章追评
    Observable<AdditionalReviewBody> getAdditionalReview(@Body LoginModel model);

    @POST("/app-api/dynamic/details") //动态详情
    Observable<DnamicDetailsBody> getDynamicDetails(@Body LoginModel model);

    @POST("/app-api/dynamic/article/details")  //文章详情
    Observable<EssayDetailsBody> getArticleDetails(@Body LoginModel model);

    /**
     * Both detail calls return DnamicDetailsBody; this one takes DnamicDetailsModel while the
     * earlier one takes LoginModel, and their names differ so no overload is involved.
     */
    @POST("/app-api/dynamic/dynamicDetails")// (动态详情)
    Observable<DnamicDetailsBody>getdDnamicDetails(@Body  DnamicDetailsModel model);

    @POST("/app-api/pay/dynamicReward/dynamicReward") //(动态打赏)
    Observable<CertificationBody> getDynamicReward(@Body LoginModel model);

    @POST("/app-api/dynamic/myDynamicPage") //我的动态
    Observable<MyDynamicBody> getMyDynamicPage(@Body DynamicPageBody  model);

    /**
     * Article release likewise takes a Map body, built by the caller.
     */
    @POST("/app-api/dynamic/article/release")
    Observable<CertificationBody>getRelease(@Body Map<String,Object> param);

    /**
     * Takes no argument and wraps ImTokenModel in ResponseResult; it is the only call here whose
     * payload type comes from the chat package.
     */
    @POST("/app-api/agora/token/rtcToken")
    Observable<ResponseResult<ImTokenModel>>getImToken();
}
