/*
 * Declares the Retrofit HTTP endpoints the app calls for AI chat and summaries, AI tasks, voice
 * cloning, transcription, document and text translation, orders and payment, device tokens,
 * configuration and version checks. Each method only describes a request, and the call is made
 * when the returned Observable or Single is subscribed. Most replies are decoded into the
 * framework's Result wrapper, while a few return raw bodies, a full Response, a plain String or
 * Object, leaving decoding to the caller. Paths that begin with a slash resolve against the host
 * root of the configured base URL, and several paths are shared by methods that differ only in
 * their request and response types.
 */
package com.obleto.speak.common.api;

import com.blankj.utilcode.util.ApiUtils;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.common.api.request.AiChatSyncRequest;
import com.obleto.speak.common.api.request.AiConvertRequest;
import com.obleto.speak.common.api.request.AiSummaryRequest;
import com.obleto.speak.common.api.request.AiTaskQueryRequest;
import com.obleto.speak.common.api.request.AiTaskRequest;
import com.obleto.speak.common.api.request.AsyncAiTaskQueryRequest;
import com.obleto.speak.common.api.request.AsyncAiTaskRequest;
import com.obleto.speak.common.api.request.CloneCreateRequest;
import com.obleto.speak.common.api.request.CloneStatusRequest;
import com.obleto.speak.common.api.request.CreateOrderParams;
import com.obleto.speak.common.api.request.DocDeleteRequest;
import com.obleto.speak.common.api.request.DocTranslationPageRequest;
import com.obleto.speak.common.api.request.DocTranslationRequest;
import com.obleto.speak.common.api.request.MeetingRequest;
import com.obleto.speak.common.api.request.OrdeRequest;
import com.obleto.speak.common.api.request.PayParams;
import com.obleto.speak.common.api.request.RtcTokenRequest;
import com.obleto.speak.common.api.request.TextsBatchRequest;
import com.obleto.speak.common.api.request.TokenRequest;
import com.obleto.speak.common.api.request.TranscribeQueryRequest;
import com.obleto.speak.common.api.request.TranscriptionRequest;
import com.obleto.speak.common.api.request.TransferTaskQueryRequestBean;
import com.obleto.speak.common.api.request.TransferTaskRequestBean;
import com.obleto.speak.common.api.request.TransferTasksRequest;
import com.obleto.speak.common.api.respone.ASRTaskResponse;
import com.obleto.speak.common.api.respone.AiChatSyncRespone;
import com.obleto.speak.common.api.respone.AiConvertRespone;
import com.obleto.speak.common.api.respone.AiModelBean;
import com.obleto.speak.common.api.respone.AiTaskQueryRespone;
import com.obleto.speak.common.api.respone.AiTaskRespone;
import com.obleto.speak.common.api.respone.AsyncAiTaskResponse;
import com.obleto.speak.common.api.respone.CloneStatusRespone;
import com.obleto.speak.common.api.respone.DeductionConfigBean;
import com.obleto.speak.common.api.respone.DocTranslationPageRespone;
import com.obleto.speak.common.api.respone.DocTranslationRespone;
import com.obleto.speak.common.api.respone.EquitiesRespone;
import com.obleto.speak.common.api.respone.MarkdownImageRespone;
import com.obleto.speak.common.api.respone.MeetingRespone;
import com.obleto.speak.common.api.respone.ModelRespone;
import com.obleto.speak.common.api.respone.OrdeRespone;
import com.obleto.speak.common.api.respone.TextsBatchRespone;
import com.obleto.speak.common.api.respone.TokenRepone;
import com.obleto.speak.common.api.respone.TransferTaskResponse;
import com.obleto.speak.common.api.respone.VersionResponse;
import com.obleto.speak.common.api.respone.WsTokenRespone;
import com.obleto.speak.common.bean.AgentModeBean;
import com.obleto.speak.common.bean.AgentTypeBean;
import com.obleto.speak.common.bean.AiAgentRecord;
import com.obleto.speak.common.bean.AiChatBean;
import com.obleto.speak.common.bean.BalanceBean;
import com.obleto.speak.common.bean.BannerItem;
import com.obleto.speak.common.bean.ConfigBean;
import com.obleto.speak.common.bean.DeviceTagBean;
import com.obleto.speak.common.bean.DocTranslationPageBean;
import com.obleto.speak.common.bean.OssUploadPathBean;
import com.obleto.speak.common.bean.RtcTokenBean;
import com.obleto.speak.common.bean.TranscriptionData;
import com.obleto.speak.common.bean.TranscriptionTaskData;
import com.obleto.speak.common.db.table.CloneAudioTable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Each method pairs one HTTP verb and path with the types Retrofit converts to and from; a Body
 * argument is serialized by the converter of the Retrofit instance that implements this interface.
 */
public interface AiSpeakApi extends ApiUtils.Api {

    /**
     * Three methods post to this same summary path and differ in how the reply is read; this one
     * decodes a Result holding a MarkdownImageRespone. The QueryMap entries are appended to the
     * URL as query parameters, and Retrofit rejects a null map, key or value.
     */
    @POST("/api/ai/summary")
    Observable<Result<MarkdownImageRespone>> aiSummaryMarkdownImage(@Body AiSummaryRequest digitalHumanParams, @QueryMap Map<String, String> params);

    /**
     * Same summary path with no query parameters; the reply data is decoded as a String inside
     * Result.
     */
    @POST("/api/ai/summary")
    Observable<Result<String>> aiSummaryJson(@Body AiSummaryRequest summaryRequest);

    /**
     * Same summary path again, returned as a Single of the raw body so no Result decoding happens
     * and the caller reads the bytes itself; an OkHttp ResponseBody must be closed after reading.
     */
    @POST("/api/ai/summary")
    Single<ResponseBody> aiSummaryImg(@Body AiSummaryRequest summaryRequest, @QueryMap Map<String, String> params);

    /**
     * Url takes the full address for this call in place of the base URL, so the raw body at any
     * given link can be fetched; a relative value still resolves against the base URL.
     */
    @GET
    Single<ResponseBody> downSummaryImg(@Url String summaryImgUrl);

    /**
     * 请求ai服务，同步响应
     *
     * @param aiChatSyncRequest
     * @return
     */
    @POST("/api/chat/sync")
    Observable<Result<AiChatSyncRespone>> sendAiChatSync(@Body AiChatSyncRequest aiChatSyncRequest);

    /**
     * AI服务请求
     * @param aiChatBean
     * @return
     */
    @POST("/api/chat")
    Observable<Response<ResponseBody>> sendAiChat(@Body AiChatBean aiChatBean);

    /**
     * AI任务服务执行
     * @param aiTaskRequest
     * @return
     */
    @POST("/api/tasks/execute")
    Observable<Result<AiTaskRespone>> taskExecute(@Body AiTaskRequest aiTaskRequest);

    /**
     * 创建克隆请求
     * @param cloneCreateRequest
     * @return
     */
    @POST("/api/personalVoice/create")
    Observable<Result<CloneAudioTable>> personalVoiceCreate(@Body CloneCreateRequest cloneCreateRequest);

    /**
     * 更新克隆请求
     * @param cloneCreateRequest
     * @return
     */
    @POST("/api/personalVoice/update")
    Observable<Result<CloneAudioTable>> personalVoiceUpdate(@Body CloneCreateRequest cloneCreateRequest);

    /**
     * 获取克隆状态
     * @param voiceId
     * @return
     */
    @GET("/api/personalVoice/clone/{voiceId}")
    Observable<Result<CloneStatusRespone>> personalVoiceClone(@Path("voiceId") String voiceId);

    /**
     * 获取克隆状态
     * @param cloneStatusRequest
     * @return
     */
    @POST("/api/personalVoice/status")
    Observable<Result<List<CloneStatusRespone>>> personalVoiceStatus(@Body CloneStatusRequest cloneStatusRequest);

    /**
     * 启用或停用克隆声音
     * @param voiceId
     * @return
     */
    @GET("/api/personalVoice/enable/{voiceId}")
    Observable<Result> personalVoiceEnable(@Path("voiceId") String voiceId, @QueryMap Map<String, Boolean> params);

    /**
     * 获取声音克隆列表
     * @return
     */
    @GET("/api/personalVoice/list")
    Observable<Result<List<CloneAudioTable>>> queryCloneList();

    /**
     * 删除克隆声音
     * @return
     */
    @DELETE("/api/personalVoice/{voiceId}")
    Observable<Result<Object>> personalVoiceDelete(@Path("voiceId") String voiceId);

    /**
     * Posts the order parameters and decodes the reply data as a bare String, unlike the order
     * page queries further down, which return OrdeRespone.
     */
    @POST("/aismart-api/busOrder/createOrder")
    Observable<Result<String>> createOrder(@Body CreateOrderParams createOrderParams);

    /**
     * Payment also returns Result<String>; its body is a separate PayParams type, not the order
     * parameters.
     */
    @POST("/aismart-api/app/pay")
    Observable<Result<String>> pay(@Body PayParams payParams);

    /**
     * 创建异步转写任务
     * @param createTask
     * @return
     */
    @POST("/api/async/transfer/createTask")
    Observable<Result<String>> createTransferTask(@Body TransferTaskRequestBean createTask);

    /**
     * 获取异步转写任务结果
     * @param orderNo
     * @return
     */
    @GET("/api/async/transfer/get/{orderNo}")
    Observable<Result<TransferTaskResponse>> getTransferTaskJsonResult(@Path("orderNo") String orderNo);

    /**
     * 查询异步转写订单
     * @param queryOrder
     * @return
     */
    @POST("/api/async/transfer/queryOrder")
    Observable<Result<ASRTaskResponse>> queryTransferTask(@Body TransferTaskQueryRequestBean queryOrder);

    /**
     * 批量查询异步转写订单
     * @param queryOrders
     * @return
     */
    @POST("/api/async/transfer/queryOrders")
    Observable<Result<List<ASRTaskResponse>>> queryTransferTasks(@Body TransferTasksRequest queryOrders);

    /**
     * 删除异步转写任务
     * @param orderNo
     * @return
     */
    @GET("/api/async/transfer/del/{orderNo}")
    Observable<Result<Object>> deleteTransferTask(@Path("orderNo") String orderNo);

    /**
     * Takes no arguments, so the reply depends only on what the request carries beyond this
     * declaration, such as headers added by the client.
     */
    @GET("/aismart-api/baseDevice/privileges")
    Observable<Result<EquitiesRespone>> equities();

    /**
     * 查询任务
     * @param aiTaskQueryRequest
     * @return
     */
    @POST("/api/tasks/query")
    Observable<Result<List<AiTaskQueryRespone>>> queryTask(@Body AiTaskQueryRequest aiTaskQueryRequest);

    /**
     * 文件上传路径
     * @param business
     * @param fileName
     * @return
     */
    @GET("/api/upload-url/{business}/{fileName}")
    Observable<Result<OssUploadPathBean>> getOssUploadPath(@Path("business") String business, @Path("fileName") String fileName);

    /**
     * 创建转写任务
     * @param mediaFiles
     * @return
     */
    @POST("/api/transcribe/createBatch")
    Observable<Result<TranscriptionTaskData>> createBatch(@Body List<TranscriptionRequest> mediaFiles);

    /**
     * This method, transcribeHistory and transcribeDelete all post the same TranscribeQueryRequest
     * type, so one request shape selects records for querying, history and removal.
     */
    @POST("/api/transcribe/query")
    Observable<Result<List<TranscriptionData>>> transcribeQuery(@Body TranscribeQueryRequest transcribeQueryRequest);

    /**
     * Same body type as transcribeQuery, same List<TranscriptionData> reply, different path.
     */
    @POST("/api/transcribe/history")
    Observable<Result<List<TranscriptionData>>> transcribeHistory(@Body TranscribeQueryRequest transcribeQueryRequest);

    /**
     * Retrofit percent-encodes a Path value by default, so the md5 string always stays a single
     * path segment.
     */
    @GET("/api/transcribe/queryByMd5/{md5}")
    Observable<Result<TranscriptionData>> transcribeQueryByMd5(@Path("md5") String md5);
    /**
     * Removal posts the query body rather than using DELETE, and only the Result envelope carries
     * meaning since its data is typed Object.
     */
    @POST("/api/transcribe/remove")
    Observable<Result<Object>> transcribeDelete(@Body TranscribeQueryRequest transcribeQueryRequest);

    /**
     * Values in this QueryMap are Objects and are turned into query strings with toString, so a
     * number 2 is sent as "2".
     */
    @GET("/api/device/resource/list")
    Observable<Result<List<BannerItem>>> getResource(@QueryMap Map<String, Object> params);

    /**
     * The id is percent-encoded into one path segment; an id such as "a/b" reaches the server as
     * "a%2Fb".
     */
    @GET("/aismart-api/regionConfig/getInfo/{id}")
    Observable<Result<ConfigBean>> getRegionConfig(@Path("id") String regionId);

    @GET("/aismart-api/baseBalance/getBalance/{id}")
    Observable<Result<BalanceBean>> getBalance(@Path("id") String balanceId);

    @GET("/aismart-api/busConsumerOrder/getInfo/{id}")
    Observable<Result<BalanceBean>> getOrderDetail(@Path("id") String orderId);

    /**
     * This consumer order page and getBusOrderList post the same OrdeRequest and decode the same
     * OrdeRespone, differing only in path.
     */
    @POST("/aismart-api/busConsumerOrder/page")
    Observable<Result<OrdeRespone>> getOrderList(@Body OrdeRequest ordeRequest);

    @GET("/aismart-api/busOrder/getInfo/{id}")
    Observable<Result<BalanceBean>> getBusOrderDetail(@Path("id") String orderId);

    @POST("/aismart-api/busOrder/page")
    Observable<Result<OrdeRespone>> getBusOrderList(@Body OrdeRequest ordeRequest);

    /**
     * Because Path values are encoded, a nested file path like "dir/model.bin" is sent as
     * "dir%2Fmodel.bin", one segment, not two.
     */
    @GET("/aismart-api/models/{modelFilePath}")
    Observable<Result<ModelRespone>> getModels(@Path("modelFilePath") String modelFilePath);

    @POST("/aismart-api/busMeetingConsumerOrder/save")
    Observable<Result<MeetingRespone>> busMeeting(@Body MeetingRequest meetingRequest);

    /**
     * Fetches any address and yields the body as a String, not wrapped in Result; this needs a
     * converter on the Retrofit instance that can produce String.
     */
    @GET
    Observable<String> getJsonString(@Url String jsonUrl);

    /**
     * Logout is a GET with no body, and its Result data is typed Object.
     */
    @GET("/aismart-api/baseDevice/logout")
    Observable<Result<Object>> logout();

    /**
     * 离线初始化
     */
    @POST("/aismart-api/baseDevice/init")
    Observable<Result<Object>> offlineInit(@Body Map<String, String> params);

    /**
     * getToken and getDeviceByTag post the same TokenRequest type to different paths and decode
     * different reply types.
     */
    @POST("/aismart-api/baseDevice/token")
    Observable<Result<TokenRepone>> getToken(@Body TokenRequest tokenRequest);

    @POST("/aismart-api/device/getDeviceByTag")
    Observable<Result<DeviceTagBean>> getDeviceByTag(@Body TokenRequest tokenRequest);

    /**
     * The request body is an AiConvertRequest and the reply an AiConvertRespone, both decoded
     * through Result.
     */
    @POST("/api/document/markdown/convert")
    Observable<Result<AiConvertRespone>> exportDocument(@Body AiConvertRequest params);

    /**
     * Shares the execute path with taskExecute but uses the async request and response types; the
     * server sees only the serialized body, so the two calls differ only in the fields those types
     * carry.
     */
    @POST("/api/tasks/execute")
    Observable<Result<AsyncAiTaskResponse>> executeAsyncAiTask(@Body AsyncAiTaskRequest request);

    /**
     * Shares the query path with queryTask, decoding the reply as a list of AsyncAiTaskResponse
     * instead.
     */
    @POST("/api/tasks/query")
    Observable<Result<List<AsyncAiTaskResponse>>> queryAsyncAiTasks(@Body AsyncAiTaskQueryRequest request);

    /**
     * Plain GET with no parameters that returns the full list of deduction configurations.
     */
    @GET("/aismart-api/baseDeductionConfig")
    Observable<Result<List<DeductionConfigBean>>> getDeductionConfig();

    /**
     * 获取RTC token
     *
     * @param params
     * @return
     */
    @POST("/api/im/rtc")
    Observable<Result<RtcTokenBean>> queryRtcToken(@Body RtcTokenRequest params);

    /**
     * 获取Ws token
     *
     * @return
     */
    @GET("/aismart-api/baseDevice/ws/token")
    Observable<Result<WsTokenRespone>> getWsToken(@QueryMap Map<String, String> params);


    /**
     * 代理类型查询
     *
     * @return
     */
    @GET("/api/agent-type/business/6")
    Observable<Result<List<AgentTypeBean>>> queryAgentType();

    /**
     * 代理模式查询
     *
     * @return
     */
    @GET("/api/agent")
    Observable<Result<List<AgentModeBean>>> queryAgentMode();

    /**
     * 搜索代理
     */
    @GET("/api/agent/search")
    Observable<Result<AiAgentRecord>> queryAiAgent(@QueryMap Map<String, Object> params);

    /**
     * 可用模型
     */
    @GET("/api/model/supportedModels")
    Observable<Result<List<AiModelBean>>> querySupportedModels();

    /**
     * 单文档翻译
     */
    @POST("/api/doc-translation/single")
    Observable<Result<DocTranslationRespone>> docTranslationSingle(@Body DocTranslationRequest docTranslationRequest, @QueryMap Map<String, String> params);

    /**
     * 分页查询
     */
    @POST("/api/doc-translation/page")
    Observable<Result<DocTranslationPageRespone>> docTranslationPage(@Body DocTranslationPageRequest docTranslationRequest);

    /**
     * 重试
     */
    @POST("/api/doc-translation/retry")
    Observable<Result<DocTranslationRespone>> docRetry(@Body DocTranslationRequest docTranslationRequest);

    /**
     * 删除
     */
    @POST("/api/doc-translation/delete")
    Observable<Result<Object>> docDelete(@Body DocDeleteRequest docDeleteRequest);

    /**
     * 查询当前状态
     */
    @POST("/api/doc-translation/status")
    Observable<Result<List<DocTranslationPageBean>>> docStatus(@Body DocDeleteRequest docDeleteRequest);

    /**
     * 针对重命名文件
     */
    @POST("/api/doc-translation/rename")
    Observable<Result<Boolean>> docRename(@Body Map<String, String> params);

    /**
     * Like docRename, the body is a free-form String map serialized as is, and the reply data is a
     * Boolean.
     */
    @POST("/api/doc-translation/rename-result")
    Observable<Result<Boolean>> docRenameChild(@Body Map<String, String> params);

    /**
     * 版本检测
     */
    @POST("/aismart-api/version/check")
    Observable<Result<VersionResponse>> checkVersion(@Body Map<String, String> params);

    /**
     * Although the parameter is called headers, it is a QueryMap, so its entries are added to the
     * URL query string and not sent as HTTP headers.
     */
    @POST("/api/translation/batch")
    Observable<Result<TextsBatchRespone>> onBatchTrans(@Body TextsBatchRequest params, @QueryMap Map<String, String> headers);

    /**
     * Asks the app server to close a room by id and decodes the reply as a plain Object, not
     * Result; ImApi declares a separate closeRoom that passes its arguments as a query map to
     * another host.
     */
    @GET("/api/im/zego/DestroyRoom/{roomId}")
    Observable<Object> closeRoom(@Path(value = "roomId") String roomId);

}
