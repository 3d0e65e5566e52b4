package app.repository

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Base of the repositories: turns the request parameters into the JSON body that every endpoint
 * takes.
 */
open class BaseRepository {
    fun body(json: JSONObject): RequestBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

    fun body(map: Map<String, Any?>): RequestBody = body(JSONObject(map))
}
