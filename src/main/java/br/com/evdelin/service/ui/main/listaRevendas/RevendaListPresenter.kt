/*
 * Drives a store-list screen. It loads either the place list or the stores for an address from the
 * repository on an IO thread, delivers the results on the Android main thread and hands them to
 * the view. Loaded stores are kept in revenda, and every render goes through buildDisplayList,
 * which keeps only the stores offering the selected mode (delivery or pickup) and interleaves
 * positioned promo cards. The mode flag is shared by isLoading, setRefreshing and
 * buildDisplayList, so it must be set before a render. Subscriptions are registered with the view
 * through addDisposable.
 */
package br.com.evdelin.service.ui.main.listaRevendas

import br.com.evdelin.service.data.entities.release.ResaleCard
import br.com.evdelin.service.data.entities.release.Revenda
import br.com.evdelin.service.data.entities.release.RevendasPlace
import br.com.evdelin.service.data.entities.release.SaleCard
import br.com.evdelin.service.manager.AppConfigurationManager
import br.com.evdelin.service.rxJava.RxHelper
import app.scheduler.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.Comparator
import java.util.concurrent.TimeUnit
import br.com.evdelin.service.util.Logger
import br.com.evdelin.service.rest.NoConnectionException

/**
 * Both constructor arguments are nullable; when either is null, the two loading methods subscribe
 * to nothing.
 */
open class RevendaListPresenter(protected val view: RevendaListView?, protected val repository: RevendasDataSource? = RevendasRepository()) : ListaRevendasView {

    /**
     * Last loaded stores, read by every render, so it must be assigned before buildDisplayList
     * runs.
     */
    private var revenda: Revenda? = null
    /**
     * Address remembered by showError and reused by setFavoritesOnly when stores must be reloaded;
     * hideLoading clears it.
     */
    protected var address: String? = null

    /**
     * True selects delivery and false selects pickup; it starts as delivery.
     */
    protected var deliverySelected = true

    /**
     * Returns the mode flag, not a loading state; buildDisplayList checks it for each store.
     */
    override val isLoading: Boolean
        get() = deliverySelected

    override fun clearList() {
        // Re-renders the stored data without reloading; emptyList is true when revenda or its
        // stores are null or empty.
        view?.showRevendaData(buildDisplayList(), deliverySelected, revenda?.cardRelease.isNullOrEmpty(), revenda?.outrosProdutos)
    }

    override fun showLoading() {
        // Loads the place list rather than stores; the view's loading indicator is shown on
        // subscribe and hidden on either result.
        repository?.let { repository ->
		view?.let { view ->
			view.addDisposable(
					RxHelper.delayed(1, TimeUnit.SECONDS, repository.loadPlaces())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribeOn(Schedulers.io())
							.doOnSubscribe({ view!!.showContentLoading() })
							.subscribeWith(object : DisposableObserver<List<RevendasPlace>>() {

								override fun onNext(revendaPlaces: List<RevendasPlace>) {
									view!!.hideContentLoading()
									view!!.showRevendasPlaces(revendaPlaces)
								}

								override fun onError(e: Throwable) {
                                    Logger.logError(e.toString(), javaClass, "getRevendasPlaces")
									view!!.hideContentLoading()
									// Connection failures get a dedicated message; any other error
									// is passed to the view as is.
									if (e is NoConnectionException) {
										view!!.showConnectionError()
									} else {
										view!!.showError(e)
									}
								}

								override fun onComplete() {

								}
							}))
		}
	}
    }

    override fun hideLoading() {
        address = null
    }

    override fun setRefreshing(refreshing: Boolean) {
        deliverySelected = refreshing
    }

    override fun setFilterCode(address: String?) {

        repository?.let { repository ->
		view?.let { view ->
			view.addDisposable(
					RxHelper.delayed(1, TimeUnit.SECONDS, repository.getRevendas(deliverySelected, address))
							.observeOn(AndroidSchedulers.mainThread())
							.subscribeOn(Schedulers.io())
							.doOnSubscribe({ view!!.showContentLoading() })
							.subscribeWith(object : DisposableObserver<Revenda>() {

								override fun onNext(revenda: Revenda) {
									// Stored before rendering because buildDisplayList reads the
									// field, not this parameter.
									this@RevendaListPresenter.revenda = revenda
									view!!.hideContentLoading()
									view!!.showRevendaData(buildDisplayList(), deliverySelected, revenda.cardRelease.isNullOrEmpty(), this@RevendaListPresenter.revenda!!.outrosProdutos)
								}

								override fun onError(e: Throwable) {
                                    Logger.logError(e.toString(), javaClass, "getRevendas")
									view!!.hideContentLoading()

									if (e is NoConnectionException) {
										view!!.showRevendaConnectionError()
									} else {
										view!!.showError(e)
									}
								}

								override fun onComplete() {

								}
							}))
		}
	}
    }

    override fun showError(address: String?) {
        // When the configured address is not covered, the place list is loaded instead of stores.
        if (AppConfigurationManager.getAppConfiguration().isAddressNotCovered) {
            showLoading()
        } else {
            this.address = address
            setFilterCode(address)
        }
    }

    /**
     * Alterna entre entrega e retirada e reexibe a lista de lojas
     */
    override fun setFavoritesOnly(isFavoriteOnly: Boolean) {
        // With stores already loaded, switching mode only re-sorts and re-renders locally;
        // otherwise a fresh load is done for the new mode.
        if (revenda != null && !revenda?.cardRelease.isNullOrEmpty()) {
            setRefreshing(isFavoriteOnly)
            revenda = repository?.sortRevendas(revenda, deliverySelected)
            view?.showRevendaData(buildDisplayList(), deliverySelected, revenda?.cardRelease.isNullOrEmpty(), revenda?.outrosProdutos)
        } else {
            setRefreshing(isFavoriteOnly)
            if (AppConfigurationManager.getAppConfiguration().isAddressNotCovered) {
                showLoading()
            } else {
                setFilterCode(address)
            }
        }
    }

    override fun onRefresh() {
        if (AppConfigurationManager.getAppConfiguration().isAddressNotCovered) {
            showLoading()
        } else {
            setFilterCode(null)
        }
    }

    /**
     * Lista de lojas.
     */
    override fun getCardRelease(): List<ResaleCard>? {
        return revenda?.cardRelease
    }

    /**
     * Organiza lista de lojas para exibição
     */
    protected open fun buildDisplayList(): List<Any> {
        // Null or empty stores give an empty list, so promos alone are never shown.
        if (revenda?.cardRelease.isNullOrEmpty()) {
            return ArrayList()
        }
        val origemPositionCard = 1
        var orderedCardRelease: MutableList<ResaleCard>?
        val displayList: MutableList<Any>
        try {
            displayList = ArrayList<Any>()
            var saleCardTipoPromocao: List<SaleCard> = revenda?.saleCards
                    ?: ArrayList<SaleCard>()
            val cardRelease = revenda?.cardRelease ?: ArrayList<ResaleCard>()
            orderedCardRelease = ArrayList<ResaleCard>()
            for (resaleCard in cardRelease) {
                if (isLoading) {
                    if (resaleCard.info?.entrega == true) {
                        orderedCardRelease!!.add(resaleCard)
                    }
                } else {
                    if (resaleCard.info?.retirada == true) {
                        orderedCardRelease!!.add(resaleCard)
                    }
                }
            }
            displayList.addAll(orderedCardRelease!!)
            // compareValues puts promos with a null position first; they are skipped below anyway.
            saleCardTipoPromocao = saleCardTipoPromocao.sortedWith(SaleCardPositionComparator())
            var countCardsPromo = 0
            for (saleCardPromo in saleCardTipoPromocao) {
                // A promo is only placed when it has a card type and at least one store is in the
                // list.
                if (saleCardPromo.informacaoPromocional?.tipoCard == null || displayList.isEmpty()) {
                    continue
                }
                // Promos without a position are skipped.
                val positionCard = saleCardPromo.positionCard ?: continue
                // A position beyond the current list length appends at the end.
                if (positionCard > displayList.size) {
                    displayList.add(saleCardPromo)
                } else {
                    if (positionCard.toInt() > 0) {
                        // Positions are 1-based over stores, and countCardsPromo shifts past
                        // promos already inserted. Example: with 3 stores and promos at 1 and 2,
                        // the first goes to index 0 (count 1) and the second to 2-1+1=2, giving
                        // [P1, S1, P2, S2, S3].
                        val index = positionCard.toInt() - origemPositionCard + countCardsPromo
                        if (index > displayList.size) {
                            displayList.add(saleCardPromo)
                        } else {
                            displayList.add(index, saleCardPromo)
                        }
                    } else {
                        //posição 0 ou negativa vai para o início da lista
                        displayList.add(0, saleCardPromo)
                    }
                }
                // Counts every placed promo, including appended ones and those put at the start.
                countCardsPromo++
            }
        } catch (e: Exception) {
            // Any failure while building yields an empty list rather than a partial one.
            Logger.logError(e.toString(), javaClass, "buildDisplayList")
            return ArrayList()
        }

        return displayList
    }

    class SaleCardPositionComparator: Comparator<SaleCard> {
        /**
         * Orders by positionCard ascending, with nulls first.
         */
        override fun compare(a: SaleCard, b: SaleCard): Int = compareValues(a.positionCard, b.positionCard)
    }

}
