package androidx.credentials.playservices;

import android.content.Context;
import android.os.CancellationSignal;
import android.util.Base64;
import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialOption;
import androidx.credentials.CredentialProvider;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnsupportedException;
import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.Executor;
import org.json.JSONObject;

/**
 * Stands in for the Play-services credential provider (androidx.credentials:credentials-play-services-auth,
 * which needs Google Play services): Credential Manager finds it through the manifest's
 * androidx.credentials.CREDENTIAL_PROVIDER_KEY meta-data, as it finds the real one. No Google service is
 * contacted. A "Sign in with Google" request is answered with a Google ID token credential for the account
 * this device is given: the system properties google.account (the e-mail), google.account.name (the display
 * name) and google.account.photo (the photo URL, optional). The ID token is an unsigned JWT whose claims
 * name that account and whose audience is the request's server client id. Without an account the request
 * fails with NoCredentialException, as on a device without a Google account.
 */
public final class CredentialProviderPlayServicesImpl implements CredentialProvider {
    public CredentialProviderPlayServicesImpl(Context context) {
    }

    @Override
    public boolean isAvailableOnDevice() {
        return true;
    }

    @Override
    public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            executor.execute(() -> callback.onError(new GetCredentialCancellationException("The request was cancelled")));
            return;
        }
        String email = System.getProperty("google.account", "");
        for (CredentialOption option : request.getCredentialOptions()) {
            if (!(option instanceof GetSignInWithGoogleOption) || email.isEmpty()) continue;
            try {
                String name = System.getProperty("google.account.name", "");
                String photo = System.getProperty("google.account.photo", "");
                JSONObject claims = new JSONObject()
                        .put("iss", "https://accounts.google.com")
                        .put("aud", ((GetSignInWithGoogleOption) option).getServerClientId())
                        .put("sub", UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).toString())
                        .put("email", email)
                        .put("name", name)
                        .put("picture", photo);
                String token = part(new JSONObject().put("alg", "none").put("typ", "JWT")) + "." + part(claims) + ".";
                GoogleIdTokenCredential credential = new GoogleIdTokenCredential.Builder()
                        .setId(email).setIdToken(token).setDisplayName(name.isEmpty() ? null : name).build();
                executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
            } catch (Exception e) {
                executor.execute(() -> callback.onError(new NoCredentialException(String.valueOf(e))));
            }
            return;
        }
        executor.execute(() -> callback.onError(new NoCredentialException("No Google account on this device")));
    }

    private static String part(JSONObject json) {
        return Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    @Override
    public void onCreateCredential(Context context, CreateCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
        executor.execute(() -> callback.onError(new CreateCredentialUnsupportedException("Not supported")));
    }

    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<Void, ClearCredentialException> callback) {
        executor.execute(() -> callback.onResult(null));
    }
}
