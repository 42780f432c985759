// Stand-in for the Aliyun number-authentication SDK (com.mobile.auth.gatewayauth, local AAR): auth-page click callback.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String data);
}
