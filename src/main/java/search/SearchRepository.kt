package search

import app.repository.BaseRepository

/**
 * Where the search screen's data comes from.
 */
class SearchRepository : BaseRepository()
