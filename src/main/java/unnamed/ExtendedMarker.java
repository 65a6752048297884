/*
 * Adds no members to ApiConstants.Marker.
 */
package unnamed;

import unnamed.ApiConstants.Marker;

public interface ExtendedMarker extends Marker {
}
