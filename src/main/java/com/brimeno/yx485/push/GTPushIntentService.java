/*
 * Stores the push client id delivered by the igexin SDK callback through LocalCache.saveCid, with
 * no other handling.
 */
package com.brimeno.yx485.push;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.brimeno.yx485.util.LocalCache;

public class GTPushIntentService extends GTIntentService {
    @Override
    public void onReceiveClientId(Context context, String clientId) {
        LocalCache.saveCid(clientId);
    }
}
