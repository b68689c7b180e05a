/*
 * Inflates the evaluation loading layout and keeps it in rootView; initView is empty, so nothing
 * on this screen is filled in or given listeners.
 */
package br.com.evdelin.service.ui.evaluation.frags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.evdelin.service.AbstractFragment
import br.com.evdelin.service.R

class EvaluationLoadFragment : AbstractFragment() {
	override fun initView(view: View) {

	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View? {
		rootView = inflater.inflate(R.layout.fragment_evaluation_load, container, false)
		return rootView
	}
}
