// Replacement of the app's server: the shape of its in-memory store, read from seed.json by Gson.
package app.stubs

class Seed
