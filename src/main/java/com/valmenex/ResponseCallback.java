/*
 * Retrofit callback that reads the encrypted field of an ApiResponse body, decrypts it with the
 * handler's cipher and parses the resulting text as JSON into a ResponseModel.
 */
package com.valmenex;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseCallback implements Callback {
    public final ResponseHandler responseHandler;
    public ResponseCallback(ResponseHandler responseHandler){
        this.responseHandler=responseHandler;
    }

    @Override
    public void onResponse(Call call, Response response) {
        com.valmenex.models.ApiResponse apiResponse = (com.valmenex.models.ApiResponse) response.body();
        ResponseHandler rh = responseHandler;
        // Any failure here, including a null body or bad JSON, is caught and only printed, so
        // nothing is passed on to other code.
        try {
            com.valmenex.models.ResponseModel rModel = new com.google.gson.Gson().fromJson(new String(rh.cipher.decrypt(apiResponse.getEncrypt())), com.valmenex.models.ResponseModel.class);
            rModel.getStatus().equals("1");
        } catch (java.lang.Exception exception) { exception.printStackTrace(); }
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        call.isCanceled();
    }
}
