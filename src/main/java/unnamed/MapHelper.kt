package unnamed

import android.content.Context
import android.graphics.BitmapFactory

import androidx.annotation.DrawableRes

import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions

object MapHelper {

    /** Drops a marker titled title at latLng on the map of mapView, drawn with the bitmap icon. */
    fun addMarker(context: Context, mapView: MapView, latLng: LatLng, title: String, @DrawableRes icon: Int) {
        // decodeResource only reads bitmap images; a vector drawable gives null here.
        val bitmap = BitmapFactory.decodeResource(context.resources, icon)
        mapView.map.addMarker(
            MarkerOptions().position(latLng).title(title).icon(BitmapDescriptorFactory.fromBitmap(bitmap))
        )
    }
}
