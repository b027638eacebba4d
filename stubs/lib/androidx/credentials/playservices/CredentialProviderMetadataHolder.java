package androidx.credentials.playservices;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stands in for the holder service of credentials-play-services-auth: it only carries, in the manifest, the
 * meta-data that names the credential provider (CredentialProviderPlayServicesImpl); it is never bound.
 */
public final class CredentialProviderMetadataHolder extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
