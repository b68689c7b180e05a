package br.com.evdelin.service.ui.main.listaRevendas

import br.com.evdelin.service.data.entities.release.ResaleCard

/*
 * The orders of the resale list (SortType). A value a card lacks sorts it after the cards that
 * have one; ties keep the order the backend gave (positionCard).
 */

private fun byPosition(a: ResaleCard, b: ResaleCard): Int =
    compareValues(a.positionCard ?: Long.MAX_VALUE, b.positionCard ?: Long.MAX_VALUE)

private fun <T : Comparable<T>> nullsLast(a: T?, b: T?): Int = when {
    a == null && b == null -> 0
    a == null -> 1
    b == null -> -1
    else -> a.compareTo(b)
}

/** Favourites first, then available resales, then the backend's order. */
class RevendaDefaultComparator : Comparator<ResaleCard> {
    override fun compare(a: ResaleCard, b: ResaleCard): Int {
        val favorite = compareValues(b.info?.revendaFavorita == true, a.info?.revendaFavorita == true)
        if (favorite != 0) return favorite
        val available = compareValues(b.info?.revendaDisponivel == true, a.info?.revendaDisponivel == true)
        if (available != 0) return available
        return byPosition(a, b)
    }
}

/** Nearest first: the delivery distance, or the pickup distance when picking up. */
class RevendaDistanceComparator(private val isDelivery: Boolean) : Comparator<ResaleCard> {
    override fun compare(a: ResaleCard, b: ResaleCard): Int {
        val result = nullsLast(distance(a), distance(b))
        return if (result != 0) result else byPosition(a, b)
    }

    private fun distance(card: ResaleCard): Double? =
        if (isDelivery) card.info?.distanciaEntrega else card.info?.distanciaRetirada
}

/** Shortest delivery time first (the lower bound of its range, then the upper). */
class RevendaFastestComparator : Comparator<ResaleCard> {
    override fun compare(a: ResaleCard, b: ResaleCard): Int {
        var result = nullsLast(a.delivery?.deMin, b.delivery?.deMin)
        if (result == 0) result = nullsLast(a.delivery?.ateMin, b.delivery?.ateMin)
        return if (result != 0) result else byPosition(a, b)
    }
}

/** Best rated first. */
class RevendaRatingComparator : Comparator<ResaleCard> {
    override fun compare(a: ResaleCard, b: ResaleCard): Int {
        // negated, so the higher rating comes first and a missing one still last
        val result = nullsLast(a.info?.satisfacaoRevenda?.let { -it }, b.info?.satisfacaoRevenda?.let { -it })
        return if (result != 0) result else byPosition(a, b)
    }
}

/** Cheapest first for one product (code), at its delivery or pickup price; no price sorts last. */
class RevendaPriceComparator(private val codeCharge: String?, private val isDelivery: Boolean) : Comparator<ResaleCard> {
    override fun compare(a: ResaleCard, b: ResaleCard): Int {
        val result = nullsLast(price(a), price(b))
        return if (result != 0) result else byPosition(a, b)
    }

    private fun price(card: ResaleCard): Double? {
        val purchase = card.purchaseList?.firstOrNull { it.produto == codeCharge } ?: return null
        val price = if (isDelivery) purchase.precoEntrega else purchase.precoRetirada
        return if (price != null && price > 0) price else null
    }
}
