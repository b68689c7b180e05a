package s1;

import br.com.evdelin.service.R;

/**
 * The orders of the resale list, each with the string that names it.
 */
public enum SortType {
    BETTER_PRICE_THIRTEEN_KG(R.string.sort_better_price_thirteen_kg),
    BETTER_PRICE_FIVE_KG(R.string.sort_better_price_five_kg),
    BETTER_PRICE_EIGHT_KG(R.string.sort_better_price_eight_kg),
    BETTER_PRICE_TEM_KG(R.string.sort_better_price_ten_kg),
    CLOSEST(R.string.sort_closest),
    FASTEST(R.string.sort_fastest),
    BETTER_RATING(R.string.sort_better_rating);

    private final int description;

    SortType(int description) {
        this.description = description;
    }

    public int getDescription() {
        return description;
    }
}
