// Replacement of the app's server: answers each Api call from its in-memory store (filled from seed.json).
package app.stubs

import app.data.remote.Api
import com.google.gson.Gson

object StubServer : Api {
    var data: Seed = load()

    private fun load(): Seed =
        StubServer::class.java.getResourceAsStream("/seed.json")!!.reader().use { Gson().fromJson(it, Seed::class.java) }
}
