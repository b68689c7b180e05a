/*
 * Hosts the resale search screen and gives its fragments one place to start navigation: the
 * details screen, the location map, a product chooser and a promo dialog. onCreate adds
 * SearchRevendasFagment only on first creation, because restored state already holds it. Resale
 * cards are passed both as Serializable extras and as Gson JSON strings. Going back, from the back
 * key or the toolbar home button, hides the soft keyboard first.
 */
package br.com.evdelin.service.ui.main.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.release.InformacaoPromocional
import br.com.evdelin.service.data.entities.release.ResaleCard
import br.com.evdelin.service.ui.main.DeliveryAddressStyler
import br.com.evdelin.service.ui.main.dialog.PromoVideoDialog as PromoDialogFragment
import br.com.evdelin.service.ui.main.frags.ChooseProductsFragment
import br.com.evdelin.service.ui.main.map.ResaleLocationActivity
import br.com.evdelin.service.ui.maisinfo.MaisInfoActivity
import br.com.evdelin.service.util.IntentExtras
import com.google.gson.Gson

class SearchRevendasActivity : AbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_base)
        setUpActionBar(findViewById(R.id.toolbar), true, false)
        DeliveryAddressStyler.style(findViewById<TextView>(R.id.tvEnderecoEntrega))

        if (savedInstanceState != null) {
            return
        }
        add(SearchRevendasFagment::class.java, false)
    }

    fun hideKeyboard() {
        // Without a focused view, a fresh view supplies the (null) window token
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
    }

    /**
     * The card is sent twice: serialized under its class name as the key, and as JSON under
     * revendasLista. isDelivery goes as a separate extra.
     */
    fun openMaisInfo(card: ResaleCard, isDelivery: Boolean) {
        val bundle = Bundle().apply {
            putSerializable(ResaleCard::class.java.name, card)
            putString("revendasLista", Gson().toJson(card))
        }

        val intent = Intent(this@SearchRevendasActivity, MaisInfoActivity::class.java).apply {
            putExtra("isDelivery", isDelivery)
            putExtras(bundle)
        }
        startActivity(intent)
    }

    fun showChooseProducts(codigoRevenda: String, revendas: List<ResaleCard>) {
        // The tag check stops repeated calls from adding a second chooser. The back-stack entry
        // makes back return to the search list instead of closing the activity.
        if (supportFragmentManager.findFragmentByTag(ChooseProductsFragment::class.java.name) == null) {
            val frag = ChooseProductsFragment.newInstance(codigoRevenda,Gson().toJson(revendas), true)
            supportFragmentManager.beginTransaction().addToBackStack(ChooseProductsFragment::class.java.name)
                .replace(R.id.content, frag, ChooseProductsFragment::class.java.name)
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home){
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * resale may be null. In that case ResaleLocationActivity uses the map string as its toolbar
     * title instead of the card's name.
     */
    fun openResaleLocation(resale: ResaleCard?, isDelivery: Boolean) {
        startActivity(Intent(this@SearchRevendasActivity, ResaleLocationActivity::class.java).apply {
            putExtra(IntentExtras.RESALE_CARD, resale)
            putExtra("isDelivery", isDelivery)
        })
    }

    fun showPromoInfoDialog(card: InformacaoPromocional) {
        // The simple-name tag makes a call do nothing while the dialog is already added.
        // commitAllowingStateLoss lets the call go through even after the activity has saved its
        // state.
        if (supportFragmentManager.findFragmentByTag(PromoDialogFragment::class.java.simpleName) == null) {
            supportFragmentManager.beginTransaction()
                .add(PromoDialogFragment().apply {
                    this.setPromo(card)
                },PromoDialogFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }

    override fun onBackPressed() {
        // This also runs for the toolbar home button, because onOptionsItemSelected sends it here.
        hideKeyboard()
        super.onBackPressed()
    }
}
