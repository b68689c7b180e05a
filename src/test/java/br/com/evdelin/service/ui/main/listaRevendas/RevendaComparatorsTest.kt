/*
 * Unit tests of the reseller list comparators: each sorts a few cards made by card() and reads
 * back their reseller codes, so the expected lists show where priced, rated, favourite and missing
 * values end up.
 */
package br.com.evdelin.service.ui.main.listaRevendas

import br.com.evdelin.service.data.entities.release.InfoResale
import br.com.evdelin.service.data.entities.release.PurchaseRelease
import br.com.evdelin.service.data.entities.release.ResaleCard
import org.junit.Assert.assertEquals
import org.junit.Test

class RevendaComparatorsTest {

    /**
     * Every card is available and has one "13" product whose delivery price is price; rating,
     * distance and price stay null unless given.
     */
    private fun card(code: String, position: Long, price: Double? = null, rating: Double? = null,
                     favorite: Boolean = false, distance: Double? = null): ResaleCard {
        val card = ResaleCard()
        card.positionCard = position
        card.info = InfoResale(codigoRevenda = code)
        card.info?.satisfacaoRevenda = rating
        card.info?.revendaFavorita = favorite
        card.info?.revendaDisponivel = true
        card.info?.distanciaEntrega = distance
        card.purchaseList = listOf(PurchaseRelease(produto = "13", precoEntrega = price))
        return card
    }

    private fun codes(list: List<ResaleCard>) = list.map { it.info?.codigoRevenda }

    @Test
    fun priceOrderPutsCheapestFirstAndUnpricedLast() {
        val cards = listOf(card("a", 1, price = 110.0), card("b", 2, price = null), card("c", 3, price = 95.0))
        // 95.0 before 110.0, and "b" with no price last: c, a, b.
        assertEquals(listOf("c", "a", "b"), codes(cards.sortedWith(RevendaPriceComparator("13", true))))
    }

    @Test
    fun ratingAndDistanceKeepMissingValuesLast() {
        val cards = listOf(card("a", 1, rating = null, distance = null), card("b", 2, rating = 4.0, distance = 3.0),
            card("c", 3, rating = 5.0, distance = 1.5))
        // Rating goes highest first (5.0, 4.0, then null) and distance nearest first (1.5, 3.0,
        // then null), so both give c, b, a.
        assertEquals(listOf("c", "b", "a"), codes(cards.sortedWith(RevendaRatingComparator())))
        assertEquals(listOf("c", "b", "a"), codes(cards.sortedWith(RevendaDistanceComparator(true))))
    }

    @Test
    fun defaultOrderPutsFavouritesFirstThenTheBackendOrder() {
        val cards = listOf(card("a", 2), card("b", 1), card("c", 3, favorite = true))
        // Favourite "c" comes first despite position 3; then b (position 1) before a (position 2).
        assertEquals(listOf("c", "b", "a"), codes(cards.sortedWith(RevendaDefaultComparator())))
    }
}
