package com.example.shengnuoxun.shenghuo5g.retrofit;

import com.example.shengnuoxun.shenghuo5g.entity.ImageOKteep;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 文件名：UploadApi
 */
public interface UploadApi {
    /** One image in a multipart part named "image"; the reply holds its url. */
    @Multipart
    @POST("tool/upload/image")
    Observable<ImageOKteep> uploadImages(@HeaderMap Map<String, String> map, @Part MultipartBody.Part image);
}
