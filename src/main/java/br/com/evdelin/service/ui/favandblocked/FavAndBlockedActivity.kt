/*
 * Hosts the favorites-and-blocked screen. On a fresh start it adds FavAndBlockedFragment with the
 * launching intent's extras. It also gives the hosted code helpers to start other activities, to
 * reach views through an id-keyed cache, and to open MaisInfoActivity for one resale code.
 */
package br.com.evdelin.service.ui.favandblocked

import android.content.Intent
import android.os.Bundle
import android.view.View
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.R
import br.com.evdelin.service.ui.favandblocked.frags.FavAndBlockedFragment
import br.com.evdelin.service.ui.maisinfo.MaisInfoActivity

class FavAndBlockedActivity: AbstractActivity() {
    private val views = mutableMapOf<Int, View?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)

        // A non-null bundle means the activity is being recreated, so returning here avoids adding
        // the fragment a second time.
        if(savedInstanceState != null) {
            return
        }

        add(FavAndBlockedFragment::class.java, false, intent.extras)
    }

    fun openActivity(activityCls: Class<out AbstractActivity?>) {
        startActivity(Intent(this, activityCls))
    }

    fun clearViews() {
        views.clear()
    }

    // Looks a view up by id once and keeps it for later calls
    fun findCachedView(id: Int): View? {
        var v = views[id]
        if (v == null) {
            v = findViewById(id)
            // Only views that are found get stored, so a missing id is searched again on every
            // call; entries stay until clearViews empties the map.
            if(v != null) {
                views[id] = v
            } else {
                v = null
            }
        }
        return v
    }

    fun openMoreInfo(resaleCode: String) {
        val intent = Intent(this, MaisInfoActivity::class.java)
        val bundle = Bundle()
        // MaisInfoActivity receives the resale code with both flags below set to true.
        bundle.putString("resaleCode", resaleCode)
        bundle.putBoolean("moreInfoSimple", true)
        bundle.putBoolean("isDelivery", true)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
