package io.melrafen.offerwall.apiServices;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The offer wall server's calls, relative to RetrofitInstance's base URL. Each answer is a JSON
 * object; the callbacks only look at whether the call succeeded.
 */
public interface ApiServices {

    @Multipart
    @POST("uploadAppIcon")
    Call<JsonObject> uploadAppIcon(@Part MultipartBody.Part image, @Part("appToken") RequestBody appToken);

    @POST("sdkInit")
    Call<JsonObject> sdkInit(@Body JsonObject body);

    @POST("createProfile")
    Call<JsonObject> createProfile(@Body RequestBody body);

    @POST("sendPackages")
    Call<JsonObject> sendPackages(@Body RequestBody body);
}
