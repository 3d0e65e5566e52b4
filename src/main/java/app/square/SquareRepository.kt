package app.square

import app.repository.BaseRepository
import com.star.cosmo.square.data.SquareApi

/** The square's requests, on the app's Retrofit client. */
class SquareRepository(val api: SquareApi) : BaseRepository()
