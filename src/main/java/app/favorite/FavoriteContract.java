/*
 * Groups the empty role interfaces for the favorite screen's view, repository and model.
 */
package app.favorite;

public interface FavoriteContract {
    interface FavoriteViewContract {

    }

    interface FavoriteRepositoryContract {

    }

    interface FavoriteModelContract {

    }
}
