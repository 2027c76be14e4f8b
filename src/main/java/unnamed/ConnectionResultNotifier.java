/*
 * Applies a connection result on behalf of a GoogleApiTaskHolder, but only while its manager still
 * has a client record for the holder's apiKey. A successful result marks the holder ready and
 * requests the remote service, while any other result goes to the record's failure handling.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultNotifier implements Runnable {
    public final ConnectionResult result;
    public final GoogleApiTaskHolder holder;

    public ConnectionResultNotifier(GoogleApiTaskHolder googleApiTaskHolder, ConnectionResult connectionResult) {
        this.holder = googleApiTaskHolder;
        this.result = connectionResult;
    }

    @Override
    public final void run() {
        GoogleApiTaskHolder googleApiTaskHolder = this.holder;
        ApiClientRecord apiClientRecord = (ApiClientRecord) googleApiTaskHolder.manager.clientsByKey.get(googleApiTaskHolder.apiKey);
        if (apiClientRecord == null) {
            return;
        }
        ConnectionResult connectionResult = this.result;
        // A status code of 0 means the connection succeeded
        if (connectionResult.p == 0) {
            googleApiTaskHolder.ready = true;
            ApiSpec.Client client = googleApiTaskHolder.client;
            // Sign-in clients request the service with the holder's accountAccessor and scopes,
            // and skip the request while no accessor is set.
            if (client.requiresSignIn()) {
                if (googleApiTaskHolder.ready) {
                    com.google.android.gms.common.internal.b accountAccessor = googleApiTaskHolder.accountAccessor;
                    if (accountAccessor != null) {
                        client.getRemoteService(accountAccessor, googleApiTaskHolder.scopes);
                    }
                }
                return;
            }
            try {
                // Clients without sign-in use their connectionless scopes. A SecurityException
                // disconnects the client and reports a new ConnectionResult(10) to the record.
                client.getRemoteService(null, client.getConnectionlessScopes());
                return;
            } catch (SecurityException e) {
                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                client.disconnect("Failed to get service from broker.");
                apiClientRecord.handleConnectionFailure(new ConnectionResult(10), null);
                return;
            }
        }
        apiClientRecord.handleConnectionFailure(connectionResult, null);
    }
}
