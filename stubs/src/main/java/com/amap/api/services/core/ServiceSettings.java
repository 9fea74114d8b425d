// Stand-in for the AMap search SDK's ServiceSettings (com.amap.api.services, whose place-search
// servers can't be had here): the privacy consent the SDK asks for; the calls succeed.
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {
    public static synchronized void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static synchronized void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
