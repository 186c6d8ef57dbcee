package guide.core.common;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cymetra.iqra123456lengkap.MenuActivity;

/** A failed promote request leaves the list empty and closes the loading dialog. */
public class PromoteErrorListener implements Response.ErrorListener {

    private final MenuActivity activity;

    public PromoteErrorListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("GUIDELOG", "Promote request failed", error);
        MenuActivity.dismissProgress(activity);
    }
}
