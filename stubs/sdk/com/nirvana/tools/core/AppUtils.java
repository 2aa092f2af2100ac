// Stand-in for the one-tap login SDK's tool class (com.nirvana.tools.core): its SDK can't be had here.
package com.nirvana.tools.core;

import android.content.Context;

public class AppUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
