// Stand-in for the ad SDK's banner view (com.admob.android.ads), which this build cannot have. There
// being no ad network here, every ad request fails and the listener is told so.
package com.admob.android.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private SimpleAdListener mListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(SimpleAdListener listener) {
        mListener = listener;
    }

    public void requestFreshAd() {
        if (mListener != null) {
            mListener.onFailedToReceiveAd(this);
        }
    }
}
