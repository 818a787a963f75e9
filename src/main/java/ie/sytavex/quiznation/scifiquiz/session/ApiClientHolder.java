/*
 * Keeps one shared instance and one static client of type c. Only the first getInstance call can
 * store the client, and later arguments are ignored. A null first argument leaves getClient
 * returning null.
 */
package ie.sytavex.quiznation.scifiquiz.session;

import com.google.android.gms.common.api.c;

public class ApiClientHolder {

	private static ApiClientHolder instance = null;
	private static c client = null;

	protected ApiClientHolder() {
	}

	public static ApiClientHolder getInstance(c apiClient) {
		if (instance == null) {
			instance = new ApiClientHolder();
			if (client == null && apiClient != null) {
				client = apiClient;
			}

		}
		return instance;
	}

	public c getClient() {
		return client;
	}
}
