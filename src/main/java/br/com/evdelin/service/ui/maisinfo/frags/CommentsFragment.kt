/*
 * Builds the reviews screen once its view exists. It sets the toolbar and reads the resale details
 * from the arguments. It then computes the average grade and hands the reviews, the places flag
 * and that average to ReviewsAdapter. The empty-state text is shown only when there are no
 * reviews, including when the arguments carry no details at all.
 */
package br.com.evdelin.service.ui.maisinfo.frags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.evdelin.service.AbstractFragment
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.release.RevendaMaisInfoResp
import br.com.evdelin.service.ui.maisinfo.adapter.ReviewsAdapter

/**
 * All reviews of a resale, from the RevendaMaisInfoResp handed in by MaisInfoFragment; "placesMode"
 * shows them as star ratings with their average.
 */
class CommentsFragment : AbstractFragment() {

    private val adapter = ReviewsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_comments_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun initView(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = "Avaliações"
        setUpActionBar(toolbar, true, true)

        val info = arguments?.getSerializable(RevendaMaisInfoBundleKeys.revendaMaisInfoResp) as RevendaMaisInfoResp?
        val reviews = info?.avaliacao ?: emptyList()
        // A review without a nota counts as 0, so grades 5, null and 4 average 3.0; an empty list
        // gives 0.0 instead of the NaN that average() returns for no elements.
        val average = if (reviews.isEmpty()) 0.0 else reviews.map { it.nota ?: 0 }.average()
        // Missing arguments or a missing key both give false.
        adapter.setReviews(reviews, arguments?.getBoolean("placesMode") ?: false, average)

        val list = view.findViewById<RecyclerView>(R.id.rvComments)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        view.findViewById<TextView>(R.id.tv_empty_evaluation).visibility =
            if (reviews.isEmpty()) View.VISIBLE else View.GONE
    }
}
