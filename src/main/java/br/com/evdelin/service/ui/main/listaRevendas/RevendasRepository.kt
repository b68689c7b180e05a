/*
 * Fetches resale places and resale lists from RemoteService and orders the resale cards.
 * getRevendas either passes each emitted Revenda to sortRevendas or sorts it in place with the
 * default comparator. sortRevendas chooses the order from the configured sort type: the price
 * types go through buildSortedRevendas, which returns a new Revenda, and the other types sort the
 * existing card list in place.
 */
package br.com.evdelin.service.ui.main.listaRevendas

import br.com.evdelin.service.data.entities.release.PurchaseRelease
import br.com.evdelin.service.data.entities.release.ResaleCard
import br.com.evdelin.service.data.entities.release.Revenda
import br.com.evdelin.service.data.entities.release.RevendasPlace
import br.com.evdelin.service.manager.AppConfigurationManager
import br.com.evdelin.service.manager.RemoteService
import enums.CylinderType
import s1.SortType
import br.com.evdelin.service.ui.main.listaRevendas.RevendaDefaultComparator
import br.com.evdelin.service.ui.main.listaRevendas.RevendaDistanceComparator
import br.com.evdelin.service.ui.main.listaRevendas.RevendaFastestComparator
import br.com.evdelin.service.ui.main.listaRevendas.RevendaPriceComparator
import br.com.evdelin.service.ui.main.listaRevendas.RevendaRatingComparator
import br.com.evdelin.service.util.Logger
import java.util.Collections
import io.reactivex.Observable

class RevendasRepository : RevendasDataSource {

    /**
     * Builds the list in fixed groups. First come available local cards with a positive price,
     * ordered by RevendaPriceComparator, then available local cards without one. Next come
     * available distant cards with a price, then unavailable local cards with a price and then
     * without one. Last is every card not yet placed, in its original order. Example: available
     * local A(90), B(80) and C(no price), available distant D(70), unavailable local E(60) and
     * unavailable distant F give A and B in comparator order, then C, D, E, F.
     */
    private fun buildSortedRevendas(
        revenda: Revenda,
        isDelivery: Boolean,
        codeCharge: String
    ): Revenda {
        val cards = requireNotNull(revenda.cardRelease)
        val revendasSorted = buildList<ResaleCard> {
            // A card with null info throws here, and sortRevendas catches that and falls back to
            // the default comparator.
            val available = cards.filter { it.info!!.revendaDisponivel == true }
            val unavailable = cards - available.toSet()

            val availableLocal = available.filter { !isDistante(it, isDelivery) }
            val availableDistant = available - availableLocal.toSet()
            
            val unavailableLocal = unavailable.filter { !isDistante(it, isDelivery) }

            // Disponíveis Locais - Ordenar por preço
            val localWithPrice = availableLocal.filter {
                getPrecoProduto(
                    it.purchaseList,
                    codeCharge,
                    isDelivery
                ) > 0
            }.sortedWith(
                RevendaPriceComparator(codeCharge, isDelivery)
            )
            addAll(localWithPrice)
            addAll(availableLocal.filter { getPrecoProduto(it.purchaseList, codeCharge, isDelivery) <= 0 })

            // Disponíveis Distantes - Ordenar por preço
            addAll(
                availableDistant.filter {
                    getPrecoProduto(
                        it.purchaseList,
                        codeCharge,
                        isDelivery
                    ) > 0
                }.sortedWith(
                    RevendaPriceComparator(codeCharge, isDelivery)
                )
            )
            
            // Indisponíveis Locais - Ordenar por preço
            val unavailLocWithPrice = unavailableLocal.filter {
                getPrecoProduto(
                    it.purchaseList,
                    codeCharge,
                    isDelivery
                ) > 0
            }.sortedWith(
                RevendaPriceComparator(codeCharge, isDelivery)
            )
            addAll(unavailLocWithPrice)
            addAll(unavailableLocal.filter { getPrecoProduto(it.purchaseList, codeCharge, isDelivery) <= 0 })

            // Restantes - que não entraram nas categorias acima
            addAll(cards - this.toSet())
        }

        // Only cardRelease and outrosProdutos are carried into the new Revenda.
        return Revenda(
            cardRelease = revendasSorted,
            outrosProdutos = revenda.outrosProdutos
        )
    }

    /**
     * Returns the delivery or pickup price of the entry whose produto equals codeCharge. A null
     * list or a null price gives 0.0, while a list with no matching entry makes first throw.
     */
    private fun getPrecoProduto(
        list: List<PurchaseRelease>?,
        codeCharge: String,
        isDelivery: Boolean
    ): Double {
        val pr = list?.first { it.produto!! == codeCharge }
        val preco = if (isDelivery) pr?.precoEntrega else pr?.precoRetirada

        return preco ?: 0.0
    }

    private fun isDistante(card: ResaleCard, isDelivery: Boolean): Boolean {
        val tag = if (isDelivery) card.tagRevendaEntrega else card.tagRevendaRetirada
        // A null tag or null tag text counts as local. Text containing distante, in any letter
        // case, marks the card distant.
        return tag?.textoTag.orEmpty().contains("distante", ignoreCase = true)
    }

    override fun loadPlaces(): Observable<List<RevendasPlace>>? = RemoteService.observeResalePlaces()
        ?.flatMap {
            Observable.just(it.revendasPlace)
        }

    override fun getRevendas(isDelivery: Boolean, codigo: String?, sortResults: Boolean): Observable<Revenda>? =
        RemoteService.observeResaleByCity(codigo)
            ?.flatMap {
                // With sortResults true the configured sort type decides the order. Otherwise a
                // failing default sort is only logged, and the Revenda is emitted anyway.
                if (sortResults)
                    Observable.just(sortRevendas(it, isDelivery))
                else {
                    // Ordenação padrão
                    try {
                        Collections.sort(it.cardRelease, RevendaDefaultComparator())
                    } catch (ex: Exception) {
                        Logger.logError(ex.toString(), javaClass, "getRevendas")
                    }

                    Observable.just(it)
                }
            }

    /**
     * Returns null for a null Revenda and the same instance when it has no cards. A missing
     * configured sort type counts as best 13 kg price.
     */
    override fun sortRevendas(revenda: Revenda?, isDelivery: Boolean): Revenda? {
        if (revenda == null)
            return null
        else if (revenda.cardRelease == null)
            return revenda

        try {
            when (AppConfigurationManager.getAppConfiguration().sortType ?: SortType.BETTER_PRICE_THIRTEEN_KG) {
                SortType.BETTER_PRICE_THIRTEEN_KG -> return buildSortedRevendas(
                    revenda,
                    isDelivery,
                    CylinderType.JAR_13_KG.codeCharge
                )
                SortType.BETTER_PRICE_FIVE_KG -> return buildSortedRevendas(revenda, isDelivery, CylinderType.JAR_5_KG.codeCharge)
                SortType.BETTER_PRICE_EIGHT_KG -> return buildSortedRevendas(revenda, isDelivery, CylinderType.JAR_8_KG.codeCharge)
                SortType.BETTER_PRICE_TEM_KG -> return buildSortedRevendas(revenda, isDelivery, CylinderType.JAR_10_KG.codeCharge)
                // These branches reorder the existing cardRelease list in place and then fall
                // through to return the same Revenda.
                SortType.CLOSEST -> Collections.sort(revenda.cardRelease, RevendaDistanceComparator(isDelivery))
                SortType.FASTEST -> Collections.sort(revenda.cardRelease, RevendaFastestComparator())
                SortType.BETTER_RATING -> Collections.sort(revenda.cardRelease, RevendaRatingComparator())
                else -> Collections.sort(revenda.cardRelease, RevendaDefaultComparator())
            }
        } catch (ex: Exception) {
            try {
                Collections.sort(revenda.cardRelease, RevendaDefaultComparator())
            } catch (ex2: Exception) {
                Logger.logError(ex2.toString(), RevendasRepository::class.java, "getRevendasOrdenadas")
            }
        }

        return revenda
    }
}
