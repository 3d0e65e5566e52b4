package app.decoration

import app.api.UserApi
import app.repository.BaseRepository

/** The decorations' requests (the v1/goods endpoints) on the user API. */
class DecorationRepository(val api: UserApi) : BaseRepository()
