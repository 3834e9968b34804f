/*
 * Invoice and mailing-address calls where the caller passes the request path through @Url. Even
 * the POST methods carry all data as query parameters with an empty body. Primitive arguments are
 * sent as their toString text, e.g. value 12.5 becomes csiMoney=12.5 but 10000000.0 becomes
 * csiMoney=1.0E7. A null defaultAddr leaves csaDefault out; otherwise it is sent as true or false.
 * getOptionList has no CommonResultBean wrapper, so with a Gson converter the reply must be a
 * top-level JSON array.
 */
package com.fendatix.dk.api;

import com.fendatix.dk.bean.CityResult;
import com.fendatix.dk.bean.InvoiceBean;
import com.fendatix.dk.bean.InvoiceListResultBean;

import java.util.List;

import rx.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * getInvoiceList sends csiStatus as a String while submitInvoice sends it as a short; both reach
 * the server as text.
 */
public interface InvoiceApi {
    /**
     * 增加或编辑邮寄地址
     *
     * @param requestPath 请求地址
     * @param token       访问令牌
     * @param address     邮寄地址
     * @param contactName 收件人
     * @param defaultAddr 默认地址
     * @param postCode    邮编
     * @param contactTel  联系方式
     * @param remark      备注
     * @return 设置结果
     */
    @POST
    Observable<InvoiceBean> saveInvoiceAddress(@Url String requestPath, @Query("access_token") String token, @Query("csaAddress") String address,
                                      @Query("csaName") String contactName, @Query("csaDefault") Boolean defaultAddr,
                                      @Query("csaPostCode") String postCode, @Query("csaContact") String contactTel, @Query("csaRemark") String remark);

    /**
     * 提交发票
     *
     * @param token       访问令牌
     * @param requestPath 请求地址
     * @return 结果
     */
    @POST
    Observable<InvoiceBean> submitInvoice(@Url String requestPath, @Query("access_token") String token, @Query("csiHost") long cityCode,
                                 @Query("csiTitle") String taitou, @Query("csiContent") long contentCode,
                                 @Query("csiType") short type, @Query("csiTariffNo") String taxId,
                                 @Query("csiMoney") double value, @Query("csiSendType") short sendType,
                                 @Query("csiAddress") long addressCode, @Query("csiRemark") String remark,
                                 @Query("csiStatus") short status);

    /**
     * 获取城市列表
     *
     * @param token       访问令牌
     * @param requestPath 请求地址
     * @return 城市列表
     */
    @POST
    Observable<List<CityResult>> getOptionList(@Url String requestPath, @Query("access_token") String token);

    /**
     * 获取发票列表
     *
     * @param token       访问令牌
     * @param requestPath 请求地址
     * @param page        页码
     * @param status      发票状态
     * @return 发票
     */
    @GET
    Observable<InvoiceListResultBean> getInvoiceList(@Url String requestPath, @Query("access_token") String token, @Query("page") String page, @Query("csiStatus") String status);
}
