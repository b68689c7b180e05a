/*
 * Shows the comments screen by loading the shared base layout and adding a CommentsFragment that
 * gets the launching intent's extras as its arguments. getCachedView remembers each view found by
 * id, so repeated lookups skip findViewById until clearViewCache empties the map.
 */
package br.com.evdelin.service.ui.maisinfo

import android.os.Bundle
import android.view.View
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.R
import br.com.evdelin.service.ui.maisinfo.frags.CommentsFragment

class CommentsActivity : AbstractActivity() {


    val viewCache = mutableMapOf<Int, View>()
    fun clearViewCache() {
        viewCache.clear()
    }

    fun getCachedView(id: Int): View? {
        // Only hits are stored, so an id with no view is searched again on every call.
        var v = viewCache.get(id)
        if (v == null) {
            v = findViewById<View>(id)
            if (v != null)
                viewCache[id] = v
        }
        return v
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // A non-null saved state means the activity is being recreated, so the fragment is not
        // added a second time.
        if (savedInstanceState != null) {
            return
        }
        add(CommentsFragment::class.java, false, intent.getExtras())
    }


}
