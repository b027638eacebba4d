package com.valmenex;

import android.content.Context;
import android.os.HandlerThread;

import androidx.room.RoomDatabase;

import com.google.gson.Gson;
import com.valmenex.database.PartnerApps;
import com.valmenex.models.ApiResponse;
import com.valmenex.models.ResponseModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Runs on the HandlerThread that OfferSyncCallback.onResponse creates. It decrypts the sync
 * response, replaces the stored offers, saves the latest offer, and then quits that thread.
 */
public final class SyncOffersTask implements Runnable{

    public final OfferSyncCallback callback;

    public final Response response;

    public final HandlerThread thread;

    public SyncOffersTask(OfferSyncCallback offerSyncCallback, Response response, HandlerThread handlerThread) {

        this.callback = offerSyncCallback;
        this.response = response;
        this.thread = handlerThread;
    }

    @Override
    public final void run() {
        OfferSyncCallback offerSyncCallback = this.callback;
        try {
            CipherHelper cipher = offerSyncCallback.cipher;
            // A null body or a failed decrypt throws into the outer catch. Nothing in the database
            // changes, but the follow-up sync and the thread quit below still run.
            byte[] decrypt = cipher.decrypt(((ApiResponse) this.response.body()).getEncrypt());
            String json = new String(decrypt);
            JSONObject jsonObject = new JSONObject(json);
            // The same decrypted JSON is parsed twice: by Gson for status and latest offer, and by
            // org.json for the offers array.
            ResponseModel responseModel = (ResponseModel) new Gson().fromJson(json, ResponseModel.class);
            // A missing "offers" key throws here, which skips both the database update and the
            // preference write.
            JSONArray jsonArray= jsonObject.getJSONArray("offers");
            // An empty array keeps whatever offers Gson already put in the model.
            if (jsonArray.length() > 0) {
                ArrayList<PartnerApps> offerList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Every key is required. One missing or mistyped field aborts the whole batch,
                    // not just this entry.
                    int taskOfferId = jsonArray.getJSONObject(i).getInt("task_offer_id");
                    String taskOfferName = jsonArray.getJSONObject(i).getString("task_offer_name");
                    String packageId = jsonArray.getJSONObject(i).getString("package_id");
                    int isInstalled = jsonArray.getJSONObject(i).getInt("is_installed");
                    String installTime = jsonArray.getJSONObject(i).getString("install_time");
                    int conversionId = jsonArray.getJSONObject(i).getInt("conversion_id");
                    String lastCompletionTime = jsonArray.getJSONObject(i).getString("last_completion_time");
                    String offerTypeId = jsonArray.getJSONObject(i).getString("offer_type_id");
                    int isCompleted = jsonArray.getJSONObject(i).getInt("is_completed");
                    String destinationUrl = jsonArray.getJSONObject(i).getString("destination_url");
                    int destinationUrlMatchType = jsonArray.getJSONObject(i).getInt("destination_url_match_type");
                    PartnerApps partnerApps = new PartnerApps(taskOfferId, taskOfferName, packageId, isInstalled, installTime, conversionId, lastCompletionTime, offerTypeId, isCompleted, destinationUrl, destinationUrlMatchType);
                    offerList.add(partnerApps);
                }
                responseModel.setOffers(offerList);
            }
            // Only status "1" touches the database; any other status leaves the stored offers as
            // they are. A null status throws into the outer catch.
            if (responseModel.getStatus().equals("1")) {
                try {
                    // Replace the stored offers with the freshly synced list
                    PartnerAppDao offerDao = offerSyncCallback.offerDao;
                    // The delete runs before and outside the insert transaction, so a failed
                    // insert leaves the table empty.
                    offerDao.deleteAll();
                    if (responseModel.getOffers() != null && !responseModel.getOffers().isEmpty()) {
                        ArrayList<PartnerApps> offers = responseModel.getOffers();
                        RoomDatabase roomDatabase = offerDao.__db;
                        roomDatabase.assertNotSuspendingTransaction();
                        roomDatabase.beginTransaction();
                        try {
                            // The whole list goes in one transaction. endTransaction in finally
                            // rolls it back unless setTransactionSuccessful was reached.
                            offerDao.__insertionAdapterOfPartnerApps.insert(offers);
                            roomDatabase.setTransactionSuccessful();
                        } finally {
                            roomDatabase.endTransaction();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Context context = offerSyncCallback.context;
            // A null or empty latest offer is stored as "", which overwrites any earlier value.
            new PreferenceStore( context).putString("LATEST_ONGOING_OFFER", OfferWallHelper.isNullOrEmpty(responseModel.getLatest_offer()) ? "" : responseModel.getLatest_offer());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not the steps above succeeded, so the next sync is requested before the
        // thread ends.
        OfferSyncManager.syncOffers(offerSyncCallback.context, offerSyncCallback.offerDao);
        // Ends the per-response thread; without this call, each response would leave a looper
        // thread running.
        this.thread.quit();
    }
}
