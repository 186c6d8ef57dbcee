/*
 * Handles a successful promote reply for MenuActivity. Each object in the "promote" array becomes
 * a Promote appended to the activity's promotes list. Then the list is redrawn and the loading
 * dialog is closed. The list is added to, not cleared, so each reply adds its items again.
 */
package guide.core.common;

import android.util.Log;

import com.android.volley.Response;
import com.cymetra.iqra123456lengkap.MenuActivity;

import guide.core.common.model.Promote;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads {"promote":[{"name":...,"link":...}]} into the menu's promoted apps list. */
public class PromoteResponseListener implements Response.Listener<JSONObject> {

    private final MenuActivity activity;

    public PromoteResponseListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // A missing key or a wrong type ends the loop at that item, and items already added stay.
        // For example, a bad third entry still leaves the first two.
        try {
            JSONArray list = response.getJSONArray("promote");
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                activity.promotes.add(new Promote(item.getString("name"), item.getString("link")));
            }
        } catch (JSONException e) {
            Log.e("GUIDELOG", "Unreadable promote list", e);
        }
        // This runs after the try, so the list is refreshed and the dialog closed even when
        // parsing fails.
        activity.promoteAdapter.notifyDataSetChanged();
        MenuActivity.dismissProgress(activity);
    }
}
