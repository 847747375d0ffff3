package app.data.remote

/** The server's calls that the screens make; each answers on RxJava 2. */
interface Api
