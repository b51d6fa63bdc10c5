// Stand-in for the JPush SDK (cn.jpush.android), which no registry serves: the service the app
// extends and declares for the SDK. With no push connection behind it, it does no work.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
