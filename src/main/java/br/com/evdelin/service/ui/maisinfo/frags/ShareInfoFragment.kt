/*
 * Fills a layout with a resale's name, address, phones, a dated heading and a price table, then
 * shares a picture of it with other apps. onCreate reads the ResaleCard, the RevendaMaisInfoResp
 * and the distante flag from the arguments, so they are set before onViewCreated calls initView.
 * The share button runs shareImage. It has createShareImageFile draw layoutShare into a bitmap in
 * the cache, then grants the file's FileProvider uri to matching apps and opens a chooser. Views
 * are cached by id in viewCache until onDestroyView.
 */
package br.com.evdelin.service.ui.maisinfo.frags

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.AbstractFragment
import br.com.evdelin.service.R.id as ViewIds
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.release.PurchaseRelease
import br.com.evdelin.service.data.entities.release.ResaleCard
import br.com.evdelin.service.data.entities.release.RevendaMaisInfoResp
import br.com.evdelin.service.ui.maisinfo.adapter.ProductPricesAdapter
import br.com.evdelin.service.util.ServiceUtils
import br.com.evdelin.service.util.setVisibleOrGone

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ShareInfoFragment : AbstractFragment() {
    private var resaleCard: ResaleCard? = null
    private var revendaInfo: RevendaMaisInfoResp? = null
    /**
     * Created with the fragment, so it outlives a recreated view and is attached again in
     * initView.
     */
    private val adapter = ProductPricesAdapter()
    /**
     * When true, the price list and its divider are hidden; when the argument is missing, it reads
     * as false.
     */
    private var distante = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            resaleCard = (it.getSerializable(ResaleCardBundleKeys.resaleCard) as ResaleCard?)
            // ResaleCardBundleKeys.revendaMaisInfoResp holds the same class-name string as
            // RevendaMaisInfoBundleKeys, so either key reads the same entry.
            revendaInfo = (it.getSerializable(ResaleCardBundleKeys.revendaMaisInfoResp) as RevendaMaisInfoResp?)
            distante = it.getBoolean("distante")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_share_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        val shareButton: ImageButton = findViewCached(ViewIds.shareButton) as ImageButton
        shareButton.setOnClickListener {
            shareImage()
        }
    }

    private fun createShareImageFile(): File {
        // The !! throws if layoutShare is absent; shareImage catches that.
        val view = findViewCached(ViewIds.layoutShare)!!
        val bitmap = captureViewBitmap(view)
        val path = File(requireActivity().cacheDir, "images")
        val fileName = "image.png"
        // Every share writes to this same cache path and overwrites the previous image.
        val imagePath = File(path, fileName)

        try {
            path.mkdirs()
            val saveImagePath = "${path.absolutePath}/$fileName"
            // On IOException the error is only logged and the path is still returned, so the file
            // may be missing or partly written.
            val out = FileOutputStream(saveImagePath)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return imagePath
    }

    private fun captureViewBitmap(view: View): Bitmap {
        // The bitmap takes the view's current size, so the view must already be laid out; a zero
        // width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        return bitmap
    }

    /**
     * Gives "neighborhood - postal code"; for example, Centro and 12345-678 give "Centro -
     * 12345-678".
     */
    private fun formatNeighborhoodPostalCode(): String {
        val neighborhood = StringBuilder()
        neighborhood.append(resaleCard?.address?.neighborhood).append(" - ")
        neighborhood.append(resaleCard?.address?.postalCode)

        return neighborhood.toString()
    }

    /**
     * Gives "street, number"; for example, Rua A and 10 give "Rua A, 10".
     */
    private fun formatStreetNumber(): String {
        val str = StringBuilder()
        str.append(resaleCard?.address?.street).append(", ")
        str.append(resaleCard?.address?.number)

        return str.toString()
    }

    /**
     * Example with two phones, the first with operadora "fixo" and the second with null: the first
     * goes through formatPhoneShort (the match ignores case after uppercasing), the second through
     * formatPhone, giving "first / second". The separator follows every entry except the last, and
     * a null or empty list gives "-".
     */
    private fun formatPhones(): String {
        val phones = revendaInfo?.telefoneRevenda

        if (phones.isNullOrEmpty()) return "-"

        var phoneString = ""
        phones.forEachIndexed { index, it ->
            phoneString += "${
                it.operadora.takeIf { operator -> !operator.isNullOrEmpty() }
                    ?.let { operator ->
                        when (operator.uppercase(Locale.getDefault())) {
                            "FIXO" -> ServiceUtils.formatPhoneShort(it.telefone)
                            else -> ServiceUtils.formatPhone(it.telefone)
                        }
                    } ?: ServiceUtils.formatPhone(it.telefone)
            }${if (index < phones.size - 1) " / " else ""}"
        }

        return phoneString
    }


    private fun shareImage() {
        try {
            val imagePath = createShareImageFile()
            // The authority must match the app's FileProvider, and the cache images folder must be
            // among its configured paths. Otherwise getUriForFile throws and the catch below logs
            // it.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                "br.com.evdelin.service.provider",
                imagePath
            )

            uri?.let { launchShareIntent(it) }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun launchShareIntent(uri: Uri) {
        try {
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                setDataAndType(uri, requireActivity().contentResolver.getType(uri))
                putExtra(Intent.EXTRA_STREAM, uri)
                setType("image/*")
            }
            val shareChooser = Intent.createChooser(shareIntent, "Compartilhar Imagem")
            // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, as the
            // chooser needs when it launches one.
            val resInfoList: List<ResolveInfo> =
                requireActivity().packageManager.queryIntentActivities(
                    shareIntent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )

            // Grants read and write on the uri to every package that can take the share, so the
            // target can open the provider file.
            resInfoList.forEach {
                val packageName = it.activityInfo.packageName
                requireActivity().grantUriPermission(
                    packageName,
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            }
            // Permissions are granted before the chooser starts, so the chosen app can read the
            // file straight away.
            startActivity(shareChooser)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun initView(view: View) {
        var showBack = false
        try {
            showBack = requireArguments().getBoolean("SHOW_BACK", false)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.string_share_more_info)
        setUpActionBar(toolbar, showBack, true)

        if (requireActivity() is AbstractActivity) {
            (requireActivity() as AbstractActivity).supportActionBar?.let {
                it.setHomeAsUpIndicator(R.drawable.ic_global_close)
            }
        }

        // Date as day/month/four-digit year and time as 24-hour hour:minute, both taken from the
        // same moment and the device locale.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val now = Date()
        val formattedDate = dateFormat.format(now)
        val formattedTime = timeFormat.format(now)

        val others = findViewCached(ViewIds.others) as TextView
        // The string resource takes three arguments in this order: neighborhood, date, time.
        others.text = String.format(
            requireContext().getText(R.string.share_info_prices_region).toString(),
            resaleCard?.address?.neighborhood, formattedDate, formattedTime
        )

        val street = findViewCached(ViewIds.street) as TextView
        street.text = formatStreetNumber()

        val neighborhood = findViewCached(ViewIds.neighborhood) as TextView
        neighborhood.text = formatNeighborhoodPostalCode()

        val complement = findViewCached(ViewIds.complement) as TextView
        complement.text = resaleCard?.address?.complemento

        val phone = findViewCached(ViewIds.phones) as TextView
        phone.text = formatPhones()

        val revenueName = findViewCached(ViewIds.revenueName) as TextView
        // A missing trade name sets null text, which the TextView shows as empty.
        revenueName.text = resaleCard?.info?.nomeFantasia?.uppercase(Locale.getDefault())

        val prices: RecyclerView = findViewCached(ViewIds.productsPrices) as RecyclerView
        prices.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        prices.adapter = adapter

        // Shown when the delivery tag or its isDisponivel flag is missing or the flag is true;
        // only an explicit false hides it.
        val recyclerView = findViewCached(ViewIds.productsPrices) as RecyclerView?
        recyclerView?.setVisibleOrGone(resaleCard?.tagRevendaEntrega?.isDisponivel != false)

        // The same products list is then tied to distante, together with the divider below it.
        val recyclerView2 = findViewCached(ViewIds.productsPrices) as RecyclerView?
        recyclerView2?.setVisibleOrGone(!distante)

        val divider = findViewCached(ViewIds.productsPricesLineBelow)
        divider?.setVisibleOrGone(!distante)

        // Header row shown above the resale's products
        val info = PurchaseRelease()
        // These three fields act as column labels; listOf(info) puts this row at index 0, ahead of
        // the real products.
        info.description = "produto"
        info.textoSemPreco = "retirada"
        info.textoInformacao = "entrega"

        // purchaseList!! throws when the card or its list is null, so the arguments must carry a
        // ResaleCard with products; isClosed is passed on as it is, possibly null.
        adapter.setProducts(
            listOf(info) + resaleCard?.purchaseList!!,
            resaleCard?.tagRevendaEntrega?.isClosed
        )
    }

    // Views looked up by id, kept until the view is destroyed
    val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns null without storing anything when there is no view or no match, so later calls
     * search again.
     */
    fun findViewCached(id: Int): View? = viewCache.getOrPut(id) {
        view?.findViewById(id) ?: return null
    }

    /**
     * Clearing here stops a recreated view from reusing views of the destroyed one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
