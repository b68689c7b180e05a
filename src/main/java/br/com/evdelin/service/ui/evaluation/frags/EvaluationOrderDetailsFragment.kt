/*
 * Shows an order's payment details inside the evaluation flow and reports back when it is closed.
 * OrderData is read from the arguments, the tax and total views are filled, the fidelity, address
 * and include6 sections are hidden, and OrderDetailBinder gets the inflated rootView. The close
 * button passes the order to EvaluationActivity.onOrderDetailsClosed.
 */
package br.com.evdelin.service.ui.evaluation.frags

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.evdelin.service.AbstractFragment
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.order.OrderData
import br.com.evdelin.service.ui.evaluation.EvaluationActivity
import br.com.evdelin.service.ui.detail.controller.OrderDetailBinder

open class EvaluationOrderDetailsFragment : AbstractFragment() {
	private val orderDataKey = OrderData::class.java.name
	/**
	 * When the argument is missing or fails to deserialize, the error is only printed, so the
	 * first read in initView throws UninitializedPropertyAccessException.
	 */
	private lateinit var orderData: OrderData
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// initView reloads the arguments itself, so the same read happens in onCreate, in initView
		// and again on the next line.
		initView(view)
		loadOrderData()
		// Uses rootView from onCreateView, after initView has filled and hidden its views.
		OrderDetailBinder(requireActivity(), rootView, orderData)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View? {
		rootView = inflater.inflate(R.layout.fragment_evaluation_order_detail, container, false)
		return rootView
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		loadOrderData()
	}

	private fun loadOrderData() {
		arguments?.let {
			try {
				if (Build.VERSION.SDK_INT >= 33) {
					val orderData =
						it.getSerializable(
							orderDataKey, OrderData::class.java
						)
					// A missing key gives null, and !! throws here, which the catch below
					// swallows.
					this.orderData = orderData!!
				} else {
					val orderData = it.getSerializable(orderDataKey) as OrderData
					this.orderData = orderData
				}
			} catch (t: Throwable) {
				t.printStackTrace()
			}
		}
	}
	
	/**
	 * Throws ClassCastException if the host activity is not an EvaluationActivity; open so
	 * subclasses can change what closing does.
	 */
	open fun finishWithOrder() {
		(requireActivity() as EvaluationActivity).onOrderDetailsClosed(orderData)
	}

	override fun initView(view: View) {
		loadOrderData()
		val taxesTv = view.findViewById<TextView>(R.id.tv_taxes_value)
		orderData.dadosPedido?.dadosPagamento?.taxaEntrega?.let {
			taxesTv.text = it.toString()
		}
		val totalTv =  view.findViewById<TextView>(R.id.tv_total_order_value)
		// Unlike taxes, total is always written; a null total becomes the text "null" through
		// Kotlin's nullable toString.
		totalTv.text = orderData.dadosPedido?.dadosPagamento?.total.toString()
		view.findViewById<ConstraintLayout>(R.id.fidelity_layout).visibility = View.GONE
		view.findViewById<ConstraintLayout>(R.id.address_cv).visibility = View.GONE
		view.findViewById<View>(R.id.include6).visibility = View.GONE
		view.findViewById<ImageView>(R.id.closeButton).setOnClickListener {
			finishWithOrder()
		}
	}
}
