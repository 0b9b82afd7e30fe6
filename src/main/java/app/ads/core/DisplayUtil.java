package app.ads.core;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class DisplayUtil {

    /**
     * Creates the layout that holds a banner, with layoutId as its view id, and adds it over the
     * activity's content along the bottom edge.
     */
    public static FrameLayout createBannerLayout(Activity activity, int layoutId) {
        FrameLayout layout = new FrameLayout(activity);
        layout.setId(layoutId);
        activity.addContentView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        return layout;
    }
}
