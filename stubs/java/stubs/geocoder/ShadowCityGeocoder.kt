/*
 * Stand-in for the device's geocoder service (android.location.Geocoder), which the host lacks:
 * a Robolectric shadow that every run loads (src/test/resources/robolectric.properties). An
 * address lies in the town it names, looked up in the class-path file /geocoder.json
 * (stubs/data/geocoder.json): the towns of the seeded accounts' addresses and payment offices.
 * A place it does not know gets no answer, as from a real geocoder.
 */
package stubs.geocoder

import android.location.Address
import android.location.Geocoder
import com.google.gson.Gson
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

@Implements(Geocoder::class)
class ShadowCityGeocoder {
    class Town(val town: String, val state: String, val lat: Double, val lon: Double)

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        towns.filter { locationName.uppercase().contains(it.town) }.take(maxResults).map {
            Address(Locale.US).apply { locality = it.town; adminArea = it.state; latitude = it.lat; longitude = it.lon }
        }

    companion object {
        private val towns: Array<Town> by lazy {
            Gson().fromJson(ShadowCityGeocoder::class.java.getResourceAsStream("/geocoder.json")!!.reader(), Array<Town>::class.java)
        }
    }
}
