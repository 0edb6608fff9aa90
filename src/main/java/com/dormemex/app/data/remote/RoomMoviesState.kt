/*
 * Represents movie-loading states: loading, stopped loading, a list of movies, or empty.
 */
package com.dormemex.app.data.remote

import com.ixritia.dietDelivery.data.model.movies_model.Movie

sealed class RoomMoviesState{
    object Loading : RoomMoviesState()
    object StopLoading : RoomMoviesState()
    data class Success(val data: List<Movie>) : RoomMoviesState()
    object Empty : RoomMoviesState()
}
