package app.testing

import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** Turns the phone to [qualifiers] (e.g. "+land"): the configuration change, then the screen laid out again as on a device. */
fun ActivityController<*>.turnThePhone(qualifiers: String) {
    RuntimeEnvironment.setQualifiers(qualifiers)
    configurationChange()
    visible()
}
