/*
 * Shows a deliveryman's details and lets the user open the dialer with their number. onCreate
 * stores the arguments in argsBundle, and readArguments pulls out a reseller name and two
 * Serializable records keyed by their class names. onViewCreated then calls initView, which sets
 * up the toolbar and binds whichever record is present, preferring DadosEvdelinLog over
 * DadosEntregador. Both bind methods fill the same views by id, load the photo with a placeholder
 * and wire the call button. Binding depends on readArguments having already run in onCreate.
 */
package br.com.evdelin.service.ui.evdelinLog.infoEntregador

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.AbstractFragment
import br.com.evdelin.service.R.id as ViewIds
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.order.DadosEvdelinLog
import br.com.evdelin.service.data.entities.release.DadosEntregador
import br.com.evdelin.service.util.ImageLoader
import java.util.Locale

class InfoEntregadorFragment : AbstractFragment(){

    private var infoView: View? = null
    private var evdelinLog: DadosEvdelinLog? = null
    private var entregador: DadosEntregador? = null
    /**
     * Read from the "nome_revenda" argument; when null, the reseller rows stay hidden in
     * bindEntregador.
     */
    var resellerName: String? = null

    /**
     * Set in onCreate from requireArguments and read only by readArguments.
     */
    var argsBundle: Bundle? = null

    /**
     * Hides the vehicle type, vehicle ID and constraintLayout27 blocks first, because a plain
     * deliveryman record has no data for them. Only the vehicle-type pair may be shown again, to
     * carry the reseller name.
     */
    private fun bindEntregador(info: DadosEntregador, resellerName: String?) {
        requireView().findViewById<TextView>(ViewIds.tvVehicleTypeLabel).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.tvVehicleType).visibility = View.GONE

        requireView().findViewById<TextView>(ViewIds.tvVehicleIDlabel).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.tvVehicleID).visibility = View.GONE

        requireView().findViewById<ConstraintLayout>(ViewIds.constraintLayout27).visibility = View.GONE

        requireView().findViewById<TextView>(ViewIds.tvDelivermanName).text = info.nome


        // With a reseller name, the vehicle-type label and value are reused as the "reseller's
        // deliveryman" caption and the name; without one, both stay hidden.
        if (resellerName != null) {
            requireView().findViewById<TextView>(ViewIds.tvVehicleTypeLabel).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.tvVehicleType).visibility = View.VISIBLE

            requireView().findViewById<TextView>(ViewIds.tvVehicleTypeLabel).text = getString(R.string.entregador_da_revenda)
            // Locale.ROOT keeps the uppercasing the same on every device locale, for example
            // avoiding the Turkish dotted capital I.
            requireView().findViewById<TextView>(ViewIds.tvVehicleType).text = resellerName.uppercase(Locale.ROOT)
        }

        ImageLoader.load(requireView().findViewById(ViewIds.ivDeliverPhoto), info.urlFoto, R.drawable.entregador_fogaslog_grande_placeholder)

        requireView().findViewById<Button>(ViewIds.btCallDeliverman).setOnClickListener {
            dialEntregador(info, this, it)
        }
    }
    /**
     * ACTION_DIAL only opens the dialer with the number filled in and needs no call permission. If
     * no activity can handle it, the exception is caught and printed.
     */
    private fun dialEntregador(info: DadosEntregador, fragment: InfoEntregadorFragment, view: View) {
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${info.celular}")
            fragment.startActivity(intent)
        } catch (error: Throwable) {
            error.printStackTrace()
        }
    }

    private fun readArguments() {
        // Without arguments, all three fields stay null and initView binds nothing.
        val bundle = argsBundle ?: return
        try {
            resellerName = bundle.getString("nome_revenda", null)
            // API 33 (TIRAMISU) adds the typed getSerializable. Older versions use the untyped
            // call with a nullable cast, so a missing key simply yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The keys are the fully qualified class names, so the caller must store the
                // objects under exactly these keys.
                evdelinLog = bundle.getSerializable(DadosEvdelinLog::class.java.name, DadosEvdelinLog::class.java)
                entregador = bundle.getSerializable(DadosEntregador::class.java.name, DadosEntregador::class.java)
            } else {
                evdelinLog = bundle.getSerializable(DadosEvdelinLog::class.java.name) as DadosEvdelinLog?
                entregador = bundle.getSerializable(DadosEntregador::class.java.name) as DadosEntregador?
            }
        } catch (e: Throwable) {
            // A failure part way through leaves any fields already read in place, and the screen
            // shows whatever they allow.
            e.printStackTrace()
        }
    }

    /**
     * Any missing text field is shown as " - ", so stale layout text never remains.
     */
    private fun bindEvdelinLog(info: DadosEvdelinLog) {
        requireView().findViewById<TextView>(ViewIds.tvDelivermanName).text = info.nome ?: " - "
        requireView().findViewById<TextView>(ViewIds.tvVehicleType).text = info.tipoVeiculo ?: " - "
        requireView().findViewById<TextView>(ViewIds.tvVehicleID).text = info.placa ?: " - "
        // Only a positive value is shown. For example, 87 becomes "87 %", while 0 or null becomes
        // " - %".
        requireView().findViewById<TextView>(ViewIds.tvEvaluationPercent).text = if (info.satisfacaoEvdelinLog != null && info.satisfacaoEvdelinLog!! > 0)
            "${info.satisfacaoEvdelinLog} %"
        else
            " - %"

        // A null or sub-1 value gives the zero-months text, and a value of 1 gets the singular
        // unit. A value of 5 gives "5" followed by many_meses.
        val months = when {
            info.tempoEvdelinLog == null || info.tempoEvdelinLog!! < 1 -> getString(R.string.zero_meses)
            info.tempoEvdelinLog!! < 2 -> "${info.tempoEvdelinLog} ${getString(R.string.um_mes_no_digit)}"
            else -> "${info.tempoEvdelinLog} ${getString(R.string.many_meses)}"
        }

        requireView().findViewById<TextView>(ViewIds.tvTimeEvdelinLog).text = months

        ImageLoader.load(requireView().findViewById(ViewIds.ivDeliverPhoto), info.urlFoto, R.drawable.entregador_fogaslog_grande_placeholder)

        requireView().findViewById<Button>(ViewIds.btCallDeliverman).setOnClickListener {
            dialEvdelinLog(info, this, it)
        }
    }

    /**
     * Dials telefoneEvdelinLog, whereas the deliveryman path dials celular.
     */
    private fun dialEvdelinLog(info: DadosEvdelinLog, fragment: InfoEntregadorFragment, view: View) {
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${info.telefoneEvdelinLog}")
            fragment.startActivity(intent)
        } catch (error: Throwable) {
            error.printStackTrace()
        }
    }


    /**
     * Inside with(view), findViewById resolves on the view, while getString falls through to the
     * fragment. infoView keeps the root view.
     */
    override fun initView(view: View) {
        with(view){
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            toolbar.title = getString(R.string.app_info_entregador)
            infoView = this

            setUpActionBar(toolbar, true, true)
            (activity as? AbstractActivity)?.let { activity ->
                activity.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_global_close)
            }

            // EvdelinLog data takes precedence over the reseller's deliveryman
            evdelinLog?.let {
                bindEvdelinLog(it)
                // This return leaves initView itself, not just the lambda, so entregador is never
                // bound when evdelinLog is present.
                return
            }

            // Reached only when there is no DadosEvdelinLog. If neither record exists, only the
            // toolbar is set up.
            entregador?.let {
                bindEntregador(it, resellerName)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are restored by the framework after recreation.
        // requireArguments throws if the fragment was created without arguments.
        argsBundle = requireArguments()
        // Running here guarantees the fields are filled before onViewCreated binds them.
        readArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_info_entregador, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

}
